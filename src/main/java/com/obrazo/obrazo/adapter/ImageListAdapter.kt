/*
 * Binds a list of image URLs to ImageViews built in code, loads each one with Glide, and forwards
 * taps to one optional listener that the host sets after construction.
 */
package com.obrazo.obrazo.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Strip of image thumbnails; a tap reports the view and its position.
 */
class ImageListAdapter(private val activity: Activity, private val images: ArrayList<String>) :
    RecyclerView.Adapter<ImageListAdapter.ViewHolder>() {

    /**
     * Null until setItemClickListener is called; taps before then, or after null is passed, do
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(activity)
        // Width wraps the image and height fills the list, so with adjustViewBounds each thumbnail
        // takes its width from its aspect ratio at the list's height.
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.adjustViewBounds = true
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.imageView).load(images[position]).into(holder.imageView)
        holder.imageView.setOnClickListener { onItemClickListener?.onItemClick(it, position) }
    }

    override fun getItemCount(): Int = images.size
}

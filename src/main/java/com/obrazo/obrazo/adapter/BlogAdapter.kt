/*
 * Shows BlogsItem rows through view binding. Glide loads each image with a placeholder, the title
 * is set as plain text, and the description is parsed as HTML. Taps go to a listener that can be
 * set at any time.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.BlogViewBinding
import com.obrazo.obrazo.models.blog.BlogsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Blog posts with image, title and description; a tap reports the row position.
 */
class BlogAdapter(context: Context?, private val blogs: ArrayList<BlogsItem>) :
    RecyclerView.Adapter<BlogAdapter.ViewHolder>() {

    /**
     * Null until setItemClickListener is called; taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: BlogViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BlogViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val blog = blogs[position]
        // Shows the full-width placeholder while loading, and dontAnimate skips Glide's fade-in.
        Glide.with(holder.itemView.context).load(blog.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate())
            .into(holder.binding.blogImage)
        holder.binding.title.text = blog.title
        // A null description leaves the text empty. Compact mode turns, for example, "<p>Hi</p>"
        // into "Hi".
        holder.binding.description.text = blog.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // The listener reads onItemClickListener at tap time, but the position is captured at bind
        // time.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(position) }
    }

    override fun getItemCount(): Int = blogs.size
}

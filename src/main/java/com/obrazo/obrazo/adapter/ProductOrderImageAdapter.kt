/*
 * Shows an ordered product's ProductImage pictures, each loaded through Glide into an inflated
 * OrderProductImageLayoutBinding with a preloader thumbnail and a placeholder on error.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.OrderProductImageLayoutBinding
import com.obrazo.obrazo.holder.ProductImageViewHolder
import com.obrazo.obrazo.models.ProductImage
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

/**
 * images can be replaced or set to null, and a null list shows nothing.
 */
class ProductOrderImageAdapter(
    var images: ArrayList<ProductImage>? = ArrayList()
) : RecyclerView.Adapter<ProductImageViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImageViewHolder {
        val itemBinding = OrderProductImageLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return ProductImageViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(images?.get(position)?.image)
            .thumbnail(Glide.with(holder.itemView.context).load(R.drawable.image_preloader_new)
            ).priority(Priority.HIGH).apply(
                RequestOptions().error(R.drawable.placeholder).dontAnimate()
            ).into(holder.itemBinding.productImageOrderHistory)
    }

    override fun getItemCount(): Int {
        // A null list reports zero items, so onBindViewHolder never runs against it.
        return images?.size ?: 0
    }
}

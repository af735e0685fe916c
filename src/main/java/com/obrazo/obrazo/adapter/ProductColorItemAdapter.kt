/*
 * Binds each ProductColorVariant to an inflated ProductColorItemBinding row, loading its image
 * through Glide with a preloader thumbnail and an error placeholder, showing its name, and
 * reporting row taps by position to an optional callback.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.ProductColorItemBinding
import com.obrazo.obrazo.holder.ProductColorItemViewHolder
import com.obrazo.obrazo.models.ProductColorVariant
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

class ProductColorItemAdapter(productColor:ArrayList<ProductColorVariant>)
    : BaseAdapter<ProductColorVariant, ProductColorItemViewHolder>(productColor) {

    /**
     * Receives the adapter position of the tapped color row; the default of 0 applies only to
     * callers that leave it out.
     */
    interface SelectedItemCallback{
        fun selectedItem(position:Int = 0)
    }
    /**
     * While this is null, taps are ignored.
     */
    var callback : SelectedItemCallback? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductColorItemViewHolder {
        val itemBinding = ProductColorItemBinding.inflate(LayoutInflater.from(parent.context))
        return ProductColorItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ProductColorItemViewHolder, position: Int) {
        // Each bind subscribes to the row's click stream and forwards the position captured at
        // bind time.
        holder.itemBinding.root.clicks().subscribe {
            callback?.selectedItem(position)
        }
        // The preloader drawable shows as a thumbnail while the real image loads, and the
        // placeholder replaces it if loading fails.
        Glide.with(holder.itemView.context)
            .load(data?.get(position)?.image)
            .thumbnail(Glide.with(holder.itemView.context).load(R.drawable.image_preloader_new)
            ).priority(Priority.HIGH).apply(
                RequestOptions().error(R.drawable.placeholder).dontAnimate()
            ).into(holder.itemBinding.productColorItem)
        // A null data list or item gives null text, which the view shows as empty.
        holder.itemBinding.productColorName.text = data?.get(position)?.name
    }
}

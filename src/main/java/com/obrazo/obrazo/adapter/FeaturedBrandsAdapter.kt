/*
 * Shows brand images in one of three layouts chosen when the adapter is built, and reports image
 * taps by position to an OnItemClickListener. The viewType given to the constructor, not the
 * per-item view type RecyclerView passes in, decides both which layout every row inflates and
 * which error image Glide uses, so all rows of one adapter look alike.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.holder.FeaturedBrandsViewHolder
import com.obrazo.obrazo.models.home.featuredBrand.BrandItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.RecyclerView

class FeaturedBrandsAdapter(
    var brandList: List<BrandItem>,
    private val viewType: Int
) : RecyclerView.Adapter<FeaturedBrandsViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Layout choices for the constructor's viewType; TYPE_MOST_POPULAR and any unlisted value
     * share the fallback branch.
     */
    companion object {
        const val TYPE_FEATURED = 1
        const val TYPE_BEAUTY_CORNER = 2
        const val TYPE_MOST_POPULAR = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedBrandsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Assigned in every branch of the when, so it is always set before the return.
        lateinit var viewHolder: FeaturedBrandsViewHolder
        when(this.viewType){
            TYPE_FEATURED -> {
                viewHolder = FeaturedBrandsViewHolder(inflater.inflate(
                    R.layout.featured_brand_view,
                    parent,false
                ))
            }
            TYPE_BEAUTY_CORNER -> {
                viewHolder = FeaturedBrandsViewHolder(inflater.inflate(
                    R.layout.beauty_corner_view,
                    parent,false
                ))
            }
            else -> {
                viewHolder = FeaturedBrandsViewHolder(inflater.inflate(
                    R.layout.most_popular_view,
                    parent,false
                ))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FeaturedBrandsViewHolder, position: Int) {
        // Rows whose layout has no brandImage get no image load and no click handler.
        if(holder.brandImage != null){
            // Beauty corner rows fall back to their own error image; the others use the generic
            // placeholder for both loading and error.
            if(viewType == TYPE_BEAUTY_CORNER){
                Glide.with(holder.brandImage!!.context)
                    .load(brandList[position].image)
                    .priority(Priority.HIGH)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder_beautycorner)
                            .dontAnimate()
                    )
                    .into(holder.brandImage!!)
            }
            else{
                Glide.with(holder.brandImage!!.context)
                    .load(brandList[position].image)
                    .priority(Priority.HIGH)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .dontAnimate()
                    )
                    .into(holder.brandImage!!)
            }
            // Only the image is clickable; the handler is replaced on each bind, so a reused view
            // reports the position it was last bound to.
            holder.brandImage!!.setOnClickListener {
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    /**
     * Passing null stops click reports.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int)
    }
}

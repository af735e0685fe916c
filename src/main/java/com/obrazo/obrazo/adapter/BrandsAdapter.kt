/*
 * Shows ManufacturerItem rows: Glide loads the logo with a placeholder, and the name is parsed as
 * HTML. A tap sends that brand's name and id to an optional listener.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.BrandNameViewBinding
import com.obrazo.obrazo.models.manufacturers.ManufacturerItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Brands with logo and name; a tap reports the brand's name and manufacturer id.
 */
class BrandsAdapter(context: Context?, private val brands: MutableList<ManufacturerItem>) :
    RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {

    /**
     * Null until set; taps do nothing then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: BrandNameViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {
        fun onItemClick(brandName: String?, brandId: String?)
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BrandNameViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = brands[position]
        // dontAnimate shows the logo without a fade once it loads.
        Glide.with(holder.itemView.context).load(brand.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
            .into(holder.binding.brandLogo)
        // HTML parsing shows entities such as "&amp;" as "&". A null name leaves the title empty.
        holder.binding.title.text = brand.name?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // Reports the raw name, not the decoded text shown in the row.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(brand.name, brand.manufacturerId) }
    }

    override fun getItemCount(): Int = brands.size
}

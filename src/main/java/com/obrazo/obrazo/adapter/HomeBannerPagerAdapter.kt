/*
 * Feeds a banner pager: each page loads its banner image with Glide, with a placeholder shown
 * until it arrives. A tap passes that banner's item to the optional callback.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.HomeBannerBinding
import com.obrazo.obrazo.holder.BannerViewHolder
import com.obrazo.obrazo.models.home.topBanner.BannersItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

class HomeBannerPagerAdapter(var bannerCallBack: BannerCallBack?, var banners: List<BannersItem?>?) :
    RecyclerView.Adapter<BannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = HomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(banners?.get(position)?.image)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate())
            .into(holder.binding.bannerImage)

        holder.binding.bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // The item is looked up from the bind-time position. The empty error handler means an
        // error in the click stream is ignored.
        holder.binding.bannerImage.clicks().subscribe({ bannerCallBack?.toScreen(banners?.get(position)) }, {})
    }

    override fun getItemCount(): Int {
        // A null list gives zero pages.
        return banners?.size ?: 0
    }
}

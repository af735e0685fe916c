/*
 * Shows celebrity cards, each with a name and an image loaded through Glide, taken from the data
 * list held by BaseAdapter, and reports card taps through callback. onCreateViewHolder inflates
 * the row with view binding and onBindViewHolder fills it, and callback must be set for taps to
 * reach anyone.
 */
package com.obrazo.obrazo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.CelebritesItemBinding
import com.obrazo.obrazo.models.CelebrityItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import java.util.ArrayList

class CelebritiesAdapter(data: ArrayList<CelebrityItem>) :
    BaseAdapter<CelebrityItem, CelebritiesViewHolder>(data) {
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: CelebritiesViewHolder, position: Int) {
        // The image and name are set only when the row's context is non-null, and a missing image
        // URL is passed to Glide as an empty string.
        holder.itemView.context?.let {
            Glide.with(it)
                .load(data?.get(position)?.celebrityImage ?: "")
                .thumbnail(Glide.with(it).load(R.drawable.image_preloader_new))
                .priority(Priority.HIGH)
                .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
                .into(holder.binding?.image!!)
            holder.binding?.name?.text = data?.get(position)?.celebrityName

        }
        // Reports the position given to this bind rather than the holder's adapter position at the
        // time of the tap.
        holder.binding?.celebrityView?.clicks()?.subscribe {
            callback?.click(position)
        }
    }

    // here we are inflating the views from XML and
    // passing the view to the view holder
    // the view holder we have created
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): CelebritiesViewHolder {
        val binding: CelebritesItemBinding = CelebritesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CelebritiesViewHolder(binding)
    }
    /**
     * Null by default, so taps are ignored until it is set.
     */
    var callback: CelebritiesCallback? = null
}

/*
 * Shows a row of celebrity tags, bolds the one at selectedIndex, draws a divider after every tag
 * except the last, and reports taps through tagCallback. The adapter never changes selectedIndex
 * itself, so the caller must set it and rebind for the bold tag to move.
 */
package com.obrazo.obrazo.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.CharacterSpanItemLayoutBinding
import com.obrazo.obrazo.models.CelebritiesTagItem
import com.jakewharton.rxbinding4.view.clicks
import java.util.ArrayList

class CelebritiesTagsAdapter(data: ArrayList<CelebritiesTagItem>) :
    BaseAdapter<CelebritiesTagItem, CelebritiesTagsViewHolder>(data) {
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: CelebritiesTagsViewHolder, position: Int) {

        holder.binding?.name?.text = data?.get(position)?.tag
        // Only the tag at selectedIndex is bold, and with the default of 0 the first tag starts
        // out bold.
        holder.binding?.name?.setTypeface(null,if(position == selectedIndex) Typeface.BOLD else Typeface.NORMAL)
        // With three tags, position 2 gives a size of 3, which equals 2 + 1, so only the last
        // divider is hidden.
        holder.binding?.endLine?.visibility = if(data?.size == position + 1) View.GONE else View.VISIBLE


        // Reports the bound position, and the callback decides what selecting it means.
        holder.binding?.tagItem?.clicks()?.subscribe {
            tagCallback?.selectedIndex(position)
        }

    }

    // here we are inflating the views from XML and
    // passing the view to the view holder
    // the view holder we have created
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CelebritiesTagsViewHolder {
        val binding: CharacterSpanItemLayoutBinding = CharacterSpanItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CelebritiesTagsViewHolder(binding)
    }

    var selectedIndex = 0
    var tagCallback :TagCallback? = null
}

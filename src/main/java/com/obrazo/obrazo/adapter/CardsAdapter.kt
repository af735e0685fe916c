/*
 * Builds each card the same way whatever its position, with one icon loaded into two views, a
 * fixed background color, a darker tint on the icon shape, and fixed price and name text. The item
 * data passed to BaseAdapter is not read during binding. Tapping the card's view opens
 * CardDetailsActivity with no extras.
 */
package com.obrazo.obrazo.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.activity.CardDetailsActivity
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.CardLayoutBinding
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks

class CardsAdapter(data: ArrayList<Any>) : BaseAdapter<Any, CardsViewHolder>(data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardLayoutBinding.inflate(inflater, parent, false)
        return CardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
            .into(holder.binding.icon)
        Glide.with(holder.itemView.context).load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
            .into(holder.binding.iconShape)
        // darkenColor multiplies the HSV value by 0.95, so the tinted shape is slightly darker
        // than the card background of the same color.
        holder.binding.iconShape.setColorFilter(darkenColor(Color.parseColor("#FF9901")))
        holder.binding.card.setBackgroundColor(Color.parseColor("#FF9901"))
        holder.binding.price.text = "100 KWD"
        holder.binding.name.text = "Amazon"
        // Starts the detail screen with the item view's context, which is the context of the
        // parent that inflated the card.
        holder.binding.view.clicks().subscribe {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                     CardDetailsActivity::class.java
                )
            )
        }
    }
}

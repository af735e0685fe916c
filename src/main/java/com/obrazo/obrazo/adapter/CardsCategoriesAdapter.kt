/*
 * Binds each category card like CardsAdapter, with one icon loaded into both icon views, the shape
 * tinted with a darkened copy of the card color, and fixed price and name text. It adds no click
 * handling, and every position gets the same content.
 */
package com.obrazo.obrazo.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.CardsCategoryLayoutBinding
import com.bumptech.glide.Glide

class CardsCategoriesAdapter(data: ArrayList<Any>) :
    BaseAdapter<Any, CardsCategoriesViewHolder>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsCategoriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardsCategoryLayoutBinding.inflate(inflater, parent, false)
        return CardsCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardsCategoriesViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
            .into(holder.binding.icon)
        // iconShape is the copy that the color filter below tints, while icon keeps its original
        // colors.
        Glide.with(holder.itemView.context).load("https://i.ibb.co/YTf8N5Y/amazon-icon-1.png")
            .into(holder.binding.iconShape)
        holder.binding.iconShape.setColorFilter(darkenColor(Color.parseColor("#FF9901")))
        holder.binding.price.text = "100 KWD"
        holder.binding.name.text = "Amazon"
        // The background uses the undarkened color, so the darker tinted shape stands out against
        // it.
        holder.binding.card.setBackgroundColor(Color.parseColor("#FF9901"))
    }
}

/*
 * Supplies a CardStoreViewHolder by inflating the store card layout for each view the RecyclerView
 * requests, and onBindViewHolder leaves that layout as inflated.
 */
package com.obrazo.obrazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrazo.obrazo.base.BaseAdapter
import com.obrazo.obrazo.databinding.StoreCardLayoutBinding

class CardStoreAdapter(data: ArrayList<Any>) : BaseAdapter<Any, CardStoreViewHolder>(data) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardStoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = StoreCardLayoutBinding.inflate(inflater, parent, false)
        return CardStoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardStoreViewHolder, position: Int) {

    }
}

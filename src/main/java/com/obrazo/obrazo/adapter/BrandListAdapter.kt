/*
 * Lists brand letter groups, each with a nested BrandsAdapter holding that group's brands. A
 * group's brand list is visible only when it is expanded. Taps on a brand are forwarded to the
 * listener set here.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.databinding.BrandViewBinding
import com.obrazo.obrazo.models.manufacturers.CategoriesItem

/**
 * Brands grouped under their letter: each row is a letter with its brands as a nested
 * BrandsAdapter, whose taps reach the listener set here.
 */
class BrandListAdapter(context: Context?, val brandCategories: List<CategoriesItem?>?) :
    RecyclerView.Adapter<BrandListAdapter.ViewHolder>() {

    /**
     * Uses BrandsAdapter's listener type, so the caller receives brand name and id directly.
     */
    private var onItemClickListener: BrandsAdapter.OnItemClickListener? = null

    class ViewHolder(val binding: BrandViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(onItemClickListener: BrandsAdapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The inner layout manager is set once per holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BrandViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.brandRecycler.layoutManager = LinearLayoutManager(parent.context)
        // With nested scrolling off, the inner list scrolls along with the outer one.
        binding.brandRecycler.isNestedScrollingEnabled = false
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list gives a count of 0, so this runs only with a list. A null entry shows no
        // title and no brands.
        val category = brandCategories?.get(position)
        holder.binding.title.text = category?.name
        // Only isExpanded == true shows the brands; false or a null category hides them.
        holder.binding.brandRecycler.visibility = if (category?.isExpanded == true) View.VISIBLE else View.GONE
        // A new inner adapter is built on each bind. A null manufacturer list gives an empty one.
        holder.binding.brandRecycler.adapter =
            BrandsAdapter(holder.itemView.context, category?.manufacturer ?: arrayListOf()).apply {
                // The outer listener is read when the tap happens, so one set after binding still
                // gets it.
                setItemClickListener { brandName, brandId -> onItemClickListener?.onItemClick(brandName, brandId) }
            }
    }

    /**
     * Returns 0 for a null list.
     */
    override fun getItemCount(): Int = brandCategories?.size ?: 0
}

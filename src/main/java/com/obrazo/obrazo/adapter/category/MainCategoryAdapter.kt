/*
 * Renders a category tree as nested RecyclerViews. Each row binds a ChildrenItem's HTML name. When
 * the adapter is expandable and the item has children, the row also gets an arrow that flips the
 * item's isExpanded flag and rebinds the row. Expanded rows show their children through a new
 * MainCategoryAdapter in brandRecycler, which is built expandable too, so any depth can open. The
 * nested adapter's listener wraps this one and forwards every tap upward with position -1. The
 * expansion state lives on the items, so it survives rebinds and scrolling.
 */
package com.obrazo.obrazo.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.CatecoryViewBinding
import com.obrazo.obrazo.models.shop.ChildrenItem

/**
 * Category list: a tap on a row opens its products through the listener. When expandable, a row
 * with children shows an arrow that opens them below it as a nested list, whose taps report
 * position -1 because they do not index this list.
 */
class MainCategoryAdapter(
    private val listener: OnItemClickListener,
    private val categories: List<ChildrenItem>,
    private val expandable: Boolean
) : RecyclerView.Adapter<MainCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: CatecoryViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun getCategoryProductsCallback(categoryName: String?, categoryId: String?, image: String?, position: Int)
    }

    fun getCategory(): List<ChildrenItem>? = categories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CatecoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout manager is set once per holder here, while the nested list's adapter is
        // replaced at each bind.
        binding.brandRecycler.layoutManager = LinearLayoutManager(parent.context)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // Names may hold HTML such as entities; a null name leaves the title empty.
        holder.binding.title.text = category.name?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        holder.binding.rlCategoryExpand.setOnClickListener {
            // The category's path is passed as the categoryId argument.
            listener.getCategoryProductsCallback(category.name, category.path, category.image, position)
        }
        val children = category.children
        if (!expandable || children.isNullOrEmpty()) {
            holder.binding.catagoryArrow.visibility = View.GONE
            holder.binding.brandRecycler.visibility = View.GONE
            // Returning early also hides the arrow and nested list on a recycled holder, where an
            // expandable row may have made them visible.
            return
        }
        holder.binding.catagoryArrow.visibility = View.VISIBLE
        holder.binding.catagoryArrow.setImageResource(
            if (category.isExpanded) R.drawable.ic_keyboard_arrow_up_black_24dp else R.drawable.ic_keyboard_arrow_down_black_24dp
        )
        holder.binding.catagoryArrow.setOnClickListener {
            category.isExpanded = !category.isExpanded
            notifyItemChanged(position)
        }
        holder.binding.brandRecycler.visibility = if (category.isExpanded) View.VISIBLE else View.GONE
        holder.binding.brandRecycler.adapter = MainCategoryAdapter(object : OnItemClickListener {
            override fun getCategoryProductsCallback(categoryName: String?, categoryId: String?, image: String?, position: Int) {
                listener.getCategoryProductsCallback(categoryName, categoryId, image, -1)
            }
        }, children, true)
    }

    override fun getItemCount(): Int = categories.size
}

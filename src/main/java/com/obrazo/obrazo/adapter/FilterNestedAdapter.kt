/*
 * Shows a tree of filter categories in which each row can hold its own nested FilterNestedAdapter
 * for its children, all sharing one listener. Binding sets the row's check, partial-selection dot,
 * expand arrow and child list visibility from the ChildrenItem flags. Taps on the row or arrow go
 * to the listener with the parent index and the row position. The top level uses index -1, which
 * also decides the extra bottom margin on its last row.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.databinding.CatecoryViewBinding
import com.obrazo.obrazo.models.shop.ChildrenItem
import com.jakewharton.rxbinding4.view.clicks

class FilterNestedAdapter(
    var onItemClickListener: OnItemClickListener, var category: ArrayList<ChildrenItem>,
    var index: Int = -1
) : RecyclerView.Adapter<FilterNestedAdapter.ViewHolder>() {

    /**
     * firstCategoryAdapter is kept per holder so that a recycled row reuses its child adapter
     * instead of building one on every bind.
     */
    inner class ViewHolder(val binding: CatecoryViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var firstCategoryAdapter: FilterNestedAdapter? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CatecoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.rlCategoryExpand.visibility = View.VISIBLE
        holder.binding.catImage.visibility = View.GONE
        holder.binding.lowerLine.visibility = View.VISIBLE
        holder.binding.title.text= category[position].name?.let { HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_COMPACT) }
        // The dot marks a partly selected category: it shows only when isSelected is false and
        // isPartialSelect is true, and a null flag fails either check.
        holder.binding.selectedDotItem.visibility =
            if ((category[position].isSelected==false)&&(category[position].isPartialSelect==true)) View.VISIBLE else View.GONE
        holder.binding.catagoryCheck.visibility =
            if (category[position].isSelected==true) View.VISIBLE else View.INVISIBLE
        holder.binding.brandRecycler.visibility =
            if (category[position].isExpanded) View.VISIBLE else View.GONE
        if (category[position].children != null && !category[position].children.isNullOrEmpty()) {
            holder.binding.catagoryArrow.visibility = View.VISIBLE
            if (holder.firstCategoryAdapter == null) {
                holder.firstCategoryAdapter = FilterNestedAdapter(
                    onItemClickListener, category[position].children ?: arrayListOf(), position
                )
            }
            // Index and list are reassigned on every bind because a recycled holder may now show a
            // different parent. The child's index is this row's position, so a child tap reports
            // (parent position, child position).
            holder.firstCategoryAdapter?.index = position
            holder.firstCategoryAdapter?.category = category[position].children ?: arrayListOf()
            holder.binding.brandRecycler.adapter = holder.firstCategoryAdapter
            holder.firstCategoryAdapter?.notifyDataSetChanged()
            holder.binding.catagoryArrow.setImageResource(
                if (category[position].isExpanded)
                    R.drawable.ic_keyboard_arrow_down_black_24dp
                else
                    R.drawable.ic_keyboard_arrow_up_black_24dp
            )

        } else {
            holder.binding.catagoryArrow.visibility = View.GONE
        }

                  // The handler captures the bind-time position. For top-level rows index is -1,
                  // so the listener gets (-1, row).
                  holder.binding.rlCategoryExpand.setOnClickListener {
                      onItemClickListener.getCategoryProductsCallback(
              category[position].name,
              category[position].path,
              category[position].image, index,position
            )
          }

        holder.binding.catagoryArrow.clicks().subscribe {
            // The arrow passes the same arguments as a row tap, and only the callback chosen tells
            // expanding apart from choosing.
            onItemClickListener.expandSubList(
                category[position].name,
                category[position].path,
                category[position].image,
                index,position
            )
        }

        val params = holder.binding.nestedFilterView.layoutParams as (ViewGroup.MarginLayoutParams)
        // Only the last top-level row gets 70 dp of bottom space. With 5 top-level items, position
        // 4 gets the margin, and nested rows always get 0.
        params.bottomMargin =
            if (index == -1 && position == category.size - 1) 70.toDp(holder.itemView.context) else 0.toDp(
                holder.itemView.context
            )
    }

    override fun getItemCount(): Int {
        return category.size
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result, so 70 dp at density
     * 2.0 gives 140 px.
     */
    fun Int.toDp(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    interface OnItemClickListener {
        fun getCategoryProductsCallback(categoryName: String?, categoryId: String?, image: String?, position: Int, positionNested: Int)

        fun expandSubList(categoryName: String?, categoryId: String?, image: String?, position: Int, positionNested: Int)

    }
}

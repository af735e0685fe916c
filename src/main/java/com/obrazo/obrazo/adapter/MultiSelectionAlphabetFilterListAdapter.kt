/*
 * Shows a vertical list of manufacturer categories, each with a nested
 * MultiSelectionAlphabetFilterAdapter that lists the category's manufacturers when the category is
 * expanded. Each bind hands the category's list and the language to the holder's nested adapter,
 * points its click listener at this adapter's OnItemClickListener, and refreshes it. The header
 * row shows only for the MultiSelectionAlphabet filter type.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.databinding.FilterMultiSelectionAlphabetItemLayoutBinding
import com.obrazo.obrazo.models.filters.FilterTypes
import com.obrazo.obrazo.models.manufacturers.CategoriesItem

class MultiSelectionAlphabetFilterListAdapter(var brandCategories: List<CategoriesItem>?
                                              , val type : FilterTypes?, val lang:String) : RecyclerView.Adapter<MultiSelectionAlphabetFilterListAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null



    class ViewHolder(var binding: FilterMultiSelectionAlphabetItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one nested adapter across rebinds; it starts with an empty list and
         * gets a new manufacturer list on every bind.
         */
        var multiSelectionAlphabetAdapter: MultiSelectionAlphabetFilterAdapter? = MultiSelectionAlphabetFilterAdapter(ArrayList())



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FilterMultiSelectionAlphabetItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Collapsed categories hide the nested list; a change to isExpanded shows only once this
        // row is bound again.
        holder.binding.brandRecycler.visibility = if (brandCategories?.get(position)?.isExpanded== true) View.VISIBLE else View.GONE
        holder.binding.titleView.visibility =
            if (type == FilterTypes.MultiSelectionAlphabet) View.VISIBLE else View.GONE
        holder.binding.title.text = brandCategories?.get(position)?.name

        holder.binding.brandRecycler.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            LinearLayoutManager.VERTICAL, false
        )

        // The reused nested adapter still holds the previous category's rows until the
        // notifyDataSetChanged call at the end of this method.
        holder.multiSelectionAlphabetAdapter?.manufacturer=brandCategories?.get(position)?.manufacturer
        holder.multiSelectionAlphabetAdapter?.lang=lang
        holder.binding.brandRecycler.adapter = holder.multiSelectionAlphabetAdapter
        holder.binding.brandRecycler.isNestedScrollingEnabled = false

        // A new forwarder is set on each bind, so nested clicks reach whichever listener this
        // adapter holds when the click happens.
        holder.multiSelectionAlphabetAdapter?.onItemClickListener=object :
            MultiSelectionAlphabetFilterAdapter.OnItemClickListener {
            override fun onItemClick(brandName: String?, brandId: String?) {
                onItemClickListener?.onItemClick(brandName,brandId)
            }
        }

        val layoutParams = holder.binding.filterSectionView
            .layoutParams as ViewGroup.MarginLayoutParams

        // Only the last category gets a 70dp bottom margin. With 5 categories, position 4 equals
        // size minus 1. If the list is null the comparison is false and the margin is 0.
        layoutParams.bottomMargin = if (position == brandCategories?.size?.minus(1)) 70.toDp(holder.itemView.context) else 0.toDp(holder.itemView.context)
        // Rebuilds the nested rows from the manufacturer list and lang set above.
        holder.multiSelectionAlphabetAdapter?.notifyDataSetChanged()

    }

    interface OnItemClickListener {
        fun onItemClick(brandName: String?, brandId: String?)
    }

    override fun getItemCount(): Int {
        // A null category list gives zero rows.
        return if(brandCategories==null)  0 else  brandCategories?.size ?: 0

    }

    // Converts a dp value to pixels
    fun Int.toDp(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
}

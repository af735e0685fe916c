/*
 * Lists flat search results with the HTML-rendered name of each ChildrenItem. Taps go to the same
 * listener type that MainCategoryAdapter uses, so one host can handle both lists. There is no
 * arrow or nested list here.
 */
package com.obrazo.obrazo.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.databinding.SearchCatecoryViewBinding
import com.obrazo.obrazo.models.shop.ChildrenItem

/**
 * Categories matching a search; a tap opens the category's products with position -1, since the
 * results do not index the main category list.
 */
class SearchCategoryAdapter(
    private val listener: MainCategoryAdapter.OnItemClickListener,
    private val categories: List<ChildrenItem>
) : RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: SearchCatecoryViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SearchCatecoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.title.text = category.name?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        holder.binding.rlCategoryExpand.setOnClickListener {
            // As in MainCategoryAdapter, the path goes in the categoryId argument, and the name
            // and image pass through unchanged.
            listener.getCategoryProductsCallback(category.name, category.path, category.image, -1)
        }
    }

    override fun getItemCount(): Int = categories.size
}

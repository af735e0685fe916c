/*
 * Shows search results and an optional loading footer at the end of the list. The footer is an
 * ordinary SearchItemModel whose id is the sentinel "LoadingProductId-1". showLoading appends it,
 * getItemViewType maps it to VIEW_TYPE_LOADING, onCreateViewHolder inflates loading_bottom_view
 * for it and onBindViewHolder leaves it unbound. showLoading, updateData and removeAll change the
 * products list in place without notifying, so the caller must refresh the adapter afterwards. Row
 * clicks go from each holder to listener with the clicked position and item.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.models.SearchItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class SearchAdapter(private val context: Context, var products: ArrayList<SearchItemModel>?) :
    RecyclerView.Adapter<SearchAdapter.SearchProductItemViewHolder>() {
    /**
     * getItemViewType returns only 0 or 1, and only these two values are compared here.
     */
    var VIEW_TYPE_ITEM = 0
        private set
    val VIEW_TYPE_LOADING = 1
    var listener: OnItemClickListener? = null
    /**
     * Every viewType other than VIEW_TYPE_ITEM gets the loading layout, yet both use the same
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchProductItemViewHolder {
        val v =
            LayoutInflater.from(context).inflate(
                if (viewType == VIEW_TYPE_ITEM) R.layout.item_search_product else R.layout.loading_bottom_view,
                parent, false
            )
        return SearchProductItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: SearchProductItemViewHolder, position: Int) {
        val item = products?.get(position)
        // Null items and the loading sentinel get no binding, so the footer keeps its layout as
        // inflated.
        if (item != null && item.id != "LoadingProductId-1") {
            // The name may carry HTML markup; a null name renders as empty text.
            holder.tvName?.text = HtmlCompat.fromHtml(
                item.name ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                        HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
            )
            // With no thumbnail the image view is hidden; a recycled holder that later gets a
            // thumb is made visible again here.
            if (products?.get(position)?.thumb.isNullOrEmpty()) {
                holder.productImage?.visibility = View.GONE
            } else {
                holder.productImage?.visibility = View.VISIBLE
                // The bundled preloader shows as a thumbnail while the thumb URL loads, and the
                // placeholder shows if that load fails, with no fade animation.
                holder.productImage?.let { iv ->

                    Glide.with(context)
                        .load(products?.get(position)?.thumb)
                        .thumbnail(
                            Glide.with(context)
                                .load(R.drawable.image_preloader_new)

                        )
                        .priority(Priority.HIGH)
                        .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
                        .into(iv)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return products?.size ?: 0
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        val item = products?.get(position)
        // Only the sentinel id selects the loading layout, so a real result must never use that
        // id.
        return if (item?.id == "LoadingProductId-1") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * Each call appends another sentinel, so two calls in a row give two footers.
     */
    fun showLoading() {
        products?.add(SearchItemModel().apply {
            id = "LoadingProductId-1"
        })
    }

    /**
     * Clears and then copies into the existing list, which also drops any footer. If this.products
     * is null, nothing is stored. If the argument is the same instance, it is emptied before the
     * copy and ends empty.
     */
    fun updateData(products: ArrayList<SearchItemModel>?) {
        removeAll()
        if (products != null) {
            this.products?.addAll(products)
        }
    }

    fun removeAll() {
        products?.clear()
    }

    interface OnItemClickListener {
        /**
         * pos is the adapter position; item can be the loading sentinel, since footer rows get the
         * same click handling.
         */
        fun onClick(pos: Int, item: SearchItemModel?)
        fun loadMore()
    }

    inner class SearchProductItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * These are nullable because the holder also wraps the loading layout, where findViewById
         * returns null for ids that layout lacks.
         */
        var tvName: TextView? = itemView.findViewById(R.id.tv_name)

        var productImage: ImageView? = itemView.findViewById(R.id.iv_prod_img)
        /**
         * adapterPosition can be NO_POSITION (-1) while the layout is pending; such clicks are
         * ignored.
         */
        override fun onClick(v: View) {
            if (listener != null && products != null) {
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener!!.onClick(adapterPosition, products?.get(adapterPosition))
                }
            }
        }

        init {
            // The whole row, including a loading footer, reports clicks through this holder's
            // onClick.
            itemView.setOnClickListener(this)
        }
    }
}

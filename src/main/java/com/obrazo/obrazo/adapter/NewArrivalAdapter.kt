/*
 * Shows a list of products in a RecyclerView, in one of two layouts picked once when the adapter
 * is built. onCreateViewHolder chooses the holder from the adapter-wide mode. onBindViewHolder
 * then gets a ProductItemViewBinding, either nested inside the home layout or used directly, and
 * writes every product field through it. The price is filled in by setPrice. Clicks on the
 * wishlist icon, the cart button and the item are passed to a listener that can be set at any
 * time, since it is read only when a click happens.
 */
package com.obrazo.obrazo.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.base.BaseViewHolder
import com.obrazo.obrazo.databinding.ProductItemViewBinding
import com.obrazo.obrazo.databinding.ProductItemViewHomeBinding
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

/**
 * productsArray is public and mutable, and getItemCount reads its size directly, so callers that
 * replace or change it must notify the adapter themselves.
 */
class NewArrivalAdapter(
    var productsArray: ArrayList<LatestProductItem>,
    private val viewType: Int
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Only these two values are handled; any other mode gives rows with an empty View that binds
     * nothing.
     */
    companion object {
        const val VIEW_TYPE_HORIZONTAL = 1
        const val VIEW_TYPE_GRID = 3

    }

    /**
     * Every callback gets the position captured when the row was last bound.
     */
    interface OnItemClickListener {
        fun onWishListClick(pos: Int)
        fun onItemClick(pos: Int)
        fun onCartClick(pos: Int, itemView: View)
    }

    class HomeViewHolder(var binding: ProductItemViewHomeBinding) :
        BaseViewHolder(binding.root)

    class GridViewHolder(var binding: ProductItemViewBinding) :
        BaseViewHolder(binding.root)

    /**
     * Stays null until setItemClickListener is called; clicks before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The per-item viewType parameter is ignored, so all rows share the layout chosen at
     * construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (this@NewArrivalAdapter.viewType) {
            VIEW_TYPE_HORIZONTAL -> {
                val view = ProductItemViewHomeBinding.inflate(LayoutInflater.from(parent.context))
                HomeViewHolder(view)
            }
            VIEW_TYPE_GRID -> {
                val view = ProductItemViewBinding.inflate(LayoutInflater.from(parent.context))
                GridViewHolder(view)
            }
            else -> {
                val emptyView = View(parent.context)
                BaseViewHolder(emptyView)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Any exception here, such as an index past the end of productsArray, is printed, and the
        // rest of that row's binding is skipped.
        try {
            var productView: ProductItemViewBinding? = null

            // productView is set only when both the mode and the holder class match; otherwise it
            // stays null and every safe-call write below does nothing.
            when {
                this@NewArrivalAdapter.viewType == VIEW_TYPE_HORIZONTAL && holder is HomeViewHolder -> {
                    productView = (holder as HomeViewHolder).binding.productView
                }
                this@NewArrivalAdapter.viewType == VIEW_TYPE_GRID && holder is GridViewHolder -> {
                    productView = (holder as GridViewHolder).binding
                }
            }

            if (productView != null) {
                // Glide shows the preloader drawable while the thumb URL loads and the placeholder
                // drawable if loading fails.
                productView.productImage?.let { img ->
                    Glide.with(productView.root.context)
                        .load(productsArray[position].thumb)
                        .thumbnail(Glide.with(productView.root.context).load(R.drawable.image_preloader_new))
                        .priority(Priority.HIGH)
                        .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
                        .into(img)
                }
            }

            // A separate try means a failed HTML conversion of the name or brand does not stop the
            // price, rating, stock and click binding that follows.
            try {
                productView?.productname?.text = HtmlCompat.fromHtml(productsArray[position].name,HtmlCompat.FROM_HTML_MODE_COMPACT)
                productView?.brandName?.text = HtmlCompat.fromHtml(productsArray[position].brandName,HtmlCompat.FROM_HTML_MODE_COMPACT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (productView != null) {
                setPrice(productView, position)
            }
            // The product's rating is converted to Float for the RatingBar.
            productView?.ratingBar?.rating = productsArray[position].rating.toFloat()

            if (productsArray[position].isWishlistStatus) {
                productView?.imgWishList?.setImageResource(R.drawable.wishlist_active)
            } else {
                productView?.imgWishList?.setImageResource(R.drawable.wishlist)
            }

            // In stock: the button reads view_now for items with sizes and add_to_cart otherwise.
            // The colour wheel shows only for items with colours, and the text turns black. Out of
            // stock: notifyMe, wheel hidden, accent button background and stack_1 text.
            if (productsArray[position].isStock) {
                productView?.tvAddToCart?.text = productView?.root?.context?.run {
                    getString(if (productsArray[position].isHasSize) R.string.view_now else R.string.add_to_cart)
                }
                productView?.productColorWheel?.visibility = if (productsArray[position].isHasColor) View.VISIBLE else View.INVISIBLE
                if (productView != null) {
                    productView?.tvAddToCart?.setBackgroundColor(
                        ContextCompat.getColor(productView.root.context, R.color.colorBlack)
                    )
                }

                if (productView != null) {
                    productView.brandName.setTextColor(ContextCompat.getColor(productView.root.context, R.color.black))
                }

                if (productView != null) {
                    productView.productPrice.setTextColor(ContextCompat.getColor(productView.root.context, R.color.black))
                }

                if (productView != null) {
                    productView.productname.setTextColor(ContextCompat.getColor(productView.root.context, R.color.black))
                }

                if (productView != null) {
                    productView.productPriceFinal.setTextColor(ContextCompat.getColor(productView.root.context, R.color.black))
                }
            } else {
                productView?.tvAddToCart?.setText(R.string.notifyMe)
                productView?.productColorWheel?.visibility = View.INVISIBLE
                if (productView != null) {
                    productView.tvAddToCart.setBackgroundColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.colorAccent)
                    )
                }
                if (productView != null) {
                    productView.brandName.setTextColor(ContextCompat.getColor(productView.root.context, R.color.stack_1))
                }
                if (productView != null) {
                    productView.productPrice.setTextColor(ContextCompat.getColor(productView.root.context, R.color.stack_1))
                }
                if (productView != null) {
                    productView.productname.setTextColor(ContextCompat.getColor(productView.root.context, R.color.stack_1))
                }
                if (productView != null) {
                    productView.productPriceFinal.setTextColor(ContextCompat.getColor(productView.root.context, R.color.stack_1))
                }
            }


            // The sold-out badge is the inverse of isStock: GONE when in stock, VISIBLE otherwise.
            productView?.productSoldOut?.visibility =
                if (productsArray[position].isStock) View.GONE else View.VISIBLE

            // The discount percentage is hidden on every bind.
            productView?.percentDiscount?.visibility = View.GONE

            // An empty label hides the label view completely instead of showing blank text.
            val hasLabel = productsArray[position].label.isNotEmpty()
            if (hasLabel) {
                productView?.productLabel?.visibility = View.VISIBLE
                productView?.productLabel?.text = productsArray[position].label
            } else {
                productView?.productLabel?.visibility = View.GONE
            }

            // The lambda captures the position passed to this bind, so the callback gets that
            // value even if the list changes later.
            productView?.imgWishList?.clicks()?.subscribe {
                onItemClickListener?.onWishListClick(position)
            }

            productView?.tvAddToCart?.clicks()?.subscribe {
                // The product image view is passed with the position, so the listener gets a view
                // tied to the clicked row.
                onItemClickListener?.onCartClick(position, productView.productImage)
            }
            productView?.itemView?.clicks()?.subscribe {
                onItemClickListener?.onItemClick(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setPrice(
        item: ProductItemViewBinding,
        pos: Int
    ) {

        // The text "false" in special, in any letter case, means there is no special price.
        // Example: special "false" and price "100" leave the struck-through field empty and show
        // the formatted 100 as the final price. Special "80" shows 80 as the final price in accent
        // colour, with 100 struck through.
        if (productsArray[pos].special.equals("false", ignoreCase = true)) {
            item.productPrice.text = ""
            item.productPriceFinal.text = AppUtils.getFormattedPrice(productsArray[pos].price)
        } else {
            item.productPriceFinal.text = AppUtils.getFormattedPrice(productsArray[pos].special)
            item.productPrice.text = AppUtils.getFormattedPrice(productsArray[pos].price)
            // OR-ing the flag adds strike-through and keeps any paint flags already set.
            item.productPrice.paintFlags =
                item.productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            item.productPriceFinal.setTextColor(ContextCompat.getColor(item.root.context, R.color.colorAccent))
        }
    }

    /**
     * The count comes from the live list, so it reflects any change made to productsArray.
     */
    override fun getItemCount(): Int {
        return productsArray.size
    }

    /**
     * Passing null clears the listener, after which clicks are ignored.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Returns the same list instance the adapter binds from, not a copy.
     */
    fun getProducts() = productsArray

}

/*
 * Shows a paged product grid in which real products and a trailing status row share one list. Rows
 * whose id is "-1" are sentinels: getItemViewType maps them to the loading layout, and their path
 * chooses between a spinner and an end-of-list message. showLoading appends such a sentinel and
 * hideLoading drops the last element, so callers pair them around a page load and notify the
 * adapter themselves, since neither method does. Product rows are bound field by field, with price
 * text from setPrice and taps forwarded to onItemClickListener by position.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

/**
 * showLoading and hideLoading change products in place, so the list passed in is the one being
 * rendered.
 */
class ProductListAdapter(
    private val context: Context,
    var products: ArrayList<ProductsItem>
) :
    RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

     /**
      * getItemViewType and onCreateViewHolder pick layouts by comparing against this value and
      * VIEW_TYPE_LOADING, so the two must differ.
      */
     var VIEW_TYPE_ITEM = 0
         private set
     val VIEW_TYPE_LOADING = 1
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Positions passed here are the ones captured when the row was bound.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int)
        fun onWishListClick(pos: Int)
        fun onCartClick(pos: Int, view: View)
        fun onLoadMore()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the loading footer layout; attachToRoot is
     * false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.product_item_view,
                    parent, false
                )
            )
        } else {
            ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.loading_bottom_view,
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // An id of "-1" marks the sentinel row from showLoading; every other id is a real product.
        if (products[position].id != "-1") {
            Glide.with(this.context)
                .load(products[position].thumb)
                .thumbnail(
                    Glide.with(this.context).load(R.drawable.image_preloader_new)
                )
                .priority(Priority.HIGH)
                .apply(
                    RequestOptions().error(R.drawable.placeholder).dontAnimate()
                )
                .into(holder.itemView.findViewById(R.id.productImage) as AppCompatImageView)

            // A null name becomes an empty string, and HTML in the name is rendered rather than
            // shown as tags; any exception here is only printed.
            try {
                if (holder.itemView.findViewById<AppCompatTextView>(R.id.productname) != null) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.productname).text =
                        HtmlCompat.fromHtml(products[position].name ?: "",
                            HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.productSoldOut).visibility =
                if (products[position].isStock) View.GONE else View.VISIBLE
            setPrice(holder, position)

            // Lookups with safe calls skip a view that the layout lacks instead of failing.
            holder.itemView.findViewById<RatingBar>(R.id.ratingBar)?.let {
                it.rating = products[position].rating.toFloat()
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgWishList)?.let {
                it.setImageResource(
                    if (products[position].isWishlistStatus) R.drawable.ic_filled_heart else R.drawable.ic_heart
                )
            }


            // Both branches set the button text and background and the colors of four text fields,
            // so a recycled holder does not keep the look of the item it showed before.
            if (products[position].isStock) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddToCart)?.let {

                    // Items with sizes show the view-now label instead of add-to-cart.
                    it.text = holder.itemView.context?.getString(
                        if (products[position].isHasSize) R.string.view_now else R.string.add_to_cart
                    )

                }
                // INVISIBLE hides the color wheel but keeps its layout space.
                holder.itemView.findViewById<AppCompatImageView>(R.id.productColorWheel)
                    ?.let { wheel ->
                        wheel.visibility =
                            if (products[position].isHasColor) View.VISIBLE else View.INVISIBLE
                    }

                holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddToCart)?.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.colorBlack
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.brandName)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productPrice)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productname)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productPriceFinal)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                }

            } else {
                // Out-of-stock items get the notify-me text on the accent background, with text in
                // the stack_1 color instead of black.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddToCart)?.let {
                    it.setText(R.string.notifyMe)
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddToCart)?.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.colorAccent
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.brandName)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.stack_1
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productPrice)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.stack_1
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productname)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.stack_1
                        )
                    )
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.productPriceFinal)?.let {
                    it.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.stack_1
                        )
                    )
                }

            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.brandName).text =
                HtmlCompat.fromHtml(products[position].brandName, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Click handlers report the position captured at bind time, not one looked up at click
            // time.
            holder.itemView.findViewById<AppCompatImageView>(R.id.imgWishList)?.clicks()?.subscribe {
                onItemClickListener?.onWishListClick(position)
            }
            // The cart callback also receives this row's product image view.
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddToCart)?.clicks()
                ?.subscribe {
                onItemClickListener?.onCartClick(
                    position,
                    holder.itemView.findViewById<AppCompatImageView>(R.id.productImage)
                )
            }

            holder.itemView.findViewById<CardView>(R.id.itemView)?.clicks()?.subscribe {
                onItemClickListener?.onItemClick(position)

            }

            // INVISIBLE keeps the discount badge's space when there is no discount, while the
            // label below uses GONE and collapses.
            holder.itemView.findViewById<AppCompatTextView>(R.id.percentDiscount).visibility =
                View.INVISIBLE
            // The == true check treats both a null and an empty discount as no discount.
            if (products[position].discountValue?.isNotEmpty() == true) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.percentDiscount).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.percentDiscount).text =
                    products[position].discountValue
            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.percentDiscount).visibility = View.INVISIBLE
            }

            if (products[position].label?.isNotEmpty() == true) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.productLabel).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.productLabel).text =
                    products[position].label
            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.productLabel).visibility = View.GONE
            }
        } else {
            // A sentinel with path "No_More" shows the end-of-list message; any other sentinel
            // shows the progress spinner.
            if (products[position].path == "No_More") {
                holder.itemView.findViewById<AppCompatTextView>(R.id.reachedLast).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.reachedLast).visibility =
                    View.GONE
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.VISIBLE
            }
        }

    }

    /**
     * A special of "false", compared ignoring case, means there is no sale price. For example,
     * special "false" with price "100" shows formatted "100" as the final price and clears the old
     * price, while special "80" with price "100" shows "80" as final and "100" struck through.
     */
    private fun setPrice(holder: ViewHolder, pos: Int) {
        // A null special does not equal "false", so it takes the sale branch, where the final
        // price text becomes null and shows as empty.
        if (products[pos].special.equals("false", true)) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.productPriceFinal)?.let {
                it.text = products[pos].price?.let { price -> AppUtils.getFormattedPrice(price) }
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.productPrice)?.let {
                it.text = ""
            }
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.productPriceFinal)?.let {
                it.text = products[pos].special?.let { price -> AppUtils.getFormattedPrice(price) }
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.productPrice)?.let {
                it.text = products[pos].price?.let { price -> AppUtils.getFormattedPrice(price) }
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.productPrice)?.let {
                // The flag is combined with or so the other paint flags are kept.
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    }

    /**
     * The sentinel row is counted too while one is present.
     */
    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        // The size check keeps an out-of-range position from throwing and treats it as a product
        // row.
        return if (products.size > position && products[position].id == "-1") {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
 /**
  * Appends a sentinel with id "-1"; false also tags it "No_More" so that it binds as the
  * end-of-list message. The list grows by one, so the caller must notify an insert at the old
  * size.
  */
 fun showLoading(showLoader:Boolean) {
        val product = ProductsItem()
        product.id = "-1"
        if(!showLoader){
            product.path="No_More"
        }
        products.add(product)
    }

     /**
      * Removes the last element whatever it is, so it belongs after a showLoading; on an empty
      * list it throws NoSuchElementException.
      */
     fun hideLoading() {
        products.removeLast()
    }
}

/*
 * Binds a list of ProductsItem to product cards showing image, brand, name, rating, prices,
 * wishlist state and a cart button, and forwards taps to an OnItemClickListener. Each bind reads
 * the product at that position, loads the thumbnail with Glide, fills prices through setPrice,
 * restyles the card by stock state and attaches click streams for the wishlist icon, cart button
 * and whole card. Binding the last row also calls onLoadMore on the listener. All holder views are
 * optional, so every access is null-safe.
 */
package com.obrazo.obrazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

class CustomerAlsoBoughtAdapter(
    private val context: Context,
    private val products: List<ProductsItem>
) : RecyclerView.Adapter<CustomerAlsoBoughtAdapter.ViewHolder>() {
    /**
     * Set through setItemClickListener; while null, taps and the load-more signal are dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.product_item_view_home,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.brandName?.text = products[position].brandName
        if (holder.productImage != null)
            // The preloader drawable is shown as a thumbnail while the thumb loads, and the
            // placeholder replaces it on failure; dontAnimate swaps images without a fade.
            Glide.with(context).load(products[position].thumb)
                .thumbnail(Glide.with(context).load(R.drawable.image_preloader_new))
                .priority(Priority.HIGH)
                .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
                .into(holder.productImage!!)
        if (holder.productname != null)
            holder.productname?.text = products[position].name?.let {
                // The name is parsed as HTML, so markup or entities in it are rendered rather than
                // shown as literal text.
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        setPrice(holder, position)
        holder.ratingBar?.rating = products[position].rating.toFloat()
        // The icon is set in both branches so a recycled card never keeps the previous product's
        // wishlist state.
        if (products[position].isWishlistStatus)
            holder.imgWishList?.setImageResource(R.drawable.wishlist_active)
        else
            holder.imgWishList?.setImageResource(R.drawable.wishlist)

        // Binding the final row, for example position 9 of 10 items, calls onLoadMore; it fires
        // again each time that row is rebound.
        if (position == products.size - 1)
            onItemClickListener?.onLoadMore()

        // Every label and colour below is set in both branches because recycled cards keep what
        // the last bind left: in stock draws black text and a black cart button, out of stock
        // draws stack_1 text and a colorAccent button labelled notifyMe.
        if (products[position].isStock) {
            // A product with sizes gets view_now instead of add_to_cart; either label still
            // reports onCartClick.
            holder.tvAddToCart?.text = holder.itemView.context.getString(
                if (products[position].isHasSize)
                    R.string.view_now
                else
                    R.string.add_to_cart
            )
            // The colour wheel shows only for an in-stock product with colours; out of stock it is
            // hidden again, as on a new row.
            holder.productColorWheel?.visibility =
                if (products[position].isHasColor) View.VISIBLE else View.INVISIBLE
            holder.tvAddToCart?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorBlack
                )
            )
            holder.brandName?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.productPrice?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.productname?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.productPriceFinal?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
        } else {
            holder.tvAddToCart?.setText(R.string.notifyMe)
            holder.productColorWheel?.visibility = View.INVISIBLE
            holder.tvAddToCart?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
            holder.brandName?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.stack_1
                )
            )
            holder.productPrice?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.stack_1
                )
            )
            holder.productname?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.stack_1
                )
            )
            holder.productPriceFinal?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.stack_1
                )
            )
        }
        // The sold-out label is GONE, not INVISIBLE, when in stock, so it takes no space.
        holder.productSoldOut?.visibility =
            if (products[position].isStock) View.GONE else View.VISIBLE

        // Wishlist icon, cart button and card each report their own listener method with this
        // position.
        holder.imgWishList?.let {
            it.clicks().subscribe {
                onItemClickListener?.onWishListClick(position)
            }
        }

        holder.tvAddToCart?.let {
            it.clicks().subscribe {
                onItemClickListener?.onCartClick(position)
            }
        }

        holder.itemViewCard?.let {
            it.clicks().subscribe {
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    /**
     * Chooses between one price and an offer: when special equals "false" in any letter case, only
     * the formatted price shows and the struck price is hidden and emptied; otherwise special
     * becomes the final price and price is shown beside it struck through. A null special fails
     * the equals check and takes the second branch. For example special "19.99" with price "29.99"
     * shows 19.99 as final and 29.99 crossed out.
     */
    @SuppressLint("SetTextI18n")
    private fun setPrice(holder: ViewHolder, pos: Int) {
        if (products[pos].special.equals("false", true)) {
            holder.productPrice?.visibility = View.INVISIBLE
            holder.productPriceFinal?.text = AppUtils.getFormattedPrice(products[pos].price ?: "")
            holder.productPrice?.text = ""
        } else {
            holder.productPriceFinal?.text = AppUtils.getFormattedPrice(products[pos].special ?: "")
            holder.productPrice?.text = AppUtils.getFormattedPrice(products[pos].price ?: "")
            // OR keeps the view's existing paint flags and adds strike-through.
            holder.productPrice?.paintFlags =
                holder.productPrice?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0
            holder.productPrice?.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Every field is nullable and filled by ButterKnife from the card layout; a field whose id is
     * absent from the layout stays null.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        @JvmField
        @BindView(R.id.productImage)
        var productImage: ImageView? = null

        @JvmField
        @BindView(R.id.ratingBar)
        var ratingBar: RatingBar? = null

        @JvmField
        @BindView(R.id.productName)
        var productname: TextView? = null

        @JvmField
        @BindView(R.id.brandName)
        var brandName: TextView? = null

        @JvmField
        @BindView(R.id.productPriceFinal)
        var productPriceFinal: TextView? = null

        @JvmField
        @BindView(R.id.productPrice)
        var productPrice: TextView? = null

        @JvmField
        @BindView(R.id.productSoldOut)
        var productSoldOut: TextView? = null

        @JvmField
        @BindView(R.id.tvAddToCart)
        var tvAddToCart: TextView? = null

        @JvmField
        @BindView(R.id.imgWishList)
        var imgWishList: ImageView? = null

        @JvmField
        @BindView(R.id.productColorWheel)
        var productColorWheel: ImageView? = null

        @JvmField
        @BindView(R.id.itemViewCard)
        var itemViewCard: CardView? = null

        /**
         * Binding runs in init, so the fields are set before onBindViewHolder reads them.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * onLoadMore carries no position: it only signals that the last row was bound.
     */
    interface OnItemClickListener {
        fun onWishListClick(pos: Int)
        fun onCartClick(pos: Int)
        fun onItemClick(pos: Int)
        fun onLoadMore()
    }
}

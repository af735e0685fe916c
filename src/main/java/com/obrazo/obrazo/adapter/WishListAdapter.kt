/*
 * Binds a mutable list of wishlist items into recycled product cards and turns taps into callbacks
 * on one listener set through setItemClickListener. onBindViewHolder loads the image with Glide,
 * shows sold-out state, name, brand and price, then styles the action button and text colours by
 * stock. setPrice picks a single price or a struck-through original beside a special price.
 * ViewHolder wires the heart icon and card taps at creation, while the cart button and remove
 * button are wired by RxBinding subscriptions made on each bind.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updateMarginsRelative
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.models.wishlist.WishlistDataItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks

@Suppress("DEPRECATION", "UNUSED_VARIABLE", "ClassName", "SetTextI18n")
class WishListAdapter(
    private val context: Context,
    private val wishlistData: MutableList<WishlistDataItem>
) :
    RecyclerView.Adapter<WishListAdapter.ViewHolder>() {
    /**
     * Nullable until setItemClickListener is called; while null, both the ViewHolder taps and the
     * Rx click handlers do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * onCartClick also gets the product image view, so a receiver can use the on-screen image,
     * while the other two callbacks get only the position.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int)
        fun onWishListClick(pos: Int)
        fun onCartClick(pos: Int, itemView: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.adapter_view_wishlist, parent, false)
        return ViewHolder(v)
    }

    /**
     * Each view is looked up by id on every bind, mostly inside itemLayout; lookups typed nullable
     * with ?. skip a missing view instead of throwing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The preloader drawable shows while the thumb loads and the placeholder replaces it on
        // failure; dontAnimate shows the result without a fade.
        Glide.with(context).load(wishlistData[position].thumb)
            .thumbnail(Glide.with(context).load(R.drawable.image_preloader_new))
            .priority(Priority.HIGH)
            .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
            .into(holder.itemView.findViewById<View>(R.id.itemLayout).findViewById<AppCompatImageView>(R.id.productImage))

        // Only stock exactly true hides the sold-out label, so a false or null stock both show it.
        holder.itemView.findViewById<AppCompatTextView>(R.id.productSoldOut).visibility = if (wishlistData[position].stock == true) GONE else VISIBLE
        // Names and brands may carry HTML entities or tags, so they are rendered through
        // HtmlCompat; a null name leaves the text a recycled view already had.
        wishlistData[position].name?.let { holder.itemView.findViewById<View>(R.id.itemLayout).findViewById<AppCompatTextView?>(R.id.productname)?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        setPrice(holder,position)

        wishlistData[position].brandName?.let { holder.itemView.findViewById<AppCompatTextView>(R.id.brandName).text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)  }
        // An exception thrown anywhere in this block ends the rest of the button and colour
        // styling for this row and is not passed on.
        try {
            // clicks() sets its own listener on tvAddToCart, taking the place of the one
            // ViewHolder set, so cart taps reach onCartClick from here with the position captured
            // at bind time.
            holder.itemView.findViewById<View>(R.id.itemLayout).findViewById<AppCompatTextView?>(R.id.tvAddToCart)?.clicks()?.subscribe {
                onItemClickListener?.onCartClick(position, holder.itemView.findViewById<AppCompatImageView>(R.id.productImage))
            }
            holder.itemView.findViewById<CardView>(R.id.itemView).findViewById<LinearLayout>(R.id.wishlistView).visibility = GONE

            // The remove button has no callback of its own; it clicks imgWishList, which routes
            // through ViewHolder.onClick to onWishListClick.
            val button = holder.itemView.findViewById<AppCompatImageButton>(R.id.removeWishListItem)
            button.clicks().subscribe {
                 holder.itemView.findViewById<AppCompatImageView>(R.id.imgWishList).performClick()

            }

            // Here a null stock counts as in stock, the same as true; only an explicit false takes
            // the notify-me branch.
            if (wishlistData[position].stock != false) {
                // Items that need a size choice get the view-now label instead of add-to-cart,
                // since a size must be picked first.
                holder.itemView.findViewById<AppCompatTextView?>(R.id.tvAddToCart)?.text =
                    holder.itemView.context?.getString(if (wishlistData[position].isHasSize) R.string.view_now else R.string.add_to_cart)
                // The top margin is set in dp converted to pixels, so the colour wheel's offset
                // keeps the same physical size across screen densities.
                run {
                    val params =
                        holder.itemView.findViewById<AppCompatImageView>(R.id.productColorWheel).layoutParams as ConstraintLayout.LayoutParams
                    params.updateMarginsRelative(top = 40.toDp(holder.itemView.context))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.productColorWheel).layoutParams =
                        params
                }
                holder.itemView.findViewById<AppCompatImageView?>(R.id.productColorWheel)?.visibility = if (wishlistData[position].isHasColor) VISIBLE else INVISIBLE
                holder.itemView.findViewById<View>(R.id.itemLayout)
                    .findViewById<AppCompatTextView?>(R.id.tvAddToCart)
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorBlack
                        )
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.brandName)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.black)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productPrice)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.black)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productname)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.black)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productPriceFinal)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.black)
                    )
            } else {
                // Out-of-stock rows turn the button into a notify-me action on the accent colour
                // and grey all product text with stack_1.
                holder.itemView.findViewById<View>(R.id.itemLayout)
                    .findViewById<AppCompatTextView?>(R.id.tvAddToCart)
                    ?.setText(R.string.notifyMe)
                holder.itemView.findViewById<View>(R.id.itemLayout)
                    .findViewById<AppCompatTextView?>(R.id.tvAddToCart)
                    ?.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                holder.itemView.findViewById<AppCompatTextView?>(R.id.brandName)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.stack_1)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productPrice)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.stack_1)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productname)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.stack_1)
                    )
                holder.itemView.findViewById<AppCompatTextView?>(R.id.productPriceFinal)
                    ?.setTextColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.stack_1)
                    )
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A special of "false" in any letter case means no sale: productPrice is cleared and only the
     * regular price shows in productPriceFinal. Any other value, such as "19.99", goes to
     * productPriceFinal with the regular price struck through beside it.
     */
    private fun setPrice(holder: ViewHolder, pos: Int) {
        // A null special is not equal to "false", so it takes the sale branch and
        // productPriceFinal gets null text.
        if(wishlistData[pos].special.equals("false",true)){
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPrice)?.visibility=View.VISIBLE
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPrice)?.text=""
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPriceFinal)?.text=
                wishlistData[pos].price?.let { price -> AppUtils.getFormattedPrice(price) }
        }else{
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPriceFinal)?.text=
                wishlistData[pos].special?.let { special ->
                    AppUtils.getFormattedPrice(special
                    )
                }
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPrice)?.text= wishlistData[pos].price?.let { price-> AppUtils.getFormattedPrice(price) }
            // The strike-through flag is ORed into the view's current paint flags so other flags
            // stay set; if the view is missing the Elvis gives 0, though the outer ?. then skips
            // the assignment.
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPrice)?.paintFlags=
                holder.itemView.findViewById<View?>(R.id.itemLayout)
                    ?.findViewById<AppCompatTextView?>(R.id.productPrice)?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0
            holder.itemView.findViewById<View>(R.id.itemLayout)
                .findViewById<AppCompatTextView?>(R.id.productPrice)?.visibility=View.VISIBLE

        }
    }

    /**
     * The count is read straight from the shared list, so the owner must notify the adapter after
     * changing wishlistData.
     */
    override fun getItemCount(): Int {
        return wishlistData.size
    }

    /**
     * The inflated view must not be null; the !! throws at construction otherwise.
     */
    inner class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!), OnClickListener {
        init {
            itemView.findViewById<View>(R.id.itemLayout).findViewById<AppCompatImageView?>(R.id.imgWishList)?.setOnClickListener(this)
            itemView.findViewById<View>(R.id.itemLayout).findViewById<AppCompatTextView?>(R.id.tvAddToCart)?.setOnClickListener(this)
            // One OnClickListener serves all three views, and onClick tells them apart by id.
            itemView.findViewById<CardView>(R.id.itemView).setOnClickListener(this)
        }

        /**
         * absoluteAdapterPosition is read at tap time rather than bind time, so it follows any
         * shifts since the row was bound; tvAddToCart ids fall through with no branch.
         */
        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                when(v.id){
                    R.id.imgWishList -> {
                        onItemClickListener?.onWishListClick(
                            absoluteAdapterPosition
                        )
                    }
                    R.id.itemView -> {
                        onItemClickListener?.onItemClick(
                            absoluteAdapterPosition
                        )
                    }
                }
            }
        }



    }


    /**
     * Passing null detaches the listener, after which all taps are ignored.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Converts a dp count to whole pixels using the screen density; for example, 40 dp at density
     * 2.0 gives 80 px, with any fraction cut off by toInt.
     */
    fun Int.toDp(context: Context): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

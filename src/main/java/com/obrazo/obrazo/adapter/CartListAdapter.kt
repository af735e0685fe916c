/*
 * Binds cart products into RecyclerView rows, using either an editable cart row or a read-only
 * confirm-order row depending on openFrom. In the cart layout, each row shows a stock label, a
 * picks badge and a quantity picker whose add and remove buttons are enabled and tinted by
 * comparing the item's quantity with MinValue and MaxValue. Taps on delete, the row, the wishlist
 * icon and the picker buttons go to the OnItemClickListener passed to setItemClickListener. The
 * adapter itself never changes cartList, so a row changes only after the listener updates the list
 * and notifies the adapter. Both layouts share the image, name, price and wishlist-icon binding.
 */
package com.obrazo.obrazo.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.models.cart.ProductsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import pl.polak.clicknumberpicker.ClickNumberPickerView

/**
 * openFrom picks both the layout and the bind branch: only FROM_CART_LIST selects the cart row,
 * and any other value, such as FROM_CONFIRM_LIST (2), selects the confirm-order row.
 */
class CartListAdapter(
    private val context: Context,
    val cartList: MutableList<ProductsItem>,
    private var openFrom: Int
) :
    RecyclerView.Adapter<CartListAdapter.ViewHolder>() {
    /**
     * Stays null until setItemClickListener is called, and every call on it is a safe call, so
     * taps before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * openFrom is read again in onBindViewHolder, so the layout chosen here and the bind branch
     * always agree for the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                if (openFrom == FROM_CART_LIST)
                    R.layout.cart_view
                else
                    R.layout.cart_view_confrim_order, parent, false
            )
        )
    }

    /**
     * Listeners read the holder's adapter position when clicked, so a row reports its current
     * index even before it is rebound after items are removed or moved.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (openFrom == FROM_CART_LIST) {
            // Lookups with a safe call tolerate the view being absent from the inflated layout;
            // lookups without one expect the view to be there.
            holder.itemView.findViewById<AppCompatTextView>(R.id.skuCart)?.text =
                cartList[position].sku
            // celeb_id is compared as a string, so the badge shows for any value other than "0",
            // including null.
            holder.itemView.findViewById<ImageView>(R.id.picksProductImg).visibility =
                if (cartList[position].celeb_id != "0")
                    View.VISIBLE
                else
                    View.GONE

            holder.itemView.findViewById<MaterialButton>(R.id.deleteIcon)?.clicks()
                ?.subscribe {
                    holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClickListener?.onDeleteClick(it) }
                }
            holder.itemView.findViewById<ConstraintLayout>(R.id.itemView)?.clicks()
                ?.subscribe {
                    holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClickListener?.onItemClick(it) }
                }
            // The picker shows the stored quantity, or 0 when it is null; quantity is parsed as a
            // number here and below, so a non-numeric string throws NumberFormatException.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                .setPickerValue(cartList[position].quantity?.toFloat() ?: 0f)
            (holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                .findViewById<TextView>(R.id.tv_value_numberpicker))
                .setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    holder.itemView.context.resources.getDimension(
                        R.dimen.bagValueSize
                    )
                )
            // Remove is greyed at the minimum: quantity "1" gives silver_chalice and "3" gives
            // black, and a null quantity counts as 1, so it is greyed too.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperRemove)?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if ((cartList[position].quantity?.toInt()
                                ?: 1) == MinValue
                        )
                            R.color.silver_chalice
                        else
                            R.color.black
                    )
                )

            // The enabled state follows the same rule as the tint, so quantity "1" or null
            // disables remove.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperRemove)?.isEnabled =
                (cartList[position].quantity?.toInt()
                    ?: MinValue) != MinValue

            // Add is black only when the quantity differs from MaxValue and isLastQuantity is
            // false; "3" with the flag false is black, while "10", a null quantity or a true flag
            // gives grey.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperAdd)?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (((cartList[position].quantity?.toInt()
                                ?: MaxValue) != MaxValue) && !cartList[position].isLastQuantity
                        )
                            R.color.black
                        else
                            R.color.silver_chalice
                    )
                )
            // Uses the same rule as the tint, so a greyed add button is also disabled.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperAdd)?.isEnabled =
                (cartList[position].quantity?.toInt()
                    ?: MaxValue) != MaxValue && !cartList[position].isLastQuantity

            // Reads the picker's displayed value rather than cartList and asks the listener for
            // one less: with 4 shown it calls updateQuantity(pos, 3), and with 1 shown nothing is
            // sent.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperRemove)?.clicks()?.subscribe {
                    if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                        (holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)?.value?.toInt()
                            ?: MinValue) > MinValue
                    ) {
                        onItemClickListener?.updateQuantity(
                            holder.adapterPosition,
                            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)?.value?.toInt()
                                ?.minus(1) ?: MinValue
                        )
                    }
                }
            // Works like remove but upward: with 9 shown it sends updateQuantity(pos, 10), with 10
            // shown it sends nothing, and a missing picker value counts as MaxValue, so nothing is
            // sent.
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)
                ?.findViewById<AppCompatImageButton>(R.id.steperAdd)?.clicks()?.subscribe {
                    if (holder.adapterPosition != RecyclerView.NO_POSITION &&
                        (holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)?.value?.toInt()
                            ?: MaxValue) < MaxValue
                    ) {
                        onItemClickListener?.updateQuantity(
                            holder.adapterPosition,
                            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView)?.value?.toInt()
                                ?.plus(1) ?: MinValue
                        )
                    }
                }
            holder.itemView.findViewById<ClickNumberPickerView>(R.id.counterView).setClickNumberPickerListener { previousValue, currentValue, pickerClickType -> }
            // Reports the current adapter position; the heart icon itself changes only on the next
            // bind, based on wishListStatus.
            holder.itemView.findViewById<MaterialButton>(R.id.addToWishListIcon).clicks()
                .subscribe {
                    holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClickListener?.addToWishList(position = it) }
                }
            // The out-of-stock label is visible exactly when isStock is false.
            holder.itemView.findViewById<AppCompatTextView>(R.id.productOutOfStock).visibility =
                if (cartList[position].isStock) View.GONE else View.VISIBLE

        } else {
            // The confirm row shows the quantity string as stored, without parsing it.
            holder.itemView.findViewById<TextView>(R.id.quantity).text =
                cartList[position].quantity
        }
        // Runs for both layouts, so each one must contain productImage; the preloader drawable
        // shows while thumb loads, the placeholder replaces a failed load, and dontAnimate turns
        // off any transition when a recycled row gets its image.
        Glide.with(context)
            .load(cartList[position].thumb)
            .thumbnail(Glide.with(context).load(R.drawable.image_preloader_new))
            .priority(Priority.HIGH)
            .apply(RequestOptions().error(R.drawable.placeholder).dontAnimate())
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.productImage))

        // Names may contain HTML markup, which is rendered in compact mode; a null name shows as
        // empty text.
        holder.itemView.findViewById<AppCompatTextView>(R.id.productName)?.text =
            HtmlCompat.fromHtml(cartList[position].name ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // A null total is passed to getFormattedPrice as an empty string.
        holder.itemView.findViewById<AppCompatTextView>(R.id.price)?.text =
            AppUtils.getFormattedPrice(cartList[position].total ?: "")
        // Shows the filled heart when wishListStatus is true and the outline heart otherwise, and
        // is skipped when the layout has no wishlist icon.
        if (holder.itemView.findViewById<MaterialButton>(R.id.addToWishListIcon) != null) {
            holder.itemView.findViewById<MaterialButton>(R.id.addToWishListIcon)?.icon =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (!cartList[position].wishListStatus)
                        R.drawable.ic_heart
                    else
                        R.drawable.ic_filled_heart
                )
        }
    }

    /**
     * The count comes straight from cartList, so items must be removed from this list before the
     * adapter is notified.
     */
    override fun getItemCount(): Int {
        return cartList.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Every callback gets the adapter position that is current when the row is clicked.
     */
    interface OnItemClickListener {
        fun onQuantityUpdate(pos: Int)
        fun onDeleteClick(pos: Int)
        fun addToWishList(position: Int)
        fun updateQuantity(pos: Int, newQty: Int)
        fun onItemClick(pos: Int)
    }
/**
 * Inclusive quantity bounds for the picker buttons (1 to 10), plus the two openFrom values.
 */
companion object{
    const val MinValue = 1
    const val MaxValue = 10
    const val FROM_CART_LIST = 1
    const val FROM_CONFIRM_LIST = 2
}
}

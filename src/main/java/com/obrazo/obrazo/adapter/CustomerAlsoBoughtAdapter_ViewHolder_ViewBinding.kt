/*
 * Fills each view field of a CustomerAlsoBoughtAdapter.ViewHolder by looking up its id in the item
 * view, and clears them again on unbind. Lookups are optional, so a view missing from the layout
 * leaves its field null instead of failing. The holder reference is kept from construction until
 * unbind, which drops it and then nulls each field.
 */
package com.obrazo.obrazo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.obrazo.obrazo.R

// ButterKnife looks this class up by the name "<holder class>_ViewBinding"
class `CustomerAlsoBoughtAdapter$ViewHolder_ViewBinding`(
    private var target: CustomerAlsoBoughtAdapter.ViewHolder?,
    view: View
) : Unbinder {


    /**
     * The target must be non-null here; the constructor dereferences it for every field.
     */
    init {
        target!!.productImage = Utils.findOptionalViewAsType(
            view, R.id.productImage,
            "field 'productImage'", ImageView::class.java
        )
        target!!.ratingBar = Utils.findOptionalViewAsType(
            view, R.id.ratingBar,
            "field 'ratingBar'", RatingBar::class.java
        )
        // The layout id productName maps to the field spelled productname.
        target!!.productname = Utils.findOptionalViewAsType(
            view,
            R.id.productName,
            "field 'productname'",
            TextView::class.java
        )
        target!!.brandName = Utils.findOptionalViewAsType(
            view,
            R.id.brandName,
            "field 'brandName'",
            TextView::class.java
        )
        target!!.productPriceFinal = Utils.findOptionalViewAsType(
            view, R.id.productPriceFinal,
            "field 'productPriceFinal'", TextView::class.java
        )
        target!!.productPrice = Utils.findOptionalViewAsType(
            view, R.id.productPrice,
            "field 'productPrice'", TextView::class.java
        )
        target!!.productSoldOut = Utils.findOptionalViewAsType(
            view, R.id.productSoldOut,
            "field 'productSoldOut'", TextView::class.java
        )
        target!!.tvAddToCart = Utils.findOptionalViewAsType(
            view, R.id.tvAddToCart,
            "field 'tvAddToCart'", TextView::class.java
        )
        target!!.imgWishList = Utils.findOptionalViewAsType(
            view, R.id.imgWishList,
            "field 'imgWishList'", ImageView::class.java
        )
        target!!.productColorWheel = Utils.findOptionalViewAsType(
            view, R.id.productColorWheel,
            "field 'productColorWheel'", ImageView::class.java
        )
        target!!.itemViewCard = Utils.findOptionalViewAsType(
            view, R.id.itemViewCard,
            "field 'itemViewCard'", CardView::class.java
        )
    }

    override fun unbind() {
        // Unbind works once: the reference is cleared first, so a second call finds null and
        // throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // Nulling the fields means the holder no longer references the views after unbind.
        target.productImage = null
        target.ratingBar = null
        target.productname = null
        target.brandName = null
        target.productPriceFinal = null
        target.productPrice = null
        target.productSoldOut = null
        target.tvAddToCart = null
        target.imgWishList = null
        target.productColorWheel = null
        target.itemViewCard = null
    }
}

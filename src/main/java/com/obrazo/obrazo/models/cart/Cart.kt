/*
 * Holds the cart from viewCart's reply, which can be passed between screens through a hand-written
 * Parcelable. writeToParcel writes the product lines, the totals, the count and the gift card in
 * that order. The private Parcel constructor reads them back in the same order. ProductsItem and
 * TotalsItem must expose CREATOR objects for the typed-list calls.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The cart inside viewCart's reply: its lines, the totals to show, the product count and the gift
 * wrap.
 */
data class Cart(
    @SerializedName("products")
    var products: ArrayList<ProductsItem>? = arrayListOf(),

    @SerializedName("totals")
    var totals: List<TotalsItem>? = arrayListOf(),

    @SerializedName("total_products")
    var totalProducts: Int = 0,

    @SerializedName("giftCard")
    var giftCard: GiftCard? = GiftCard()
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly; a mismatch would read an int as a list or
     * shift every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ProductsItem.CREATOR),
        parcel.createTypedArrayList(TotalsItem.CREATOR),
        parcel.readInt(),
        parcel.readParcelable(GiftCard::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a null list, writeTypedList writes a marker that createTypedArrayList reads back as
        // null, so null lists stay null.
        parcel.writeTypedList(products)
        parcel.writeTypedList(totals)
        parcel.writeInt(totalProducts)
        // A null giftCard stays null on read; the default GiftCard() applies only when the field
        // is absent from the JSON or when the constructor is called without it.
        parcel.writeParcelable(giftCard, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            return Cart(parcel)
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the whole cart view reply: reward, coupon, voucher and cart objects, plus shipping,
 * wishlist count, message, error code and a local coupon discount. It is parceled in one fixed
 * order, with each nested object written by its own writeToParcel after its presence flag.
 */
package com.obrazo.obrazo.models.cart

import android.os.Parcel
import android.os.Parcelable
import com.obrazo.obrazo.models.cart.couponCode.CouponResponse
import com.google.gson.annotations.SerializedName

/**
 * error is also filled from a "fault" key, and couponDiscount has no SerializedName, so Gson maps
 * it by its field name.
 */
data class ViewCartResponse(
        @SerializedName("reward")
        var reward: Reward? = Reward(),

        @SerializedName("coupon")
        var coupon: CouponResponse? = CouponResponse(),

        @SerializedName("shipping")
        var shipping: String? = "",

        @SerializedName("wishlist")
        var wishlist: Int = 0,

        @SerializedName("voucher")
        var voucher: Voucher? = Voucher(),

        @SerializedName("cart")
        var cart: Cart? = Cart(),

        @SerializedName("message")
        var message: String? = "",

        @SerializedName(value = "error", alternate = ["fault"])
        var error: Int = 0,

        var couponDiscount: Double = 0.0
) : Parcelable {
    // Each nested object is preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CouponResponse.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Voucher.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Cart.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local val lets Kotlin smart-cast it after the null check; the
        // property itself could change between the check and the write.
        val reward = this.reward
        if (reward == null) {
            parcel.writeInt(0)
        } else {
            // The flag must come before the nested fields so the reader knows whether to call
            // Reward.CREATOR. For example, a null reward and a present coupon write 0, then 1,
            // then the coupon's fields.
            parcel.writeInt(1)
            reward.writeToParcel(parcel, flags)
        }
        val coupon = this.coupon
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        // shipping and wishlist are written plainly between the coupon and voucher blocks, so the
        // reader takes a string and an int at this point.
        parcel.writeString(shipping)
        parcel.writeInt(wishlist)
        val voucher = this.voucher
        if (voucher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voucher.writeToParcel(parcel, flags)
        }
        val cart = this.cart
        if (cart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cart.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // error and couponDiscount close the parcel, so the reader reads an int and then a double
        // last.
        parcel.writeInt(error)
        parcel.writeDouble(couponDiscount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static CREATOR field that Android's Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<ViewCartResponse> {
        override fun createFromParcel(parcel: Parcel): ViewCartResponse {
            return ViewCartResponse(parcel)
        }

        override fun newArray(size: Int): Array<ViewCartResponse?> {
            return arrayOfNulls(size)
        }
    }
}

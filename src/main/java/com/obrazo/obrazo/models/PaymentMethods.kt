/*
 * Groups the list of payment methods with the cart total, wallet texts and flags, and an optional
 * PaymentWallet. Gson parses it from JSON, and it passes between Android components as a
 * Parcelable. Nested values are written by PaymentMethodItem.writeToParcel and
 * PaymentWallet.writeToParcel and read back through their CREATOR objects. Each nested layout must
 * therefore stay in step with the order used here.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentMethods(

	@field:SerializedName("payment_methods")
	var paymentMethods: List<PaymentMethodItem?>? = emptyList(),

	@field:SerializedName("isBalance")
	var isBalance: Boolean = false,

	@field:SerializedName("cart_total")
	var cartTotal: String = "",

	@field:SerializedName("text_use_wallet")
	var textUseWallet: String = "",

	@field:SerializedName("wallet_balance")
	var walletBalance: String = "",

	@field:SerializedName("wk_wallet_payment")
	var wkWalletPayment: Boolean = false,

	@field:SerializedName("e_wallet")
	var wallet: PaymentWallet? = PaymentWallet()
) : Parcelable {
	/**
	 * The list is read as a presence flag, then a size, then a flag for each entry, followed by
	 * the item when that flag is nonzero. For example, 1,2,0,1 followed by one item's fields gives
	 * [null, item]. The !! reads match the non-null String properties, which writeToParcel always
	 * writes.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else List(parcel.readInt()) {
			if (parcel.readInt() == 0) null else PaymentMethodItem.CREATOR.createFromParcel(parcel)
		},
		parcel.readInt() != 0,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
		if (parcel.readInt() != 0) PaymentWallet.CREATOR.createFromParcel(parcel) else null
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are preceded by a presence flag
		val paymentMethods = paymentMethods
		if (paymentMethods == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(paymentMethods.size)
			// Each entry gets its own flag, so null items survive the round trip and keep their
			// positions in the list.
			for (item in paymentMethods) {
				if (item == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					item.writeToParcel(parcel, flags)
				}
			}
		}
		parcel.writeInt(if (isBalance) 1 else 0)
		parcel.writeString(cartTotal)
		parcel.writeString(textUseWallet)
		parcel.writeString(walletBalance)
		parcel.writeInt(if (wkWalletPayment) 1 else 0)
		// Copying the property to a local value lets the null check smart-cast it, because a var
		// property cannot be smart-cast.
		val wallet = wallet
		if (wallet == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The wallet is written inline after its flag and comes last, so its reader consumes
			// the rest of this object's data.
			wallet.writeToParcel(parcel, flags)
		}
	}


	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentMethods> {
		override fun createFromParcel(parcel: Parcel): PaymentMethods {
			return PaymentMethods(parcel)
		}

		override fun newArray(size: Int): Array<PaymentMethods?> {
			return arrayOfNulls(size)
		}
	}
}

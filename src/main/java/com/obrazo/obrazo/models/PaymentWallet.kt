/*
 * Holds wallet balance and e-wallet payment data that Gson maps from the JSON keys named in each
 * SerializedName, and flattens it into an Android Parcel so it can travel between components.
 * writeToParcel and CREATOR.createFromParcel share one fixed layout: two strings, three flagged
 * doubles, a string, then a string list. Both sides must change together, or every later field is
 * read from the wrong bytes.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentWallet(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("wallettext")
    var wallettext: String? = "",
    @SerializedName("remain_wallet_balance")
    var remainWalletBalance: Double? = 0.0,
    @SerializedName("wallet_balance")
    var walletBalance: Double? = 0.0,
    @SerializedName("wallet_total")
    var walletTotal: Double? = 0.0,
    @SerializedName("e_wallet_title")
    var eWalletTitle: String? = "0.0",
    @SerializedName("e_wallet_payments")
    var eWalletPayments: List<String>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(wallettext)

        // Each nullable double is preceded by a presence flag (0 = null, 1 = value follows)
        val remainWalletBalance = this.remainWalletBalance
        // Copying the var into a local val first lets the compiler smart-cast it to a non-null
        // Double for writeDouble.
        if (remainWalletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(remainWalletBalance)
        }
        val walletBalance = this.walletBalance
        if (walletBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(walletBalance)
        }
        val walletTotal = this.walletTotal
        if (walletTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(walletTotal)
        }

        parcel.writeString(eWalletTitle)
        // A null list is written as a length of -1, so createStringArrayList restores it as null.
        parcel.writeStringList(eWalletPayments)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentWallet> {
        override fun createFromParcel(parcel: Parcel): PaymentWallet {
            // Arguments are read in exactly the write order. Each readInt consumes a presence
            // flag: a 0 yields null and skips readDouble, matching a double that was never
            // written, while a 1 reads the following value.
            return PaymentWallet(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<PaymentWallet?> {
            return arrayOfNulls(size)
        }
    }
}

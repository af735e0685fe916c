/*
 * Holds one Gson-mapped quote entry (code, cost, tax class id, text, title) that can also be
 * passed between Android components as a Parcelable. writeToParcel writes the five strings in
 * declaration order, and CREATOR reads them back in that same order into the constructor. The two
 * sequences must therefore change together.
 */
package com.obrazo.obrazo.models.placeOrder.function3

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class QuoteItem(
    @SerializedName("code")
    var code: String? = "",

    @SerializedName("cost")
    var cost: String? = "0.00",

    @SerializedName("tax_class_id")
    var taxClassId: String? = "",

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("title")
    var title: String? = ""
):Parcelable{
    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuoteItem> {
            override fun createFromParcel(parcel: Parcel): QuoteItem {
                return with(parcel) {
                    // Arguments are positional, so the nth readString fills the nth constructor
                    // parameter in the write order code, cost, taxClassId, text, title; any of
                    // them may come back null.
                    QuoteItem(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<QuoteItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(code)
        parcel.writeString(cost)
        parcel.writeString(taxClassId)
        parcel.writeString(text)
        parcel.writeString(title)
    }
}

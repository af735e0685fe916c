/*
 * Wraps an optional DocumentType so it can be passed as a Parcelable and mapped to a title string
 * resource. The type travels as a presence flag plus its enum constant name, and the CREATOR turns
 * that name back into the constant.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.obrazo.obrazo.R

data class DocumentInputParams(
    val documentType: DocumentType?
) : Parcelable {


    /**
     * Returns about_us for both AboutUs and null; despite the Int? type, no branch yields null.
     */
    @StringRes
    fun getTitleResId(): Int? =
        when (this.documentType) {
            DocumentType.DeliveryTerms -> R.string.delivery_terms
            DocumentType.ReturnsExchange -> R.string.returns_and_exchange
            DocumentType.TermsConditions -> R.string.terms_conditions
            else -> R.string.about_us
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.documentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(this.documentType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentInputParams> {
            override fun createFromParcel(parcel: Parcel): DocumentInputParams = DocumentInputParams(
                if (parcel.readInt() == 0) null else DocumentType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<out DocumentInputParams?> = arrayOfNulls(size)
        }
    }


}

/*
 * Describes a product option (ids, name, type, value, required) together with its list of
 * selectable values, mapped by Gson and made Parcelable. writeToParcel emits productOptionId, then
 * the value list as a presence flag, a count and each ProductOptionValueItem's fields, then the
 * five remaining strings. CREATOR consumes that exact sequence and passes each list entry to
 * ProductOptionValueItem.CREATOR.
 */
package com.obrazo.obrazo.models.productDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class OptionsItem(
    @SerializedName("product_option_id") var productOptionId: String? = "",
    @SerializedName("product_option_value") var productOptionValue: MutableList<ProductOptionValueItem>? = mutableListOf(),
    @SerializedName("name") var name: String? = "",
    @SerializedName("option_id") var optionId: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("value") var value: String? = "",
    @SerializedName("required") var required: String? = ""
)  : Parcelable {
    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionsItem> {
            override fun createFromParcel(parcel: Parcel): OptionsItem {
                return with(parcel) {
                    // The list is read second because it was written second. Reading it anywhere
                    // else would misalign every field after it.
                    OptionsItem(
                        readString(),
                        // presence flag, then size, then the items (mirrors writeToParcel)
                        if (readInt() == 0) null else {
                            val size = readInt()
                            val list = ArrayList<ProductOptionValueItem>(size)
                            for (i in 0 until size) {
                                list.add(ProductOptionValueItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<OptionsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productOptionId)
        // A null list writes only 0 and reads back as null. A list of three values writes 1, 3,
        // then three records; an empty list writes 1, 0 and reads back empty. The flags argument
        // is passed unchanged to each item.
        if (productOptionValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(productOptionValue!!.size)
            for (o in productOptionValue!!) {
                o.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(optionId)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(required)
    }
}

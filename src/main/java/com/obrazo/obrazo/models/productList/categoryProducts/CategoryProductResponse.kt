/*
 * Carries one category-product reply that Gson fills from JSON, and moves it between Android
 * components as a Parcel. writeToParcel writes category data, module data, the error code and the
 * message in that order. CREATOR.createFromParcel reads them back in the same order and hands each
 * nested block to that type's own creator. Any change to the write order must be matched in the
 * read order, or later fields are read from the wrong bytes.
 */
package com.obrazo.obrazo.models.productList.categoryProducts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryProductResponse(

        @SerializedName("categoryData")
        var categoryData: CategoryData? = null,

        @SerializedName("moduleData")
        var moduleData: ModuleData? = null,

        @SerializedName(value = "error", alternate = ["fault"])
        var error: Int = 0,

        @SerializedName("message")
        var message: String? = null

) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each nested object is preceded by a 0/1 presence flag
                val categoryData = categoryData
                if (categoryData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        categoryData.writeToParcel(parcel, flags)
                }
                val moduleData = moduleData
                if (moduleData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        moduleData.writeToParcel(parcel, flags)
                }
                parcel.writeInt(error)
                parcel.writeString(message)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryProductResponse> {
                override fun createFromParcel(parcel: Parcel): CategoryProductResponse {
                        // A presence flag of 0 skips the nested read, so the next int is taken as
                        // the following field.
                        return CategoryProductResponse(
                                if (parcel.readInt() == 0) null else CategoryData.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null else ModuleData.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<CategoryProductResponse?> {
                        return arrayOfNulls(size)
                }
        }

}

/*
 * Holds the date, author, integer rating and text of one review, filled by Gson from the annotated
 * keys. ReviewData writes and reads these items inline within its own parcel. The order here
 * (string, string, int, string) must match exactly between writeToParcel and createFromParcel, or
 * every later item and field is misread.
 */
package com.obrazo.obrazo.models.productDetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewsItem(
    @SerializedName("date_added") var dateAdded: String? = "",
    @SerializedName("author") var author: String? = "",
    @SerializedName("rating") var rating: Int = 0,
    @SerializedName("text") var text: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateAdded)
        parcel.writeString(author)
        parcel.writeInt(rating)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewsItem> {
        override fun createFromParcel(parcel: Parcel): ReviewsItem {
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // order the values were written.
            return ReviewsItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReviewsItem?> {
            return arrayOfNulls(size)
        }
    }
}

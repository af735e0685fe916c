/*
 * Holds the review list for a product and a text stored under the text_no_reviews key. Gson fills
 * it from JSON and it passes between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other exactly: a string, an int flag, then the item
 * count and each ReviewsItem in turn. A change to one side needs the same change to the other.
 */
package com.obrazo.obrazo.models.productDetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewData(
        @SerializedName("text_no_reviews") var textNoReviews: String? = "",
        @SerializedName("reviews") var reviews: ArrayList<ReviewsItem>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textNoReviews)
        // The property is copied to a local val because a mutable var property cannot be
        // smart-cast to non-null.
        val reviews = this.reviews
        // presence flag, then size and items
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviews.size)
            for (item in reviews) {
                // Items are written inline with no marker of their own, so the reader must call
                // the ReviewsItem creator exactly size times.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewData> {
        override fun createFromParcel(parcel: Parcel): ReviewData {
            val textNoReviews = parcel.readString()
            val reviews: ArrayList<ReviewsItem>?
            if (parcel.readInt() == 0) {
                reviews = null
            } else {
                val size = parcel.readInt()
                reviews = ArrayList(size)
                for (i in 0 until size) {
                    reviews.add(ReviewsItem.CREATOR.createFromParcel(parcel))
                }
            }
            return ReviewData(textNoReviews, reviews)
        }

        override fun newArray(size: Int): Array<ReviewData?> {
            return arrayOfNulls(size)
        }
    }

}

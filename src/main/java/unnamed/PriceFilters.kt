/*
 * Carries a price range and a currency symbol, which Gson fills from the min_price, max_price and
 * currency_symbol keys, and moves between Android components as a Parcelable. The Parcel
 * constructor reads back exactly the order writeToParcel writes, so adding or reordering a field
 * means changing both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceFilters(
    @SerializedName("min_price") val minPrice: Float? = 0f,
    @SerializedName("max_price") val maxPrice: Float? = 0f,
    @SerializedName("currency_symbol") val currencySymbol: String? = ""
) : Parcelable {
    /**
     * Each price reads its flag first, and a zero flag gives null without reading a float. The two
     * checks are written differently but test the same condition.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable price is preceded by a presence flag
        if (minPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(minPrice)
        }
        if (maxPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(maxPrice)
        }
        // The symbol comes last, so it is read only after both flag-and-price pairs.
        parcel.writeString(currencySymbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceFilters> {
        override fun createFromParcel(parcel: Parcel): PriceFilters {
            return PriceFilters(parcel)
        }

        override fun newArray(size: Int): Array<PriceFilters?> {
            return arrayOfNulls(size)
        }
    }

}

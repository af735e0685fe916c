/*
 * Holds a size option id and its label, which Gson maps from option_value_id and name, and passes
 * them as a Parcelable. The layout is a presence flag, then the id if present, then the name, and
 * the Parcel constructor reads them in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SizesFilters(
    @SerializedName("option_value_id") val option_value_id: Int? = 0,
    @SerializedName("name") val name: String? = ""
) : Parcelable {
    /**
     * For example, a null id writes only 0 and then the name. Reading that 0 returns null and goes
     * straight to the name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (option_value_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(option_value_id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it unparcels a SizesFilters.
     */
    companion object CREATOR : Parcelable.Creator<SizesFilters> {
        override fun createFromParcel(parcel: Parcel): SizesFilters {
            return SizesFilters(parcel)
        }

        override fun newArray(size: Int): Array<SizesFilters?> {
            return arrayOfNulls(size)
        }
    }
}

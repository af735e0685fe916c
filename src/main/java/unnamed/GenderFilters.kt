/*
 * Holds a store id and a display name, which Gson fills from the store_id and name JSON keys, and
 * lets Android pass the value between components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step: flag, then the optional int, then the string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenderFilters(@SerializedName("store_id") val store_id: Int? = 0,
                     @SerializedName("name") val name: String? = "") : Parcelable {
    /**
     * The flag is read first. A zero flag gives a null id and skips the int read, so the next read
     * is the name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (store_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(store_id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances. newArray gives an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<GenderFilters> {
        override fun createFromParcel(parcel: Parcel): GenderFilters {
            return GenderFilters(parcel)
        }

        override fun newArray(size: Int): Array<GenderFilters?> {
            return arrayOfNulls(size)
        }
    }

}

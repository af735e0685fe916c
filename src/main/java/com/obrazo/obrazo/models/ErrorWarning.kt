/*
 * Wraps an optional warning text from JSON key "error_warning" and parcels it as a single string;
 * the class is open, so subclasses get this parceling.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ErrorWarning (
        @SerializedName("error_warning")
        var errorWarning: String? = ""
    ): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.errorWarning)
    }

    companion object CREATOR : Parcelable.Creator<ErrorWarning> {
        override fun createFromParcel(parcel: Parcel): ErrorWarning {
            // A null read back stays null instead of taking the empty default.
            return ErrorWarning(parcel.readString())
        }

        override fun newArray(size: Int): Array<ErrorWarning?> {
            return arrayOfNulls(size)
        }
    }

}

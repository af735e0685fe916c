/*
 * Holds one editable postal address as 28 nullable strings. Gson fills it from JSON through the
 * @SerializedName keys, and Android Parcelable support carries it between components.
 * writeToParcel and CREATOR.createFromParcel must agree on field order, because values are written
 * and read by position with no names or count. Adding, removing or reordering a property means
 * changing the constructor, the write list and the read list together.
 */
package com.obrazo.obrazo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to "" when the constructor leaves it out. JSON
 * keys need not match property names: "bulding_no" fills buildingNo and "mobile_no" fills
 * telephone. Coordinates are kept as strings, not numbers.
 */
data class EditAddressData(
    @SerializedName("address_id") var addressId: String? = "",
    @SerializedName("firstname") var firstName: String? = "",
    @SerializedName("lastname") var lastnName: String? = "",
    @SerializedName("company") var company: String? = "",
    @SerializedName("address_1") var address1: String? = "",
    @SerializedName("address_2") var address2: String? = "",
    @SerializedName("address_type") var addressType: String? = "",
    @SerializedName("postcode") var postcode: String? = "",
    @SerializedName("block_no") var blockNo: String? = "",
    @SerializedName("street") var street: String? = "",
    @SerializedName("area") var area: String? = "",
    @SerializedName("avenue") var avenue: String? = "",
    @SerializedName("bulding_no") var buildingNo: String? = "",
    @SerializedName("floor_no") var floorNo: String? = "",
    @SerializedName("apartment_no") var apartmentNo: String? = "",
    @SerializedName("additional_info") var additionalInfo: String? = "",
    @SerializedName("city") var city: String? = "",
    @SerializedName("zone_id") var zone_id: String? = "",
    @SerializedName("zone") var zone: String? = "",
    @SerializedName("latitude") var latitude: String? = "",
    @SerializedName("longitude") var longitude: String? = "",
    @SerializedName("zone_code") var zoneCode: String? = "",
    @SerializedName("country_id") var countryId: String? = "",
    @SerializedName("country") var country: String? = "",
    @SerializedName("iso_code_2") var isoCode2: String? = "",
    @SerializedName("iso_code_3") var isoCode3: String? = "",
    @SerializedName("address_format") var addressFormat: String? = "",
    @SerializedName("mobile_no") var telephone: String? = ""
) : Parcelable {

    // Writes all 28 properties in constructor order, from addressId to telephone. A null property
    // is written as a null string and read back as null, not as the "" default.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
        parcel.writeString(firstName)
        parcel.writeString(lastnName)
        parcel.writeString(company)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(addressType)
        parcel.writeString(postcode)
        parcel.writeString(blockNo)
        parcel.writeString(street)
        parcel.writeString(area)
        parcel.writeString(avenue)
        parcel.writeString(buildingNo)
        parcel.writeString(floorNo)
        parcel.writeString(apartmentNo)
        parcel.writeString(additionalInfo)
        parcel.writeString(city)
        // zone_id goes between city and zone, matching its slot in the constructor.
        parcel.writeString(zone_id)
        parcel.writeString(zone)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(zoneCode)
        parcel.writeString(countryId)
        parcel.writeString(country)
        parcel.writeString(isoCode2)
        parcel.writeString(isoCode3)
        parcel.writeString(addressFormat)
        parcel.writeString(telephone)
    }

    // Returns 0 because only strings are written and no file descriptors are flattened.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditAddressData> {
            override fun createFromParcel(parcel: Parcel): EditAddressData {
                // Each readString() fills the next constructor parameter by position, so the 28
                // reads must follow the exact order used in writeToParcel. A mismatch does not
                // fail; values simply land in the wrong properties.
                return EditAddressData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives Android an empty array of the requested size when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<EditAddressData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

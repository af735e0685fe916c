/*
 * Models an address both as Gson reads it from the server and as it travels in a Parcel between
 * screens. The constructor fields map to JSON keys. activeAddress is declared in the body, so it
 * sits outside the data class's equals, hashCode, copy and toString and has to be parcelled by
 * hand. writeToParcel and createFromParcel share one fixed order: the id, the nullable Int, thirty
 * strings, the nullable default flag, two strings and then the active flag.
 */
package com.obrazo.obrazo.models.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A customer address: a saved one from getAddresses (id plus its HTML summary in value, lines
 * joined by "<br />"), or a guest's address sent field by field in the checkout body (id "0").
 */
data class AddressItem(
    @SerializedName("address_id") var shippingAddressId: String? = "",
    var addressIdInt: Int? = null,
    @SerializedName("value") var value: String? = "",
    @SerializedName("zone_id") var zone: String? = null,
    @SerializedName("zone") var zoneName: String? = null,
    @SerializedName("zone_code") var zoneCode: String? = null,
    @SerializedName("firstname") var firstName: String? = null,
    @SerializedName("lastname") var lastName: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("company") var company: String? = null,
    @SerializedName("address_1") var address1: String? = null,
    @SerializedName("address_2") var address2: String? = null,
    @SerializedName("mobile_no") var phoneNo: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("country_id") var countryCode: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("address_type") var addressType: String? = null,
    @SerializedName("block_no") var block: String? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("bulding_no") var building: String? = null,
    @SerializedName("telephone") var telephone: String? = null,
    @SerializedName("floor_no") var floor: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("apartment_no") var apartmentNo: String? = null,
    @SerializedName("additional_info") var additionalInfo: String? = null,
    @SerializedName("avenue") var avenue: String? = null,
    @SerializedName("iso_code_2") var isoCode2: String? = null,
    @SerializedName("iso_code_3") var isoCode3: String? = null,
    @SerializedName("address_format") var addressFormat: String? = null,
    @SerializedName("default") var isDefault: Int? = null,
    @SerializedName("custom_field") var customField: String? = null,
    @SerializedName("postcode") var postCode: String? = null
) : Parcelable {

    // Read-only alias of shippingAddressId. The getter reads that field on every call, so it
    // follows later changes to it.
    val addressId: String? get() = shippingAddressId

    // Gives the Java getter the name isActiveAddress; the setter stays setActiveAddress. Because
    // it lives outside the constructor, copy() resets it to false and equality ignores it.
    @get:JvmName("isActiveAddress")
    var activeAddress: Boolean = false

    // Writes the id, addressIdInt, thirty strings, isDefault, customField, postCode and then the
    // flag. createFromParcel must read back in this same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shippingAddressId)
        // writeValue tags the value with its type, so a null Int comes back as null, which
        // writeInt could not express.
        parcel.writeValue(addressIdInt)
        // One writeString per element, in list order. The list holds, in constructor order, the
        // thirty string fields between addressIdInt and isDefault.
        listOf(value, zone, zoneName, zoneCode, firstName, lastName, city, company, address1, address2,
            phoneNo, mobile, email, countryCode, country, area, addressType, block, street, building,
            telephone, floor, latitude, longitude, apartmentNo, additionalInfo, avenue, isoCode2,
            isoCode3, addressFormat).forEach { parcel.writeString(it) }
        // A nullable Int again, written with writeValue so a missing default flag stays null.
        parcel.writeValue(isDefault)
        parcel.writeString(customField)
        parcel.writeString(postCode)
        // The body flag goes last. It is restored in the apply block after the constructor call.
        parcel.writeInt(if (activeAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(parcel: Parcel): AddressItem {
            // Passes the read values to the constructor by position, so the reads must match both
            // the parameter order and writeToParcel. readValue with Int's class loader yields the
            // boxed Integer or null.
            return AddressItem(
                parcel.readString(), parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(), parcel.readString()
            ).apply { activeAddress = parcel.readInt() != 0 }
        }

        /**
         * Arrays for Parcelable array reads start with every slot null.
         */
        override fun newArray(size: Int): Array<AddressItem?> {
            return arrayOfNulls(size)
        }
    }
}

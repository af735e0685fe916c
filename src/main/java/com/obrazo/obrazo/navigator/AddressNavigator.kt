/*
 * Opens the screens for picking or typing in a saved address. When Google Play Services is
 * available, the map picker is started for a result: 1234 for a new address, 1235 for an edit.
 * Otherwise the map is skipped and an address form opens directly, with zero coordinates and the
 * country read from the SIM or network. The picker intent also carries "openMode", "data" and
 * "pickerRequestCode", which the form methods read back. A lowercased country code of "kw" selects
 * the Kuwait form, and AppPrefs.isLoggedIn chooses between the logged-in and guest forms.
 */
package com.obrazo.obrazo.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.AddNewAddressActivity
import com.obrazo.obrazo.activity.AddNewAddressKuwaitActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.GuestShippingAddressActivity
import com.obrazo.obrazo.activity.GuestShippingAddressKuwaitActivity
import com.obrazo.obrazo.activity.MapActivity
import com.obrazo.obrazo.appUtils.ActivityUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.base.BaseNavigator
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.EditAddressData
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import java.util.Locale

class AddressNavigator(context: Context) : BaseNavigator(context) {

    /**
     * The extras put here are what the fallback forms read, so these keys must match the reads in
     * startAddressDetailsLoginActivity.
     */
    fun startLocationPickerActivity(it: AddressInputParams, mode: Int) {
        val intent = Intent(context, MapActivity::class.java)
        intent.putExtra("InputParamsKey", it)
        intent.putExtra("openMode", mode)
        if (isGooglePlayServicesAvailable(context)) {
            ActivityUtils.startActivityForResult(
                context,
                intent,
                1234
            )
        } else {
            // With no map, the coordinates start at 0.0, 0.0 and the user types the address into
            // the form.
            val params = AddressDetailsInputParams(
                it.addressBookType,
                it.checkoutType,
                0.0,
                0.0
            )
            // Stores the code the map would have used, so the login form is started for a result
            // under 1234 and the caller gets it as if the picker had answered. The guest form
            // ignores this extra.
            intent.putExtra("pickerRequestCode", 1234)
            params.address?.countryCode = getCountryCodeFromDevice(context).code
            if (AppPrefs.isLoggedIn(context)) {
                startAddressDetailsLoginActivity(params, intent)
            } else {
                startAddressDetailsGuestActivity(params, intent)
            }
        }

    }

    /**
     * This edit variant also carries the address being edited under "data" and uses 1235, so the
     * caller can tell edits from new addresses.
     */
    fun startLocationPickerActivity(addressInputParams: AddressInputParams, mode: Int, data: EditAddressData) {
        val intent = Intent(context, MapActivity::class.java)
        intent.putExtra("InputParamsKey", addressInputParams)
        intent.putExtra("openMode", mode)
        intent.putExtra("data", data)
        if (isGooglePlayServicesAvailable(context)) {
            ActivityUtils.startActivityForResult(
                context,
                intent,
                1235
            )
        } else {
            val params = AddressDetailsInputParams(
                addressInputParams.addressBookType,
                addressInputParams.checkoutType,
                0.0,
                0.0
            )
            intent.putExtra("pickerRequestCode", 1235)
            params.address?.countryCode = getCountryCodeFromDevice(context).code
            if (AppPrefs.isLoggedIn(context)) {
                startAddressDetailsLoginActivity(params, intent)
            } else {
                startAddressDetailsGuestActivity(params, intent)
            }
        }

    }

    /**
     * The Kuwait form is chosen whatever the case of the code: for example, "KW" lowercases to
     * "kw".
     */
    fun startAddressDetailsLoginActivity(it: AddressDetailsInputParams?, intentData: Intent?) {
        val countryCode = it?.address?.countryCode?.lowercase(Locale.getDefault())
        val intent1 =
            if (countryCode == "kw") Intent(
                context,
                AddNewAddressKuwaitActivity::class.java
            ) else Intent(
                context,
                AddNewAddressActivity::class.java
            )
        // The code is 0 when intentData is null or has no pickerRequestCode extra.
        val requestCode = intentData?.getIntExtra("pickerRequestCode", 0) ?: 0
        // With code 0 the form is started without a result of its own.
        // FLAG_ACTIVITY_FORWARD_RESULT hands its result to whatever activity started the current
        // one for a result.
        if (requestCode == 0) intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent1.putExtra("InputParamsKey", it)
        if (intentData != null) {
            val mode = intentData.getIntExtra("openMode", 0)
            // mode 2 forwards the address data being edited
            if (mode == 2)
                intent1.putExtra("data", intentData.getParcelableExtra<Parcelable>("data") ?: EditAddressData())
            intent1.putExtra("openMode", mode)
        }
        // A non-zero code, such as 1235 from the edit fallback, starts the form for a result under
        // that same code.
        if (requestCode == 0) ActivityUtils.startActivity(context, intent1)
        else ActivityUtils.startActivityForResult(context, intent1, requestCode)
    }

    fun startAddressDetailsGuestActivity(addressInputParams: AddressDetailsInputParams, intentData: Intent) {
        val intent1 =
            if (addressInputParams.address?.countryCode?.lowercase(Locale.getDefault()) == "kw") Intent(
                context,
                GuestShippingAddressKuwaitActivity::class.java
            ) else Intent(
                context,
                GuestShippingAddressActivity::class.java
            )
        intent1.putExtra("InputParamsKey", addressInputParams)
        // The cart, coupon and location flag are copied when present. Otherwise an empty
        // ViewCartResponse, a null coupon and false are passed on.
        intent1.putExtra(
            CartListActivity.CART_DATA,
            intentData.getParcelableExtra<Parcelable>(CartListActivity.CART_DATA) ?: ViewCartResponse()
        )
        intent1.putExtra("couponKey", intentData.getStringExtra("couponKey"))
        intent1.putExtra("isEnable", intentData.getBooleanExtra("isEnable", false))
        ActivityUtils.startActivity(context, intent1)
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS, so any other status sends callers down the
     * no-map path. A null context throws at the !!.
     */
    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context!!)
        return result == ConnectionResult.SUCCESS
    }

    /**
     * If the SIM or network lookup returns null or throws, the Kuwait entry is returned, so
     * callers always get a country.
     */
    private fun getCountryCodeFromDevice(context: Context): Country {
        val picker = CountryPicker.Builder().with(context)
            .listener { }
            .build()

        return try {
            val country = picker.countryFromSIMNetwork
            country ?: Country(
                "KW", "Kuwait", "+965", R.drawable.flag_kw, "KWD"
            )

        } catch (e: Exception) {

            e.printStackTrace()
            Country(
                "KW", "Kuwait", "+965", R.drawable.flag_kw, "KWD"
            )
        }
    }

    /**
     * Opens the form for an existing address directly, skipping the map, and expects a result
     * under 1235, like the picker's edit path.
     */
    fun startEditAddress(
        addressInputParams: AddressInputParams,
        modeEdit: Int,
        data: EditAddressData
    ) {
        val countryCode = data.isoCode2?.lowercase(Locale.getDefault())
        val intent1 =
            if (countryCode == "kw") Intent(
                context,
                AddNewAddressKuwaitActivity::class.java
            ) else Intent(
                context,
                AddNewAddressActivity::class.java
            )
        val params = AddressDetailsInputParams(
            addressInputParams.addressBookType,
            addressInputParams.checkoutType,
            data.latitude?.toDouble() ?: 0.0,
            data.longitude?.toDouble() ?: 0.0
        )
        // The form was chosen by isoCode2, but this country code comes from the device, so the two
        // can differ.
        params.address?.countryCode =
            getCountryCodeFromDevice(context).code
        // The coordinates are set both through the constructor and on params.address. A missing
        // value becomes 0.0.
        params.address?.latitude = data.latitude?.toDouble() ?: 0.0
        params.address?.longitude = data.longitude?.toDouble() ?: 0.0
        intent1.putExtra("InputParamsKey", params)
        intent1.putExtra("openMode", modeEdit)
        intent1.putExtra("data", data)
        ActivityUtils.startActivityForResult(
            context,
            intent1,
            1235
        )
    }


}

/*
 * Opens the address screens during cart checkout. The cart, coupon key and location flag are put
 * on the map picker intent, and with Play Services the picker is started for result 7453. Without
 * Play Services, params with zero coordinates and the device country are built, and the logged-in
 * or guest form is opened; both read those same extras back from the picker intent. Every start
 * that expects a result here uses 7453, while the guest form is started without one.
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

class BagNavigator(context: Context) : BaseNavigator(context) {

    /**
     * The cart, coupon and flag travel on the picker intent, so either the map or the guest form
     * can carry on checkout with them.
     */
    fun startLocationPickerActivity(
        it: AddressInputParams,
        cartResponse: ViewCartResponse,
        couponKey: String,
        isEnableLocation: Boolean
    ) {
        val intent = Intent(context, MapActivity::class.java)
        intent.putExtra("InputParamsKey", it)
        intent.putExtra(CartListActivity.CART_DATA, cartResponse)
        intent.putExtra("couponKey", couponKey)
        intent.putExtra("isEnable",isEnableLocation)
        if (isGooglePlayServicesAvailable(context)) {
            ActivityUtils.startActivityForResult(
                context,
                intent,
                7453
            )
        } else {
            // With no map available, the coordinates start at 0.0, 0.0.
            val params = AddressDetailsInputParams(
                it.addressBookType,
                it.checkoutType,
                0.0,
                0.0
            )
            // This is skipped when params.address is null. The device country decides below
            // whether the Kuwait form opens.
            params.address?.countryCode = getCountryCodeFromDevice(context).code
            if (AppPrefs.isLoggedIn(context)) {
                startAddressDetailsLoginActivity(params, intent)
            } else {
                startAddressDetailsGuestActivity(params, intent)
            }
        }

    }


    /**
     * Unlike the AddressNavigator version, this always starts the form for result 7453 and adds no
     * forwarding flag.
     */
    fun startAddressDetailsLoginActivity(it: AddressDetailsInputParams?, intentData: Intent?) {
        val countryCode = it?.address?.countryCode?.lowercase(Locale.getDefault())
        val intent11 =
            if (countryCode == "kw") Intent(
                context,
                AddNewAddressKuwaitActivity::class.java
            ) else Intent(
                context,
                AddNewAddressActivity::class.java
            )
        intent11.putExtra("InputParamsKey", it)
        // The picker intent built in this class never sets "openMode", so on that path mode is 0
        // and no "data" is forwarded.
        if (intentData != null) {
            val mode = intentData.getIntExtra("openMode", 0)
            // mode 2 forwards the address data being edited
            if (mode == 2)
                intent11.putExtra("data", intentData.getParcelableExtra<Parcelable>("data") ?: EditAddressData())
            intent11.putExtra("openMode", mode)
        }
        ActivityUtils.startActivityForResult(context,intent11,7453)
    }

    /**
     * The country choice is the same as in the logged-in form, but this form is started without a
     * result.
     */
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
        // Passes on the picker intent's checkout extras. A missing cart becomes an empty
        // ViewCartResponse and a missing flag becomes false.
        intent1.putExtra(
            CartListActivity.CART_DATA,
            intentData.getParcelableExtra<Parcelable>(CartListActivity.CART_DATA) ?: ViewCartResponse()
        )
        intent1.putExtra("couponKey",intentData.getStringExtra("couponKey"))
        intent1.putExtra("isEnable",intentData.getBooleanExtra("isEnable",false))
        ActivityUtils.startActivity(context, intent1)
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS, and throws on a null context.
     */
    fun isGooglePlayServicesAvailable(context: Context?): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context!!)
        return result == ConnectionResult.SUCCESS
    }

    /**
     * Falls back to the Kuwait entry when the SIM or network lookup returns null or throws.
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
}

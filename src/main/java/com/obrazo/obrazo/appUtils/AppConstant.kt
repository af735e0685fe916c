package com.obrazo.obrazo.appUtils

import android.app.Activity
import com.obrazo.obrazo.R

/**
 * App-wide constants, and the open screens that a later step of a flow finishes.
 */
object AppConstant {

    /** The shop server's API password, from the app's settings (R.string.api_password). */
    @JvmStatic
    val API_PASSWORD: String?
        get() = MyApplication.getInstance()?.getString(R.string.api_password)

    /**
     * A screen stored in one of these fields stays reachable until the field is set back to null.
     */
    @JvmField var cartListActivity: Activity? = null
    @JvmField var productDetailsActivity: Activity? = null
    @JvmField var tutorialActivity: Activity? = null
    @JvmField var loginGuestActivity: Activity? = null
    @JvmField var loginActivity: Activity? = null
    @JvmField var shippingAddressActivity: Activity? = null
    @JvmField var paymentActivity: Activity? = null
    @JvmField var guestShippingAddressActivity: Activity? = null
    @JvmField var guestShippingAddressKuwaitActivity: Activity? = null

    @JvmStatic
    fun setGuestShippingAddressActivity(activity: Activity?) {
        guestShippingAddressActivity = activity
    }

    /** The Gulf countries, by lower-case name. */
    @JvmStatic
    fun gccCountryList(): Collection<String> =
        listOf("kuwait", "saudi arabia", "united arab emirates", "bahrain", "oman", "qatar")
}

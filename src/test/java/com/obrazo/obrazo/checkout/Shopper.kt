package com.obrazo.obrazo.checkout

import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/** Puts the app in a shopper's state through its own preferences, as SplashActivity and LoginActivity store it. */
object Shopper {
    val app get() = RuntimeEnvironment.getApplication()

    fun guest(): String {
        val api = ApiConstants("https://www.shop.example")
        ApiConstantsUtils.setApiConstants(app, api)
        MyApplication.apiConstants = api
        MySingleton.getInstance(app).saveData("lng_en_ar", "en-gb")
        val params = mapOf("apiKey" to "admin", "apiPassword" to app.getString(R.string.api_password),
            "language" to "en-gb", "currency" to "KWD")
        val token = ApiClient.getApiInterFace(api.BASEURL).getToken(HashMap(params), api.GENERATE_TOKEN).blockingFirst()
        MySingleton.getInstance(app).saveData("currency", token.currency)
        AppPrefs.setFirstTimeOpen(app, false)
        AppPrefs.setDeviceToken(app, token.wkToken)
        return token.wkToken
    }

    fun login(email: String = "test@shop.example", password: String = "test1234"): String {
        val token = guest()
        val api = ApiConstantsUtils.getApiConstants(app)
        val r = ApiClient.getApiInterFace(api.BASEURL).customerLogin(mapOf("wk_token" to token, "username" to email,
            "password" to password, "device_id" to "", "device_type" to "A", "social_type" to "N"), api.LOGIN).blockingFirst()
        AppPrefs.setLoggedIn(app, true)
        AppPrefs.setUserId(app, r.customerId)
        AppPrefs.setEmail(app, r.email)
        AppPrefs.setMobile(app, r.phone)
        AppPrefs.setFirstName(app, r.firstname)
        AppPrefs.setLastName(app, r.lastname)
        AppPrefs.setFullName(app, "${r.firstname} ${r.lastname}")
        AppPrefs.setSavedPassword(app, password)
        AppPrefs.setSavedSocialType(app, "N")
        return token
    }

    /** cart/addToCart on the server with the stored token, as the product screens post it. */
    fun addToCart(productId: String, quantity: Int = 1, optionValueId: String? = null) {
        val form = FormBody.Builder().add("wk_token", AppPrefs.getDeviceToken(app))
            .add("product_id", productId).add("quantity", "$quantity")
        optionValueId?.let { form.add("product_option_value_id", it) }
        OkHttpClient().newCall(Request.Builder().url(ApiConstantsUtils.getApiConstants(app).ADD_TO_CART).post(form.build()).build())
            .execute().use { check(it.body!!.string().contains("\"error\":0")) { "addToCart $productId" } }
    }
}

package com.obrazo.obrazo.checkout

import com.obrazo.obrazo.product.ShopSession
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment

/** Puts the app in a shopper's state through its own preferences, as SplashActivity and LoginActivity store it. */
object Shopper {
    val app get() = RuntimeEnvironment.getApplication()

    fun guest(): String = ShopSession.guest().let { AppPrefs.getDeviceToken(app) }

    fun login(email: String = "test@shop.example", password: String = "test1234"): String =
        ShopSession.customer(email, password).let { AppPrefs.getDeviceToken(app) }

    /** cart/addToCart on the server with the stored token, as the product screens post it. */
    fun addToCart(productId: String, quantity: Int = 1, optionValueId: String? = null) {
        val form = FormBody.Builder().add("wk_token", AppPrefs.getDeviceToken(app))
            .add("product_id", productId).add("quantity", "$quantity")
        optionValueId?.let { form.add("product_option_value_id", it) }
        OkHttpClient().newCall(Request.Builder().url(ApiConstantsUtils.getApiConstants(app).ADD_TO_CART).post(form.build()).build())
            .execute().use { check(it.body!!.string().contains("\"error\":0")) { "addToCart $productId" } }
    }
}

package com.obrazo.obrazo.activity

import android.content.ComponentName
import android.content.Intent
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J18, J19, J30, J32: the account screens on the stand-in shop server, after the app's start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val host = Host()
    private val app get() = host.app

    /** The post-start state as SplashActivity leaves it: the store's ApiConstants and a guest token. */
    @Before
    fun started() {
        ShopServer.reset()
        val api = ApiConstants("https://www.shop.example")
        ApiConstantsUtils.setApiConstants(app, api)
        MyApplication.apiConstants = api
        MySingleton.getInstance(app).saveData("lng_en_ar", "en-gb")
        val params = hashMapOf("apiKey" to "admin", "apiPassword" to app.getString(R.string.api_password),
            "language" to "en-gb", "currency" to "KWD")
        val token = ApiClient.getApiInterFace(api.BASEURL).getToken(params, api.GENERATE_TOKEN).blockingFirst()
        MySingleton.getInstance(app).saveData("currency", token.currency)
        AppPrefs.setFirstTimeOpen(app, false)
        AppPrefs.setDeviceToken(app, token.wkToken)
    }

    private fun open(className: String, openFrom: Int) = host.launch(Intent().apply {
        component = ComponentName(app, className)
        putExtra("openFrom", openFrom)
    })

    @Test
    fun loginFromTheSideMenuSavesTheProfileAndOpensMain() {
        open("com.obrazo.obrazo.activity.LoginActivity", 1)
        host.type("email", "test@shop.example")
        host.type("password", "wrong-password")
        host.click("login")
        assertEquals("Warning: No match for E-Mail Address and/or Password.", ShadowToast.getTextOfLatestToast())
        assertTrue(host.top is LoginActivity)
        assertTrue(!AppPrefs.isLoggedIn(app))

        host.type("password", "test1234")
        host.click("login")
        assertTrue(AppPrefs.isLoggedIn(app))
        assertEquals("test@shop.example", AppPrefs.getEmail(app))
        assertEquals("test1234", AppPrefs.getSavedPassword(app))
        assertTrue(host.describe(), host.top is MainActivity)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

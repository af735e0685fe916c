package com.obrazo.obrazo.retrofit

import com.obrazo.obrazo.R
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenRequestTest {

    @Test
    fun theAppsTokenRequestReachesTheShopServer() {
        val api = ApiConstants("https://www.shop.example")
        val params = mapOf(
            "apiKey" to "admin",
            "apiPassword" to RuntimeEnvironment.getApplication().getString(R.string.api_password),
            "language" to "en-gb", "currency" to "KWD"
        )
        val response = ApiClient.getApiInterFace(api.BASEURL).getToken(HashMap(params), api.GENERATE_TOKEN).blockingFirst()
        assertEquals(0, response.error)
        assertTrue(response.wkToken.isNotEmpty())
        assertEquals("KWD", response.currency)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

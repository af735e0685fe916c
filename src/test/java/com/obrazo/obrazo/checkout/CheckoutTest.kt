package com.obrazo.obrazo.checkout

import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    val host = Host()

    @Before fun fresh() = ShopServer.reset()

    /** J15: the cart's proceed opens the saved address; "ship to this address" checks out to the payment screen. */
    @Test
    fun theCartsProceedShipsToTheSavedAddress() {
        Shopper.login()
        Shopper.addToCart("107", 2)
        host.start("com.obrazo.obrazo.activity.CartListActivity")
        host.click("proceed")
        host.click("shipToThisAddress")
        assertEquals("com.obrazo.obrazo.activity.PaymentActivity", host.top!!.javaClass.name)
        assertTrue(host.texts().contains("Use wallet balance (KWD 5.000)"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

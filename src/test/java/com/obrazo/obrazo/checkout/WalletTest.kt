package com.obrazo.obrazo.checkout

import android.widget.TextView
import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    val host = Host()

    fun balance() = (host.top!!.findViewById<TextView>(com.obrazo.obrazo.R.id.balanceWallet)).text.toString()

    /** J22a: the wallet shows the balance the server keeps for the customer. */
    @Test
    fun theWalletShowsTheServersBalance() {
        ShopServer.reset()
        Shopper.login()
        host.start("com.obrazo.obrazo.activity.WalletActivity")
        assertEquals("KWD 5.000", balance())
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

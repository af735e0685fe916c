/*
 * Checks the wallet screens against ShopServer. The balance and its history are read from the
 * wallet screen, and gift card codes are sent through the add-card dialog. Further tests open the
 * recharge screen and the gift-card store. The server is reset before each test, so the logged-in
 * customer starts with a single KWD 5.000 credit.
 */
package com.obrazo.obrazo.checkout

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.CardDetailsActivity
import com.obrazo.obrazo.activity.RechargeWalletActivity
import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    val host = Host()

    @Before fun fresh() = ShopServer.reset()

    fun balance() = (host.top!!.findViewById<TextView>(R.id.balanceWallet)).text.toString()

    /** The amounts of the wallet's history, newest first, with "+" where drawn in the credit colour. */
    fun history() = host.top!!.findViewById<RecyclerView>(R.id.walletHistoryRecyclerView).let { list ->
        val credit = host.app.getColor(R.color.patina)
        // Reads only the amount views of the history rows, prefixing "+" to each amount drawn in
        // the patina colour.
        host.views(list).filter { it.id == R.id.orderTotalWallet }
            .map { (if ((it as TextView).currentTextColor == credit) "+" else "") + it.text }
    }

    fun text(id: String) = (host.find(id) as TextView).text.toString()

    /**
     * Opens the add-card dialog, types the code and applies it. The outcome is then read from the
     * toast or from the dialog still being open.
     */
    fun addCard(code: String) {
        host.click("addGiftCardWallet")
        host.type("codeWalletDialog", code)
        host.click("applyWalletDialog")
    }

    /** J22a: from My Account, a valid gift card code raises the balance and joins the history. */
    @Test
    fun aValidCodeRaisesTheBalance() {
        Shopper.login()
        host.start("com.obrazo.obrazo.activity.MyAccountActivity")
        host.click("wallet")
        // The starting history holds a single credit of KWD 5.000.
        assertEquals(listOf("+KWD 5.000"), history())
        addCard("0000000000000010")
        assertEquals("Success: KWD 10.000 has been added to your wallet.", ShadowToast.getTextOfLatestToast())
        assertNull(host.topDialog())
        // 5.000 plus the card's 10.000 makes KWD 15.000, and the new credit heads the history.
        assertEquals("KWD 15.000", balance())
        assertEquals(listOf("+KWD 10.000", "+KWD 5.000"), history())
    }

    /** J22a: a short code is not sent; an unknown code is refused by the server. */
    @Test
    fun aShortOrUnknownCodeIsRefused() {
        Shopper.login()
        host.start("com.obrazo.obrazo.activity.WalletActivity")
        addCard("1234 5678 9012")
        // The short code sends nothing and no toast is shown. The dialog stays open, so the
        // full-length code can be typed into it again.
        assertNull(ShadowToast.getTextOfLatestToast())
        host.type("codeWalletDialog", "1234 5678 9012 3456")
        host.click("applyWalletDialog")
        assertEquals("Card code is invalid!", ShadowToast.getTextOfLatestToast())
    }

    /** J22a: "Recharge wallet" opens the recharge screen. */
    @Test
    fun rechargeOpensTheRechargeScreen() {
        Shopper.login()
        host.start("com.obrazo.obrazo.activity.WalletActivity")
        host.click("rechargeWalletMaterialButton")
        assertTrue(host.describe(), host.top is RechargeWalletActivity)
    }

    /** The gift-card store, started as Android would, opens a card's details although its SOAP host can't be reached; the amount picked is the total. */
    @Test
    fun aGiftCardsDetailsTotalThePickedAmount() {
        Shopper.guest()
        host.start("com.obrazo.obrazo.activity.CardsStoreActivity")
        host.click("view")
        assertTrue(host.describe(), host.top is CardDetailsActivity)
        // the card above the chips shows "100 KWD" too, so the chip is taken from its group
        (host.find("chipGroup") as ViewGroup).getChildAt(0).performClick()
        host.settle()
        // The chosen chip's amount, 100 KWD, becomes the total.
        assertEquals("100 KWD", text("totalAddedToCart"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

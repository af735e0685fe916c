/*
 * Drives CartListActivity under Robolectric against ShopServer, which is reset before each test.
 * Each test checks the server's cart after each step: quantity steppers, delete and clear,
 * coupons, gift wrap and a sold-out item. A test first makes a guest session through ShopSession
 * and adds products over the API. It then opens the cart screen through Host, so the screen loads
 * the server's state. Quantities are read back from the server rather than from the screen.
 */
package com.obrazo.obrazo.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.activity.GiftCardActivity
import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val host = Host()

    @Before fun reset() = ShopServer.reset()

    /**
     * Posts cart/addToCart with only the product id and fails the test unless the reply's error is
     * 0.
     */
    private fun add(id: String) = assertEquals(0, ShopSession.call("cart/addToCart", "product_id" to id)["error"].asInt)

    private fun openCart() = host.launch(CartListActivity.getCartIntent(host.app))

    /**
     * The row's holder is null, and this throws, when the RecyclerView has not laid out that
     * position.
     */
    private fun row(pos: Int): View = (host.find("cartRecycler") as RecyclerView).findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Clicks a view inside a row directly rather than by Host's touch, then lets the looper run
     * the request the click starts.
     */
    private fun clickIn(v: View, idName: String) {
        v.findViewById<View>(host.app.resources.getIdentifier(idName, "id", host.app.packageName)).performClick()
        host.settle()
    }

    /**
     * Gives product id and quantity pairs as strings in the server's order, for example [107 to 2,
     * 109 to 1].
     */
    private fun quantities() = ShopSession.cart().getAsJsonArray("products").map { it.asJsonObject["product_id"].asString to it.asJsonObject["quantity"].asString }

    @Test
    fun quantityDeleteAndClearChangeTheServersCart() {
        ShopSession.guest()
        add("107"); add("109")
        openCart()
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Velvet Matte Lipstick", "Oud Rose Eau de Parfum")))
        clickIn(row(0), "steperAdd")
        assertEquals(listOf("107" to "2", "109" to "1"), quantities())
        // Row 1 holds 109 at quantity 1, and the minus stepper leaves it at 1, so only delete
        // takes it out.
        clickIn(row(1), "steperRemove")
        assertEquals(listOf("107" to "2", "109" to "1"), quantities())
        clickIn(row(1), "deleteIcon")
        // The server's cart changes only once the dialog's txtOk confirms the delete.
        host.click("txtOk")
        assertEquals(listOf("107" to "2"), quantities())
        assertTrue(host.texts().toString(), "Oud Rose Eau de Parfum" !in host.texts())
        host.click("clearCart")
        host.click("txtOk")
        assertEquals(0, ShopSession.cart().getAsJsonArray("products").size())
    }

    @Test
    fun aCouponLowersTheTotalAndAnUnknownOneIsRefused() {
        ShopSession.guest()
        add("109")
        openCart()
        host.type("edtCouponCode", "SAVE10")
        host.click("applyCoupon")
        assertTrue(host.texts().toString(), host.texts().any { "28.800" in it })
        host.type("edtCouponCode", "NOPE99")
        host.click("applyCoupon")
        assertEquals("Warning: Coupon is either invalid, expired or reached its usage limit!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun giftWrapAddedThenRemoved() {
        ShopSession.guest()
        add("107")
        openCart()
        host.click("toGiftCard")
        assertTrue(host.top is GiftCardActivity)
        host.type("toMessage", "Happy birthday")
        host.click("confirm")
        assertTrue(host.top is CartListActivity)
        // A checkedFlag of 1 in the server's giftCard shows the wrap was saved; giftCardIcon then
        // txtOk sets it back to 0.
        assertEquals(1, ShopSession.cart().getAsJsonObject("giftCard")["checkedFlag"].asInt)
        host.click("giftCardIcon")
        host.click("txtOk")
        assertEquals(0, ShopSession.cart().getAsJsonObject("giftCard")["checkedFlag"].asInt)
    }

    @Test
    fun anItemSoldOutSinceItWasAddedBlocksCheckout() {
        ShopSession.guest()
        add("114")
        // The first guest's token is kept so the test can switch back after a second guest buys
        // the stock.
        val mine = AppPrefs.getDeviceToken(host.app)
        ShopSession.guest() // another shopper buys the last four
        assertEquals(0, ShopSession.call("cart/addToCart", "product_id" to "114", "quantity" to "4")["error"].asInt)
        // The second guest's order uses cash on delivery and flat shipping; an error of false
        // means it was placed.
        assertFalse(ShopSession.call("checkoutV4/placeorder", "payment_method[code]" to "cod", "shippingMethod[code]" to "flat.flat")["error"].asBoolean)
        // Restores the first shopper's token, so the opened cart is the one still holding 114.
        AppPrefs.setDeviceToken(host.app, mine)
        openCart()
        assertTrue(row(0).findViewById<View>(R.id.productOutOfStock).isShown)
        host.click("proceed")
        // Proceed raises the out-of-stock toast and leaves the cart open with no dialog.
        assertEquals(host.app.getString(R.string.outOfStockAlertMsg), ShadowToast.getTextOfLatestToast())
        assertTrue(host.describe(), host.top is CartListActivity && host.topDialog() == null)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

/*
 * Checks order history, order detail, cancellation and returns against ShopServer. Orders are
 * placed beforehand by a direct Retrofit call rather than through the checkout screens. placeOrder
 * fills the logged-in shopper's cart through Shopper and sends a checkoutV4/placeorder body,
 * returning the server's order id. The tests then open the account screens through Host and
 * compare the texts of shown views. Received supplies the server's own record of an order. The
 * server is started once for the class and reset before each test, so each test's first order is
 * 1001, as the paging test checks.
 */
package com.obrazo.obrazo.checkout

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.PaymentMethodItem
import com.obrazo.obrazo.models.placeOrder.function3.QuoteItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.shopserver.Received
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Order history and detail, cancel, return and the returns history, on orders placed beforehand. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Each test instance builds its own Host.
     */
    val host = Host()

    @Before fun fresh() = ShopServer.reset()

    /** checkoutV4/placeorder as PaymentActivity sends it: cash on delivery, flat shipping, the saved address. */
    fun placeOrder(vararg productIds: String): Int {
        // Each id is added to the cart once, with no quantity given.
        productIds.forEach { Shopper.addToCart(it) }
        // Supplies both the base URL and the endpoint name for the call below.
        val api = ApiConstantsUtils.getApiConstants(Shopper.app)
        // The shopper's stored token ties the order to the logged-in account. Address id "1" is
        // the saved address.
        val body = CheckOutBody(currencyCode = "KWD", wkToken = AppPrefs.getDeviceToken(Shopper.app),
            shippingMethod = QuoteItem(code = "flat.flat"), paymentMethod = PaymentMethodItem(code = "cod"),
            address = AddressItem(shippingAddressId = "1"))
        // blockingFirst() waits for the reply, so the order exists on the server before any screen
        // is opened.
        val r = ApiClient.getApiInterFace(api.BASEURL).placeOrder(body, api.PLACE_ORDER_V4).blockingFirst()
        // check() throws an IllegalStateException carrying the server's message when the reply
        // reports an error.
        check(!r.error) { r.errorMsg }
        return r.result.orderId
    }

    /**
     * Only TextViews that are shown count, in view-tree order, so hidden fields do not enter list
     * comparisons.
     */
    fun texts(id: String) = host.views(host.find(id)!!).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    fun text(id: String) = (host.find(id) as TextView).text.toString()
    /**
     * Also false when no view has that id, since a null visibility never equals VISIBLE.
     */
    fun shown(id: String) = host.find(id)?.visibility == View.VISIBLE
    /**
     * The status of each history row, in list order.
     */
    fun statuses() = host.views(host.find("RVOrderHistory")!!).filter { it.id == R.id.txtStatus }.map { (it as TextView).text.toString() }
    fun toast() = ShadowToast.getTextOfLatestToast()

    /** A reason picked in the top window's first reason list (setSelection(n) alone, under Robolectric, tells the listener of no row view). */
    fun pickReason(n: Int) = (host.find("spnReasons") as Spinner).setSelection(n, false)

    /** An order placed earlier is in the history; its detail shows its items, totals and status steps. */
    @Test
    fun anOrderPlacedEarlierShowsInTheHistoryAndItsDetail() {
        Shopper.login()
        val id = placeOrder("107", "109")
        host.start("com.obrazo.obrazo.activity.MyAccountActivity")
        host.click("orderHistory")
        // 7.250 + 32.000 gives the 39.250 total. The shipping line below shows 0.000.
        assertEquals(listOf("$id", "Pending", "KWD 39.250"), listOf(text("txtOrderId"), text("txtStatus"), text("txtTotalAmount")))
        assertEquals(2, (host.find("productImagesList") as RecyclerView).childCount)

        host.click("text:$id")
        assertEquals(listOf("Velvet Matte Lipstick", "1", "KWD 7.250", "Pending", "Oud Rose Eau de Parfum", "1", "KWD 32.000", "Pending"),
            texts("RVOrderHistory"))
        assertEquals(listOf("KWD 39.250", "KWD 0.000", "KWD 39.250"), listOf(text("txtSubTotal"), text("txtShippingCharges"), text("txtGrandTotal")))
        assertEquals(listOf("Pending", "Processing", "Shipped", "Delivered"), texts("orderTrackRecyclerView"))
        // A pending order offers cancel but not return.
        assertEquals(listOf(true, false), listOf(shown("cancel"), shown("txtreturn")))
    }

    /** More than a page of orders: scrolling to the end loads the next page, and no more than the server's total. */
    @Test
    fun theHistoryPagesUpToTheServersTotal() {
        Shopper.login()
        // Eleven orders, one more than a page of 10.
        repeat(11) { placeOrder("120") }
        host.start("com.obrazo.obrazo.activity.OrderHistoryActivity")
        val list = host.find("RVOrderHistory") as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        // The first scroll loads the second page with one order. The second scroll shows that
        // nothing loads past the total of 11.
        repeat(2) {
            list.scrollBy(0, 100_000)
            host.settle(1000)
        }
        assertEquals(11, list.adapter!!.itemCount)
        // The last row is 1001, the first order placed, so the list runs newest first.
        assertEquals("1001", (list.findViewHolderForAdapterPosition(10)!!.itemView.findViewById<TextView>(R.id.txtOrderId)).text)
    }

    /** An undelivered order cancelled and an item of a delivered one returned, both from the order detail; the returns history lists the return with its detail. */
    @Test
    fun cancellingAndReturningReachTheServerAndTheReturnsHistoryListsThem() {
        Shopper.login()
        val delivered = placeOrder("120")
        // The first order becomes Delivered. The newer one stays Pending and is listed above it.
        ShopServer.markDelivered(delivered)
        val undelivered = placeOrder("107")
        host.start("com.obrazo.obrazo.activity.MyAccountActivity")
        host.click("orderHistory")
        assertEquals(listOf("Pending", "Delivered"), statuses())

        host.click("text:$undelivered")
        host.click("cancel")
        // Reason 1 shows up in the server's comment as Dead On Arrival.
        pickReason(1)
        host.type("returnComment", "Ordered twice")
        host.click("btnCancel")
        assertEquals("Your order has been canceled.", toast())
        assertEquals(listOf("Pending", "Canceled"), texts("orderTrackRecyclerView"))
        assertEquals("Canceled by the customer (Dead On Arrival). Ordered twice", // the reason picked, not a fixed one
            Received.orders()[undelivered]!!.getAsJsonArray("history").last().asJsonObject["comment"].asString)

        host.back()
        host.click("text:$delivered")
        host.click("txtreturn")
        host.click("txtProductName")
        // Reason 2 shows up in the return detail as Received Wrong Item.
        pickReason(2)
        host.click("rbYes")
        host.type("returnComment", "Too small")
        host.click("btnReturn")
        assertEquals("Thank you, your return request has been sent.", toast())
        // A return adds a Return status step after Delivered.
        assertEquals(listOf("Pending", "Processing", "Shipped", "Delivered", "Return status"), texts("orderTrackRecyclerView"))

        host.back()
        host.back()
        // After the cancel and the return, the two rows show Canceled and Return status.
        host.click("orderHistory")
        assertEquals(listOf("Canceled", "Return status"), statuses())
        host.back()
        host.click("returnHistory")
        // The first row's texts are the order id, quantity, customer name and status.
        assertEquals(listOf("$delivered", "1", "Test User", "Pending"), texts("RVOrderHistory").take(4))
        host.click("text:$delivered")
        // The first shown text is dropped. The rest are the returned item's name, model, quantity,
        // reason, opened answer and comment.
        assertEquals(listOf("Wooden Puzzle Set", "M-120", "1", "Received Wrong Item", "Yes", "Too small"), host.texts().drop(1))
    }

    /** Cancel asks for a reason and a comment, return for a product, a reason and whether it was opened; neither is offered twice. */
    @Test
    fun cancelAndReturnAskWhatTheyNeedAndAreNotRepeated() {
        Shopper.login()
        val delivered = placeOrder("120")
        ShopServer.markDelivered(delivered)
        val undelivered = placeOrder("107")
        // Opens the detail directly, with the order id and status as extras.
        host.start("com.obrazo.obrazo.activity.OrderDetailActivity", mapOf("orderId" to "$undelivered", "orderStatus" to "pending"))
        host.click("cancel")
        host.click("btnCancel")
        assertEquals("Please select a cancel reason.", toast())
        pickReason(1)
        host.click("btnCancel")
        // A reason without a comment still gets the same refusal, so cancel needs both.
        assertEquals("Please select a cancel reason.", toast())
        host.type("returnComment", "Ordered twice")
        host.click("btnCancel")
        host.click("cancel")
        // A second cancel is refused with a toast, and the detail screen stays on top.
        assertEquals("This order is already canceled.", toast())
        assertEquals("com.obrazo.obrazo.activity.OrderDetailActivity", host.top!!.javaClass.name)

        host.start("com.obrazo.obrazo.activity.OrderDetailActivity", mapOf("orderId" to "$delivered", "orderStatus" to "delivered"))
        // A delivered order offers return but not cancel.
        assertEquals(listOf(false, true), listOf(shown("cancel"), shown("txtreturn")))
        host.click("txtreturn")
        host.click("btnReturn")
        assertEquals("Please select a product.", toast())
        host.click("txtProductName")
        host.click("btnReturn")
        assertEquals("Please select a reason.", toast())
        pickReason(1)
        host.click("btnReturn")
        // Reason 1 without the opened answer is still refused with the reason message.
        assertEquals("Please select a reason.", toast())
        host.click("text:No")
        host.click("btnReturn")
        assertEquals("Thank you, your return request has been sent.", toast())
        host.click("txtreturn")
        // Return is refused for an item already returned, and the screen stays on the detail.
        assertEquals("A return was already submitted for this item.", toast())
        assertEquals("com.obrazo.obrazo.activity.OrderDetailActivity", host.top!!.javaClass.name)
    }

    companion object {
        /**
         * Started once for the class. Each test still begins from a reset server.
         */
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

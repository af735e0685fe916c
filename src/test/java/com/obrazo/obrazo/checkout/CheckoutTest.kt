package com.obrazo.obrazo.checkout

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obrazo.obrazo.R
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.activity.AddNewAddressKuwaitActivity
import com.obrazo.obrazo.activity.AddressBookActivity
import com.obrazo.obrazo.activity.ConfirmActivity
import com.obrazo.obrazo.activity.MoreActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.activity.GuestShippingAddressKuwaitActivity
import com.obrazo.obrazo.activity.PaymentActivity
import com.obrazo.obrazo.host.Host
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.obrazo.shopserver.Received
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    val host = Host()

    @Before fun fresh() = ShopServer.reset()

    private fun orderNumber() = host.top!!.findViewById<TextView>(R.id.orderNumber).text.toString()

    private fun toPayment(vararg products: Pair<String, Int>) {
        Shopper.login()
        products.forEach { (id, quantity) -> Shopper.addToCart(id, quantity) }
        host.start("com.obrazo.obrazo.activity.CartListActivity")
        host.click("proceed")
        host.click("shipToThisAddress")
    }

    /** The cart's proceed opens the saved address; "ship to this address", a shipping and a payment method place the order. */
    @Test
    fun theCartsProceedShipsToTheSavedAddressAndPlacesTheOrder() {
        toPayment("107" to 2)
        assertTrue(host.top is PaymentActivity)
        val shown = host.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Use wallet balance (KWD 5.000)", "Flat Shipping Rate",
            "Express Delivery Fee", "Cash on delivery", "KNET / Credit card")))
        host.click("text:Express Delivery Fee")
        host.click("text:Cash on delivery")
        host.click("done")
        assertTrue(host.describe(), host.top is ConfirmActivity)
        assertEquals("#1001", orderNumber())
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Velvet Matte Lipstick", "Express Delivery Fee", "KWD 17.5")))
        val order = Received.orders()[1001]!!
        assertEquals("Pending", order["status"].asString)
        assertEquals(listOf("107" to "2"), order.getAsJsonArray("products").map { it.asJsonObject["product_id"].asString to it.asJsonObject["quantity"].asString })
        assertEquals(mapOf("sub_total" to 14.5, "shipping" to 3.0, "total" to 17.5),
            order.getAsJsonArray("totals").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asDouble })
        assertEquals("cod", order.getAsJsonObject("payment_method")["code"].asString)
    }

    /** A post-payment method places the order on the gateway's page: unpaid it is cancelled and the screen stays; paid it is confirmed. */
    @Test
    fun aCardPaymentIsConfirmedOnlyWhenTheGatewayAnswersPaid() {
        toPayment("109" to 1)
        host.click("text:Flat Shipping Rate")
        host.click("text:KNET / Credit card")
        host.click("done") // the gateway's page, loaded by the host's WebView part
        assertTrue(host.describe(), host.top is PaymentActivity)
        assertEquals(host.app.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("Canceled", Received.orders()[1001]!!["status"].asString)

        ShopServer.succeedNextPayment()
        host.click("done")
        assertTrue(host.describe(), host.top is ConfirmActivity)
        assertEquals("#1002", orderNumber())
        assertEquals("Processing", Received.orders()[1002]!!["status"].asString)
    }

    private fun fillGuestForm(email: String, phone: String) {
        mapOf("firtsname" to "Guest", "lastName" to "Buyer", "emailid" to email, "phone" to phone, "area" to "Salmiya",
            "block" to "4", "street" to "Baghdad Street", "building" to "9", "floor" to "2", "apartmentNo" to "5")
            .forEach { (field, text) -> host.type(field, text) }
    }

    /** A guest's proceed opens the Kuwait form (no Play services here); it refuses a bad e-mail or an empty phone, then orders and verifies the phone with the code texted on a resend. */
    @Test
    fun aGuestFillsTheKuwaitFormAndPlacesAnOrder() {
        val token = Shopper.guest()
        Shopper.addToCart("107", 1)
        host.start("com.obrazo.obrazo.activity.CartListActivity")
        host.click("proceed")
        host.click("txtOk")
        assertTrue(host.describe(), host.top is GuestShippingAddressKuwaitActivity)
        host.click("region") // the zones of the country that the form loads
        host.click("text:Hawalli")
        assertEquals("Hawalli", (host.find("region") as TextView).text.toString())
        val before = Received.lastRequest(token)
        fillGuestForm("guest.example", "50000002")
        host.click("shipToThisAddress")
        fillGuestForm("guest@shop.example", "")
        host.click("shipToThisAddress")
        assertTrue(host.describe(), host.top is GuestShippingAddressKuwaitActivity)
        assertEquals(before, Received.lastRequest(token))

        fillGuestForm("guest@shop.example", "50000002")
        host.click("shipToThisAddress")
        assertTrue(host.describe(), host.top is PaymentActivity)
        assertTrue("a guest has no wallet to offer", !host.top!!.findViewById<View>(R.id.walletPaymentCheckBox).isShown)
        host.click("text:Flat Shipping Rate")
        host.click("text:Cash on delivery")
        host.click("done")
        assertTrue(host.describe(), host.top is ConfirmActivity)
        assertEquals("#1001", orderNumber())
        val order = Received.orders()[1001]!!
        assertEquals("guest@shop.example", order["email"].asString)
        assertEquals(8.75, order["total"].asDouble, 0.0)
        val first = ShopServer.lastVerificationCode
        host.settle(61_000) // resend shows once the first minute's countdown ends, and texts a new code
        host.click("resend")
        assertTrue(ShopServer.lastVerificationCode != first)
        host.type("verifyMobileCode", ShopServer.lastVerificationCode) // the code texted to the guest's new phone
        host.click("verifyMobile")
        assertNull(host.topDialog())
    }

    /** The address book adds an address and edits one through the Kuwait form (no Play services here); the list reloads from the server. */
    @Test
    fun theAddressBookAddsAndEditsAnAddress() {
        Shopper.login()
        host.start("com.obrazo.obrazo.activity.AddressBookActivity")
        assertTrue(host.texts().toString(), host.texts().any { "Salem Al-Mubarak Street" in it })
        host.click("btn_add_new")
        assertTrue(host.describe(), host.top is AddNewAddressKuwaitActivity)
        mapOf("phone" to "50000009", "area" to "Jabriya", "block" to "1", "street" to "Road 5", "building" to "3", "floor" to "1",
            "apartmentNo" to "2").forEach { (field, text) -> host.type(field, text) }
        host.click("btnAddUpdate")
        assertTrue(host.describe(), host.top is AddressBookActivity)
        assertTrue(host.texts().toString(), host.texts().any { "Road 5" in it })

        val list = host.find("RVAddress") as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.editIcon).performClick()
        host.settle()
        assertTrue(host.describe(), host.top is AddNewAddressKuwaitActivity)
        assertEquals("Salem Al-Mubarak Street", (host.find("street") as TextView).text.toString())
        host.type("street", "Gulf Road")
        host.click("btnAddUpdate")
        // the form shows the saved number with its dial code (mobile_no "+965..."), which its own check refuses: retyped
        assertTrue(host.describe(), host.top is AddNewAddressKuwaitActivity)
        host.type("phone", "50000001")
        host.click("btnAddUpdate")
        assertTrue(host.describe(), host.top is AddressBookActivity)
        val shown = host.texts().toString()
        assertTrue(shown, "Gulf Road" in shown && "Road 5" in shown && "Salem Al-Mubarak Street" !in shown)
    }

    /** With delivery slots the order needs a date from the picker (Fridays, the data's week holiday, not offered) and a time slot. */
    @Test
    fun deliverySlotsNeedADateFromThePickerAndATime() {
        ShopServer.enableDeliverySlots()
        toPayment("107" to 1)
        host.click("text:Flat Shipping Rate")
        host.click("text:Cash on delivery")
        host.click("done")
        assertTrue(host.describe(), host.top is PaymentActivity)
        assertTrue(Received.orders().isEmpty())
        host.click("text:OK") // the message lies over the checkout button until dismissed
        host.click("shippingDate")
        val picker = (host.top as PaymentActivity).supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        assertTrue(picker.selectableDays.isNotEmpty() && picker.selectableDays.none { it[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY })
        host.click("mdtp_ok")
        host.click("shippingTime")
        host.click("text:09:00 to 13:00")
        host.click("done")
        assertTrue(host.describe(), host.top is ConfirmActivity)
        assertEquals("Pending", Received.orders()[1001]!!["status"].asString)
    }

    /** A bundle from the offers, ordered: the confirmation reports the stored bundle id to the server's order (checkoutV2/bundleOrder). */
    @Test
    fun anOrderedBundleIsReportedToTheOrder() {
        Shopper.login()
        host.launch(Intent(host.app, MoreActivity::class.java).putExtra("openFrom", 5).putExtra("title", "Offers"))
        host.click("addToCart")
        host.start("com.obrazo.obrazo.activity.CartListActivity")
        host.click("proceed")
        host.click("shipToThisAddress")
        host.click("text:Flat Shipping Rate")
        host.click("text:Cash on delivery")
        host.click("done")
        assertTrue(host.describe(), host.top is ConfirmActivity)
        assertEquals("#1001", orderNumber())
        val order = Received.orders()[1001]!!
        assertEquals(listOf("1"), order.getAsJsonArray("bundle_ids").map { it.asString })
        assertTrue(order.getAsJsonArray("totals").any { it.asJsonObject["code"].asString == "bundle_discount" })
        assertEquals("", AppPrefs.getBundleId(host.app))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

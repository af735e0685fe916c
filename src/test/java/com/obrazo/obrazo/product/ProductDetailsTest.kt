package com.obrazo.obrazo.product

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.chip.ChipGroup
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.RatingReviewActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.Received
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import android.content.Intent
import com.obrazo.obrazo.reciver.BootCompleteReceiver
import com.obrazo.obrazo.reciver.CartAlarm
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val host = Host()

    @Before fun reset() = ShopServer.reset()

    private fun open(id: String, title: String = "") = host.launch(ProductDetailsActivity.getProductDetailsIntent(host.app, title, id))

    @Test
    fun detailsOfAProductWithSizesAndColours() {
        ShopSession.guest()
        open("101")
        val texts = host.texts()
        assertTrue(texts.toString(), "Floral Wrap Dress" in texts)
        assertTrue(texts.toString(), texts.any { "19.9" in it })
        assertEquals(3, (host.find("chipGroup") as ChipGroup).childCount)
        assertTrue((host.find("imagePager") as ViewPager).adapter!!.count > 0)
        val colours = host.find("productColorVariantRecyclerView") as RecyclerView
        assertEquals(1, colours.adapter!!.itemCount)
    }

    @Test
    fun addToBagWithASizeRaisesTheServersCartAndWithoutOneIsRefused() {
        ShopSession.guest()
        open("101")
        host.click("rlAddtoCart")
        assertEquals(0, ShopSession.cart()["total_products"].asInt)
        assertTrue((host.top as AppCompatActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "SizeOptionsBottomSheetFragment" })
        host.back()
        (host.find("chipGroup") as ChipGroup).getChildAt(1).performClick()
        host.click("rlAddtoCart")
        val cart = ShopSession.cart()
        assertEquals(1, cart["total_products"].asInt)
        assertEquals("M", cart.getAsJsonArray("products")[0].asJsonObject["option_value"].asString)
        assertEquals(1, AppPrefs.getCartCount(host.app))
    }

    @Test
    fun reviewsOpen() {
        ShopSession.guest()
        open("101")
        host.click("reviewProductDetails")
        assertTrue(host.top is RatingReviewActivity)
        assertTrue(host.texts().toString(), "Beautiful fit and colour." in host.texts())
    }

    @Test
    fun notifyMeAsksAGuestToLogInAndSendsForACustomer() {
        ShopSession.guest()
        open("108")
        host.click("rlAddtoCart")
        assertEquals("Login required", ShadowToast.getTextOfLatestToast())
        assertTrue(Received.notifyRequests().isEmpty())
        ShopSession.customer()
        host.click("rlAddtoCart")
        assertTrue(host.topDialog() != null)
        assertEquals(listOf("108" to "test@shop.example"), Received.notifyRequests())
    }

    @Test
    fun aSavedLastProductIsTaggedOnBootAndByTheAlarmThenCleared() {
        ShopSession.guest()
        open("107")
        host.click("rlAddtoCart")
        assertEquals("Velvet Matte Lipstick", AppPrefs.getProductItem(host.app)?.name)
        host.back()
        host.app.sendBroadcast(Intent("android.intent.action.SOME_OTHER"))
        host.app.sendBroadcast(Intent(host.app, BootCompleteReceiver::class.java).setAction("android.intent.action.BOOT_COMPLETED"))
        host.settle(200)
        assertNull(AppPrefs.getProductItem(host.app))
        host.click("rlAddtoCart")
        host.back()
        assertTrue(AppPrefs.getProductItem(host.app) != null)
        host.app.sendBroadcast(Intent(host.app, CartAlarm::class.java))
        host.settle(200)
        assertNull(AppPrefs.getProductItem(host.app))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

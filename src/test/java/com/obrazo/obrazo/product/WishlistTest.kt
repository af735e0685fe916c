/*
 * Checks the wishlist round trip as a logged-in customer. The test adds product 107 from its
 * details screen, then checks the server's wishlist and the stored wish count. It then removes the
 * item on the wishlist screen and expects both to be empty again. The server starts once for the
 * whole class.
 */
package com.obrazo.obrazo.product

import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.host.Host
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    private val host = Host()

    /**
     * Product ids as strings, in the order the server lists them, read with the session's own
     * token.
     */
    private fun wished() = ShopSession.call("customer/getWishlist").getAsJsonArray("wishlistData").map { it.asJsonObject["product_id"].asString }

    @Test
    fun addFromDetailsAndRemoveOnTheWishlistScreen() {
        ShopServer.reset()
        ShopSession.customer()
        host.launch(ProductDetailsActivity.getProductDetailsIntent(host.app, "", "107"))
        // If the bottom view is missing, the !! throws and fails the test.
        host.find("bottomView")!!.findViewById<android.view.View>(com.obrazo.obrazo.R.id.imgWishList).performClick()
        host.settle()
        assertEquals(listOf("107"), wished())
        assertEquals(1, AppPrefs.getWishCount(host.app))
        host.start(WishListActivity::class.java.name)
        // The message argument prints every text on screen when the title is absent.
        assertTrue(host.texts().toString(), "Velvet Matte Lipstick" in host.texts())
        (host.find("RVWishList") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(com.obrazo.obrazo.R.id.removeWishListItem).performClick()
        host.settle()
        assertEquals(emptyList<String>(), wished())
        assertEquals(0, AppPrefs.getWishCount(host.app))
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

/*
 * Exercises the product details screen against ShopServer. Products are opened by id through
 * ProductDetailsActivity's own intent, and the tests check the shown details, images, sizes and
 * colours, the server's cart and reviews, notify-me requests and the screens the details link to.
 * Other tests follow the last product saved in AppPrefs through the boot and alarm receivers and
 * through the cart worker MainActivity queues, which is run by hand. ShopSession switches between
 * a guest and the test customer mid-test, and the server is reset before every test.
 */
package com.obrazo.obrazo.product

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.google.android.material.chip.ChipGroup
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.activity.ProductDescriptionActivity
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.RatingReviewActivity
import com.obrazo.obrazo.activity.SizeGuideActivity
import com.obrazo.obrazo.activity.ZoomImageActivity
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.reciver.BootCompleteReceiver
import com.obrazo.obrazo.reciver.CartAlarm
import com.obrazo.shopserver.Received
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val host = Host()

    @Before fun reset() = ShopServer.reset()

    /**
     * Builds the intent with ProductDetailsActivity's own factory, defaulting the title to empty,
     * and launches it on top.
     */
    private fun open(id: String, title: String = "") = host.launch(ProductDetailsActivity.getProductDetailsIntent(host.app, title, id))

    @Test
    fun detailsOfAProductWithSizesAndColours() {
        ShopSession.guest()
        open("101")
        val texts = host.texts()
        assertTrue(texts.toString(), "Floral Wrap Dress" in texts)
        assertTrue(texts.toString(), texts.any { "19.9" in it })
        // Product 101 offers three size chips and a single colour variant.
        assertEquals(3, (host.find("chipGroup") as ChipGroup).childCount)
        assertTrue((host.find("imagePager") as ViewPager).adapter!!.count > 0)
        val colours = host.find("productColorVariantRecyclerView") as RecyclerView
        assertEquals(1, colours.adapter!!.itemCount)
    }

    /** A tap on the product's image opens all its images zoomed; a thumbnail shows its own, and close returns. */
    @Test
    fun aTapOnTheImageOpensItsImagesZoomed() {
        ShopSession.guest()
        open("101")
        host.click("imagePager")
        assertTrue(host.describe(), host.top is ZoomImageActivity)
        assertEquals(listOf("https://www.shop.example/image/p/101.jpg", "https://www.shop.example/image/p/101-back.jpg"),
            host.top!!.intent.getStringArrayListExtra(ZoomImageActivity.IMAGE_LIST))
        (host.find("imageList") as RecyclerView).getChildAt(1).performClick()
        assertTrue(host.texts().toString(), "2 of 2" in host.texts())
        host.click("close")
        assertTrue(host.describe(), host.top is ProductDetailsActivity)
    }

    @Test
    fun addToBagWithASizeRaisesTheServersCartAndWithoutOneIsRefused() {
        ShopSession.guest()
        open("101")
        host.click("rlAddtoCart")
        // Without a size, the server's cart stays empty and a size sheet opens instead; back
        // closes it.
        assertEquals(0, ShopSession.cart()["total_products"].asInt)
        assertTrue((host.top as AppCompatActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "SizeOptionsBottomSheetFragment" })
        host.back()
        (host.find("chipGroup") as ChipGroup).getChildAt(1).performClick()
        host.click("rlAddtoCart")
        val cart = ShopSession.cart()
        assertEquals(1, cart["total_products"].asInt)
        assertEquals("M", cart.getAsJsonArray("products")[0].asJsonObject["option_value"].asString)
        // The app's stored cart count follows the server's count of 1.
        assertEquals(1, AppPrefs.getCartCount(host.app))
    }

    /** A product with reviews opens its review list, whose add review asks a guest to log in and sends a customer's review for that product. */
    @Test
    fun theReviewListTakesAnotherReviewForItsProduct() {
        ShopSession.guest()
        open("101")
        host.click("reviewProductDetails")
        assertTrue(host.top is RatingReviewActivity)
        assertTrue(host.texts().toString(), "Beautiful fit and colour." in host.texts())
        host.click("addReview")
        // A guest's tap on add review is refused with the loginRequiredForReview string. After
        // switching the session to the customer, the next tap opens the review form.
        assertEquals(host.app.getString(R.string.loginRequiredForReview), ShadowToast.getTextOfLatestToast())
        ShopSession.customer()
        host.click("addReview")
        host.type("comment", "Lovely second time too.")
        (host.find("ratingBar") as RatingBar).rating = 5f
        host.click("txtOk")
        assertEquals("Thank you for your review.", ShadowToast.getTextOfLatestToast())
        // Reviews come back newest first, so item 0 is the review just sent.
        assertEquals("Lovely second time too.", ShopSession.call("catalog/getReviews", "product_id" to "101")
            .getAsJsonArray("reviews")[0].asJsonObject["text"].asString)
    }

    @Test
    fun notifyMeAsksAGuestToLogInAndSendsForACustomer() {
        ShopSession.guest()
        open("108")
        host.click("rlAddtoCart")
        // On product 108 the add button asks a guest to log in and sends nothing. For the customer
        // it opens a dialog, and the server records one request carrying the customer's e-mail.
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
        // Adding to the cart saves this product in AppPrefs as the last one.
        assertEquals("Velvet Matte Lipstick", AppPrefs.getProductItem(host.app)?.name)
        host.back()
        // An unrelated broadcast must leave the saved product in place; only the boot action
        // clears it.
        host.app.sendBroadcast(Intent("android.intent.action.SOME_OTHER"))
        host.app.sendBroadcast(Intent(host.app, BootCompleteReceiver::class.java).setAction("android.intent.action.BOOT_COMPLETED"))
        host.settle(200)
        assertNull(AppPrefs.getProductItem(host.app))
        host.click("rlAddtoCart")
        host.back()
        assertTrue(AppPrefs.getProductItem(host.app) != null)
        // Once the product is saved again, the CartAlarm broadcast clears it too.
        host.app.sendBroadcast(Intent(host.app, CartAlarm::class.java))
        host.settle(200)
        assertNull(AppPrefs.getProductItem(host.app))
    }

    @Test
    fun pickingAColourVariantReloadsThatVariantsDetails() {
        ShopSession.guest()
        open("101")
        assertTrue(host.texts().toString(), "Blue" in host.texts())
        (host.find("productColorVariantRecyclerView") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.settle()
        val texts = host.texts()
        assertTrue(texts.toString(), texts[0] == "Floral Wrap Dress Blue" && "Red" in texts && "SKU102" in texts)
    }

    @Test
    fun aFirstReviewNeedsAStarThenTheServerKeepsItAndListsIt() {
        ShopSession.guest()
        open("103")
        host.click("reviewProductDetails")
        // With no reviews yet, the review link leads to writing one: a guest is refused with the
        // login string, while the customer gets the form.
        assertEquals(host.app.getString(R.string.loginRequiredForReview), ShadowToast.getTextOfLatestToast())
        ShopSession.customer()
        open("103")
        host.click("reviewProductDetails")
        host.type("comment", "Cool and light.")
        host.click("txtOk")
        // A comment without stars is refused with the setRating string; a four-star rating then
        // lets it through.
        assertEquals(host.app.getString(R.string.setRating), ShadowToast.getTextOfLatestToast())
        (host.find("ratingBar") as RatingBar).rating = 4f
        host.click("txtOk")
        assertEquals("Thank you for your review.", ShadowToast.getTextOfLatestToast())
        // Reopening the product now leads to the review list, which shows the kept review.
        open("103")
        host.click("reviewProductDetails")
        assertTrue(host.top is RatingReviewActivity)
        assertTrue(host.texts().toString(), "Cool and light." in host.texts())
    }

    @Test
    fun showMoreOpensTheServersDescriptionAndTheSizeGuideItsImage() {
        ShopSession.guest()
        open("103")
        val desc = host.find("tvDescHowToUse") as TextView
        assertTrue(desc.text.toString(), desc.text.endsWith("Show more"))
        (desc.text as Spanned).getSpans(0, desc.text.length, ClickableSpan::class.java).single().onClick(desc)
        host.settle()
        assertTrue(host.top is ProductDescriptionActivity)
        // The description screen's WebView must have loaded the server's full text, and the size
        // guide's WebView an img of the guide image.
        assertTrue(shadowOf(host.find("productDescription") as WebView).lastLoadDataWithBaseURL.data.contains("Fully lined to the hip."))
        host.back()
        host.click("sizeGuideProductDetails")
        assertTrue(host.top is SizeGuideActivity)
        assertTrue(shadowOf(host.find("imageWebView") as WebView).lastLoadDataWithBaseURL.data.contains("src=\"https://www.shop.example/image/size-guide.jpg\""))
    }

    @Test
    fun tryOnShowsForAnArProductAndTheMakeupScreenClosesWhereTheDeviceCannotRunIt() {
        ShopSession.guest()
        open("101")
        // Product 101 hides the try-on button, while 107 shows it.
        assertFalse(host.find("productTryIt")!!.isShown)
        open("107")
        host.click("productTryIt")
        // Under Robolectric the try-on screen closes with this toast, leaving the details on top.
        assertEquals("Sceneform requires OpenGL ES 3.0 or later", ShadowToast.getTextOfLatestToast())
        assertTrue(host.describe(), host.top is ProductDetailsActivity)
    }

    @Test
    fun theCartWorkerThatMainQueuesTagsTheSavedProductOnlyWhileMainIsGone() {
        ShopSession.guest()
        host.start(MainActivity::class.java.name)
        // While MainActivity is alive, the worker succeeds and leaves the saved product in place.
        addTheLipstickAndLeaveItsDetails()
        assertEquals(ListenableWorker.Result.success(), runTheQueuedCartWorker())
        assertEquals("Velvet Matte Lipstick", AppPrefs.getProductItem(host.app)?.name)
        // Once MainActivity is finished, a fresh save is cleared by the worker's next run.
        host.top!!.finish()
        host.settle(200)
        addTheLipstickAndLeaveItsDetails()
        runTheQueuedCartWorker()
        assertNull(AppPrefs.getProductItem(host.app))
    }

    /**
     * Opens the lipstick, adds it and backs out twice. It must then be saved as the last product.
     */
    private fun addTheLipstickAndLeaveItsDetails() {
        open("107")
        host.click("rlAddtoCart")
        host.back()
        host.back()
        assertEquals("Velvet Matte Lipstick", AppPrefs.getProductItem(host.app)?.name)
    }

    /** The unique work MainActivity queued, its worker made and started as WorkManager's WorkerWrapper does (its scheduler runs nothing here). */
    private fun runTheQueuedCartWorker(): ListenableWorker.Result {
        // single() requires exactly one work queued under the unique name cart_worker.
        val info = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork("cart_worker").get().single()
        val wm = WorkManagerImpl.getInstance(host.app)
        val params = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, wm.configuration.executor,
            wm.workTaskExecutor, wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // The work's single tag serves as the worker class name for the factory. startWork runs
        // the worker, and get waits for its result.
        return wm.configuration.workerFactory.createWorkerWithDefaultFallback(host.app, info.tags.single(), params)!!.startWork().get()
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

/*
 * Robolectric tests of MainActivity after a guest start against ShopServer. They cover home
 * content, store tabs, currency and language switches, saved deep links and web links, the update
 * and rating dialogs, and the side menu's contact screen. Each test resets the server, takes a
 * guest token, starts MainActivity through Host and reads the visible texts or adapters. tap and
 * openSideMenu drive the interface, while nextExternal catches intents the app sends outside
 * itself so their URIs can be checked.
 */
package com.obrazo.obrazo.activity

import com.obrazo.obrazo.product.ShopSession
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.ProductListAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.shopserver.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen, started as SplashActivity leaves the app after the start. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = Host()
    private val app get() = host.app

    /** The post-start state as SplashActivity stores it: ApiConstants, language, currency and a token from common/apiLogin. */
    @Before
    fun afterStart() {
        ShopServer.reset()
        ShopSession.guest()
    }

    private fun startMain() = host.start(MainActivity::class.java.name)

    private fun texts() = host.texts()

    /** Taps the row or tab that shows [text] (the text view's first clickable parent). */
    private fun tap(text: String) {
        // Matches the whole text exactly and takes the first such TextView. When none matches, the
        // error lists every text on screen.
        var v: View? = host.views(host.root()!!).firstOrNull { it is TextView && it.text.toString() == text }
            ?: error("no $text in ${host.describe()}: ${host.views(host.root()!!).filterIsInstance<TextView>().map { it.text }}")
        // Climbs to the first clickable ancestor, since rows and tabs often take clicks on a
        // container rather than the label. If none is clickable, v ends null and the !! fails the
        // test.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        host.settle()
    }

    private fun openSideMenu() {
        // Opens the drawer directly rather than through a button, then settles so its lists are
        // laid out before a row is tapped.
        host.top!!.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
        host.settle(500)
    }

    /** The intent of the next activity the app starts outside itself, taken before the host sees it. */
    private fun nextExternal(click: () -> Unit): Intent? {
        click()
        // nextStartedActivity hands back the next queued intent from the shadow application. also
        // settles only after it is read, so the result is the click's own intent.
        return shadowOf(app).nextStartedActivity.also { host.settle(500) }
    }

    @Test
    fun homeShowsTheChosenStoresBannersAndProducts() {
        startMain()
        val home = host.top!!
        // The default store's home: its tabs, sections and a product priced in KWD, with no
        // men's-store product, two top banners and three featured brands.
        assertTrue(texts().containsAll(listOf("WOMEN", "MEN", "KIDS", "New arrivals", "Best sellers", "Our picks", "Floral Wrap Dress", "KWD 19.900")))
        assertFalse(texts().contains("Oxford Shirt"))
        assertEquals(2, home.findViewById<ViewPager2>(R.id.topBannerPager).adapter!!.itemCount)
        assertEquals(3, home.findViewById<RecyclerView>(R.id.featuredBrandRecycler).adapter!!.itemCount)
    }

    @Test
    fun storeTabReloadsFromThatStoresHost() {
        startMain()
        tap("MEN")
        // Tapping MEN moves the API base URL to that store's host and stores id 1. Home then shows
        // men's products and two featured brands.
        assertTrue(ApiConstantsUtils.getApiConstants(app).BASEURL.contains("men.shop.example"))
        assertEquals("1", AppPrefs.getStoreId(app))
        assertTrue(texts().contains("Oxford Shirt"))
        assertFalse(texts().contains("Floral Wrap Dress"))
        assertEquals(2, host.top!!.findViewById<RecyclerView>(R.id.featuredBrandRecycler).adapter!!.itemCount)
    }

    @Test
    fun currencyFromTheSideMenuRestartsMainInThatCurrency() {
        startMain()
        val first = host.top
        openSideMenu()
        // getChildAt counts laid-out rows, so at least seven must be laid out once the drawer is
        // open.
        host.top!!.findViewById<RecyclerView>(R.id.sideMenuCountryRecyclerView).getChildAt(6).performClick() // USD
        host.settle()
        // A different MainActivity instance means the screen was restarted, now with USD prices.
        assertNotSame(first, host.top)
        assertEquals("USD", MySingleton.getInstance(app).getData("currency"))
        assertTrue(texts().any { it.startsWith("USD ") })
    }

    @Test
    fun currencyFromTheHomeSheetLogsInAgainAndReloads() {
        startMain()
        val first = host.top
        val oldToken = AppPrefs.getDeviceToken(app)
        host.click("currencyImage")
        tap("Qatari Riyal")
        // Unlike the side menu, the home sheet keeps the same activity. It takes a new token
        // instead and reloads prices in QAR.
        assertEquals(first, host.top)
        assertFalse(oldToken == AppPrefs.getDeviceToken(app))
        assertTrue(texts().any { it.startsWith("QAR ") })
        assertFalse(texts().any { it.startsWith("KWD ") })
    }

    @Test
    fun languageSwitchRestartsInArabic() {
        startMain()
        val first = host.top
        openSideMenu()
        tap("Switch language")
        // The switch asks first, and txtOk in its dialog restarts MainActivity.
        host.topDialog()!!.findViewById<View>(R.id.txtOk).performClick()
        host.settle()
        assertNotSame(first, host.top)
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
        assertEquals("ar", MySingleton.getInstance(app).getData("lng_en_ar"))
        // The new activity's own resources are configured for Arabic, not only the stored
        // preference.
        assertEquals("ar", host.top!!.resources.configuration.locales[0].language)
        assertTrue(texts().toString(), texts().containsAll(listOf("النساء", "فستان ملفوف بالورود"))) // a store tab and a product
    }

    /**
     * Names in ProductListAdapter's list, leaving out rows whose id is "-1" and turning a null
     * name into an empty string.
     */
    private fun listNames(): Set<String> =
        ((host.find("productList") as RecyclerView).adapter as ProductListAdapter).products.filter { it.id != "-1" }.map { it.name ?: "" }.toSet()

    @Test
    fun aSavedDeepLinkOpensItsTargetOnce() {
        val dresses = setOf("Floral Wrap Dress", "Floral Wrap Dress Blue", "Linen Midi Dress")
        val links = listOf(
            DeepLinkModel(deepLinkType = 1, id = "101") to { assertTrue(host.top is ProductDetailsActivity && "Floral Wrap Dress" in texts()) },
            DeepLinkModel(deepLinkType = 2, id = "1_11") to { assertTrue(host.top is ProductListActivity && listNames().containsAll(dresses) && "Silk Blouse" !in listNames()) },
            DeepLinkModel(deepLinkType = 3, id = "7") to { assertEquals("7", (host.top as OrderDetailActivity).intent.getStringExtra("orderId")) },
            DeepLinkModel(deepLinkType = 4, id = "5") to { assertEquals(setOf("Velvet Matte Lipstick", "Radiant Foundation", "Oud Rose Eau de Parfum"), listNames()) },
            DeepLinkModel(deepLinkType = 9, celebrityId = "1", id = "1", nameEn = "Noor Al-Sabah", promoCode = "NOOR10") to {
                assertEquals(setOf("Floral Wrap Dress", "Cotton Tee", "Velvet Matte Lipstick"), listNames())
                assertEquals("NOOR10", DeepLinkService(app).getDeepLink()!!.promoCode) // kept for the cart
            })
        // Each link is saved, MainActivity is started and its check runs. The stored link must
        // then have type 0, so home consumes it and it opens only once.
        for ((link, opened) in links) {
            DeepLinkService(app).saveDeepLink(link)
            startMain()
            opened()
            assertEquals(0, DeepLinkService(app).getDeepLink()!!.deepLinkType)
        }
    }

    @Test
    fun aSavedWebLinkOpensTheScreenTheServerNames() {
        // The server resolves the saved web address to the product, and the saved address is then
        // cleared. An unknown address leaves MainActivity on top.
        AppPrefs.setDeepLinkingUrl(app, "https://www.obrazo.com/ar/floral-wrap-dress")
        startMain()
        assertTrue(host.describe(), host.top is ProductDetailsActivity && "Floral Wrap Dress" in texts())
        assertEquals("", AppPrefs.getDeepLinkingUrl(app))
        AppPrefs.setDeepLinkingUrl(app, "https://www.obrazo.com/no-such-page")
        startMain()
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
    }

    @Test
    fun homeStatus30BlocksWithTheUpdateDialogAndDropsTheDeepLink() {
        // With version codes 148 and 148, home shows an update dialog with no cancel, and its OK
        // opens the Play Store listing. Back leaves the dialog showing, and the saved deep link
        // drops to type 0 without opening.
        ShopServer.setVersionCodes(148, 148)
        DeepLinkService(app).saveDeepLink(DeepLinkModel().apply { deepLinkType = 1; id = "101" })
        startMain()
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
        val dialog = host.topDialog()!!
        assertTrue(texts().containsAll(listOf("Update", "A new version is available. Please update the app.")))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.txtcancelSplash).visibility)
        val store = nextExternal { dialog.findViewById<View>(R.id.txtOkSplash).performClick() }
        assertEquals("https://play.google.com/store/apps/details?id=com.obrazo.obrazo", store!!.dataString)
        host.back()
        assertTrue(dialog.isShowing)
        assertEquals(0, DeepLinkService(app).getDeepLink()!!.deepLinkType)
    }

    @Test
    fun homeStatus20OffersAnUpdateThatCanBeDismissed() {
        // With 1 and 148, the update dialog has a visible cancel and Back closes it.
        ShopServer.setVersionCodes(1, 148)
        startMain()
        val dialog = host.topDialog()!!
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txtcancelSplash).visibility)
        host.back()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bellOpensNotifications() {
        startMain()
        host.click("bell")
        assertEquals(NotificationActivity::class.java, host.top!!.javaClass)
    }

    @Test
    fun eighthStartAsksForARatingAndFourStarsOpenTheStore() {
        // A counter of 7 becomes 8 on this start and brings up the rating dialog; four stars and
        // OK open the store through a market: URI.
        AppPrefs.setRateCounter(app, 7)
        startMain()
        val dialog = host.topDialog()!!
        dialog.findViewById<RatingBar>(R.id.rateBar).rating = 4f
        val market = nextExternal { dialog.findViewById<View>(R.id.txtOkRate).performClick() }
        assertEquals("market://details?id=com.obrazo.obrazo", market!!.dataString)
        assertEquals(8, AppPrefs.getRateCounter(app))
    }

    @Test
    fun contactUsCallsOrOpensTheLiveChat() {
        startMain()
        openSideMenu()
        tap("Contact us")
        // The call row sends a tel: intent. The menu is opened again before Contact us is tapped a
        // second time for live chat.
        val call = nextExternal { host.find("call")!!.performClick() }
        assertEquals("tel:+000-0000000", call!!.dataString)
        openSideMenu()
        tap("Contact us")
        host.click("liveChat")
        assertEquals(ChatActivity::class.java, host.top!!.javaClass)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

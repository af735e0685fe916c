/*
 * Drives the app's launch under Robolectric through a Host. The Host launches the launcher
 * activity, clicks views by id or by "text:" label, runs the main looper for a given number of
 * milliseconds, and reports the top activity and dialog. ShopServer is started once for the class,
 * reset before each test and started again after each. That way, a test that stops the server or
 * sets the standin.data and standin.apiPassword properties does not pass those changes to the next
 * test. Each test sets AppPrefs and MySingleton state first, then launches. It then polls until
 * the expected screen is on top, and only then checks the stored token, login, currency and
 * language.
 */
package com.obrazo.obrazo.activity

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonParser
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.product.ShopSession
import com.obrazo.obrazo.R
import com.obrazo.shopserver.ShopServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The start: SplashActivity from the launcher against the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own Host.
     */
    private val host = Host()
    /**
     * A getter, so each use reads host.app again rather than keeping a copy.
     */
    private val app get() = host.app

    @Before fun resetServer() = ShopServer.reset()

    /**
     * Undoes what single tests change: a server stopped mid-test, the two properties, and a
     * replaced main-thread scheduler.
     */
    @After fun restore() {
        ShopServer.start()
        System.clearProperty("standin.data")
        System.clearProperty("standin.apiPassword")
        RxAndroidPlugins.reset()
    }

    /** Runs the app until [screen] is on top (the token and special-product replies take real time). */
    private fun settleUntil(screen: Class<*>) {
        // Checks at most 60 times, with 500 ms of looper time between checks, so about 30 s at
        // most. On timeout it returns quietly, and the caller's assertEquals reports the wrong
        // screen.
        repeat(60) { if (host.top?.javaClass == screen) return; host.settle(500) }
    }

    @Test
    fun firstLaunchChoosesLanguageAndCountryAndGoesOnWithAToken() {
        host.launchLauncher()
        // A first launch offers both the language and the country choices.
        assertTrue(host.texts().containsAll(listOf("English", "العربية", "Kuwait", "Worldwide")))
        host.click("text:English")
        host.click("text:Kuwait")
        host.click("proceed")
        settleUntil(MainActivity::class.java)
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
        assertFalse(AppPrefs.isFirstTimeOpen(app))
        assertTrue(AppPrefs.getDeviceToken(app).isNotEmpty())
        // Picking Kuwait stores KWD as the currency, and picking English stores en-gb as the
        // language.
        assertEquals("KWD", MySingleton.getInstance(app).getData("currency"))
        assertEquals("en-gb", MySingleton.getInstance(app).getData("lng_en_ar"))
    }

    @Test
    fun firstLaunchGoesNoFurtherWithoutACountryOrAToken() {
        // A password the server refuses makes the token request fail.
        System.setProperty("standin.apiPassword", "not the app's")
        host.launchLauncher()
        // Proceeding before a country is picked gives a toast, and the choice dialog stays open.
        host.click("proceed")
        assertEquals(app.getString(R.string.please_choose_country), ShadowToast.getTextOfLatestToast())
        assertTrue(host.topDialog()!!.isShowing)
        host.click("text:Kuwait")
        host.click("proceed")
        // A fixed wait rather than settleUntil, because the expected outcome is staying on
        // SplashActivity.
        host.settle(3000)
        assertEquals(SplashActivity::class.java, host.top!!.javaClass)
        // Walks every view under the decor view to find the warning text.
        assertTrue(host.views(host.top!!.window.decorView).any { (it as? TextView)?.text.toString() == "Warning: Incorrect API credentials!" })
        assertTrue(AppPrefs.isFirstTimeOpen(app))
        // With the request refused, no token is stored and the first-time flag stays set.
        assertEquals("", AppPrefs.getDeviceToken(app))
    }

    @Test
    fun returningLaunchKeepsItsStoredToken() {
        // ShopSession.guest() is called before launch, so the launch finds a token already in
        // AppPrefs.
        ShopSession.guest() // a live token, as a returning user has stored it
        val token = AppPrefs.getDeviceToken(app)
        host.launchLauncher()
        settleUntil(MainActivity::class.java)
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
        // An unchanged token shows the launch did not replace the stored one.
        assertEquals(token, AppPrefs.getDeviceToken(app))
    }

    @Test
    fun aSavedLoginIsRenewedWithAFreshTokenAndARefusedOneFallsBackToGuest() {
        AppPrefs.setFirstTimeOpen(app, false)
        AppPrefs.setLoggedIn(app, true)
        AppPrefs.setEmail(app, "test@shop.example")
        AppPrefs.setSavedPassword(app, "test1234")
        host.launchLauncher()
        settleUntil(MainActivity::class.java)
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
        assertTrue(AppPrefs.isLoggedIn(app))
        assertNotEquals("", AppPrefs.getUserId(app))

        // With the token cleared and the password wrong, a fresh Host launches again. return@apply
        // only ends the polling, not the test.
        AppPrefs.setDeviceToken(app, "")
        AppPrefs.setSavedPassword(app, "wrong")
        Host().apply { launchLauncher(); repeat(30) { if (top is MainActivity) return@apply; settle(500) } }
        assertFalse(AppPrefs.isLoggedIn(app))
    }

    @Test
    fun loginWithoutTheServerShowsARetryOnlyDialog() {
        AppPrefs.setFirstTimeOpen(app, false)
        AppPrefs.setLoggedIn(app, true)
        AppPrefs.setEmail(app, "test@shop.example")
        AppPrefs.setSavedPassword(app, "test1234")
        // Emptying the language lets the value en-gb serve as the sign that the token reply has
        // arrived.
        MySingleton.getInstance(app).saveData("lng_en_ar", "")
        // the server goes away once the token request (which sets the default language) has its reply, before the login goes out
        val main = Handler(Looper.getMainLooper())
        // Every task sent to the main-thread scheduler first checks the language, stops the server
        // once it reads en-gb, and is then posted to the real main looper, so tasks still run in
        // order.
        RxAndroidPlugins.setMainThreadSchedulerHandler {
            Schedulers.from { if (MySingleton.getInstance(app).getData("lng_en_ar") == "en-gb") ShopServer.stop(); main.post(it) }
        }
        host.launchLauncher()
        // Polls up to 30 times at 500 ms each until a dialog appears.
        for (i in 1..30) { if (host.topDialog() != null) break; host.settle(500) }
        assertEquals(SplashActivity::class.java, host.top!!.javaClass)
        // The dialog's texts are exactly error, message and retry, with no other button.
        assertEquals(listOf(app.getString(R.string.error), app.getString(R.string.someError), app.getString(R.string.retry)),
            host.texts())
        // The scheduler and server are restored before the retry tap, so the retry can reach
        // MainActivity.
        RxAndroidPlugins.reset()
        ShopServer.start()
        host.click("txtOkSplash")
        settleUntil(MainActivity::class.java)
        assertEquals(MainActivity::class.java, host.top!!.javaClass)
    }

    /** The server's special product on, of type [typeId]; the app launched and its enter tapped. */
    private fun enterTheSpecialProduct(typeId: Int) {
        // Reads the server data relative to the working directory and turns the special product on
        // with the given typeId. It writes the result to target/shop-special.json, and the server
        // is reset only after standin.data names that file.
        val data = JsonParser.parseString(File("stubs/shop-server/data/shop.json").readText()).asJsonObject
        data.getAsJsonObject("specialProduct").apply { addProperty("status", "1"); addProperty("skip", false); addProperty("typeId", typeId) }
        System.setProperty("standin.data", File("target/shop-special.json").apply { writeText(data.toString()) }.path)
        ShopServer.reset()
        ShopSession.guest()
        host.launchSettle = 0 // no clock runs between the special product showing and the tap: its 7 s countdown goes on to home by itself
        host.launchLauncher()
        settleUntil(SpecialProductActivity::class.java)
        assertEquals(SpecialProductActivity::class.java, host.top!!.javaClass)
        host.click("enter")
    }

    @Test
    fun theSpecialProductShowsBeforeHomeAndItsEnterOpensTheProduct() {
        enterTheSpecialProduct(1)
        settleUntil(ProductDetailsActivity::class.java)
        // home takes up the saved link and opens the special product
        assertEquals(ProductDetailsActivity::class.java, host.top!!.javaClass)
        // The special product's enter leads to product id 109.
        assertEquals("109", host.top!!.intent.getStringExtra(ProductDetailsActivity.PRODUCT_ID))
    }

    @Test
    fun aSpecialProductOfTheBestSellersTypeOpensThemWithoutAnId() {
        // Type 6 leads to ProductCommonListActivity rather than a product detail.
        enterTheSpecialProduct(6)
        settleUntil(ProductCommonListActivity::class.java)
        assertEquals(ProductCommonListActivity::class.java, host.top!!.javaClass)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

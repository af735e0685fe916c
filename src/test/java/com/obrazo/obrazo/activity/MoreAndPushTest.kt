/*
 * Robolectric tests of MoreActivity's blog and video lists and of push messages, from Firebase and
 * from OneSignal, each ending at the screen or notification the app makes. Before each test only a
 * guest token is taken; the server started for the class is not reset here. The push tests follow
 * a message through the app's own handlers. These are the notification's content intent, the
 * activity OneSignal opens on a tap, and the work OneSignal's receiver queues, which the test runs
 * by hand.
 */
package com.obrazo.obrazo.activity

import com.obrazo.obrazo.product.ShopSession
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.obrazo.obrazo.R
import com.obrazo.obrazo.fcm.MyFirebaseMessagingService
import com.obrazo.obrazo.host.Host
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.shopserver.ShopServer
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.onesignal.FCMBroadcastReceiver
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MoreActivity's blog and push, after the app's start. */
@RunWith(RobolectricTestRunner::class)
class MoreAndPushTest {
    private val host = Host()
    private val app get() = host.app

    /** The post-start state as SplashActivity leaves it: the store's ApiConstants and a guest token. */
    @Before
    fun started() = ShopSession.guest()

    @Test
    fun blogListAndABlogsDetail() {
        // openFrom 4 with the title Blog opens the blog list. The detail screen must show the body
        // of the tapped post.
        host.launch(Intent(app, MoreActivity::class.java).putExtra("openFrom", 4).putExtra("title", "Blog"))
        assertTrue(host.texts().toString(), "Choosing a fragrance" in host.texts())
        var item: View = host.find("text:Ten looks for spring")!!
        // Climbs from the title to the first ancestor with a click listener, the view that opens
        // the post.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        host.settle()
        assertTrue(host.describe(), host.top is BlogDetailsActivity)
        assertTrue(host.texts().toString(), "Light fabrics and bright prints for the new season." in host.texts())
    }

    @Test
    fun aVideoPlaysByItsYouTubeId() {
        host.launch(Intent(app, MoreActivity::class.java).putExtra("openFrom", 3).putExtra("title", "Videos"))
        // openFrom 3 lists videos. The first view in the list with a click listener is tapped, and
        // the single WebView on screen must load the embed address.
        host.views(host.find("recyclerList")!!).first { it.hasOnClickListeners() }.performClick()
        host.settle()
        val player = host.views(host.root()!!).single { it is android.webkit.WebView } as android.webkit.WebView
        assertEquals("https://www.youtube.com/embed/shop0000001", shadowOf(player).lastLoadedUrl)
    }

    @Test
    fun firebaseMessageShowsANotificationWhoseTapOpensItsProductAfterTheStart() {
        // The title and body go under the keys RemoteMessage reads for its notification part,
        // while typeId and Id travel as data for the app.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New arrivals")
            putString("gcm.notification.body", "Spring dresses are in")
            putString("typeId", "1")
            putString("Id", "101")
        })
        // setupService creates the service and runs onCreate, and the message is then handed
        // straight to onMessageReceived.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("New arrivals", shadowOf(notification).contentTitle)
        // The tap intent opens SplashActivity with Id, so a tapped notification goes through the
        // start first. Up to 30 settles of 500 then wait for ProductDetailsActivity.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("101", opens.getStringExtra("Id"))
        host.launch(opens)
        repeat(30) { if (host.top !is ProductDetailsActivity) host.settle(500) }
        assertEquals("101", host.top!!.intent.getStringExtra(ProductDetailsActivity.PRODUCT_ID))
    }

    /** As OneSignal opens a tapped push on a cold start (here through its HMS open activity): the app's opened-handler saves the link and starts MainActivity, which opens the product. */
    @Test
    fun aOneSignalPushOpenedOpensItsProduct() {
        // A OneSignal custom payload with its id and the typeId and Id data under a. It is given
        // to OneSignal's HMS open activity, loaded by class name.
        val custom = JSONObject().put("i", "os-0001").put("a", JSONObject().put("typeId", "1").put("Id", "101"))
        Robolectric.buildActivity(Class.forName("com.onesignal.NotificationOpenedActivityHMS") as Class<out android.app.Activity>,
            Intent(Intent.ACTION_VIEW).putExtra("custom", custom.toString()).putExtra("alert", "Back in stock")).setup()
        repeat(30) { if (host.top !is ProductDetailsActivity) host.settle(500) }
        // Only MainActivity and the product screen are on the stack, with no SplashActivity
        // underneath.
        assertEquals(listOf(MainActivity::class.java, ProductDetailsActivity::class.java), host.stack.map { it.get().javaClass })
        assertEquals("101", host.top!!.intent.getStringExtra(ProductDetailsActivity.PRODUCT_ID))
    }

    /** OneSignal's FCM receiver queues the push as work; run as WorkManager's WorkerWrapper runs it (its scheduler runs nothing here). */
    @Test
    fun aOneSignalPushIsShownTintedByTheAppsExtender() {
        val custom = JSONObject().put("i", "os-0002").put("a", JSONObject().put("typeId", "1").put("Id", "101"))
        // OneSignal queues unique work named after the payload id, os-0002. Polling allows up to
        // 20 real sleeps of 100 ms, since the queueing may finish after onReceive returns.
        FCMBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("custom", custom.toString()).putExtra("alert", "Back in stock").putExtra("title", "Obrazo"))
        val wm = WorkManagerImpl.getInstance(app)
        val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("os-0002").get() }
        repeat(20) { if (queued().isEmpty()) Thread.sleep(100) }
        val info = queued().single()
        var input = androidx.work.Data.EMPTY
        kotlin.concurrent.thread { input = wm.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input }.join() // Room: not on the main thread
        // WorkerParameters are built by hand from the queued work's id, input and tags, with run
        // attempt 0 and WorkManager's own executors and updaters. The worker is then created from
        // its single tag, which is its class name.
        val params = WorkerParameters(info.id, input, info.tags, WorkerParameters.RuntimeExtras(), 0, wm.configuration.executor,
            wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, info.tags.single(), params)!!
        // A successful run must post exactly one notification with the push text, tinted
        // colorPrimary by the app's extender.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Back in stock", shadowOf(notification).contentText)
        assertEquals(app.getColor(R.color.colorPrimary), notification.color)
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = ShopServer.start()
        @JvmStatic @AfterClass fun stopServer() = ShopServer.stop()
    }
}

/*
 * Sets up process-wide state at app start. The locale is applied before the base context is
 * attached. onCreate then installs a cookie store, starts Adjust and hooks its resume and pause
 * calls to every activity, picks a locale, stores the instance, and initializes Firebase,
 * Facebook, Google Analytics, OneSignal and Branch. A OneSignal open handler copies a push
 * payload's keys into Intent extras, passes them to DeepLinkHelper and launches MainActivity in a
 * new task. The remaining methods build a Bundle of Facebook event parameters and log it through
 * one lazily created AppEventsLogger, or send a Google Analytics screen view.
 */
package com.obrazo.obrazo.appUtils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.core.os.ConfigurationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.volley.VolleyLog
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.volley.ApiConstants
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.onesignal.OneSignal

import io.branch.referral.Branch

import java.math.BigDecimal
import java.net.CookieHandler
import java.net.CookieManager
import java.util.Currency
import java.util.Locale

class MyApplication : Application() {


    companion object {
        /**
         * Assigned in onCreate, so it stays null until the Application has been created, and
         * getInstance returns it as is.
         */
        private var instance: MyApplication? = null
        var apiConstants: ApiConstants? = null
        /**
         * Shared Facebook logger, created on first use by getAppLogger and reused by every log
         * method.
         */
        private var fbLogger: AppEventsLogger? = null

        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }
    }

    /**
     * Forwards each activity resume and pause to Adjust for session tracking; it is registered
     * once in onCreate, and the other callbacks do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * LocaleHelper wraps the base context before super stores it, so resources resolve in "en"
     * from the start; MultiDex.install runs after super, once the context is attached.
     */
    override fun attachBaseContext(base: Context) {
        val lang: String = "en" //for changing to arabic change to ar
        super.attachBaseContext(LocaleHelper.onAttach(base, lang))
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Installs a process-wide java.net cookie store, so HTTP connections that go through
        // CookieHandler share cookies across requests.
        CookieHandler.setDefault(CookieManager())

        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        // Adjust.onCreate starts the SDK with this config, and the lifecycle callbacks registered
        // next report resume and pause to it.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setSendInBackground(true)
        config.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(config)
        this.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())


        // Reads the device's first system locale, not the app's. If that locale exists and no
        // country code is saved, its language is applied. If a country code is saved, or there is
        // no system locale, the language stored under "lng_en_ar" is used. For example, a device
        // set to French with no saved country gets Locale("fr").
        ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language?.let {
            if (AppPrefs.getCountryCode(this).isEmpty()) {
                setLocal(getApplicationContext(), it)
            } else {
                setLocal(getApplicationContext())
            }
        } ?: kotlin.run {
            setLocal(getApplicationContext())
        }
        // instance is set only after locale setup, so code that runs before this line sees
        // getInstance() return null.
        instance = this


        FirebaseAnalyticsUtils.createFirebaseAnalytics(this)

        // Facebook user events
        AppEventsLogger.activateApp(this)
        FacebookAppLoggerHelper.initializeAppLogger(this)

        // Google Analytics
        AnalyticsTrackers.initialize(this)
        AnalyticsTrackers.getInstance()?.get(AnalyticsTrackers.Target.APP)

        /**isnotification---------------------------------------------------------**/
        OneSignal.setNotificationOpenedHandler { result ->
            result.action.type
            // Any exception while reading or routing the payload is printed and swallowed, so a
            // malformed notification does not crash the handler, and toMain is then skipped.
            try {
                val notificationData = result.notification.additionalData
                // Notifications with no additional data start no activity here.
                if (notificationData != null) {
                    AppLogger.i(
                        "notificationData", ">" + notificationData.toString() + " push notification"
                    )

                    val intent = Intent()
                    // Each JSON key becomes an Intent extra holding its value's toString(), so
                    // numbers and nested objects arrive as strings; {"type":"product","id":42}
                    // gives the extras type="product" and id="42".
                    val iterator = notificationData.keys()
                    while (iterator.hasNext()) {
                        val input = iterator.next()
                        intent.putExtra(
                            input, notificationData.get(input).toString()
                        )
                    }

                    AppLogger.i(
                        "notificationData", ">" + intent.toString() + " push notification"
                    )
                    // The helper gets null as its first argument and a DeepLinkService bound to
                    // the Application.
                    val deepLinkHelper = DeepLinkHelper(null, DeepLinkService(this))
                    /**route the push payload through the deep link helper*/
                    deepLinkHelper.checkPushLink(intent)
                    // Runs only after checkPushLink has returned.
                    toMain()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**End isnotification------------------------------------------------------------**/
        OneSignal.initWithContext(this)
        // The open handler was set before initWithContext and setAppId, so it is in place when the
        // SDK starts.
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // Turns off Volley's verbose request logging.
        VolleyLog.DEBUG = false

        // Branch logging for debugging
        Branch.enableLogging()
        // Branch object initialization
        Branch.getAutoInstance(this)
    }

    /*
     * Tracking the screen views
     */
    fun trackScreenView(screenName: String?) {
        // An exception from any analytics call is swallowed here and does not reach the caller.
        try {
            val t = getGoogleAnalyticsTracker()

            // Set screen name.
            t?.setScreenName(screenName ?: "")

            // Send a screen view.
            t?.send(HitBuilders.ScreenViewBuilder().build())

            // Sends queued hits now instead of waiting for the periodic dispatch.
            GoogleAnalytics.getInstance(this).dispatchLocalHits()
        } catch (e: Exception) {
        }

    }

    /**
     * Returns null when AnalyticsTrackers has no instance; otherwise returns the APP target
     * tracker.
     */
    @Synchronized
    fun getGoogleAnalyticsTracker(): Tracker? {
        val analyticsTrackers: AnalyticsTrackers? = AnalyticsTrackers.getInstance()
        return analyticsTrackers?.get(AnalyticsTrackers.Target.APP)
    }

    /**
     * Ignores mContext and applies the language saved under "lng_en_ar" through MySingleton.
     */
    fun setLocal(mContext: Context) {
        val lang = MySingleton.getInstance(this).getData("lng_en_ar")
        LocaleUtils.setLocale(Locale(lang))
    }

    fun setLocal(mContext: Context, langCode: String) {
        // An empty code falls back to the saved language.
        if (langCode.isEmpty()) setLocal(mContext)
        else
            LocaleUtils.setLocale(Locale(langCode))

    }

    /**
     * Synchronized so concurrent first calls create only one logger, which is stored in the
     * companion and shared by all callers.
     */
    @Synchronized
    fun getAppLogger(): AppEventsLogger? {
        if (fbLogger == null)
            fbLogger = AppEventsLogger.newLogger(this)
        return fbLogger
    }

    fun logSearchedEvent(
        contentType: String?,
        searchString: String?,
        success: Boolean
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString)
        // The success flag is sent as an int, 1 or 0.
        parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if (success) 1 else 0)
        // The AppLogger line below runs whether or not a logger was available.
        getAppLogger()?.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, parameters)
        AppLogger.e("FB Analytics> ", "Search Log Saved")
    }

    fun logViewedContentEvent(
        contentType: String?,
        contentId: String?,
        currency: String?,
        price: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // price is passed as the event's value to sum, apart from the parameter bundle.
        getAppLogger()?.logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            price,
            parameters
        )
        AppLogger.e("FB Analytics> ", "Content View Log Saved")
    }

    fun logAddedToWishlistEvent(
        contentType: String?,
        contentId: String?,
        currency: String?,
        price: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        getAppLogger()?.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
            price,
            parameters
        )
        AppLogger.e("FB Analytics> ", "Wishlist Log Saved")
    }

    fun logAddedToCartEvent(
        contentType: String?,
        contentId: String?,
        currency: String?,
        price: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        getAppLogger()?.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price,
            parameters
        )
        AppLogger.e("FB Analytics> ", "Add to Cart Log Saved")
    }

    /**
     * Unlike the other log methods, this one writes no AppLogger line.
     */
    fun logAddedPaymentInfoEvent(success: Boolean) {
        val parameters = Bundle()
        parameters.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, if (success) 1 else 0)
        getAppLogger()?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, parameters)
    }

    fun logInitiatedCheckoutEvent(
        contentType: String?,
        contentId: String?,
        numItems: Int,
        paymentInfoAvailable: Boolean,
        currency: String?,
        totalPrice: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
        // paymentInfoAvailable is sent as 1 or 0.
        parameters.putInt(
            AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,
            if (paymentInfoAvailable) 1 else 0
        )
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        getAppLogger()?.logEvent(
            AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            totalPrice,
            parameters
        )
        AppLogger.e("FB Analytics> ", "Checkout Log Saved")
    }

    fun logPurchasedEvent(
        contentType: String?,
        contentId: String?,
        numItems: Int,
        currency: String?,
        totalPrice: Double
    ) {
        val parameters = Bundle()
        parameters.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217 and
        // NullPointerException for null, and nothing here catches either. For example, currency
        // "USD" with totalPrice 19.99 logs a purchase of 19.99 USD.
        getAppLogger()?.logPurchase(
            BigDecimal.valueOf(totalPrice),
            Currency.getInstance(currency),
            parameters
        )
        AppLogger.e("FB Analytics> ", "Purchase Log Saved")
    }

    /**
     * Instance method that returns the same static instance as the companion's getInstance.
     */
    @Synchronized
    fun getInstance(): MyApplication? {
        return instance
    }

    /**
     * Sends an in-process local broadcast with action "refreshMainActivity", which reaches
     * receivers registered with LocalBroadcastManager.
     */
    private fun refreshMainActivity(context: Context) {
        val intentCart = Intent("refreshMainActivity")
        intentCart.putExtra("refreshMainActivity", "refreshMainActivity")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentCart)
    }

    private fun toMain() {
        AppLogger.i("notificationData", "toMain push notification")
        val intent = Intent(this, MainActivity::class.java)
        //Set flags to clear all activities and create a new one in the top
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Each flags assignment replaces the previous value, so the activity starts with NEW_TASK
        // and CLEAR_TASK. NEW_TASK is required when starting an activity from a non-activity
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


}

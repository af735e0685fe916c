/*
 * Runs app startup: it records deep links from the launching intent and the Branch session, asks
 * for country and language on first launch, then gets a push token, an API token and, when
 * credentials are saved, logs the user in again before picking the first screen. Control runs
 * onPostCreate, then the country/language dialog on first open, then getFcmToken, gotoNext,
 * getToken when no device token is stored, userLogin when a saved login exists, and finally
 * toMainActivity. toMainActivity opens the celebrity screen, the special product screen or
 * MainActivity, and MainActivity opens only once both ready flags are set. Settings persist
 * through AppPrefs and the MySingleton store under the keys "currency" and "lng_en_ar".
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.DeepLinkHelper
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.StatusBarUtil
import com.obrazo.obrazo.databinding.ActivitySplashBinding
import com.obrazo.obrazo.dialog.CountryLanguageDialog
import com.obrazo.obrazo.dialog.CurrencyLanguageCallback
import com.obrazo.obrazo.models.CountryModel
import com.obrazo.obrazo.models.LanguageModel
import com.obrazo.obrazo.models.LoginResponse
import com.obrazo.obrazo.models.SpecialProductModel
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.models.TokenResponse
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxbinding4.view.clicks
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.onesignal.OneSignal
import io.branch.referral.Branch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.CookieHandler
import java.net.CookieManager

/**
 * The compositeDisposable that holds every Retrofit subscription here comes from BaseActivity.
 */
class SplashActivity : BaseActivity() {
    /**
     * Set only on a first open, so reading it on a later launch would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryLanguageDialog: CountryLanguageDialog
    /**
     * Sent as device_id by userLogin. It stays empty when Firebase fails or cancels the token
     * request.
     */
    private var fcmToken: String = ""
    /**
     * One of two gates for toMain. It is set at once in loadingThread, so in practice
     * finishedLoading decides.
     */
    private var finishedAnimation = false
    /**
     * Set only by specialProduct when it does not open the special product screen, whether the
     * request succeeds or fails.
     */
    private var finishedLoading = false
    private var languageModel: LanguageModel? = null
    private var countryModel: CountryModel? = null
    private lateinit var deepLinkService: DeepLinkService
    private var binding: ActivitySplashBinding? = null
    /**
     * Built in onCreate and read in toMainActivity for the deep link type that picks the celebrity
     * screen.
     */
    private lateinit var deepLinkHelper: DeepLinkHelper

    override fun onStart() {
        super.onStart()
        // Blanks the promo-code key every time the activity starts, including on return from
        // ChooseCountryActivity. Any value written under this key before this call is lost.
        AppPrefs.putString(this@SplashActivity, "deepLinkPromoCodeKey", "")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        deepLinkService = DeepLinkService(this@SplashActivity)
        deepLinkService.resetCelebrityDeepLink()
        Log.i("notificationData", "spalsh on create")

        deepLinkHelper = DeepLinkHelper(this@SplashActivity, deepLinkService)
        // The push-link check reads the launch intent straight away. The Branch result below
        // arrives later through its callback, so the two checks may finish in either order.
        deepLinkHelper.checkPushLink(intent)

        // The Branch session is built from the intent's data URI. Referring params reach the
        // helper only when there is no error and the params are non-null, and errors are only
        // logged.
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (error == null) {
                if (referringParams != null) {
                    deepLinkHelper.checkDeepLink(referringParams)
                }
            } else {
                Log.i("BRANCH_SDK", "error")
                Log.i("BRANCH_SDK", error.message)
            }
        }.withData(if (intent != null) intent.data else null).init()

        StatusBarUtil.setTransparent(this@SplashActivity)
        // Installs a process-wide default cookie store. Connections built on java.net, such as
        // HttpURLConnection, then keep cookies between requests.
        val manager = CookieManager()
        CookieHandler.setDefault(manager)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setClicks()
        val tagsToRemove = ArrayList<String>()
        tagsToRemove.add("cart_update")
        tagsToRemove.add("product_image")
        tagsToRemove.add("product_name")
        tagsToRemove.add("update_time")
        // These push tags are removed on every launch, not only on the first.
        OneSignal.deleteTags(tagsToRemove)
        // toMain does nothing at this point, because finishedLoading stays false until
        // specialProduct has answered.
        loadingThread()
        if (AppPrefs.isFirstTimeOpen(this@SplashActivity)) {
            val country = getCountryCodeFromDevice()
            // Stores the SIM-based country and its currency as defaults before the dialog opens.
            // The dialog is then built from the stored code.
            AppPrefs.setCountryCode(this@SplashActivity, country.code)
            MySingleton.getInstance(this@SplashActivity).saveData("currency", country.currency)
            countryLanguageDialog = CountryLanguageDialog(
                this@SplashActivity,
                AppPrefs.getCountryCode(this@SplashActivity)
            )
            countryLanguageDialog.setCallback(object : CurrencyLanguageCallback {
                // Startup continues only from this callback, so a first launch waits here until
                // the user confirms a choice. Note that the country model's code is what gets
                // stored under "currency".
                override fun callback(languageModel: LanguageModel, countryModel: CountryModel) {
                    this@SplashActivity.languageModel = languageModel
                    this@SplashActivity.countryModel = countryModel
                    MySingleton.getInstance(this@SplashActivity)
                        .saveData("currency", countryModel.code)
                    MySingleton.getInstance(this@SplashActivity)
                        .saveData("lng_en_ar", languageModel.code)

                    val app = MyApplication.getInstance()
                    // Applies the chosen language before any request reads "lng_en_ar".
                    app?.setLocal(applicationContext)
                    getFcmToken()
                }
            })
            countryLanguageDialog.showDialog()
        } else getFcmToken()
    }

    @SuppressLint("CheckResult")
    private fun setClicks() {
        binding?.arabicBtn?.let {
            it.clicks()
                ?.subscribe { objectArabic: Any? ->
                    MySingleton.getInstance(this@SplashActivity).saveData("lng_en_ar", "ar")
                    toChooseCurrency()
                }
        }
        binding?.englishBtn?.let {
            it.clicks()
                ?.subscribe { objectEnglish: Any? ->
                    MySingleton.getInstance(this@SplashActivity).saveData("lng_en_ar", "en-gb")
                    toChooseCurrency()
                }
        }
    }

    private fun toChooseCurrency() {
        (application as MyApplication).setLocal(this@SplashActivity)
        val intent = Intent(this, ChooseCountryActivity::class.java)
        startActivity(intent)
    }

    private fun loadingThread() {
        // There is no real delay: the animation gate opens at once, and navigation waits only on
        // the loading gate.
        finishedAnimation = true
        toMain()

    }

    private fun getFcmToken() {
        // The API constants are stored both in ApiConstantsUtils and on MyApplication. getToken,
        // userLogin, logout and specialProduct read them, so this must run before any of them.
        val apiConstants =
            ApiConstants("https://www.shop.example")
        ApiConstantsUtils.setApiConstants(this@SplashActivity, apiConstants)
        MyApplication.apiConstants = apiConstants

        val intentL = intent
        // Saves the launch intent's data URI as the deep link URL. An empty URI string is skipped.
        if (intentL != null) {
            val data = intent.data
            if (data != null) {
                val url = data.toString()
                if (url.isNotEmpty()) {
                    AppPrefs.setDeepLinkingUrl(this@SplashActivity, url)
                }
            }
        }

        // Success, failure and cancellation all lead to gotoNext. Only on success does fcmToken
        // hold the Firebase token.
        FirebaseApp.initializeApp(this@SplashActivity)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String?> ->
                if (!task.isSuccessful) {
                    fcmToken = ""
                    gotoNext()
                    return@addOnCompleteListener
                }
                fcmToken = task.result.toString()
                gotoNext()
            }
            .addOnCanceledListener {
                fcmToken = ""
                gotoNext()
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see the newest one. An example is
        // getFcmToken when it runs from the dialog callback after a new intent.
        setIntent(intent)
    }

    /**
     * Fills in missing settings before the request. If "currency" or "lng_en_ar" is null or empty,
     * it becomes "KWD" or "en-gb". For example, an "ar" choice from the dialog is kept as it is.
     */
    private fun getToken() {
        if (MySingleton.getInstance(this@SplashActivity).getData("currency") == null ||
            MySingleton.getInstance(
                this@SplashActivity
            ).getData("currency") == ""
        ) {
            MySingleton.getInstance(this@SplashActivity).saveData("currency", "KWD")
        }

        if (MySingleton.getInstance(this@SplashActivity).getData("lng_en_ar") == null ||
            MySingleton.getInstance(
                this@SplashActivity
            ).getData("lng_en_ar") == ""
        ) {
            MySingleton.getInstance(this@SplashActivity).saveData("lng_en_ar", "en-gb")
        }
        val params: MutableMap<String, String> = HashMap()
        params["apiKey"] = "admin"
        params["apiPassword"] = AppConstant.API_PASSWORD.orEmpty()
        params["language"] = MySingleton.getInstance(this@SplashActivity).getData("lng_en_ar")
        params["currency"] = MySingleton.getInstance(this@SplashActivity).getData("currency")
        // On success, the server's currency replaces the one sent. A network error is only logged,
        // so no navigation happens and the splash screen stays open.
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@SplashActivity).BASEURL)
                .getToken(
                    params, ApiConstantsUtils.getApiConstants(this@SplashActivity)
                        .GENERATE_TOKEN
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: TokenResponse ->
                        if (response.error == 0) {
                            MySingleton.getInstance(this@SplashActivity)
                                .saveData("currency", response.currency)
                            // The first-time flag is cleared only after a successful token
                            // response (error == 0). Any other error value shows the server's
                            // message, and the splash screen stays until the next launch.
                            AppPrefs.setFirstTimeOpen(this@SplashActivity, false)
                            // This token is later sent as wk_token by userLogin and logout, and as
                            // the body of the special product request.
                            AppPrefs.setDeviceToken(this@SplashActivity, response.wkToken)
                            // The login is repeated only when both conditions hold. Someone who is
                            // logged in but has an empty saved password goes straight to
                            // toMainActivity.
                            if (AppPrefs.isLoggedIn(this@SplashActivity) &&
                                AppPrefs.getSavedPassword(this@SplashActivity).isNotEmpty()
                            ) {
                                userLogin()
                            } else toMainActivity()
                        } else AppUtils.showMessage(this@SplashActivity, response.message)
                    },
                    { throwable: Throwable? ->
                        AppLogger.e("TokenError", "error")
                    }
                )
        )
    }

    private fun gotoNext() {
        // On a later launch with a stored device token, no token request is made and navigation
        // starts at once. If the stored token is empty, a new one is requested even when this is
        // not the first open.
        if (AppPrefs.isFirstTimeOpen(this@SplashActivity) || AppPrefs.getDeviceToken(this@SplashActivity).isEmpty()) {
            getToken()
        } else {
            toMainActivity()
        }
    }

    private fun toChooseLanguage() {
        binding?.arabicBtn?.visibility = View.VISIBLE
        binding?.englishBtn?.visibility = View.VISIBLE
    }

    /**
     * Logs in again with the saved email, password and social type, with the push token as
     * device_id and "A" as device_type.
     */
    private fun userLogin() {
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(this@SplashActivity)
        params["username"] = AppPrefs.getEmail(this@SplashActivity)
        params["password"] = AppPrefs.getSavedPassword(this@SplashActivity)
        params["device_id"] = fcmToken
        params["device_type"] = "A"
        params["social_type"] = AppPrefs.getSavedSocialType(this@SplashActivity)

        val volleyRequest =
            VolleyApiRequest(ApiConstantsUtils.getApiConstants(this@SplashActivity).LOGIN, params,
                { response: String? ->
                    try {
                        val loginResponse = VolleyApiRequest.parseLoginResponse(response)
                        if (loginResponse.customerId != null) {
                            AppPrefs.setLoggedIn(this, true)
                            AppPrefs.setUserId(this, loginResponse.customerId)
                            AppPrefs.setEmail(this, loginResponse.email)
                            AppPrefs.setMobile(this, loginResponse.phone)
                            AppPrefs.setFirstName(this, loginResponse.firstname)
                            AppPrefs.setLastName(this, loginResponse.lastname)
                            AppPrefs.setFullName(
                                this, """${loginResponse.firstname} ${
                                    loginResponse.lastname?.replace("null", "")?.replace(".", "")
                                }"""
                            )
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Login Exception: ", e.message)
                    }

                    toMainActivity()
                }, { error: VolleyError? -> }
            )
        // Only this Retrofit call is subscribed, so its response alone decides the next step.
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@SplashActivity).BASEURL)
                .customerLogin(params, ApiConstantsUtils.getApiConstants(this@SplashActivity).LOGIN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: LoginResponse ->
                        try {
                            if (response.error == 0) {
                                AppPrefs.setLoggedIn(this@SplashActivity, true)
                                AppPrefs.setUserId(this@SplashActivity, response.customerId)
                                AppPrefs.setEmail(this@SplashActivity, response.email)
                                AppPrefs.setMobile(this@SplashActivity, response.phone)
                                AppPrefs.setFirstName(this@SplashActivity, response.firstname)
                                AppPrefs.setLastName(this@SplashActivity, response.lastname)
                                // The last name is cleaned by removing every "null" and "."
                                // substring. For example, firstname "Sara" with lastname "null"
                                // gives "Sara " and with "K." gives "Sara K".
                                AppPrefs.setFullName(
                                    this@SplashActivity, """${response.firstname} ${
                                        response.lastname?.replace(
                                            "null",
                                            ""
                                        )?.replace(".", "")
                                    }"""
                                )
                                toMainActivity()
                            } else logout()
                        } catch (e: Exception) {
                            AppLogger.e("Login Exception: ", e.message)
                            logout()
                        }

                    },
                    { throwable: Throwable? ->
                        Log.i("networkB", throwable.toString())
                        // Network failure shows a retry dialog rather than moving on. Startup
                        // resumes only when a retry succeeds.
                        showNoInternetDialog()
                    }
                )
        )

        Log.i("REQURL", ApiConstantsUtils.getApiConstants(this@SplashActivity).LOGIN)
    }

    /**
     * Shows a modal error dialog whose only visible button retries userLogin. Any exception while
     * building it is printed, and then no dialog appears.
     */
    private fun showNoInternetDialog() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.splash_dialog)
            val text = dialog.findViewById(R.id.txtTitleSplash) as TextView?
            if (text != null) {
                text.text = getString(R.string.error)
            }
            val text1 = dialog.findViewById(R.id.txtDescriptionSplash) as TextView?
            if (text1 != null) {
                text1.text = getString(R.string.someError)
            }
            val dialogButtonCancel = dialog.findViewById(R.id.txtcancelSplash) as TextView?
            val dialogButton = dialog.findViewById(R.id.txtOkSplash) as TextView?
            if (dialogButtonCancel != null) {
                dialogButtonCancel.text = getString(R.string.exit)
            }
            if (dialogButton != null) {
                dialogButton.text = getString(R.string.retry)
            }
            // The exit button gets its text and a listener but is hidden, so retry is the only way
            // out of the dialog.
            dialogButtonCancel?.visibility = View.GONE

            dialogButtonCancel?.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialogButton?.setOnClickListener {
                // Retry always calls userLogin, even when the dialog was opened by a failed
                // logout.
                userLogin()
                dialog.dismiss()
            }
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Touching outside the dialog does not close it, so startup cannot silently stall
            // behind a dismissed dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the device token to the logout endpoint through Volley. On success it clears local
     * user data and continues to toMainActivity.
     */
    private fun logout() {
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(this@SplashActivity)
        val request =
            VolleyApiRequest(ApiConstantsUtils.getApiConstants(this@SplashActivity).LOGOUT, params,
                {
                    try {
                        // If clearing user data throws, the exception is logged and toMainActivity
                        // is not reached.
                        AppUtils.removeUserData(this@SplashActivity)
                        toMainActivity()
                    } catch (e: Exception) {
                        AppLogger.e("Logout Exception: ", e.message)
                    }
                }, {
                    showNoInternetDialog()
                }
            )
        // This Volley request is queued on the shared request queue and is not tracked by
        // compositeDisposable.
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
        Log.i("REQURL", ApiConstantsUtils.getApiConstants(this@SplashActivity).LOGOUT)
    }

    private fun toMainActivity() {
        // Deep link type 9 opens the celebrity screen directly
        if (deepLinkHelper.deepLinkModel.deepLinkType == 9) {
            val intent = Intent(this, CelebrityActivity::class.java)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Only the last flags assignment takes effect: NEW_TASK with CLEAR_TASK, which starts
            // the screen in a fresh task with an empty back stack.
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            // Any other deep link type, including none, goes through the special product check
            // before MainActivity.
            specialProduct()
        }
    }

    /**
     * Asks the server whether a special product should be shown first. A failed request is treated
     * the same as "none".
     */
    private fun specialProduct() {
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@SplashActivity).BASEURL)
                .specialProduct(
                    TokenBody(AppPrefs.getDeviceToken(this@SplashActivity)),
                    ApiConstantsUtils.getApiConstants(this@SplashActivity).specialProduct
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: SpecialProductModel ->
                        if (response.error == 0 && response.status == "1") {
                            val intent =
                                Intent(this@SplashActivity, SpecialProductActivity::class.java)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.flags =
                                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            // The whole response is passed as an extra, so SpecialProductModel
                            // must be storable in an Intent.
                            intent.putExtra("SpecialProduct", response)
                            startActivity(intent)
                            finish()
                        } else {
                            // The loading gate is set before toMain. finishedAnimation is already
                            // true from onPostCreate, so MainActivity opens.
                            finishedLoading = true
                            toMain()
                        }
                    },
                    { throwable: Throwable? ->
                        finishedLoading = true
                        toMain()
                    }
                )
        )
    }

    private fun toMain() {
        // Both flags must be true. The call from loadingThread returns without action, and the
        // call from specialProduct performs the navigation.
        if (finishedAnimation && finishedLoading) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The picker is built only to look up the SIM network country, so its listener is empty.
     */
    private fun getCountryCodeFromDevice(): Country {
        val picker = CountryPicker.Builder()
            .with(this)
            .listener { country: Country? ->
            }.build()
        try {
            // A null result or any exception falls back to Kuwait with currency "KWD". getToken
            // uses the same default currency.
            return picker.countryFromSIMNetwork
                ?: Country("KW", "Kuwait", "+965", R.drawable.flag_kw, "KWD")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return Country("KW", "Kuwait", "+965", R.drawable.flag_kw, "KWD")
    }

    private fun refreshMainActivity(context: Context) {
        // Sends a local broadcast whose action and extra are both the string
        // "refreshMainActivity". Only receivers registered through LocalBroadcastManager for that
        // action get it.
        val local = Intent("refreshMainActivity")
        local.putExtra("refreshMainActivity", "refreshMainActivity")
        LocalBroadcastManager.getInstance(this).sendBroadcast(local)
    }

    /**
     * Unlike toMain, this checks neither ready flag and does not finish the splash screen after
     * starting MainActivity.
     */
    private fun toMainNotification() {

        AppLogger.i("notificationData", "toMain push notification")
        val intent = Intent(this, MainActivity::class.java)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags =
            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

}

/*
 * Supplies the shared screen behaviour that subclasses extend with their own view model. onCreate
 * calls the subclass's buildDependency, creates the error dialog helper and connects the loading
 * relay to a progress dialog, which is only created later in onPostCreate just before binding()
 * runs. setupViewModel then routes the view model's loading, error and back streams to those UI
 * pieces. Every subscription goes into one CompositeDisposable that is disposed in onDestroy. An
 * expired-token report starts a chain: fetch a new token, log in again with saved credentials or
 * fall back to logout, then recreate the activity.
 */
package com.obrazo.obrazo.base

import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.LocaleUtils
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.ProgressDialog
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.dialog.ErrorDialogHelper
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import com.onesignal.OneSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/**
 * <p>This is base Activity Class. All other activities of this application extend this</p>
 */
abstract class BaseActivity<T : BaseViewModel<*>> :  AppCompatActivity() {

    /**
     * Starts at false, and as a BehaviorRelay it hands its latest value to each new subscriber, so
     * setLoading receives false right away.
     */
    var showLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Assigned only by setupViewModel; anything that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel: T
    /**
     * Holds the subscriptions made here and in subclasses; once disposed in onDestroy, any
     * Disposable added later is disposed at once by RxJava.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate after buildDependency returns, so setupViewModel, which reads its
     * siDialog, must not be called from buildDependency.
     */
    lateinit var errorDialogHelper: ErrorDialogHelper

    private var mToolbar: Toolbar? = null

    /**
     * <p>Provide ProgressDialog property</p>
     */
    lateinit var progressDialog: ProgressDialog


    /**
     * Runs while the object is being constructed, before any lifecycle callback.
     */
    init {
        LocaleUtils.updateConfig(this)
    }
    /**
     * The order matters: the subclass builds its dependencies first, then the error dialog helper
     * exists, then the loading stream is connected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildDependency()
        errorDialogHelper = ErrorDialogHelper(this)
        setLoading()
    }


    private fun setLoading() {

        // Delivery goes through the main thread, and progressDialog is lateinit until
        // onPostCreate, so a value that arrives before then would throw.
        val disposable: Disposable = showLoading
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show: Boolean ->
                if (show) {
                    progressDialog.showProgress()
                } else {
                    progressDialog.hideProgress()
                }
            }
        compositeDisposable.add(disposable)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Created here rather than in onCreate, which is why both loading subscribers depend on
        // onPostCreate having run.
        progressDialog = ProgressDialog(this)
        // binding() runs once here and again on every error-dialog retry, so subclasses should
        // make it safe to repeat.
        binding()
    }

    override fun onDestroy() {
        // Disposing ends every stream in the bag, including a token or login request still in
        // flight when recreate() tears the activity down.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * <p>Detect Internet Connection</p>
     */
    private fun internetConnectionCheck() {

        // Any state other than DISCONNECTED, such as CONNECTING, counts as connected; the empty
        // error handler ends the stream silently.
        val disposable: Disposable = ReactiveNetwork.observeNetworkConnectivity(applicationContext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ connectivity ->
                if (connectivity.state() == NetworkInfo.State.DISCONNECTED) {
                    baseViewModel.noInternetConnection()
                } else {
                    baseViewModel.connectedToInternet()
                }
            }, {

            })
        compositeDisposable.add(disposable)
    }

    /**
     * <p>setUP ViewModel for this base screen, must define it in every child screen</p>
     */
    fun setupViewModel(baseViewModel: T) {
        this.baseViewModel = baseViewModel
        // Each tap on the dialog's retry button calls binding() again to reload the screen.
        val button = errorDialogHelper.siDialog.findViewById<AppCompatButton>(R.id.errorRetry)
        button.clicks().subscribe {
            binding()
        }

        baseViewModel.showLoading.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.let {
                compositeDisposable.add(it)
            }
        // Mirrors the activity's own showLoading relay: true shows the progress dialog and false
        // hides it.
        baseViewModel.showLoading.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
             if (it){
                 progressDialog.showProgress()
             }else{
                 progressDialog.hideProgress()
             }
            }.let {
                compositeDisposable.add(it)
            }

        baseViewModel.titleBehaviorRelay.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.let {
                compositeDisposable.add(it)
            }

        baseViewModel.titleResourceBehaviorRelay.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.let {
                compositeDisposable.add(it)
            }

        // Uses the event's error flag to decide: true shows the error dialog and false hides it.
        baseViewModel.errorObservable.subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                        if (it.error) {
                            errorDialogHelper.showDialog()
                        } else {
                            errorDialogHelper.hideDialog()
                        }
              }.let {
                  compositeDisposable.add(it)
              }

        baseViewModel.showToastMessage.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotEmpty() && it.isNotBlank()) {
                }
            }.let {
                compositeDisposable.add(it)
            }

        // No schedulers are set, so onBackPressed runs on whatever thread emits; the subject must
        // therefore emit on the main thread.
        baseViewModel.backPublishSubject.subscribe {
            onBackPressed()
        }.let {
            compositeDisposable.add(it)
        }

    }

    /**
     * Only errorCode 1 together with that exact, case-sensitive message starts getToken; every
     * other code or message does nothing.
     */
    fun checkToken(errorCode: Int, message: String?) {

        if (errorCode == 1) {
            if (message == "Token expired!!!") {
              getToken()
            }
        }
    }

    fun checkToken(error: VolleyError?) {
    }

    fun checkToken(error: Throwable?) {
    }

    /**
     * Fills in defaults and then requests a new token. On success it either logs in again or
     * recreates the screen. A response with a non-zero error is ignored, and a failure hides the
     * loading indicator.
     */
    private fun getToken() {

        // A stored null or empty currency is replaced with the default, so the request below never
        // sends an empty value from a missing key.
        if (MySingleton.getInstance(this).getData("currency") == null
            || MySingleton.getInstance(this).getData("currency") == ""
        ) {
            MySingleton.getInstance(this).saveData("currency", "KWD")
        }

        if (MySingleton.getInstance(this).getData("lng_en_ar") == null
            || MySingleton.getInstance(this).getData("lng_en_ar") == ""
        ) {
            MySingleton.getInstance(this).saveData("lng_en_ar", "en-gb")
        }

        val request = HashMap<String, String>()
        request["apiKey"] = "admin"
        request["apiPassword"] = AppConstant.API_PASSWORD ?: ""
        // Reads the language and currency back after the defaults above have been saved.
        request["language"] = MySingleton.getInstance(this).getData("lng_en_ar")
        request["currency"] = MySingleton.getInstance(this).getData("currency")

        // The current device token goes with the request; the token it returns replaces it in
        // AppPrefs.
        val disposable = ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .getToken(
                AppPrefs.getDeviceToken(this),
                request,
                ApiConstantsUtils.getApiConstants(this).GENERATE_TOKEN,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.error == 0) {
                    AppPrefs.setDeviceToken(this, it.wkToken)
                    // A logged-in user with a saved password is logged in again with the fresh
                    // token. Anyone else just gets a recreated activity.
                    if (AppPrefs.isLoggedIn(this) && AppPrefs.getSavedPassword(this).isNotEmpty()) {
                        userLogin()
                    } else {
                        refreshActivity()
                    }

                }
            }, {
                showLoading.accept(false)
               AppLogger.e("TokenError", "error")
            })
        compositeDisposable.add(disposable)

    }


    private fun userLogin() {
        // If the Firebase token cannot be fetched, login still goes ahead with an empty device_id.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                loginApi("")
                return@addOnCompleteListener
            }

            val token = task.result.toString()

            loginApi(token)
        }
    }

    /**
     * Logs in with the credentials and social type saved in AppPrefs, together with the fresh
     * wk_token.
     */
    private fun loginApi(token: String) {
        try {
            val request = HashMap<String, String>()
            request["wk_token"] = AppPrefs.getDeviceToken(this)
            request["username"] = AppPrefs.getEmail(this)
            request["password"] = AppPrefs.getSavedPassword(this)
            request["device_id"] = token
            request["device_type"] = "A"
            request["social_type"] = AppPrefs.getSavedSocialType(this)

            val disposable =
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                    .customerLogin(
                        request,
                           ApiConstantsUtils.getApiConstants(this).LOGIN
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        try {
                            // Error 0 saves the returned profile and recreates the activity. Any
                            // other code, or an exception while saving, leads to logout().
                            if (it.error == 0) {
                                AppPrefs.setLoggedIn(this, true)
                                AppPrefs.setUserId(this, it.customerId)
                                AppPrefs.setEmail(this, it.email)
                                AppPrefs.setMobile(this, it.phone)
                                AppPrefs.setFirstName(this, it.firstname)
                                AppPrefs.setLastName(this, it.lastname)
                                // For example, firstname "Ana" and lastname "null." give "Ana "
                                // (both substrings removed, trailing space kept). A null lastname
                                // gives the text "Ana null".
                                AppPrefs.setFullName(
                                    this,
                                    "${it.firstname} ${(it.lastname)?.replace("null", "")?.replace(".", "")}"
                                )
                                refreshActivity()
                            } else {
                                logout()
                            }
                        } catch (e: Exception) {
                            AppLogger.e("Login Exception: ", e.message)
                            logout()
                        }
                    }, {
                        // A network failure is only logged; the user is neither logged out nor
                        // refreshed.
                        Log.i("networkB", it.toString())
                    })

            compositeDisposable.add(disposable)
            Log.i("REQURL", ApiConstantsUtils.getApiConstants(this).LOGIN)
        } catch (e: Exception) {
            AppLogger.e("FCM_TOKENException", e.message)
        }
    }


    /**
     * Sends the current wk_token to the logout endpoint. On success it clears local user data and
     * recreates the screen; errors are ignored.
     */
    private fun logout() {
        val stringRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).LOGOUT,
            logoutParams(),
            {
                try {
                    AppUtils.removeUserData(this)
                    refreshActivity()
                } catch (e: Exception) {
                    AppLogger.e("Logout Exception: ", e.message)
                }
            }, {
            })
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(stringRequest)
        Log.i("REQURL", ApiConstantsUtils.getApiConstants(this).LOGOUT)
    }

    private fun logoutParams(): HashMap<String, String> {
        val request = HashMap<String, String>()
        request["wk_token"] = AppPrefs.getDeviceToken(this)
        return request
    }

    private fun refreshActivity() {
        // recreate() destroys and rebuilds this activity, so onDestroy disposes the subscriptions
        // and the subclass rebuilds its state from scratch.
        recreate()
    }

    /**
     * Open no-op by default; subclasses may override it.
     */
    open fun bindingView() {

    }

    /** override this function to configure the [ViewModel] for [BaseActivity]
     */
    protected abstract fun buildDependency()

    /** override this function to doBinding all controls in [BaseActivity] child
     */
    protected abstract fun binding()

    /** override this function to setup empty view visibility
     */
    protected abstract fun setupEmptyView()

    /** override this function to animate the [BaseActivity] child in
     */
    protected abstract fun animateIn()

    /**
     * A null toolbar leaves mToolbar null, and that turns both enableBack and setTitle into
     * no-ops.
     */
    protected fun initToolbar(toolbar: Toolbar?) {
        mToolbar = toolbar
        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
            try {
                // Assumes the toolbar's first child is its title TextView; if the cast fails the
                // exception is swallowed and the text size stays unchanged.
                val title = mToolbar?.getChildAt(0) as TextView
                title.textSize = 15F
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Passing false does nothing; it does not hide an Up arrow that is already shown.
     */
    protected fun enableBack(goBack: Boolean) {
        if (mToolbar == null) return
        if (goBack) {
            val ab = supportActionBar
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setDisplayShowHomeEnabled(true)
            }
        }
    }

    /**
     * Sends toolbar Up navigation to the same handler as the system back button, and returns true
     * to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The title is parsed as compact HTML, so "A &amp; B" shows as "A & B". The text colour is
     * reset to black on each call.
     */
    protected fun setTitle(title: String?) {
        if (mToolbar != null && title != null) {
            mToolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
            val ab = supportActionBar
            if (ab != null) {
                ab.title = HtmlCompat.fromHtml(
                    title,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        }
    }

    /**
     * Tags OneSignal with cart_update true plus the saved product's name, image and timestamp when
     * a product item is stored; otherwise it sends only cart_update false.
     */
    @Throws(JSONException::class)
    fun checkCartTag() {
        val signal_tags = JSONObject()
        val productItem = AppPrefs.getProductItem(this)
        signal_tags.apply {
            if (productItem != null) {
                put("cart_update", true)
                put("product_name", convertStringToUTF8(productItem.name))
                put("product_image", convertStringToUTF8(productItem.thumb))
                put("update_time", Utils.getTimeStamp())
                Utils.removCartFlag(this@BaseActivity)// remove cart flag after add tags
            } else {
                put("cart_update", false)
            }
        }
        OneSignal.sendTags(signal_tags)
        Log.i("signal_data_send", signal_tags.toString())
    }

    /**
     * Encodes the text to UTF-8 with encodeToByteArray and decodes it back with the same charset.
     * Well-formed text comes back equal, and lone surrogates come back as replacement characters.
     */
    fun convertStringToUTF8(rawString: String): String? {
        try {
            return String(rawString.encodeToByteArray(), StandardCharsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
        }
        return null
    }

}

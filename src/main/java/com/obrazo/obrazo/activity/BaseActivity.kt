/*
 * Shared Activity base that screens extend to get an RxJava disposal bag, a progress dialog driven
 * by a Boolean relay, toolbar helpers, session recovery, wish-list and cart badge helpers, and a
 * product rating popup. onCreate creates compositeDisposable and subscribes to showLoading, but
 * the ProgressDialog only exists after onPostCreate, so loading values sent before then are
 * dropped by a guard. checkToken turns server error 1 into a chain: getToken refreshes the wk
 * token with Retrofit, then either userLogin gets the Firebase token and loginApi signs in again
 * with saved credentials, or the activity is recreated. A rejected login falls through to logout,
 * which clears user data over Volley and recreates the activity.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.NetworkInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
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
import com.obrazo.obrazo.base.BaseViewModel
import com.obrazo.obrazo.databinding.WishIconLayoutBinding
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rxrelay2.BehaviorRelay
import com.onesignal.OneSignal
import com.willy.ratingbar.ScaleRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import org.json.JSONObject

open class BaseActivity : AppCompatActivity() {
    /**
     * compositeDisposable var holds all the disposables in action
     * This exists to avoid memory leaks when we leave the activity
     */
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Set only by initToolbar; enableBack and setTitle return early while it is null, so
     * subclasses must call initToolbar before either of them.
     */
    private var mToolbar: Toolbar? = null
    /**
     * Assigned in onPostCreate, not onCreate; the setLoading subscriber and onDestroy check
     * isInitialized before touching it.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Starts at false; true shows the dialog and false hides it, and as a BehaviorRelay it hands
     * its latest value to each new subscriber.
     */
    var showLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before setLoading runs, because setLoading adds to it and reading a lateinit
        // property before assignment throws.
        compositeDisposable = CompositeDisposable()
        setLoading()
    }

    /**
     * setLoading method setups loading dialog
     */
    private fun setLoading() {
        // On subscription the relay replays its default false, and at that moment progressDialog
        // is not yet assigned, so the guard returns; later values arrive on the main thread.
        compositeDisposable.add(
            showLoading
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loading ->
                    if (!::progressDialog.isInitialized) return@subscribe
                    if (loading) {
                        progressDialog?.showProgress()
                    } else {
                        progressDialog?.hideProgress()
                    }
                }
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // From here on the isInitialized guard in setLoading passes, so showLoading values
        // actually show or hide this dialog.
        progressDialog = ProgressDialog(this)
        setupLoadingObservable()
    }

    /**
     * initToolbar method to setup toolbar for our layouts
     */
    protected fun initToolbar(toolbar: Toolbar?) {
        mToolbar = toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)

            try {
                // Assumes the toolbar's first child is its title TextView; if there is no child or
                // it is another view type, the cast throws, the catch swallows it and the default
                // size stays.
                val child = mToolbar!!.getChildAt(0) as TextView
                // The Kotlin textSize setter calls setTextSize(float), which reads the value as
                // scaled pixels.
                child.textSize = 15f
            } catch (e: Exception) {
            }
        }
    }

    /**
     * enableBack method enables back button on tool bar
     */
    protected fun enableBack(goBack: Boolean) {
        if (mToolbar == null) return
        // Passing false changes nothing, so a back arrow enabled earlier is not turned off again.
        if (goBack) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * setTitle method sets a title to tool bar
     */
    protected fun setTitle(title: String?) {
        if (mToolbar == null || title == null) return
        mToolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
        // The title is parsed as HTML, so entities and simple tags render; compact mode puts less
        // spacing between block elements.
        supportActionBar?.title = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow shown by enableBack acts like the system back key; returning true marks the
        // navigation as handled.
        onBackPressed()
        return true
    }

    /**
     * onDestroy method for destroy activity clean up processes
     */
    override fun onDestroy() {
        super.onDestroy()
        /**
         * this is to clear whatever action is going on whn leaving this activity
         * like networking or any streaming of data
         */
        compositeDisposable.dispose()
        showLoading.accept(false)
        if (::progressDialog.isInitialized) {
            // Guarded because the activity can be destroyed before onPostCreate ever assigned the
            // dialog.
            progressDialog?.dismissProgress()
        }
    }

    @SuppressLint("CheckResult")
    private fun internetConnectionCheck() {
        /**
         * Reactive network to know if internet is connected, if not, an activity to show no internet
         * will be shown
         * This is a 3rd party library which uses RxJava
         */
        compositeDisposable.add(
            ReactiveNetwork.observeNetworkConnectivity(applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ connectivity ->
                    val state = connectivity.state()
                    if (state == NetworkInfo.State.DISCONNECTED) {
                        startActivity(
                            Intent(this, NoInternetActivity::class.java)
                        )
                    }
                }) { _ ->
                }
        )

    }

    // Applies the saved locale configuration
    init {
        // Runs at construction time, before attachBaseContext and every lifecycle callback.
        LocaleUtils.updateConfig(this@BaseActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super has written into the Bundle drops saved view and fragment state, so
        // a recreated activity, including one made by recreate() in refreshActivity, gets a
        // non-null but empty Bundle.
        outState.clear()
    }

    /**
     * checkToken(errorcode) method will check the error for 1 and validates if the user token expired or not
     * token expired--> calls for getToken method
     * not logged in--> logs the user in again
     */
    fun checkToken(errorcode: Int, msg: String?) {
        // Any other error code is ignored silently.
        if (errorcode == 1) {
            when {
                // Matching ignores case, so "TOKEN EXPIRED!!!" also triggers a token refresh.
                msg.equals("Token expired!!!", ignoreCase = true) -> {
                    getToken()
                }
                msg.equals("Not loggedin", ignoreCase = true) -> {
                    userLogin()
                }
                else -> {
                    // Any other message sent with error 1 is shown as a long toast.
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                }
            }
        }

    }

    /**
     * getToken() method will generate a access token
     */
    private fun getToken() {


        // A missing or empty currency becomes KWD, so the token request below always carries a
        // currency.
        if (MySingleton.getInstance(this).getData("currency") == null
            || MySingleton.getInstance(this).getData("currency") == ""
        ) {
            MySingleton.getInstance(this).saveData("currency", "KWD")
        }
        if (MySingleton.getInstance(this).getData("lng_en_ar") == null
            || MySingleton.getInstance(this).getData("lng_en_ar") == ""
        ) {
            // The language likewise falls back to en-gb when none is stored.
            MySingleton.getInstance(this).saveData("lng_en_ar", "en-gb")
        }

        val parameters = HashMap<String, String>()
        parameters["apiKey"] = "admin"

        // A null constant is sent as an empty string instead of leaving the key out.
        parameters["apiPassword"] = AppConstant.API_PASSWORD ?: ""

        parameters["language"] = MySingleton.getInstance(this).getData("lng_en_ar")
        parameters["currency"] = MySingleton.getInstance(this).getData("currency")


        // The current device token and the parameters go to the GENERATE_TOKEN endpoint, and the
        // reply is handled on the main thread.
        compositeDisposable.add(
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this@BaseActivity).BASEURL
            ).refreshToken(
                AppPrefs.getDeviceToken(this@BaseActivity),
                parameters,
                ApiConstantsUtils.getApiConstants(this@BaseActivity).GENERATE_TOKEN
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ generateTokenResponse ->
                    if (generateTokenResponse.error == 0) {
                        // Saved before login because loginApi reads the token back through
                        // AppPrefs.getDeviceToken.
                        AppPrefs.setDeviceToken(this, generateTokenResponse.wkToken)
                        // Signing in again needs both a logged-in flag and a non-empty saved
                        // password; any other user just gets the screen rebuilt with the new
                        // token. A non-zero error leaves everything as it was.
                        if (AppPrefs.isLoggedIn(this) && AppPrefs.getSavedPassword(this)
                                .isNotEmpty()
                        ) {
                            userLogin()
                        } else {
                            refreshActivity()
                        }
                    }
                }) { throwable ->
                    showLoading.accept(false)
                    // A failed request only clears the loading state and logs; no retry or logout
                    // follows.
                    AppLogger.e("TokenError", "error")
                })

    }

    // <<<<<<<<<<<< To LogIn Function >>>>>>>>>>>>>
    private fun userLogin() {
        // The Firebase token lookup is asynchronous; when it fails, login still goes ahead with an
        // empty device id.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                loginApi("")
                return@addOnCompleteListener
            }
            val token = task.result
            loginApi(token.toString())
        }

    }

    private fun loginApi(token: String) {
        try {
            // Every credential comes from AppPrefs, so this works only when an earlier sign-in
            // stored the email, password and social type.
            val parameters = HashMap<String, String>()
            parameters["wk_token"] = AppPrefs.getDeviceToken(this)
            parameters["username"] = AppPrefs.getEmail(this)
            parameters["password"] = AppPrefs.getSavedPassword(this)
            parameters["device_id"] = token
            parameters["device_type"] = "A"
            parameters["social_type"] = AppPrefs.getSavedSocialType(this)
            compositeDisposable.add(

                ApiClient.getApiInterFace(
                    ApiConstantsUtils.getApiConstants(this@BaseActivity).BASEURL
                ).customerLogin(parameters, ApiConstantsUtils.getApiConstants(this).LOGIN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loginResponse ->
                        try {
                            // Error 0 means success: the profile fields are written to AppPrefs,
                            // then the activity is recreated so it reads them again.
                            if (loginResponse.error == 0) {
                                AppPrefs.setLoggedIn(this, true)
                                AppPrefs.setUserId(this, loginResponse.customerId)
                                AppPrefs.setEmail(this, loginResponse.email)
                                AppPrefs.setMobile(this, loginResponse.phone)
                                AppPrefs.setFirstName(this, loginResponse.firstname)
                                AppPrefs.setLastName(this, loginResponse.lastname)
                                // Every "null" substring and every period is removed from the last
                                // name, so firstname "Ana" and lastname "Lee." give "Ana Lee", and
                                // lastname "null" gives "Ana ".
                                AppPrefs.setFullName(
                                    this,
                                    loginResponse.firstname.toString() + " " + loginResponse.lastname?.replace(
                                        "null",
                                        ""
                                    )?.replace(".", "")
                                )
                                refreshActivity()
                            } else {
                                // Any server-side rejection, or an exception while saving the
                                // profile, ends the session through logout.
                                logout()
                            }
                        } catch (e: Exception) {
                            AppLogger.e("Login Exception: ", e.message)
                            logout()
                        }
                    }, { throwable ->
                        Log.i("networkB", throwable.toString())

                    })

            )
            // Logged once the request is subscribed; the outer catch covers failures while
            // building the request, such as from ApiConstantsUtils.
            Log.i("REQURL", ApiConstantsUtils.getApiConstants(this).LOGIN)
        } catch (e: Exception) {
            AppLogger.e("FCM_TOKENException", e.message)
        }
    }

    // <<<<<<<<<<<< LogOut Function >>>>>>>>>>>>>
    private fun logout() {
        // The response body is not read: any successful HTTP reply clears stored user data and
        // reloads the screen.
        val listener: Response.Listener<String> =
            Response.Listener<String> { response ->
                try {
                    AppUtils.removeUserData(this)
                    refreshActivity()
                } catch (e: Exception) {
                    AppLogger.e("Logout Exception: ", e.message)
                }
            }
        // Errors are ignored, so the stored user data stays when logout fails.
        val listener1: Response.ErrorListener = Response.ErrorListener { error ->
        }
        val parameters = HashMap<String, String>()
        parameters["wk_token"] = AppPrefs.getDeviceToken(this)
        val myReq: VolleyApiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).LOGOUT,
            parameters,
            listener,
            listener1
        )

        // Queued through Volley rather than compositeDisposable, so onDestroy does not dispose it.
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(myReq)
        Log.i("REQURL", ApiConstantsUtils.getApiConstants(this).LOGOUT)


    }


    /**
     * refreshActivity() method recreate the activity
     */
    private fun refreshActivity() {
        // Triggers onSaveInstanceState, which saves an empty Bundle, and then a fresh onCreate.
        recreate()
    }

    /**
     * <p>
     * This is a generic method to setup all the common observables can be found in any
     * ViewModel
     * </p>
     */
    fun <T> setupViewModel(baseViewModel: BaseViewModel<T>) {

        /**
         * Loading progress. this is loading dialog
         */
        compositeDisposable.add(
            baseViewModel.showLoading
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loading ->
                    if (loading) {
                        // This shares one dialog with the activity's own showLoading relay, so the
                        // last value from either source wins; unlike setLoading there is no
                        // isInitialized guard, so loading values should only arrive after
                        // onPostCreate.
                        progressDialog.showProgress()
                    } else {
                        progressDialog.hideProgress()
                    }
                })
        /**
         * Setting title for toolbar
         */
        compositeDisposable.add(
            baseViewModel.titleBehaviorRelay
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { title -> supportActionBar?.title = title }
        )

        /**
         * Setting title for toolbar
         */
        compositeDisposable.add(
            baseViewModel.titleResourceBehaviorRelay
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { stringId ->
                    supportActionBar?.title = getString(stringId)
                }
        )

        /**
         * Errors from the view model are read but not shown
         */
        compositeDisposable.add(
            baseViewModel.errorObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errorCode ->
                    var throwable = errorCode.error
                }
        )

        /**
         * Toast messages from the view model are currently not shown
         */
        compositeDisposable.add(
            baseViewModel.showToastMessage
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    if (message.isNotEmpty() && !message.isBlank()) {
                    }
                })


        /**
         * Click observable. This is just to do back button click event.
         */
        compositeDisposable.add(
            baseViewModel.backPublishSubject.subscribe { onBackPressed() }
        )
    }



    /**
     * A null binding makes every call below a no-op; the count always comes from AppPrefs, not
     * from a parameter.
     */
    fun setWishList(wishLayout : WishIconLayoutBinding?) {
        try {
            var count = AppPrefs.getWishCount(this)
            val wishLayoutCount = wishLayout?.wishCount

            // Example: 0 hides both views, 42 shows the text "42", and 1000 hides the number and
            // shows only the dot.
            if (count > 0){
                if (count > 999){
                    wishLayout?.wishDot?.visibility = View.VISIBLE
                    wishLayoutCount?.visibility = View.GONE
                } else {
                    wishLayout?.wishDot?.visibility = View.GONE
                    wishLayoutCount?.visibility = View.VISIBLE
                    wishLayoutCount?.text = count.toString()
                }
            } else {
                wishLayout?.wishDot?.visibility = View.GONE
                wishLayoutCount?.visibility = View.GONE
            }
        } catch (e : Exception) {
            // Any failure is printed and leaves the badge as it was.
            e.printStackTrace()
        }
    }

    /**
     * Sends OneSignal tags only when a product item is stored, then Utils.removCartFlag clears the
     * stored flag; with no item the logged JSON is just "{}".
     */
    fun checkCartTag() {
        val json = JSONObject()
        var productItem = AppPrefs.getProductItem(this)
        if (productItem != null){
            json.put("cart_update", true)
            json.put("product_name", convertStringToUTF8(productItem.name))
            json.put("product_image", convertStringToUTF8(productItem.thumb))
            // The tag carries the time of this call, from Utils.getTimeStamp.
            json.put("update_time", Utils.getTimeStamp())
            OneSignal.sendTags(json)
            Utils.removCartFlag(this)
        }

        Log.i("signal_data_send", json.toString())
    }

    fun convertStringToUTF8(rawString: String): String {
        // encodeToByteArray already produces UTF-8, so decoding with UTF_8 returns equal text for
        // well-formed strings.
        return String(rawString.encodeToByteArray(), StandardCharsets.UTF_8)
    }

    /**
     * Converts a value in dp to pixels and truncates it: 16 at density 2.0 gives 32, and 3 at
     * density 1.5 gives 4.5, which becomes 4.
     */
    fun Int.toDp(context: Context) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()

    fun updateCartCount(count: Int) {
        // Adds a delta to the stored count, so a negative count lowers it; a stored 3 with count 2
        // becomes 5.
        AppPrefs.setCartCount(this, AppPrefs.getCartCount(this) + count)
    }

    fun resetCartCount() {
        AppPrefs.setCartCount(this, 0)
    }

    private fun setupLoadingObservable() {

    }

    fun checkToken(error: Throwable?) {

    }

    fun checkToken(error: VolleyError?) {

    }

    /**
     * Holds the most recent popup; openRateDialog overwrites it on each call, and submitRating
     * uses it to close the popup.
     */
    private var rateDialog: Dialog? = null

    /** The product screen's and the review list's rating: a logged-in customer rates productId in the popup; a guest is asked to log in. */
    fun rateProduct(productId: String?) {
        if (AppPrefs.isLoggedIn(this)) {
            openRateDialog(productId)
        } else {
            Toast.makeText(
                this, getString(R.string.loginRequiredForReview),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openRateDialog(productId: String?) {
        // A new Dialog is built on every call, so each opening starts with an empty rating and
        // comment.
        rateDialog = Dialog(this)
        rateDialog?.setContentView(R.layout.custom_rate_popup)
        rateDialog?.setCancelable(true)
        rateDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(rateDialog?.window?.attributes)
        // With both sides MATCH_PARENT and FLAG_DIM_BEHIND cleared, the popup covers the whole
        // window without dimming what is behind it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        rateDialog?.window?.setGravity(Gravity.CENTER)
        rateDialog?.window?.attributes = lp
        rateDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val ratingBar = rateDialog?.findViewById<ScaleRatingBar>(R.id.ratingBar)
        val comment = rateDialog?.findViewById<EditText>(R.id.comment)
        comment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        val txtOk = rateDialog?.findViewById<TextView>(R.id.txtOk)
        rateDialog?.findViewById<MaterialButton>(R.id.txtCancel)?.let {
            it.clicks().subscribe {
                rateDialog?.dismiss()
            }
        }
        txtOk?.setOnClickListener {
            // A rating of 0 only shows a toast and keeps the popup open; a missing bar counts as
            // 0.
            if ((ratingBar?.rating ?: 0f) > 0f) {
                // The float is turned into text by concatenation, so 4 stars is sent as "4.0".
                submitRating(productId, "" + ratingBar?.rating, comment?.text.toString())
            } else {
                Toast.makeText(this, R.string.setRating, Toast.LENGTH_LONG).show()
            }
        }
        // Replaces the white background set earlier, so the layout's own background is what shows.
        rateDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside no longer closes it, but the back key still can, because
        // setCancelable(true) stays in effect.
        rateDialog?.setCanceledOnTouchOutside(false)
        rateDialog?.show()
    }

    private fun submitRating(productId: String?, rating: String, comment: String) {
        // Loading goes on before the request, and both listeners below switch it off again.
        showLoading.accept(true)
        rateDialog?.dismiss()
        val sucessListener = Response.Listener { resp: String ->
            showLoading.accept(false)
            AppLogger.e("Submit Rating Response: ", resp)
            try {
                val jsonObject = JSONObject(resp)
                // A "message" key means success. Otherwise the "error" value is shown, and when
                // both keys are missing JSONObject.get throws, which the catch only logs.
                if (jsonObject.has("message")) {
                    Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT)
                        .show()
                    rateDialog?.dismiss()
                } else Toast.makeText(
                    this, jsonObject["error"].toString(), Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                AppLogger.e("Submit Rating CartException: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Submit Rating Error: ", "error")
        }
        val map = HashMap<String, String>()
        // A null device token is sent as an empty string.
        map["wk_token"] = AppPrefs.getDeviceToken(this) ?: ""
        // Concatenation turns a null productId into the text "null".
        map["product_id"] = "" + productId
        map["rating"] = rating
        map["text"] = comment
        // Uses the full name that loginApi stores, as the reviewer name.
        map["name"] = AppPrefs.getFullName(this)
        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).SUBMIT_RATING, map, sucessListener, errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
    }
}

/*
 * Lets the user pick one of three built-in stores and then prepares the session for that store
 * before leaving for the next screen. A tap on a store points the API constants at that store's
 * URL, tags the push profile and saves the store id, then getToken fetches a token; with a saved
 * login, userLogin signs in again first. toMainActivity then chooses the destination: the
 * celebrity screen for deep link type 9, otherwise specialProduct asks the server whether to show
 * the special product screen or go to MainActivity via toMain. Every step reads and writes shared
 * state in AppPrefs and MySingleton, and Rx calls are collected in the inherited
 * compositeDisposable.
 */
package com.obrazo.obrazo.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.StorePickerCallback
import com.obrazo.obrazo.adapter.StoreSelectAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.DeepLinkHelper
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.databinding.ActivityChooseStoreBinding
import com.obrazo.obrazo.models.AppInterfaceResponse
import com.obrazo.obrazo.models.AppTypeInterface
import com.obrazo.obrazo.models.LoginResponse
import com.obrazo.obrazo.models.SpecialProductModel
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.ApiConstants
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseStoreActivity : BaseActivity() {
    private var binding: ActivityChooseStoreBinding? = null
    private var appInterfaceResponse: AppInterfaceResponse? = null
    private var storeSelectAdapter: StoreSelectAdapter? = null
    /**
     * Gate checked by toMain together with finishedAnimation; both start true, and in this class
     * specialProduct only ever sets it to true before calling toMain.
     */
    private var finishedLoading: Boolean = true
    /**
     * Filled asynchronously by getFcmToken and sent as device_id by userLogin; it stays empty if
     * the token task fails, is cancelled or has not finished yet.
     */
    private var fcmToken = ""
    /**
     * Created in onCreate; toMainActivity reads deepLinkHelper.deepLinkModel, so both must exist
     * before any store tap, which onCreate guarantees.
     */
    private lateinit var deepLinkService: DeepLinkService
    private lateinit var deepLinkHelper: DeepLinkHelper
    private var finishedAnimation: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseStoreBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        deepLinkService = DeepLinkService(this)
        deepLinkHelper = DeepLinkHelper(this, deepLinkService)
        getFcmToken()
    }

    /**
     * Starts the Firebase token request without waiting for it; the result lands in fcmToken later
     * on the listener callback.
     */
    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                fcmToken = ""
                return@OnCompleteListener
            }
            // Get new FCM registration token
            fcmToken = task.result as String
        }).addOnCanceledListener {
            fcmToken = ""
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolBar()
        // Parses a built-in JSON list of three stores (ids 0 to 2, each with its own URL) instead
        // of calling the network; a stored language equal to "en-gb", case ignored, selects the
        // first list and any other value selects the second, which has different store names.
        appInterfaceResponse = VolleyApiRequest.parseAppInterfaceResponse(
            if (MySingleton.getInstance(this@ChooseStoreActivity).getData("lng_en_ar")
                    .equals("en-gb", ignoreCase = true)
            ) "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"WOMEN\",\"url\":\"https:\\/\\/women.shop.example\\/\"},{\"store_id\":\"1\",\"name\":\"MEN\",\"url\":\"https:\\/\\/men.shop.example\\/\"},{\"store_id\":\"2\",\"name\":\"KIDS\",\"url\":\"https:\\/\\/kids.shop.example\\/\"}]}"
            else "{\"error\":0,\"status\":10,\"stores\":[{\"store_id\":\"0\",\"name\":\"\\u0627\\u0644\\u0646\\u0633\\u0627\\u0621\",\"url\":\"https:\\/\\/women.shop.example\\/\"},{\"store_id\":\"1\",\"name\":\"\\u0627\\u0644\\u0631\\u062c\\u0627\\u0644\",\"url\":\"https:\\/\\/men.shop.example\\/\"},{\"store_id\":\"2\",\"name\":\"\\u0627\\u0644\\u0627\\u0637\\u0641\\u0627\\u0644\",\"url\":\"https:\\/\\/kids.shop.example\\/\"}]}\n"
        )
        // A null stores list becomes an empty list, so the recycler shows no rows instead of
        // failing.
        storeSelectAdapter = StoreSelectAdapter(
            appInterfaceResponse?.stores ?: ArrayList()
        )
        binding!!.countryRecycler.adapter = storeSelectAdapter
        setClicks()

    }

    private fun setClicks() {
        storeSelectAdapter?.callback = object : StorePickerCallback {
            override fun callback(position: Int) {
                // The tapped position indexes the adapter's own data, so it matches the row the
                // adapter built; a null item makes the tap do nothing.
                val ati: AppTypeInterface?= storeSelectAdapter?.data?.get(position)
                ati?.let {
                    // Must run before getToken, because getToken and every later call read BASEURL
                    // and the endpoint paths from these constants.
                    ApiConstantsUtils.setApiConstants(this@ChooseStoreActivity, ApiConstants(it.url))
                    OneSignal.sendTag("store", it.storeId)
                    AppPrefs.setStoreId(this@ChooseStoreActivity,it.storeId)
                    getToken()
                }
            }
        }
    }



    /**
     * Requests a session token for the chosen store and, on success, decides between re-login and
     * navigation; the loading indicator is hidden in both the success and failure callbacks.
     */
    private fun getToken() {
        showLoading?.accept(true)
        // Fills defaults before the request: a missing or empty currency becomes "KWD" and a
        // missing or empty language becomes "en-gb", so the map below never holds an empty
        // language or currency from a first launch.
        if (
            MySingleton.getInstance(this@ChooseStoreActivity).getData("currency") == null
            || MySingleton.getInstance(this@ChooseStoreActivity).getData("currency") == ""
        ) {
            MySingleton.getInstance(this@ChooseStoreActivity)
                .saveData("currency", "KWD")
        }
        if (
            MySingleton.getInstance(this@ChooseStoreActivity).getData("lng_en_ar") == null
            || MySingleton.getInstance(this@ChooseStoreActivity)
                .getData("lng_en_ar") == ""
        ) {
            MySingleton.getInstance(this@ChooseStoreActivity)
                .saveData("lng_en_ar", "en-gb")
        }
        val map: MutableMap<String, String> = HashMap()
        map["apiKey"] = "admin"
        // A null API_PASSWORD is sent as an empty string.
        map["apiPassword"] = AppConstant.API_PASSWORD ?:""
        map["language"] = MySingleton.getInstance(this@ChooseStoreActivity)
            .getData("lng_en_ar")
        map["currency"] = MySingleton.getInstance(this@ChooseStoreActivity)
            .getData("currency")
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).BASEURL)
                .getToken(map, ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).GENERATE_TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { tokenResponse ->
                        showLoading?.accept(false)
                        // A non-zero error only hides the loading indicator; nothing navigates, so
                        // the user stays on this screen and can tap a store again.
                        if (tokenResponse!!.error == 0) {
                            MySingleton.getInstance(this@ChooseStoreActivity)
                                .saveData("currency", tokenResponse.currency)
                            AppPrefs.setFirstTimeOpen(this@ChooseStoreActivity, false)
                            // The token saved here is the wk_token that specialProduct, userLogin
                            // and logout send later, so those calls depend on this step.
                            AppPrefs.setDeviceToken(
                                this@ChooseStoreActivity,
                                tokenResponse.wkToken
                            )
                            // Re-login happens only when the logged-in flag is set and a non-empty
                            // password is saved; otherwise navigation continues without signing
                            // in.
                            if (AppPrefs.isLoggedIn(this@ChooseStoreActivity) && AppPrefs.getSavedPassword(
                                    this@ChooseStoreActivity
                                ).isNotEmpty()
                            ) {
                                userLogin()
                            } else {
                                toMainActivity()
                            }
                        }
                    }
                ) { throwable ->
                    showLoading?.accept(false)
                    // Failure is logged with a fixed message and the user stays on this screen.
                    AppLogger.e(
                        "TokenError",
                        "error"
                    )
                }
        )
    }

    private fun setToolBar() {
        initToolbar(binding!!.toolbar)
        enableBack(true)
        setTitle(getString(R.string.select_your_shopping_experience))
    }

    private fun toMainActivity() {
        // Deep link type 9 skips the special product check and goes straight to CelebrityActivity.
        if (deepLinkHelper.deepLinkModel.deepLinkType == 9) {
            val intent = Intent(this@ChooseStoreActivity, CelebrityActivity::class.java)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Each assignment replaces the flags, so the intent starts with NEW_TASK and
            // CLEAR_TASK, opening the target as the root of a fresh task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            specialProduct()
        }
    }

    /**
     * LAOD THE SPECIAL PRODUCT API
     */
    private fun specialProduct() {
        // Sends the token saved by getToken; the reply decides between SpecialProductActivity and
        // MainActivity.
        compositeDisposable!!.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).BASEURL)
                .specialProduct(
                    TokenBody(AppPrefs.getDeviceToken(this@ChooseStoreActivity)),
                    ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).specialProduct
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: SpecialProductModel? ->
                        if (response!!.error == 0 && response.status == "1") {
                            // Only error 0 together with status "1" opens the special product
                            // screen.
                            val intent = Intent(this@ChooseStoreActivity, SpecialProductActivity::class.java)
                            intent.addCategory(Intent.CATEGORY_HOME)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // The whole response is handed over as a Parcelable extra under the
                            // key "SpecialProduct".
                            intent.putExtra("SpecialProduct", response as Parcelable)
                            startActivity(intent)
                            finish()
                        } else {
                            // Any other reply, like a failed call below, falls back to
                            // MainActivity through toMain.
                            finishedLoading = true
                            toMain()
                        }
                    }
                    ) { throwable: Throwable? ->
                        finishedLoading = true
                        toMain()
                    }
        )
    }

    /**
     * Signs in again with the saved email, password and social type so the stored profile is
     * refreshed for the new store and token.
     */
    private fun userLogin() {
        val resListener = Response.Listener<String> { response ->
            try {
                val customerResponse = VolleyApiRequest.parseLoginResponse(response)
                if (customerResponse.customerId != null) {
                    AppPrefs.setLoggedIn(this@ChooseStoreActivity, true)
                    AppPrefs.setUserId(this@ChooseStoreActivity, customerResponse.customerId)
                    AppPrefs.setEmail(this@ChooseStoreActivity, customerResponse.email)
                    AppPrefs.setMobile(this@ChooseStoreActivity, customerResponse.phone)
                    AppPrefs.setFirstName(
                        this@ChooseStoreActivity,
                        customerResponse.firstname
                    )
                    AppPrefs.setLastName(this@ChooseStoreActivity, customerResponse.lastname)
                    AppPrefs.setFullName(
                        this@ChooseStoreActivity,
                        customerResponse.firstname.toString() + " " + (customerResponse.lastname?.replace(
                            "null",
                            ""
                        )?.replace(".", ""))
                    )
                }
            } catch (e: Exception) {
                AppLogger.e("Login Exception: ", e.message)
            }
            toMainActivity()
        }
        val error = Response.ErrorListener { }
        val params: MutableMap<String, String> = java.util.HashMap()
        // Uses the token saved by getToken, so this must run after that request has succeeded.
        params["wk_token"] = AppPrefs.getDeviceToken(this@ChooseStoreActivity)
        params["username"] = AppPrefs.getEmail(this@ChooseStoreActivity).toString()
        params["password"] = AppPrefs.getSavedPassword(this@ChooseStoreActivity)
        // Empty if the FCM token has not arrived yet.
        params["device_id"] = fcmToken
        params["device_type"] = "A"
        params["social_type"] = AppPrefs.getSavedSocialType(this@ChooseStoreActivity)

        val eRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).LOGIN,
            params,
            resListener,
            error
        )

        // This Retrofit call decides what happens next: error 0 saves the profile and continues, a
        // non-zero error or any exception logs the user out, and a network failure shows the retry
        // dialog.
        compositeDisposable!!.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).BASEURL)
                .customerLogin(params, ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).LOGIN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: LoginResponse? ->
                    try {
                        if (response!!.error == 0) {
                            AppPrefs.setLoggedIn(this@ChooseStoreActivity, true)
                            AppPrefs.setUserId(this@ChooseStoreActivity, response.customerId)
                            AppPrefs.setEmail(this@ChooseStoreActivity, response.email)
                            AppPrefs.setMobile(this@ChooseStoreActivity, response.phone)
                            AppPrefs.setFirstName(
                                this@ChooseStoreActivity,
                                response.firstname
                            )
                            AppPrefs.setLastName(this@ChooseStoreActivity, response.lastname)
                            // The full name joins first and last name with a space after removing
                            // the text "null" and dots from the last name; firstname "X" and
                            // lastname "Y." give "X Y", while a null last name becomes the text
                            // "null" through string concatenation, giving "X null".
                            AppPrefs.setFullName(
                                this@ChooseStoreActivity,
                                response.firstname.toString() + " " + (response.lastname?.replace(
                                    "null",
                                    ""
                                )?.replace(".", ""))
                            )
                            toMainActivity()
                            return@subscribe
                        } else {
                            // The server rejected the saved credentials, so the local session is
                            // cleared through logout before moving on.
                            logout()
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Login Exception: ", e.message)
                        logout()
                    }
                }) { throwable: Throwable? ->
                    android.util.Log.i("networkB", throwable.toString())
                    // The dialog's retry button calls userLogin again.
                    showNoInternetDialog()
                }
        )
        android.util.Log.i("REQURL", ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).LOGIN)

    }

    /**
     * Starts MainActivity in a fresh task only when both gates are true; if either were false the
     * call would do nothing and the user would stay here.
     */
    private fun toMain() {
        if (finishedAnimation && finishedLoading) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addCategory(Intent.CATEGORY_HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }

    /**
     * Tells the server to end the session for the saved token via Volley; only after a successful
     * reply is local user data removed and navigation continued.
     */
    private fun logout() {
        val resListener = Response.Listener<String> { response ->
            try {
                AppUtils.removeUserData(this@ChooseStoreActivity)
                toMainActivity()
            } catch (e: Exception) {
                AppLogger.e("Logout Exception: ", e.message)
            }
        }
        // A failed logout shows the same dialog, whose retry runs userLogin rather than logout.
        val errorListener = Response.ErrorListener {
            showNoInternetDialog()
        }
        val bodyParams: MutableMap<String, String> = java.util.HashMap()
        // Only the device token is sent; the server identifies the session by it.
        bodyParams["wk_token"] = AppPrefs.getDeviceToken(this)
        val req = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).LOGOUT,
            bodyParams,
            resListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(this@ChooseStoreActivity).addToRequestQueue(req)
        android.util.Log.i("REQURL", ApiConstantsUtils.getApiConstants(this@ChooseStoreActivity).LOGOUT)

    }

    /**
     * Shows an error dialog with a single retry action; exceptions while building or showing it
     * are only printed.
     */
    private fun showNoInternetDialog() {
        try {
            val dialog = Dialog(this@ChooseStoreActivity)
            val window = dialog.window
            dialog.setContentView(R.layout.splash_dialog)
            val textViewTitle = dialog.findViewById<TextView>(R.id.txtTitleSplash)
            val textViewDes = dialog.findViewById<TextView>(R.id.txtDescriptionSplash)
            val textViewDismiss = dialog.findViewById<TextView>(R.id.txtcancelSplash)
            val txtOking = dialog.findViewById<TextView>(R.id.txtOkSplash)
            textViewTitle?.text = getString(R.string.error)
            textViewDes?.text = getString(R.string.someError)
            textViewDismiss?.text = getString(R.string.exit)
            txtOking?.text = getString(R.string.retry)
            // Retry always re-runs userLogin, whether the dialog came from a failed login or a
            // failed logout.
            txtOking?.setOnClickListener { view ->
                userLogin()
                dialog.dismiss()
            }
            // The exit button is hidden, so its listener is only reachable if the view is made
            // visible again.
            textViewDismiss?.visibility = View.GONE
            textViewDismiss?.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Taps outside the dialog do not close it, so the user is pushed toward retry.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

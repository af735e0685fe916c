/*
 * Collects name, email, phone and password, validates them on the device, then registers the
 * account by queuing a form request on the shared Volley queue. Submitting first makes sure a
 * device token is stored. If none is saved, getToken fetches one, stores it and then calls signup;
 * otherwise signup runs directly. On success the entered details and the returned customer id are
 * written to AppPrefs, and the screen either closes toward the cart flow or restarts MainActivity
 * in a new task. The FCM token is requested once in onCreate and later sent as device_id, so it
 * may still be empty if signup is sent before that fetch finishes.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.Validation
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.firebase.messaging.FirebaseMessaging

class SignupActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.name)
    var name: EditText? = null

    @JvmField
    @BindView(R.id.emailRegistration)
    var emailRegistration: EditText? = null

    @JvmField
    @BindView(R.id.phone)
    var phone: EditText? = null

    @JvmField
    @BindView(R.id.passwordRegistration)
    var passwordRegistration: EditText? = null

    private lateinit var context: Context
    /**
     * The screen that launched this one, read from the OPEN_FROM extra and 0 when that extra is
     * absent. After signup it is compared with OPEN_FROM_CART, and it is passed on unchanged when
     * switching to login.
     */
    private var openFrom: Int = 0
    private var phoneNUmber = ""
    /**
     * Sent as device_id. It stays empty until the asynchronous fetch in onCreate completes, and it
     * is reset to empty if that fetch is cancelled or fails.
     */
    private var fcmToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_up)
        ButterKnife.bind(this)
        context = this

        openFrom = intent.getIntExtra(OPEN_FROM, 0)


        //FCM TOKEN
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                // Reading task.result throws when the task failed, so the catch turns that case
                // into a log entry and fcmToken keeps its previous value.
                if (task.isComplete) {
                    fcmToken = task.result?.toString() ?: ""
                }
                AppLogger.e("FCM TOKEN", fcmToken)
            } catch (e: Exception) {
                AppLogger.e("FCM TOKEN Exception", e.message)
            }
        }.addOnCanceledListener {
            fcmToken = ""
        }.addOnFailureListener {
            fcmToken = ""
        }

    }

    @OnClick(R.id.forgot_pass)
    fun forgotPass() {
        startActivity(
            Intent(
                context,
                ForgotPasswordActivity::class.java
            )
        )
    }

    @OnClick(R.id.btnSignup)
    fun submit() {
        // A failed validation does nothing here; the field errors set by validateInputRegistration
        // are what the user sees. With no saved device token, getToken runs first and calls signup
        // itself on success.
        when {
            validateInputRegistration() -> when {
                AppPrefs.getDeviceToken(context) == null -> getToken()
                else -> signup()
            }
        }
    }

    private fun signup() {
        AppUtils.hideKeyBoard(this)
        // Both the success and error listeners clear the loading indicator, so it is hidden
        // whichever way the request ends.
        showLoading.accept(true)

        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Signup Response: ", response)
            try {
                val signupResponse = VolleyApiRequest.parseSignupResponse(response)
                if (signupResponse.getError() == 0) {
                    AppPrefs.setLoggedIn(context, true)
                    AppPrefs.setUserId(context, "" + signupResponse.getCustomerId())
                    // Saved values are trimmed the same way as the request params, so the stored
                    // profile matches what was registered; first name and full name both come from
                    // the single name field.
                    AppPrefs.setFirstName(context, name?.text.toString().trim { it <= ' ' })
                    AppPrefs.setFullName(context, name?.text.toString().trim { it <= ' ' })
                    AppPrefs.setEmail(context, emailRegistration?.text.toString().trim { it <= ' ' })
                    AppPrefs.setSavedPassword(context, passwordRegistration?.text.toString().trim { it <= ' ' })
                    AppPrefs.setSavedSocialType(context, "N")
                    AppPrefs.setMobile(context, phone?.text.toString().trim { it <= ' ' })
                    Toast.makeText(
                        context,
                        getString(R.string.signupDone),
                        Toast.LENGTH_SHORT
                    ).show()

                    // When opened from the cart, both this screen and the login screen held in
                    // AppConstant.loginActivity are closed, returning to whichever activity lies
                    // beneath them.
                    if (openFrom == OPEN_FROM_CART) {
                        AppConstant.loginActivity?.finish()
                        finish()
                    } else {
                        // Otherwise MainActivity starts with its existing task cleared, so
                        // pressing back does not return to signup or login.
                        val intent = Intent(
                            context,
                            MainActivity::class.java
                        )
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }
                } else {
                    Toast.makeText(
                        context,
                        signupResponse.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show()
                    // A non-zero error code is shown as a toast and then handed to checkToken
                    // together with the server message.
                    checkToken(signupResponse.getError(), signupResponse.getMessage())
                }
            } catch (e: Exception) {
                // Parse failures are only logged; the loader was already hidden above, so the form
                // stays usable for another attempt.
                AppLogger.e("Signup Exception: ", e.message)
            }
        }

        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Signup Error: ", "error")
            checkToken(error)
        }

        val params = HashMap<String, String>()
        // This is the token saved by getToken; submit calls signup directly only when this value
        // is non-null.
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["firstname"] = name?.text.toString().trim { it <= ' ' }
        // The form has only one name field, so lastname is always the literal ".".
        params["lastname"] = "."
        params["email"] = emailRegistration?.text.toString().trim { it <= ' ' }
        params["telephone"] = phone?.text.toString().trim { it <= ' ' }
        params["password"] = passwordRegistration?.text.toString().trim { it <= ' ' }
        // This may be an empty string if the FCM fetch has not completed or has failed.
        params["device_id"] = fcmToken
        params["device_type"] = "A"
        params["agree"] = "1"

        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).SIGNUP,
            params,
            listener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    @OnClick(R.id.login)
    fun login() {
        // The origin value is passed on unchanged, and this screen finishes so signup and login do
        // not stack.
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra(OPEN_FROM, openFrom)
        startActivity(intent)
        finish()
    }

    /**
     * Checks every field instead of stopping at the first failure, so all invalid fields show
     * errors at once, and returns true only when all four pass. Values are checked untrimmed: a
     * name of three spaces passes here but is sent trimmed to an empty string.
     */
    private fun validateInputRegistration(): Boolean {
        var flag = true
        if (name?.text.toString().isEmpty()) {
            name?.error = getString(R.string.enter_name)
            flag = false
        } else {
            name?.error = null
        }

        // An empty email and a malformed email get the same error message.
        if (emailRegistration?.text.toString().length > 0) {
            if (Validation.isValidEmail(
                    emailRegistration?.text.toString()
                )
            ) {
                emailRegistration?.error = null
            } else {
                emailRegistration?.error = getString(R.string.enter_email)
                flag = false
            }
        } else {
            emailRegistration?.error = getString(R.string.enter_email)
            flag = false
        }

        if (phone?.text.toString().isEmpty()) {
            phone?.error = getString(R.string.enter_phone)
            flag = false
        } else {
            phone?.error = null
        }

        // The password only has to be non-empty; no length or content rule is applied.
        if (passwordRegistration?.text.toString().length > 0) {
            passwordRegistration?.error = null
        } else {
            passwordRegistration?.error = getString(R.string.enter_password)
            flag = false
        }
        return flag
    }

    /**
     * Requests a token and, on error code 0, saves it and continues into signup. Any other error
     * code, a parse failure or a network error only hides the loader, and the user must tap submit
     * again.
     */
    private fun getToken() {
        showLoading.accept(true)

        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Token Response: ", response)
            try {
                val tokenResponse = VolleyApiRequest.parseTokenResponse(response)
                if (tokenResponse.getError() == 0) {
                    AppPrefs.setDeviceToken(context, tokenResponse.getWkToken())
                    signup()
                }
            } catch (e: Exception) {
                AppLogger.e("Token Exception: ", e.message)
            }
        }

        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Token Error: ", "error")
        }

        val params = HashMap<String, String>()
        params["apiKey"] = "admin"
        params["apiPassword"] = AppConstant.API_PASSWORD ?: ""

        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GENERATE_TOKEN,
            params,
            listener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the application object is not a MyApplication. The screen view is
        // reported on every resume, not only when the activity is created.
        val application = application as MyApplication
        application.trackScreenView("Sign Up")
    }

    companion object {
        const val OPEN_FROM = "openFrom"
        /**
         * The value compared with openFrom to choose between simply closing and restarting
         * MainActivity after signup.
         */
        const val OPEN_FROM_CART = 2
    }

}

/*
 * Lets a user ask for a password reset by email. onCreate inflates the binding and, when no device
 * token is stored, fetches one from the token endpoint. onPostCreate then sets up the toolbar and
 * the reset button. A click checks the email field and, if it passes, sends the stored token and
 * the trimmed email through the shared Volley queue. A zero error code clears the stored token and
 * closes the screen, while other codes and network errors go to checkToken; showLoading is turned
 * on before each request and off in both of its listeners.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.Validation
import com.obrazo.obrazo.databinding.ActivityForgotPassBinding
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer

class ForgotPasswordActivity : BaseActivity() {

    var activityForgotPasswordActivity: ActivityForgotPassBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityForgotPasswordActivity = ActivityForgotPassBinding.inflate(layoutInflater)
        setContentView(activityForgotPasswordActivity!!.root)
        // The reset request sends this token as wk_token, so it is fetched here only when none is
        // stored yet.
        if (AppPrefs.getDeviceToken(this).isEmpty()) {
            getToken()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // These run after onCreate, so the binding is already inflated when the toolbar and click
        // handlers read it.
        setToolBar()
        clicks()
    }

    fun clicks() {
        // If the binding or its reset view is null, no click handler is attached and the button
        // does nothing.
        activityForgotPasswordActivity?.reset?.let {
            it.clicks()
                .subscribe(Consumer {
                    if (validateEmail()) {
                        resetPassword()
                    }
                })
        }
    }

    private fun validateEmail(): Boolean {
        var valid = true
        // A null binding or null text counts as length 0, so an empty field shows the enter_email
        // error and fails validation.
        if (activityForgotPasswordActivity?.emailId?.text?.toString()?.length ?: 0 <= 0) {
            activityForgotPasswordActivity?.emailTextInputLayout?.error =
                (getString(R.string.enter_email))
            valid = false
        } else {
            // Non-empty text passes only if Validation.isValidEmail accepts it; a pass clears any
            // earlier error, and a fail shows the same enter_email message.
            if (Validation.isValidEmail(activityForgotPasswordActivity?.emailId?.text.toString())) {
                activityForgotPasswordActivity?.emailTextInputLayout?.error = null
            } else {
                activityForgotPasswordActivity?.emailTextInputLayout?.error =
                    (getString(R.string.enter_email))
                valid = false
            }
        }
        return valid
    }

    private fun resetPassword() {
        AppUtils.hideKeyBoard(this)
        // Both listeners turn loading off as their first step, so the spinner is cleared whether
        // the call succeeds or fails.
        showLoading.accept(true)

        val responseListener =
            Response.Listener<String> { response: String ->
                showLoading.accept(false)
                AppLogger.e("Password Reset Response: ", response)
                try {
                    val forgotPasswordResposeModal = VolleyApiRequest.parseResetResponse(response)
                    Toast.makeText(this, forgotPasswordResposeModal.message, Toast.LENGTH_SHORT)
                        .show()
                    // Error 0 means success: the stored device token is set to null and the screen
                    // closes, after the server message has been shown in a toast.
                    if (forgotPasswordResposeModal.error == 0) {
                        AppPrefs.setDeviceToken(this@ForgotPasswordActivity, null)
                        finish()
                    } else {
                        checkToken(
                            forgotPasswordResposeModal.error,
                            forgotPasswordResposeModal.message
                        )
                    }
                } catch (e: Exception) {
                    // A parse failure is only logged; loading is already off and the screen stays
                    // open.
                    AppLogger.e("Password Reset Exception: ", e.message)
                }
            }

        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Password Reset Error: ", "error")
            checkToken(error)
        }

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).FORGOT_PASSWORD,
            hashMapOf(
                "wk_token" to AppPrefs.getDeviceToken(this),
                // strips spaces and control characters from both ends
                "email" to activityForgotPasswordActivity?.emailId?.text.toString().trim { it <= ' ' }
            ),
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
    }

    private fun getToken() {
        showLoading.accept(true)

        val responseListener =
            Response.Listener<String> { response: String ->
                showLoading.accept(false)
                AppLogger.e("Token Response: ", response)
                try {
                    val generateToken = VolleyApiRequest.parseTokenResponse(response)
                    // Only error 0 stores the new token; other codes and parse failures leave the
                    // stored token unchanged and show nothing to the user.
                    if (generateToken.error == 0) {
                        AppPrefs.setDeviceToken(this@ForgotPasswordActivity, generateToken.wkToken)
                    }
                } catch (e: Exception) {
                    AppLogger.e("Token Exception: ", e.message)
                }
            }

        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("Token Error: ", "error")
            checkToken(error)
        }

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GENERATE_TOKEN,
            hashMapOf(
                "apiKey" to "admin",
                "apiPassword" to (AppConstant.API_PASSWORD ?: "")
            ),
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
    }

    override fun onResume() {
        // Reports a screen view under "Forgot Password" each time the activity comes to the
        // foreground.
        super.onResume()
        (application as MyApplication).trackScreenView("Forgot Password")
    }

    private fun setToolBar() {
        initToolbar(activityForgotPasswordActivity?.toolbarViewLayout?.toolbar)
        enableBack(true)
        super.setTitle(getString(R.string.forgot_password))
    }
}

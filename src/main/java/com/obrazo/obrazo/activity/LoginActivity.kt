/*
 * Handles login, by email and password or through Facebook, and registration for the shop. Each
 * path first fetches the Firebase push token and then calls the server: login through the Retrofit
 * client with Rx, registration through a Volley request queue. On success both paths write the
 * customer's profile to AppPrefs and call goBack, which uses the openFrom read in onCreate. Server
 * errors and failures go to checkToken. The two tabs only switch which form is visible.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.android.volley.Response
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.Validation
import com.obrazo.obrazo.databinding.ActivityLoginBinding
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Login and registration tabs. Either saves the profile and the password the way the auto-login
 * replays them, then goes back where it was opened from: the main screen anew for openFrom 1 (side
 * menu, order history), else the calling screen (openFrom 2: the cart).
 */
class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate before any listener or callback reads it.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Stays 0 when the extra is absent; only OPEN_FROM_SIDE_MENU changes what goBack does.
     */
    private var openFrom = 0
    /**
     * One manager per activity instance, shared by every registerCallback call on the Facebook
     * button.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Publishes this instance through a static field of AppConstant.
        AppConstant.loginActivity = this
        openFrom = intent.getIntExtra(OPEN_FROM, 0)
        initToolbar(binding.toolbarView.toolbar)
        enableBack(true)
        setTitle(getString(R.string.login))

        // The order of these two tabs fixes position 0 as login and 1 as register, which the
        // listener below relies on.
        binding.loginTabLayout.addTab(binding.loginTabLayout.newTab().setText(R.string.login))
        binding.loginTabLayout.addTab(binding.loginTabLayout.newTab().setText(R.string.register))
        binding.loginTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each selection sets both views, so exactly one form shows for tab 0 or tab 1.
                binding.loginView.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
                binding.registrationView.visibility = if (tab.position == 1) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.forgotPass.setOnClickListener { startActivity(Intent(this, ForgotPasswordActivity::class.java)) }
        // The social type "N" marks a plain email and password login.
        binding.login.setOnClickListener {
            if (validateLogin()) login(text(binding.email), text(binding.password), "N")
        }
        // The email permission is requested so that the Graph request below can return the
        // address.
        binding.fbButton.setPermissions("email")
        binding.facebookLogin.setOnClickListener {
            // The callback is registered on each tap, and the button is then clicked in code to
            // start the Facebook login flow.
            binding.fbButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Asks the Graph API for the user's id and email. Login then gets the email as
                    // username and the Facebook id as password, with social type "F". A null user
                    // object turns both into empty strings.
                    val request = GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                        login(me?.optString("email").orEmpty(), me?.optString("id").orEmpty(), "F")
                    }
                    // Limits the Graph response to the two fields that are used.
                    request.parameters = Bundle().apply { putString("fields", "id,email") }
                    request.executeAsync()
                }

                override fun onCancel() {}
                // Errors show as a short toast; a cancel does nothing.
                override fun onError(error: FacebookException) {
                    Toast.makeText(this@LoginActivity, error.message, Toast.LENGTH_SHORT).show()
                }
            })
            binding.fbButton.performClick()
        }
        binding.submit.setOnClickListener { if (validateRegistration()) signup() }
    }

    private fun text(editText: TextInputEditText) = editText.text.toString().trim { it <= ' ' }

    /**
     * Each call sets or clears both errors, so a fixed field loses its old message. Both fields
     * are checked even when the first fails, so the user sees every problem at once.
     */
    private fun validateLogin(): Boolean {
        binding.emailTextInputLayout.error =
            if (Validation.isValidEmail(text(binding.email))) null else getString(R.string.enter_email)
        binding.passwordTextInputLayout.error =
            if (text(binding.password).isEmpty()) getString(R.string.enter_password) else null
        return binding.emailTextInputLayout.error == null && binding.passwordTextInputLayout.error == null
    }

    /**
     * The same set-or-clear pattern runs over five fields. Two empty passwords match, but the
     * empty-password check above still flags them.
     */
    private fun validateRegistration(): Boolean {
        binding.nameRegistrationTextInputLayout.error =
            if (text(binding.name).isEmpty()) getString(R.string.enter_name) else null
        binding.emailRegistrationTextInputLayout.error =
            if (Validation.isValidEmail(text(binding.emailRegistration))) null else getString(R.string.enter_email)
        binding.phoneRegistrationTextInputLayout.error =
            if (text(binding.phone).isEmpty()) getString(R.string.enter_phone) else null
        binding.passwordRegistrationTextInputLayout.error =
            if (text(binding.passwordRegistration).isEmpty()) getString(R.string.enter_password) else null
        binding.passwordMatchRegistrationTextInputLayout.error =
            if (text(binding.passwordMatchRegistration) == text(binding.passwordRegistration)) null
            else getString(R.string.password_not_match)
        // True only if none of the five layouts carries an error.
        return listOf(
            binding.nameRegistrationTextInputLayout, binding.emailRegistrationTextInputLayout,
            binding.phoneRegistrationTextInputLayout, binding.passwordRegistrationTextInputLayout,
            binding.passwordMatchRegistrationTextInputLayout
        ).all { it.error == null }
    }

    /**
     * The push token goes along as device_id; a failure to get it sends "" as the other screens do.
     */
    private fun withFcmToken(block: (String) -> Unit) {
        // The block runs once the token task completes, whether it succeeds or not. A null result
        // also becomes "".
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            block(if (task.isSuccessful) task.result.orEmpty() else "")
        }
    }

    /**
     * Sends the login form with the device token, the push token, "A" as device type and the given
     * social type.
     */
    private fun login(email: String, password: String, socialType: String) {
        AppUtils.hideKeyBoard(this)
        // The spinner is turned off again in both the success and the error callback.
        showLoading.accept(true)
        withFcmToken { token ->
            val params = hashMapOf(
                "wk_token" to AppPrefs.getDeviceToken(this),
                "username" to email,
                "password" to password,
                "device_id" to token,
                "device_type" to "A",
                "social_type" to socialType
            )
            // The call runs on the io scheduler and reports on the main thread. Adding the
            // disposable to compositeDisposable ties it to the activity's other subscriptions.
            compositeDisposable.add(
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                    .customerLogin(params, ApiConstantsUtils.getApiConstants(this).LOGIN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        showLoading.accept(false)
                        // Error code 0 means success; any other code, with its message, goes to
                        // checkToken.
                        if (response.error == 0) {
                            AppPrefs.setLoggedIn(this, true)
                            AppPrefs.setUserId(this, response.customerId)
                            AppPrefs.setEmail(this, response.email)
                            AppPrefs.setMobile(this, response.phone)
                            AppPrefs.setFirstName(this, response.firstname)
                            AppPrefs.setLastName(this, response.lastname)
                            // Removes "null" substrings and dots from the last name. For example,
                            // first name "Sara" with last name "." (as signup sends it) gives
                            // "Sara ".
                            AppPrefs.setFullName(
                                this,
                                "${response.firstname} ${response.lastname?.replace("null", "")?.replace(".", "")}"
                            )
                            // For a Facebook login the stored password is the Facebook id, paired
                            // with social type "F".
                            AppPrefs.setSavedPassword(this, password)
                            AppPrefs.setSavedSocialType(this, socialType)
                            goBack()
                        } else checkToken(response.error, response.message)
                    }, { throwable ->
                        showLoading.accept(false)
                        checkToken(throwable)
                    })
            )
        }
    }

    /**
     * Registers through Volley. The last name is always sent as "." and "agree" as "1".
     */
    private fun signup() {
        AppUtils.hideKeyBoard(this)
        showLoading.accept(true)
        withFcmToken { token ->
            val params = hashMapOf(
                "wk_token" to AppPrefs.getDeviceToken(this),
                "firstname" to text(binding.name),
                "lastname" to ".",
                "email" to text(binding.emailRegistration),
                "telephone" to text(binding.phone),
                "password" to text(binding.passwordRegistration),
                "device_id" to token,
                "device_type" to "A",
                "agree" to "1"
            )
            val request = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).SIGNUP, params,
                Response.Listener<String> { response ->
                    showLoading.accept(false)
                    // The raw string body is parsed into error, message and customerId.
                    val signupResponse = VolleyApiRequest.parseSignupResponse(response)
                    if (signupResponse.error == 0) {
                        AppPrefs.setLoggedIn(this, true)
                        // The customer id is turned into a string by concatenation.
                        AppPrefs.setUserId(this, "" + signupResponse.customerId)
                        // The profile comes from the form fields, not from the response, and the
                        // full name is just the entered name.
                        AppPrefs.setFirstName(this, text(binding.name))
                        AppPrefs.setFullName(this, text(binding.name))
                        AppPrefs.setEmail(this, text(binding.emailRegistration))
                        AppPrefs.setSavedPassword(this, text(binding.passwordRegistration))
                        AppPrefs.setSavedSocialType(this, "N")
                        AppPrefs.setMobile(this, text(binding.phone))
                        Toast.makeText(this, getString(R.string.signupDone), Toast.LENGTH_SHORT).show()
                        goBack()
                    } else {
                        // The server message is shown as a toast and also passed to checkToken.
                        Toast.makeText(this, signupResponse.message, Toast.LENGTH_SHORT).show()
                        checkToken(signupResponse.error, signupResponse.message)
                    }
                },
                Response.ErrorListener { error ->
                    showLoading.accept(false)
                    checkToken(error)
                })
            // Queues the request on the shared Volley queue; the listeners above run when it
            // finishes.
            VolleyNetworkRequest.getInstance(this).addToRequestQueue(request)
        }
    }

    /**
     * Called after a successful login or signup.
     */
    private fun goBack() {
        // The flags clear the whole task, so MainActivity starts as the only screen and back
        // cannot return here.
        if (openFrom == OPEN_FROM_SIDE_MENU) {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        // In every other case, finishing returns to the screen that opened login.
        finish()
    }

    /**
     * OPEN_FROM is the intent extra key; OPEN_FROM_SIDE_MENU is the only value goBack tests.
     */
    companion object {
        const val OPEN_FROM = "openFrom"
        const val OPEN_FROM_SIDE_MENU = 1
    }
}

/*
 * Gives the user a choice between logging in and continuing as a guest. Login opens LoginActivity
 * with OPEN_NORMAL. Guest requests a token using the saved language and currency; on error == 0 it
 * stores the token, opens MainActivity and finishes this screen. onCreate publishes this instance
 * through AppConstant.loginGuestActivity and reads openFrom, which defaults to 0.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife
import butterknife.OnClick

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest

class LoginGuestActivity : BaseActivity() {

    private var openFrom = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_guest)
        AppConstant.loginGuestActivity = this
        ButterKnife.bind(this)
        openFrom = intent.getIntExtra(OPEN_FROM, 0)
    }

    @OnClick(R.id.txtLogin)
    fun login() {
        val i = Intent(this@LoginGuestActivity, LoginActivity::class.java)
        i.putExtra(OPEN_FROM, OPEN_NORMAL)
        startActivity(i)
    }

    @OnClick(R.id.txtGuest)
    fun guest() {
        getToken()
    }

    /**
     * MainActivity starts without task flags, so it is pushed onto the current task. The error
     * listener hands the Volley error to checkToken.
     */
    private fun getToken() {
        showLoading.accept(true)
        val volleyResponseListener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Token Response: ", response)
            try {
                val generateTokenResponse = VolleyApiRequest.parseTokenResponse(response)
                // A nonzero error only hides the loader and logs the response.
                if (generateTokenResponse.error == 0) {
                    AppPrefs.setDeviceToken(
                        this@LoginGuestActivity,
                        generateTokenResponse.wkToken
                    )
                    startActivity(Intent(this@LoginGuestActivity, MainActivity::class.java))
                    finish()
                }
            } catch (e: Exception) {
                AppLogger.e("Token Exception: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Token Error: ", "error")
            checkToken(error)
        }
        val param = HashMap<String, String>()
        param["apiKey"] = "admin"
        param["apiPassword"] = AppConstant.API_PASSWORD?.let { it } ?: ""
        // Both values must already be saved; a null at either !! throws.
        param["language"] = MySingleton.getInstance(this).getData("lng_en_ar")!!
        param["currency"] = MySingleton.getInstance(this).getData("currency")!!
        val tokenRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(
                this@LoginGuestActivity
            ).GENERATE_TOKEN,
            param,
            volleyResponseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(this@LoginGuestActivity).addToRequestQueue(tokenRequest)
    }

    companion object {
        /**
         * The intent extra key, with OPEN_NORMAL and OPEN_FROM_CART as its values.
         */
        const val OPEN_FROM = "openFrom"
        const val OPEN_NORMAL = 1
        const val OPEN_FROM_CART = 2
    }
}

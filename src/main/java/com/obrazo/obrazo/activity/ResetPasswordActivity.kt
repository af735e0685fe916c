/*
 * Lets a user set a new password using a reset code carried in the launching intent. onCreate
 * inflates the view binding, and onPostCreate builds the request body, subscribes to the reset
 * button and sets up the toolbar. Each click validates both password fields and, if they pass,
 * copies the password into the shared body and sends it through ApiClient on an io thread,
 * handling the reply on the main thread. A reply with error 0 opens LoginActivity and finishes
 * this screen; any other code goes to checkToken.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.base.BaseResponse
import com.obrazo.obrazo.databinding.ActivityResetPasswordBinding
import com.obrazo.obrazo.models.ResetPasswordBody
import com.obrazo.obrazo.retrofit.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordActivity : BaseActivity() {
    var activityResetPasswordBinding: ActivityResetPasswordBinding? = null
    var resetPasswordBody: ResetPasswordBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResetPasswordBinding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(activityResetPasswordBinding?.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The body starts with the stored device token and the code with its "reset?code=" prefix
        // removed, so "reset?code=ab12" becomes "ab12". A missing extra gives an empty code, and
        // the password stays empty until submit.
        resetPasswordBody = ResetPasswordBody(
            AppPrefs.getDeviceToken(this),
            intent?.getStringExtra(Reset_Code)?.replace("reset?code=", "") ?: "",
            ""
        )
        clicks()
        setToolBar()
    }

    private fun clicks() {
        activityResetPasswordBinding?.reset?.let {
            it.clicks()
                .subscribe {
                    if (checkPassword()) {
                        resetPassword()
                    }
                }
        }
    }

    private fun resetPassword() {
        // The password is copied in just before sending, so a retry sends the current text rather
        // than an earlier value.
        resetPasswordBody?.password = activityResetPasswordBinding?.password?.text?.toString() ?: ""
        resetPasswordBody?.let { data ->
            showLoading.accept(true)
            compositeDisposable.add(
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                    .resetPassword(data, ApiConstantsUtils.getApiConstants(this).resetPassword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        showLoading.accept(false)
                        Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
                        // Zero means success; any other code is passed to checkToken together with
                        // the server message.
                        if (response.error == 0) {
                            startActivity(Intent(this, LoginActivity::class.java))
                            finish()
                        } else
                            checkToken(response.error, response.message)
                    }, {
                        // On a failed call only the loading indicator is hidden, and no message is
                        // shown.
                        showLoading.accept(false)
                    })
            )
        }
    }

    // Both fields are validated so that each one shows its own error state.
    private fun checkPassword(): Boolean {
        // A five-character entry such as "abc12" fails here and shows the short_password error.
        val isLongEnough = if (activityResetPasswordBinding?.password?.text.toString().length < 6) {
            activityResetPasswordBinding?.passwordTextInputLayout?.error = getString(R.string.short_password)
            false
        } else {
            activityResetPasswordBinding?.passwordTextInputLayout?.error = null
            true
        }
        // A mismatch returns false whatever the length check gave; when the fields match, the
        // length result decides.
        return if (activityResetPasswordBinding?.password?.text.toString() != activityResetPasswordBinding?.confirmPassword?.text?.toString()) {
            activityResetPasswordBinding?.confirmPasswordTextInputLayout?.error = getString(R.string.password_not_match)
            false
        } else {
            activityResetPasswordBinding?.confirmPasswordTextInputLayout?.error = null
            isLongEnough
        }
    }


    private fun setToolBar() {
        initToolbar(activityResetPasswordBinding?.toolbarViewLayout?.toolbar)
        enableBack(true)
        title = getString(R.string.resetPassword)
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the reset code that onPostCreate reads.
         */
        const val Reset_Code = "Reset_Code"
    }
}

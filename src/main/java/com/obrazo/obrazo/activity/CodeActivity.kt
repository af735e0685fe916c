/*
 * Runs the phone-number verification screen: it shows the number being verified, runs a resend
 * countdown, and sends the typed code to the server. The screen receives its CountryDetails
 * through the intent, and both requests build their number from it. The countdown starts once
 * creation completes. Each countdown takes the next delay off the front of times, and the resend
 * button works only while timerRunning is false. A code is requested again only by pressing
 * resend. A completed code entry ends the screen with RESULT_OK when the server reports no error.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.models.VerificationTime
import com.obrazo.obrazo.models.VerifyNumberBody
import com.obrazo.obrazo.models.blog.CountryDetails
import com.obrazo.obrazo.retrofit.ApiClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.samanjafari.easycountdowntimer.CountDownInterface

import kotlinx.android.synthetic.main.activity_code.*

import java.util.Locale

class CodeActivity : BaseActivity() {

    /***
     * resend delays, used one after another
     * once all of them are used the resend views are hidden
     * */

    private var countryDetails: CountryDetails? = null
    /**
     * Set on each countdown start and cleared in onFinish; while true, resend clicks are ignored.
     */
    private var timerRunning = false
    /**
     * Consumed from the front by startCounting. The first countdown uses one delay, so four
     * resends are possible. When the countdown from the last delay finishes, the list is empty and
     * the resend views are hidden.
     */
    private var times: ArrayList<VerificationTime> = arrayListOf(
        VerificationTime.FirstTime,
        VerificationTime.SecondTime,
        VerificationTime.ThirdTime,
        VerificationTime.ForthTime,
        VerificationTime.FifthTime
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code)
        // Both requests stop here if this extra or its country is missing.
        countryDetails = intent.getParcelableExtra("COUNTRY_OBJECT")
        countryDetails?.let {
            // The displayed text becomes the existing text, a space, the dial code and then the
            // number with no separator between them.
            codeBody.append(" ")
            codeBody.append(countryDetails?.country?.dialCode.toString())
            codeBody.append(countryDetails?.mobileNumber)
        }
        setToolBar()
        setClicks()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so the timer views found in setContentView already exist when the
        // first countdown starts.
        startCounting()
    }

    /****
     * starts the timer with the next delay from the list and removes it,
     * hides all when the list is empty
     * */

    private fun startCounting() {
        // The delay is read before it is removed, so this countdown uses the delay at the front of
        // the list.
        resendTimer.setTime(0, 0, times.first().time, 0)
        timerRunning = true
        switchView(timerRunning)
        if (times.isNotEmpty()) {
            times.removeAt(0)
        } else {
            hideAll()
        }
        resendTimer.startTimer()

    }

    /**
     * Wires three flows: a resend click starts a new countdown and requests a new code, a finished
     * code entry is sent for checking, and the end of a countdown brings back the resend button.
     */
    private fun setClicks() {
        resend.setOnClickListener {
            if (!timerRunning) {
                startCounting()
                verifyNumber()
            }
        }
        otpView.setOtpCompletionListener {
            verifyOtpNumber(it)
        }

        resendTimer.setOnTick(object : CountDownInterface {
            override fun onTick(time: Long) {
            }

            override fun onFinish() {
                timerRunning = false
                switchView(timerRunning)
                // Once every delay is used, the screen hides the button instead of offering
                // another resend.
                if (times.isEmpty()) {
                    hideAll()
                }
            }
        })

    }

    /*****
     * switch view if timerRunning or not
     * if timerRunning just show timer , not resend button
     * */
    private fun switchView(timerRunning: Boolean) {
        // INVISIBLE rather than GONE keeps each view's layout space while the two views swap
        // places.
        resend.visibility = (if (timerRunning) View.INVISIBLE else View.VISIBLE)
        resendTimer.visibility =
            (if (timerRunning) View.VISIBLE else View.INVISIBLE)
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title = getString(R.string.verification).uppercase(Locale.ROOT)
    }

    private fun verifyNumber() {
        countryDetails?.country?.let {
            // The otp is left empty because this call only asks for a code to be sent. The number
            // is the dial code joined directly to the mobile number.
            val body = VerifyNumberBody(
                AppPrefs.getDeviceToken(this),
                otp = "",
                number = it.dialCode + countryDetails?.mobileNumber
            )
            showLoading.accept(true)
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this).BASEURL
            ).verifyNumber(body, ApiConstantsUtils.getApiConstants(this).verifyNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading.accept(false)
                    // When the server reports an error, its message replaces the resend title and
                    // the timer and button are removed, so this error stops further resends.
                    if (it.error == 1) {
                        resendTimer.visibility = View.GONE
                        resendTitle.text = it.message
                        resend.visibility = View.GONE

                        checkToken(it.error, it.message)
                    }
                }, {
                    showLoading.accept(false)
                    // A failed request removes all resend views, including the title.
                    hideAll()
                    checkToken(it)
                })
        }
    }

    private fun hideAll() {
        resendTimer.visibility = View.GONE
        resendTitle.visibility = View.GONE
        resend.visibility = View.GONE
    }

    private fun verifyOtpNumber(activationCode: String) {
        countryDetails?.country?.let {
            val body = VerifyNumberBody(
                AppPrefs.getDeviceToken(this),
                otp = activationCode,
                number = it.dialCode + countryDetails?.mobileNumber
            )
            showLoading.accept(true)
            compositeDisposable.add(
                ApiClient.getApiInterFace(
                    ApiConstantsUtils.getApiConstants(this).BASEURL
                ).verifyNumber(body, ApiConstantsUtils.getApiConstants(this).verifyMobile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        showLoading.accept(false)
                        // An error leaves the screen open with a toast, so the user can enter the
                        // code again.
                        if (it.error == 1) {
                            Toast.makeText(this, it.message, Toast.LENGTH_LONG)
                                .show()
                            checkToken(it.error, it.message)
                        } else {
                            // Success reports RESULT_OK to the caller with an empty intent and
                            // closes the screen.
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }, {
                        showLoading.accept(false)
                        checkToken(it)
                    })
            )
        }
    }

}

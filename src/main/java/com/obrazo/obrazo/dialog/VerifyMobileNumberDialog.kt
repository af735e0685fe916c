/*
 * Shows a non-cancelable Material dialog for entering a six-digit code, with a resend button that
 * is hidden while a countdown runs. Each countdown takes its duration from the front of a queue of
 * VerificationTime values. Construction inflates the layout, wires the listeners and starts the
 * first countdown at once. setCallback must be called before the user taps submit or resend,
 * because reading an uninitialized lateinit property throws. When a countdown finishes, the resend
 * button reappears, unless the queue is empty, in which case all resend controls are hidden.
 */
package com.obrazo.obrazo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.models.VerificationTime
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import ir.samanjafari.easycountdowntimer.CountDownInterface
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview

class VerifyMobileNumberDialog(context: Context) {

    

    private val view = LayoutInflater.from(context).inflate(R.layout.verify_mobile_layout, null)
    private val siDialog: AlertDialog =
        MaterialAlertDialogBuilder(context).setView(view).setCancelable(false).create()
    /**
     * callback is invoked on submit; resend is invoked when the resend button is tapped.
     */
    private lateinit var callback: VerifyCodeCallback
    private var timerRunning = false

    /**
     * startCounting consumes these durations front-first, one per countdown start, so five
     * countdowns can run in all.
     */
    private val times = arrayListOf(
        VerificationTime.FirstTime,
        VerificationTime.SecondTime,
        VerificationTime.ThirdTime,
        VerificationTime.ForthTime,
        VerificationTime.FifthTime
    )

    init {
        // The submit button starts dimmed because the code field starts empty.
        view.findViewById<MaterialButton>(R.id.verifyMobile)?.alpha = 0.5f
        setClicks()
        startCounting()
    }

    /**
     * Uses GONE so the timer, title and resend button drop out of the layout entirely once no
     * durations remain.
     */
    fun hideAll() {
        view.findViewById<EasyCountDownTextview>(R.id.resendTimer).visibility = View.GONE
        view.findViewById<AppCompatTextView>(R.id.resendTitle).visibility = View.GONE
        view.findViewById<AppCompatButton>(R.id.resend).visibility = View.GONE
    }

    fun showDialog() {
        siDialog.show()
    }

    fun hideDialog() {
        siDialog.dismiss()
    }

    private fun setClicks() {
        view.findViewById<AppCompatButton>(R.id.resend).setOnClickListener {
            // Restarts the countdown before notifying the callback, so the next duration is
            // consumed and the button is hidden before the resend request goes out.
            if (!timerRunning) {
                startCounting()
                callback.resend()
            }
        }
        view.findViewById<TextInputEditText>(R.id.verifyMobileCode)?.let {
            // Alpha only signals readiness and the button stays clickable; the length check in the
            // click handler is what actually blocks submission.
            it.textChanges().subscribe { text ->
                view.findViewById<MaterialButton>(R.id.verifyMobile)?.alpha =
                    if (text.length == 6) 1f else 0.5f
            }
        }
        view.findViewById<EasyCountDownTextview>(R.id.resendTimer).setOnTick(object :
            CountDownInterface {
            // Brings the resend button back; if the countdown that just ended used the last
            // duration, hideAll then overrides that and hides the controls.
            override fun onFinish() {
                timerRunning = false
                switchView(timerRunning)
                if (times.isEmpty()) {
                    hideAll()
                }
            }

            override fun onTick(time: Long) {
            }
        })
        view.findViewById<MaterialButton>(R.id.verifyMobile)?.let {
            it.clicks().subscribe {
                val code =
                    view.findViewById<TextInputEditText>(R.id.verifyMobileCode)?.text.toString()
                // Only exactly six characters are forwarded; shorter or longer input is silently
                // ignored.
                if (code.length == 6) {
                    callback.callback(code)
                }
            }
        }
    }

    private fun startCounting() {
        // The first remaining duration is read before it is removed below, so it is the one used
        // for this countdown.
        view.findViewById<EasyCountDownTextview>(R.id.resendTimer).setTime(0,0,times.first().time,0)
        timerRunning = true
        switchView(timerRunning)
        // For example, the constructor's call uses FirstTime and leaves four entries; after the
        // fifth start the list is empty, and the next onFinish hides the resend controls.
        if (times.isNotEmpty())
            times.removeAt(0)
        else {
            hideAll()
        }
        view.findViewById<EasyCountDownTextview>(R.id.resendTimer).startTimer()
    }

    /**
     * The parameter shadows the field. INVISIBLE keeps the layout space, so the timer and button
     * swap places without shifting the layout.
     */
    private fun switchView(timerRunning: Boolean) {
        view.findViewById<AppCompatButton>(R.id.resend)?.visibility =  (if (timerRunning) View.INVISIBLE else View.VISIBLE)
        view.findViewById<EasyCountDownTextview>(R.id.resendTimer)?.visibility =  (if (timerRunning) View.VISIBLE else View.INVISIBLE)
    }

    fun setCallback(callback: VerifyCodeCallback) {
        this.callback = callback
    }

    /**
     * callback receives the six-character code; resend fires only after a new countdown has
     * started.
     */
    interface VerifyCodeCallback {
        fun callback(code: String)
        fun resend()
    }
}

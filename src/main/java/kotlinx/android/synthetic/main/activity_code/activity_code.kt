/*
 * Activity extension properties for the code-entry layout's views: the OTP field, the resend
 * button, its countdown and the labels. Each read runs findViewById again, so a read works only
 * while that layout is the content view.
 */
package kotlinx.android.synthetic.main.activity_code

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.mukesh.OtpView
import com.obrazo.obrazo.R
import ir.samanjafari.easycountdowntimer.EasyCountDownTextview

// The views of activity_code by id, as the kotlin-android-extensions plugin provided them.
val Activity.codeBody: TextView get() = findViewById(R.id.codeBody)
val Activity.otpView: OtpView get() = findViewById(R.id.otpView)
val Activity.resend: AppCompatButton get() = findViewById(R.id.resend)
val Activity.resendTimer: EasyCountDownTextview get() = findViewById(R.id.resendTimer)
val Activity.resendTitle: TextView get() = findViewById(R.id.resendTitle)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)

/*
 * Lets the user edit their first name, last name, email and phone, starting from the values stored
 * in AppPrefs. The update button runs validateInput, and only a true result sends the trimmed
 * fields with the device token through Volley. When the JSON reply has error 0, the same trimmed
 * values are written back to AppPrefs and the screen closes; any other code goes to checkToken
 * with the server message. A verification screen can be opened for a result, and when it returns,
 * updateAccount resends whatever the fields hold at that moment.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.Validation
import com.obrazo.obrazo.models.blog.CountryDetails
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class UpdateProfileActivity : BaseActivity() {

    @JvmField
    @BindView(com.patloew.rxlocation.R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.ETFirstName)
    var firstName: EditText? = null

    @JvmField
    @BindView(R.id.ETLastName)
    var lastName: EditText? = null

    @JvmField
    @BindView(R.id.email)
    var email: EditText? = null

    @JvmField
    @BindView(R.id.phoneNumber)
    var phoneNumber: EditText? = null

    /**
     * Set to this activity in onCreate before setToolBar and setValues, which read and write
     * AppPrefs through it.
     */
    private var context: Context? = null

    companion object {
        /**
         * Request code for VerificationActivity; onActivityResult ignores results carrying any
         * other code.
         */
        private const val FB_SMS_REQUEST = 1234
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_profile)
        // Must follow setContentView so the bound views exist when setValues and the click
        // listener use them.
        ButterKnife.bind(this)
        context = this@UpdateProfileActivity
        setToolBar()
        setValues()
        findViewById<View>(R.id.update).setOnClickListener {
            if (validateInput()) {
                updateAccount()
            }
        }

    }


    /**
     * Checks all four fields without stopping at the first failure, so every bad field gets its
     * own error mark; returns false if any check failed.
     */
    private fun validateInput(): Boolean {
        var isValid = true

        if (email?.text.toString().isEmpty()) {
            email?.error = getString(R.string.enter_email)
            isValid = false
        } else if (Validation.isValidEmail(email?.text.toString())) {
            email?.error = null
        } else {
            email?.error = getString(R.string.enter_email)
            isValid = false
        }

        if (firstName?.text.toString().isEmpty()) {
            firstName?.error = getString(R.string.enter_first_name)
            isValid = false
        } else {
            firstName?.error = null
        }

        if (lastName?.text.toString().isEmpty()) {
            lastName?.error = getString(R.string.enter_last_name)
            isValid = false
        } else {
            lastName?.error = null
        }

        if (phoneNumber?.text.toString().isEmpty()) {
            phoneNumber?.error = getString(R.string.enter_phone)
            isValid = false
        } else {
            phoneNumber?.error = null
        }

        return isValid
    }

    private fun setValues() {
        firstName?.setText(AppPrefs.getFirstName(context))
        try {
            // Removes every "null" substring and every "." from the stored last name, so "Smith."
            // shows as "Smith" and a stored "null" shows as empty. A failure here is only logged,
            // so the email and phone are still filled in.
            lastName?.setText(AppPrefs.getLastName(context)
                    .replace("null", "")
                    .replace(".", ""))
        } catch (e: Exception) {
            AppLogger.e("Data Set: ", e.message)
        }
        email?.setText(AppPrefs.getEmail(context))
        phoneNumber?.setText(AppPrefs.getMobile(context))
    }


    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title = getString(R.string.update_account).uppercase(Locale.getDefault())
    }

    private fun updateAccount() {
        // Turned back off as the first step of both the success and the error listener.
        showLoading.accept(true)
        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Update_Account_Response", response)
            try {
                val jsonObject = JSONObject(response)
                // The reply must be JSON with an int "error" and a string "message". If parsing
                // throws, the empty catch leaves AppPrefs unchanged and the screen open.
                val error = jsonObject.getInt("error")
                val msg = jsonObject.getString("message")
                if (error == 0) {
                    AppPrefs.setFirstName(context, firstName?.text.toString().trim { it <= ' ' })
                    AppPrefs.setLastName(context, lastName?.text.toString().trim { it <= ' ' })
                    // Joins the trimmed names with one space, so "Ana" and "Lee" become "Ana Lee".
                    AppPrefs.setFullName(context, firstName?.text.toString().trim { it <= ' ' } + " " + lastName?.text.toString().trim { it <= ' ' })
                    AppPrefs.setMobile(context, phoneNumber?.text.toString().trim { it <= ' ' })
                    AppPrefs.setEmail(context, email?.text.toString().trim { it <= ' ' })
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    finish()
                } else
                    checkToken(error, msg)
            } catch (e: Exception) {

            }

        }
        // Volley network or HTTP failures hand the Volley error to checkToken.
        val listerErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Update Account Error: ", "error")
            checkToken(error)
        }
        val param = HashMap<String, String>()
        // Form keys sent to UPDATE_ACCOUNT; each value is trimmed of leading and trailing
        // characters up to and including space.
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["firstname"] = firstName?.text.toString().trim { it <= ' ' }
        param["lastname"] = lastName?.text.toString().trim { it <= ' ' }
        param["email"] = email?.text.toString().trim { it <= ' ' }
        param["telephone"] = phoneNumber?.text.toString().trim { it <= ' ' }

        val `object` = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).UPDATE_ACCOUNT,
                param, listener, listerErrorListener)
        // Queued on the shared VolleyNetworkRequest instance; the reply arrives on the listeners
        // above.
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(`object`)
    }


    fun initAccountKitSmsFlow() {
        val intent = Intent(this, VerificationActivity::class.java)
        // Passes the raw, untrimmed phone text to the verification screen under "PHONE_NUMBER".
        intent.putExtra("PHONE_NUMBER", phoneNumber?.text.toString())
        startActivityForResult(intent, FB_SMS_REQUEST)
    }

    /**
     * Reports an "Update Profile" screen view each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Update Profile")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FB_SMS_REQUEST) {
            try {
                // Reads the CountryDetails under "RESULT_KEY_KIT" whatever resultCode is; joined
                // dial code and number, such as "+44" and "7700900123", only go to the log.
                val result = data?.getParcelableExtra<CountryDetails>("RESULT_KEY_KIT")
                val number = result?.country?.dialCode + result?.mobileNumber
                AppLogger.e("Phone Number: ", phoneNumber.toString() + "  " + number)

                // Sends the current field values again, not the number read from the result.
                updateAccount()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

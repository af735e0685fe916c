/*
 * Collects a phone number and a country dial code, sends them to the verify-number endpoint and,
 * on success, opens CodeActivity. When CodeActivity comes back with RESULT_OK, it returns the
 * entered number and country to its own caller and finishes. The picker listener, setCountry,
 * verifyNumber and onActivityResult all share the `country` field. onCreate must create the picker
 * and set a default country before setCountry or setClicks run.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.models.VerifyNumberBody
import com.obrazo.obrazo.models.blog.CountryDetails
import com.obrazo.obrazo.retrofit.ApiClient
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class VerificationActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any read, then replaced by each picker selection; it supplies
     * the dial-code prefix and the country stored in CountryDetails.
     */
    private lateinit var country: Country
    private lateinit var countryPicker: CountryPicker
    /**
     * Stores the picked country and refreshes the code button and flag straight away, so the
     * screen matches what verifyNumber will send.
     */
    private val onCountryPickerListener: OnCountryPickerListener =
        OnCountryPickerListener { pickedCountry ->
            country = pickedCountry
            setCountry()
        }


    /**
     * Requires `country` to be initialised; the dial code goes into the button text and the flag
     * resource into the image view.
     */
    private fun setCountry() {
        (findViewById<View>(R.id.registrationCountryCode) as AppCompatButton).text =
            country.dialCode
        (findViewById<View>(R.id.flag) as AppCompatImageView).setImageResource(country.flag)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        setToolBar()

        // The phone field is pre-filled only when the launching intent carries PHONE_NUMBER.
        if(intent.hasExtra("PHONE_NUMBER")) {
            val phoneNumber = intent.getStringExtra("PHONE_NUMBER")
            (findViewById<View>(R.id.registrationPhone) as TextInputEditText).setText(phoneNumber)
        }

        countryPicker = CountryPicker.Builder().with(this).listener(onCountryPickerListener).build()
        // Defaults to the first entry of the picker's country list, so the button shows a code
        // before the user picks one.
        country = countryPicker.getCOUNTRIES()[0]
        setCountry()
        setClicks()
    }

    /**
     * Runs each time the activity becomes visible, so focus and the keyboard return to the phone
     * field after CodeActivity closes.
     */
    override fun onStart() {
        super.onStart()
        (findViewById<View>(R.id.registrationPhone) as TextInputEditText?)?.let {
            showSoftKeyboard(it)
        }
    }

    private fun setClicks() {
        (findViewById<View>(R.id.registrationCountryCode) as AppCompatButton).setOnClickListener {
            countryPicker.showBottomSheet(this@VerificationActivity)
        }

        (findViewById<View>(R.id.verificationSubmit) as FloatingActionButton).setOnClickListener {
            // Only the character count is checked: "12345" (5 characters) shows the toast, while
            // "123456" goes on to verifyNumber.
            if ((findViewById<View>(R.id.registrationPhone) as TextInputEditText).text.toString().length < 6)
                Toast.makeText(this@VerificationActivity, R.string.invalid_phone_number, Toast.LENGTH_LONG)
                    .show()
            else
                verifyNumber()
        }
    }

    private fun verifyNumber() {
        val deviceToken = AppPrefs.getDeviceToken(this)
        // The dial code and the raw field text are joined with no separator, e.g. "+44" and
        // "7700900" give "+447700900".
        val phone =
            country.dialCode + (findViewById<View>(R.id.registrationPhone) as TextInputEditText).text
        val verifyNumberBody = VerifyNumberBody(deviceToken,"",phone)

        // Both the success and the error callbacks switch the loading indicator off again.
        showLoading.accept(true)
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                .verifyNumber(verifyNumberBody,
                    ApiConstantsUtils.getApiConstants(this).verifyNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ verficationResponse ->
                    showLoading.accept(false)
                    // A zero error code is success; CountryDetails carries the number without the
                    // dial code, plus the full Country.
                    if (verficationResponse.error == 0) {
                        // This assigns the activity's own `intent` property, so later reads of
                        // `intent` in this activity return this new Intent.
                        intent = Intent(this@VerificationActivity, CodeActivity::class.java)

                        intent.putExtra(
                            "COUNTRY_OBJECT",
                            CountryDetails((findViewById<View>(R.id.registrationPhone) as TextInputEditText).text.toString(), country)
                        )

                        // onActivityResult does not compare this request code; it acts on any
                        // RESULT_OK.
                        startActivityForResult(intent, 7453)
                    } else {
                        Toast.makeText(this@VerificationActivity, verficationResponse.message, Toast.LENGTH_LONG).show()
                        // A non-zero error shows the server message, then passes the code and
                        // message to checkToken.
                        checkToken(verficationResponse.error, verficationResponse.message)
                    }
                }, { error ->
                    showLoading.accept(false)
                    // Transport or parsing failures go to checkToken as a throwable.
                    checkToken(error)
                })
        )


    }

    private fun setToolBar() {
        initToolbar(findViewById(R.id.toolbar))
        enableBack(true)
        title = getString(R.string.verification).uppercase(Locale.ROOT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The number and country are read again at this point, so the caller receives the current
        // field text, not the value that was submitted.
        if (resultCode == RESULT_OK) {
            val result = Intent()
            result.putExtra(
                "RESULT_KEY_KIT",
                CountryDetails((findViewById<View>(R.id.registrationPhone) as TextInputEditText).text.toString(), country)
            )
            setResult(RESULT_OK, result)
            finish()
        }

    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is forced open only if the view actually takes focus.
        if (view.requestFocus()) {
            val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }
}

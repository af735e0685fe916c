/*
 * Shows a full-screen picker, which cannot be cancelled with back, for a language and a country
 * with its currency. Proceed hands both choices to a CurrencyLanguageCallback and then closes the
 * picker. The language defaults from the system locale, and checkCountry moves the country
 * matching the device's network country to the top of the list. The adapters are built in property
 * initializers, which run before init, so init can configure and attach them. setCallback must run
 * before proceed is tapped with both choices made, since callback is lateinit.
 */
package com.obrazo.obrazo.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CountryAdapter
import com.obrazo.obrazo.adapter.LanguageChooseAdapter
import com.obrazo.obrazo.models.CountryModel
import com.obrazo.obrazo.models.LanguageModel
import com.mukesh.countrypicker.CountryPicker
import java.util.Locale

/**
 * Suppresses the hardware-identifier lint check for the telephony call in init.
 */
@SuppressLint("HardwareIds")
class CountryLanguageDialog(var context: Context, val countryCode: String) {
    var siDialog: Dialog
    private lateinit var callback: CurrencyLanguageCallback
    private val languageAdapter = createLanguageAdapter()
    private val countryAdapter = createCountryAdapter()
    /**
     * Network country code of the device, read once in init before checkCountry uses it.
     */
    private var countryCodeValue: String? = null

    init {
        siDialog = Dialog(context)
        siDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        siDialog.setContentView(R.layout.country_language_dialog)
        siDialog.setCancelable(false)
        siDialog.setCanceledOnTouchOutside(false)
        siDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val params = WindowManager.LayoutParams()
        params.copyFrom(siDialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        siDialog.window?.setGravity(Gravity.CENTER)
        siDialog.window?.attributes = params
        siDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val defaultLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0).language
        // Index 1 is Arabic and 0 is English in createLanguageAdapter's list, so reordering that
        // list changes this default.
        languageAdapter.selectedIndex = if (defaultLocale == "ar") 1 else 0
        siDialog.findViewById<RecyclerView>(R.id.languageRecycler).adapter = languageAdapter
        siDialog.findViewById<RecyclerView>(R.id.countryRecycler).adapter = countryAdapter
        siDialog.findViewById<AppCompatButton>(R.id.proceed)
            .setOnClickListener {
                // An index of -1 in either adapter counts as no choice; proceeding is blocked and
                // a toast is shown.
                if (languageAdapter.selectedIndex == -1 || countryAdapter.selectedIndex == -1) {
                    Toast.makeText(
                        siDialog.context, R.string.please_choose_country, Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Indexes are resolved against the adapters' current data, which for countries
                    // is the list as reordered by checkCountry. The dialog closes only after the
                    // callback has run.
                    languageAdapter.data?.get(languageAdapter.selectedIndex)?.let { languageModel ->
                        countryAdapter.data?.get(countryAdapter.selectedIndex)?.let { countryModel ->
                            callback.callback(languageModel, countryModel)
                            hideDialog()
                        }
                    }
                }
            }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This value may be empty, for example with no network; then nothing matches and the
        // fallback in checkCountry applies.
        countryCodeValue = telephonyManager.networkCountryIso
        checkCountry()
    }

    // Moves the country matching the network country to the top of the list
    private fun checkCountry() {
        // Defaults to the last entry (Worldwide, USD). With no match, that entry is moved to the
        // top: the list becomes USD, KWD, SAR, AED, OMR, QAR, BHD.
        var currentCountry = countryAdapter.data?.last()
        val currentPickerCountry =
            CountryPicker.Builder().build()
        // The labelled run lets return@run leave both nested forEach loops at the first match.
        run {
            countryAdapter.data?.forEach { countryModel ->
                currentPickerCountry.COUNTRIES.forEach { country ->
                    if (countryModel.code.lowercase(Locale.ROOT) ==
                        country.currency.lowercase(Locale.ROOT)
                        && country.code.lowercase(Locale.ROOT) ==
                        countryCodeValue?.lowercase(Locale.ROOT)
                    ) {
                        currentCountry = countryModel
                        return@run
                    }
                }
            }
        }
        // Removing and then inserting at 0 moves the entry rather than duplicating it. Entries
        // with an empty code are left in place.
        if (currentCountry != null && currentCountry!!.code.isNotEmpty()) {
            countryAdapter.data?.remove(currentCountry)
            countryAdapter.data?.add(0, currentCountry!!)
        }
    }

    /*
    * Create a language adapter with the default list:
    * English and Arabic with their language codes
    * */
    private fun createLanguageAdapter(): LanguageChooseAdapter {
        return LanguageChooseAdapter(
            arrayListOf(
                LanguageModel(R.string.english, "en-gb"),
                LanguageModel(R.string.arabic, "ar")
            )
        )
    }

    /*
    * Create a country adapter with the default list:
    * KWD,SAR,AED,OMR,QAR,BHD,USD currency codes
    * */
    private fun createCountryAdapter(): CountryAdapter {
        return CountryAdapter(
            arrayListOf(
                CountryModel(R.string.kuwait, R.drawable.ic_kwd, "KWD"),
                CountryModel(
                    R.string.saudi_arabia, R.drawable.ic_ksa, "SAR"
                ),
                CountryModel(
                    R.string.united_arab_emirates, R.drawable.ic_aed, "AED"
                ),
                CountryModel(R.string.oman, R.drawable.ic_omr, "OMR"),
                CountryModel(R.string.qatar, R.drawable.ic_qar, "QAR"),
                CountryModel(R.string.bahrain, R.drawable.ic_bhd, "BHD"),
                CountryModel(R.string.worldwide, R.drawable.ic_global, "USD"),
            )
        )
    }

    /**
     * The isShowing checks make repeated show or hide calls do nothing.
     */
    fun showDialog() {
        if (!siDialog.isShowing) {
            siDialog.show()
        }
    }

    fun hideDialog() {
        if (siDialog.isShowing) {
            siDialog.dismiss()
        }
    }

    fun setCallback(callback: CurrencyLanguageCallback) {
        this.callback = callback
    }
}

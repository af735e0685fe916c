/*
 * Lets the user pick a language and a currency, saves both, then requests a new token and restarts
 * the main screen. onCreate reads the saved codes from MySingleton and builds both lists. Building
 * the language list sends the languages request, and its response or error then sends the currency
 * request, so currencies load only after languages reply. Row clicks change only the selection
 * flags and the pending codes held in memory. Nothing is saved until updateActivity runs, and the
 * languages and currencies lists are filled in place and then the adapters are notified.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CurrencyAdapter
import com.obrazo.obrazo.adapter.LanguageAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.LocaleHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.fragment.BrandFragment
import com.obrazo.obrazo.fragment.CelebritiesFragment
import com.obrazo.obrazo.fragment.ShopFragment
import com.obrazo.obrazo.models.currency.CurrenciesItem
import com.obrazo.obrazo.models.languages.LanguagesItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest

import java.util.Locale

class LanguageAndCurrencyActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.currencyRecycler)
    var currencyRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.languageRecycler)
    var languageRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null
    var mApplication: MyApplication? = null
    private lateinit var context: Context
    private var currencyAdapter: CurrencyAdapter? = null
    private var languageAdapter: LanguageAdapter? = null
    private val languages = mutableListOf<LanguagesItem>()
    private val currencies = mutableListOf<CurrenciesItem>()
    /**
     * Stays "en-gb" when the saved "lng_en_ar" value is null or empty.
     */
    private var languageCode = "en-gb"
    private var currencyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_currency)
        ButterKnife.bind(this)
        mApplication = MyApplication()
        context = this
        // Needs a saved "currency" value: a null result throws at the !! here.
        currencyCode = MySingleton.getInstance(context).getData("currency")!!
        languageCode = MySingleton.getInstance(context).getData("lng_en_ar")?.takeIf { it.isNotEmpty() } ?: languageCode
        // The toolbar and back button are set up only when the "is_first_time_launch" value equals
        // "true", ignoring case.
        if (MySingleton.getInstance(context)
                .getData("is_first_time_launch").equals("true", ignoreCase = true)) {
            setToolBar()
        }
        setLanguageList()
        setCurrencyList()
    }

    /**
     * Empties the static category, brand and celebrity lists, saves both codes and applies the
     * locale. getToken reads language and currency back from MySingleton, so the saveData calls
     * must come before it.
     */
    fun updateActivity(view: View?) {
        ShopFragment.categoryList.clear()
        BrandFragment.brandCategories.clear()
        if (CelebritiesFragment.celebritiesData != null) {
            CelebritiesFragment.celebritiesData?.clear()
        }
        MySingleton.getInstance(context).saveData("lng_en_ar", languageCode)
        MySingleton.getInstance(context).saveData("currency", currencyCode)
        context.let {
            mApplication?.setLocal(it)
        }
        getToken()
    }

    /**
     * Posts apiKey, password, language and currency to GENERATE_TOKEN. Only error == 0 stores
     * wkToken and restarts MainActivity. Any other code, or a parse exception, hides the loader
     * and leaves the user on this screen with just a log entry.
     */
    private fun getToken() {
        showLoading.accept(true)
        val volleyResponseListener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Token Response: ", response)
            try {
                val generateTokenResponse = VolleyApiRequest.parseTokenResponse(response)
                if (generateTokenResponse.error == 0) {
                    AppPrefs.setDeviceToken(this@LanguageAndCurrencyActivity, generateTokenResponse.wkToken)
                    // Restart the main screen in a fresh task so the new language applies everywhere
                    val i = Intent(this@LanguageAndCurrencyActivity, MainActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(i)
                    finish()
                }
            } catch (e: Exception) {
                AppLogger.e("Token Exception: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Token Error: ", "error")
        }
        val param = HashMap<String, String>()
        param["apiKey"] = "admin"
        // A null API_PASSWORD is sent as an empty string.
        param["apiPassword"] = AppConstant.API_PASSWORD?.let { it } ?: ""
        param["language"] = MySingleton.getInstance(context).getData("lng_en_ar")!!
        param["currency"] = MySingleton.getInstance(context).getData("currency")!!
        val tokenRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(context).GENERATE_TOKEN, param, volleyResponseListener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(tokenRequest)
    }

    /**
     * Builds a vertical list with an empty int array. Clicks keep a single selection: every flag
     * is cleared and then the clicked one is set, so clicking position 2 leaves only currencies[2]
     * selected. A null code becomes "".
     */
    private fun setCurrencyList() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val arr = intArrayOf()
        currencyRecycler?.layoutManager = manager
        currencyRecycler?.isNestedScrollingEnabled = false
        currencyAdapter = CurrencyAdapter(context, currencies, arr)
        currencyRecycler?.adapter = currencyAdapter
        currencyAdapter?.setItemClickListener { position ->
            for (i in currencies.indices) {
                currencies[i].selected = false
            }
            currencies[position].selected = true
            currencyCode = currencies[position].code ?: ""
            currencyAdapter?.notifyDataSetChanged()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through LocaleHelper.onAttach before the activity uses it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    // Requests the currency list and marks the saved currency as selected
    private val currency: Unit
        get() {
            // Reading this property sends a new request each time; its value is only Unit.
            val volleyResponseListener = Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("Currency Response: ", response)
                try {
                    val currencyResponse = VolleyApiRequest.parseCurrency(response)
                    if (currencyResponse.error == 0) {
                        // addAll appends, so a second read of this property adds the list again.
                        // Only the first code matching currencyCode, ignoring case, is marked; if
                        // none match, no row is selected.
                        currencyResponse.currencies.currencies?.let { currencies.addAll(it) }
                        for (i in currencies.indices) {
                            if (currencies[i].code.equals(currencyCode, ignoreCase = true)) {
                                currencies[i].selected = true
                                break
                            }
                        }
                        currencyAdapter?.notifyDataSetChanged()
                        // Leaves the listener so a successful response never reaches checkToken.
                        return@Listener
                    }
                    checkToken(currencyResponse.error, currencyResponse.message)
                } catch (e: Exception) {
                    AppLogger.e("Currency Exception: ", response)
                }
            }
            val errorListener = Response.ErrorListener { error ->
                showLoading.accept(false)
                AppLogger.e("Currency Error: ", "error")
                checkToken(error)
            }
            val param = HashMap<String, String>()
            // The request carries only the stored device token.
            param["wk_token"] = AppPrefs.getDeviceToken(context)
            val currencyRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_CURRENCY, param, volleyResponseListener, errorListener)
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(currencyRequest)
        }

    // Requests the language list, then the currencies, whatever the outcome
    private val languagesApi: Unit
        get() {
            // The loader shown here is not hidden by the language success path; the currency
            // listeners, which always run next, hide it.
            showLoading.accept(true)
            val volleyResponseListener = Response.Listener<String> { response ->
                AppLogger.e("Language Response: ", response)
                // Called before parsing, so the currency request is sent even when the language
                // response fails to parse or reports an error.
                currency
                try {
                    val languageResponse = VolleyApiRequest.parseLanguage(response)
                    if (languageResponse.error == 0) {
                        languages.addAll(languageResponse.languages.languages)
                        for (i in languages.indices) {
                            // Every matching language is marked, not just the first. The
                            // comparison uses the stored "lng_en_ar" value, not the pending
                            // languageCode.
                            if (languages[i].code.equals(MySingleton.getInstance(context).getData("lng_en_ar"), ignoreCase = true)) {
                                languages[i].selected = true
                            }
                        }
                        languageAdapter?.notifyDataSetChanged()
                    } else {
                        checkToken(languageResponse.error, languageResponse.message)
                    }
                } catch (e: Exception) {
                    AppLogger.e("Language Exception: ", response)
                }
            }
            val errorListener = Response.ErrorListener { error ->
                currency
                showLoading.accept(false)
                AppLogger.e("Language Error: ", "error")
                checkToken(error)
            }
            val param = HashMap<String, String>()
            param["wk_token"] = AppPrefs.getDeviceToken(context)
            val countryRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_LANGUAGES, param, volleyResponseListener, errorListener)
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(countryRequest)
        }

    private fun setLanguageList() {
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        languageRecycler?.layoutManager = manager
        languageRecycler?.isNestedScrollingEnabled = false
        languageAdapter = LanguageAdapter(context, languages)
        languageRecycler?.adapter = languageAdapter
        // The adapter is attached before the request goes out, so the later notifyDataSetChanged
        // reaches it.
        languagesApi
        languageAdapter?.setItemClickListener { position ->
            for (i in languages.indices) {
                languages[i].selected = false
            }
            languages[position].selected = true
            languageAdapter?.notifyDataSetChanged()
            // Any code containing "en-gb" maps to "en-gb" and every other code to "ar": "en-gb"
            // stays "en-gb", while "fr" would become "ar".
            languageCode = if (languages[position].code.contains("en-gb")) {
                "en-gb"
            } else {
                "ar"
            }
        }
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        // Upper-cases the title with the device's default locale.
        title = getString(R.string.language_currency).uppercase(Locale.getDefault())
    }
}

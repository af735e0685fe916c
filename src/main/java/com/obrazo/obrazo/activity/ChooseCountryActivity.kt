/*
 * Lets the user pick a country from a fixed list, then stores that country's currency code under
 * the key "currency" through MySingleton and opens ChooseStoreActivity. onCreate inflates the
 * binding, and onPostCreate then sets up the toolbar, attaches the adapter and installs its click
 * callback. The adapter itself is built when the activity is constructed, before any view exists.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle

import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CountryAdapter
import com.obrazo.obrazo.adapter.CountryPickerCallback
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.databinding.ActivityChooseCountryBinding
import com.obrazo.obrazo.models.CountryModel

class ChooseCountryActivity : BaseActivity() {
    /**
     * Null until onCreate inflates it, so every access uses safe calls.
     */
    private var binding: ActivityChooseCountryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChooseCountryBinding.inflate(layoutInflater)
        setContentView(binding?.root)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setToolBar()
        binding?.countryRecycler?.adapter = countryAdapter
        setClicks()
    }

    /**
     * Built by a property initializer during construction; createCountryAdapter touches no views,
     * so it works before onCreate.
     */
    private val countryAdapter: CountryAdapter = createCountryAdapter()

    private fun setClicks() {
        countryAdapter.callback = object : CountryPickerCallback {
            // The position indexes the adapter's list, so position 1 saves "SAR". If data is null,
            // null is saved.
            override fun callback(position: Int) {
                MySingleton.getInstance(this@ChooseCountryActivity).saveData(
                    "currency",
                    countryAdapter.data?.get(position)?.code
                )
                val i = Intent(this@ChooseCountryActivity, ChooseStoreActivity::class.java)
                // This activity is not finished here, so going back from the store screen returns
                // to the country list.
                startActivity(i)

            }
        }

    }

    private fun createCountryAdapter(): CountryAdapter {
        // The list order sets both the display order and the position-to-code mapping; the final
        // "worldwide" entry maps to "USD".
        return CountryAdapter(
            arrayListOf(
                CountryModel(R.string.kuwait, R.drawable.ic_kwd, "KWD"),
                CountryModel(R.string.saudi_arabia, R.drawable.ic_ksa, "SAR"),
                CountryModel(R.string.united_arab_emirates, R.drawable.ic_aed, "AED"),
                CountryModel(R.string.oman, R.drawable.ic_omr, "OMR"),
                CountryModel(R.string.qatar, R.drawable.ic_qar, "QAR"),
                CountryModel(R.string.bahrain, R.drawable.ic_bhd, "BHD"),
                CountryModel(R.string.worldwide, R.drawable.ic_global, "USD")
            )
        )


    }

    private fun setToolBar() {
        initToolbar(binding?.toolbar)
        enableBack(true)
        setTitle(getString(R.string.choose_country))
    }
}

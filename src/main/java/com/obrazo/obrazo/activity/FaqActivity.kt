package com.obrazo.obrazo.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.databinding.ActivityFaqBinding

/**
 * Shows the shop's FAQ page, the Arabic one (FAQ_AR) when the app language is Arabic, else FAQ_EN.
 */
class FaqActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(binding.toolbar)
        enableBack(true)
        setTitle("FAQ")
        val apiConstants = ApiConstantsUtils.getApiConstants(this)
        // A plain WebViewClient keeps link taps inside this view instead of handing them to a
        // browser.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        // Any stored language other than "ar", including none at all, gets the English page.
        binding.webView.loadUrl(
            if (MySingleton.getInstance(this).getData("lng_en_ar") == "ar") apiConstants.FAQ_AR else apiConstants.FAQ_EN
        )
    }
}

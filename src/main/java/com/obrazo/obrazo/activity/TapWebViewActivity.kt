/*
 * Shows a payment page in a WebView and reports the outcome to the calling screen as an activity
 * result. onCreate reads a PostPayment from the intent, and startWebView loads its url. After each
 * page finishes, its URL is compared case-insensitively with the payment's success and cancel
 * values, which sets PAYMENT_SUCCESS or PAYMENT_FAIL and closes the screen. showLoading is set
 * true before loading and false after each page finishes.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.databinding.ActivityTapWebviewBinding
import com.obrazo.obrazo.models.PostPayment

class TapWebViewActivity : BaseActivity() {
    private var binding: ActivityTapWebviewBinding? = null
    private var postPayment: PostPayment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTapWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        postPayment = intent.getParcelableExtra("postPaymentKey")
        // If the extra or its url is null, nothing is loaded and the WebView stays blank.
        postPayment?.let { payment -> payment.url?.let { startWebView(it) } }

    }

    private fun startWebView(startUrl: String) {
        showLoading.accept(true)

        binding!!.webView.webViewClient = object : WebViewClient() {

            // Loading every navigation in this same WebView lets onPageFinished see redirects to
            // the success or cancel URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    AppLogger.e("URL: ", url)
                    val successUrl = postPayment?.success?.toString()
                    val cancelUrl = postPayment?.cancel
                    // Success is checked first, so a URL that matches both values counts as
                    // success. Because contains is used instead of equality, a query string may
                    // follow the value.
                    if (!successUrl.isNullOrBlank() && url.contains(successUrl, true)) {
                        setResult(PAYMENT_SUCCESS)
                        finish()

                    } else if (!cancelUrl.isNullOrBlank() && url.contains(cancelUrl, true)) {
                        setResult(PAYMENT_FAIL)
                        finish()

                    }

                } catch (e: Exception) {
                    AppLogger.e("URL: ", e.message)
                }
                // This still runs after a match has called finish.
                showLoading.accept(false)

            }
        }
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.loadsImagesAutomatically = true
        binding!!.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding!!.webView.isScrollbarFadingEnabled = false
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.builtInZoomControls = false
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.loadUrl(startUrl)
    }

    companion object {
        const val PAYMENT_SUCCESS = 200
        const val PAYMENT_FAIL = 300
        const val URL = "url"
    }
}

/*
 * Shows either a remote page or a bundled HTML asset in a WebView, chosen by the PATH extra; the
 * TITLE extra sets the toolbar title and the tracked screen name. Asset text is wrapped in a page
 * with justified styling, and its direction depends on the stored language. A loading indicator is
 * shown while a remote URL loads and hidden by the WebViewClient when any page finishes.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.ButterKnife

import com.obrazo.obrazo.appUtils.HTML
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.patloew.rxlocation.R

import java.io.IOException
import java.util.Locale

class WebViewActivity : BaseActivity() {

    /**
     * The unqualified R here is the one imported from com.patloew.rxlocation, so this id comes
     * from that class; the WebView and layout use fully qualified ids.
     */
    @BindView(R.id.toolbar)
    lateinit var toolbar:Toolbar
    @JvmField
    @BindView(com.obrazo.obrazo.R.id.webView)
    var webView:WebView? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.obrazo.obrazo.R.layout.activity_webview)
        // Must follow setContentView and precede setToolBar, which reads the bound toolbar.
        ButterKnife.bind(this)
        // Must be set before the MySingleton lookup below uses it.
        context = this
        setToolBar()
        try {

            // Zoom is pinch-only, because the on-screen zoom controls are hidden.
            webView?.settings?.setSupportZoom(true)
            webView?.settings?.builtInZoomControls = true
            webView?.settings?.displayZoomControls = false
            setWebViewLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val assetManager = assets
        try {
            val lang = MySingleton.getInstance(context).getData("lng_en_ar")

            // A PATH containing "http" anywhere counts as a URL; any other value is treated as an
            // asset path.
            val isLink = intent != null && intent.getStringExtra(PATH) != null && intent.getStringExtra(PATH)!!.contains("http")
            if (isLink) {
                webView?.loadUrl(intent.getStringExtra(PATH) ?: "")
                // Cleared by onPageFinished in the client set in setWebViewLoading.
                showLoading.accept(true)
            } else {

                // A missing asset throws IOException, which the catch below prints.
                val inputStream = assetManager.open(if (intent != null && intent.getStringExtra(PATH) != null) intent.getStringExtra(PATH).toString() else "")
                // Non-English content is shown right-to-left
                if (lang.equals("en-gb", ignoreCase = true))
                    // With a null base URL, the HTML is loaded from the string alone.
                    webView?.loadDataWithBaseURL(
                        null,
                        "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;}</style></head><body>" +
                                HTML.readData(inputStream) + "</body></html>",
                        "text/html",
                        "UTF-8",
                        null
                    )
                else
                    webView?.loadDataWithBaseURL(
                        null,
                        "<html><head><style type=\"text/css\">body {font-size: medium;text-align: justify;}</style></head><body dir=\"rtl\">" +
                                HTML.readData(inputStream) + "</body></html>",
                        "text/html",
                        "UTF-8",
                        null
                    )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private lateinit var context: Context
    companion object {
        /**
         * Intent extra keys: PATH is a URL or asset path, TITLE the toolbar title and screen name.
         */
        const val PATH = "path"
        const val TITLE = "title"
    }

    private fun setWebViewLoading() {
        webView?.webViewClient = object : WebViewClient() {
            // Every navigated link opens in this same WebView instead of an external app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs for asset data as well as URLs, so the indicator is hidden in both cases.
                showLoading.accept(false)
            }
        }
    }

    private fun setToolBar(){
        initToolbar(toolbar)
        enableBack(true)
        // A missing TITLE gives an empty toolbar title.
        val title = intent?.getStringExtra(TITLE)?: ""
        setTitle(title.uppercase(Locale.getDefault()))
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException unless the application object is a MyApplication.
        val application = application
        (application as MyApplication).trackScreenView(
            intent
                .getStringExtra(TITLE)
        )
    }
}

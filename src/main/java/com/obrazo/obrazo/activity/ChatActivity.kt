/*
 * Shows a live chat page in a WebView under a toolbar with a back button. onCreate sets the
 * layout, and onPostCreate then sets up the toolbar and starts loading the page, so the WebView
 * can be found by then. The WebView is paused and resumed along with the activity, and each resume
 * reports a screen view named "Chat".
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.MyApplication

import java.util.Locale

class ChatActivity : BaseActivity(){

    companion object {
        const val PATH = "path"
        const val TITLE = "title"
    }

    /**
     * Calls findViewById again on every access and gives null before the layout is set, so every
     * use goes through safe calls.
     */
    private val webView: WebView?
        get() = findViewById(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        setToolBar()


        startWebview("https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/default")

    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()

        (application as MyApplication).trackScreenView("Chat")
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        title = getString(R.string.liveChat).uppercase(Locale.getDefault())
    }


    private fun startWebview(url: String) {

        // The loading indicator stays on until onPageFinished turns it off.
        showLoading.accept(true)
        webView?.webViewClient = object : WebViewClient() {
            // Returning true after loading the link here keeps every followed link inside this
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                showLoading.accept(false)
            }
        }
        // Turns on script execution and DOM storage for the page; the wide viewport with overview
        // mode fits the page width to the screen.
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.loadsImagesAutomatically = true
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView?.isScrollbarFadingEnabled = false
        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.builtInZoomControls = false

        webView?.settings?.domStorageEnabled = true

        webView?.loadUrl(url)
    }
}

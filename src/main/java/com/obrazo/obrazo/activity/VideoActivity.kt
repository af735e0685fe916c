/*
 * Builds a WebView in code with JavaScript on, adds it to fill the layout root, and loads the
 * player page.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.obrazo.obrazo.databinding.ActivityVideoBinding

/**
 * Plays the YouTube video whose id comes in extra "videoId", in YouTube's embedded player page.
 */
class VideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is created here rather than taken from the binding, then attached below.
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        // The binding root must be a ViewGroup for this addView.
        binding.root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A missing extra is concatenated as the text "null".
        webView.loadUrl("https://www.youtube.com/embed/" + intent.getStringExtra("videoId"))
    }
}

/*
 * Shows one size-guide image, whose URL comes in the sizeGuideImageUrlKey extra, inside a WebView
 * by wrapping the image in a small generated HTML page. The page sizes the image to the screen
 * width and turns zooming off, and the close view acts like back.
 */
package com.obrazo.obrazo.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.databinding.ActivitySizeGuideBinding
import com.jakewharton.rxbinding4.view.clicks

class SizeGuideActivity : AppCompatActivity() {

    var binding: ActivitySizeGuideBinding? = null
    /**
     * Empty when the extra is missing, which produces an img tag with an empty src.
     */
    var imageUrl: String = ""

    companion object {
        const val sizeGuideImageUrlKey = "sizeGuideImageUrlKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySizeGuideBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        imageUrl = intent?.getStringExtra(sizeGuideImageUrlKey) ?: ""

        // Zoom and the wide viewport are turned off so the page keeps the device-width layout set
        // by the injected viewport meta.
        binding?.imageWebView?.settings?.loadWithOverviewMode = true;

        binding?.imageWebView?.settings?.useWideViewPort = false;

        binding?.imageWebView?.settings?.setBuiltInZoomControls(false);

        binding?.imageWebView?.settings?.setSupportZoom(false);


        // The screen width is placed both into the viewport meta and into the img width attribute.
        val width = AppUtils.getScreenWidth(this)
        var strPageImgV = "<script>\n" +
                " var meta = document.createElement(\"meta\");\n" +
                " meta.setAttribute('name','viewport');\n" +
                " meta.setAttribute('content','width=device-width, user-scalable=no');\n" +
                " document.getElementsByTagName('head')[0].appendChild(meta); \n" +
                "</script><script type=\"application/javascript\" src=\"fastclick.js\"></script>\n" +
                "\n" +
                "    <script language=\"javascript\">\n" +
                "\n" +
                "        window.addEventListener('load', function() {\n" +
                "            FastClick.attach(document.body);\n" +
                "        }, false);\n" +
                "\n" +
                "</script> " +
                "<html><head><title>Example</title><meta name=\"viewport\"\"content=\"width=$width, initial-scale=0.65 \" /></head>"
        // The URL is HTML-encoded before it goes into the src attribute, so quotes or angle
        // brackets in it cannot close the tag.
        strPageImgV += "<body><center><img width=\"$width\" src=\"" + TextUtils.htmlEncode(imageUrl) + "\" /></center></body></html>"
        // The markup is loaded as data with no base or history URL, and the prepended style caps
        // the image at 100% of the page width with auto height, keeping its aspect ratio.
        binding?.imageWebView?.loadDataWithBaseURL(
            null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + strPageImgV,
            "text/html",
            "UTF-8",
            null
        )

        binding?.close?.let {
            // Each click emitted by the close view runs the same handling as the system back
            // button.
            it.clicks().subscribe {
                onBackPressed()
            }
        }

    }

}

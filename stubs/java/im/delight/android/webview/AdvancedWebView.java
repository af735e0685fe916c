// Stand-in for im.delight.android.webview.AdvancedWebView of the Android-AdvancedWebView library
// (com.github.delight-im:Android-AdvancedWebView), which no registry here serves. The app only
// uses it as a view type, so it is a plain WebView.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Finds WebViewActivity's toolbar and web view and stores them in its fields; unbind clears both
 * once. The toolbar id comes from com.patloew.rxlocation.R and the web view id from the app's R.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.patloew.rxlocation.R;

/**
 * Binds WebViewActivity's required toolbar and optional web view.
 */
public final class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // The toolbar must exist and be a Toolbar, or this throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The web view is optional and stays null when the id is absent.
    target.webView = Utils.findOptionalViewAsType(source, com.obrazo.obrazo.R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Any unbind after the first throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}

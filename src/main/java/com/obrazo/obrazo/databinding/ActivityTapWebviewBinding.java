/*
 * Binds the activity_tap_webview layout: a LinearLayout root holding a text view used as a toolbar
 * and a WebView. inflate creates the tree and hands its root to bind. bind finds both children by
 * id and throws, naming the id, if either is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityTapWebviewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout after bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final WebView webView;

  private ActivityTapWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; attaching, if
    // requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tap_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapWebviewBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The toolbar id is read from com.patloew.rxlocation.R rather than this package's R. The
      // result is assigned to a TextView, so a view of another type under that id throws
      // ClassCastException here.
      id = com.patloew.rxlocation.R.id.toolbar;
      TextView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ActivityTapWebviewBinding((LinearLayout) rootView, toolbar, webView);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

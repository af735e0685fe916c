/*
 * Binds the activity_web_terms layout: a LinearLayout root with a WebView and a toolbar. inflate
 * builds the tree and passes the root to bind. bind finds the WebView and then the toolbar, and
 * throws with the id of whichever is missing first.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityWebTermsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView termsWebView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWebTermsBinding(@NonNull LinearLayout rootView, @NonNull WebView termsWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.termsWebView = termsWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; addView attaches it afterwards
    // when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_web_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTermsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // termsWebView is looked up first, so if both views are absent, only termsWebView is reported
    // and the toolbar is never searched for.
    missingId: {
      id = R.id.termsWebView;
      WebView termsWebView = rootView.findViewById(id);
      if (termsWebView == null) {
        break missingId;
      }

      // Here the toolbar id from com.patloew.rxlocation.R is typed as the androidx Toolbar, not as
      // a plain text view.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with both views found; the cast fails if the root is not a LinearLayout.
      return new ActivityWebTermsBinding((LinearLayout) rootView, termsWebView, toolbar);
    }
    // Resolves the missing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

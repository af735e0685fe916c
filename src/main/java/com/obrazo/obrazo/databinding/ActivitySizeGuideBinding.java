/*
 * Binds the size guide screen, whose layout has a close button and a WebView for the guide image.
 * inflate builds the tree from activity_size_guide and calls bind, which finds both views by id
 * and throws if either is missing. The object keeps only these two references and the root.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySizeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final WebView imageWebView;

  private ActivitySizeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton close, @NonNull WebView imageWebView) {
    this.rootView = rootView;
    this.close = close;
    this.imageWebView = imageWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_size_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up close first and then imageWebView, so if both are missing the exception names close.
   */
  @NonNull
  public static ActivitySizeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      MaterialButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageWebView;
      WebView imageWebView = rootView.findViewById(id);
      if (imageWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySizeGuideBinding((ConstraintLayout) rootView, close, imageWebView);
    }
    // Reached after a lookup returned null; the resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

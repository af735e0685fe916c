/*
 * Binds the adapter_view_shade layout: a RelativeLayout root with a single AdvanceTextView. Both
 * inflate overloads end in bind, which finds the child by id and wraps it together with the root.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class AdapterViewShadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceTextView shadeView;

  private AdapterViewShadeBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceTextView shadeView) {
    this.rootView = rootView;
    this.shadeView = shadeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewShadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewShadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_shade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewShadeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With only one child, id can hold nothing but R.id.shadeView when the missing-view
      // exception is thrown.
      id = R.id.shadeView;
      AdvanceTextView shadeView = rootView.findViewById(id);
      if (shadeView == null) {
        break missingId;
      }

      // The RelativeLayout cast makes a root of any other type fail with ClassCastException after
      // the child has been found.
      return new AdapterViewShadeBinding((RelativeLayout) rootView, shadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

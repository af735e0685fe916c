/*
 * Binds the adapter_view_color layout, a RelativeLayout holding a tick image and an
 * AdvanceTextView, into a holder with typed fields. inflate builds the tree and calls bind. bind
 * looks up imageTick and then shadeView, and throws a NullPointerException naming the first id
 * that is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class AdapterViewColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final AdvanceTextView shadeView;

  private AdapterViewColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTick,
      @NonNull AdvanceTextView shadeView) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.shadeView = shadeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; the parent only shapes the layout params, and the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewColorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if imageTick is missing the error names imageTick even
    // when shadeView is absent too.
    int id;
    missingId: {
      id = R.id.imageTick;
      ImageView imageTick = rootView.findViewById(id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.shadeView;
      AdvanceTextView shadeView = rootView.findViewById(id);
      if (shadeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. AdapterViewPaletteBinding has the same
      // structure, but it is a separate type bound to a different layout resource.
      return new AdapterViewColorBinding((RelativeLayout) rootView, imageTick, shadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

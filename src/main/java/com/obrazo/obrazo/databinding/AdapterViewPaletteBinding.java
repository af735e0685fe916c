/*
 * Binds the adapter_view_palette layout, a RelativeLayout with a tick ImageView and an
 * AdvanceTextView, into a typed holder. Both inflate overloads create the tree and call bind. bind
 * checks imageTick and then shadeView, and throws NullPointerException for the first one not
 * found.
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

public final class AdapterViewPaletteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final AdvanceTextView shadeView;

  private AdapterViewPaletteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTick,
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
  public static AdapterViewPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the layout params, and the
    // explicit addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.adapter_view_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewPaletteBinding bind(@NonNull View rootView) {
    // A missing imageTick is reported even if shadeView is also absent, because id is reassigned
    // only after each successful lookup.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterViewPaletteBinding((RelativeLayout) rootView, imageTick, shadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

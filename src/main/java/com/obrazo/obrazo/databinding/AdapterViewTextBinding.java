/*
 * Binds the adapter_view_text layout, a RelativeLayout root with an ImageView and an
 * AdvanceTextView. The shadeView id matches the one AdapterViewShadeBinding uses, but this layout
 * also requires imageTick. inflate hands the layout to bind, which finds both children by id and
 * throws if either is missing.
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

public final class AdapterViewTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final AdvanceTextView shadeView;

  private AdapterViewTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageTick,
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
  public static AdapterViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // imageTick is checked first, so when both children are missing the exception names
      // R.id.imageTick.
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

      // The cast to RelativeLayout runs only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new AdapterViewTextBinding((RelativeLayout) rootView, imageTick, shadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

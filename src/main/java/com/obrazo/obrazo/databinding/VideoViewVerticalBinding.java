/*
 * Binds R.layout.video_view_vertical, whose RelativeLayout root holds one required image view,
 * brandImage. inflate creates the layout and passes its root to bind. bind looks up brandImage by
 * id and either returns a binding or throws, naming the missing id.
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

public final class VideoViewVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandImage;

  private VideoViewVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only afterwards, so bind always receives the inflated layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.video_view_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.brandImage;
      ImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type; another root type would throw
      // ClassCastException.
      return new VideoViewVerticalBinding((RelativeLayout) rootView, brandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

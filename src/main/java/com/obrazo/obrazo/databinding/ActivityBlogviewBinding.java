/*
 * Wraps the activity_blogview layout, exposing its description text, its image and its toolbar
 * under a LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityBlogviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blogDescription;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBlogviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blogDescription, @NonNull ImageView blogImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blogDescription = blogDescription;
    this.blogImage = blogImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach=false keeps the return value the layout root; attachment, when requested, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_blogview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blogDescription;
      TextView blogDescription = rootView.findViewById(id);
      if (blogDescription == null) {
        break missingId;
      }

      id = R.id.blogImage;
      ImageView blogImage = rootView.findViewById(id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting assumes the bound root is a LinearLayout, as in activity_blogview.
      return new ActivityBlogviewBinding((LinearLayout) rootView, blogDescription, blogImage,
          toolbar);
    }
    // id names the view that was not found, because the assignment before each lookup is the last
    // write before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

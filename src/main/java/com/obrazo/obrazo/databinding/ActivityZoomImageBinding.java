/*
 * Gives typed access to the seven views of the activity_zoom_image layout under a LinearLayout
 * root. Either inflate overload builds the tree and delegates to bind. bind resolves each id in
 * the order the fields are declared, then either returns a holder whose public fields point at
 * those views or throws naming the first id it did not find. The imageView field has the app's own
 * ZoomImageView type, so the layout must put that class at that id for binding to succeed.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.ZoomImageView;

public final class ActivityZoomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView imagePosition;

  @NonNull
  public final ZoomImageView imageView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager viewPager;

  private ActivityZoomImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull AppCompatImageView close,
      @NonNull RecyclerView imageList, @NonNull TextView imagePosition,
      @NonNull ZoomImageView imageView, @NonNull ProgressBar progress,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.close = close;
    this.imageList = imageList;
    this.imagePosition = imagePosition;
    this.imageView = imageView;
    this.progress = progress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root's XML layout params are not applied
    // against a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The explicit addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageBinding bind(@NonNull View rootView) {
    // The labeled block exits on the first null result with id still holding that view's id. For
    // example, a layout lacking progress and viewPager fails with the name for progress, because
    // it is checked first.
    int id;
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.imagePosition;
      TextView imagePosition = rootView.findViewById(id);
      if (imagePosition == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findViewById returns a generic type, so assigning it to ZoomImageView casts implicitly and
      // throws ClassCastException if the view with this id is another class. The same holds for
      // every typed lookup in this method.
      ZoomImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityZoomImageBinding((LinearLayout) rootView, bottomView, close, imageList,
          imagePosition, imageView, progress, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

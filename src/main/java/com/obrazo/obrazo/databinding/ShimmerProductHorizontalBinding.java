/*
 * Binds shimmer_product_horizontal, a ScrollView holding a title row and an included view-all
 * layout. bind finds the title LinearLayout, then the root of the included view. It hands that
 * root to ViewAllLayoutBinding.bind, so the nested layout gets its own typed binding. A missing id
 * checked here raises a NullPointerException naming that id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ShimmerProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout newArrivalTitleLayout;

  /**
   * A nested binding for the included layout rather than a raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final ViewAllLayoutBinding viewAllNewArrival;

  private ShimmerProductHorizontalBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout newArrivalTitleLayout, @NonNull ViewAllLayoutBinding viewAllNewArrival) {
    this.rootView = rootView;
    this.newArrivalTitleLayout = newArrivalTitleLayout;
    this.viewAllNewArrival = viewAllNewArrival;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind sees the ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.shimmer_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newArrivalTitleLayout;
      LinearLayout newArrivalTitleLayout = rootView.findViewById(id);
      if (newArrivalTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewAllNewArrival;
      // Looked up as a plain View, because only the included layout's own bind resolves the
      // children inside it.
      View viewAllNewArrival = rootView.findViewById(id);
      if (viewAllNewArrival == null) {
        break missingId;
      }
      // Any exception from the nested bind passes through unchanged, since nothing here catches
      // it.
      ViewAllLayoutBinding binding_viewAllNewArrival = ViewAllLayoutBinding.bind(viewAllNewArrival);

      // Casts the root to ScrollView. A different root type throws ClassCastException at this
      // point.
      return new ShimmerProductHorizontalBinding((ScrollView) rootView, newArrivalTitleLayout,
          binding_viewAllNewArrival);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

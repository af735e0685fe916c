/*
 * Binds the brand section layout, a LinearLayout root holding a RecyclerView of brands, an
 * expandable RelativeLayout header and a title. Inflation optionally attaches the root to a parent
 * and passes it to bind. bind resolves the three ids in order, failing on the first that is
 * missing.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class BrandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final RelativeLayout rlCategoryExpand;

  @NonNull
  public final AppCompatTextView title;

  private BrandViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView brandRecycler,
      @NonNull RelativeLayout rlCategoryExpand, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.rlCategoryExpand = rlCategoryExpand;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.brand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.brandRecycler;
      // Only the RecyclerView is found here; its adapter and layout manager are not set by this
      // binding.
      RecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.rlCategoryExpand;
      RelativeLayout rlCategoryExpand = rootView.findViewById(id);
      if (rlCategoryExpand == null) {
        break missingId;
      }

      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. If two ids are missing, the error names the
      // earlier one in the order recycler, expand header, title.
      return new BrandViewBinding((LinearLayout) rootView, brandRecycler, rlCategoryExpand, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

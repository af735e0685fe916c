/*
 * Holds the views of the activity_wishlist layout, including two nested holders that bind builds
 * from the shimmer and v2 sub-views. Every instance comes from bind: the inflate overloads create
 * the tree and pass it in. bind checks eight ids in a fixed order and either returns a fully
 * populated holder or throws on the first id it cannot find. All fields are final and set once, so
 * a holder stays tied to the single view tree it was bound to, and a new tree needs a new bind
 * call.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.skydoves.androidveil.VeilLayout;

public final class ActivityWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RVWishList;

  @NonNull
  public final MaterialButton goToProducts;

  @NonNull
  public final ConstraintLayout noData;

  /**
   * Nested holder for the view with id shimmer; its child views are resolved by
   * ShimmerProductListLayoutBinding.bind while this holder is being built.
   */
  @NonNull
  public final ShimmerProductListLayoutBinding shimmer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested holder produced by BellCartViewBinding.bind on the view with id v2.
   */
  @NonNull
  public final BellCartViewBinding v2;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final AppCompatTextView wishlistMessage;

  private ActivityWishlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVWishList, @NonNull MaterialButton goToProducts,
      @NonNull ConstraintLayout noData, @NonNull ShimmerProductListLayoutBinding shimmer,
      @NonNull Toolbar toolbar, @NonNull BellCartViewBinding v2, @NonNull VeilLayout veilLayout,
      @NonNull AppCompatTextView wishlistMessage) {
    this.rootView = rootView;
    this.RVWishList = RVWishList;
    this.goToProducts = goToProducts;
    this.noData = noData;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.v2 = v2;
    this.veilLayout = veilLayout;
    this.wishlistMessage = wishlistMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are computed for its type. Attaching is left
    // to the branch below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so the throw after the block names the first absent
    // view in this order: RVWishList, goToProducts, noData, shimmer, toolbar, v2, veilLayout,
    // wishlistMessage. For example, with only veilLayout and wishlistMessage missing, the message
    // names veilLayout.
    int id;
    missingId: {
      id = R.id.RVWishList;
      RecyclerView RVWishList = rootView.findViewById(id);
      if (RVWishList == null) {
        break missingId;
      }

      id = R.id.goToProducts;
      MaterialButton goToProducts = rootView.findViewById(id);
      if (goToProducts == null) {
        break missingId;
      }

      id = R.id.noData;
      ConstraintLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // Any exception raised by the nested bind propagates from here, before toolbar and the later
      // ids are checked.
      ShimmerProductListLayoutBinding binding_shimmer = ShimmerProductListLayoutBinding.bind(shimmer);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }
      // As with shimmer, the nested bind runs as soon as v2 is found, so its result exists before
      // veilLayout is looked up.
      BellCartViewBinding binding_v2 = BellCartViewBinding.bind(v2);

      id = R.id.veilLayout;
      VeilLayout veilLayout = rootView.findViewById(id);
      if (veilLayout == null) {
        break missingId;
      }

      id = R.id.wishlistMessage;
      AppCompatTextView wishlistMessage = rootView.findViewById(id);
      if (wishlistMessage == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-id error.
      return new ActivityWishlistBinding((LinearLayout) rootView, RVWishList, goToProducts, noData,
          binding_shimmer, toolbar, binding_v2, veilLayout, wishlistMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

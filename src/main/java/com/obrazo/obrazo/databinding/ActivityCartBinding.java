/*
 * View binding for activity_cart. inflate inflates the layout and calls bind, which finds
 * cartFragment and cartToolBar by id, wraps the toolbar in its own CartToolbarBinding and returns
 * the holder. The root is the layout's LinearLayout.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

/**
 * Holds the views of activity_cart: the cart toolbar include and the frame the cart fragment goes
 * in.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cartFragment;

  @NonNull
  public final CartToolbarBinding cartToolBar;

  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cartFragment,
      @NonNull CartToolbarBinding cartToolBar) {
    this.rootView = rootView;
    this.cartFragment = cartFragment;
    this.cartToolBar = cartToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ params on the XML root are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so bind gets the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a view is missing, the break leaves id at that
    // view and the thrown message names it; for example, it names R.id.cartToolBar if only the
    // toolbar is absent.
    missingId: {
      id = R.id.cartFragment;
      FrameLayout cartFragment = rootView.findViewById(id);
      if (cartFragment == null) {
        break missingId;
      }

      id = R.id.cartToolBar;
      View cartToolBar = rootView.findViewById(id);
      if (cartToolBar == null) {
        break missingId;
      }
      CartToolbarBinding binding_cartToolBar = CartToolbarBinding.bind(cartToolBar);

      return new ActivityCartBinding((LinearLayout) rootView, cartFragment, binding_cartToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

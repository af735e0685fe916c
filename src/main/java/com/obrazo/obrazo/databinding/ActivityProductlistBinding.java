/*
 * Binds the activity_productlist layout, whose only required child is a FragmentContainerView.
 * Every inflate call goes through bind, which looks up the container by ID and throws a
 * NullPointerException naming that ID when it is missing.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityProductlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView productListContainer;

  private ActivityProductlistBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView productListContainer) {
    this.rootView = rootView;
    this.productListContainer = productListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the addView below attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362681;
      FragmentContainerView productListContainer = rootView.findViewById(2131362681);
      if (productListContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityProductlistBinding((LinearLayout) rootView, productListContainer);
    }
    // Reached only through the break above, so id is the container's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

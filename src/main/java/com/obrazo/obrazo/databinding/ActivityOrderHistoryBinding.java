/*
 * Typed access to the activity_order_history layout: an order list, a no-data image and a toolbar
 * under a LinearLayout root. inflate creates the tree and calls bind, which checks the three
 * children in order and throws on the first one it cannot find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RVOrderHistory;

  @NonNull
  public final AppCompatImageView noData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVOrderHistory, @NonNull AppCompatImageView noData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.RVOrderHistory = RVOrderHistory;
    this.noData = noData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so the value handed to bind is
    // always this layout's root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RVOrderHistory;
      RecyclerView RVOrderHistory = rootView.findViewById(R.id.RVOrderHistory);
      if (RVOrderHistory == null) {
        break missingId;
      }

      id = R.id.noData;
      AppCompatImageView noData = rootView.findViewById(R.id.noData);
      if (noData == null) {
        break missingId;
      }

      // The toolbar id is taken from com.patloew.rxlocation's id constants rather than the app's
      // own. The layout's toolbar has to carry that id for the lookup to succeed.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.patloew.rxlocation.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, RVOrderHistory, noData,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

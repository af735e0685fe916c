/*
 * Binds the activity_recharge_wallet layout, whose root is a ConstraintLayout, to a holder for its
 * single RecyclerView. The inflate overloads inflate the layout and then call bind. bind looks the
 * list up by id and either builds the holder or throws an exception naming the missing id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityRechargeWalletBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView walletRechargeRecyclerView;

  private ActivityRechargeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView walletRechargeRecyclerView) {
    this.rootView = rootView;
    this.walletRechargeRecyclerView = walletRechargeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return, with id set to the view that
    // was absent.
    missingId: {
      RecyclerView walletRechargeRecyclerView = rootView.findViewById(R.id.walletRechargeRecyclerView);
      if (walletRechargeRecyclerView == null) {
        id = R.id.walletRechargeRecyclerView;
        break missingId;
      }

      // The cast requires the root view passed in to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityRechargeWalletBinding((ConstraintLayout) rootView,
          walletRechargeRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // for example one ending in id/walletRechargeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

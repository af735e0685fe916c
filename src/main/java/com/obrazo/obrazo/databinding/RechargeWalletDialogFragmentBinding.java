/*
 * Exposes the recharge_wallet_dialog_fragment layout's ConstraintLayout root and its
 * walletRechargeRecyclerView. The inflate overloads build the tree, optionally attach it, and then
 * delegate to bind. bind either returns a binding with both fields set or throws a
 * NullPointerException naming the list's resource id when the list is absent.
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

public final class RechargeWalletDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView walletRechargeRecyclerView;

  private RechargeWalletDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static RechargeWalletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeWalletDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_wallet_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeWalletDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.walletRechargeRecyclerView;
      RecyclerView walletRechargeRecyclerView = rootView.findViewById(R.id.walletRechargeRecyclerView);
      if (walletRechargeRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RechargeWalletDialogFragmentBinding((ConstraintLayout) rootView, walletRechargeRecyclerView);
    }
    // Reached only when the list lookup returned null; id still holds
    // R.id.walletRechargeRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

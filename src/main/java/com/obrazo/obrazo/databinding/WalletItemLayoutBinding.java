/*
 * Holds the three text views of a wallet order row, for its date, number and total, under a
 * ConstraintLayout root. inflate creates R.layout.wallet_item_layout and passes the root to bind.
 * bind looks each view up by id and builds the binding only when all three are found.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class WalletItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderDateWallet;

  @NonNull
  public final AppCompatTextView orderNumberWallet;

  @NonNull
  public final AppCompatTextView orderTotalWallet;

  private WalletItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderDateWallet, @NonNull AppCompatTextView orderNumberWallet,
      @NonNull AppCompatTextView orderTotalWallet) {
    this.rootView = rootView;
    this.orderDateWallet = orderDateWallet;
    this.orderNumberWallet = orderNumberWallet;
    this.orderTotalWallet = orderTotalWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so that bind always receives the inflated root itself
    // rather than parent.
    View root = inflater.inflate(R.layout.wallet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run date, number, total; if both number and total are missing, the error names
      // orderNumberWallet.
      id = R.id.orderDateWallet;
      AppCompatTextView orderDateWallet = rootView.findViewById(id);
      if (orderDateWallet == null) {
        break missingId;
      }

      id = R.id.orderNumberWallet;
      AppCompatTextView orderNumberWallet = rootView.findViewById(id);
      if (orderNumberWallet == null) {
        break missingId;
      }

      id = R.id.orderTotalWallet;
      AppCompatTextView orderTotalWallet = rootView.findViewById(id);
      if (orderTotalWallet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot returns; a different root type
      // throws ClassCastException.
      return new WalletItemLayoutBinding((ConstraintLayout) rootView, orderDateWallet,
          orderNumberWallet, orderTotalWallet);
    }
    // This converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wallet layout. It holds a balance area in a nested scroll view with a title
 * and an amount text, buttons to add a gift card and recharge, a toolbar and a history list, all
 * under a ConstraintLayout root. The inflate overloads inflate the tree and hand its root to bind.
 * bind finds the seven views in order and throws with the first missing id, so a binding never
 * holds a null view. The list's adapter and layout manager are not set here.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addGiftCardWallet;

  /**
   * The scrolling container for the balance area, stored as its own field and looked up separately
   * from the text views it may contain.
   */
  @NonNull
  public final NestedScrollView balanceBoxWallet;

  @NonNull
  public final AppCompatTextView balanceWallet;

  @NonNull
  public final AppCompatTextView currentBalanceWalletTitle;

  @NonNull
  public final MaterialButton rechargeWalletMaterialButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The history list is stored as found; any adapter or layout manager must be set by the code
   * using this binding.
   */
  @NonNull
  public final RecyclerView walletHistoryRecyclerView;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addGiftCardWallet, @NonNull NestedScrollView balanceBoxWallet,
      @NonNull AppCompatTextView balanceWallet,
      @NonNull AppCompatTextView currentBalanceWalletTitle,
      @NonNull MaterialButton rechargeWalletMaterialButton, @NonNull Toolbar toolbar,
      @NonNull RecyclerView walletHistoryRecyclerView) {
    this.rootView = rootView;
    this.addGiftCardWallet = addGiftCardWallet;
    this.balanceBoxWallet = balanceBoxWallet;
    this.balanceWallet = balanceWallet;
    this.currentBalanceWalletTitle = currentBalanceWalletTitle;
    this.rechargeWalletMaterialButton = rechargeWalletMaterialButton;
    this.toolbar = toolbar;
    this.walletHistoryRecyclerView = walletHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout root; the root joins parent only
    // through the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves the missing view's id. For example,
    // if the first four views are found but rechargeWalletMaterialButton is not, the toolbar and
    // history list are never looked up.
    missingId: {
      id = R.id.addGiftCardWallet;
      MaterialButton addGiftCardWallet = rootView.findViewById(id);
      if (addGiftCardWallet == null) {
        break missingId;
      }

      id = R.id.balanceBoxWallet;
      NestedScrollView balanceBoxWallet = rootView.findViewById(id);
      if (balanceBoxWallet == null) {
        break missingId;
      }

      id = R.id.balanceWallet;
      AppCompatTextView balanceWallet = rootView.findViewById(id);
      if (balanceWallet == null) {
        break missingId;
      }

      id = R.id.currentBalanceWalletTitle;
      AppCompatTextView currentBalanceWalletTitle = rootView.findViewById(id);
      if (currentBalanceWalletTitle == null) {
        break missingId;
      }

      id = R.id.rechargeWalletMaterialButton;
      MaterialButton rechargeWalletMaterialButton = rootView.findViewById(id);
      if (rechargeWalletMaterialButton == null) {
        break missingId;
      }

      // The toolbar id is read from com.patloew.rxlocation.R instead of this package's R.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletHistoryRecyclerView;
      RecyclerView walletHistoryRecyclerView = rootView.findViewById(id);
      if (walletHistoryRecyclerView == null) {
        break missingId;
      }

      // Arguments match the lookup order; the cast requires the root to be a ConstraintLayout.
      return new ActivityWalletBinding((ConstraintLayout) rootView, addGiftCardWallet,
          balanceBoxWallet, balanceWallet, currentBalanceWalletTitle, rechargeWalletMaterialButton,
          toolbar, walletHistoryRecyclerView);
    }
    // Names the failing id in full package:type/entry form in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

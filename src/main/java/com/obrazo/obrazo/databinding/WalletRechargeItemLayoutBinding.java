/*
 * Holds the views of a wallet recharge card: a MaterialCardView root with an image, an inner
 * ConstraintLayout, title and value text views and a Guideline. inflate builds
 * R.layout.wallet_recharge_item_layout and hands the root to bind. bind requires all five children
 * by id before calling the private constructor. A missing child makes bind throw a
 * NullPointerException carrying that id's resource name instead of returning a partial binding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.card.MaterialCardView;

public final class WalletRechargeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final ConstraintLayout cardWalletDataView;

  @NonNull
  public final AppCompatTextView giftWalletTitle;

  @NonNull
  public final AppCompatTextView giftWalletValue;

  /**
   * The Guideline is a required view too, so the layout must still contain it for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  private WalletRechargeItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cardImage, @NonNull ConstraintLayout cardWalletDataView,
      @NonNull AppCompatTextView giftWalletTitle, @NonNull AppCompatTextView giftWalletValue,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardWalletDataView = cardWalletDataView;
    this.giftWalletTitle = giftWalletTitle;
    this.giftWalletValue = giftWalletValue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated card rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.wallet_recharge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRechargeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardImage;
      AppCompatImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardWalletDataView;
      // findViewById searches all descendants, so this inner layout and the text views inside it
      // are found from the card root alike.
      ConstraintLayout cardWalletDataView = rootView.findViewById(id);
      if (cardWalletDataView == null) {
        break missingId;
      }

      id = R.id.giftWalletTitle;
      AppCompatTextView giftWalletTitle = rootView.findViewById(id);
      if (giftWalletTitle == null) {
        break missingId;
      }

      id = R.id.giftWalletValue;
      AppCompatTextView giftWalletValue = rootView.findViewById(id);
      if (giftWalletValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView to match getRoot; a layout with another root type
      // would fail here with ClassCastException.
      return new WalletRechargeItemLayoutBinding((MaterialCardView) rootView, cardImage,
          cardWalletDataView, giftWalletTitle, giftWalletValue, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

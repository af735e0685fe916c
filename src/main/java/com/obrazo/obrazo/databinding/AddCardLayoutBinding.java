/*
 * Binds the add_card_layout screen: a NestedScrollView root holding apply and cancel
 * MaterialButtons, a CreditChargeView, an ImageView and an AppCompatTextView. The inflate
 * overloads create the layout and delegate to bind, which resolves the five children in field
 * order and wraps them with the root. Several ids use underscores while the fields are camel case;
 * for example, the field applyWalletDialog reads the id apply_wallet_dialog.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.CreditChargeView;
import com.google.android.material.button.MaterialButton;

public final class AddCardLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton applyWalletDialog;

  @NonNull
  public final MaterialButton cancelWalletDialog;

  /**
   * findViewById's result is assigned to this custom type, so a view with this id of any other
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final CreditChargeView codeWalletDialog;

  @NonNull
  public final ImageView logoWalletDialog;

  @NonNull
  public final AppCompatTextView titleWalletDialog;

  private AddCardLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton applyWalletDialog, @NonNull MaterialButton cancelWalletDialog,
      @NonNull CreditChargeView codeWalletDialog, @NonNull ImageView logoWalletDialog,
      @NonNull AppCompatTextView titleWalletDialog) {
    this.rootView = rootView;
    this.applyWalletDialog = applyWalletDialog;
    this.cancelWalletDialog = cancelWalletDialog;
    this.codeWalletDialog = codeWalletDialog;
    this.logoWalletDialog = logoWalletDialog;
    this.titleWalletDialog = titleWalletDialog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. The conditional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first three lookups use underscored ids and the last two use camel-case ones. Their
      // order decides which id is reported when several are missing; here it would be
      // apply_wallet_dialog.
      id = R.id.apply_wallet_dialog;
      MaterialButton applyWalletDialog = rootView.findViewById(id);
      if (applyWalletDialog == null) {
        break missingId;
      }

      id = R.id.cancel_wallet_dialog;
      MaterialButton cancelWalletDialog = rootView.findViewById(id);
      if (cancelWalletDialog == null) {
        break missingId;
      }

      id = R.id.code_wallet_dialog;
      CreditChargeView codeWalletDialog = rootView.findViewById(id);
      if (codeWalletDialog == null) {
        break missingId;
      }

      id = R.id.logoWalletDialog;
      ImageView logoWalletDialog = rootView.findViewById(id);
      if (logoWalletDialog == null) {
        break missingId;
      }

      id = R.id.titleWalletDialog;
      AppCompatTextView titleWalletDialog = rootView.findViewById(id);
      if (titleWalletDialog == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; otherwise this cast throws ClassCastException after
      // all five children have been found.
      return new AddCardLayoutBinding((NestedScrollView) rootView, applyWalletDialog,
          cancelWalletDialog, codeWalletDialog, logoWalletDialog, titleWalletDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

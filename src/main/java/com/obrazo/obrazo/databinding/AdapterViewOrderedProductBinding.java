/*
 * Maps the adapter_view_ordered_product layout, rooted at a CardView, onto a holder with thirteen
 * typed fields. Besides display texts and images, it exposes input views: a radio group with one
 * exposed radio button, a spinner, and an AdvanceEditText. The inflate overloads build the card
 * and always end in bind. bind resolves all thirteen ids in one fixed sequence and returns a
 * holder only when every one is found, so callers can use any field without null checks.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;

public final class AdapterViewOrderedProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkProduct;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productStatus;

  /**
   * Only this one radio button is exposed as a field; any other buttons in rgProductOpen are
   * reachable only through the group.
   */
  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final AdvanceEditText returnComment;

  @NonNull
  public final LinearLayout returnView;

  @NonNull
  public final RadioGroup rgProductOpen;

  @NonNull
  public final Spinner spnReasons;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQuantity;

  private AdapterViewOrderedProductBinding(@NonNull CardView rootView,
      @NonNull ImageView checkProduct, @NonNull LinearLayout itemView,
      @NonNull TextView lblListItem, @NonNull ImageView productImage,
      @NonNull AppCompatTextView productStatus, @NonNull RadioButton rbYes,
      @NonNull AdvanceEditText returnComment, @NonNull LinearLayout returnView,
      @NonNull RadioGroup rgProductOpen, @NonNull Spinner spnReasons, @NonNull TextView txtPrice,
      @NonNull TextView txtProductName, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.checkProduct = checkProduct;
    this.itemView = itemView;
    this.lblListItem = lblListItem;
    this.productImage = productImage;
    this.productStatus = productStatus;
    this.rbYes = rbYes;
    this.returnComment = returnComment;
    this.returnView = returnView;
    this.rgProductOpen = rgProductOpen;
    this.spnReasons = spnReasons;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card; with a null parent its root layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout param type, because attachment is always handled by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_ordered_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewOrderedProductBinding bind(@NonNull View rootView) {
    // Lookups follow the field order, checkProduct first and txtQuantity last, and id keeps the
    // one being searched. If returnComment and spnReasons are both missing, the exception names
    // returnComment, because it comes seventh and spnReasons tenth.
    int id;
    missingId: {
      id = R.id.checkProduct;
      ImageView checkProduct = rootView.findViewById(id);
      if (checkProduct == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.lblListItem;
      TextView lblListItem = rootView.findViewById(id);
      if (lblListItem == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productStatus;
      AppCompatTextView productStatus = rootView.findViewById(id);
      if (productStatus == null) {
        break missingId;
      }

      id = R.id.rbYes;
      // The implicit cast from findViewById throws ClassCastException if the view at rbYes is not
      // a RadioButton; every typed lookup here behaves the same way.
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.returnComment;
      // The view at this id must be the app's AdvanceEditText class, not just any EditText, for
      // this assignment to succeed.
      AdvanceEditText returnComment = rootView.findViewById(id);
      if (returnComment == null) {
        break missingId;
      }

      id = R.id.returnView;
      LinearLayout returnView = rootView.findViewById(id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.rgProductOpen;
      RadioGroup rgProductOpen = rootView.findViewById(id);
      if (rgProductOpen == null) {
        break missingId;
      }

      id = R.id.spnReasons;
      Spinner spnReasons = rootView.findViewById(id);
      if (spnReasons == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; a layout with a different root type fails here
      // even when all thirteen ids were found.
      return new AdapterViewOrderedProductBinding((CardView) rootView, checkProduct, itemView,
          lblListItem, productImage, productStatus, rbYes, returnComment, returnView, rgProductOpen,
          spnReasons, txtPrice, txtProductName, txtQuantity);
    }
    // Only reached after a break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_view_shipping_address row: a MaterialCardView root holding an image, two
 * MaterialButtons, a ConstraintLayout, two plain Views and an AppCompatTextView. Callers either
 * inflate it or pass an existing root to bind. bind resolves seven children by id in a fixed order
 * and stops at the first one not found. Of the eight public fields, itemViewAddressCard is the
 * only one not looked up; it is the root card itself.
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
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AdapterViewShippingAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView checkAddress;

  @NonNull
  public final MaterialButton deleteIcon;

  @NonNull
  public final MaterialButton editIcon;

  @NonNull
  public final ConstraintLayout itemViewAddress;

  /**
   * Refers to the same MaterialCardView as rootView, because bind assigns the root to it instead
   * of searching for a child.
   */
  @NonNull
  public final MaterialCardView itemViewAddressCard;

  /**
   * Typed only as View, so any view class in the layout with this id is accepted without a cast.
   */
  @NonNull
  public final View separatorDownAddress;

  @NonNull
  public final View separatorUpAddress;

  @NonNull
  public final AppCompatTextView txtAddressLine1;

  private AdapterViewShippingAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView checkAddress, @NonNull MaterialButton deleteIcon,
      @NonNull MaterialButton editIcon, @NonNull ConstraintLayout itemViewAddress,
      @NonNull MaterialCardView itemViewAddressCard, @NonNull View separatorDownAddress,
      @NonNull View separatorUpAddress, @NonNull AppCompatTextView txtAddressLine1) {
    this.rootView = rootView;
    this.checkAddress = checkAddress;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.itemViewAddress = itemViewAddress;
    this.itemViewAddressCard = itemViewAddressCard;
    this.separatorDownAddress = separatorDownAddress;
    this.separatorUpAddress = separatorUpAddress;
    this.txtAddressLine1 = txtAddressLine1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view joins the parent through addView below,
    // so attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_view_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewShippingAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order checkAddress, deleteIcon, editIcon, itemViewAddress,
      // separatorDownAddress, separatorUpAddress, txtAddressLine1. If both deleteIcon and
      // txtAddressLine1 are absent, the exception names deleteIcon, the first miss.
      id = R.id.checkAddress;
      AppCompatImageView checkAddress = rootView.findViewById(id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      MaterialButton deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      MaterialButton editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.itemViewAddress;
      ConstraintLayout itemViewAddress = rootView.findViewById(id);
      if (itemViewAddress == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never cause a break. A root that is not a
      // MaterialCardView fails here with ClassCastException before the separators are checked.
      MaterialCardView itemViewAddressCard = (MaterialCardView) rootView;

      id = R.id.separatorDownAddress;
      View separatorDownAddress = rootView.findViewById(id);
      if (separatorDownAddress == null) {
        break missingId;
      }

      id = R.id.separatorUpAddress;
      View separatorUpAddress = rootView.findViewById(id);
      if (separatorUpAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressLine1;
      AppCompatTextView txtAddressLine1 = rootView.findViewById(id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and itemViewAddressCard end up as
      // the same reference.
      return new AdapterViewShippingAddressBinding((MaterialCardView) rootView, checkAddress,
          deleteIcon, editIcon, itemViewAddress, itemViewAddressCard, separatorDownAddress,
          separatorUpAddress, txtAddressLine1);
    }
    // getResourceName maps the remembered id back to its entry name. For example, a missing
    // editIcon gives Missing required view with ID: followed by the package-qualified name of
    // R.id.editIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

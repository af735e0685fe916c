/*
 * Holds typed references to the views of the shipping address book screen: the address list, add
 * and edit cards, buttons, and the price breakdown texts, plus an included address row layout.
 * inflate creates the view tree from activity_shipping_addressbook and hands it to bind. bind
 * looks up every required view by id in a fixed order and throws at the first one it cannot find.
 * Once built, the object keeps no other state, so callers reach views through its final fields and
 * the root through getRoot.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Final and built only through bind, so every instance refers to a complete set of views from one
 * inflated tree.
 */
public final class ActivityShippingAddressbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The address list; how rows are supplied depends on whatever adapter the caller attaches.
   */
  @NonNull
  public final RecyclerView RVAddress;

  @NonNull
  public final MaterialCardView addAddressCard;

  @NonNull
  public final MaterialButton addNew;

  /**
   * The included row layout is held as its own binding object, so its inner views are reached
   * through this field's fields rather than through the root.
   */
  @NonNull
  public final AdapterViewShippingAddressBinding addressLayout;

  @NonNull
  public final AppCompatTextView addressListTitle;

  @NonNull
  public final AppCompatTextView addressesNumber;

  @NonNull
  public final AppCompatTextView bundleDiscount;

  @NonNull
  public final RelativeLayout bundleDiscountView;

  @NonNull
  public final MaterialButton cofirmAddress;

  @NonNull
  public final AppCompatTextView couponDiscount;

  @NonNull
  public final RelativeLayout couponView;

  @NonNull
  public final AppCompatImageView editAddressArrow;

  @NonNull
  public final MaterialCardView editAddressCard;

  @NonNull
  public final MaterialButton editAddresses;

  @NonNull
  public final ConstraintLayout editAddressesLayout;

  @NonNull
  public final AppCompatTextView grandTotal;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final AppCompatTextView priceDetails;

  @NonNull
  public final AppCompatTextView sectionTitleAddress;

  @NonNull
  public final AppCompatTextView shipCharge;

  @NonNull
  public final MaterialButton shipToThisAddress;

  @NonNull
  public final AppCompatTextView subTotal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView totalShippingAddress;

  @NonNull
  public final AppCompatTextView totalTitle;

  /**
   * Private so that the only way to get an instance is bind, which checks every view for null
   * before calling here.
   */
  private ActivityShippingAddressbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RVAddress, @NonNull MaterialCardView addAddressCard,
      @NonNull MaterialButton addNew, @NonNull AdapterViewShippingAddressBinding addressLayout,
      @NonNull AppCompatTextView addressListTitle, @NonNull AppCompatTextView addressesNumber,
      @NonNull AppCompatTextView bundleDiscount, @NonNull RelativeLayout bundleDiscountView,
      @NonNull MaterialButton cofirmAddress, @NonNull AppCompatTextView couponDiscount,
      @NonNull RelativeLayout couponView, @NonNull AppCompatImageView editAddressArrow,
      @NonNull MaterialCardView editAddressCard, @NonNull MaterialButton editAddresses,
      @NonNull ConstraintLayout editAddressesLayout, @NonNull AppCompatTextView grandTotal,
      @NonNull ImageView noData, @NonNull AppCompatTextView priceDetails,
      @NonNull AppCompatTextView sectionTitleAddress, @NonNull AppCompatTextView shipCharge,
      @NonNull MaterialButton shipToThisAddress, @NonNull AppCompatTextView subTotal,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView totalShippingAddress,
      @NonNull AppCompatTextView totalTitle) {
    this.rootView = rootView;
    this.RVAddress = RVAddress;
    this.addAddressCard = addAddressCard;
    this.addNew = addNew;
    this.addressLayout = addressLayout;
    this.addressListTitle = addressListTitle;
    this.addressesNumber = addressesNumber;
    this.bundleDiscount = bundleDiscount;
    this.bundleDiscountView = bundleDiscountView;
    this.cofirmAddress = cofirmAddress;
    this.couponDiscount = couponDiscount;
    this.couponView = couponView;
    this.editAddressArrow = editAddressArrow;
    this.editAddressCard = editAddressCard;
    this.editAddresses = editAddresses;
    this.editAddressesLayout = editAddressesLayout;
    this.grandTotal = grandTotal;
    this.noData = noData;
    this.priceDetails = priceDetails;
    this.sectionTitleAddress = sectionTitleAddress;
    this.shipCharge = shipCharge;
    this.shipToThisAddress = shipToThisAddress;
    this.subTotal = subTotal;
    this.toolbar = toolbar;
    this.totalShippingAddress = totalShippingAddress;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view a caller sets as
    // content or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityShippingAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // always goes through the separate check below.
    View root = inflater.inflate(R.layout.activity_shipping_addressbook, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing view still throws even though the tree has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShippingAddressbookBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // A labeled block: any missing view jumps to the code after the block, and only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.RVAddress;
      RecyclerView RVAddress = rootView.findViewById(id);
      if (RVAddress == null) {
        break missingId;
      }

      id = R.id.addAddressCard;
      MaterialCardView addAddressCard = rootView.findViewById(id);
      if (addAddressCard == null) {
        break missingId;
      }

      id = R.id.addNew;
      MaterialButton addNew = rootView.findViewById(id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      // Found as a plain View because its type is decided by the included layout, which the nested
      // binding below handles.
      View addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the included layout fails
      // there with its own id instead of here.
      AdapterViewShippingAddressBinding binding_addressLayout = AdapterViewShippingAddressBinding.bind(addressLayout);

      id = R.id.addressListTitle;
      AppCompatTextView addressListTitle = rootView.findViewById(id);
      if (addressListTitle == null) {
        break missingId;
      }

      id = R.id.addressesNumber;
      AppCompatTextView addressesNumber = rootView.findViewById(id);
      if (addressesNumber == null) {
        break missingId;
      }

      id = R.id.bundleDiscount;
      AppCompatTextView bundleDiscount = rootView.findViewById(id);
      if (bundleDiscount == null) {
        break missingId;
      }

      id = R.id.bundleDiscountView;
      RelativeLayout bundleDiscountView = rootView.findViewById(id);
      if (bundleDiscountView == null) {
        break missingId;
      }

      id = R.id.cofirmAddress;
      MaterialButton cofirmAddress = rootView.findViewById(id);
      if (cofirmAddress == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      AppCompatTextView couponDiscount = rootView.findViewById(id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.couponView;
      RelativeLayout couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.editAddressArrow;
      AppCompatImageView editAddressArrow = rootView.findViewById(id);
      if (editAddressArrow == null) {
        break missingId;
      }

      id = R.id.editAddressCard;
      MaterialCardView editAddressCard = rootView.findViewById(id);
      if (editAddressCard == null) {
        break missingId;
      }

      id = R.id.editAddresses;
      MaterialButton editAddresses = rootView.findViewById(id);
      if (editAddresses == null) {
        break missingId;
      }

      id = R.id.editAddressesLayout;
      ConstraintLayout editAddressesLayout = rootView.findViewById(id);
      if (editAddressesLayout == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      AppCompatTextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.priceDetails;
      AppCompatTextView priceDetails = rootView.findViewById(id);
      if (priceDetails == null) {
        break missingId;
      }

      id = R.id.sectionTitleAddress;
      AppCompatTextView sectionTitleAddress = rootView.findViewById(id);
      if (sectionTitleAddress == null) {
        break missingId;
      }

      id = R.id.shipCharge;
      AppCompatTextView shipCharge = rootView.findViewById(id);
      if (shipCharge == null) {
        break missingId;
      }

      id = R.id.shipToThisAddress;
      MaterialButton shipToThisAddress = rootView.findViewById(id);
      if (shipToThisAddress == null) {
        break missingId;
      }

      id = R.id.subTotal;
      AppCompatTextView subTotal = rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalShippingAddress;
      MaterialCardView totalShippingAddress = rootView.findViewById(id);
      if (totalShippingAddress == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      AppCompatTextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the 25 found views
      // are passed in the constructor's parameter order.
      return new ActivityShippingAddressbookBinding((ConstraintLayout) rootView, RVAddress,
          addAddressCard, addNew, binding_addressLayout, addressListTitle, addressesNumber,
          bundleDiscount, bundleDiscountView, cofirmAddress, couponDiscount, couponView,
          editAddressArrow, editAddressCard, editAddresses, editAddressesLayout, grandTotal, noData,
          priceDetails, sectionTitleAddress, shipCharge, shipToThisAddress, subTotal, toolbar,
          totalShippingAddress, totalTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing; if couponView were absent, the message would end with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means one lookup returned null; the lookups after it were never
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the cart screen's inflated layout, whose root is a FrameLayout, and exposes each required
 * child view as a public final field so callers need no findViewById lookups of their own. Callers
 * can pass a LayoutInflater to inflate, which builds the fragment_cart layout and hands its root
 * on, or they can call bind with a root that is already inflated. bind looks up every id in a
 * fixed order and wraps the toolbar view in its own nested binding. It builds the instance only
 * when all views are found; the first absent id ends the search with a NullPointerException naming
 * that id. The fields are final, so a binding keeps the same view references for its whole life.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.obrazo.obrazo.widgets.AdvanceTextView;
import com.google.android.material.button.MaterialButton;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object stored in
   * cartFragmentView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addFromWishList;

  @NonNull
  public final AdvanceTextView applyCoupon;

  @NonNull
  public final AppCompatTextView bagTitle;

  @NonNull
  public final AppCompatTextView bundleDiscount;

  @NonNull
  public final RelativeLayout bundleDiscountView;

  @NonNull
  public final ConstraintLayout cartConstraintLayout;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot always refer
   * to one FrameLayout.
   */
  @NonNull
  public final FrameLayout cartFragmentView;

  @NonNull
  public final AppCompatTextView cartMessage;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final AppCompatTextView cartTitle;

  @NonNull
  public final View cartTitleLine;

  /**
   * A nested binding over the included toolbar sub-layout rather than a raw view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final CartToolbarBinding cartToolbar;

  @NonNull
  public final AdvanceTextView checkOutAsGuest;

  @NonNull
  public final MaterialButton continueShopping;

  @NonNull
  public final AppCompatTextView couponDiscount;

  @NonNull
  public final RelativeLayout couponView;

  @NonNull
  public final AdvanceEditText edtCouponCode;

  @NonNull
  public final AppCompatImageView giftCardEditIcon;

  @NonNull
  public final AppCompatImageView giftCardIcon;

  @NonNull
  public final AppCompatTextView giftCardText;

  @NonNull
  public final AppCompatTextView grandTotal;

  @NonNull
  public final AppCompatTextView itemCountCart;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout logInView;

  @NonNull
  public final AdvanceTextView login;

  @NonNull
  public final View marginView;

  @NonNull
  public final ConstraintLayout msgView;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final AppCompatTextView shipCharge;

  @NonNull
  public final AppCompatTextView subTotal;

  @NonNull
  public final MaterialButton toGiftCard;

  @NonNull
  public final MaterialButton toWishList;

  @NonNull
  public final AppCompatTextView topTitleTotal;

  @NonNull
  public final AppCompatTextView totalTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addFromWishList, @NonNull AdvanceTextView applyCoupon,
      @NonNull AppCompatTextView bagTitle, @NonNull AppCompatTextView bundleDiscount,
      @NonNull RelativeLayout bundleDiscountView,
      @NonNull ConstraintLayout cartConstraintLayout, @NonNull FrameLayout cartFragmentView,
      @NonNull AppCompatTextView cartMessage, @NonNull RecyclerView cartRecycler,
      @NonNull AppCompatTextView cartTitle, @NonNull View cartTitleLine,
      @NonNull CartToolbarBinding cartToolbar, @NonNull AdvanceTextView checkOutAsGuest,
      @NonNull MaterialButton continueShopping, @NonNull AppCompatTextView couponDiscount,
      @NonNull RelativeLayout couponView, @NonNull AdvanceEditText edtCouponCode,
      @NonNull AppCompatImageView giftCardEditIcon, @NonNull AppCompatImageView giftCardIcon,
      @NonNull AppCompatTextView giftCardText, @NonNull AppCompatTextView grandTotal,
      @NonNull AppCompatTextView itemCountCart, @NonNull LinearLayout listContainer,
      @NonNull LinearLayout logInView, @NonNull AdvanceTextView login,
      @NonNull View marginView, @NonNull ConstraintLayout msgView,
      @NonNull MaterialButton proceed, @NonNull AppCompatTextView shipCharge,
      @NonNull AppCompatTextView subTotal, @NonNull MaterialButton toGiftCard,
      @NonNull MaterialButton toWishList, @NonNull AppCompatTextView topTitleTotal,
      @NonNull AppCompatTextView totalTitle) {
    this.rootView = rootView;
    this.addFromWishList = addFromWishList;
    this.applyCoupon = applyCoupon;
    this.bagTitle = bagTitle;
    this.bundleDiscount = bundleDiscount;
    this.bundleDiscountView = bundleDiscountView;
    this.cartConstraintLayout = cartConstraintLayout;
    this.cartFragmentView = cartFragmentView;
    this.cartMessage = cartMessage;
    this.cartRecycler = cartRecycler;
    this.cartTitle = cartTitle;
    this.cartTitleLine = cartTitleLine;
    this.cartToolbar = cartToolbar;
    this.checkOutAsGuest = checkOutAsGuest;
    this.continueShopping = continueShopping;
    this.couponDiscount = couponDiscount;
    this.couponView = couponView;
    this.edtCouponCode = edtCouponCode;
    this.giftCardEditIcon = giftCardEditIcon;
    this.giftCardIcon = giftCardIcon;
    this.giftCardText = giftCardText;
    this.grandTotal = grandTotal;
    this.itemCountCart = itemCountCart;
    this.listContainer = listContainer;
    this.logInView = logInView;
    this.login = login;
    this.marginView = marginView;
    this.msgView = msgView;
    this.proceed = proceed;
    this.shipCharge = shipCharge;
    this.subTotal = subTotal;
    this.toGiftCard = toGiftCard;
    this.toWishList = toWishList;
    this.topTitleTotal = topTitleTotal;
    this.totalTitle = totalTitle;
  }

  /**
   * Returns the root as its concrete FrameLayout type rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with a null parent nothing is attached, and the root's layout params
   * are not generated from any container.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because inflating
    // with attach true would return the parent instead of the new root; parent is still passed so
    // that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which is
    // the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on the root, which searches the root and all its descendants;
   * the root must be a FrameLayout, because the casts further down throw ClassCastException
   * otherwise.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several views are absent the error names the
      // earliest one in this sequence; with both bagTitle and proceed missing, for example, it
      // reports bagTitle.
      id = R.id.addFromWishList;
      // As with every typed lookup here, the generic findViewById result is cast at the
      // assignment, so a view of another class under this id fails with ClassCastException on this
      // line rather than being treated as missing.
      MaterialButton addFromWishList = rootView.findViewById(id);
      if (addFromWishList == null) {
        break missingId;
      }

      id = R.id.applyCoupon;
      AdvanceTextView applyCoupon = rootView.findViewById(id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.bagTitle;
      AppCompatTextView bagTitle = rootView.findViewById(id);
      if (bagTitle == null) {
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

      id = R.id.cartConstraintLayout;
      ConstraintLayout cartConstraintLayout = rootView.findViewById(id);
      if (cartConstraintLayout == null) {
        break missingId;
      }

      // No lookup here, because the root itself fills this slot; the cast runs before the later
      // ids are checked, so a root that is not a FrameLayout fails with ClassCastException even if
      // later views are also absent.
      FrameLayout cartFragmentView = (FrameLayout) rootView;

      id = R.id.cartMessage;
      AppCompatTextView cartMessage = rootView.findViewById(id);
      if (cartMessage == null) {
        break missingId;
      }

      id = R.id.cartRecycler;
      RecyclerView cartRecycler = rootView.findViewById(id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.cartTitle;
      AppCompatTextView cartTitle = rootView.findViewById(id);
      if (cartTitle == null) {
        break missingId;
      }

      id = R.id.cartTitleLine;
      View cartTitleLine = rootView.findViewById(id);
      if (cartTitleLine == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      // Fetched as a plain View because it is the root of an included sub-layout; only its
      // presence is checked here.
      View cartToolbar = rootView.findViewById(id);
      if (cartToolbar == null) {
        break missingId;
      }
      // Passes the toolbar view to the nested binding's bind as that binding's root; anything that
      // call throws is not caught here and leaves this method directly.
      CartToolbarBinding binding_cartToolbar = CartToolbarBinding.bind(cartToolbar);

      id = R.id.checkOutAsGuest;
      AdvanceTextView checkOutAsGuest = rootView.findViewById(id);
      if (checkOutAsGuest == null) {
        break missingId;
      }

      id = R.id.continueShopping;
      MaterialButton continueShopping = rootView.findViewById(id);
      if (continueShopping == null) {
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

      id = R.id.edtCouponCode;
      AdvanceEditText edtCouponCode = rootView.findViewById(id);
      if (edtCouponCode == null) {
        break missingId;
      }

      id = R.id.giftCardEditIcon;
      AppCompatImageView giftCardEditIcon = rootView.findViewById(id);
      if (giftCardEditIcon == null) {
        break missingId;
      }

      id = R.id.giftCardIcon;
      AppCompatImageView giftCardIcon = rootView.findViewById(id);
      if (giftCardIcon == null) {
        break missingId;
      }

      id = R.id.giftCardText;
      AppCompatTextView giftCardText = rootView.findViewById(id);
      if (giftCardText == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      AppCompatTextView grandTotal = rootView.findViewById(id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.itemCountCart;
      AppCompatTextView itemCountCart = rootView.findViewById(id);
      if (itemCountCart == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.logInView;
      LinearLayout logInView = rootView.findViewById(id);
      if (logInView == null) {
        break missingId;
      }

      id = R.id.login;
      AdvanceTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = rootView.findViewById(id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.msgView;
      ConstraintLayout msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.shipCharge;
      AppCompatTextView shipCharge = rootView.findViewById(id);
      if (shipCharge == null) {
        break missingId;
      }

      id = R.id.subTotal;
      AppCompatTextView subTotal = rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.toGiftCard;
      MaterialButton toGiftCard = rootView.findViewById(id);
      if (toGiftCard == null) {
        break missingId;
      }

      id = R.id.toWishList;
      MaterialButton toWishList = rootView.findViewById(id);
      if (toWishList == null) {
        break missingId;
      }

      id = R.id.topTitleTotal;
      AppCompatTextView topTitleTotal = rootView.findViewById(id);
      if (topTitleTotal == null) {
        break missingId;
      }

      id = R.id.totalTitle;
      AppCompatTextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // slot, and it is the same object already held as cartFragmentView.
      return new FragmentCartBinding((FrameLayout) rootView, addFromWishList, applyCoupon,
          bagTitle, bundleDiscount, bundleDiscountView, cartConstraintLayout, cartFragmentView,
          cartMessage, cartRecycler, cartTitle, cartTitleLine, binding_cartToolbar,
          checkOutAsGuest, continueShopping, couponDiscount, couponView, edtCouponCode,
          giftCardEditIcon, giftCardIcon, giftCardText, grandTotal, itemCountCart, listContainer,
          logInView, login, marginView, msgView, proceed, shipCharge, subTotal, toGiftCard,
          toWishList, topTitleTotal, totalTitle);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

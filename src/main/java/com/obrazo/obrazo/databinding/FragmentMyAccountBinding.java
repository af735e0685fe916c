/*
 * Data-binding base for fragment_my_account. It exposes the user header (name, email, image,
 * points, crown icon) and each account menu row as public final fields. A subclass passes the
 * views to the protected constructor, which stores each one without checking it. Static inflate
 * and bind overloads build an instance from fragment_my_account, with or without a parent. They
 * use DataBindingUtil's default component unless a component is given.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base for fragment_my_account: the user header and the rows of the account menu.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final AppCompatImageButton accountBack;

  @NonNull
  public final RelativeLayout addressBook;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatImageView crownIconProfile;

  @NonNull
  public final RelativeLayout customerCare;

  @NonNull
  public final RelativeLayout deliveryTerms;

  @NonNull
  public final AppCompatImageButton editAccount;

  @NonNull
  public final RelativeLayout faq;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The language and currency entry is a button, unlike the RelativeLayout menu rows.
   */
  @NonNull
  public final AppCompatButton languageAndCurrency;

  @NonNull
  public final RelativeLayout orderHistory;

  /**
   * A custom AdvanceTextView; pointsView is the separate LinearLayout that holds the points area.
   */
  @NonNull
  public final AdvanceTextView points;

  @NonNull
  public final LinearLayout pointsView;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout returnAndExchange;

  @NonNull
  public final RelativeLayout returnHistory;

  /**
   * Sign-out is a MaterialButton rather than a menu row.
   */
  @NonNull
  public final MaterialButton signOut;

  @NonNull
  public final RelativeLayout termsConditions;

  @NonNull
  public final ConstraintLayout userDataView;

  @NonNull
  public final TextView userEmail;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final RelativeLayout wallet;

  @NonNull
  public final RelativeLayout wishList;

  /**
   * Parameters run in alphabetical order of the field names. A caller must keep that order
   * exactly, because many neighbouring parameters share the RelativeLayout type, so a swap would
   * still compile but bind the wrong row.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUs, AppCompatImageButton accountBack, RelativeLayout addressBook,
      AppCompatTextView appVersion, AppCompatImageView crownIconProfile,
      RelativeLayout customerCare, RelativeLayout deliveryTerms, AppCompatImageButton editAccount,
      RelativeLayout faq, Guideline guideline, AppCompatButton languageAndCurrency,
      RelativeLayout orderHistory, AdvanceTextView points, LinearLayout pointsView,
      RelativeLayout privacyPolicy, RelativeLayout returnAndExchange, RelativeLayout returnHistory,
      MaterialButton signOut, RelativeLayout termsConditions, ConstraintLayout userDataView,
      TextView userEmail, CircleImageView userImage, TextView userName, LinearLayout userView,
      RelativeLayout wallet, RelativeLayout wishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.accountBack = accountBack;
    this.addressBook = addressBook;
    this.appVersion = appVersion;
    this.crownIconProfile = crownIconProfile;
    this.customerCare = customerCare;
    this.deliveryTerms = deliveryTerms;
    this.editAccount = editAccount;
    this.faq = faq;
    this.guideline = guideline;
    this.languageAndCurrency = languageAndCurrency;
    this.orderHistory = orderHistory;
    this.points = points;
    this.pointsView = pointsView;
    this.privacyPolicy = privacyPolicy;
    this.returnAndExchange = returnAndExchange;
    this.returnHistory = returnHistory;
    this.signOut = signOut;
    this.termsConditions = termsConditions;
    this.userDataView = userDataView;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userName = userName;
    this.userView = userView;
    this.wallet = wallet;
    this.wishList = wishList;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_account and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library finding the binding class for the fragment_my_account layout
    // id.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}

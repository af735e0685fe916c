/*
 * Gives typed access to the views of the activity_guest_shipping_addressbook layout through thirty
 * public final fields and a private root, each set once by the private constructor. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. A
 * caller can also call bind directly on a root it inflated itself. bind looks up every child by
 * its R.id value in a fixed order and builds the binding only when all thirty are found; otherwise
 * it throws NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot, the single ViewBinding method, returns the top-level LinearLayout. Instances come only
 * from the static inflate and bind methods because the constructor is private.
 */
public final class ActivityGuestShippingAddressbookBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, as a LinearLayout, and getRoot returns it. Every child field
   * was found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputEditText field like this one has a matching TextInputLayout field. The two are
   * looked up separately, so the layout needs both ids for bind to succeed.
   */
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputLayout address1TextInputLayout;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputLayout address2TextInputLayout;

  @NonNull
  public final ScrollView addressScrollView;

  @NonNull
  public final TextInputEditText addressType;

  @NonNull
  public final TextInputLayout addressTypeTextInputLayout;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * Typed as a plain EditText, as is region, not as a TextInputEditText. The view under
   * R.id.country must still be an EditText, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText country;

  /**
   * Typed as an AppCompatButton, while redfinLocation and shipToThisAddress are MaterialButton.
   * Each field's type must match the class the layout puts under that id.
   */
  @NonNull
  public final AppCompatButton countryCode;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText emailid;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextInputEditText firtsname;

  @NonNull
  public final TextInputEditText info;

  @NonNull
  public final TextInputLayout infoTextInputLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final AppCompatImageView mapMarkerView;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final TextInputLayout postcodeTextInputLayout;

  @NonNull
  public final MaterialButton redfinLocation;

  @NonNull
  public final EditText region;

  @NonNull
  public final MaterialButton shipToThisAddress;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so a platform Toolbar
   * under R.id.toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityGuestShippingAddressbookBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputLayout address1TextInputLayout,
      @NonNull TextInputEditText address2, @NonNull TextInputLayout address2TextInputLayout,
      @NonNull ScrollView addressScrollView, @NonNull TextInputEditText addressType,
      @NonNull TextInputLayout addressTypeTextInputLayout, @NonNull LinearLayout bottomButtons,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityTextInputLayout,
      @NonNull EditText country, @NonNull AppCompatButton countryCode,
      @NonNull AppCompatImageView countryFlag, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText emailid, @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull TextInputEditText firtsname, @NonNull TextInputEditText info,
      @NonNull TextInputLayout infoTextInputLayout, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull AppCompatImageView mapMarkerView, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull TextInputEditText postcode,
      @NonNull TextInputLayout postcodeTextInputLayout,
      @NonNull MaterialButton redfinLocation, @NonNull EditText region,
      @NonNull MaterialButton shipToThisAddress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1TextInputLayout = address1TextInputLayout;
    this.address2 = address2;
    this.address2TextInputLayout = address2TextInputLayout;
    this.addressScrollView = addressScrollView;
    this.addressType = addressType;
    this.addressTypeTextInputLayout = addressTypeTextInputLayout;
    this.bottomButtons = bottomButtons;
    this.city = city;
    this.cityTextInputLayout = cityTextInputLayout;
    this.country = country;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailid = emailid;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.firtsname = firtsname;
    this.info = info;
    this.infoTextInputLayout = infoTextInputLayout;
    this.lastName = lastName;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.mapMarkerView = mapMarkerView;
    this.phone = phone;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.postcode = postcode;
    this.postcodeTextInputLayout = postcodeTextInputLayout;
    this.redfinLocation = redfinLocation;
    this.region = region;
    this.shipToThisAddress = shipToThisAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout attributes and the caller
   * must place the view itself.
   */
  @NonNull
  public static ActivityGuestShippingAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   * If attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityGuestShippingAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent while still returning the inflated root, not the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_guest_shipping_addressbook, parent, false);
    // Attaching after inflation means the inflated root is returned in both cases. addView puts it
    // after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot resolve, so a layout missing several ids
   * reports only the earliest one in this order. findViewById is generic, so a view of the wrong
   * class under an id throws ClassCastException at its assignment instead of being reported as
   * missing.
   */
  @NonNull
  public static ActivityGuestShippingAddressbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the error path below, with id still holding the failing value.
    missingId: {
      // id is set before each lookup, not after, so when a null check breaks out, id already names
      // the view that was not found.
      id = R.id.address1;
      TextInputEditText address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1TextInputLayout;
      TextInputLayout address1TextInputLayout = rootView.findViewById(id);
      if (address1TextInputLayout == null) {
        break missingId;
      }

      id = R.id.address2;
      TextInputEditText address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2TextInputLayout;
      TextInputLayout address2TextInputLayout = rootView.findViewById(id);
      if (address2TextInputLayout == null) {
        break missingId;
      }

      id = R.id.addressScrollView;
      ScrollView addressScrollView = rootView.findViewById(id);
      if (addressScrollView == null) {
        break missingId;
      }

      id = R.id.addressType;
      TextInputEditText addressType = rootView.findViewById(id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.addressTypeTextInputLayout;
      TextInputLayout addressTypeTextInputLayout = rootView.findViewById(id);
      if (addressTypeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityTextInputLayout;
      TextInputLayout cityTextInputLayout = rootView.findViewById(id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.country;
      EditText country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryCode;
      AppCompatButton countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      AppCompatImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailid;
      TextInputEditText emailid = rootView.findViewById(id);
      if (emailid == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = rootView.findViewById(id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firtsname;
      TextInputEditText firtsname = rootView.findViewById(id);
      if (firtsname == null) {
        break missingId;
      }

      id = R.id.info;
      TextInputEditText info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoTextInputLayout;
      TextInputLayout infoTextInputLayout = rootView.findViewById(id);
      if (infoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = rootView.findViewById(id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.mapMarkerView;
      AppCompatImageView mapMarkerView = rootView.findViewById(id);
      if (mapMarkerView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      TextInputLayout phoneTextInputLayout = rootView.findViewById(id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.postcode;
      TextInputEditText postcode = rootView.findViewById(id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.postcodeTextInputLayout;
      TextInputLayout postcodeTextInputLayout = rootView.findViewById(id);
      if (postcodeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.redfinLocation;
      MaterialButton redfinLocation = rootView.findViewById(id);
      if (redfinLocation == null) {
        break missingId;
      }

      id = R.id.region;
      EditText region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.shipToThisAddress;
      MaterialButton shipToThisAddress = rootView.findViewById(id);
      if (shipToThisAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityGuestShippingAddressbookBinding((LinearLayout) rootView, address1,
          address1TextInputLayout, address2, address2TextInputLayout, addressScrollView,
          addressType, addressTypeTextInputLayout, bottomButtons, city, cityTextInputLayout,
          country, countryCode, countryFlag, emailTextInputLayout, emailid, firstNameTextInputLayout,
          firtsname, info, infoTextInputLayout, lastName, lastNameTextInputLayout, mapMarkerView,
          phone, phoneTextInputLayout, postcode, postcodeTextInputLayout, redfinLocation, region,
          shipToThisAddress, toolbar);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. A
    // missing toolbar, for example, is reported with a name ending in id/toolbar instead of as a
    // bare integer. The local name missingId does not clash with the block label because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and both inflate overloads get this NullPointerException when the layout
    // lacks a required view. Its message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

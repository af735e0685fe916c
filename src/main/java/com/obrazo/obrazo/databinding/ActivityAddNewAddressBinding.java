/*
 * Holds typed references to the views of the activity_add_new_address layout and its LinearLayout
 * root, so callers reach them without their own lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * view tree it already has. bind looks up each required ID in a fixed order and either returns a
 * fully populated instance or throws, naming the first ID it could not find. So every public field
 * is non-null once an instance exists, and the instance holds nothing beyond these final
 * references.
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

public final class ActivityAddNewAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Edit fields and their TextInputLayout fields are separate references (address1 and
   * address1TextInputLayout, for example), and bind requires each one under its own ID, so a
   * layout that drops either half makes bind throw.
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
  public final MaterialButton btnAddUpdate;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * country is a plain EditText with no TextInputLayout field beside it, unlike most text inputs
   * here.
   */
  @NonNull
  public final EditText country;

  /**
   * countryCode is a button, not a text field, so any text it shows is read from the button rather
   * than from an input.
   */
  @NonNull
  public final AppCompatButton countryCode;

  @NonNull
  public final AppCompatImageView countryFlag;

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

  /**
   * region, like country, is a plain EditText with no matching TextInputLayout field.
   */
  @NonNull
  public final EditText region;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass; the typed assignment in bind fails with a ClassCastException otherwise.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ActivityAddNewAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputLayout address1TextInputLayout,
      @NonNull TextInputEditText address2, @NonNull TextInputLayout address2TextInputLayout,
      @NonNull ScrollView addressScrollView, @NonNull TextInputEditText addressType,
      @NonNull TextInputLayout addressTypeTextInputLayout, @NonNull LinearLayout bottomButtons,
      @NonNull MaterialButton btnAddUpdate, @NonNull TextInputEditText city,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull EditText country,
      @NonNull AppCompatButton countryCode, @NonNull AppCompatImageView countryFlag,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextInputEditText firtsname,
      @NonNull TextInputEditText info, @NonNull TextInputLayout infoTextInputLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull AppCompatImageView mapMarkerView, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull TextInputEditText postcode,
      @NonNull TextInputLayout postcodeTextInputLayout, @NonNull MaterialButton redfinLocation,
      @NonNull EditText region, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1TextInputLayout = address1TextInputLayout;
    this.address2 = address2;
    this.address2TextInputLayout = address2TextInputLayout;
    this.addressScrollView = addressScrollView;
    this.addressType = addressType;
    this.addressTypeTextInputLayout = addressTypeTextInputLayout;
    this.bottomButtons = bottomButtons;
    this.btnAddUpdate = btnAddUpdate;
    this.city = city;
    this.cityTextInputLayout = cityTextInputLayout;
    this.country = country;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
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
    this.toolbar = toolbar;
  }

  /**
   * Returns the view passed to bind, the same object on every call, which is the outermost view of
   * the bound layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * attaches it somewhere.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can give the root LayoutParams that fit it, but attaching
    // is always false here so inflate returns the layout root itself rather than parent; bind
    // needs that root because it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_new_address, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root while still adding
    // it to parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, one required ID at a time, and stops
   * at the first lookup that returns null; it works on any already-inflated tree whose root is a
   * LinearLayout.
   */
  @NonNull
  public static ActivityAddNewAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and assigned before every lookup, so after a break it
    // still holds the ID that was not found, which the code after the block reads for the message.
    int id;
    // Breaking out of missingId skips the return at the end of the block and falls through to the
    // throw, giving every lookup one shared failure path.
    missingId: {
      id = R.id.address1;
      // The assignment casts the result to TextInputEditText, so a view found under this ID but of
      // another class fails here with ClassCastException; only an absent ID takes the break path.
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

      id = R.id.btnAddUpdate;
      MaterialButton btnAddUpdate = rootView.findViewById(id);
      if (btnAddUpdate == null) {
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
      // The result is cast to EditText, so the view under R.id.country may be any EditText
      // subclass.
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast of rootView to LinearLayout
      // can still throw ClassCastException if the root is another kind of view.
      return new ActivityAddNewAddressBinding((LinearLayout) rootView, address1,
          address1TextInputLayout, address2, address2TextInputLayout, addressScrollView, addressType,
          addressTypeTextInputLayout, bottomButtons, btnAddUpdate, city, cityTextInputLayout,
          country, countryCode, countryFlag, firstNameTextInputLayout, firtsname, info,
          infoTextInputLayout, lastName, lastNameTextInputLayout, mapMarkerView, phone,
          phoneTextInputLayout, postcode, postcodeTextInputLayout, redfinLocation, region, toolbar);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if the
    // layout lacks only R.id.city, the lookups address1 through btnAddUpdate succeed, id becomes
    // R.id.city, city is null, the block breaks, and the message ends with a name ending in
    // id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches these fields therefore fails at bind time rather than when a
    // field is later used. When several IDs are missing, only the first in lookup order is
    // reported, so a layout missing both phone and address2 reports address2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an inflated guest shipping address layout into typed final fields, so callers
 * reach each widget without repeating lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then hands the root to bind. bind looks up every
 * required id under that root and either builds the binding or throws, naming the first id it
 * could not find. The private constructor only stores references, so every instance in this code
 * comes from bind, and the fields never change after construction.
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

public final class ActivityGuestShippingAddressKuwaitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView addressScrollView;

  /**
   * Most text fields come in pairs like this one: the inner TextInputEditText and its
   * TextInputLayout wrapper, each bound from its own id and each checked separately in bind.
   */
  @NonNull
  public final TextInputEditText addressType;

  @NonNull
  public final TextInputLayout addressTypeTextInputLayout;

  @NonNull
  public final TextInputEditText apartmentNo;

  @NonNull
  public final TextInputLayout apartmentNoTextInputLayout;

  @NonNull
  public final TextInputEditText area;

  @NonNull
  public final TextInputLayout areaTextInputLayout;

  @NonNull
  public final TextInputEditText avenue;

  @NonNull
  public final TextInputLayout avenueTextInputLayout;

  @NonNull
  public final TextInputEditText block;

  @NonNull
  public final TextInputLayout blockTextInputLayout;

  /**
   * A plain LinearLayout container in the layout, bound like any other required view even though
   * it is not an input.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextInputEditText building;

  @NonNull
  public final TextInputLayout buildingTextInputLayout;

  /**
   * Unlike the paired fields, country and postcode are plain EditText views and have no wrapper
   * field here.
   */
  @NonNull
  public final EditText country;

  /**
   * Typed as AppCompatButton rather than an input field, so callers read or set its text as a
   * button label.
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

  /**
   * Filled from R.id.firtsname in bind; callers use this exact spelling, so renaming the field
   * means updating every reference to it.
   */
  @NonNull
  public final TextInputEditText firtsname;

  @NonNull
  public final TextInputEditText floor;

  @NonNull
  public final TextInputLayout floorTextInputLayout;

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
  public final EditText postcode;

  /**
   * Bound from R.id.redfinLocation; along with shipToThisAddress it is one of the two
   * MaterialButton fields.
   */
  @NonNull
  public final MaterialButton redfinLocation;

  @NonNull
  public final TextInputEditText region;

  @NonNull
  public final TextInputLayout regionTextInputLayout;

  @NonNull
  public final MaterialButton shipToThisAddress;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetTextInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Performs no null checks of its own and relies on bind having checked every view first. Many
   * parameters share a type, so two swapped TextInputEditText or TextInputLayout arguments would
   * still compile but would point fields at the wrong widgets; keep this order in step with the
   * call in bind.
   */
  private ActivityGuestShippingAddressKuwaitBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView addressScrollView, @NonNull TextInputEditText addressType,
      @NonNull TextInputLayout addressTypeTextInputLayout,
      @NonNull TextInputEditText apartmentNo, @NonNull TextInputLayout apartmentNoTextInputLayout,
      @NonNull TextInputEditText area, @NonNull TextInputLayout areaTextInputLayout,
      @NonNull TextInputEditText avenue, @NonNull TextInputLayout avenueTextInputLayout,
      @NonNull TextInputEditText block, @NonNull TextInputLayout blockTextInputLayout,
      @NonNull LinearLayout bottomButtons, @NonNull TextInputEditText building,
      @NonNull TextInputLayout buildingTextInputLayout, @NonNull EditText country,
      @NonNull AppCompatButton countryCode, @NonNull AppCompatImageView countryFlag,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText emailid,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextInputEditText firtsname,
      @NonNull TextInputEditText floor, @NonNull TextInputLayout floorTextInputLayout,
      @NonNull TextInputEditText info, @NonNull TextInputLayout infoTextInputLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull AppCompatImageView mapMarkerView, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull EditText postcode,
      @NonNull MaterialButton redfinLocation, @NonNull TextInputEditText region,
      @NonNull TextInputLayout regionTextInputLayout, @NonNull MaterialButton shipToThisAddress,
      @NonNull TextInputEditText street, @NonNull TextInputLayout streetTextInputLayout,
      @NonNull Toolbar toolbar) {
    // Assignments follow the parameter order, which makes a missed or duplicated field easy to
    // spot when adding a view.
    this.rootView = rootView;
    this.addressScrollView = addressScrollView;
    this.addressType = addressType;
    this.addressTypeTextInputLayout = addressTypeTextInputLayout;
    this.apartmentNo = apartmentNo;
    this.apartmentNoTextInputLayout = apartmentNoTextInputLayout;
    this.area = area;
    this.areaTextInputLayout = areaTextInputLayout;
    this.avenue = avenue;
    this.avenueTextInputLayout = avenueTextInputLayout;
    this.block = block;
    this.blockTextInputLayout = blockTextInputLayout;
    this.bottomButtons = bottomButtons;
    this.building = building;
    this.buildingTextInputLayout = buildingTextInputLayout;
    this.country = country;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailid = emailid;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.firtsname = firtsname;
    this.floor = floor;
    this.floorTextInputLayout = floorTextInputLayout;
    this.info = info;
    this.infoTextInputLayout = infoTextInputLayout;
    this.lastName = lastName;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.mapMarkerView = mapMarkerView;
    this.phone = phone;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.postcode = postcode;
    this.redfinLocation = redfinLocation;
    this.region = region;
    this.regionTextInputLayout = regionTextInputLayout;
    this.shipToThisAddress = shipToThisAddress;
    this.street = street;
    this.streetTextInputLayout = streetTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, typed as LinearLayout to satisfy ViewBinding with a
    // narrower return type.
    return rootView;
  }

  @NonNull
  public static ActivityGuestShippingAddressKuwaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no container from which to build
    // layout params for the root, and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestShippingAddressKuwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout root. The parent is used only to build layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_guest_shipping_address_kuwait, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so if bind throws, the inflated view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the layout root, and it must be a LinearLayout, because it is cast at
   * construction. That cast is only reached after every lookup succeeds, so a wrong root type
   * fails later than a missing id would.
   */
  @NonNull
  public static ActivityGuestShippingAddressKuwaitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // A labeled block in place of nested ifs: any break skips the return and falls through to the
    // throw below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, when a break happens, it names the view that was
      // actually missing, not the last one found.
      id = R.id.addressScrollView;
      // findViewById searches rootView and its descendants and returns null when nothing has that
      // id. A view with the id but of a different class fails instead with a ClassCastException at
      // this assignment, because the generic return type is cast implicitly.
      ScrollView addressScrollView = rootView.findViewById(id);
      if (addressScrollView == null) {
        break missingId;
      }

      // Checks run top to bottom and stop at the first failure. If both addressType and area were
      // missing, only addressType would be reported.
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

      id = R.id.apartmentNo;
      TextInputEditText apartmentNo = rootView.findViewById(id);
      if (apartmentNo == null) {
        break missingId;
      }

      id = R.id.apartmentNoTextInputLayout;
      TextInputLayout apartmentNoTextInputLayout = rootView.findViewById(id);
      if (apartmentNoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.area;
      TextInputEditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaTextInputLayout;
      TextInputLayout areaTextInputLayout = rootView.findViewById(id);
      if (areaTextInputLayout == null) {
        break missingId;
      }

      id = R.id.avenue;
      TextInputEditText avenue = rootView.findViewById(id);
      if (avenue == null) {
        break missingId;
      }

      id = R.id.avenueTextInputLayout;
      TextInputLayout avenueTextInputLayout = rootView.findViewById(id);
      if (avenueTextInputLayout == null) {
        break missingId;
      }

      id = R.id.block;
      TextInputEditText block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockTextInputLayout;
      TextInputLayout blockTextInputLayout = rootView.findViewById(id);
      if (blockTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.building;
      TextInputEditText building = rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.buildingTextInputLayout;
      TextInputLayout buildingTextInputLayout = rootView.findViewById(id);
      if (buildingTextInputLayout == null) {
        break missingId;
      }

      // The lookup type must match the declared field; country is an EditText here, so a
      // TextInputEditText at this id would also pass, since it is a subclass.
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

      // The id spelling must match the layout resource exactly, or this lookup returns null and
      // bind throws naming this id.
      id = R.id.firtsname;
      TextInputEditText firtsname = rootView.findViewById(id);
      if (firtsname == null) {
        break missingId;
      }

      id = R.id.floor;
      TextInputEditText floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floorTextInputLayout;
      TextInputLayout floorTextInputLayout = rootView.findViewById(id);
      if (floorTextInputLayout == null) {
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

      // postcode is looked up as a plain EditText, like country; any EditText subclass at this id
      // is accepted.
      id = R.id.postcode;
      EditText postcode = rootView.findViewById(id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.redfinLocation;
      MaterialButton redfinLocation = rootView.findViewById(id);
      if (redfinLocation == null) {
        break missingId;
      }

      id = R.id.region;
      TextInputEditText region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionTextInputLayout;
      TextInputLayout regionTextInputLayout = rootView.findViewById(id);
      if (regionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.shipToThisAddress;
      MaterialButton shipToThisAddress = rootView.findViewById(id);
      if (shipToThisAddress == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = rootView.findViewById(id);
      if (street == null) {
        break missingId;
      }

      id = R.id.streetTextInputLayout;
      TextInputLayout streetTextInputLayout = rootView.findViewById(id);
      if (streetTextInputLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier find returned a non-null view.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The only place the constructor is called. Its argument order must match the constructor's
      // parameters, and the cast is where a non-LinearLayout root would throw.
      return new ActivityGuestShippingAddressKuwaitBinding((LinearLayout) rootView,
          addressScrollView, addressType, addressTypeTextInputLayout, apartmentNo,
          apartmentNoTextInputLayout, area, areaTextInputLayout, avenue, avenueTextInputLayout,
          block, blockTextInputLayout, bottomButtons, building, buildingTextInputLayout, country,
          countryCode, countryFlag, emailTextInputLayout, emailid, firstNameTextInputLayout,
          firtsname, floor, floorTextInputLayout, info, infoTextInputLayout, lastName,
          lastNameTextInputLayout, mapMarkerView, phone, phoneTextInputLayout, postcode,
          redfinLocation, region, regionTextInputLayout, shipToThisAddress, street,
          streetTextInputLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // "com.obrazo.obrazo:id/toolbar", so the message says which view is missing rather than giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly filled binding, so every public field can be
    // treated as non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

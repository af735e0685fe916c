/*
 * Holds typed references to the views of the activity_add_new_address_kuwait layout and its
 * LinearLayout root. Instances come from inflate, which inflates that layout and passes the root
 * to bind, or from bind called on a tree the caller already inflated. bind looks up every required
 * ID in a fixed order, returns a new instance only when all of them resolve, and otherwise throws
 * a NullPointerException naming the first ID it could not find. The field set differs from the
 * plain address binding: there is no country, city, postcode, address1 or address2, region is a
 * TextInputEditText with its own TextInputLayout, and apartmentNo, area, avenue, block, building,
 * floor and street are added, each paired with a TextInputLayout.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddNewAddressKuwaitBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is private and handed out only by getRoot, so
   * the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView addressScrollView;

  @NonNull
  public final TextInputEditText addressType;

  @NonNull
  public final TextInputLayout addressTypeTextInputLayout;

  /**
   * Each added address part is an edit field with its own TextInputLayout field, and bind requires
   * both IDs, so removing either half from the layout makes bind throw for that ID.
   */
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

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final MaterialButton btnAddUpdate;

  @NonNull
  public final TextInputEditText building;

  @NonNull
  public final TextInputLayout buildingTextInputLayout;

  /**
   * countryCode is a button rather than an input, and countryFlag an image view; neither has a
   * TextInputLayout field.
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
  public final MaterialButton redfinLocation;

  /**
   * region here is a TextInputEditText paired with regionTextInputLayout, so code written against
   * the plain address binding, where region is a bare EditText, cannot share this field type
   * without a change.
   */
  @NonNull
  public final TextInputEditText region;

  @NonNull
  public final TextInputLayout regionTextInputLayout;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetTextInputLayout;

  /**
   * The androidx.appcompat Toolbar class; a framework Toolbar under R.id.toolbar would fail the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so the only path to an instance is bind, which passes the constructor arguments only
   * after confirming each is non-null; the constructor performs no checks of its own.
   */
  private ActivityAddNewAddressKuwaitBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView addressScrollView, @NonNull TextInputEditText addressType,
      @NonNull TextInputLayout addressTypeTextInputLayout,
      @NonNull TextInputEditText apartmentNo, @NonNull TextInputLayout apartmentNoTextInputLayout,
      @NonNull TextInputEditText area, @NonNull TextInputLayout areaTextInputLayout,
      @NonNull TextInputEditText avenue, @NonNull TextInputLayout avenueTextInputLayout,
      @NonNull TextInputEditText block, @NonNull TextInputLayout blockTextInputLayout,
      @NonNull LinearLayout bottomButtons, @NonNull MaterialButton btnAddUpdate,
      @NonNull TextInputEditText building, @NonNull TextInputLayout buildingTextInputLayout,
      @NonNull AppCompatButton countryCode, @NonNull AppCompatImageView countryFlag,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextInputEditText firtsname,
      @NonNull TextInputEditText floor, @NonNull TextInputLayout floorTextInputLayout,
      @NonNull TextInputEditText info, @NonNull TextInputLayout infoTextInputLayout,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull AppCompatImageView mapMarkerView, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneTextInputLayout, @NonNull MaterialButton redfinLocation,
      @NonNull TextInputEditText region, @NonNull TextInputLayout regionTextInputLayout,
      @NonNull TextInputEditText street, @NonNull TextInputLayout streetTextInputLayout,
      @NonNull Toolbar toolbar) {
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
    this.btnAddUpdate = btnAddUpdate;
    this.building = building;
    this.buildingTextInputLayout = buildingTextInputLayout;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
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
    this.redfinLocation = redfinLocation;
    this.region = region;
    this.regionTextInputLayout = regionTextInputLayout;
    this.street = street;
    this.streetTextInputLayout = streetTextInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root given to bind, the same object on each call: the outermost view of the bound
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root carries no container LayoutParams until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityAddNewAddressKuwaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityAddNewAddressKuwaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build LayoutParams for the root, while attaching is always false so
    // the call returns the layout root rather than parent, which is what bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_new_address_kuwait, parent, false);
    // Adding the view afterwards keeps the returned root the layout root while still attaching it
    // when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID surfaces here as the NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one by one with findViewById, which searches rootView and all its
   * descendants, and returns only when every one resolves; the first null ends the search.
   */
  @NonNull
  public static ActivityAddNewAddressKuwaitBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup and kept outside the block, so after a break it still names
    // the lookup that failed, which the code after the block uses.
    int id;
    // A break from any lookup lands after this block, skipping the return and reaching the single
    // throw at the end.
    missingId: {
      id = R.id.addressScrollView;
      // The typed assignment casts the found view, so a view of the wrong class under this ID
      // throws ClassCastException here instead of taking the break path.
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

      id = R.id.btnAddUpdate;
      MaterialButton btnAddUpdate = rootView.findViewById(id);
      if (btnAddUpdate == null) {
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

      // firtsname is looked up under its own ID, which is separate from firstNameTextInputLayout,
      // so both must be present.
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

      id = R.id.redfinLocation;
      MaterialButton redfinLocation = rootView.findViewById(id);
      if (redfinLocation == null) {
        break missingId;
      }

      id = R.id.region;
      // Unlike the plain address layout, R.id.region must resolve to a TextInputEditText here, and
      // regionTextInputLayout is required right after it.
      TextInputEditText region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionTextInputLayout;
      TextInputLayout regionTextInputLayout = rootView.findViewById(id);
      if (regionTextInputLayout == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast of rootView to LinearLayout is the
      // last check and throws ClassCastException if the root is another type.
      return new ActivityAddNewAddressKuwaitBinding((LinearLayout) rootView, addressScrollView,
          addressType, addressTypeTextInputLayout, apartmentNo, apartmentNoTextInputLayout, area,
          areaTextInputLayout, avenue, avenueTextInputLayout, block, blockTextInputLayout,
          bottomButtons, btnAddUpdate, building, buildingTextInputLayout, countryCode, countryFlag,
          firstNameTextInputLayout, firtsname, floor, floorTextInputLayout, info, infoTextInputLayout,
          lastName, lastNameTextInputLayout, mapMarkerView, phone, phoneTextInputLayout,
          redfinLocation, region, regionTextInputLayout, street, streetTextInputLayout, toolbar);
    }
    // Converts the failed id to its resource name in package:type/entry form. For example, a
    // layout lacking only R.id.block passes every lookup from addressScrollView through
    // avenueTextInputLayout, then sets id to R.id.block, finds null, breaks, and reports a name
    // ending in id/block.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, so a layout missing both street and
    // area names only area, and fixing it reveals street on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

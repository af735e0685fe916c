/*
 * Binds the size-options bottom sheet layout, a LinearLayout root holding an add-to-bag button, a
 * chip group in a scroll view, a close button, a separator and a title. Inflation hands the root
 * to bind. bind looks the child views up in a fixed order and throws on the first missing id. One
 * field is the root itself rather than a child.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class BottomSheetSizeOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToBag;

  @NonNull
  public final LinearLayout bottmSheetSizeView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ScrollView chipGroupScrollView;

  @NonNull
  public final AppCompatImageButton closeSheet;

  @NonNull
  public final View sheetSeparator;

  @NonNull
  public final AppCompatTextView sheetTitle;

  private BottomSheetSizeOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToBag, @NonNull LinearLayout bottmSheetSizeView,
      @NonNull ChipGroup chipGroup, @NonNull ScrollView chipGroupScrollView,
      @NonNull AppCompatImageButton closeSheet, @NonNull View sheetSeparator,
      @NonNull AppCompatTextView sheetTitle) {
    this.rootView = rootView;
    this.addToBag = addToBag;
    this.bottmSheetSizeView = bottmSheetSizeView;
    this.chipGroup = chipGroup;
    this.chipGroupScrollView = chipGroupScrollView;
    this.closeSheet = closeSheet;
    this.sheetSeparator = sheetSeparator;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSizeOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSizeOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only shapes layout params; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_size_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSizeOptionsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addToBag;
      MaterialButton addToBag = rootView.findViewById(id);
      if (addToBag == null) {
        break missingId;
      }

      // bottmSheetSizeView is the root itself, cast instead of looked up, so it can never be
      // missing and refers to the same object getRoot returns.
      LinearLayout bottmSheetSizeView = (LinearLayout) rootView;

      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipGroupScrollView;
      // chipGroupScrollView and chipGroup are separate lookups from the root, so each id must be
      // present somewhere in the tree.
      ScrollView chipGroupScrollView = rootView.findViewById(id);
      if (chipGroupScrollView == null) {
        break missingId;
      }

      id = R.id.closeSheet;
      AppCompatImageButton closeSheet = rootView.findViewById(id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.sheetSeparator;
      // Typed as a plain View, so a view of any class with this id passes the lookup.
      View sheetSeparator = rootView.findViewById(id);
      if (sheetSeparator == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      AppCompatTextView sheetTitle = rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is already done once for bottmSheetSizeView, so a
      // mismatched root type fails there first.
      return new BottomSheetSizeOptionsLayoutBinding((LinearLayout) rootView, addToBag,
          bottmSheetSizeView, chipGroup, chipGroupScrollView, closeSheet, sheetSeparator,
          sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding without observers or dirty flags for the fragment_side_menu layout. inflate creates
 * the view tree, bind looks up each of the seven required child views by id, and the private
 * constructor stores them with the NestedScrollView root. Lookups run in a fixed order and stop at
 * the first missing view, whose resource name goes into the NullPointerException message. getRoot
 * returns the same root that bind received.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton closeNavigationMenu;

  @NonNull
  public final MaterialButton loginSideMenuButton;

  @NonNull
  public final AppCompatTextView loginSideMenuTitle;

  @NonNull
  public final RecyclerView sideMenuCountryRecyclerView;

  @NonNull
  public final AppCompatTextView sideMenuCountryTitle;

  @NonNull
  public final RecyclerView sideMenuRecyclerView;

  @NonNull
  public final View sideMenuSeparator;

  /**
   * Takes views already found by bind; the fields never change after construction.
   */
  private FragmentSideMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton closeNavigationMenu,
      @NonNull MaterialButton loginSideMenuButton,
      @NonNull AppCompatTextView loginSideMenuTitle,
      @NonNull RecyclerView sideMenuCountryRecyclerView,
      @NonNull AppCompatTextView sideMenuCountryTitle, @NonNull RecyclerView sideMenuRecyclerView,
      @NonNull View sideMenuSeparator) {
    this.rootView = rootView;
    this.closeNavigationMenu = closeNavigationMenu;
    this.loginSideMenuButton = loginSideMenuButton;
    this.loginSideMenuTitle = loginSideMenuTitle;
    this.sideMenuCountryRecyclerView = sideMenuCountryRecyclerView;
    this.sideMenuCountryTitle = sideMenuCountryTitle;
    this.sideMenuRecyclerView = sideMenuRecyclerView;
    this.sideMenuSeparator = sideMenuSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root that bind
    // needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    // Labeled block: each break skips the return and falls through to the throw, with id still
    // holding the id of the lookup that failed. For example, if closeNavigationMenu is found but
    // loginSideMenuButton is not, id equals R.id.loginSideMenuButton.
    missingId: {
      id = R.id.closeNavigationMenu;
      AppCompatImageButton closeNavigationMenu = rootView.findViewById(R.id.closeNavigationMenu);
      if (closeNavigationMenu == null) {
        break missingId;
      }

      id = R.id.loginSideMenuButton;
      MaterialButton loginSideMenuButton = rootView.findViewById(R.id.loginSideMenuButton);
      if (loginSideMenuButton == null) {
        break missingId;
      }

      id = R.id.loginSideMenuTitle;
      AppCompatTextView loginSideMenuTitle = rootView.findViewById(R.id.loginSideMenuTitle);
      if (loginSideMenuTitle == null) {
        break missingId;
      }

      id = R.id.sideMenuCountryRecyclerView;
      RecyclerView sideMenuCountryRecyclerView = rootView.findViewById(R.id.sideMenuCountryRecyclerView);
      if (sideMenuCountryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideMenuCountryTitle;
      AppCompatTextView sideMenuCountryTitle = rootView.findViewById(R.id.sideMenuCountryTitle);
      if (sideMenuCountryTitle == null) {
        break missingId;
      }

      id = R.id.sideMenuRecyclerView;
      RecyclerView sideMenuRecyclerView = rootView.findViewById(R.id.sideMenuRecyclerView);
      if (sideMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.sideMenuSeparator;
      View sideMenuSeparator = rootView.findViewById(R.id.sideMenuSeparator);
      if (sideMenuSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentSideMenuBinding((NestedScrollView) rootView, closeNavigationMenu,
          loginSideMenuButton, loginSideMenuTitle, sideMenuCountryRecyclerView,
          sideMenuCountryTitle, sideMenuRecyclerView, sideMenuSeparator);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

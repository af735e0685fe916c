/*
 * Binds the side-menu item layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first view it could not find. The root ConstraintLayout also
 * serves as sideMenuItem, so both fields hold the same object.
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

@SuppressWarnings("unchecked")
public final class SideMenuItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same instance as sideMenuItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sideMenuIcon;

  @NonNull
  public final ConstraintLayout sideMenuItem;

  @NonNull
  public final AppCompatTextView sideMenuTitle;

  private SideMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sideMenuIcon, @NonNull ConstraintLayout sideMenuItem,
      @NonNull AppCompatTextView sideMenuTitle) {
    this.rootView = rootView;
    this.sideMenuIcon = sideMenuIcon;
    this.sideMenuItem = sideMenuItem;
    this.sideMenuTitle = sideMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a given parent still supplies the layout params. Attaching is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the missing view. For example, a missing title
    // leaves id as R.id.side_menu_title.
    missingId: {
      id = R.id.side_menu_icon;
      AppCompatImageView sideMenuIcon = rootView.findViewById(id);
      if (sideMenuIcon == null) {
        break missingId;
      }

      // No lookup is made here because the item is the root itself, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout sideMenuItem = (ConstraintLayout) rootView;

      id = R.id.side_menu_title;
      AppCompatTextView sideMenuTitle = rootView.findViewById(id);
      if (sideMenuTitle == null) {
        break missingId;
      }

      return new SideMenuItemLayoutBinding((ConstraintLayout) rootView, sideMenuIcon, sideMenuItem,
          sideMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

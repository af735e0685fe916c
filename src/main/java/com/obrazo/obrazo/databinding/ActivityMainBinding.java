/*
 * Declares the typed views of the activity_main data-binding layout: a drawer layout, a fragment
 * container, bottom navigation, a navigation view, a side frame, and cartMainView, which is typed
 * only as View. A concrete subclass sets every field once through the protected constructor from
 * views it finds in the inflated tree. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_main layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.obrazo.obrazo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Data-binding base for activity_main: the drawer, the fragment container, the bottom navigation
 * and the side menu frame.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavMenu;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View cartMainView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout sideFrame;

  /**
   * Parameters follow the field order, alphabetical by name; because cartMainView accepts any
   * View, a misplaced argument in that position still compiles.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavMenu, View cartMainView, DrawerLayout drawerLayout,
      FragmentContainerView fragmentContainer, NavigationView navView, FrameLayout sideFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMenu = bottomNavMenu;
    this.cartMainView = cartMainView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    this.sideFrame = sideFrame;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component overloads are the only way to pass a DataBindingComponent; the
    // plain ones arrive here with the default.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a window
    // or container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_main, because bind picks the binding
    // class from that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Binds the cart_toolbar layout. inflate inflates it and bind collects the views. Three fields
 * come from id lookups; toolBarCartView is the root itself, so it and getRoot return the same
 * RelativeLayout. A missing id ends bind with a NullPointerException naming that id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class CartToolbarBinding implements ViewBinding {
  /**
   * The root RelativeLayout. The toolBarCartView field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton clearCart;

  @NonNull
  public final AppCompatImageView cleatCartIcon;

  @NonNull
  public final RelativeLayout toolBarCartView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, once every lookup has succeeded.
   */
  private CartToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton clearCart, @NonNull AppCompatImageView cleatCartIcon,
      @NonNull RelativeLayout toolBarCartView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearCart = clearCart;
    this.cleatCartIcon = cleatCartIcon;
    this.toolBarCartView = toolBarCartView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; attaching, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.cart_toolbar, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup, control leaves this block with id set to the failed lookup, and the code
    // below reports it.
    missingId: {
      id = R.id.clearCart;
      AppCompatImageButton clearCart = rootView.findViewById(id);
      if (clearCart == null) {
        break missingId;
      }

      id = R.id.cleatCartIcon;
      AppCompatImageView cleatCartIcon = rootView.findViewById(id);
      if (cleatCartIcon == null) {
        break missingId;
      }

      // No lookup is needed here: the field is the root cast to RelativeLayout. A root of another
      // type throws ClassCastException here, before toolbar is looked up.
      RelativeLayout toolBarCartView = (RelativeLayout) rootView;

      // This id comes from the rxlocation library's R class, not the app's. findViewById compares
      // integer ids, so it finds a toolbar only if that toolbar carries this id value.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CartToolbarBinding((RelativeLayout) rootView, clearCart, cleatCartIcon,
          toolBarCartView, toolbar);
    }
    // Converts the failed integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

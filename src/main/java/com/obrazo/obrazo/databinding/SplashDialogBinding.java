/*
 * Binds the splash dialog layout: a RelativeLayout root holding title, description, OK and cancel
 * text views and a separator view. inflate turns the layout resource into views and passes the
 * root to bind. bind treats the root itself as dialogView, then looks up the five children in
 * order and throws a NullPointerException naming the first one it cannot find. All references are
 * fixed at construction, and getRoot returns the same object stored in dialogView.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

@SuppressWarnings("unchecked")
public final class SplashDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final TextView txtDescriptionSplash;

  @NonNull
  public final TextView txtOkSplash;

  @NonNull
  public final TextView txtTitleSplash;

  @NonNull
  public final TextView txtcancelSplash;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private SplashDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull TextView txtDescriptionSplash,
      @NonNull TextView txtOkSplash, @NonNull TextView txtTitleSplash,
      @NonNull TextView txtcancelSplash, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.txtDescriptionSplash = txtDescriptionSplash;
    this.txtOkSplash = txtOkSplash;
    this.txtTitleSplash = txtTitleSplash;
    this.txtcancelSplash = txtcancelSplash;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root. Attaching afterwards needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException, not the missing-view message. id is assigned before every break below,
      // so the throw always has a value to name.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.txtDescriptionSplash;
      TextView txtDescriptionSplash = rootView.findViewById(id);
      if (txtDescriptionSplash == null) {
        break missingId;
      }

      id = R.id.txtOkSplash;
      TextView txtOkSplash = rootView.findViewById(id);
      if (txtOkSplash == null) {
        break missingId;
      }

      id = R.id.txtTitleSplash;
      TextView txtTitleSplash = rootView.findViewById(id);
      if (txtTitleSplash == null) {
        break missingId;
      }

      id = R.id.txtcancelSplash;
      TextView txtcancelSplash = rootView.findViewById(id);
      if (txtcancelSplash == null) {
        break missingId;
      }

      // Missing children are reported in lookup order. For example, with both txtOkSplash and
      // viewSeparator absent, only txtOkSplash is named.
      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new SplashDialogBinding((RelativeLayout) rootView, dialogView, txtDescriptionSplash,
          txtOkSplash, txtTitleSplash, txtcancelSplash, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the custom alert popup layout, a RelativeLayout root holding an icon, title and
 * description texts, and two buttons. inflate loads the layout resource detached, optionally
 * attaches it, and passes the root to bind. bind resolves the five children in a fixed order, then
 * casts the root and builds the binding. The first child it cannot find ends binding with an
 * exception naming that child's ID.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class CustomAlertPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final TextView txtDescription;

  /**
   * txtOk and txtcancel hold MaterialButton instances. The findViewById assignment casts, so the
   * views with these IDs must be MaterialButtons.
   */
  @NonNull
  public final MaterialButton txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final MaterialButton txtcancel;

  /**
   * Private, so every field is set by bind only after the matching lookup returned a non-null
   * view.
   */
  private CustomAlertPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dialogIcon, @NonNull TextView txtDescription,
      @NonNull MaterialButton txtOk, @NonNull TextView txtTitle,
      @NonNull MaterialButton txtcancel) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.txtDescription = txtDescription;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.txtcancel = txtcancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind always sees the layout root. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run dialogIcon, txtDescription, txtOk, txtTitle, txtcancel, and the first absent one is
   * the one reported.
   */
  @NonNull
  public static CustomAlertPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogIcon;
      AppCompatImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtOk;
      MaterialButton txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtcancel;
      MaterialButton txtcancel = rootView.findViewById(id);
      if (txtcancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed. Another root type
      // throws ClassCastException here.
      return new CustomAlertPopupBinding((RelativeLayout) rootView, dialogIcon, txtDescription,
          txtOk, txtTitle, txtcancel);
    }
    // Example: a root missing txtTitle and txtcancel reports txtTitle, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

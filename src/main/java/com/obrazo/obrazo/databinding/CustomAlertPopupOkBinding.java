/*
 * Binds the single-button alert popup layout, a RelativeLayout root holding title and description
 * texts and an OK button. inflate loads the layout resource detached, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the three children in order and builds the
 * binding only if all are present. Otherwise it throws an exception naming the first missing ID.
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
import com.google.android.material.button.MaterialButton;

public final class CustomAlertPopupOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final MaterialButton txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private CustomAlertPopupOkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtDescription, @NonNull MaterialButton txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertPopupOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added to parent
   * afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static CustomAlertPopupOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_popup_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order txtDescription, txtOk, txtTitle decides which ID a failure reports.
   */
  @NonNull
  public static CustomAlertPopupOkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // The root is cast to RelativeLayout last. A root of any other type throws
      // ClassCastException once all three children have been found.
      return new CustomAlertPopupOkBinding((RelativeLayout) rootView, txtDescription, txtOk,
          txtTitle);
    }
    // Example: if txtDescription and txtOk exist but txtTitle does not, id still holds
    // R.id.txtTitle, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

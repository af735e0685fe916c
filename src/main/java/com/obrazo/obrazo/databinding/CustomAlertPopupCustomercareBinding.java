/*
 * Binds the customer care alert popup layout, a RelativeLayout root holding call and live chat
 * buttons plus title and description texts. inflate loads the layout resource detached, optionally
 * adds it to a parent, and calls bind. bind finds the four children by ID, in order, and fails on
 * the first one missing with an exception that names its resource.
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

public final class CustomAlertPopupCustomercareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * call and liveChat are assigned from findViewById as MaterialButton, so the views with those
   * IDs must be MaterialButtons, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButton call;

  @NonNull
  public final MaterialButton liveChat;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so a binding exists only after bind has found all four children.
   */
  private CustomAlertPopupCustomercareBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton call, @NonNull MaterialButton liveChat,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.call = call;
    this.liveChat = liveChat;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertPopupCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView runs only when attachToParent is true, so parent must be non-null in that case.
   * With false, the root is left unattached.
   */
  @NonNull
  public static CustomAlertPopupCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_popup_customercare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go call, liveChat, txtDescription, txtTitle, so a missing call button is reported even
   * if other views are missing too.
   */
  @NonNull
  public static CustomAlertPopupCustomercareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.call;
      MaterialButton call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.liveChat;
      MaterialButton liveChat = rootView.findViewById(id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes after all lookups, so a wrong root type throws
      // ClassCastException only when every child is present.
      return new CustomAlertPopupCustomercareBinding((RelativeLayout) rootView, call, liveChat,
          txtDescription, txtTitle);
    }
    // Example: a root that has call but no liveChat leaves id at R.id.liveChat, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

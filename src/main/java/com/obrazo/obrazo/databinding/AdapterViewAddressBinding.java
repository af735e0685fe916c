/*
 * Resolves the six child views of the adapter_view_address layout, a LinearLayout-rooted row, into
 * one holder, so callers can fill and wire a row without repeated lookups. inflate creates the
 * row, optionally attaches it to a parent, and always ends in bind. bind checks deleteIcon,
 * editIcon, item, rlicons, txtAddressLine1 and txtName in that order, and it succeeds only if
 * every one is present.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class AdapterViewAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout rlicons;

  @NonNull
  public final TextView txtAddressLine1;

  @NonNull
  public final TextView txtName;

  private AdapterViewAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull RelativeLayout item, @NonNull LinearLayout rlicons,
      @NonNull TextView txtAddressLine1, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.item = item;
    this.rlicons = rlicons;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent context, so its root layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container lets the row's layout params be built for that container's type. The
    // false flag keeps attachment under this method's control, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewAddressBinding bind(@NonNull View rootView) {
    // The block exits by break on the first null lookup, leaving id at that view's id. The line
    // after the block turns it into a resource name of the form package:id/name for the exception
    // message.
    int id;
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rlicons;
      LinearLayout rlicons = rootView.findViewById(id);
      if (rlicons == null) {
        break missingId;
      }

      id = R.id.txtAddressLine1;
      TextView txtAddressLine1 = rootView.findViewById(id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterViewAddressBinding((LinearLayout) rootView, deleteIcon, editIcon, item,
          rlicons, txtAddressLine1, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

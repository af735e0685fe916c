/*
 * Holds typed references to the quantity_dialog layout's root LinearLayout, its cancel text view
 * and its quantity RecyclerView, so callers need not look them up again. Both inflate overloads
 * build the view tree without attaching it and pass the root to bind. bind finds each child by id
 * and then either builds the binding or throws, naming the first id it could not find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class QuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvanceTextView cancel;

  @NonNull
  public final RecyclerView quantityList;

  private QuantityDialogBinding(@NonNull LinearLayout rootView, @NonNull AdvanceTextView cancel,
      @NonNull RecyclerView quantityList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.quantityList = quantityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quantity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, the exception
    // below therefore names the view that was missing, and cancel is checked before quantityList.
    missingId: {
      id = R.id.cancel;
      AdvanceTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.quantityList;
      RecyclerView quantityList = rootView.findViewById(R.id.quantityList);
      if (quantityList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new QuantityDialogBinding((LinearLayout) rootView, cancel, quantityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

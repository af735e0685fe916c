/*
 * Wraps the quantity_popup_view layout, whose root must be a ConstraintLayout, and exposes its
 * single RecyclerView. inflate creates the view tree without attaching it, optionally adds it to
 * the parent, and then calls bind. bind finds the list by id or throws a NullPointerException that
 * carries the resource name of the missing id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class QuantityPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quantityList;

  private QuantityPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quantityList) {
    this.rootView = rootView;
    this.quantityList = quantityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quantity_popup_view, parent, false);
    // parent is marked nullable but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityPopupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.quantityList;
      RecyclerView quantityList = rootView.findViewById(R.id.quantityList);
      if (quantityList == null) {
        break missingId;
      }

      return new QuantityPopupViewBinding((ConstraintLayout) rootView, quantityList);
    }
    // This line is reached only after a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

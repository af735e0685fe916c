/*
 * Binds the adapter_view_quantity layout, whose root is a CardView holding one TextView for the
 * quantity. inflate creates the layout and hands it to bind, which checks for the quantity child
 * and wraps both views in a holder whose fields never change.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class AdapterViewQuantityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind assigns the root itself to this field, so it is
   * exposed publicly under a typed name.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView quantity;

  private AdapterViewQuantityBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_view_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id check, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      CardView cardView = (CardView) rootView;

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      return new AdapterViewQuantityBinding((CardView) rootView, cardView, quantity);
    }
    // This line is reached only when quantity is absent, so the message always names
    // R.id.quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

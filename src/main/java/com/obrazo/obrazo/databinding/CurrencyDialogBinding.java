/*
 * Binds the currency dialog layout, a LinearLayout root holding a cancel control and a currency
 * list. inflate loads the layout resource detached, optionally adds it to a parent, and calls
 * bind. bind finds cancel and then currencyList by ID, and fails with an exception naming the
 * first one absent.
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

public final class CurrencyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel is typed as the app's own AdvanceTextView. The assignment from findViewById casts, so
   * the view with this ID must be that class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final AdvanceTextView cancel;

  @NonNull
  public final RecyclerView currencyList;

  private CurrencyDialogBinding(@NonNull LinearLayout rootView, @NonNull AdvanceTextView cancel,
      @NonNull RecyclerView currencyList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.currencyList = currencyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root only when attachToParent is true. parent may be
   * null only when that flag is false.
   */
  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      AdvanceTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.currencyList;
      RecyclerView currencyList = rootView.findViewById(id);
      if (currencyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots used by the item
      // bindings. Any other type throws ClassCastException after both lookups succeed.
      return new CurrencyDialogBinding((LinearLayout) rootView, cancel, currencyList);
    }
    // Example: a root lacking both children reports only cancel, because cancel is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

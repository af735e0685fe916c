/*
 * Binds the adapter_view_time_slots layout, a ConstraintLayout root with one AdvanceTextView.
 * inflate creates the layout and passes it to bind, which requires the timeSlots child and pairs
 * it with the root.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public final class AdapterViewTimeSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvanceTextView timeSlots;

  private AdapterViewTimeSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvanceTextView timeSlots) {
    this.rootView = rootView;
    this.timeSlots = timeSlots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only borrows the parent's layout params. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_view_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewTimeSlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root that carries this id would satisfy the
      // lookup.
      id = R.id.timeSlots;
      AdvanceTextView timeSlots = rootView.findViewById(id);
      if (timeSlots == null) {
        break missingId;
      }

      return new AdapterViewTimeSlotsBinding((ConstraintLayout) rootView, timeSlots);
    }
    // Only timeSlots can be missing here, so the message always ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

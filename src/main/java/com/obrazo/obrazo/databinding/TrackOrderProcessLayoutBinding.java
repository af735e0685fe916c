/*
 * Holds typed references to the views of the track-order step layout: a ConstraintLayout root, two
 * image views, a text view, two line views and a card. inflate builds the layout and hands its
 * root to bind. bind looks up each child by id and returns an instance only when all six are
 * present; otherwise it throws, naming the first missing id. The fields are final and set once by
 * the private constructor, so callers can get a binding only through inflate or bind.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class TrackOrderProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkedTrackOrder;

  @NonNull
  public final View endLine;

  @NonNull
  public final AppCompatImageView notCheckedTrackOrder;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final View startLine;

  @NonNull
  public final CardView trackOrderIconCardView;

  private TrackOrderProcessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedTrackOrder, @NonNull View endLine,
      @NonNull AppCompatImageView notCheckedTrackOrder, @NonNull AppCompatTextView orderStatus,
      @NonNull View startLine, @NonNull CardView trackOrderIconCardView) {
    this.rootView = rootView;
    this.checkedTrackOrder = checkedTrackOrder;
    this.endLine = endLine;
    this.notCheckedTrackOrder = notCheckedTrackOrder;
    this.orderStatus = orderStatus;
    this.startLine = startLine;
    this.trackOrderIconCardView = trackOrderIconCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackOrderProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, unparented, and uses
    // parent only for layout parameters; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.track_order_process_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackOrderProcessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkedTrackOrder;
      AppCompatImageView checkedTrackOrder = rootView.findViewById(id);
      if (checkedTrackOrder == null) {
        break missingId;
      }

      id = R.id.endLine;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.notCheckedTrackOrder;
      AppCompatImageView notCheckedTrackOrder = rootView.findViewById(id);
      if (notCheckedTrackOrder == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      AppCompatTextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.startLine;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.trackOrderIconCardView;
      CardView trackOrderIconCardView = rootView.findViewById(id);
      if (trackOrderIconCardView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a layout with a different root
      // type makes this throw ClassCastException.
      return new TrackOrderProcessLayoutBinding((ConstraintLayout) rootView, checkedTrackOrder,
          endLine, notCheckedTrackOrder, orderStatus, startLine, trackOrderIconCardView);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_return_history layout: a LinearLayout holding the history RecyclerView, a
 * noData image and a toolbar. inflate builds the view tree and passes its root to bind. bind
 * resolves the three views by id and returns a holder, or throws naming the first one it cannot
 * find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityReturnHistoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names copy the layout ids exactly, which is why this one begins with capitals.
   */
  @NonNull
  public final RecyclerView RVOrderHistory;

  /**
   * Kept alongside the list; this class never changes its visibility, so showing or hiding it is
   * left to the code that holds the binding.
   */
  @NonNull
  public final AppCompatImageView noData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReturnHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVOrderHistory, @NonNull AppCompatImageView noData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.RVOrderHistory = RVOrderHistory;
    this.noData = noData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_return_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is RVOrderHistory, noData, toolbar, so a layout lacking both noData and toolbar
    // reports noData.
    missingId: {
      RecyclerView RVOrderHistory = rootView.findViewById(R.id.RVOrderHistory);
      if (RVOrderHistory == null) {
        id = R.id.RVOrderHistory;
        break missingId;
      }
      AppCompatImageView noData = rootView.findViewById(R.id.noData);
      if (noData == null) {
        id = R.id.noData;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      return new ActivityReturnHistoryBinding((LinearLayout) rootView, RVOrderHistory, noData,
          toolbar);
    }
    // The id is turned into its full resource name, so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

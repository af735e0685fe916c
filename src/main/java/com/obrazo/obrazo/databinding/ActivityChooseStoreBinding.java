/*
 * Wraps the activity_choose_store layout in typed fields for its list and its toolbar; the list is
 * the view with id countryRecycler, and the field keeps that name. inflate builds the view tree
 * and hands its root to bind, which looks each view up by id and throws for the first one it
 * cannot find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

/**
 * Holds the views of activity_choose_store: the toolbar and the store list.
 */
public final class ActivityChooseStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens on the next line so that bind
    // receives the inflated view itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control to the error path with id still set to the view that was not
    // found, so the exception names that view.
    missingId: {
      id = R.id.countryRecycler;
      RecyclerView countryRecycler = rootView.findViewById(id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChooseStoreBinding((LinearLayout) rootView, countryRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_addressbook layout: a RecyclerView, an add
 * button, an empty-state image and a toolbar, all under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by id. It either returns an instance with every
 * field filled, or throws naming the first id it could not find, so callers never see a partly
 * populated binding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddressbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RVAddress;

  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressbookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVAddress, @NonNull MaterialButton addNew, @NonNull ImageView noData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.RVAddress = RVAddress;
    this.addNew = addNew;
    this.noData = noData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is wanted, so the returned view is
    // the layout's own root rather than the parent. The parent is still passed so its layout
    // params apply. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RVAddress;
      RecyclerView RVAddress = rootView.findViewById(id);
      if (RVAddress == null) {
        break missingId;
      }

      id = R.id.addNew;
      MaterialButton addNew = rootView.findViewById(id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.noData;
      ImageView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityAddressbookBinding((LinearLayout) rootView, RVAddress, addNew, noData,
          toolbar);
    }
    // Reached only through a break, so id still holds the id that failed. For example, if the
    // toolbar is absent, id is R.id.toolbar and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

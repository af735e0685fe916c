/*
 * Wraps activity_expand_filter in typed fields: an apply button, a list, a search input and the
 * included toolbar layout, which is kept as a ToolbarViewBinding rather than a plain view. inflate
 * builds the tree and passes its root to bind. bind looks the four ids up in a fixed order and
 * throws for the first one that is absent. Only after the include's root is found does it bind
 * that sub-layout, so the nested binding always starts from the include itself.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_expand_filter; the included toolbar is held as its own binding.
 */
public final class ActivityExpandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final RecyclerView expandRecycler;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ToolbarViewBinding toolbarViewLayout;

  private ActivityExpandFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton apply,
      @NonNull RecyclerView expandRecycler, @NonNull TextInputEditText searchInput,
      @NonNull ToolbarViewBinding toolbarViewLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.expandRecycler = expandRecycler;
    this.searchInput = searchInput;
    this.toolbarViewLayout = toolbarViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached on the next line when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_expand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpandFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path with id still naming the view that was not found; the checks
    // run apply, expandRecycler, searchInput and then toolbarViewLayout, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.expandRecycler;
      RecyclerView expandRecycler = rootView.findViewById(id);
      if (expandRecycler == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbarViewLayout;
      // An include's android:id replaces the id of its root, so this finds the toolbar layout's
      // root; it is typed as View because only its binding is kept.
      View toolbarViewLayout = rootView.findViewById(id);
      if (toolbarViewLayout == null) {
        break missingId;
      }
      ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

      // The root is cast to LinearLayout, so any other root type throws ClassCastException after
      // all four lookups have succeeded.
      return new ActivityExpandFilterBinding((LinearLayout) rootView, apply, expandRecycler,
          searchInput, binding_toolbarViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

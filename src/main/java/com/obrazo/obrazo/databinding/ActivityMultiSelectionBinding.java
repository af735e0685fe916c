/*
 * Wraps the activity_multi_selection layout so callers reach its apply button and the included
 * toolbar layout through typed fields instead of repeated view lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each child by id, wraps the toolbar
 * subtree in its own ToolbarViewBinding, and throws if a child is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final ToolbarViewBinding toolbarViewLayout;

  private ActivityMultiSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton apply, @NonNull ToolbarViewBinding toolbarViewLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.toolbarViewLayout = toolbarViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is added only below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the child being looked for, so breaking out of this block reports that exact
    // id in the exception.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = rootView.findViewById(R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.toolbarViewLayout;
      View toolbarViewLayout = rootView.findViewById(R.id.toolbarViewLayout);
      if (toolbarViewLayout == null) {
        break missingId;
      }
      ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

      return new ActivityMultiSelectionBinding((LinearLayout) rootView, apply,
          binding_toolbarViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for one row of an alphabetical name filter: a ConstraintLayout root with a check
 * image and a title text. inflate inflates without attaching, adds the row to the parent on
 * request, then calls bind. bind looks up check and then title by id, and throws with the name of
 * the first view it cannot find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

/**
 * Holds one name of the alphabetical filter and its check mark.
 */
public final class MultiSelectionAlphabetNameFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  private MultiSelectionAlphabetNameFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectionAlphabetNameFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionAlphabetNameFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back for bind; attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.multi_selection_alphabet_name_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionAlphabetNameFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on failure it holds the first missing id; when check
    // is missing, title is never looked up.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout.
      return new MultiSelectionAlphabetNameFilterLayoutBinding((ConstraintLayout) rootView, check,
          title);
    }
    // getResourceName gives a name such as com.obrazo.obrazo:id/title, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

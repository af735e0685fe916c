/*
 * Binds the tag filter layout: a LinearLayout root with a title text and an included chips layout
 * that gets its own binding. bind first finds the include's root view by id and passes it to the
 * nested binding's bind, then looks up the title. A missing id at this level throws a
 * NullPointerException naming it, and anything the nested call throws propagates out uncaught.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

@SuppressWarnings("unchecked")
public final class TagFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found at R.id.genderChips, and its
   * views are reached through this object.
   */
  @NonNull
  public final ChipsLayoutBinding genderChips;

  @NonNull
  public final AppCompatTextView title;

  private TagFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChipsLayoutBinding genderChips, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.genderChips = genderChips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.genderChips;
      View genderChips = rootView.findViewById(id);
      if (genderChips == null) {
        break missingId;
      }
      // The nested bind runs before the title is checked, so the include is processed first even
      // when the title is also missing.
      ChipsLayoutBinding binding_genderChips = ChipsLayoutBinding.bind(genderChips);

      // The title id comes from another package's R class, not this app's, so the view in the
      // layout must carry that id for the lookup to succeed.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TagFilterLayoutBinding((LinearLayout) rootView, binding_genderChips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

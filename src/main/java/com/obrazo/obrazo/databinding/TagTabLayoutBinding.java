/*
 * Binds the tag tab layout: a RelativeLayout root holding a tag-name text and an included dots
 * layout. bind locates the include's root by id, wraps it with the nested binding's bind, then
 * finds the name text. A missing id at this level throws a NullPointerException naming it, and
 * anything the nested bind throws passes through unchanged.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

@SuppressWarnings("unchecked")
public final class TagTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding whose root is the view at R.id.dotsView; its children are reached through this
   * object.
   */
  @NonNull
  public final VerticalDotsLayoutBinding dotsView;

  @NonNull
  public final AppCompatTextView tagName;

  private TagTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalDotsLayoutBinding dotsView, @NonNull AppCompatTextView tagName) {
    this.rootView = rootView;
    this.dotsView = dotsView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTabLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dotsView;
      View dotsView = rootView.findViewById(id);
      if (dotsView == null) {
        break missingId;
      }
      // Called before tagName is checked, so a missing tagName is only reported once this call
      // returns.
      VerticalDotsLayoutBinding binding_dotsView = VerticalDotsLayoutBinding.bind(dotsView);

      id = R.id.tagName;
      AppCompatTextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new TagTabLayoutBinding((RelativeLayout) rootView, binding_dotsView, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

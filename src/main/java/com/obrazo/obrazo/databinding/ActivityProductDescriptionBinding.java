/*
 * Plain view binding for activity_product_description that holds its root ConstraintLayout plus a
 * WebView, a TextView and a Toolbar. inflate creates the layout and hands the root to bind. bind
 * looks up each view by id and builds the binding only when all three exist.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView productDescription;

  @NonNull
  public final TextView productText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView productDescription, @NonNull TextView productText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productText = productText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps a single path
    // through bind. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the first view not found. The order of the checks therefore decides which view is
    // reported.
    missingId:
    {
      id = R.id.productDescription;
      WebView productDescription = rootView.findViewById(id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productText;
      TextView productText = rootView.findViewById(id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ActivityProductDescriptionBinding((ConstraintLayout) rootView, productDescription,
          productText, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

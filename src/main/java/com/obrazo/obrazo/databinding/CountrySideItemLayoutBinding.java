/*
 * Binds the side menu country item layout, whose only required child is a circular icon view.
 * inflate loads the layout resource detached, optionally attaches it to a parent, and passes the
 * root to bind. bind finds the icon, then wraps it together with the root cast to
 * ConstraintLayout.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CountrySideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView sideMenuCountryItemIcon;

  /**
   * Private, so instances come only from bind after the icon lookup succeeds.
   */
  private CountrySideItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView sideMenuCountryItemIcon) {
    this.rootView = rootView;
    this.sideMenuCountryItemIcon = sideMenuCountryItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * after inflating detached.
   */
  @NonNull
  public static CountrySideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_side_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySideItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the code after the labeled block can name it. With one
    // child, it is always sideMenuCountryItemIcon on failure.
    int id;
    missingId: {
      id = R.id.sideMenuCountryItemIcon;
      CircleImageView sideMenuCountryItemIcon = rootView.findViewById(id);
      if (sideMenuCountryItemIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This check runs only once
      // the icon has been found.
      return new CountrySideItemLayoutBinding((ConstraintLayout) rootView,
          sideMenuCountryItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds search_catecory_view: a LinearLayout root containing an arrow ImageView, a RelativeLayout
 * with the expand id, and a title TextView. bind searches for catagoryArrow, then
 * rlCategoryExpand, then title, and throws with the resource name of the first one that is absent.
 * A binding is built only when all three are found, and both inflate overloads end in that same
 * bind call.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class SearchCatecoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView catagoryArrow;

  /**
   * Found by id like the others; it is a child of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlCategoryExpand;

  @NonNull
  public final TextView title;

  private SearchCatecoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView catagoryArrow, @NonNull RelativeLayout rlCategoryExpand,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.catagoryArrow = catagoryArrow;
    this.rlCategoryExpand = rlCategoryExpand;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCatecoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCatecoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the view is added afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.search_catecory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCatecoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the exception names the view that failed. For example,
      // if only rlCategoryExpand is missing, the message reports R.id.rlCategoryExpand.
      id = R.id.catagoryArrow;
      ImageView catagoryArrow = rootView.findViewById(R.id.catagoryArrow);
      if (catagoryArrow == null) {
        break missingId;
      }

      id = R.id.rlCategoryExpand;
      RelativeLayout rlCategoryExpand = rootView.findViewById(R.id.rlCategoryExpand);
      if (rlCategoryExpand == null) {
        break missingId;
      }

      // The title id comes from another package's R class rather than com.obrazo.obrazo.R.
      id = com.mukesh.R.id.title;
      TextView title = rootView.findViewById(com.mukesh.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view message.
      return new SearchCatecoryViewBinding((LinearLayout) rootView, catagoryArrow, rlCategoryExpand,
          title);
    }
    // Converts the recorded id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

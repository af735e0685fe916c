/*
 * Binds the activity_cards_store screen: two RecyclerViews for cards and categories, a title, a
 * toolbar container, and two included layouts wrapped in their own bindings. Under a
 * ConstraintLayout root, inflate creates the tree and delegates to bind. bind resolves six ids in
 * order and wraps the two includes as it goes. It returns a fully populated instance, or throws
 * naming the first missing id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityCardsStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardItems;

  @NonNull
  public final RecyclerView cardsCategories;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout toolLayout;

  /**
   * Binding for the included toolbar layout; toolLayout is a separate RelativeLayout in this
   * layout itself.
   */
  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  /**
   * Binding for the included bell/cart layout found under R.id.v2.
   */
  @NonNull
  public final BellCartViewBinding v2;

  private ActivityCardsStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardItems, @NonNull RecyclerView cardsCategories,
      @NonNull AppCompatTextView title, @NonNull RelativeLayout toolLayout,
      @NonNull ToolbarViewBinding toolbarLayout, @NonNull BellCartViewBinding v2) {
    this.rootView = rootView;
    this.cardItems = cardItems;
    this.cardsCategories = cardsCategories;
    this.title = title;
    this.toolLayout = toolLayout;
    this.toolbarLayout = toolbarLayout;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false ensures bind receives the layout root and not the parent; the parent
    // only supplies layout params. When attaching is requested, the code adds the view itself
    // afterwards.
    View root = inflater.inflate(R.layout.activity_cards_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardItems;
      RecyclerView cardItems = rootView.findViewById(id);
      if (cardItems == null) {
        break missingId;
      }

      id = R.id.cardsCategories;
      RecyclerView cardsCategories = rootView.findViewById(id);
      if (cardsCategories == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      RelativeLayout toolLayout = rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included root is wrapped immediately, so the stored field is a ToolbarViewBinding
      // rather than the raw view.
      ToolbarViewBinding binding_toolbarLayout = ToolbarViewBinding.bind(toolbarLayout);

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }
      BellCartViewBinding binding_v2 = BellCartViewBinding.bind(v2);

      // The cast assumes a ConstraintLayout root, matching getRoot's return type.
      return new ActivityCardsStoreBinding((ConstraintLayout) rootView, cardItems, cardsCategories,
          title, toolLayout, binding_toolbarLayout, binding_v2);
    }
    // For example, if the categories list were missing, id would be R.id.cardsCategories and its
    // resource name would go into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

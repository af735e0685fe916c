/*
 * Binds the activity_card_details screen, a ConstraintLayout that combines plain views with four
 * included layouts. Those layouts are the card, the size chips, the toolbar and the bell/cart bar,
 * and each is exposed through its own binding object rather than a raw View. inflate creates the
 * tree and passes it to bind. bind looks up nineteen ids in a fixed order and wraps each included
 * root with its own bind call as soon as it is found. The result has every field set, or a
 * NullPointerException names the first id that was missing.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class ActivityCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout barItem;

  @NonNull
  public final MaterialButton cardAddToCart;

  /**
   * Binding for the layout included under R.id.cardView; its own views are reached through this
   * object, not through this class.
   */
  @NonNull
  public final CardLayoutBinding cardView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final MaterialButton plus;

  @NonNull
  public final RecyclerView productSizeVariantRecyclerView;

  @NonNull
  public final LinearLayout productSizeVariantView;

  @NonNull
  public final AppCompatTextView selectSizeTitle;

  @NonNull
  public final AppCompatTextView selectStoreTitle;

  /**
   * Wraps the included chips layout found at R.id.sizeChips. chipGroup, by contrast, is a direct
   * child found by its own id.
   */
  @NonNull
  public final ChipsLayoutBinding sizeChips;

  @NonNull
  public final MaterialButton sizeGuideProductDetails;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final VerticalTextView title;

  /**
   * Included toolbar layout; its inner views belong to ToolbarViewBinding.
   */
  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalAddedToCart;

  /**
   * Included bell/cart layout found under the id v2 and wrapped in BellCartViewBinding.
   */
  @NonNull
  public final BellCartViewBinding v2;

  private ActivityCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout barItem, @NonNull MaterialButton cardAddToCart,
      @NonNull CardLayoutBinding cardView, @NonNull ChipGroup chipGroup,
      @NonNull MaterialButton minus, @NonNull MaterialButton plus,
      @NonNull RecyclerView productSizeVariantRecyclerView,
      @NonNull LinearLayout productSizeVariantView, @NonNull AppCompatTextView selectSizeTitle,
      @NonNull AppCompatTextView selectStoreTitle, @NonNull ChipsLayoutBinding sizeChips,
      @NonNull MaterialButton sizeGuideProductDetails, @NonNull RecyclerView storeRecyclerView,
      @NonNull VerticalTextView title, @NonNull ToolbarViewBinding toolbarLayout,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView totalAddedToCart,
      @NonNull BellCartViewBinding v2) {
    this.rootView = rootView;
    this.barItem = barItem;
    this.cardAddToCart = cardAddToCart;
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.minus = minus;
    this.plus = plus;
    this.productSizeVariantRecyclerView = productSizeVariantRecyclerView;
    this.productSizeVariantView = productSizeVariantView;
    this.selectSizeTitle = selectSizeTitle;
    this.selectStoreTitle = selectStoreTitle;
    this.sizeChips = sizeChips;
    this.sizeGuideProductDetails = sizeGuideProductDetails;
    this.storeRecyclerView = storeRecyclerView;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.total = total;
    this.totalAddedToCart = totalAddedToCart;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the layout root itself, and the manual addView below
    // attaches it only when asked. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order: barItem, cardAddToCart, cardView and so on to v2. The first
    // missing one exits the block, and later ids are never checked.
    missingId: {
      id = R.id.barItem;
      RelativeLayout barItem = rootView.findViewById(id);
      if (barItem == null) {
        break missingId;
      }

      id = R.id.cardAddToCart;
      MaterialButton cardAddToCart = rootView.findViewById(id);
      if (cardAddToCart == null) {
        break missingId;
      }

      id = R.id.cardView;
      // Looked up as a plain View, because the included layout's root is found by the include's id
      // and then handed to its own binding.
      View cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the constructor stores. Its bind runs before
      // chipGroup is looked up.
      CardLayoutBinding binding_cardView = CardLayoutBinding.bind(cardView);

      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      MaterialButton plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.productSizeVariantRecyclerView;
      RecyclerView productSizeVariantRecyclerView = rootView.findViewById(id);
      if (productSizeVariantRecyclerView == null) {
        break missingId;
      }

      id = R.id.productSizeVariantView;
      LinearLayout productSizeVariantView = rootView.findViewById(id);
      if (productSizeVariantView == null) {
        break missingId;
      }

      id = R.id.selectSizeTitle;
      AppCompatTextView selectSizeTitle = rootView.findViewById(id);
      if (selectSizeTitle == null) {
        break missingId;
      }

      id = R.id.selectStoreTitle;
      AppCompatTextView selectStoreTitle = rootView.findViewById(id);
      if (selectStoreTitle == null) {
        break missingId;
      }

      id = R.id.sizeChips;
      View sizeChips = rootView.findViewById(id);
      if (sizeChips == null) {
        break missingId;
      }
      // Same pattern as cardView: find the included root, then wrap it before moving on.
      ChipsLayoutBinding binding_sizeChips = ChipsLayoutBinding.bind(sizeChips);

      id = R.id.sizeGuideProductDetails;
      MaterialButton sizeGuideProductDetails = rootView.findViewById(id);
      if (sizeGuideProductDetails == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // The title must be a VerticalTextView; a view of another class under this id would fail the
      // implicit cast on assignment.
      VerticalTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is wrapped in the same way.
      ToolbarViewBinding binding_toolbarLayout = ToolbarViewBinding.bind(toolbarLayout);

      id = R.id.total;
      AppCompatTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAddedToCart;
      AppCompatTextView totalAddedToCart = rootView.findViewById(id);
      if (totalAddedToCart == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }
      // v2 is the last lookup. If it succeeds, every required view was found.
      BellCartViewBinding binding_v2 = BellCartViewBinding.bind(v2);

      // The argument order matches the private constructor. The cast requires the bound root to be
      // a ConstraintLayout.
      return new ActivityCardDetailsBinding((ConstraintLayout) rootView, barItem, cardAddToCart,
          binding_cardView, chipGroup, minus, plus, productSizeVariantRecyclerView,
          productSizeVariantView, selectSizeTitle, selectStoreTitle, binding_sizeChips,
          sizeGuideProductDetails, storeRecyclerView, title, binding_toolbarLayout, total,
          totalAddedToCart, binding_v2);
    }
    // If, for example, productSizeVariantView were absent, id would be
    // R.id.productSizeVariantView, and its resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

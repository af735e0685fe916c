/*
 * Holds typed references to the views of the activity_product_details layout, so callers reach
 * them as fields instead of looking them up by ID. The static inflate methods build the layout
 * from R.layout.activity_product_details. The bind methods attach to a view tree that already
 * exists. Both routes return an instance whose fields the constructor fills once, from the
 * arguments it receives. Three fields, sizeChips, toolbarViewLayout and v2, hold the bindings of
 * nested layouts rather than plain views. The class is abstract, so a concrete subclass such as
 * ActivityProductDetailsBindingImpl supplies the views and the rebinding logic.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.ShowMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.rd.PageIndicatorView;
import com.skydoves.androidveil.VeilLayout;

/**
 * Extends ViewDataBinding, so an instance also carries the dirty-flag and rebind machinery that
 * the subclass drives through invalidateAll and executeBindings. Every view field is final and is
 * set only in the constructor.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatTextView brandTitleProductDetails;

  @NonNull
  public final MaterialCardView brandViewProductDetails;

  @NonNull
  public final AppCompatTextView btnDescription;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final MaterialButton imgWishList;

  @NonNull
  public final RelativeLayout itemCotainerProdutDetails;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final AppCompatImageView loadingImageProductDetails;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final View optionsLine;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final AppCompatTextView percentDiscountProductDetails;

  @NonNull
  public final RecyclerView productColorVariantRecyclerView;

  @NonNull
  public final LinearLayout productColorVariantView;

  /**
   * The subclass fills this from bindings[0], the slot mapBindings reserves for the layout root,
   * so this is the top view of the inflated tree.
   */
  @NonNull
  public final LinearLayout productDetailsLayout;

  @NonNull
  public final LinearLayout productDetailsView;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final AppCompatTextView productLabel;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final RatingBar productRating;

  @NonNull
  public final RecyclerView productSizeVariantRecyclerView;

  @NonNull
  public final LinearLayout productSizeVariantView;

  @NonNull
  public final AppCompatTextView productSku;

  @NonNull
  public final MaterialButton productTryIt;

  @NonNull
  public final MaterialButton reviewProductDetails;

  @NonNull
  public final RelativeLayout rlAddtoCart;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested layout's binding, not a View. The subclass builds it with
   * ChipsLayoutBinding.bind on the view found at slot 4, and passes null when that slot is empty.
   */
  @NonNull
  public final ChipsLayoutBinding sizeChips;

  @NonNull
  public final MaterialButton sizeGuideProductDetails;

  @NonNull
  public final AppCompatTextView skuTitleProductDetails;

  @NonNull
  public final LinearLayout suggestedProducts;

  @NonNull
  public final RecyclerView suggestedRecycler;

  /**
   * Like sizeChips, this holds a nested binding. The subclass wraps the view at slot 3 with
   * ToolbarViewBinding.bind, or passes null when that view is absent.
   */
  @NonNull
  public final ToolbarViewBinding toolbarViewLayout;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final ShowMoreTextView tvDescHowToUse;

  /**
   * Holds the binding of the included bell_cart_view layout. Unlike sizeChips and
   * toolbarViewLayout, it arrives already built at slot 5 through the subclass's sIncludes table.
   * The subclass registers it as a contained binding, so its changes and the lifecycle owner pass
   * through this binding.
   */
  @NonNull
  public final BellCartViewBinding v2;

  @NonNull
  public final VeilLayout veilLayout;

  @NonNull
  public final ConstraintLayout wishListRelativeLayout;

  @NonNull
  public final AppCompatTextView youMayAlsoLikeProductDetails;

  @NonNull
  public final View youMayAlsoLikeProductDetailsSeprator;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The subclass
   * passes 1 for _localFieldCount because it observes one child, v2. The subclass passes the view
   * arguments positionally, so their order must match this parameter list exactly, or views land
   * in the wrong fields or fail the casts there.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, AppCompatTextView brandName, AppCompatTextView brandTitleProductDetails,
      MaterialCardView brandViewProductDetails, AppCompatTextView btnDescription, ChipGroup chipGroup,
      TextView errorMessage, ViewPager imagePager, MaterialButton imgWishList,
      RelativeLayout itemCotainerProdutDetails, LinearLayout llDescription,
      AppCompatImageView loadingImageProductDetails, RelativeLayout mainView, TextView newPrice, TextView oldPrice,
      View optionsLine, PageIndicatorView pagerIndicator, AppCompatTextView percentDiscountProductDetails,
      RecyclerView productColorVariantRecyclerView, LinearLayout productColorVariantView,
      LinearLayout productDetailsLayout, LinearLayout productDetailsView, LinearLayout productInfoContainer,
      AppCompatTextView productLabel, AppCompatTextView productName, RatingBar productRating,
      RecyclerView productSizeVariantRecyclerView, LinearLayout productSizeVariantView,
      AppCompatTextView productSku, MaterialButton productTryIt, MaterialButton reviewProductDetails,
      RelativeLayout rlAddtoCart, NestedScrollView scrollView, ChipsLayoutBinding sizeChips,
      MaterialButton sizeGuideProductDetails, AppCompatTextView skuTitleProductDetails,
      LinearLayout suggestedProducts, RecyclerView suggestedRecycler, ToolbarViewBinding toolbarViewLayout,
      AppCompatTextView tvAddToCart, ShowMoreTextView tvDescHowToUse, BellCartViewBinding v2,
      VeilLayout veilLayout, ConstraintLayout wishListRelativeLayout,
      AppCompatTextView youMayAlsoLikeProductDetails, View youMayAlsoLikeProductDetailsSeprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.brandName = brandName;
    this.brandTitleProductDetails = brandTitleProductDetails;
    this.brandViewProductDetails = brandViewProductDetails;
    this.btnDescription = btnDescription;
    this.chipGroup = chipGroup;
    this.errorMessage = errorMessage;
    this.imagePager = imagePager;
    this.imgWishList = imgWishList;
    this.itemCotainerProdutDetails = itemCotainerProdutDetails;
    this.llDescription = llDescription;
    this.loadingImageProductDetails = loadingImageProductDetails;
    this.mainView = mainView;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.optionsLine = optionsLine;
    this.pagerIndicator = pagerIndicator;
    this.percentDiscountProductDetails = percentDiscountProductDetails;
    this.productColorVariantRecyclerView = productColorVariantRecyclerView;
    this.productColorVariantView = productColorVariantView;
    this.productDetailsLayout = productDetailsLayout;
    this.productDetailsView = productDetailsView;
    this.productInfoContainer = productInfoContainer;
    this.productLabel = productLabel;
    this.productName = productName;
    this.productRating = productRating;
    this.productSizeVariantRecyclerView = productSizeVariantRecyclerView;
    this.productSizeVariantView = productSizeVariantView;
    this.productSku = productSku;
    this.productTryIt = productTryIt;
    this.reviewProductDetails = reviewProductDetails;
    this.rlAddtoCart = rlAddtoCart;
    this.scrollView = scrollView;
    this.sizeChips = sizeChips;
    this.sizeGuideProductDetails = sizeGuideProductDetails;
    this.skuTitleProductDetails = skuTitleProductDetails;
    this.suggestedProducts = suggestedProducts;
    this.suggestedRecycler = suggestedRecycler;
    this.toolbarViewLayout = toolbarViewLayout;
    this.tvAddToCart = tvAddToCart;
    this.tvDescHowToUse = tvDescHowToUse;
    this.v2 = v2;
    this.veilLayout = veilLayout;
    this.wishListRelativeLayout = wishListRelativeLayout;
    this.youMayAlsoLikeProductDetails = youMayAlsoLikeProductDetails;
    this.youMayAlsoLikeProductDetailsSeprator = youMayAlsoLikeProductDetailsSeprator;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the new layout is added to
   * root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component, which may be null. inflateInternal inflates
   * activity_product_details with the given parent settings and returns the binding created for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The returned root is therefore detached and has no
   * parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, using the default component.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_product_details, because the layout ID
    // passed here selects which binding class is built.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}

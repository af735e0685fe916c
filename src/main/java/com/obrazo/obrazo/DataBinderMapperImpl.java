/*
 * Maps Android layout resource ids and view tag strings to data-binding classes for 27 layouts,
 * and maps binding-variable ids to names. A layout id first passes through a SparseIntArray to a
 * local number from 1 to 27, which picks a switch case. That case checks the root view's tag
 * string and builds the matching binding, or throws when the tag differs. Two holder classes,
 * loaded on first use, serve the reverse lookups: tag string to layout id, and variable id to
 * name. The static tables are filled once at class load and only read afterwards, and one more
 * mapper from the androidx baseAdapters package is reported as a dependency.
 */
package com.obrazo.obrazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.databinding.ActivityCancelBindingImpl;
import com.obrazo.obrazo.databinding.ActivityCodeBindingImpl;
import com.obrazo.obrazo.databinding.ActivityConfirmorderBindingImpl;
import com.obrazo.obrazo.databinding.ActivityMainBindingImpl;
import com.obrazo.obrazo.databinding.ActivityOrderDetailBindingImpl;
import com.obrazo.obrazo.databinding.ActivityPaymentBindingImpl;
import com.obrazo.obrazo.databinding.ActivityProductCommonListBindingImpl;
import com.obrazo.obrazo.databinding.ActivityProductDetailsBindingImpl;
import com.obrazo.obrazo.databinding.ActivityRatingReviewBindingImpl;
import com.obrazo.obrazo.databinding.ActivityReturnInfoBindingImpl;
import com.obrazo.obrazo.databinding.ActivitySearchProductBindingImpl;
import com.obrazo.obrazo.databinding.AdapterViewReturnsHistoryBindingImpl;
import com.obrazo.obrazo.databinding.BellCartViewBindingImpl;
import com.obrazo.obrazo.databinding.FragmentBrandBindingImpl;
import com.obrazo.obrazo.databinding.FragmentHomeBindingImpl;
import com.obrazo.obrazo.databinding.FragmentMoreBindingImpl;
import com.obrazo.obrazo.databinding.FragmentMyAccountBindingImpl;
import com.obrazo.obrazo.databinding.FragmentProductListBindingImpl;
import com.obrazo.obrazo.databinding.FragmentShopBindingImpl;
import com.obrazo.obrazo.databinding.OfferViewBindingImpl;
import com.obrazo.obrazo.databinding.PaymentMethodLayoutBindingImpl;
import com.obrazo.obrazo.databinding.RateReviewAdapterViewBindingImpl;
import com.obrazo.obrazo.databinding.SearchIconLayoutBindingImpl;
import com.obrazo.obrazo.databinding.ShippingMethodLayoutBindingImpl;
import com.obrazo.obrazo.databinding.TotalsLayoutBindingImpl;
import com.obrazo.obrazo.databinding.ViewAllLayoutBindingImpl;
import com.obrazo.obrazo.databinding.WishIconLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown inputs give null or 0 rather than an exception; only a known layout whose view has a
 * missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with no gaps. 0 is left free because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats anything not above 0 as unknown. Each number
   * must match exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYCANCEL = 1;

  private static final int LAYOUT_ACTIVITYCODE = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTCOMMONLIST = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYRATINGREVIEW = 9;

  private static final int LAYOUT_ACTIVITYRETURNINFO = 10;

  private static final int LAYOUT_ACTIVITYSEARCHPRODUCT = 11;

  private static final int LAYOUT_ADAPTERVIEWRETURNSHISTORY = 12;

  private static final int LAYOUT_BELLCARTVIEW = 13;

  private static final int LAYOUT_FRAGMENTBRAND = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMORE = 16;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 17;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 18;

  private static final int LAYOUT_FRAGMENTSHOP = 19;

  private static final int LAYOUT_OFFERVIEW = 20;

  private static final int LAYOUT_PAYMENTMETHODLAYOUT = 21;

  private static final int LAYOUT_RATEREVIEWADAPTERVIEW = 22;

  private static final int LAYOUT_SEARCHICONLAYOUT = 23;

  private static final int LAYOUT_SHIPPINGMETHODLAYOUT = 24;

  private static final int LAYOUT_TOTALSLAYOUT = 25;

  private static final int LAYOUT_VIEWALLLAYOUT = 26;

  private static final int LAYOUT_WISHICONLAYOUT = 27;

  /**
   * Translates R.layout ids, whose values are only fixed at build time, into the dense local
   * numbers used as switch labels. The initial capacity of 27 matches the 27 puts below, so the
   * array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout with its constant. A layout left out here can never reach its
    // switch case, so getDataBinder would return null for it even if the case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel, LAYOUT_ACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmorder, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_common_list, LAYOUT_ACTIVITYPRODUCTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_review, LAYOUT_ACTIVITYRATINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_info, LAYOUT_ACTIVITYRETURNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_product, LAYOUT_ACTIVITYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_returns_history, LAYOUT_ADAPTERVIEWRETURNSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bell_cart_view, LAYOUT_BELLCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_view, LAYOUT_OFFERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_layout, LAYOUT_PAYMENTMETHODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_review_adapter_view, LAYOUT_RATEREVIEWADAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_icon_layout, LAYOUT_SEARCHICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_method_layout, LAYOUT_SHIPPINGMETHODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.totals_layout, LAYOUT_TOTALSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_layout, LAYOUT_VIEWALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_icon_layout, LAYOUT_WISHICONLAYOUT);
  }

  /**
   * Builds the binding for a single root view. A tagged view of a known layout yields a new
   * binding object on each call, and an unknown layout yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 15, which selects the LAYOUT_FRAGMENTHOME case. A
    // layout id not in the table gives 0, skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag with one literal, construct the
      // binding on a match, and otherwise throw IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCANCEL: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw. The string follows the pattern layout/<name>_0
          // and must stay identical to the key for the same layout in InnerLayoutIdLookup.
          if ("layout/activity_cancel_0".equals(tag)) {
            return new ActivityCancelBindingImpl(component, view);
          }
          // Reaching here means the layout id was recognised but the view's tag names a different
          // layout or form. The received tag is put in the message so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODE: {
          if ("layout/activity_code_0".equals(tag)) {
            return new ActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirmorder_0".equals(tag)) {
            return new ActivityConfirmorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCOMMONLIST: {
          if ("layout/activity_product_common_list_0".equals(tag)) {
            return new ActivityProductCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATINGREVIEW: {
          if ("layout/activity_rating_review_0".equals(tag)) {
            return new ActivityRatingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNINFO: {
          if ("layout/activity_return_info_0".equals(tag)) {
            return new ActivityReturnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPRODUCT: {
          if ("layout/activity_search_product_0".equals(tag)) {
            return new ActivitySearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIEWRETURNSHISTORY: {
          if ("layout/adapter_view_returns_history_0".equals(tag)) {
            return new AdapterViewReturnsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_view_returns_history is invalid. Received: " + tag);
        }
        case  LAYOUT_BELLCARTVIEW: {
          if ("layout/bell_cart_view_0".equals(tag)) {
            return new BellCartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bell_cart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRAND: {
          if ("layout/fragment_brand_0".equals(tag)) {
            return new FragmentBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERVIEW: {
          if ("layout/offer_view_0".equals(tag)) {
            return new OfferViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODLAYOUT: {
          if ("layout/payment_method_layout_0".equals(tag)) {
            return new PaymentMethodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEREVIEWADAPTERVIEW: {
          if ("layout/rate_review_adapter_view_0".equals(tag)) {
            return new RateReviewAdapterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_review_adapter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHICONLAYOUT: {
          if ("layout/search_icon_layout_0".equals(tag)) {
            return new SearchIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_icon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGMETHODLAYOUT: {
          if ("layout/shipping_method_layout_0".equals(tag)) {
            return new ShippingMethodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_method_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALSLAYOUT: {
          if ("layout/totals_layout_0".equals(tag)) {
            return new TotalsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for totals_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALLLAYOUT: {
          if ("layout/view_all_layout_0".equals(tag)) {
            return new ViewAllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHICONLAYOUT: {
          if ("layout/wish_icon_layout_0".equals(tag)) {
            return new WishIconLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wish_icon_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the 27 cases above either returns or
    // throws and together they cover every local number.
    return null;
  }

  /**
   * Variant that receives several root views for one layout; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since that read would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so for a known layout with a tagged first view, execution
      // leaves the switch and returns null. A missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as layout/fragment_home_0 into
   * R.layout.fragment_home. Null and unknown tags both give 0, so 0 must not be read as a real
   * layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class and its map are built on first access here. The map returns a boxed
    // Integer, and testing it for null before the implicit unboxing avoids a NullPointerException
    // for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local binding id: for example, 3 gives returnInfo and 0 gives
   * _all. Ids outside 0 to 6 give null, which SparseArray.get returns for a missing key, and that
   * null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one other mapper, from the androidx baseAdapters package. A new instance is created on
   * each call, and the list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids 0 to 6 to their names. As a nested static holder, it is initialised
   * only when convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for _all, and the remaining ids follow the alphabetical order of the
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "paymentMethodItem");
      sKeys.put(2, "rateDtls");
      sKeys.put(3, "returnInfo");
      sKeys.put(4, "shippingMethodsItem");
      sKeys.put(5, "time");
      sKeys.put(6, "totalItem");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag literals in getDataBinder. Its
   * 27 entries are in the same order as INTERNAL_LAYOUT_ID_LOOKUP. It is loaded on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Every key ends in _0. Adding or renaming a layout needs matching edits here, in the switch
      // and in INTERNAL_LAYOUT_ID_LOOKUP, or a tag and its layout id would disagree.
      sKeys.put("layout/activity_cancel_0", com.obrazo.obrazo.R.layout.activity_cancel);
      sKeys.put("layout/activity_code_0", com.obrazo.obrazo.R.layout.activity_code);
      sKeys.put("layout/activity_confirmorder_0", com.obrazo.obrazo.R.layout.activity_confirmorder);
      sKeys.put("layout/activity_main_0", com.obrazo.obrazo.R.layout.activity_main);
      sKeys.put("layout/activity_order_detail_0", com.obrazo.obrazo.R.layout.activity_order_detail);
      sKeys.put("layout/activity_payment_0", com.obrazo.obrazo.R.layout.activity_payment);
      sKeys.put("layout/activity_product_common_list_0", com.obrazo.obrazo.R.layout.activity_product_common_list);
      sKeys.put("layout/activity_product_details_0", com.obrazo.obrazo.R.layout.activity_product_details);
      sKeys.put("layout/activity_rating_review_0", com.obrazo.obrazo.R.layout.activity_rating_review);
      sKeys.put("layout/activity_return_info_0", com.obrazo.obrazo.R.layout.activity_return_info);
      sKeys.put("layout/activity_search_product_0", com.obrazo.obrazo.R.layout.activity_search_product);
      sKeys.put("layout/adapter_view_returns_history_0", com.obrazo.obrazo.R.layout.adapter_view_returns_history);
      sKeys.put("layout/bell_cart_view_0", com.obrazo.obrazo.R.layout.bell_cart_view);
      sKeys.put("layout/fragment_brand_0", com.obrazo.obrazo.R.layout.fragment_brand);
      sKeys.put("layout/fragment_home_0", com.obrazo.obrazo.R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", com.obrazo.obrazo.R.layout.fragment_more);
      sKeys.put("layout/fragment_my_account_0", com.obrazo.obrazo.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_product_list_0", com.obrazo.obrazo.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_shop_0", com.obrazo.obrazo.R.layout.fragment_shop);
      sKeys.put("layout/offer_view_0", com.obrazo.obrazo.R.layout.offer_view);
      sKeys.put("layout/payment_method_layout_0", com.obrazo.obrazo.R.layout.payment_method_layout);
      sKeys.put("layout/rate_review_adapter_view_0", com.obrazo.obrazo.R.layout.rate_review_adapter_view);
      sKeys.put("layout/search_icon_layout_0", com.obrazo.obrazo.R.layout.search_icon_layout);
      sKeys.put("layout/shipping_method_layout_0", com.obrazo.obrazo.R.layout.shipping_method_layout);
      sKeys.put("layout/totals_layout_0", com.obrazo.obrazo.R.layout.totals_layout);
      sKeys.put("layout/view_all_layout_0", com.obrazo.obrazo.R.layout.view_all_layout);
      sKeys.put("layout/wish_icon_layout_0", com.obrazo.obrazo.R.layout.wish_icon_layout);
    }
  }
}

/*
 * Loads and shows a paged grid of products for one of four listing kinds (category, brand, flash
 * deal or celebrity), chosen by the host intent's openFrom extra with a typeId extra.
 * getProductList is the single loading path. It fills the shared productListBodyParams, calls the
 * endpoint for the current openFrom through an Rx request and parses the JSON per kind into
 * products, productTotal, banner, sort options and a one-time side category menu. Scrolling, sort
 * choices and filter results all lead back to it, sort and filter after clearData resets to page
 * 1. Cart and wishlist taps send Volley requests, refresh the toolbar counts from AppPrefs and log
 * analytics events.
 */
package com.obrazo.obrazo.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.activity.NotificationActivity
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.ProductListActivity
import com.obrazo.obrazo.activity.SearchProductActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.ProductListAdapter
import com.obrazo.obrazo.adapter.category.MainCategoryAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.FlyCartAnimation
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.contracts.FilterActivityContract
import com.obrazo.obrazo.databinding.FragmentProductListBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.dialog.ProductSortDialog
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CelebrityItem
import com.obrazo.obrazo.models.DeepLinkModel
import com.obrazo.obrazo.models.ProductListBodyParams
import com.obrazo.obrazo.models.filters.FilterBodyParams
import com.obrazo.obrazo.models.filters.FilterDataType
import com.obrazo.obrazo.models.filters.FilterMenuItem
import com.obrazo.obrazo.models.filters.FilterResponse
import com.obrazo.obrazo.models.filters.FilterTypes
import com.obrazo.obrazo.models.productList.brandProducts.Manufacturers
import com.obrazo.obrazo.models.productList.brandProducts.ProductResponse
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.obrazo.obrazo.models.productList.brandProducts.SortsItem
import com.obrazo.obrazo.models.productList.categoryProducts.CategoryProductResponse
import com.obrazo.obrazo.models.productList.categoryProducts.FilterGroup
import com.obrazo.obrazo.models.shop.ChildrenItem
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.jakewharton.rxbinding4.view.clicks
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Implements MainCategoryAdapter.OnItemClickListener so that rows of the side category menu built
 * in getProductList open another category listing through getCategoryProductsCallback.
 */
class ProductListFragment : BaseFragment(), MainCategoryAdapter.OnItemClickListener {

    /**
     * Integer list taken from the result intent in onActivityResult when request code 1 returns
     * RESULT_OK; it is replaced, not merged, on each such result.
     */
    private var ids: ArrayList<Int>? = null
    /**
     * Path read from a flash-deal response's moduleData; createProductLink sends it as the Id
     * parameter when openFrom is 3. It stays empty until the first flash-deal page has been
     * parsed.
     */
    private var flashDealId: String = ""


    /**
     * Becomes true after the first category or flash-deal response, so the side category menu is
     * set up only once; clearData does not reset it, so later reloads leave the menu's adapter
     * alone.
     */
    private var isExpand = false
    /**
     * Banner URL for brand and celebrity listings, also used as the content image of a shared
     * link; category and flash-deal banners are loaded straight into the view and not kept here.
     */
    private var bannerImageUrl: String = ""
    /**
     * lateinit and assigned only in setProductsList, so the scroll listener added by setLoadMore
     * depends on setProductsList running first, which is the order onViewCreated uses.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Built only when the fragment has a context, so every use goes through a safe call.
     */
    private var productListAdapter: ProductListAdapter? = null
    /**
     * Products loaded so far across pages, in response order; a page-1 response replaces the
     * contents and later pages append. The adapter is constructed with this list.
     */
    private val products = ArrayList<ProductsItem>()
    /**
     * Manufacturers block from the latest successful brand or celebrity response; its headingTitle
     * is the brand value in the view-list analytics event.
     */
    private var manufacturers: Manufacturers? = null
    /**
     * Created once in onViewCreated when an activity is present and shown after each successful
     * add to cart.
     */
    private var addedToCartDialog: AddedToCartDialog? = null
    /**
     * True while productTotal is larger than the number of loaded products; onLoadMore ignores
     * scroll requests while it is false, and a failed request also sets it false until clearData.
     */
    private var paginationEnable = true
    /**
     * 1-based page number sent with each request; only page 1 asks the server for main categories
     * and sort options.
     */
    private var page = 1
    /**
     * Sent once as the limit parameter when productListBodyParams is first filled.
     */
    private val pageLimit = 20
    /**
     * Listing kind from the intent: 1 category, 2 brand, 3 flash deal (also the default), 7
     * celebrity. Any other value uses the category endpoint and the CATEGORY filter type, with no
     * id sent.
     */
    private var openFrom = 0
    /**
     * Created at most once, from the first category response's categories or, for flash deals,
     * from the CATEGORYLIST extra, then kept.
     */
    private var mainCategoryAdapter: MainCategoryAdapter? = null
    private var categories: ArrayList<ChildrenItem>? = null
    /**
     * Set only when the intent has CELEBRITY_ITEM; its id, code and name go into add-to-cart
     * parameters and into a deep link saved after a successful add.
     */
    private var celebrityItem: CelebrityItem? = null
    /**
     * Sort picked in the sort dialog; once set, its value and order are sent with every later page
     * and survive clearData.
     */
    private var sortItem: SortsItem? = null
    /**
     * Sort options from the latest page-1 response; the sort button opens nothing while this is
     * empty.
     */
    private val sortsItems = mutableListOf<SortsItem>()
    private val filterGroups = mutableListOf<FilterGroup>()
    /**
     * Replaced from the result intent in onActivityResult; until then it is an empty map.
     */
    private var appliedFilterGroupWithFilterIds = hashMapOf<Int, ArrayList<Int>>()
    /**
     * Last parsed category response, read when the side menu is built from its categories.
     */
    private var categoryProductResponse: CategoryProductResponse? = null
    /**
     * Filter state exchanged with the filter screen. The filter button creates it on the first
     * tap, so from then on every request carries a filter body built from it, even an empty one,
     * and shows the filter dot.
     */
    private var filterResponse: FilterResponse? = null
    /**
     * View binding set in onCreateView and read through safe calls throughout the class.
     */
    private var productListFragmentBinding: FragmentProductListBinding? = null
    /**
     * Currency code read once in onViewCreated and passed to the cart and wishlist event logs.
     */
    private var currencyCode: String? = null
    /**
     * Total product count the server reports for the current listing; compared with products.size
     * to decide whether more pages exist.
     */
    private var productTotal = 0
    /**
     * Compared with the current API DOMAIN in setProductsList; while it is empty that reset is
     * skipped.
     */
    private var storeDomain = ""
    /**
     * From the IgnoreStoreKey extra; when true the request's ignoreStore is forced to "1" and
     * product details are opened with the same flag.
     */
    private var ignoreStore = false

    companion object {
        const val TAG = "ProductListFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for options-menu callbacks from its host activity.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated from the fragment's own layoutInflater without attaching to the container; if
        // the binding were null an empty View of the activity is returned so the framework still
        // receives a view.
        productListFragmentBinding = FragmentProductListBinding.inflate(layoutInflater)
        return productListFragmentBinding?.root ?: View(activity)
    }

    /**
     * Reads every intent extra before setProductsList because its first request depends on
     * openFrom, ignoreStore and celebrityItem. setProductsList must also precede setLoadMore,
     * which uses mLayoutManager and the adapter's listener, while setClick and setToolBarView look
     * views up under view, which exists at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity?.intent?.hasExtra("CELEBRITY_ITEM") == true) {
            celebrityItem = activity?.intent?.getParcelableExtra("CELEBRITY_ITEM")
            activity?.title = celebrityItem?.celebrityName
            // The title becomes the celebrity's name, and the products heading switches to the
            // my_picks string only when a non-empty celebrity id is present.
            if (!celebrityItem?.celebrityId.isNullOrEmpty()) {
                productListFragmentBinding?.productsTitle?.text = getString(R.string.my_picks)
            }
        }

        val celebrityCoupon = AppPrefs.getCelebrityCoupon(activity)
        // A stored celebrity coupon is saved once as a deep-link promo code and then cleared in
        // AppPrefs, so reopening the screen doesn't save it again.
        if (!celebrityCoupon.isNullOrEmpty()) {
            val deepLinkModel = DeepLinkModel()
            deepLinkModel.promoCode = celebrityCoupon
            deepLinkService?.saveDeepLink(deepLinkModel)
            AppPrefs.setCelebrityCoupon(activity, "")
        }

        // Missing extras or a missing activity give ignoreStore false and openFrom 3, the
        // flash-deal kind.
        ignoreStore = activity?.intent?.getBooleanExtra("IgnoreStoreKey", false) ?: false
        activity?.let { addedToCartDialog = AddedToCartDialog(it) }
        openFrom = activity?.intent?.getIntExtra("openFrom", 3) ?: 3
        currencyCode = MySingleton.getInstance(context).getData("currency")

        setProductsList()
        setToolBarClicks()
        productListFragmentBinding?.btnFilter?.setOnClickListener {

            // The same filterResponse is reused between launches so earlier selections are passed
            // back to the filter screen; its id is the typeId extra, and flash deal (3) or any
            // unknown openFrom maps to CATEGORY.
            if (filterResponse == null) filterResponse = FilterResponse()
            filterResponse?.apply {
                id = activity?.intent?.getStringExtra("typeId")
                filterDataType = when (openFrom) {
                    1 -> FilterDataType.CATEGORY
                    2 -> FilterDataType.BRAND
                    7 -> FilterDataType.CELEBRITY
                    else -> FilterDataType.CATEGORY
                }
            }

            // The result is handled by openFilterActivity, which reloads from page 1.
            openFilterActivity.launch(filterResponse)
        }
        setLoadMore()
        setClick()
        setToolBarView()
    }

    private fun setToolBarClicks() {
        // Search opens with an empty keyword; the wish button sends logged-out users to login
        // instead of the wishlist.
        productListFragmentBinding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(activity, SearchProductActivity::class.java)
            intent.putExtra("keywordKey", "")
            startActivity(intent)
        }

        productListFragmentBinding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            if (AppPrefs.isLoggedIn(context)) {
                startActivity(Intent(context, WishListActivity::class.java))
            } else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    private fun setToolBarView() {
        // Under MainActivity the cart icon is hidden while search and logo show; share is hidden
        // for flash deal (3) and celebrity (7) listings, for which no brand or category link is
        // built.
        view?.findViewById<View>(R.id.cart)?.visibility = if (activity is MainActivity) View.GONE else View.VISIBLE
        view?.findViewById<View>(R.id.searchLayout)?.visibility = if (activity is MainActivity) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.logo)?.visibility = if (activity is MainActivity) View.VISIBLE else View.GONE
        productListFragmentBinding?.bellCart?.share?.visibility = if (openFrom == 3 || openFrom == 7) View.GONE else View.VISIBLE

        if (activity is MainActivity) {
            productListFragmentBinding?.toolbarLayout?.toolbar?.let { setupToolbar(it) }
        } else {
            // Any host other than MainActivity is cast to ProductListActivity without a check, so
            // the fragment may only be placed in one of these two activities.
            productListFragmentBinding?.toolbarLayout?.toolbar?.let { (activity as ProductListActivity).setToolBar(it) }
        }
    }

    /* Load more pagination */
    private fun setLoadMore() {
        productListFragmentBinding?.productList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls are checked. Example: 20 items loaded, first visible
                // position 14 and 6 children on screen give 6 + 14 = 20, which reaches 20, so the
                // next page is requested unless the loading row is already last.
                if (dy > 0) {
                    val visibleItemCount: Int = mLayoutManager.childCount
                    val totalItemCount: Int = mLayoutManager.itemCount
                    val firstVisibleItemPosition: Int = (mLayoutManager as GridLayoutManager?)!!.findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        // A trailing item with id "-1" is the loading row
                        if (productListAdapter?.products?.last()?.id != "-1") {
                            // Goes through the adapter's listener set in setProductsList, so the
                            // paginationEnable check in onLoadMore decides whether a request is
                            // sent.
                            productListAdapter?.onItemClickListener?.onLoadMore()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the notification-ignore flag that getProductList reads when it first fills the
        // ignoreStore parameter.
        AppPrefs.setNotificationIgnore(activity, false)
    }

    private fun setupSortList(sorts: List<SortsItem>?) {
        // Called on every page-1 response; replaces the options, and rebinding the button each
        // time keeps a single click listener.
        sortsItems.clear()
        if (sorts != null) sortsItems.addAll(sorts)

        productListFragmentBinding?.btnSort?.setOnClickListener {
            openSortByDialog()
        }
    }

    private fun openSortByDialog() {
        // The selection listener is set on the dialog instance after show; the chosen item
        // restarts the list with the new sort.
        if (sortsItems.size > 0) {
            val productSortDialog = ProductSortDialog.newInstance(sortsItems)
            activity?.supportFragmentManager?.let { productSortDialog.show(it, "sortBy") }
            productSortDialog.setOnItemSelectedListener { _, item -> sortProductsAndUpdateUi(item) }
        }
    }

    private fun sortProductsAndUpdateUi(item: SortsItem) {
        // sortItem is stored before the reload so getProductList copies its value and order into
        // the request.
        sortItem = item
        clearData()
        getProductList()
    }

    private fun clearData() {
        // Resets paging to page 1 with pagination on, hides banner and side menu and empties both
        // the fragment's and the adapter's product lists; isExpand, sortItem and filterResponse
        // are kept, so the reload keeps the current sort and filters.
        page = 1
        productTotal = 0
        paginationEnable = true
        productListFragmentBinding?.bannerImage?.visibility = View.GONE
        productListFragmentBinding?.productList?.scrollToPosition(0)
        products.clear()
        productListFragmentBinding?.expandableCategoryListView?.visibility = View.GONE
        productListAdapter?.products?.clear()
        productListAdapter?.notifyDataSetChanged()
    }

    fun setClick() {
        // Click streams from RxBinding; cart and bell are found by id under the fragment view,
        // share through the binding.
        view?.findViewById<View>(R.id.cart)?.let { it.clicks().subscribe { startActivity(CartListActivity.getCartIntent(context)) } }
        view?.findViewById<View>(R.id.bell)?.let { it.clicks().subscribe { startActivity(Intent(context, NotificationActivity::class.java)) } }
        productListFragmentBinding?.bellCart?.share?.let { it.clicks().subscribe { createProductLink() } }
    }

    private fun createProductLink() {
        try {
            // The link's title is the activity title and its image is bannerImageUrl, which is
            // empty for category and flash-deal listings.
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(activity?.title?.toString() ?: "")
                .setContentImageUrl(bannerImageUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(
                    ContentMetadata()
                        .addCustomMetadata("\$marketing_title", if (openFrom == 2) "brand" else "category")
                        .addCustomMetadata("Id", when (openFrom) {
                            // Id is the typeId extra for category and brand, the flash deal's path
                            // for 3, and empty for any other kind, such as celebrity.
                            1 -> activity?.intent?.getStringExtra("typeId")
                            2 -> activity?.intent?.getStringExtra("typeId")
                            3 -> flashDealId
                            else -> ""
                        })
                )

            // The same Id rule is repeated as a control parameter of the link.
            val linkProperties = LinkProperties()
                .setFeature("sharing")
                .addControlParameter("Id", when (openFrom) {
                    1 -> activity?.intent?.getStringExtra("typeId")
                    2 -> activity?.intent?.getStringExtra("typeId")
                    3 -> flashDealId
                    else -> ""
                })
                .addControlParameter("typeId", if (openFrom == 2) "4" else "2")
                .addControlParameter("custom_random", Calendar.getInstance().timeInMillis.toString())

            // Link creation is asynchronous; when it returns, a plain-text chooser shares the
            // activity title, a newline and the returned URL.
            activity?.let { activity ->
                branchUniversalObject.generateShortUrl(activity, linkProperties) { url, error ->
                    ShareCompat.IntentBuilder(activity)
                        .setType("text/plain")
                        .setText("${this@ProductListFragment.activity?.title}\n$url")
                        .setChooserTitle(getString(R.string.share_product))
                        .startChooser()
                }
            }

        } catch (exception: Exception) {
            // Any exception while building the link is printed and nothing is shared.
            exception.printStackTrace()
        }
    }

    /* Brands, Category and flash deal product list as grid view */
    private fun setProductsList() {
        // Four columns on tablets, two otherwise.
        mLayoutManager = GridLayoutManager(context, if (AppUtils.isTablet(activity)) 4 else 2)
        productListFragmentBinding?.productList?.layoutManager = mLayoutManager
        productListFragmentBinding?.productList?.setHasFixedSize(true)
        productListAdapter = context?.let { ProductListAdapter(it, products) }
        productListFragmentBinding?.productList?.adapter = productListAdapter

        (mLayoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Product items take one column and the loading row takes two, so on a phone the
            // loading row fills a whole row.
            override fun getSpanSize(position: Int): Int {
                val viewType = productListAdapter?.getItemViewType(position)
                return if (viewType == productListAdapter?.VIEW_TYPE_ITEM) 1 else if (viewType == productListAdapter?.VIEW_TYPE_LOADING) 2 else 1
            }
        }

        (activity as? MainActivity)?.let { mainActivity ->
            if (storeDomain.isNotEmpty() && storeDomain != ApiConstantsUtils.getApiConstants(mainActivity).DOMAIN) {
                // When hosted by MainActivity and the stored storeDomain differs from the current
                // API DOMAIN, paging and both product lists reset before the first load.
                page = 1
                products.clear()
                productListAdapter?.products?.clear()
                productListAdapter?.notifyDataSetChanged()
            }
        }

        // First page request; the adapter listener below is attached right after it is issued.
        getProductList()

        /* Grid view list click listener */
        productListAdapter?.setItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                try {
                    // The bounds check drops taps on positions beyond the loaded products, such as
                    // the trailing loading row.
                    if (products.size > pos && context!= null) {
                        startProductDetails(pos)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onWishListClick(pos: Int) {
                try {
                    if (AppPrefs.isLoggedIn(activity)) {
                        // The heart is flipped and redrawn before the request, and the server call
                        // then follows the new state: remove if it was on, add if it was off.
                        if (products[pos].isWishlistStatus) {
                            products[pos].isWishlistStatus = false
                            productListAdapter?.notifyDataSetChanged()
                            removeFromWishList(pos)
                        } else {
                            products[pos].isWishlistStatus = true
                            productListAdapter?.notifyDataSetChanged()
                            addToWishList(pos)
                        }
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onCartClick(pos: Int, view: View) {
                // In-stock items go to addToCart and the cart analytics event; out-of-stock items
                // only show a message with the product id.
                if (products[pos].isStock) {
                    addToCart(pos, view)
                    addAdjustAdToCart(products[pos])
                } else {
                    AppUtils.showOutOfStockMsg(context, products[pos].id ?: "")
                }
            }

            override fun onLoadMore() {
                // Each scroll-triggered call advances page by one, only while the last response
                // said more products remain.
                if (paginationEnable) {
                    page++
                    getProductList()
                }
            }
        })
    }

    private fun startProductDetails(pos: Int) {
        // Opens product details with the product name, its id and the ignoreStore flag of this
        // listing.
        startActivity(ProductDetailsActivity.getProductDetailsIntent(context, products[pos].name, products[pos].id, ignoreStore))
    }

    /**
     * One body object shared by every request of this fragment; fields set on earlier calls, such
     * as filter, sort and ids, stay set until overwritten.
     */
    val productListBodyParams = ProductListBodyParams()
    /**
     * Shows a shimmer on the first page and a loading row on later ones, fills
     * productListBodyParams, requests the endpoint for openFrom off the main thread and parses the
     * response on it. The request is added to autoDisposable.
     */
    private fun getProductList() {
        showEmptyProductText(false)
        if (products.isEmpty()) {
            showShimmer(true)
        } else {
            productListAdapter?.showLoading(true)
            // notifyDataSetChanged is posted because this path runs inside onScrolled, and
            // RecyclerView rejects adapter notifications while it is scrolling or computing
            // layout.
            productListFragmentBinding?.productList?.post { productListAdapter?.notifyDataSetChanged() }
        }

        // Token, width, ignoreStore and limit are filled only while the token is empty, so
        // normally once; ignoreStore is "1" if the notification-ignore preference or this
        // fragment's ignoreStore flag is set, otherwise "0".
        if (productListBodyParams.token.isNullOrEmpty()) {
            productListBodyParams.token = AppPrefs.getDeviceToken(context)
            productListBodyParams.width = AppUtils.getImageSize(activity).toString()
            productListBodyParams.ignoreStore = if (AppPrefs.isNotificationIgnore(activity)) "1" else "0"
            if (ignoreStore) {
                productListBodyParams.ignoreStore = "1"
            }
            productListBodyParams.limit = "" + pageLimit
        }
        // Example: on the third scroll-triggered load page is 3, so page is "3" and both required
        // flags are false; after clearData they are true again.
        productListBodyParams.page = page.toString()
        productListBodyParams.mainCategoriesRequired = page == 1
        productListBodyParams.sortRequired = page == 1

        if (filterResponse != null) {
            // The filter body is rebuilt from filterResponse on every request, so each page
            // carries the current selections.
            productListBodyParams.filter = getFilterBody()
            productListFragmentBinding?.filterDotItem?.visibility = View.VISIBLE
        }

        // Without a chosen sort nothing is written here and the server's default order applies to
        // page 1.
        sortItem?.apply {
            productListBodyParams.sort = value ?: ""
            productListBodyParams.order = order ?: ""
        }

        // Category sends typeId as path, brand as manufacturerId, celebrity as celebrityId; flash
        // deal sends no id.
        when (openFrom) {
            1 -> productListBodyParams.path = activity?.intent?.getStringExtra("typeId")
            2 -> productListBodyParams.manufacturerId = activity?.intent?.getStringExtra("typeId")
            7 -> productListBodyParams.celebrityId = activity?.intent?.getStringExtra("typeId")
        }

        activity?.let { fragmentActivity ->
            autoDisposable.add(
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(fragmentActivity).BASEURL).getProductList(
                    productListBodyParams, when (openFrom) {
                        1 -> ApiConstantsUtils.getApiConstants(fragmentActivity).GET_CATEGORY_PRODUCTS
                        2 -> ApiConstantsUtils.getApiConstants(fragmentActivity).GET_BRAND_PRODUCTS
                        3 -> ApiConstantsUtils.getApiConstants(fragmentActivity).flashDeals
                        7 -> ApiConstantsUtils.getApiConstants(fragmentActivity).GET_CELEBRITIES_PRODUCTS
                        else -> ApiConstantsUtils.getApiConstants(fragmentActivity).GET_CATEGORY_PRODUCTS
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: JsonElement? ->
                        if (response != null) {
                            // A null response changes nothing: the shimmer or loading row stays
                            // and no empty text is shown.
                            val responseString = response.toString()
                            // The side menu container is shown on any response; the category and
                            // flash-deal branches may hide it again.
                            productListFragmentBinding?.expandableCategoryListView?.visibility = View.VISIBLE
                            if (products.isEmpty()) {
                                showShimmer(false)
                            } else {
                                productListAdapter?.hideLoading()
                                productListFragmentBinding?.productList?.post { productListAdapter?.notifyDataSetChanged() }
                            }
                            VolleyApiRequest.formatUtf8(responseString)
                            Log.i("Product_List_Response", responseString)
                            try {
                                // Each kind parses a different shape: category and flash deal
                                // through parseCategoryProduct, brand and celebrity through
                                // parseProductResponse with a manufacturers block.
                                when (openFrom) {
                                    1 -> {
                                        val jsonObject = JSONObject(responseString)
                                        // The banner is categoryData.banner when both keys exist,
                                        // otherwise empty, which hides the banner view.
                                        val bannerImage =
                                            if (jsonObject.has("categoryData") && jsonObject.getJSONObject("categoryData").has("banner")) jsonObject.getJSONObject("categoryData")
                                                .getString("banner") else ""
                                        activity?.let { activity ->
                                            productListFragmentBinding?.bannerImage?.visibility = if (bannerImage.isNotEmpty()) View.VISIBLE else View.GONE
                                            productListFragmentBinding?.bannerImage?.let { image ->
                                                Glide.with(activity).load(bannerImage)
                                                    .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate()).into(image)
                                            }
                                        }
                                        // A response without categoryData stops pagination but
                                        // leaves the loaded products on screen.
                                        categoryProductResponse = VolleyApiRequest.parseCategoryProduct(responseString)
                                        if (categoryProductResponse?.categoryData != null) {
                                            categoryProductResponse?.apply {
                                                if (error == 0) {
                                                    /* Set product */
                                                    if (page == 1) products.clear()
                                                    // productTotal is the server's count for the whole
                                                    // listing, not for this page.
                                                    productTotal = categoryData?.productTotal?.toInt() ?: 0
                                                    products.addAll(categoryData?.products ?: ArrayList())
                                                    // Example: productTotal 45 and 20 per page gives 20
                                                    // then 40 loaded with pagination on, and 45 after
                                                    // page 3, which turns it off and removes the loading
                                                    // row.
                                                    paginationEnable = productTotal > products.size
                                                    if (!paginationEnable) productListAdapter?.showLoading(false)
                                                    productListAdapter?.notifyDataSetChanged()
                                                    // Sort options come only with page 1 because
                                                    // sortRequired is sent only then.
                                                    if (page == 1) setupSortList(categoryData?.sorts ?: arrayListOf())
                                                } else if (activity != null) (activity as BaseActivity).checkToken(error, message ?: "")
                                            }
                                        } else {
                                            paginationEnable = false
                                        }

                                        /* Side menu */
                                        if (!isExpand) {
                                            // On the first response the menu is built from the
                                            // response's categories and shown; if an adapter
                                            // already existed it is hidden instead.
                                            productListFragmentBinding?.expandableCategoryListView?.let { categoryListView ->
                                                if (mainCategoryAdapter == null) {
                                                    categoryProductResponse?.categoryData?.categories?.let { categoryList ->
                                                        categories = categoryList
                                                        mainCategoryAdapter = MainCategoryAdapter(this, categoryList, false)
                                                        productListFragmentBinding?.expandableCategoryListView?.setAdapter(mainCategoryAdapter)
                                                    }
                                                    categoryListView.visibility = View.VISIBLE
                                                } else {
                                                    categoryListView.visibility = View.GONE
                                                }
                                            }
                                            // The top line follows the menu's visibility,
                                            // defaulting to visible if it can't be read.
                                            productListFragmentBinding?.topLine?.visibility = productListFragmentBinding?.expandableCategoryListView?.visibility ?: View.VISIBLE
                                        }
                                        // Set after the block so every later category page skips
                                        // the menu setup.
                                        isExpand = true

                                        // Logs only the products of this page, not the accumulated
                                        // list.
                                        addViewItemListToAdjust(categoryProductResponse?.categoryData?.products ?: arrayListOf())
                                    }
                                    2 -> {
                                        // Reset per response so a banner from an earlier brand
                                        // page doesn't linger.
                                        bannerImageUrl = ""
                                        try {
                                            val jsonObject = JSONObject(responseString)
                                            if (jsonObject.has("banner")) {
                                                // Only the first element of the banner array is
                                                // read; a parse failure keeps the empty value and
                                                // the product parsing below still runs.
                                                bannerImageUrl = jsonObject.getJSONArray("banner").getJSONObject(0).getString("image")
                                            }
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                        }

                                        val productResponse: ProductResponse? = VolleyApiRequest.parseProductResponse(responseString)
                                        if (productResponse != null && productResponse.error == 0) {
                                            /* Set product */
                                            if (page == 1) products.clear()
                                            productTotal = productResponse.manufacturers?.productTotal?.toInt() ?: 0
                                            // On success the manufacturers' brandBanner replaces
                                            // the value above, and an absent brandBanner leaves
                                            // the URL empty and the banner view hidden.
                                            bannerImageUrl = productResponse.manufacturers?.brandBanner ?: ""
                                            if (activity != null) {
                                                productListFragmentBinding?.bannerImage?.visibility = if (bannerImageUrl.isNotEmpty()) View.VISIBLE else View.GONE
                                                productListFragmentBinding?.bannerImage?.let { image ->
                                                    Glide.with(activity!!).load(bannerImageUrl)
                                                        .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate()).into(image)
                                                }
                                            }
                                            manufacturers = productResponse.manufacturers
                                            manufacturers?.let {
                                                products.addAll(manufacturers?.products ?: ArrayList())
                                                // Pagination is recomputed only when a manufacturers
                                                // block is present; otherwise the previous value
                                                // stands.
                                                paginationEnable = productTotal > products.size
                                                if (!paginationEnable) productListAdapter?.showLoading(false)
                                            }
                                            productListAdapter?.notifyDataSetChanged()
                                            if (page == 1) setupSortList(productResponse.manufacturers?.sorts)
                                            addViewItemListToAdjust(manufacturers?.products ?: ArrayList())
                                        } else {
                                            // With a non-zero error the token check in the host
                                            // activity handles the error code and message.
                                            if (activity != null) (activity as BaseActivity).checkToken(productResponse!!.error, productResponse.message)
                                        }
                                    }
                                    3 -> {
                                        // Flash deals use the category response shape and the same
                                        // categoryData.banner rule as category listings.
                                        val jsonObject = JSONObject(responseString)
                                        val bannerImage =
                                            if (jsonObject.has("categoryData") && jsonObject.getJSONObject("categoryData").has("banner")) jsonObject.getJSONObject("categoryData").getString("banner")
                                                else ""

                                        if (activity != null) {
                                            productListFragmentBinding?.bannerImage?.visibility = if (bannerImage.isNotEmpty()) View.VISIBLE else View.GONE
                                            productListFragmentBinding?.bannerImage?.let { image ->
                                                Glide.with(activity!!).load(bannerImage)
                                                    .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate()).into(image)
                                            }
                                        }

                                        val flashDealResponse = VolleyApiRequest.parseCategoryProduct(responseString)
                                        // Saved before the error check so the share link can use
                                        // the deal's path even when the page has no products.
                                        flashDealId = flashDealResponse?.moduleData?.path ?: ""
                                        if (flashDealResponse?.categoryData != null) {
                                            flashDealResponse?.apply {
                                                if (error == 0) {
                                                    /* Set product */
                                                    if (page == 1) products.clear()
                                                    productTotal = categoryData?.productTotal?.toInt() ?: 0
                                                    products.addAll(categoryData?.products ?: ArrayList())
                                                    paginationEnable = productTotal > products.size
                                                    if (!paginationEnable) productListAdapter?.showLoading(false)
                                                    productListAdapter?.notifyDataSetChanged()
                                                    if (page == 1) setupSortList(categoryData?.sorts ?: arrayListOf())
                                                    addViewItemListToAdjust(categoryData?.products ?: arrayListOf())
                                                } else if (activity != null) (activity as BaseActivity).checkToken(error, message)
                                            }
                                        } else {
                                            paginationEnable = false
                                        }

                                        /* Side menu */
                                        if (!isExpand) {
                                            productListFragmentBinding?.expandableCategoryListView?.let { categoryListView ->
                                                if (mainCategoryAdapter == null && activity?.intent?.hasExtra("CATEGORYLIST") == true) {
                                                    // The side menu for flash deals comes from the
                                                    // CATEGORYLIST extra, not from the response; without
                                                    // that extra the menu stays hidden.
                                                    activity?.intent?.getParcelableArrayListExtra<ChildrenItem>("CATEGORYLIST")?.let { childrenItem ->
                                                        mainCategoryAdapter = MainCategoryAdapter(this, childrenItem, false)
                                                        productListFragmentBinding?.expandableCategoryListView?.setAdapter(mainCategoryAdapter)
                                                    }
                                                    categoryListView.visibility = View.VISIBLE
                                                } else {
                                                    categoryListView.visibility = View.GONE
                                                }
                                            }
                                            isExpand = true
                                        }
                                    }
                                    7 -> {
                                        // Starts from the celebrity item's own banner; a banner
                                        // array in the response overrides it with its first image.
                                        bannerImageUrl = celebrityItem?.celebrityBanner ?: ""
                                        try {
                                            val jsonObject = JSONObject(responseString)
                                            if (jsonObject.has("banner")) {
                                                bannerImageUrl = jsonObject.getJSONArray("banner").getJSONObject(0).getString("image")
                                            }
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                        }

                                        val productResponse: ProductResponse? = VolleyApiRequest.parseProductResponse(responseString)
                                        if (productResponse != null && productResponse.error == 0) {
                                            /* Set product */
                                            if (page == 1) products.clear()
                                            // Celebrity responses reuse the manufacturers block
                                            // for totals and products, so pagination follows the
                                            // same rule as brands.
                                            productTotal = productResponse.manufacturers?.productTotal?.toInt() ?: 0
                                            if (activity != null) {
                                                productListFragmentBinding?.bannerImage?.visibility = if (bannerImageUrl.isNotEmpty()) View.VISIBLE else View.GONE
                                                productListFragmentBinding?.bannerImage?.let { image ->
                                                    Glide.with(activity!!).load(bannerImageUrl)
                                                        .apply(RequestOptions().placeholder(R.drawable.placeholder_fullwidth).dontAnimate()).into(image)
                                                }
                                            }
                                            manufacturers = productResponse.manufacturers
                                            manufacturers?.let {
                                                products.addAll(manufacturers?.products ?: ArrayList())
                                                paginationEnable = productTotal > products.size
                                                if (!paginationEnable) productListAdapter?.showLoading(false)
                                            }
                                            productListAdapter?.notifyDataSetChanged()
                                            if (page == 1) setupSortList(productResponse.manufacturers?.sorts)
                                            addViewItemListToAdjust(manufacturers?.products ?: ArrayList())
                                        } else {
                                            if (activity != null) (activity as BaseActivity).checkToken(productResponse!!.error, productResponse.message)
                                        }
                                    }
                                }
                                // The empty text shows when no product is loaded. A single
                                // product is shown in the grid.
                                if (products.size > 0) {
                                    showEmptyProductText(false)
                                } else {
                                    showEmptyProductText(true)
                                }
                            } catch (e: Exception) {
                                // A parse exception shows the empty text and clears the shimmer
                                // even if earlier pages are loaded.
                                showEmptyProductText(true)
                                showShimmer(false)
                                e.printStackTrace()
                            }
                        }

                    }, { error: Throwable ->
                        /* Error response */
                        productListFragmentBinding?.expandableCategoryListView?.visibility = View.VISIBLE
                        // A failed request shows the empty text and stops pagination until
                        // clearData resets it.
                        showEmptyProductText(true)
                        showShimmer(false)
                        AppLogger.e("Product List Error: ", "error")
                        paginationEnable = false
                        (activity as BaseActivity?)?.checkToken(error)
                    })
            )
        }

    }


    /**
     * Builds one FilterBodyParams per section that has a selection, keyed by the section id, with
     * the selected ids or a range as a comma-separated string.
     */
    private fun getFilterBody(): ArrayList<FilterBodyParams> {
        val filterBody = ArrayList<FilterBodyParams>()
        val ids = StringBuilder()
        filterResponse?.filterData?.let { filterData ->
            for (filter in filterData) {
                // The builder is shared across sections, so it is cleared before each one.
                ids.clear()
                when {
                    filter.type == FilterTypes.RangeSelection -> {
                        // Range values are truncated to whole numbers: a selected 10.5 to 250.9 is
                        // sent as "10,250".
                        val min = filter.minPriceSelected?.toInt().toString()
                        ids.append(min).append(',')
                            .append(filter.maxPriceSelected?.toInt().toString())
                    }
                    filter.type == FilterTypes.MultiSelectionNested -> {
                        // Nested multi-selection and every other type use the same id collection,
                        // which handles both parent and child selections.
                        val childFiltered = listToCommaSeparatedIds(filter.items)
                        ids.append(childFiltered)
                    }

                    else -> {
                        ids.append(listToCommaSeparatedIds(filter.items))
                    }
                }

                // Sections with nothing selected are left out of the body entirely.
                if (ids.isNotEmpty()) {
                    filterBody.add(FilterBodyParams(filter.sectionId?.toString() ?: "", ids.toString()))
                }
            }
        }


        return filterBody
    }

    private fun showShimmer(visible: Boolean) {
        // Veils the placeholder layout while the first page loads and reverses it when loading
        // ends.
        if (visible) {
            productListFragmentBinding?.shimmer?.itemView?.visibility = View.VISIBLE
            productListFragmentBinding?.veilLayout?.veil()
            productListFragmentBinding?.productList?.visibility = View.GONE
        } else {
            productListFragmentBinding?.veilLayout?.unVeil()
            productListFragmentBinding?.shimmer?.itemView?.visibility = View.GONE
            productListFragmentBinding?.productList?.visibility = View.VISIBLE
        }
        // This last assignment decides the list's final state: INVISIBLE while the shimmer shows,
        // VISIBLE otherwise.
        productListFragmentBinding?.productList?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }


    private fun listToCommaSeparatedIds(ids: ArrayList<FilterMenuItem>?): String {
        // Empty or null input gives an empty string, which getFilterBody treats as no selection.
        if(ids.isNullOrEmpty()) return ""
        val filterIds = StringBuilder()
        for (id in ids) {
            // A selected parent adds only its own id and its children are skipped; otherwise each
            // selected child is added. Example: A selected with children a1 and a2, and B
            // unselected with b1 selected, gives "A,b1".
            if (id.isSelected) {
                filterIds.append(id.id).append(',')
            } else {
                id.children?.let { items ->
                    for (item in items) {
                        if (item.isSelected) {
                            filterIds.append(item.id).append(',')
                        }
                    }
                }
            }
        }

        // Removes the single trailing comma left by the loop.
        if (filterIds.contains(",") && filterIds.last() == ',') {
            filterIds.deleteCharAt(filterIds.length-1)
        }
        return filterIds.toString()
    }

    private fun removeFromWishList(pos: Int) {
        (activity as BaseActivity?)?.let { activity ->
            activity.showLoading.accept(true)
            val productId = products[pos].id
            val successRes =
                Response.Listener { response: String? ->
                    activity.showLoading.accept(false)
                    AppLogger.e("Remove Wishlist Response: ", response)
                    try {
                        val wishListRemoveResponse = VolleyApiRequest.parseWishlistRemove(response)
                        // The wishlist count is taken from the server's total; a missing total
                        // stores 0.
                        AppPrefs.setWishCount(activity, wishListRemoveResponse.totalWishlist?.toInt() ?: 0)
                        updateWishListCount()
                    } catch (e: Exception) {
                        AppLogger.e("Remove Wishlist Exception: ", response)
                    }
                }
            val errorRes =
                Response.ErrorListener { error: VolleyError? ->
                    AppLogger.e("Remove Wishlist Error: ", "error")
                    activity.showLoading.accept(false)
                }
            val params: MutableMap<String, String> = HashMap()
            // The request carries the device token and the product id, with an empty id if the
            // product has none.
            params["wk_token"] = AppPrefs.getDeviceToken(context)
            params["product_id"] = productId ?: ""
            val request = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(activity).REMOVE_FROM_WISHLIST, params, successRes, errorRes
            )
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
        }

    }

    /* Add to wishlist list */
    private fun addToWishList(pos: Int) {
        (activity as BaseActivity?)?.let { activity ->
            activity.showLoading.accept(true)
            // Price is converted to a number before the request so the wishlist event can log an
            // amount.
            val productId = products[pos].id
            val price = products[pos].price
            val amount = AppUtils.getDoublePrice(price ?: "")
            val successRes =
                Response.Listener { response: String? ->
                    activity.showLoading.accept(false)
                    AppLogger.e("Add Wishlist Response: ", response)
                    try {
                        val wishListAddResponse = VolleyApiRequest.parseWishlistAdd(response)
                        // Only on error 0 are the count, analytics events and wishlist event
                        // recorded; other codes go to the host's token check.
                        if (wishListAddResponse.error == 0) {
                            AppPrefs.setWishCount(activity, wishListAddResponse.totalWishlist?.toInt() ?: 0)
                            updateWishListCount()
                            // Reads products[pos] when the response arrives, so the product must
                            // still be at that position in the list.
                            addAdjustAdToWishList(products[pos])
                            (activity.application as MyApplication).logAddedToWishlistEvent("Add to Wishlist", productId, currencyCode, amount)
                        } else {
                            activity.checkToken(wishListAddResponse.error, wishListAddResponse.message)
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Add Wishlist Exception: ", response)
                    }
                }
            val errorRes =
                Response.ErrorListener { error: VolleyError? ->
                    activity.showLoading.accept(false)
                    AppLogger.e("Add Wishlist Error: ", "error")
                    activity.checkToken(error)
                }
            val params: MutableMap<String, String> = HashMap()
            params["wk_token"] = AppPrefs.getDeviceToken(context)
            params["product_id"] = productId ?: ""
            val request = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(activity).ADD_TO_WISHLIST, params, successRes, errorRes
            )
            try {
                // Firebase and Facebook wishlist events are logged when the request is queued,
                // before the server answers.
                VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
                FirebaseAnalyticsUtils.setEventLog("add_to_wishlist", FirebaseAnalyticsUtils.getProductBundle(productId, products[pos].name))
                FacebookAppLoggerHelper.setEventLog("fb_mobile_content_view", FacebookAppLoggerHelper.getProductBundle(productId, products[pos].name, currencyCode))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /* Add to cart if product has more than one variant then navigate to product detail */
    private fun addToCart(pos: Int, view: View) {
        (activity as BaseActivity?)?.let { activity ->
            if (products[pos].isHasSize) {
                // Products with sizes can't be added from the grid, so the details screen opens
                // instead of a cart request.
                startProductDetails(pos)
            } else {
                activity.showLoading.accept(true)
                val productId = products[pos].id
                val price = products[pos].price
                val amount = AppUtils.getDoublePrice(price ?: "")
                val successRes =
                    Response.Listener { response: String? ->
                        activity.showLoading.accept(false)
                        AppLogger.e("Add To Cart Response: ", response)
                        var error: Int
                        var message = ""
                        try {
                            val json = JSONObject(response)
                            // error and message come from the response JSON; if parsing fails the
                            // listener shows the message, still empty at that point, and stops
                            // there.
                            error = json.getInt("error")
                            message = json["message"].toString()
                        } catch (e: Exception) {
                            AppLogger.e("Add To Cart Exception: ", e.message)
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                            return@Listener
                        }
                        try {
                            if (error == 0) {
                                Utils.addToCartFlag(activity, products[pos].name ?: "", products[pos].thumb ?: " ")

                                // After a successful add a celebrity listing with a code saves a
                                // deep link with that code, id and name, so the promo code is
                                // stored alongside the cart item.
                                celebrityItem?.apply {
                                    if (!celebrityCode.isNullOrEmpty()) {
                                        val deepLinkModel = DeepLinkModel()
                                        deepLinkModel.celebrityId = celebrityId
                                        deepLinkModel.promoCode = celebrityCode
                                        deepLinkModel.id = celebrityId
                                        deepLinkModel.nameAr = celebrityName
                                        deepLinkModel.nameEn = celebrityName
                                        deepLinkService?.saveDeepLink(deepLinkModel)
                                    }
                                }
                                // The flying animation targets the bottom navigation's cart menu
                                // item under MainActivity and the toolbar cart icon elsewhere.
                                if (activity is MainActivity) {
                                    activity.cartMenuItem?.let { FlyCartAnimation.animate(it, view, activity) }
                                } else {
                                    productListFragmentBinding?.bellCart?.cart?.let { FlyCartAnimation.animate(it, view, activity) }
                                }
                                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                                (activity.application as MyApplication).logAddedToCartEvent("Add to Cart", productId, currencyCode, amount)
                                // The host activity's cart count is increased by one, and
                                // setCartCount then redraws the badges from AppPrefs.
                                activity.updateCartCount(1)
                                setCartCount()
                                addedToCartDialog?.show()
                            } else {
                                activity.checkToken(error, message)
                            }
                        } catch (e: Exception) {
                            AppLogger.e("Add To Cart Exception: ", e.message)
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                val errorRes =
                    Response.ErrorListener { error: VolleyError? ->
                        activity.showLoading.accept(false)
                        AppLogger.e("Add To Cart Error: ", "error")
                        activity.checkToken(error)
                    }
                val params: MutableMap<String, String> = HashMap()
                params["wk_token"] = AppPrefs.getDeviceToken(context)
                // celeb_id is always sent, empty without a celebrity; celebrity_id is added only
                // when a non-empty id exists.
                params["celeb_id"] = if (celebrityItem?.celebrityId?.isNotEmpty() == true) celebrityItem?.celebrityId ?: "" else ""
                params["product_id"] = productId ?: ""
                if (celebrityItem?.celebrityId != null && "" != celebrityItem?.celebrityId) {
                    params["celebrity_id"] = celebrityItem?.celebrityId ?: ""
                }
                val request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(activity).ADD_TO_CART, params, successRes, errorRes
                )
                VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
                // Firebase and Facebook events are logged when the request is queued, whatever the
                // server answers.
                FirebaseAnalyticsUtils.setEventLog("add_to_cart", FirebaseAnalyticsUtils.getProductBundle(products[pos].id, products[pos].name))
                FacebookAppLoggerHelper.setEventLog("fb_mobile_content_view", FacebookAppLoggerHelper.getProductBundle(products[pos].id, products[pos].name, currencyCode))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity?)?.let {
            (it.application as MyApplication).trackScreenView(HtmlCompat.fromHtml(AppUtils.capitalize(it.intent.getStringExtra("title")), HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
        }
        // Counts are refreshed on every resume, so changes made on other screens show when
        // returning.
        setCartCount()
        updateWishListCount()
    }

    /* Set cart count */
    private fun setCartCount() {
        val count = AppPrefs.getCartCount(context)
        // The toolbar badge shows the count and is hidden when it is 0 or less.
        if (count > 0) {
            if (count > 9) productListFragmentBinding?.bellCart?.cartCount?.text = "" + count
            else productListFragmentBinding?.bellCart?.cartCount?.text = "" + count
            productListFragmentBinding?.bellCart?.cartCount?.visibility = View.VISIBLE
            if (activity is MainActivity) {
                // Under MainActivity the bottom navigation cart badge gets the same number in the
                // accent color.
                val mainBadge = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavMenu)?.getOrCreateBadge(R.id.action_cart)
                mainBadge?.isVisible = count > 0
                mainBadge?.number = count
                context?.let { mainBadge?.backgroundColor = ContextCompat.getColor(it, R.color.colorAccent) }
            }

        } else {
            productListFragmentBinding?.bellCart?.cartCount?.visibility = View.GONE
        }
    }

    /**
     * Wish List count set
     */
    private fun updateWishListCount() {
        // Redraws the wishlist badge inside the toolbar's wish layout.
        setWishList(productListFragmentBinding?.bellCart?.wishLayout)
    }

    /* Open category products from side menu */
    override fun binding() {}
    override fun bindingView() {}
    override fun setupEmptyView() {}
    override fun buildDependency() {}
    override fun animateIn() {}

    /**
     * Hides the keyboard and opens the chosen category as a new product list activity with the
     * given name, id and image.
     */
    override fun getCategoryProductsCallback(categoryName: String?, categoryId: String?, image: String?, position: Int) {
        if(activity!=null){
            AppUtils.hideKeyBoard(activity!!)
        }
        startActivity(ProductListActivity.getProductListIntent(context, categoryName, categoryId, image, 1))
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ids = data?.getIntegerArrayListExtra("filter")
            appliedFilterGroupWithFilterIds =
                data?.getSerializableExtra("applied_filter_group_and_filter_ids") as HashMap<Int, ArrayList<Int>>
            // The new selection restarts the list from page 1.
            clearData()
            getProductList()
        }
    }

    private fun showEmptyProductText(toShow: Boolean) {
        try {
            // Empty text and product list are shown as opposites: one is visible while the other
            // is gone.
            productListFragmentBinding?.noData?.visibility = if (toShow) View.VISIBLE else View.GONE
            productListFragmentBinding?.productList?.visibility = if (toShow) View.GONE else View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* View item list ANALYTICS */
    private fun addViewItemListToAdjust(products: List<ProductsItem>) {
        // Builds the key-value list for the view-list event: user id, brand for brand listings,
        // category title for flash deals, then os and time.
        val parameters = ArrayList<AdjustModel>()
        val userId = AdjustModel()
        userId.key = "user_id"
        userId.value = AppPrefs.getUserId(context)
        parameters.add(userId)
        if (openFrom == 2) {
            val item = AdjustModel()
            item.key = "item_brand"
            item.value = manufacturers?.headingTitle
            parameters.add(item)
        } else if (openFrom == 3) {
            val item = AdjustModel()
            item.key = "item_category"
            // The title extra is HTML-decoded and prefixed with an empty string, which turns it
            // into plain text.
            item.value = "" + activity?.intent?.getStringExtra("title")?.let {
                HtmlCompat.fromHtml(
                    it, HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            parameters.add(item)
        }
        val os = AdjustModel()
        os.key = "os"
        os.value = "Android"
        parameters.add(os)
        // Time uses day/month/year with an unpadded month and a 12-hour clock in English digits,
        // in the device's time zone.
        val currentDateAndTime = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val time = AdjustModel()
        time.key = "time"
        time.value = currentDateAndTime
        parameters.add(time)
        // The key list is sent with a fixed event token.
        Utils.addAdjustEventCallbackParameter("peuv3x", parameters)
    }

    /* Add to cart ANALYTICS */
    private fun addAdjustAdToCart(details: ProductsItem) {
        // Values are joined to an empty string, so a null product field is sent as the text null.
        val parameters = ArrayList<AdjustModel>()
        val item_id = AdjustModel()
        item_id.key = "item_id"
        item_id.value = "" + details.id
        parameters.add(item_id)
        val item_name = AdjustModel()
        item_name.key = "item_name"
        item_name.value = "" + details.name
        parameters.add(item_name)
        val item_category = AdjustModel()
        item_category.key = "item_category"
        item_category.value = "" + details.categoryName
        parameters.add(item_category)
        val item_brand = AdjustModel()
        item_brand.key = "item_brand"
        item_brand.value = "" + details.brandName
        parameters.add(item_brand)
        val sku = AdjustModel()
        sku.key = "sku"
        sku.value = "" + details.sku
        parameters.add(sku)
        val upc = AdjustModel()
        upc.key = "upc"
        upc.value = "" + details.upc
        parameters.add(upc)
        val user_id = AdjustModel()
        user_id.key = "user_id"
        user_id.value = AppPrefs.getUserId(context)
        parameters.add(user_id)
        val price = AdjustModel()
        price.key = "price"
        // The price is the special price unless special is the text "false", with the currency
        // removed.
        price.value = Utils.removeCurrencyFromPrice(context, if (details.special == "false") details.price else details.special)
        parameters.add(price)
        val currency = AdjustModel()
        currency.key = "currency"
        currency.value = MySingleton.getInstance(context).getData("currency")
        parameters.add(currency)
        val os = AdjustModel()
        os.key = "os"
        os.value = "Android"
        parameters.add(os)
        val currentDateAndTime = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val time = AdjustModel()
        time.key = "time"
        time.value = currentDateAndTime
        parameters.add(time)
        // Same format for user id, os and time as the view-list event, under its own event token.
        Utils.addAdjustEventCallbackParameter("gflw4k", parameters)
    }

    /* Add to wishlist ANALYTICS */
    private fun addAdjustAdToWishList(details: ProductsItem) {
        // Same key set as the cart event, built from the same product fields and sent under its
        // own event token.
        val parameters = ArrayList<AdjustModel>()
        val item_id = AdjustModel()
        item_id.key = "item_id"
        item_id.value = "" + details.id
        parameters.add(item_id)
        val item_name = AdjustModel()
        item_name.key = "item_name"
        item_name.value = "" + details.name
        parameters.add(item_name)
        val item_category = AdjustModel()
        item_category.key = "item_category"
        item_category.value = "" + details.categoryName
        parameters.add(item_category)
        val item_brand = AdjustModel()
        item_brand.key = "item_brand"
        item_brand.value = "" + details.categoryName
        parameters.add(item_brand)
        val sku = AdjustModel()
        sku.key = "sku"
        sku.value = "" + details.sku
        parameters.add(sku)
        val upc = AdjustModel()
        upc.key = "upc"
        upc.value = "" + details.upc
        parameters.add(upc)
        val user_id = AdjustModel()
        user_id.key = "user_id"
        user_id.value = AppPrefs.getUserId(context)
        parameters.add(user_id)
        val price = AdjustModel()
        price.key = "price"
        price.value = Utils.removeCurrencyFromPrice(context, if (details.special == "false") details.price else details.special)
        parameters.add(price)
        val currency = AdjustModel()
        currency.key = "currency"
        currency.value = MySingleton.getInstance(context).getData("currency")
        parameters.add(currency)
        val os = AdjustModel()
        os.key = "os"
        os.value = "Android"
        parameters.add(os)
        val currentDateAndTime = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val time = AdjustModel()
        time.key = "time"
        time.value = currentDateAndTime
        parameters.add(time)
        Utils.addAdjustEventCallbackParameter("8s91fi", parameters)
    }

    /**
     * Created on first use from the current activity; lazy keeps the first result, so a first use
     * with no activity leaves it null for good.
     */
    val deepLinkService: DeepLinkService? by lazy { activity?.let { DeepLinkService(it) } }
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * activity-result registration requires.
     */
    val openFilterActivity = registerForActivityResult(FilterActivityContract()) { response: FilterResponse? ->
        response?.let {
            // A null result, such as a cancelled filter screen, leaves filters unchanged; a
            // non-null one replaces them and restarts the list from page 1.
            filterResponse = response
            clearData()
            getProductList()
        }
    }


}

/*
 * Shows the products that match a search keyword from the launching intent as a grid, and lets the
 * user open a product, toggle it in the wishlist or add it to the cart. onPostCreate wires
 * everything together. setProductsList builds the grid and starts an Rx search request. The
 * adapter's click listener then sends taps to the detail screen or to Volley requests for the
 * wishlist and cart. The adapter's products list is the one shared state: sorting, clicks,
 * wishlist and cart code all read it by position. Because of that, setProductsList must run before
 * setLoadMore, whose scroll listener reads the layout manager it assigns.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.ProductListAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.FlyCartAnimation
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityProductSearchListBinding
import com.obrazo.obrazo.databinding.WishIconLayoutBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.dialog.ProductSortDialog
import com.obrazo.obrazo.models.ProductSearchResult
import com.obrazo.obrazo.models.SearchBody
import com.obrazo.obrazo.models.productList.brandProducts.ProductsItem
import com.obrazo.obrazo.models.productList.brandProducts.SortsItem
import com.obrazo.obrazo.models.productList.categoryProducts.FilterGroup
import com.obrazo.obrazo.models.wishlist.AddToWishlistResponse
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.AdvanceTextView
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlin.math.sign

import org.json.JSONObject

/**
 * CheckResult is suppressed because the Rx click subscriptions made in setClick are not stored
 * anywhere.
 */
@SuppressLint("CheckResult")
class ProductSearchListActivity : BaseActivity() {

    companion object {
        const val TAG = "ProductListFragment"

        /**
         * Intent extra key for the search keyword. It is read by setToolBarView and
         * setProductsList, and the toolbar search button passes it as an empty string.
         */
        const val keywordKey = "keywordKey"
    }

    /**
     * Inflated in onCreate; every view access goes through ?. so a null binding silently skips the
     * work.
     */
    private var productSearchListActivityBinding: ActivityProductSearchListBinding? = null

    /**
     * Created in onPostCreate and shown only after the server confirms an add to cart.
     */
    private var addedToCartDialog: AddedToCartDialog? = null

    private var productListAdapter: ProductListAdapter? = null

    /**
     * Gates the page increment in onLoadMore; the code here never sets it to false.
     */
    private var paginationEnable = true

    /**
     * Starts at 1 and is only changed by onLoadMore.
     */
    private var page = 1

    /**
     * Comes from the "openFrom" intent extra, falling back to 3.
     */
    private var openFrom = 0

    /**
     * Assigned in setProductsList. The scroll listener and the span lookup cast it to
     * GridLayoutManager, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Sort options kept by setupSortList and offered by openSortByDialog; each setup replaces the
     * whole list.
     */
    private val sortsItems = mutableListOf<SortsItem>()

    private val filterGroups = mutableListOf<FilterGroup>()

    private val appliedFilterGroupWithFilterIds = HashMap<Int, ArrayList<Int>>()

    /**
     * Read from MySingleton under "currency" and passed to the wishlist and cart analytics events.
     */
    private var currencyCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before onPostCreate, which reads views through it.
        productSearchListActivityBinding = ActivityProductSearchListBinding.inflate(layoutInflater)
        setContentView(productSearchListActivityBinding?.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        addedToCartDialog = AddedToCartDialog(this)
        // The fallback of 3 covers both a missing extra and a null intent.
        openFrom = intent?.getIntExtra("openFrom", 3) ?: 3

        currencyCode = MySingleton.getInstance(this).getData("currency")
        // Set products list
        setProductsList()

        setToolBarClicks()

        setLoadMore()

        setClick()

        setToolBarView()
    }

    private fun setToolBarClicks() {
        // Opens the search screen with an empty keyword rather than the current one.
        productSearchListActivityBinding?.bellCart?.searchLayout?.searchBtn?.setOnClickListener {
            val intent = Intent(this, SearchProductActivity::class.java)
            intent.putExtra(keywordKey, "")
            startActivity(intent)
        }

        productSearchListActivityBinding?.bellCart?.wishLayout?.wishBtn?.setOnClickListener {
            // The wishlist needs a logged-in user; otherwise the login screen opens instead.
            if (AppPrefs.isLoggedIn(this)) {
                startActivity(Intent(this, WishListActivity::class.java))
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    private fun setToolBarView() {
        val myToolbar = productSearchListActivityBinding?.toolbarLayout?.toolbar
        initToolbar(myToolbar)
        enableBack(true)

        var spanned: Spanned? = null
        val extras = intent
        if (extras != null) {
            val keyword = extras.getStringExtra(keywordKey)
            if (keyword != null) {
                // The keyword is parsed as HTML so entities render as characters; flag 0 is
                // HtmlCompat's legacy mode. With no keyword the title stays null.
                spanned = HtmlCompat.fromHtml(keyword, 0)
            }
        }

        setTitle(spanned);
        productSearchListActivityBinding?.toolbarLayout?.toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
    }


    /**
     *  Load More item in Recycler View
     */
    private fun setLoadMore() {
        productSearchListActivityBinding?.productList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger loading more.
                if (dy > 0) { //check for scroll down
                    val visibleItemCount = mLayoutManager.childCount
                    val totalItemCount = mLayoutManager.itemCount
                    val pastVisibleItems = (mLayoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                    // Fires when the last item is on screen. Example: 6 visible children, first
                    // visible position 14 and 20 items gives 6 + 14 = 20 >= 20, so it fires. With
                    // an empty list the first visible position is -1 and the total is 0, so -1 >=
                    // 0 fails and last() is never reached.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        val productId = productListAdapter?.products?.last()?.id
                        // A last item whose id is "-1" stops the load-more callback.
                        if (productId != "-1") {
                            productListAdapter?.onItemClickListener?.onLoadMore()
                        }
                    }
                }
            }
        })
    }

    /**
     *  Build Sort By List
     */
    private fun setupSortList(sorts: List<SortsItem>?) {
        if (sorts != null) {
            // Drops the option whose value equals "p.model" in any case. An option with a null
            // value is kept, because the nullable equals returns false.
            val filteredSorts = sorts.filter { it.value?.lowercase(Locale.ROOT).equals("p.model", ignoreCase = true).not() }
            sortsItems.clear()
            sortsItems.addAll(filteredSorts)
        }
    }

    /**
     *  Open Sort dialog
     */
    private fun openSortByDialog() {
        // Does nothing when no sort options have been set up.
        if (sortsItems.size > 0) {
            ProductSortDialog.newInstance(sortsItems).setOnItemSelectedListener { _, item ->
                sortProductsAndUpdateUi(item)
            }
        }
    }

    /**
     *  Sort the product List on the bases of selected Sort using item and order
     */
    private fun sortProductsAndUpdateUi(item: SortsItem) {
        if (productListAdapter?.products != null) {
            val orderBy: String = item.value ?: ""
            val order: String = item.order ?: ""

            // Values that match no branch leave the order unchanged, but the adapter is still
            // refreshed.
            when (orderBy) {
                "rating" -> sortByRating(order)
                "pd.name" -> sortByName(order)
                "p.sort_order" -> sortByName(order)
                "p.model" -> sortByModel(order)
                "p.price" -> sortByPrice(order)
            }
            productListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     *  Sort Product List By Rating
     */
    private fun sortByRating(sortOrder: String) {
        try {
            // Subtracting ratings gives a sign usable as a comparator. Example: ratings 4 and 2
            // give 2 under ASC, so the first product moves after the second and the result is
            // ascending.
            productListAdapter?.products?.sortWith(Comparator { product1, product2 ->
                if ("ASC".equals(sortOrder, ignoreCase = true)) product1.rating - product2.rating else product2.rating - product1.rating
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  Sort Product List By Model
     */
    private fun sortByModel(sortOrder: String) {
        // If either model name is null the pair compares as equal. ASC compares product1 to
        // product2, so it sorts ascending.
        productListAdapter?.products?.sortWith(Comparator { product1, product2 ->
            if ("ASC".equals(sortOrder, ignoreCase = true)) product2.modelName?.let { product1.modelName?.compareTo(it) } ?: 0 else product1.modelName?.let { product2.modelName?.compareTo(it) } ?: 0
        })
    }

    /**
     *  Sort Product List By Name
     */
    private fun sortByName(sortOrder: String) {
        // A null name on the left side makes the pair equal, while a null name on the right side
        // is compared as "". String compareTo is case-sensitive, so "Zebra" sorts before "apple".
        productListAdapter?.products?.sortWith(Comparator { product1, product2 ->
            if ("ASC".equals(sortOrder, ignoreCase = true)) product1.name?.compareTo(product2.name ?: "") ?: 0 else product2.name?.compareTo(product1.name ?: "") ?: 0
        })
    }

    /**
     *  Sort Product List By Price
     */
    private fun sortByPrice(sortOrder: String) {
        productListAdapter?.products?.sortWith(Comparator { product1, product2 ->
            if (product1.price.isNullOrEmpty()) {
                return@Comparator 0
            } else if (product2.price.isNullOrEmpty()) {
                return@Comparator 0
            } else {

                val a: Float = product1.getPriceForCalculation()
                val b: Float = product2.getPriceForCalculation()

                // The sign turns the float difference into -1, 0 or 1. Example: a = 10.5 and b = 3
                // give 7.5, sign 1, so under ASC the first product goes after the second.
                if (sortOrder.equals("ASC", ignoreCase = true))
                    (a - b).sign.toInt()
                else
                    (b - a).sign.toInt()
            }
        })
    }


    /**
     * The cart and bell views are found by id, so either click is skipped if that view is absent
     * from the layout.
     */
    fun setClick() {

        findViewById<View>(R.id.cart)?.let {
            it.clicks().subscribe {
                startActivity(CartListActivity.getCartIntent(this))
            }
        }

        findViewById<View>(R.id.bell)?.let {
            it.clicks().subscribe {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
    }

    private fun setProductsList() {
        // Four columns on tablets and two on phones.
        mLayoutManager = GridLayoutManager(this, if (AppUtils.isTablet(this)) 4 else 2)
        productSearchListActivityBinding?.productList?.layoutManager = mLayoutManager
        productSearchListActivityBinding?.productList?.setHasFixedSize(true)

        productListAdapter = ProductListAdapter(this, arrayListOf())
        productSearchListActivityBinding?.productList?.adapter = productListAdapter

        (mLayoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (productListAdapter?.getItemViewType(position)) {
                    productListAdapter?.VIEW_TYPE_ITEM -> 1
                    productListAdapter?.VIEW_TYPE_LOADING -> 2
                    else -> 1
                }
            }
        }

        // A missing keyword becomes an empty string, and the search request is still sent.
        val search = intent?.getStringExtra(keywordKey) ?: ""
        getProductList(search)

        productListAdapter?.setItemClickListener(object : ProductListAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                try {
                    val size = productListAdapter?.products?.size ?: 0
                    // Ignores positions past the end of the current list.
                    if (size > pos) {
                        openProductDetails(pos)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onWishListClick(pos: Int) {
                try {
                    if (AppPrefs.isLoggedIn(this@ProductSearchListActivity)) {
                        val item = productListAdapter?.products?.get(pos)
                        // The heart state flips and redraws before the request is sent; the
                        // request then adds or removes the product on the server.
                        if (item?.isWishlistStatus == true) {
                            item.isWishlistStatus = false
                            productListAdapter?.notifyDataSetChanged()
                            removeFromWishList(pos)
                        } else {
                            item?.isWishlistStatus = true
                            productListAdapter?.notifyDataSetChanged()
                            addToWishList(pos)
                        }
                    } else {
                        startActivity(Intent(this@ProductSearchListActivity, LoginActivity::class.java))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onCartClick(pos: Int, itemView: View) {
                // A product that cannot be found counts as in stock, because the default is true.
                val isOutOfStock = !(productListAdapter?.products?.get(pos)?.let { it.isStock } ?: true)

                if (!isOutOfStock) {
                    // The fly-to-cart animation starts before the request, targeting the toolbar
                    // cart icon.
                    productSearchListActivityBinding?.bellCart?.cart?.let {
                        FlyCartAnimation.animate(it, itemView, this@ProductSearchListActivity)
                    }
                    addToCart(pos)
                } else {
                    val productId = productListAdapter?.products?.get(pos)?.id ?: ""
                    AppUtils.showOutOfStockMsg(this@ProductSearchListActivity, productId)
                }
            }

            override fun onLoadMore() {
                // Only advances the page counter.
                if (paginationEnable)
                    page++
            }
        })
    }

    private fun openProductDetails(pos: Int) {
        val productTitle = productListAdapter?.products?.get(pos)?.name
        val productId = productListAdapter?.products?.get(pos)?.id
        startActivity(ProductDetailsActivity.getProductDetailsIntent(this@ProductSearchListActivity, productTitle, productId))
    }


    @SuppressLint("CheckResult")
    private fun getProductList(keyword: String) {
        // Both the success and the error callback hide this spinner again.
        showLoading.accept(true)

        // The base URL and the endpoint path both come from ApiConstantsUtils. The body carries
        // the device token, the keyword and the image size as a string.
        val productSearchObservable = ApiClient.getApiInterFace(this@ProductSearchListActivity.let {
            ApiConstantsUtils.getApiConstants(it).BASEURL
        }).productSearch(
                SearchBody(
                        AppPrefs.getDeviceToken(this),
                        keyword,
                        AppUtils.getImageSize(this).toString()
                ),
                this@ProductSearchListActivity.let {
                    ApiConstantsUtils.getApiConstants(it).SEARCH_LIST_PRODUCTS
                }
        )

        // The request runs on the io scheduler and the results are handled on the main thread,
        // where the adapter may be touched.
        val productSearchDisposable = productSearchObservable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ result: ProductSearchResult? ->
            showLoading.accept(false)
            // An unsuccessful result leaves the list as it was; a successful one with null
            // products clears it.
            if (result?.success == true) {
                productListAdapter?.products = result.products ?: arrayListOf()
                productListAdapter?.notifyDataSetChanged()
            }
        }) { _: Throwable? -> showLoading.accept(false) }

        // The subscription is kept in compositeDisposable.
        productSearchDisposable?.let { compositeDisposable.add(it) }
    }

    private fun removeFromWishList(pos: Int) {
        showLoading.accept(true)

        // A missing product id is sent as an empty string.
        val productId: String = productListAdapter?.products?.get(pos)?.id ?: ""

        val responseListener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Remove Wishlist Response: ", response)
            try {
                val result = VolleyApiRequest.parseWishlistRemove(response)
                // The server's wishlist total is stored (null becomes 0) and then drawn on the
                // toolbar badge.
                AppPrefs.setWishCount(this@ProductSearchListActivity, result.totalWishlist ?: 0)
                updateWishListCount()
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
            }
        }

        val errorListener = Response.ErrorListener { _ ->
            AppLogger.e("Remove Wishlist Error: ", "error")
        }
        val params = HashMap<String, String>()
        params["wk_token"] = AppPrefs.getDeviceToken(this@ProductSearchListActivity)
        params["product_id"] = productId
        showLoading.accept(false)
        val url = ApiConstantsUtils.getApiConstants(this).REMOVE_FROM_WISHLIST
        val volleyApiRequest = VolleyApiRequest(url, params, responseListener, errorListener)
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(volleyApiRequest)
    }

    private fun addToWishList(pos: Int) {
        showLoading.accept(true)

        val productId: String? = productListAdapter?.products?.get(pos)?.id
        val price = productListAdapter?.products?.get(pos)?.price ?: ""
        // The price string is converted here only for the analytics event logged on success.
        val productPrice = AppUtils.getDoublePrice(price)

        val responseListener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Add Wishlist Response: ", response)
            try {
                val result: AddToWishlistResponse = VolleyApiRequest.parseWishlistAdd(response)
                // Error 0 means success; any other code and its message go to checkToken.
                if (result.error == 0) {
                    AppPrefs.setWishCount(this@ProductSearchListActivity, result.totalWishlist ?: 0)

                    updateWishListCount()

                    (this@ProductSearchListActivity.application as MyApplication).logAddedToWishlistEvent("Add to Wishlist", productId, currencyCode, productPrice)

                } else {
                    checkToken(result.error, result.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Add Wishlist Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Add Wishlist Error: ", "error")
            // Volley network errors are passed to checkToken as well.
            checkToken(error)
        }
        val params = java.util.HashMap<String, String>()
        params["wk_token"] = AppPrefs.getDeviceToken(this@ProductSearchListActivity)
        params["product_id"] = productId ?: ""

        val url = ApiConstantsUtils.getApiConstants(this).ADD_TO_WISHLIST
        val volleyApiRequest = VolleyApiRequest(url, params, responseListener, errorListener)
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(volleyApiRequest)

        val productTitle = productListAdapter?.products?.get(pos)?.name

        // The analytics events fire as soon as the request is queued, whatever the server later
        // answers.
        FirebaseAnalyticsUtils.setEventLog(
                "add_to_wishlist",
                FirebaseAnalyticsUtils.getProductBundle(productId, productTitle)
        )

        FacebookAppLoggerHelper.setEventLog(
                "fb_mobile_content_view",
                FacebookAppLoggerHelper.getProductBundle(productId, productTitle, currencyCode)
        )
    }

    private fun updateWishListCount() {
        val wishCount: WishIconLayoutBinding? = productSearchListActivityBinding?.bellCart?.wishLayout
        setWishList(wishCount)
    }

    @SuppressLint("CheckResult")
    private fun addToCart(pos: Int) {
        // Products with a size option open the details screen instead of being added directly.
        val hasOption = productListAdapter?.products?.get(pos)?.isHasSize

        if (hasOption == true) {
            openProductDetails(pos)
        } else {
            showLoading.accept(true)

            val productId: String? = productListAdapter?.products?.get(pos)?.id
            val price = productListAdapter?.products?.get(pos)?.price ?: ""
            val productPrice = AppUtils.getDoublePrice(price)

            val responseListener = Response.Listener<String> { response ->
                var jsonObj: JSONObject?
                showLoading.accept(false)
                AppLogger.e("Add To Cart Response: ", response)
                var error = 0
                var message = ""

                try {
                    // A null response is parsed as "", which fails. Any parse failure logs, shows
                    // a toast and returns before any cart counters change.
                    jsonObj = JSONObject(response ?: "")
                    error = jsonObj.getInt("error")
                    message = jsonObj["message"].toString()
                } catch (e: Exception) {
                    AppLogger.e("Add To Cart Exception: ", e.message)
                    Toast.makeText(this, null, Toast.LENGTH_SHORT).show()
                    return@Listener
                }
                try {
                    if (error == 0) {

                        // Records the product's name and thumbnail, with " " as the thumbnail when
                        // it is missing.
                        Utils.addToCartFlag(this,
                                productListAdapter?.products?.get(pos)?.name ?: "",
                                productListAdapter?.products?.get(pos)?.thumb ?: " ")

                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

                        (this@ProductSearchListActivity.application as MyApplication).logAddedToCartEvent("Add to Cart", productId, currencyCode, productPrice)

                        // Bumps the stored cart count by one, then setCartCount redraws the badge
                        // from preferences.
                        updateCartCount(1)
                        setCartCount()
                        addedToCartDialog?.show()
                    } else {
                        checkToken(error, message)
                    }
                } catch (e: Exception) {
                    AppLogger.e("Add To Cart Exception: ", e.message)
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            // Both the network error path and the server error path end in checkToken.
            val errorListener = Response.ErrorListener { error ->
                showLoading.accept(false)
                AppLogger.e("Add To Cart Error: ", "error")
                checkToken(error)
            }
            val params = HashMap<String, String>()
            params["wk_token"] = AppPrefs.getDeviceToken(this@ProductSearchListActivity)
            params["product_id"] = productId ?: ""

            val url = ApiConstantsUtils.getApiConstants(this).ADD_TO_CART
            val volleyApiRequest = VolleyApiRequest(url, params, responseListener, errorListener)
            VolleyNetworkRequest.getInstance(this).addToRequestQueue(volleyApiRequest)

            val productTitle = productListAdapter?.products?.get(pos)?.name

            FirebaseAnalyticsUtils.setEventLog("add_to_cart", FirebaseAnalyticsUtils.getProductBundle(productId, productTitle))

            FacebookAppLoggerHelper.setEventLog("fb_mobile_content_view", FacebookAppLoggerHelper.getProductBundle(productId, productTitle, currencyCode))
        }
    }


    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView(HtmlCompat.fromHtml(AppUtils.capitalize(intent.getStringExtra("title")), HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
        // Refreshes the badge on every return to this screen, since other screens may change the
        // cart.
        setCartCount()
    }

    private fun setCartCount() {
        val cartCount = AppPrefs.getCartCount(this)
        val tvCartCount = findViewById<AdvanceTextView>(R.id.tvCartCount)
        // The badge is hidden for a count of zero or below.
        if (cartCount > 0) {
            tvCartCount?.text = cartCount.toString()
            tvCartCount?.visibility = View.VISIBLE
        } else {
            tvCartCount?.visibility = View.GONE
        }
    }

}

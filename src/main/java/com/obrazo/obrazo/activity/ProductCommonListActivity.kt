/*
 * Shows a two-column product grid and lets the user open a product, toggle its wishlist state or
 * add it to the cart from each cell. The grid is filled either from a parcelable list passed in
 * the intent or, when that is absent, from a server list chosen by a CommonProductsType extra and
 * fetched through a Retrofit observable. Wishlist and cart changes go through Volley requests, and
 * on success they update the stored counts and the toolbar badges. Every position-based helper
 * reads the adapter's current product list, so positions always refer to whichever adapter was set
 * last. commonProductsType must be set before getProductList runs, because both the endpoint and
 * the celebrity id depend on it.
 */
package com.obrazo.obrazo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.NewArrivalAdapter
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
import com.obrazo.obrazo.databinding.ActivityProductCommonListBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CommonProductsType
import com.obrazo.obrazo.models.HomeBody
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.obrazo.obrazo.models.wishlist.AddToWishlistResponse
import com.obrazo.obrazo.models.wishlist.RemoveWishlistResponse
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.retrofit.ApiInterface
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Members used here but not declared in this class, such as initToolbar, compositeDisposable,
 * showLoading, checkToken, setWishList and updateCartCount, are inherited from BaseActivity.
 */
class ProductCommonListActivity : BaseActivity() {

    /**
     * Set in onCreate and read only through safe calls, so a missing view quietly skips the work.
     */
    private var binding: ActivityProductCommonListBinding? = null
    /**
     * Replaced whenever a list is loaded. Click handlers and the product helpers all index into
     * its product list.
     */
    private var adapter: NewArrivalAdapter? = null
    /**
     * Read from MySingleton's "currency" entry when a list is loaded and passed to the analytics
     * calls. It stays null if neither loading path runs.
     */
    private var currencyCode: String? = null
    /**
     * Set only when the ListType extra holds a CommonProductsType. It picks the endpoint and turns
     * on the celebrity handling.
     */
    private var commonProductsType: CommonProductsType? = null
    /**
     * Assigned only inside checkCelebrityId on the OUR_PICKS branch, just before
     * checkCelebrityName reads it.
     */
    private lateinit var celebrityId: String

    companion object {
        /**
         * Intent extra key for the CommonProductsType that decides which server list is fetched.
         */
        const val ListType = "ListTypeKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setToolBar, which reads the toolbar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_common_list)
        setToolBar()
    }

    private fun setToolBar() {
        initToolbar(binding?.toolbarLayout?.toolbar)
        enableBack(true)

        // The title extra is parsed as HTML so entities and inline tags render. A missing extra
        // gives an empty title, and checkCelebrityName may replace it later.
        supportActionBar!!.title = HtmlCompat.fromHtml(
            intent?.getStringExtra("title") ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        binding?.toolbarLayout?.toolbar?.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * The screen view is logged under the capitalised title with HTML removed by toString. Data
     * loading also starts here, after onCreate has built the toolbar.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (application as MyApplication).trackScreenView(
            HtmlCompat.fromHtml(
                AppUtils.capitalize(intent.getStringExtra("title")),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString()
        )
        // A passed-in product list takes precedence, and the ListType extra is only checked when
        // that list is absent. If neither extra is present, the grid stays empty and only the
        // header buttons get listeners.
        if (intent.hasExtra("ProductCommonListArrayKey")) {
            currencyCode = MySingleton.getInstance(this@ProductCommonListActivity).getData("currency")
            binding?.productList?.layoutManager = GridLayoutManager(this@ProductCommonListActivity, 2)
            adapter = NewArrivalAdapter(
                intent?.getParcelableArrayListExtra("ProductCommonListArrayKey")
                    ?: arrayListOf(), 3
            )
            binding?.productList?.adapter = adapter
        } else {
            // A serializable extra of any other type is ignored and no request is made.
            intent?.getSerializableExtra(ListType)?.let {
                if (it is CommonProductsType) {
                    commonProductsType = it
                    getProductList()
                }
            }
        }
        // In the passed-list path, the adapter already exists here and gets its item listener now.
        // In the fetch path, the adapter is still null, so the item listener is attached later in
        // the success callback.
        initialClick()
    }

    private fun getProductList() {
        // The shimmer is shown before the request and hidden in both the success and the error
        // callback.
        showShimmer(true)
        val apiInterFace: ApiInterface =
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
        // The request body carries a "1" or "0" login flag, the device token, the image size as a
        // string and the celebrity id, which is empty unless the type is OUR_PICKS.
        val homeBody = HomeBody(
            if (AppPrefs.isLoggedIn(this)) "1" else "0",
            AppPrefs.getDeviceToken(this@ProductCommonListActivity),
            AppUtils.getImageSize(this).toString(),
            checkCelebrityId()
        )
        val observable = apiInterFace.getCommonProducts(
            homeBody, when (commonProductsType) {
                CommonProductsType.NEW_ARRIVAL -> ApiConstantsUtils.getApiConstants(this).GET_NEW_ARRIVALS
                CommonProductsType.OUR_PICKS -> ApiConstantsUtils.getApiConstants(this).GET_OUR_PICKS
                CommonProductsType.BEST_SELLER -> ApiConstantsUtils.getApiConstants(this).GET_BEST_SELLER_PRODUCT
                else -> ""
            }
        )
        // The network call runs on the io scheduler and results arrive on the main thread. The
        // disposable is added to compositeDisposable, which is shared with BaseActivity.
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                showShimmer(false)
                // A null response or a non-zero error leaves the grid empty, with only the shimmer
                // removed.
                if (response != null && response.error == 0) {
                    currencyCode = MySingleton.getInstance(this@ProductCommonListActivity).getData("currency")
                    binding?.productList?.layoutManager = GridLayoutManager(this@ProductCommonListActivity, 2)
                    adapter = NewArrivalAdapter(response.products, 3)
                    // Runs again so the new adapter gets the item listener. This also re-runs the
                    // header button wiring.
                    initialClick()
                    binding?.productList?.adapter = adapter
                }
            }) {
                showShimmer(false)
            }
            ?.let { compositeDisposable.add(it) }
    }

    /**
     * Only OUR_PICKS reads the deep link. For example, a deep link with celebrityId "42" puts "42"
     * in the request body and may retitle the toolbar. Every other type, or a deep link without
     * the field, sends "".
     */
    private fun checkCelebrityId(): String {
        if (commonProductsType == CommonProductsType.OUR_PICKS) {
            val deepLink = DeepLinkService(this@ProductCommonListActivity).getDeepLink()
            celebrityId = deepLink?.celebrityId ?: ""
            checkCelebrityName()
            return deepLink?.celebrityId ?: ""
        }
        return ""
    }

    /**
     * Chooses the English or Arabic title by comparing "lng_en_ar" case-insensitively with
     * "en-gb". A stored English name N becomes "N's"; otherwise an Arabic prefix is placed before
     * the stored Arabic name. Nothing changes when the id is empty.
     */
    private fun checkCelebrityName() {
        if (celebrityId.isNotEmpty() && commonProductsType == CommonProductsType.OUR_PICKS) {
            supportActionBar!!.title = HtmlCompat.fromHtml(
                if (MySingleton.getInstance(this).getData("lng_en_ar").equals("en-gb", true))
                    AppPrefs.getString(this, "nameEnKey") + "'s"
                else
                    "مختارات " + AppPrefs.getString(this, "nameArKey"),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    /**
     * Attaches the per-item callbacks to the current adapter, plus the cart, notification and
     * wishlist header buttons.
     */
    private fun initialClick() {
        adapter?.setItemClickListener(object : NewArrivalAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                // The "pageTitleKey" extra, defaulting to 0, is forwarded as the type argument to
                // the product helpers.
                gotoProductDetails(intent.getIntExtra("pageTitleKey", 0), pos)
            }

            override fun onWishListClick(pos: Int) {
                if (AppPrefs.isLoggedIn(this@ProductCommonListActivity)) {
                    // The heart is flipped locally before the request is sent, so the cell changes
                    // at once. The current flag decides whether the remove or the add request is
                    // sent.
                    if (adapter?.getProducts()?.get(pos)?.isWishlistStatus == true) {
                        updateWishlistIcon(pos, false)
                        removeFromWishList(pos, intent.getIntExtra("pageTitleKey", 0))
                    } else {
                        updateWishlistIcon(pos, true)
                        addToWishList(pos, intent.getIntExtra("pageTitleKey", 0))
                    }
                } else {
                    // Logged-out users are sent to login, and neither the item nor any request is
                    // touched.
                    startActivity(Intent(this@ProductCommonListActivity, LoginActivity::class.java))
                }
            }

            override fun onCartClick(pos: Int, itemView: View) {
                val details = adapter?.getProducts()?.get(pos)
                // The out-of-stock message is shown only for a readable item whose isStock is
                // false. Everything else goes to addToCart, which may still open details for sized
                // items.
                if (details != null && !details.isStock) {
                    details.productId?.let {
                        AppUtils.showOutOfStockMsg(this@ProductCommonListActivity, it)
                    }
                } else
                    addToCart(intent.getIntExtra("pageTitleKey", 0), pos, itemView)
            }
        })

        binding?.v2?.cart?.setOnClickListener {
            startActivity(CartListActivity.getCartIntent(this@ProductCommonListActivity))
        }

        binding?.v2?.bell?.setOnClickListener {
            startActivity(Intent(this@ProductCommonListActivity, NotificationActivity::class.java))
        }

        binding?.v2?.wishLayout?.wishBtn?.let {
            // The rxbinding clicks stream sends a logged-in user to the wishlist screen and anyone
            // else to login.
            it.clicks().subscribe {
                if (AppPrefs.isLoggedIn(this@ProductCommonListActivity))
                    startActivity(Intent(this@ProductCommonListActivity, WishListActivity::class.java))
                else
                    startActivity(Intent(this@ProductCommonListActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Posts the device token and product id to the remove endpoint. On error 0, it stores
     * totalWishlist (null becomes 0) as the wish count and redraws the badge. Other codes and
     * network errors go to checkToken, while parse failures are only logged.
     */
    private fun removeFromWishList(pos: Int, type: Int) {
        val productId = getProductId(type, pos)
        val response = Response.Listener<String> { response ->
            AppLogger.e("Remove Wishlist Response: ", response)
            try {
                val removeWishlistResponse: RemoveWishlistResponse =
                    VolleyApiRequest.parseWishlistRemove(response)
                if (removeWishlistResponse.error == 0) {
                    AppPrefs.setWishCount(this@ProductCommonListActivity, removeWishlistResponse.totalWishlist ?: 0)
                    updateWishListCount()
                } else
                    checkToken(removeWishlistResponse.error, removeWishlistResponse.message)
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener {
            AppLogger.e("Remove Wishlist Error: ", "error")
            checkToken(it)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(this)
        map["product_id"] = productId
        val jsonObjReq = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this)
                .REMOVE_FROM_WISHLIST, map, response, errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(jsonObjReq)
    }

    /**
     * Opens product details with true as the last flag. startProductDetails passes false for the
     * same call.
     */
    private fun gotoProductDetails(type: Int, pos: Int) {
        val productName = getProductName(type, pos)
        val productId = getProductId(type, pos)

        startActivity(
            ProductDetailsActivity.getProductDetailsIntent(
                this@ProductCommonListActivity,
                productName, productId, true
            )
        )
    }

    /**
     * Changes the item in place, then notifyDataSetChanged redraws the whole grid rather than one
     * cell.
     */
    private fun updateWishlistIcon(pos: Int, status: Boolean) {
        adapter?.getProducts()?.get(pos)?.let {
            it.isWishlistStatus = status
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns "" when there is no adapter or the item has no name.
     */
    private fun getProductName(type: Int, pos: Int): String {
        return adapter?.getProducts()?.get(pos)?.name ?: ""
    }

    /**
     * Returns "" when there is no adapter or the item has no id. That empty string is then sent as
     * product_id by the request methods.
     */
    private fun getProductId(type: Int, pos: Int): String {
        return adapter?.getProducts()?.get(pos)?.productId ?: ""
    }

    /**
     * The Firebase and Facebook events at the end fire as soon as the request is queued, before
     * the server answers. The Facebook event is logged under the viewed-content name.
     */
    private fun addToWishList(pos: Int, type: Int) {
        val productId = getProductId(type, pos)
        val productPrice = getProductPrice(type, pos)

        val response = Response.Listener<String> { response ->
            AppLogger.e("Add Wishlist Response: ", response)
            try {
                val addToWishlistResponse: AddToWishlistResponse = VolleyApiRequest.parseWishlistAdd(response)
                if (addToWishlistResponse.error == 0) {
                    // Adjust parameters are built from the item at pos when the response arrives,
                    // not when the click happened.
                    adapter?.getProducts()?.get(pos)?.let {
                        addAdjustAdToWishList(it)
                    }
                    // A null totalWishlist is stored as 0, which hides the count in whatever
                    // setWishList shows.
                    AppPrefs.setWishCount(this@ProductCommonListActivity, addToWishlistResponse.totalWishlist ?: 0)
                    updateWishListCount()
                    (application as MyApplication).logAddedToWishlistEvent(
                        "Add to Wishlist", productId, currencyCode, productPrice
                    )
                } else
                    checkToken(addToWishlistResponse.error, addToWishlistResponse.message)
            } catch (e: Exception) {
                AppLogger.e("Add Wishlist Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener {
            AppLogger.e("Add Wishlist Error: ", "error")
            checkToken(it)
        }
        val map = HashMap<String, String>()
        map["wk_token"] = AppPrefs.getDeviceToken(this)
        map["product_id"] = productId
        val jsonObjReq = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this)
                .ADD_TO_WISHLIST, map, response, errorListener
        )
        VolleyNetworkRequest.getInstance(this).addToRequestQueue(jsonObjReq)

        FirebaseAnalyticsUtils.setEventLog(
            FirebaseAnalytics.Event.ADD_TO_WISHLIST,
            FirebaseAnalyticsUtils.getProductBundle(getProductId(type, pos), getProductName(type, pos))
        )
        FacebookAppLoggerHelper.setEventLog(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            FacebookAppLoggerHelper.getProductBundle(getProductId(type, pos),
                getProductName(type, pos), currencyCode)
        )
    }

    private fun updateWishListCount() {
        setWishList(binding?.v2?.wishLayout)
    }

    /**
     * A null price gives 0.0. Otherwise the price string is converted by AppUtils.getDoublePrice
     * for the analytics calls.
     */
    private fun getProductPrice(type: Int, pos: Int): Double {
        val price = adapter?.getProducts()?.get(pos)?.price
        return if (price != null)
            AppUtils.getDoublePrice(price)
        else
            0.0
    }

    /**
     * Items with isHasSize set open the details screen and send no cart request. Only items
     * without sizes are added directly.
     */
    private fun addToCart(type: Int, pos: Int, itemView: View) {
        val cartStatus = adapter?.getProducts()?.get(pos)?.isHasSize ?: false
        if (cartStatus) {
            startProductDetails(pos)
        } else {
            // The loading indicator is shown here and hidden first thing in both the response and
            // the error listener.
            showLoading?.accept(true)
            val productId = getProductId(type, pos)
            val productPrice = getProductPrice(type, pos)

            val response = Response.Listener<String> { response ->
                showLoading?.accept(false)
                AppLogger.e("Add To Cart Response: ", response)
                // Declared outside the try so the catch toast can show a message that was read
                // before a later step failed.
                var message: String? = null
                try {
                    // The response is read as raw JSON. A missing "error" or "message" key throws
                    // and lands in the catch block.
                    val respObj = JSONObject(response)
                    val error = respObj.getInt("error")
                    message = respObj["message"].toString()

                    if (error == 0) {

                        Utils.addToCartFlag(
                            this@ProductCommonListActivity,
                            getProductName(type, pos),
                            getProductImage(type, pos)
                        )
                        adapter?.getProducts()?.get(pos)?.let {
                            addAdjustAdToCart(it)
                        }
                        binding?.v2?.cart?.let {
                            // The fly-to-cart animation runs from the tapped cell's view to the
                            // cart icon, and only when the cart view exists.
                            FlyCartAnimation.animate(it, itemView, this)
                        }
                        Toast.makeText(this@ProductCommonListActivity, message, Toast.LENGTH_SHORT).show()
                        (application as MyApplication).logAddedToCartEvent(
                            "Add to Cart", productId, currencyCode, productPrice
                        )

                        // Must run before setCartCount so the badge reads the count left by
                        // updateCartCount.
                        updateCartCount(1)
                        setCartCount()
                        // The confirmation dialog is created only on success, after the toast and
                        // the badge update.
                        AddedToCartDialog(this@ProductCommonListActivity)
                    } else
                        checkToken(error, message)
                } catch (e: Exception) {
                    AppLogger.e("Add To Cart Exception: ", e.message)
                    Toast.makeText(this@ProductCommonListActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
            val errorListener = Response.ErrorListener {
                showLoading?.accept(false)
                AppLogger.e("Add To Cart Error: ", "error")
                checkToken(it)
            }
            val map = HashMap<String, String>()
            map["wk_token"] = AppPrefs.getDeviceToken(this)
            map["product_id"] = productId
            val jsonObjReq = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(this)
                    .ADD_TO_CART, map, response, errorListener
            )
            VolleyNetworkRequest.getInstance(this).addToRequestQueue(jsonObjReq)

            // As with the wishlist, these events fire when the request is queued, whatever the
            // server later returns.
            FirebaseAnalyticsUtils.setEventLog(
                FirebaseAnalytics.Event.ADD_TO_CART,
                FirebaseAnalyticsUtils.getProductBundle(getProductId(type, pos), getProductName(type, pos))
            )
            FacebookAppLoggerHelper.setEventLog(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                FacebookAppLoggerHelper.getAddToCartBundle(getProductId(type, pos),
                    getProductName(type, pos), currencyCode)
            )
        }
    }

    /**
     * Used for sized items. It reads the name and id directly, so a missing adapter passes nulls
     * to getProductDetailsIntent.
     */
    private fun startProductDetails(pos: Int) {
        startActivity(
            ProductDetailsActivity.getProductDetailsIntent(
                this,
                adapter?.getProducts()?.get(pos)?.name,
                adapter?.getProducts()?.get(pos)?.productId, false
            )
        )
    }

    /**
     * The thumbnail URL, or "" when missing, is passed with the name to Utils.addToCartFlag.
     */
    private fun getProductImage(type: Int, pos: Int): String {
        return adapter?.getProducts()?.get(pos)?.thumb ?: ""
    }

    /**
     * For example, a stored count of 3 shows "3", while 0 or less hides the badge.
     */
    private fun setCartCount() {
        val count = AppPrefs.getCartCount(this@ProductCommonListActivity)
        val tvBadge = binding?.v2?.cartCount

        if (count > 0) {
            tvBadge?.text = count.toString()
            tvBadge?.visibility = View.VISIBLE
        } else
            tvBadge?.visibility = View.GONE
    }

    /**
     * Both badges are refreshed on every return, so counts changed on other screens appear here.
     */
    override fun onResume() {
        super.onResume()
        setCartCount()
        updateWishListCount()
    }

    /**
     * Builds an ordered key/value list for an Adjust event callback. Because a null field
     * concatenated with "" gives the text "null", missing product fields are sent as "null" rather
     * than left out.
     */
    private fun addAdjustAdToCart(details: LatestProductItem) {
        val parameters: MutableList<AdjustModel> = ArrayList()
        val itemId = AdjustModel()
        itemId.key = "item_id"
        itemId.value = details.productId + ""
        parameters.add(itemId)
        val itemName = AdjustModel()
        itemName.key = "item_name"
        itemName.value = details.name + ""
        parameters.add(itemName)
        val itemCategory = AdjustModel()
        itemCategory.key = "item_category"
        itemCategory.value = details.categoryName + ""
        parameters.add(itemCategory)
        val itemBrand = AdjustModel()
        itemBrand.key = "item_brand"
        itemBrand.value = details.brandName + ""
        parameters.add(itemBrand)
        val sku = AdjustModel()
        sku.key = "sku"
        sku.value = details.sku + ""
        parameters.add(sku)
        val upc = AdjustModel()
        upc.key = "upc"
        upc.value = details.upc + ""
        parameters.add(upc)
        val user_id = AdjustModel()
        user_id.key = "user_id"
        user_id.value = AppPrefs.getUserId(this)
        parameters.add(user_id)
        val price = AdjustModel()
        price.key = "price"
        // A special value of exactly "false" means the regular price is used; any other value,
        // including null, is used as the special price. Utils.removeCurrencyFromPrice then strips
        // the currency from the chosen string.
        val priceLower =
            if (details.special == "false") {
                details.price
            } else
                details.special
        price.value = Utils.removeCurrencyFromPrice(this, priceLower)
        parameters.add(price)
        val currency = AdjustModel()
        currency.key = "currency"
        currency.value = MySingleton.getInstance(this).getData("currency")
        parameters.add(currency)
        val os = AdjustModel()
        os.key = "os"
        os.value = "Android"
        parameters.add(os)
        // The day is zero-padded, the month is not, and hh is a 12-hour clock with no AM/PM
        // marker. Locale.ENGLISH keeps the digits Latin whatever the app's language is.
        val timeStamp: String = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val time = AdjustModel()
        time.key = "time"
        time.value = timeStamp
        parameters.add(time)
        // The finished list is handed over with this fixed event key. addAdjustAdToWishList builds
        // the same list but uses a different key.
        Utils.addAdjustEventCallbackParameter("gflw4k", parameters)
    }

    /**
     * Builds the same parameters as addAdjustAdToCart, including the "null" text for missing
     * fields and the special-price rule, and sends them under its own key.
     */
    private fun addAdjustAdToWishList(details: LatestProductItem) {
        val parameters: MutableList<AdjustModel> = ArrayList()
        val itemId = AdjustModel()
        itemId.key = "item_id"
        itemId.value = details.productId + ""
        parameters.add(itemId)
        val itemName = AdjustModel()
        itemName.key = "item_name"
        itemName.value = details.name + ""
        parameters.add(itemName)
        val itemCategory = AdjustModel()
        itemCategory.key = "item_category"
        itemCategory.value = details.categoryName + ""
        parameters.add(itemCategory)
        val itemBrand = AdjustModel()
        itemBrand.key = "item_brand"
        itemBrand.value = details.brandName + ""
        parameters.add(itemBrand)
        val sku = AdjustModel()
        sku.key = "sku"
        sku.value = details.sku + ""
        parameters.add(sku)
        val upc = AdjustModel()
        upc.key = "upc"
        upc.value = details.upc + ""
        parameters.add(upc)
        val user_id = AdjustModel()
        user_id.key = "user_id"
        user_id.value = AppPrefs.getUserId(this)
        parameters.add(user_id)
        val price = AdjustModel()
        price.key = "price"
        val priceLower =
            if (details.special == "false") {
                details.price
            } else
                details.special
        price.value = Utils.removeCurrencyFromPrice(this, priceLower)
        parameters.add(price)
        val currency = AdjustModel()
        currency.key = "currency"
        currency.value = MySingleton.getInstance(this).getData("currency")
        parameters.add(currency)
        val os = AdjustModel()
        os.key = "os"
        os.value = "Android"
        parameters.add(os)
        val timeStamp: String = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())
        val time = AdjustModel()
        time.key = "time"
        time.value = timeStamp
        parameters.add(time)
        Utils.addAdjustEventCallbackParameter("8s91fi", parameters)
    }

    private fun showShimmer(show: Boolean) {
        // Everything is toggled only when the shimmer placeholder view exists
        binding?.shimmer?.itemView?.let { itemView ->
            itemView.visibility = if (show) View.VISIBLE else View.GONE
            // While loading, the veil covers the layout and the real list is hidden. The reverse
            // branch restores both.
            if (show) {
                binding?.veilLayout?.veil()
                binding?.productList?.visibility = View.GONE
            } else {
                binding?.veilLayout?.unVeil()
                binding?.productList?.visibility = View.VISIBLE
            }
        }
    }
}

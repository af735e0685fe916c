/*
 * Shows the user's wishlist in a grid filled from a server request, and lets each item open its
 * product details, be removed, or be added to the cart. setWishList binds the adapter to the
 * shared wishlistData list and starts getProductList. The adapter's callbacks then drive
 * removeFromWishList and addToCart, each of which queues a Volley request and updates
 * wishlistData, the adapter and the stored counts in its response listener. The cart badge is
 * redrawn from the cart count in AppPrefs on every resume and after each successful add. onCreate
 * inflates binding first because every later step reads it.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.WishListAdapter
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
import com.obrazo.obrazo.databinding.ActivityWishlistBinding
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.wishlist.RemoveWishlistResponse
import com.obrazo.obrazo.models.wishlist.WishlistDataItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.jakewharton.rxbinding4.view.clicks
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class WishListActivity : BaseActivity() {
    private var binding: ActivityWishlistBinding? = null

    /**
     * Backs the adapter and is changed only in place (clear, addAll, removeAt), so the adapter
     * keeps the same reference; the positions the adapter reports index straight into it.
     */
    private val wishlistData: MutableList<WishlistDataItem> = ArrayList()
    private var mAdapter: WishListAdapter? = null

    private var mLayoutManager: GridLayoutManager? = null
    private lateinit var addedToCartDialog: AddedToCartDialog
    private var context: Context? = null
    /**
     * Read once in onCreate and used only by the analytics calls in addToCart; addAdjustAdToCart
     * reads the currency again on its own.
     */
    private var currencyCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityWishlistBinding.inflate(layoutInflater)
        // setContentView must run before the findViewById lookup further down, or that lookup
        // would not find wishLayout.
        setContentView(binding!!.root)
        context = this
        addedToCartDialog = AddedToCartDialog(this)
        currencyCode = MySingleton.getInstance(context).getData("currency")

        // Order matters: setWishList queues the first request, and setClicks needs the inflated
        // toolbar views.
        setToolBar()
        setWishList()
        setClicks()
        findViewById<View>(R.id.wishLayout).visibility = View.GONE
    }

    private fun setClicks() {
        // The empty-state button closes this screen and returns to whatever screen opened it.
        binding!!.goToProducts.run {
            clicks()
                .subscribe { finish() }
        }
        // The safe calls mean that if the layout has no v2 cart view, no click handler is
        // attached.
        binding?.v2?.cart?.run {
            clicks().subscribe { startActivity(CartListActivity.getCartIntent(this@WishListActivity.context)) }
        }

    }

    private fun setWishList() {
        // context is assigned in onCreate before this runs, so the let always creates the adapter
        // here.
        mAdapter = context?.let { WishListAdapter(it, wishlistData) }

        // Tablets get 4 columns and phones get 2.
        val spanCount: Int = if (AppUtils.isTablet(this)) 4 else 2
        mLayoutManager = GridLayoutManager(context, spanCount)

        binding?.RVWishList?.layoutManager = mLayoutManager
        binding?.RVWishList?.adapter = mAdapter
        // The request is queued before the click listener below is set. Volley delivers responses
        // on the main thread, so the listener is in place before any response can arrive.
        getProductList()

        mAdapter?.setItemClickListener(object : WishListAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                startProductDetails(pos)
            }

            override fun onWishListClick(pos: Int) {
                removeFromWishList(pos)
            }

            override fun onCartClick(pos: Int, itemView: View) {
                try {
                    // A null quantity does nothing. A quantity of 0 or less shows the out-of-stock
                    // message instead of adding to the cart. Any exception thrown here is logged
                    // and swallowed.
                    val quantity = wishlistData[pos].quantity?.toInt()
                    if (quantity != null) {
                        if (quantity > 0) {
                            addToCart(pos, itemView)
                        } else {
                            wishlistData[pos].productId?.let {
                                AppUtils.showOutOfStockMsg(
                                    context!!,
                                    it
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.e("Buy Now Exception", e.message)
                }
            }
        })
    }

    private fun startProductDetails(pos: Int) {
        // The final true is passed unchanged to ProductDetailsActivity's intent builder.
        startActivity(
            ProductDetailsActivity.getProductDetailsIntent(
                context,
                wishlistData[pos].name,
                wishlistData[pos].productId,
                true
            )
        )
    }

    private fun setToolBar() {

        initToolbar(binding?.toolbar)
        enableBack(true)

        // The title is uppercased using the device's default locale.
        setTitle(getString(R.string.wishList).uppercase(Locale.getDefault()))
    }

    private fun getProductList() {
        // The shimmer stays visible until one of the two listeners below runs.
        showShimmer(true)
        val listener = Response.Listener<String> { response ->
            showShimmer(false)
            try {
                val modelWishList = VolleyApiRequest.parseWishlist(response)
                // An error code of 0 means success, and the list contents are replaced as a whole.
                // Any other code clears the stored wish count, shows the empty view and passes the
                // code and message to checkToken.
                if (modelWishList.error == 0) {
                    wishlistData.clear()
                    wishlistData.addAll(modelWishList.wishlistData)
                    mAdapter?.notifyDataSetChanged()
                    binding?.noData?.visibility = View.GONE
                } else {
                    AppPrefs.setWishCount(this, 0)
                    binding?.noData?.visibility = View.VISIBLE
                    checkToken(modelWishList.error, modelWishList.message)
                }
            } catch (e: Exception) {
                // A parse failure logs the raw response and resets the wish count. It leaves the
                // list unchanged and does not show the empty view.
                AppLogger.e("Product List Exception: ", response)
                AppPrefs.setWishCount(this, 0)
            }
        }

        val errorListener = Response.ErrorListener {
            showShimmer(false)
            AppLogger.e("Product List Error: ", "error")
            checkToken(it)
            AppPrefs.setWishCount(this, 0)
        }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        // The width comes from AppUtils.getImageSize, so the server can size the product images it
        // returns.
        params["width"] = AppUtils.getImageSize(this).toString()



        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_WISHLIST,
            params,
            listener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    private fun removeFromWishList(pos: Int) {
        // The position is read again inside the response listener, so the removal works on the
        // same index the click reported.
        showLoading.accept(true)
        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Remove Response: ", response)
            try {
                val modelRemoveWishList = VolleyApiRequest.parseWishlistRemove(response)
                if (modelRemoveWishList.error == 0) {

                    // The server's new wishlist total is stored, or 0 when it sends none.
                    AppPrefs.setWishCount(
                        this,
                        modelRemoveWishList.totalWishlist ?: 0
                    )

                    // The size check keeps removeAt from running on an empty list. For example,
                    // removing position 0 from a one-item list leaves it empty, and the check
                    // below then shows the empty view.
                    if (wishlistData.size > 0) {
                        wishlistData.removeAt(pos)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        binding?.noData?.visibility = View.VISIBLE
                    }
                    if (wishlistData.isEmpty())
                        binding?.noData?.visibility = View.VISIBLE
                } else {
                    checkToken(modelRemoveWishList.error, modelRemoveWishList.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
                // When the response can't be parsed, the empty view is shown but no item is
                // removed.
                binding?.noData?.visibility = View.VISIBLE
            }
        }

        val errorListener = Response.ErrorListener {
            showLoading.accept(false)
            AppLogger.e("Remove Error: ", "error")
            binding?.noData?.visibility = View.VISIBLE
            checkToken(it)
        }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        // A missing product id is sent as an empty string.
        params["product_id"] = wishlistData[pos].productId ?: ""




        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).REMOVE_FROM_WISHLIST,
            params,
            listener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    private fun addToCart(pos: Int, itemView: View) {
        // Products that come in sizes can't be added from here, so the user is sent to product
        // details to choose a size.
        if (wishlistData[pos].isHasSize) {
            startProductDetails(pos)
        } else {

            showLoading.accept(true)
            val productKey = wishlistData[pos].productId
            // The price is parsed only for the app-level add-to-cart event; it is null when the
            // item has no price, and that event is then skipped.
            val price = wishlistData[pos].price?.let { AppUtils.getDoublePrice(it) }

            val listener = Response.Listener<String> { response ->
                showLoading.accept(false)
                AppLogger.e("Add To Cart Response: ", response)
                // error is assigned only in the try block. The return@Listener in the catch lets
                // the compiler treat it as assigned below that point.
                val error: Int
                var message: Any? = null
                try {
                    val jsonObject = JSONObject(response)
                    error = jsonObject.getInt("error")
                    message = jsonObject["message"].toString()
                } catch (ex: Exception) {
                    AppLogger.e("Add To Cart Exception: ", ex.message)
                    // This shows whatever message was read before the failure, then stops handling
                    // the response.
                    Toast.makeText(context, message as String?, Toast.LENGTH_SHORT).show()
                    return@Listener
                }
                try {
                    // On success the steps are: set the cart flag, send the Adjust event, animate
                    // from the tapped item to the cart icon, show the toast, log the app event,
                    // raise the cart count, redraw the badge and show the dialog.
                    if (error == 0) {
                        Utils.addToCartFlag(
                            this, wishlistData[pos].name ?: "",
                            wishlistData[pos].thumb ?: " "
                        )

                        addAdjustAdToCart(wishlistData[pos])

                        binding?.v2?.cart?.let {
                            FlyCartAnimation.animate(
                                it,
                                itemView,
                                this
                            )
                        }
                        Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()

                        price?.apply {
                            (application as MyApplication).logAddedToCartEvent(
                                "Add to Cart",
                                productKey,
                                currencyCode,
                                this
                            )
                        }

                        // This runs before setCartCount, which reads the cart count back from
                        // AppPrefs to draw the badge.
                        updateCartCount(1)
                        setCartCount()
                        addedToCartDialog.show()
                    } else {
                        checkToken(error, message as String?)
                    }
                } catch (e: Exception) {
                    AppLogger.e("Add To Cart Exception: ", e.message)
                    Toast.makeText(context, message as String?, Toast.LENGTH_SHORT).show()
                }
            }
            val errorListener = Response.ErrorListener {
                showLoading.accept(false)
                AppLogger.e("Add To Cart Error: ", "error")
                checkToken(it)
            }
            val params: MutableMap<String, String> = HashMap()
            params["wk_token"] = AppPrefs.getDeviceToken(context)
            params["product_id"] = productKey ?: ""




            val apiRequest = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(this).ADD_TO_CART,
                params,
                listener,
                errorListener
            )
            VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
            // These two analytics events fire as soon as the request is queued, before any
            // response, so they are logged even if the add fails.
            FirebaseAnalyticsUtils.setEventLog(
                "add_to_cart",
                FirebaseAnalyticsUtils.getProductBundle(
                    wishlistData[pos].productId,
                    wishlistData[pos].name
                )
            )
            FacebookAppLoggerHelper.setEventLog(
                "fb_mobile_add_to_cart",
                FacebookAppLoggerHelper.getAddToCartBundle(
                    wishlistData[pos].productId,
                    wishlistData[pos].name,
                    currencyCode
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Wish List")
        setCartCount()
    }

    private fun setCartCount() {
        val cartCount = AppPrefs.getCartCount(context)
        // A count of 0 or less hides the badge. For example, 12 is shown as "12". Both inner
        // branches set the same text.
        if (cartCount > 0) {

            if (cartCount > 9) {
                binding?.v2?.cartCount?.text = cartCount.toString()
            } else {
                binding?.v2?.cartCount?.text = cartCount.toString()
            }
            binding?.v2?.cartCount?.visibility = View.VISIBLE
        } else {
            binding?.v2?.cartCount?.visibility = View.GONE
        }
    }

    /**
     * Builds an ordered list of key/value pairs describing the product, user, price, currency, OS
     * and time, and sends it as Adjust callback parameters. For nullable fields such as productId
     * and name, a null becomes the text "null".
     */
    private fun addAdjustAdToCart(details: WishlistDataItem) {
        val adjustModelArrayList: MutableList<AdjustModel> = ArrayList()
        val modelAdjustItemId = AdjustModel()
        modelAdjustItemId.key = "item_id"
        modelAdjustItemId.value = details.productId + ""
        adjustModelArrayList.add(modelAdjustItemId)
        val modelAdjustItemName = AdjustModel()
        modelAdjustItemName.key = "item_name"
        modelAdjustItemName.value = details.name + ""
        adjustModelArrayList.add(modelAdjustItemName)
        val modelCategoryName = AdjustModel()
        modelCategoryName.key = "item_category"
        modelCategoryName.value = details.categoryName + ""
        adjustModelArrayList.add(modelCategoryName)
        val modelAdjustItemBrand = AdjustModel()
        modelAdjustItemBrand.key = "item_brand"
        modelAdjustItemBrand.value = details.brandName + ""
        adjustModelArrayList.add(modelAdjustItemBrand)
        val modelAdjustSku = AdjustModel()
        modelAdjustSku.key = "sku"
        modelAdjustSku.value = details.sku + ""
        adjustModelArrayList.add(modelAdjustSku)
        val modelAdjustUpc = AdjustModel()
        modelAdjustUpc.key = "upc"
        modelAdjustUpc.value = details.upc + ""
        adjustModelArrayList.add(modelAdjustUpc)
        val modelAdjustUserId = AdjustModel()
        modelAdjustUserId.key = "user_id"
        modelAdjustUserId.value = AppPrefs.getUserId(context)
        adjustModelArrayList.add(modelAdjustUserId)
        val modelAdjustPrice = AdjustModel()
        modelAdjustPrice.key = "price"
        // A special value of "false" means there is no special price, so the regular price is
        // used; otherwise the special price is used. Either one then has its currency removed.
        val price = if (details.special == "false") details.price else details.special
        modelAdjustPrice.value = Utils.removeCurrencyFromPrice(context, price)
        adjustModelArrayList.add(modelAdjustPrice)
        val modelAdjustCurrency = AdjustModel()
        modelAdjustCurrency.key = "currency"
        modelAdjustCurrency.value = MySingleton.getInstance(context).getData(
            "currency"
        )
        adjustModelArrayList.add(modelAdjustCurrency)

        val modelAdjustOsType = AdjustModel()
        modelAdjustOsType.key = "os"
        modelAdjustOsType.value = "Android"
        adjustModelArrayList.add(modelAdjustOsType)

        // The format is day/month/year with a 12-hour clock and no AM/PM marker. It is fixed to
        // the English locale, so the digits do not change with the device language.
        val currentDate =
            SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())

        val modelAdjustTimestamp = AdjustModel()
        modelAdjustTimestamp.key = "time"
        modelAdjustTimestamp.value = currentDate
        adjustModelArrayList.add(modelAdjustTimestamp)
        // The whole list is passed together with the event token to
        // Utils.addAdjustEventCallbackParameter.
        Utils.addAdjustEventCallbackParameter(
            "gflw4k",
            adjustModelArrayList
        )
    }

    private fun showShimmer(show: Boolean) {
        // When the layout has no shimmer item view, nothing here runs, and the list stays in
        // whatever visibility it already had.
        if (binding?.shimmer?.itemView != null) {
            if (show) {
                // While loading, the veil covers the placeholder and the list is hidden; unVeil
                // reverses both.
                binding?.veilLayout?.veil()
                binding?.RVWishList?.visibility = View.GONE
            } else {
                binding?.veilLayout?.unVeil()
                binding?.RVWishList?.visibility = View.VISIBLE
            }
            binding?.shimmer?.itemView?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

}

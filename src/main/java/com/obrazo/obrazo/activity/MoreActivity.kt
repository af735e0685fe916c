/*
 * Shows one full-screen list whose kind is picked by the integer extra under OPEN_FROM: videos,
 * blog posts, offer bundles, or a paged product list (new launches, best sellers or special).
 * onCreate reads that extra and the currency, then getData sends one Volley request to the
 * matching endpoint; its shared response listener branches on the same openFrom value and passes
 * the parsed result to one set* method, which installs a layout manager and adapter on the single
 * RecyclerView. Product lists load 20 items per page: the adapter's load-more callback increments
 * page and calls getData again, and setNewArrivalList appends the new items. Adapter click
 * callbacks send wishlist, cart and bundle-cart requests, which update stored counts or bundle ids
 * and log analytics events.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.BlogAdapter
import com.obrazo.obrazo.adapter.MoreProductsAdapter
import com.obrazo.obrazo.adapter.OfferAdapter
import com.obrazo.obrazo.adapter.VideosAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.appUtils.YouTubeHelper
import com.obrazo.obrazo.dialog.AddedToCartDialog
import com.obrazo.obrazo.models.blog.BlogResponse
import com.obrazo.obrazo.models.blog.BlogsItem
import com.obrazo.obrazo.models.home.newArrival.LatestProductItem
import com.obrazo.obrazo.models.home.newArrival.NewArivalResponse
import com.obrazo.obrazo.models.home.video.VideoItem
import com.obrazo.obrazo.models.home.video.VideoResponse
import com.obrazo.obrazo.models.offers.OffersResponse
import com.obrazo.obrazo.models.offers.WbundlesItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest

import java.util.HashMap

import org.json.JSONObject

class MoreActivity : BaseActivity() {

    /**
     * OPEN_FROM and TITLE are intent extra keys. Values 1 to 6 pick the list type; any other
     * value, including the default 0 when the extra is absent, matches no branch in getData, so no
     * endpoint is chosen.
     */
    companion object {
        const val OPEN_FROM = "openFrom"
        const val FROM_NEW_LAUNCHES = 1
        const val FROM_BEST_SELLER = 2
        const val FROM_VIDEOS = 3
        const val FROM_BLOG = 4
        const val FROM_OFFERS = 5
        const val SPECIAL = 6
        const val TITLE = "title"

    }

    /**
     * Assigned in onCreate before any request is built, because every request and adapter below
     * uses it.
     */
    private lateinit var context: Context
    private var openFrom: Int= 0
    /**
     * Read once from the singleton and passed to every analytics and app event as the currency.
     */
    private var currencyCode: String? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.msgView)
    var msgView: TextView? = null

    @JvmField
    @BindView(R.id.recyclerList)
    var recyclerView: RecyclerView? = null

    /**
     * Paging state for the product lists only. page starts at 1 and rises only through onLoadMore;
     * paginationEnable turns false once a page returns fewer than pageLimit items and never turns
     * true again.
     */
    private var paginationEnable: Boolean = true
    private var page: Int = 1
    private val pageLimit: Int = 20
    private val newArrivalList = ArrayList<LatestProductItem>()
    private val videoList = ArrayList<VideoItem>()
    private val blogs = ArrayList<BlogsItem>()
    private val offerList = ArrayList<WbundlesItem>()
    /**
     * Ids of bundles added to the cart. It is seeded from the comma-joined preference in onCreate
     * and written back, joined again, after each successful bundle add.
     */
    private val bundleIds = ArrayList<String?>()

    /**
     * A non-null newArrivalAdapter marks that the first product page has already been rendered.
     */
    private var videosAdapter: VideosAdapter? = null
    private var newArrivalAdapter: MoreProductsAdapter? = null
    private var blogAdapter: BlogAdapter? = null
    private var offerAdapter: OfferAdapter? = null

    /**
     * ButterKnife.bind must run before setToolBar, which reads the bound toolbar, and context must
     * be set before getData builds its request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        ButterKnife.bind(this)
        context = this
        openFrom = intent.getIntExtra(OPEN_FROM, 0)
        currencyCode = MySingleton.getInstance(context).getData("currency")
        setToolBar()
        getData()
        setBundleIdsFromPref(AppPrefs.getBundleId(context))
    }

    /**
     * Splits the stored comma list into ids, for example "12,15" becomes "12" and "15". A null or
     * empty preference adds nothing.
     */
    private fun setBundleIdsFromPref(bundleId: String?) {
        bundleId?.let{
            if ((it.isNotEmpty())) {
                bundleIds.addAll(it.split(",").toTypedArray())
            }
        }
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        // The title extra is shown in upper case; if the extra is missing the title is set to
        // null.
        title = intent?.getStringExtra(TITLE)?.uppercase()
    }



    /**
     * Builds one response listener and one error listener that serve every list type, then chooses
     * the endpoint below. Loading is shown here and hidden again in both listeners, so each
     * request ends with the indicator off whether it succeeds or fails.
     */
    private fun getData() {
        showLoading.accept(true)
        val responseListener = Response.Listener { response: String ->

            showLoading.accept(false)
            AppLogger.e("${intent?.getStringExtra(TITLE)} Response: ", response)
            try {

                // This branch must match the endpoint chosen further down, because the response is
                // parsed according to openFrom alone.
                when (openFrom) {

                    FROM_VIDEOS -> setVideoList(VolleyApiRequest.parseVideo(response))

                    FROM_BLOG -> setBlogs(VolleyApiRequest.parseBlog(response))

                    FROM_OFFERS -> {
                        setOffers(VolleyApiRequest.parseOffers(response))
                    }
                    // The three product lists share one parser and one screen setup and differ
                    // only in their endpoint.
                    FROM_NEW_LAUNCHES, FROM_BEST_SELLER, SPECIAL -> {
                        val response1 = VolleyApiRequest.parseNewArrivals(response)
                        // An error code of 0 means success; any other code goes to checkToken
                        // together with the server message.
                        if (response1.error == 0) {
                            setNewArrivalList(response1)
                            // The empty check looks only at this response's items, not at the
                            // accumulated list. New launches show the flashDealNotFound text; the
                            // other product lists show msgView with the text it already has.
                            if (openFrom == FROM_NEW_LAUNCHES) {
                                //Flash deals Request
                                if (response1.latestProduct.isNullOrEmpty()) {
                                    msgView?.visibility = View.VISIBLE
                                    msgView?.setText(R.string.flashDealNotFound)
                                }
                            }else{
                                if (response1.latestProduct.isNullOrEmpty()) {
                                    msgView?.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            checkToken(response1.error, response1.message)
                        }
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                AppLogger.e("${intent?.getStringExtra(TITLE)} Exception: ", e.message)
                if (openFrom == FROM_NEW_LAUNCHES) {
                    //Flash deals Request
                    msgView?.visibility = View.VISIBLE
                    msgView?.setText(R.string.flashDealNotFound)
                }else{
                    msgView?.visibility = View.VISIBLE
                }
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            showLoading.accept(false)
            AppLogger.e("${intent?.getStringExtra(TITLE) } Error: ", "error")
            checkToken(error)
        }

        // Every request carries the stored device token under wk_token.
        val params = HashMap<String, String?>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)

        var request: VolleyApiRequest? = null

        when (openFrom) {

            FROM_VIDEOS -> {
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_VIDEO,
                    params,
                    responseListener,
                    errorListener
                )
            }

            FROM_BLOG -> {
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_BLOG,
                    params,
                    responseListener,
                    errorListener
                )
            }

            FROM_OFFERS -> {
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_OFFERS,
                    params,
                    responseListener,
                    errorListener
                )
            }
            // Paged endpoints also get page and limit. For example, the third load sends page=3
            // and limit=20.
            FROM_NEW_LAUNCHES -> {
                params["page"] = "$page"
                params["limit"] = "$pageLimit"
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_NEW_ARRIVALS,
                    params,
                    responseListener,
                    errorListener
                )
            }
            FROM_BEST_SELLER -> {
                params["page"] = "$page"
                params["limit"] = "$pageLimit"
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_BEST_SELLER_PRODUCT,
                    params,
                    responseListener,
                    errorListener
                )
            }
            SPECIAL -> {
                params["page"] = "$page"
                params["limit"] = "$pageLimit"
                request = VolleyApiRequest(
                    ApiConstantsUtils.getApiConstants(this).GET_SPECIAL,
                    params,
                    responseListener,
                    errorListener
                )
            }
            else -> {}
        }
        // The request is only queued here; the listeners above run when the response or error
        // comes back.
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

    }

    /**
     * Unlike blogs and videos, the offer list is appended to without being cleared first. getData
     * only runs again from the product adapter's load-more callback, so offers are set once per
     * screen.
     */
    private fun setOffers(offersResponse: OffersResponse) {

        offerList.addAll(offersResponse.wbundles)

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        offerAdapter = OfferAdapter(context, offerList)
        recyclerView?.adapter = offerAdapter

        // bundlePos indexes offerList and productPos indexes that bundle's wproducts, so a tap
        // inside a bundle opens the details of the chosen product.
        offerAdapter?.setItemClickListener(object : OfferAdapter.OnItemClickListener{
            override fun onItemClick(bundlePos: Int, productPos: Int) {
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        context,
                        offerList[bundlePos].wproducts[productPos].name,
                        offerList[bundlePos].wproducts[productPos].productId,
                        true
                    )
                )
            }

            override fun onCartClick(pos: Int) {
                bundleAddToCart(pos)
            }

        })


    }

    /**
     * Replaces the blog list and adapter on each call. A tap passes the post's image, description
     * and title to BlogDetailsActivity under the keys "path", "details" and "title".
     */
    private fun setBlogs(blogResponse: BlogResponse) {

        blogs.clear()
        blogs.addAll(blogResponse.blogs)

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        blogAdapter = BlogAdapter(context, blogs)
        recyclerView?.adapter = blogAdapter

        blogAdapter?.setItemClickListener {
            val intent = Intent(context, BlogDetailsActivity::class.java)
            intent.putExtra("path", blogs[it].image)
            intent.putExtra("details", blogs[it].description)
            intent.putExtra("title", blogs[it].title)
            startActivity(intent)
        }
    }

    private fun setNewArrivalList(newArivalResponse: NewArivalResponse) {

        if (page == 1) {
            newArrivalList.clear()
        }
        // The first page fills the list, and each further page is appended after the earlier
        // ones.
        newArrivalList.addAll(newArivalResponse.latestProduct)

        // For example, a page of 13 items is below the limit of 20 and stops paging. A full page
        // of 20 keeps paging on, so when the total is an exact multiple of 20, one more request
        // returns an empty page.
        if (newArivalResponse.latestProduct.size < pageLimit) {
            paginationEnable = false
        }

        // On later pages the adapter already holds newArrivalList, so a refresh is enough;
        // returning here keeps the existing adapter and its listener instead of building new ones.
        if (newArrivalAdapter != null) {
            newArrivalAdapter?.notifyDataSetChanged()
            return
        }

        // Tablets get 4 product columns and phones get 2. The layout manager and adapter are
        // built on the first page response and reused for later pages.
        val columnSize = if (AppUtils.isTablet(this)) 4 else 2
        recyclerView?.layoutManager = GridLayoutManager(context, columnSize)
        newArrivalAdapter = MoreProductsAdapter(context, newArrivalList)
        recyclerView?.adapter = newArrivalAdapter

        newArrivalAdapter?.setItemClickListener(object : MoreProductsAdapter.OnItemClickListener {

            override fun onItemClick(pos: Int) {
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        context,
                        newArrivalList[pos].name,
                        newArrivalList[pos].productId,
                        true
                    )
                )

            }

            // The heart state is flipped and redrawn before the request is sent. A true flag leads
            // to a removal and a false flag to an add.
            override fun onWishListClick(pos: Int) {

                if (AppPrefs.isLoggedIn(context)) {
                    if (newArrivalList[pos].isWishlistStatus) {
                        newArrivalList[pos].isWishlistStatus = false
                        newArrivalAdapter?.notifyDataSetChanged()
                        removeFromWishList(pos)
                    } else {
                        newArrivalList[pos].isWishlistStatus = true
                        newArrivalAdapter?.notifyDataSetChanged()
                        addToWishList(pos)
                    }
                } else {
                    // A user who is not logged in is sent to login, and the wishlist flag is left
                    // as it was.
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            override fun onCartClick(pos: Int) {

                // Only in-stock items send an add-to-cart request; other items show the
                // out-of-stock message for their product id.
                if (newArrivalList[pos].isStock) {
                    addToCart(pos)
                } else {
                    AppUtils.showOutOfStockMsg(context, newArrivalList[pos].productId)
                }
            }

            // Ignored once a short page has turned paging off; otherwise it requests the next
            // page, and setNewArrivalList appends the result.
            override fun onLoadMore() {
                if (paginationEnable) {
                    page++
                    getData()
                }
            }

        })
    }

    /**
     * Tablets get a 3-column grid and phones a vertical list, and each passes a different third
     * argument to VideosAdapter.
     */
    private fun setVideoList(videoResponse: VideoResponse) {

        videoList.clear()
        videoList.addAll(videoResponse.video)

        if (AppUtils.isTablet(this)) {
            recyclerView?.layoutManager = GridLayoutManager(context, 3)
            videosAdapter = VideosAdapter(context, videoList,3)
        }else{
            recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            videosAdapter = VideosAdapter(context, videoList,2)
        }
        recyclerView?.adapter = videosAdapter
        // Items with a null ytube ignore the tap; otherwise the id taken from the URL is passed to
        // VideoActivity as "videoId".
        videosAdapter?.setItemClickListener { pos ->
            if (videoList[pos].ytube != null) {
                val intent = Intent(context, VideoActivity::class.java)
                intent.putExtra(
                    "videoId",
                    YouTubeHelper.extractVideoIdFromUrl(videoList[pos].ytube)
                )
                startActivity(intent)
            }
        }
    }

    /**
     * The product id is read when the tap happens, before the request is sent, so the request does
     * not depend on the list later on.
     */
    private fun removeFromWishList(pos: Int) {

        val productId: String? = newArrivalList[pos].productId

        val responseListener = Response.Listener { response: String ->

            AppLogger.e("Remove Wishlist Response: ", response)
            try {
                val wishlistRemove =
                    VolleyApiRequest.parseWishlistRemove(response)
                if (wishlistRemove.error == 0) {
                    // The server's wishlist total is stored as the new count, or 0 if the total is
                    // null.
                    AppPrefs.setWishCount(context, wishlistRemove.totalWishlist?:0)
                    updateWishListCount()

                } else {
                    checkToken(wishlistRemove.error, wishlistRemove.message)
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
            }

        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppLogger.e("Remove Wishlist Error: ", "error")
            checkToken(error)
        }

        val params = HashMap<String, String?>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = productId

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).REMOVE_FROM_WISHLIST,
            params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)
    }

    /**
     * The price is parsed when the tap happens, for the app event that is logged only after a
     * successful response.
     */
    private fun addToWishList(pos: Int) {

        val productId: String? = newArrivalList[pos].productId
        val price = AppUtils.getDoublePrice(newArrivalList[pos].price)

        val responseListener = Response.Listener { response: String ->

            AppLogger.e("Add Wishlist Response: ", response)
            try {

                val wishlistAdd = VolleyApiRequest.parseWishlistAdd(response)
                if (wishlistAdd.error == 0) {

                    AppPrefs.setWishCount(context, wishlistAdd.totalWishlist?:0)
                    updateWishListCount()
                    (application as MyApplication).logAddedToWishlistEvent(
                        "Add to Wishlist",
                        productId, currencyCode, price
                    )

                } else {
                    checkToken(wishlistAdd.error, wishlistAdd.message)
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Add Wishlist Exception: ", response)
            }

        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppLogger.e("Add Wishlist Error: ", "error")
            checkToken(error)
        }

        val params = HashMap<String, String?>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = productId

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ADD_TO_WISHLIST,
            params,
            responseListener,
            errorListener
        )
        // The Firebase and Facebook events below are logged as soon as the request is queued,
        // whatever the server later replies.
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

        val bundle = FirebaseAnalyticsUtils.getProductBundle(
            newArrivalList[pos].productId,
            newArrivalList[pos].name
        )
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_wishlist",
            bundle
        ) // Firebase Event Log

        val params1 = FacebookAppLoggerHelper.getProductBundle(
            newArrivalList[pos].productId,
            newArrivalList[pos].name, currencyCode
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_content_view",
            params1
        ) // Facebook Event Log
    }

    /**
     * Sends one add-to-cart request for the product at pos. On success it marks the cart, shows
     * the server message, logs the app event, raises the cart count by 1 and opens the
     * added-to-cart dialog.
     */
    private fun addToCart(pos: Int) {

        val productId: String? = newArrivalList[pos].productId
        val price = AppUtils.getDoublePrice(newArrivalList[pos].price)

        val responseListener = Response.Listener { response: String ->
            AppLogger.e("Add To Cart Response: ", response)
            // Declared outside the try so the catch can show it. If the JSON fails to parse before
            // message is read, the catch shows a null message.
            var message: String? = null
            try {
                val jsonObject = JSONObject(response)
                val error = jsonObject.getInt("error")
                message = jsonObject["message"].toString()
                if (error == 0) {
                    val title = newArrivalList[pos]?.name ?: ""
                    val image = newArrivalList[pos]?.thumb ?: " "
                    Utils.addToCartFlag(this, title, image)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    (application as MyApplication).logAddedToCartEvent(
                        "Add to Cart",
                        productId, currencyCode, price
                    )
                    updateCartCount(1)
                    AddedToCartDialog(this)
                } else {
                    checkToken(error, message)
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Add To Cart Exception: ", e.message)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppLogger.e("Add To Cart Error: ", "error")
            checkToken(error)
        }

        val params = HashMap<String, String?>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["product_id"] = productId

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ADD_TO_CART,
            params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

        // These analytics events are logged as soon as the request is queued, not when the server
        // confirms.
        val bundle = FirebaseAnalyticsUtils.getProductBundle(
            newArrivalList[pos].productId,
            newArrivalList[pos].name
        )
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_cart",
            bundle
        ) //Firebase Event Log

        val params1 = FacebookAppLoggerHelper.getAddToCartBundle(
            newArrivalList[pos].productId,
            newArrivalList[pos].name, currencyCode
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_add_to_cart",
            params1
        ) //Facebook Event Log
    }

    /**
     * Adds a whole offer bundle to the cart by bundle_id. The bundle price is parsed once, before
     * the request, for the app event logged on success.
     */
    private fun bundleAddToCart(pos: Int) {

        val bundleId: String? = offerList[pos].bundleId
        val price = offerList[pos].bundleprice
        val bundlePrice = AppUtils.getDoublePrice(price)

        val responseListener = Response.Listener { response: String ->
            AppLogger.e("Add To Cart Response: ", response)
            try {
                val jsonObject = JSONObject(response)
                val error = jsonObject.getInt("error")
                if (error == 0) {
                    Toast.makeText(context, jsonObject["message"].toString(), Toast.LENGTH_SHORT)
                        .show()
                    (application as MyApplication).logAddedToCartEvent(
                        "Bundle Add to Cart",
                        bundleId, currencyCode, bundlePrice
                    )
                    // After a successful add the id is appended and the whole list is saved as one
                    // comma-joined preference. For example, a list of "4" plus bundle "9" is
                    // stored as "4,9".
                    bundleIds.add(bundleId)
                    AppPrefs.setBundleId(context, "")
                    AppPrefs.setBundleId(context, TextUtils.join(",", bundleIds))
                    AppLogger.e("Bundle IDs ", AppPrefs.getBundleId(context))
                } else {
                    // On an error code the server message is shown first, then passed to
                    // checkToken with the code.
                    Toast.makeText(context, jsonObject["message"].toString(), Toast.LENGTH_SHORT)
                        .show()
                    checkToken(error, jsonObject["message"].toString())
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Add To Cart Exception: ", e.message)
            }

        }
        val errorListener = Response.ErrorListener { error: VolleyError ->
            AppLogger.e("Add To Cart Error: ", "error")
            checkToken(error)
        }

        val params = HashMap<String, String?>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["bundle_id"] = bundleId

        val request = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ADD_BUNDLE_TO_CART_,
            params,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(request)

        // The bundle is logged to Firebase and Facebook under its bundle id and name as soon as
        // the request is queued.
        val bundle = FirebaseAnalyticsUtils.getProductBundle(
            offerList[pos].bundleId,
            offerList[pos].name
        )
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_cart",
            bundle
        ) // Firebase Event Log

        val params1 = FacebookAppLoggerHelper.getProductBundle(
            offerList[pos].bundleId,
            offerList[pos].name, currencyCode
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_content_view",
            params1
        ) // Facebook Event Log
    }

    /**
     * Runs on every return to the screen, so the wishlist count is refreshed and the screen view
     * is tracked under the title extra each time.
     */
    override fun onResume() {
        super.onResume()
        updateWishListCount()
        (application as MyApplication).trackScreenView(intent.getStringExtra(TITLE))
    }

    /**
     * Called after every successful wishlist add or remove and on each onResume.
     */
    private fun updateWishListCount() {
        // Intentionally left empty
    }
}

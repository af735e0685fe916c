/*
 * Shows the order history for the stored device token as a paged list that loads the next page
 * when the user scrolls to the bottom. onCreate sends the first page request before it builds the
 * adapter and scroll listener. Volley delivers the response later, after mAdapter is set. Each
 * request bumps pageNumber, and the loading flag blocks another scroll-triggered request until one
 * of the two listeners clears it. The server's order total decides when paging stops.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.Response
import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.OrderHistoryAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest

class OrderHistoryActivity : BaseActivity() {
    var mAdapter: OrderHistoryAdapter? = null
    private var context: Context? = null

    @JvmField
    @BindView(R.id.RVOrderHistory)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.noData)
    var noData: ImageView? = null
    /**
     * True while a scroll-triggered page request is in flight; the scroll listener sets it, and
     * both Volley listeners clear it.
     */
    private var loading = false

    /**
     * Holds the last page number sent. It starts at 0 and is pre-incremented, so the first request
     * asks for page 1 and the next for page 2.
     */
    private var pageNumber = 0
    /**
     * Starts at 1 and is replaced by the server total on each non-empty response. Paging continues
     * only while this exceeds the adapter's item count.
     */
    private var totalOrders = 1
    private var firTimeDataLoad = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        ButterKnife.bind(this)
        context = this
        setToolBar()
        orderHistoryList(true)
        mAdapter = OrderHistoryAdapter(this, this, ArrayList())
        recyclerView?.layoutManager=LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.adapter = mAdapter
        setLoadMore()
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title = getString(R.string.orderHistory).uppercase()
    }

    /**
     * showProfress is true only for the first call from onCreate, so later pages load without the
     * progress indicator.
     */
    private fun orderHistoryList(showProfress: Boolean) {
        if (showProfress) {
            showLoading.accept(true)
        }
        val listener = Response.Listener { response: String? ->
            showLoading.accept(false)
            AppLogger.e("Order History Response: ", response)
            try {
                loading = false
                val orderHistoryResponse = VolleyApiRequest.parseOrderHistoryResponse(response)
                if (orderHistoryResponse.error == 0) {
                    if (orderHistoryResponse.orderData != null && orderHistoryResponse.orderData!!.size > 0) {
                        // orderTotals is a string, and null gives 0. A non-numeric value throws
                        // NumberFormatException before updateList, so the catch below logs it and
                        // the list stays unchanged.
                        totalOrders =
                            if (orderHistoryResponse.orderTotals != null) Integer.valueOf(
                                orderHistoryResponse.orderTotals!!
                            ) else 0
                        mAdapter?.updateList(
                            if (orderHistoryResponse.orderData != null) orderHistoryResponse.orderData!! else ArrayList()
                        )
                        firTimeDataLoad = true
                    } else {
                        // Reached whenever the server returns no rows, whether for the first page
                        // or a later one.
                        if (noData != null) noData?.visibility = View.VISIBLE
                    }
                } else {
                    // A non-zero error code is handed to checkToken along with the server message.
                    checkToken(orderHistoryResponse.error, orderHistoryResponse.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Order History Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            showLoading.accept(false)
            // On a network error the loading flag is cleared, so the next scroll can request again.
            loading = false
            if (noData != null) noData?.visibility = View.VISIBLE
            AppLogger.e("Login Error: ", "error")
            checkToken(error)
        }
        val map: MutableMap<String, String> = HashMap()
        map["wk_token"] = AppPrefs.getDeviceToken(context)
        // The page number advances when the request is built, before any response or error
        // arrives.
        map["page"] = (++pageNumber).toString()
        val volleyApiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).ORDER_HISTORY,
            map,
            listener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Order List")
    }

    private fun setLoadMore() {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //check for scroll down
                    val visibleItemCount = recyclerView.layoutManager!!.childCount
                    val totalItemCount = recyclerView.layoutManager!!.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // True once the last child on screen is the last adapter item. For example, 5
                    // visible children starting at position 15 with 20 items gives 5 + 15 >= 20.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        if (!loading) {
                            // For example, totalOrders 25 with 20 items loaded requests another
                            // page, and at 25 loaded it stops. The flag is set before the call, so
                            // further onScrolled events during the request do nothing.
                            if (totalOrders > (mAdapter?.details?.size ?: 0)) {
                                loading = true
                                orderHistoryList(false)
                            }
                        }
                    }
                }
            }
        })
    }
}

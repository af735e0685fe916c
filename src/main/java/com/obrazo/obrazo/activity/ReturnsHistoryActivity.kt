/*
 * Lists the user's past returns. onCreate creates an empty list, starts the returns request, then
 * wraps that same list in a ReturnsHistoryAdapter attached to the RecyclerView. The request
 * carries only the device token. Its listener replaces the shared list's contents with the parsed
 * returnData and calls updateList. Empty data, a non-zero error code, a parse failure or a network
 * error each reveal the noData image instead.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.ReturnsHistoryAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.models.ReturnsDetail
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ReturnsHistoryActivity : BaseActivity() {
    var mAdapter: ReturnsHistoryAdapter? = null
    private lateinit var context: Context
    @JvmField
    @BindView(R.id.RVOrderHistory)
    var recyclerView: RecyclerView? = null
    @BindView(com.patloew.rxlocation.R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * The activity owns this list and shares it by reference with the adapter, so the listener
     * refills it in place instead of assigning a new list.
     */
    var returnsDetailList: ArrayList<ReturnsDetail>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_history)
        ButterKnife.bind(this)
        context = this@ReturnsHistoryActivity
        setToolBar()
        returnsDetailList = ArrayList()
        // Called before the adapter is built. This order works because Volley delivers the
        // response on the main thread after onCreate has finished, so mAdapter is already set when
        // the listener runs.
        returnsHistoryList()
        mAdapter = ReturnsHistoryAdapter(context, this@ReturnsHistoryActivity, returnsDetailList)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.adapter = mAdapter
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title =  getString(R.string.returns).uppercase(Locale.getDefault())
    }

    private fun returnsHistoryList() {
        AppUtils.hideKeyBoard(this@ReturnsHistoryActivity)
        showLoading!!.accept(true)
        val listener = Response.Listener { response: String ->
            showLoading!!.accept(false)
            AppLogger.e("Order History Response: ", response)
            try {
                val orderResponse = VolleyApiRequest.parseReturnsResponse(response)
                if (orderResponse.error == 0) {
                    // Only non-empty returnData replaces the list; null or empty data hides the
                    // RecyclerView and shows the noData image.
                    if (orderResponse.returnData != null && orderResponse.returnData.size > 0) {
                        // Clearing first makes the list hold exactly the latest returnData instead
                        // of appending it to items already shown.
                        if (returnsDetailList != null) returnsDetailList!!.clear()
                        if (returnsDetailList != null) returnsDetailList!!.addAll(orderResponse.returnData)
                        if (mAdapter != null) mAdapter!!.updateList(returnsDetailList)
                        if (returnsDetailList != null && returnsDetailList!!.isEmpty()) {
                            val noData = findViewById<AppCompatImageView>(R.id.noData)
                            noData?.visibility = View.VISIBLE
                        }
                    } else {
                        val noData = findViewById<AppCompatImageView>(R.id.noData)
                        noData?.visibility = View.VISIBLE
                        if (recyclerView != null) recyclerView!!.visibility = View.GONE
                    }
                } else {
                    // A non-zero error code shows noData but leaves the RecyclerView visible,
                    // unlike the empty-data and network-error branches.
                    checkToken(orderResponse.error,orderResponse.message)
                    val noData = findViewById<AppCompatImageView>(R.id.noData)
                    noData?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // On a parse exception the raw response is logged, not the exception message.
                val noData = findViewById<AppCompatImageView>(R.id.noData)
                noData?.visibility = View.VISIBLE
                AppLogger.e("Order History Exception: ", response)
            }
        }
        val error = Response.ErrorListener { error ->
            showLoading!!.accept(false)
            AppLogger.e("Login Error: ", "error")
            val noData = findViewById<AppCompatImageView>(R.id.noData)
            noData?.visibility = View.VISIBLE
            // Network failures hide the list and show noData before checkToken inspects the Volley
            // error.
            if (recyclerView != null) recyclerView!!.visibility = View.GONE
            checkToken(error)
        }
        val params = HashMap<String, String>()
        params.put("wk_token", AppPrefs.getDeviceToken(context))
        val apiRequest = VolleyApiRequest(
            ApiConstantsUtils.getApiConstants(this).GET_RETURNS,
            params,
            listener,
            error
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Return List")
    }
}

/*
 * Shows an order's summary, prices and products, and lets the user send a cancellation for it with
 * a chosen reason and a written comment. onCreate reads the order from the intent, fills the text
 * views, loads the product list and fetches the return reasons. Those reasons fill the spinner
 * after a leading "select" entry, so spinner position p stands for listReturnReason index p - 1,
 * which cancelProduct relies on. The cancel button posts the request only when a real reason is
 * chosen and the comment is not blank. Both network calls show the loading state first, hide it in
 * every listener and pass server or network errors to checkToken.
 */
package com.obrazo.obrazo.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.OrderedProductDetailAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.databinding.ActivityCancelBinding
import com.obrazo.obrazo.models.orderDetails.OrderDetailsResponse
import com.obrazo.obrazo.models.orderDetails.ProductsItem
import com.obrazo.obrazo.models.orderDetails.TotalsItem
import com.obrazo.obrazo.models.returnData.ReturnReasonsItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import java.util.Locale

class CancelActivity : BaseActivity() {

    private var orderInfo: OrderDetailsResponse? = null
    private var binding: ActivityCancelBinding? = null
    private var productListAdapter: OrderedProductDetailAdapter? = null
    private val products: MutableList<ProductsItem> = ArrayList()
    /**
     * Filled only by a successful getReturnReason response and read by cancelProduct through the
     * spinner position, so its order must match the spinner entries after the placeholder.
     */
    private val listReturnReason: MutableList<ReturnReasonsItem?> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel)
        val bundle = intent.extras
        // Missing extras fall back to an empty response, so later reads see null fields and
        // requests send "" as order_id.
        orderInfo = bundle?.getParcelable(DATA) ?: OrderDetailsResponse()
        setToolBar()
        setData()
        // setProductList also starts the return-reason request, so the spinner is filled only
        // after this call.
        setProductList()
        cancelClicks()
    }

    fun cancelClicks() {
        findViewById<MaterialButton>(R.id.btnCancel).clicks().subscribe {
            AppUtils.hideKeyBoard(this)
            // Position 0 is the "select" placeholder, and 0 is also used when binding is null, so
            // either case is treated as no reason chosen; picking the first server reason gives
            // position 1 and passes.
            val selectedPosition = binding?.spnReasons?.selectedItemPosition ?: 0
            // The comment is trimmed of every character up to a space, so a comment of only spaces
            // or line breaks counts as empty and shows the toast.
            if (selectedPosition > 0 && binding?.returnComment?.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                cancelProduct()
            } else {
                Toast.makeText(this, getString(R.string.selectCancelReson), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setProductList() {
        try {
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding?.productList?.layoutManager = linearLayoutManager
            orderInfo?.let {
                it.products?.let { products -> this.products.addAll(products) }
            }
            // Reasons are requested for the first product only; if the order has no products,
            // products[0] throws, the catch below prints it and no adapter is attached.
            getReturnReason(products[0].productId)
            productListAdapter = OrderedProductDetailAdapter(this, products, 1, orderInfo?.histories?.status ?: "")
            binding?.productList?.adapter = productListAdapter
            binding?.productList?.isNestedScrollingEnabled = false

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setToolBar() {
        initToolbar(binding?.toolbar)
        enableBack(true)
        // Locale.ROOT keeps the uppercase title the same whatever the device language is.
        title = getString(R.string._return).uppercase(Locale.ROOT)
    }

    private fun setData() {
        binding?.txtOrderId?.text = orderInfo?.orderId
        binding?.orderDate?.text = orderInfo?.dateAdded
        // Shows the product count, or an empty string when the order has no product list.
        binding?.txtTotalProducts?.text = orderInfo?.products?.size?.toString() ?: ""
        binding?.txtPaymentMode?.text = orderInfo?.paymentMethod
        var paymentMode = ""
        orderInfo?.paymentMethod?.let {
            paymentMode = it
            // A payment method containing "tap.png" is shown as TAP; any other value is shown as
            // it is, and a null value leaves the view empty.
            if (it.contains("tap.png")) {
                paymentMode = "TAP"
            }
        }
        binding?.txtPaymentMode?.text = paymentMode
        setPrice(orderInfo?.totals)
    }

    private fun setPrice(totals: List<TotalsItem>?) {
        // With no totals the price views keep their layout defaults.
        if (totals.isNullOrEmpty())
            return
        val size = totals.size
        for (i in 0 until size) {
            val title = totals[i].title
            // Title matches are exact and ignore case here, but the contains checks below are
            // case-sensitive; if two rows match the same view, the later row's text wins.
            if (title.equals("Sub-Total", true)) {
                binding?.txtSubTotal?.text = totals[i].text?.let { AppUtils.getFormattedPrice(it) }
            }
            if (title.equals("Total", true)) {
                binding?.txtGrandTotal?.text = totals[i].text?.let { AppUtils.getFormattedPrice(it) }
            }
            // Any of these four shipping titles fills the same shipping-charges view.
            if (title.equals("Aramex shipping charges", true) || title.equals("Flat Shipping Rate", true) || title?.contains("EXPRESS WORLDWIDE") == true || title?.contains("Delivery Fee") == true) {
                binding?.txtShippingCharges?.text = totals[i].text?.let { AppUtils.getFormattedPrice(it) }
            }
            if (title?.contains("Reward Points") == true) {
                binding?.txtLoyalityPoints?.text = totals[i].text?.let { AppUtils.getFormattedPrice(it) }
                // The loyalty and coupon rows become visible only when a matching total row
                // exists.
                binding?.loyalityView?.visibility = View.VISIBLE
            }
            if (title?.contains("Coupon") == true) {
                binding?.txtCouponDiscount?.text = totals[i].text?.let { AppUtils.getFormattedPrice(it) }
                binding?.couponView?.visibility = View.VISIBLE
            }
        }
    }

    fun getReturnReason(productId: String) {
        showLoading.accept(true)
        val successListener: Response.Listener<String?> = Response.Listener { response ->
            showLoading.accept(false)
            AppLogger.e("Order_Return_Details_Response", response)
            try {
                val modelReturn = VolleyApiRequest.parseReturnData(response)
                if (modelReturn.error == 0) {
                    listReturnReason.clear()
                    val returnReasons = modelReturn.returnReasons
                    // A null reason list makes this cast throw, and the catch below only logs it,
                    // leaving the spinner unchanged.
                    listReturnReason.addAll(returnReasons as MutableList<ReturnReasonsItem?>)

                    // If the server returns no reasons, the spinner gets no adapter, so the
                    // position check in cancelClicks never passes and cancelling is blocked.
                    if (listReturnReason.size > 0) {
                        val list = ArrayList<String?>()

                        // The placeholder shifts each reason down by one: three server reasons
                        // give four spinner entries, with reason 0 at position 1.
                        list.add(getString(R.string.select))
                        for (i in listReturnReason.indices) {
                            list.add(listReturnReason[i]!!.name)
                        }
                        val adapterReason = ArrayAdapter(this, R.layout.reason_items_view, list)
                        binding?.spnReasons?.adapter = adapterReason
                    }
                } else {
                    // A nonzero error code is passed with the server message to checkToken.
                    checkToken(modelReturn.error, modelReturn.message)
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Order Return Details Exception: ", e.message)
            }
        }
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Order Return Details Error: ", "error")
            checkToken(error)
        }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(this@CancelActivity)
        params["order_id"] = orderInfo?.orderId ?: ""
        params["product_id"] = productId
        val request = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_RETURN_REASON, params, successListener, errorListener)
        VolleyNetworkRequest.getInstance(this@CancelActivity).addToRequestQueue(request)
    }


    fun cancelProduct() {
        showLoading.accept(true)
        val successListener: Response.Listener<String?> = Response.Listener { response ->
            showLoading.accept(false)
            AppLogger.e("Order Cancel Response: ", response)
            try {
                // The server message is shown as a toast on both success and failure.
                val modelReset = VolleyApiRequest.parseResetResponse(response)

                Toast.makeText(this@CancelActivity, modelReset.message, Toast.LENGTH_SHORT).show()
                if (modelReset.error == 0) {
                    // RESULT_OK tells the starting screen that the cancellation went through
                    // before this screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    checkToken(modelReset.error, modelReset.message)
                }
            } catch (e: java.lang.Exception) {
                AppLogger.e("Order Cancel Exception: ", e.message)
            }
        }
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Order Cancel Error: ", "error")
            checkToken(error)
        }
        val params: MutableMap<String, String> = HashMap()
        params["wk_token"] = AppPrefs.getDeviceToken(this@CancelActivity)
        params["order_id"] = orderInfo?.orderId ?: ""
        // The product-level fields (product_id, quantity, product, model, opened) are sent as
        // empty strings.
        params["product_id"] = ""
        params["quantity"] = ""
        params["firstname"] = AppPrefs.getFirstName(this@CancelActivity)
        params["lastname"] = AppPrefs.getLastName(this@CancelActivity)
        params["telephone"] = AppPrefs.getMobile(this@CancelActivity)
        // Spinner position i is server reason i - 1, after the "select" placeholder.
        params["return_reason_id"] = listReturnReason[(binding?.spnReasons?.selectedItemPosition ?: 1) - 1]?.returnReasonId ?: ""
        params["product"] = ""
        params["model"] = ""
        params["opened"] = ""
        // Uses the same trim as the check in cancelClicks, so the text sent is exactly the text
        // that passed that check.
        params["comment"] = binding?.returnComment?.text.toString().trim { it <= ' ' }
        params["date_ordered"] = orderInfo?.dateAdded ?: ""
        params["email"] = AppPrefs.getEmail(this@CancelActivity)
        // The device type is always sent as the fixed value "A".
        params["device_type"] = "A"
        val request = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).RETURN_PRODUCT, params, successListener, errorListener)
        VolleyNetworkRequest.getInstance(this@CancelActivity).addToRequestQueue(request)
    }

    override fun onResume() {
        // Reports a screen view under "Order Cancel" each time the screen resumes, not only when
        // it is first created.
        super.onResume()
        (application as MyApplication).trackScreenView("Order Cancel")
    }

    companion object {
        /**
         * Extras key under which the caller must place the parcelable OrderDetailsResponse.
         */
        const val DATA = "data"
    }
}

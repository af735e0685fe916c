/*
 * Shows one order fetched from the server and offers cancel, return and chat actions for it.
 * onCreate attaches an adapter to the shared products list and queues an ORDER_INFO request
 * through orderDetail. The response listener refills products and returnableProducts in place,
 * then calls setOrderTrackProgress, which runs setHistory to build the tracking timeline and set
 * isOrderDelivered, and then setPrice. That flag later decides which of cancel and return is shown
 * and allowed. A successful result from CancelActivity or ReturnActivity arrives in
 * onActivityResult and reloads the order.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.OrderedProductDetailAdapter
import com.obrazo.obrazo.adapter.TrackOrderAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityOrderDetailBinding
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.orderDetails.HistoriesItem
import com.obrazo.obrazo.models.orderDetails.OrderDetailsResponse
import com.obrazo.obrazo.models.orderDetails.ProductsItem
import com.obrazo.obrazo.models.orderDetails.TotalsItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import java.util.HashMap
import java.util.Locale

class OrderDetailActivity : BaseActivity() {
    /**
     * Read from the ORDER_STATUS extra and compared with CANCELED ignoring case in cancel(); set
     * to CANCELED there when no product is left unreturned, and after a successful cancel result.
     */
    private var orderStatus: String? = null
    /**
     * Kept so onActivityResult can request the same order again.
     */
    private var orderId: String? = null
    /**
     * Same list instance the product adapter holds, so orderDetail clears and refills it rather
     * than replacing it.
     */
    private var products: ArrayList<ProductsItem>? = null
    /**
     * Filled from the same response; items whose isReturn is 0 are the ones offered for return and
     * the ones that keep cancel possible.
     */
    private var returnableProducts: ArrayList<ProductsItem>? = null
    private var mAdapter: OrderedProductDetailAdapter? = null
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var trackOrderAdapter: TrackOrderAdapter
    private lateinit var context: Context
    /**
     * Set to true by setHistory for Delivered or Return statuses; no shown code sets it back to
     * false.
     */
    private var isOrderDelivered = false
    private var binding: ActivityOrderDetailBinding? = null
    /**
     * Reused on each reload; setHistory clears it before rebuilding.
     */
    private val historiesList = ArrayList<HistoriesItem>()
    /**
     * Last parsed response; passed as the "data" extra to CancelActivity and ReturnActivity.
     */
    private var orderInfo: OrderDetailsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail)
        ButterKnife.bind(this)
        context = this
        // Stays hidden until setOrderTrackProgress runs after a successful response.
        binding?.bottomButtons?.visibility = View.GONE
        setToolBar()
        orderId = intent.getStringExtra("orderId")
        orderStatus = intent.getStringExtra(ORDER_STATUS)
        products = ArrayList()
        returnableProducts = ArrayList()
        // The request is only queued here, and Volley delivers its listener on the main thread
        // after onCreate returns, so the adapter created below is already attached when the
        // listener calls notifyDataSetChanged.
        orderDetail(orderId)
        mAdapter = OrderedProductDetailAdapter(context, products ?: ArrayList(), 1, "")
        binding?.RVOrderHistory?.layoutManager = LinearLayoutManager(context)
        binding?.RVOrderHistory?.itemAnimator = DefaultItemAnimator()
        binding?.RVOrderHistory?.adapter = mAdapter
        mAdapter?.setItemClickListener(object : OrderedProductDetailAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only products whose status is 1 open the product details screen; taps on other
                // rows do nothing.
                if (products?.get(position)?.status == 1) {
                    val intent = ProductDetailsActivity.getProductDetailsIntent(
                        context,
                        products?.get(position)?.name,
                        products?.get(position)?.productId,
                        true
                    )
                    startActivity(intent)
                }
            }

            override fun onReasonItemClick(position: Int, reasonPosition: Int) {
            }
        })
    }

    @OnClick(R.id.cancel)
    fun cancel() {
        // The refund event is sent before any of the checks below.
        refundToAdjust()
        // Null entries and items whose isReturn is not 0 are left out.
        val returnItems = ArrayList<ProductsItem>()
        if (returnableProducts != null && returnableProducts!!.size > 0) {
            for (i in returnableProducts!!.indices) {
                if (returnableProducts!![i] != null && returnableProducts!![i]!!.isReturn == 0) returnItems.add(
                    returnableProducts!![i]
                )
            }
        }
        // Example: two products, both with isReturn not 0, leave returnItems empty, so orderStatus
        // becomes "canceled" and the already-canceled toast is shown.
        if (returnItems.size <= 0) orderStatus = CANCELED

        // A null orderStatus also falls through to the already-canceled toast.
        if (orderStatus != null && !orderStatus.equals(CANCELED, ignoreCase = true)) {
            if (!isOrderDelivered) {
                val cancelIntent = Intent(this@OrderDetailActivity, CancelActivity::class.java)
                cancelIntent.putExtra("data", orderInfo)
                // The result comes back in onActivityResult under CANCEL_REQUEST.
                startActivityForResult(cancelIntent, CANCEL_REQUEST)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.cancel_not_allowed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(context, getString(R.string.alreadyCanceled), Toast.LENGTH_SHORT).show()
        }
    }

    @OnClick(R.id.txtreturn)
    fun txtReturn() {
        val returnItems = ArrayList<ProductsItem>()
        if (returnableProducts != null && returnableProducts!!.size > 0) {
            for (i in returnableProducts!!.indices) {
                if (returnableProducts!![i] != null && returnableProducts!![i]!!.isReturn == 0) returnItems.add(
                    returnableProducts!![i]
                )
            }
        }
        if (isOrderDelivered) {
            if (returnItems.size > 0) {
                // Replaces the products of the shared orderInfo with only the unreturned ones, so
                // ReturnActivity sees just those; orderInfo stays filtered until orderDetail
                // parses a new response.
                orderInfo?.products = returnItems
                val returnIntent = Intent(this@OrderDetailActivity, ReturnActivity::class.java)
                returnIntent.putExtra("data", orderInfo)
                startActivityForResult(returnIntent, RETURN_REQUEST)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.return_submitted_already),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                getString(R.string.order_is_not_delivered),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @OnClick(R.id.txtMsg)
    fun txtMessage() {
        val intent = Intent(context, ChatActivity::class.java)
        startActivity(intent)
    }

    private fun setToolBar() {
        initToolbar(binding?.toolbar)
        enableBack(true)
        // Shown in upper case, using the default locale.
        title = getString(R.string.orderDetail).uppercase(Locale.getDefault())
    }

    fun orderDetail(orderId: String?) {
        // Every path through both listeners hides the loader again; only a failure while building
        // the request leaves it showing.
        showLoading.accept(true)
        val responseListener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Order_Details_Response", response)
            try {
                orderInfo = VolleyApiRequest.parseOrderInfoResponse(response)
                // An error code of 0 means the order loaded; a null orderInfo or any other code
                // shows the server message and passes the code to checkToken, using 1 when
                // orderInfo is null.
                if (orderInfo != null && orderInfo!!.error == 0) {
                    binding?.txtOrderId?.text = orderInfo?.orderId
                    binding?.orderDate?.text = orderInfo?.dateAdded
                    // When products is null, both count fields show the text "null".
                    binding?.productItemsCount?.text = orderInfo?.products?.size.toString()
                    binding?.txtTotalProducts?.text = orderInfo?.products?.size?.toString() + ""
                    val paymentMethod = orderInfo?.paymentMethod
                    // A payment method containing "tap.png" is shown as "TAP"; any other value is
                    // shown as it arrives.
                    binding?.txtPaymentMode?.text =
                        if (paymentMethod != null && paymentMethod.contains("tap.png")) "TAP" else orderInfo?.paymentMethod
                    // The shipping address arrives as HTML and is rendered in compact mode; null
                    // becomes empty text.
                    binding?.txtShippingAddress?.text = HtmlCompat.fromHtml(
                        orderInfo?.shippingAddress ?: "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    products?.clear()
                    products?.addAll(orderInfo?.products ?: ArrayList())
                    // The item objects are shared with orderInfo.products and returnableProducts,
                    // so renaming them here renames them everywhere. Example: name "Shirt" with
                    // optionValue "Red" becomes "Shirt : Red". Items with an empty or null option
                    // keep their name.
                    products?.forEachIndexed { index, productsItem ->
                        if ((productsItem?.optionValue?.length ?: 0) > 0) {
                            products?.get(index)?.name = productsItem?.name + " : " + productsItem?.optionValue
                        }
                    }
                    returnableProducts?.clear()
                    returnableProducts?.addAll(orderInfo?.products ?: emptyList())
                    // Must follow the refill so the list shows the new items.
                    mAdapter?.notifyDataSetChanged()
                    // Runs before setPrice; it also reveals the bottom buttons.
                    setOrderTrackProgress(orderInfo)
                    setPrice(orderInfo?.totals)
                } else {
                    Toast.makeText(context, orderInfo?.message ?: "", Toast.LENGTH_SHORT).show()
                    checkToken(
                        orderInfo?.error ?: 1,
                        orderInfo?.message
                    )
                }
            } catch (e: Exception) {
                AppLogger.e("Order Details Exception: ", e.message)
                binding?.mainView?.visibility = View.GONE
                binding?.errorMessage?.visibility = View.VISIBLE
            }
        }

        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Login Error: ", "error")
            binding?.mainView?.visibility = View.GONE
            binding?.errorMessage?.visibility = View.VISIBLE
            // Same error view as a parse failure, and the Volley error also goes to checkToken.
            checkToken(error)
        }

        try {
            val apiRequest = VolleyApiRequest(
                ApiConstantsUtils.getApiConstants(this).ORDER_INFO,
                HashMap<String, String?>().also {
                    // The request sends the stored device token with the order id.
                    it["wk_token"] = AppPrefs.getDeviceToken(context)
                    it["order_id"] = orderId
                },
                responseListener,
                errorListener
            )


            VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
        } catch (e: Exception) {
            // A failure while building the request is only printed.
            e.printStackTrace()
        }
    }

    private fun setOrderTrackProgress(orderData: OrderDetailsResponse?) {
        // Must run first: it fills historiesList and sets isOrderDelivered, and both are read
        // below.
        setHistory(orderData?.histories)
        // One column per timeline step keeps all steps on one row. Example: Processing gives
        // Pending, Processing, Shipped and Delivered, so four columns; setHistory always adds at
        // least two steps, so the span count is never 0.
        layoutManager = GridLayoutManager(this, historiesList.size)
        binding?.orderTrackRecyclerView?.layoutManager = layoutManager
        trackOrderAdapter = TrackOrderAdapter(historiesList)
        binding?.orderTrackRecyclerView?.adapter = trackOrderAdapter
        // The product adapter gets the status only when it is not null.
        orderData?.histories?.status?.let { mAdapter?.updateStatus(it) }
        binding?.bottomButtons?.visibility = View.VISIBLE

        // A delivered order shows return and hides cancel; any other order does the reverse.
        if (isOrderDelivered) {
            binding?.cancel?.visibility = View.GONE
            binding?.txtreturn?.visibility = View.VISIBLE
        } else {
            binding?.cancel?.visibility = View.VISIBLE
            binding?.txtreturn?.visibility = View.GONE
        }
    }

    /**
     * Builds the timeline steps from the order status text. Each step stores its label as its
     * status. The fourth argument is true for steps after Pending that have been reached, and the
     * fifth is true only for the step that matches the current status.
     */
    private fun setHistory(histories: HistoriesItem?) {
        historiesList.clear()
        // The label is the status word plus the date string; a null or unrecognised status uses
        // the empty string resource. A missing view is skipped by the safe call.
        val messageDateTextView = findViewById<TextView>(R.id.messageDate)
        messageDateTextView?.text = when (histories?.status) {
            "Pending" -> {
                "${getString(R.string.pending)} ${getString(R.string.date)}"
            }

            "Processing" -> {
                "${getString(R.string.processing)} ${getString(R.string.date)}"
            }

            "Shipped" -> {
                "${getString(R.string.shipped)} ${getString(R.string.date)}"
            }

            "Delivered" -> {
                "${getString(R.string.delivered)} ${getString(R.string.date)}"
            }

            "Return" -> {
                "${getString(R.string.return_status)} ${getString(R.string.date)}"
            }

            "Canceled" -> {
                "${getString(R.string.canceled)} ${getString(R.string.date)}"
            }

            else -> "${getString(R.string.empty)} ${getString(R.string.date)}"
        }
        // Pending always comes first, with both flags false.
        historiesList.add(
            HistoriesItem(
                null, null,
                getString(R.string.pending), false, false
            )
        )
        // A canceled order shows only Pending followed by Canceled.
        if (histories?.status == "Canceled") {
            historiesList.add(
                HistoriesItem(
                    null, null,
                    getString(R.string.canceled), false, false
                )
            )
        } else {
            // Each later status also adds the steps before it, so Delivered yields Pending,
            // Processing, Shipped and Delivered.
            if (histories?.status == "Processing" || histories?.status == "Shipped" || histories?.status == "Delivered" || histories?.status == "Return") {
                historiesList.add(
                    HistoriesItem(
                        null, null,
                        getString(R.string.processing), true,
                        histories?.status == "Processing"
                    )
                )
            }
            if (histories?.status == "Delivered" || histories?.status == "Shipped" || histories?.status == "Return") {
                historiesList.add(
                    HistoriesItem(
                        null, null,
                        getString(R.string.shipped), true,
                        histories?.status == "Shipped"
                    )
                )
            }
            if (histories?.status == "Delivered" || histories?.status == "Return") {
                historiesList.add(
                    HistoriesItem(
                        null, null,
                        getString(R.string.delivered), true,
                        histories?.status == "Delivered"
                    )
                )
                // A Return status counts as delivered too, which keeps the return button visible.
                isOrderDelivered = true
            }
            // A returned order ends with the Return step and gets no upcoming steps.
            if (histories?.status == "Return") {
                historiesList.add(
                    HistoriesItem(
                        null,
                        null,
                        getString(R.string.return_status), true, false
                    )
                )
            } else {
                // Fill in the steps that are still to come
                val lastStatus = historiesList[historiesList.size - 1].status
                if (lastStatus == getString(R.string.pending)) {
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.processing), false, false
                        )
                    )
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.shipped), false, false
                        )
                    )
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.delivered), false, false
                        )
                    )
                } else if (lastStatus == getString(R.string.processing)) {
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.shipped), false, false
                        )
                    )
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.delivered), false, false
                        )
                    )
                } else if (lastStatus == getString(R.string.shipped)) {
                    historiesList.add(
                        HistoriesItem(
                            null, null,
                            getString(R.string.delivered), false, false
                        )
                    )
                }
            }
        }
    }

    /**
     * Matches each totals row by its title and writes its formatted text into the matching field.
     * A null or empty list changes nothing, and a later row with a matching title overwrites an
     * earlier one.
     */
    private fun setPrice(totals: List<TotalsItem?>?) {
        if (totals != null && totals.isNotEmpty()) {
            val size = totals.size
            for (i in 0..<size) {
                val title = totals[i]?.title
                // Sub-Total and Total must match the whole title, ignoring case.
                if (title.equals("Sub-Total", ignoreCase = true)) {
                    binding?.txtSubTotal?.text =
                        totals[i]?.text?.let { AppUtils.getFormattedPrice(it) }
                }
                if (title.equals("Total", ignoreCase = true)) {
                    binding?.txtGrandTotal?.text =
                        totals[i]?.text?.let { AppUtils.getFormattedPrice(it) }
                }
                // Two shipping titles must match exactly, ignoring case; the other two are
                // case-sensitive substring checks.
                if (title.equals("Aramex shipping charges", ignoreCase = true)
                    || title.equals("Flat Shipping Rate", ignoreCase = true)
                    || title?.contains("EXPRESS WORLDWIDE") == true
                    || title?.contains("Delivery Fee") == true
                ) {
                    binding?.txtShippingCharges?.text =
                        totals[i]?.text?.let { AppUtils.getFormattedPrice(it) }
                }
                if (title?.contains("Reward Points") == true) {
                    binding?.txtLoyalityPoints?.text =
                        totals[i]?.text?.let { AppUtils.getFormattedPrice(it) }
                    // Nothing here hides the loyalty or coupon views, so once shown they stay
                    // visible after a reload.
                    binding?.loyalityView?.visibility = View.VISIBLE
                }
                if (title?.contains("Coupon") == true) {
                    binding?.txtCouponDiscount?.text =
                        totals[i]?.text?.let { AppUtils.getFormattedPrice(it) }
                    binding?.couponView?.visibility = View.VISIBLE
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the screen as it is.
        if (requestCode == RETURN_REQUEST && resultCode == RESULT_OK) {
            orderDetail(orderId)
        } else if (requestCode == CANCEL_REQUEST && resultCode == RESULT_OK) {
            orderDetail(orderId)
            // Set after the reload is only queued, and nothing in the response resets it, so later
            // cancel taps show the already-canceled toast.
            orderStatus = CANCELED
        }
    }

    override fun onResume() {
        super.onResume()
        val application = application as MyApplication
        // Runs on every resume, so returning from Cancel, Return or Chat records another screen
        // view.
        application.trackScreenView("Order Details")
    }

    /**
     * Collects order details as key and value pairs and passes them to Utils under the
     * "ADJUST_REFUND_EVENT_TOKEN" key.
     */
    private fun refundToAdjust() {
        val adjustModel = ArrayList<AdjustModel>()
        //item_name
        val productNames: StringBuilder = StringBuilder()
        // Joins names with commas and no spaces, so "A" and "B : Red" give "A,B : Red". An empty
        // list has lastIndex -1, so the range is empty and the value is an empty string.
        products?.lastIndex?.let {
            for (i in 0..it) {
                productNames.append(products?.get(i)?.name)
                if (i != it) {
                    productNames.append(",")
                }
            }
        }

        val itemNameModel = AdjustModel()
        itemNameModel.key = "item_name"
        itemNameModel.value = "$productNames" + ""
        adjustModel.add(itemNameModel)

        //coupon
        val couponModel = AdjustModel()
        couponModel.key = "coupon"
        // A null coupon or order id becomes the text "null" through string concatenation, while
        // shipping below is passed on even when null.
        couponModel.value = orderInfo?.coupon + ""
        adjustModel.add(couponModel)

        //transaction_id
        val tranModel = AdjustModel()
        tranModel.key = "transaction_id"
        tranModel.value = orderInfo?.orderId + ""
        adjustModel.add(tranModel)

        //shipping
        val shippingModel = AdjustModel()
        shippingModel.key = "shipping"
        shippingModel.value = orderInfo?.shipping
        adjustModel.add(shippingModel)
        //Value
        orderInfo?.totals?.let {
            if (it.isNotEmpty()) {
                val valueModel = AdjustModel()
                valueModel.key = "value"
                // Takes the last totals row with the currency removed; an empty list leaves out
                // the value entry.
                valueModel.value = Utils.removeCurrencyFromPrice(context, it.last()?.text)
                adjustModel.add(valueModel)
            }
        }

        //Currency
        val currencyModel = AdjustModel()
        currencyModel.key = "currency"
        // Currency comes from the value stored under "currency" in MySingleton.
        currencyModel.value = MySingleton.getInstance(this).getData("currency")
        adjustModel.add(currencyModel)

        Utils.addAdjustEventCallbackParameter("ADJUST_REFUND_EVENT_TOKEN", adjustModel)
    }

    companion object {
        /**
         * Same key as the "orderId" literal that onCreate reads.
         */
        const val ORDER_ID: String = "orderId"
        const val ORDER_STATUS: String = "orderStatus"

        /**
         * RETURN_REQUEST and CANCEL_REQUEST tell the two result flows apart in onActivityResult.
         */
        private const val RETURN_REQUEST = 120

        private const val CANCEL_REQUEST = 130
        /**
         * Lower case, but every shown comparison ignores case.
         */
        private const val CANCELED = "canceled"
    }
}

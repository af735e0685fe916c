/*
 * Lets the user pick products from an order passed in through the intent and submit a return
 * request for them. The order is read in onCreate and shown in the header, price fields and
 * product list. Taps on a product row toggle its selection and, the first time, fetch that order's
 * return reasons from the server. Those reasons fill every product's list. On the return button,
 * returnClick reads the reason spinner and the opened radio group from each selected row view,
 * builds an indexed form body and posts it; a successful response closes the screen with
 * RESULT_OK.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.OrderedProductDetailAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.databinding.ActivityReturnBinding
import com.obrazo.obrazo.models.orderDetails.OrderDetailsResponse
import com.obrazo.obrazo.models.orderDetails.ProductsItem
import com.obrazo.obrazo.models.orderDetails.TotalsItem
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.jakewharton.rxbinding4.view.clicks
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

class ReturnActivity : BaseActivity() {


    private lateinit var binding : ActivityReturnBinding
    private var orderInfo: OrderDetailsResponse? = null
    private var productListAdapter: OrderedProductDetailAdapter? = null
    private var context: Context? = null
    /**
     * Backs the adapter; its isSelected flags and returnReasons lists are the state that row
     * clicks, the reason fetch and returnClick all share.
     */
    private val products: MutableList<ProductsItem> = ArrayList()
    private var spnReasons: Spinner? = null
    private var rgProductOpen: RadioGroup? = null
    private var comment: EditText? = null
    /**
     * Rebuilt on every return click with the row views of selected products, in the same order as
     * the selected product list.
     */
    var selectedViewList: ArrayList<View> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        // Without a DATA extra orderInfo stays null, and the header fields and product list are
        // left empty instead of failing.
        if (intent.extras!=null){
            orderInfo = intent.extras?.getParcelable(DATA)
        }

        // setProductList must run before setClicks so products is filled before any return click
        // reads it.
        setToolBar()
        setData()
        setProductList()
        setClicks()
    }

    private fun setData() {

        try {
            binding.txtOrderId.text = orderInfo?.orderId
            binding.orderDate.text = orderInfo?.dateAdded
            binding.txtTotalProducts.text = orderInfo?.products?.size?.toString() ?: ""
            // A payment method containing the image name is shown as "TAP"; any other value is
            // shown as given.
            binding.txtPaymentMode.text = if(orderInfo?.paymentMethod?.contains("tap.png")==true) "TAP" else orderInfo?.paymentMethod
            setPrice(orderInfo?.totals)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setClicks(){

        binding.btnReturn.clicks().subscribe {
            returnClick()
        }
    }

    /**
     * Checks that each selected row has a reason and an opened answer, then posts one form body
     * where each selected product takes index i in every array-style key.
     */
    private fun returnClick() {
        // A TreeMap keeps the form keys sorted by name. Writing a key twice just overwrites it.
        val bodyParams: MutableMap<String, String> =
            TreeMap()
        bodyParams["wk_token"] = AppPrefs.getDeviceToken(context)
        bodyParams["firstname"] = AppPrefs.getFirstName(context)
        bodyParams["lastname"] = AppPrefs.getLastName(context)
        bodyParams["email"] = AppPrefs.getEmail(context)
        bodyParams["telephone"] = AppPrefs.getMobile(context)
        bodyParams["email"] = AppPrefs.getEmail(context)
        bodyParams["device_type"] = "A"


        val productList = ArrayList<ProductsItem>()
        selectedViewList.clear()
        for (i in products.indices) {
            if (products[i].isSelected) {
                // The row view is taken by child position, so this relies on the RecyclerView
                // child at i showing product i. A null child is skipped, but its product is still
                // added.
                binding.productList.getChildAt(i)?.let { selectedViewList.add(it) }
                productList.add(products[i])
            }
        }
        if (selectedViewList.size > 0) {

            for (i in selectedViewList.indices) {
                spnReasons = selectedViewList[i].findViewById(R.id.spnReasons)
                rgProductOpen = selectedViewList[i].findViewById(R.id.rgProductOpen)
                comment = selectedViewList[i].findViewById(R.id.returnComment)

                // Spinner position 0 counts as "no reason chosen", and a checkedRadioButtonId of
                // -1 means neither radio button is checked. Either case stops the whole submit at
                // the first bad row.
                if ((spnReasons?.selectedItemPosition ?: 0) <= 0 || rgProductOpen?.checkedRadioButtonId == -1) {
                    AppUtils.hideKeyBoard(this@ReturnActivity)
                    Toast.makeText(
                        context, getString(R.string.selectAnyReson),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            bodyParams["order_id"] = orderInfo?.orderId ?: ""
            // For example, with two selected products the body holds product_id[0], product_id[1],
            // quantity[0], quantity[1] and so on. Each index refers to the same product in every
            // key.
            for (i in productList.indices) {
                bodyParams["product_id[$i]"] = productList[i].productId
            }
            for (i in productList.indices) {
                bodyParams["quantity[$i]"] = productList[i].quantity
            }
            for (i in productList.indices) {
                bodyParams["product[$i]"] = productList[i].name
            }
            for (i in productList.indices) {
                // The order date is the same for every product. It is parsed as "dd MMM yyyy" and
                // sent as "yyyy-MM-dd", e.g. "05 Mar 2024" becomes "2024-03-05". If parsing fails,
                // an empty string is sent.
                var date = try {
                    @SuppressLint("SimpleDateFormat") val fromDate: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH )
                    @SuppressLint("SimpleDateFormat") val toDate: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH )
                   fromDate.format(toDate.parse(orderInfo?.dateAdded))
                } catch (e: Exception) {
                    AppLogger.e("Date Exception", e.message)
                    ""
                }
                bodyParams["date_ordered[$i]"] = date
            }
            for (i in productList.indices) {
                bodyParams["model[$i]"] = productList[i].model
            }
            for (i in productList.indices) {
                rgProductOpen = selectedViewList[i].findViewById(R.id.rgProductOpen)
                // Sent as "1" only when the rbYes button is checked; otherwise "0".
                bodyParams["opened[$i]"] =
                    if (rgProductOpen?.checkedRadioButtonId == R.id.rbYes) "1" else "0"
            }
            for (i in productList.indices) {
                comment = selectedViewList[i].findViewById(R.id.returnComment)
                // Characters up to and including the space are trimmed. A missing EditText becomes
                // the text "null", because toString is called on a null.
                bodyParams["comment[$i]"] = comment?.text.toString().trim { it <= ' ' }
            }

            for (i in productList.indices) {
                spnReasons = selectedViewList[i].findViewById(R.id.spnReasons)
                // The spinner's first entry is not a reason, so its position is shifted down by
                // one. For example, position 3 picks returnReasons[2]. A missing spinner falls
                // back to index 0.
                bodyParams["return_reason_id[$i]"] = productList[i].returnReasons[(spnReasons?.selectedItemPosition)?.minus(1)?:0].returnReasonId
            }

            returnProduct(bodyParams)
        } else {
            AppUtils.hideKeyBoard(this@ReturnActivity)
            Toast.makeText(context, getString(R.string.selectAnyProduct), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setProductList() {
        binding.productList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        orderInfo?.products?.let { products.addAll(it) }
        // Constructed with the shared products list, so changes to the isSelected flags or reason
        // lists show after notifyDataSetChanged.
        productListAdapter = context?.let {
            OrderedProductDetailAdapter(
                it,
                products,
                2,
                orderInfo?.histories?.status ?: ""
            )
        }
        binding.productList.adapter = productListAdapter
        binding.productList.isNestedScrollingEnabled = false

        productListAdapter?.setItemClickListener(object : OrderedProductDetailAdapter.OnItemClickListener{
            override fun onItemClick(pos: Int) {
                // Selecting and deselecting use the same toggle. The reason fetch runs only while
                // the product has no reasons loaded yet.
                products[pos].isSelected = !products[pos].isSelected
                productListAdapter?.notifyDataSetChanged()

                if (products[pos].returnReasons.isEmpty()) {
                    getReturnReason(products[pos].productId, pos)
                }
            }

            // Stores the chosen reason index on the product. returnClick itself reads the spinner
            // position, not this field.
            override fun onReasonItemClick(pos: Int, reasonPos: Int) {
                products[pos].reasonPos = reasonPos
            }
        })
    }

    private fun setToolBar() {
        initToolbar(binding.toolbar)
        enableBack(true)
        title = getString(R.string._return).uppercase(Locale.getDefault())
    }


    /**
     * Requests the return reasons for one product of this order. The loader is shown until the
     * success or error listener runs.
     */
    fun getReturnReason(productId: String, pos: Int) {
        showLoading.accept(true)
        val listener: Response.Listener<String> = Response.Listener { response ->
            showLoading.accept(false)
            AppLogger.e("Order Return Details Response: ", response)
            try {
                val data = VolleyApiRequest.parseReturnData(response)
                // An error code of 0 means success. Any other code goes to checkToken along with
                // the server's message.
                if (data.error == 0) {
                    // The fetched reasons are applied to every product of the order
                    for (item in products){
                        // Because every product gets the list, later clicks on other products find
                        // it non-empty and do not fetch again. The pos argument is not used here.
                        item.returnReasons = data.returnReasons
                    }
                    productListAdapter?.notifyDataSetChanged()
                } else {
                    checkToken(data.error, data.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Order Return Details Exception: ", e.message)
            }
        }

        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Order Return Details Error: ", "error")
            checkToken(error)
        }

        val bodyParams: MutableMap<String, String> = HashMap()
        bodyParams["wk_token"] = AppPrefs.getDeviceToken(context)
        bodyParams["order_id"] = orderInfo?.orderId ?: ""
        bodyParams["product_id"] = productId
        val apiRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_RETURN_REASON, bodyParams, listener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }
    @SuppressLint("SuspiciousIndentation")
    fun returnProduct(bodyParams: Map<String, String>) {
        showLoading.accept(true)
        val listener: Response.Listener<String> = Response.Listener { response ->
            showLoading.accept(false)
            AppLogger.e("Order Return Response: ", response)
            try {
                val data = VolleyApiRequest.parseResetResponse(response)
                Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                if (data.error == 0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    checkToken(data.error, data.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Order Return Exception: ", e.message)
            }
        }

        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Order Return Error: ", "error")
            checkToken(error)
        }

        val apiRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).RETURN_PRODUCT, bodyParams, listener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    /**
     * Fills the three price fields from the order totals by matching titles. Titles that match
     * nothing are ignored, and if several shipping entries match, the last one wins.
     */
    private fun setPrice(totals: List<TotalsItem?>?) {
        if (totals != null && totals.isNotEmpty()) {
            for (item in totals) {
                // equals with ignoreCase matches "SUB-TOTAL" as well. If the item's text is null,
                // an empty string is formatted.
                if (item?.title.equals("Sub-Total", ignoreCase = true)) {
                    binding.txtSubTotal.text = AppUtils.getFormattedPrice(item?.text ?: "")
                }
                if (item?.title.equals("Total", ignoreCase = true)) {
                    binding.txtGrandTotal.text = item?.text?.let { AppUtils.getFormattedPrice(it) }
                }
                if (item?.title.equals("Aramex shipping charges", ignoreCase = true) ||
                    item?.title.equals("Flat Shipping Rate", ignoreCase = true) ||
                    item?.title?.contains("EXPRESS WORLDWIDE") == true
                ) {
                    binding.txtShippingCharges.text = item?.text?.let { AppUtils.getFormattedPrice(it) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Return Order")
    }
    companion object{

        /**
         * Intent extra key under which the caller passes the order as a Parcelable.
         */
        const val DATA = "data"

    }
}

/*
 * Shows the order confirmation screen after checkout and records the purchase. onCreate reads the
 * address, cart, checkout request and result, order id, mobile number and totals from the intent
 * extras. It fills the address, order number, product list and totals views, then logs the
 * purchase to Facebook, Firebase and a list of Adjust callback parameters. It then asks the server
 * to clear the cart and to check whether the mobile number is verified; if it is not, a dialog
 * collects a code that verifyNumber sends. Leaving by Done or back finishes the stored checkout
 * activities and starts MainActivity.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.CartListAdapter
import com.obrazo.obrazo.adapter.TotalsAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.LocaleHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityConfirmorderBinding
import com.obrazo.obrazo.dialog.VerifyMobileNumberDialog
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.CheckVerifiedBody
import com.obrazo.obrazo.models.CheckoutResult
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.models.VerifyNumberBody
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.onesignal.OneSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ConfirmActivity : BaseActivity() {

    /**
     * ADDRESS, ORDER_ID, mobileKey, TotalsKey and amountKey name extras this activity reads; the
     * cart data, checkout request and checkout result use keys declared in CartListActivity
     * instead.
     */
    companion object {
        const val ADDRESS = "address"
        const val ORDER_ID = "orderId"
        const val mobileKey = "mobileKey"
        const val TotalsKey = "TotalsKey"
        var amountKey = "amountKey"
    }


    /**
     * Stays 0 when the ORDER_ID extra is missing, and is then shown as "#0" and sent as the
     * transaction id.
     */
    private var orderId = 0
    private var currencyCode: String? = null
    private var selectedAddress: AddressItem? = null
    private var cartListAdapter: CartListAdapter? = null
    private var context: Context? = null
    private var binding: ActivityConfirmorderBinding? = null
    private var cartResponse: ViewCartResponse? = null
    /**
     * Holds the CheckoutResult (totals and shipping methods), while checkOutBodyData holds the
     * CheckOutBody request (payment method and coupon).
     */
    private var checkOutBody: CheckoutResult? = null
    private var checkOutBodyData: CheckOutBody? = null
    /**
     * Created in onCreate before setCallback and checkVerified run, because both the dialog
     * callbacks and the checkVerified handlers use it.
     */
    private lateinit var verifyMobileNumberDialog: VerifyMobileNumberDialog
    /**
     * Empty when the caller passes no number, and the empty value is still sent to checkVerified.
     */
    private var mobileNumber = ""

    /**
     * Runs after onCreate and removes the four cart-related OneSignal tags once the order is
     * placed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val arr = ArrayList<String>()
        arr.add("cart_update")
        arr.add("product_image")
        arr.add("product_name")
        arr.add("update_time")
        OneSignal.deleteTags(arr)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmorder)
        ButterKnife.bind(this)
        // The local cart badge is zeroed at once, before the server-side clear in clearCart, whose
        // success handler calls resetCartCount.
        AppPrefs.setCartCount(this, 0)
        // Each extra may be absent; getParcelable then yields null and the view setup below
        // tolerates that through safe calls.
        selectedAddress = intent.extras?.getParcelable(ADDRESS)
        cartResponse = intent.extras?.getParcelable(CartListActivity.CART_DATA)
        checkOutBodyData = intent.extras?.getParcelable(CartListActivity.CHECKOUT_BODY)
        orderId = intent.getIntExtra(ORDER_ID, 0)
        mobileNumber = intent?.getStringExtra(mobileKey) ?: ""
        checkOutBody = intent.extras?.getParcelable(CartListActivity.CHECKOUT_RESULT)
        context = this
        currencyCode = MySingleton.getInstance(this).getData("currency")

        // With a pending bundle id the order also goes to the bundle confirmation call.
        if (AppPrefs.getBundleId(context).isNotEmpty()) orderConfirmBundleIds()
        // setAddress also writes the order number, so orderId has to be read from the intent
        // first.
        setAddress(selectedAddress)
        setCartList()
        binding?.done?.setOnClickListener {
            finishAllOpenedActivity()
            finish()
        }

        // If the TotalsKey extra is missing, the null list is passed straight to TotalsAdapter.
        binding?.totalRecycler?.adapter = TotalsAdapter(intent?.getParcelableArrayListExtra(TotalsKey))

        // The amount falls back to 0.0 when the amountKey extra is absent; the same amount,
        // currency and order id go to Firebase below.
        FacebookAppLoggerHelper.logPurchase(
            if (intent.hasExtra(amountKey)) intent.getDoubleExtra(
                amountKey, 0.0
            ) else 0.0, currencyCode, orderId
        )
        FirebaseAnalyticsUtils.setEventLog(
            "purchase", FirebaseAnalyticsUtils.getPurchaseBundle(
                if (intent.hasExtra(amountKey)) intent.getDoubleExtra(
                    amountKey, 0.0
                ) else 0.0,
                currencyCode,
                orderId
            )
        )

        // These calls share the showLoading relay, and each response sets it to false on its own,
        // whatever else is still pending.
        clearCart()
        // Must be built before setCallback and checkVerified, which show, hide and wire this
        // dialog.
        verifyMobileNumberDialog = VerifyMobileNumberDialog(this)
        setCallback()
        checkVerified(mobileNumber)

        purchaseAdjustEvent()
    }

    /**
     * Builds 18 key/value pairs for the purchase. Item fields become comma-joined strings in cart
     * order, and a null field is appended as the text "null". With an empty or missing product
     * list, every item string stays empty.
     */
    private fun purchaseAdjustEvent() {
        if (intent === null) return
        val adjustArray = arrayListOf<AdjustModel>()

        val ids = StringBuilder()
        val names = StringBuilder()
        val categories = StringBuilder()
        val brands = StringBuilder()
        val prices = StringBuilder()
        val sku = StringBuilder()
        val upcCode = StringBuilder()

        val products = cartResponse?.cart?.products
        // Index of the last product, so no comma follows it; -1 when there are no products.
        val size = (products?.size ?: 0) - 1
        products?.forEachIndexed { index, it ->
            ids.append(it?.productId)
            names.append(it?.name)
            categories.append(it?.itemCategory)
            brands.append(it?.itemBrand)
            prices.append(Utils.removeCurrencyFromPrice(currencyCode, it?.total))
            sku.append(it?.sku)
            upcCode.append(it?.upc)

            // Example: products with ids 5 and 9 give size 1, so a comma follows index 0 only and
            // ids becomes "5,9".
            if (index != size) {
                ids.append(",")
                names.append(",")
                categories.append(",")
                prices.append(",")
                brands.append(",")
                sku.append(",")
                upcCode.append(",")
            }
        }
        // Passing item details
        val model1 = AdjustModel()
        model1.key = "item_id"
        model1.value = ids.toString()
        adjustArray.add(model1)

        val model2 = AdjustModel()
        model2.key = "item_name"
        model2.value = names.toString()
        adjustArray.add(model2)

        val model3 = AdjustModel()
        model3.key = "item_category"
        model3.value = categories.toString()
        adjustArray.add(model3)

        val model4 = AdjustModel()
        model4.key = "item_brand"
        model4.value = brands.toString()
        adjustArray.add(model4)

        val model5 = AdjustModel()
        model5.key = "sku"
        model5.value = sku.toString()
        adjustArray.add(model5)

        val model6 = AdjustModel()
        model6.key = "upc"
        model6.value = upcCode.toString()
        adjustArray.add(model6)

        val model7 = AdjustModel()
        model7.key = "user_id"
        model7.value = AppPrefs.getUserId(context)
        adjustArray.add(model7)

        val model8 = AdjustModel()
        model8.key = "price"
        model8.value = prices.toString()
        adjustArray.add(model8)

        val model9 = AdjustModel()
        model9.key = "quantity"
        // Taken from the cart's totalProducts as a whole, and null when the cart is missing.
        model9.value = cartResponse?.cart?.totalProducts?.toString()
        adjustArray.add(model9)

        val model10 = AdjustModel()
        model10.key = "transaction_id"
        model10.value = orderId.toString()
        adjustArray.add(model10)

        val model11 = AdjustModel()
        model11.key = "payment_type"
        model11.value = checkOutBodyData?.paymentMethod?.title
        adjustArray.add(model11)

        val model12 = AdjustModel()
        model12.key = "shipping_type"
        // Only the first shipping method's title is sent; getOrNull gives null for an empty list.
        model12.value = checkOutBody?.shippingMethods?.shippingMethods?.getOrNull(0)?.title
        adjustArray.add(model12)

        val model13 = AdjustModel()
        model13.key = "shipping_fee"
        // If several totals carry code "shipping", the last one wins; with none, the value is left
        // unset.
        checkOutBody?.totals?.totals?.forEach {
            if (it.code == "shipping") model13.value = it.value?.toString()
        }
        adjustArray.add(model13)

        val model14 = AdjustModel()
        model14.key = "transaction_revenue"
        checkOutBody?.totals?.totals?.forEach {
            // A matching total with a null value is sent as an empty string rather than null.
            if (it.code == "total") model14.value = it.value?.toString() ?: ""
        }
        adjustArray.add(model14)

        val model15 = AdjustModel()
        model15.key = "coupon_code"
        model15.value = checkOutBodyData?.coupon
        adjustArray.add(model15)

        val model16 = AdjustModel()
        model16.key = "currency"
        model16.value = currencyCode
        adjustArray.add(model16)

        val model17 = AdjustModel()
        model17.key = "os"
        model17.value = "Android"
        adjustArray.add(model17)

        // The month is unpadded (M) and the hour uses a 12-hour clock (hh) with no AM/PM marker,
        // in the device's time zone.
        val sfd = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH)
        val currentTime: String = sfd.format(Date())

        val model18 = AdjustModel()
        model18.key = "time"
        model18.value = currentTime
        adjustArray.add(model18)
        // All pairs are attached under the literal name "ADJUST_EVENT_TOKEN".
        Utils.addAdjustEventCallbackParameter("ADJUST_EVENT_TOKEN", adjustArray)
    }

    /**
     * An entered code goes to verifyNumber; resend re-runs checkVerified without the loading
     * indicator, which triggers a fresh check for the same number.
     */
    private fun setCallback() {
        verifyMobileNumberDialog.setCallback(object : VerifyMobileNumberDialog.VerifyCodeCallback {
            override fun callback(code: String) {
                verifyNumber(code)
            }

            override fun resend() {
                checkVerified(mobileNumber, false)
            }
        })
    }

    /**
     * Sends the device token, the entered code and mobileNumber. On error == 1 the dialog stays
     * open with a toast so the user can retry; any other result closes it. A network failure only
     * hides the loader and passes the throwable to checkToken.
     */
    private fun verifyNumber(otp: String) {
        compositeDisposable.add(
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this).BASEURL
            )!!.verifyNumber(
                VerifyNumberBody(
                    AppPrefs.getDeviceToken(this),
                    otp,
                    mobileNumber
                ), ApiConstantsUtils.getApiConstants(this).verifyMobile!!
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ data ->
                    showLoading.accept(false)
                    if (data.error == 1) {
                        checkToken(data.error!!, data.message!!)
                        Toast.makeText(
                            this@ConfirmActivity,
                            data.message,
                            Toast.LENGTH_LONG
                        ).show()
                    } else
                        verifyMobileNumberDialog.hideDialog()
                }, {
                    showLoading.accept(false)
                    checkToken(it)
                })!!
        )
    }

    /**
     * The reply decides the dialog: fault == 1 shows the message and calls checkToken, verified ==
     * 0 opens the code dialog, and any other reply does nothing. A network failure closes the
     * dialog through hideAll.
     */
    private fun checkVerified(mobile: String, showLoadingDialog: Boolean = true) {
        showLoading.accept(showLoadingDialog)
        compositeDisposable.add(
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this)
                    .BASEURL
            )!!.checkVerified(
                CheckVerifiedBody(
                    AppPrefs.getDeviceToken(
                        this
                    ), mobile
                ),
                ApiConstantsUtils.getApiConstants(this)
                    .checkVerified!!
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ data ->
                    showLoading.accept(false)
                    if (data.fault == 1) {
                        Toast.makeText(
                            this@ConfirmActivity,
                            data.message, Toast.LENGTH_LONG
                        ).show()
                        checkToken(
                            data.fault,
                            data.message!!
                        )
                    } else if (data.verified == 0) {
                        verifyMobileNumberDialog.showDialog()
                    }
                }, {
                    showLoading.accept(false)
                    verifyMobileNumberDialog.hideAll()
                    checkToken(it)
                })!!
        )
    }

    /**
     * On success the cart count is reset; on failure the loader is only hidden and the server cart
     * is left as it was.
     */
    private fun clearCart() {
        showLoading.accept(true)
        compositeDisposable.add(

            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this)
                    .BASEURL
            )!!.clearCart(
                TokenBody(
                    AppPrefs.getDeviceToken(context)
                ),
                ApiConstantsUtils.getApiConstants(this)
                    .CLEAR_CART!!
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    showLoading.accept(false)
                    resetCartCount()
                }, {
                    showLoading.accept(false)
                })!!
        )
    }


    /**
     * Finishes each checkout activity still held in AppConstant, skipping null references, then
     * hands off to startMainActivity, which also finishes this screen.
     */
    private fun finishAllOpenedActivity() {
        AppConstant.productDetailsActivity?.finish()
        AppConstant.cartListActivity?.finish()
        AppConstant.shippingAddressActivity?.finish()
        AppConstant.guestShippingAddressActivity?.finish()
        AppConstant.paymentActivity?.finish()
        startMainActivity()
    }

    private fun startMainActivity() {
        val intent = Intent(
            context,
            MainActivity::class.java
        )
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it, so the user lands back at the main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * An adapter is made only when both context and the product list exist; otherwise the list
     * gets a null adapter and shows nothing.
     */
    private fun setCartList() {

        binding?.productList?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )

        cartListAdapter = context?.let { ctx ->
            cartResponse?.cart?.products?.let { CartListAdapter(ctx, it, 2) }
        }
        binding?.productList?.adapter = cartListAdapter
        binding?.productList?.isNestedScrollingEnabled = false
    }


    /**
     * The address value has its "<br />" markers turned into line breaks. Any exception while
     * filling these views is printed rather than thrown.
     */
    private fun setAddress(selectedAddress: AddressItem?) {
        try {
            binding?.address?.text = selectedAddress?.value?.replace("<br />", "\n")
            binding?.orderNumber?.text = "#$orderId"

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Resources for this screen load through the context that LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Posts the device token, order id and stored bundle id through Volley. Only on success is the
     * stored id cleared, so after a failure the next confirmation sends it again.
     */
    private fun orderConfirmBundleIds() {
        showLoading.accept(true)
        val params = HashMap<String, String>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        params["order_id"] = "$orderId"
        params["bundle_id"] = AppPrefs.getBundleId(context)
        val stringRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).CONFIRM_BUNDLE_IDS,
            params,
            Response.Listener<String> {
                showLoading.accept(false)
                AppLogger.e("Bundle Response: ", it)
                AppPrefs.setBundleId(context, "")
            },
            Response.ErrorListener {
                showLoading.accept(false)
                AppLogger.e("Bundle Error: ", "error")
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(stringRequest)
    }


    /**
     * Does not call super: back acts like Done and returns to MainActivity instead of the payment
     * flow.
     */
    override fun onBackPressed() {
        finishAllOpenedActivity()
    }

    /**
     * Records the screen view on every resume, not only the first display.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Confirm Order")
    }


}

/*
 * Shows the shopping cart, loads it from the server, and lets the user change quantities, remove
 * items, clear the cart, apply a coupon, toggle gift wrapping and wish-list status, and go to
 * logged-in or guest checkout. Each cart change goes through a Volley or Retrofit request and, on
 * success, ends in getCartList, which replaces cartList, recomputes the totals shown and drops any
 * applied coupon. Shared state (cartResponse, cartList, totalValue, couponValue,
 * bundleDiscountValue and isOutOfStock) is written by the cart response handler and read by the
 * click handlers and checkout paths. onViewCreated must build the adapter, dialogs and navigator
 * before clicks are wired and the first load starts. firstTimeOpen keeps onResume from reloading
 * before the first answer, and eventSent limits the basket-open analytics event to once per
 * pause-to-pause period.
 */
package com.obrazo.obrazo.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.BaseActivity
import com.obrazo.obrazo.activity.CartListActivity
import com.obrazo.obrazo.activity.GiftCardActivity
import com.obrazo.obrazo.activity.LoginActivity
import com.obrazo.obrazo.activity.MainActivity
import com.obrazo.obrazo.activity.ProductDetailsActivity
import com.obrazo.obrazo.activity.ShippingAddressActivity
import com.obrazo.obrazo.activity.WishListActivity
import com.obrazo.obrazo.adapter.CartListAdapter
import com.obrazo.obrazo.adapter.QuantityAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.DeepLinkService
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.FirebaseAnalyticsUtils
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.base.BaseFragment
import com.obrazo.obrazo.databinding.FragmentCartBinding
import com.obrazo.obrazo.dialog.GiftCardRemoveDialog
import com.obrazo.obrazo.dialog.LoginOrGuestDialog
import com.obrazo.obrazo.models.AddressBookType
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.models.GiftCardBody
import com.obrazo.obrazo.models.TokenBody
import com.obrazo.obrazo.models.cart.ProductsItem
import com.obrazo.obrazo.models.cart.TotalsItem
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.cart.couponCode.CouponResponse
import com.obrazo.obrazo.navigator.BagNavigator
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * @suppress
 */
class CartFragment : BaseFragment() {
    /**
     * Set in onCreateView; every read uses a safe call, so code that runs without a view does
     * nothing instead of throwing.
     */
    private var binding: FragmentCartBinding? = null
    /**
     * Latest parsed cart, replaced on each getCartList response; passed whole to the checkout
     * screens and read for gift-card state, analytics and the clear-all removal events. Its coupon
     * fields are reset on reload and on resume.
     */
    private var cartResponse: ViewCartResponse? = null
    /**
     * Built over the same cartList instance, so changes to cartList appear once
     * notifyDataSetChanged is called.
     */
    private var cartListAdapter: CartListAdapter? = null
    /**
     * Amount that percentage coupons are computed from and that setPriceAfterCouponApply subtracts
     * from; setPrice fills it from the Sub-Total or Total row, whichever matching row comes later
     * in the totals list.
     */
    private var totalValue = 0.0
    /**
     * Zeroed before each cart parse, so a discount from an earlier response can't keep the bundle
     * row visible.
     */
    private var bundleDiscountValue = 0.0
    /**
     * Currency amount of the applied coupon, 0.0 when none; cleared on every successful cart
     * reload.
     */
    private var couponValue = 0.0
    private val PERMISSSION_REQUEST = 8790
    private var deepLinkService: DeepLinkService? = null
    /**
     * True when any cart item has isStock false; blocks both the logged-in and the guest checkout
     * path.
     */
    private var isOutOfStock = false
    private val GPS_SERVICE_REQUEST = 9876
    /**
     * Set in onViewCreated only when an activity is attached; gotoGuestCheckout uses it without a
     * check.
     */
    private lateinit var bagNavigator: BagNavigator
    /**
     * Read once in onViewCreated from MySingleton under "currency"; used to parse prices, build
     * displayed totals and fill analytics fields.
     */
    private var currencyCode: String? = null
    /**
     * Created before setClicks runs, so its OK and Cancel views can be subscribed to there.
     */
    private var giftCardRemoveDialog: GiftCardRemoveDialog? = null
    /**
     * Items shown in the list, with option values appended to their names; positions from the
     * adapter callbacks index into it.
     */
    private val cartList: MutableList<ProductsItem> = ArrayList()
    /**
     * Created on first use in showLoginOrGuestCheckout and reused after that.
     */
    private lateinit var loginOrGuestDialog: LoginOrGuestDialog
    /**
     * Passed to the location picker on guest checkout; set from the result of GPS_SERVICE_REQUEST
     * in onActivityResult.
     */
    private var isEnableLocation = true
    /**
     * True until the first cart response or error arrives; while true, onResume skips its reload
     * so the load started in onViewCreated is not sent twice.
     */
    private var firstTimeOpen = true

    override fun buildDependency() {

    }

    override fun setupEmptyView() {}
    override fun bindingView() {

    }

    override fun binding() {}
    override fun animateIn() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent view; the root becomes the fragment's view.
        binding = FragmentCartBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * onViewCreated CartFragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshes the bottom-bar badge from the stored count before the server answers.
        setCartCount()
        // Must be set before any guest checkout, since bagNavigator is lateinit.
        activity?.let { bagNavigator = BagNavigator(it) }
        currencyCode = MySingleton.getInstance(context).getData("currency")
        deepLinkService = DeepLinkService(requireActivity())
        // Has to exist before setClicks below, or the ?.let blocks there skip its buttons.
        giftCardRemoveDialog = activity?.let { GiftCardRemoveDialog(it) }
        // The adapter must be attached before getCartList, whose response calls
        // notifyDataSetChanged on it.
        setCartList()
        setCouponCodeTypeListener()
        clicksEvent()
        setClicks()
        binding?.cartToolbar?.toolbar?.let { setupToolbar(it) }
        // First load shows the progress indicator; onResume will not reload until this one has
        // answered.
        getCartList(true)
        activity?.let {
            binding?.cartTitle?.setBackgroundColor(androidx.core.content.ContextCompat.getColor(it, R.color.white))
        }

    }

    //Click on delete all cart items
    private fun clicksEvent() {
        // Only opens the confirmation popup; clearing happens from the popup's OK button in
        // dialogForDeleteAll.
        binding?.cartToolbar?.clearCart?.setOnClickListener {
            dialogForDeleteAll()
        }
    }

    /**
     * Facebook log_event
     */
    private fun setFacebookEvents() {
        // Logs a cart view event only when a parsed cart is present; called after each successful
        // load.
        if (cartResponse != null) {
            if (cartResponse?.cart != null) {
                FacebookAppLoggerHelper.setEventLog(
                    "fb_mobile_content_view",
                    FacebookAppLoggerHelper.getViewCartBundle(
                        cartResponse?.cart,
                        MySingleton.getInstance(context).getData("currency")
                    )
                )
            }
        }
    }

    private fun setCouponCodeTypeListener() {
        // Colors the apply button accent once more than two characters are typed and dark grey
        // otherwise, so "AB" is grey and "ABC" is accent. The same length rule gates appLyCoupon
        // on click; the color change does not disable the button.
        binding?.edtCouponCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                context?.let {
                    if (s.toString().length > 2) {
                        binding?.applyCoupon?.setBackgroundColor(androidx.core.content.ContextCompat.getColor(it,R.color.colorAccent))
                        binding?.applyCoupon?.setBorderWidthAndColor(
                            1,
                            androidx.core.content.ContextCompat.getColor(it, R.color.colorAccent)
                        )
                    } else {
                        binding?.applyCoupon?.setBackgroundColor(
                            androidx.core.content.ContextCompat.getColor(
                                it,
                                R.color.colorDarkGrey
                            )
                        )
                        binding?.applyCoupon?.setBorderWidthAndColor(
                            1,
                            androidx.core.content.ContextCompat.getColor(
                                it,
                                R.color.colorDarkGrey
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Click events Binding
     */
    @SuppressLint("CheckResult")
    fun setClicks() {

        // Logged-in checkout needs at least one item and no out-of-stock item. It clears the
        // guest-checkout flag, passes the coupon field text and the whole cartResponse to
        // ShippingAddressActivity, and logs analytics before starting it. Logged-out users get the
        // login-or-guest dialog instead.
        binding?.proceed?.let {
            it.clicks()
                .subscribe {
                    if (cartList.size > 0) {
                        if (!isOutOfStock) {
                            if (AppPrefs.isLoggedIn(activity)) {
                                AppPrefs.setGuestCheckOut(context, false)
                                val mIntent = Intent(context, ShippingAddressActivity::class.java)
                                // Sends the field text as typed, whether or not a coupon was
                                // applied from it.
                                mIntent.putExtra("couponKey", binding?.edtCouponCode?.text.toString())
                                mIntent.putExtra(CartListActivity.CART_DATA, cartResponse)
                                FacebookAppLoggerHelper.setEventLog(
                                    "CHOOSE_ADDRESS", FacebookAppLoggerHelper.getChooseAddressBundle(
                                        cartResponse?.cart,
                                        MySingleton.getInstance(context).getData("currency")
                                    )
                                )
                                // Analytics are sent before the activity starts, using the cart as
                                // currently loaded.
                                addAdjustInitialCheckout()
                                startActivity(mIntent)
                            } else {
                                showLoginOrGuestCheckout()
                            }
                        } else {
                            Toast.makeText(context, getString(R.string.outOfStockAlertMsg), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.noItemToProceed), Toast.LENGTH_SHORT).show()
                    }
                }
        }

        // The guest path only checks for items here; gotoGuestCheckout does its own out-of-stock
        // check.
        binding?.checkOutAsGuest?.let {
            it.clicks().subscribe {
                if (cartList.size > 0) {
                    gotoGuestCheckout()
                } else {
                    Toast.makeText(context, getString(R.string.noItemToProceed), Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding?.login?.let {
            it.clicks().subscribe {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("openFrom", 2)
                startActivity(intent)
            }
        }

        binding?.applyCoupon?.let {
            it.clicks().subscribe {
                // Hides the keyboard before validating, so the error or the loading state is
                // visible.
                activity?.let { it1 -> AppUtils.hideKeyBoard(it1) }
                // Trims leading and trailing characters up to space, then requires more than two,
                // matching the button color rule; shorter input sets an error on the field instead
                // of sending a request.
                if (binding?.edtCouponCode?.text.toString().trim { it <= ' ' }.length > 2) {
                    appLyCoupon()
                } else {
                    binding?.edtCouponCode?.error = getString(R.string.enterCouponCode)
                }
            }

        }


        // Logged-out users are sent to LoginActivity instead of the wish list.
        binding?.addFromWishList?.let {
            it.clicks().subscribe {
                if (AppPrefs.isLoggedIn(activity)) {
                    startActivity(Intent(activity, WishListActivity::class.java))
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        }

        binding?.continueShopping?.let {
            it.clicks().subscribe {
                // Inside MainActivity it switches to the home screen; in any other host it closes
                // the activity.
                if (activity is MainActivity) {
                    (activity as MainActivity).moveToHome()
                } else {
                    activity?.finish()
                }
            }
        }

        binding?.toWishList?.let {
            it.clicks().subscribe {
                if (AppPrefs.isLoggedIn(activity)) {
                    startActivity(Intent(activity, WishListActivity::class.java))
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        }

        binding?.toGiftCard?.let {
            it.clicks().subscribe {
                // A gift card counts as applied only when checkedFlag is exactly 1; while applied,
                // this row does nothing and removal goes through giftCardIcon.
                val isGiftApplied = cartResponse?.cart?.giftCard?.checkedFlag == 1
                if (!isGiftApplied)
                    startActivity(Intent(activity, GiftCardActivity::class.java))
            }
        }
        binding?.giftCardIcon?.let {
            it.clicks().subscribe {
                val isGiftApplied = cartResponse?.cart?.giftCard?.checkedFlag == 1
                // The same icon toggles: when applied it opens the removal confirmation, otherwise
                // it opens GiftCardActivity.
                if (isGiftApplied) {
                    giftCardRemoveDialog?.show()
                } else {
                    startActivity(Intent(activity, GiftCardActivity::class.java))
                }
            }
        }
        binding?.giftCardEditIcon?.let {
            it.clicks().subscribe {
                val intent = Intent(activity, GiftCardActivity::class.java)
                // Passes the current gift card, possibly null, for GiftCardActivity to read.
                intent.putExtra("InputParamsKey", cartResponse?.cart?.giftCard)
                startActivity(intent)
            }
        }

        giftCardRemoveDialog?.txtOk?.let {
            it.clicks().subscribe {
                // Dismisses first, then sends the removal request, which reloads the cart on
                // success.
                giftCardRemoveDialog?.dismiss()
                removeGiftCard()
            }
        }
        giftCardRemoveDialog?.txtCancel?.let {
            it.clicks().subscribe {
                giftCardRemoveDialog?.dismiss()
            }
        }
    }

    /**
     * Builds key/value pairs for the checkout-start event from cartResponse: item ids, names,
     * categories and brands joined with commas in product order (ids 12 and 34 give "12,34"), the
     * user id, the last totals row without currency, the stored cart count, currency, os and local
     * time. It then hands the list to Utils.addAdjustEventCallbackParameter.
     */
    private fun addAdjustInitialCheckout() {
        val adjustList: MutableList<AdjustModel> = java.util.ArrayList()
        val itemIds = StringBuilder()
        val names = StringBuilder()
        val itemCategories = StringBuilder()
        val itemBrands = StringBuilder()

        for (i in 0 until (cartResponse?.cart?.products?.size ?: 0)) {
            val product = cartResponse?.cart?.products?.get(i)
            itemIds.append(product?.productId)
            names.append(product?.name)
            itemCategories.append(product?.itemCategory)
            itemBrands.append(product?.itemBrand)

            // Adds a comma after every product except the last, so there is no trailing separator;
            // a null field is appended as "null".
            if (i != (cartResponse?.cart?.products?.size ?: 0) - 1) {
                itemIds.append(",")
                names.append(",")
                itemCategories.append(",")
                itemBrands.append(",")
            }
        }

        val adjustModelId = AdjustModel()
        adjustModelId.key = "item_id"
        adjustModelId.value = itemIds.toString()
        adjustList.add(adjustModelId)


        val adjustModelName = AdjustModel()
        adjustModelName.key = "item_name"
        adjustModelName.value = names.toString()
        adjustList.add(adjustModelName)

        val adjustModelCategory = AdjustModel()
        adjustModelCategory.key = "item_category"
        adjustModelCategory.value = itemCategories.toString()
        adjustList.add(adjustModelCategory)

        val adjustModelBrand = AdjustModel()
        adjustModelBrand.key = "item_brand"
        adjustModelBrand.value = itemBrands.toString()
        adjustList.add(adjustModelBrand)

        val adjustModelUserId = AdjustModel()
        adjustModelUserId.key = "user_id"
        adjustModelUserId.value = AppPrefs.getUserId(context)
        adjustList.add(adjustModelUserId)

        cartResponse?.cart?.products?.forEach {
            val s = it.price?.split(" ")
            val unitPrice = s?.get(1) ?: ""
            try {
                unitPrice.replace(",", "").toDoubleOrNull()?.let {
                    s?.get(1)?.toDouble()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val adjustModel = AdjustModel()
        adjustModel.key = "price"
        // Takes the text of the last totals row with the currency removed, so totals must not be
        // empty here.
        adjustModel.value =
            Utils.removeCurrencyFromPrice(currencyCode, cartResponse?.cart?.totals?.last()?.text)
        adjustList.add(adjustModel)

        // Quantity
        activity?.let {
            val adjustModel1 = AdjustModel()
            adjustModel1.key = "quantity"
            // Quantity is the stored cart count, not a sum over the products.
            adjustModel1.value = AppPrefs.getCartCount(it).toString()
            adjustList.add(adjustModel1)
        }


        cartResponse?.cart?.totals?.forEach {
            println("before price value=-->${it.title}")
        }

        val adjustModel8 = AdjustModel()
        adjustModel8.key = "currency"
        adjustModel8.value = currencyCode
        adjustList.add(adjustModel8)

        val adjustModel4 = AdjustModel()
        adjustModel4.key = "os"
        adjustModel4.value = "Android"
        adjustList.add(adjustModel4)

        // ENGLISH locale keeps the timestamp digits and format the same whatever the device
        // language.
        val date1: String =
            SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())

        val adjustModel5 = AdjustModel()
        adjustModel5.key = "time"
        adjustModel5.value = date1
        adjustList.add(adjustModel5)
        Utils.addAdjustEventCallbackParameter("gzev7z", adjustList)

    }

    /**
     * Sends a GiftCardBody with "0" in its first field, the device token and three empty strings
     * to the addGiftCard endpoint through Retrofit, working on an IO thread and answering on the
     * main thread. The activity is cast to BaseActivity without a check, so a host of any other
     * type would throw.
     */
    private fun removeGiftCard() {
        (activity as BaseActivity).showLoading.accept(true)
        val giftCardBody = GiftCardBody(
            "0",
            AppPrefs.getDeviceToken(activity),
            "",
            "",
            ""
        )
        activity?.let { reference ->
            val disposable =
                ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(reference).BASEURL)
                    .giftCard(
                        giftCardBody,
                        ApiConstantsUtils.getApiConstants(reference).addGiftCard
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        (activity as BaseActivity).showLoading.accept(false)
                        // error 0 reloads the cart with progress, which redraws the gift-card row
                        // through checkGiftCard; other codes go to checkToken.
                        if (it?.error == 0) {
                            getCartList(true)
                        } else {
                            (activity as? BaseActivity)?.checkToken(it?.error ?: 0, it?.message)
                        }
                    }) {
                        (activity as BaseActivity).showLoading.accept(false)
                        (activity as? BaseActivity)?.checkToken(it)
                    }
            (activity as BaseActivity).compositeDisposable.add(disposable)
        }
    }

    /**
     * Creates the dialog on first use, then shows it and subscribes its buttons: cancel opens
     * LoginActivity with openFrom 2, OK runs guest checkout, and both dismiss. New subscriptions
     * are added on each call.
     */
    private fun showLoginOrGuestCheckout() {
        if (activity != null) {
            if (!::loginOrGuestDialog.isInitialized) {
                loginOrGuestDialog = LoginOrGuestDialog(requireActivity())
            }
        }
        loginOrGuestDialog.show()
        loginOrGuestDialog.txtCancel?.let {
            it.clicks().subscribe {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("openFrom", 2)
                startActivity(intent)
                loginOrGuestDialog.dismiss()
            }
        }
        loginOrGuestDialog.txtOk?.let {
            it.clicks().subscribe {
                gotoGuestCheckout()
                loginOrGuestDialog.dismiss()
            }
        }
    }

    /**
     * Give click events and binding for adapter
     */
    private fun setCartList() {
        // Vertical list with nested scrolling turned off, for use inside a scrolling parent. Every
        // adapter callback passes a position that indexes cartList.
        binding?.cartRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        cartListAdapter = context?.let { CartListAdapter(it, cartList, 1) }
        binding?.cartRecycler?.adapter = cartListAdapter
        binding?.cartRecycler?.isNestedScrollingEnabled = false
        cartListAdapter?.setItemClickListener(object :
            CartListAdapter.OnItemClickListener {

            override fun onItemClick(pos: Int) {
                // Opens the product details screen with the item's name, which may carry the
                // option suffix added on load, and its product id.
                startActivity(
                    ProductDetailsActivity.getProductDetailsIntent(
                        context,
                        cartList[pos].name, cartList[pos].productId, true
                    )
                )
            }

            override fun onDeleteClick(pos: Int) {
                dialogForDelete(pos)
            }

            override fun onQuantityUpdate(pos: Int) {
                showQuantityDialog(pos)
            }

            override fun updateQuantity(pos: Int, updatedQuantity: Int) {
                // The adapter's quantity goes straight to the update request as a string.
                updateCartItem(pos, updatedQuantity.toString())
            }

            override fun addToWishList(position: Int) {
                // Logged-in users get the heart flipped locally and redrawn before the request is
                // sent, so the icon changes at once; the server call then adds or removes.
                // Logged-out users are sent to login.
                if (AppPrefs.isLoggedIn(activity)) {
                    if (cartListAdapter?.cartList?.get(position)?.wishListStatus == true) {
                        cartListAdapter?.cartList?.get(position)?.wishListStatus = false
                        cartListAdapter?.notifyDataSetChanged()
                        removeFromWishList(position)
                    } else {
                        addAdjustAdToWishList(cartListAdapter?.cartList?.get(position))
                        cartListAdapter?.cartList?.get(position)?.wishListStatus = true
                        cartListAdapter?.notifyDataSetChanged()
                        addProductToWishList(position)
                    }
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
            }
        })
    }

    /**
     * Volley request with the device token and product id. A parseable answer stores the returned
     * wish count in AppPrefs, 0 when absent; a parse failure or network error only logs and hides
     * loading.
     */
    private fun removeFromWishList(pos: Int) {
        activity?.let { (it as BaseActivity).showLoading.accept(true) }
        val productId = cartListAdapter?.cartList?.get(pos)?.productId.toString()
        val responseListener = Response.Listener<String> { response ->
            activity?.let {
                (activity as BaseActivity).showLoading.accept(false)
            }
            AppLogger.e("Remove Wishlist Response: ", response)
            try {
                val removeWishlistResponse = VolleyApiRequest.parseWishlistRemove(response)
                AppPrefs.setWishCount(activity, removeWishlistResponse.totalWishlist ?: 0)
                updateWishListCount()
            } catch (e: Exception) {
                AppLogger.e("Remove Wishlist Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener {
            AppLogger.e("Remove Wishlist Error: ", "error")
            activity?.let { (activity as BaseActivity).showLoading.accept(false) }
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["product_id"] = productId
        val apiRequest = VolleyApiRequest(
            activity?.let { ApiConstantsUtils.getApiConstants(it).REMOVE_FROM_WISHLIST },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    /**
     * On error 0 it stores the wish count and logs an added-to-wishlist event with the item price,
     * commas removed: "1,250.5" gives 1250.5 and any non-numeric price gives 0.0. Other codes go
     * to checkToken.
     */
    private fun addProductToWishList(pos: Int) {
        activity?.let { (it as BaseActivity).showLoading.accept(true) }
        val productId = cartListAdapter?.cartList?.get(pos)?.productId.toString()
        // Captured before the request so the listener uses this item's price.
        val price = cartListAdapter?.cartList?.get(pos)?.price.toString()
        val responseListener = Response.Listener<String> { response ->
            AppLogger.e("Add Wishlist Response: ", response)
            try {
                activity?.let { (activity as BaseActivity).showLoading.accept(false) }
                val wishlistResponse = VolleyApiRequest.parseWishlistAdd(response)
                if (wishlistResponse.error == 0) {
                    AppPrefs.setWishCount(activity, wishlistResponse.totalWishlist ?: 0)
                    updateWishListCount()
                    (activity?.application as MyApplication).logAddedToWishlistEvent(
                        "Add to Wishlist", productId, currencyCode,
                        (price.replace(",", "").takeIf { it.toDoubleOrNull() != null } ?: "0.0").toDouble()
                    )
                } else {
                    (activity as? BaseActivity)?.checkToken(wishlistResponse.error, wishlistResponse.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Add Wishlist Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener { error ->
            activity?.let { (activity as BaseActivity).showLoading.accept(false) }
            AppLogger.e("Add Wishlist Error: ", "error")
            activity?.let { (activity as BaseActivity).checkToken(error) }
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["product_id"] = productId
        val apiRequest = VolleyApiRequest(
            activity?.let { ApiConstantsUtils.getApiConstants(it).ADD_TO_WISHLIST },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)

        // These analytics events are sent as soon as the request is queued, before the server
        // answers.
        FirebaseAnalyticsUtils.setEventLog(
            "add_to_wishlist", FirebaseAnalyticsUtils.getProductBundle(
                productId,
                cartListAdapter?.cartList?.get(pos)?.name
            )
        )
        FacebookAppLoggerHelper.setEventLog(
            "fb_mobile_content_view",
            FacebookAppLoggerHelper.getProductBundle(
                productId,
                cartListAdapter?.cartList?.get(pos)?.name,
                currencyCode
            )
        )
    }

    /**
     * This will show Quantity to user
     */
    private fun showQuantityDialog(pos: Int) {
        // Bottom sheet that can't be cancelled by tapping outside; it closes only through the
        // cancel view or a picked quantity.
        val dialog = BottomSheetDialog(requireContext())
        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(R.layout.quantity_dialog, null)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        val quantityList: RecyclerView = dialogView.findViewById(R.id.quantityList)
        quantityList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // QuantityAdapter gets the item's current quantity capped at maximumProductQty: quantity 4
        // gives 4, quantity 9 gives 6. A null quantity leaves no adapter, so the list stays empty.
        val quantityAdapter = cartList[pos].quantity?.toInt()?.let {
            var maxQuantity: Int? = it
            if (it > maximumProductQty) {
                maxQuantity = 6

            }
            maxQuantity?.let { it1 -> QuantityAdapter(context, it1) }
        }
        quantityList.adapter = quantityAdapter
        quantityAdapter?.setItemClickListener(object : QuantityAdapter.OnItemClickListener {
            override fun onItemClick(quantity: Int) {
                // A pick sends the update for this position and closes the sheet.
                updateCartItem(pos, "" + quantity)
                dialog.dismiss()
            }
        })

        val cancel: View = dialogView.findViewById(R.id.cancel)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Makes the Material bottom sheet container transparent.
        dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        dialog.show()
    }

    /**
     * This will be cart list from api
     */
    private fun getCartList(isShowProgressBar: Boolean) {
        // Fetches the cart with Volley using the device token and a fixed width parameter. A
        // response with error 0 and products rebuilds cartList, recomputes stock, totals and
        // gift-card state, clears any coupon and reapplies a deep-link promo. Otherwise it shows
        // the empty message, zeroes the stored cart count and passes the error to checkToken.
        // Callers pass false when they already turned loading on; every path turns it off.
        if (isShowProgressBar) {
            (activity as? BaseActivity)?.showLoading?.accept(true)
        }
        val responseListener = Response.Listener<String> { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Cart_List_Response", response)
            try {
                // Cleared on any response, so later onResume calls reload.
                firstTimeOpen = false
                // Each reload drops the applied-coupon flag and the bundle discount; setPrice and
                // a fresh coupon apply set them again.
                AppPrefs.setCouponApplyed(context, false)
                bundleDiscountValue = 0.0
                cartResponse = VolleyApiRequest.parseCartList(response)
                val productList = cartResponse?.cart?.products
                if (cartResponse?.error == 0 && productList != null && productList.isNotEmpty()) {
                    cartList.clear()
                    // ArrayList.addAll copies references, so the name edits below also change the
                    // products held in cartResponse.
                    cartResponse?.cart?.products?.let { cartList.addAll(it) }
                    //handle OptionValue
                    cartList.forEachIndexed { index, productItem ->
                        if (!productItem.optionValue.isNullOrEmpty()) {
                            // An item named "Shirt" with optionValue "Red" shows as "Shirt : Red".
                            cartList[index].name = productItem.name + " : " + productItem.optionValue
                        }
                    }
                    // Reset before scanning so an item back in stock clears the flag.
                    isOutOfStock = false
                    checkOutOfStock()
                    cartListAdapter?.notifyDataSetChanged()
                    val priceList = cartResponse?.cart?.totals
                    cartResponse?.cart?.let {
                        setCartCount(it.totalProducts)
                    }
                    // Runs after bundleDiscountValue was zeroed above and sets totalValue, which
                    // later coupon math uses.
                    setPrice(priceList)
                    cartResponse?.couponDiscount = 0.0
                    // Any coupon is removed from the UI and from state on reload; the user has to
                    // apply it again, except for a deep-link promo code, which checkCelebrityCode
                    // reapplies next.
                    binding?.edtCouponCode?.setText("")
                    couponValue = 0.0
                    binding?.couponView?.visibility = View.GONE
                    setFacebookEvents()
                    if (cartResponse?.cart?.products?.isNotEmpty() ?: false) {
                        checkCelebrityCode()
                    }
                    if (cartResponse?.cart?.products.isNullOrEmpty()) {
                        if (activity is CartListActivity) (activity as CartListActivity).hideEmptyCart()
                    }
                    setCartCount()
                    binding?.itemCountCart?.text = getString(R.string.item_count, cartList.size.toString())
                    binding?.topTitleTotal?.text
                    checkGiftCard()
                    // Sends the basket-open event once until the next onPause resets eventSent.
                    if (cartResponse != null && !eventSent) {
                        addAdjustBasketOpen(cartResponse as ViewCartResponse)
                    }
                } else {
                    // An error code or an empty product list is handled as an empty cart.
                    Utils.removCartFlag(activity)
                    showErrorMsg()
                    // Only a parsed response has an error code and message to pass to checkToken.
                    cartResponse?.let {
                        activity?.let { activity1 ->
                            (activity1 as BaseActivity).checkToken(it.error, it.message)
                        }
                    }
                    if (activity is CartListActivity) (activity as CartListActivity).hideEmptyCart()
                    AppPrefs.setCartCount(activity, 0)
                    setCartCount()
                }
            } catch (e: Exception) {
                // Any parse or UI failure falls back to the empty-cart state and a zero stored
                // count.
                if (isShowProgressBar) {
                    (activity as? BaseActivity)?.showLoading?.accept(false)
                }
                showErrorMsg()
                if (activity is CartListActivity) (activity as CartListActivity).hideEmptyCart()
                AppLogger.e("Cart List Error: ", e.message)
                AppPrefs.setCartCount(activity, 0)
                setCartCount()
                e.printStackTrace()
            }
        }
        val errorListener = Response.ErrorListener {
            // A network failure also counts as answered, so onResume can reload later.
            firstTimeOpen = false
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Cart List Error: ", "error")
            showErrorMsg()
            AppPrefs.setCartCount(activity, 0)
            setCartCount()
            if (activity is CartListActivity) (activity as CartListActivity).hideEmptyCart()
            (activity as? BaseActivity)?.checkToken(it)
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["width"] = "400"
        val apiRequest = VolleyApiRequest(
            context?.let {
                ApiConstantsUtils
                    .getApiConstants(
                        it
                    ).VIEW_CART
            },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    private fun checkGiftCard() {
        // With no gift card object the row is left as it is.
        if (cartResponse?.cart?.giftCard == null) return
        activity?.let {
            // Applied: close icon, gift message and edit icon are shown. Not applied: arrow icon
            // and the plain label, with message and edit icon hidden.
            if (cartResponse?.cart?.giftCard?.checkedFlag == 1) {
                binding?.giftCardIcon?.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_close
                    )
                )
                binding?.giftCardText?.text = cartResponse?.cart?.giftCard?.giftWrapMessage
                binding?.giftCardText?.visibility = View.VISIBLE
                binding?.giftCardEditIcon?.visibility = View.VISIBLE
            } else {
                binding?.giftCardIcon?.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_outline_arrow_forward_ios_24
                    )
                )
                binding?.toGiftCard?.text = getString(R.string.as_gift)
                binding?.giftCardText?.visibility = View.GONE
                binding?.giftCardEditIcon?.visibility = View.GONE
            }
        }
    }

    private fun checkCelebrityCode() {
        // Puts the deep link's promo code into the field and clicks apply, which goes through the
        // same length check and appLyCoupon; a null or empty code does nothing.
        val model = deepLinkService?.getDeepLink()
        if (!model?.promoCode.isNullOrEmpty()) {
            binding?.edtCouponCode?.setText(model?.promoCode)
            binding?.applyCoupon?.performClick()
        }
    }

    /**
     * If cart productlist empty this method will be called
     */
    private fun showErrorMsg(isMsgShow: Boolean = true) {
        // true shows the empty-cart message and hides the list, summary and toolbar cart controls;
        // false restores them. onResume calls it with false before reloading, so the list stays
        // visible until a response says otherwise.
        if (isMsgShow) {
            binding?.msgView?.visibility = View.VISIBLE
            binding?.listContainer?.visibility = View.GONE
            binding?.cartToolbar?.toolBarCartView?.visibility = View.GONE
            binding?.cartToolbar?.clearCart?.visibility = View.GONE
            binding?.cartToolbar?.cleatCartIcon?.visibility = View.GONE
            binding?.cartConstraintLayout?.visibility = View.GONE
        } else {
            binding?.msgView?.visibility = View.GONE
            binding?.listContainer?.visibility = View.VISIBLE
            binding?.cartToolbar?.toolBarCartView?.visibility = View.VISIBLE
            binding?.cartToolbar?.clearCart?.visibility = View.VISIBLE
            binding?.cartToolbar?.cleatCartIcon?.visibility = View.VISIBLE
            binding?.cartConstraintLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * This will check any product is out of stock.
     */
    private fun checkOutOfStock() {
        // Only ever sets the flag, so the caller resets it first; stops at the first out-of-stock
        // item.
        for (item in cartList) {
            if (!item.isStock) {
                isOutOfStock = true
                break
            }
        }
    }

    /**
     * This will be item price
     */
    private fun setPrice(priceList: List<TotalsItem>?) {
        // Matches totals rows by title, ignoring case, against an English title or a second title
        // given as a Unicode-escaped string. Sub-Total fills subTotal and Total fills grandTotal
        // and topTitleTotal; both set totalValue, so with both present the later row wins. A null
        // or empty list changes nothing.
        if (!priceList.isNullOrEmpty()) {
            for (item in priceList) {
                if (item.title.equals("Sub-Total", true) || item.title.equals(
                        "\u0627\u0644\u0627\u062c\u0645\u0627\u0644\u064a",
                        true
                    )
                ) {
                    totalValue = AppUtils.getDoublePrice(item.text ?: "", currencyCode)
                    binding?.subTotal?.text = item.text
                }
                if (item.title.equals("Total", true) || item.title.equals(
                        "\u0627\u0644\u0627\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0646\u0647\u0627\u0626\u064a",
                        true
                    )
                ) {
                    totalValue = AppUtils.getDoublePrice(item.text ?: "", currencyCode)
                    binding?.grandTotal?.text = item.text
                    binding?.topTitleTotal?.text = item.text
                }
                // A bundle discount row shows its view and stores the parsed discount amount.
                if (item.title.equals("Bundle Discount", true) || item.title.equals(
                        "\u062e\u0635\u0645 \u0627\u0644\u062d\u0632\u0645\u0629",
                        true
                    )
                ) {
                    bundleDiscountValue =
                        AppUtils.getDoublePriceFromBundleDiscount(item.text ?: "", currencyCode)
                    binding?.bundleDiscount?.text = item.text
                    binding?.bundleDiscountView?.visibility = View.VISIBLE
                }
            }
            // Checked after all rows; because bundleDiscountValue was zeroed before parsing, a
            // cart with no such row also hides the view and clears the stored bundle id.
            if (bundleDiscountValue <= 0) {
                binding?.bundleDiscountView?.visibility = View.GONE
                AppPrefs.setBundleId(context, "")
            } else {
                AppLogger.e("Bundle Ids", AppPrefs.getBundleId(context))
            }
        }
    }

    /**
     * Captures the item's key and the item itself before sending; an index past the list gives an
     * empty key and no item. Success toasts the server message, reloads without showing progress a
     * second time, and logs the removal for the captured item; failure hides loading and goes to
     * checkToken.
     */
    private fun removeFromCart(pos: Int) {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        val key = if (pos < cartList.size) cartList[pos].key else ""
        val productItem = if (pos < cartList.size) cartList[pos] else null

        val responseListener = Response.Listener<String> { response ->
            AppLogger.e("Remove From Cart Response: ", response)
            try {
                val cartResponse = VolleyApiRequest.parseCartAdd(response)
                if (cartResponse.error == 0) {
                    Toast.makeText(context, cartResponse.message, Toast.LENGTH_SHORT).show()
                    getCartList(false)
                    if (productItem != null) {
                        addAdjustRemoveFromCart(productItem)
                    }
                } else {
                    (activity as? BaseActivity)?.showLoading?.accept(false)
                    (activity as? BaseActivity)?.checkToken(cartResponse.error, cartResponse.message)
                }
            } catch (e: Exception) {
                (activity as? BaseActivity)?.showLoading?.accept(false)
                AppLogger.e("Remove From Cart Exception: ", response)
            }
        }
        val errorListener = Response.ErrorListener {
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Remove From Cart Error: ", "error")
            (activity as? BaseActivity)?.checkToken(it)
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["key"] = key ?: ""
        val apiRequest = VolleyApiRequest(
            context?.let {
                ApiConstantsUtils
                    .getApiConstants(
                        it
                    )
                    .REMOVE_FROM_CART
            },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
        // The analytics calls read cartList[pos] again; the try keeps an index past the list from
        // escaping.
        try {
            FirebaseAnalyticsUtils.setEventLog(
                "remove_from_cart", FirebaseAnalyticsUtils.getProductBundle(
                    cartList[pos].productId,
                    cartList[pos].name
                )
            )
            FacebookAppLoggerHelper.setEventLog(
                "fb_mobile_content_view",
                FacebookAppLoggerHelper.getProductBundle(
                    cartList[pos].productId,
                    cartList[pos].name, currencyCode
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the removal event for one item; string templates turn null fields into "null". Price
     * is the item total with the currency removed, quantity is the item's own quantity and
     * currency comes from MySingleton.
     */
    private fun addAdjustRemoveFromCart(productItem: ProductsItem) {
        val adjustList: MutableList<AdjustModel> = java.util.ArrayList()
        val adjustModelId = AdjustModel()
        adjustModelId.key = "item_id"
        adjustModelId.value = "${productItem.productId}"
        adjustList.add(adjustModelId)


        val adjustModelName = AdjustModel()
        adjustModelName.key = "item_name"
        adjustModelName.value = "${productItem.name}"
        adjustList.add(adjustModelName)

        val adjustModelCategory = AdjustModel()
        adjustModelCategory.key = "item_category"
        adjustModelCategory.value = "${productItem.itemCategory}"
        adjustList.add(adjustModelCategory)

        val adjustModelBrand = AdjustModel()
        adjustModelBrand.key = "item_brand"
        adjustModelBrand.value = "${productItem.itemBrand}"
        adjustList.add(adjustModelBrand)


        val adjustModelUserId = AdjustModel()
        adjustModelUserId.key = "user_id"
        adjustModelUserId.value = AppPrefs.getUserId(context)
        adjustList.add(adjustModelUserId)

        val adjustModel = AdjustModel()
        adjustModel.key = "price"
        adjustModel.value = Utils.removeCurrencyFromPrice(currencyCode, productItem.total)
        adjustList.add(adjustModel)

        val adjustModel1 = AdjustModel()
        adjustModel1.key = "sku"
        adjustModel1.value = productItem.sku
        adjustList.add(adjustModel1)

        val adjustModel2 = AdjustModel()
        adjustModel2.key = "upc"
        adjustModel2.value = productItem.upc
        adjustList.add(adjustModel2)

        val adjustModel3 = AdjustModel()
        adjustModel3.key = "quantity"
        adjustModel3.value = productItem.quantity
        adjustList.add(adjustModel3)

        val adjustModel4 = AdjustModel()
        adjustModel4.key = "currency"
        adjustModel4.value = MySingleton.getInstance(context)
            .getData("currency")
        adjustList.add(adjustModel4)

        val adjustModel5 = AdjustModel()
        adjustModel5.key = "os"
        adjustModel5.value = "Android"
        adjustList.add(adjustModel5)


        val date1: String =
            SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())

        val adjustModel6 = AdjustModel()
        adjustModel6.key = "time"
        adjustModel6.value = date1
        adjustList.add(adjustModel6)
        Utils.addAdjustEventCallbackParameter("eab5oj", adjustList)

    }

    /**
     * Dialog for delete from cart
     */
    fun dialogForDelete(position: Int) {
        // Confirmation popup from custom_alert_popup; OK removes the item at this position and
        // closes. Without a context no dialog is shown.
        val dialog = context?.let { ctx ->
            Dialog(ctx).apply {
                setContentView(R.layout.custom_alert_popup)
                findViewById<TextView>(R.id.txtTitle)?.text = getString(R.string.cart_delete_title)
                findViewById<TextView>(R.id.txtDescription)?.text = getString(R.string.cart_delete_message)

                val cancel = findViewById<TextView>(R.id.txtcancel)
                val ok = findViewById<TextView>(R.id.txtOk)

                cancel?.setOnClickListener { dismiss() }

                ok?.setOnClickListener {
                    removeFromCart(position)
                    dismiss()
                }

                // Transparent window, so only the popup layout's own background shows.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        dialog?.show()
    }

    /**
     * Dialog for clear all items from cart
     */
    fun dialogForDeleteAll() {
        // Confirmation popup for clearing the whole cart, built the same way as dialogForDelete.
        val dialog = context?.let { ctx ->
            Dialog(ctx).apply {
                setContentView(R.layout.custom_alert_popup)
                findViewById<TextView>(R.id.txtTitle)?.text = getString(R.string.cart_clear_title)
                findViewById<TextView>(R.id.txtDescription)?.text = getString(R.string.cart_clear_message)

                val cancel = findViewById<TextView>(R.id.txtcancel)
                val ok = findViewById<TextView>(R.id.txtOk)

                cancel?.setOnClickListener { dismiss() }

                ok?.setOnClickListener {
                    dismiss()
                    // clearCart runs asynchronously, so the loop below still sees the products in
                    // the current cartResponse and logs one removal event for each.
                    clearCart()
                    cartResponse?.cart?.products?.forEach { product ->
                        addAdjustRemoveFromCart(product)
                    }
                }

                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        dialog?.show()
    }

    /**
     * Sends the item key and the new quantity string; pos must be inside cartList. Success reloads
     * with getCartList(false), since loading is already on, and that response turns it off. Errors
     * hide loading and go to checkToken.
     */
    private fun updateCartItem(pos: Int, qty: String) {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        val key: String? = cartList[pos].key
        val responseListener = Response.Listener<String> { response ->
            AppLogger.e("Update Cart Response: ", response)
            try {
                val cartResponse = VolleyApiRequest.parseResetResponse(response)
                if (cartResponse.error == 0) {
                    getCartList(false)
                    Toast.makeText(context, cartResponse.message, Toast.LENGTH_SHORT).show()
                } else {
                    (activity as? BaseActivity)?.showLoading?.accept(false)
                    (activity as? BaseActivity)?.checkToken(cartResponse.error, cartResponse.message)
                }
            } catch (e: Exception) {
                (activity as? BaseActivity)?.showLoading?.accept(false)
                AppLogger.e("Update CartException: ", e.message)
            }
        }
        val errorListener = Response.ErrorListener {
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Update Cart Error: ", "error")
            (activity as? BaseActivity)?.checkToken(it)
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["key"] = key ?: ""
        param["quantity"] = qty
        val apiRequest = VolleyApiRequest(
            context?.let {
                ApiConstantsUtils
                    .getApiConstants(
                        it
                    )
                    .UPDATE_CART
            },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    override fun onResume() {
        super.onResume()
        (activity?.application as MyApplication).trackScreenView("Cart List")
        // The login banner shows only when the user is logged out.
        if (!AppPrefs.isLoggedIn(context)) {
            binding?.logInView?.visibility = View.VISIBLE
        } else {
            binding?.logInView?.visibility = View.GONE
        }
        updateWishListCount()
        // Restores the list views; a following reload switches to the empty message if needed.
        showErrorMsg(false)
        // Drops any coupon object held on the cart before the reload.
        cartResponse?.coupon = null
        // Skipped while the first load from onViewCreated is still pending.
        if(!firstTimeOpen) {
            getCartList(true)
        }

    }

    /**
     * This will execute when user apply coupon.
     */
    private fun appLyCoupon() {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        // Sends the trimmed field text to GET_COUPON_INFO. The parsed coupon is stored on
        // cartResponse whatever its result; error 0 calls setCouponData and toasts, other codes
        // toast and go to checkToken. Without a context the answer is ignored.
        val responseListener = Response.Listener<String> { response ->
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Coupon_Response", response)
            try {
                if (context != null) {
                    val couponResponse = VolleyApiRequest.parseCoupon(response)
                    cartResponse?.coupon = couponResponse
                    if (couponResponse != null) {
                        if (couponResponse.error == 0) {
                            setCouponData(couponResponse)
                            Toast.makeText(context, couponResponse.message, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, couponResponse.message, Toast.LENGTH_SHORT).show()
                            (activity as? BaseActivity)?.checkToken(couponResponse.error, couponResponse.message)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("Coupon_Response", e.message)
            }
        }
        val errorListener = Response.ErrorListener {
            (activity as? BaseActivity)?.showLoading?.accept(false)
            AppLogger.e("Coupon Error: ", "error")
            (activity as? BaseActivity)?.checkToken(it)
        }
        val param: HashMap<String, String> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)
        param["coupon"] = binding?.edtCouponCode?.text.toString().trim { it <= ' ' }
        val apiRequest = VolleyApiRequest(
            activity?.let {
                ApiConstantsUtils
                    .getApiConstants(
                        it
                    )
                    .GET_COUPON_INFO
            },
            param,
            responseListener,
            errorListener
        )
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    /**
     * This will check coupon is P/F
     */
    private fun setCouponData(couponResponse: CouponResponse) {
        // Type "P" (any case) is a percent of totalValue: discount "10" with totalValue 200.0
        // gives couponValue 20.0. Type "F" is a fixed amount: "5" gives 5.0. Commas are removed
        // first and a non-numeric discount counts as 0. Any other type, or an error code, resets
        // couponValue to 0 and greys the button.
        context?.let {
            if (couponResponse.error == 0) {
                if (couponResponse.couponInfo?.type?.uppercase(Locale.getDefault()) == "P") {
                    val discount = couponResponse.couponInfo?.discount
                    couponValue =
                        ((discount ?: "0.0").replace(",", "").takeIf { it.toDoubleOrNull() != null } ?: "0.0").toDouble() * totalValue / 100
                    setPriceAfterCouponApply()
                    // cartResponse, which the checkout screens receive, carries the discount as
                    // couponDiscount.
                    cartResponse?.couponDiscount = couponValue
                    binding?.applyCoupon?.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorAccent
                        )
                    )
                    binding?.applyCoupon?.setBorderWidthAndColor(
                        1,
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorAccent
                        )
                    )
                    // Only successful P and F coupons set the applied flag; getCartList clears it
                    // again.
                    AppPrefs.setCouponApplyed(context, true)
                } else if (couponResponse.couponInfo?.type?.uppercase(Locale.getDefault()) == "F") {
                    val discount = couponResponse.couponInfo?.discount
                    couponValue =
                        ((discount ?: "0.0").replace(",", "").takeIf { it.toDoubleOrNull() != null } ?: "0.0")
                            .toDouble()
                    setPriceAfterCouponApply()
                    cartResponse?.couponDiscount = couponValue
                    binding?.applyCoupon?.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorAccent
                        )
                    )
                    binding?.applyCoupon?.setBorderWidthAndColor(
                        1,
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorAccent
                        )
                    )
                    AppPrefs.setCouponApplyed(context, true)
                } else {
                    // An unknown type still redraws the grand total with no discount, then hides
                    // the coupon row that setPriceAfterCouponApply showed.
                    couponValue = 0.0
                    setPriceAfterCouponApply()
                    binding?.couponView?.visibility = View.GONE
                    cartResponse?.couponDiscount = couponValue
                    binding?.applyCoupon?.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorDarkGrey
                        )
                    )
                    binding?.applyCoupon?.setBorderWidthAndColor(
                        1,
                        androidx.core.content.ContextCompat.getColor(
                            it,
                            R.color.colorDarkGrey
                        )
                    )
                }
            } else {
                couponValue = 0.0
                setPriceAfterCouponApply()
                binding?.couponView?.visibility = View.GONE
                cartResponse?.couponDiscount = couponValue
                binding?.applyCoupon?.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        it,
                        R.color.colorDarkGrey
                    )
                )
                binding?.applyCoupon?.setBorderWidthAndColor(
                    1,
                    androidx.core.content.ContextCompat.getColor(
                        it, R.color.colorDarkGrey
                    )
                )
            }
        }
    }

    /**
     * After coupon code applied This will be Update UI
     */
    private fun setPriceAfterCouponApply() {
        // The discount shown is couponValue unless it exceeds totalValue, then totalValue; the
        // grand total never goes below zero. Total 200.0 with coupon 20.0 shows -20.000 and
        // 180.000; total 15.0 with coupon 20.0 shows -15.000 and 0.000. Both go to three decimals
        // before AppUtils.getFormattedPrice.
        binding?.couponDiscount?.let { view ->
            view.text =
                currencyCode + " -" + AppUtils.getFormattedPrice((String.format("%.3f", if ((totalValue - couponValue) < 0) totalValue else couponValue)))
        }
        // Always shows the row; callers that need it hidden hide it afterwards.
        binding?.couponView?.visibility = View.VISIBLE
        binding?.grandTotal?.let { view ->
            view.text =
                currencyCode + " " + AppUtils.getFormattedPrice((String.format(
                    "%.3f",
                    if ((totalValue - couponValue) < 0) 0.0 else (totalValue - couponValue)
                )))
        }
    }

    private fun gotoGuestCheckout() {
        // An out-of-stock cart only gets a toast. Otherwise it logs checkout analytics and opens
        // the location picker for a guest checkout, passing two 0.0 values, the cart or an empty
        // ViewCartResponse when none is loaded, the raw coupon text and isEnableLocation.
        if (!isOutOfStock) {
            FacebookAppLoggerHelper.setEventLog(
                "CHOOSE_ADDRESS", FacebookAppLoggerHelper.getChooseAddressBundle(
                    cartResponse?.cart,
                    MySingleton.getInstance(context).getData("currency")
                )
            )
            addAdjustInitialCheckout()
            bagNavigator.startLocationPickerActivity(
                AddressInputParams(
                    AddressBookType.Checkout, CheckoutType.Guest, 0.0, 0.0
                ), cartResponse ?: ViewCartResponse(),
                binding?.edtCouponCode?.text.toString(),
                isEnableLocation
            )
        } else {
            Toast.makeText(context, "Some products are out of stock in your cart", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GPS_SERVICE_REQUEST is handled: OK sets isEnableLocation true, Cancel sets it
        // false, and either way guest checkout continues. Other result codes do nothing.
        if (requestCode == GPS_SERVICE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                isEnableLocation = true
                gotoGuestCheckout()
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                isEnableLocation = false
                gotoGuestCheckout()
            }
        }
    }

    private fun clearCart() {
        (activity as? BaseActivity)?.showLoading?.accept(true)
        activity?.let {
            // Retrofit call with the device token; success resets the cart count, hides loading
            // and reloads, while failure hides loading and reloads too, so the screen shows
            // whatever the server now holds.
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(it).BASEURL)
                .clearCart(
                    TokenBody(AppPrefs.getDeviceToken(context)),
                    ApiConstantsUtils.getApiConstants(it).CLEAR_CART
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    resetCartCount()
                    (activity as? BaseActivity)?.showLoading?.accept(false)
                    if (activity is CartListActivity) (activity as CartListActivity).hideEmptyCart()
                    getCartList(true)
                }) {
                    (activity as? BaseActivity)?.showLoading?.accept(false)
                    getCartList(true)
                }
        }
    }

    companion object {
        /**
         * Upper bound on the value given to QuantityAdapter in showQuantityDialog.
         */
        const val maximumProductQty = 6
        val TAG: String = CartFragment::class.java.simpleName
        /**
         * Attaches an empty arguments bundle; this class reads no arguments.
         */
        fun newInstance(): CartFragment {
            val args = Bundle()
            val fragment = CartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * this will update UnReadCount In bottom bar
     */
    fun setCartCount() {
        // Only inside MainActivity: shows the bottom-bar cart badge with the stored count, hidden
        // at 0, and shows the title row. In other hosts it hides the title row and the toolbar
        // cart view. It reads AppPrefs, so callers store the count first.
        if (activity is MainActivity) {
            val count = AppPrefs.getCartCount(context)
            val badgeDrawable = (activity as MainActivity).binding?.bottomNavMenu?.getOrCreateBadge(R.id.action_cart)
            badgeDrawable?.isVisible = count > 0
            badgeDrawable?.number = count
            context?.let {
                badgeDrawable?.backgroundColor = androidx.core.content.ContextCompat.getColor(it, R.color.colorAccent)
            }
            binding?.cartTitle?.visibility = View.VISIBLE
            binding?.cartTitleLine?.visibility = View.VISIBLE
            binding?.cartToolbar?.toolBarCartView?.visibility = View.VISIBLE
        } else {
            binding?.cartTitle?.visibility = View.GONE
            binding?.cartTitleLine?.visibility = View.GONE
            binding?.cartToolbar?.toolBarCartView?.visibility = View.GONE
        }
    }

    private fun updateWishListCount() {}

    /**
     * Set when the basket-open event is built and cleared in onPause.
     */
    private var eventSent = false

    override fun onPause() {
        super.onPause()
        eventSent = false
    }

    private fun addAdjustBasketOpen(cartResponse: ViewCartResponse) {
        try {
            // Set before building, so an exception below still counts as sent for this period.
            eventSent = true
            val mIntent = activity?.intent
            // The event is sent only when the host activity has an intent; the intent itself is
            // not read.
            if (mIntent != null) {
                val adjustList: MutableList<AdjustModel> = java.util.ArrayList()

                val itemIds = StringBuilder()
                val names = StringBuilder()
                val itemCategories = StringBuilder()
                val itemBrands = StringBuilder()
                val price = StringBuilder()
                for (i in 0 until (cartResponse.cart?.products?.size ?: 0)) {
                    val product = cartResponse.cart?.products?.get(i)
                    itemIds.append(product?.productId)
                    names.append(product?.name)
                    itemCategories.append(product?.itemCategory)
                    itemBrands.append(product?.itemBrand)
                    // Per-item totals with the currency removed, joined with commas in product
                    // order like the other fields.
                    price.append(Utils.removeCurrencyFromPrice(currencyCode, product?.total))

                    if (i != (cartResponse.cart?.products?.size ?: 0) - 1) {
                        itemIds.append(",")
                        names.append(",")
                        itemCategories.append(",")
                        itemBrands.append(",")
                        price.append(",")
                    }
                }

                val adjustModelId = AdjustModel()
                adjustModelId.key = "item_id"
                adjustModelId.value = itemIds.toString()
                adjustList.add(adjustModelId)


                val adjustModelName = AdjustModel()
                adjustModelName.key = "item_name"
                adjustModelName.value = names.toString()
                adjustList.add(adjustModelName)

                val adjustModelCategory = AdjustModel()
                adjustModelCategory.key = "item_category"
                adjustModelCategory.value = itemCategories.toString()
                adjustList.add(adjustModelCategory)

                val adjustModelBrand = AdjustModel()
                adjustModelBrand.key = "item_brand"
                adjustModelBrand.value = itemBrands.toString()
                adjustList.add(adjustModelBrand)

                val adjustModelUserId = AdjustModel()
                adjustModelUserId.key = "user_id"
                adjustModelUserId.value = AppPrefs.getUserId(context)
                adjustList.add(adjustModelUserId)

                val adjustModel = AdjustModel()
                adjustModel.key = "price"
                adjustModel.value = price.toString()
                adjustList.add(adjustModel)

                val adjustModel1 = AdjustModel()
                adjustModel1.key = "quantity"
                adjustModel1.value = AppPrefs.getCartCount(context).toString()
                adjustList.add(adjustModel1)

                val adjustModel2 = AdjustModel()
                adjustModel2.key = "currency"
                adjustModel2.value = currencyCode
                adjustList.add(adjustModel2)

                val adjustModel3 = AdjustModel()
                adjustModel3.key = "os"
                adjustModel3.value = "Android"
                adjustList.add(adjustModel3)


                val date1: String =
                    SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())

                val adjustModel4 = AdjustModel()
                adjustModel4.key = "time"
                adjustModel4.value = date1
                adjustList.add(adjustModel4)

                Utils.addAdjustEventCallbackParameter("fba8hb", adjustList)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wish-list add event for one item; a null item gives "null" in the templated fields, and
     * price is the item's total text as given, with its currency.
     */
    private fun addAdjustAdToWishList(details: ProductsItem?) {
        val adjustList: MutableList<AdjustModel> = java.util.ArrayList()
        val adjustModelId = AdjustModel()
        adjustModelId.key = "item_id"
        adjustModelId.value = "${details?.productId}"
        adjustList.add(adjustModelId)


        val adjustModelName = AdjustModel()
        adjustModelName.key = "item_name"
        adjustModelName.value = "${details?.name}"
        adjustList.add(adjustModelName)

        val adjustModelCategory = AdjustModel()
        adjustModelCategory.key = "item_category"
        adjustModelCategory.value = "${details?.itemCategory}"
        adjustList.add(adjustModelCategory)

        val adjustModelBrand = AdjustModel()
        adjustModelBrand.key = "item_brand"
        adjustModelBrand.value = "${details?.itemBrand}"
        adjustList.add(adjustModelBrand)

        val adjustModel1 = AdjustModel()
        adjustModel1.key = "sku"
        adjustModel1.value = "${details?.sku}"
        adjustList.add(adjustModel1)

        val adjustModel2 = AdjustModel()
        adjustModel2.key = "upc"
        adjustModel2.value = "${details?.upc}"
        adjustList.add(adjustModel2)

        val adjustModelUserId = AdjustModel()
        adjustModelUserId.key = "user_id"
        adjustModelUserId.value = AppPrefs.getUserId(context)
        adjustList.add(adjustModelUserId)

        val adjustModel = AdjustModel()
        adjustModel.key = "price"
        adjustModel.value = details?.total
        adjustList.add(adjustModel)

        val adjustModel4 = AdjustModel()
        adjustModel4.key = "currency"
        adjustModel4.value =
            MySingleton.getInstance(context).getData("currency")
        adjustList.add(adjustModel4)

        val adjustModel5 = AdjustModel()
        adjustModel5.key = "os"
        adjustModel5.value = "Android"
        adjustList.add(adjustModel5)


        val date1: String =
            SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(Date())

        val adjustModel6 = AdjustModel()
        adjustModel6.key = "time"
        adjustModel6.value = date1
        adjustList.add(adjustModel6)
        Utils.addAdjustEventCallbackParameter("8s91fi", adjustList)
    }
}

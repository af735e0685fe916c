/*
 * Runs the checkout step where the user confirms a shipping address: it shows the cart totals and
 * any coupon discount, loads the saved address book from the server, and on confirmation posts a
 * checkout request and opens PaymentActivity with the result. onCreate reads the cart from the
 * launching intent and fills the price rows. onPostCreate then reads the currency, applies the
 * cart's coupon against the total set earlier, and requests the address list, so the coupon math
 * depends on setPrice having run first. The address list is one ArrayList shared in place with
 * ShippingAddressAdapter; the list callbacks, the load path and the delete path update it and
 * selectedAddress, which checkout sends. addressScreenType toggles between a single
 * confirmed-address card and the full list through switchView.
 */
package com.obrazo.obrazo.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.ShippingAddressAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityShippingAddressbookBinding
import com.obrazo.obrazo.models.AddressBookType
import com.obrazo.obrazo.models.AddressDataResponse
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.AddressScreenType
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.models.EditAddressDetail
import com.obrazo.obrazo.models.ShippingMethods
import com.obrazo.obrazo.models.cart.TotalsItem
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.cart.couponCode.CouponResponse
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.navigator.AddressNavigator
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class ShippingAddressActivity : BaseActivity(){

    private var binding : ActivityShippingAddressbookBinding? = null
    /**
     * Backing list of the RecyclerView. The adapter is given this same instance, so load, select
     * and delete mutate it in place and then notify the adapter.
     */
    private var addressDetailArrayList: ArrayList<AddressItem>? = null
    /**
     * Both this list and shippingMethods are cleared before each checkout.
     */
    private val errorData = ArrayList<String>()
    private var mAdapter: ShippingAddressAdapter? = null
    /**
     * Address forwarded to checkout. It is set by a list tap or by the default match or last-entry
     * fallback after a load, and cleared when that exact object is deleted.
     */
    private var selectedAddress: AddressItem? = null
    /**
     * Latest address book response. Its default field decides which entry is preselected and which
     * address the delete dialog refuses to remove.
     */
    private var addressDataResponse: AddressDataResponse? = null
    private var context: Context? = null
    private var currencyCode: String? = null
    /**
     * Amounts in the cart currency: totalValue comes from the totals rows and couponValue from the
     * coupon. The grand total shown is totalValue minus couponValue, floored at zero.
     */
    private var couponValue = 0.0
    private var totalValue = 0.0
    private var bundleDiscountValue = 0.0
    private var checkOutBody: CheckOutBody? = null
    private var cartResponse: ViewCartResponse? = null
    /**
     * Region flags forwarded to PaymentActivity with the checkout; selecting a list item resets
     * both to false.
     */
    private var isAddressFromKuwait = false
    private var isGccCountry = false
    private var addressNavigator : AddressNavigator? = null
    /**
     * Starts in ChooseAddress, the single-card view. The edit button switches it to AddAddress,
     * the list view, and confirm switches back.
     */
    private var addressScreenType : AddressScreenType  = AddressScreenType.ChooseAddress
    private val shippingMethods = mutableListOf<ShippingMethodsItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShippingAddressbookBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Cart passed by the caller. If it is absent, the price rows are left as laid out.
        cartResponse = intent.extras?.getParcelable(CartListActivity.CART_DATA)
        // Must run before onPostCreate, since setCouponData there computes percentage coupons from
        // the totalValue this sets.
        cartResponse?.let { setPrice(it.cart?.totals) }

        addressNavigator = AddressNavigator(this)

        // ButterKnife binds the @OnClick handler for the add-new and ship buttons; all other views
        // go through the view binding.
        ButterKnife.bind(this)
        context = this

        // Publishes this instance in a shared static field so code elsewhere can reach the running
        // screen.
        AppConstant.shippingAddressActivity = this

        setToolBar()
        // Builds the adapter in onCreate so the load started in onPostCreate finds it in place.
        setAddressList()
        initialViewCheck()
        setClicks()


    }

    /**
     * Applies the current mode's visibility, then hides the check, edit and delete controls and
     * the lower separator of the included address card, which here only displays the chosen
     * address. The upper separator is made INVISIBLE, so it keeps its space.
     */
    private fun initialViewCheck(){
        switchView(addressScreenType)
        binding?.addressLayout?.checkAddress?.visibility =View.GONE
        binding?.addressLayout?.separatorDownAddress?.visibility = View.GONE
        binding?.addressLayout?.deleteIcon?.visibility = View.GONE
        binding?.addressLayout?.separatorUpAddress?.visibility = View.INVISIBLE
        binding?.addressLayout?.editIcon?.visibility = View.GONE
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Currency is read before the coupon data is applied so the discount and grand-total text
        // carry it.
        currencyCode = MySingleton.getInstance(context).getData("currency")
        cartResponse?.coupon?.let {
            setCouponData(it)
        }
        // false keeps the server's default address rather than forcing the first entry.
        addressBookList(false)
    }

    /**
     * Click streams from RxBinding: editing opens the full list, and confirming returns to the
     * card and redraws it from whatever address is now selected.
     */
    private fun setClicks() {
        binding?.editAddresses?.let {
            it.clicks().subscribe {
                addressScreenType =  AddressScreenType.AddAddress
                switchView(addressScreenType)
            }
        }

        binding?.cofirmAddress?.let {
            it.clicks().subscribe {
                addressScreenType =  AddressScreenType.ChooseAddress
                switchView(addressScreenType)

                binding?.addressLayout?.txtAddressLine1?.text = formatAddress(selectedAddress?.value)

            }
        }
    }

    private fun setAddressList() {
        // Copies the subtotal text into its row. With null totals the fallback range yields index
        // 0, whose safe-call lookups are null, so nothing is written.
        for (i in cartResponse?.cart?.totals?.indices ?: IntRange(0, 0)) {
            if (cartResponse?.cart?.totals?.get(i)?.title.equals("Sub-Total",true) ||
                cartResponse?.cart?.totals?.get(i)?.title.equals("الاجمالي",true))
            {
                binding?.subTotal?.text = cartResponse?.cart?.totals?.get(i)?.text
            }
        }

        addressDetailArrayList = ArrayList()
        // The adapter holds this same list instance, so later clear, addAll and removeAt calls
        // change its data directly.
        mAdapter = ShippingAddressAdapter(this@ShippingAddressActivity, addressDetailArrayList!!).also { mAdapter = it }
        binding?.RVAddress?.layoutManager = LinearLayoutManager(this@ShippingAddressActivity)
        binding?.RVAddress?.itemAnimator = DefaultItemAnimator()
        binding?.RVAddress?.adapter = mAdapter
        mAdapter?.setItemClickListener(object : ShippingAddressAdapter.OnItemClickListener {
            override fun onEditClick(pos: Int) {
                // Fetches the full address by id, then opens the edit screen with it.
                addressDetailArrayList?.get(pos)?.addressId?.let { editAddressRequest(it.toString()) }
            }

            override fun onDeleteClick(pos: Int) {
                // Deletion asks for confirmation first; the position is captured now and used when
                // the server confirms.
                addressDetailArrayList?.get(pos)?.addressId?.let {
                    dialogForDeleteAddress(
                        resources.getString(R.string.delete_address),
                        resources.getString(R.string.delete_message), it.toString(), pos
                    )
                }
            }

            override fun onItemSelect(pos: Int) {
                // Single selection: every entry's activeAddress is cleared before the tapped one
                // is set, and the whole list is redrawn.
                isGccCountry = false
                isAddressFromKuwait = false
                for (i in addressDetailArrayList?.indices ?: IntRange(0, 0)) {
                    addressDetailArrayList?.get(i)?.activeAddress = false
                }
                addressDetailArrayList?.get(pos)?.activeAddress = true
                selectedAddress = addressDetailArrayList?.get(pos)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    /****
     * Click handler for the add-new and ship-to-this-address buttons
     */
    @OnClick(R.id.addNew, R.id.shipToThisAddress)
    fun addNew(v: View) {
        when (v.id) {

            R.id.addNew -> {
                // Opens the location picker for a new checkout address with no starting
                // coordinates. Request code 1 here and the edit screen's 2 both end in
                // onActivityResult, which does not check the code.
                addressNavigator?.startLocationPickerActivity(AddressInputParams(AddressBookType.Checkout,CheckoutType.User,0.0,0.0),1)
            }

            R.id.shipToThisAddress-> {
                // Checkout needs an address; without one only a toast is shown.
                if (selectedAddress != null) {
                    errorData.clear()
                    shippingMethods.clear()
                    checkout()
                } else {
                    Toast.makeText(context,getString(R.string.kindly_select_address), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /****
     * Screen Toolbar
     */
    private fun setToolBar() {
        initToolbar(binding?.toolbar)
        enableBack(true)
        title = getString(R.string.shippingAddress).uppercase(Locale.getDefault())
    }

    /****
     * Address Book API Method
     */
    private fun addressBookList(addressAdded: Boolean) {
        // Loads the saved addresses via Volley with the device token. The callback fills the
        // shared list, preselects an address and toggles the empty state. With addressAdded true,
        // the first entry the server returns becomes the default and the selection.
        AppUtils.hideKeyBoard(this@ShippingAddressActivity)
        showLoading?.accept(true)
        val listener = Response.Listener<String> { s ->
            showLoading?.accept(false)
            AppLogger.e("AddressBookResponse", s)
            try {
                addressDataResponse =
                    VolleyApiRequest.parseAddressResponse(s)

                if (addressDataResponse?.error == 0) {
                    binding?.addressesNumber?.let {
                        // The count comes from the raw response, before entries without a second
                        // line are dropped below.
                        it.text = String.format(resources.getString(R.string.saved), addressDataResponse?.addressData?.size)
                    }
                    addressDetailArrayList?.clear()
                    if (addressAdded) {
                        // Overrides the server default with the first entry's id. If the returned
                        // list is empty, get(0) throws and the catch shows the empty state.
                        addressDataResponse?.default = addressDataResponse?.addressData?.get(0)?.addressId?.toString()
                    }
                    addressDataResponse?.addressData?.let { addressDetailArrayList?.addAll(it) }
                    for (j in addressDetailArrayList?.indices?.reversed() ?: IntRange(0, 0)) {
                        // Indices are walked from the end, so a removal never shifts the entries
                        // still to be visited.
                        val tempAr =
                            addressDetailArrayList?.get(j)?.value?.split("<br />".toRegex())?.toTypedArray()
                        // Entries with fewer than two parts cannot be shown as name plus address
                        // and are dropped. For example "Home<br />Block 3" stays while "Home" is
                        // removed.
                        if ((tempAr?.size ?: 0) < 2) {
                            addressDetailArrayList?.removeAt(j)
                            continue
                        }
                        // When several entries match the default, the one at the lowest index is
                        // kept, since it is visited last.
                        if (addressDataResponse?.default == addressDetailArrayList?.get(j)?.addressId?.toString()) {
                            binding?.addressLayout?.txtAddressLine1?.text =  formatAddress(addressDetailArrayList?.get(j)?.value)
                            selectedAddress = addressDetailArrayList?.get(j)
                        }
                    }

                    // Fallback when nothing matched the default: the last remaining entry is
                    // selected. A selection kept from an earlier load skips this.
                    if(selectedAddress == null && (addressDetailArrayList?.size?:0) > 0) {
                        selectedAddress = addressDetailArrayList?.last()
                        binding?.addressLayout?.txtAddressLine1?.text = formatAddress(addressDetailArrayList?.last()?.value)
                    }

                    // updateList receives the same list object the adapter already holds.
                    mAdapter?.updateList(addressDetailArrayList)
                    if (addressDetailArrayList != null && (addressDetailArrayList?.size ?: 0) > 0) {
                        binding?.noData?.visibility = View.GONE
                    } else {
                        noAddressesView()
                    }
                } else {
                    // Non-zero error codes go to checkToken with the server message.
                    addressDataResponse?.let { checkToken(it.error, it.message) }
                }
            } catch (e: Exception) {
                // Any parse or indexing failure is treated like an empty book.
                AppLogger.e("Address Book Exception: ", e.message)
                noAddressesView()
            }
        }

        val listenerError = Response.ErrorListener { error ->
            showLoading?.accept(false)
            AppLogger.e("Login Error: ", "error")
            noAddressesView()
            // Network failures also hide the address views before checkToken handles the error.
            checkToken(error)
        }

        val param: MutableMap<String?, String?> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)

        val apiRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_ADDRESS, param, listener, listenerError)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }


    /**
     * Hides the card, the edit entry, the section title and the ship button; INVISIBLE keeps the
     * button's space in the layout.
     */
    private fun noAddressesView() {
        binding?.editAddressesLayout?.visibility = View.GONE
        binding?.addressLayout?.itemViewAddressCard?.visibility = View.GONE
        binding?.sectionTitleAddress?.visibility = View.GONE
        binding?.shipToThisAddress?.visibility = View.INVISIBLE
    }

    /*****
     *  Format Address: first line in bold italic, the rest rendered from HTML
     */

    private fun formatAddress(value: String?): CharSequence {
        try{
            // Splits at the first "<br />" only. The part before it is the name line, and the rest
            // is rendered as HTML in compact mode, where the remaining breaks become newlines.
            // Example: "Home<br />Block 3<br />St 5" gives "Home", then "Block 3" and "St 5" on
            // the following lines.
            val tempAddress =  value?.split("<br />".toRegex(), 2)?.toTypedArray()
            val addressName = tempAddress?.get(0)
            // Without a break the address part is empty, and only the name line is produced.
            val address = if (tempAddress != null && tempAddress.size > 1) {
                tempAddress[1]
            } else {
                ""
            }
            val nam = SpannableStringBuilder(addressName)
            if (addressName != null) nam.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, addressName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Both parts are interpolated into a multi-line string. The replace then deletes every
            // pair of spaces, which clears indentation that trimIndent leaves whenever an address
            // line starts at column zero, and also collapses double spaces inside the address
            // itself.
            return """
            $nam
            ${HtmlCompat.fromHtml(address, HtmlCompat.FROM_HTML_MODE_COMPACT)}
            """.trimIndent().replace("""  """, "")

        }catch (e: Exception){
            // Any exception during splitting or formatting yields an empty string, so callers can
            // assign the result to a TextView directly.
            e.printStackTrace()
            return ""
        }
    }

    fun editAddressRequest(addressId: String) {
        // Requests the stored detail of one address. On success the edit screen opens with request
        // code 2, its coordinates and the detail, and its result comes back through
        // onActivityResult.
        AppUtils.hideKeyBoard(this@ShippingAddressActivity)
        showLoading?.accept(true)
        val listener = Response.Listener<String> { s ->
            showLoading?.accept(false)
            AppLogger.e("Address Book edit Response: ", s)
            try {
                val responseEdit:EditAddressDetail =  VolleyApiRequest.parseEditAddressResponse(s)

                if (responseEdit.error == 0) {
                    AppLogger.e("Address Book : ", "" + responseEdit.data)
                    // The coordinates are taken from the latitude and longitude fields; a missing
                    // value becomes 0.0.
                    addressNavigator?.startEditAddress(AddressInputParams(AddressBookType.Checkout,CheckoutType.User,
                        responseEdit.data.latitude?.toDouble() ?: 0.0, responseEdit.data.longitude?.toDouble() ?: 0.0
                    ),2,responseEdit.data)
                } else {
                    // Server errors are both shown as a toast and passed to checkToken.
                    Toast.makeText(context, responseEdit.message, Toast.LENGTH_SHORT).show()
                    checkToken(responseEdit.error, responseEdit.message)
                }
            } catch (e: Exception) {
                // Parse failures are only logged; the loader has already been hidden.
                AppLogger.e("Address Book edit Exception: ", e.message)
            }
        }

        val errorListener = Response.ErrorListener { error ->
            showLoading?.accept(false)
            AppLogger.e("Login Error:", "error")
            checkToken(error)
        }

        val paramEdit: MutableMap<String?, String?> = HashMap()
        paramEdit["wk_token"] =  AppPrefs.getDeviceToken(context)
        paramEdit["address_id"] = addressId

        val apiRequestEdit = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).EDIT_ADDRESS, paramEdit, listener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequestEdit)
    }

    fun deleteAddressRequest(addressId: String, pos: Int) {
        // Deletes one address on the server and, on success, removes the entry at pos locally
        // instead of reloading the book.
        AppUtils.hideKeyBoard(this@ShippingAddressActivity)
        showLoading?.accept(true)
        val listener = Response.Listener<String> { s ->
            showLoading?.accept(false)
            AppLogger.e("Address Book Response: ", s)
            if (s != null) {
                try {
                    val jsonObject = JSONObject(s)
                    if (jsonObject.getInt("error") == 0) {
                        // Identity check: the selection is cleared only if the removed object is
                        // the selected one, so checkout cannot send a deleted address.
                        if (addressDetailArrayList?.removeAt(pos) === selectedAddress) selectedAddress = null
                        mAdapter?.notifyDataSetChanged()
                        // An emptied list shows the no-data view and hides the ship button.
                        if (null == addressDetailArrayList || (addressDetailArrayList?.size ?: 0) <= 0) {
                            binding?.noData?.visibility = View.VISIBLE
                            binding?.shipToThisAddress?.visibility = View.INVISIBLE
                        }
                    } else {
                        // A missing error or message field throws a JSONException, which lands in
                        // the catch below and toasts the exception text.
                        Toast.makeText(context, jsonObject.get("message").toString(), Toast.LENGTH_SHORT).show()
                        checkToken(jsonObject.getInt("error"), jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        val listenerError = Response.ErrorListener { error ->
            showLoading?.accept(false)
            AppLogger.e("Login Error: ", "error")
            checkToken(error)
        }

        val param: MutableMap<String?, String?> = HashMap()
        param["wk_token"] = AppPrefs.getDeviceToken(context)

        param["address_id"] = addressId

        val apiRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).DELETE_ADDRESS, param, listener, listenerError)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(apiRequest)
    }

    fun dialogForDeleteAddress(title: String?, message: String?, Id: String, position: Int) {
        // Custom confirmation dialog. No just dismisses; Yes deletes unless the id equals the
        // response's default address.
        val dialog = Dialog(this@ShippingAddressActivity)
        dialog.setContentView(R.layout.custom_alert_popup)
        (dialog.findViewById<View>(R.id.txtTitle) as TextView).text = title
        (dialog.findViewById<View>(R.id.txtDescription) as TextView).text = message
        val dialogButton_No = dialog.findViewById<View>(R.id.txtcancel) as TextView
        val dialogButton_Yes = dialog.findViewById<View>(R.id.txtOk) as TextView
        dialogButton_No.setOnClickListener { dialog.dismiss() }
        dialogButton_Yes.setOnClickListener {
            // The default address is refused with a toast and the dialog stays open, so the user
            // must cancel.
            if (Id != addressDataResponse?.default) {
                deleteAddressRequest(Id, position)
                dialog.dismiss()
            } else {
                Toast.makeText(this@ShippingAddressActivity, R.string.default_address_cant_be_deleted, Toast.LENGTH_LONG).show()
            }
        }
        // A transparent window background lets the custom layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, so the add picker and the edit screen both lead here; only
        // RESULT_OK triggers a refresh.
        if (resultCode == RESULT_OK) {
            // The returned response is kept until the reload below replaces it.
            addressDataResponse = data?.extras?.getParcelable(AddAddressResult)
            initialViewCheck()
            // true makes the first returned address the default and the selection.
            addressBookList(true)
        }
    }

    /**
     * Reports the screen name to the app's analytics on each resume.
     */
    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Shipping Address")
    }

    companion object
    {
        // Extras key under which the add or edit screen returns its AddressDataResponse.
        const val AddAddressResult: String ="AddAddressResult"
    }

    private fun checkout() {

        // Builds the checkout request from the selected address and sends it with RxJava. A
        // successful reply with usable shipping methods opens PaymentActivity; anything else stops
        // here.
        showLoading!!.accept(true)

        if (selectedAddress != null)
            // Copies the string id into the integer field the request body carries.
            selectedAddress!!.addressIdInt = selectedAddress!!.addressId?.toInt()

        checkOutBody = CheckOutBody()

        checkOutBody?.currencyCode = MySingleton.getInstance(context).getData("currency")

        // Falls back to an empty AddressItem, though the ship button only calls this with a
        // selection.
        checkOutBody?.address = selectedAddress ?: AddressItem()

        // The shipping, payment, comment, delivery and reward fields are all sent as null at this
        // step.
        checkOutBody?.shippingMethod = null

        checkOutBody?.paymentMethod = null

        checkOutBody?.comment = null

        checkOutBody?.deliveryDate = null

        checkOutBody?.deliveryTime = null

        checkOutBody?.reward = null

        // Logged-in state is sent as the string "1" or "0".
        checkOutBody?.isLogged = if (AppPrefs.isLoggedIn(this)) "1" else "0"

        if(intent !=null)
            // The coupon comes from the launching intent's couponKey extra and is empty when
            // absent.
            checkOutBody?.coupon = intent.getStringExtra("couponKey")?:""

        checkOutBody?.wkToken = AppPrefs.getDeviceToken(context)

        // The request runs on the IO scheduler and results are handled on the main thread; the
        // subscription is added to compositeDisposable.
        compositeDisposable.add(ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .checkOut(checkOutBody ?: CheckOutBody(),ApiConstantsUtils.getApiConstants(this).CHECKOUT_V4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                showLoading!!.accept(false)

                // response.error is a boolean here; checkToken is called with error code 1 and the
                // message.
                if (response.error) {
                    AppUtils.showMessage(this@ShippingAddressActivity, response.errorMsg)
                    checkToken(1, response.errorMsg)
                } else {

                    // The result's shipping methods must pass AppUtils.checkPaymentMethods before
                    // the payment screen may open; a missing set is checked as an empty
                    // ShippingMethods.
                    if (!AppUtils.checkPaymentMethods(response.result.shippingMethods ?: ShippingMethods())) {
                        Toast.makeText(context, R.string.could_nt_complete_your_request, Toast.LENGTH_SHORT).show()
                        return@subscribe
                    }


                    val intent = Intent(this@ShippingAddressActivity, PaymentActivity::class.java)

                    // Logs the initiated-checkout event with the cart and currency before
                    // navigating.
                    FacebookAppLoggerHelper.setEventLog("fb_mobile_initiated_checkout", FacebookAppLoggerHelper.getInitialCheckoutBundle(cartResponse?.cart, MySingleton.getInstance(context).getData("currency")))

                    // Extras passed on are the checkout result, the request body, the address,
                    // both region flags and the cart, which carries the couponDiscount set
                    // earlier.
                    intent.putExtra("checkOutResultKey", response.result)
                    intent.putExtra("checkOutBody", checkOutBody)
                    intent.putExtra("address", selectedAddress)
                    intent.putExtra("isAddressFromKuwait", isAddressFromKuwait)
                    intent.putExtra("isGCC", isGccCountry)
                    intent.putExtra(CartListActivity.CART_DATA, cartResponse)



                    selectedAddress?.let {
                        // An empty tier is reported as "Local".
                        addAdjustShippingInfo(it,"")
                    }

                    startActivity(intent)
                }

            }){ error ->
                showLoading!!.accept(false)
                // Network or parse errors hide the loader and go to checkToken.
                checkToken(error)
            })


    }

    private fun  switchView(addressScreenType : AddressScreenType){
        // AddAddress is the list mode: the RecyclerView and confirm button show, while the single
        // card, edit entry, add and edit cards, price details, total and ship button hide.
        // ChooseAddress flips each of these, and the section title switches between edit and
        // confirm.
        val isAdd = addressScreenType == AddressScreenType.AddAddress
        binding?.sectionTitleAddress?.text = getString(if(isAdd) R.string.edit_address else R.string.confirm_address)
        binding?.RVAddress?.visibility = if(isAdd) View.VISIBLE else View.GONE
        binding?.RVAddress?.visibility = if(isAdd) View.VISIBLE else View.GONE
        binding?.editAddressesLayout?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.addressLayout?.itemViewAddressCard?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.editAddressCard?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.addAddressCard?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.priceDetails?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.totalShippingAddress?.visibility = if(isAdd) View.GONE else View.VISIBLE
        binding?.cofirmAddress?.visibility = if(isAdd) View.VISIBLE else View.GONE
        binding?.shipToThisAddress?.visibility = if(isAdd) View.GONE else View.VISIBLE
    }

    private fun setPrice(totals: List<TotalsItem>?) {
        // Reads values from the cart totals by title, matching English or Arabic titles
        // case-insensitively.
        if (totals != null) {
            if (totals.isEmpty()) return
            for (i in totals.indices) {
                if (totals[i].title.equals("Sub-Total",true) ||
                        totals[i].title.equals("الاجمالي",true))
                {
                    // totalValue is written for both the subtotal and the total rows, so whichever
                    // comes later in the list wins. With [Sub-Total 10, Total 12] it ends at 12.
                    totalValue = totals[i].text?.let { AppUtils.getDoublePrice(it, currencyCode) }?:0.0
                    binding?.subTotal?.text = totals[i].text
                }

                if (totals[i].title.equals("Total",true) ||
                    totals[i].title.equals("الاجمالي النهائي",true))
                {
                    totalValue = totals[i].text?.let { AppUtils.getDoublePrice(it, currencyCode) }?:0.0
                    binding?.grandTotal?.text = totals[i].text
                }

                if (totals[i].title.equals("Bundle Discount",true) ||
                    totals[i].title.equals("خصم الحزمة",true))
                {
                    // A bundle discount row makes its view visible; its amount is parsed by the
                    // bundle-specific helper.
                    bundleDiscountValue = totals[i].text?.let { AppUtils.getDoublePriceFromBundleDiscount(it, currencyCode) }?:0.0
                    binding?.bundleDiscount?.text = totals[i].text
                    binding?.bundleDiscountView?.visibility = View.VISIBLE
                }
            }
            // With no positive bundle discount the row is hidden and the stored bundle id is
            // cleared; otherwise the id is only logged.
            if (bundleDiscountValue <= 0.0) {
                binding?.bundleDiscountView?.visibility = View.GONE
                AppPrefs.setBundleId(context, "")
            } else
                AppLogger.e("Bundle Ids", AppPrefs.getBundleId(context))
        }
    }

    private fun setCouponData(couponResponse: CouponResponse) {
        // Computes couponValue from the cart's coupon and redraws the totals. The value is also
        // stored on cartResponse, which is forwarded to the payment screen.
        if (context != null) {
            if (couponResponse.error == 0) {
                // Type P is a percentage of totalValue: with totalValue 20 and discount "10",
                // couponValue is 20 * 10 / 100 = 2.0. Commas are stripped before parsing, and an
                // unparsable number counts as 0.
                if (couponResponse.couponInfo?.type?.uppercase(Locale.getDefault()) == "P") {
                    val value = couponResponse.couponInfo?.discount?:"0.0"
                    val parseValue = value.replace(",", "")
                    couponValue = totalValue * (parseValue.toDoubleOrNull() ?: 0.0) / 100;
                    setPriceAfterCouponApply()
                    cartResponse?.couponDiscount = couponValue
                    // Records in preferences that a coupon is applied; the zero-coupon branches
                    // leave this flag unchanged.
                    AppPrefs.setCouponApplyed(context, true)
                } else if (couponResponse.couponInfo?.type?.uppercase(Locale.getDefault()) == "F") {
                    val value = couponResponse.couponInfo?.discount?:"0.0"
                    val parseValue = value.replace(",", "")
                    couponValue = parseValue.toDoubleOrNull()?:0.0
                    setPriceAfterCouponApply()
                    cartResponse?.couponDiscount = couponValue
                    AppPrefs.setCouponApplyed(context, true)
                } else {
                    // Any other type, or an error response, sets the coupon to 0. The coupon row
                    // is shown by setPriceAfterCouponApply and then hidden again.
                    couponValue = 0.0
                    setPriceAfterCouponApply()
                    binding?.couponView?.visibility = View.GONE
                    cartResponse?.couponDiscount = couponValue
                }
            } else {
                couponValue = 0.0
                setPriceAfterCouponApply()
                binding?.couponView?.visibility = View.GONE
                cartResponse?.couponDiscount = couponValue
            }
        }
    }

    private fun setPriceAfterCouponApply() {
        // The shown discount is capped at the total and the grand total is floored at zero: with
        // totalValue 5 and couponValue 8, the discount reads 5.000 and the grand total 0.000.
        // Amounts are formatted to three decimals before getFormattedPrice.
        binding?.couponDiscount?.text = "${currencyCode} -${AppUtils.getFormattedPrice(String.format("%.3f",(if ( totalValue - couponValue < 0.0 ) totalValue else couponValue)))}"
        binding?.couponView?.visibility = View.VISIBLE
        binding?.grandTotal?.text = "${currencyCode} ${AppUtils.getFormattedPrice(String.format("%.3f",(if ( totalValue - couponValue < 0.0 ) 0.0 else totalValue-couponValue)))}"
    }

    private fun addAdjustShippingInfo(addressItem: AddressItem, shippingTier: String) {
        // Builds key-value parameters for the attribution callback: joined product names, coupon,
        // currency, shipping tier, order value, user id, OS and time.
        if (intent != null) {
            val sb = java.lang.StringBuilder()
            var adjustArray = java.util.ArrayList<AdjustModel>()
            // Product names are joined with commas and no trailing comma. For products A and B the
            // value is "A,B", and an empty cart gives an empty string.
            for (j in 0..(cartResponse?.cart?.products?.size?:0) - 1) {
                sb.append(cartResponse?.cart?.products?.get(j)?.name)
                if (j != (cartResponse?.cart?.products?.size ?: 0) - 1) {
                    sb.append(",")
                }
            }
            var item = AdjustModel()
            item?.key = "items"
            item?.value = sb.toString()
            adjustArray?.add(item)
            Log.d("coupon_data", "coupon--->" + checkOutBody?.coupon)
            var item1 = AdjustModel()
            item1.key = "coupon"
            item1.value = checkOutBody?.coupon
            adjustArray?.add(item1)
            var item2 = AdjustModel()
            item2.key = "currency"
            item2.value = MySingleton.getInstance(context).getData("currency")
            adjustArray?.add(item2)
            Log.d("shipping_tier", "After=-->" + shippingTier)
            // Only "Overseas" passes through; every other tier, including the empty string
            // checkout passes, is sent as "Local".
            if (shippingTier == "Overseas") {
                var shipping = AdjustModel()
                shipping.key = "shipping_tier"
                shipping.value = shippingTier
                adjustArray?.add(shipping)
            } else {
                var shipping = AdjustModel()
                shipping.key = "shipping_tier"
                shipping.value = "Local"
                adjustArray?.add(shipping)
            }
            var item3 = AdjustModel()
            item3.key = "value"
            // The order value is the text of the last totals row with the currency removed.
            item3.value = Utils.removeCurrencyFromPrice(currencyCode, cartResponse?.cart?.totals?.last()?.text)
            adjustArray?.add(item3)
            var item4 = AdjustModel()
            item4.key = "user_id"
            item4.value = AppPrefs.getUserId(context)
            adjustArray?.add(item4)
            var item5 = AdjustModel()
            item5.key = "os"
            item5.value= "Android"
            adjustArray?.add(item5)
            // Time uses an English-locale pattern with a 12-hour hour field.
            val convertedDate = SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH)
            val currentTime: String = convertedDate.format(Date())
            var item6 = AdjustModel()
            item6.key = "time"
            item6.value=currentTime
            adjustArray?.add(item6)
            // All parameters are handed over together under the event token key.
            Utils.addAdjustEventCallbackParameter("ADJUST_EVENT_TOKEN",adjustArray)
        }
    }
}

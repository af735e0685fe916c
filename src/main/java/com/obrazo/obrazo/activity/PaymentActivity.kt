/*
 * Runs the checkout screen. It reads the cart, the checkout request body, the chosen address and
 * the server's checkout result from the launching intent, then builds the shipping, payment and
 * totals lists from that result. Each selection change writes into the shared checkOutBody and
 * sends it again through checkout, which replaces checkoutResult and refreshes the totals; the
 * whole screen is rebuilt only when that call asks for it. The done button runs
 * validatePlaceOrderData and then placeOrder. placeOrder either opens TapWebViewActivity for
 * post-payment methods or goes straight to ConfirmActivity.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrazo.obrazo.R
import com.obrazo.obrazo.adapter.PaymentMethodsAdapter
import com.obrazo.obrazo.adapter.ShippingMethodsAdapter
import com.obrazo.obrazo.adapter.TimeSlotsAdapter
import com.obrazo.obrazo.adapter.TotalsAdapter
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.LocaleHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.NumberUtils
import com.obrazo.obrazo.appUtils.Utils
import com.obrazo.obrazo.databinding.ActivityPaymentBinding
import com.obrazo.obrazo.models.AdjustModel
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.CheckoutResult
import com.obrazo.obrazo.models.PaymentMethodItem
import com.obrazo.obrazo.models.PlaceOrderResult
import com.obrazo.obrazo.models.TotalItem
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.dateTime.DeliveryTimesItem
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.retrofit.ApiClient
import com.google.android.material.checkbox.MaterialCheckBox
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale

/**
 * Also serves as the delivery date picker's listener, so the chosen date comes back through
 * onDateSet.
 */
class PaymentActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {

    private var binding: ActivityPaymentBinding? = null
    private var context: Context? = null
    /**
     * Latest server checkout response. Each successful checkout call replaces it, and validation,
     * the date picker, analytics and the confirmation intent all read it.
     */
    private var checkoutResult: CheckoutResult? = null
    /**
     * Request body shared by checkout and placeOrder. Selection callbacks and validation change it
     * in place before each call, and neither call sends anything while it is null.
     */
    private var checkOutBody: CheckOutBody? = null
    private var paymentMethodsAdapter: PaymentMethodsAdapter? = null
    private var shippingMethodsAdapter: ShippingMethodsAdapter? = null
    private var totalsAdapter: TotalsAdapter? = null
    private var selectedAddress: AddressItem? = null
    private var placeOrderResult: PlaceOrderResult? = null
    private var cartResponse: ViewCartResponse? = null
    /**
     * Read once in onCreate and reused by both analytics payloads.
     */
    private var currencyCode: String? = null

    companion object {
        const val ADDRESS = "address"
        const val IS_GCC_ADDRESS = "isGCC"
        const val IS_KUWAIT_ADDRESS = "isAddressFromKuwait"
        const val SHIPPING_METHODS = "shipMethods"
        /**
         * Request code for the web payment screen, checked in onActivityResult before placeOrder
         * is retried.
         */
        private const val PAYMENT_REQUEST = 1234
        private const val SDK_REQUEST_CODE = 12162
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        ButterKnife.bind(this)
        context = this
        // Stores this instance in the static AppConstant.paymentActivity field.
        AppConstant.paymentActivity = this
        currencyCode =
            MySingleton.getInstance(context).getData("currency")
        setToolBar()
        if (intent != null) {
            // The same keys are written back into the ConfirmActivity intent, so these extras
            // travel forward unchanged.
            cartResponse = intent.extras?.getParcelable(CartListActivity.CART_DATA)
            checkOutBody = intent.getParcelableExtra("checkOutBody")
            selectedAddress = intent.extras?.getParcelable(ADDRESS)
            checkoutResult =
                intent.getParcelableExtra("checkOutResultKey")
        }
        // Must run after the extras are read, because it binds everything from checkoutResult and
        // selectedAddress. It does nothing when no checkout result was passed.
        setCheckoutData()

        val adjustModels = arrayListOf<AdjustModel>()
        val modelOS = AdjustModel()
        modelOS.key = "os"
        modelOS.value = "Android"
        adjustModels.add(modelOS)
        // Month is unpadded and hours use the 12-hour field with no am/pm marker; English locale
        // keeps the digits ASCII.
        val dateFormat =
            SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(
                Date()
            )
        val modelTime = AdjustModel()
        modelTime.key = "time"
        modelTime.value = dateFormat
        adjustModels.add(modelTime)
        // Sends the os and time pairs as callback parameters under the given event token.
        Utils.addAdjustEventCallbackParameter("q80wtd", adjustModels)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Listeners are attached after onCreate has bound the views and loaded checkoutResult.
        setClicks()
    }

    @SuppressLint("CheckResult")
    private fun setClicks() {
        binding?.walletCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Missing wallet data counts as 0.0, so checking the box hides the payment list; a
                // remaining balance such as 2.5 keeps the list visible.
                val remainWalletBalance: Double =
                    checkoutResult?.paymentMethods?.wallet?.remainWalletBalance ?: 0.0
                binding?.paymentMethodView?.visibility =
                    if (remainWalletBalance > 0) View.VISIBLE else View.GONE
            } else
                binding?.paymentMethodView?.visibility = View.VISIBLE

        }

        // skipInitialValue stops the current checked state from firing a checkout. Each later
        // toggle sets isWallet and calls checkout(true), so the whole screen is rebuilt from the
        // new result.
        findViewById<MaterialCheckBox>(R.id.walletPaymentCheckBox).checkedChanges()
            .skipInitialValue()
            .subscribe { v: Boolean ->
                checkOutBody?.isWallet = v
                checkout(true)
            }
    }

    private fun setCheckoutData() {
        // Without a checkout result, nothing on the screen is bound.
        checkoutResult ?: return
        var shippingMethods: ArrayList<ShippingMethodsItem> = arrayListOf()
        checkoutResult?.shippingMethods?.run {
            this.shippingMethods?.run {
                // The cast replaces the empty default only when the server sent a shipping list.
                shippingMethods = this as ArrayList<ShippingMethodsItem>
            }
        }

        setAddress(selectedAddress)

        // The delivery section is decided only when deliveryTimes exists; if it is null, the
        // container keeps its layout visibility.
        checkoutResult?.deliveryDateTime?.deliveryTimes?.run {
            if (checkoutResult?.showDeliveryDateTime == true) {
                setTimeSlots(checkoutResult?.deliveryDateTime?.deliveryTimes)
            } else {
                binding?.shipDateTimeContainer?.visibility = View.GONE
            }
        }

        // Tapping a method sends only its first quote. checkout(false) then refreshes just the
        // totals, so the current adapters stay in place.
        shippingMethodsAdapter = ShippingMethodsAdapter(shippingMethods) {
            checkOutBody?.shippingMethod = it.quote?.firstOrNull()
            checkout(false)
        }

        // let runs even on a null flag, and null maps to GONE.
        checkoutResult?.showShippingMethods.let {
            binding?.shipMethodContainer?.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }

        val paymentMethods =
            checkoutResult?.paymentMethods?.paymentMethods as ArrayList<PaymentMethodItem>?

        paymentMethodsAdapter = PaymentMethodsAdapter(paymentMethods) {
            checkOutBody?.paymentMethod = it
            checkout(false)
        }
        binding?.paymentMethodsRecycler?.adapter =
            paymentMethodsAdapter
        binding?.shippingMethodsRecycler?.adapter =
            shippingMethodsAdapter

        // Falls back to an empty list so the totals adapter always gets a list object when the
        // server sends no totals.
        var totals: ArrayList<TotalItem>? = arrayListOf()
        if (checkoutResult?.totals != null) totals = checkoutResult?.totals?.totals as ArrayList<TotalItem>?

        totalsAdapter = TotalsAdapter(totals)
        binding?.totalRecycler?.adapter =
            totalsAdapter
        // Runs on every bind, including each rebuild triggered by checkout(true).
        logInitiateCheckOut(cartResponse)

        // Thousands separators are stripped before parsing, so "1,250.5" becomes "1250.5". A value
        // that cannot be parsed becomes "0.0" and skips the redeem section.
        val pointsBalance: String? =
            checkoutResult?.rewardPoints?.totalPoints?.replace(",", "")

        val totalPoints: String = if (pointsBalance?.toDoubleOrNull() != null)
            pointsBalance
        else "0.0"

        if (checkoutResult?.rewardPoints?.totalPoints != null
            && checkoutResult?.rewardPoints?.totalPoints != "" && totalPoints.toDouble() > 0
        ) {
            try {
                // The points value is shown with three decimals through %.3f, so 1250.5 reads
                // 1250.500.
                binding?.chkRedeem?.text = String.format(
                    getString(R.string.redeemText),
                    String.format("%.3f", NumberUtils.stringToDouble(checkoutResult?.rewardPoints?.totalPoints))
                )

                if (NumberUtils.stringToDouble(checkoutResult?.rewardPoints?.totalPoints) > 0) {
                    // Toggling redeem sets applyRewards and asks the server for new totals without
                    // rebuilding the lists.
                    binding?.chkRedeem?.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkOutBody?.applyRewards = isChecked
                        checkout(false)
                    }
                }
            } catch (e: Exception) {
                // A formatting or parsing failure only skips the redeem setup; the rest of the
                // screen still binds.
                e.printStackTrace()
            }


        }

        checkoutResult?.paymentMethods?.run {
            // When isBalance is set, the wallet row is shown and labelled with the server's
            // walletBalance text.
            if (this.isBalance) {
                findViewById<LinearLayout>(R.id.walletMethodView).visibility = View.VISIBLE
                findViewById<MaterialCheckBox>(R.id.walletPaymentCheckBox).text =
                    checkoutResult?.paymentMethods?.walletBalance
            }
        }

    }

    private fun checkout(reSetData: Boolean) {
        // The loading indicator is turned on before the null check on the body.
        showLoading.accept(true)
        checkOutBody ?: return

        val disposable =
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                .checkOut(
                    checkOutBody!!,
                    ApiConstantsUtils.getApiConstants(this).CHECKOUT_V4
                )
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ (error, message, result) ->
                    showLoading.accept(false)
                    // A server-flagged error shows its message and leaves checkoutResult and the
                    // totals unchanged.
                    if (error) {
                        AppUtils.showMessage(this, message)
                        return@subscribe
                    }

                    // A missing mobile number is filled from telephone, because gotoConfirmOrder
                    // forwards address.mobile as "mobileKey".
                    if (result.address?.mobile.isNullOrEmpty())
                        result.address?.mobile = result.address?.telephone

                    checkoutResult = result
                    totalsAdapter?.setTotalsItems(result.totals?.totals as ArrayList<TotalItem>?)
                    // true only for wallet toggles: every adapter is recreated from the new
                    // result, while other selection changes refresh only the totals.
                    if (reSetData) {
                        setCheckoutData()
                    }

                }, { showLoading.accept(false) })
        // Kept in the base class's compositeDisposable with the other requests.
        compositeDisposable.add(disposable)

    }

    /**
     * ButterKnife routes these three view ids here.
     */
    @OnClick(R.id.shippingDate, R.id.shippingTime, R.id.done)
    fun click(v: View) {
        when (v.id) {
            R.id.shippingDate -> showDatePicker()
            // Reveals the time slot strip; choosing a slot in setTimeSlots hides it again.
            R.id.shippingTime -> binding?.timeSlots?.visibility = View.VISIBLE
            R.id.done -> {
                placeOrder()
            }
        }
    }

    private fun placeOrder() {
        // Validation fills checkOutBody with the current selections before anything is sent.
        if (!validatePlaceOrderData()) return

        showLoading.accept(true)
        checkOutBody ?: return
        val disposable = ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
            .placeOrder(
                checkOutBody!!,
                ApiConstantsUtils.getApiConstants(this).PLACE_ORDER_V4
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ (error, message, result) ->
                showLoading.accept(false)
                if (error) {
                    AppUtils.showMessage(this, message)
                    // On a flagged error, the message also goes to checkToken with code 1 after it
                    // is shown.
                    checkToken(1, message)
                    return@subscribe
                }
                placeOrderResult = result
                // Post-payment methods go through the web payment screen first; all others confirm
                // straight away.
                if (checkOutBody?.paymentMethod?.isPostPayment == true)
                    startPaymentWeb()
               else gotoConfirmOrder()

            }, { showLoading.accept(false) })
        compositeDisposable.add(disposable)
    }

    private fun validatePlaceOrderData(): Boolean {
        //Payment Method
        checkOutBody?.paymentMethod = null
        if (paymentMethodsAdapter?.selectedItemId == RecyclerView.NO_POSITION) {
            AppUtils.showMessage(this, getString(R.string.selectPayment))
            return false
        } else checkOutBody?.paymentMethod = paymentMethodsAdapter?.paymentMethodItem

        //Shipping Method
        checkOutBody?.shippingMethod = null
        if (shippingMethodsAdapter?.selectedItemId == RecyclerView.NO_POSITION) {
            AppUtils.showMessage(this, getString(R.string.selectShip))
            return false
        } else shippingMethodsAdapter?.shippingMethodsItem?.quote
        // Only the first quote is used. An empty quote list leaves shippingMethod null and still
        // passes validation.
        if (!shippingMethodsAdapter?.shippingMethodsItem?.quote.isNullOrEmpty())
            checkOutBody?.shippingMethod =
                shippingMethodsAdapter?.shippingMethodsItem?.quote?.get(0)

        // Reset to empty strings, so a checkout without a delivery date step sends empty values.
        checkOutBody?.deliveryDate = ""
        checkOutBody?.deliveryTime = ""
        // Checks run in order (payment, shipping, date, time), and the first failure shows its
        // message and stops.
        if (checkoutResult != null && checkoutResult?.showDeliveryDateTime == true) {
            if (binding?.shippingDate?.text.toString().isEmpty()) {
                AppUtils.showMessage(this, getString(R.string.selectDateTime))
                return false
            } else {
                // The text is whatever onDateSet wrote, in yyyy/MM/dd form.
                checkOutBody?.deliveryDate = binding?.shippingDate?.text.toString()
            }

            if (binding?.shippingTime?.text.toString().isEmpty()) {
                AppUtils.showMessage(this, getString(R.string.selectTime))
                return false
            } else {
                checkOutBody?.deliveryTime = binding?.shippingTime?.text.toString()
            }
        }
        return true
    }

    private fun setAddress(selectedAddress: AddressItem?) {
        val address = arrayListOf<String>()
        if (selectedAddress != null && selectedAddress.value != null) {
            // The server value is split on "<br />", so "A<br />B<br />C" puts "A" in name and
            // "B\nC" in address.
            address.addAll(selectedAddress.value!!.split("<br />"))
        }

        if (address.size > 0) {
            binding?.name?.text = address[0]
            address.removeAt(0)
        }
        // With no address value, name keeps its layout text and address becomes empty.
        binding?.address?.text = TextUtils.join("\n", address)
    }

    private fun gotoConfirmOrder() {

        //region Adjust
        val titleName = paymentMethodsAdapter?.paymentMethodItem?.titleName
        // The payment analytics event is sent before leaving, using the selected method's title.
        adjustPaymentInfo(titleName)
        //endregion

        val intent = Intent(context, ConfirmActivity::class.java)
        intent.putExtra(ADDRESS, selectedAddress as Parcelable?)
        placeOrderResult?.run {
            // Forwards the totals returned by place order, which are separate from
            // checkoutResult's totals.
            intent.putParcelableArrayListExtra("TotalsKey", this.totals as ArrayList<out Parcelable?>)
            intent.putExtra("orderId", (this.orderId as Serializable?))

            val userPhone = checkoutResult?.address?.mobile

            intent.putExtra("mobileKey", userPhone)
        }

        // The cast is wrapped so a failure skips only the amount extra and navigation still
        // happens.
        try {
            intent.putExtra(
                ConfirmActivity.amountKey,
                checkoutResult?.totals?.total?.value as Serializable?
            )
        } catch (error: Exception) {
            error.printStackTrace()
        }

        intent.putExtra(CartListActivity.CART_DATA, cartResponse as Parcelable?)
        intent.putExtra(CartListActivity.CHECKOUT_BODY, checkOutBody as Parcelable?)
        intent.putExtra(CartListActivity.CHECKOUT_RESULT, checkoutResult as Parcelable?)
        startActivity(intent)
        // Finishing removes this screen from the back stack once the order is placed.
        finish()
    }

    private fun setToolBar() {
        initToolbar(binding?.toolbar)
        enableBack(true)
        // The title is uppercased with the device's default locale.
        title = getString(R.string.payment).uppercase(
            Locale.getDefault()
        )
    }

    /**
     * Maps server codes "1" to "7" onto English lowercase names from monday to sunday; other codes
     * are dropped. For example, ["5","6"] gives ["friday","saturday"].
     */
    private fun getWeekHolyDays(): ArrayList<String> {
        val weekHolyDays = arrayListOf<String>()
        if (checkoutResult?.deliveryDateTime != null) {
            val weekNumbers: List<String>? = checkoutResult?.deliveryDateTime?.weekholidays
            if (weekNumbers != null) {
                for (i in weekNumbers.indices) {
                    when (weekNumbers[i]) {
                        "1" -> weekHolyDays.add("monday")
                        "2" -> weekHolyDays.add("tuesday")
                        "3" -> weekHolyDays.add("wednesday")
                        "4" -> weekHolyDays.add("thursday")
                        "5" -> weekHolyDays.add("friday")
                        "6" -> weekHolyDays.add("saturday")
                        "7" -> weekHolyDays.add("sunday")
                    }
                }
            }
        }
        return weekHolyDays
    }

    private fun getSpecialHoliDates(): ArrayList<String> {
        val specialHoliDates = arrayListOf<String>()
        if (checkoutResult?.deliveryDateTime != null) {
            val holidayMasters: List<String>? =
                checkoutResult?.deliveryDateTime?.holidaymaster
            if (holidayMasters != null) {
                for (i in holidayMasters.indices) {
                }
            }
        }
        return specialHoliDates
    }

    private fun showDatePicker() {
        val weekHolyDays: ArrayList<String> = getWeekHolyDays()
        // Joined into one comma string, so the later check is a substring match against it.
        val weekDays = TextUtils.join(",", weekHolyDays)

        val specialHoliDates: ArrayList<String> = getSpecialHoliDates()

        // The window runs from now through eleven days ahead, both ends included.
        val toDate = GregorianCalendar()
        toDate.add(Calendar.DATE, 11)
        val weekDaysCal: MutableList<Calendar> = LinkedList()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // A placeholder at index 0 that the loop overwrites through endDate; it is removed after
        // the loop.
        weekDaysCal.add(0, endDate)
        while (startDate.timeInMillis <= toDate.timeInMillis) {
            endDate.time = startDate.time
            val dayWeek = endDate[Calendar.DAY_OF_WEEK]
            val symbols = DateFormatSymbols(Locale.ENGLISH)
            val weekday = symbols.weekdays[dayWeek]
            // yyyy-MM-dd is the format compared against the special holiday list.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val stringDate = sdf.format(startDate.time)
            // The weekday name comes from English DateFormatSymbols, matching the English
            // lowercase holiday names, so a day is excluded when its weekday name is one of
            // those words.
            if (!weekDays.lowercase(Locale.getDefault()).contains(weekday.lowercase(Locale.getDefault()))
                && !specialHoliDates.contains(stringDate)
            ) {
                // A fresh Calendar is needed because startDate keeps moving forward.
                val c = Calendar.getInstance()
                c.timeInMillis = startDate.timeInMillis
                weekDaysCal.add(c)
            }
            // Moves forward by 86,400,000 ms, exactly one day.
            startDate.timeInMillis = startDate.timeInMillis + 1 * 24 * 60 * 60 * 1000

        }
        // Drops the placeholder so only the allowed days remain.
        weekDaysCal.removeAt(0)
        val calendars = weekDaysCal.toTypedArray()

        // The picker opens on the first allowed day and can select only the collected days.
        val dpd = DatePickerDialog.newInstance(
            this@PaymentActivity,
            calendars[0]
        )
        dpd.setSelectableDays(calendars)
        dpd.show(supportFragmentManager, "DatePickerDialog")
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so monthOfYear 2 with dayOfMonth 5 is stored
     * as "03/05" in yyyy/MM/dd.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = monthOfYear
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val date = simpleDateFormat.format(calendar.time)
        binding?.shippingDate?.setText(
            date
        )
        // Clears any error shown on the date field.
        binding?.shippingDate?.error = null
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleHelper so the screen's resources use the app's
        // locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }


    private fun startPaymentWeb() {
        // Loading stays on while the web screen is open; onResume clears it on return.
        showLoading.accept(true)
        val intent = Intent(context, TapWebViewActivity::class.java)
        intent.putExtra("postPaymentKey", placeOrderResult?.postPayment as Parcelable?)
        startActivityForResult(intent, PAYMENT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result codes are checked before the request code, so 200 opens confirmation and 300
        // shows the failure toast for any request.
        if (resultCode == 200)
            gotoConfirmOrder()
        else if (resultCode == 300) {
            Toast.makeText(context, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show()
        } else if (resultCode == RESULT_OK && requestCode == PAYMENT_REQUEST) {
            placeOrder()
        }
    }

    //region Adjust
    fun adjustPaymentInfo(paymentType: String?) {
        // The event is built only when the activity has an intent.
        if (intent != null) {

            val adjustModels = arrayListOf<AdjustModel>()
            val stringBuilder = StringBuilder()
            // Joins product names with commas and no trailing comma. An empty or missing cart
            // makes the range 0..-1, which gives an empty string.
            for (i in 0..((cartResponse?.cart?.products?.size ?: 0) - 1)) {
                stringBuilder.append(cartResponse?.cart?.products?.get(i)?.name)
                if (i != (cartResponse?.cart?.products?.size ?: 0) - 1) {
                    stringBuilder.append(",")
                }
            }
            val modelPid = AdjustModel()
            modelPid.key = "items"
            modelPid.value = stringBuilder.toString()
            adjustModels.add(modelPid)

            val modelCoupon = AdjustModel()
            modelCoupon.key = "coupon"
            modelCoupon.value = checkOutBody?.coupon
            adjustModels.add(modelCoupon)

            val modelCurrency = AdjustModel()
            modelCurrency.key = "currency"
            modelCurrency.value = currencyCode
            adjustModels.add(modelCurrency)

            val modelPaymentType = AdjustModel()
            modelPaymentType.key = "payment_type"
            modelPaymentType.value = paymentType
            adjustModels.add(modelPaymentType)

            val modelUserId = AdjustModel()
            modelUserId.key = "user_id"
            modelUserId.value = AppPrefs.getUserId(context)
            adjustModels.add(modelUserId)

            val modelValue = AdjustModel()
            modelValue.key = "value"
            // The order total as text, null when the checkout result has no totals.
            modelValue.value = checkoutResult?.totals?.total?.value?.toString()
            adjustModels.add(modelValue)

            val modelOS = AdjustModel()
            modelOS.key = "os"
            modelOS.value = "Android"
            adjustModels.add(modelOS)
            val dateFormat =
                SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH).format(
                    Date()
                )
            val modelTime = AdjustModel()
            modelTime.key = "time"
            modelTime.value = dateFormat
            adjustModels.add(modelTime)
            // Sends every collected pair as callback parameters under the given event token.
            Utils.addAdjustEventCallbackParameter("g0jtek", adjustModels)
        }
    }

    //endregion

    private fun setTimeSlots(deliveryTimes: List<DeliveryTimesItem>?) {
        // Only a non-empty list builds the horizontal slot strip; otherwise the RecyclerView is
        // left as it is.
        if (deliveryTimes != null && deliveryTimes.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding?.timeSlots?.layoutManager = layoutManager
            val timeSlotsAdapter = TimeSlotsAdapter(context, deliveryTimes)
            binding?.timeSlots?.adapter = timeSlotsAdapter
            // Nested scrolling is turned off so the strip does not pass scroll gestures to an
            // enclosing scroll view.
            binding?.timeSlots?.setNestedScrollingEnabled(false)

            timeSlotsAdapter.setItemClickListener { name: String, pos: Int ->
                binding?.shippingTime?.setText(name)
                binding?.timeSlots?.visibility = View.GONE
                // Exactly one slot stays marked selected: all flags are cleared, the tapped one is
                // set, and the adapter redraws.
                for (i in deliveryTimes.indices) deliveryTimes[i].selected = false
                deliveryTimes[pos].selected = true
                timeSlotsAdapter.notifyDataSetChanged()
                binding?.shippingTime?.error = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also hides the loading started by startPaymentWeb when the user comes back from the web
        // screen.
        showLoading.accept(false)
        // Records a screen view named "Payment" through the application instance.
        MyApplication.getInstance()?.trackScreenView("Payment")
    }


    private fun logInitiateCheckOut(cartResponse: ViewCartResponse?) {
        cartResponse?.let { viewCartResponse ->
            val productsIds = arrayListOf<String?>()
            // Product ids are collected in cart order and joined with commas.
            viewCartResponse.cart?.products?.indices?.forEach { pos ->
                productsIds.add(
                    viewCartResponse.cart?.products?.get(pos)?.productId
                )
            }
            val facebookEventLogger =
                MyApplication.getInstance()
            // Sends the product count (0 without a cart), the currency and the order total (0.0
            // when no totals exist).
            facebookEventLogger?.logInitiatedCheckoutEvent(
                "Initiate Checkout",
                TextUtils.join(",", productsIds),
                (viewCartResponse.cart?.totalProducts ?: 0),
                false,
                currencyCode,
                checkoutResult?.totals?.run { checkoutResult?.totals?.total?.value } ?: 0.0
            )
        }
    }

}

/*
 * Collects a guest's shipping address and starts checkout with it. On creation it reads a geocoded
 * address and cart from the intent, prefills the form and map preview, and asynchronously loads
 * the country and state list. Country, region and address-type choices come from a SpinnerDialog
 * that writes the shared countryId, countryPos and zoneId fields. Submit validates every field,
 * builds an HTML-style summary and a CheckOutBody, and posts it through Retrofit on an IO thread.
 * A successful response with accepted shipping methods opens PaymentActivity with the body,
 * summary, result and cart.
 */
package com.obrazo.obrazo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.OnClick
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.FacebookAppLoggerHelper
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.PhoneNumberValidator
import com.obrazo.obrazo.appUtils.Validation
import com.obrazo.obrazo.models.AddressBookType
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.CheckOutBody
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.models.CountryFromIPResponse
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.countryState.CountryDataItem
import com.obrazo.obrazo.models.countryState.CountryStateResponse
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.navigator.BagNavigator
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.spinnerDialog.SpinnerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding4.view.clicks
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Locale

/**
 * Guest checkout form screen. countryData (reordered for display) and allCountryData (server
 * order) hold the same items, so list positions must be mapped between them before indexing by
 * countryPos.
 */
class GuestShippingAddressActivity : BaseActivity() {
    /**
     * Set by the country picker listener or by setGeocodeData; validation and checkout read it, so
     * it must be assigned before submit.
     */
    lateinit var pickedCountry: Country
    lateinit var countryPicker: CountryPicker
    /**
     * Taken from the "InputParamsKey" extra, or a default instance when the extra is missing, in
     * which case address may be null.
     */
    private lateinit var addressInputParams: AddressDetailsInputParams
    /**
     * Built in checkout and passed on to PaymentActivity unchanged.
     */
    private var checkOutBody: CheckOutBody? = null
    private var context: Context? = null
    private var cartResponse: ViewCartResponse? = null
    private var countryIndex: Int = 0
    private var listDialog: SpinnerDialog? = null
    /**
     * Built on submit from the form's summary string and sent to PaymentActivity under the
     * "address" key.
     */
    private var selectedAddress: AddressItem? = null
    /**
     * Country list in server order; countryPos and the region lookups index into this list.
     */
    private val allCountryData = ArrayList<CountryDataItem>()
    private val errorData = ArrayList<String>()
    private val shippingMethods = ArrayList<ShippingMethodsItem>()
    /**
     * Starts as the lowercased ISO code from the incoming address, and is replaced by the server's
     * country id when the country list matches or a country is picked.
     */
    private var countryId: String
    private var isEnableLocation = false
    /**
     * Index into allCountryData of the current country, 0 until a match or pick sets it.
     */
    private var countryPos: Int = 0
    /**
     * Server zone id of the chosen region, sent as the address zone; cleared whenever the country
     * changes.
     */
    private var zoneId: String
    /**
     * Lets only the first failing field in one validation pass scroll into view.
     */
    private var scrollFlag: Boolean = false
    /**
     * Written by getListItems just before the dialog is built, so it always matches the list being
     * shown.
     */
    private var dialogTitle: String = ""

    /**
     * scrollFlag starts true so that the first validation error scrolls the form.
     */
    init {
        countryId = ""
        zoneId = ""
        scrollFlag = true
    }

    /**
     * Same items as allCountryData, with GCC countries moved first; country dialog positions index
     * into this list.
     */
    private val countryData = ArrayList<CountryDataItem>()
    private val regionList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields an empty parameter object rather than null, so later reads of
        // address go through null-safe calls.
        addressInputParams = intent?.getParcelableExtra<AddressDetailsInputParams>("InputParamsKey") ?: AddressDetailsInputParams()
        // The picker must exist before setGeocodeData runs, because that method looks countries up
        // through it; a pick updates the dial code button and flag.
        countryPicker = CountryPicker.Builder().with(this).listener { country ->
            pickedCountry = country
            setCountryPicked()
        }.build()
        setContentView(R.layout.activity_guest_shipping_addressbook)
        // The cart may be null; it is forwarded to the location picker and to PaymentActivity.
        cartResponse = intent.extras?.getParcelable(CartListActivity.CART_DATA)
        isEnableLocation = intent.getBooleanExtra(IS_LOCATION_ENABLE, false)
        ButterKnife.bind(this)
        context = this@GuestShippingAddressActivity
        // Marks the session as guest checkout in preferences before any request is made.
        AppPrefs.setGuestCheckOut(context, true)
        AppConstant.setGuestShippingAddressActivity(this)
        setToolBar()
        // Asynchronous: the response arrives after onCreate returns, so it can overwrite the
        // countryId set on the next line.
        getCountryRegion()
        // For an address code "AE" this gives "ae"; with no address the null string conversion
        // gives "null", which is still non-empty.
        countryId = addressInputParams.address?.countryCode.toString().lowercase(Locale.getDefault())
        // These run after setContentView and the picker build because they write into views and
        // use the picker.
        setMarkerImage()
        setGeocodeData()
        setClicks()
        addressTypeData()
    }

    /**
     * Fills the address type field with the apartment option as its default; the address type
     * dialog replaces it later.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<TextInputEditText>(R.id.addressType).setText(getString(R.string.apartment))
    }

    private fun addressTypeData() {
        // Code 5 selects the address-type list in setListDialog and getListItems.
        findViewById<TextInputEditText>(R.id.addressType).clicks().subscribe {
            setListDialog(5)
        }
    }

    private fun setClicks() {
        // The city field opens the region list instead of taking typed text.
        findViewById<TextInputEditText>(R.id.city)?.clicks()?.subscribe({
            setListDialog(TYPE_REGION)
        }, {
            // click stream errors are ignored
        })
        findViewById<AppCompatButton>(R.id.countryCode).clicks().subscribe {
            countryPicker.showBottomSheet(this@GuestShippingAddressActivity as AppCompatActivity)
        }
        // Sends the user back to the location picker with the current coordinates and coupon, then
        // closes this screen; without a cart only the finish happens.
        findViewById<MaterialButton>(R.id.redfinLocation).clicks().subscribe {
            cartResponse?.let { safeCartResponse ->
                BagNavigator(this@GuestShippingAddressActivity).startLocationPickerActivity(
                    AddressInputParams(AddressBookType.Checkout, CheckoutType.Guest, addressInputParams.latitude, addressInputParams.longitude), safeCartResponse, intent?.getStringExtra("couponKey") ?: "", isEnableLocation
                )
            }
            finish()
        }
    }

    /**
     * Prefills city from the address's adminArea and address1 from its first line, and chooses the
     * picker country by ISO code, falling back to the picker's first country when the code is
     * unknown.
     */
    private fun setGeocodeData() {
        val address = addressInputParams.address
        if (address != null) {
            findViewById<TextInputEditText>(R.id.city)?.setText(address.adminArea)
            if (address.getAddressLine(0) != null) {
                findViewById<TextInputEditText>(R.id.address1)?.setText(address.getAddressLine(0).toString())
            }
            val countryCode = address.countryCode
            val pickedCountry = countryPicker.getCountryByISO(countryCode)
            this.pickedCountry = pickedCountry ?: countryPicker.COUNTRIES[0]
            setCountryPicked()
        }
    }

    /**
     * Shows the picked country's dial code on the button and its flag next to it.
     */
    private fun setCountryPicked() {
        findViewById<AppCompatButton>(R.id.countryCode).text = pickedCountry.dialCode
        findViewById<AppCompatImageView>(R.id.countryFlag).setImageResource(pickedCountry.flag)
    }

    /**
     * Loads a static map image of the incoming address, showing the placeholder drawable until it
     * arrives.
     */
    private fun setMarkerImage() {
        Glide.with(this@GuestShippingAddressActivity).load(
            ImageHelper.getMapUrl(ApiConstantsUtils.getApiConstants(
                this@GuestShippingAddressActivity
            ),
                addressInputParams.address,
                getString(R.string.google_api_key)
            )
        ).apply(RequestOptions().placeholder(R.drawable.placeholder))
            .into(findViewById<AppCompatImageView>(R.id.mapMarkerView))
    }

    /**
     * Bound through ButterKnife.bind in onCreate; one handler serves the country field, region
     * field and submit button.
     */
    @OnClick(R.id.country, R.id.region, R.id.submit)
    fun addNew(v: View) {
        when (v.id) {
            R.id.country -> setListDialog(TYPE_COUNTRY)
            R.id.region -> {
                if (countryId.isNotEmpty()) {
                    setListDialog(TYPE_REGION)
                }
            }
            R.id.submit -> {
                // Validation marks every failing field at once, so nothing below runs unless all
                // fields pass.
                if (vaidateInput()) {
                    errorData.clear()
                    shippingMethods.clear()
                    // Phone and email are saved trimmed to preferences before the request,
                    // whatever its outcome.
                    AppPrefs.setMobile(
                        context,
                        findViewById<TextInputEditText>(R.id.phone)?.text.toString().trim { it <= ' ' }
                    )
                    AppPrefs.setEmail(
                        context,
                        findViewById<TextInputEditText>(R.id.emailid)?.text.toString().trim { it <= ' ' }
                    )

                    // Builds the summary as "first last<br />email<br />dialcode+national<br
                    // />address1<br />address2<br />city", then optional postcode, then country
                    // and a trailing break; with dial code "+971" and a parsed national number N
                    // the phone part is "+971" followed by N.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(StringBuilder().append(findViewById<TextInputEditText>(R.id.firtsname)?.text.toString()
                        .trim { it <= ' ' }).append(' ').append(
                        findViewById<TextInputEditText>(R.id.lastName)?.text.toString()
                            .trim { it <= ' ' }
                    ).toString()).append("<br />" + findViewById<TextInputEditText>(R.id.emailid)?.text.toString()
                        .trim { it <= ' ' })
                        .append("<br />" + StringBuilder().append(pickedCountry.dialCode)
                        .append(
                            PhoneNumberValidator.parserNationalNumber(
                                pickedCountry.code,
                                findViewById<TextInputEditText>(R.id.phone)?.text.toString()
                                    .trim { it <= ' ' })
                        ).toString())
                        .append("<br />" + findViewById<TextInputEditText>(R.id.address1)?.text.toString()
                            .trim { it <= ' ' }).append("<br />" + findViewById<TextInputEditText>(
                        R.id.address2
                    )?.text.toString().trim { it <= ' ' })
                        .append("<br />" + findViewById<TextInputEditText>(R.id.city)?.text.toString()
                            .trim { it <= ' ' })
                    // The postcode line is left out when countryId is "114", matching the
                    // validation and the checkout body.
                    if (countryId != "114") {
                        if (findViewById<TextInputEditText>(R.id.postcode)?.text.toString().isNotEmpty()) {
                            stringBuilder.append(
                                "<br />" + findViewById<TextInputEditText>(R.id.postcode)?.text.toString()
                                    .trim { it <= ' ' })
                        }
                    }
                    // Country text comes from the country field, which only the country dialog
                    // fills.
                    stringBuilder.append("<br />" + findViewById<EditText>(R.id.country)?.text.toString()
                        .trim { it <= ' ' })
                    stringBuilder.append("<br />")
                    // Summary address with id "0"; only its text carries the guest's details.
                    selectedAddress = AddressItem("0", 0, stringBuilder.toString())
                    checkout()
                }
            }
        }
        findViewById<AppCompatButton>(R.id.countryCode).clicks().subscribe {
            countryPicker.showBottomSheet(this@GuestShippingAddressActivity)
        }
    }

    private fun checkout() {
        // The spinner is hidden again in both the success and failure callbacks.
        showLoading.accept(true)
        checkOutBody = CheckOutBody().apply {
            wkToken = AppPrefs.getDeviceToken(context)
            // Shipping, payment, comment, delivery and reward fields are sent as null in this
            // request.
            shippingMethod = null
            paymentMethod = null
            comment = null
            deliveryDate = null
            deliveryTime = null
            reward = null
            try {
                // Android's Address getters throw IllegalStateException when the value was never
                // set, so missing coordinates are set to 0.0 here before they are read into the
                // body below.
                if (addressInputParams.address?.hasLatitude() == false) addressInputParams.address?.latitude = 0.0
                if (addressInputParams.address?.hasLongitude() == false) addressInputParams.address?.longitude = 0.0
            } catch (e: Exception) {
                e.printStackTrace()
                addressInputParams.address?.latitude = 0.0
                addressInputParams.address?.latitude = 0.0
            }
            currencyCode = MySingleton.getInstance(context).getData("currency")
            // The body address uses zoneId as zone and countryId as country code; phone is the
            // dial code plus the parsed national number, and postcode is "00000" when countryId is
            // "114".
            this.address = AddressItem(
                shippingAddressId = "0", zone = zoneId, firstName = findViewById<TextInputEditText>(
                    R.id.firtsname
                )?.text.toString(), city = findViewById<TextInputEditText>(R.id.city)?.text.toString(), address1 = findViewById<TextInputEditText>(
                    R.id.address1
                )?.text.toString(), address2 = findViewById<TextInputEditText>(
                    R.id.address2
                )?.text.toString(), phoneNo = StringBuilder().append(pickedCountry.dialCode)
                .append(
                    PhoneNumberValidator.parserNationalNumber(
                        pickedCountry.code,
                        findViewById<TextInputEditText>(R.id.phone).text.toString().trim { it <= ' ' })
                ).toString(), email = findViewById<TextInputEditText>(R.id.emailid)?.text.toString(), countryCode = countryId, addressType = findViewById<TextInputEditText>(
                    R.id.addressType
                ).text.toString(), latitude = addressInputParams.address?.latitude.toString(), longitude = addressInputParams.address?.longitude.toString(), postCode = if (countryId != "114") findViewById<TextInputEditText>(
                    R.id.postcode
                )?.text.toString() else "00000", lastName = findViewById<TextInputEditText>(R.id.lastName)?.text.toString()
            )
        }
        // Coupon comes from the "couponKey" extra, or an empty string when it is absent.
        if (intent != null)
            checkOutBody?.coupon = intent.getStringExtra("couponKey") ?: ""
        // The subscription is kept in compositeDisposable; the request runs on Schedulers.io and
        // its result is handled on the main thread.
        compositeDisposable.add(
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this@GuestShippingAddressActivity).BASEURL
            ).checkOut(checkOutBody ?: CheckOutBody(),
                ApiConstantsUtils.getApiConstants(this@GuestShippingAddressActivity).CHECKOUT_V4
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                showLoading.accept(false)
                // A server-side error goes to checkToken with code 1 and its message is also shown
                // to the user.
                if (it.error) {
                    checkToken(1, it.errorMsg)
                    AppUtils.showMessage(this@GuestShippingAddressActivity, it.errorMsg)
                } else {
                    // Payment opens only when shipping methods are present and
                    // AppUtils.checkPaymentMethods accepts them; the result's mobile is copied
                    // from telephone first.
                    if (it.result?.shippingMethods != null && AppUtils.checkPaymentMethods(it.result?.shippingMethods!!)) {
                        it.result.address.mobile = it.result.address.telephone
                        startActivity(
                            Intent(
                                this@GuestShippingAddressActivity, PaymentActivity::class.java
                            ).also { checkout ->
                                checkout.putExtra("checkOutBody", checkOutBody as Parcelable)
                                checkout.putExtra("address", selectedAddress as Parcelable)
                                checkout.putExtra("checkOutResultKey", it.result as Parcelable)
                                checkout.putExtra(
                                    CartListActivity.CART_DATA, cartResponse as Parcelable
                                )
                                // The initiated-checkout event is logged with the cart and
                                // currency just before PaymentActivity starts.
                                FacebookAppLoggerHelper.setEventLog(
                                    "fb_mobile_initiated_checkout",
                                    FacebookAppLoggerHelper.getInitialCheckoutBundle(
                                        cartResponse?.cart,
                                        MySingleton.getInstance(context).getData("currency")
                                    )
                                )
                            })
                    } else {
                        // Rejected shipping methods show a generic toast and still pass the
                        // response's message to checkToken.
                        Toast.makeText(context, R.string.could_nt_complete_your_request, Toast.LENGTH_SHORT).show()
                        checkToken(1, it.errorMsg)
                    }
                }
            }, {
                // Transport or parsing failures go to the throwable form of checkToken.
                showLoading.accept(false)
                checkToken(it)
            })
        )
    }

    private fun setToolBar() {
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        enableBack(true)
        // Title is the guest address string uppercased in the default locale.
        title = getString(R.string.guestInfoAddress).uppercase(Locale.getDefault())
    }

    /**
     * Checks every field without stopping at the first failure, so each invalid field shows its
     * own error at once; a valid field has its error cleared. Only the first failing field
     * scrolls, through scrollFlag. Returns true only when every check passed.
     */
    private fun vaidateInput(): Boolean {
        var flag = true
        if (findViewById<TextInputEditText>(R.id.firtsname)?.text.toString().trim { it <= ' ' }.isEmpty()) {
            findViewById<TextInputLayout>(R.id.firstNameTextInputLayout).error = getString(R.string.enter_first_name)
            focusOnView(findViewById(R.id.firstNameTextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.firstNameTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.lastName)?.text.toString().trim { it <= ' ' }.isEmpty()) {
            findViewById<TextInputLayout>(R.id.lastNameTextInputLayout).error = getString(R.string.enter_last_name)
            focusOnView(findViewById(R.id.lastNameTextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.lastNameTextInputLayout).error = null
        }
        // Email emptiness is checked untrimmed; a non-empty value must then pass
        // Validation.isValidEmail.
        if (findViewById<TextInputEditText>(R.id.emailid)?.text.toString().isEmpty()) {
            findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = getString(R.string.enter_email)
            focusOnView(findViewById(R.id.emailTextInputLayout))
            flag = false
        } else {
            if (Validation.isValidEmail(findViewById<TextInputEditText>(R.id.emailid)?.text.toString())) {
                findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = null
            } else {
                findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = getString(R.string.enter_email)
                focusOnView(findViewById(R.id.emailTextInputLayout))
                flag = false
            }
        }
        // The phone is validated against the picked country's ISO code, so pickedCountry must
        // already be set.
        if (!PhoneNumberValidator.validate(
                this@GuestShippingAddressActivity,
                pickedCountry.code,
                findViewById<TextInputEditText>(R.id.phone).text.toString().trim { it <= ' ' })
        ) {
            findViewById<TextInputLayout>(R.id.phoneTextInputLayout).error = getString(
                R.string.enter_phone
            )
            focusOnView(findViewById(R.id.phoneTextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.phoneTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.address1)?.text.toString().trim { it <= ' ' }.isEmpty()) {
            findViewById<TextInputLayout>(R.id.address1TextInputLayout).error = getString(R.string.enter_address1)
            focusOnView(findViewById(R.id.address1TextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.address1TextInputLayout).error = null
        }
        // The second address line is required, not optional.
        if (findViewById<TextInputEditText>(R.id.address2)?.text.toString().trim { it <= ' ' }.isEmpty()) {
            findViewById<TextInputLayout>(R.id.address2TextInputLayout)?.error = getString(R.string.enter_address2)
            focusOnView(findViewById(R.id.address2TextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.address2TextInputLayout)?.error = null
        }
        if (findViewById<TextInputEditText>(R.id.city)?.text.toString().trim { it <= ' ' }.isEmpty()) {
            findViewById<TextInputLayout>(R.id.cityTextInputLayout).error = getString(R.string.enter_city)
            focusOnView(findViewById(R.id.cityTextInputLayout))
            flag = false
        } else {
            findViewById<TextInputLayout>(R.id.cityTextInputLayout).error = null
        }
        // Outside countryId "114" the trimmed postcode needs at least two characters: "1" fails
        // and "12" passes.
        if (countryId != "114") {
            if (findViewById<TextInputEditText>(R.id.postcode)?.text.toString().trim { it <= ' ' }.length < 2) {
                findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).error = getString(R.string.enter_postcode)
                focusOnView(findViewById(R.id.postcodeTextInputLayout))
                flag = false
            } else {
                findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).error = null
            }
        } else {
            findViewById<TextInputLayout>(R.id.postcodeTextInputLayout).error = null
        }
        // Re-arms scrolling so the next submit can scroll to its first error.
        scrollFlag = true
        return flag
    }

    /**
     * Posting the scroll defers it until the current layout pass, after the error text has been
     * applied to the field.
     */
    private fun focusOnView(view: View) {
        if (scrollFlag) {
            Handler().post { findViewById<ScrollView>(R.id.addressScrollView).smoothScrollTo(0, view.top) }
            scrollFlag = false
        }
    }

    /**
     * Loads countries with their zones through Volley, sending the device token as wk_token. On
     * success it fills both country lists, matches the incoming address's country to set
     * countryPos, countryId, zoneId and the city text from that country's first zone, then moves
     * GCC countries to the front of countryData.
     */
    private fun getCountryRegion() {
        showLoading.accept(true)
        val urlVO =
            ApiConstantsUtils.getApiConstants(this@GuestShippingAddressActivity).GET_COUNTRY_STATE_FOR_GUEST
        val stringRequest =
            Listener<String> { response ->
                AppLogger.e("Country State Response: ", response)
                try {
                    showLoading.accept(false)
                    val tempViewlist = ArrayList<CountryDataItem>()
                    val tempViewlist2 = ArrayList<CountryDataItem>()
                    // A null parse result throws here, and the catch below hides the spinner and
                    // logs the exception.
                    val countryStateResponse: CountryStateResponse = VolleyApiRequest.parseCountryState(response)!!
                    if (countryStateResponse.error == 0) {
                        countryData.addAll(countryStateResponse.countryData)
                        allCountryData.addAll(countryStateResponse.countryData)
                        val countryCode = addressInputParams.address?.countryCode
                        if (countryCode != null) {
                            // The loop has no break, so when several entries match, the last one
                            // wins; an entry with no zones throws at zone[0] and is handled by the
                            // catch.
                            for (i in allCountryData.indices) {
                                if (allCountryData[i].countryCode == countryCode) {
                                    countryPos = i
                                    countryId = allCountryData[i].countryId
                                    val zoneItem = allCountryData[i].zone[0]
                                    findViewById<TextInputEditText>(R.id.city)?.setText(zoneItem.name)
                                    zoneId = zoneItem.zoneId
                                }
                            }
                        }
                        // GCC countries are moved to the top of the list
                        for (item in ArrayList(countryData)) {
                            if (AppConstant.gccCountryList()
                                    .contains(item.name.lowercase(Locale.getDefault()).trim { it <= ' ' })) {
                                tempViewlist2.add(item)
                                countryData.remove(item)
                            }
                        }
                        // Stable partition: [A, gccB, C, gccD] becomes [gccB, gccD, A, C], keeping
                        // the original order within each group.
                        tempViewlist.addAll(countryData)
                        countryData.clear()
                        countryData.addAll(tempViewlist2)
                        countryData.addAll(tempViewlist)
                        tempViewlist.clear()
                        tempViewlist2.clear()
                    } else checkToken(countryStateResponse.error, countryStateResponse.message)
                } catch (e: Exception) {
                    showLoading.accept(false)
                    AppLogger.e("Country State Exception: ", e.message)
                }
            }
        // A network error hides the spinner and is passed to checkToken.
        val errorListener = ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Country State Error: ", "error")
            checkToken(error)
        }
        val params = HashMap<String, String>()
        params["wk_token"] = AppPrefs.getDeviceToken(context)
        val volleyApiRequest = VolleyApiRequest(urlVO, params, stringRequest, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
    }

    /**
     * Shows one of three lists: TYPE_COUNTRY, TYPE_REGION, or code 5 for address type. The
     * selection callback receives the item text and its position in the list that getListItems
     * built for that type.
     */
    private fun setListDialog(type: Int) {
        // Arguments are evaluated left to right, so getListItems sets dialogTitle before it is
        // read here.
        listDialog = SpinnerDialog(this, getListItems(type), dialogTitle).apply {
            bindOnSpinerListener { item, position ->
                when (type) {
                    TYPE_COUNTRY -> {
                        // The country id and countryPos follow the picked list item; countryPos
                        // points into allCountryData, not into the reordered list.
                        countryId = countryData[position].countryId
                        countryPos = allCountryData.indexOf(countryData[position])
                        findViewById<EditText>(R.id.country)?.setText(item)
                        // Changing country clears the zone and region text and empties regionList,
                        // so a region from the old country is not sent.
                        zoneId = ""
                        findViewById<EditText>(R.id.region)?.setText("")
                        regionList.clear()
                        AppLogger.e("Country Id: ", countryId)
                        // The postcode field is hidden for countryId "114" and shown for every
                        // other country.
                        findViewById<View>(R.id.postcodeTextInputLayout).visibility = if (countryId == "114") View.GONE else View.VISIBLE
                    }
                    TYPE_REGION -> {
                        // position indexes the zone list of allCountryData[countryPos], the same
                        // list getListItems used to build the names.
                        zoneId = (allCountryData[countryPos].zone[position]).zoneId
                        findViewById<TextInputEditText>(R.id.city)?.setText(item)
                        AppLogger.e("Zone Id: ", zoneId)
                    }
                    // address type
                    5 -> {
                        findViewById<TextInputEditText>(R.id.addressType).setText(item)
                    }
                }
            }
        }
        listDialog?.showSpinerDialog()
    }

    /**
     * Returns the display strings for a list type and sets dialogTitle as a side effect; an
     * unknown type returns an empty list.
     */
    private fun getListItems(type: Int): ArrayList<String> {
        val list = ArrayList<String>()
        when (type) {
            TYPE_COUNTRY -> {
                dialogTitle = getString(R.string.country)
                for (i in countryData.indices) {
                    list.add(countryData[i].name)
                }
            }
            TYPE_REGION -> {
                dialogTitle = getString(R.string.region_state)
                val countryCode = addressInputParams.address?.countryCode
                if (countryCode != null) {
                    // Finds the country matching the incoming address. If none matches,
                    // countryPos keeps its last value, 0 at first, and an empty allCountryData
                    // makes the indexing below throw.
                    for (i in allCountryData.indices) {
                        if (allCountryData[i].countryCode == countryCode) {
                            countryPos = i
                            countryId = allCountryData[i].countryId
                            countryIndex = i
                            break
                        }
                    }
                }
                // Zone names are added in zone order, so a dialog position maps directly to a zone
                // index.
                for (i in 0 until allCountryData[countryPos].zone.size) {
                    list.add(allCountryData[countryPos].zone[i].name)
                }
            }
            // Address type offers three fixed options: house, office and apartment.
            5 -> {
                dialogTitle = getString(R.string.address_type)
                list.add(getString(R.string.house))
                list.add(getString(R.string.office))
                list.add(getString(R.string.apartment))
            }
        }
        return list
    }

    private fun getCountryFromIP() {
        val urlVO = "https://pro.ip-api.com/json/?key=YOUR_IP_API_KEY&fields=status,message,country,countryCode,region,regionName,city,zip,lat,lon,timezone,currency,isp,org,as,query"
        val stringRequest =
            Listener<String> { response ->
                AppLogger.e("IP Response: ", response)
                try {
                    val countryFromIPResponse: CountryFromIPResponse = VolleyApiRequest.parseIpResponse(response)!!
                    try {
                        AppLogger.e("Country Name ", countryFromIPResponse.country)
                        if (AppConstant.gccCountryList().contains(
                                countryFromIPResponse.country.lowercase(Locale.getDefault())
                                    .trim { it <= ' ' })
                        ) {
                            for (i in countryData.indices) {
                                if (countryFromIPResponse.country.lowercase(Locale.getDefault()).trim { it <= ' ' }.contains(countryData[i].name.lowercase(
                                        Locale.getDefault()
                                    ).trim { it <= ' ' })) {
                                    findViewById<EditText>(R.id.country)?.setText(countryData[i].name)
                                    countryId = addressInputParams.address?.countryCode.toString()
                                        .lowercase(Locale.getDefault())
                                    findViewById<TextInputEditText>(R.id.postcode)?.visibility = if (countryId == "114") View.GONE else View.VISIBLE
                                    countryPos = i
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        AppLogger.e("Country Exception ", e.message)
                    }
                } catch (e: Exception) {
                    AppLogger.e("IP Exception: ", e.message)
                }
            }
        val errorListener = ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("IP Error: ", "error")
        }
        val volleyApiRequest = VolleyApiRequest(urlVO, null, stringRequest, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyApiRequest)
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the screen resumes, not only when it is first created.
        MyApplication.getInstance()?.trackScreenView("Guest Shipping Address")
    }

    /**
     * TYPE_COUNTRY and TYPE_REGION share their when branches with the literal 5 used for address
     * type; IS_LOCATION_ENABLE is the intent extra key read in onCreate.
     */
    companion object {
        const val TYPE_COUNTRY = 3
        const val TYPE_REGION = 4
        const val IS_LOCATION_ENABLE = "isEnable"
    }
}

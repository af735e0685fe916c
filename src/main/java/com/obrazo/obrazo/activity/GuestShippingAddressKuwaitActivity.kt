/*
 * Collects a guest's shipping address as area, block, street, avenue, building, floor and
 * apartment, prefilled from a geocoded Address passed in the intent, and sends it as a guest
 * checkout request before opening PaymentActivity. onCreate prefills the fields from the geocode,
 * shows a static map image and requests the country and state list without waiting for it. That
 * list fills allCountryData in server order and countryData with names from gccCountryList moved
 * to the front, and the country and region dialogs then keep countryPos, countryId and zoneId in
 * step across them. The ship button runs vaidateInput, keeps an HTML line summary in
 * selectedAddress and calls checkout, which posts a CheckOutBody and forwards body, summary,
 * result and cart to PaymentActivity only when the result lists usable shipping methods. The
 * address type picked decides which floor and apartment fields show and which ones validation
 * requires.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.VolleyError
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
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
import com.obrazo.obrazo.models.CheckoutResult
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.models.cart.ViewCartResponse
import com.obrazo.obrazo.models.countryState.CountryDataItem
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem
import com.obrazo.obrazo.models.wishlist.AddressItem
import com.obrazo.obrazo.navigator.BagNavigator
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.spinnerDialog.SpinnerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding4.view.clicks
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.activity_guest_shipping_address_kuwait.*

class GuestShippingAddressKuwaitActivity : BaseActivity() {

    // Holds the geocoded Address and coordinates from the intent, with an empty default when the
    // extra is absent. The prefill, the map image and the coordinates in the checkout body all
    // read from it, and the prefill steps do nothing while its address is null.
    private lateinit var addressInputParams: AddressDetailsInputParams
    // Passed on unchanged to PaymentActivity and the location picker, and used to build the
    // checkout analytics bundle.
    private var cartResponse: ViewCartResponse? = null
    lateinit var checkOutBody: CheckOutBody
    private lateinit var context: Context
    private var countryIndex: Int = 0
    lateinit var countryPicker: CountryPicker
    // Index into allCountryData, not into countryData. The region dialog reads zones from this
    // entry, so it has to point into the server-order list.
    private var countryPos: Int = 0
    private var isEnableLocation: Boolean = false
    private var listDialog: SpinnerDialog? = null
    lateinit var pickedCountry: Country
    // A display summary built from the form on each ship click, sent to PaymentActivity beside the
    // structured address in checkOutBody.
    private var selectedAddress: AddressItem? = null
    val IS_LOCATION_ENABLE = "isEnable"
    private val errorData = ArrayList<String>()
    // Keeps the server order of the country list, while countryData is reordered for display.
    private val allCountryData = ArrayList<CountryDataItem>()
    private val shippingMethods = ArrayList<ShippingMethodsItem>()
    private var dialogTitle = ""
    // Dialog type codes. The address-type dialog uses the literal 5, which matches neither of
    // these.
    private val TYPE_COUNTRY = 3
    private val TYPE_REGION = 4
    // Sent in the checkout body as they stand when no geocoded country code matches and nothing is
    // picked. Picking a country sets zoneId to empty until a region is chosen, and a countryId
    // equal to "114" hides the postcode field.
    private var zoneId = "1788"
    private var countryId = "114"

    // Country list in display order: gccCountryList names first, then the rest, each group in
    // server order. The country dialog shows it and its positions index it.
    private val countryData = ArrayList<CountryDataItem>()
    private val regionList = ArrayList<String>()
    // True means the next invalid field found by validation may scroll the form; focusOnView
    // clears it and vaidateInput sets it again at the end.
    var scrollFlag: Boolean = true

    @SuppressLint("MissingPermission")
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_shipping_address_kuwait)
        // Built before setGeocodeData runs, because that method looks up the country by ISO code
        // through this picker. A pick from the bottom sheet updates the dial code and flag through
        // setCountryPicked.
        countryPicker = CountryPicker.Builder().with(this).listener {
            pickedCountry = it
            setCountryPicked()
        }.build()
        cartResponse = getIntent()?.getExtras()?.getParcelable(CartListActivity.CART_DATA)
        isEnableLocation = getIntent().getBooleanExtra(IS_LOCATION_ENABLE, false)
        context = this
        addressInputParams = getIntent()?.getParcelableExtra("InputParamsKey") ?: AddressDetailsInputParams()
        AppPrefs.setGuestCheckOut(context, true)
        AppConstant.guestShippingAddressKuwaitActivity = this
        setToolBar()
        // Asynchronous. countryData and allCountryData stay empty until the response is parsed.
        getCountryRegion()
        setClicks()
        setMarkerImage()
        setGeocodeData()
        addressTypeData()
    }

    private fun addressTypeData() {
        var addressType: TextInputEditText = findViewById(R.id.addressType)
        addressType.clicks().subscribe {
            setListDialog(5)
        }
    }


    private fun setGeocodeData() {
        // Maps admin area to region, locality to area, sub-locality to block and thoroughfare to
        // street, with empty text for any null part. An unknown country code falls back to the
        // first country in the picker's list.
        addressInputParams?.address?.let { address ->
            run {
                region
                    .setText(
                        address.adminArea ?.toString() ?: ""
                    )
                area
                    .setText(
                        address.locality
                            ?.toString() ?: ""
                    )
                block
                    .setText(
                        address.subLocality
                            ?.toString() ?: ""
                    )
                street
                    .setText(
                        address.thoroughfare
                            ?.toString() ?: ""
                    )
                pickedCountry = countryPicker.getCountryByISO(
                    address.countryCode
                ) ?: countryPicker.getCOUNTRIES()[0]
                setCountryPicked()
            }
        }
    }

    private fun setCountryPicked() {
        pickedCountry ?: return
        countryCode
            .setText(pickedCountry.dialCode)
        countryFlag
            .setImageResource(pickedCountry.flag)
    }

    private fun setMarkerImage() {
        // Loads a static map image built from the geocoded address and the API key, showing the
        // placeholder until it arrives.
        Glide.with(this)
            .load(
                ImageHelper.getMapUrl(
                    ApiConstantsUtils.getApiConstants(this),
                    addressInputParams.address,
                    getString(R.string.google_api_key)
                )
            ).apply(
            RequestOptions().placeholder(R.drawable.placeholder)
        ).into(mapMarkerView)
    }

    @SuppressLint("CheckResult")
    private fun setClicks() {

        // Runs only when every check in vaidateInput passes. It saves the trimmed phone and email
        // to prefs and builds the summary before the request is sent.
        shipToThisAddress.clicks().subscribe {
            if (vaidateInput()) {
                errorData.clear()
                shippingMethods.clear()
                AppPrefs.setMobile(context, phone.text.toString().trim { it <= ' ' })
                AppPrefs.setEmail(context, emailid.text.toString().trim { it <= ' ' })
                // The summary is lines joined by <br />: full name, email, phone, street, avenue,
                // an empty line, the country name and the area.
                val addressBody = StringBuilder()
                addressBody.append(firtsname.text.toString().trim { it <= ' ' } + " " + lastName.text.toString().trim { it <= ' ' })
                addressBody.append("<br />" + emailid.text.toString().trim { it <= ' ' })
                // The dial code and the parsed national number are joined with no separator. The
                // same phone string goes into the checkout AddressItem, so the summary and the
                // body agree.
                addressBody.append("<br />" + pickedCountry.dialCode+(PhoneNumberValidator.parserNationalNumber(pickedCountry.code, phone.text.toString().trim { it <= ' ' })))
                addressBody.append("<br />" + street.text.toString().trim { it <= ' ' })
                addressBody.append("<br />" + avenue.text.toString().trim { it <= ' ' })
                addressBody.append("<br />")
                if(countryId!="114" && postcode!!.text.toString().length>0) {
                    addressBody.append("<br />00000")
                }
                // The country name comes from the geocoded address, so a country chosen in the
                // dialog does not change this line.
                addressBody.append("<br />" + addressInputParams.address?.getCountryName())
                addressBody.append("<br />" + area.text.toString().trim { it <= ' ' })
                selectedAddress = AddressItem("0", 0, addressBody.toString())
                checkout()

            }

        }

        country.clicks().subscribe {
            setListDialog(TYPE_COUNTRY)
        }
        region.clicks().subscribe {
            setListDialog(TYPE_REGION)
        }
        countryCode.clicks().subscribe {
           countryPicker.showBottomSheet(this as AppCompatActivity)
        }

        region.clicks().subscribe {
            setListDialog(TYPE_REGION)
        }
        // Opens the location picker at the current coordinates, passing the cart, coupon and
        // location flag along. This screen then finishes, and the picker's result reaches a new
        // instance through its intent.
        redfinLocation.clicks().subscribe {
            BagNavigator(this).startLocationPickerActivity(AddressInputParams(
                AddressBookType.Checkout, CheckoutType.Guest, addressInputParams.latitude, addressInputParams.longitude
            ),cartResponse ?: ViewCartResponse(),intent?.getStringExtra("couponKey") ?:"",isEnableLocation)
            finish()
        }


    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate so the Apartment default shows the floor and apartment fields. When
        // the geocoded locality is non-empty, the area field is locked; otherwise it stays
        // editable as text.
        setAddressType(getString(R.string.apartment))
        addressInputParams.address?.let {
            address -> run {
                address.locality?.let { locality -> if(locality.isNotEmpty()) enableArea(true, 1) else enableArea(false, 1)  }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun checkout() {
        // The loading state is cleared in both the success and the error callbacks of the request.
        showLoading.accept(true)
        checkOutBody = CheckOutBody()
        checkOutBody.wkToken = AppPrefs.getDeviceToken(context)
        checkOutBody.shippingMethod = null
        checkOutBody.paymentMethod = null
        checkOutBody.comment = null
        checkOutBody.deliveryDate = null
        checkOutBody.deliveryTime = null
        checkOutBody.reward = null
        // Missing coordinates are sent as 0.0
        try {
            // hasLatitude and hasLongitude are false when the Address holds no coordinate, and the
            // missing values are then written as 0.0 before being sent.
            if (addressInputParams.address?.hasLatitude() != true) {
                addressInputParams.address?.latitude = 0.0
            }
            if (addressInputParams.address?.hasLongitude() != true) {
                addressInputParams.address?.longitude = 0.0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            addressInputParams.address?.latitude = 0.0
            addressInputParams.address?.latitude = 0.0
        }
        // Currency comes from the shared MySingleton store, and the same value feeds the analytics
        // bundle on success.
        checkOutBody.currencyCode = MySingleton.getInstance(context).getData("currency")
        val address = addressInputParams.address
        // The arguments are positional. zoneId and countryId come from the fields as set by the
        // dialogs or the country response. The address line is the geocoded first line or empty,
        // and the coordinates go in as strings, or as empty strings with no address.
        val addressItem =  AddressItem(
            "0",
            null,
            null,
            zoneId,
            null,
            null,
            firtsname.text.toString(),
            lastName.text.toString(),
            area.text.toString(),
            null,
            address?.getAddressLine(0)?.let { address?.getAddressLine(0).toString() } ?: "",
            null,
            pickedCountry.dialCode + (PhoneNumberValidator.parserNationalNumber(pickedCountry.code, phone.text.toString().trim { it <= ' ' })),
            null,
            emailid.text.toString(),
            countryId,
            null,area.text.toString(),addressType.text.toString(),block.text.toString(),street.text.toString(),building.text.toString(),null,floor.text.toString(),address?.latitude?.toString() ?: "",address?.longitude?.toString() ?: "",
            apartmentNo.text.toString(),info.text.toString(),avenue.text.toString(),null,null,null,0,null,"00000"
        )
        checkOutBody.address = addressItem
        // The coupon comes from the couponKey extra, or is empty when that extra is absent.
        if (intent != null) checkOutBody.coupon = intent?.getStringExtra("couponKey") ?: ""
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(
            ApiClient.getApiInterFace(
                ApiConstantsUtils.getApiConstants(this).BASEURL
            ).checkOut(checkOutBody, ApiConstantsUtils.getApiConstants(this).CHECKOUT_V4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoading.accept(false)
                    // A server-side error shows its message and then goes to checkToken with code
                    // 1 and the same message.
                    if (it.error)  {
                        AppUtils.showMessage(this,it.errorMsg)
                        checkToken(1,it.errorMsg)
                    }
                    else {
                        var res = it.result as CheckoutResult
                        // A result with no shipping methods, or with methods that fail
                        // AppUtils.checkPaymentMethods, ends with a toast and goes no further.
                        if(res.shippingMethods==null || AppUtils.checkPaymentMethods(res.shippingMethods!!)==false) {
                            Toast.makeText(
                                context, R.string.could_nt_complete_your_request, Toast.LENGTH_SHORT
                            ).show()
                            checkToken(1,it.errorMsg)
                        }
                        else {
                            // Copies telephone into mobile before the result is put into the
                            // intent, so PaymentActivity gets the number in both fields.
                            it.result.address.mobile = it.result.address.telephone
                            val intent = Intent(this, PaymentActivity::class.java)
                            intent.putExtra("checkOutBody", checkOutBody)
                            intent.putExtra("address", selectedAddress)
                            intent.putExtra("checkOutResultKey", it.result)
                            intent.putExtra(CartListActivity.CART_DATA, cartResponse)
                            // Logs the initiated-checkout analytics event just before
                            // PaymentActivity starts.
                            val bundle: Bundle = FacebookAppLoggerHelper.getInitialCheckoutBundle(cartResponse?.cart,MySingleton.getInstance(context).getData("currency"))
                            FacebookAppLoggerHelper.setEventLog("fb_mobile_initiated_checkout",bundle)
                            startActivity(intent)
                        }
                    }

                }, {
                    showLoading.accept(false)
                    // Transport or parsing failures of the request go to the throwable form of
                    // checkToken.
                    checkToken(it)
                })
        )
    }

    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        title = getString(R.string.guestInfoAddress).uppercase(Locale.getDefault())

    }

    // No check returns early, so in one pass every field's error is either set or cleared. For
    // example, a blank first name with an email that fails the check shows both errors, scrolls to
    // the first name and returns false.
    private fun vaidateInput(): Boolean {

        var isValid = true

        if (firtsname.text.toString().trim { it <= ' ' }.isEmpty()) {
            firstNameTextInputLayout.setError(getString(R.string.enter_first_name))
            isValid = false
            focusOnView(firstNameTextInputLayout)
        } else {
            firstNameTextInputLayout.setError(null)
        }

        if (lastName.text.toString().trim { it <= ' ' }.isEmpty()) {
            lastNameTextInputLayout.setError(getString(R.string.enter_last_name))
            isValid = false
            focusOnView(lastNameTextInputLayout)
        } else {
            lastNameTextInputLayout.setError(null)
        }

        // Only a zero-length email counts as empty here, since it is not trimmed. Whitespace-only
        // input goes on to Validation.isValidEmail.
        if (emailid.text.toString().length == 0 ) {
            emailTextInputLayout.setError(getString(R.string.enter_email))
            isValid = false
            focusOnView(emailTextInputLayout)
        } else if (Validation.isValidEmail(emailid.text.toString())) {
            emailTextInputLayout.setError(null)
        } else {
            emailTextInputLayout.setError(getString(R.string.enter_email))
            focusOnView(emailTextInputLayout)
            isValid = false
        }
       // The phone is checked against the country code chosen in the picker, not against the
       // country field.
       if (PhoneNumberValidator.validate(
                        context,
                        pickedCountry.code,
                        phone.text.toString().trim { it <= ' ' }
                    ).not()
                ) {
                    phoneTextInputLayout.setError(getString(R.string.enter_phone))
                    isValid = false
                    focusOnView(phoneTextInputLayout)
                } else {
                    phoneTextInputLayout.setError(null)
                }
        if (street.text.toString().trim { it <= ' ' }.isEmpty()) {
            streetTextInputLayout.setError(getString(R.string.enter_street))
            isValid = false
            focusOnView(streetTextInputLayout)
        } else {
            streetTextInputLayout.setError(null)
        }
        if (area.text.toString().trim { it <= ' ' }.isEmpty()) {
            areaTextInputLayout.setError(getString(R.string.enter_area))
            isValid = false
            focusOnView(areaTextInputLayout)
        } else {
            areaTextInputLayout.setError(null)
        }

        if (block.text.toString().trim { it <= ' ' }.isEmpty()) {
            blockTextInputLayout.setError(getString(R.string.enter_block))
            isValid = false
            focusOnView(blockTextInputLayout)
        } else {
            blockTextInputLayout.setError(null)
        }
        if (street.text.toString().trim { it <= ' ' }.isEmpty()) {
            streetTextInputLayout.setError(getString(R.string.enter_street))
            isValid = false
            focusOnView(streetTextInputLayout)
        } else {
            streetTextInputLayout.setError(null)
        }

        if (building.text.toString().trim { it <= ' ' }.isEmpty()) {
            buildingTextInputLayout.setError(getString(R.string.enter_building))
            isValid = false
            focusOnView(buildingTextInputLayout)
        } else {
            buildingTextInputLayout.setError(null)
        }

        // Only the Apartment type requires floor and apartment number. Office shows the floor
        // field but leaves it optional, and House needs neither.
        if(addressType.text.toString() == getString(R.string.apartment)) {
            if (floor.text.toString().trim { it <= ' ' }.isEmpty()) {
                floorTextInputLayout.setError(getString(R.string.enter_floor))
                isValid = false
                focusOnView(floorTextInputLayout)
            } else {
                floorTextInputLayout.setError(null)
            }

            if (apartmentNo.text.toString().trim { it <= ' ' }.isEmpty()) {
                apartmentNoTextInputLayout.setError(getString(R.string.enter_apartment_no))
                isValid = false
                focusOnView(apartmentNoTextInputLayout)
            } else {
                apartmentNoTextInputLayout.setError(null)
            }
        }

        // Lets the next validation pass scroll again.
        scrollFlag = true
        return isValid
    }

    // Scrolls only to the first invalid field of a validation pass
    private fun focusOnView(view: View) {
        if (scrollFlag) {
            // Handler() binds to the main looper here, so the scroll runs as a later message and
            // not in the middle of the validation pass.
            Handler().post(
                Runnable {
                    addressScrollView.smoothScrollTo(0, view.getTop())
                }
            )
            scrollFlag = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view each time the activity comes to the foreground.
        MyApplication.getInstance()?.trackScreenView("Guest Shipping Address")
    }

    private fun getCountryFromIP() {
        val volleyGetRequest = VolleyApiRequest(
            "https://pro.ip-api.com/json/?key=YOUR_IP_API_KEY&fields=status,message,country,countryCode,region,regionName,city,zip,lat,lon,timezone,currency,isp,org,as,query" , null,
            com.android.volley.Response.Listener<String?> {
                AppLogger.e("IP Response: ", it)
                try {
                    val response = VolleyApiRequest.parseIpResponse(it)
                    try {
                        AppLogger.e("Country Name ", response.country)
                        if (AppConstant.gccCountryList().contains(response.country.lowercase(Locale.getDefault()).trim { it <= ' ' })) {
                            for (i in countryData.indices) {
                                if (response.country.lowercase(Locale.getDefault())
                                        .trim { it <= ' ' }.contains(countryData[i].name.lowercase(Locale.getDefault()).trim { it <= ' ' })
                                ) {
                                    country.setText(countryData[i].name)
                                    countryId = countryData[i].countryId
                                    postcode!!.visibility = if(countryId=="114") View.GONE else View.VISIBLE
                                    countryPos = i
                                    return@Listener
                                }
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        AppLogger.e("Country Exception ", ex.message)
                    }
                } catch (ex: java.lang.Exception) {
                    AppLogger.e("IP Exception: ", ex.message)
                }
            },
            com.android.volley.Response.ErrorListener { error: VolleyError? ->
                showLoading.accept(false)
                AppLogger.e("IP Error: ", "error")
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyGetRequest)
    }

    private fun getCountryRegion() {
        showLoading.accept(true)
        // The anonymous HashMap initializer sends the device token as the only parameter.
        val volleyGetRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_COUNTRY_STATE_FOR_GUEST, object : HashMap<String, String?>() {
            init {
                put("wk_token", AppPrefs.getDeviceToken(context))
            }
        }, com.android.volley.Response.Listener<String?> {
            AppLogger.e("Country State Response: ", it)
            try {

                // Cleared before parsing, and again in the catch block, so a parse failure still
                // hides the loading state.
                showLoading.accept(false)
                val regionDataList = ArrayList<CountryDataItem>()
                val secondList = ArrayList<CountryDataItem>()
                val response = VolleyApiRequest.parseCountryState(it)
                // An error value of 0 means success, and any other value goes to checkToken with
                // the server message.
                if (response.error == 0) {
                    countryData.addAll(response.countryData)
                    allCountryData.addAll(response.countryData)
                    // There is no break, so if several entries share the code the last one sets
                    // countryPos and countryId. The region then defaults to that country's first
                    // zone.
                    addressInputParams?.address?.countryCode?.let { countryCode ->
                        for (i in allCountryData.indices) {
                            if (allCountryData[i].countryCode == countryCode) {
                                countryPos = i
                                countryId = allCountryData[i].countryId
                                allCountryData[i].zone[0].run {
                                    region.setText(name)
                                    // Inside run the bare zoneId resolves to the zone item's
                                    // property, and the qualified name is the activity field, so
                                    // this copies the zone's id into the field.
                                    this@GuestShippingAddressKuwaitActivity.zoneId = zoneId
                                }

                            }
                        }
                    }

                    // GCC countries are moved to the front of the list
                    val iterator = countryData.iterator()
                    // Removing through the iterator avoids a concurrent modification error. If
                    // gccCountryList held a and c, the list [a, b, c, d] would become [a, c]
                    // followed by [b, d].
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (AppConstant.gccCountryList().contains(item.name.lowercase(Locale.getDefault()).trim { it <= ' ' })) {
                            secondList.add(item)
                            iterator.remove()
                        }
                    }

                    regionDataList.addAll(countryData)
                    countryData.clear()
                    countryData.addAll(secondList)
                    countryData.addAll(regionDataList)
                    regionDataList.clear()
                    secondList.clear()
                } else {
                    checkToken(response.error, response.message)
                }

            } catch (ex: java.lang.Exception) {
                showLoading.accept(false)
                AppLogger.e("Country State Exception: ", ex.message)
            }
        },
            com.android.volley.Response.ErrorListener { error: VolleyError? ->
                showLoading.accept(false)
                AppLogger.e("Country State Error: ", "error")
                checkToken(error)
            })
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyGetRequest)
    }




    private fun setListDialog(type: Int) {
        // getListItems runs first as an argument and sets dialogTitle, so the constructor reads
        // the title that matches this type.
        listDialog = SpinnerDialog(this, getListItems(type), dialogTitle)
        if (listDialog != null)
            listDialog?.bindOnSpinerListener { item, position ->
                if (type == TYPE_COUNTRY) {
                    // position indexes countryData because the dialog shows that list. indexOf
                    // maps the same item into allCountryData: with countryData [a, c, b, d] and
                    // allCountryData [a, b, c, d], picking position 1 gives countryPos 2.
                    countryId =countryData[position].countryId
                    countryPos = allCountryData.indexOf(countryData[position])
                    country.setText(item)
                    // A new country clears zoneId and the area text, so a region has to be chosen
                    // again before zoneId is sent as non-empty.
                    zoneId = ""
                    area.setText("")
                    regionList.clear()
                    AppLogger.e("Country Id: ", countryId)
                    postcode!!.visibility = if(countryId=="114") View.GONE else View.VISIBLE
                } else if (type == TYPE_REGION) {
                    // getListItems builds the region list from allCountryData at countryPos, so
                    // the chosen position matches the shown name.
                    zoneId = allCountryData[countryPos].zone[position].zoneId
                    region.setText(item)
                    AppLogger.e("Zone Id: ", zoneId)
                } else if (type == 5) {
                   // A null item sets an empty type, which hides the floor and apartment fields.
                   setAddressType(item?:"")
                }
            }
        listDialog?.showSpinerDialog()
    }

    // House changes the building hint to House, and any other type uses Building. Apartment and
    // Office show the floor field, and only Apartment shows the apartment number.
    private fun setAddressType(item :String) {
        addressType.setText(item)
        buildingTextInputLayout.setHint(
            if(item == getString(R.string.house)) getString(R.string.house) else getString(
                    R.string.building
                )
        )
        floorTextInputLayout.setVisibility(
            if (item== getString(R.string.apartment) || item == getString(R.string.office)) View.VISIBLE
            else View.GONE
        )
        apartmentNoTextInputLayout.setVisibility(
            if (item== getString(R.string.apartment)) View.VISIBLE
            else View.GONE
        )
    }

    // Sets dialogTitle as a side effect, and setListDialog depends on that. An unknown type
    // returns an empty list.
    private fun getListItems(type: Int): ArrayList<String> {
        val list = ArrayList<String>()
        if (type == TYPE_COUNTRY) {
            dialogTitle = getString(R.string.country)
            for (res in countryData)
                list.add(res.name)

        } else if (type == TYPE_REGION) {
            dialogTitle = getString(R.string.region_state)
            // When the address carries a country code, the region list follows that country and
            // resets countryPos and countryId, overriding a country picked from the dialog.
            // Without a match countryPos keeps its last value, starting at 0.
            addressInputParams?.address?.countryCode?.let { countryCode ->
                for (i in allCountryData.indices) {
                    if (allCountryData[i].countryCode == countryCode) {
                        countryPos = i
                        countryId = allCountryData[i].countryId
                        countryIndex = i
                        break
                    }
                }
            }

            // This throws if allCountryData is still empty, until the country and state response
            // that onCreate requests has been parsed.
            for (res in allCountryData[countryPos].zone)
                list.add(res.name)
        }else if (type == 5) {
            dialogTitle = getString(R.string.address_type)
            // The order is House, Office, Apartment, and the chosen text is compared against these
            // same strings.
            list.add(getString(R.string.house))
            list.add(getString(R.string.office))
            list.add(getString(R.string.apartment))
        }
        return list
    }

    // value true locks the area field and value false unlocks it. inputType 1 is
    // InputType.TYPE_CLASS_TEXT, and the default 0 is TYPE_NULL.
    fun enableArea(value: Boolean, inputType: Int = 0) {
        area.setEnabled(!value)
        area.isFocusable = !value
        area.isFocusableInTouchMode = !value
        area.inputType = inputType
    }
}

/*
 * Collects an address and sends it to the server, either as a new entry or as an update to an
 * existing one, depending on the open mode in the launching intent. onCreate builds the country
 * picker, requests the country and region list, and reads the intent extras. It then fills the
 * form from the edit data or from the geocoded address in AddressDetailsInputParams. The fields
 * countryId, zoneId and countryPos are shared state: the country/region response, setData and the
 * spinner dialogs write them, and addUpdateAddress reads them when it builds the request. Each
 * submit runs validation first, and a zero error code finishes the activity with RESULT_OK and the
 * parsed address.
 */
package com.obrazo.obrazo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppConstant
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.PhoneNumberValidator
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.EditAddressData
import com.obrazo.obrazo.models.countryState.CountryDataItem
import com.obrazo.obrazo.navigator.AddressNavigator
import com.obrazo.obrazo.volley.VolleyApiRequest
import com.obrazo.obrazo.volley.VolleyNetworkRequest
import com.obrazo.obrazo.widgets.spinnerDialog.OnSpinerItemClick
import com.obrazo.obrazo.widgets.spinnerDialog.SpinnerDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import java.util.Locale
import kotlinx.android.synthetic.main.activity_add_new_address.*
import org.json.JSONObject

class AddNewAddressActivity : BaseActivity() {

    /**
     * Assigned by the picker listener, setGeocodeData or setData; validation and request building
     * read its code and dial code, so one of these must run before a submit.
     */
    lateinit var pickedCountry: Country
    lateinit var countryPicker: CountryPicker
    private var context: Context? = null
    private var listDialog: SpinnerDialog? = null

    /**
     * Index into allCountryData whose zones back the region selection; set from the geocoded
     * country code, in getListItems, or by a country pick.
     */
    private var countryPos = 0
    /**
     * Read from the intent with MODE_ADD as the default, and compared against MODE_EDIT to choose
     * labels, prefill and whether address_id is sent.
     */
    private var openMode = 0
    private var addressInputParams: AddressDetailsInputParams? = null
    private var dialogTitle = ""
    /**
     * Sent as zone_id; cleared to an empty string whenever a different country is picked.
     */
    private var zoneId: String? = ""
    /**
     * Sent as country_id; the value "114" hides the postcode field, skips its validation and sends
     * the fixed postcode instead.
     */
    private var countryId: String? = ""
    private var editAddressData: EditAddressData? = null
    /**
     * Reordered copy shown in the country dialog, so its positions need not match allCountryData.
     */
    private val countryData = ArrayList<CountryDataItem>()
    private val regionList = ArrayList<String>()
    /**
     * Reset to true at the end of each validation pass so that the next pass can scroll again.
     */
    private var scrollFlag = true
    /**
     * Selects whose zones fill the region dialog; it stays 0 unless a geocoded country code
     * matches an entry.
     */
    private var countryIndex = 0
    /**
     * Keeps the server's order, and every region and zone lookup indexes into it.
     */
    private val allCountryData = ArrayList<CountryDataItem>()

    /**
     * The picker must exist before setGeocodeData and setToolBar (through setData) call
     * getCountryByISO, and openMode must be read before setToolBar branches on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_address)
        // A missing extra falls back to empty params, so the later non-null assertions on
        // addressInputParams hold.
        addressInputParams = intent?.getParcelableExtra("InputParamsKey")
                ?: AddressDetailsInputParams()

        countryPicker = CountryPicker.Builder().with(this)
                .listener { country ->
                    pickedCountry = country
                    setCountryPicked()
                }
                .build()
        context = this
        // The request only queues here; its listener runs later, after the intent extras below
        // have been read.
        getCountryRegion()
        editAddressData = intent.getParcelableExtra(DATA)
        openMode = intent.getIntExtra(OPEN_MODE, MODE_ADD)
        setToolBar()
        setClicks()
        setGeocodeData()
        addAddressType()
    }

    /**
     * The address-type field opens list type 5 (house, office, apartment), and the city field
     * opens the region list.
     */
    private fun addAddressType() {
        addressType.clicks().subscribe {
            setListDialog(5)
        }

        city.clicks().subscribe({
            setListDialog(TYPE_REGION)
        }, {})

    }

    /**
     * Nothing changes without a geocoded address; an ISO code the picker does not know falls back
     * to the picker's first country.
     */
    private fun setGeocodeData() {
        val address = addressInputParams?.address
        address?.let {
            if (it.getAddressLine(0) != null) {
                address1?.setText(it.getAddressLine(0))
            }
            pickedCountry = countryPicker.getCountryByISO(it.countryCode)
                    ?: countryPicker.getCOUNTRIES()[0]
            setCountryPicked()
        }
    }

    private fun setCountryPicked() {
        countryCode.text = pickedCountry.dialCode
        countryFlag.setImageResource(pickedCountry.flag)
    }

    /**
     * Both modes take the same path; addUpdateAddress adds address_id only in edit mode.
     */
    private fun setClicks() {
        btnAddUpdate.clicks().subscribe {
            if (openMode == MODE_EDIT) {
                if (validateInput()) {
                    addUpdateAddress()
                }
            } else {
                if (validateInput()) {
                    addUpdateAddress()
                }
            }
        }

        countryCode.clicks().subscribe {
            countryPicker.showBottomSheet(this)
        }

        // Reopens the location picker with the current coordinates and types. The picker starts
        // only when edit data exists, but the activity finishes in either case.
        redfinLocation.clicks().subscribe {
            editAddressData?.let {
                AddressNavigator(this).startLocationPickerActivity(AddressInputParams(addressInputParams!!.addressBookType, addressInputParams!!.checkoutType, addressInputParams!!.latitude, addressInputParams!!.longitude),openMode, it)
            }
            finish()
        }
    }

    /**
     * Edit mode fills every field from the edit data. Add mode defaults the address type to
     * apartment and prefills the names from stored preferences.
     */
    private fun setToolBar() {
        initToolbar(toolbar)
        enableBack(true)
        if (openMode == MODE_EDIT) {
            setData()
            btnAddUpdate?.let {
                it.text = getString(R.string.update_address)
            }
            title = getString(R.string.update_address).uppercase(Locale.getDefault())
        } else {
            addressType.setText(getString(R.string.apartment))
            btnAddUpdate?.let {
                it.text = getString(R.string.add_address)
            }
            title = getString(R.string.add_address).uppercase(Locale.getDefault())
            firtsname?.setText(AppPrefs.getFirstName(this))
            lastName?.setText(AppPrefs.getLastName(this))
        }
        setMarkerImage()
    }

    /**
     * Loads a static map image built from the geocoded address and the API key, showing the
     * placeholder drawable until it arrives.
     */
    private fun setMarkerImage() {
        Glide.with(this)
                .load(ImageHelper.getMapUrl(ApiConstantsUtils.getApiConstants(this),addressInputParams?.address, getString(R.string.google_api_key)))
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .into(mapMarkerView)
    }

    private fun setData() {
        firtsname?.setText(editAddressData?.firstName)
        lastName?.setText(editAddressData?.lastnName)
        address1?.setText(editAddressData?.address1)
        address2?.setText(editAddressData?.address2)
        city?.setText(editAddressData?.city)
        phone?.setText(editAddressData?.telephone)
        postcode?.setText(editAddressData?.postcode)
        country?.setText(editAddressData?.country)
        region?.setText(editAddressData?.zone)

        // These ids, not the visible country and region text, are what addUpdateAddress sends.
        countryId = editAddressData?.countryId
        zoneId = editAddressData?.zone_id
        // The address's ISO code picks the country, and an unmatched value falls back to the
        // picker's first country.
        pickedCountry = editAddressData?.isoCode2?.let { countryPicker.getCountryByISO(it) }
                ?: countryPicker.getCOUNTRIES()[0]
        setCountryPicked()
        // Keeps the field's visibility in step with the postcode rule in validateInput and
        // addUpdateAddress.
        postcode?.visibility = if (countryId == "114") View.GONE else View.VISIBLE
    }

    /**
     * Builds the form parameters, posts them to ADD_ADDRESS, and handles the reply in the listener
     * defined first.
     */
    private fun addUpdateAddress() {
        AppUtils.hideKeyBoard(this)
        showLoading.accept(true)
        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Add_Address_Response", response)
            try {
                // Parsed before the JSON checks, so a parse failure falls through to the catch and
                // shows the exception message.
                val addressResponse = VolleyApiRequest.parseAddressResponse(response)
                val jsonObject = JSONObject(response ?: "")
                // Copying "fault" into "error" lets a single check handle both reply shapes. For
                // example, a reply holding fault 1 becomes error 1 and goes to checkToken.
                if (jsonObject.has("fault")) {
                    jsonObject.put("error", jsonObject.getInt("fault"))
                }
                if (jsonObject.getInt("error") == 0) {
                    setResult(Activity.RESULT_OK)
                    // The parsed address travels back to the caller under the key
                    // "AddAddressResult".
                    setResult(Activity.RESULT_OK, Intent().putExtra("AddAddressResult", addressResponse))
                    finish()
                } else {
                    checkToken(jsonObject.getInt("error"), jsonObject.getString("message"))
                }
                // The server message is shown on success and on failure alike.
                Toast.makeText(context, jsonObject["message"].toString(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        val error = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Add Address Error: ", "error")
            checkToken(error)
        }
        // Text fields are trimmed, except the address type and additional info, which are sent as
        // typed.
        val checkoutParams = HashMap<String, String?>()
        checkoutParams["wk_token"] = AppPrefs.getDeviceToken(context)
        checkoutParams["firstname"] = firtsname?.text.toString().trim()
        checkoutParams["lastname"] = lastName?.text.toString().trim()
        checkoutParams["address_1"] = address1?.text.toString().trim()
        checkoutParams["city"] = city?.text.toString().trim()
        checkoutParams["zone_id"] = zoneId
        checkoutParams["country_id"] = countryId
        checkoutParams["address_2"] = address2?.text.toString().trim()
        checkoutParams["company"] = ""
        checkoutParams["address_type"] = addressType?.text.toString()
        // Postcode is hidden for country 114 and a default is sent instead
        checkoutParams["postcode"] = if (countryId != "114") postcode?.text.toString().trim() else "00000"
        // The dial code and the national number from PhoneNumberValidator are joined with no
        // separator.
        checkoutParams["mobile_no"] = pickedCountry.dialCode + PhoneNumberValidator.parserNationalNumber((pickedCountry.code), (phone.text.toString().trim()))
        checkoutParams["additional_info"] = info?.text.toString()
        if (openMode == MODE_EDIT) {
            checkoutParams["address_id"] = editAddressData?.addressId
        }
        // The coordinates come from the input params, which onCreate guarantees are non-null.
        checkoutParams["latitude"] = addressInputParams!!.latitude.toString()
        checkoutParams["longitude"] = addressInputParams!!.longitude.toString()
        val volleyRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).ADD_ADDRESS, checkoutParams, listener, error)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyRequest)

    }

    /**
     * Every check runs even after an earlier one fails, so all the error messages appear at once;
     * only the first failing field is scrolled into view.
     */
    private fun validateInput(): Boolean {
        var inputValid = true
        if (firtsname?.text.toString().trim().isEmpty()) {
            firstNameTextInputLayout?.error = getString(R.string.enter_first_name)
            focusOnView(firstNameTextInputLayout)
            inputValid = false
        } else {
            firstNameTextInputLayout?.error = null
        }

        if (lastName?.text.toString().trim().isEmpty()) {
            lastNameTextInputLayout?.error = getString(R.string.enter_last_name)
            focusOnView(lastNameTextInputLayout)
            inputValid = false
        } else {
            lastNameTextInputLayout?.error = null
        }

        // Validation uses the picked country's code, the same one that addUpdateAddress passes to
        // the number parser.
        if (!PhoneNumberValidator.validate((this), pickedCountry.code, phone.text.toString().trim()
                )) {
            phoneTextInputLayout?.error = getString(R.string.enter_phone)
            focusOnView(phoneTextInputLayout)
            inputValid = false
        } else {
            phoneTextInputLayout?.error = null
        }

        if (address1?.text.toString().trim().isEmpty()) {
            address1TextInputLayout?.error = getString(R.string.enter_address1)
            focusOnView(address1TextInputLayout)
            inputValid = false
        } else {
            address1TextInputLayout?.error = null
        }

        if (city?.text.toString().trim().isEmpty()) {
            cityTextInputLayout?.error = getString(R.string.enter_city)
            focusOnView(cityTextInputLayout)
            inputValid = false
        } else {
            cityTextInputLayout?.error = null
        }

        // No postcode is required when countryId is "114".
        if (countryId != "114" && postcode?.text.toString().trim().isEmpty()) {
            postcodeTextInputLayout?.error = getString(R.string.enter_post_code)
            focusOnView(postcodeTextInputLayout)
            inputValid = false
        } else {
            postcodeTextInputLayout?.error = null
        }
        scrollFlag = true
        return inputValid
    }

    private fun focusOnView(view: View) {
        // Only the first invalid field of a validation pass is scrolled to
        if (scrollFlag) {
            // Handler() binds to the current thread's looper, so the scroll runs after the current
            // click handling returns.
            Handler().post { addressScrollView.smoothScrollTo(0, view.top) }
            scrollFlag = false
        }
    }

    /**
     * Fetches the country list with their zones. On success it fills both lists and, when the
     * geocoded country code matches an entry, selects that country and its first zone as the city.
     */
    private fun getCountryRegion() {
        showLoading.accept(true)
        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Country State Response: ", response)
            try {
                val finalList = ArrayList<CountryDataItem>()
                val sortedList = ArrayList<CountryDataItem>()
                val countryStateResponse = VolleyApiRequest.parseCountryState(response)
                if (countryStateResponse.error == 0) {
                    countryData.addAll(countryStateResponse.countryData)
                    allCountryData.addAll(countryStateResponse.countryData)
                    val geocodeAddress = addressInputParams?.address
                    geocodeAddress?.let {
                        // The loop does not stop at a match, so the last matching country wins. A
                        // matching country with no zones throws at zone[0], and the catch below
                        // logs it.
                        it.countryCode?.let { code ->
                            for (index in allCountryData.indices) {
                                if (allCountryData[index].countryCode == code) {
                                    countryPos = index
                                    countryId = allCountryData[index].countryId
                                    allCountryData[index].zone[0].let {
                                        city.setText(it.name)
                                        zoneId = it.zoneId
                                    }
                                }
                            }
                        }
                    }
                    // Move GCC countries to the front of the list
                    val countryIterator = countryData.iterator()
                    // Names are compared lowercased and trimmed. For example, if the server sends
                    // [India, Oman, Qatar] and the list holds "oman" and "qatar", the dialog shows
                    // [Oman, Qatar, India] while allCountryData keeps the server order.
                    while (countryIterator.hasNext()) {
                        val item = countryIterator.next()
                        val gccCountryList = AppConstant.gccCountryList()
                        val countryName = item.name.lowercase(Locale.getDefault()).trim()
                        if (gccCountryList.contains(countryName)) {
                            sortedList.add(item)
                            countryIterator.remove()
                        }
                    }
                    // The rebuilt list places matched countries first, each group in its original
                    // relative order.
                    finalList.addAll(countryData)
                    countryData.clear()
                    countryData.addAll(sortedList)
                    countryData.addAll(finalList)
                    finalList.clear()
                    sortedList.clear()
                } else {
                    checkToken(countryStateResponse.error, countryStateResponse.message)
                }
            } catch (e: Exception) {
                AppLogger.e("Country State Exception: ", e.message)
            }
        }
        val error = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Country State Error: ", "error")
            checkToken(error)
        }
        val checkoutParams = HashMap<String, String?>()
        checkoutParams["wk_token"] = AppPrefs.getDeviceToken(context)
        val volleyRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).GET_COUNTRY_STATE, checkoutParams, listener, error)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(volleyRequest)
    }

    /**
     * Kotlin evaluates the arguments left to right, so getListItems sets dialogTitle before the
     * constructor reads it.
     */
    private fun setListDialog(type: Int) {
        listDialog = SpinnerDialog(this, getListItems(type), dialogTitle)
        listDialog?.bindOnSpinerListener(OnSpinerItemClick { item, position ->
            when (type) {
                TYPE_REGION -> {
                    // The picked position maps back into the zone list of the country at
                    // countryPos.
                    zoneId = allCountryData[countryPos].zone[position].zoneId
                    city?.setText(item)
                }
                // Picking a country clears the zone and region, since zones belong to the previous
                // country.
                TYPE_COUNTRY -> {
                    countryId = countryData[position].countryId
                    countryPos = position
                    country?.setText(item)
                    zoneId = ""
                    region?.setText("")
                    regionList.clear()
                    postcode?.visibility = if (countryId == "114") View.GONE else View.VISIBLE
                }
                5 -> {
                    addressType.setText(item)
                }
            }
        })
        listDialog?.showSpinerDialog()
    }

    /**
     * Builds the strings for the dialog type and sets dialogTitle as a side effect.
     */
    private fun getListItems(type: Int): ArrayList<String> {
        val spinnerList = ArrayList<String>()
        when (type) {
            TYPE_COUNTRY -> {
                dialogTitle = getString(R.string.country)
                for (i in countryData.indices) {
                    spinnerList.add(countryData[i].name)
                }
            }

            TYPE_REGION -> {
                dialogTitle = getString(R.string.region_state)
                // Unlike the response handler, this stops at the first country whose code matches.
                // Without a geocoded code, countryIndex keeps its earlier value, so the region
                // list needs the country response to have arrived.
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
                for (i in allCountryData[countryIndex].zone.indices) {
                    spinnerList.add(allCountryData[countryIndex].zone[i].name)
                }
            }

            5 -> {
                dialogTitle = getString(R.string.address_type)
                spinnerList.add(getString(R.string.house))
                spinnerList.add(getString(R.string.office))
                spinnerList.add(getString(R.string.apartment))
            }
        }
        return spinnerList
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, not only on first creation.
        MyApplication.getInstance()?.trackScreenView("Add New Address")

    }

    /**
     * DATA and OPEN_MODE are the intent extra keys that callers set. TYPE_COUNTRY and TYPE_REGION
     * select dialog lists, while the address-type list uses the literal 5.
     */
    companion object {
        const val DATA = "data"
        const val OPEN_MODE = "openMode"
        const val MODE_ADD = 1
        const val MODE_EDIT = 2
        private const val TYPE_COUNTRY = 3
        private const val TYPE_REGION = 4
    }
}

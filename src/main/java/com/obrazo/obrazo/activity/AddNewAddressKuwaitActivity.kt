/*
 * Shows a form that either adds a new address or edits an existing one, and posts it through
 * Volley to the add-address endpoint. Geocoded data from the intent or an edit record fills the
 * form first. onCreate reads the intent extras, builds the country picker and wires every control,
 * and onPostCreate then fills the form by open mode, so the extras must already be read by then.
 * The list dialogs write into the shared zoneId, countryId and countryPos fields, which
 * addUpdateAddress later sends. On a successful response the parsed address goes back to the
 * caller as the result and the screen finishes.
 */
package com.obrazo.obrazo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.android.volley.Response
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppLogger
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.AppUtils
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.appUtils.MyApplication
import com.obrazo.obrazo.appUtils.MySingleton
import com.obrazo.obrazo.appUtils.PhoneNumberValidator
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.EditAddressData
import com.obrazo.obrazo.models.countryState.CountryDataItem
import com.obrazo.obrazo.navigator.AddressNavigator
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

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class AddNewAddressKuwaitActivity  : BaseActivity() {

    /**
     * Set to this in onCreate and used for prefs, singleton lookups and toasts; it is null before
     * onCreate runs.
     */
    private var context: Context? = null

    /**
     * Filled in onCreate from the "InputParamsKey" extra, or an empty default, so it is always
     * initialized afterwards. Its address drives the prefill and the map image, and its
     * coordinates are posted as latitude and longitude.
     */
    private lateinit var addressInputParams : AddressDetailsInputParams

    lateinit var countryPicker: CountryPicker
    /**
     * Assigned by the picker listener, setGeocodeData, setData or the add-mode fallback in
     * onPostCreate. Reading it before any of these throws UninitializedPropertyAccessException,
     * which is why onPostCreate checks isInitialized.
     */
    lateinit var pickedCountry: Country
    /**
     * Read from the OPEN_MODE extra and defaulting to MODE_ADD; it selects edit prefill, button
     * text and whether address_id is posted.
     */
    private var openMode:Int = 0
    private var editAddressData: EditAddressData? = null
    private var listDialog: SpinnerDialog? = null
    /**
     * Searched by ISO country code in getListItems to pick the region list. When it holds no more
     * than countryIndex entries, the region dialog lists nothing.
     */
    private val allCountryData: MutableList<CountryDataItem> = mutableListOf()
    /**
     * Index into allCountryData whose zones fill the region dialog; it is overwritten only when
     * the geocoded ISO code matches an entry.
     */
    private var countryIndex:Int = 114
    /**
     * Written by getListItems and then passed as the SpinnerDialog title.
     */
    private var dialogTitle = ""
    /**
     * zoneId and countryId keep these defaults unless setData or a dialog selection replaces them.
     * setData may set them to null, and they are then posted as null map values.
     */
    private var zoneId: String? ="1788"
    private var countryId: String? ="114"
    /**
     * Index into countryData that a region selection uses to find the zone id; set by a country
     * selection or by the ISO match in getListItems.
     */
    private var countryPos:Int = 0
    /**
     * Supplies the country dialog names and the zone lookup for region picks, so countryPos must
     * be within its size when a region is chosen.
     */
    private val countryData: MutableList<CountryDataItem> = mutableListOf()
    /**
     * Cleared whenever a new country is chosen in the list dialog.
     */
    private val regionList : ArrayList<String> = arrayListOf()

    /**
     * One-shot latch so that only the first failing field in a validation pass scrolls into view;
     * validateInput sets it back to true at its end.
     */
    private var scrollFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_address_kuwait)
        // The safe call and the empty default mean later code only has to null-check the address
        // inside, not the params object itself.
        addressInputParams = getIntent()?.getParcelableExtra("InputParamsKey") ?: AddressDetailsInputParams()
        // Built before setGeocodeData runs, because that method looks up countries through the
        // picker. A pick re-renders the dial code button and the flag.
        countryPicker = CountryPicker.Builder().with(this)
            .listener{ country: Country ->
                pickedCountry = country
                setCountryPicked()
            }.build()
        context = this

        // Read here so that onPostCreate, which runs after onCreate, can fill the form in edit
        // mode.
        editAddressData  = getIntent().getParcelableExtra<EditAddressData>(DATA)
        openMode = getIntent().getIntExtra(OPEN_MODE, MODE_ADD)

        setToolBar()
        setMarkerImage()
        setClicks()
        // Geocode prefill runs before onPostCreate, so in edit mode setData later overwrites area,
        // block and street with the stored values.
        setGeocodeData()
        addAddressType()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Edit mode fills from the record and maps its stored type to the current language. Add
        // mode starts as an apartment and takes the names from saved prefs.
        if (openMode ==  MODE_EDIT) {
            setData()
            setAddressType(getAddressType())
            findViewById<MaterialButton>(R.id.btnAddUpdate)?.text =
                getString(R.string.update_address)
            title = getString(R.string.update_address).uppercase(Locale.getDefault())
        } else {
            setAddressType(getString(R.string.apartment))
            findViewById<MaterialButton>(R.id.btnAddUpdate)?.text = getString(R.string.add_address)
            title = getString(R.string.add_address).uppercase(Locale.getDefault())
            findViewById<TextInputEditText>(R.id.firtsname)?.setText(AppPrefs.getFirstName(this))
            findViewById<TextInputEditText>(R.id.lastName)?.setText(AppPrefs.getLastName(this))
            // Covers the case where geocoding gave no usable country, so pickedCountry is set
            // before validation and the phone number read it.
            if (!::pickedCountry.isInitialized) {
                pickedCountry = countryPicker.getCOUNTRIES()[0]
                setCountryPicked()
            }
        }

        // A non-empty geocoded locality locks the area field with TYPE_NULL input. An empty one
        // makes it editable text, and a null address or locality leaves it unchanged.
        addressInputParams.address?.locality?.let { it ->
            val enable = it.isNotEmpty()
            enableArea(enable, if(enable) InputType.TYPE_NULL else InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * Finds the stored address type in the string array and moves the index by 3 into the half for
     * the current language. With six entries, index 1 under "ar" becomes 4, and index 4 under
     * "en-gb" becomes 1. A type with no match gives "".
     */
    private fun getAddressType(): String {
        val currentLanguage = MySingleton.getInstance(context).getData("lng_en_ar")
        var position = -1
        val addressTypeStringArray = resources.getStringArray(R.array.address_types)
        for (i in addressTypeStringArray.indices) {
            if (addressTypeStringArray[i] == editAddressData?.addressType) {
                position = i
                if (currentLanguage.lowercase(Locale.ROOT) == "ar" && position < addressTypeStringArray.size / 2) {
                    position += 3
                }
                if (currentLanguage.lowercase(Locale.ROOT) == "en-gb" && position >= addressTypeStringArray.size / 2) {
                    position -= 3
                }
                break
            }
        }
        // Guards the shifted index. With four entries, index 1 under "ar" becomes 4, which is out
        // of range, so "" is returned.
        return if (position == -1 || addressTypeStringArray.size <= position) {
            ""
        } else {
            addressTypeStringArray[position]
        }
    }

    private fun addAddressType() {
        // Each tap on either field builds and shows a new SpinnerDialog for that list.
        findViewById<TextInputEditText>(R.id.addressType).clicks().subscribe {
            setListDialog(TYPE_ADDRESS)
        }
        findViewById<TextInputEditText>(R.id.region).clicks().subscribe {
            setListDialog(TYPE_REGION)
        }
    }

    /**
     * Copies the geocoded locality, sub-locality and thoroughfare into area, block and street, and
     * picks the country by ISO code, falling back to the first picker entry. With no country code,
     * pickedCountry may still be unset, so setCountryPicked throws. The catch swallows that, and
     * the add-mode fallback in onPostCreate then sets a country.
     */
    private fun setGeocodeData() {
        addressInputParams.address?.let {
            try {
                findViewById<TextInputEditText>(R.id.area).setText(
                    it.locality?.toString()
                )
                findViewById<TextInputEditText>(R.id.block).setText(it.subLocality)
                findViewById<TextInputEditText>(R.id.street).setText(it.thoroughfare)
                it.countryCode?.let { countryCode ->
                    pickedCountry = countryPicker.getCountryByISO(countryCode) ?: countryPicker.getCOUNTRIES()[0]
                }
                setCountryPicked()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires pickedCountry to be initialized; it shows the dial code on the button and the flag
     * image.
     */
    private fun setCountryPicked() {
        findViewById<AppCompatButton>(R.id.countryCode).text = pickedCountry.dialCode
        findViewById<AppCompatImageView>(R.id.countryFlag).setImageResource(pickedCountry.flag)
    }

    private fun setClicks() {
        // Both modes validate the same way; addUpdateAddress tells them apart by adding address_id
        // in edit mode.
        findViewById<MaterialButton>(R.id.btnAddUpdate).clicks().subscribe {
            if (openMode == MODE_EDIT) {
                if(validateInput()) {
                    addUpdateAddress()
                }
            } else {
                if(validateInput()) {
                    addUpdateAddress()
                }
            }
        }
        findViewById<AppCompatButton>(R.id.countryCode).clicks().subscribe {
            countryPicker.showBottomSheet(this@AddNewAddressKuwaitActivity)
        }

        // Opens the location picker with the current coordinates only when an edit record exists,
        // but the screen finishes in either case.
        findViewById<MaterialButton>(R.id.redfinLocation).clicks().subscribe {
            if(editAddressData != null) {
                AddressNavigator(this@AddNewAddressKuwaitActivity).startLocationPickerActivity(
                    AddressInputParams(
                        addressBookType = addressInputParams.addressBookType,
                        checkoutType = addressInputParams.checkoutType,
                        latitude = addressInputParams.latitude,
                        longitude = addressInputParams.longitude
                    ),
                    openMode,
                    editAddressData!!)
            }
            finish()
        }

        // The Done key on the last field submits through performClick, which reaches the RxBinding
        // click stream. Returning true consumes the action; other actions fall through to the
        // default handling.
        findViewById<TextInputEditText>(R.id.info)?.setOnEditorActionListener   { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<MaterialButton>(R.id.btnAddUpdate)?.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

    }


    @SuppressLint("CheckResult")
    private fun setMarkerImage() {
        // Loads a static map image built from the geocoded address and the API key, showing the
        // placeholder until it arrives.
        Glide.with(this)
            .load(ImageHelper.getMapUrl(
                ApiConstantsUtils.getApiConstants(this),
                addressInputParams.address  ,
                getString(R.string.google_api_key)
            ))
            .apply(RequestOptions().placeholder(R.drawable.placeholder))
            .into(findViewById<AppCompatImageView>(R.id.mapMarkerView))
    }


    private fun setToolBar() {
        initToolbar(findViewById(R.id.toolbar))
        enableBack(true)
    }


    /**
     * Fills every field from the edit record and replaces the default country and zone ids with
     * the stored ones.
     */
    fun setData() {
        findViewById<TextInputEditText>(R.id.firtsname)?.setText(editAddressData?.firstName )
        findViewById<TextInputEditText>(R.id.lastName)?.setText(editAddressData?.lastnName)
        findViewById<TextInputEditText>(R.id.block)?.setText(editAddressData?.blockNo)
        findViewById<TextInputEditText>(R.id.street)?.setText(editAddressData?.street)
        findViewById<TextInputEditText>(R.id.area)?.setText(editAddressData?.area)
        findViewById<TextInputEditText>(R.id.avenue)?.setText(editAddressData?.avenue)
        findViewById<TextInputEditText>(R.id.building)?.setText(editAddressData?.buildingNo)
        findViewById<TextInputEditText>(R.id.floor)?.setText(editAddressData?.floorNo)
        findViewById<TextInputEditText>(R.id.apartmentNo)?.setText(editAddressData?.apartmentNo)
        findViewById<TextInputEditText>(R.id.info)?.setText(editAddressData?.additionalInfo)
        findViewById<TextInputEditText>(R.id.phone)?.setText(editAddressData?.telephone)
        findViewById<TextInputEditText>(R.id.region)?.setText(editAddressData?.zone)

        countryId = editAddressData?.countryId
        zoneId = editAddressData?.zone_id

        // Falls back to the first picker country when the record has no ISO code or it is not a
        // known one.
        pickedCountry =  editAddressData?.isoCode2?.let { countryPicker.getCountryByISO(it) } ?: countryPicker.getCOUNTRIES()[0]
        setCountryPicked()
    }


    private fun addUpdateAddress() {
        // The keyboard is hidden and the loading indicator shown first; both listeners switch the
        // indicator off again.
        AppUtils.hideKeyBoard(this)

        showLoading.accept(true)
        val listener = Response.Listener<String> { response ->
            showLoading.accept(false)
            AppLogger.e("Add Address Response: ", response)
            response?.let {
                try {
                    // Parsing comes before the error check, so a response that cannot be parsed
                    // lands in the catch and its exception message is toasted.
                    val addressModel = VolleyApiRequest.parseAddressResponse(it)

                    val rootObject = JSONObject(it)
                    // A "fault" code is copied into "error" so that one path reads the result. For
                    // example, {"fault":1,...} gives error 1 and goes to checkToken. If neither
                    // key exists, getInt throws and the catch shows the message.
                    if (rootObject.has("fault")) // Fault handling
                        rootObject.put("error", rootObject.getInt("fault"))
                    val error = rootObject.getInt("error")
                    // Error 0 means success; the parsed address is returned under
                    // "AddAddressResult" before finishing.
                    if (error == 0) {
                        setResult(Activity.RESULT_OK)
                        val returnIntent = Intent()
                        returnIntent.putExtra("AddAddressResult", addressModel)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        checkToken(error, rootObject.getString("message"))
                    }
                    // The server message is toasted for both success and error codes.
                    Toast.makeText(context, rootObject["message"].toString(), Toast.LENGTH_SHORT).show()

                } catch (exception: Exception) {
                    Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // On a network failure, only the loading indicator is cleared and the Volley error is
        // handed to checkToken.
        val errorListener = Response.ErrorListener { error ->
            showLoading.accept(false)
            AppLogger.e("Add Address Error: ", "error")
            checkToken(error)
        }
        val postParams: MutableMap<String, String?> = HashMap()
        postParams["wk_token"] = AppPrefs.getDeviceToken(context)
        // Each field is trimmed. A missing view gives a null text, and Kotlin's toString on null
        // yields the string "null".
        postParams["firstname"] = findViewById<TextInputEditText>(R.id.firtsname)?.text.toString().trim()
        postParams["lastname"] = findViewById<TextInputEditText>(R.id.lastName)?.text.toString().trim()
        postParams["area"] = findViewById<TextInputEditText>(R.id.area)?.text.toString().trim()
        postParams["address_type"] = findViewById<TextInputEditText>(R.id.addressType)?.text.toString().trim()
        postParams["block_no"] = findViewById<TextInputEditText>(R.id.block)?.text.toString().trim()
        postParams["street"] = findViewById<TextInputEditText>(R.id.street)?.text.toString().trim()
        // The street value is sent both as street and as address_1, and the area value is sent
        // both as area and as city.
        postParams["address_1"] = findViewById<TextInputEditText>(R.id.street)?.text.toString().trim()
        postParams["bulding_no"] = findViewById<TextInputEditText>(R.id.building)?.text.toString().trim()
        postParams["floor_no"] = findViewById<TextInputEditText>(R.id.floor)?.text.toString().trim()
        postParams["apartment_no"] = findViewById<TextInputEditText>(R.id.apartmentNo)?.text.toString().trim()
        postParams["additional_info"] = findViewById<TextInputEditText>(R.id.info)?.text.toString().trim()
        postParams["longitude"] = addressInputParams.longitude.toString()
        postParams["latitude"] = addressInputParams.latitude.toString()
        postParams["city"] = findViewById<TextInputEditText>(R.id.area)?.text.toString().trim()
        postParams["avenue"] = findViewById<TextInputEditText>(R.id.avenue)?.text.toString().trim()
        postParams["zone_id"] = zoneId
        postParams["country_id"] = countryId
        postParams["company"] = ""
        // Company and postcode are fixed values, not form input.
        postParams["postcode"] = "00000"
        // Joins the picked dial code directly, with no separator, to the national number that
        // PhoneNumberValidator parses for the picked country.
        postParams["mobile_no"] = pickedCountry.dialCode+ PhoneNumberValidator.parserNationalNumber(pickedCountry.code, findViewById<TextInputEditText>(R.id.phone).text.toString().trim())

        // Only edit mode sends address_id; it is null if the record lacks one.
        if (openMode == MODE_EDIT) {
            postParams["address_id"] = editAddressData?.addressId
        }
        val addressApiRequest = VolleyApiRequest(ApiConstantsUtils.getApiConstants(this).ADD_ADDRESS, postParams, listener, errorListener)
        VolleyNetworkRequest.getInstance(context).addToRequestQueue(addressApiRequest)
    }

    /**
     * Every check runs, so all empty fields show their errors at once, and any single failure
     * makes the result false. Because of scrollFlag, only the first failing field, in check order,
     * scrolls into view.
     */
    private fun validateInput(): Boolean {
        var isInputValid = findViewById<TextInputEditText>(R.id.firtsname).text.toString().trim().isNotEmpty()
        if (!isInputValid) {
            findViewById<TextInputLayout>(R.id.firstNameTextInputLayout).error = getString(R.string.enter_first_name)
            focusOnView(findViewById<TextInputLayout>(R.id.firstNameTextInputLayout))
        } else {
            findViewById<TextInputLayout>(R.id.firstNameTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.lastName).text.toString().trim().isEmpty()) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.lastNameTextInputLayout).error = getString(R.string.enter_last_name)
            focusOnView(findViewById<TextInputLayout>(R.id.lastNameTextInputLayout))
        } else {
            findViewById<TextInputLayout>(R.id.lastNameTextInputLayout).error = null
        }
        // Validity of the phone number depends on the currently picked country's code.
        if (!PhoneNumberValidator.validate(this, pickedCountry.code, findViewById<TextInputEditText>(R.id.phone).text.toString().trim())) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.phoneTextInputLayout).error = getString(R.string.enter_phone)
            focusOnView(findViewById<TextInputLayout>(R.id.phoneTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.phoneTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.street).text.toString().trim().length == 0) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.streetTextInputLayout).error = getString(R.string.enter_street)
            focusOnView(findViewById<TextInputLayout>(R.id.streetTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.streetTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.area).text.toString().trim().length == 0) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.areaTextInputLayout).error = getString(R.string.enter_area)
            focusOnView(findViewById<TextInputLayout>(R.id.areaTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.areaTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.block).text.toString().trim().length == 0) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.blockTextInputLayout).error = getString(R.string.enter_block)
            focusOnView(findViewById<TextInputLayout>(R.id.blockTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.blockTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.street).text.toString().trim().length == 0) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.streetTextInputLayout).error = getString(R.string.enter_street)
            focusOnView(findViewById<TextInputLayout>(R.id.streetTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.streetTextInputLayout).error = null
        }
        if (findViewById<TextInputEditText>(R.id.building).text.toString().trim().length == 0) {
            isInputValid = false
            findViewById<TextInputLayout>(R.id.buildingTextInputLayout).error = getString(R.string.enter_building)
            focusOnView(findViewById<TextInputLayout>(R.id.buildingTextInputLayout))
        }else {
            findViewById<TextInputLayout>(R.id.buildingTextInputLayout).error = null
        }
        // Floor and apartment number are required only when the type text equals the localized
        // apartment string exactly.
        if (findViewById<TextInputEditText>(R.id.addressType).text.toString() == (getString(R.string.apartment))) {
            if (findViewById<TextInputEditText>(R.id.floor).text.toString().trim().length == 0) {
                isInputValid = false
                findViewById<TextInputLayout>(R.id.floorTextInputLayout).error = getString(R.string.enter_floor)
                focusOnView(findViewById<TextInputLayout>(R.id.floorTextInputLayout))
            } else {
                findViewById<TextInputLayout>(R.id.floorTextInputLayout).error = null
            }
            if (findViewById<TextInputEditText>(R.id.apartmentNo).text.toString().trim().length == 0) {
                isInputValid = false
                findViewById<TextInputLayout>(R.id.apartmentNoTextInputLayout).error = getString(R.string.enter_apartment_no)
                focusOnView(findViewById<TextInputLayout>(R.id.apartmentNoTextInputLayout))
            } else {
                findViewById<TextInputLayout>(R.id.apartmentNoTextInputLayout).error = null
            }
        }

        // Re-arms the scroll for the next validation pass.
        scrollFlag = true

        return isInputValid
    }

    /**
     * Builds a fresh dialog on each call. A country pick clears the zone and region text because
     * zones belong to a country. A region pick resolves zoneId through countryData[countryPos]. An
     * address-type pick updates the related field visibility.
     */
    private fun setListDialog(type: Int) {
        // Arguments are evaluated left to right, so getListItems sets dialogTitle before it is
        // read here, and the title matches the list.
        listDialog = SpinnerDialog(this@AddNewAddressKuwaitActivity,getListItems(type),dialogTitle);
        listDialog?.apply {
            bindOnSpinerListener{item: String?, position: Int ->
                when(type){
                    TYPE_COUNTRY ->{
                        countryId = countryData[position].countryId
                        countryPos=position
                        zoneId = ""
                        findViewById<TextInputEditText>(R.id.region)?.setText("")
                        regionList.clear()
                    }
                    TYPE_REGION ->{
                        zoneId = countryData[countryPos].zone[position].zoneId
                        findViewById<TextInputEditText>(R.id.region)?.setText(item)
                    }
                    TYPE_ADDRESS ->{
                        setAddressType(item)
                    }
                }
            }
        }
        listDialog?.showSpinerDialog()
    }

    /**
     * For "house" the building hint reads as house. The floor field is visible for apartment or
     * office, and apartment number only for apartment. For example, "office" gives the building
     * hint, a visible floor field and a hidden apartment number.
     */
    private fun setAddressType(item: String?) {
        findViewById<TextInputEditText>(R.id.addressType).setText(item);
        findViewById<TextInputLayout>(R.id.buildingTextInputLayout).hint = if (item == getString(R.string.house)) getString(R.string.house) else getString(R.string.building)
        findViewById<TextInputLayout>(R.id.floorTextInputLayout).visibility = if (item == getString(R.string.apartment) || item == getString(R.string.office)) View.VISIBLE else View.GONE
        findViewById<TextInputLayout>(R.id.apartmentNoTextInputLayout).visibility = if (item.equals(getString(R.string.apartment))) View.VISIBLE else View.GONE
    }

    /**
     * Returns the display strings for the requested list type and sets dialogTitle as a side
     * effect.
     */
    private fun getListItems(type: Int): ArrayList<String> {
        val arrayList = ArrayList<String>()
        when (type) {
            TYPE_COUNTRY -> {
                dialogTitle=getString(R.string.country)

                for (x in countryData.indices) {
                    arrayList.add(countryData[x].name)
                }
            }
            TYPE_REGION -> {
                dialogTitle=getString(R.string.region_state)
                // A geocoded ISO match here also changes countryId and countryPos, so just opening
                // the region dialog can change the country_id that is posted. With no match, the
                // previous countryIndex stays.
                addressInputParams.address?.let {
                    it.countryCode?.let {iso->
                        for(i in allCountryData.indices) {
                            if (allCountryData[i].countryCode == iso) {
                                countryPos = i
                                countryId = allCountryData[i].countryId
                                countryIndex = i;
                                break
                            }
                        }
                    }
                }

                // Returns an empty list when countryIndex is past the end of allCountryData.
                if (allCountryData.size > countryIndex) {
                    for (i in allCountryData[countryIndex].zone.indices) {
                        arrayList.add(allCountryData[countryIndex].zone[i].name)
                    }
                }
            }
            TYPE_ADDRESS -> {
                dialogTitle=getString(R.string.address_type)
                // The order house, office, apartment is the order of the positions that the
                // spinner reports.
                arrayList.add(getString(R.string.house))
                arrayList.add(getString(R.string.office))
                arrayList.add(getString(R.string.apartment))

            }
        }
        return arrayList
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view each time the activity resumes.
        MyApplication.getInstance()?.trackScreenView("Add New Address")
    }

    /**
     * Scrolls the scroll view to the field's top edge, posted to the main handler so it runs after
     * the current click handling. The latch is cleared at once, so later failures in the same pass
     * do not scroll.
     */
    private fun focusOnView( view: View) {
        if(scrollFlag) {
            Handler().post {
                findViewById<ScrollView>(R.id.addressScrollView)
                    .smoothScrollTo(0, view.top)
            }
            scrollFlag = false
        }
    }



    /**
     * When value is true, the area field is disabled and not focusable. The default inputType of 0
     * equals InputType.TYPE_NULL.
     */
    fun enableArea( value: Boolean, inputType: Int = 0) {
        findViewById<TextInputEditText>(R.id.area).isEnabled = !value
        findViewById<TextInputEditText>(R.id.area).isFocusable = !value
        findViewById<TextInputEditText>(R.id.area).isFocusableInTouchMode = !value
        findViewById<TextInputEditText>(R.id.area).inputType = inputType
    }

    /**
     * TYPE_* select the dialog list, and MODE_* are the values of the OPEN_MODE extra. DATA is the
     * extra key that carries the EditAddressData.
     */
    companion object {
        private const val TYPE_COUNTRY = 3
        const val TYPE_REGION = 4
        const val TYPE_ADDRESS = 5

        const val MODE_ADD = 1
        const val MODE_EDIT = 2

        const val OPEN_MODE = "openMode"
        const val DATA = "data"
    }

}

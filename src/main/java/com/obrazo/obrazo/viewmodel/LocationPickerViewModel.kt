/*
 * Drives a map location picker by turning UI events into emissions on PublishSubjects that a view
 * observes. These cover map readiness, marker positions as Address objects, Places autocomplete
 * requests, chosen predictions and navigation to one of two address-details screens. Places
 * requests are only built here, and responses come back through placeSearchResult and placeResult,
 * which then move the marker. The inherited inputParams supply the checkout and address-book types
 * for confirmLocation and skipLocationPicker. Because these are PublishSubjects, anything emitted
 * before a view subscribes is not replayed.
 */
package com.obrazo.obrazo.viewmodel

import android.location.Address
import android.util.Log
import com.obrazo.obrazo.R
import com.obrazo.obrazo.base.BaseViewModel
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.CheckoutType
import com.obrazo.obrazo.service.AddressService
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class LocationPickerViewModel (
    var addressService: AddressService
): BaseViewModel<AddressInputParams>() {

    /**
     * Carries only a bare true as a signal, sent by both mapReady and toCurrentLocation.
     */
    val currentLocationPublishSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Every marker move goes through this subject, whether from the current location, a map
     * position or a place lookup.
     */
    val markerPublishSubject: PublishSubject<Address> = PublishSubject.create()

    val placePublishSubject: PublishSubject<AutocompletePrediction> = PublishSubject.create()

    val searchLocationPublishSubject: PublishSubject<FindAutocompletePredictionsRequest> = PublishSubject.create()

    val viewAddressDetailsGuest: PublishSubject<AddressDetailsInputParams> = PublishSubject.create()

    val viewAddressDetailsLogin: PublishSubject<AddressDetailsInputParams> = PublishSubject.create()

    override fun binding() {
        titleResourceBehaviorRelay.accept(R.string.pick_location)
    }

    fun mapReady(){
        currentLocationPublishSubject.onNext(true)
    }

    /**
     * A null address is dropped and nothing is emitted.
     */
    fun setCurrentLocation(address: Address?){
        if(address != null){
            markerPublishSubject.onNext(address)
        }
    }

    /**
     * Unlike setCurrentLocation, a null LatLng still emits an Address, one with the locale set and
     * no coordinates.
     */
    fun setNewLocation(it: LatLng?){
        val address = Address(Locale.getDefault())
        if(it != null){
            address.latitude = it.latitude
            address.longitude = it.longitude
        }
        markerPublishSubject.onNext(address)
    }

    /**
     * Limits predictions to addresses in country code kw, and the session token groups these
     * queries into one Places session. A null query becomes the text null through toString.
     */
    fun locationSearch(it: CharSequence?, token: AutocompleteSessionToken) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry("kw")
            .setTypeFilter(TypeFilter.ADDRESS)
            .setSessionToken(token)
            .setQuery(it.toString())
            .build()
        searchLocationPublishSubject.onNext(request)
    }

    /**
     * Only the first prediction is forwarded. For example, three predictions emit index 0 alone,
     * and an empty list emits nothing.
     */
    fun placeSearchResult(it: FindAutocompletePredictionsResponse) {
        Log.i("ASdasdasd", it.toString())
        if(it.autocompletePredictions.isNotEmpty()){
            placePublishSubject.onNext(it.autocompletePredictions[0])
        }
    }

    /**
     * A null response, place or latLng all fall through without emitting. A found place yields an
     * Address carrying only its coordinates.
     */
    fun placeResult(it: FetchPlaceResponse?) {
        Log.i("ASdasdasd", it.toString())
        val latLng = it?.place?.latLng
        if(latLng != null){
            val address = Address(Locale.getDefault())
            address.latitude = latLng.latitude
            address.longitude = latLng.longitude
            markerPublishSubject.onNext(address)
        }
    }

    fun toCurrentLocation(){
        currentLocationPublishSubject.onNext(true)
    }

    /**
     * Loading is switched on before the params are checked.
     */
    fun confirmLocation(position: LatLng?){
        if(position != null){
            showLoading.accept(true)
            // Params are non-null only when both checkoutType (it) and addressBookType (it1) are
            // set in inputParams. Otherwise no navigation is emitted.
            val params: AddressDetailsInputParams? = inputParams?.checkoutType?.let { inputParams?.addressBookType?.let { it1 ->
                AddressDetailsInputParams(it1,
                    it, position.latitude, position.longitude)
            } }
            if(params != null){
                // Guest checkout goes to the guest details screen, and every other checkout type
                // goes to the login one.
                if(params.checkoutType == CheckoutType.Guest){
                    viewAddressDetailsGuest.onNext(params)
                }else{
                    viewAddressDetailsLogin.onNext(params)
                }
            }
        }
    }

    /**
     * Uses the two-argument constructor, so no coordinates are passed. Returns true whether or not
     * a navigation was emitted.
     */
    fun skipLocationPicker(): Boolean {

        val params = inputParams?.checkoutType?.let { inputParams?.addressBookType?.let { it1 ->
            AddressDetailsInputParams(it1,
                it
            )
        } }
        if(params != null){
            // Routes to the details screen that matches the checkout type.
            if(params.checkoutType == CheckoutType.Guest){
                viewAddressDetailsGuest.onNext(params)
            }else{
                viewAddressDetailsLogin.onNext(params)
            }
        }
        return true
    }

    init {
        // Property initializers above run before this block, so every subject exists by the time
        // binding sets the title.
        binding()
    }

}

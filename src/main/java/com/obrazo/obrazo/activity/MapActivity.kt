/*
 * Lets the user pick a delivery location on a map, reverse-geocodes it through the app's API, and
 * opens an address-details screen with the result. onCreate builds the view model, services and
 * Places client, then asks for the map. onMapReady adds a hidden default marker and tells the view
 * model the map is ready. binding() subscribes to the view model's subjects for current location,
 * marker moves, search predictions, place details and the guest and login confirm streams. Both
 * confirm paths end in startAddress, which fills gaps from the default address, navigates and
 * finishes. Subscriptions on the newer io.reactivex.rxjava3 types go into compositeDisposableRx3;
 * the rest go into the base class's compositeDisposable.
 */
package com.obrazo.obrazo.activity

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obrazo.obrazo.R
import com.obrazo.obrazo.appUtils.ApiConstantsUtils
import com.obrazo.obrazo.appUtils.AppPrefs
import com.obrazo.obrazo.appUtils.ImageHelper
import com.obrazo.obrazo.appUtils.LocationHelper
import com.obrazo.obrazo.base.BaseActivity
import com.obrazo.obrazo.databinding.ActivityMapBinding
import com.obrazo.obrazo.dialog.LocationDialog
import com.obrazo.obrazo.models.AddressDetailsInputParams
import com.obrazo.obrazo.models.AddressInputParams
import com.obrazo.obrazo.models.GeocodeAddress
import com.obrazo.obrazo.models.GeocodeBody
import com.obrazo.obrazo.navigator.AddressNavigator
import com.obrazo.obrazo.retrofit.ApiClient
import com.obrazo.obrazo.service.AddressService
import com.obrazo.obrazo.viewmodel.LocationPickerViewModel
import com.obrazo.obrazo.viewmodel.LocationPickerViewModelFactory
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreate later calls onMapReady.
 */
class MapActivity : BaseActivity<LocationPickerViewModel>(), OnMapReadyCallback {

    private lateinit var locationDialog: LocationDialog
    private lateinit var rxPermissions: RxPermissions
    private lateinit var rxLocation: RxLocation
    private lateinit var placesClient: PlacesClient
    /**
     * Created once in onCreate and passed with every search request made from the toolbar search
     * field.
     */
    lateinit var token: AutocompleteSessionToken
    lateinit var addressService: AddressService
    private lateinit var locationPickerViewModel: LocationPickerViewModel
    lateinit var activityMapBinding: ActivityMapBinding
    /**
     * Set to a default position in onMapReady. startAddress falls back to its coordinates and
     * country code, so it is read before being assigned only if confirmation comes before the map
     * is ready.
     */
    lateinit var address: Address
    private lateinit var addressNavigator: AddressNavigator
    private var mMap: GoogleMap? = null
    /**
     * Assigned only inside createMarker; the marker subscription checks isInitialized so it can
     * create the marker if none exists yet.
     */
    private lateinit var marker: Marker

    private val compositeDisposableRx3 = CompositeDisposable()
    /**
     * Asks for a single high-accuracy fix, so each current-location request yields at most one
     * location to geocode.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setNumUpdates(1)

    override fun setupEmptyView() {}

    override fun buildDependency() {
    }

    /**
     * Runs after onCreate, so activityMapBinding is already inflated; the toolbar shows only the
     * search button.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        activityMapBinding.bellCart.searchLayout.searchBtn.visibility = View.VISIBLE
        activityMapBinding.bellCart.wishLayout.wishBtn.visibility = View.GONE
        activityMapBinding.bellCart.cart.visibility = View.GONE

        clicks()
    }

    private fun clicks() {
        val searchBtn = activityMapBinding.bellCart.searchLayout.searchBtn
        // Reveals the search field and hides the button that opened it; nothing in this class
        // shows the button again.
        searchBtn.clicks().subscribe {
            activityMapBinding.toolbarSearch.visibility = View.VISIBLE

            activityMapBinding.bellCart.searchLayout.searchBtn.visibility = View.GONE
        }

        val locationSkip = activityMapBinding.locationSkip
        locationSkip.clicks().subscribe {
            // Skipping confirms with coordinates 0,0 instead of a picked point; the view model
            // decides what that leads to.
            locationPickerViewModel.confirmLocation(LatLng(0.0, 0.0))
        }

    }

    /**
     * The order matters: the content view must be set before the map fragment is looked up, and
     * the view model must exist before setupViewModel and before onMapReady can call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMapBinding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(activityMapBinding.root)
        setToolBar()

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        addressService =
            AddressService(ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL))
        locationPickerViewModel = ViewModelProvider(
            this, LocationPickerViewModelFactory(
                addressService
            )
        )[LocationPickerViewModel::class.java]
        addressNavigator = AddressNavigator(this)
        locationDialog = LocationDialog(this)
        // Asynchronous: onMapReady runs later, so mMap stays null and marker uninitialized until
        // then.
        mapFragment.getMapAsync(this)
        rxPermissions = RxPermissions(this)
        rxLocation = RxLocation(this)
        setupViewModel(locationPickerViewModel)
        // Places must be initialized with the key before createClient is called on the next line.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
        placesClient = Places.createClient(this)
        token = AutocompleteSessionToken.newInstance()

    }

    private fun setToolBar() {
        initToolbar(activityMapBinding.toolbarLayout.toolbar)
        enableBack(true)
        title = getString(R.string.delivery_location)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))

        // Default position in Kuwait until a location is picked
        address = Address(Locale.getDefault())
        address.latitude = 29.369912
        address.longitude = 47.980056
        address.countryCode = "KW"

        // Must come before the camera move, because marker is lateinit and only createMarker
        // assigns it.
        createMarker(address)
        // Zoom 5 gives a wide view of the default area; every later camera move zooms in to 16.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 5f))
        // Called after the marker exists, so any subject the view model fires in response can read
        // marker.position.
        locationPickerViewModel.mapReady()

        // Map taps go to the view model as raw coordinates rather than moving the marker directly.
        mMap?.setOnMapClickListener { latLng ->
            locationPickerViewModel.setNewLocation(latLng)
        }
    }

    override fun animateIn() {
    }

    /**
     * Uses the parcelable under "InputParamsKey" if the launching intent has one; otherwise a
     * default AddressInputParams.
     */
    override fun binding() {

        locationPickerViewModel.inputParams = (
            if (intent.hasExtra("InputParamsKey"))
                intent.getParcelableExtra<AddressInputParams>("InputParamsKey")
            else
                AddressInputParams()
        )

        compositeDisposable.add(
            locationPickerViewModel.currentLocationPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each current-location emission asks for fine location. The branch below
                    // checks the actual grant with checkSelfPermission and ignores the granted
                    // value.
                    compositeDisposableRx3.add(
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ granted ->
                                if (ContextCompat.checkSelfPermission(
                                        this,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {

                                    // With location services off, the dialog is shown and no fix
                                    // is requested. With them on, one fix is geocoded through
                                    // flatMap and the resulting addresses go to the view model.
                                    if (LocationHelper.locationEnabled(this)) {
                                        locationDialog.hide()
                                        compositeDisposable.add(
                                            rxLocation.location().updates(locationRequest)
                                                .flatMap { location ->
                                                    rxLocation.geocoding().fromLocation(location)
                                                        .toObservable()
                                                }
                                                .subscribe({ address ->
                                                    locationPickerViewModel.setCurrentLocation(
                                                        address
                                                    )
                                                }, {})
                                        )
                                    } else
                                        locationDialog.show()
                                }
                            },
                                {
                                    // If the permission request fails, the camera only zooms to
                                    // wherever the marker already is.
                                    mMap?.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(
                                            marker.position,
                                            16f
                                        )
                                    )
                                })
                    )
                }, {
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, 16f))
                    Log.i("rxPermissionsError", "${it?.message ?: ""}")
                })
        )

        compositeDisposable.add(
            locationPickerViewModel.markerPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Creates the marker on the first emission if onMapReady has not made one yet;
                    // otherwise it only moves it. The camera then zooms to 16 on its position.
                    if (!this::marker.isInitialized) createMarker(it) else marker.position =
                        LatLng(it.latitude, it.longitude)
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            marker.position,
                            16f
                        )
                    )
                }
        )


        // Only text longer than 3 characters is searched, so "abc" is ignored and "abcd" passes.
        // throttleLast then emits at most the latest text per 200 ms window, limiting requests
        // while typing.
        compositeDisposableRx3.add(
            activityMapBinding.toolbarSearch.textChanges()
                .filter { it.length > 3 }
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .subscribe {
                    locationPickerViewModel.locationSearch(it, token)
                }
        )

        compositeDisposable.add(
            locationPickerViewModel.searchLocationPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Failed prediction lookups only show a toast; nothing is passed to the view
                    // model.
                    placesClient.findAutocompletePredictions(it)
                        .addOnSuccessListener { response ->
                            locationPickerViewModel.placeSearchResult(response)
                        }
                        .addOnFailureListener { exception ->
                            Toast.makeText(
                                this,
                                R.string.location_not_found,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                }
        )

        compositeDisposable.add(
            locationPickerViewModel.placePublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Asks only for id, name and coordinates, which are the fields the place
                    // result is built from here.
                    placesClient.fetchPlace(
                        FetchPlaceRequest.builder(
                            it.placeId,
                            listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
                        ).build()
                    ).addOnSuccessListener { response ->
                        locationPickerViewModel.placeResult(response)
                    }
                }
        )

        val currentLocation = activityMapBinding.locationCurrent
        currentLocation.clicks().subscribe {
            locationPickerViewModel.toCurrentLocation()
        }

        val locationConfirm = activityMapBinding.locationConfirm
        // Confirms the camera's centre, not the marker position; the value is null if the map is
        // not ready yet.
        locationConfirm.clicks().subscribe {
            locationPickerViewModel.confirmLocation(
                mMap?.cameraPosition?.target
            )
        }

        compositeDisposable.add(
            locationPickerViewModel.viewAddressDetailsGuest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Guest confirmation geocodes in geoCodeViewAddressDetails; errors on the
                    // stream itself only hide the loader.
                    geoCodeViewAddressDetails(it)
                }, {
                    showLoading.accept(false)
                })
        )

        compositeDisposable.add(
            locationPickerViewModel.viewAddressDetailsLogin
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Same geocode request as geoCodeViewAddressDetails. A non-zero error code
                    // goes to checkToken without navigating. A failed call still navigates, with a
                    // blank Address.
                    showLoading.accept(true)
                    compositeDisposable.add(
                        ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                            .geocodeAddress(
                                GeocodeBody(
                                    "${it?.latitude},${it?.longitude}",
                                    AppPrefs.getDeviceToken(this)
                                ),
                                ApiConstantsUtils.getApiConstants(this).GEOCODE
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ addresses ->
                                if (addresses.error == 0) {
                                    showLoading.accept(false)
                                    startAddress(
                                        it,
                                        Array(1) {
                                            geoCodeToAddress(addresses)
                                        }.toList())
                                } else {
                                    checkToken(addresses.error, addresses.message)
                                }
                            }, { exception ->
                                showLoading.accept(false)
                                checkToken(exception)
                                startAddress(it, Array(1) {
                                    Address(Locale.getDefault())
                                }.toList())
                            })
                    )
                }, {
                    showLoading.accept(false)
                })
        )
    }

    /**
     * Sends "lat,lng" with the device token to the GEOCODE endpoint. On error code 0 it opens the
     * details screen with the mapped address. A non-zero code only calls checkToken and does not
     * navigate. A failed call navigates with a blank Address.
     */
    private fun geoCodeViewAddressDetails(it: AddressDetailsInputParams?) {
        showLoading.accept(true)
        compositeDisposable.add(
            ApiClient.getApiInterFace(ApiConstantsUtils.getApiConstants(this).BASEURL)
                .geocodeAddress(
                    GeocodeBody(
                        latlong = "${it?.latitude},${it?.longitude}",
                        wkToken = AppPrefs.getDeviceToken(this)
                    ),
                    ApiConstantsUtils.getApiConstants(this).GEOCODE
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addresses ->
                    if (addresses.error == 0) {
                        showLoading.accept(false)
                        startAddress(
                            it,
                            Array(1) {
                                geoCodeToAddress(addresses)
                            }.toList())
                    } else {
                        checkToken(addresses.error, addresses.message)
                    }
                }, { exception ->
                    checkToken(exception)
                    showLoading.accept(false)
                    startAddress(it, Array(1) {
                        Address(Locale.getDefault())
                    }.toList())
                })
        )
    }

    private fun geoCodeToAddress(geocodeAddress: GeocodeAddress?): Address {
        val address: Address = Address(Locale.getDefault())
        address.countryName = geocodeAddress?.country
        address.countryCode = geocodeAddress?.countryCode
        address.locality = geocodeAddress?.area
        address.setAddressLine(0, geocodeAddress?.formattedAddress)
        address.thoroughfare = geocodeAddress?.street
        address.subLocality = geocodeAddress?.block
        return address
    }

    /**
     * Expression-bodied try: if anything throws, the stack trace is printed and finish is skipped,
     * so the user stays on the map.
     */
    private fun startAddress(it: AddressDetailsInputParams?, addresses: List<Address>) = try {
        showLoading.accept(false)

        // Only the first address is used; an empty list gives a blank Address.
        if (!addresses.isEmpty()) {
            val addr = addresses[0]
            it?.address = addr
        } else it?.address = Address(Locale.getDefault())

        // Coordinates from the params win. The default address is used only when those are null,
        // and nothing is set when the params are null.
        it?.address?.latitude = it?.latitude ?: this@MapActivity.address.latitude
        it?.address?.longitude = it?.longitude ?: this@MapActivity.address.longitude
        // A null or empty country code is replaced with the default address's code set in
        // onMapReady.
        if (it?.address?.countryCode == null || it.address?.countryCode == "") {
            it?.address?.countryCode = this@MapActivity.address.countryCode
        }
        it?.apply {
            // Login state picks the details screen; the map's own intent is passed along with the
            // params.
            if (AppPrefs.isLoggedIn(this@MapActivity)) addressNavigator.startAddressDetailsLoginActivity(
                it,
                this@MapActivity.intent
            ) else addressNavigator.startAddressDetailsGuestActivity(it, this@MapActivity.intent)
        }

        // Finishing removes the map from the back stack once the details screen is started.
        finish()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * A null address puts the marker at 0,0. The marker stays hidden, so the visible point is the
     * camera centre, which confirmation reads.
     */
    private fun createMarker(it: Address?) {
        mMap?.apply {
            addMarker(MarkerOptions().run {
                position(LatLng(it?.latitude ?: 0.0, it?.longitude ?: 0.0))
            })?.apply { marker = this }
        }
        marker.isDraggable = true
        marker.isVisible = false

        // If loading the custom icon throws, the error is swallowed and the marker keeps its
        // default icon.
        try {
            marker.setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    ImageHelper.getBitmap(
                        this,
                        R.drawable.ic_marker
                    )
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true without inflating anything, so the options menu has no items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Only the RxJava 3 permission and search subscriptions live here. The base class owns the other
        // disposables.
        if (!compositeDisposableRx3.isDisposed) compositeDisposableRx3.dispose()
        super.onDestroy()
    }
}

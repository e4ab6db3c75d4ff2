/*
 * Shows ATMs near a chosen point on a Google map and in a list, plus a detail panel with a
 * directions button. setData creates the map, which becomes usable only when onMapReady stores it
 * in myMap. Each time the camera goes idle, an ATM fetch for the map center is scheduled after a
 * delay. Picking an address suggestion or getting a device location moves the camera and fetches
 * at once. Fetched ATMs are capped, drawn as markers whose snippet holds their list index, and
 * handed to atmAdapter, so a marker tap and a list tap both reach displayATMDetail through the
 * same index.
 */
package com.ixnedor.app.ui.main.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.AppUtil
import com.ixnedor.app.common.util.LocationHelper
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.data.model.response.ATMLocatorModel
import com.ixnedor.app.data.model.response.GoogleTextSearchResultModel
import com.ixnedor.app.databinding.FragmentFindAtmBinding
import com.ixnedor.app.ui.main.adapter.ATMLocatorAdapter
import com.ixnedor.app.ui.main.adapter.SearchAddressAdapter
import com.ixnedor.app.ui.main.vm.ATMViewModel
import kotlinx.android.synthetic.main.fragment_find_atm.*

import org.koin.android.ext.android.inject

/**
 * Receives the map-ready, marker-click and location callbacks itself; myMap is assigned only in
 * onMapReady.
 */
class FindATMFragment : BaseFragment(),
    OnMapReadyCallback, LocationHelper.OnLocationReceived, GoogleMap.OnMarkerClickListener {
    private val viewModel: ATMViewModel by inject()
    /**
     * Created in setData; its fixes arrive in onLocationReceived.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * Saved state kept from onCreateView so setData can pass it to mapView.onCreate.
     */
    private var myBundle: Bundle? = null
    /**
     * Decides whether a received location moves the camera; it starts true, the my-location button
     * sets it true again, and nothing in this class sets it false.
     */
    private var needToMoveCurrentLocation: Boolean = true
    private var autoCompleteAddress: Boolean = false

    private lateinit var addressAdapter: SearchAddressAdapter
    private lateinit var atmAdapter: ATMLocatorAdapter
    lateinit var myMap: GoogleMap

    /**
     * Handler() binds to the looper of the thread that constructs the fragment; it is used only
     * for the delayed ATM fetch after camera idle.
     */
    var handler: Handler = Handler()
    /**
     * Latest camera target, written on each idle; the delayed fetch reads it when it runs, so it
     * uses the newest center rather than the one current when it was scheduled.
     */
    var locationCenter: LatLng? = null
    /**
     * Time in ms of the most recent camera idle; the delayed fetch compares against it to skip
     * runs when the camera moved and settled again.
     */
    var idleLastTime = 0L
    /**
     * Gates idle-triggered fetches; moveMapToATM sets it false, and only a suggestion pick sets it
     * back to true.
     */
    var needToFetchListATM: Boolean = true

    override fun getVm(): ATMViewModel = viewModel

    override fun getTitle(): String = getString(R.string.find_atm_label)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        init()
        this.myBundle = savedInstanceState

        val binding = DataBindingUtil.inflate<FragmentFindAtmBinding>(
            inflater,
            R.layout.fragment_find_atm,
            container,
            false
        )
        // Lets LiveData used in the layout's bindings update with this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setData uses synthetic view references such as mapView and edtSearchLocation, which
        // resolve only once the view exists, so it runs here and not in onCreateView.
        setData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // MapView needs its host's lifecycle calls forwarded by hand: onCreate in setData,
        // onResume and onPause below, onDestroy here.
        if (mapView != null)
            mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        if (mapView != null)
            mapView.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (mapView != null)
            mapView.onResume()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.myMap = googleMap
        // Until ATM data arrives the camera sits on a fixed default location with a green (hue
        // 120) marker; bindingATMOnMaps removes that marker with myMap.clear().
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(Constants.LOCATION_DEFAULT_ON_MAP, Constants.ZOOM_MAP_DEFAULT)
        val markerOptions = MarkerOptions().apply {
            position(Constants.LOCATION_DEFAULT_ON_MAP)
            icon(BitmapDescriptorFactory.defaultMarker(120.0f))
        }
        myMap.addMarker(markerOptions)
        myMap.moveCamera(cameraUpdate)
        // Every idle records the center and time and, while needToFetchListATM is true, schedules
        // a check that fetches only if no newer idle came within the last second.
        myMap.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                val position = myMap.cameraPosition
                locationCenter = position.target
                idleLastTime = System.currentTimeMillis()

                if (needToFetchListATM) {
                    needToFetchListATM = true

                    // fetch ATMs around the map center only once the camera has stayed idle
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // Example: with delay D, idles at t=0 and t=600 schedule runs at D and
                            // 600+D; the run at D sees D-600 ms since the last idle and fetches
                            // only if D-600 >= 1000, while the run at 600+D fetches if D >= 1000;
                            // both read the same locationCenter.
                            if (System.currentTimeMillis() - idleLastTime >= 1000 && locationCenter != null) {
                                locationCenter?.let {
                                    getATMLocator(it.latitude, it.longitude)
                                }

                            }
                        }

                    }, Constants.INTERVAL_TIME_TO_FETCH_ATM_ON_MAPS)

                }

            }

        })

        // Runs after myMap is stored because enableCurrentLocation writes to it.
        enableCurrentLocation()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only ATM markers carry a snippet (their index in the capped list); returning true
        // consumes the tap so the map skips its default info window and camera move, while the
        // default marker falls through to false.
        marker?.snippet?.let {
            if (!TextUtils.isEmpty(it)) {
                displayATMDetail(it.toInt())
                return true
            }
        }
        return false
    }

    private fun enableCurrentLocation() {
        if (checkPermissionAccessLocation()) {
            // Setting this without a granted location permission throws SecurityException; the
            // built-in button is hidden and ivMyLocation is used instead.
            myMap.isMyLocationEnabled = true
            myMap.uiSettings.isMyLocationButtonEnabled = false
        } else {
            // The grant result goes to the activity under Constants.PERMISSION_REQUEST_CODE.
            requestPermissionAccessLocation()
        }
    }

    /**
     * Adapters are built first so later callbacks can use them, then LocationHelper and the GPS
     * check, which can show the dialog as soon as the screen opens, then the map with the saved
     * bundle.
     */
    private fun setData() {
        setupRecycler()
        locationHelper = LocationHelper(context!!)
        locationHelper?.setLocationReceived(this)

        verifyGPSEnable()

        mapView?.let {
            mapView.onCreate(myBundle)
            mapView.getMapAsync(this)
        }

        // Clearing the box fires onTextChanged, which hides the suggestion list and spinner,
        // before a fresh one-shot location is requested.
        ivMyLocation.setOnClickListener {
            edtSearchLocation.setText("")
            needToMoveCurrentLocation = true
            requestCurrentLocation()
        }

        ivMyList.setOnClickListener {
            // Toggles only llMyMap's visibility and swaps the button icon to match.
            if (llMyMap.isShown) {
                ivMyList.setImageResource(R.drawable.icon_map_white)
                llMyMap.visibility = View.GONE
            } else {
                ivMyList.setImageResource(R.drawable.icon_list)
                llMyMap.visibility = View.VISIBLE
            }
        }

        edtSearchLocation.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                autoCompleteAddress = hasFocus
            }
        }

        edtSearchLocation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied box hides the spinner and suggestion list; typing never starts a
                // search, which runs only from the keyboard search action below.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    progressLoading.visibility = View.GONE
                    llListAddress?.let {
                        it.visibility = View.GONE
                    }
                }
            }
        })

        edtSearchLocation.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Other IME actions return false so their default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearchAddress()

                    //hiding the keyboard after call do search api
                    val inputManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // hideSoftInputFromWindow needs the token of the window holding the edit
                    // field, taken from v.
                    inputManager.hideSoftInputFromWindow(v!!.windowToken, 0)

                    return true
                } else {
                    return false
                }
            }
        })
    }

    override fun onLocationReceived(location: Location?) {
        // Updates stop on the first callback, even a null one, so each requestLocation gives at
        // most one camera move and fetch.
        locationHelper!!.stopRequestLocation()

        location?.let {
            if (needToMoveCurrentLocation) {
                val myLocation = locationHelper!!.getLatLng(it)
                moveToCurrentLocation(myLocation)
            }
        }
    }

    private fun setupRecycler() {
        addressAdapter = SearchAddressAdapter(context!!)
        // setText with a non-empty address leaves the list untouched in onTextChanged, so the
        // handler hides it itself.
        addressAdapter.setItemClickListener(object : SearchAddressAdapter.OnItemClickListener {
            override fun onItemClick(item: GoogleTextSearchResultModel) {
                autoCompleteAddress = false
                edtSearchLocation.setText(item.formatted_address)
                llListAddress.visibility = View.GONE
                // With geometry, the camera moves and ATMs are fetched at once, and
                // needToFetchListATM turns idle fetches back on after moveMapToATM turned them
                // off; without geometry only an error toast appears.
                item.geometry?.let {
                    val location = LatLng(item.geometry.location.lat, item.geometry.location.lng)
                    needToFetchListATM = true
                    moveToCurrentLocation(location)
                } ?: run {
                    view?.showErrorToast(getString(R.string.api_error_server), Toast.LENGTH_SHORT)
                }
            }
        })
        rvAddressSuggestion.setLayoutManager(LinearLayoutManager(activity))
        rvAddressSuggestion.adapter = addressAdapter


        atmAdapter = ATMLocatorAdapter(context!!)
        atmAdapter.setItemClickListener(object : ATMLocatorAdapter.OnItemClickListener {
            // index is the item's position in the adapter's list, the same number bindingATMOnMaps
            // stores in the marker snippet, so this tap and onMarkerClick open the same detail.
            override fun onItemClick(item: ATMLocatorModel, index: Int) {
                moveMapToATM(item)
                displayATMDetail(index)
            }
        })
        rvLocator.setLayoutManager(LinearLayoutManager(activity))
        rvLocator.adapter = atmAdapter
    }

    private fun performSearchAddress() {
        val address = edtSearchLocation.text.toString().trim()

        // Empty trimmed text only hides the list; otherwise the spinner shows until the search
        // emits or fails.
        if (!TextUtils.isEmpty(address)) {
            progressLoading.visibility = View.VISIBLE

            compositeDisposable.add(subscribeToLoader(viewModel.searchAddress(address), false)
                .doOnSubscribe {

                }
                .subscribe({ textSearchResponse ->
                    progressLoading.visibility = View.GONE

                    // A null response or zero results hides the list rather than showing an empty
                    // one; on error the list is hidden too and handleError reports it.
                    if (textSearchResponse != null && textSearchResponse.results.size > 0) {
                        if (!llListAddress.isShown) {
                            llListAddress.visibility = View.VISIBLE
                        }

                        addressAdapter.setData(textSearchResponse.results)
                    } else {
                        llListAddress?.let { layout ->
                            layout.visibility = View.GONE
                        }
                    }
                }, { error ->
                    progressLoading.visibility = View.GONE

                    llListAddress?.let { layout ->
                        layout.visibility = View.GONE
                    }
                    handleError(error)
                }))
        } else {
            llListAddress?.let { layout ->
                layout.visibility = View.GONE
            }
        }
    }

    fun getATMLocator(latitude: Double, longitude: Double) {
        try {
            // A null result shows the no-data text; an empty list reaches bindingATMOnMaps, which
            // does the same. The try catches only exceptions thrown while building the
            // subscription, since errors from the stream go to handleError.
            val disposable =
                subscribeToLoader(viewModel.findATM(latitude, longitude))
                    .subscribe({ atms ->
                        atms?.let {
                            bindingATMOnMaps(atms)
                        } ?: run {
                            rvLocator.visibility = View.GONE
                            tvNoData.visibility = View.VISIBLE
                        }
                    }, {
                        handleError(it)
                    })
            compositeDisposable.add(disposable)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the GPS provider is on; with GPS off it shows the dialog and returns
     * false, and a null context or an exception gives false without a dialog.
     */
    private fun verifyGPSEnable(): Boolean {
        try {
            context?.let {
                val manager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    return true
                } else {
                    alertMessageNoGps()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Gates in order: GPS on, then permission, then a one-shot request plus the location layer;
     * with GPS off only the dialog appears, and without permission only the permission prompt
     * runs.
     */
    private fun requestCurrentLocation() {
        try {
            if (verifyGPSEnable()) {
                if (checkPermissionAccessLocation()) {
                    locationHelper!!.requestLocation()
                    enableCurrentLocation()
                } else {
                    requestPermissionAccessLocation()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindingATMOnMaps(data: List<ATMLocatorModel>) {
        try {
            if (data.isNotEmpty()) {
                rvLocator.visibility = View.VISIBLE
                tvNoData.visibility = View.GONE

                // Example: if MAXIMUM_ATM_ON_MAPS were 10 and 25 ATMs arrived, markers and list
                // would both use indices 0 to 9; with 4 ATMs all 4 are used.
                val count = data.size
                val atmLocators = data.subList(
                    0, if (count > Constants.MAXIMUM_ATM_ON_MAPS) {
                        Constants.MAXIMUM_ATM_ON_MAPS
                    } else {
                        count
                    }
                )
                // Removes every marker, including the default one and those from the previous
                // fetch, before redrawing.
                myMap.clear()
                for (i in 0 until atmLocators.size) {
                    // data.get(i) is the same item as atmLocators[i] because the sublist starts at
                    // 0.
                    val atm = data.get(i)
                    val markerOptions = MarkerOptions().apply {
                        position(LatLng(atm.latitude, atm.longitude))
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_atm_location_small))
                        // The index is stored as text; onMarkerClick parses it back with toInt.
                        snippet(i.toString())
                    }
                    myMap.addMarker(markerOptions)
                }

                // The adapter gets the same capped list as the markers, so marker and list indices
                // line up.
                atmAdapter.setData(atmLocators)

                myMap.setOnMarkerClickListener(this)
            } else {
                rvLocator.visibility = View.GONE
                tvNoData.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun displayATMDetail(atmIndex: Int) {
        // An index the adapter can't resolve gives null, which hides the detail and shows the list
        // again.
        val atmLocator = atmAdapter.getATMLocatorByIndex(atmIndex)
        atmLocator?.let { item ->
            llATMLocatorDetail.visibility = View.VISIBLE
            llListATMLocator.visibility = View.GONE
            tvATMName.text = item.siteName
            // Puts the address on the first line and city, province and post code,
            // comma-separated, on the second.
            tvATMAddress.text = String.format(
                "%s\n%s, %s, %s",
                item.address,
                item.city,
                item.province,
                item.postCode,
                item.country
            )

            // The listener is replaced each time the detail opens and captures that ATM.
            btnGetDirections.setOnClickListener {
                // This can be null before any fix has arrived. In that case the tap asks for a
                // location instead of opening directions; with GPS off, verifyGPSEnable shows its
                // dialog once.
                val myLocation = locationHelper!!.getCurrentLatLng()
                val atmLatLng = LatLng(atmLocator.latitude, atmLocator.longitude)

                // With a known location but GPS off, verifyGPSEnable shows its dialog and neither
                // branch runs.
                if (myLocation != null && verifyGPSEnable())
                    AppUtil.directionToLocationOnNativeMaps(context!!, myLocation, atmLatLng)
                else if (myLocation == null)
                    requestCurrentLocation()
            }

            // Goes back from detail to list without moving the map.
            btnHome.setOnClickListener {
                llATMLocatorDetail.visibility = View.GONE
                llListATMLocator.visibility = View.VISIBLE
            }

        } ?: run {
            llATMLocatorDetail.visibility = View.GONE
            llListATMLocator.visibility = View.VISIBLE
        }
    }

    /**
     * A null location does nothing; otherwise ATMs are fetched right away without waiting for
     * idle, and the idle after the animation may schedule another fetch if needToFetchListATM is
     * true.
     */
    private fun moveToCurrentLocation(myLocation: LatLng?) {
        myLocation?.let {
            try {
                val zoom = Constants.ZOOM_MAP_DEFAULT
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, zoom)
                myMap.animateCamera(cameraUpdate)

                getATMLocator(it.latitude, it.longitude)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun moveMapToATM(atm: ATMLocatorModel?) {
        atm?.let {
            try {
                // With the flag cleared, the idle after this animation schedules no fetch, so the
                // markers and list the user picked from stay in place.
                needToFetchListATM = false
                val zoom = Constants.ZOOM_MAP_DEFAULT
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), zoom)
                myMap.animateCamera(cameraUpdate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only fine location is checked, so a grant of coarse location alone returns false.
     */
    private fun checkPermissionAccessLocation(): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionAccessLocation() {
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            Constants.PERMISSION_REQUEST_CODE
        )
    }

    /**
     * dialog stays null until builder.show returns, but its buttons can only be tapped after that,
     * so the !! in the click handlers finds it set.
     */
    private fun alertMessageNoGps() {
        val builder = AlertDialog.Builder(context!!)
        var dialog: AlertDialog? = null

        val myView = LayoutInflater.from(context).inflate(R.layout.dialog_allow_gps, null)

        val tvNo = myView.findViewById<TextView>(R.id.tvNo)
        val tvYes = myView.findViewById<TextView>(R.id.tvYes)
        val tvContent = myView.findViewById<TextView>(R.id.tvContent)
        // Fills the app name into the format string from resources.
        tvContent.text = String.format(
            getString(R.string.allow_to_access_device_location),
            getString(R.string.app_name)
        )

        tvNo.setOnClickListener {
            dialog!!.dismiss()
        }
        tvYes.setOnClickListener {
            context!!.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog!!.dismiss()
        }

        builder.setView(myView)
        dialog = builder.show()
        // Not cancelable, so the back key or a tap outside won't close it; only No or Yes does.
        dialog!!.setCancelable(false)

    }
}

/*
 * Tracks the device position from the network location provider and hands each fix to one optional
 * receiver. Construction looks up the LocationManager and starts updates right away, with zero
 * minimum time and distance, so fixes arrive as often as the provider sends them. Each fix is
 * cached as a LatLng for getCurrentLatLng and then forwarded to the receiver if one is set.
 * stopRequestLocation unregisters this listener, and requestLocation can start updates again
 * afterwards.
 */
package com.ixnedor.app.common.util

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng

class LocationHelper(private val ctx: Context) : LocationListener {

    private var locationManager: LocationManager? = null
    /**
     * Null until the first fix arrives, so getCurrentLatLng returns null before then.
     */
    private var myLatLng: LatLng? = null
    private var locationReceived: OnLocationReceived? = null

    /**
     * Runs inside the constructor, so updates start before setLocationReceived can be called;
     * fixes that arrive before a receiver is set are only cached.
     */
    init {
        createLocationRequest()
    }

    fun setLocationReceived(receiver: OnLocationReceived?) {
        this.locationReceived = receiver
    }

    override fun onLocationChanged(location: Location) {
        myLatLng = getLatLng(location)
        locationReceived?.onLocationReceived(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    fun stopRequestLocation() {
        try {
            if (locationManager != null) {
                locationManager!!.removeUpdates(this)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun requestLocation() {
        try {
            if (locationManager != null) {
                // Exceptions here, including a SecurityException when location permission is not
                // granted, are only printed, so callers get no signal that updates did not start.
                locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getLatLng(currentLocation: Location?): LatLng? {
        if (currentLocation != null) {
            return LatLng(currentLocation.latitude, currentLocation.longitude)
        } else return null
    }

    fun getCurrentLatLng(): LatLng? {
        return myLatLng
    }

    private fun createLocationRequest() {
        try {
            locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            requestLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface OnLocationReceived {
        fun onLocationReceived(location: Location?)
    }
}

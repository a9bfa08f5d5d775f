/*
 * Reads the device's last known location and stores it as a "lat,lng" string. In the background it
 * reverse-geocodes the location into city and country, saves them in the stored user data, and
 * sends them to the server when a user token exists. getInstance keeps one instance and swaps in
 * the latest activity, which is then used for permission requests, the success listener and
 * geocoding. getLocation tries the fused provider first and falls back to the LocationManager
 * providers when the fused provider has no fix.
 */
package com.si.reach

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.LocationWebServices
import com.si.reach.utils.SharedPrefManager
import java.util.Locale
import java.util.concurrent.Executors

/**
 * This is a singleton that holds the activity most recently passed to getInstance.
 */
class UserLocationManager private constructor(var context: AppCompatActivity) {

    /*************************Location Data****************************/
    private val fusedLocationClient: FusedLocationProviderClient
    var userModel: UserModel
    private val sharedPrefManager: SharedPrefManager
    var userPref: SharedPrefManager
    /**
     * A single worker thread means geocoding jobs run one at a time, in the order they were
     * queued.
     */
    private val executor = Executors.newSingleThreadExecutor()


    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context.applicationContext)
        sharedPrefManager = SharedPrefManager.getInstance(context)
        userModel = sharedPrefManager.userData

        userPref = SharedPrefManager.getInstance(context)
    }

    fun getLocation() {
        // Without fine-location permission this call only asks for it and returns. No location is
        // read until getLocation is called again.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
        } else {
            fusedLocationClient.lastLocation
                    .addOnSuccessListener(context) { location ->
                        if (location != null) {
                            // Stored as latitude then longitude joined by a comma; for example,
                            // 12.5 and 77.25 give "12.5,77.25".
                            sharedPrefManager.latLng = location!!.latitude.toString() + "," + location.longitude
                            cacheUserLocation(location)

                        } else {
                            getLocationByAnotherMethod()
                        }

                    }
        }


    }
    private fun getLocationByAnotherMethod() {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = lm.getProviders(true)
        // Every enabled provider with a last fix is cached in turn. Several geocoding jobs may
        // queue, and the provider visited last decides latLng.
        for (provider in providers) {
            val l = lm.getLastKnownLocation(provider) ?: continue

            cacheUserLocation(l)
            sharedPrefManager.latLng = l.latitude.toString() + "," + l.longitude
        }

    }

    private fun cacheUserLocation(location: Location) {
        executor.execute {
        val geocoder: Geocoder
        val addresses: List<Address>
        geocoder = Geocoder(context, Locale.ENGLISH)
        // The user data is reread from preferences inside the job, so it picks up changes saved
        // after this manager was created.
        userModel = SharedPrefManager.getInstance(context).userData
        userModel.locationLatitude = location.latitude.toFloat()
        userModel.locationLongitude = location.longitude.toFloat()
        try {
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)


            // With no address, the coordinates set above stay only on the in-memory userModel, and
            // nothing is saved or sent.
            if (addresses.size > 0) {
                userModel.locationCity = addresses[0].locality
                userModel.locationCountryCode = addresses[0].countryCode
                userModel.locationCountry = addresses[0].countryName
                sharedPrefManager.userData = userModel
                sharedPrefManager.countryCode = addresses[0].countryCode


                // With an empty token the address is still saved locally; only the server call is
                // skipped.
                if (TextUtils.isEmpty(userPref.userToken))
                    return@execute

                LocationWebServices.saveUserLocation(userPref.userToken,
                        userModel.id,
                        userModel.locationCity,
                        userModel.locationCountry,
                        userModel.locationCountryCode,
                        userModel.locationLatitude,
                        userModel.locationLongitude
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }


    companion object {
        const val MY_PERMISSIONS_REQUEST_LOCATION = 888
        var userLocationManager: UserLocationManager? = null

        /**
         * The first call builds the manager, and later calls only replace context. The preference
         * managers keep what the first activity gave them, and the location client is bound to the
         * application context.
         */
        fun getInstance(context: AppCompatActivity) : UserLocationManager?
        {
            if (userLocationManager == null)
                userLocationManager = UserLocationManager(context)
            else
                userLocationManager!!.context = context
            return userLocationManager
        }
    }
}

package com.si.reach.background

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.si.reach.home.HomeTestBase
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Play services' location API is not on the Robolectric device (its task fails with code 17), so the
 * fused client answers with the device's fused provider fix, null when it has none.
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationClient {
    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(
        RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.FUSED_PROVIDER))
}

/** Robolectric's geocoder answers per instance and the code makes a new one per lookup: places are kept per position. */
@Implements(Geocoder::class)
class ShadowPlaces {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = places.filter { it.latitude == lat && it.longitude == lng }.take(max)
    companion object { val places = mutableListOf<Address>() }
}

/** Opening the explore tab with the permission granted saves the last position and sends it. */
@Config(shadows = [ShadowFusedLocationClient::class, ShadowPlaces::class])
class UserLocationTest : HomeTestBase() {
    @Test
    fun lastPositionIsSavedAndSent() {
        val user = signIn("sara")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLastKnownLocation(LocationManager.FUSED_PROVIDER, Location(LocationManager.FUSED_PROVIDER).apply { latitude = 29.375; longitude = 47.5 })
        ShadowPlaces.places.apply { clear() }.add(Address(Locale.ENGLISH).apply {
            latitude = 29.375; longitude = 47.5; locality = "Kuwait City"; countryCode = "KW"; countryName = "Kuwait"
        })

        startHome()
        idleUntil { server.location(user.id) != null }

        val pref = SharedPrefManager.getInstance(app)
        assertEquals("29.375,47.5", pref.latLng)
        assertEquals("KW", pref.countryCode)
        assertEquals("Kuwait City", pref.userData.locationCity)
        assertEquals(29.375f, pref.userData.locationLatitude)
        val sent = server.location(user.id)!!
        assertEquals("KW", sent["country_code"].asString)
        assertEquals(47.5, sent["longitude"].asDouble, 0.0)
    }
}

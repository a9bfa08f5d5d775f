package com.si.reach.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.common.GooglePlayServicesNotAvailableException

/**
 * The device's advertising id, from Google Play services. A device without Play services answers
 * with its Android id instead. It blocks, so it must not run on the main thread; it throws what
 * Play services throws (IOException, GooglePlayServicesRepairableException).
 */
object AdvertisingIdClient {

    class AdInfo(val id: String?)

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): AdInfo =
        try {
            AdInfo(com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).id)
        } catch (e: GooglePlayServicesNotAvailableException) {
            AdInfo(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        }
}

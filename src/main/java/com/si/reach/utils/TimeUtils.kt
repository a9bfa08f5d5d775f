/*
 * Gets an offer-time string from the Flutter bridge for a date and the stored app language,
 * returned through the callback.
 */
package com.si.reach.utils

import com.si.reach.AppController
import com.si.reach.FlutterInterface

object TimeUtils {

    fun getOfferTime(date: String, completion: (String?) -> Unit) {
        FlutterInterface.getInstance().getOfferTime(
            date,
            SharedPrefManager.getInstance(AppController.context).appLanguage, completion)
    }
}

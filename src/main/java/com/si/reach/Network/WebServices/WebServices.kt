/*
 * Base for the web-service classes, holding the calling Activity, a log tag, a base API address
 * and the user's shared preferences.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.app.Dialog

import com.si.reach.utils.SharedPrefManager

open class WebServices(var context:Activity) {

    var TAG:String = "webservice"
    val tag: String get() = TAG
    var ip:String = "https://social-hub.example/api/v1/"
    var userPref:SharedPrefManager = SharedPrefManager.getInstance(context)

    companion object {
        private val dialog: Dialog? = null
    }


}

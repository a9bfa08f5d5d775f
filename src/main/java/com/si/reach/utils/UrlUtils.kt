/*
 * Asks the Flutter bridge for a URL's domain, delivered through the callback.
 */
package com.si.reach.utils

import com.si.reach.FlutterInterface

object UrlUtils {

    fun getAbsoluteDomain(url: String, completion: (String?) -> Unit) {
        FlutterInterface.getInstance().getDomain( url, completion)
    }
}

// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics), whose
// implementation (play-services-analytics-impl) no registry serves: one instance per application
// that keeps the dry-run flag and sends nothing.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {

    private var dryRun = false

    fun setDryRun(dryRun: Boolean) {
        this.dryRun = dryRun
    }

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

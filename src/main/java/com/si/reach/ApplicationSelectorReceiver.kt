/*
 * Receives a broadcast and, for each extra holding a `ComponentName`, looks up that app's label
 * and reports a profile share with the `username` extra.
 */
package com.si.reach

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import java.util.Objects

class ApplicationSelectorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Null extras make `requireNonNull` throw here, outside the try.
        for (key in Objects.requireNonNull<Bundle>(intent.extras).keySet()) {
            try {
                val extras = intent.extras ?: continue
                // A value that is not a `ComponentName` fails the cast, and the catch below
                // swallows it.
                val name = extras.get(key) as ComponentName? ?: continue

                val pm = context.packageManager
                val appLabel = pm.getApplicationLabel(pm.getApplicationInfo(name.packageName, PackageManager.GET_META_DATA)) as String

                AnalyticsManager.trackProfileShare(extras.getString("username") ?: "", appLabel)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}

/*
 * Checks the shake shortcut. When the device's ANDROID_ID is dev-device-1 and the settings screen
 * is shaken, a dialog offers development mode. Confirming sets development mode, clears the access
 * token and restarts at RegistrationActivity. An accelerometer is added to Robolectric's sensor
 * manager before the activity opens, so the screen can register a listener, and two readings then
 * simulate a shake.
 */
package com.si.reach.settings

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.si.reach.Activities.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

class DevModeShakeTest : SettingsTestBase() {
    @Test
    fun shakeOnDevDeviceSwitchesToDevelopment() {
        login("sara")
        val app = RuntimeEnvironment.getApplication()
        // The device id and the accelerometer are both set up before openSettings, so they already
        // exist when the screen starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-device-1")
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accel)
        val settings = openSettings().get()
        // Waits for a listener whose class name contains Legacy, so the events sent next have a
        // receiver.
        idleUntil { sensors.listeners.any { it.javaClass.name.contains("Legacy") } }
        fun shake(v: Float) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(v, v, v)).build())
            idleUntil { true }
        }
        // A rest reading, a 150 ms real-time pause, then a strong reading on all three axes make
        // the jump that is detected as a shake.
        shake(0f); Thread.sleep(150); shake(100f)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertTrue(pref.isDevelopmentMode)
        // Confirming leaves the stored token as an empty string and finishes the settings
        // activity.
        assertEquals("", pref.userData.accessToken)
        assertEquals(RegistrationActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
    }
}

package com.si.reach

import com.google.firebase.FirebaseApp

/**
 * Robolectric's stand-in for AppController (it picks Test<Application> by name). On a device the
 * merged manifest's FirebaseInitProvider starts FirebaseApp before Application.onCreate; under
 * Robolectric providers start after it, so this starts FirebaseApp first, as the device does.
 */
class TestAppController : AppController() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}

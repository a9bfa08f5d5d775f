package com.si.reach

import android.os.Looper
import backend.BackendServer
import androidx.appcompat.app.AppCompatDelegate
import com.si.reach.Network.ApiClient
import com.si.reach.utils.SharedPrefManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executors
import retrofit2.Retrofit

/**
 * Starts the backend stand-in once on 127.0.0.1, points the app's hosts at it, and lets Retrofit
 * deliver its callbacks on the main looper as it does on a device.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    @Before
    fun pointAppAtBackend() {
        server.reset()
        // A background task a finished test left running would hold up AsyncTask's one queue.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool())
        System.setProperty("reach.backend", server.baseUrl())
        val vm = System.getProperty("java.vm.name")
        try {
            System.setProperty("java.vm.name", "Dalvik")
            Retrofit.Builder()
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        ApiClient.restartRetrofitClient()
    }

    /**
     * Robolectric keeps one class loader for the whole run, so singletons would carry one test's
     * application and session into the next.
     */
    @Before @After
    open fun resetSingletons() {
        SharedPrefManager::class.java.getDeclaredField("sharedPrefManager").apply { isAccessible = true }.set(null, null)
        UserLocationManager.userLocationManager = null
        // AppCompat recreates every activity it still holds when the night mode changes; drop the
        // ones a finished test left behind.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    /** Runs the main looper until [done] holds, for at most 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        val server: BackendServer by lazy { BackendServer.start(0) }
    }
}

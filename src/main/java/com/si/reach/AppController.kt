/*
 * Sets up process-wide state when the app starts. On API 22 and below it first updates the
 * security provider through Play services. It then stores itself and its contexts in companion
 * fields, starts image loading, applies the saved language and night mode, starts the analytics
 * and push libraries, connects a Google sign-in client and warms up the Flutter bridge. `userPref`
 * and the companion's `applicationContext` are set only in `onCreate`, so
 * `onConfigurationChanged`, `updateConfig` and any reader of `applicationContext` depend on
 * `onCreate` having run first.
 */
package com.si.reach

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.security.ProviderInstaller
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import java.security.KeyManagementException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.net.ssl.SSLContext

open class AppController : MultiDexApplication(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Stays null until `onCreate` builds and connects it; callers reach it through
     * `getmGoogleApiClient`.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Reading this before `onCreate` assigns it throws `UninitializedPropertyAccessException`.
     */
    lateinit var userPref: SharedPrefManager

    init {
        // Sets the companion `context` as soon as the object is built, so `getContext()` and
        // `mixPanel` work even before `onCreate`.
        context = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this

        // Runs only on API 22 and below. Each listed failure is printed and startup goes on
        // without the updated provider.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                ProviderInstaller.installIfNeeded(context)
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                val sslEngine = sslContext.createSSLEngine()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            }

        }

        // The companion's `applicationContext` is lateinit, so reading it before this line throws.
        AppController.applicationContext = applicationContext

        Fresco.initialize(context)

        userPref = SharedPrefManager.getInstance(context!!)
        Utils.setUpAppLanguage(context!!)

        // On first launch the system theme decides dark mode and the choice is saved. Later
        // launches use only the saved flag, so a later change to the system theme is not picked up
        // here.
        if (userPref.isFirstTime()) {
            if (Utils.isDarkTheme(applicationContext)) {
                userPref.isDarkModeEnabled = true
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                userPref.isDarkModeEnabled = false
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        } else {
            if (userPref.isDarkModeEnabled) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)

        // Logs a Base64 SHA digest of each signing certificate under the tag "KeyHash:". Lookup or
        // digest failures are ignored, and an unsigned package logs nothing.
        try {
            val info = packageManager.getPackageInfo("com.si.reach", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                android.util.Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {

        } catch (e: NoSuchAlgorithmException) {

        }

        // The same `server_client_id` resource is used for both the ID token request and the
        // server auth code request.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context!!.resources.getString(R.string.server_client_id))
            .requestServerAuthCode(getResources().getString(R.string.server_client_id))
            .requestEmail()
            .build()


        mGoogleApiClient = GoogleApiClient.Builder(context!!)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }

        PushNotificationsManager.initSDK(context!!)

        // Each read of `mixPanel` calls `MixpanelAPI.getInstance` again with the companion
        // `context`.
        val mixpanel = mixPanel

        mixpanel.identify("123")
        val people = mixpanel.people
        people.identify("123")
        people.initPushHandling("YOUR_PUSH_SENDER_ID")

        GoogleAnalytics.getInstance(context).setDryRun(false)
        // The first call here builds the singleton, which creates a `FlutterEngine` from
        // `AppController.context` and starts Dart. It must therefore come after `context` is set.
        FlutterInterface.getInstance()

    }

    fun getmGoogleApiClient(): GoogleApiClient? {
        return mGoogleApiClient
    }

    /**
     * Reapplies the saved night mode and language after each configuration change, so a system
     * change does not replace the stored choice.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (userPref.isDarkModeEnabled) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        Utils.setUpAppLanguage(this)
    }

    /**
     * The `Configuration` carries only the saved locale. The wrapper must receive it before its
     * resources are first used, because `applyOverrideConfiguration` throws once they have been.
     */
    fun updateConfig(wrapper: ContextThemeWrapper) {
        val configuration = Configuration()
        configuration.setLocale(Locale(userPref.getAppLanguage()))
        wrapper.applyOverrideConfiguration(configuration)
    }

    /**
     * The connection callbacks only fulfil the listener interfaces; they do nothing.
     */
    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    companion object {
        val TAG = AppController::class.java.getSimpleName()
        /**
         * Only the getter is synchronized, and the setter is private. `JvmName` keeps the getter
         * from clashing with `getInstance()` on the JVM.
         */
        @get:Synchronized
        @get:JvmName("instanceValue")
        var instance: AppController? = null
            private set

        fun getInstance(): AppController? = instance

        lateinit var applicationContext: Context
        /**
         * `JvmName` keeps the property getter from clashing with `getContext()` below.
         */
        @get:JvmName("contextValue")
        lateinit var context: Context

        fun getContext(): Context = context

        val mixPanel: MixpanelAPI
            get() {
                val simpleInstance = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
                return simpleInstance
            }
    }
}

/*
 * Builds one shared Retrofit instance on first use and reuses it until restartRetrofitClient
 * clears it. The instance's OkHttp client first adds the Accept, Authorization and
 * Content-Language headers, then logs the request. Token and language are read from preferences
 * only while building, so after a login, logout or language change the client must be reset before
 * the next request to send the new values. The base URL is picked once per build from the
 * development-mode flag in preferences.
 */
package com.si.reach.Network

import android.content.Context
import android.content.pm.ApplicationInfo

import com.si.reach.AppController
import com.si.reach.utils.SharedPrefManager

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getClient(): Retrofit? {
            if (retrofit == null) {
                val logging = HttpLoggingInterceptor()
                // set your desired log level
                logging.level = if (AppController.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                    HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                // The Authorization value is masked in log output even at BODY level.
                logging.redactHeader("Authorization")

                val httpClient = OkHttpClient.Builder()

                val prefManager = SharedPrefManager.getInstance(AppController.context)

                // Both values are captured here and reused by the interceptor for every request
                // this instance sends.
                val contentLanguage = prefManager.appLanguage
                val access_token = prefManager.userToken

                httpClient.addInterceptor(Interceptor { chain ->
                    val original = chain.request()
                    // Request customization: add request headers
                    val requestBuilder = original.newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Authorization", access_token)
                            .addHeader("Content-Language", contentLanguage)

                    val request = requestBuilder.build()
                    chain.proceed(request)
                })
                // The logging interceptor is added after the header interceptor, so logged
                // requests already carry the added headers.
                httpClient.addInterceptor(logging)

                retrofit = Retrofit.Builder()
                        .baseUrl(getBaseUrl(AppController.context))
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(httpClient.connectTimeout(3000, TimeUnit.MILLISECONDS).readTimeout(3000, TimeUnit.MILLISECONDS).build())
                        .build()
            }
            return retrofit
    }

    @JvmStatic
    fun restartRetrofitClient() {
        // The next getClient call rebuilds everything, re-reading token, language and host.
        retrofit = null
    }

    /**
     * The development flag chooses between the two hosts, and BackendHost.url gets the chosen one.
     */
    private fun getBaseUrl(context: Context): String {
        var baseUrl: String
        baseUrl = if (SharedPrefManager.getInstance(context).isDevelopmentMode) {
            BackendHost.url("https://api.dev.app-backend.example/api/v1/")//Development
        }else {
            BackendHost.url("https://app-backend.example/api/v1/")//production
        }
        return baseUrl
    }
}

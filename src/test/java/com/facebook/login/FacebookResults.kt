package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLStreamHandler
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/** The result FacebookActivity returns for a login [request] intent once the user has granted [token]. */
fun facebookLoginResult(request: Intent, token: AccessToken): Intent {
    val req = request.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
    return Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(req, token))
}

/**
 * Points the SDK's Graph requests at the backend stand-in's HTTPS port on this machine (graph.localhost is
 * read as 127.0.0.1). The SDK asks every Graph connection for chunked streaming, which Android's
 * HttpURLConnection ignores for a GET while the JDK's then fails it; the connections made here send a GET as
 * Android does.
 */
private var graphServed = false // a JVM takes one URLStreamHandlerFactory

fun useGraphOn(tlsPort: Int, ssl: SSLContext) {
    com.facebook.FacebookSdk.setFacebookDomain("localhost:$tlsPort")
    HttpsURLConnection.setDefaultSSLSocketFactory(ssl.socketFactory)
    if (graphServed) return
    graphServed = true
    val jdk = URL("https://localhost/") // made before the factory: keeps the JDK's own https handler
    URL.setURLStreamHandlerFactory { protocol ->
        if (protocol != "https") null else object : URLStreamHandler() {
            override fun openConnection(u: URL) =
                AndroidGet(URL(jdk, u.toString().replaceFirst("//graph.localhost:", "//127.0.0.1:")).openConnection() as HttpsURLConnection)
        }
    }
}

private class AndroidGet(private val c: HttpsURLConnection) : HttpsURLConnection(c.url) {
    private var chunk = -1
    override fun setChunkedStreamingMode(chunkLength: Int) { chunk = chunkLength }
    override fun getOutputStream(): OutputStream { if (chunk >= 0) c.setChunkedStreamingMode(chunk); return c.outputStream }
    override fun setRequestMethod(method: String) = c.setRequestMethod(method)
    override fun getRequestMethod(): String = c.requestMethod
    override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
    override fun getRequestProperty(key: String): String? = c.getRequestProperty(key)
    override fun setDoOutput(dooutput: Boolean) = c.setDoOutput(dooutput)
    override fun setConnectTimeout(timeout: Int) = c.setConnectTimeout(timeout)
    override fun setReadTimeout(timeout: Int) = c.setReadTimeout(timeout)
    override fun getResponseCode() = c.responseCode
    override fun getInputStream(): InputStream = c.inputStream
    override fun getErrorStream(): InputStream? = c.errorStream
    override fun getURL(): URL = c.url
    override fun connect() = c.connect()
    override fun disconnect() = c.disconnect()
    override fun usingProxy() = c.usingProxy()
    override fun getCipherSuite(): String = c.cipherSuite
    override fun getLocalCertificates(): Array<Certificate>? = c.localCertificates
    override fun getServerCertificates(): Array<Certificate> = c.serverCertificates
}

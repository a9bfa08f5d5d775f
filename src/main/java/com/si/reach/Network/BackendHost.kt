package com.si.reach.Network

/**
 * The one setting that points every host the code names at another server: the system property
 * "reach.backend" (for example http://127.0.0.1:8080) replaces the scheme and host of each URL.
 * Unset, the code's URLs stay as they are.
 */
object BackendHost {
    @JvmStatic
    fun url(url: String): String =
        System.getProperty("reach.backend")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    /** The search index's host (host:port, spoken to over HTTPS) when "reach.search" is set. */
    @JvmStatic
    fun searchHost(): String? = System.getProperty("reach.search")
}

package com.brireno.common.util

/**
 * Settings of the library. debug picks the test servers; H5_URL is the host of the H5 pages
 * (no trailing slash). The system property "dsclient.server" (the one setting) points H5_URL at
 * that server's "web" path instead.
 */
object Constants {

    var debug = false

    private val SERVER: String? = System.getProperty("dsclient.server")?.takeIf { it.isNotEmpty() }
        ?.let { if (it.endsWith("/")) it else "$it/" }

    val H5_URL: String get() = SERVER?.plus("web")
        ?: if (debug) "https://fat-app.example" else "https://app.example"
}

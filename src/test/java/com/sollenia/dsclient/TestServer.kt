package com.sollenia.dsclient

import stubs.server.StandInServer

/**
 * Starts the local stand-in server once per JVM and points the app's one setting at it.
 * Call before the Application is created (Robolectric creates it before each test method).
 */
object TestServer {
    fun start(): String {
        val base = System.getProperty("dsclient.server") ?: StandInServer.start()
        System.setProperty("dsclient.server", base)
        return base
    }
}

package com.sollenia.dsclient

import android.os.Looper
import com.sollenia.dsclient.lib.network.NetMgr
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Screens of earlier tests stay alive in the JVM, and their HTTP calls may still be on their way when the next test
 * starts; some retry without end while their session lives (a 401 → token refresh → the same call again). Their
 * answers reach the main looper of the next test and write process-wide caches after its sign-in reset them: a
 * unite token the reset server no longer knows, then 401s and a refresh that fails, and the new screen loads
 * nothing. [settle] ends those sessions on the server (a reset), then waits until no call of the app is in flight
 * and their callbacks have run (at most [timeoutMs]). TestSession.reset calls it before each sign-in.
 */
object AppQuiet {

    private fun callsInFlight(): Int {
        // enqueued calls run on OkHttp's threads, which carry the call's address while they run
        val async = Thread.getAllStackTraces().keys.count { it.name.startsWith("OkHttp http") }
        // the RxJava adapter runs its calls synchronously on RxJava's threads; their clients count them
        @Suppress("UNCHECKED_CAST")
        val clients = NetMgr::class.java.getDeclaredField("clientMap").apply { isAccessible = true }
            .get(NetMgr) as Map<String, OkHttpClient>
        val sync = synchronized(clients) { clients.values.toList() }.sumOf { it.dispatcher().runningCallsCount() }
        return async + sync
    }

    fun settle(timeoutMs: Long = 10_000, endSessions: Boolean = true) {
        if (endSessions) StandInServer.reset()
        var quiet = 0
        repeat((timeoutMs / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (callsInFlight() == 0) quiet + 1 else 0
            if (quiet >= 3) return
            Thread.sleep(20)
        }
    }
}

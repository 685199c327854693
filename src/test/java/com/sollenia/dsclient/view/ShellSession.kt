package com.sollenia.dsclient.view

import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache

/**
 * The state the shell starts from in these tests: the privacy agreement accepted and an owner logged in by SMS code
 * on the stand-in server, stored as the login screen stores it (cloudSessionId, cloudUserId, refreshToken).
 */
object ShellSession {

    const val OWNER_PHONE = "13900000001"

    fun loggedIn(phone: String = OWNER_PHONE) {
        TestSession.reset()
        MemCache.showPopType = 0
        MemCache.showAdPopType = 0
        TestSession.store(TestSession.signIn(phone))
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)
}

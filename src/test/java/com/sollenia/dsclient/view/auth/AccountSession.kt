package com.sollenia.dsclient.view.auth

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Start states of the account tests: a fresh install (the server's data file, empty prefs), the privacy
 * agreement accepted, or an owner logged in by SMS code on the stand-in server and stored as the login
 * screen stores it (cloudSessionId, cloudUserId, refreshToken, mine_phone).
 */
object AccountSession {

    const val OWNER_PHONE = "13900000001"

    /** A fresh install: prefs and caches empty, the server back to its data file. */
    fun fresh() {
        TestSession.reset(agreed = false)
        MemCache.currentPageName = ""
        MemCache.splashLoginDialogAgreement = false
    }

    /** A fresh install whose user has accepted the privacy agreement. */
    fun agreed() {
        fresh()
        PrefsNewUtils.getInstance().put("SPLASH_LOGIN_DIAOG_AGREENMENT", true)
        MemCache.splashLoginDialogAgreement = true
    }

    /** The agreement accepted and [phone] logged in. */
    fun loggedIn(phone: String = OWNER_PHONE) {
        agreed()
        TestSession.store(TestSession.signIn(phone, loginType = ""), phone)
    }

    /** A head/body call to the stand-in server's HOST_API gateway, with [session] (by default the stored one) in its head. */
    fun post(path: String, body: JsonObject, session: String = PrefsUtils.getInstance().getString("cloudSessionId")): JsonObject =
        TestSession.host(path, body, session, PrefsUtils.getInstance().getString("cloudUserId"))

    /** The screen [splash] opens next: once the launch ad the server has (if any) has counted down. */
    fun nextAfterSplash(splash: Activity): Intent {
        var next: Intent? = null
        waitUntil("the splash goes on") {
            next = shadowOf(splash).nextStartedActivity
            if (next == null) ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            next != null
        }
        return next!!
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)
}

package com.sollenia.dsclient.view.auth

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Start states of the account tests: a fresh install (the server's data file, empty prefs), the privacy
 * agreement accepted, or an owner logged in by SMS code on the stand-in server and stored as the login
 * screen stores it (cloudSessionId, cloudUserId, refreshToken, mine_phone).
 */
object AccountSession {

    const val OWNER_PHONE = "13900000001"

    /** A fresh install: prefs and caches empty, the server back to its data file. */
    fun fresh() {
        StandInServer.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        MemCache.clearAllMemCache()
        MemCache.currentPageName = ""
        MemCache.splashLoginDialogAgreement = false
        WanApp.mWxApi = null
        // The tap guard keeps the time of the last tap in a static; a new test's clock starts again.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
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
        post("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", phone) })
        val login = post("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("randomCode", StandInServer.lastSmsCode(phone))
            addProperty("loginType", "")
        })
        val head = login.getAsJsonObject("head")
        PrefsUtils.getInstance().putString("cloudSessionId", head.get("cloudSessionId").asString)
        PrefsUtils.getInstance().putString("cloudUserId", head.get("cloudUserId").asString)
        PrefsUtils.getInstance().putString("refreshToken", login.getAsJsonObject("body").get("refreshToken").asString)
        PrefsUtils.getInstance().putString("mine_phone", phone)
    }

    /** A head/body call to the stand-in server's HOST_API gateway, with [session] (by default the stored one) in its head. */
    fun post(path: String, body: JsonObject, session: String = PrefsUtils.getInstance().getString("cloudSessionId")): JsonObject {
        val c = URL(TestServer.start() + "host/" + path).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val envelope = JsonObject().apply {
                add("head", JsonObject().apply {
                    addProperty("transactionId", "test")
                    addProperty("channelCode", "2")
                    addProperty("cloudSessionId", session)
                    addProperty("cloudUserId", PrefsUtils.getInstance().getString("cloudUserId"))
                })
                add("body", body)
            }
            c.outputStream.use { it.write(envelope.toString().toByteArray(Charsets.UTF_8)) }
            return JsonParser.parseString(c.inputStream.reader(Charsets.UTF_8).readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        repeat((timeoutMs / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for: $what", done())
    }
}

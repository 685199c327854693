package com.sollenia.dsclient.view

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
 * The state the shell starts from in these tests: the privacy agreement accepted and an owner logged in by SMS code
 * on the stand-in server, stored as the login screen stores it (cloudSessionId, cloudUserId, refreshToken).
 */
object ShellSession {

    const val OWNER_PHONE = "13900000001"

    fun loggedIn(phone: String = OWNER_PHONE) {
        StandInServer.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        MemCache.clearAllMemCache()
        MemCache.showPopType = 0
        MemCache.showAdPopType = 0
        WanApp.mWxApi = null
        PrefsNewUtils.getInstance().put("SPLASH_LOGIN_DIAOG_AGREENMENT", true)

        post("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", phone) })
        val code = StandInServer.lastSmsCode(phone)
        val login = post("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("randomCode", code)
            addProperty("loginType", "1")
        })
        val head = login.getAsJsonObject("head")
        PrefsUtils.getInstance().putString("cloudSessionId", head.get("cloudSessionId").asString)
        PrefsUtils.getInstance().putString("cloudUserId", head.get("cloudUserId").asString)
        PrefsUtils.getInstance().putString("refreshToken", login.getAsJsonObject("body").get("refreshToken").asString)
    }

    private fun post(path: String, body: JsonObject): JsonObject {
        val c = URL(TestServer.start() + "host/" + path).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val envelope = JsonObject().apply {
                add("head", JsonObject().apply { addProperty("transactionId", "test"); addProperty("channelCode", "2") })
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
        // counted in real sleeps: the app's clock is Robolectric's and stands still while idling
        repeat((timeoutMs / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for: $what", done())
    }
}

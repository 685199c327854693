package com.sollenia.dsclient.view.home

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
import java.util.concurrent.Executors

/**
 * The state the home tab's tests start from: privacy accepted and an owner logged in by SMS code on
 * the stand-in server, stored as the login screen stores it (cloudSessionId, cloudUserId,
 * refreshToken, mine_phone).
 */
object HomeSession {

    const val PHONE = "13900000001"
    var session = ""

    fun loggedIn(phone: String = PHONE) {
        StandInServer.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        MemCache.clearAllMemCache()
        WanApp.mWxApi = null
        PrefsNewUtils.getInstance().put("SPLASH_LOGIN_DIAOG_AGREENMENT", true)
        NewFourHomeFragment.showUpdateVersionDialogCount = 0

        post("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", phone) })
        val login = post("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("randomCode", StandInServer.lastSmsCode(phone))
            addProperty("loginType", "1")
        })
        val head = login.getAsJsonObject("head")
        session = head.get("cloudSessionId").asString
        PrefsUtils.getInstance().putString("cloudSessionId", session)
        PrefsUtils.getInstance().putString("cloudUserId", head.get("cloudUserId").asString)
        PrefsUtils.getInstance().putString("refreshToken", login.getAsJsonObject("body").get("refreshToken").asString)
        PrefsUtils.getInstance().putString("mine_phone", phone)
    }

    /** Logs [phone] in on the server only (nothing stored on the device); returns its session. */
    fun serverLogin(phone: String): String {
        val saved = session
        post("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", phone) })
        val login = post("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("randomCode", StandInServer.lastSmsCode(phone))
            addProperty("loginType", "1")
        })
        session = saved
        return login.getAsJsonObject("head").get("cloudSessionId").asString
    }

    /** A unite-gateway call ({code,msg,data}) as the user of [cloudSessionId]; returns its data. */
    fun unite(cloudSessionId: String, path: String, body: JsonObject): JsonObject {
        val token = call("unite/unite-auth/token/mshToUnite", JsonObject().apply { addProperty("cloudSessionId", cloudSessionId) }, null)
            .getAsJsonObject("data").get("accessToken").asString
        val answer = call(path, body, token)
        assertTrue("$path: $answer", answer.get("code").asInt == 200)
        return answer
    }

    private fun call(path: String, body: JsonObject, token: String?): JsonObject {
        val c = URL(TestServer.start() + path).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            if (token != null) c.setRequestProperty("brireno-unite-auth", token)
            c.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            return JsonParser.parseString(c.inputStream.reader(Charsets.UTF_8).readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }

    /** A head/body call to the stand-in server as the logged-in user. */
    fun post(path: String, body: JsonObject): JsonObject {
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
                })
                add("body", body)
            }
            c.outputStream.use { it.write(envelope.toString().toByteArray(Charsets.UTF_8)) }
            return JsonParser.parseString(c.inputStream.reader(Charsets.UTF_8).readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }

    /** The server's unread message count for the logged-in user. */
    fun unreadMessages(): Int =
        post("message/doQueryUserMsgNum", JsonObject()).getAsJsonObject("body").get("unReadNum").asInt

    /** Runs [block] off the main thread (Room refuses queries on it) and returns its value. */
    fun <T> offMain(block: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try {
            return pool.submit(block).get()
        } finally {
            pool.shutdown()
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

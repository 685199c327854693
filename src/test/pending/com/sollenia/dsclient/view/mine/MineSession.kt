package com.sollenia.dsclient.view.mine

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.util.BtnTimeUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The state the Mine tab's tests start from: privacy accepted, an owner (张三, 13900000001) logged in by SMS code on
 * the stand-in server with his identity verified and house 4001 (示例花园 1栋1单元101) bound, stored as the app stores
 * it (cloudSessionId, cloudUserId, refreshToken, mine_phone, and the unite token the app saves after fetching it).
 */
object MineSession {

    const val PHONE = "13900000001"
    const val NICKNAME = "用户0001"
    const val ACTIVITY_ID = "7001"

    var session = ""
    var uniteToken = ""

    private val http = OkHttpClient()
    private val json = MediaType.parse("application/json;charset=UTF-8")

    fun loggedIn() {
        StandInServer.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        MemCache.clearAllMemCache()
        MemCache.showPopType = 0
        MemCache.showAdPopType = 0
        WanApp.mWxApi = null
        PrefsNewUtils.getInstance().put("SPLASH_LOGIN_DIAOG_AGREENMENT", true)
        // a tap in an earlier test must not count as a double tap of this one (the app's clock restarts per test)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        BtnTimeUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

        val base = TestServer.start()
        host("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", PHONE) })
        val login = host("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", PHONE)
            addProperty("randomCode", StandInServer.lastSmsCode(PHONE))
            addProperty("loginType", "1")
        })
        val head = login.getAsJsonObject("head")
        session = head.get("cloudSessionId").asString
        val token = post(base + "unite/unite-auth/token/mshToUnite?cloudSessionId=$session&sourceType=app&userType=user", "{}")
            .getAsJsonObject("data")
        uniteToken = token.get("accessToken").asString
        unite("c-unite/unite-data/data/users/checkUserInfo", """{"userName":"张三","idNumber":"110101199001011234","cardType":"1"}""")
        unite("c-unite/unite-data/houseUser/doBindUserHouseCheck", """{"houseId":"4001","role":"1"}""")

        PrefsUtils.getInstance().putString("cloudSessionId", session)
        PrefsUtils.getInstance().putString("cloudUserId", head.get("cloudUserId").asString)
        PrefsUtils.getInstance().putString("refreshToken", login.getAsJsonObject("body").get("refreshToken").asString)
        PrefsUtils.getInstance().putString("mine_phone", PHONE)
        app.getSharedPreferences(app.packageName + "_new_preference", Context.MODE_PRIVATE).edit()
            .putString("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", token.toString()).commit()
    }

    /** A head/body call to the stand-in server as the logged-in user. */
    fun host(path: String, body: JsonObject): JsonObject {
        val envelope = JsonObject().apply {
            add("head", JsonObject().apply {
                addProperty("transactionId", "test")
                addProperty("channelCode", "2")
                addProperty("cloudSessionId", session)
            })
            add("body", body)
        }
        return post(TestServer.start() + "host/" + path, envelope.toString())
    }

    /** A call to the unified services as the logged-in user. */
    fun unite(path: String, body: String): JsonObject = post(TestServer.start() + path, body, uniteToken)

    private fun post(url: String, body: String, token: String? = null): JsonObject {
        val request = Request.Builder().url(url).post(RequestBody.create(json, body))
        if (token != null) request.header("brireno-unite-auth", token)
        http.newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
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

    /** Lays a list out at phone size, so its rows exist as views. */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1))
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

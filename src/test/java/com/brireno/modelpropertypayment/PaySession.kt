package com.brireno.modelpropertypayment

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import androidx.recyclerview.widget.RecyclerView
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity
import com.brireno.modelpropertypayment.ui.adapter.PropertyPaymentAdapter
import org.robolectric.Robolectric

/**
 * The state the payment screens start from: an owner of the seed data has signed in with an SMS
 * code, has the unite token the app keeps, has verified the identity and bound a house, all
 * through the stand-in server, and the app's preferences hold the ids and token the way the app
 * stores them. 张三 owns house 4001 (示例花园, with unpaid bills); 李四 owns 4007 (no bills).
 */
object PaySession {
    const val PROJECT_ID = "1001"
    const val HOUSE_ID = "4001"
    const val SETTLED_HOUSE_ID = "4007"

    private val http = OkHttpClient()
    private val json = MediaType.parse("application/json;charset=UTF-8")

    fun signIn() = signIn("13900000001", "张三", "110101199001011234", HOUSE_ID)

    fun signInSettled() = signIn("13900000002", "李四", "110101198502023456", SETTLED_HOUSE_ID)

    private fun signIn(phone: String, name: String, idNumber: String, houseId: String) {
        StandInServer.reset()
        val base = System.getProperty("dsclient.server")!!
        post(base + "host/uam/doAddUserSendLoginRandomCode", """{"head":{"channelCode":"2"},"body":{"phone":"$phone"}}""")
        val code = StandInServer.lastSmsCode(phone)
        val login = post(base + "host/uam/doUserLoginByRandomCode",
            """{"head":{"channelCode":"2"},"body":{"randomCode":"$code","phone":"$phone","loginType":""}}""")
        val head = login.getAsJsonObject("head")
        val sessionId = head.get("cloudSessionId").asString
        val userId = head.get("cloudUserId").asString
        val token = post(base + "unite/unite-auth/token/mshToUnite?cloudSessionId=$sessionId&sourceType=app&userType=user", "{}")
            .getAsJsonObject("data")
        val access = token.get("accessToken").asString
        post(base + "c-unite/unite-data/data/users/checkUserInfo",
            """{"userName":"$name","idNumber":"$idNumber","cardType":"1"}""", access)
        post(base + "c-unite/unite-data/houseUser/doBindUserHouseCheck", """{"houseId":"$houseId","role":"1"}""", access)

        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences(app.packageName + "_preference", Context.MODE_PRIVATE).edit()
            .putString("cloudSessionId", sessionId).putString("cloudUserId", userId).commit()
        app.getSharedPreferences(app.packageName + "_new_preference", Context.MODE_PRIVATE).edit()
            .putString("APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO", token.toString()).commit()
    }

    /**
     * The user's way in: the house list (the unified fee entry), which also sets up the module's
     * preferences and state pages for the screens it opens. Returns once the houses are listed.
     */
    fun openHouseList(): PropertyPaymentActivity {
        val activity = Robolectric.buildActivity(PropertyPaymentActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_my_house).adapter as PropertyPaymentAdapter
        idleUntil { adapter.data.isNotEmpty() }
        return activity
    }

    private fun post(url: String, body: String, token: String? = null): JsonObject {
        val request = Request.Builder().url(url).post(RequestBody.create(json, body))
        if (token != null) request.header("brireno-unite-auth", token)
        http.newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    /**
     * Runs the main looper until done() holds (the answers of the server arrive on other threads).
     */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            Thread.sleep(20)
        }
    }
}

package com.sollenia.dsclient

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.pelnolio.manager.BinderManager
import com.pelnolio.manager.smartdoor.SmartDoorManager
import com.sollenia.dsclient.helper.security.EncryptInterceptor
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.LiveDataBus
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.ShortcutManagerUtils
import com.sollenia.dsclient.model.data.RequestBean.Head
import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.pushchanel.ReceicePushMessageOpenActivityUtils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.home.NewFourHomeFragment
import com.sollenia.dsclient.view.splash.SplashLoginDialogActivity
import com.sollenia.dsclient.view.util.MapUtils
import com.sollenia.dsclient.view.util.BtnTimeUtils
import com.xf.uniappsdklibs.smartlogic.ISmartDoorBinder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the session helpers (ShellSession, HomeSession, MineSession, ServiceSession, HouseSession, AccountSession,
 * PaySession) share: a known start (the stand-in server back to its data file, no stored session), the SMS-code
 * sign-in on the stand-in server, the session stored as the login screen stores it, and the wait for async work.
 */
object TestSession {

    /** A head/body sign-in: the ids the server put in the head and the refresh token of the body. */
    class Login(val sessionId: String, val userId: String, val refreshToken: String)

    /** Where the app keeps its session (PrefsUtils' file) and its unite token (PrefsNewUtils' file). */
    private val SESSION_KEYS = listOf("cloudSessionId", "cloudUserId", "refreshToken", "mine_phone")
    private const val UNITE_TOKEN_KEY = "APP_SCHEDULED_TIMER_TASK_REFRESH_TOKEN_SERVICE_EVENT_SAVE_TOKEN_STRING_INFO"

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The app's process-wide state as a fresh process has it. Robolectric makes a new Application for every test but
     * keeps the statics of the classes it loaded, so screens of earlier tests stay subscribed to the buses, listed as
     * running and remembered in the caches; TestWanApp calls this before the Application's own onCreate.
     */
    fun freshProcess(app: Application) {
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        MemCache.clearAllMemCache()
        MemCache.currentPageName = ""
        MemCache.netWorkCheckName = ""
        MemCache.showRenewType = 0
        MemCache.splashLoginDialogAgreement = false
        WanApp.mWxApi = null
        WanApp.activityList.clear()
        NewFourHomeFragment.showUpdateVersionDialogCount = 0
        ReceicePushMessageOpenActivityUtils.umParamsMap.clear()
        EncryptInterceptor.ENABLE_ENCRYPT = true
        EncryptInterceptor.cachedPublicKey = null
        EncryptInterceptor.cachedKeyId = null
        MainActivity.mExitNext = 0
        BrowerActivity.stopCarwebOrder = ""
        BrowerActivity.stopCarPayType = ""
        // singletons made with an earlier test's context or holding its events: made again on first use
        for ((cls, field) in listOf(AppDatabase::class.java to "dbInstance", MapUtils::class.java to "instance",
                ShortcutManagerUtils::class.java to "INSTANCE", LiveDataBus::class.java to "instance",
                SplashLoginDialogActivity::class.java to "instance",
                // a new bus each: the screens of earlier tests keep the old one
                RxBus::class.java to "defaultInstance", EventBus::class.java to "defaultInstance")) {
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // the mini-app host's listeners: each start of the uni-MP SDK adds its listener again, and one release would
        // reach every earlier test's copy
        fun field(o: Any?, name: String): Any? = o?.javaClass?.getDeclaredField(name)?.apply { isAccessible = true }?.get(o)
        val manager = SmartDoorManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.get(null)
        (field(manager, "iSmartDoorResponseCallBacks") as MutableList<*>?)?.clear()
        val binder = BinderManager.getInstance().queryBinder(ISmartDoorBinder::class.java.simpleName)
        (field(field(binder, "smartPackage"), "iSmartDoorCallBackList") as MutableList<*>?)?.clear()
        // the tap guards keep the last tap's time in a static; a new test's clock starts again
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        BtnTimeUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * A known start for a test class: the stand-in server's state is its data file's again and the app holds no
     * session (the ids, refresh token, phone and unite token it stores are gone); [agreed] sets the privacy
     * agreement as accepted.
     */
    fun reset(agreed: Boolean = true) {
        AppQuiet.settle()
        PrefsUtils.init(app)
        PrefsNewUtils.getInstance().init(app)
        app.getSharedPreferences(app.packageName + "_preference", Context.MODE_PRIVATE).edit()
            .apply { SESSION_KEYS.forEach { remove(it) } }.commit()
        app.getSharedPreferences(app.packageName + "_new_preference", Context.MODE_PRIVATE).edit()
            .remove(UNITE_TOKEN_KEY).commit()
        MemCache.clearAllMemCache()
        WanApp.mWxApi = null
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        BtnTimeUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        if (agreed) PrefsNewUtils.getInstance().put("SPLASH_LOGIN_DIAOG_AGREENMENT", true)
    }

    /** [phone] asks for an SMS code and logs in with it on the stand-in server (nothing stored on the device). */
    fun signIn(phone: String, loginType: String = "1"): Login {
        host("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", phone) }, "")
        val answer = host("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("randomCode", StandInServer.lastSmsCode(phone))
            addProperty("loginType", loginType)
        }, "")
        val head = answer.getAsJsonObject("head")
        return Login(head.get("cloudSessionId").asString, head.get("cloudUserId").asString,
            answer.getAsJsonObject("body").get("refreshToken").asString)
    }

    /** Stores [login] as the login screen stores it (with the phone when given), the pay head too. */
    fun store(login: Login, phone: String? = null) {
        PrefsUtils.getInstance().putString("cloudSessionId", login.sessionId)
        PrefsUtils.getInstance().putString("cloudUserId", login.userId)
        PrefsUtils.getInstance().putString("refreshToken", login.refreshToken)
        if (phone != null) PrefsUtils.getInstance().putString("mine_phone", phone)
        MemCache.userPayHead = Head(cloudSessionId = login.sessionId, cloudUserId = login.userId)
    }

    /** The unite token for [sessionId] as the app's gate fetches it (mshToUnite): {accessToken, refreshToken, ...}. */
    fun uniteToken(sessionId: String): JsonObject =
        post(TestServer.start() + "unite/unite-auth/token/mshToUnite?cloudSessionId=$sessionId&sourceType=app&userType=user", "{}")
            .getAsJsonObject("data")

    /** Keeps [token] where the app keeps the unite token it fetched. */
    fun storeUniteToken(token: JsonObject) {
        app.getSharedPreferences(app.packageName + "_new_preference", Context.MODE_PRIVATE).edit()
            .putString(UNITE_TOKEN_KEY, token.toString()).commit()
    }

    /** A head/body call to the HOST_API gateway with [sessionId] (and [userId] when given) in its head. */
    fun host(path: String, body: JsonObject, sessionId: String, userId: String? = null): JsonObject {
        val envelope = JsonObject().apply {
            add("head", JsonObject().apply {
                addProperty("transactionId", "test")
                addProperty("channelCode", "2")
                addProperty("cloudSessionId", sessionId)
                if (userId != null) addProperty("cloudUserId", userId)
            })
            add("body", body)
        }
        return post(TestServer.start() + "host/" + path, envelope.toString())
    }

    /** A JSON POST to [url] of the stand-in server, with the unite [token] when given; the JSON answer (of any status). */
    fun post(url: String, body: String, token: String? = null): JsonObject {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            if (token != null) c.setRequestProperty("brireno-unite-auth", token)
            c.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            val answer = if (c.responseCode >= 400) c.errorStream else c.inputStream
            return JsonParser.parseString(answer.reader(Charsets.UTF_8).readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }

    /**
     * Whether a subscriber of [owner] listens on the app's RxBus yet. Screens subscribe with subscribeOn(io), so their
     * subscription lands on another thread some time after onCreate; an event posted before it is lost to them.
     * Follows each subscriber's chain of observers down to the lambda that gets the events.
     */
    fun listensOnRxBus(owner: Class<*>): Boolean {
        fun field(o: Any, name: String): Any? {
            var c: Class<*>? = o.javaClass
            while (c != null) {
                c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(o) }
                c = c.superclass
            }
            return null
        }
        var subject = field(RxBus.getDefault(), "bus")!!
        field(subject, "actual")?.let { subject = it }
        val subscribers = (field(subject, "subscribers") as java.util.concurrent.atomic.AtomicReference<*>).get() as Array<*>
        return subscribers.any { first ->
            var o: Any? = first
            var found = false
            while (o != null && !found) {
                val onNext = field(o, "onNext")
                if (onNext != null) found = onNext.javaClass.name.startsWith(owner.name)
                o = field(o, "downstream")
            }
            found
        }
    }

    /**
     * Whether the app showed a toast reading [text] in this test. Not only the latest one: under load one idle of
     * the looper delivers several answers, and a later toast can cover the awaited one.
     */
    fun toastShown(text: String): Boolean = ShadowToast.showedToast(text)

    /** How long a wait may take by default: CI machines are slower than this one. */
    const val TIMEOUT_MS = 30_000L

    /**
     * Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs] with
     * [what] and [detail]. Counted in real sleeps: the app's clock is Robolectric's and stands still while idling.
     */
    fun idleUntil(what: String, timeoutMs: Long = TIMEOUT_MS, detail: () -> String = { "" }, done: () -> Boolean) {
        repeat((timeoutMs / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val toast = "${ShadowToast.shownToastCount()} toasts, the latest: ${ShadowToast.getTextOfLatestToast()}; " +
            "the server's last answers: ${StandInServer.recentAnswers()}"
        assertTrue("timed out waiting for: $what${detail().let { if (it.isEmpty()) "" else "; $it" }}; $toast", done())
    }
}

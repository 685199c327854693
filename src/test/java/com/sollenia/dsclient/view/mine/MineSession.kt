package com.sollenia.dsclient.view.mine

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.set.SetActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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

    fun loggedIn() {
        TestSession.reset()
        MemCache.showPopType = 0
        MemCache.showAdPopType = 0

        val login = TestSession.signIn(PHONE)
        session = login.sessionId
        val token = TestSession.uniteToken(session)
        uniteToken = token.get("accessToken").asString
        unite("c-unite/unite-data/data/users/checkUserInfo", """{"userName":"张三","idNumber":"110101199001011234","cardType":"1"}""")
        unite("c-unite/unite-data/houseUser/doBindUserHouseCheck", """{"houseId":"4001","role":"1"}""")

        TestSession.store(login, PHONE)
        TestSession.storeUniteToken(token)
    }

    /** A head/body call to the stand-in server as the logged-in user. */
    fun host(path: String, body: JsonObject): JsonObject = TestSession.host(path, body, session)

    /** A call to the unified services as the logged-in user. */
    fun unite(path: String, body: String): JsonObject = TestSession.post(TestServer.start() + path, body, uniteToken)

    /** The shell as the app starts it, on its Mine tab. */
    fun mineTab(): NewMineFragment = openMineTab().second

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)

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

    /** The signed-in shell as the app opens it, on its Mine tab (a frame passed: the bindings attach their click listeners). */
    fun openMineTab(): Pair<MainActivity, NewMineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.mBinding.itemFour.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return main to main.supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().first()
    }

    /** The Intent by which [from] (a screen or the Application) opens [cls], once it has (what it opened before is passed over). */
    fun opened(from: ContextWrapper, cls: Class<out Activity>): Intent {
        var next: Intent? = null
        waitUntil("${cls.simpleName} opened") {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            next != null
        }
        return next!!
    }

    /** Mine, once it has loaded the user (the settings screen shows it) → the settings icon: the settings screen it opens, a frame passed. */
    fun openSettings(): SetActivity {
        val (main, mine) = openMineTab()
        waitUntil("the Mine tab's user") { MemCache.userInfo != null }
        mine.mBinding.ivMineSetup.performClick()
        return Robolectric.buildActivity(SetActivity::class.java, opened(main, SetActivity::class.java)).setup().get()
            .also { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
    }
}

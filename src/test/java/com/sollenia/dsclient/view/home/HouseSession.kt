package com.sollenia.dsclient.view.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Start state of the identity / house / member tests: privacy accepted and a user logged
 * in by SMS code on the stand-in server, stored as the login screen stores it (cloudSessionId,
 * cloudUserId, refreshToken, mine_phone). NEW_USER has no identity and no house; OWNER is 张三, who
 * owns rooms 4001/4002 of 示例花园.
 */
object HouseSession {

    const val NEW_USER = "13900000009"
    const val OWNER = "13900000001"
    const val OWNER_ID = "110101199001011234"
    /** 李四's ID number: rooms 4003 and 4007 are in that name and nobody has bound them yet. */
    const val LISI_ID = "110101198502023456"
    /** An ID number no owner record and no account holds. */
    const val FREE_ID = "110101200001015678"

    fun loggedIn(phone: String) {
        TestSession.reset()
        MemCache.splashLoginDialogAgreement = true
        TestSession.store(TestSession.signIn(phone), phone)
    }

    /** Logs [phone] in on the server; returns (cloudSessionId, cloudUserId, refreshToken). */
    fun login(phone: String): Triple<String, String, String> =
        TestSession.signIn(phone).let { Triple(it.sessionId, it.userId, it.refreshToken) }

    /** A head/body call to the stand-in server's HOST_API gateway as [session] (the stored one by default). */
    fun post(path: String, body: JsonObject, session: String = PrefsUtils.getInstance().getString("cloudSessionId")): JsonObject =
        TestSession.host(path, body, session)

    /** A unite-gateway call ({code,msg,data}) as the user of [cloudSessionId]; fails unless code 200. */
    fun unite(path: String, body: JsonObject, cloudSessionId: String = PrefsUtils.getInstance().getString("cloudSessionId")): JsonObject {
        val token = TestSession.uniteToken(cloudSessionId).get("accessToken").asString
        val answer = TestSession.post(TestServer.start() + path, body.toString(), token)
        assertTrue("$path: $answer", answer.get("code").asInt == 200)
        return answer
    }

    /** The user of [session] verifies as [name] with ID card [idNumber], as the identity screen sends it. */
    fun verify(name: String, idNumber: String, session: String = PrefsUtils.getInstance().getString("cloudSessionId")) {
        unite("c-unite/unite-data/data/users/checkUserInfo", JsonObject().apply {
            addProperty("cardType", "1"); addProperty("idNumber", idNumber); addProperty("userName", name); addProperty("partnerId", "2")
        }, session)
    }

    /** The user of [session] (the logged-in one by default) binds [houseIds] in their name, as SelectHouseActivity sends it. */
    fun bindInName(vararg houseIds: String, session: String = PrefsUtils.getInstance().getString("cloudSessionId")) {
        unite("c-unite/unite-data/houseUser/doBindMainUserHouse", JsonObject().apply {
            add("houseIds", com.google.gson.JsonArray().apply { houseIds.forEach { add(it) } })
        }, session)
    }

    /** The houses the server holds for the logged-in user (houseId → status, "2" bound, "1" pending). */
    fun houses(session: String = PrefsUtils.getInstance().getString("cloudSessionId")): Map<String, String> {
        // a user with no house gets a body without data
        val list = post("partner/doQueryHouseUserListV2", JsonObject(), session).getAsJsonObject("body")
            ?.getAsJsonArray("data") ?: com.google.gson.JsonArray()
        val out = linkedMapOf<String, String>()
        list.forEach { out[it.asJsonObject.get("houseId").asString] = it.asJsonObject.get("status").asString }
        return out
    }

    /** The logged-in user's houseUserId for [houseId] on the server. */
    fun houseUserId(houseId: String): String = post("partner/doQueryHouseUserListV2", JsonObject()).getAsJsonObject("body").getAsJsonArray("data")
        .map { it.asJsonObject }.first { it.get("houseId").asString == houseId }.get("houseUserId").asString

    /** The list row (child of a RecyclerView) under [root] that shows [part]; fails when none does. */
    fun row(root: View, part: String): View {
        var v: View? = findContaining(root, part) ?: throw AssertionError("no row shows \"$part\"")
        while (v != null && v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? View
        return v ?: throw AssertionError("\"$part\" is not in a list")
    }

    /** The houseId of the logged-in user's default house on the server. */
    fun defaultHouse(): String? = post("partner/doQueryHouseUserListV2", JsonObject()).getAsJsonObject("body").getAsJsonArray("data")
        .map { it.asJsonObject }.firstOrNull { it.get("isDefault").asString == "Y" }?.get("houseId")?.asString

    /** Opens [cls] as the app does, with [extras] on its Intent. */
    fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), cls).apply(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The user's way to the 实名认证 row: the signed-in shell, Mine tab → settings icon → ll_id_card_layout; returns the
     * screen the row opens, which must be [cls] (the identity screen when unverified, the real-name info when verified).
     */
    fun <T : Activity> fromSettings(cls: Class<T>, verified: Boolean): T {
        val (main, mine) = com.sollenia.dsclient.view.mine.MineSession.openMineTab()
        // the tab's identity check (userInformationBindFlag) has answered
        waitUntil("identity known") { MemCache.mainTipHasUserInfo == !verified }
        mine.mBinding.ivMineSetup.performClick()
        val set = Robolectric.buildActivity(com.sollenia.dsclient.view.set.SetActivity::class.java,
            com.sollenia.dsclient.view.mine.MineSession.opened(main, com.sollenia.dsclient.view.set.SetActivity::class.java)).setup().get()
        later()
        set.findViewById<View>(com.sollenia.dsclient.R.id.ll_id_card_layout).performClick()
        return next(set, cls)
    }

    /** Waits for the screen [from] starts next, checks it is a [cls] and opens it from that Intent as the app does. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil("a ${cls.simpleName} started") { intent = intent ?: shadowOf(from).nextStartedActivity; intent != null }
        org.junit.Assert.assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)

    /** Lets the app's double-tap guard (DoubleUtils, on the looper's clock) pass the next tap. */
    fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /** The first view under [root] showing exactly [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root is TextView && root.text?.toString()?.trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first TextView under [root] whose text contains [part]. */
    fun findContaining(root: View, part: String): TextView? {
        if (root is TextView && root.text?.contains(part) == true) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findContaining(root.getChildAt(i), part)?.let { return it }
        return null
    }

    /** Taps the view showing [text], or the nearest clickable parent of it. */
    fun tap(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

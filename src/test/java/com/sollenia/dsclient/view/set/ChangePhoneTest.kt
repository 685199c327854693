package com.sollenia.dsclient.view.set

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.view.mine.MineSession
import com.sollenia.dsclient.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/** Settings → my phone → change phone (code, checks) → success → log in again. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {

    init {
        TestServer.start()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Differs from MineSession.PHONE; after the change the same cloudUserId must log in with it.
     */
    private val newPhone = "13900000055"

    @Before
    fun setUp() {
        MineSession.loggedIn()
        // Gson maps the server's user reply onto UserInfo and stores it before any screen is
        // built.
        MemCache.userInfo = Gson().fromJson(MineSession.host("user/doQueryUser", JsonObject()), UserInfo::class.java)
    }

    private fun openChangePhone(): ChangePhoneActivity {
        val set = Robolectric.buildActivity(SetActivity::class.java, Intent(app, SetActivity::class.java)).setup().get()
        set.mBinding.llChangePhone.performClick()
        // The shadow records the Intent SetActivity started; the next screen is built from it, so
        // its extras carry over.
        val toMine = shadowOf(set).nextStartedActivity
        assertEquals(MyPhoneActivity::class.java.name, toMine.component!!.className)
        val myPhone = Robolectric.buildActivity(MyPhoneActivity::class.java, toMine).setup().get()
        // The masked form of MineSession.PHONE: first three and last four digits shown.
        assertEquals("139****0001", myPhone.mBinding.tvPhone.text.toString())
        myPhone.mBinding.tvChangePhone.performClick()
        val toChange = shadowOf(myPhone).nextStartedActivity
        assertEquals(ChangePhoneActivity::class.java.name, toChange.component!!.className)
        return Robolectric.buildActivity(ChangePhoneActivity::class.java, toChange).setup().get()
    }

    private fun getCode(change: ChangePhoneActivity) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the double-tap guard
        change.mBinding.tvGetCode.performClick()
    }

    @Test
    fun phoneChangeThenLogInAgain() {
        val change = openChangePhone()
        change.mBinding.etPhone.setText(newPhone)
        getCode(change)
        MineSession.waitUntil("code sent", 30_000) { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // the countdown's first tick (a timer thread, one second after the code was sent)
        MineSession.waitUntil("countdown shown", 30_000) { change.mBinding.tvGetCode.text.toString().endsWith("S后获取") }

        change.mBinding.etCode.setText(StandInServer.lastSmsCode(newPhone))
        change.mBinding.tvConfirmModifications.performClick()
        var next: Intent? = null
        // The Intent is captured inside the check, because nextStartedActivity hands each one out
        // once.
        MineSession.waitUntil("changed", 30_000) { shadowOf(change).nextStartedActivity?.also { next = it } != null }
        assertEquals(PhoneSuccessfullyChangedActivity::class.java.name, next!!.component!!.className)
        assertTrue(change.isFinishing)

        // the same account now logs in with the new phone
        val userId = PrefsUtils.getInstance().getString("cloudUserId")
        // Sends a login code to the new phone, then logs in with it as an ordinary user would.
        MineSession.host("uam/doAddUserSendLoginRandomCode", JsonObject().apply { addProperty("phone", newPhone) })
        val login = MineSession.host("uam/doUserLoginByRandomCode", JsonObject().apply {
            addProperty("phone", newPhone)
            addProperty("randomCode", StandInServer.lastSmsCode(newPhone))
            addProperty("loginType", "1")
        })
        // The login answers with the cloudUserId stored before, so the number moved to the
        // existing account.
        assertEquals(userId, login.getAsJsonObject("head").get("cloudUserId").asString)

        // the success page has cleared the session; its button starts again at the splash screen
        val done = Robolectric.buildActivity(PhoneSuccessfullyChangedActivity::class.java, next).setup().get()
        // The session id is emptied by the time the success page is set up.
        assertEquals("", PrefsUtils.getInstance().getString("cloudSessionId"))
        done.mBinding.btnExit.performClick()
        val splash = shadowOf(done).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // The splash Intent clears the task, so no earlier screen stays behind it.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun phoneAndCodeChecks() {
        val change = openChangePhone()
        // Confirming before any code was requested is refused first.
        change.mBinding.tvConfirmModifications.performClick()
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())

        getCode(change)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // Seven digits: present but not a valid phone.
        change.mBinding.etPhone.setText("1390000")
        getCode(change)
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())

        // the current phone: the server says it is the same, shown in a dialog
        change.mBinding.etPhone.setText("13900000001")
        // The current phone: the server refuses it and the screen shows a dialog, closed by its
        // confirm button.
        getCode(change)
        MineSession.waitUntil("same-phone dialog", 30_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()

        change.mBinding.etPhone.setText(newPhone)
        getCode(change)
        MineSession.waitUntil("code sent", 30_000) { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        change.mBinding.tvConfirmModifications.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // Guarantees a wrong code: 000000 unless that is the code issued, then 111111.
        change.mBinding.etCode.setText("000000".takeIf { it != StandInServer.lastSmsCode(newPhone) } ?: "111111")
        change.mBinding.tvConfirmModifications.performClick()
        MineSession.waitUntil("wrong code refused", 30_000) { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // No screen was started after the refusal.
        assertNull(shadowOf(change).nextStartedActivity)
        // The server still holds the old phone.
        assertEquals("13900000001", MineSession.host("user/doQueryUser", JsonObject()).getAsJsonObject("body").get("phone").asString)
    }
}

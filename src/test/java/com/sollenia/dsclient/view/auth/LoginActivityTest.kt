package com.sollenia.dsclient.view.auth

import android.view.View
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.splash.SplashActivity
import com.sollenia.dsclient.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * SMS login and WeChat login, on the login screen as the splash screen opens it (agreement accepted, no
 * session stored), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val phone = AccountSession.OWNER_PHONE

    init {
        TestServer.start()
    }

    @Before
    fun agreementAccepted() {
        // Clears prefs and caches and marks the agreement accepted in both PrefsNewUtils and
        // MemCache, so the splash goes on to the login screen.
        AccountSession.agreed()
    }

    @After
    fun stopCountdown() {
        // Runs after every test, so the resend countdown that sending a code starts does not keep
        // ticking into the next test.
        Utils.clearTimer()
    }

    private fun open(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AccountSession.nextAfterSplash(splash)
        // Fails early if the splash opens anything other than the login screen.
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    /** A tap a second after the last one (the screen drops taps that follow each other within 800 ms). */
    private fun tap(view: View) {
        // Robolectric's main looper is paused, so this moves its clock on one second, past the 800
        // ms guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Phone typed, agreement ticked, code requested and typed: the button is ready. */
    private fun enterPhoneAndCode(login: LoginActivity) {
        val b = login.mBinding
        b.appLoginActivityPhoneLlPhoneEdittext.setText(phone)
        tap(b.appLoginActivityAgreementLlCheckImageRl)
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        // The send answers on another thread; the code is only read once the success toast shows
        // that the server has made it.
        AccountSession.waitUntil("the SMS code is sent") { TestSession.toastShown("短信发送成功") }
        b.appLoginActivityCodeLlCodeEdittext.setText(StandInServer.lastSmsCode(phone))
        assertTrue(b.appLoginActivityLoginBtn.isEnabled)
    }

    @Test
    fun smsLoginStoresTheSessionAndOpensMain() {
        val login = open()
        enterPhoneAndCode(login)
        // The phone is already stored as mine_phone before the login tap.
        assertEquals(phone, PrefsUtils.getInstance().getString("mine_phone"))

        tap(login.mBinding.appLoginActivityLoginBtn)
        AccountSession.waitUntil("login") { login.isFinishing }

        assertTrue(TestSession.toastShown("登录成功"))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(PrefsUtils.getInstance().getString("cloudUserId").isNotEmpty())
        assertTrue(PrefsUtils.getInstance().getString("refreshToken").isNotEmpty())
        // the pay head the mini-app payments send is made from the login answer
        assertEquals(PrefsUtils.getInstance().getString("cloudSessionId"), MemCache.userPayHead?.cloudSessionId)
        // the stored session is one the server accepts
        val reply = AccountSession.post("uam/getUnionUserToken", JsonObject())
        // The test takes respCode 0 to mean that the server accepted the stored session.
        assertEquals(0, reply.getAsJsonObject("head").get("respCode").asInt)
    }

    @Test
    fun inputChecksAndResendCountdown() {
        val login = open()
        val b = login.mBinding

        b.appLoginActivityPhoneLlPhoneEdittext.setText(phone)
        // The agreement is checked first: a valid phone with the box unticked still gets the
        // agreement toast.
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        assertEquals("请先同意勾选底部的协议", toast())

        tap(b.appLoginActivityAgreementLlCheckImageRl)
        b.appLoginActivityPhoneLlPhoneEdittext.setText("")
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        assertEquals("请输入手机号", toast())

        // Seven digits fail the local format check, so no request reaches the server and it
        // records no code for this number.
        b.appLoginActivityPhoneLlPhoneEdittext.setText("1390000")
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        assertEquals("请输入正确手机号", toast())
        assertNull(StandInServer.lastSmsCode("1390000"))

        b.appLoginActivityPhoneLlPhoneEdittext.setText(phone)
        b.appLoginActivityCodeLlCodeEdittext.setText("123")
        assertFalse(b.appLoginActivityLoginBtn.isEnabled)
        // The button is disabled for a three-digit code, but performClick still runs its listener,
        // which answers with the code toast.
        tap(b.appLoginActivityLoginBtn)
        assertEquals("请输入验证码", toast())

        // a code is sent once; the link counts down from 61 s and ignores taps meanwhile
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        AccountSession.waitUntil("the SMS code is sent") { TestSession.toastShown("短信发送成功") }
        val first = StandInServer.lastSmsCode(phone)
        AccountSession.waitUntil("the countdown") { b.appLoginActivityCodeLlCodeSendTxt.text.endsWith("S后获取") }
        // the tap is dropped on the spot (the link's listener does nothing while it counts): no send starts
        val toasts = ShadowToast.shownToastCount()
        tap(b.appLoginActivityCodeLlCodeSendTxt)
        ShadowLooper.idleMainLooper()
        assertTrue(b.appLoginActivityCodeLlCodeSendTxt.text.endsWith("S后获取"))
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(first, StandInServer.lastSmsCode(phone))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = open()
        enterPhoneAndCode(login)
        // Picks a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise 000000.
        val wrong = if (StandInServer.lastSmsCode(phone) == "000000") "111111" else "000000"
        login.mBinding.appLoginActivityCodeLlCodeEdittext.setText(wrong)

        tap(login.mBinding.appLoginActivityLoginBtn)
        AccountSession.waitUntil("the server's answer") { TestSession.toastShown("验证码错误或已过期") }
        assertFalse(login.isFinishing)
        // agreed() emptied the prefs, so an empty refreshToken shows that the failed login stored
        // nothing.
        assertEquals("", PrefsUtils.getInstance().getString("refreshToken"))
    }

    @Test
    fun wechatWithoutTheAppSaysSo() {
        val login = open()
        // The WeChat API object exists, but no WeChat app is installed on the test device, so the
        // tap only toasts.
        assertNotNull(WanApp.mWxApi)
        tap(login.mBinding.appLoginActivityAgreementLlCheckImageRl)

        tap(login.mBinding.appLoginActivityOtherLoginRlBtnWx)
        assertEquals("您还未安装微信客户端", toast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun wechatCodeWithoutAccountSwitchesToBindingAndBindsOnSmsLogin() {
        val login = open()
        // WeChat hands its answer to the entry activity, which keeps the code and wakes the login screen
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // Stands in for WeChat's callback: a successful auth answer carrying the code.
        entry.onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "wx-code-1"
        })
        assertTrue(entry.isFinishing)
        assertEquals("wx-code-1", PrefsUtils.getInstance().getString("WEIXIN_CODE"))

        AccountSession.waitUntil("bind mode") { login.mBinding.appLoginActivityLoginBtn.text.toString() == "绑定微信登录" }
        assertEquals(View.GONE, login.mBinding.appLoginActivityOtherLoginRl.visibility)
        // With a WeChat code and no account, the screen switches to binding: the other-login row
        // is hidden and current_type is VISIT.
        assertEquals("VISIT", PrefsUtils.getInstance().getString("current_type"))

        enterPhoneAndCode(login)
        tap(login.mBinding.appLoginActivityLoginBtn)
        AccountSession.waitUntil("login") { login.isFinishing }
        // The SMS login in bind mode links the WeChat code to the account, so the same code now
        // logs in on its own.
        assertEquals("Y", PrefsUtils.getInstance().getString("wxBindingStatus"))
        // the server now logs this WeChat user in
        val reply = AccountSession.post("uam/doUserLoginByWechatCode", JsonObject().apply { addProperty("code", "wx-code-1") })
        assertEquals(0, reply.getAsJsonObject("head").get("respCode").asInt)
        assertNotEquals("", reply.getAsJsonObject("body").get("refreshToken").asString)
    }
}

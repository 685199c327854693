/*
 * Drives IdentityAuthenticationActivity under Robolectric against TestServer, which is started
 * once per class, while the @Before hook logs each test in as the new user. The submit helper
 * fills the name and number fields, presses submit and confirms the consent dialog. The error
 * helper reads the inline banner, so each test picks inputs and checks either the banner or the
 * next Activity the screen started. Outcomes that depend on the server are awaited with
 * HouseSession.waitUntil before the started intent is read from shadowOf(screen).
 */
package com.sollenia.dsclient.view.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A new user, from Settings' 实名认证 row, verifies their identity (name, ID type and number, consent dialog); the houses
 * registered under that ID lead to SelectHouseActivity (the direct path to binding), none to
 * SelectIndentifyActivity; an ID another account holds leads to the phone check.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityAuthenticationActivityTest {
    companion object {
        /** Before the class's first Application is created: Constants reads the setting once. */
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }

    @Before
    fun newUser() = HouseSession.loggedIn(HouseSession.NEW_USER)

    /**
     * The consent dialog's OK is clicked on every call, including the failing inputs in
     * checksNameNumberAndFormatBeforeAsking, so those errors are read after 同意 has been pressed.
     */
    private fun submit(screen: IdentityAuthenticationActivity, name: String, number: String) {
        screen.findViewById<TextView>(R.id.identify_user_info_name).text = name
        screen.findViewById<TextView>(R.id.identify_user_info_idnumber).text = number
        HouseSession.later()
        screen.findViewById<View>(R.id.submit_user_info_layout_btn).performClick()
        // The consent dialog: "同意" submits.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
    }

    /**
     * Returns the banner text only while ll_error is VISIBLE and null otherwise, so a hidden
     * banner still holding an earlier message never counts as the current error.
     */
    private fun error(screen: IdentityAuthenticationActivity): String? =
        if (screen.findViewById<View>(R.id.ll_error).visibility == View.VISIBLE)
            screen.findViewById<TextView>(R.id.tv_error).text.toString() else null

    @Test
    fun verifiesAndBindsTheHousesInTheName() {
        // An unverified user's 实名认证 row in Settings.
        val screen = HouseSession.fromSettings(IdentityAuthenticationActivity::class.java, verified = false)
        submit(screen, "李四", HouseSession.LISI_ID)
        // nextStartedActivity is read only after the screen is finishing; read earlier, it could
        // come before the server's answer has started anything.
        HouseSession.waitUntil("the houses in 李四's name") { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SelectHouseActivity::class.java.name, next.component!!.className)
        // LISI_ID must own exactly houses 4003 and 4007; comparing sets ignores the order in which
        // MemCache.zhujujuUserHouse holds them.
        assertEquals(setOf("4003", "4007"), MemCache.zhujujuUserHouse!!.map { it.houseId }.toSet())

        // The direct path to binding: tick the first house, complete the binding.
        val select = Robolectric.buildActivity(SelectHouseActivity::class.java, next).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.select_house_rv)
        // setup() alone leaves the RecyclerView without laid-out children; measuring and laying it
        // out at 1080x1920 is what lets getChildAt(0) return a row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        HouseSession.later()
        select.findViewById<View>(R.id.select_house_bind_layout_btn).performClick()
        assertEquals("请选择您名下房屋", ShadowToast.getTextOfLatestToast())
        // The first cached house's id is taken as the one the first row stands for, and is checked
        // in HouseSession.houses() after binding.
        val picked = MemCache.zhujujuUserHouse!![0].houseId
        list.getChildAt(0).performClick()
        HouseSession.later()
        select.findViewById<View>(R.id.select_house_bind_layout_btn).performClick()
        HouseSession.waitUntil("the bind result") { select.isFinishing }
        val result = HouseSession.next(select, SelectHouseBindResultActivity::class.java)
        assertNotNull(HouseSession.findText(result.window.decorView, "绑定成功"))
        assertEquals("2", HouseSession.houses()[picked])
    }

    @Test
    fun withNoHouseInTheNameGoesOnToChooseARole() {
        val screen = HouseSession.open(IdentityAuthenticationActivity::class.java)
        // The name with a space passes the name check, and FREE_ID has no house in the name, so
        // the flow ends on the role screen.
        submit(screen, "赵 六", HouseSession.FREE_ID)
        HouseSession.waitUntil("the role screen") { screen.isFinishing }
        assertEquals(SelectIndentifyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun checksNameNumberAndFormatBeforeAsking() {
        val screen = HouseSession.open(IdentityAuthenticationActivity::class.java)
        submit(screen, "", HouseSession.FREE_ID)
        assertEquals("请输入真实姓名", error(screen))
        submit(screen, "赵六", "")
        assertEquals("请输入证件号码", error(screen))
        // A 17-digit number gets past the empty check and fails the ID-card format check.
        submit(screen, "赵六", "11010120000101567")
        assertEquals("身份证格式不正确", error(screen))

        // Passport: the number is only checked for being there.
        HouseSession.later()
        // Switching the ID type to passport through the type dialog changes the empty-number
        // message to the passport one.
        screen.findViewById<View>(R.id.identify_select_idcard_layout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.select_huzhao).performClick()
        submit(screen, "赵六", "")
        assertEquals("请输入护照", error(screen))
        assertTrue(shadowOf(screen).nextStartedActivity == null)
    }

    @Test
    fun declinedConsentSubmitsNothing() {
        val screen = HouseSession.open(IdentityAuthenticationActivity::class.java)
        screen.findViewById<TextView>(R.id.identify_user_info_name).text = "赵六"
        screen.findViewById<TextView>(R.id.identify_user_info_idnumber).text = HouseSession.FREE_ID
        // submit is not used here because the consent dialog must be cancelled through
        // dialog_cacle rather than confirmed; the empty houses() then shows nothing was bound.
        screen.findViewById<View>(R.id.submit_user_info_layout_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_cacle).performClick()
        assertEquals("取消认证后将无法使用业主专属服务", ShadowToast.getTextOfLatestToast())
        assertTrue(HouseSession.houses().isEmpty())
        assertTrue(shadowOf(screen).nextStartedActivity == null)
    }

    @Test
    fun anIdHeldByAnotherAccountGoesToThePhoneCheck() {
        // 张三 has verified on his own phone.
        HouseSession.verify("张三", HouseSession.OWNER_ID, HouseSession.login(HouseSession.OWNER).first)
        val screen = HouseSession.open(IdentityAuthenticationActivity::class.java)
        submit(screen, "张三", HouseSession.OWNER_ID)
        // getLatestDialog may still be null or the consent dialog at first, hence the safe call
        // and the wait for a dialog that has tv_confirm.
        HouseSession.waitUntil("the bound-ID dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
        assertEquals("该证件号已被其他手机号认证，请验证之前绑定该证件的手机号",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(IdentityPhoneActivity::class.java.name, next.component!!.className)
        assertEquals(HouseSession.OWNER_ID, next.getStringExtra(IdentityPhoneActivity.USER_ID_CARD))
        val phone = Robolectric.buildActivity(IdentityPhoneActivity::class.java, next).setup().get()
        assertEquals("获取验证码", phone.findViewById<TextView>(R.id.tv_get_code).text.toString())
    }
}

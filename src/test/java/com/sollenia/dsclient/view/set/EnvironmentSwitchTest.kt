package com.sollenia.dsclient.view.set

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.mine.MineSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The environment switch. Its entry, About's logo tapped twice (Mine → settings → 关于), is there in a debug build
 * only (an FAT or UAT environment stored at start); in this release build it opens nothing. Behind its password the
 * panel switches the environment.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSwitchTest {

    init {
        TestServer.start()
    }

    @Before
    fun setUp() = MineSession.loggedIn()

    @Test
    fun aboutLogoOpensNothingInAReleaseBuild() {
        assertFalse(Constants.IS_DEBUG)
        val set = MineSession.openSettings()
        set.mBinding.llAboutUs.performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, MineSession.opened(set, AboutActivity::class.java)).setup().get()
        val logo = about.findViewById<ImageView>(R.id.rtv_logo_image)
        logo.performClick()
        logo.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(about).nextStartedActivity)
    }

    @Test
    fun passwordOpensTheSwitch() {
        val started = Robolectric.buildActivity(EnvironmentSwitchActivity::class.java).setup()
        val env = started.get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a frame passes: the bindings attach their click listeners
        val b = env.mBinding
        assertEquals(View.VISIBLE, b.envPwdLayout.visibility)
        assertEquals(View.GONE, b.envEnvLayout.visibility)

        b.envPwdLayoutBtn.performClick()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        b.envPwdLayoutPwd.setText("123456")
        b.envPwdLayoutBtn.performClick()
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.envEnvLayout.visibility)

        // the password the panel asks for
        b.envPwdLayoutPwd.setText("PASSWORD_PLACEHOLDER")
        b.envPwdLayoutBtn.performClick()
        assertEquals(View.VISIBLE, b.envEnvLayout.visibility)
        assertEquals(View.GONE, b.envPwdLayout.visibility)

        HouseSession.tap(b.root, "测试环境-FAT")
        val confirm = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("是否切换到【测试环境】", confirm.findViewById<TextView>(R.id.dialog_title).text.toString())
        confirm.findViewById<TextView>(R.id.dialog_ok).performClick()
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Constants.ENVIRONMENT_TYPE_FAT, PrefsUtils.getInstance().getString(Constants.ENVIRONMENT_TYPE))
        assertEquals("切换成功!当前环境：测试环境-FAT", b.envTitle.text.toString())
        // the data is cleared (the session too) and the buttons are off until the app closes
        assertEquals("", PrefsUtils.getInstance().getString("cloudSessionId"))
        assertFalse(b.envWww.isEnabled)
        TestSession.idleUntil("the countdown") { b.envTip.text.startsWith("正在清除数据") }
        started.pause().stop().destroy() // before it closes the app
    }
}

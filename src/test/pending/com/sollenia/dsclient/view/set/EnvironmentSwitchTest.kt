package com.sollenia.dsclient.view.set

import android.view.View
import android.widget.ImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.Constants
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J38: the environment switch is hidden in a release build and stays closed without its password. */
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
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val logo = about.findViewById<ImageView>(R.id.rtv_logo_image)
        logo.performClick()
        logo.performClick()
        assertNull(shadowOf(about).nextStartedActivity)
    }

    @Test
    fun switchStaysClosedWithoutThePassword() {
        val env = Robolectric.buildActivity(EnvironmentSwitchActivity::class.java).setup().get()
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
        assertEquals(View.VISIBLE, b.envPwdLayout.visibility)
    }
}

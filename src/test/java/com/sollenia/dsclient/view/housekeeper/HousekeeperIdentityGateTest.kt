package com.sollenia.dsclient.view.housekeeper

import android.content.Intent
import android.os.Looper
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.home.HouseSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J17's gate: a user without a verified identity taps the work-order icon (报事报修, release code SOU947) on the
 * housekeeper tab; the tab asks for the identity first and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HousekeeperIdentityGateTest {

    init {
        TestServer.start()
    }

    @Test
    fun workOrderIconAsksForTheIdentityFirst() {
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HouseSession.loggedIn(HouseSession.NEW_USER)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        // the home tab's identity/house check (userInformationBindFlag) says the identity is missing
        HouseSession.waitUntil("identity known missing and the icons loaded") {
            MemCache.mainTipHasUserInfo == true && tab.appList.any { it.appName == "报事报修" }
        }
        while (shadowOf(main).nextStartedActivity != null) Unit

        tab.lastClickTime = 0L // the tab drops taps within 1.5 s (wall clock) of the last one
        tab.goByType(tab.appList.first { it.appName == "报事报修" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("信息不完善，请先完善身份信息", ShadowToast.getTextOfLatestToast())
        assertEquals("完善身份信息，享受更好服务", tab.mBinding.keeperAndHouseLlLayoutDescription.text.toString())
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

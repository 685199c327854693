package com.sollenia.dsclient.view.housekeeper

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.R
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The service icons' gate: a user without a verified identity taps the work-order icon (报事报修, release code SOU947) in the
 * housekeeper tab's grid; the tab asks the running home page for the identity prompt, which leads to the identity
 * screen, and opens nothing else.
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
        HouseSession.waitUntil("identity known missing") { MemCache.mainTipHasUserInfo == true }
        while (shadowOf(main).nextStartedActivity != null) Unit

        ServiceSession.tapIcon(tab, "报事报修")
        var ok: Button? = null
        HouseSession.waitUntil("identity prompt") {
            ok = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.identify_house_btn_ok)
            ok != null
        }
        assertNull(shadowOf(main).nextStartedActivity)
        HouseSession.later()
        ok!!.performClick()
        HouseSession.waitUntil("identity screen") {
            shadowOf(main).nextStartedActivity?.component?.className == IdentityAuthenticationActivity::class.java.name
        }
    }
}

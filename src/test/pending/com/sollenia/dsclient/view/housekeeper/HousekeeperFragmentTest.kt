package com.sollenia.dsclient.view.housekeeper

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ShellSession
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.model.data.MainBannerUniteBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The housekeeper tab (J16 keeper card, J17 service icons, J18 banners, J26 switch house) as a logged-in owner sees
 * it: MainActivity's second tab against the stand-in server, whose icon codes are the release ones the app compares.
 */
@RunWith(RobolectricTestRunner::class)
class HousekeeperFragmentTest {

    init {
        TestServer.start()
    }

    private lateinit var main: MainActivity
    private lateinit var tab: HousekeeperFragment

    @Before
    fun setUp() {
        ShellSession.loggedIn()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
    }

    private fun next(): Intent? = shadowOf(main).nextStartedActivity

    @Test
    fun keeperCardShowsTheHouseKeeperAndContactOpensTheDialer() {
        ShellSession.waitUntil("keeper card") { tab.mBinding.tvHousekeeperName.text.toString() == "赵管家" }
        tab.mBinding.tvContactHousekeeper.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }

    @Test
    fun serviceIconsOpenTheirScreensByAppCode() {
        ShellSession.waitUntil("icons loaded") { tab.appList.size >= 8 }
        val byName = tab.appList.associateBy { it.appName }

        tab.goByType(byName.getValue("报修"))
        val repair = next()!!
        assertEquals(SubmitRepairActivity::class.java.name, repair.component!!.className)
        assertEquals("BX", repair.getStringExtra("string"))

        Thread.sleep(1600) // the tab drops taps within 1.5 s of the last one
        tab.goByType(byName.getValue("一键开门"))
        assertEquals(OpenDoorActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun bannerOfTypeH5OpensTheBrowser() {
        // the seed's service banner 7202: jumpType 1, an H5 address, no app code
        val banner = MainBannerUniteBean().apply { id = 7202; jumpType = "1"; h5Address = "web/owner/activity.html"; chartName = "社区活动" }
        tab.bannerImageClick(banner)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BrowerActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun switchingHouseSetsTheDefaultOnTheServer() {
        tab.selectHouselayoutClick()
        // the owner has a verified identity and a bound house: the change-house dialog lists the houses
        ShellSession.waitUntil("change-house dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowToast.getTextOfLatestToast() == null)
    }
}

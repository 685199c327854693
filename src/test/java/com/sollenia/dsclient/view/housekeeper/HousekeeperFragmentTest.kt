/*
 * Robolectric tests of HousekeeperFragment, as a signed-in owner with a verified identity and
 * houses 4001 and 4002 bound. setUp signs in, builds MainActivity and opens its second tab. It
 * then waits for the home tab's identity and house check and clears any screens already started,
 * so each test's taps are checked against a clean queue. The helpers next(), opened() and
 * latestDialog() read what a tap started or showed: an Intent popped from the activity's queue, or
 * the newest dialog if it is still showing.
 */
package com.sollenia.dsclient.view.housekeeper

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.home.HouseSession
import com.sollenia.dsclient.view.home.OpenDoorActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The housekeeper tab (keeper card, service icons tapped in its grid, banners, switch house) as 张三
 * sees it: identity verified and his houses 4001 and 4002 bound on the stand-in server, MainActivity's second tab opened.
 */
@RunWith(RobolectricTestRunner::class)
class HousekeeperFragmentTest {

    init {
        TestServer.start()
    }

    private lateinit var main: MainActivity
    private lateinit var tab: HousekeeperFragment
    private lateinit var started: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // The order matters: sign in, verify and bind on the server before MainActivity is built,
        // because the activity's first requests read that state.
        AppQuiet.settle() // earlier tests' late answers would overwrite this sign-in's unite token
        HouseSession.loggedIn(HouseSession.OWNER)
        HouseSession.verify("张三", HouseSession.OWNER_ID)
        HouseSession.bindInName("4001", "4002")
        started = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        main = started.get()
        shadowOf(Looper.getMainLooper()).idle()
        // itemCenter is the button for the second tab; idling the main looper lets the fragment
        // transaction run, so the fragment manager holds HousekeeperFragment below.
        main.mBinding.itemCenter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tab = main.supportFragmentManager.fragments.filterIsInstance<HousekeeperFragment>().first()
        // the home tab's identity/house check (userInformationBindFlag) gates the tab's actions
        HouseSession.waitUntil("identity and house known") {
            // Both flags must be false, meaning neither the identity prompt nor the house prompt
            // is due; in HousekeeperIdentityGateTest, mainTipHasUserInfo == true marks a missing
            // identity.
            MemCache.mainTipHasUserInfo == false && MemCache.mainTipHasHouse == false
        }
        // This drains every Intent started while the screen loaded, so next() and opened() return
        // only what the test's own taps start.
        while (shadowOf(main).nextStartedActivity != null) Unit
    }

    /**
     * Pops one started Intent, or null if none is queued; a second call does not see the same
     * Intent again.
     */
    private fun next(): Intent? = shadowOf(main).nextStartedActivity

    /**
     * Only the newest dialog counts, and only while it shows, so a dismissed earlier dialog gives
     * null.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun keeperCardContactDialsTheHousekeeper() {
        val head = tab.mBinding.iHousekeeperHead
        HouseSession.waitUntil("keeper card") { head.findViewById<TextView>(R.id.tv_housekeeper_name).text.toString() == "赵管家" }
        HouseSession.later()
        head.findViewById<TextView>(R.id.tv_contact_housekeeper).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The contact tap shows one dialog, and its ll_phone row opens another, so latestDialog()
        // is read again to reach that second dialog's number.
        latestDialog()!!.findViewById<android.view.View>(R.id.ll_phone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        HouseSession.later()
        val phone = latestDialog()!!.findViewById<TextView>(R.id.service_keeper_dialog_phone1)
        assertEquals("管家电话", phone.text.toString())
        phone.performClick()
        val dial = next()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13700000001", dial.dataString)
    }

    /** The screen the last tap opened, once the tap's package answer is in. */
    private fun opened(): Intent {
        var started: Intent? = null
        // Polls until a tap's Intent arrives, because the tab starts the screen only after the
        // answer comes back; the first Intent popped is returned.
        HouseSession.waitUntil("a screen opened") { started = next(); started != null }
        return started!!
    }

    @Test
    fun serviceIconsOpenTheirScreens() {
        // the storage the tab asks for before an H5 icon's page
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        HouseSession.later()
        ServiceSession.tapIcon(tab, "报修")
        val repair = opened()
        assertEquals(SubmitRepairActivity::class.java.name, repair.component!!.className)
        assertEquals("BX", repair.getStringExtra("string"))

        tab.lastClickTime = 0L // the tab drops taps within 1.5 s (wall clock) of the last one
        ServiceSession.tapIcon(tab, "一键开门")
        assertEquals(OpenDoorActivity::class.java.name, opened().component!!.className)

        tab.lastClickTime = 0L
        ServiceSession.tapIcon(tab, "在线投诉")
        val web = opened()
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("extra_url")!!.contains("owner/complaint.html"))
    }

    @Test
    fun bannerOfTypeH5OpensTheBrowser() {
        // jumpType "1" marks a banner that opens a web page; the wait ends once the server's
        // banners include at least one of them.
        HouseSession.waitUntil("service banners") { tab.bannerServiceDataList.any { it.jumpType == "1" } }
        val h5 = tab.bannerServiceDataList.first { it.jumpType == "1" }
        HouseSession.later()
        ServiceSession.tapBanner(tab, tab.bannerServiceDataList.indexOf(h5))
        val web = next()!!
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        // Only the part after "/web/" is compared: for an h5Address ending in
        // /web/owner/news.html, extra_url must contain owner/news.html.
        assertTrue(web.getStringExtra("extra_url")!!.contains(h5.h5Address!!.substringAfter("/web/")))
    }

    @Test
    fun switchingHouseSetsTheDefaultOnTheServer() {
        // This is the server's default house before the switch, compared with the value read after
        // the toast.
        val before = HouseSession.defaultHouse()
        HouseSession.later()
        tab.mBinding.serviceTopProjectNameLayoutRl.performClick()
        // both houses are bound: the change-house dialog lists them, the default first
        HouseSession.waitUntil("change-house dialog") { latestDialog()?.findViewById<RecyclerView>(R.id.rc_house) != null }
        val dialog = latestDialog()!!
        val list = dialog.findViewById<RecyclerView>(R.id.rc_house)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // The default house is listed first, so position 1 is the other bound house; picking it
        // should move the default.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<TextView>(R.id.tv_determine).performClick()
        HouseSession.waitUntil("设置默认房屋成功") { ShadowToast.getTextOfLatestToast() == "设置默认房屋成功" }
        val after = HouseSession.defaultHouse()
        // The new default must be present and differ from the old one; the message shows both
        // values if it fails.
        assertTrue("default $before → $after", after != null && after != before)
    }
}

package com.sollenia.dsclient.view

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.lib.adapter.HouseKeeperAppMenuPagerAdapter
import com.sollenia.dsclient.view.housekeeper.HousekeeperFragment
import com.sollenia.dsclient.view.mine.MineSession
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The owner of ShellSession with an approved house (101 of the seed's first estate), applied for and approved on the
 * stand-in server as the binding screens and the estate's audit do it; and the housekeeper tab's service icons.
 */
object ServiceSession {

    const val HOUSE_ID = "4001"

    fun ownerWithHouse() {
        ShellSession.loggedIn()
        val reply = TestSession.host("partner/doAddHouseUser", JsonObject().apply {
            addProperty("houseId", HOUSE_ID)
            addProperty("role", "1")
        }, PrefsUtils.getInstance().getString("cloudSessionId"), PrefsUtils.getInstance().getString("cloudUserId"))
        val houseUserId = reply.getAsJsonObject("body").get("houseUserId").asString
        StandInServer.auditApplication(houseUserId, true)
    }

    /**
     * Taps the icon showing [name] in the housekeeper tab's grid (pages of four), once the server's icons are in it
     * and the home tab's icons, which the tap's answer refreshes (MemCache.appList), are loaded.
     */
    fun tapIcon(tab: HousekeeperFragment, name: String) {
        icon(tab.mBinding.vpMenu, name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The icon showing [name] in the grid of [pager] (the housekeeper tab's or the home tab's), waited for as [tapIcon] does. */
    fun icon(pager: ViewPager, name: String): View {
        var icon: View? = null
        TestSession.idleUntil("service icon $name") {
            val pages = (pager.adapter as? HouseKeeperAppMenuPagerAdapter)?.recyclerViews ?: return@idleUntil false
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 600)
            icon = pages.flatMap { page: RecyclerView ->
                MineSession.layOut(page)
                (0 until (page.adapter?.itemCount ?: 0)).mapNotNull { page.findViewHolderForAdapterPosition(it)?.itemView }
            }.firstOrNull { MineSession.texts(it).contains(name) }
            icon != null && MemCache.appList != null
        }
        return icon!!
    }

    /** Turns the housekeeper tab's banner to page [position] and taps that page (its timer may still be turning). */
    fun tapBanner(tab: HousekeeperFragment, position: Int) {
        val pager = tab.mBinding.mzbanner.getChildAt(0) as ViewPager
        pager.setCurrentItem(position, false)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 400)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == position * 1080 }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

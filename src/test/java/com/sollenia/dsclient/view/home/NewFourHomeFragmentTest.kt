package com.sollenia.dsclient.view.home

import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J15: the home tab as the app opens it (MainActivity's first tab, logged in) fills itself from the
 * stand-in server, keeps what it shows in the local database, and opens the message, notice and
 * hot-list screens.
 */
@RunWith(RobolectricTestRunner::class)
class NewFourHomeFragmentTest {
    init {
        TestServer.start()
    }

    private var started: ActivityController<MainActivity>? = null

    /**
     * The home tab as the app opens it, once the server's icons, banners and notices are shown. Earlier tests' calls
     * settle before the sign-in (their late answers would put a stale unite token in place), and the phone's local
     * tables are emptied: rows an earlier test stored for the same phone would otherwise show (and satisfy a wait)
     * before the server answers.
     */
    private fun openHome(): Pair<MainActivity, NewFourHomeFragment> {
        AppQuiet.settle()
        HomeSession.loggedIn()
        HomeSession.offMain {
            AppDatabase.getInstance().applistDao().deleteAll(HomeSession.PHONE)
            AppDatabase.getInstance().mainBannerlistDao().deleteAll(HomeSession.PHONE)
            AppDatabase.getInstance().noticelistDao().deleteAll(HomeSession.PHONE)
        }
        serverIcons = HomeSession.post("appshop/doQueryAppList", JsonObject())
            .getAsJsonObject("body").getAsJsonArray("data").map { it.asJsonObject.get("appName").asString }
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = started!!.get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<NewFourHomeFragment>().single()
        HomeSession.waitUntil("the home tab's icons, banners and notices from the server") {
            home.viewModelFour.appList.map { it.appName } == serverIcons &&
                home.bannerDataList.map { it.chartName } == listOf("社区公告", "邻里活动") &&
                home.noticeDataList.map { it.title } == listOf("停水通知", "冬季供暖须知")
        }
        return activity to home
    }

    private var serverIcons: List<String> = emptyList()

    @Test
    fun homeTabShowsIconsBannersNoticesAndCachesThem() {
        val (_, home) = openHome()
        assertEquals(View.VISIBLE, home.mBinding.ycApp.visibility)
        assertEquals(listOf("社区公告", "邻里活动"), home.bannerDataList.map { it.chartName })
        assertEquals(View.VISIBLE, home.mBinding.banners.visibility)
        assertEquals(listOf("停水通知", "冬季供暖须知"), home.noticeDataList.map { it.title })
        assertEquals(View.VISIBLE, home.mBinding.noticeRl.visibility)
        // two unread messages wait in the message centre
        HomeSession.waitUntil("the unread count") { home.mBinding.tvCardNum.text.toString() == "2" }
        // the hot activities of the "ownerEntranceV6" template
        HomeSession.waitUntil("the hot activities") { MemCache.mainHotListData.size == 2 }
        assertEquals("热门活动", home.mBinding.tvHotActivityTitleName.text.toString())

        // the community card: rolling news (three a page) and the weekly briefings
        HomeSession.waitUntil("the rolling news and briefings") { home.runNewsGroupList.size == 2 }
        val briefings = home.mBinding.iBeautifulCommunity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.sollenia.dsclient.R.id.rv_weekly_briefing)
        HomeSession.waitUntil("the weekly briefings") { briefings.adapter?.itemCount == 2 }

        // the mall's items: two in the flash sale, the rest among the best sellers
        HomeSession.waitUntil("the mall items") { home.mBinding.miaoshaLayout.visibility == View.VISIBLE }
        assertEquals(2, home.mBinding.miaoshaLayout.findViewById<androidx.recyclerview.widget.RecyclerView>(com.sollenia.dsclient.R.id.rv_miaosha).adapter!!.itemCount)
        assertEquals(1, home.mBinding.baokuanLayout.findViewById<androidx.recyclerview.widget.RecyclerView>(com.sollenia.dsclient.R.id.rv_baokuan).adapter!!.itemCount)

        // what the tab showed is kept per phone for the next start
        HomeSession.waitUntil("the local tables") {
            HomeSession.offMain { AppDatabase.getInstance().applistDao().getAll(HomeSession.PHONE).size } == serverIcons.size &&
                HomeSession.offMain { AppDatabase.getInstance().mainBannerlistDao().getAll(HomeSession.PHONE).size } == 2 &&
                HomeSession.offMain { AppDatabase.getInstance().noticelistDao().getAll(HomeSession.PHONE).size } == 2
        }
        val storedNotices = HomeSession.offMain { AppDatabase.getInstance().noticelistDao().getAll(HomeSession.PHONE) }
        assertEquals(setOf("7101", "7102"), storedNotices.map { it.id }.toSet())
    }

    @Test
    fun homeTabOpensMessagesNoticesAndHotList() {
        val (activity, home) = openHome()
        val shadow = shadowOf(activity)
        // whatever the start itself opened (an update offer, a pop-up) is not what these clicks open
        while (shadow.nextStartedActivity != null) Unit
        fun click(view: View): String? {
            // clicks closer than the double-click guard are dropped
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadow.nextStartedActivity?.component?.className
        }
        assertEquals(AppMessageActivity::class.java.name, click(home.mBinding.rlMessage))
        assertEquals(NoticeMessageActivity::class.java.name, click(home.mBinding.rlMoreNotice))
        HomeSession.waitUntil("the hot activities") { MemCache.mainHotListData.size == 2 }
        assertEquals(MainHotListActivity::class.java.name, click(home.mBinding.llHotActivityMore))

        // the hot list shows the template's entries; an entry opens its page in the browser
        val hotList = Robolectric.buildActivity(MainHotListActivity::class.java).setup().get()
        val recycler = hotList.mBinding.recyclerView
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(2, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(hotList).nextStartedActivity
        assertEquals(BrowerActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("extra_url")!!.contains("web/owner/activity.html"))
    }

    @Test
    fun versionCheckIsAskedOncePerSession() {
        val events = mutableListOf<String>()
        val sub = com.sollenia.dsclient.helper.utils.RxBus.getDefault().toObservable().subscribe { events.add(it.toString()) }
        try {
            val (_, home) = openHome()
            assertEquals(1, events.count { it == "APP_CHECK_VERSION_TO_UPDATE" })
            // a pull to refresh loads the tab again (the check is posted, or not, while loadData runs)
            home.loadData(true)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, events.count { it == "APP_CHECK_VERSION_TO_UPDATE" })
        } finally {
            sub.dispose()
        }
    }
}

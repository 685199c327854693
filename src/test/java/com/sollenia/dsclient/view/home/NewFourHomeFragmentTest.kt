package com.sollenia.dsclient.view.home

import android.Manifest
import android.os.Looper
import android.view.View
import com.google.gson.JsonObject
import com.sollenia.dsclient.AppQuiet
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.ServiceSession
import com.sollenia.dsclient.view.ShellSession
import io.dcloud.feature.sdk.DCUniMPSDK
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
 * The home tab as the app opens it (MainActivity's first tab, logged in) fills itself from the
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
     * before the server answers. With [ownHouse] the owner has verified and bound that room of theirs first; with
     * [storedIcons] the phone keeps those icons from an earlier start.
     */
    private fun openHome(ownHouse: String? = null, storedIcons: List<String> = emptyList()): Pair<MainActivity, NewFourHomeFragment> {
        AppQuiet.settle()
        HomeSession.loggedIn()
        if (ownHouse != null) {
            HouseSession.verify("张三", HouseSession.OWNER_ID)
            HouseSession.bindInName(ownHouse)
        }
        HomeSession.offMain {
            AppDatabase.getInstance().applistDao().deleteAll(HomeSession.PHONE)
            AppDatabase.getInstance().mainBannerlistDao().deleteAll(HomeSession.PHONE)
            AppDatabase.getInstance().noticelistDao().deleteAll(HomeSession.PHONE)
            AppDatabase.getInstance().applistDao().insertAll(storedIcons.map { name ->
                NewAppIconEntity().apply { phone = HomeSession.PHONE; appName = name } })
        }
        serverIcons = HomeSession.post("appshop/doQueryAppList", JsonObject().apply { addProperty("pageCode", "appV7") })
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

    /**
     * The sections fed by the estate's page (group buying, the new entries, the estate's activities, the civilian
     * services, hot activities, the work-ticket pop-up) show the stand-in's items, and each kind of tap opens its page.
     */
    @Test
    fun homeTabFillsItsSectionsAndOpensTheirEntries() {
        val (activity, home) = openHome("4001")
        val b = home.mBinding
        HomeSession.waitUntil("the group buying, entries, activities, services and the work-ticket pop-up") {
            b.recyclerGroupBuying.adapter?.itemCount == 2 && b.recyclerActivity.adapter?.itemCount == 2 &&
                b.recyclerCommunity.adapter?.itemCount == 2 && b.recyclerHotActivity.adapter?.itemCount == 2 &&
                b.llRecommend.visibility == View.VISIBLE && b.bsbxMainAllRlLayout.visibility == View.VISIBLE &&
                home.convienListUrl.isNotEmpty()
        }
        assertEquals(View.VISIBLE, b.llGroupMoreModel.visibility)
        assertEquals(View.VISIBLE, b.llActivityModel.visibility)
        assertEquals(listOf("有机大米 5kg", "车厘子 2kg"), home.viewModelFour.observableNewGroupList.map { it.spuTitle })
        assertEquals(listOf("社区亲子运动会", "冬季义诊"), home.viewModelFour.observableNewActivityList.map { it.title })
        assertEquals(listOf("便民维修点营业时间调整", "周末早市开市啦"), home.viewModelFour.observableNewCommunityList.map { it.title })
        // the four new entries: the first two on the express and pet cards, all four in the photo grid
        assertEquals(View.VISIBLE, b.llPaopaoPet.visibility)
        assertEquals(View.VISIBLE, b.cvMcService.visibility)
        assertEquals(List(4) { View.VISIBLE }, listOf(b.rivLeftTopPhoto, b.rivLeftBottomPhoto, b.rivRightTopPhoto, b.rivRightBottomPhoto).map { it.visibility })
        // the pop-up asks to rate the default house's finished repair, with its 72 hours left
        assertEquals("您的报修（厨房水管漏水）已处理完成，请为本次服务评价", b.bsbxMainTitleTxt.text.toString())
        assertEquals("02" to "23", b.bsbxMainTimerDay.text.toString() to b.bsbxMainTimerHours.text.toString())

        val shadow = shadowOf(activity)
        // whatever the start itself opened (an update offer, a pop-up) is not what these clicks open
        while (shadow.nextStartedActivity != null) Unit
        fun click(view: View): android.content.Intent? {
            // clicks closer than the double-click guard are dropped
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadow.nextStartedActivity
        }
        fun opens(view: View) = click(view)?.component?.className
        fun opensPage(view: View) = click(view)!!.also { assertEquals(BrowerActivity::class.java.name, it.component!!.className) }.getStringExtra("extra_url")!!
        assertEquals(AppMessageActivity::class.java.name, opens(b.rlMessage))
        assertEquals(NoticeMessageActivity::class.java.name, opens(b.rlMoreNotice))
        assertEquals(MainHotListActivity::class.java.name, opens(b.llHotActivityMore))
        assertEquals(OptimizationGroupBuyingActivity::class.java.name, opens(b.llGroupMore))
        assertTrue(opensPage(b.cvPaopaoService).contains("web/owner/expressTakeUrl.html"))
        assertTrue(opensPage(b.llCommunityMore).contains("web/owner/convienListUrl.html"))
        val pets = click(b.cvMcService)!!
        assertEquals(HomeAndPetsCareActivity::class.java.name to "pets", pets.component!!.className to pets.getStringExtra("type"))
        // an entry of the grid opens its native page, a group buying its H5 page
        val homeCare = click(b.rivRightTopPhoto)!!
        assertEquals(HomeAndPetsCareActivity::class.java.name to "home", homeCare.component!!.className to homeCare.getStringExtra("type"))
        b.recyclerGroupBuying.measure(0, 0)
        b.recyclerGroupBuying.layout(0, 0, 1080, 1920)
        assertTrue(opensPage(b.recyclerGroupBuying.findViewHolderForAdapterPosition(0)!!.itemView).contains("web/owner/groupon.html?id=8401"))
        // "go" opens the ticket's rating page; the pop-up closes and the server offers it no more
        assertTrue(opensPage(b.bsbxMainContentGoPjBtn).let { it.contains("toPage=satisfiedComment") && it.contains("workbillId=8601") })
        assertEquals(View.GONE, b.bsbxMainAllRlLayout.visibility)
        HomeSession.waitUntil("the pop-up closed on the server") {
            HomeSession.unite(HomeSession.session, "c-unite/unite-message/message/ticketFollow/homepagePopUp", JsonObject()).get("data").isJsonNull
        }
        // the grid's icons: 报事报修 opens its H5 page, 智慧门禁 (its package's storage allowed) the door mini-app
        assertTrue(opensPage(ServiceSession.icon(b.vpMenu, "报事报修")).contains("web/owner/workbill.html"))
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        HomeSession.waitUntil("the door icon's package") { home.viewModelFour.appList.any { it.appName == "智慧门禁" && it.type == "uniApp" } }
        click(ServiceSession.icon(b.vpMenu, "智慧门禁"))
        ShellSession.waitForRunning(UniappSmartDoorUtils.getInstance(activity).UNIAPP_SMART_DOOR_UNIAPP_ID, "pages/accessControl/homePageTwo")
        // on this fresh start only the home tab has stored the default house: its full name and unit go along too
        val house = DCUniMPSDK.getInstance().runningArguments!!.getJSONObject("houseInfo")
        assertEquals("示例花园1栋1单元101" to "3001", house.getString("houseFullName") to house.getString("houseUnitId"))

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

    /** The icons kept from an earlier start show first; the server's icons then take their place in the grid. */
    @Test
    fun serversIconsReplaceTheStoredOnesInTheGrid() {
        val (_, home) = openHome(storedIcons = listOf("旧应用"))
        ServiceSession.icon(home.mBinding.vpMenu, "报事报修")
        val pages = (home.mBinding.vpMenu.adapter as com.sollenia.dsclient.lib.adapter.HouseKeeperAppMenuPagerAdapter).recyclerViews
        assertEquals(serverIcons.sorted(), pages.flatMap { page -> (page.adapter as com.sollenia.dsclient.lib.adapter.MineMenuAdapter).mData.map { it.appName } }.sorted())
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

/*
 * Builds and drives the app's home screen: a banner, a shortcut menu grid, a notice marquee, a
 * housekeeper card, a sectioned content list and four child pages under a tab strip. loadData
 * shows the cached community name and queries the localization flag. Its callback then runs
 * queryData, which starts the other requests; their callbacks store links in fields, write
 * preferences, or refill the view model's observableList. A list-change callback mirrors
 * observableList into mAdapter. Click handlers route menu items, banner slides, section heads and
 * content rows to web or native screens using the stored links. A scroll listener docks the tab
 * strip at the top past tabLayoutTop, and scrollMap restores each page's offset when pages switch.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewFragmentHomeLayoutBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.presenter.Presenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.NewHomeContentAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.HousekeeperUserBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ProjectActivityBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.function.MenuHelper
import com.sollenia.dsclient.view.function.adapter.MenuRecyclerGridAdapter
import com.sollenia.dsclient.view.function.entity.MenuItem
import com.sollenia.dsclient.view.function.recyclerview.OnRecyclerItemClickListener
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.NewHomeViewModel
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import io.reactivex.functions.Consumer

import java.io.Serializable

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Also acts as the layout's presenter: initView binds this instance as both presenter and
 * listPresenter, so onClick below receives taps on layout views such as tv_title, btn_wechat,
 * btn_phone and fab.
 */
class NewHomeFragment : BaseFragment<NewFragmentHomeLayoutBinding>(), ListPresenter {

    /**
     * Filled by component.inject in onAttach. The lazy mAdapter reads viewModel.observableList, so
     * neither may be touched before attachment.
     */
    @Inject
    lateinit var viewModel: NewHomeViewModel

    /**
     * One shared instance, used in loadApp to copy each app entry into a MenuItem by serializing
     * it to JSON and parsing it back.
     */
    private var gson: Gson = Gson()

    /**
     * This field and the next four start empty and are set only by loadH5 on a zero respCode.
     * Until then, the handlers that read them see "" and show the no-config toast.
     */
    private var billList: String = "" //缴费列表
    private var grouponH5Url: String = "" //团购链接
    private var activityH5Url: String = "" //活动链接
    private var convienListUrl: String = "" //居家服务链接
    private var myPayCartUrl: String = "" // E卷购物车链接

    /**
     * Set by doQueryHousekeeperUser, which turns a null or empty value into "", so the btn_wechat
     * and btn_phone checks in onClick only need string comparisons.
     */
    private var wechatPicUrl: String = "" // 微信二维码url
    private var phoneNum: String = "" // 首页电话


    /**
     * Sentinel itemId given to the trailing "更多" entry that loadCacheMenu appends. A menu click on
     * it posts "home_two" on RxBus instead of opening anything.
     */
    private val ID_ADD_ITEM = -1
    /**
     * The same list object is handed to mMenuAdapter when it is created, so loadCacheMenu must
     * clear and refill it in place and then call notifyDataSetChanged, not assign a new list.
     */
    private var mMenuList: MutableList<MenuItem> = mutableListOf()
    /**
     * Index i here is ViewPager page i. The scroll and refresh code casts these entries to
     * NewHomeChildFragment. The list holds pages only after initFragment has run from initView.
     */
    private var tabList: MutableList<Fragment> = mutableListOf()// 二级tab列表
    /**
     * Declared as a read-only List, so each += in initFragment builds a new list; after one run it
     * holds four titles in the same order as tabList.
     */
    private var titleList: List<String> = mutableListOf()
    private lateinit var communityAdapter: CommunityAdapter

    /**
     * Page index captured when a drag starts. onPageScrollStateChanged compares it with the page
     * reached while settling to decide whose offset to save.
     */
    private var currentTab: Int = 0// 当前选中tab
    /**
     * Latest scrollY from the outer scroll view; it is copied into scrollMap for the page being
     * left.
     */
    private var currentScrollY: Int = 0
    /**
     * Offset of llContent inside its parent, refreshed by getTop after a delay. Scroll positions
     * at or past this value count as "tab strip docked".
     */
    private var tabLayoutTop: Int = 0
    /**
     * True while tabLayout is attached to containerTop rather than llContent; onPageSelected picks
     * its restore rule from it.
     */
    private var isTabLayoutSuspend: Boolean = false// tabLayout是否悬浮

    /**
     * Keys are page indices and values are saved outer scroll offsets. Entries are written when a
     * page is left, and zeroed when the strip undocks.
     */
    private var scrollMap = ArrayMap<Int, Int>() //用于记录每个Page的scroll的y值

    /**
     * Created on first use, wrapping mMenuList itself, so menu edits are visible to the adapter
     * after a notify.
     */
    private val mMenuAdapter: MenuRecyclerGridAdapter by lazy {
        MenuRecyclerGridAdapter(mMenuList)
    }

    /**
     * Created on first use around viewModel.observableList. The section callbacks later pass that
     * same list back through setNewData.
     */
    private val mAdapter: NewHomeContentAdapter by lazy {
        NewHomeContentAdapter(viewModel.observableList)
    }

    /**
     * Delegates to the view model's state; loadApp toggles its empty view through this property.
     */
    override val state: StateModel get() {
        return viewModel.state
    }


    /**
     * Held so onDestroy can unregister exactly the receiver that registerUpdateReceiver
     * registered; it stays null if initView never ran.
     */
    private var mRecyclerUpdateReceiver: RecyclerUpdateReceiver? = null


    /**
     * Recreates the four child pages with keys "1" to "4" and builds the pager adapter on
     * childFragmentManager, because the pages are nested inside this fragment. It must run before
     * initView assigns communityAdapter, since that lateinit would otherwise throw.
     */
    fun initFragment() {
        tabList = mutableListOf()
        tabList.add(NewHomeChildFragment.newInstance("1"))
        tabList.add(NewHomeChildFragment.newInstance("2"))
        tabList.add(NewHomeChildFragment.newInstance("3"))
        tabList.add(NewHomeChildFragment.newInstance("4"))
        titleList += "猜您喜欢"
        titleList += "希望优选"
        titleList += "居家服务"
        titleList += "萌宠专区"
        communityAdapter = CommunityAdapter(childFragmentManager, tabList, titleList)
    }

    /**
     * Set by loadData; setUserVisibleHint re-measures tabLayoutTop only once this is true, so it
     * never measures before the first load.
     */
    protected var isCreate: Boolean = false
    /**
     * Set by loadData and cleared when the title is tapped to choose a community. onResume reloads
     * whenever it is false, so returning from the chooser refreshes the page.
     */
    protected var isLoadData: Boolean = false

    override fun getLayoutId(): Int {

        return R.layout.new_fragment_home_layout
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    /**
     * Injection happens right after the base attach, so viewModel is ready before any view setup
     * or lazy adapter reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }


    /**
     * Order matters here: the bus subscription and refresh header come first, and initFragment
     * must fill communityAdapter before the pager receives it below. The binding variables are set
     * before any listeners are attached.
     */
    override fun initView() {
        operateBus()
        initSmartRefreshLayout()
        registerUpdateReceiver()
        initFragment()

        mBinding.vm = viewModel
        mBinding.presenter = this as Presenter
        mBinding.listPresenter = this as ListPresenter

        mBinding.viewPager.adapter = communityAdapter
        // With four pages, a limit of 5 keeps every created page alive instead of destroying pages
        // far from the current one.
        mBinding.viewPager.offscreenPageLimit = 5
        mBinding.tabLayout.setViewPager(mBinding.viewPager)

        isPrepared = true


        // Slide animations for the notice flipper; loadNotice fills the flipper and starts it
        // flipping.
        mBinding.noticeVf.setInAnimation(context, R.anim.anim_marquee_in)
        mBinding.noticeVf.setOutAnimation(context, R.anim.anim_marquee_out)


        // bannerUrlLists is a list separate from the images, so the index is bounds-checked before
        // use. A trimmed URL opens only if it is non-empty and starts with "http". A path
        // containing "insuranceList" or "insuranceDetail" goes through the listener variant with
        // extra arguments "4", "" and "0"; any other http path opens as a plain web page.
        mBinding.banners.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                if (viewModel.bannerUrlLists.size > position && position >= 0) {
                    val path = viewModel.bannerUrlLists[position]
                    var realPath = path.trim()
                    if (!TextUtils.isEmpty(realPath) && realPath.startsWith("http")) {
                        if (realPath.contains("insuranceList") || realPath.contains("insuranceDetail")) {
                            navigateToWebActivityWithListener(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                Utils.getH5QueryParam(realPath),
                                "4",
                                "",
                                "0"
                            )
                        } else {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                Utils.getH5QueryParam(realPath)
                            )
                        }
                    }
                }
            }
        })

        // Shortcut menu in four columns. Nested scrolling is off because the grid sits inside the
        // outer scroll view, which does all the scrolling.
        mBinding.menuRecycler.run {
            layoutManager = GridLayoutManager(
                mContext,
                4
            )
            adapter = mMenuAdapter
            isNestedScrollingEnabled = false
        }

        // Section list on a six-span grid, also with nested scrolling off, so the outer
        // NestedScrollView owns the gestures and its bottom detection below works.
        mBinding.contentRecycler.run {
            val gridLayoutManager = GridLayoutManager(mContext, 6)
            layoutManager = gridLayoutManager
            adapter = mAdapter
            isNestedScrollingEnabled = false

        }
        mAdapter.setSpanSizeLookup()

        // Maps every ObservableList change to the matching adapter notify call, so edits the view
        // model makes to observableList reach the screen without an explicit setNewData.
        viewModel.observableList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<BaseHeadBean<*>>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<BaseHeadBean<*>>?,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })
        // Positions past the list end are ignored. Content rows go to doClickEvent. A head row
        // acts only when isShowSeeMore is set, and its level picks the link from loadH5: 1 the
        // groupon link, 3 the activity link, 4 convienListUrl. Level 2 and any other level do
        // nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->


            if (position >= viewModel.observableList.size) {
                return@setOnItemClickListener
            } else {
                if (viewModel.observableList[position] is BaseContentBean<*>) {
                    val item = viewModel.observableList[position] as BaseContentBean<*>
                    doClickEvent(item)
                } else if (viewModel.observableList[position] is BaseHeadBean<*>) {

                    val item = viewModel.observableList[position] as BaseHeadBean<*>
                    val level = item.level

                    if (!item.isShowSeeMore) {
                        return@setOnItemClickListener
                    }
                    when (level) {
                        1 -> {
                            // The literal string "null" is rejected as well as "", so a missing
                            // link that was stored as text also falls to the toast.
                            if (grouponH5Url != "" && grouponH5Url != "null") {
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "",
                                    Utils.getH5QueryParam(grouponH5Url)
                                )
                            } else {
                                toast(resources.getString(R.string.jump_url_no_config_tips))
                            }
                        }
                        3 -> {
                            if (activityH5Url != "" && activityH5Url != "null") {
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "",
                                    Utils.getH5QueryParam(activityH5Url)
                                )
                            } else {
                                toast(resources.getString(R.string.jump_url_no_config_tips))
                            }
                        }
                        4 -> {
                            if (convienListUrl != "" && convienListUrl != "null") {
                                navigateToWebActivity(
                                    mContext,
                                    BrowerActivity::class.java,
                                    "",
                                    Utils.getH5QueryParam(convienListUrl)
                                )
                            } else {
                                toast(resources.getString(R.string.jump_url_no_config_tips))
                            }
                        }
                        else -> {

                        }
                    }
                }

            }
        }


        // The adapter's own click callback passes a URL directly. It is checked the same way as
        // the stored links and wrapped by getH5QueryParam before opening.
        mAdapter.setOnClickListener(object : NewHomeContentAdapter.OnClickListener {
            override fun onClick(view: View?, h5Url: String) {
                if (h5Url != "" && h5Url != "null") {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(h5Url)
                    )
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }
        })

        //设置卡片点击事件
        mMenuAdapter.setType("0")
        // Checks run in this order: the "更多" sentinel first, then the house guard, then the
        // appCode branches, each ending in return. Codes with no branch fall through to opening
        // menuItem.url as is.
        mMenuAdapter.setOnRecyclerItemClickListener(object : OnRecyclerItemClickListener<MenuItem> {
            override fun onItemClick(
                view: View?,
                menuItem: MenuItem?,
                position: Int,
                index: Int
            ) {

                if (menuItem!!.itemId == ID_ADD_ITEM) {
                    RxBus.getDefault().post("home_two")
                    return
                }


                // Entries flagged bindHouseFlag "Y" are blocked for visitors. current_type is
                // written by getHouseUserList: "VISIT" when the account has no house, "HOUSE" when
                // it has one.
                if (TextUtils.equals(menuItem.bindHouseFlag, "Y")) {
                    if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                        showVisitDialog()
                        return
                    }
                }

                // Each branch first records an analytics event and then opens its target. The four
                // SubmitRepairActivity codes differ only in the event name and the type string
                // passed along.
                when (menuItem.appCode) {

                    "bsbx" -> {
                        MobclickAgent.onEvent(mContext, "newspaper_report")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                        return
                    }
                    "by" -> {
                        MobclickAgent.onEvent(mContext, "praise")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                        return
                    }

                    "ts" -> {
                        MobclickAgent.onEvent(mContext, "complaint")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                        return
                    }
                    "zx" -> {
                        MobclickAgent.onEvent(mContext, "consultation")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                        return
                    }

                    "wpfx"         -> {
                        MobclickAgent.onEvent(mContext, "wpfx")
                        startActivity(Intent(activity, TransitedListActivity::class.java))
                        return
                    }

                    "wyjf"         -> {
                        MobclickAgent.onEvent(mContext, "property_payment")
                        startActivity(
                            Intent(activity, PropertyPaymentActivity::class.java).putExtra(
                                "billList",
                                Utils.getH5QueryParam(billList)
                            )
                                .putExtra("jump_Type", "3")
                        )
                        return
                    }
                    "ic_service_phone" -> {
                        toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
                        return
                    }
                    "gjtd"             -> {
                        MobclickAgent.onEvent(mContext, "housekeeper_team")
                        startActivity(Intent(activity, HouseKeeperTeamNew3ListActivity::class.java))
                        return
                    }
                    "yjkm"             -> {
                        MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                        startActivity(Intent(activity, OpenDoorActivity::class.java))
                        return
                    }
                    "smfw"             -> {
                        // This branch and fkyq open fixed addresses passed through
                        // getH5QueryParam, ignoring menuItem.url.
                        MobclickAgent.onEvent(mContext, "smfw")
                        navigateToWebActivity(
                            mContext,
                            BrowerActivity::class.java,
                            "",
                            Utils.getH5QueryParam("https://www.owner-portal.example/owner/addInvite.html")
                        )
                        return
                    }
                    "fkyq"             -> {
                        MobclickAgent.onEvent(mContext, "fkyq")
                        navigateToWebActivity(
                            mContext,
                            BrowerActivity::class.java,
                            "",
                            Utils.getH5QueryParam("https://www.owner-portal.example/owner/invitationList.html")
                        )
                        return
                    }
                    "tzgg"             -> {
                        // This branch and the three after it open menuItem.url unwrapped. A null
                        // url still logs the event but opens nothing.
                        MobclickAgent.onEvent(mContext, "notice_bulletin")
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )//通知公告
                        }
                        return
                    }
                    "xqhd"             -> {
                        MobclickAgent.onEvent(mContext, "community_activity")
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )//小区活动
                        }
                        return
                    }
                    "bmfw"             -> {
                        MobclickAgent.onEvent(mContext, "convenience_services")
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )//便民服务
                        }
                        return
                    }
                    "pzpf"             -> {
                        MobclickAgent.onEvent(mContext, "quality_score")
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )//品质评分
                        }
                        return
                    }
                    "crm_ts",
                    "crm_zx"           -> {
                        MobclickAgent.onEvent(mContext, menuItem.appCode)
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )//投诉/咨询
                        }
                        return
                    }
                    "crm_bsbx"         -> {
                        MobclickAgent.onEvent(mContext, "crm_bsbx")
                        if (menuItem.url != null) {
                            navigateToWebActivity(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                menuItem.url
                            )
                        }
                        return
                    }
                    "ltjf"             -> {
                        MobclickAgent.onEvent(mContext, "ltjf")
                        if (menuItem.url != null) {
                            navigateToWebActivityWithListener(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                Utils.getH5QueryParam(menuItem.url),
                                "2",
                                "我的账单",
                                "2"
                            )//流量缴费入口

                        }
                        return
                    }
                    "park_pay"             -> {
                        MobclickAgent.onEvent(mContext, "park_pay")
                        if (menuItem.url != null) {
                            navigateToWebActivityWithListener(
                                mContext,
                                BrowerActivity::class.java,
                                "",
                                Utils.getH5QueryParam(menuItem.url),
                                "2",
                                "我的账单",
                                "1"
                            )
                        }
                        return
                    }
                    "hotline"  -> { //客服热线
                        MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                        if (menuItem.hotline != null && menuItem.hotline != "") {
                            Utils.call(mContext, menuItem.hotline)
                        } else {
                            toast(menuItem.hotlineBlankMsg)
                        }
                        return
                    }

                }

                // Fallback for unmatched appCodes, the "更多" sentinel aside, opening the raw url
                // with no getH5QueryParam wrapping.
                if (menuItem.url != null) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", menuItem.url)
                }
            }
        })

        // The parent checks make each move happen once per crossing. For example, with
        // tabLayoutTop 800, scrolling to 820 moves the strip into containerTop and leaves
        // viewPlace INVISIBLE to keep its space; scrolling back to 780 returns it to llContent and
        // hides viewPlace.
        mBinding.scrollView.setScrollChangedListener { _, scrollY, _, _ ->
            // ScrollView会通过这个接口回调，将scroll位置的Y值返回，可以在回调里做相关的业务逻辑，eg:滚动监听
            currentScrollY = scrollY
            if (scrollY >= tabLayoutTop &&
                mBinding.tabLayout.parent == mBinding.llContent
            ) {
                mBinding.llContent.removeView(mBinding.tabLayout)
                mBinding.containerTop.addView(mBinding.tabLayout)
                mBinding.viewPlace.visibility = View.INVISIBLE
                isTabLayoutSuspend = true

            } else if (scrollY < tabLayoutTop &&
                mBinding.tabLayout.parent == mBinding.containerTop
            ) {
                // Zeroes keys 0 through size−1. With page indices 0 to 3 as keys, this clears
                // every saved offset once the strip undocks, so later page switches no longer
                // jump.
                for (i in 0 until scrollMap.size) {
                    scrollMap[i] = 0
                }
                mBinding.containerTop.removeView(mBinding.tabLayout)
                mBinding.llContent.addView(mBinding.tabLayout)
                mBinding.viewPlace.visibility = View.GONE
                isTabLayoutSuspend = false

            }
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A drag records the starting page. When settling lands on a different page, the old
            // page's offset is saved. Example: on page 0 at scrollY 1200, swiping to page 1 stores
            // scrollMap[0] = 1200.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            currentTab =
                                mBinding.viewPager.currentItem//记录下scroll离开时所在Page的位置，用于在onPageSelected中判断
                        }
                        ViewPager.SCROLL_STATE_SETTLING -> {
                            if (currentTab != mBinding.viewPager.currentItem) { //如果选择了其他Page
                                //当前位置的page调用，存储y值
                                scrollMap[currentTab] = currentScrollY
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // While docked, a saved offset of at least tabLayoutTop is restored; otherwise the
            // view scrolls to tabLayoutTop so the strip stays docked. Example with tabLayoutTop
            // 800: saved 1200 gives 1200, saved 500 gives 800, saved 0 gives 800. When undocked,
            // only a saved offset at or past tabLayoutTop moves the view. Exceptions are printed
            // and swallowed.
            override fun onPageSelected(position: Int) {
                try {

                    if (isTabLayoutSuspend) {
                        if (scrollMap[position] == null || scrollMap[position] != 0) {
                            if (scrollMap[position]!! >= tabLayoutTop) {
                                scrollMap[position]?.let {
                                    mBinding.scrollView.scrollTo(0, it)
                                }
                            } else {
                                mBinding.scrollView.scrollTo(0, tabLayoutTop)
                            }
                        } else {
                            mBinding.scrollView.scrollTo(0, tabLayoutTop)
                        }
                    } else {
                        if (scrollMap[position] == null || scrollMap[position] != 0) {
                            if (scrollMap[position]!! >= tabLayoutTop) {
                                scrollMap[position]?.let {
                                    mBinding.scrollView.scrollTo(0, it)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        })


        // Separate from the scroll listener above. This one detects the exact bottom: the child
        // height minus the viewport height. Example: child 3000 and viewport 1900 trigger at
        // scrollY 1100, loading the next page of the current child when its state allows more.
        mBinding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val contentHeight = v.getChildAt(0).measuredHeight
                //判断是否拉到底
                if (scrollY == contentHeight - v.getMeasuredHeight()) {
                    if (tabList.size > 0) {
                        if ((tabList[mBinding.viewPager.currentItem] as NewHomeChildFragment).viewModel.state.canLoadMore()) {
                            (tabList[mBinding.viewPager.currentItem] as NewHomeChildFragment).loadData(
                                false
                            )

                        }
                    }
                }
            }
        })

    }

    /**
     * The itemType fixes how obj is cast: 1 groupon entry, 3 activity body, 4 service item. A
     * mismatched obj throws a ClassCastException. Every branch checks the link the same way, and
     * other types are ignored.
     */
    private fun doClickEvent(item: BaseContentBean<*>) {
        when (item.itemType) {

            1 -> {
                val h5Url = ((item.obj)as GrouponPaginationClientBean).h5Url
                if (h5Url != "" && h5Url != "null") {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(h5Url)
                    )
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }

            3 -> {
                val h5Url = ((item.obj)as ProjectActivityBean.BodyBean).h5Url
                if (h5Url != "" && h5Url != "null") {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(h5Url)
                    )
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }


            4 -> {
                val h5Url = ((item.obj)as ServiceListItemViewModel).url
                if (h5Url != "" && h5Url != "null") {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(h5Url)
                    )
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }

            else -> {

            }
        }
    }

    /**
     * 初始化下拉刷新
     */
    private fun initSmartRefreshLayout() {

        // Transparent custom header. The content may scroll once loading finishes, and the footer
        // follows the content. queryData ends the refresh itself after a fixed delay.
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }


    /**
     * Listens for the "refreshMainListData" action on mContext and answers by rebuilding the
     * shortcut menu from saved favourites. The 1000 priority only affects ordering among receivers
     * of ordered broadcasts.
     */
    private fun registerUpdateReceiver() {
        mRecyclerUpdateReceiver = RecyclerUpdateReceiver()
        val intent = IntentFilter()
        intent.priority = 1000
        intent.addAction("refreshMainListData")
        mContext.registerReceiver(mRecyclerUpdateReceiver, intent)
    }


    /**
     * The isRefresh argument is not used. The title first shows the cached community name, or the
     * "西区国际" default, until getHouseUserList rewrites it. doQueryLocalizationProject's callbacks
     * then call queryData.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        isLoadData = true
        mBinding.tvTitle.text =
            PrefsUtils.getInstance().getString("community_name", "西区国际")
        doQueryLocalizationProject()
    }


    /**
     * Starts each request in turn, and each handles its own result. loadBanner and the section
     * queries read project_id from prefs when they are called, while getHouseUserList writes it
     * only in its callback. The current child page also reloads. The pull-to-refresh spinner stops
     * after a fixed 2000 ms, whatever the replies.
     */
    fun queryData() {
        uploadLog()
        getHouseUserList()
        loadH5()
        doQueryHousekeeperUser()
        loadBanner()

        //快捷操作按钮加载刷新返回主页
        loadCacheMenu()

        loadApp()

        loadNotice()


        doQueryGrouponPaginationClientV2()
        doQueryRecommendList()
        doQueryProjectActivityList()
        attemptToGtServiceist()
        try {
            (tabList[mBinding.viewPager.currentItem] as NewHomeChildFragment).loadData(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.addData()

        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }

    /**
     * Bound to the fragment lifecycle. Every bus event is turned into a string, and only
     * "changeHouse" acts, triggering a full reload; other strings such as "home_two" or
     * "showBottomBar" are ignored here.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {

        RxBus.getDefault().toObservable()
            .map { it.toString() }.compose(this.bindToLifecycle()).subscribe {
                when (it) {
                    "changeHouse" -> {
                        loadData(true)
                    }
                }
            }
    }

    /**
     * On success localization_project is written before queryData starts the other requests. An
     * error emission runs queryData as well, so the page still loads.
     */
    private fun doQueryLocalizationProject() {
        viewModel.doQueryLocalizationProject().compose(this.bindToLifecycle()).subscribe(
            { localizationBean ->
                if (localizationBean.head.respCode == 0) {
                    // Stores true only for a zero respCode with experimentProject exactly "Y". An
                    // empty value, "N", or a nonzero respCode all store false.
                    PrefsUtils.getInstance()
                        .putBoolean(
                            "localization_project",
                            if (TextUtils.isEmpty(localizationBean.body.experimentProject)) {
                                false
                            } else {
                                TextUtils.equals(localizationBean.body.experimentProject, "Y")
                            }
                        )
                } else {
                    PrefsUtils.getInstance().putBoolean("localization_project", false)
                }
                queryData()
            }, { queryData() }
        ).isDisposed
    }

    /**
     * 上传离线日志
     */
    private fun uploadLog() {
        // The offline toast is shown and the saved log list is neither read nor written.
        if (NetUtil.isNetworkConnected(mContext)) {
            // Each saved door-open log is a numeric string that toInt converts. A non-numeric
            // entry throws. Each entry is removed from the list, and the list saved back, once its
            // request succeeded; a failed one stays for the next upload. With no network the list
            // is left untouched.
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList(Constants.OFFLINE_LOG)
            val iterator = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList.isNotEmpty()) {
                while (iterator.hasNext()) {
                    val log = iterator.next()
                    viewModel.attemptToGetdoAddDoorOpenLog(log.toInt()).compose(this.bindToLifecycle()).subscribe(
                        { Constants.offlineLogList.remove(log); PrefsUtils.getInstance().setDataList(Constants.OFFLINE_LOG, Constants.offlineLogList) }, { }
                    )
                }
            }

            while (iterator.hasNext()) {
                val log = iterator.next()
                Constants.offlineLogList.add(log)
            }
            PrefsUtils.getInstance().setDataList(Constants.OFFLINE_LOG, Constants.offlineLogList)
        } else {
            toast("未检测到网络，请打开网络设置")
        }
    }

    /**
     * With at least one house, the account is marked "HOUSE" and the default house's flag, name
     * and project_id are saved. The title is then disabled and shows only a location icon. With
     * none, the account is marked "VISIT" and the title is enabled with a down arrow, so tapping
     * it opens the community chooser through onClick.
     */
    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList().compose(this.bindToLifecycle()).subscribe(
            Consumer<MineHouseList> {
                if (it.head.respCode == 0) {

                    if (it.body.data.isNotEmpty()) {
                        PrefsUtils.getInstance().putString("current_type", "HOUSE")
                        for (bean in it.body.data) {
                            // If several houses have isDefault "Y", the last one wins. If none
                            // does, the previously saved values stay.
                            if (bean.isDefault == "Y") {
                                PrefsUtils.getInstance().putString("deliver_Flag", bean.deliverFlag)
                                PrefsUtils.getInstance().putString("community_name", bean.projectName)
                                PrefsUtils.getInstance().putString("project_id", bean.projectId)
                            }
                        }
                        mBinding.tvTitle.isEnabled = false
                        val drawable = resources.getDrawable(R.mipmap.icon_new_location)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        mBinding.tvTitle.setCompoundDrawables(
                            drawable,
                            null, null, null
                        )
                        mBinding.tvTitle.compoundDrawablePadding =
                            SystemUtil.dp2px(mContext, 3.0f)
                    } else {
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        mBinding.tvTitle.isEnabled = true
                        val drawable = resources.getDrawable(R.mipmap.icon_new_location)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val drawable1 = resources.getDrawable(R.mipmap.icon_new_arrow_bottom)
                        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
                            val skinResponse =
                                PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
                        }
                        drawable1.setBounds(
                            0,
                            0,
                            drawable1.intrinsicWidth,
                            drawable1.intrinsicHeight
                        )
                        mBinding.tvTitle.setCompoundDrawables(
                            drawable,
                            null, drawable1, null
                        )
                        mBinding.tvTitle.compoundDrawablePadding =
                            SystemUtil.dp2px(mContext, 3.0f)
                    }
                    // Runs only for a zero respCode, after the prefs writes above, so the title
                    // shows the new default house's name.
                    mBinding.tvTitle.setText(
                        PrefsUtils.getInstance().getString("community_name", "西区国际")
                    )
                }
            }, Consumer<Throwable> { }
        )
    }

    private fun loadH5() {
        // A nonzero respCode or an error leaves all five links at their previous values, and
        // errors are swallowed.
        viewModel.getdoQueryH5Url().compose(this.bindToLifecycle()).subscribe(
            Consumer<MineCenterUrl> {
                if (it.head.respCode == 0) {
                    billList = it.body.billList
                    grouponH5Url = it.body.grouponH5Url
                    activityH5Url = it.body.activityH5Url
                    convienListUrl = it.body.convienListUrl
                    myPayCartUrl = it.body.myPayCartUrl

                }
            }, Consumer<Throwable> { }
        ).isDisposed
    }

    @SuppressLint("CheckResult")
    private fun doQueryHousekeeperUser() {
        // The card is shown on a zero respCode and hidden otherwise. If houseKeeperVo is missing,
        // the card stays visible with whatever views and fields were set before.
        viewModel.doQueryHousekeeperUser().compose(this.bindToLifecycle()).subscribe(
            Consumer<HousekeeperUserBean> {
                if (it.head.respCode == 0) {
                    mBinding.cardView.visibility = View.VISIBLE
                    //设置管家信息
                    //管家信息
                    if (it.body != null && it.body.houseKeeperVo != null) {
                        val bean = it.body.houseKeeperVo
                        //管家头像
                        GlideUtils.loadImageCircToHeader(
                            mContext,
                            bean.portraitPicUrl,
                            mBinding.head
                        )
                        //管家昵称
                        mBinding.tvName.text = bean.nickname
                        //专属管家
                        mBinding.tvSubName.text = "专属管家为您服务"
                        wechatPicUrl =
                            if (TextUtils.isEmpty(bean.wechatPicUrl)) "" else bean.wechatPicUrl
                        phoneNum = if (TextUtils.isEmpty(bean.phone)) "" else bean.phone
                        // No QR image URL hides both the WeChat button and its divider line, so
                        // the card shows only the phone action.
                        if (bean.wechatPicUrl == "" || TextUtils.isEmpty(bean.wechatPicUrl)) {
                            mBinding.btnWechat.visibility = View.GONE
                            mBinding.viewGuanjiaLine.visibility = View.GONE
                        } else {
                            mBinding.btnWechat.visibility = View.VISIBLE
                            mBinding.viewGuanjiaLine.visibility = View.VISIBLE
                        }

                    }
                } else {
                    mBinding.cardView.visibility = View.GONE
                }
            }, Consumer<Throwable> { }
        )
    }

    @SuppressLint("CheckResult")
    private fun loadBanner() {
        // An empty default is sent when no project has been saved yet.
        val projectId =
            PrefsUtils.getInstance().getString("project_id", "")
        viewModel.attemptToGetAdImgEx(
            "newAppIndex",
            projectId,
            "newAppBanner"
        ).compose(this.bindToLifecycle()).subscribe(
            Consumer<PageTemplateBean> {
                if (it.head.respCode == 0) {
                    // Images load through Glide. The images and titles come from the view model's
                    // bannerImgList and bannerTitleLists, not from the reply object itself.
                    mBinding.banners.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                            Glide.with(context).load(path).into(imageView)
                        }
                    })
                    // With no images, a placeholder background is shown and the banner is not
                    // started. Otherwise the background clears and the banner starts, moving every
                    // 3000 ms with a depth transform.
                    if (viewModel.bannerImgList.size == 0) {
                        mBinding.banners.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_bg_message
                            )
                        )
                    } else {
                        mBinding.banners.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.color.transparent
                            )
                        )
                        mBinding.banners.setImages(viewModel.bannerImgList)
                            .setBannerTitles(viewModel.bannerTitleLists)
                            .setDelayTime(3000)
                            .setBannerStyle(1)
                            .setIndicatorGravity(6)
                            .setPageTransformer(true, DepthPageTransformer())
                            .start()
                    }
                }
            }, Consumer<Throwable> { }
        )
    }

    /**
     * Rebuilds the grid from the saved favourites plus the "更多" sentinel, so mMenuList always
     * holds one more item than the favourites. For example, 7 favourites give 8 cells, and a size
     * of 1 means nothing is saved.
     */
    private fun loadCacheMenu() {
        mMenuList.clear()
        val favoriteList = MenuHelper.getPreferFavoriteList()
        mMenuList.addAll(favoriteList)
        val item = MenuItem()
        item.appName = "更多"
        item.appCode = "ic_new_more"
        item.itemId = ID_ADD_ITEM
        mMenuList.add(item)
        mMenuAdapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun loadApp() {
        // appList is cleared in each branch, then refilled from body.data even when respCode is
        // nonzero, as long as body exists. The whole reply is saved as "app_list" only when the
        // data is non-empty; otherwise the empty state is shown.
        viewModel.attemptToAppLists().compose(this.bindToLifecycle()).subscribe(
            Consumer<AppList> { it ->
                if (it != null) {
                    if (it.head.respCode == 0 && it.body != null) {
                        if (it.body.data.isNotEmpty()) {
                            viewModel.appList.clear()
                            PrefsUtils.getInstance().putObject(
                                "app_list",
                                it as Any
                            )
                            state.hideEmpty()
                        } else {
                            viewModel.appList.clear()

                            state.showEmpty(1)
                        }
                    } else {
                        viewModel.appList.clear()

                        state.showEmpty(1)
                    }
                    viewModel.appList.addAll(it.body?.data.orEmpty().map { data ->
                        AppListItemViewModel(data)
                    })

                    // The JSON built below holds "favorite" from the saved favourites and
                    // "allData" from appList, with each entry tagged with group "allData".
                    // MenuHelper.getCurrJSONObj merges the two before the result is handed to
                    // setNotifyData.
                    MenuHelper.setInit(false)
                    if (!MenuHelper.hasEverInit()) {
                        val fenleiJSONObj = JSONObject()
                        val favoriteJSONArray = JSONArray()
                        val allJSONArray: JSONArray
                        val currFaJSONArray: JSONArray

                        val list = MenuHelper.getPreferFavoriteList()

                        currFaJSONArray = if (null != list && list.size > 0) {
                            val fStr = DataConversionUtils.getToJSONArrayStr(
                                list,
                                MenuItem::class.java
                            )
                            JSONArray(fStr)
                        } else {
                            JSONArray()
                        }

                        allJSONArray = JSONArray()
                        // mMenuList holds only the "更多" sentinel when no favourites were saved. In
                        // that case wpfx, smfw and hotline are left out of allData.
                        var isHasBi = mMenuList.size <= 1
                        for (item in viewModel.appList) {
                            if (isHasBi && (item.appCode.equals("wpfx") ||
                                        item.appCode.equals("smfw") ||
                                        item.appCode.equals("hotline"))
                            ) {
                                continue
                            }
                            val jsonObject = JSONObject(
                                DataConversionUtils.getToJSONObjectStr(
                                    item.bean, AppList.Body.Data::class.java
                                )
                            )
                            jsonObject.put("group", "allData")
                            allJSONArray.put(jsonObject)
                        }

                        val allCurrJsonArray = MenuHelper.getCurrJSONObj(
                            currFaJSONArray,
                            allJSONArray
                        )

                        fenleiJSONObj.put("favorite", currFaJSONArray)
                        fenleiJSONObj.put("allData", allCurrJsonArray)

                        MenuHelper.setNotifyData(fenleiJSONObj.toString())

                        // 取前7个应用作为常用菜单
                        var saveList: MutableList<MenuItem> = mutableListOf()
                        // Indices 0 to 6 are kept, so the first seven apps become the saved
                        // favourites. For example, 10 apps save 7, and loadCacheMenu then shows
                        // those 7 plus "更多".
                        for (index in 0 until viewModel.appList.size) {
                            if (index <= 6) {
                                val bean = viewModel.appList[index]
                                val item =
                                    gson.fromJson<MenuItem>(gson.toJson(bean), MenuItem::class.java)
                                saveList.add(item)
                            }
                        }
                        MenuHelper.savePreferFavoriteList(saveList)
                        loadCacheMenu()
                    }
                }
            }, Consumer<Throwable> { }
        )
    }

    /**
     * Old notices are removed and flipping stops before the request, so a failed reply leaves an
     * empty flipper rather than stale items. Each title is inflated as 12sp black text, and
     * flipping restarts only on a zero respCode with a body.
     */
    fun loadNotice() {
        mBinding.noticeVf.removeAllViews()
        if (mBinding.noticeVf.isFlipping) {
            mBinding.noticeVf.stopFlipping()
        }
        viewModel.attemptToGtNoticeList(true).compose(this.bindToLifecycle()).subscribe(
            Consumer<NoticeList> {

                if (it.head.respCode == 0 && it.body != null) {
                    for (item in it.body.data) {
                        val view = activity!!.layoutInflater.inflate(R.layout.item_notice_tv, null)
                        val tv = view.findViewById<TextView>(R.id.notice_tv)
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                        tv.text = item.title
                        mBinding.noticeVf.addView(view)
                    }
                    mBinding.noticeVf.startFlipping()
                }
            }, Consumer<Throwable> { }
        ).isDisposed
    }

    /**
     * On success, heads without children are collapsed, the shared observableList is handed back
     * to the adapter, and tabLayoutTop is re-measured, because new rows push llContent down. The
     * two queries below follow the same steps.
     */
    fun doQueryGrouponPaginationClientV2() {
        val projectId =
            PrefsUtils.getInstance().getString("project_id", "")

        viewModel.doQueryGrouponPaginationClientV2(projectId, "0", true)
            .compose(this.bindToLifecycle()).subscribe(
                Consumer<BaseNetListDataBean<Any>> {
                    if (it.head.respCode == 0 && it.body != null) {
                        expanData()
                        mAdapter.setNewData(viewModel.observableList)
                        getTop()

                    }
                }, Consumer<Throwable> { }
            ).isDisposed
    }

    fun doQueryRecommendList() {
        val projectId =
            PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryRecommendListEx(
            "newAppIndex",
            projectId,
            "newAppEntrance"
        ).compose(this.bindToLifecycle()).subscribe(
            Consumer<PageTemplateBean> {
                if (it.head.respCode == 0 && it.body != null) {
                    expanData()
                    mAdapter.setNewData(viewModel.observableList)
                    getTop()

                }
            }, Consumer<Throwable> { }
        ).isDisposed
    }

    fun doQueryProjectActivityList() {
        val projectId =
            PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryProjectActivityList(projectId, true).compose(this.bindToLifecycle()).subscribe(
            Consumer<ProjectActivityBean> {
                if (it.head.respCode == 0 && it.body != null) {
                    expanData()
                    mAdapter.setNewData(viewModel.observableList)
                    getTop()

                }
            }, Consumer<Throwable> { }
        ).isDisposed
    }

    /**
     * doFinally runs the same refresh steps after success and after error alike, and the empty
     * subscriber ignores both outcomes.
     */
    private fun attemptToGtServiceist() {
        viewModel.attemptToGtServiceist().compose(this.bindToLifecycle()).doFinally {
            expanData()
            mAdapter.setNewData(viewModel.observableList)
            getTop()
        }.subscribe { _, _ -> }.isDisposed
    }

    /**
     * Expands every section first, then clears the expanded flag on heads that have no sub items,
     * so empty sections are not marked open.
     */
    private fun expanData() {
        mAdapter.expandAll()
        for (item in viewModel.observableList) {
            if (item is BaseHeadBean<*>) {
                if (!item.hasSubItem())
                    if (item.isExpanded)
                        item.isExpanded = false
            }
        }

    }

    override fun onClick(v: View?) {


        when (v?.id) {

            // Clearing isLoadData makes onResume reload when the user comes back from the
            // community chooser. The chooser receives "1" under the key "string".
            R.id.tv_title -> {
                isLoadData = false
                val intent = Intent(mContext, ChooseCommunityListActivity::class.java)
                //用Bundle携带数据
                val bundle = Bundle()
                bundle.putString("string", "1")
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }

            R.id.notice_rl, R.id.notice_img -> {
                startActivity(Intent(activity, NoticeMessageActivity::class.java))
            }

            R.id.app_msg -> {
                startActivity(Intent(mContext, AppMessageActivity::class.java))
            }
            // Opens the QR image as a one-item preview starting at index 0. ObservableArrayList is
            // an ArrayList, which lets it be stored as a Serializable extra.
            R.id.btn_wechat -> {
                if (wechatPicUrl != "" && wechatPicUrl != "null") {
                    val imageInfo = ObservableArrayList<ImageInfo>()
                    val info = ImageInfo()
                    info.setThumbnailUrl(wechatPicUrl)
                    info.setBigImageUrl(wechatPicUrl)
                    imageInfo.add(info)
                    val intent = Intent(getContext(), ImagePreviewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("IMAGE_INFO", imageInfo as Serializable)
                    bundle.putInt("CURRENT_ITEM", 0)
                    intent.putExtras(bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            R.id.btn_phone -> {
                if (!TextUtils.isEmpty(phoneNum)) {
                    val intent = Intent("android.intent.action.DIAL")
                    val data = Uri.parse("tel:" + phoneNum)
                    intent.data = data
                    mContext.startActivity(intent)
                } else {
                    toast(resources.getString(R.string.phone_no_null_tips))
                }
            }

            R.id.fab -> {
                if (myPayCartUrl != "" && myPayCartUrl != "null") {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(myPayCartUrl)
                    )
                } else {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                }
            }

        }
    }

    /**
     * Each call posts a new read 500 ms later on the main thread, after pending layout passes have
     * run, and the last read wins. llContent.top is measured within its parent, which is then
     * compared with scrollY.
     */
    fun getTop() {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            tabLayoutTop = mBinding.llContent.top
        }, 500)

    }

    /**
     * Re-measures only after the first loadData has run, so the visibility hint never reads a
     * layout that was never filled.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            getTop()
        }

    }


    /**
     * Asks the host, through the bus, to show the bottom bar and starts page analytics. It reloads
     * when isLoadData is false, and measures again when tabLayoutTop is still zero or less.
     */
    override fun onResume() {
        super.onResume()
        RxBus.getDefault().post("showBottomBar")
        MobclickAgent.onPageStart("首页")
        if (!isLoadData) {
            loadData(true)
        }
        if (tabLayoutTop <= 0) {
            getTop()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }

    /**
     * Unregisters before the base teardown. The null check covers a fragment whose initView never
     * ran, which never registered the receiver.
     */
    override fun onDestroy() {
        if (mRecyclerUpdateReceiver != null)
            mContext.unregisterReceiver(mRecyclerUpdateReceiver)
        super.onDestroy()
    }

    /**
     * Inner, so onReceive can call loadCacheMenu on this fragment and rebuild its menu grid.
     */
    inner class RecyclerUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadCacheMenu()
        }
    }

    companion object {
        /**
         * Plain factory with no arguments, since the fragment reads all of its setup from
         * preferences and the view model.
         */
        fun newInstance(): NewHomeFragment {
            return NewHomeFragment()
        }
    }
}

/*
 * Drives the home tab: it fills a banner, a notice flipper, a housekeeper card, a four-column
 * shortcut menu and a six-column mixed content list, and hosts five child list fragments in a
 * ViewPager under a tab strip. Loading starts in loadData, which queries the localization flag
 * first and then calls queryData; queryData fires the remaining requests without waiting for one
 * another, so the content handlers each re-expand the list and re-measure where the tab strip
 * sits. Scroll callbacks move the tab strip between the scrolling content and a fixed top
 * container once the scroll passes tabLayoutTop, and keep a scroll offset per page so switching
 * pages can restore it. Clicks on banners, menu items, content rows and header views are routed by
 * codes in the data to native screens or to the web activity. A broadcast receiver rebuilds the
 * menu, and an RxBus event reloads the whole page.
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
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.google.gson.Gson
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewTwoFragmentHomeLayoutBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.helper.weight.InterceptScrollView
import com.sollenia.dsclient.lib.adapter.recyclerview.NewHomeContentAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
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
import com.sollenia.dsclient.view.home.viewmodel.NewTwoHomeViewModel
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.loader.ImageLoader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Binds itself to the layout as both presenter and listPresenter in initView, so onClick below
 * receives the clicks declared in the layout; the view model is injected in onAttach and every
 * view setup happens in initView.
 */
class NewTwoHomeFragment : BaseFragment<NewTwoFragmentHomeLayoutBinding>(), ListPresenter {

    /**
     * Set to true by loadData; setUserVisibleHint re-measures the tab strip only after this is
     * set.
     */
    protected var isCreate = false
    /**
     * True once loadData has run. onClick clears it before opening the community chooser, so the
     * next onResume reloads the whole page for the newly chosen community.
     */
    protected var isLoadData = false

    /**
     * Scroll offset at which the tab strip pins to the top, read from llContent.top 500 ms after
     * getTop is called. It stays 0 until the first measurement, and onResume retries getTop while
     * it is 0 or less.
     */
    private var tabLayoutTop = 0

    /**
     * Last vertical scroll position of the outer scroll view, stored into scrollMap for the page
     * being left when a swipe settles on another page.
     */
    private var currentScrollY = 0

    /**
     * True while the tab strip sits in containerTop (pinned), false while it sits in llContent;
     * onPageSelected reads it to choose how to restore a page's offset.
     */
    private var isTabLayoutSuspend = false

    /**
     * Page index recorded when a drag starts (scroll state 1), so the settling callback knows
     * which page's offset to save.
     */
    private var currentTab: Int = 0

    /**
     * Kept so onDestroy can unregister the same instance that registerUpdateReceiver registered;
     * null until then.
     */
    private var mRecyclerUpdateReceiver: RecyclerUpdateReceiver? = null
    /**
     * Fires on the "refreshMainListData" broadcast and rebuilds the shortcut menu from the stored
     * favourites, without any network request.
     */
    inner class RecyclerUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadCacheMenu()
        }
    }


    /**
     * Injected in onAttach, so it is set before initView runs; the state getter and the lazy
     * mAdapter both read it, so neither may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelTwo: NewTwoHomeViewModel

    /**
     * Delegates to the view model's state, so the showEmpty and hideEmpty calls in loadApp act on
     * the view model's page state.
     */
    override val state: StateModel
        get() = viewModelTwo.state

    private var gson = Gson()


    /**
     * Web URLs filled by loadH5 when its response has respCode 0. Until then they hold "", so
     * click handlers that test for "" or the text "null" show the not-configured toast instead of
     * opening a page.
     */
    private var billList: String = ""
    private var grouponH5Url: String = ""
    private var activityH5Url: String = ""
    private var convienListUrl: String = ""
    private var myPayCartUrl: String = ""
    private var mySpuListUrl: String = ""
    /**
     * Filled by doQueryHousekeeperUser; an empty server value is stored as "", which the WeChat
     * and phone buttons treat as not configured.
     */
    private var wechatPicUrl: String = ""
    private var phoneNum: String = ""

    /**
     * Child pages built in initFragment; indexes match titleList and the ViewPager pages, and
     * later code casts every entry to NewHomeChildFragment.
     */
    private var tabList :MutableList<Fragment> = arrayListOf()

    /**
     * A read-only List, so each += in initFragment assigns a new list with one more title.
     */
    private var titleList: List<String> = listOf()

    private lateinit var communityAdapter: CommunityAdapter

    /**
     * Item id of the trailing more entry that loadCacheMenu appends; the menu click handler checks
     * it before anything else and posts "home_two" on RxBus instead of opening a screen.
     */
    private val ID_ADD_ITEM = -1 //"更多"

    /**
     * Backing list handed to mMenuAdapter; loadCacheMenu clears and refills it in place so the
     * adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private var mMenuList: MutableList<MenuItem> = ArrayList()
    private val mMenuAdapter by lazy { MenuRecyclerGridAdapter(mMenuList) }

    /**
     * Built lazily over the view model's observableList, so the first access must come after
     * injection; the list-change callback in initView keeps it in step with that list.
     */
    private val mAdapter by lazy { NewHomeContentAdapter(viewModelTwo.observableList) }

    /**
     * Maps page index to the outer scroll offset saved when leaving that page. Unpinning the tab
     * strip overwrites keys 0 to size-1 with 0, and a page never left has no entry and reads as
     * null.
     */
    private var scrollMap= ArrayMap<Int, Int>()

    companion object {
        // Takes no arguments; all data is loaded after the view is created.
        fun newInstance(): NewTwoHomeFragment {
            return NewTwoHomeFragment()
        }
    }

    /**
     * Builds the five child pages with ids "1" to "5" and the five tab titles in the same order,
     * then the pager adapter over both. It must run before initView assigns the pager adapter,
     * since communityAdapter is lateinit.
     */
    fun initFragment(){
        tabList = arrayListOf()
        tabList.add(NewHomeChildFragment.newInstance("1"))
        tabList.add(NewHomeChildFragment.newInstance("2"))
        tabList.add(NewHomeChildFragment.newInstance("3"))
        tabList.add(NewHomeChildFragment.newInstance("4"))
        tabList.add(NewHomeChildFragment.newInstance("5"))

        titleList += "猜您喜欢"
        titleList += "周边探店"
        titleList += "希望优选"
        titleList += "居家服务"
        titleList += "萌宠专区"

        // Uses childFragmentManager, so the child pages are owned by this fragment rather than by
        // the activity.
        communityAdapter = CommunityAdapter(childFragmentManager,tabList,titleList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here, before any view work, is what makes viewModelTwo usable in initView and
        // in the lazy mAdapter.
        component.inject(this)
    }

    /**
     * Order matters here: initFragment must run before the pager adapter is set and before
     * offscreenPageLimit reads titleList.size, and the binding receives the injected view model
     * before any list callbacks are attached.
     */
    override fun initView() {
        operateBus()

        initSmartRefreshLayout()

        registerUpdateReceiver()

        initFragment()

        mBinding.vm = viewModelTwo
        mBinding.presenter = this
        mBinding.listPresenter = this

        mBinding.viewPager.adapter = communityAdapter
        // With five titles this is 5, so the ViewPager keeps all five pages alive; queryData and
        // the bottom-of-scroll loader call into these pages directly.
        mBinding.viewPager.offscreenPageLimit = titleList.size

        mBinding.tabLayout.setViewPager(mBinding.viewPager)

        isPrepared = true

        // Enter and leave animations for the notice flipper that loadNotice fills and starts.
        mBinding.noticeVf.setInAnimation(mContext, R.anim.anim_marquee_in)
        mBinding.noticeVf.setOutAnimation(mContext, R.anim.anim_marquee_out)

        // The click position indexes both bannerUrlLists and bannerBeanLists, so the two lists
        // must line up by index. relateType "13" picks a native screen by urlCode and returns even
        // when no code matches; "14" opens the multidimensional list or detail; any other
        // relateType falls through to the URL below.
        mBinding.banners.setOnBannerListener { position ->

            // 位置越界时不处理
            if (viewModelTwo.bannerUrlLists.size < position || position < 0)
                return@setOnBannerListener
            // 动态配置
            val relateType =
                    (viewModelTwo.bannerBeanLists[position] as PageTemplateBean.BodyBean.DataFactoryListBean).relateType
            val urlCode =
                    (viewModelTwo.bannerBeanLists[position] as PageTemplateBean.BodyBean.DataFactoryListBean).urlCode
            // Example: relateType "13" with urlCode "MCFW" opens HomeAndPetsCareActivity with type
            // "pets"; with "JJFW" the same screen gets type "home"; with an unlisted code nothing
            // opens and the listener still returns.
            when (relateType) {
                "13" -> {
                    when (urlCode) {
                        "XWYX" -> {
                            startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                        }
                        "MCFW" -> {
                            var intent = Intent(mContext, HomeAndPetsCareActivity::class.java)
                            intent.putExtra("type", "pets")
                            startActivity(intent)
                        }
                        "JJFW" -> {
                            var intent =Intent(mContext, HomeAndPetsCareActivity::class.java)
                            intent.putExtra("type", "home")
                            startActivity(intent)
                        }
                        "YXTG" ->{
                            startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
                        }
                    }
                    return@setOnBannerListener
                }
                "14"  -> {//管家多维
                    // A bean with no labelVo opens the list screen; otherwise labelVo is converted
                    // to GuanJiaDuoWeiBean by DataConversionUtils and passed to the detail screen
                    // as JSON under the "guanJiaBean" extra.
                    if ((viewModelTwo.bannerBeanLists[position] as PageTemplateBean.BodyBean.DataFactoryListBean).labelVo == null){
                        startActivity(Intent(activity, MultidimensionalActivity::class.java))
                    }else{
                        val guanJiaBean = DataConversionUtils.EntityToEntity((viewModelTwo.bannerBeanLists[position] as PageTemplateBean.BodyBean.DataFactoryListBean).labelVo,
                                PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java) as GuanJiaDuoWeiBean

                        val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                        intent.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                        startActivity(intent)
                    }
                    return@setOnBannerListener
                }
            }
            // The URL is trimmed first, so leading spaces do not stop the "http" prefix test; a
            // blank URL or one without that prefix opens nothing and shows no message.
            val url = viewModelTwo.bannerUrlLists[position] as String
            val urlTrim = url.trim()
            if (!TextUtils.isEmpty(urlTrim) && urlTrim.startsWith("http")) {
                // 保险相关页面带监听打开
                if (urlTrim.contains("insuranceList") || urlTrim.contains("insuranceDetail")) {
                    // URLs containing insuranceList or insuranceDetail go through the listener
                    // variant with the extra arguments shown; other URLs use the plain web
                    // navigation. Both pass the URL through Utils.getH5QueryParam.
                    navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "",
                            Utils.getH5QueryParam(urlTrim), "4", "", "0")
                } else {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                            Utils.getH5QueryParam(urlTrim))
                }
            }

        }

        // Nested scrolling is turned off on both lists so the outer scroll view does all vertical
        // scrolling; its scroll listeners below depend on that for pinning and for bottom
        // detection.
        mBinding.menuRecycler.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.menuRecycler.adapter = mMenuAdapter
        mBinding.menuRecycler.isNestedScrollingEnabled = false

        mBinding.contentRecycler.layoutManager = GridLayoutManager(mContext, 6)
        mBinding.contentRecycler.adapter = mAdapter
        mBinding.contentRecycler.isNestedScrollingEnabled = false

        mAdapter.setSpanSizeLookup()

        // Mirrors every change of the view model's observableList onto mAdapter, so edits made in
        // the view model redraw only the affected rows. The move callback forwards just the first
        // moved item and ignores itemCount.
        viewModelTwo.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>(){
            override fun onChanged(sender: ObservableList<BaseHeadBean<*>>?) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<BaseHeadBean<*>>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(sender: ObservableList<BaseHeadBean<*>>?, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        // The bounds check guards against a click on a position the list no longer holds. Every
        // element is typed BaseHeadBean, so BaseContentBean is tested first and the second branch
        // takes the rest.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModelTwo.observableList.size) {
                return@setOnItemClickListener
            }
            if (viewModelTwo.observableList[position] is BaseContentBean<*>) {
                val baseContentBean = viewModelTwo.observableList[position] as BaseContentBean<*>
                doClickEvent(baseContentBean)
            } else if (viewModelTwo.observableList[position] is BaseHeadBean<*>) {
                val baseHeadBean = viewModelTwo.observableList[position] as BaseHeadBean<*>
                val level = baseHeadBean.level
                // Header rows only react when isShowSeeMore is set; then level 1 opens the
                // group-buy screen, levels 3 and 4 open activityH5Url and convienListUrl, and any
                // other level does nothing.
                if (!baseHeadBean.isShowSeeMore) return@setOnItemClickListener
                when (level) {
                    1 -> {
                        startActivity(Intent(activity, OptimizationGroupBuyingActivity::class.java))
                    }
                    // The URLs come from loadH5 and can hold the text "null", so both "" and
                    // "null" count as not configured and show the toast.
                    3 -> if (activityH5Url != "" && activityH5Url != "null") {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(activityH5Url))
                    } else {
                        toast(resources.getString(R.string.jump_url_no_config_tips))
                    }
                    4 -> if (convienListUrl != "" && convienListUrl != "null") {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(convienListUrl))
                    } else {
                        toast(resources.getString(R.string.jump_url_no_config_tips))
                    }
                    else -> {
                    }
                }
            }
        }

        // Same relateType routing as the banner click, but the bean arrives as the untyped object
        // argument and is cast. For any other relateType the row's h5Url must be non-empty and not
        // "null", otherwise the not-configured toast is shown.
        mAdapter.setOnClickListener(object : NewHomeContentAdapter.OnClickListener {
            override fun onClick(view: View?, h5Url: String, relateType: String, urlCode: String, `object`: Any?) {
                // 动态配置
                when (relateType) {
                    "13" -> {
                        when (urlCode) {
                            "XWYX" -> {
                                startActivity(Intent(mContext, HopeOptimizationActivity::class.java))
                            }
                            "MCFW" -> {
                                var intent = Intent(mContext, HomeAndPetsCareActivity::class.java)
                                intent.putExtra("type", "pets")
                                startActivity(intent)
                            }
                            "JJFW" -> {
                                var intent =Intent(mContext, HomeAndPetsCareActivity::class.java)
                                intent.putExtra("type", "home")
                                startActivity(intent)
                            }
                            "YXTG" ->{
                                startActivity(Intent(mContext, OptimizationGroupBuyingActivity::class.java))
                            }
                        }
                        return
                    }
                    "14" -> {//管家多维
                        if ((`object` as PageTemplateBean.BodyBean.DataFactoryListBean).labelVo == null){
                            startActivity(Intent(activity, MultidimensionalActivity::class.java))
                        }else{
                            val guanJiaBean = DataConversionUtils.EntityToEntity((`object` as PageTemplateBean.BodyBean.DataFactoryListBean).labelVo,
                                    PageTemplateBean.BodyBean.DataFactoryListBean.LabelVo::class.java, GuanJiaDuoWeiBean::class.java) as GuanJiaDuoWeiBean

                            val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                            intent.putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                            startActivity(intent)
                        }
                        return
                    }
                }
                if (TextUtils.isEmpty(h5Url) || h5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(h5Url))
            }
        })

        mMenuAdapter.type = "0"
        // Checks run in a fixed order: the more entry first, then the visitor gate for items whose
        // bindHouseFlag is "Y", then a branch per appCode. Codes not listed open item.url when it
        // is present and do nothing otherwise.
        mMenuAdapter.setOnRecyclerItemClickListener(object : OnRecyclerItemClickListener<MenuItem> {
            override fun onItemClick(view: View?, item: MenuItem?, viewId: Int, position: Int) {
                // The !! throws if the adapter passes a null item, so nothing after this line
                // checks for null again.
                if (item!!.itemId === ID_ADD_ITEM) {
                    RxBus.getDefault().post("home_two")
                    return
                }
                // current_type is written by getHouseUserList as "HOUSE" when the user has houses
                // and "VISIT" when not, so visitors get the dialog instead of house-bound
                // services.
                if (TextUtils.equals(item.bindHouseFlag,"Y") && PrefsUtils.getInstance().getString("current_type")=="VISIT"){
                    showVisitDialog()
                    return
                }
                when (item.appCode) {
                    "hotline" -> {//客服电话
                        MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                        // An empty hotline shows the item's own hotlineBlankMsg instead of
                        // dialing.
                        if (item.hotline == null || item.hotline == "") {
                            toast(item.hotlineBlankMsg)
                            return
                        }
                        Utils.call(mContext,item.hotline!!)
                        return
                    }
                    "ic_service_phone" -> {
                        toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
                        return
                    }
                    "crm_zx" -> {//咨询
                        MobclickAgent.onEvent(mContext, "crm_zx")
                        // The three crm codes open item.url as given, without
                        // Utils.getH5QueryParam, unlike the web entries further down.
                        if (item!!.url != null)
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item!!.url)
                        return
                    }
                    "crm_ts" -> {//投诉
                        MobclickAgent.onEvent(mContext, "crm_ts")
                        if (item!!.url != null)
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item!!.url)
                        return
                    }
                    "crm_bsbx" -> {//报事报修
                        MobclickAgent.onEvent(mContext, "crm_bsbx")
                        if (item!!.url != null)
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item!!.url)
                        return
                    }
                    "zx" -> {//咨询
                        MobclickAgent.onEvent(mContext, "consultation")
                        // The four form entries all open SubmitRepairActivity and differ only in
                        // the type code passed: ZX, TS, BX or BY.
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                        return
                    }
                    "ts" -> {//投诉
                        MobclickAgent.onEvent(mContext, "complaint")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                        return
                    }
                    "bsbx" -> {//报事报修
                        MobclickAgent.onEvent(mContext, "newspaper_report")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                        return
                    }
                    "by" -> {//表扬
                        MobclickAgent.onEvent(mContext, "praise")
                        navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                        return
                    }
                    "pzpf" -> {//品质评分
                        MobclickAgent.onEvent(mContext, "quality_score")
                        if (item.url != null) {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item.url)
                        }
                        return
                    }
                    "bmfw" -> {//便民服务
                        MobclickAgent.onEvent(mContext, "convenience_services")
                        if (item.url != null) {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item.url)
                        }
                        return
                    }
                    "tzgg" -> {//通知公告
                        MobclickAgent.onEvent(mContext, "notice_bulletin")
                        if (item.url != null) {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item.url)
                        }
                        return
                    }
                    "xqhd" -> {//社区活动
                        MobclickAgent.onEvent(mContext, "community_activity")
                        if (item.url != null) {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    item.url)
                        }
                        return
                    }
                    "smfw" -> {
                        MobclickAgent.onEvent(mContext, "smfw")
                        // The invite page URL is built from Constants.WEB_HOST and a fixed path
                        // rather than taken from the item.
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(Constants.WEB_HOST + "owner/addInvite.html"))
                        return
                    }
                    "ltjf" -> {
                        MobclickAgent.onEvent(mContext, "ltjf")
                        if (item.url != null) {
                            // The ltjf and park_pay entries make the same listener call and differ
                            // only in the last argument, "2" here and "1" below.
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(item.url), "2", "我的账单", "2")
                        }
                        return
                    }
                    "park_pay" -> {//停车缴费
                        MobclickAgent.onEvent(mContext, "park_pay")
                        if (item.url != null) {
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(item.url), "2", "我的账单", "1")
                        }
                        return
                    }
                    "wyjf" -> {//物业缴费
                        MobclickAgent.onEvent(mContext, "property_payment")
                        // Opens the native payment screen with billList from loadH5 passed through
                        // getH5QueryParam and jump_Type "3"; if loadH5 has not returned yet,
                        // billList is still "".
                        startActivity(Intent(activity, PropertyPaymentActivity::class.java)
                                .putExtra("billList",
                                        Utils.getH5QueryParam(billList))
                                .putExtra("jump_Type", "3"))
                        return
                    }
                    "wpfx" -> {//物品放行
                        MobclickAgent.onEvent(mContext, "wpfx")
                        startActivity(Intent(activity, TransitedListActivity::class.java))
                        return
                    }
                    "yjkm" -> {//开门
                        MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                        startActivity(Intent(activity, OpenDoorActivity::class.java))
                        return
                    }
                    "gjtd" -> {//管家团队
                        MobclickAgent.onEvent(mContext, "housekeeper_team")
                        startActivity(Intent(activity, HouseKeeperTeamNew3ListActivity::class.java))
                        return
                    }
                    "fkyq" -> {//访客邀请
                        // This entry checks the visitor state itself, whatever the item's
                        // bindHouseFlag; for house users, test projects get the native invitation
                        // list and the others get the web page built from Constants.WEB_HOST.
                        if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                            showVisitDialog()
                            return
                        }
                        MobclickAgent.onEvent(mContext, "fkyq")
                        if (MemCache.isTestProject) {
                            startActivity(Intent(mContext, InvitationListActivity::class.java))
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(Constants.WEB_HOST + "owner/invitationList.html"))
                        }
                        return
                    }
                    else -> if (item.url != null) {
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                                item.url)
                        return
                    }
                }
                return

            }
        })

        // Pins the tab strip by moving it between parents. The parent checks make each move happen
        // once per crossing, and viewPlace is left INVISIBLE while pinned so it keeps its layout
        // space. Example: with tabLayoutTop 800, scrolling from 799 to 801 pins the strip; going
        // back to 799 unpins it.
        mBinding.scrollView.setScrollChangedListener(object : InterceptScrollView.ScrollChangedListener{
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                currentScrollY = scrollY
                if (scrollY >= tabLayoutTop) {
                    if (mBinding.tabLayout.parent == mBinding.llContent) {
                        mBinding.llContent.removeView(mBinding.tabLayout)
                        mBinding.containerTop.addView(mBinding.tabLayout)
                        mBinding.viewPlace.visibility = View.INVISIBLE
                        isTabLayoutSuspend = true
                    }
                } else {
                    if (mBinding.tabLayout.parent == mBinding.containerTop) {
                        // Unpinning means the user scrolled back above the strip, where all pages
                        // share one position, so every saved page offset is reset to 0.
                        var size = scrollMap.size
                        for (i in 0 until size){
                            scrollMap.put(i,0)
                        }
                        mBinding.containerTop.removeView(mBinding.tabLayout)
                        mBinding.llContent.addView(mBinding.tabLayout)
                        mBinding.viewPlace.visibility = View.GONE
                        isTabLayoutSuspend = false
                    }
                }
            }
        })

        // Saves the outer scroll offset of the page being left and restores the offset of the page
        // being shown, so each tab's list resumes where it was.
        mBinding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // While pinned, a page whose saved offset is 0 or below tabLayoutTop scrolls to
            // tabLayoutTop so the strip stays pinned; otherwise the saved offset is restored.
            // While unpinned, the view only jumps if the saved offset is at or past tabLayoutTop.
            // The try/catch covers the !! on a page with no saved entry.
            override fun onPageSelected(position: Int) {
                try {

                    if (isTabLayoutSuspend) {
                        if (scrollMap[position] == 0 || scrollMap[position]!! < tabLayoutTop) {
                            mBinding.scrollView.scrollTo(0, tabLayoutTop)
                        } else
                            scrollMap[position]?. let {
                                mBinding.scrollView.scrollTo(0, it)
                            }
                    } else {
                        if (scrollMap[position] != 0 && scrollMap[position]!! >= tabLayoutTop) {
                            scrollMap[position]?. let {
                                mBinding.scrollView.scrollTo(0, it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // State 1 is dragging and 2 is settling in ViewPager. Example: on page 0 at scroll
            // 1200, a drag records currentTab 0; when it settles toward page 1, scrollMap[0]
            // becomes 1200. Only a drag updates currentTab.
            override fun onPageScrollStateChanged(state: Int) {
                try {
                    if (state == 1) {
                        currentTab = mBinding.viewPager.currentItem
                    } else if (state == 2) {
                        if (currentTab != mBinding.viewPager.currentItem) {
                            scrollMap[currentTab] = currentScrollY
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        // diff is the largest scroll offset, content height minus viewport height; for example
        // 3000 minus 1800 gives 1200. On reaching it, the current child page loads its next page
        // if its state allows.
        mBinding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val view = v.getChildAt(0)
                val diff = view.measuredHeight - v.measuredHeight
                if (scrollY == diff) {
                    if (tabList.size > 0) {
                        // The cast assumes every tab is a NewHomeChildFragment, which initFragment
                        // guarantees.
                        val fragment = tabList[mBinding.viewPager.currentItem] as NewHomeChildFragment
                        if (fragment.viewModel.state.canLoadMore()) {
                            (tabList[mBinding.viewPager.currentItem] as NewHomeChildFragment).loadData(false)
                        }
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.new_two_fragment_home_layout

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * Routes a content row by itemType: 1 is a group-buy bean, 3 a project activity bean and 4 a
     * service item, each opened through its own URL; other types do nothing. An empty or "null"
     * URL shows the not-configured toast instead.
     */
    private fun doClickEvent(baseContentBean: BaseContentBean<*>) {
        when (baseContentBean.itemType) {
            1 -> {//团购
                val obj = baseContentBean.obj as GrouponPaginationClientBean
                val h5Url = obj.h5Url
                if (h5Url == "" || h5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(h5Url))
            }
            3 -> {
                val obj = baseContentBean.obj as ProjectActivityBean.BodyBean
                val h5Url = obj.h5Url
                if (h5Url == "" || h5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(h5Url))
            }
            4 -> {
            val obj = baseContentBean.obj as ServiceListItemViewModel
            val url = obj.url
            if (url == "" || url == "null") {
                toast(resources.getString(R.string.jump_url_no_config_tips))
                return
            }
            navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                    Utils.getH5QueryParam(url))
        }
        }
    }





    /**
     * Uses a transparent custom header; the two flags keep content scrolling and the footer
     * following after a load finishes. queryData closes the refresh on a timer.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    /**
     * Registers on mContext for the "refreshMainListData" action with filter priority 1000, which
     * only affects ordering for ordered broadcasts; onDestroy unregisters the same instance.
     */
    private fun registerUpdateReceiver() {
        mRecyclerUpdateReceiver = RecyclerUpdateReceiver()
        val intent = IntentFilter()
        intent.priority = 1000
        intent.addAction("refreshMainListData")
        mContext.registerReceiver(mRecyclerUpdateReceiver, intent)
    }

    /**
     * isRefresh is not read here; every call reloads everything. The title shows the stored
     * community name, or a fixed default when none is stored, until getHouseUserList replaces it.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        isLoadData = true
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
        // 查询本地化实验项目
        doQueryLocalizationProject()
    }

    /**
     * Starts every request at once, and their responses arrive in any order, which is why each
     * content handler redoes the expand, setNewData and getTop steps itself. It then refreshes
     * every child page, calls addData on the view model, and ends the refresh animation after 2000
     * ms whether or not any response has arrived.
     */
    fun queryData() {
        uploadLog()
        getHouseUserList()
        loadH5()
        doQueryHousekeeperUser()
        loadBanner()
        loadCacheMenu()
        loadApp()
        loadNotice()
        doQueryGrouponPaginationClientV2()
        doQueryRecommendList()
        doQueryProjectActivityList()
        attemptToGtServiceist()

        // A failing cast or an exception in a child's loadData is caught, so the rest of queryData
        // still runs.
        try {
            for (fragment in tabList){
                (fragment as NewHomeChildFragment).loadData(true)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        viewModelTwo.addData()

        mBinding.refreshLayout.postDelayed(Runnable {
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }

    /**
     * Non-string events are mapped to "", so only string events take effect; "changeHouse" reloads
     * the page. Results are observed on the main thread because loadData touches views, and
     * bindToLifecycle ends the subscription with the fragment.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable()
                .map(Function<Any, String> { o ->
                    if (o !is String) "" else o.toString()
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                    { type ->
                        when (type) {
                            "changeHouse" -> {
                                loadData(true)
                            }
                            else -> {
                            }
                        }
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores "localization_project" as true only when respCode is 0 and experimentProject equals
     * "Y"; any other response stores false, and a failed request leaves the stored value
     * unchanged.
     */
    private fun doQueryLocalizationProject() {
        val disposable = viewModelTwo.doQueryLocalizationProject()
            .compose(bindToLifecycle())
            .subscribe(
                { localizationProjectBean ->
                    if (localizationProjectBean.head.respCode == 0) {
                        PrefsUtils.getInstance().putBoolean(
                            "localization_project",
                            !TextUtils.isEmpty(localizationProjectBean.body.experimentProject) && TextUtils.equals(
                                localizationProjectBean.body.experimentProject,
                                "Y"
                            )
                        )
                    } else {
                        PrefsUtils.getInstance().putBoolean("localization_project", false)
                    }

                    // queryData runs from this success callback, and also from the error callback
                    // so the page's other requests are still made if this request fails.
                    queryData()
                }, { t: Throwable? -> t?.let { }
                    queryData()
                }
            )
        if (disposable?.isDisposed == true) {
            return
        }
    }

    /**
     * Runs only when a network connection is present; offline, it just shows a toast and the
     * stored entries stay for a later call.
     */
    private fun uploadLog() {
        if (NetUtil.isNetworkConnected(mContext)) { //在线上传
            // The list is read again from preferences on each call, replacing whatever
            // Constants.offlineLogList held before.
            Constants.offlineLogList = PrefsUtils.getInstance().getDataList("offline_log")
            val iterator = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) { //上传离线存储
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Entries must parse as Int, because toInt throws on any other text. Each
                    // entry is removed, and the list saved, once its request succeeded; a failed
                    // one stays for the next upload.
                    viewModelTwo.attemptToGetdoAddDoorOpenLog(next.toInt()).compose(bindToLifecycle())
                        .subscribe({ Constants.offlineLogList.remove(next); PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList) }, { t: Throwable? -> t?.let { } })
                }
            }
            while (iterator.hasNext()) {
                val next = iterator.next()
                Constants.offlineLogList.add(next)
            }
            //全部存储
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        } else {
            toast("未检测到网络，请打开网络设置")
        }
    }

    /**
     * On respCode 0, a non-empty house list marks the user "HOUSE" and stores the flag, community
     * name and project id of the entry marked isDefault "Y"; if several are marked, the last one
     * wins. An empty list marks the user "VISIT". A failed request changes nothing.
     */
    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModelTwo.attemptToGetHouseUserList()
            .compose(bindToLifecycle()).subscribe(
                { list ->
                    if (list.head.respCode == 0) { //获取信息成功
                        if (list.body.data.isNotEmpty()) {
                            PrefsUtils.getInstance()
                                .putString("current_type", "HOUSE")
                            for (i in list.body.data.indices) {
                                if (list.body.data[i].isDefault == "Y") {
                                    PrefsUtils.getInstance().putString(
                                        "deliver_Flag",
                                        list.body.data[i].deliverFlag
                                    )
                                    PrefsUtils.getInstance().putString(
                                        "community_name",
                                        list.body.data[i].projectName
                                    ) //当前小区名称
                                    PrefsUtils.getInstance()
                                        .putString("project_id", list.body.data[i].projectId)
                                }
                            }

                            // For house users the title is disabled, so clicks on it do not reach
                            // onClick, and it shows only the location icon.
                            mBinding.tvTitle.setEnabled(false)
                            // setCompoundDrawables uses the bounds set on the drawable, so the
                            // intrinsic size must be set first or the icon would not show at its
                            // size.
                            var drawable = resources.getDrawable(R.mipmap.icon_new_location)
                            drawable.setBounds(
                                0,
                                0,
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight()
                            )
                            mBinding.tvTitle.setCompoundDrawables(drawable, null, null, null)
                            mBinding.tvTitle.setCompoundDrawablePadding(SystemUtil.dp2px(mContext,3f))
                        } else { //访客
                            PrefsUtils.getInstance()
                                .putString("current_type", "VISIT")

                            // Visitors get an enabled title with a location icon on the left and
                            // an arrow on the right, so tapping it opens the community chooser
                            // through onClick.
                            mBinding.tvTitle.setEnabled(true)
                            var drawable1 = resources.getDrawable(R.mipmap.icon_new_location)
                            drawable1.setBounds(
                                0,
                                0,
                                drawable1.getIntrinsicWidth(),
                                drawable1.getIntrinsicHeight()
                            )
                            var drawable = resources.getDrawable(R.mipmap.icon_new_arrow_bottom)
                            if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
                                val skinResponse =
                                    PrefsUtils.getInstance().getObject(
                                        "SKIN_LIST"
                                    ) as SkinResponse
                            }

                            drawable.setBounds(
                                0,
                                0,
                                drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight()
                            )
                            mBinding.tvTitle.setCompoundDrawables(drawable1, null, drawable, null)
                            mBinding.tvTitle.setCompoundDrawablePadding(SystemUtil.dp2px(mContext,3f))
                        }
                        // Shows the stored community name, which for house users is the one saved
                        // from the default entry just above.
                        mBinding.tvTitle.setText(
                            PrefsUtils.getInstance().getString(
                                "community_name",
                                "西区国际"
                            )
                        )
                    }
                }, { t: Throwable? -> t?.let { } }
            )
    }

    /**
     * On respCode 0 this fills the URL fields read by the click handlers and stores
     * myUniappMyOrderUrl under "wechat_callback_url". On any other code or an error the fields
     * keep their old values.
     */
    private fun loadH5() {
        val disposable = viewModelTwo.getdoQueryH5Url()
            ?.compose(bindToLifecycle())
            ?.subscribe(
                { mineCenterUrl ->
                    val mineCenterUrls = mineCenterUrl
                    if (mineCenterUrls.head.respCode == 0) {
                        billList = mineCenterUrls.body.billList
                        grouponH5Url = mineCenterUrls.body.grouponH5Url
                        activityH5Url = mineCenterUrls.body.activityH5Url
                        convienListUrl = mineCenterUrls.body.convienListUrl
                        myPayCartUrl = mineCenterUrls.body.myPayCartUrl
                        mySpuListUrl = mineCenterUrls.body.mySpuListUrl
                        PrefsUtils.getInstance().putString(
                            "wechat_callback_url",
                            mineCenterUrls.body.myUniappMyOrderUrl
                        )
                    }
                }, { t: Throwable? -> t?.let { } }
            )
        if (disposable?.isDisposed == true) {
            return
        }
    }


    @SuppressLint("CheckResult")
    private fun doQueryHousekeeperUser() {
        // The card starts hidden and is shown only when respCode is 0 and both body and
        // houseKeeperVo are present; every other outcome hides it again.
        mBinding.cardView.visibility = View.GONE
        viewModelTwo.doQueryHousekeeperUser()
            .compose(bindToLifecycle()).subscribe(
                { homeUserResponses ->
                    val houseKeeperResponse =
                        homeUserResponses
                    if (houseKeeperResponse.head.respCode == 0) {
                        mBinding.cardView.visibility = View.VISIBLE
                        //管家信息
                        houseKeeperResponse.body?. let {
                            if (it.houseKeeperVo != null) {

                                val houseKeeperVo = houseKeeperResponse.body.houseKeeperVo
                                GlideUtils.loadImageCircToHeader(mContext, houseKeeperVo.portraitPicUrl, mBinding.head)
                                mBinding.tvName.text = houseKeeperVo.nickname
                                mBinding.tvSubName.text = "专属管家为您服务"
                                // Empty server values are stored as "", which the WeChat and phone
                                // handlers in onClick test for.
                                wechatPicUrl = if (TextUtils.isEmpty(houseKeeperVo.wechatPicUrl)) "" else houseKeeperVo.wechatPicUrl
                                phoneNum = if (TextUtils.isEmpty(houseKeeperVo.phone)) "" else houseKeeperVo.phone
                                // The WeChat button and its divider appear only when a QR picture
                                // URL exists.
                                if (houseKeeperVo.wechatPicUrl == "" || TextUtils.isEmpty(houseKeeperVo.wechatPicUrl)) {
                                    mBinding.btnWechat.visibility = View.GONE
                                    mBinding.viewGuanjiaLine.visibility = View.GONE
                                } else {
                                    mBinding.btnWechat.visibility = View.VISIBLE
                                    mBinding.viewGuanjiaLine.visibility = View.VISIBLE
                                }
                            } else {
                                mBinding.cardView.visibility = View.GONE
                            }
                        }?: run {
                            mBinding.cardView.visibility = View.GONE
                        }
                    }else {
                        mBinding.cardView.visibility = View.GONE
                    }
                    // The card's visibility changes the height above llContent, so the tab strip's
                    // pin offset is re-measured after every successful response; the error path
                    // only hides the card.
                    getTop()
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable?) {
                        error?.let {
                            mBinding.cardView.visibility = View.GONE
                        }
                    }
                }
            )
    }

    /**
     * Uses the stored project_id, which getHouseUserList may update in the same round. On respCode
     * 0 it reads bannerImgList and bannerTitleLists from the view model at that moment and
     * restarts the banner with them.
     */
    @SuppressLint("CheckResult")
    private fun loadBanner() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModelTwo.attemptToGetAdImgEx("newAppIndex", projectId, "newAppBanner")
            .compose(bindToLifecycle()).subscribe(
                { dataBean ->
                    if (dataBean.head.respCode == 0) {
                        mBinding.banners.setImageLoader(object : ImageLoader(){
                            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                                // Each image entry must be a Uri, since the loader casts it before
                                // passing its text to GlideUtils.
                                val uri = path as Uri
                                GlideUtils.setBannerImage(context , uri.toString() , imageView)
                            }
                        })
                        //设置图片集合
                        if (viewModelTwo.bannerImgList.size == 0) {
                            mBinding.banners.background = ContextCompat.getDrawable(
                                mContext,
                                R.drawable.shape_bg_message
                            )
                        } else {
                            mBinding.banners.background = ContextCompat.getDrawable(
                                mContext,
                                R.color.transparent
                            )
                        }
                        mBinding.banners.update(viewModelTwo.bannerImgList, viewModelTwo.bannerTitleLists)
                        //设置轮播时间
                        mBinding.banners.setDelayTime(3000)
                        //设置轮播样式
                        mBinding.banners.setBannerStyle(1)
                        //设置指示器位置
                        mBinding.banners.setIndicatorGravity(6)
                        //设置自定义的ViewPager切换效果
                        val transformer = DepthPageTransformer()
                        mBinding.banners.setPageTransformer(true, transformer)
                        //banner设置方法全部调用完毕时最后调用
                        mBinding.banners.start()
                    }
                }, { t: Throwable? -> t?.let { } }
            )
    }

    /**
     * Rebuilds the menu from the stored favourites and appends the more entry, so the list always
     * ends with ID_ADD_ITEM and a size of 1 means there are no favourites, which loadApp tests.
     */
    private fun loadCacheMenu() {
        mMenuList.clear()
        val favoriteList = MenuHelper.getPreferFavoriteList()
        mMenuList.addAll(favoriteList)
        val menuItem = MenuItem()
        menuItem.appName = "更多"
        menuItem.appCode = "ic_new_more"
        menuItem.itemId =  ID_ADD_ITEM
        mMenuList.add(menuItem)
        mMenuAdapter.notifyDataSetChanged()
    }

    /**
     * On respCode 0 with a body and apps, the whole response is cached under "app_list" and the
     * normal page is shown; any other response clears appList and shows empty page 1. appList is
     * then refilled from the body, and the first-run block seeds the menu data.
     */
    @SuppressLint("CheckResult")
    private fun loadApp() {
        viewModelTwo.attemptToAppLists()
            .compose(bindToLifecycle()).subscribe(
                { list ->

                    if (list != null) {
                        if (list.head.respCode == 0 && list.body != null) {
                            if (list.body.data.isNotEmpty()) {
                                viewModelTwo.appList.clear()
                                PrefsUtils.getInstance().putObject("app_list", list)
                                state.hideEmpty() //显示正常页面
                            } else { //没有应用列表请显示默认的管家页面
                                viewModelTwo.appList.clear()
                                state.showEmpty(1) //显示无房屋管家页面
                            }
                        } else {
                            viewModelTwo.appList.clear()
                            state.showEmpty(1) //显示无房屋管家页面
                        }

                        val arrayList = ArrayList<AppListItemViewModel>()

                        // A null body gives an empty list through orEmpty, while a null entry
                        // inside data makes the !! throw.
                        arrayList.addAll(list.body?.data.orEmpty().map { AppListItemViewModel(it!!) })
                        viewModelTwo.appList!!.addAll(arrayList)
                        MenuHelper.setInit(false)
                        if (!MenuHelper.hasEverInit()) {//第一次进入
                            var data: String
                            val jsonObject = JSONObject()
                            var favoriteArray = JSONArray()
                            val favoriteList = MenuHelper.getPreferFavoriteList()
                            favoriteArray = if (favoriteList != null && favoriteList.isNotEmpty()) {
                                JSONArray(DataConversionUtils.getToJSONArrayStr(
                                        favoriteList, MenuItem::class.java))
                            } else {
                                JSONArray()
                            }

                            // 菜单里只有“更多”时跳过部分应用
                            var isMenuEmpty: Boolean = mMenuList.size <= 1

                            val allArray = JSONArray()
                            for (i in 0 until viewModelTwo.appList.size) {
                                if (isMenuEmpty) {
                                    when (viewModelTwo.appList!!.get(i).appCode) {
                                        "wpfx",
                                        "smfw",
                                        "hotline" -> {
                                            continue
                                        }
                                    }
                                }
                                // Each app bean is serialized to JSON and tagged with group
                                // "allData" before MenuHelper merges it with the favourites.
                                val itemObject = JSONObject(DataConversionUtils.getToJSONObjectStr(viewModelTwo.appList[i].bean,
                                        AppList.Body.Data::class.java))
                                itemObject.put("group", "allData")
                                allArray.put(itemObject)
                            }
                            val tempArray: JSONArray = MenuHelper.getCurrJSONObj(favoriteArray, allArray)
                            jsonObject.put("favorite", favoriteArray)
                            jsonObject.put("allData", tempArray)

                            data = jsonObject.toString()
                            MenuHelper.setNotifyData(data)
                            val favoriteItemList = ArrayList<MenuItem>()
                            // Seeds favourites with the first seven apps, converted from
                            // AppListItemViewModel to MenuItem by a Gson round trip that matches
                            // fields by name. Example: ten apps give seven favourites, and
                            // loadCacheMenu then shows eight cells with the more entry.
                            var i = 0
                            for (appListItemViewModel in viewModelTwo.appList) {
                                if (i < 7) {
                                    val menuItemBean = gson.fromJson(gson.toJson(appListItemViewModel),
                                            MenuItem::class.java)
                                    favoriteItemList.add(menuItemBean)
                                } else
                                    break
                                i++
                            }
                            MenuHelper.savePreferFavoriteList(favoriteItemList)

                            loadCacheMenu()
                        }
                    }
                }, { t: Throwable? -> t?.let { } }
            )
    }

    /**
     * Clears the flipper before the request, so a non-zero respCode, a null body or a failed
     * request leaves it empty. The activity!! throws if the fragment is detached when the response
     * arrives.
     */
    fun loadNotice() {
        mBinding.noticeVf.removeAllViews()
        if (mBinding.noticeVf.isFlipping) {
            mBinding.noticeVf.stopFlipping()
        }
        val disposable = viewModelTwo.attemptToGtNoticeList(true)
            .compose(bindToLifecycle())
            .subscribe({ listDataResponse ->
                if (listDataResponse.head.respCode == 0 &&
                    listDataResponse.body != null
                ) {
                    if (listDataResponse.body.data != null &&
                        listDataResponse.body.data.size > 0
                    ) {

                        // One TextView per notice title is flipped; taps on the notice row and
                        // icon are enabled only when there is at least one notice.
                        for (noticeListBean in listDataResponse.body.data) {
                            val view = activity!!.layoutInflater
                                .inflate(R.layout.item_notice_tv, null)
                            val notice_tv = view.findViewById<TextView>(R.id.notice_tv)
                            notice_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            notice_tv.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.color_000000
                                )
                            )
                            notice_tv.setText(noticeListBean.title)
                            mBinding.noticeVf.addView(view)
                        }
                        mBinding.noticeVf.startFlipping()
                        mBinding.noticeRl.setEnabled(true)
                        mBinding.noticeImg.setEnabled(true)
                    } else {
                        // With no notices a single placeholder line is shown, flipping stops, and
                        // the notice row and icon are disabled so they cannot open the notice
                        // list.
                        val view = activity!!.layoutInflater
                            .inflate(R.layout.item_notice_tv, null)
                        val notice_tv = view.findViewById<TextView>(R.id.notice_tv)
                        notice_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        notice_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                        notice_tv.setText("暂无公告内容")
                        mBinding.noticeVf.addView(view)
                        mBinding.noticeVf.stopFlipping()
                        mBinding.noticeRl.setEnabled(false)
                        mBinding.noticeImg.setEnabled(false)
                    }
                }
            }, { t: Throwable? -> t?.let { } })
        if (disposable?.isDisposed == true) {
            return
        }
    }

    /**
     * Uses the stored project_id. On success the shared list is re-expanded, reset on the adapter
     * and the pin offset re-measured, because this response changes the list's height.
     */
    fun doQueryGrouponPaginationClientV2() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        val disposable = viewModelTwo.doQueryGrouponPaginationClientV2(projectId, "0", true)
                .compose(bindToLifecycle())
                .subscribe(
                        { list ->

                            if (list.head.respCode == 0 && list.body != null) {
                                expanData()
                                mAdapter.setNewData(viewModelTwo.observableList)
                                getTop()
                            }
                        }, { t: Throwable? -> t?.let { } }
                )
        if (disposable?.isDisposed == true) {
            return
        }

    }

    /**
     * Same success handling as the group-buy query; these requests share one list and can finish
     * in any order.
     */
    fun doQueryRecommendList() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        val disposable = viewModelTwo.doQueryRecommendListEx("newAppIndex", projectId, "newAppEntrance")
                .compose(bindToLifecycle())
                .subscribe(
                        { list ->

                            if (list.head.respCode == 0 && list.body != null) {
                                expanData()
                                mAdapter.setNewData(viewModelTwo.observableList)
                                getTop()
                            }
                        }, { t: Throwable? -> t?.let { } }
                )
        if (disposable?.isDisposed == true) {
            return
        }

    }

    /**
     * Same success handling as the group-buy query, run for the project activity list.
     */
    fun doQueryProjectActivityList() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        val disposable = viewModelTwo.doQueryProjectActivityList(projectId, true)
                .compose(bindToLifecycle())
                .subscribe(
                        { list ->

                            if (list.head.respCode == 0 && list.body != null) {
                                expanData()
                                mAdapter.setNewData(viewModelTwo.observableList)
                                getTop()
                            }
                        }, { t: Throwable? -> t?.let { } }
                )
        if (disposable?.isDisposed == true) {
            return
        }
    }

    /**
     * doFinally runs the expand, setNewData and getTop steps on success, on error and on disposal
     * alike; the result and error in the subscriber are ignored.
     */
    private fun attemptToGtServiceist() {
        val disposable = viewModelTwo.attemptToGtServiceist()
                .compose(bindToLifecycle())
                .doFinally {
                    expanData()
                    mAdapter.setNewData(viewModelTwo.observableList)
                    getTop()
                }
                .subscribe { _, t2 -> t2?.let { } }
        if (disposable.isDisposed == true) {
            return
        }
    }

    /**
     * Only the isExpanded flags change here, with no adapter notify; every caller calls setNewData
     * right after, which redraws the list.
     */
    private fun expanData() {
        mAdapter.expandAll()
        // 没有子项的分组头不保持展开
        for (entity in viewModelTwo.observableList) {
            if (entity is BaseHeadBean<*>) {
                if (!(entity as BaseHeadBean<Any>).hasSubItem() && (entity as BaseHeadBean<Any>).isExpanded) {
                    (entity as BaseHeadBean<Any>).isExpanded = false
                }
            }
        }
    }

    /**
     * Receives clicks wired through the binding's presenter. The title click clears isLoadData so
     * that returning from the community chooser reloads the page in onResume.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {//小区名称
            isLoadData = false
                val intent = Intent(mContext, ChooseCommunityListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("string", "1")
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                return
            }
            R.id.tv_search -> {//搜索
                if (mySpuListUrl == "" || mySpuListUrl == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam(mySpuListUrl))
                return

            }
            R.id.notice_rl ,R.id.notice_img -> {//公告消息
               startActivity(Intent(activity, NoticeMessageActivity::class.java))
                return
            }
            R.id.app_msg -> {//应用消息
                startActivity(Intent(mContext, AppMessageActivity::class.java))
                return
            }
            // Opens the housekeeper's WeChat QR picture in the image previewer as a one-item list
            // starting at index 0.
            R.id.btn_wechat -> {//微信管家
                if (wechatPicUrl == "" || wechatPicUrl == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                val imageInfoList = ObservableArrayList<ImageInfo>()
                val imageInfo = ImageInfo()
                imageInfo.thumbnailUrl = wechatPicUrl
                imageInfo.bigImageUrl = wechatPicUrl
                imageInfoList.add(imageInfo)

                val intent = Intent(mContext, ImagePreviewActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfoList)
                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, 0)
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                return
            }
            R.id.btn_phone -> {//拨打电话

                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                if (!TextUtils.isEmpty(phoneNum)) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:$phoneNum")
                    intent.data = data
                    mContext.startActivity(intent)
                }else {
                    toast(resources.getString(R.string.phone_no_null_tips))
                }
                return
            }
            // Opens the cart page from loadH5's myPayCartUrl, or shows the not-configured toast
            // while it is "" or "null".
            R.id.fab -> { //我的购物车
                if ( myPayCartUrl == "" ||  myPayCartUrl == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                    return
                }
                navigateToWebActivity(mContext, BrowerActivity::class.java, "",
                        Utils.getH5QueryParam( myPayCartUrl))
                return
            }
        }
    }

    /**
     * Reads llContent.top 500 ms later on the main thread, giving layout time to settle after
     * content or card changes. Several calls can be pending at once, and each stores the value
     * current when it runs.
     */
    fun getTop() {
        Handler(Looper.getMainLooper()).postDelayed({
            tabLayoutTop = mBinding.llContent.top
        }, 500)
    }

    /**
     * Re-measures the pin offset when the fragment becomes visible again, but only after the first
     * loadData.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            getTop()
        }
    }

    /**
     * Asks for the bottom bar and starts analytics page tracking. It loads the page on the first
     * resume or after the community chooser cleared isLoadData, and retries the pin measurement
     * while it is still 0.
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
        // Ends the analytics page started in onResume.
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        // Unregisters the receiver from registerUpdateReceiver on the same context before the
        // fragment is torn down.
        if (mRecyclerUpdateReceiver != null) {
            mContext?.unregisterReceiver(mRecyclerUpdateReceiver)
        }
        super.onDestroy()
    }


}

/*
 * Builds the home screen of a community-service app: a 4-column shortcut menu, a 2-column content
 * list, a banner and a flipping notice strip. The menu comes from the stored favorites plus a
 * trailing "more" entry, and the content list is driven by the view model's observable list.
 * loadData runs from onResume, and from setUserVisibleHint once isCreate is set; it starts
 * requests for apps, houses, banner, notices, content sections and H5 links. Each content request
 * calls expanData when it ends, so headers without children end up collapsed. Menu taps dispatch
 * by appCode, and most of them call showVisitDialog instead when the stored "current_type" is
 * "VISIT", which getHouseUserList writes when the user has no houses.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.ObservableList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.FragmentHomeNewBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.navigateToWebShareActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.DataConversionUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.HomeContentAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.GuanJiaBean
import com.sollenia.dsclient.model.data.GuanJiaDuoWeiBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.function.FunctionManagerActivity
import com.sollenia.dsclient.view.function.MenuHelper
import com.sollenia.dsclient.view.function.adapter.MenuRecyclerGridAdapter
import com.sollenia.dsclient.view.function.entity.MenuItem
import com.sollenia.dsclient.view.function.recyclerview.OnRecyclerItemClickListener
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.view.home.viewmodel.HomeActivityBean
import com.sollenia.dsclient.view.home.viewmodel.HomeViewModelNew
import com.sollenia.dsclient.view.home.viewmodel.ServiceListItemViewModel
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import com.sollenia.dsclient.view.util.GlideUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONObject

import javax.inject.Inject

/**
 * The fragment binds itself as both presenter and listPresenter, so taps declared in the layout
 * reach onClick and the list presenter hooks reach loadData.
 */
class NewOneHomeFragment : BaseFragment<FragmentHomeNewBinding>(), ListPresenter {

    /**
     * Set by component.inject in onAttach, so nothing may read it earlier. That includes the lazy
     * mAdapter, whose initializer reads viewModel.observableList.
     */
    @Inject
    lateinit var viewModel: HomeViewModelNew
    /**
     * Delegates to the view model's StateModel; loadApp shows or hides the empty view through it.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Stays false until the first loadData. Until then a visibility change in setUserVisibleHint
     * does not start any requests.
     */
    protected var isCreate = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before initView, which reads viewModel from its first line on.
        component.inject(this)
    }

    /**
     * Wraps the same observableList instance that the callback in initView listens to. Changes the
     * view model makes to the list therefore become adapter notifications.
     */
    private val mAdapter by lazy {
        HomeContentAdapter(viewModel.observableList)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun initArgs(bundle: Bundle?) {
    }

    /**
     * initMenu must run first. It fills mFavList through initData and then touches mMenuAdapter,
     * so the lazy adapter is created over an already filled list. The binding variables are set
     * afterwards.
     */
    override fun initView() {
        initMenu()
        initSmartRefreshLayout()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this

        //咨询消息
        mBinding.noticeVf.setInAnimation(context, R.anim.anim_marquee_in)
        mBinding.noticeVf.setOutAnimation(context, R.anim.anim_marquee_out)

        // Two spans. loadData later calls mAdapter.setSpanSizeLookup, which decides how many spans
        // each row takes.
        mBinding.contentRecycler.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.contentRecycler.adapter = mAdapter
        mBinding.contentRecycler.isNestedScrollingEnabled = false


        // Four spans for the shortcut menu. It has the same item count as mFavList, that is the
        // favorites plus the "more" entry.
        mBinding.menuRecycler.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.menuRecycler.adapter = mMenuAdapter
        mBinding.menuRecycler.isNestedScrollingEnabled = false

        // Forwards changes in observableList to the adapter. Moves notify a single item.
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<BaseHeadBean<*>>>() {
            // A change to the whole list, such as a replacement, has no range, so the whole
            // adapter is redrawn.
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

        // Positions at or beyond the list size are dropped, so a tap that arrives after the list
        // has shrunk does nothing. The content-bean test comes first, so content rows go to
        // doClickEvent; only other rows are routed by header level.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModel.observableList.size) {
                return@setOnItemClickListener
            }
            if (viewModel.observableList[position] is BaseContentBean<*>) {
                var bean = viewModel.observableList[position] as BaseContentBean<*>
                doClickEvent(bean)
            } else if (viewModel.observableList[position] is BaseHeadBean<*>) {
                var o = viewModel.observableList[position] as BaseHeadBean<*>
                // Header levels 2, 3 and 4 each have a target; any other level ignores the tap.
                when (o.level) {
                    2 -> {
                        startActivity(Intent(activity, MultidimensionalActivity::class.java))
                    }
                    3 -> {
                        // activityH5Url is "" until loadH5 succeeds, so a tap before that shows
                        // the toast. The "null" test also catches a server value that arrived as
                        // the text "null".
                        if (this.activityH5Url != "" && this.activityH5Url != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(this.activityH5Url))
                        } else {
                            toast("后台暂未配置跳转链接")
                        }
                    }
                    4 -> {
                        MobclickAgent.onEvent(mContext, "convenience_services_more")
                        // get() on the field may return null, and Kotlin's toString on null yields
                        // "null". That is why the next line tests for that text as well as for "".
                        var convienListUrl = this.viewModel.convienListUrl.get().toString()
                        if (convienListUrl != "" && convienListUrl != "null") {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(convienListUrl))
                        } else {
                            toast("后台暂未配置跳转链接")
                        }
                    }
                }
            }

        }
    }

    /**
     * Rebuilds mFavList and wires the menu, the banner and the broadcast receiver.
     */
    private fun initMenu() {
        initData()
        mMenuAdapter.setType("0")
        mMenuAdapter.setOnRecyclerItemClickListener(object : OnRecyclerItemClickListener<MenuItem> {
            override fun onItemClick(view: View?, item: MenuItem?, position: Int, type: Int) {
                // The trailing entry made by initData carries ID_ADD_ITEM. It opens the function
                // manager with billList as "url", which is still "" if loadH5 has not answered
                // yet.
                if (item!!.itemId == ID_ADD_ITEM) {
                    startActivity(Intent(activity, FunctionManagerActivity::class.java).putExtra("url", billList))
                } else {
                    // Dispatches on appCode. "ic_service_phone", "bmfw", "gjtd" and "smfw" skip
                    // the VISIT check; every other branch, including else, calls showVisitDialog
                    // and returns for visitors.
                    when (item.appCode) {
                        "ic_service_phone" -> {
                            return
                        }
                        "wyjf" -> {
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "property_payment")
                            // billList comes from loadH5 and goes through Utils.getH5QueryParam
                            // before being passed on, together with jump_Type "3".
                            startActivity(Intent(activity, PropertyPaymentActivity::class.java).putExtra("billList", Utils.getH5QueryParam(billList)).putExtra("jump_Type", "3"))
                        }
                        "bmfw" -> { //便民服务
                            MobclickAgent.onEvent(mContext, "convenience_services")
                            if (item.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                            }
                        }
                        "gjtd" -> { //管家团队
                            MobclickAgent.onEvent(mContext, "housekeeper_team")

                            startActivity(Intent(activity, HouseKeeperTeamNew3ListActivity::class.java))
                        }
                        "ltjf" -> {
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "ltjf")
                            if (item.url != null) {
                                // Same target as the park_pay branch below, but the last listener
                                // argument is "2" here and "1" there.
                                navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "2", "我的账单", "2")
                            }
                        }
                        "hotline" -> { //电话客服
                            // Unlike the other branches, the analytics event is sent before the
                            // VISIT check, so taps by visitors are counted as well.
                            MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            // A null or empty hotline shows the item's hotlineBlankMsg instead of
                            // dialling.
                            if (item.hotline == null || item.hotline == "") {
                                toast(item.hotlineBlankMsg)
                            } else Utils.call(mContext, item.hotline)

                        }
                        "tzgg" -> { //通知公告
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "notice_bulletin")
                            if (item.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                            }
                        }
                        "pzpf" -> { //品质评分
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "quality_score")
                            if (item.url != null) navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                        }
                        "zx" -> { //咨询
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "consultation")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                        }
                        "by" -> { //表扬
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "praise")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                        }
                        "ts" -> { //投诉
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "complaint")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                        }
                        "bsbx" -> { //报事报修
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "newspaper_report")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                        }
                        "xqhd" -> { //小区活动
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "community_activity")
                            if (item.url != null) navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                        }
                        "fkyq" -> { //访客邀请
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "fkyq")
                            // Test projects open the local invitation list; all others open the
                            // invitation page under Constants.WEB_HOST.
                            if (MemCache.isTestProject) {
                                //测试版本地数据
                                startActivity(Intent(mContext, InvitationListActivity::class.java))
                            } else {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam("${Constants.WEB_HOST}owner/invitationList.html"))
                            }

                        }

                        "wpfx" -> { //物品放行
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "wpfx")
                            startActivity(Intent(activity, TransitedListActivity::class.java))
                        }


                        "smfw" -> {
                            // No VISIT check and no url from the item: it always opens the fixed
                            // addInvite page.
                            MobclickAgent.onEvent(mContext, "smfw")
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam("${Constants.WEB_HOST}owner/addInvite.html"))

                        }
                        "yjkm" -> { //一键开门
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                            startActivity(Intent(activity, OpenDoorActivity::class.java))
                        }
                        "park_pay" -> { //停车缴费
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "park_pay")
                            if (item.url != null) navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "2", "我的账单", "1")
                        }
                        "crm_bsbx" -> { //CRM报事报修

                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "crm_bsbx")
                            if (item.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                            }
                        }
                        "crm_zx" -> { //CRM咨询

                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()

                                return
                            }
                            MobclickAgent.onEvent(mContext, "crm_zx")
                            if (item.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                            }
                        }
                        "crm_ts" -> { //CRM投诉
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            MobclickAgent.onEvent(mContext, "crm_ts")
                            if (item.url != null) {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                            }
                        }
                        else -> {
                            // Any appCode without its own branch opens item.url in the web
                            // activity, and does nothing when url is null.
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return
                            }
                            if (item.url != null)
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                        }
                    }
                }
            }
        })
        // The banner position indexes viewModel.urlList. Empty entries do nothing. URLs containing
        // "insuranceList" use the listener variant, and all others open through the plain web
        // activity.
        mBinding.banners.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                if (viewModel.urlList.size >= position && position >= 0) {
                    if (!TextUtils.isEmpty(viewModel.urlList[position])) {
                        if (viewModel.urlList[position].contains("insuranceList"))
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(viewModel.urlList[position]), "4", "", "0")
                        else navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(viewModel.urlList[position]))
                    }

                }
            }
        })
        //1.注册更新recycle数据的广播
        mRecyclerUpdateReceiver = RecyclerUpdateReceiver()
        // The receiver listens for the "refreshMainListData" action and rebuilds the menu from the
        // stored favorites. onDestroy unregisters it.
        val intentFilter = IntentFilter()
        intentFilter.priority = 1000
        intentFilter.addAction("refreshMainListData")
        mContext.registerReceiver(mRecyclerUpdateReceiver, intentFilter)
        // Falls back to the default name when no community has been stored yet. getHouseUserList
        // stores the real one.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例小区")
        viewModel.addData()
    }

    /**
     * Shared by reference with mMenuAdapter. initData and the favorite update in loadApp both
     * change it in place, so the adapter shows the changes once it is notified.
     */
    var mFavList: MutableList<MenuItem> = ArrayList<MenuItem>()
    /**
     * Marks the trailing "more" entry. The menu click handler compares itemId against it.
     */
    val ID_ADD_ITEM = -1

    private val mMenuAdapter: MenuRecyclerGridAdapter by lazy {
        MenuRecyclerGridAdapter(mFavList)
    }


    /**
     * 加载手机端服务菜单
     */
    private fun initData() {
        // Cleared first so that repeated calls do not stack entries. With 3 saved favorites the
        // list ends with 4 items, the last being "更多". With none it holds only that one, which is
        // the size-1 case loadApp tests for.
        mFavList.clear()

        val preferFavoriteList = MenuHelper.getPreferFavoriteList()
        mFavList.addAll(preferFavoriteList)

        val unknwonItem = MenuItem()
        unknwonItem.appName = "更多"
        unknwonItem.appCode = "ic_more"
        unknwonItem.itemId = ID_ADD_ITEM
        mFavList.add(unknwonItem)
    }


    /**
     * isRefresh is not read. Each call starts every request again, and since onResume and
     * setUserVisibleHint both call it, both can start a round.
     */
    override fun loadData(isRefresh: Boolean) {
        loadApp()
        isCreate = true
        // Shows the stored name before getHouseUserList answers, so a name stored by that response
        // appears on the next call.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例小区")
        uploadLog()
        getHouseUserList()
        loadBanner()
        loadNotice()
        loadGuanJia()//管家团队
        loadDuoWeiGuanJia()
        loadHotAct()
        loadBianMinSer()//便民服务
        loadH5()
        mAdapter.setSpanSizeLookup()
        // The refresh spinner stops after a fixed 2000 ms, however long the requests take.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    /**
     * itemType decides which class obj is cast to, so obj must match it or the cast throws
     * ClassCastException. Types 1 and 2 pass the bean as JSON under "guanJiaBean", type 3 opens
     * the activity page, type 4 opens the service url, and any other type does nothing.
     */
    private fun doClickEvent(baseContentBean: BaseContentBean<*>) {
        when (baseContentBean.itemType) {
            1 -> {
                var item = baseContentBean.obj as GuanJiaBean
                // Type 1 copies the view model's keeperCount into the bean before serialising it,
                // so the detail screen receives the count too.
                item.count = this.viewModel.keeperCount
                startActivity(Intent(mContext, HousekeeperActivity::class.java).putExtra("guanJiaBean", Gson().toJson(item)))
            }
            2 -> {
                var item = baseContentBean.obj as GuanJiaDuoWeiBean
                val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                intent.putExtra("guanJiaBean", Gson().toJson(item))
                startActivity(intent)
            }
            3 -> {
                var item = baseContentBean.obj as HomeActivityBean.DataFactoryListBean
                MobclickAgent.onEvent(mContext, "hot_activity_detail")
                if (item.activityVo == null || TextUtils.isEmpty(item.activityVo.h5Url)) {
                    toast("当前活动没有详情地址~~")
                } else navigateToWebShareActivity(mContext, BrowerActivity::class.java, "",
                        item.activityVo.h5Url, if (TextUtils.isEmpty(item.activityVo.shareH5Url)) "" else item.activityVo.shareH5Url)
            }
            4 -> {
                var item = baseContentBean.obj as ServiceListItemViewModel
                MobclickAgent.onEvent(mContext, "convenience_services_detail")
                if (item.url.isNotEmpty()) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", item.url)
                }
            }
        }
    }

    /**
     * Both fields are filled by loadH5 on respCode 0 and stay "" until then.
     */
    var billList = ""
    var activityH5Url = ""

    /**
     * Removes the old views and stops flipping first, so each loadData replaces the notices
     * instead of adding duplicates. On an error or a non-zero respCode the strip stays empty.
     */
    fun loadNotice() {
        mBinding.noticeVf.removeAllViews()
        if (mBinding.noticeVf.isFlipping) {
            mBinding.noticeVf.stopFlipping()
        }
        viewModel.attemptToGtNoticeList(true)//公告
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0 && it.body != null) {
                        for (item in it.body.data) {
                            // Each title is inflated into its own view. activity!! requires the
                            // fragment to still be attached when the response arrives.
                            val view = activity!!.layoutInflater.inflate(R.layout.item_notice_tv, null).apply {
                                findViewById<TextView>(R.id.notice_tv).text = item.title
                            }
                            mBinding.noticeVf.addView(view)
                        }
                        mBinding.noticeVf.startFlipping()
                    }
                }, {
                }).isDisposed
    }

    private fun loadH5() {
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({
                    // Any other respCode keeps the previous values, so earlier links stay usable.
                    if (it.head.respCode == 0) {
                        billList = it.body.billList
                        activityH5Url = it.body.activityH5Url
                    }
                }, {
                }).isDisposed
    }

    /**
     * doFinally runs on success and on error. The list is always re-expanded and handed to the
     * adapter again, even when the request fails.
     */
    private fun loadBianMinSer() {
        viewModel.attemptToGtServiceist()//便民服务
                .compose(bindToLifecycle())
                .doFinally {
                    expanData()
                    mAdapter.setNewData(viewModel.observableList)
                }
                .subscribe { _, _ ->
                }.isDisposed
    }

    fun loadHotAct() {
        val map = HashMap<String, Any>()
        // An empty projectId is sent when getHouseUserList has not stored one yet.
        map["projectId"] = PrefsUtils.getInstance().getString("project_id", "")

        viewModel.getHotActivity(map)
                .compose(bindToLifecycle())
                .doFinally {
                    expanData()
                }
                .subscribe({
                }, {
                }).isDisposed
    }

    /**
     * 获取管家团队 社区服务
     */
    private fun loadGuanJia() {
        val map = HashMap<String, Any>()
        map["qryAll"] = 1
        map["length"] = 4
        map["start"] = 1

        // As with the other content sections, expanData runs when the request ends, whatever the
        // result.
        viewModel.getCommunityService(map)
                .compose(bindToLifecycle())
                .doFinally {
                    expanData()
                }
                .subscribe({
                    it.head.respCode
                }, {
                }).isDisposed
    }

    /**
     * 获取管家团队 多维管家
     */
    private fun loadDuoWeiGuanJia() {
        val map = HashMap<String, Any>()
        map["draw"] = 1
        map["length"] = 4
        map["sortDirection"] = "asc"
        map["start"] = 1

        viewModel.getDuoWeiGuanjia(map)
                .compose(bindToLifecycle())
                .doFinally {
                    expanData()
                }
                .subscribe({
                    it.head.respCode
                }, {
                }).isDisposed
    }


    /**
     * expandAll opens every header. Headers without sub items are then set back to collapsed, so
     * only those with children stay open. map is used only for this side effect, and its result is
     * dropped.
     */
    private fun expanData() {
        mAdapter.expandAll()
        viewModel.observableList.map {
            if (it is BaseHeadBean<*>) {
                var item = it
                if (!item.hasSubItem() && item.isExpanded) {
                    item.isExpanded = false
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBanner() {
        viewModel.attemptToGetAdImg("index_banner")
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        mBinding.banners.setImageLoader(object : ImageLoader() {
                            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                                // Each path from viewModel.imgList is cast to String and loaded
                                // with GlideUtils.
                                GlideUtils.loadImage(context, path as String?, imageView)
                            }
                        })
                        //设置Banner图片集合
                        mBinding.banners.update(viewModel.imgList, viewModel.titleList)
                        // Each page stays for 3000 ms before the banner advances.
                        mBinding.banners.setDelayTime(3000)
                        mBinding.banners.setBannerStyle(1)
                        mBinding.banners.setIndicatorGravity(6)
                        mBinding.banners.setPageTransformer(true, DepthPageTransformer())
                        mBinding.banners.start()
                    }
                }, {
                })
    }

    @SuppressLint("CheckResult")
    private fun loadApp() {
        viewModel.attemptToAppLists()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it != null) {
                        if (it.head.respCode == 0 && it.body != null) {
                            if (it.body.data.isNotEmpty()) {
                                viewModel.appObservableList.clear()
                                PrefsUtils.getInstance().putObject("app_list", it)
                                state.hideEmpty()
                            } else {
                                viewModel.appObservableList.clear()
                                state.showEmpty(1)
                            }
                        } else {
                            viewModel.appObservableList.clear()
                            state.showEmpty(1)
                        }
                        //添加普通数据
                        val list = it.body?.data.orEmpty().map {
                            AppListItemViewModel(it)
                        }
                        viewModel.appObservableList.addAll(list)
                        //更新菜单
                        var i = 0
                        MenuHelper.setInit(false)
                        // Runs only when MenuHelper reports the menu as not yet set up. It builds
                        // a JSON object whose "favorite" holds the saved favorites and whose
                        // "allData" holds the result of getCurrJSONObj, and passes it to
                        // setNotifyData.
                        if (!MenuHelper.hasEverInit()) {//没有初始化过菜单
                            val favo = JSONObject()
                            var favorite = JSONArray()
                            val preferFavoriteList = MenuHelper.getPreferFavoriteList()
                            if (preferFavoriteList != null && preferFavoriteList.size > 0) {
                                var favoriteStr = DataConversionUtils.getToJSONArrayStr(preferFavoriteList, MenuItem::class.java)
                                favorite = JSONArray(favoriteStr)
                            }


                            val allData = JSONArray()
                            // mFavList of size 1 holds only the "more" entry, meaning no saved
                            // favorites. In that case i = 1, and wpfx, smfw and hotline are left
                            // out of allData.
                            if (mFavList.size <= 1) i = 1
                            for (model in viewModel.appObservableList) {
                                if (i == 1 && (model.appCode == "wpfx" || model.appCode == "smfw" || model.appCode == "hotline")) {
                                    continue
                                }
                                // Each app bean is serialised as AppList.Body.Data and tagged with
                                // group "allData" before it is added.
                                val jsonAllData = JSONObject(DataConversionUtils.getToJSONObjectStr(model.bean, AppList.Body.Data::class.java))
                                jsonAllData.put("group", "allData")
                                allData.put(jsonAllData)
                            }

                            val current = MenuHelper.getCurrJSONObj(favorite, allData)

                            favo.put("favorite", favorite)
                            favo.put("allData", current)
                            MenuHelper.setNotifyData(favo.toString())
                            val recommendFavList = ArrayList<MenuItem>()

                            // With no saved favorites, the apps yjkm, wyjf and hotline are turned
                            // into MenuItems and saved as the default favorites, when the server
                            // returned them. initData then rebuilds mFavList and the adapter is
                            // redrawn.
                            if (mFavList.size <= 1) {

                                for (model in viewModel.appObservableList) {
                                    when (model.appCode) {
                                        "yjkm", "wyjf", "hotline" -> {
                                            // The Gson round trip copies the fields that have
                                            // matching names from the list item model into a new
                                            // MenuItem.
                                            val items = gson.fromJson(gson.toJson(model), MenuItem::class.java)
                                            recommendFavList.add(items)
                                            Log.i("默认菜单", model.appName)

                                        }
                                    }

                                }
                                Log.i("默认菜单", "libiao" + recommendFavList.size)
                                MenuHelper.savePreferFavoriteList(recommendFavList)
                                initData()
                                mMenuAdapter.notifyDataSetChanged()
                            } else {
                                //更新“我的应用”收藏栏
                                for (model in viewModel.appObservableList) {
                                    // With saved favorites, each one whose appCode matches a
                                    // server app gets that app's current name, appId and url.
                                    // Favorites the server no longer returns keep their old
                                    // values.
                                    for (recommendItem in mFavList) {
                                        if (model.appCode == recommendItem.appCode) {
                                            recommendItem.appName = model.appName
                                            recommendItem.appId = model.bean?.appId
                                            recommendItem.url = model.url
                                            Log.i("zhixing", "更新")
                                        }
                                    }
                                }
                            }


                        }
                    }
                }, {
                })
    }

    /**
     * 广播接收器
     */
    inner class RecyclerUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            initData()
            mMenuAdapter.notifyDataSetChanged()
        }
    }


    var mRecyclerUpdateReceiver: RecyclerUpdateReceiver? = null

    /**
     * Shared instance, used to convert app models into MenuItems in loadApp.
     */
    var gson = Gson()
    /**
     * Sends each cached door-open log id from "offline_log" and saves the remaining list back.
     * Each entry is parsed with toInt, which throws NumberFormatException on non-numeric text. An
     * entry is removed, and the list saved, once its request succeeded; a failed one stays for the
     * next upload. With no network the cache is left untouched.
     */
    private fun uploadLog() {
        if (NetUtil.isNetworkConnected(mContext)) {
            // Constants.offlineLogList is a shared global. Each call replaces it with the stored
            // list, and the success callbacks below remove entries from that same list.
            Constants.offlineLogList =
                    PrefsUtils.getInstance().getDataList("offline_log")

            val iterator = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    viewModel.attemptToGetdoAddDoorOpenLog(item.toInt())
                            .compose(bindToLifecycle())
                            .subscribe({
                                Constants.offlineLogList.remove(item)
                                PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
                            }, {
                            })
                }
            }
            while (iterator.hasNext()) {
                val item = iterator.next()
                Constants.offlineLogList.add(item)
            }
            PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList)
        } else {
            toast("未检测到网络，请打开网络设置")
        }
    }

    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        if (it.body.data.isNotEmpty()) {
                            PrefsUtils.getInstance().putString("current_type", "HOUSE")
                            for (item in it.body.data) {
                                // Only items with isDefault "Y" are stored; when several have it,
                                // the last one wins.
                                if (item.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("deliver_Flag", item.deliverFlag)//交付
                                    PrefsUtils.getInstance()
                                            .putString("community_name", item.projectName)
                                    PrefsUtils.getInstance().putString("project_id", item.projectId)
                                }
                            }
                            // A disabled title gets no click, so only visitors reach the community
                            // chooser through onClick.
                            mBinding.tvTitle.setEnabled(false)
                        } else {
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                            mBinding.tvTitle.setEnabled(true)
                            val drawableRight = resources.getDrawable(R.drawable.home_icon_select)
                            // The tint uses the skin's head font colour when a SKIN_LIST object is
                            // stored, and #333333 otherwise.
                            if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {
                                val skinRsponse =
                                        PrefsUtils.getInstance().getObject("SKIN_LIST") as SkinResponse
                                drawableRight.setColorFilter(
                                        Color.parseColor(
                                                skinRsponse.body.headFontColor.value
                                        ), PorterDuff.Mode.SRC_ATOP
                                )
                            } else {
                                drawableRight.setColorFilter(
                                        Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP
                                )
                            }
                            drawableRight.setBounds(
                                    0,
                                    0,
                                    drawableRight.intrinsicWidth,
                                    drawableRight.intrinsicHeight
                            )


                        }
                    }
                }, {
                })
    }


    private fun initSmartRefreshLayout() {
        // Sets a custom refresh header built with R.color.white. loadData ends the refresh after
        // its fixed delay.
        mBinding.refreshLayout.setRefreshHeader(
                CustomRefreshHeader(
                        activity, R.color.white
                )
        )
        mBinding.refreshLayout.isEnableScrollContentWhenLoaded = true
        mBinding.refreshLayout.isEnableFooterFollowWhenLoadFinished = true
    }

    /**
     * The title opens the community chooser with extra "string" set to "1" and
     * FLAG_ACTIVITY_NEW_TASK. The notice views, the message icon and the fab each open their own
     * screen.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_title -> {
                val intent = Intent(
                        mContext,
                        ChooseCommunityListActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString(
                        "string",
                        "1"
                )
                intent.putExtras(bundle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.notice_rl, R.id.notice_img -> startActivity(Intent(activity, NoticeMessageActivity::class.java))
            R.id.app_msg -> {
                startActivity(Intent(mContext, AppMessageActivity::class.java))
            }
            R.id.fab -> startActivity(Intent(activity, OpenDoorActivity::class.java))
        }
    }

    /**
     * Reloads each time the page becomes visible, but only after the first loadData has set
     * isCreate.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            loadData(true)
        }
    }

    /**
     * Posts "showBottomBar" on RxBus and reloads all sections. It starts the "首页" page timing that
     * onPause ends, and shows the stored community name in the title.
     */
    override fun onResume() {
        super.onResume()
        RxBus.getDefault().post("showBottomBar")
        loadData(true)
        MobclickAgent.onPageStart("首页")
        val projectId = PrefsUtils.getInstance().getString("project_id")
        val community_name = PrefsUtils.getInstance().getString("community_name", "示例小区")
        mBinding.tvTitle.text = community_name
    }

    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable()
                    .map {
                        it as String
                    }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        when (it) {
                            "RefreshAdapter" -> {
                                expanData()
                            }
                        }
                    }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }

    companion object {
        /**
         * Takes no arguments; initArgs reads nothing from the bundle.
         */
        fun newInstance(): NewOneHomeFragment {
            return NewOneHomeFragment()
        }
    }

    override fun onDestroy() {
        // Unregisters only when initMenu registered a receiver, since the field is still null
        // otherwise.
        if (mRecyclerUpdateReceiver != null) {
            mContext.unregisterReceiver(mRecyclerUpdateReceiver)
        }
        super.onDestroy()
    }

}

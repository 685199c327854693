/*
 * Runs the home screen. Each load starts a set of lifecycle-bound Rx requests through the injected
 * HomeViewModelNew, and their results fill a banner, a flipping notice strip, a four-column
 * favourites menu and a two-column sectioned content list. The content list is the view model's
 * ObservableList, and a change callback passes each mutation on to HomeContentAdapter. Menu taps
 * are dispatched on appCode, and most codes show a visitor dialog instead of navigating when the
 * stored "current_type" is "VISIT". Favourites come from MenuHelper plus a trailing "more" entry,
 * and they are rebuilt after the app list loads or when a "refreshMainListData" broadcast arrives.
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
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer

import com.bumptech.glide.Glide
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
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.youth.banner.loader.ImageLoader

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class HomeFragmentNew : BaseFragment<FragmentHomeNewBinding>(), ListPresenter {

    /**
     * Set to true by the first loadData call. setUserVisibleHint reloads only once this is true,
     * so a visibility hint that arrives before the first load does nothing.
     */
    protected var isCreate = false

    companion object {
        fun newInstance(): HomeFragmentNew = HomeFragmentNew()

    }

    /**
     * Kept in a field so onDestroy can unregister the same instance that initMenu registered; it
     * stays null until initMenu runs.
     */
    var mRecyclerUpdateReceiver: RecyclerUpdateReceiver? = null

    /**
     * Lateinit and filled by component.inject in onAttach. Anything that reads it, including the
     * state getter and the lazy mAdapter, must run after attachment or it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: HomeViewModelNew
    /**
     * Data behind mMenuAdapter. initData refreshes it in place with clear and addAll, and callers
     * then notify the adapter. When the size is 1 or less, only the synthetic "more" entry is
     * present and no saved favourites exist.
     */
    var mFavList: MutableList<MenuItem> = ArrayList()
    /**
     * Marker itemId for the synthetic "more" entry. The menu click handler checks it before the
     * appCode dispatch, so that entry always opens FunctionManagerActivity.
     */
    val ID_ADD_ITEM = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before the base class builds the view and calls initView,
        // because almost every member reads viewModel.
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_new

    override fun initArgs(savedInstanceState: Bundle?) {


    }

    /**
     * Delegates to the view model's StateModel. loadApp switches the empty view through this
     * property.
     */
    override val state: StateModel
        get() = viewModel.state

    /**
     * Order matters here. initMenu fills mFavList before the lazy mMenuAdapter is first touched,
     * and it wires the menu, banner and broadcast listeners. The binding variables are set after
     * that, with this fragment as both presenter and listPresenter so layout click bindings reach
     * onClick.
     */
    override fun initView() {
        initMenu()
        initSmartRefreshLayout()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        // Marquee animations for the ViewFlipper whose children loadNotice adds.
        mBinding.noticeVf.setInAnimation(context, R.anim.anim_marquee_in)
        mBinding.noticeVf.setOutAnimation(context, R.anim.anim_marquee_out)

        val recyclerView = mBinding.contentRecycler
        // Two columns. Per-row span sizes come from mAdapter.setSpanSizeLookup, which loadData
        // calls.
        recyclerView.layoutManager = GridLayoutManager(mContext, 2)
        recyclerView.adapter = mAdapter

        // Nested scrolling is turned off for both grids, so they do not dispatch nested scroll
        // events to a scrolling parent.
        recyclerView.isNestedScrollingEnabled = false

        val mMenuRecycler = mBinding.menuRecycler
        mMenuRecycler.layoutManager = GridLayoutManager(mContext, 4)
        mMenuRecycler.adapter = mMenuAdapter
        mMenuRecycler.isNestedScrollingEnabled = false
        // Each ObservableList event is mapped to the matching RecyclerView notification. Edits the
        // view model makes to observableList therefore reach the adapter without explicit refresh
        // calls here.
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
        // The first check drops positions past the end of observableList. For example, with 5
        // entries a click at position 5 returns early. The BaseContentBean test runs before the
        // BaseHeadBean test, so a row that matches both types is handled as content.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= viewModel.observableList.size) return@setOnItemClickListener

            if (viewModel.observableList[position] is BaseContentBean<*>) {
                doClickEvent(viewModel.observableList[position] as BaseContentBean<*>)
            } else if (viewModel.observableList[position] is BaseHeadBean<*>) {
                // Header rows act on their level: 2 opens MultidimensionalActivity, 3 opens the
                // activity page URL that loadH5 stored, and 4 opens the convenience-services list
                // URL. Any other level is ignored.
                when ((viewModel.observableList[position] as BaseHeadBean<*>).level) {
                    2 -> startActivity(Intent(activity, MultidimensionalActivity::class.java))
                    3 -> {
                        // activityH5Url stays "" until loadH5 succeeds. The literal "null" text is
                        // rejected as well.
                        if (activityH5Url != "" && activityH5Url != "null") {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(activityH5Url)
                            )
                        } else {
                            toast("后台暂未配置跳转链接")
                        }
                    }
                    4 -> {
                        MobclickAgent.onEvent(mContext, "convenience_services_more")
                        // A string template turns a null from get() into the text "null", and the
                        // next check rejects that value.
                        val url = "${viewModel.convienListUrl.get()}"
                        if (url != "" && url != "null") {
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam(url)
                            )
                        } else {
                            toast("后台暂未配置跳转链接")
                        }
                    }

                }

            }

        }
    }

    private fun initMenu() {
        initData()
        mMenuAdapter.type = "0"
        // Menu taps land here. The "more" entry is identified by itemId. Every other entry is
        // dispatched on appCode, and each branch sends its own MobclickAgent event name before
        // navigating.
        mMenuAdapter.setOnRecyclerItemClickListener(object : OnRecyclerItemClickListener<MenuItem> {
            override fun onItemClick(view: View?, item: MenuItem?, i: Int, position: Int) {
                if (item!!.itemId == ID_ADD_ITEM) {
                    // billList is "" until loadH5 has returned respCode 0.
                    startActivity(Intent(activity, FunctionManagerActivity::class.java).putExtra("url",billList))
                } else {
                    when (item.appCode) {

                        "ic_service_phone" -> {
                        }

                        "gjtd" -> {
                            // Housekeeper team is one of the codes with no visitor check.
                            MobclickAgent.onEvent(mContext, "housekeeper_team")
                            startActivity(
                                Intent(
                                    activity,
                                    HouseKeeperTeamNew3ListActivity::class.java
                                )
                            )
                        }

                        "wyjf" -> {

                            // getHouseUserList writes "current_type": "HOUSE" when the user has at
                            // least one house and "VISIT" otherwise. Visitors get showVisitDialog
                            // instead of the payment screen.
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {

                                MobclickAgent.onEvent(mContext, "property_payment")
                                // The bill URL is passed through Utils.getH5QueryParam before it
                                // is handed over, and jump_Type is fixed at "3".
                                startActivity(
                                    Intent(
                                        activity,
                                        PropertyPaymentActivity::class.java
                                    ).putExtra("billList", Utils.getH5QueryParam(billList))
                                        .putExtra("jump_Type", "3")
                                )
                            }
                        }
                        "wpfx" -> {

                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {

                                MobclickAgent.onEvent(mContext, "wpfx")
                                startActivity(
                                    Intent(
                                        activity,
                                        TransitedListActivity::class.java
                                    )
                                )
                            }
                        }
                        "ltjf" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "ltjf")
                                if (item.url != null) {
                                    // The ltjf and park_pay branches differ only in the last
                                    // argument, "2" here and "1" below. With a null item.url the
                                    // tap does nothing.
                                    navigateToWebActivityWithListener(
                                        mContext, BrowerActivity::class.java, "",
                                        Utils.getH5QueryParam(item.url),"2","我的账单","2"
                                    )
                                }

                            }
                        }
                        "park_pay" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "park_pay")
                                if (item.url != null) {
                                    navigateToWebActivityWithListener(
                                        mContext, BrowerActivity::class.java, "",
                                        Utils.getH5QueryParam(item.url),"2","我的账单","1"
                                    )
                                }

                            }
                        }
                        "zx" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "consultation")
                                navigateToActivity(
                                    mContext,
                                    SubmitRepairActivity::class.java,
                                    "ZX"
                                )
                            }
                        }
                        "ts" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "complaint")
                                navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                            }
                        }
                        "bsbx" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "newspaper_report")
                                navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                            }
                        }
                        "yjkm" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                                startActivity(Intent(activity, OpenDoorActivity::class.java))
                            }
                        }
                        "hotline" -> {
                            // Unlike the other guarded codes, the analytics event is sent before
                            // the visitor check, so visitors are counted too.
                            MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                            when (PrefsUtils.getInstance().getString("current_type")) {
                                "VISIT" -> showVisitDialog()
                                else -> {
                                    // When no number is configured, the server-provided
                                    // hotlineBlankMsg is shown. The return then leaves onItemClick
                                    // entirely.
                                    if (item.hotline.isNullOrEmpty()) {
                                        toast(item.hotlineBlankMsg)
                                        return
                                    }
                                    Utils.call(mContext, item.hotline)
                                }

                            }

                        }
                        "fkyq" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "fkyq")
                                navigateToWebActivity(
                                    mContext, BrowerActivity::class.java, "",
                                    Utils.getH5QueryParam(
                                        "https://app.example/owner/invitationList.html"
                                    )
                                )
                            }
                        }
                        "smfw" -> {
                            // Like gjtd and bmfw, this code has no visitor check. It opens a fixed
                            // page through getH5QueryParam.
                            MobclickAgent.onEvent(mContext, "smfw")
                            navigateToWebActivity(
                                mContext, BrowerActivity::class.java, "",
                                Utils.getH5QueryParam("https://app.example/owner/addInvite.html")
                            )
                        }
                        "bmfw" -> {
                            // bmfw and the later URL-driven codes (pzpf, crm_*, tzgg, xqhd, and
                            // the else branch) pass item.url unchanged, with no getH5QueryParam,
                            // and do nothing when it is null.
                            MobclickAgent.onEvent(mContext, "convenience_services")

                            if (item.url != null) {
                                navigateToWebActivity(
                                    mContext, BrowerActivity::class.java, "",
                                    item.url
                                )
                            }
                        }
                        "pzpf" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "quality_score")

                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }
                        }
                        "crm_zx" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "crm_zx")
                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }

                        }
                        "crm_ts" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "crm_ts")
                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }

                        }
                        "crm_bsbx" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "crm_bsbx")
                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }

                        }
                        "tzgg" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "notice_bulletin")

                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }
                        }
                        "by" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "praise")
                                navigateToActivity(
                                    mContext,
                                    SubmitRepairActivity::class.java,
                                    "BY"
                                )
                            }
                        }
                        "xqhd" -> {
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                MobclickAgent.onEvent(mContext, "community_activity")

                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any appCode not listed above falls through to here. Non-visitors
                            // open its url if one is set. The "more" entry never gets here because
                            // its itemId is handled first.
                            if (PrefsUtils.getInstance().getString("current_type")
                                    .equals("VISIT")
                            ) {
                                showVisitDialog()
                            } else {
                                if (item.url != null) {
                                    navigateToWebActivity(
                                        mContext, BrowerActivity::class.java, "",
                                        item.url
                                    )
                                }
                            }

                        }
                    }
                }
            }

        })

        // it is the index of the tapped banner page. It is checked against zero and urlList.size
        // before urlList is read, and pages whose URL is empty or null are ignored.
        mBinding.banners.setOnBannerListener {
            if (viewModel.urlList.size >= it && !(it < 0)) {

                if (!TextUtils.isEmpty(viewModel.urlList[it])) {
                    // URLs containing "insuranceList" open through the listener variant with the
                    // arguments "4", "" and "0". All other banner URLs use the plain web activity.
                    if (viewModel.urlList[it].contains("insuranceList")) {
                        navigateToWebActivityWithListener(
                            mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(
                                viewModel.urlList[it]
                            ),"4", "", "0"
                        )
                    } else {
                        navigateToWebActivity(
                            mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(
                                viewModel.urlList[it]
                            )
                        )
                    }

                }
            }

        }
        // The receiver is registered on mContext for the "refreshMainListData" action. onDestroy
        // unregisters it on the same context. The priority of 1000 only affects ordering when the
        // broadcast is sent as an ordered broadcast.
        mRecyclerUpdateReceiver = RecyclerUpdateReceiver()
        val intentFilter = IntentFilter()
        intentFilter.priority = 1000
        intentFilter.addAction("refreshMainListData")
        mContext?.registerReceiver(mRecyclerUpdateReceiver, intentFilter)
        // The stored community name is shown, with a fixed fallback. getHouseUserList rewrites the
        // stored value later.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例社区")



        viewModel.addData()

    }

    /**
     * Rebuilds the favourites: the saved MenuHelper list first, then the "more" entry, so the
     * "more" entry is always last. For example, 3 saved favourites give a list of size 4, and none
     * gives size 1. Callers must notify mMenuAdapter afterwards.
     */
    private fun initData() {
        mFavList.clear()
        mFavList.addAll(MenuHelper.getPreferFavoriteList())
        var item: MenuItem = MenuItem()
        item.appName = "更多"
        item.appCode = "ic_more"
        item.itemId = ID_ADD_ITEM
        mFavList.add(item)

    }

    /**
     * Called from onResume and setUserVisibleHint, so every resume repeats all requests. isRefresh
     * is not read. The requests run concurrently, each bound to the fragment lifecycle, and their
     * completion order is not fixed.
     */
    override fun loadData(isRefresh: Boolean) {
        loadApp()

        isCreate = true
        // This reads community_name before this call's getHouseUserList response can store a new
        // one. A changed default community therefore shows on a later load, such as the next
        // onResume.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "示例社区")
        uploadLog()
        getHouseUserList()
        loadBanner()
        loadNotice()
        loadGuanJia()
        loadDuoWeiGuanJia()
        loadHotAct()
        loadBianMinSer()
        loadH5()

        // Sets per-row spans for the two-column content grid on every load.
        mAdapter.setSpanSizeLookup()

        // The refresh spinner is closed after a fixed 2000 ms, whether or not the requests have
        // finished.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    /**
     * itemType selects the class that obj is cast to (1 GuanJiaBean, 2 GuanJiaDuoWeiBean, 3
     * DataFactoryListBean, 4 ServiceListItemViewModel). A mismatched obj throws
     * ClassCastException, and other types are ignored.
     */
    private fun doClickEvent(baseContentBean: BaseContentBean<*>) {

        when (baseContentBean.itemType) {
            1 -> {
                val guanJiaBean = (baseContentBean.obj as GuanJiaBean)
                // The view model's keeperCount is copied into the bean before it is serialized, so
                // HousekeeperActivity receives the count inside the same JSON extra.
                guanJiaBean.count = viewModel.keeperCount
                startActivity(
                    Intent(mContext, HousekeeperActivity::class.java)
                        .putExtra("guanJiaBean", Gson().toJson(guanJiaBean))
                )
            }
            2 -> {
                val guanJiaDuoWeiBean = (baseContentBean.obj as GuanJiaDuoWeiBean)

                val intent = Intent(mContext, MultidimensionalDetailActivity::class.java)
                intent.putExtra("guanJiaBean", Gson().toJson(guanJiaDuoWeiBean))
                startActivity(intent)
            }
            3 -> {
                val dataFactoryById = (baseContentBean.obj as HomeActivityBean.DataFactoryListBean)
                MobclickAgent.onEvent(mContext, "hot_activity_detail")

                // Rows with no activityVo or an empty h5Url show a toast instead of navigating.
                if (dataFactoryById.activityVo == null || TextUtils.isEmpty(dataFactoryById.activityVo.h5Url)) {
                    toast("当前活动没有详情地址~~")
                } else {
                    var shareUrl = dataFactoryById.activityVo.shareH5Url
                    // TextUtils.isEmpty is also true for null, so a missing share URL is passed on
                    // as "".
                    if (TextUtils.isEmpty(shareUrl)) shareUrl = ""
                    navigateToWebShareActivity(
                        mContext, BrowerActivity::class.java, "",
                        dataFactoryById.activityVo.h5Url, shareUrl
                    )
                }
            }
            // Service rows navigate only when model.url is non-empty. Otherwise the tap does
            // nothing beyond the analytics event.
            4 -> {
                val model = (baseContentBean.obj as ServiceListItemViewModel)
                MobclickAgent.onEvent(mContext, "convenience_services_detail")
                if (model.url.isNotEmpty())
                    navigateToWebActivity(
                        mContext, BrowerActivity::class.java, "",
                        model.url
                    )
            }
        }
    }

    fun loadNotice() {
        // Clearing the children and stopping the flipper first keeps repeated loads, which happen
        // on every resume, from stacking duplicate notices.
        mBinding.noticeVf.removeAllViews()
        if (mBinding.noticeVf.isFlipping) {
            mBinding.noticeVf.stopFlipping()
        }
        // Flipping restarts only when respCode is 0 and body is present. On failure the strip
        // stays empty and errors are ignored.
        viewModel.attemptToGtNoticeList(true).compose(bindToLifecycle())
            .subscribe({ bean ->
                if (bean!!.head.respCode == 0 && bean.body != null) {
                    bean.body.data.forEach {

                        // One item_notice_tv view is inflated per notice, showing its title.
                        // activity!! throws if the fragment is detached when the response arrives.
                        val view = activity!!.layoutInflater.inflate(R.layout.item_notice_tv, null)
                        val textView = view.findViewById<View>(R.id.notice_tv) as TextView
                        textView.text = it.title

                        mBinding.noticeVf.addView(view)

                    }
                    mBinding.noticeVf.startFlipping()
                }
            }, { t: Throwable? -> t?.let { } }).isDisposed
    }

    /**
     * Both are "" until loadH5 succeeds. billList is read by the "more" entry and the wyjf branch,
     * and activityH5Url by level-3 headers.
     */
    var billList: String = ""
    var activityH5Url: String = ""
    /**
     * Both URLs are updated only on respCode 0, so a failed call keeps the values from the
     * previous load.
     */
    private fun loadH5() {
        viewModel.getdoQueryH5Url().compose(bindToLifecycle())
            .subscribe({ urlBean ->
                if (urlBean!!.head.respCode == 0) {
                    billList = urlBean.body.billList
                    activityH5Url = urlBean.body.activityH5Url
                }
            }, { t: Throwable? -> t?.let { } }).isDisposed
    }

    /**
     * This method does not read the response. doFinally runs after both success and error, so the
     * content adapter is always re-expanded and handed observableList in whatever state the view
     * model left it.
     */
    private fun loadBianMinSer() {

        viewModel.attemptToGtServiceist().compose(bindToLifecycle())
            .doFinally {
                expanData()
                mAdapter.setNewData(viewModel.observableList)
            }.subscribe { _, t2 -> t2?.let { } }.isDisposed
    }

    /**
     * projectId is read from prefs when the request starts. Because getHouseUserList runs
     * concurrently, the id it stores is only used by the next load.
     */
    fun loadHotAct() {

        val map = HashMap<String, Any>()
        map["projectId"] = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.getHotActivity(map).compose(bindToLifecycle())
            .doFinally {
                expanData()
            }.subscribe({ _ ->
            }, { t: Throwable? -> t?.let { } })
            .isDisposed
    }

    /**
     * Requests housekeeper data with fixed paging (qryAll 1, length 4, start 1). As with the other
     * section loaders, the doFinally expansion is the only local effect.
     */
    private fun loadGuanJia() {
        val map = HashMap<String, Any>()
        map["qryAll"] = 1
        map["length"] = 4
        map["start"] = 1
        viewModel.getCommunityService(map).compose(bindToLifecycle())
            .doFinally {
                expanData()
            }.subscribe({ bean ->
                when (bean!!.head.respCode) {
                    0 -> {

                    }
                    else -> {

                    }
                }
            }, { t: Throwable? -> t?.let { } })
            .isDisposed
    }

    /**
     * Same pattern for the multi-dimensional housekeeper section, with fixed paging and ascending
     * sort.
     */
    private fun loadDuoWeiGuanJia() {
        val map = HashMap<String, Any>()
        map["draw"] = 1
        map["length"] = 4
        map["sortDirection"] = "asc"
        map["start"] = 1
        viewModel.getDuoWeiGuanjia(map).compose(bindToLifecycle())
            .doFinally {
                expanData()
            }.subscribe({ bean ->
                when (bean!!.head.respCode) {
                    0 -> {

                    }
                    else -> {

                    }
                }
            }, { t: Throwable? -> t?.let { } })
            .isDisposed
    }

    /**
     * Every group is expanded first, then headers with no sub-items are flagged collapsed. For
     * example, a header whose section request returned nothing ends with isExpanded false. Only
     * the flag changes here, and no adapter notification is sent.
     */
    private fun expanData() {
        mAdapter.expandAll()
        viewModel.observableList.forEach {
            if (it is BaseHeadBean<*>) {
                if (!it.hasSubItem() && it.isExpanded) {
                    it.isExpanded = false
                }
            }
        }
    }

    /**
     * The banner is configured and started only on respCode 0 with a non-empty imgList. Images and
     * titles come from imgList and titleList on the view model, and Glide loads each page.
     */
    @SuppressLint("CheckResult")
    private fun loadBanner() {
        viewModel.attemptToGetAdImg("index_banner").compose(bindToLifecycle())
            .subscribe({ data ->
                run {
                    if (data!!.head.respCode == 0) {
                        val banner = mBinding.banners
                        banner.setImageLoader(object : ImageLoader() {
                            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                                Glide.with(context).load(path).into(imageView)
                            }
                        })
                        if (viewModel.imgList.size != 0) {
                            banner.setImages(viewModel.imgList)
                            banner.setBannerTitles(viewModel.titleList)

                            // Pages advance every 3000 ms.
                            banner.setDelayTime(3000)
                            banner.setBannerStyle(1)
                            banner.setIndicatorGravity(6)
                            banner.setPageTransformer(true,DepthPageTransformer() as ViewPager.PageTransformer )
                            banner.start()
                        }
                    }
                }
            }, {})
    }

    /**
     * Loads the app catalogue into appObservableList and then sets up the menu. A non-empty
     * response is cached whole under "app_list" and hides the empty state. An empty or failed
     * response clears the list and calls showEmpty(1). Errors are ignored.
     */
    @SuppressLint("CheckResult")
    private fun loadApp() {

        viewModel.attemptToAppLists().compose(bindToLifecycle())
            .subscribe({ datas ->
                if (datas != null) {
                    if (datas.head.respCode == 0 && datas.body != null) {
                        if (!datas.body.data.isEmpty()) {
                            viewModel.appObservableList.clear()
                            PrefsUtils.getInstance().putObject("app_list", datas)

                            state.hideEmpty()
                        } else {
                            viewModel.appObservableList.clear()
                            state.showEmpty(1)
                        }

                    } else {
                        viewModel.appObservableList.clear()
                        state.showEmpty(1)
                    }
                    // orEmpty means a null body or data adds nothing, so the list stays cleared in
                    // that case.
                    val List = datas.body?.data.orEmpty().map { AppListItemViewModel(it) }

                    viewModel.appObservableList.addAll(List)

                    //默认排序
                    MenuHelper.setInit(false)

                    // This block runs only while MenuHelper.hasEverInit() is false. It builds the
                    // JSON that MenuHelper keeps for the menu manager, and it either seeds default
                    // favourites or refreshes the saved ones.
                    if (!MenuHelper.hasEverInit()) {
                        var notifyData = JSONObject();
                        var favoriteItems = JSONArray();
                        var allData = JSONArray();

                        // The saved favourites are serialized as MenuItem objects. With none
                        // saved, favoriteItems stays an empty array.
                        var favorite = MenuHelper.getPreferFavoriteList();
                        if (favorite != null && favorite.size > 0) {
                            favoriteItems = JSONArray(
                                DataConversionUtils.getToJSONArrayStr(
                                    favorite,
                                    MenuItem::class.java
                                )
                            );
                        }

                        var data1 = JSONArray()
                        // isOne is true when only the "more" entry exists. In that case wpfx, smfw
                        // and hotline are left out of the allData array.
                        var isOne: Boolean = mFavList.size <= 1
                        for (data in viewModel.appObservableList) {
                            if (isOne && (data.appCode == "wpfx" || data.appCode == "smfw" || data.appCode == "hotline")) {
                                // skipped while only the "more" entry is present
                            } else {
                                // Each app bean is converted to a JSON object and tagged with
                                // group "allData" before MenuHelper.getCurrJSONObj combines it
                                // with the favourites.
                                var jsonObject =
                                    JSONObject(DataConversionUtils.getToJSONObjectStr(data.bean, AppList.Body.Data::class.java));

                                jsonObject.put("group", "allData")
                                data1.put(
                                    jsonObject
                                );
                            }

                        }
                        allData = MenuHelper.getCurrJSONObj(favoriteItems, data1);

                        notifyData.put("favorite", favoriteItems);
                        notifyData.put("allData", allData);
                        // The combined {"favorite", "allData"} object is stored as a string
                        // through MenuHelper.
                        MenuHelper.setNotifyData(notifyData.toString());

                        val mMenuItem = ArrayList<MenuItem>()

                        // With no saved favourites, the defaults are the wyjf, yjkm and hotline
                        // apps, added in app-list order. Codes missing from the catalogue are
                        // simply absent, so the saved list can have fewer than three entries.
                        if (mFavList.size <= 1) {
                            for (data in viewModel.appObservableList) {
                                when (data.appCode) {
                                    "wyjf" -> {
                                        // A Gson round trip copies the fields whose names match
                                        // into a new MenuItem.
                                        var menuItem =
                                            gson.fromJson(gson.toJson(data), MenuItem::class.java)
                                        mMenuItem.add(menuItem)
                                        Log.i("默认菜单", data.appName)
                                    }
                                    "yjkm" -> {
                                        var menuItem =
                                            gson.fromJson(gson.toJson(data), MenuItem::class.java)
                                        mMenuItem.add(menuItem)
                                        Log.i("默认菜单", data.appName)
                                    }
                                    "hotline" -> {
                                        var menuItem =
                                            gson.fromJson(gson.toJson(data), MenuItem::class.java)
                                        mMenuItem.add(menuItem)
                                        Log.i("默认菜单", data.appName)
                                    }
                                }
                            }
                            Log.i("默认菜单", "libiao" + mMenuItem.size)

                            MenuHelper.savePreferFavoriteList(mMenuItem)
                            // initData rereads the favourites just saved, and the menu is then
                            // redrawn.
                            initData()
                            mMenuAdapter.notifyDataSetChanged();
                        } else {
                            // With saved favourites, each favourite whose appCode matches a server
                            // app takes the current name, appId and url. This nested loop runs
                            // over apps times favourites. Favourites with no match keep their
                            // stored values.
                            for (data in viewModel.appObservableList) {
                                for (item in mFavList) {
                                    if (data.appCode == item.appCode) {
                                        item.appName = data.appName
                                        item.appId = data.bean?.appId
                                        item.url = data.url
                                        Log.i("zhixing", "更新")
                                    }
                                }
                            }
                        }
                    }
                }
            }, {})

    }

    /**
     * Needs a network connection, otherwise a toast is shown. Each stored "offline_log" entry is
     * parsed as an int, so a non-numeric entry throws NumberFormatException. Each entry is sent
     * through attemptToGetdoAddDoorOpenLog and is removed from prefs in its own success callback.
     */
    private fun uploadLog() {
        if (NetUtil.isNetworkConnected(mContext!!)) {
            Constants.offlineLogList = PrefsUtils.getInstance()
                .getDataList("offline_log") as MutableList<String>
            val it = Constants.offlineLogList.iterator()
            if (Constants.offlineLogList != null && !Constants.offlineLogList.isEmpty()) {
                while (it.hasNext()) {
                    val log = it.next()
                    // An entry leaves the stored list only once its upload succeeded.
                    viewModel.attemptToGetdoAddDoorOpenLog(Integer.parseInt(log))
                        .compose(bindToLifecycle())
                        .subscribe({ Constants.offlineLogList.remove(log); PrefsUtils.getInstance().setDataList("offline_log", Constants.offlineLogList) }, { })
                }
            }

            if (it != null) {
                while (it.hasNext()) {
                    Constants.offlineLogList.add(it.next())
                }
            }


            // The list is written back to prefs right away, before any upload callback has run.
            PrefsUtils.getInstance()
                .setDataList("offline_log", Constants.offlineLogList as MutableList<String>?)
        } else {
            toast("未检测到网络，请打开网络设置")
        }

    }

    /**
     * Classifies the user from the house list. A non-empty list means "HOUSE", and an empty list
     * means "VISIT". The menu guards read that value. Errors leave the stored type unchanged.
     */
    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList().compose(bindToLifecycle())
            .subscribe({ house ->
                if (house!!.head.respCode == 0) {
                    if (!house.body.data.isEmpty()) {
                        PrefsUtils.getInstance().putString("current_type", "HOUSE")
                        house.body.data.run {
                            forEach {
                                // Only entries flagged isDefault "Y" write the deliver flag,
                                // community name and project id. If several are flagged, the last
                                // one wins.
                                if (it.isDefault == "Y") {
                                    PrefsUtils.getInstance()
                                        .putString("deliver_Flag", it.deliverFlag)
                                    PrefsUtils.getInstance()
                                        .putString("community_name", it.projectName)
                                    PrefsUtils.getInstance()
                                        .putString("project_id", it.projectId)
                                }
                            }
                        }
                        // For house owners the title is disabled, so its tap no longer reaches
                        // onClick. Visitors get it enabled and can open the community picker.
                        mBinding.tvTitle.isEnabled = false
                    } else {
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        mBinding.tvTitle.isEnabled = true
                        var drawable: Drawable =
                            resources.getDrawable(R.drawable.home_icon_select)
                        // The icon is tinted with the cached skin's head font colour when a skin
                        // is stored, otherwise with a fixed grey. Color.parseColor throws
                        // IllegalArgumentException for a malformed colour string.
                        if (PrefsUtils.getInstance().getObject("SKIN_LIST") != null) {

                            val skinResponse =
                                PrefsUtils.getInstance()
                                    .getObject("SKIN_LIST") as SkinResponse
                            drawable.setColorFilter(
                                Color.parseColor(
                                    skinResponse.body.headFontColor.value
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                        } else {
                            drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)

                        }


                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    }
                }
            }, {
                Unit
            })
    }

    /**
     * 初始化刷新•加载事件
     */

    private fun initSmartRefreshLayout() {
        // The refresh header is the project's CustomRefreshHeader with a white colour resource.
        mBinding.refreshLayout.setRefreshHeader(
            CustomRefreshHeader(
                activity,
                R.color.white
            )
        )

        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

    }

    /**
     * Target of the layout's click bindings through presenter. Views not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {
                // The community picker opens with the extra "string" = "1" and
                // FLAG_ACTIVITY_NEW_TASK.
                var intent = Intent(mContext, ChooseCommunityListActivity::class.java)
                // Bundle数据
                var bundle = Bundle()
                bundle.putString("string", "1")
                intent.apply {
                    putExtras(bundle)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent);

            }
            R.id.notice_rl, R.id.notice_img -> {
                startActivity(Intent(activity, NoticeMessageActivity::class.java))
            }
            R.id.app_msg -> startActivity(Intent(mContext, AppMessageActivity::class.java))
            R.id.fab ->
                startActivity(Intent(activity, OpenDoorActivity::class.java))
        }

    }


    /**
     * Reloads when the fragment becomes visible again, but only after a first load has set
     * isCreate.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) loadData(true)
    }

    override fun onResume() {
        super.onResume()
        //显示底部栏
        RxBus.getDefault().post("showBottomBar")

        // Each resume posts "showBottomBar", reruns every request and resets the title from prefs.
        // The value stored by this round's getHouseUserList will only show on a later resume.
        loadData(true)
        MobclickAgent.onPageStart("首页")

        val string = PrefsUtils.getInstance().getString("project_id")

        val name = PrefsUtils.getInstance().getString("community_name", "示例社区")

        mBinding.tvTitle.text = name

    }

    /**
     * Listens on RxBus and re-expands the content groups when the string "RefreshAdapter" is
     * posted. Every other event is ignored.
     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        RxBus.getDefault()
            .toObservable()
            .map { it.toString() }
            .subscribe {

                when (it) {
                    "RefreshAdapter" -> {
                        expanData()
                    }
                    else -> return@subscribe
                }
            }
    }

    /**
     * An inner class, so it can reach mFavList and mMenuAdapter. On each broadcast it rebuilds the
     * favourites from MenuHelper and redraws the menu.
     */
    inner class RecyclerUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            initData()
            mMenuAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("首页")
    }

    override fun onDestroy() {
        if (mRecyclerUpdateReceiver != null)
            // The receiver is unregistered before super.onDestroy, on the same context it was
            // registered with in initMenu.
            mContext?.unregisterReceiver(mRecyclerUpdateReceiver!!)
        super.onDestroy()


    }

    /**
     * Shared by loadApp's Gson round trips. doClickEvent creates its own Gson instances.
     */
    var gson: Gson = Gson()


    /**
     * Created on its first access in initMenu, after initData has filled mFavList.
     */
    private val mMenuAdapter by lazy { MenuRecyclerGridAdapter(mFavList) }
    /**
     * Lazy because it reads viewModel.observableList, which exists only after onAttach has
     * injected viewModel. The same list also drives the change callback and the click handler.
     */
    private val mAdapter by lazy { HomeContentAdapter(viewModel.observableList) }

}

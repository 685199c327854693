/*
 * Drives the user profile page. The page shows a header with name, masked phone, avatar, role
 * label and medal, plus the default house and co-resident count, a housekeeper card, points
 * totals, a paged app menu and agreement links. loadData starts a fixed sequence of independent
 * requests on the main thread. Their callbacks write straight into the binding views, into
 * MemCache and into PrefsUtils keys such as current_type, project_id and house_id, which other
 * methods here read back later. A delayed runnable then checks the shared isLoadInterfaceSuccess
 * flag and either shows the content, swaps in a weak-network reload layout, or reloads again. Menu
 * taps pass through getItemOnClick, getWgtUrlTow and goToWgt, which dispatch on app code to
 * browser pages, native screens or a storage-permission step.
 */
package com.sollenia.dsclient.view.mine

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.otherNetWork.DiChanBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeaderTow
import com.sollenia.dsclient.lib.adapter.HousekeeperGradeAdapter
import com.sollenia.dsclient.lib.adapter.MainMenuIndexAdapter
import com.sollenia.dsclient.lib.adapter.ShoppingMallAdapter
import com.sollenia.dsclient.lib.adapter.SpacingItemDecoration
import com.sollenia.dsclient.lib.adapter.recyclerview.NewMineAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.MineAppMenuPagerAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.Integral
import com.sollenia.dsclient.model.data.KeeperUniteBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ResponseAppBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.ShoppingMallBean
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.data.WearingMedalBean
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.utils.FUtils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.CommunityActivitiesActivity
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.MyRoommateActivity
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.jifen.JiFenListActivity
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel
import com.sollenia.dsclient.view.set.AboutActivity
import com.sollenia.dsclient.view.set.SetActivity
import com.sollenia.dsclient.view.util.BtnTimeUtils
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.ImageSaveUtil
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.TextUtils as ViewTextUtils
import com.sollenia.dsclient.view.util.ThreadUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.message.PushAgent
import com.xiaomi.mipush.sdk.MiPushClient
import com.youth.banner.loader.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * initView binds this instance as both listPresenter and presenter of NewMineFragmentBinding.
 * Clicks declared in the layout therefore call back into this fragment, and onClick dispatches
 * them by view id.
 */
@FragmentScope
class NewMineFragment :
    BaseFragment<NewMineFragmentBinding>(),
    ListPresenter {

    /**
     * Delegates to the injected viewModel. Because viewModel is lateinit, reading state before
     * onAttach has run the injection throws UninitializedPropertyAccessException.
     */
    override val state: StateModel
        get() = viewModel.state

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment lifecycle calls onAttach before any view is created. Injecting here fills
        // viewModel and viewModelFour before initView and lazyLoad use them, and before mAdapter's
        // lazy initializer reads viewModel.observableList.
        component.inject(this)
    }

    companion object {
        fun newInstance(): NewMineFragment {
            return NewMineFragment()
        }
    }

    protected var isCreate = false

    override fun initView() {
        // lazyLoad() below refuses to run until isPrepared is true. Setting it here is what lets
        // the first visible lazyLoad go on to loadData.
        isPrepared = true
        isCreate = true
        lazyLoad = true
        // Uses the same routing as the no-house layout click in onClick. It also records the
        // house-management click event each time.
        mBinding.rlHouse.setOnClickListener {
            selectHouselayoutClick()
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_HOUSE_MANAGE_CK, BuriedPointUtils.I_TYPE_CLICK, true)
        }
        // Shows the placeholder housekeeper card until queryHouseKeeper answers. It also wires the
        // card's contact and evaluate buttons to the visitor, identity and house prompts.
        setNoHouseKeeper()

        val binding = mBinding
        mBinding.vm = viewModel
        mBinding.listPresenter = this
        mBinding.presenter = this
        // rvMine shows viewModel.observableList through mAdapter. The callback registered below is
        // what keeps the two in step.
        val recyclerView = mBinding.rvMine
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        //监听用户列表变化,一旦改变刷新RecyclerView
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AppListItemViewModel>>() {
            override fun onChanged(contributorViewModels: ObservableList<AppListItemViewModel>) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                contributorViewModels: ObservableList<AppListItemViewModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<AppListItemViewModel>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(
                contributorViewModels: ObservableList<AppListItemViewModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<AppListItemViewModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        // Both link titles live in one SpannableStringBuilder holding the full sentence. Each
        // setAgreementFlag call marks one title with its colour and URL, so the second call must
        // receive the same builder as the first.
        val builder2 = SpannableStringBuilder("《用户协议》、《隐私政策协议》")
        setAgreementFlag(
            "《用户协议》", "#999999", Constants.LOGIN_AGREEMENT_URL, "《用户协议》、《隐私政策协议》",
            builder2
        )
        setAgreementFlag(
            "《隐私政策协议》", "#999999", Constants.LOGIN_PRIVATE_URL, "《用户协议》、《隐私政策协议》",
            builder2
        )
        // LinkMovementMethod lets the TextView route taps to clickable spans. Without it the
        // agreement titles would be coloured but ignore presses.
        mBinding.mineFragmentAgreementLlAgreementTxt.movementMethod = LinkMovementMethod.getInstance()
        mBinding.mineFragmentAgreementLlAgreementTxt.setText(builder2)

        isCreate = true
        // The refresh header is installed before any load starts. operateBus then subscribes to
        // RxBus for the fragment's lifetime, and the indicator list is prepared before upMenuData
        // first fills it.
        initSmartRefreshLayout()
        operateBus()
        setMenuIndexView()
        setTitleAnimation()
        // Each of the three entries below builds a WeChat mini program launch request with the
        // same program id and program type. The first two record CREDIT_MINE_ENTRANCE_CK and
        // differ only in the isTab value of the path; the rule entry records nothing. When mWxApi
        // is null, the safe call sends nothing.
        mBinding.mineMrqd.setOnClickListener {
            BuriedPointUtils.noPropsBuriedPoint(
                BuriedPointUtils.CREDIT_MINE_ENTRANCE_CK, BuriedPointUtils.I_TYPE_CLICK,
                true
            )

            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX // 填小程序原始id
            req.path = "brireno/pages/integral/signInList/index?isTab=1" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选 正式版 ，测试版 版，体验版
            WanApp?.mWxApi?.sendReq(req)
        }
        mBinding.mineXfddh.setOnClickListener {
            BuriedPointUtils.noPropsBuriedPoint(
                BuriedPointUtils.CREDIT_MINE_ENTRANCE_CK, BuriedPointUtils.I_TYPE_CLICK,
                true
            )

            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX // 填小程序原始id
            req.path = "brireno/pages/integral/signInList/index?isTab=2" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选 正式版 ，测试版 版，体验版
            WanApp?.mWxApi?.sendReq(req)
        }
        mBinding.xfdgz.setOnClickListener {
            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX // 填小程序原始id
            req.path = "brireno/pages/integral/integtalRule/index" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选 正式版 ，测试版 版，体验版
            WanApp?.mWxApi?.sendReq(req)
        }
    }

    /**
     * Provides most network calls, the observableList behind rvMine, the banner lists and state.
     * It is filled in onAttach.
     */
    @Inject
    lateinit var viewModel: MineViewModel

    /**
     * Used only by getUser, to read whether the user's profile and house binding are complete.
     */
    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel

    /**
     * Empty until getdoQueryH5Url gets a 200 reply. That method also copies billList into
     * MemCache.billList.
     */
    var carList = ""
    var billList = ""
    var parkPay = ""
    var activityH5Url = ""
    var mallOrderUrl = ""
    var myCollectUrl = ""
    var myAppraiseUrl = ""
    var invoiceH5url = ""
    var myInsuranceList = ""
    var usableCount = ""

    /**
     * Shown in newmineMyJifenNumber and passed to JiFenListActivity from onClick. getDiChanJiFfen
     * writes "0" here on failure or on an empty score, so the value is never empty.
     */
    var currentJiFenCount = "0"
    var roleShowLink = ""

    /**
     * Holds the page indicator dots for vpMenu. upMenuData feeds it the same page list and
     * onPageSelected moves its check mark. It is lazy, so mContext is read only once the fragment
     * has a context.
     */
    val menuIndexAdapter: MainMenuIndexAdapter by lazy {
        MainMenuIndexAdapter(mContext)
    }

    /**
     * adapter
     */
    private val mAdapter: NewMineAdapter by lazy {
        // Lazy because viewModel.observableList is reachable only after injection. The adapter is
        // handed that list itself, and changes reach the screen through the callback registered in
        // initView.
        NewMineAdapter(R.layout.item_new_mine, viewModel.observableList)
    }
    /**
     *  首页应用点击生成的数据源和对象
     */
    val appList = ObservableArrayList<AppListItemViewModel>()

    /**
     * Holds the menu split into pages of at most five items and is rebuilt by upMenuData. Its size
     * sets the ViewPager page count, the offscreen limit and the number of indicator dots.
     */
    var dataPageList: MutableList<List<AppListItemViewModel>> = ArrayList()

    /**
     * Set by attemptToGetHouseUserListForUnite from the record with isDefault "Y", and null when
     * there is no house or the request fails. Every assignment is copied to
     * MemCache.currentDefaultHouse. While it is null, checkHousePeopleNumber sends nothing and
     * goToMyRoommateActivity shows a toast.
     */
    var currentDefaultHouse: MineHouseList.Body.Data? = null

    //获取当前已选房产:
    var dialogHouse: AlertDialog? = null

    //身份选择
    var dialogIdentify: AlertDialog? = null

    /**
     * Replaced on each kepperPhoneShowDialog call after the old dialog is dismissed. The close row
     * and the onPhone*Click handlers dismiss through this field.
     */
    private var dialogKeeperPhone: Dialog? = null
    /**
     * Kept in a field so the close icon inside the QR layout can dismiss the dialog that contains
     * it.
     */
    private var dialogKeeperQr: Dialog? = null

    /**
     * Holds the subscription of the request chain started in loadData. The watchdog runnable
     * disposes it when it switches to the weak-network layout. It stays null until loadData has
     * run once.
     */
    var rxjavaObservableDoNext: Disposable? = null

    /**
     * Holds the last user info from a 200 reply of attemptToGetUserInfo. selectHouselayoutClick,
     * setUserVoList and onClick read its role name and avatar; while it is null, they act as if no
     * role is known.
     */
    private var userInfo: UserInfo? = null

    // 权限申请通过后按应用编码打开对应的 uniapp 页面
    private var mineRequestPermissionInterface: BaseFragment.requestPermissionForFirstStartInterface =
        object : BaseFragment.requestPermissionForFirstStartInterface {
            // Reached after storage access is settled: directly from mineRequestPermission once
            // granted, or from the zero-delay post in getMinePermissionDialogShow when access was
            // already held. Every branch except "wyzd" first calls showVisitDialog() and stops
            // when it returns true. Types not listed here fall through and do nothing, leaving the
            // caller's loading dialog to the registered closer.
            override fun requestPermissionForFirstStartSuccess(isPermissionFinied: Boolean, type: String) {
                // Registers the loading-dialog closer before any page is opened. Whatever later
                // calls closeProressDialog on the manager then dismisses the "正在加载" dialog that
                // the caller showed.
                AppComeObserverManager.getInstance().setCloseLoadWgtProgressDialogInterface {
                    dismissProgressDialog()
                }
                if (type == "zhmj") {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                } else if (type == "fkyq") {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                    // For "fkyq", the closer just registered is invoked right after
                    // startOpenUniappPre, so the loading dialog goes away at once.
                    if (AppComeObserverManager.getInstance().closeLoadWgtProgressDialogInterface != null) {
                        AppComeObserverManager.getInstance().closeLoadWgtProgressDialogInterface.closeProressDialog()
                    }
                } else if (type == "tcjf") {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                } else if (type == "fwtj") {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                } else if (type == "wyjf") {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                } else if (type == "wyzd") {
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                } else if (type == AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW()
                    || type == AppIconsUtils.getInstance().getAPP_CODE_ME_FKYQ_NEW()
                ) {
                    if (showVisitDialog()) {
                        return
                    }
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre(type)
                }
            }

            // Empty. On denial, mineRequestPermission itself shows a toast and opens the app
            // settings around this call.
            override fun requestPermissionForFirstStartFail(isPermissionFinied: Boolean, type: String) {
            }
        }

    //1、校验加载接口是否正常
    //2、检查是否为弱网，若为弱网显示弱网重加载界面
    val checkIsLoadInterfaceSuccessNewMineRunnable = Runnable {
        // Runs after the delay set in checkIsLoadInterfaceSuccess and reads
        // isLoadInterfaceSuccess. loadData resets that flag to false, and the user-info and
        // house-list callbacks set it, so the value seen is whatever the last of them to finish
        // wrote.
        if (isLoadInterfaceSuccess) {
            dismissProgressDialog()
            LogUtils.i("checkIsLoadInterfaceSuccess","接口加载正常")
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.newMineHasNetworkLayout.visibility = View.VISIBLE
            mBinding.newMineNoNetworkLayout.visibility = View.GONE
        } else {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Failure has two outcomes: on a weak network the reload layout replaces the content,
            // otherwise the data is reloaded at once. Because loadData schedules this runnable
            // again, the reload case repeats until a check sees success or a weak network.
            if (SystemUtil.isWeakNetwork()) {
                mBinding.newMineHasNetworkLayout.visibility = View.GONE
                mBinding.newMineNoNetworkLayout.visibility = View.VISIBLE
                // The reload button reuses loadData(true), which reschedules this runnable, so
                // each press gets its own check. The progress dialog shown here is closed by the
                // success branch.
                mBinding.noNetworkLayoutReloadBtn.setOnClickListener {
                    showProgressDialog("请稍后")
                    loadData(true)
                }
                LogUtils.i("checkIsLoadInterfaceSuccess","接口加载不正常，显示弱网重新加载界面")

                dismissProgressDialog()

                // A delay of 5000 after the reload layout appears, pending requests are cancelled
                // through OtherHttpService.cancleNetWorkRequest.
                HandlerUtils.getInstance().post({
                    OtherHttpService.cancleNetWorkRequest()
                }, 5000)

                // The null check covers the field's initial state before any loadData chain
                // exists.
                if(rxjavaObservableDoNext!=null){
                    rxjavaObservableDoNext!!.dispose()
                }

            }
            else{
                dismissProgressDialog()
                mBinding.newMineHasNetworkLayout.visibility = View.VISIBLE
                mBinding.newMineNoNetworkLayout.visibility = View.GONE

                loadData(true)  //重新加载数据接口

            }
        }
    }

    /**
     * Holds the time of the last isFastClick call in System.currentTimeMillis units. It starts at
     * 0, so the first call is never reported as fast.
     */
    private var lastClickTime: Long = 0

    /**
     * Counts registerPush attempts made by this fragment instance. registerPush stops once it
     * reaches 2.
     */
    private var registerPushCount = 0

    /**
     * Holds the housekeeper's QR code URL, set by setHouseKeeper. The contact dialog's WeChat
     * option, the QR dialog and saveKeeperQrImage all read it. While it is empty, the WeChat
     * option shows a toast instead of the QR dialog.
     */
    private var wechatPicUrl = ""
    /**
     * Sets the isFastClick window in milliseconds: a call within 1500 of the previous one is
     * reported as fast.
     */
    private val FAST_CLICK_DELAY_TIME = 1500

    //积分点
    private fun GetJifendian() {
        LogUtils.e("iiiiiiii","zhixl ")
        // Sends an empty parameter map. Only a 200 reply fills the total, the fee-deductible count
        // and the expiry notice; a failure leaves those views as they were.
        val map = HashMap<String?, Any?>()
        viewModel.getJifendian(
            map,
            object : OnDataResultListener2<Integral> {
                override fun onSuccess(response: Integral?, code: Int) {
                    if (code == 200) {
                        LogUtils.e("TTTSAD", "成功进来了" + response?.total)
                        mBinding.jfzong.text = response?.total.toString()
                        mBinding.jfdk.text = response?.payPropertyFeeCount.toString()
                        //未来30天内将有30个幸福点过期，请尽快使用
                        val buffer: StringBuffer =
                            StringBuffer("<font color='#999999'>未来30天内将有</font>")
                        // The notice is built as HTML so that only the expiring count changes
                        // colour. For willExpireCount 30, the orange span holds 30 between the two
                        // grey phrases.
                        buffer.append(
                            "<font color='#FE9C2F'>" +
                                    "${response?.willExpireCount}" +
                                    "</font>"
                        ).append("<font color='#999999'>幸福点过期，请尽快使用</font>")
                        mBinding.jfgq.text = Html.fromHtml(buffer.toString())
                        // When nothing is about to expire, the notice row tead is hidden and
                        // shetsad gets a 92dp top margin, converted to pixels by dp2px.
                        if (response?.willExpireCount == 0) {
                            mBinding.tead.gone()
                            //上边距92dp
                            var parms =(mBinding.shetsad.layoutParams as ViewGroup.MarginLayoutParams)
                            parms.topMargin = SystemUtil.dp2px(mContext,92f)
                            mBinding.shetsad.layoutParams = parms
                        } else {
                            mBinding.tead.visible()
                        }
                    }
                }
                override fun onFail(error: String?, code: Int?) {
                }
            });
    }

    private fun setTitleAnimation() {
        // i1 is the new scroll Y and i3 the old one. The bar stays hidden until the content has
        // scrolled at least as far as the bar's own bottom edge.
        mBinding.scrollView.setOnScollChangedListener { view, i, i1, i2, i3 ->
            LogUtils.i("scrollY", i1.toString())
            LogUtils.i("oldScrollY", i3.toString())
            // titles.bottom * 2 - titles.bottom reduces to titles.bottom. With bottom 120, scroll
            // values 0 to 119 keep the bar hidden and 120 or more show it.
            val scrollY: Int = mBinding.titles.bottom * 2 - mBinding.titles.bottom// 遮挡的距离
            if (i1 <= 1) {
                mBinding.titles.visibility = View.GONE
            } else if (i1 > 1 && i1 < scrollY) {
                mBinding.titles.visibility = View.GONE
            } else {
                mBinding.titles.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 菜单指示器
     */
    private fun setMenuIndexView() {
        // Lays the indicator dots out horizontally with 8 spacing. It is called once from
        // initView; addItemDecoration adds a new decoration on every call, so a second call would
        // double the gaps.
        mBinding.rcIndex.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rcIndex.adapter = menuIndexAdapter
        mBinding.rcIndex.addItemDecoration(SpacingItemDecoration(8))
    }

    private fun loadApp() {
        // Requests the menu apps for this page ("app_mine") for the stored project and icon
        // version, then rebuilds the menu from the reply. Every path ends in upMenuData except a
        // failure on a weak network, which leaves the current menu untouched.
        val map = LinkedHashMap<String, String>()
        // project_id is written to preferences by attemptToGetHouseUserListForUnite for the
        // default house. It falls back to empty when none has been stored.
        var projectId = PrefsUtils.getInstance().getString("project_id", "")
        map["projectId"] = projectId
        map["showPage"] = "app_mine"
        var app_myApp_version = AppIconsUtils.getInstance().APP_MAIN_ICON_VERSION
        map["version"] = app_myApp_version

        loadAppIcon(map, object : OnDataResultListener<List<ResponseAppBean>> {

            override fun onSuccess(data: List<ResponseAppBean>?) {
                // appList is cleared first so one reply never mixes with the previous one. On a
                // weak network the reply is then ignored, and only the five fixed entries are
                // shown.
                appList.clear()
                //网络不好时
                if (SystemUtil.isWeakNetwork()) {
                    upMenuData(appList)
                    return
                }
                if (data == null || data.size == 0) {
                    //菜单
                    upMenuData(appList)
                    return
                }

                // uniMap keeps one package URL per uniApp fileName, the first one seen, and
                // LinkedHashMap keeps the reply order. Replies (a, u1), (b, u2), (a, u3) leave it
                // as a→u1, b→u2.
                val uniMap: MutableMap<String, String> = LinkedHashMap()
                for (response in data) {

                    // Each reply row is copied field by field into a fresh AppListItemViewModel.
                    // Both url and linkUrl receive the reply's linkUrl.
                    val appListItemViewModel = AppListItemViewModel(AppList.Body.Data())
                    appListItemViewModel.appName = response.applicationName
                    appListItemViewModel.smallIconUrl = response.smallIconUrl
                    appListItemViewModel.bigIconUrl = response.bigIconUrl
                    appListItemViewModel.appCode = response.appNum
                    appListItemViewModel.url = response.linkUrl
                    appListItemViewModel.fileName = response.fileName
                    appListItemViewModel.fileUrl = response.fileUrl

                    appListItemViewModel.describe = response.describe
                    appListItemViewModel.kind = response.kind
                    appListItemViewModel.linkUrl = response.linkUrl
                    appListItemViewModel.orderNum = response.orderNum
                    appListItemViewModel.projectIds = response.projectIds
                    appListItemViewModel.showPage = response.showPage
                    appListItemViewModel.state = response.state
                    appListItemViewModel.type = response.type
                    appListItemViewModel.version = response.version
                    appListItemViewModel.appId = response.appId
                    appListItemViewModel.miniPath = response.miniPath


                    appList.add(appListItemViewModel)

                    if (response.type == "uniApp") {
                        if (!uniMap.containsKey(response.fileName)) {
                            uniMap[response.fileName] = response.fileUrl
                        }
                    }
                }
                // The package list is published to AppIconsUtils with version 0 and an empty
                // versionId on every entry, replacing the previous list.
                val unionPackageList = uniMap.entries
                    .map {
                        Appversion.UnionItemBean(
                            name = it.key,
                            url = it.value,
                            version = 0,
                            versionId = ""
                        )
                    }
                    .toList()
                AppIconsUtils.getInstance().uniListBean = unionPackageList
                unionPackageList.forEach {
                    LogUtils.i("loadAppIcon", "${it.name}-->${it.url}")
                }

                //曝光
                if (appList.size > 0) {
                    // Sends one exposure event for the whole icon set, and only when at least one
                    // server item arrived. "-1" is passed through as given.
                    BuriedPointUtils.appIconBuriedPoint(
                        BuriedPointUtils.FACE_ID_APP_ICON,
                        BuriedPointUtils.I_TYPE_VIEW,
                        "-1"
                    )
                }

                //菜单
                upMenuData(appList)
            }

            override fun onFail(error: String) {
                //网络不好时
                if (SystemUtil.isWeakNetwork())
                    return

                // A failure on a normal network drops all server items. The menu then falls back
                // to the five fixed entries alone.
                appList.clear()
                upMenuData(appList)
            }
        })
    }

    private fun upMenuData(listData: ObservableList<AppListItemViewModel>?) {
        // Rebuilds the menu pager. Five fixed entries (reports, complaints, fee records, feedback,
        // about) come first, then listData in order, and the result is cut into pages of at most
        // five.
        dataPageList.clear()
        var list = ArrayList<AppListItemViewModel>()

        val tempList = ArrayList<AppListItemViewModel>()
        //增加我的报修
        var bxItem = AppListItemViewModel(AppList.Body.Data())
        // The fixed entries carry app codes from AppIconsUtils, and goToWgt dispatches on those
        // codes. The fee-record entry has no url and uses APP_CODE_ME_WYZD, which leads to the
        // storage-permission path. The about entry has neither url nor type and opens
        // AboutActivity.
        bxItem.appName = "我的报事"
        bxItem.type = "H5"
        bxItem.url = Constants.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=myReport"
        bxItem.smallIconUrl = "https://assets.example/static/myAppIcon/my_bs.png"
        var icon = AppIconsUtils.getInstance().APP_CODE_ME_GD_BSBX
        bxItem.appCode = icon //合并后icon
        tempList.add(bxItem)
        //增加我的投诉
        var tsItem = AppListItemViewModel(AppList.Body.Data())
        tsItem.appName = "我的投诉"
        tsItem.type = "h5"
        tsItem.url = Constants.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=prosecuteList"
        tsItem.smallIconUrl = "https://assets.example/static/myAppIcon/my_ts.png"
        var iconTs = AppIconsUtils.getInstance().APP_CODE_ME_ONLINE_TS
        tsItem.appCode = iconTs //合并后icon
        tempList.add(tsItem)

        //物业缴费
        var wyfy = AppListItemViewModel(AppList.Body.Data())
        wyfy.appName = "缴费记录"
        wyfy.type = "uniapp"
        wyfy.smallIconUrl = "https://assets.example/static/myAppIcon/my_jfjl.png"
        var iconWy = AppIconsUtils.getInstance().APP_CODE_ME_WYZD
        wyfy.appCode = iconWy //合并后icon
        tempList.add(wyfy)
        //反馈与建议
        var fkjy = AppListItemViewModel(AppList.Body.Data())
        fkjy.appName = "反馈与建议"
        fkjy.type = "h5"
        fkjy.url = Constants.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=feedbackType&type=webView&k_type=8"
        fkjy.smallIconUrl = "https://assets.example/static/myAppIcon/my_fkjy.png"
        var iconFkyj = AppIconsUtils.getInstance().APP_CODE_ME_USER_OPINION
        fkjy.appCode = iconFkyj //合并后icon
        tempList.add(fkjy)
        //关于我们
        var gywm = AppListItemViewModel(AppList.Body.Data())
        gywm.appName = "关于我们"
        gywm.smallIconUrl = "https://assets.example/static/myAppIcon/my_gywm.png"
        var iconGywm = AppIconsUtils.getInstance().APP_CODE_ME_USER_REGARD
        gywm.appCode = iconGywm //合并后icon
        tempList.add(gywm)


        // A null listData still leaves the five fixed entries, so dataPageList always gets at
        // least one page below.
        if (listData != null) {
            tempList.addAll(listData)
        }
        //每页最多5个
        for ((index, value) in tempList.withIndex()) {
            // Paging trace for 8 items. Indexes 0 to 4 fill the first list. At index 5 that list
            // is full, so it is pushed and a new list starts with item 5. At index 7, localCount
            // equals 8 and the second list of three is pushed. Exactly 5 items give one page; 10
            // give two full pages.
            var localCount = index + 1
            if (list.size < 5) {
                list.add(value)
                if (localCount == tempList.size) {
                    dataPageList.add(list)
                    list = ArrayList()
                }
            } else {
                dataPageList.add(list)
                list = ArrayList()
                list.add(value)
                if (localCount == tempList.size) {
                    dataPageList.add(list)
                    list = ArrayList()
                }
            }
        }

        if (tempList.size > 0) {
            mBinding.cvAppMenu.visibility = View.VISIBLE
        } else {
            mBinding.cvAppMenu.visibility = View.GONE
        }


        // A new pager adapter replaces the old one on every rebuild. The page count sets both the
        // indicator list and offscreenPageLimit, so every page stays attached at once.
        val mMenuAdapter = MineAppMenuPagerAdapter(mContext)
        mBinding.vpMenu.adapter = mMenuAdapter
        mMenuAdapter.setItemOnClickListener(getItemOnClick())
        mBinding.vpMenu.initIndexList(dataPageList.size)
        mBinding.vpMenu.offscreenPageLimit = dataPageList.size
        mBinding.vpMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A page change resizes vpMenu to the selected page's height and moves the indicator
            // check to the same index.
            override fun onPageSelected(position: Int) {
                mBinding.vpMenu.updateHeight(position)
                menuIndexAdapter.setCheck(position)
            }

        })
        mMenuAdapter.notifyDataSetChanged()
        // The same dataPageList instance goes to both adapters. upMenuData clears and refills that
        // list on the next rebuild rather than replacing it.
        mMenuAdapter.setData(dataPageList)
        menuIndexAdapter.setData(dataPageList)
        // With one page the indicator is hidden. Otherwise the first dot is checked, to match the
        // pager's starting page.
        if (dataPageList.size == 1) {
            mBinding.rcIndex.visibility = View.GONE
        } else {
            menuIndexAdapter.setCheck(0)
            mBinding.rcIndex.visibility = View.VISIBLE
        }
    }

    fun getItemOnClick(): MineAppMenuPagerAdapter.ItemOnClickListener {
        // Handles menu taps. A weak network blocks the tap with a toast,
        // BtnTimeUtils.isFastClick() then gates it, and items without a name are ignored. The
        // fee-record entry is looked up as "物业缴费" on page "home_index"; every other item uses its
        // own name on "app_mine".
        return object : MineAppMenuPagerAdapter.ItemOnClickListener {
            override fun ItemOnClick(item: AppListItemViewModel, position: Int) {
                //网络不好不可用时
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return
                }
                if (BtnTimeUtils.isFastClick()) {
                    if (!TextUtils.isEmpty(item.appName)) {
                        if (item.appName == "缴费记录") {
                            getWgtUrlTow("物业缴费", "home_index", item, position);
                        } else {
                            getWgtUrlTow(item.appName, "app_mine", item, position);
                        }
                    }
                }
            }
        }
    }

    fun getWgtUrlTow(
        name: String,
        showPageTaype: String,
        item: AppListItemViewModel,
        position: Int
    ) {
        // Returns at once when called within 1500 ms of the previous isFastClick call. Otherwise
        // it fetches the package info for one app name and opens the item only after that
        // succeeds, without reading the returned list. A failure shows the error text as a toast.
        if (isFastClick()) return
        val nameList = ArrayList<String>()
        nameList.add(name)
        OtherHttpService.getNewWgt(
            nameList,
            showPageTaype,
            object : OnDataResultListener<List<ResponseAppBean>> {
                //取到包信息后打开
                override fun onSuccess(data: List<ResponseAppBean>?) {
                    goToWgt(item, position)
                }

                override fun onFail(error: String) {
                    toast(error)
                }
            }
        )
    }

    fun goToWgt(item: AppListItemViewModel, position: Int) {
        // position is accepted to match the adapter callback, but dispatch uses the item alone.
        goToWgt(item)
    }

    // 按应用编码分发"我的"页面中各入口的跳转
    private fun goToWgt(item: AppListItemViewModel) {
        // MemCache.appcode holds the tapped code for every branch, including those that return
        // early.
        MemCache.appcode = item.appCode
        // Branches are tested top to bottom against the exact appCode, and the first match wins.
        // Codes that match none go to else, which compares a trimmed copy and finally opens
        // item.url in the browser. Branches guarded by an empty url show a toast and stop.
        when {
            //我的发票
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_INVOICE -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivityShowTitle(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        true
                    )

                }

            }
            //我的账单
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_BILL -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivity(
                        mContext,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url)
                    )

                }

            }
            //我的帖子
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_BBS -> {

            }
            //我的订单
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_ORDER -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivityWithListener(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        "3", "其他订单", "4", "N"
                    )
                }
            }
            //我的钥匙
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_ENTRANCE -> {
                startActivity(Intent(activity, OpenDoorKeyListActivity::class.java))

            }
            //我的活动
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_ACTIVITY -> {
            }
            //我的V6社区
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_MY_V6 ||
                    item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_CALLER -> {
                // A current_type of "VISIT" stops here with the visitor dialog. The house-list
                // callbacks write "VISIT" when no default house is found or the request fails.
                if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                    showVisitDialog(false)
                    return
                }
                // For test projects, the uniapp is prepared and the permission dialog is shown
                // with "fkyq", skipping the URL branches below.
                if (MemCache.isTestProject) {
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("fkyq")
                    showPermissionDialog("fkyq")
                    return
                }
                // When no url is configured, the invitationList page under Constants.WEB_HOST
                // opens instead.
                if (TextUtils.isEmpty(item.url)) {
                    navigateToWebActivity(
                        mContext!!,
                        BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(Constants.WEB_HOST + "owner/invitationList.html")
                    )
                } else {
                    navigateToWebActivity(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url)
                    )
                }
            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_FKYQ_NEW -> {
                // Hands the code itself to showPermissionDialog as the type string. No uniapp
                // preparation runs first here, unlike the tcjf, zhmj and wyjf branches.
                showPermissionDialog(AppIconsUtils.getInstance().apP_CODE_ME_FKYQ_NEW)

            }
            //我的收藏
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_COLLECT -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivityShowTitle(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        true
                    )

                }

            }
            //我的评价
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_EVALUATE -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivityShowTitle(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        true
                    )

                }
            }
            //会员卡包
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_MYCARD -> {

            }
            //我的保险
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_INSURANCE -> {
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                } else {
                    navigateToWebActivityWithListener(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        "4", "", "0"
                    )

                }

            }
            //我的意见反馈
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_OPINION -> {
                // Unlike the other URL branches, this one has no empty-url guard and records the
                // feedback click after navigating.
                navigateToWebActivity(
                    mContext, BrowerActivity::class.java,
                    "",
                    Utils.getH5QueryParam(item.url)
                )

                BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.MINE_FEEDBACK_CK,
                    BuriedPointUtils.I_TYPE_CLICK, true
                )

            }
            //系统设置
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_SETTING -> {
                startActivity(Intent(activity, SetActivity::class.java))

            }
            //关于
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_REGARD -> {
                startActivity(Intent(mContext, AboutActivity::class.java))

            }
            //我的停车缴费
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_TCJF -> {
                // startOpenUniappPre runs before showPermissionDialog with the same type. The
                // "zhmj", "wyjf" and test-project branches use the same pairing.
                UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("tcjf")
                showPermissionDialog("tcjf")
            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_ZHMJ -> {
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    return
                }
                // A url pointing at medals.html opens in the browser without a title. Any other
                // value, including an empty one, starts the "zhmj" uniapp flow.
                if (!TextUtils.isEmpty(item.url) && item.url.contains("medals.html")) {
                    //我的勋章单独处理
                    navigateToWebActivityShowTitle(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        false
                    )
                } else {//没有勋章，显示智慧门禁凭证
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("zhmj")
                    showPermissionDialog("zhmj")
                }

            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_H5_TUI_HUO_ORDER -> {
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    return
                }
                // Both mall branches require a visitor check and a configured url. The url is then
                // passed to shopItemClick.
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                }
                LogUtils.i("item.url", item.url)
                shopItemClick(item.url)

            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_H5_ORDER_INVOICE -> {

                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    return
                }
                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                    return
                }
                shopItemClick(item.url)

            }
            //我的物业缴费
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_WYJF -> {
                UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("wyjf")
                showPermissionDialog("wyjf")
            }
            // Records the bill click, then goes through the storage check in
            // getMinePermissionDialogShow. Once access is held, mineRequestPermissionInterface
            // opens "wyzd" without the visitor check that the other types get.
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_WYZD -> {
                //我的物业账单
                BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.MINE_BILL_CK,
                    BuriedPointUtils.I_TYPE_CLICK, true
                )
                getMinePermissionDialogShow("wyzd")
            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_MY_ACTIVITIES -> {
                //我的社区活动
                startActivity(
                    Intent(
                        activity,
                        CommunityActivitiesActivity::class.java
                    ).apply {
                        // Reuses the community activities screen with IS_MY_ACTIVITIES set to
                        // true.
                        putExtra(CommunityActivitiesActivity.IS_MY_ACTIVITIES, true)
                    })


            }
            else -> {
                // Compares a copy passed through toTrim, unlike the exact comparisons in the
                // branches above.
                val trimmedCode = com.sollenia.dsclient.view.util.TextUtils.toTrim(item.appCode)
                // For the six work-order, complaint and vehicle codes, a true
                // MemCache.mainTipHasUserInfo lets showVisitDialog end the tap. getUser sets that
                // flag true when profile info is still missing.
                if (AppIconsUtils.getInstance().apP_CODE_ME_GD_BSBX == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_BSBX_USER == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_ONLINE_TS == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_ZXTS == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_WDTS_USER == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_NOT_VEHICLE == trimmedCode
                ) {

                    if (MemCache.mainTipHasUserInfo != null &&
                        MemCache.mainTipHasUserInfo!!
                    ) {
                        if (showVisitDialog(false)) {
                            return
                        }
                    }
                }

                if (TextUtils.isEmpty(item.url)) {
                    toast("请先配置跳转地址")
                }
                // The service-order and GD_BSBX codes only add their click events. GD_BSBX and
                // GD_ZXTS then ask showVisitDialog again and stop when it returns true.
                if (trimmedCode == AppIconsUtils.getInstance().apP_CODE_ME_SERVICE_ORDER) {//服务订单
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_service_ck,
                        BuriedPointUtils.I_TYPE_CLICK, true
                    )
                }
                if (trimmedCode == AppIconsUtils.getInstance().apP_CODE_ME_GD_BSBX) {//投诉建议
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_complaint_ck,
                        BuriedPointUtils.I_TYPE_CLICK, true
                    )
                    if (showVisitDialog(false)) {
                        return
                    }
                }
                if (trimmedCode == AppIconsUtils.getInstance().apP_CODE_ME_GD_ZXTS) {
                    if (showVisitDialog(false)) {
                        return
                    }

                }
                // The ONLINE_TS code gets its own weak-network check, then the visitor check, and
                // records its click only after both pass.
                if (trimmedCode == AppIconsUtils.getInstance().apP_CODE_ME_ONLINE_TS) {//在线报修
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return
                    }
                    if (showVisitDialog(false)) {
                        return
                    }
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_repair_ck,
                        BuriedPointUtils.I_TYPE_CLICK, true
                    );

                }
                // Any url containing the feedback path records feedback_entry_ck with "8",
                // whatever its code.
                if (item.url.contains("workOrderUser/redirectPage?toPage=feedbackType")) {
                    BuriedPointUtils.screenShotPropsBuriedPoint(
                        BuriedPointUtils.feedback_entry_ck, BuriedPointUtils.I_TYPE_CLICK, "8",
                    );
                }
                // As in the ZHMJ branch, medals.html opens without a title and everything else
                // opens with the default browser call.
                if (item.url.contains("medals.html")) {
                    //我的勋章单独处理
                    navigateToWebActivityShowTitle(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url),
                        false
                    )
                } else {
                    navigateToWebActivity(
                        mContext, BrowerActivity::class.java,
                        "",
                        Utils.getH5QueryParam(item.url)
                    )

                }
            }

        }
    }

    private fun getMinePermissionDialogShow(type: String) {
        //已授权则直接继续
        if (!checkPermissionIsOpen(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //没有授权
            //申请权限
            showMinePermissionDialogShow(type)
            return
        }
        if (!checkPermissionIsOpen(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //没有授权
            showMinePermissionDialogShow(type)
            return
        }
        showProgressDialog("正在加载")
        HandlerUtils.getInstance().post(
            {
                mineRequestPermissionInterface.requestPermissionForFirstStartSuccess(
                    false, type
                )
            }, 0
        )
    }

    private fun showMinePermissionDialogShow(type: String) {
        // Stores the dialog in the base class's permissionDialog so both buttons can dismiss it.
        // OK continues to mineRequestPermission with the same type; cancel drops the tap.
        permissionDialog = DialogUtils.createAlertDialog(
            requireActivity(),
            "申请存储权限用于缓存功能保证用户流畅使用", "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun cancle() {
                    permissionDialog?.dismiss()
                }

                override fun ok() {
                    permissionDialog?.dismiss()
                    mineRequestPermission(type)
                }
            })
        permissionDialog?.show()
    }

    fun mineRequestPermission(type: String) {
        // Returns early when detached, because requireActivity below would throw.
        // RxPermissions.request emits true only when every listed permission is granted. On grant,
        // the loading dialog is shown and the type goes to the success callback. On denial, a
        // toast is shown, the fail callback runs and the app settings screen opens.
        if (activity == null) {
            return
        }
        RxPermissions(requireActivity())
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    showProgressDialog("正在加载")
                    mineRequestPermissionInterface.requestPermissionForFirstStartSuccess(
                        true, type
                    )
                } else {
                    toast("请开启app权限")
                    mineRequestPermissionInterface.requestPermissionForFirstStartFail(true, type)
                    Utils.startAppSettings()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page. It re-shows the bottom bar through RxBus and recounts
        // co-residents for the current default house.
        RxBus.getDefault().post("showBottomBar")
        LogUtils.e("NewMineFragment", "onResume")
        checkHousePeopleNumber()
        // Name and avatar are redrawn from the cached preference and MemCache, so they appear
        // before attemptToGetUserInfo answers. The medal is fetched again only when a user id is
        // cached.
        val name =
            PrefsUtils.getInstance().getString("mine_name")
        mBinding.tvUsername.text = name
        val options =
            RequestOptions().centerCrop().placeholder(R.drawable.profile_portait_default_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(mContext)
            .load(MemCache.userInfo?.body?.attchSrc)
            .apply(options)
            .into(mBinding.avatar)

        MemCache.userInfo?.body?.userId?.let {
            getWearingMedal(it)
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {
        // Runs the load at most once per instance. It needs isPrepared from initView, the base
        // visible flag, and hasLoadOnce still false. Later loads come from RxBus events, the
        // reload button or the watchdog, all through loadData.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        showGuide()
        hasLoadOnce = true
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Schedules the watchdog first and then clears isLoadInterfaceSuccess. A success written
        // by an earlier round therefore cannot satisfy this round's check, unless a callback from
        // that round lands late.
        checkIsLoadInterfaceSuccess()
        isLoadInterfaceSuccess = false
        // The weak-network early exit applies only to refreshes while the stored page tag is
        // "mine". With the default "index", the requests are still sent.
        val currrentNetTag =
            PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        /*判断是否重新加载*/
        if (isRefresh && SystemUtil.isWeakNetwork() && currrentNetTag == "mine") {
            toast("当前网络不可用，请检查网络")
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        /*重新加载数据*/
        rxjavaObservableDoNext = Observable.just("")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                attemptToGetUserInfo()
            }.doOnNext {
                loadApp()
            }.doOnNext {
                attemptToGetHouseUserListForUnite()
            }.doOnNext {
                viewModel.attemptToGetUserHouseAgin()
            }.doOnNext {
                getdoQueryH5Url()
            }.doOnNext {
                getDiChanJiFfen()
            }.doOnNext {
                selectUserHouse()
            }.doOnNext {
                getUser()
            }.doOnNext {
                GetJifendian()
            }.subscribe()
        val mobile = PrefsUtils.getInstance().getString("mine_phone")
        if (!android.text.TextUtils.isEmpty(mobile)) {
            // The masked phone is shown from preferences right away. attemptToGetUserInfo
            // overwrites it when its reply arrives.
            mBinding.tvPhone.text = desensitizePhone(mobile)
        }
    }

    /*显示实名认证*/
    fun showIdentifyDialog() {
        if (activity == null) return
        // Reset to 0 each time the dialog is shown. The OK path raises it to 1 before opening
        // identity authentication, the same value the other entry points set.
        MemCache.identifyAndBindHouseEventActivity = 0
        // The dialog is built once and reused. showHouseDialog clears this field, so the next call
        // builds a fresh one.
        if (dialogIdentify == null) {
            dialogIdentify = DialogUtils.showIdentifyAndHouseDialog(
                requireActivity(),
                1,
                object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        // On a weak network, both buttons only show a toast and leave the dialog
                        // open.
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        // The same "SHOW_DIALOG_IDENTIFY" key is saved on cancel and on OK with
                        // flag 1.
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_NO_CK, BuriedPointUtils.I_TYPE_CLICK,"")
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        if (flag == 1) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                            if (DoubleUtils.isFastDoubleClick()) return
                            if (MemCache.identifyAndBindHouseEventActivity == 0)
                                MemCache.identifyAndBindHouseEventActivity = 1
                            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                            // Passes true only when mainTipHasHouse is exactly false, so a null
                            // flag counts as not bound. selectHouselayoutClickUserinfo and
                            // tipUserInfo instead use !(flag ?: false), which gives true for null.
                            intent.putExtra(
                                IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,

                                MemCache.mainTipHasHouse == false
                            )
                            // IdentifyApplyStatusCallback receives this fragment and the prepared
                            // intent. applyStatusEncapsulation then decides what happens with
                            // them.
                            applyStatusEncapsulation(
                                IdentifyApplyStatusCallback(
                                    this@NewMineFragment,
                                    intent
                                )
                            )

                            BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_YES_CK, BuriedPointUtils.I_TYPE_CLICK,"")

                        }
                    }
                })
        }
        dialogIdentify?.show()
        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_SW, BuriedPointUtils.I_TYPE_VIEW,"")

    }

    fun showHouseDialog() {
        // The identity dialog is dismissed and dropped first, so the two dialogs never stack.
        if (dialogIdentify != null) {
            dialogIdentify?.dismiss()
            dialogIdentify = null
        }
        if (activity == null) return
        if (dialogHouse == null) {
            // Built once with type 2 and reused while the field holds it. On a weak network, both
            // buttons only show a toast.
            dialogHouse = DialogUtils.showIdentifyAndHouseDialog(
                requireActivity(),
                2,
                object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")

                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_NO_CK, BuriedPointUtils.I_TYPE_CLICK,true)
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        if (flag == 2) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                            if (DoubleUtils.isFastDoubleClick()) return
                            try {
                                // Classifies MemCache.newMineFragmentMyHouseData, which
                                // selectUserHouse fills: "1" counts as authorised, "2" or empty as
                                // waiting, "3" as refused. The list screen opens only when some
                                // house is authorised or refused and none is waiting. Statuses 1
                                // and 3 open the list; 1 and 2 go to selectHouse. No data or any
                                // exception also leads to selectHouse.
                                if (MemCache.newMineFragmentMyHouseData != null && MemCache.newMineFragmentMyHouseData?.size!! > 0) {
                                    var isAuth = false          //为true，表示有已认证的房产
                                    var isWaitAuth = false      //为true，表示有待认证的房产
                                    var isRefuse = false        //为true，表示有已拒绝的房产
                                    MemCache.newMineFragmentMyHouseData?.forEach {
                                        if (it.status == "1") {
                                            isAuth = true
                                        } else if (it.status == "2" || com.sollenia.dsclient.view.util.TextUtils.isEmpty2(it.status)) {
                                            isWaitAuth = true
                                        } else if (it.status == "3") {
                                            isRefuse = true
                                        }
                                    }
                                    if ((isAuth || isRefuse) && !isWaitAuth) {
                                        startActivity(
                                            Intent(
                                                activity,
                                                MineHouseNewListActivity::class.java
                                            )
                                        )
                                        // Returning here skips the HOUSE_POPUP_YES_CK event below;
                                        // only the selectHouse paths record it.
                                        return
                                    } else {
                                        selectHouse()
                                    }
                                } else {
                                    selectHouse()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                //异常，就进入房产绑定
                                selectHouse()
                            }

                            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_YES_CK, BuriedPointUtils.I_TYPE_CLICK, true)

                        }
                    }
                })
        }
        // The shown event is recorded before show(), unlike the identity dialog, which records it
        // after.
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_SW, BuriedPointUtils.I_TYPE_VIEW, true)
        dialogHouse?.show()
    }

    /*万米购*/
    private fun wanmiMallView() {
        // Seven fixed mall shortcuts laid out five per row, so the grid has two rows (5 + 2). The
        // click listener receives the labels in list order, with the fragment passed after the
        // first label.
        val mListData = ArrayList<ShoppingMallBean>()
        mListData.add(ShoppingMallBean("我的订单", R.mipmap.hone_my_order_icon))
        mListData.add(ShoppingMallBean("我的预约", R.mipmap.home_my_appointment_icon))
        mListData.add(ShoppingMallBean("我的收藏", R.mipmap.home_my_collection_icon))
        mListData.add(ShoppingMallBean("优惠卡券", R.mipmap.home_discount_card_coupon_icon))
        mListData.add(ShoppingMallBean("我的地址", R.mipmap.home_my_address_icon))
        mListData.add(ShoppingMallBean("退款退货", R.mipmap.home_refund_return_icon))
        mListData.add(ShoppingMallBean("订单开票", R.mipmap.home_order_invoicing_icon))
        val mine_roomAdapter = ShoppingMallAdapter(mContext)
        mine_roomAdapter.setItemOnClickListener(
            WanmiMallItemClickListener(
                "我的订单",
                this,
                "我的预约",
                "我的收藏",
                "优惠卡券",
                "我的地址",
                "退款退货",
                "订单开票"
            )
        )
        val layoutManager = GridLayoutManager(mContext, 5)
        mBinding.rcShoppingMall.adapter = mine_roomAdapter
        mBinding.rcShoppingMall.layoutManager = layoutManager
        mine_roomAdapter.setData(mListData)
    }

    private fun initSmartRefreshLayout() {
        var newMineNoNetworkLayout = mBinding.newMineNoNetworkLayout
        // Installs a transparent custom header. The two flags let the content scroll and the
        // footer follow once loading finishes. Refresh and load-more animations are stopped by
        // checkIsLoadInterfaceSuccess and its runnable, not here.
        mBinding.refreshLayout.setRefreshHeader(
            CustomRefreshHeaderTow(
                activity,
                R.color.transparent
            )
        )
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

    }

    /*
    * 获取用户联合登录的token
    * */
    fun getUnionUserToken() {
        // Stores the token reply in MemCache.userTokenInfo only when it has a body with a
        // non-empty access_token; otherwise the previous value stays. bindToLifecycle ends the
        // subscription with the fragment, and errors are only printed.
        viewModel.getUnionUserToken()
            .compose(bindToLifecycle())
            .subscribe({
                if (it.body != null && !com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.body?.access_token)) {
                    MemCache.userTokenInfo = it
                }
            }, {
                it.printStackTrace()
            }).isDisposed
    }


    /*
   * 获取地产积分
   * */
    fun getDiChanJiFfen() {
        OtherHttpService.loadDiChanJiFen(object : OnDataResultListener<DiChanBody> {
            override fun onSuccess(bean: DiChanBody?) {
                // Writes the same text to the field and the view, using "0" for an empty score or
                // a failure.
                currentJiFenCount = if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(bean?.score))
                    "${bean?.score}"
                else "0"
                mBinding.newmineMyJifenNumber.text = currentJiFenCount
            }

            override fun onFail(error: String?) {
                currentJiFenCount = "0"
                mBinding.newmineMyJifenNumber.text = currentJiFenCount
            }

        })
    }

    fun getdoQueryH5Url(){
        viewModel.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body> {
            override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                // Only a 200 reply updates these fields. The first four are overwritten directly,
                // while the last five keep their previous value when the new text is empty.
                if (code == 200) {
                    carList = response?.carListV2.toString()
                    billList = response?.billList.toString()
                    MemCache.billList = billList
                    parkPay = response?.parkPayV2.toString()
                    activityH5Url = response?.activityH5Url.toString()
                    if (!TextUtils.isEmpty(response?.mallOrderUrl.toString())) {
                        mallOrderUrl = response?.mallOrderUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myAppraiseUrl.toString())) {
                        myAppraiseUrl = response?.myAppraiseUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myCollectUrl.toString())) {
                        myCollectUrl = response?.myCollectUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.invoiceH5url.toString())) {
                        invoiceH5url = response?.invoiceH5url.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myInsuranceList.toString())) {
                        myInsuranceList = response?.myInsuranceList.toString()
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {

            }
        })
    }

    /**
     * 获取房屋列表，设置默认房屋
     */

    fun attemptToGetHouseUserListForUnite() {
        viewModel.attemptToGetHouseUserListForUnite(object : OnDataResultListener2<MineHouseUniteBean>{
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                // No records, a non-200 code or an exception all clear currentDefaultHouse, write
                // current_type "VISIT" and show the no-house layout. goToWgt later checks that
                // "VISIT" value.
                try {
                    if (code == 200) {
                        if (response?.records == null || response.records!!.size <= 0) {
                            currentDefaultHouse = null
                            MemCache.currentDefaultHouse = currentDefaultHouse
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                            mBinding.llNoHuoseData.visibility = View.VISIBLE
                            mBinding.llHuoseData.visibility = View.GONE
                        } else {
                            mBinding.llNoHuoseData.visibility = View.GONE
                            mBinding.llHuoseData.visibility = View.VISIBLE
                            // Every record with isDefault "Y" writes its ids to preferences,
                            // builds currentDefaultHouse and starts checkHousePeopleNumber. If
                            // several are default, the last one wins. If none is, the house layout
                            // shows while the stored values stay as before.
                            response.records?.forEach {
                                if (it.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("current_type", "HOUSE")
                                    PrefsUtils.getInstance().putString("deliver_Flag", it.deliverFlag)
                                    PrefsUtils.getInstance().putString("project_id", it.projectId)
                                    PrefsUtils.getInstance().putString("community_name", it.projectName)
                                    PrefsUtils.getInstance().putString("house_id", it.houseId)
                                    PrefsUtils.getInstance().putString("house_unit_id", it.unitId)
                                    // Joins the project name and the full house name with no
                                    // separator.
                                    PrefsUtils.getInstance().putString("house_name", String.format("%s%s", it.projectName, it.houseFullName))

                                    val mineBean = MineHouseList.Body.Data()
                                    mineBean.houseUserId = it.houseUserId
                                    mineBean.role = it.role
                                    mineBean.roleName = it.roleName
                                    mineBean.isDefault = it.isDefault
                                    mineBean.houseFullName = it.houseFullName
                                    mineBean.houseId = it.houseId
                                    mineBean.projectId = it.projectId
                                    mineBean.projectName = it.projectName
                                    mineBean.buildingId = it.buildingId
                                    mineBean.deliverFlag = it.deliverFlag
                                    mineBean.unitId = it.unitId
                                    currentDefaultHouse = mineBean
                                    checkHousePeopleNumber()
                                    MemCache.currentDefaultHouse = currentDefaultHouse
                                    if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.projectName)) {
                                        mBinding.tvProjectName.text = it.projectName
                                    }
                                    //houseFullName //期别、楼栋、单元、编号
                                    if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.houseFullName)) {
                                        // buildingName "B1", unitName "U2" and houseName "101"
                                        // give "B1-U2-101"; an empty unitName drops its part,
                                        // giving "B1-101". The guard tests houseFullName, but the
                                        // text is built from the separate name fields.
                                        mBinding.tvHouseFullName.text = "${it.buildingName}${if (it.unitName.isNotEmpty()) "-${it.unitName}" else ""}-${it.houseName}"
                                    }
                                }
                            }
                        }
                    } else {
                        currentDefaultHouse = null
                        MemCache.currentDefaultHouse = currentDefaultHouse
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        mBinding.llNoHuoseData.visibility = View.VISIBLE
                        mBinding.llHuoseData.visibility = View.GONE
                    }

                    // Any completion of onSuccess, even with no house, marks the load as
                    // successful for the watchdog. Only onFail sets it false.
                    isLoadInterfaceSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    currentDefaultHouse = null
                    MemCache.currentDefaultHouse = currentDefaultHouse
                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                    mBinding.llNoHuoseData.visibility = View.VISIBLE
                    mBinding.llHuoseData.visibility = View.GONE

                    isLoadInterfaceSuccess = true
                }
            }

            override fun onFail(error: String?, code: Int?) {
                // A failed request clears the house state and current_type but leaves both house
                // layouts as they were.
                currentDefaultHouse = null
                MemCache.currentDefaultHouse = currentDefaultHouse
                PrefsUtils.getInstance().putString("current_type", "VISIT")

                isLoadInterfaceSuccess = false
            }

        })
    }

    /**
     * 检查是否加载接口成功
     */
    fun checkIsLoadInterfaceSuccess() {

        // When taps come quickly and MemCache.netWorkClickMainctivityTableCount is above 4, the
        // pending check is removed and no new one is scheduled.
        if (DoubleUtils.isFastDoubleClick()) {
            if (MemCache.netWorkClickMainctivityTableCount > 4) {
                LogUtils.i("checkIsLoadInterfaceSuccess","重复点击-移除handler消息")
                HandlerUtils.getInstance().removeMessage(checkIsLoadInterfaceSuccessNewMineRunnable)
                return
            }
        }

        LogUtils.i("checkIsLoadInterfaceSuccess","开始检查接口加载情况")

        // The delay comes from the service config when present, otherwise from the default.
        val time = if (MemCache.netWorkUseBeanData.timerServiceConfig != null) MemCache.netWorkUseBeanData.timerServiceConfig!!
        else MemCache.netWorkUseBeanData.timerDefault

        LogUtils.i("checkIsLoadInterfaceSuccess","延迟${time}秒检查")

        // The runnable is posted with that delay and, when the value is over 5, a second time with
        // 5000. Each run reads the flag at its own moment. Refresh and load-more animations are
        // stopped straight away either way.
        HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessNewMineRunnable, time.toLong())
        if (time.toLong()>5){
            HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessNewMineRunnable,5000)
        }

        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }
    /**
     * 检查是否加载接口成功------结束
     */


    private fun desensitizePhone(_phone: String?): String {
        // Masks characters 4 to 7 of strings at least 11 long, so "12345678901" becomes
        // "123****8901". substring(7) keeps the rest, so 12 characters leave a 5-digit tail.
        // Shorter strings pass through unchanged, and null or empty gives an empty string.
        var phone = ""
        if (_phone == null || _phone.isEmpty()) return phone
        phone = _phone
        if (phone.length >= 11) {
            val startPrefix: String = phone.substring(0, 3)
            val endSuffix: String = phone.substring(7)
            phone =    "$startPrefix****$endSuffix"
        }
        return phone
    }

    fun loadAppDefaultIcon() {

        // Appends an about entry to viewModel.observableList on every call. The callback from
        // initView turns the append into an insert notification for rvMine.
        var aboutUsItem: AppListItemViewModel? = null
        val data = AppList.Body.Data()
        aboutUsItem = AppListItemViewModel(data)
        aboutUsItem.appName = "关于我们"
        aboutUsItem.iconSrc =
            "https://static.example/clientside/icon_about.png"
        aboutUsItem.appCode = AppIconsUtils.getInstance().apP_CODE_ME_USER_REGARD


        viewModel.observableList.add(aboutUsItem)
    }

    /**
     * 检查我的数据
     */
    fun checkMineData() {
        // Adds the about entry first, then sets noticeRl's visibility from the resulting list
        // size.
        loadAppDefaultIcon()
        if (viewModel.observableList == null || viewModel.observableList.size == 0) {
            mBinding.noticeRl.visibility  = View.GONE
        } else {
            mBinding.noticeRl.visibility = View.VISIBLE
        }
    }

    /**
     * 获取用户信息接口
     */
    fun attemptToGetUserInfo() {
        viewModel.attemptToGetUserInfo(object : OnDataResultListener2<UserInfo.Body> {
            override fun onSuccess(mUserInfoBody: UserInfo.Body?, code: Int) {

                // Codes -4, -2 and 401 trigger a refresh of all app tokens, and nothing else in
                // the reply is used for them.
                if (code == -4 || code == -2 || code == 401) {
                    //  重新获取token
                    Utils.refreshAppAllToken()
                }

                // Only a 200 reply with a body replaces userInfo and MemCache.userInfo, registers
                // push aliases and updates the header and preferences. The view updates and the
                // preference writes sit in separate try blocks, so one failing does not skip the
                // other.
                if (code == 200 && mUserInfoBody != null) {
                    userInfo = UserInfo()
                    userInfo?.body = mUserInfoBody
                    MemCache.userInfo = userInfo
                    PrefsUtils.getInstance().putString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", userInfo?.body?.userId.toString())
                    registerPush(userInfo?.body?.phone.toString())
                    //  用户信息 页面信息显示
                    try {
                        mBinding.tvUsername.text = mUserInfoBody.nickname
                        mBinding.tvPhone.text = desensitizePhone(mUserInfoBody.phone)
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.profile_portait_default_header)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(mContext).load(userInfo?.body?.attchSrc).apply(options).into(mBinding.avatar)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        PrefsUtils.getInstance().putString("mine_phone", mUserInfoBody.phone)//手机号
                        PrefsUtils.getInstance().putString("mine_name", mUserInfoBody.nickname)//用户昵称
                        PrefsUtils.getInstance().putString("wxBindingStatus", mUserInfoBody.wxBindingStatus)
                        PrefsUtils.getInstance().putString("user_id", mUserInfoBody.userId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Picks the role label image from the role name. An unknown role hides it, and
                    // a null role name leaves it as it was.
                    userInfo?.body?.roleName?.let { roleName ->
                        when (roleName) {
                            "业主" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.owner_text_icon)
                            }
                            "家属" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.family_members_text_icon)
                            }
                            "租户" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.tenant_text_icon)
                            }
                            "游客" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.tourist_text_icon)
                            }
                            else -> {
                                mBinding.ivOwnerLable.visibility = View.GONE
                            }
                        }
                    }
                    userInfo?.body?.userId?.let{
                        getWearingMedal(it)
                    }
                    // Posts UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY on RxBus and records a
                    // home_index_view event with the configured app key.
                    RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")
                    val buriedPointBean = BuriedPointUtils.BuriedPointBean()
                    buriedPointBean.ltype = "view"
                    buriedPointBean.faceid = "home_index_view"
                    val propsBaseBean = BuriedPointUtils.BuriedPointPropsBaseBean()
                    propsBaseBean.sourceType = BuriedPointUtils.CONFIG_APPKEY
                    BuriedPointUtils.buriedPoint(buriedPointBean, propsBaseBean)
                }
                // Set true on any onSuccess whatever the code, so a token-error reply still counts
                // as loaded for the watchdog.
                isLoadInterfaceSuccess = true
            }

            override fun onFail(error: String?, code: Int?) {
                isLoadInterfaceSuccess = false
            }
        })
    }

    private fun getWearingMedal(userId: String){
        // Shows the medal only for a 200 reply with a non-empty displayIcon. An empty icon or a
        // failure hides it; a non-200 reply leaves the view unchanged.
        val map = HashMap<String, Any>()
        map["userId"] = userId
        OtherHttpService.getWearingMedal(map, object : OnDataResultListener2<WearingMedalBean>{
            override fun onSuccess(response: WearingMedalBean?, code: Int) {
                if (code == 200 && response != null) {
                    if (!ViewTextUtils.isEmpty(response.displayIcon)) {
                        mBinding.ivMedal.visibility = View.VISIBLE
                        val  options = RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(mContext).load(response.displayIcon).apply(options).into(mBinding.ivMedal)
                    } else {
                        mBinding.ivMedal.visibility = View.GONE
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {
                mBinding.ivMedal.visibility = View.GONE
            }
        })
    }

    /**
     * 注册推送
     */
    fun registerPush(phone: String) {
        // Returns while detached, because the push SDKs below need the activity.
        if (activity == null) {
            return
        }
        // Allows at most two attempts per fragment instance. The count rises before the phone is
        // checked, so a call with an empty phone also uses up an attempt.
        if (registerPushCount >= 2) {
            return
        }
        registerPushCount++
        if (!ViewTextUtils.isEmpty(phone)) {
            //  友盟推送
            try {
                // The Umeng alias uses type "user", and its callback only logs. Errors in either
                // push block are printed and do not stop the other.
                val mPushAgent = PushAgent.getInstance(activity)
                mPushAgent.onAppStart()
                mPushAgent.addAlias(phone, "user") { b, s ->
                    LogUtils.i("registerPush registerPushCount=", registerPushCount.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The Xiaomi alias is set only when ChannelEnvUtils reports that environment. The
            // Huawei and Oppo callbacks do nothing here.
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                override fun envXiaomi() {
                    //  小米推送
                    try {
                        if (activity != null) {
                            MiPushClient.setAlias(activity, phone, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun envHuawei() {

                }

                override fun envOppo() {

                }
            })
        }
    }

    private fun loadBanner() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        // Requests the banner slot for the stored project and binds the subscription to the
        // fragment lifecycle. Errors are only printed.
        viewModel.attemptToGetAdImg("ownerUserCenterV6", projectId, "ownerUserCenterV6Banner")!!.compose(bindToLifecycle<PageTemplateBean>()).subscribe(Consumer { advertisementBean ->
            if (advertisementBean.head.respCode == 0) {
                // The banner shows only for respCode 0 with at least one title. An empty image
                // list gets the message background instead of a transparent one. Slides change
                // every 3000 ms with a depth page transformer.
                if (viewModel.bannerTitleLists != null && viewModel.bannerTitleLists.size > 0) {
                    mBinding.banners.visibility = View.VISIBLE
                    val banners = mBinding.banners
                    banners.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                            GlideUtils.loadImage(context, path as String, imageView)
                        }
                    })
                    if (viewModel.bannerImgList.size == 0) {
                        mBinding.banners.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
                    } else {
                        mBinding.banners.background = ContextCompat.getDrawable(mContext, R.color.transparent)
                    }
                    banners.update(viewModel.bannerImgList, viewModel.bannerTitleLists)
                    banners.setDelayTime(3000)
                    banners.setBannerStyle(1)
                    banners.setIndicatorGravity(6)
                    banners.setPageTransformer(true, DepthPageTransformer())
                    banners.start()
                } else {
                    mBinding.banners.visibility = View.GONE
                }
            } else {
                mBinding.banners.visibility = View.GONE
            }
        }, Consumer<Throwable> { e -> e.printStackTrace() })
    }

    override fun onClick(v: View?) {
        // Guards every layout click: a weak network shows a toast, and a double tap is dropped
        // before the view id is dispatched.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }

        when (v?.id) {
            R.id.iv_mine_setup -> startActivity(Intent(activity, SetActivity::class.java))
            R.id.ll_no_huose_data -> selectHouselayoutClick()//绑定房产
            // Both co-resident rows lead to the same screen and record the same event.
            R.id.ll_new_mine_my_no_house_number -> {
                goToMyRoommateActivity()
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_COHABITANT_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
            R.id.ll_new_mine_my_house_number -> {
                goToMyRoommateActivity()
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_COHABITANT_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
            R.id.newmine_my_jifen -> {
                //我的积分
                val jiFenListIntent = Intent(mContext, JiFenListActivity::class.java)
                // Passes the current points text and, when userInfo is known, its avatar URL.
                jiFenListIntent.putExtra(JiFenListActivity.CURRENT_JI_FEN_COUNT, currentJiFenCount)
                userInfo?.let {
                    val avatar = it.body?.attchSrc
                    jiFenListIntent.putExtra(JiFenListActivity.AVATAR, avatar)
                }
                startActivity(jiFenListIntent)
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_INTEGRAL_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
        }
    }

    private fun goToMyRoommateActivity() {
        // Needs currentDefaultHouse. houseUserId and role are passed as strings through
        // toString().
        if (currentDefaultHouse == null) {
            toast("您还没有绑定房屋，请先绑定房屋")
        } else {
            val intent1 = Intent(mContext, MyRoommateActivity::class.java)
            intent1.putExtra(MyRoommateActivity.HOUSE_USER_ID, currentDefaultHouse?.houseUserId.toString())
            intent1.putExtra(MyRoommateActivity.HOUSE_USER_ROLE, currentDefaultHouse?.role.toString())
            startActivity(intent1)
        }
    }

    private fun operateBus(){
        try {
            // Subscribes to the app RxBus for the fragment's lifetime, casting each event to
            // String and handling it on the main thread. A house change, a keeper refresh and a
            // return to 4G, 5G or Wi-Fi all reload through loadData(true).
            // ME_LOAD_NET_WORK_APP_ICONS reloads only the menu, and several events are accepted
            // but do nothing.
            RxBus.getDefault().toObservable()
                .map() { s -> s as String }
                .subscribeOn(Schedulers.io())//上面的切换到 子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe {
                    when(it){
                        "ME_LOAD_NET_WORK_APP_ICONS" -> {
                            //显示 app应用
                            loadApp()
                        }

                        //房屋改变 更新房屋title 以及管家信息
                        "changeHouse" -> {
                            loadData(true)
                        }

                        "BIND_USER_HAS_HOUSE_REFRESH_KEEPER_DATA" -> {
                            loadData(true)
                        }

                        "COME_APP_MENU_PAGE_TAG_MINE_RXBUS_EVENT"->{
                            //  进入app  点击 我的  预留的事件
                            //  获取准备好的图片请求
                            mainAdvanceImageCLick()
                        }
                        "SCREEN_SHOT_EVENT_HIDE_VIEW"->{
                            //  关闭 我的 页面提示
                            Utils.hideView(mBinding.screenShotTipLayoutMine)
                        }

                        "SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE"->{
                            //  我的 准备进行截屏事件
                            LogUtils.i("ScreenShotListenManager", "Constants.SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE")
                            // The tip layout and the event name go to the base screenshot helper,
                            // and HIDE_VIEW above hides the same layout.
                            initScreenShotLayoutView(mBinding.screenShotTipLayoutMine,"SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE")
                        }

                        "TIP_SHOW_USER_INFO_OR_HOUSE_INFO"->{
                        }
                        //  网络变化
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_2G" -> {
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_3G" -> {
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_4G" -> {
                            //  4g
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_5G" -> {
                            //  5g
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_WIFI" -> {
                            //  wifi
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_NO" -> {
                        }
                    }
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun selectHouselayoutClick() {

        // With a known role, missing profile info (mainTipHasUserInfo true) sends an owner to the
        // identity dialog and anyone else straight to identity authentication. Otherwise a missing
        // house (mainTipHasHouse true) opens the house list when gotHouseList finds houses;
        // failing that, it shows the house dialog for an owner or calls selectHouse for others.
        if (userInfo != null && userInfo!!.body != null && userInfo!!.body!!.roleName != null) {
            val roleName = userInfo!!.body!!.roleName
            if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                if (roleName == "业主") {
                    showIdentifyDialog()
                } else {
                    if (MemCache.identifyAndBindHouseEventActivity == 0) {
                        MemCache.identifyAndBindHouseEventActivity = 1
                    }
                    val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                    intent.putExtra(
                        IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                        MemCache.mainTipHasHouse == false
                    )
                    applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                        override fun goToIdentifyPage() {
                            startActivity(intent)
                        }
                    })
                }
                return
            }
            if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
                if (roleName == "业主") {
                    if (!gotHouseList()) {
                        showHouseDialog()
                    }
                } else {
                    if (!gotHouseList()) {
                        selectHouse()
                    }
                }
                return
            }
        }

        // Every other case, including an unknown role or null flags, only tries gotHouseList and
        // does nothing when it returns false.
        gotHouseList()


    }

    fun gotHouseList(): Boolean {

        try {
            // Opens MineHouseNewListActivity and returns true when the cached list has a record
            // with status "1", "3", "2" or empty. Lists holding only other statuses, no list, or
            // an exception give false and open nothing.
            if (MemCache.newMineFragmentMyHouseData != null) {
                if (MemCache.newMineFragmentMyHouseData!!.size > 0) {
                    var hasStatusOne = false
                    var hasStatusThree = false
                    var hasStatusTwoOrEmpty = false
                    for (i in 0 until MemCache.newMineFragmentMyHouseData!!.size) {
                        if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "1") {
                            hasStatusOne = true
                        } else if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "2" ||
                            ViewTextUtils.isEmpty2(MemCache.newMineFragmentMyHouseData!!.get(i).status)
                        ) {
                            hasStatusTwoOrEmpty = true
                        } else if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "3") {
                            hasStatusThree = true
                        }
                    }
                    if (hasStatusOne || hasStatusThree || hasStatusTwoOrEmpty) {
                        val intent = Intent(activity, MineHouseNewListActivity::class.java)
                        startActivity(intent)
                        return true
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun selectHouselayoutClickUserinfo() {
        // Sets identifyAndBindHouseEventActivity to 1 unless it is already non-zero.
        // applyStatusEncapsulation then decides whether identity authentication opens.
        if (MemCache.identifyAndBindHouseEventActivity == 0) {
            MemCache.identifyAndBindHouseEventActivity = 1
        }
        val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
        // Passes !(mainTipHasHouse ?: false): true for a null or false flag, false when the flag
        // says there is no house.
        intent.putExtra(
            IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
            !(MemCache.mainTipHasHouse ?: false)
        )
        applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
            override fun goToIdentifyPage() {
                startActivity(intent)
            }
        })
    }

    fun tipUserInfo() {
        // Reuses the shared banner with the profile prompt. setOnClickListener replaces whatever
        // tipHouseInfo installed, so the later of the two calls decides what a tap does.
        if (mBinding.keeperAndHouseLlLayout.visibility == View.GONE) {
            mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        }
        mBinding.keeperAndHouseLlLayoutDescription.text = "完善身份信息，享受更好服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "前往完善"
        mBinding.keeperAndHouseLlLayout.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (MemCache.identifyAndBindHouseEventActivity == 0) {
                MemCache.identifyAndBindHouseEventActivity = 1
            }
            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
            intent.putExtra(
                IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                !(MemCache.mainTipHasHouse ?: false)
            )
            applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                override fun goToIdentifyPage() {
                    startActivity(intent)
                }
            })

        }
    }

    fun tipHouseInfo() {
        if (mBinding.keeperAndHouseLlLayout.visibility == View.GONE) {
            mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        }
        // Same banner with the house prompt; a tap goes to selectHouse unless it is a fast repeat.
        mBinding.keeperAndHouseLlLayoutDescription.text = "绑定房屋，享专属管家服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "点击绑定"
        mBinding.keeperAndHouseLlLayout.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectHouse()
        }
    }

    /**
     * 跳转筛选房屋列表
     */
    fun selectHouse() {
        // Loads the user's binding candidates. A non-empty reply is copied into
        // SelectUserBindHouseInfoBean.Body items, stored in MemCache.zhujujuUserHouse, and
        // SelectHouseActivity opens. An empty reply or a failure opens SelectIndentifyActivity
        // instead.
        val maps = HashMap<String, Any>()
        maps["userId"] = "${MemCache.userInfo?.body?.userId}"
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
            maps,
            object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
                override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                    if (response != null && response.isNotEmpty()) {
                        val zhujujuUserHouse = mutableListOf<SelectUserBindHouseInfoBean.Body>()
                        response?.forEach { s ->
                            zhujujuUserHouse.add(
                                SelectUserBindHouseInfoBean.Body(
                                    cardType = s.cardType,
                                    city = s.city,
                                    expiryDate = s.expiryDate,
                                    houseId = s.houseId,
                                    idNumber = s.idNumber,
                                    phone = s.phone,
                                    projectId = s.projectId,
                                    projectName = s.projectName,
                                    realName = s.realName,
                                    role = s.role,
                                    roomName = s.roomName,
                                    sex = s.sex,
                                    userId = s.userId,
                                    isSelect = s.isSelect
                                )
                            )
                        }
                        MemCache.zhujujuUserHouse = zhujujuUserHouse
                        startActivity(
                            Intent(
                                mContext,
                                SelectHouseActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                mContext,
                                SelectIndentifyActivity::class.java
                            )
                        )
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    startActivity(
                        Intent(
                            mContext,
                            SelectIndentifyActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * 查询当前用户绑定房屋列表V2
     */
    fun selectUserHouse() {
        // Refreshes the cached house list that gotHouseList and showHouseDialog read. A 200 reply
        // with records sets userHasHouse, stores the list, posts a load-success event and sets
        // userHasDefaultHouse when any record is default. Every other outcome clears all three.
        // queryHouseKeeper follows in every case.
        OtherHttpServiceEncapsulation.doQueryHouseUserListV2Encapsulation(
            HashMap(),
            object : OnDataResultListener2<MineHouseNewListUniteBean> {
                override fun onSuccess(response: MineHouseNewListUniteBean?, code: Int) {
                    if (code == 200) {
                        if (response != null && response.records != null) {
                            if (response.records != null && response.records!!.size > 0) {
                                MemCache.userHasHouse = true
                                MemCache.newMineFragmentMyHouseData = response.records as MutableList<MineHouseNewListUniteBean.Data>?
                                RxBus.getDefault().post("NEW_MINE_FRAGMENT_MY_HOUSE_DATA_LOAD_SUCCESS_GO_LOAD_ACTIVITIES_LIST")
                                if (response.records != null) {
                                    for (item in response.records!!) {
                                        if (item.isDefault == "Y") {
                                            // Only sets true here. A reply with houses but no
                                            // default leaves the flag at its earlier value.
                                            MemCache.userHasDefaultHouse = true
                                        }
                                    }
                                }
                            } else {
                                MemCache.userHasHouse = false
                                MemCache.userHasDefaultHouse = false
                                MemCache.newMineFragmentMyHouseData = null
                            }
                        } else {
                            MemCache.userHasHouse = false
                            MemCache.userHasDefaultHouse = false
                            MemCache.newMineFragmentMyHouseData = null
                        }
                    } else {
                        MemCache.userHasHouse = false
                        MemCache.userHasDefaultHouse = false
                        MemCache.newMineFragmentMyHouseData = null
                    }
                    queryHouseKeeper()


                }

                override fun onFail(error: String?, code: Int?) {
                    MemCache.userHasHouse = false
                    MemCache.userHasDefaultHouse = false
                    MemCache.newMineFragmentMyHouseData = null
                    queryHouseKeeper()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun checkWgt(type: String) {
        checkHasDownloadWgt(type)
    }

    fun checkHousePeopleNumber() {
        // Runs only with a default house that has a houseUserId. It asks for all members when the
        // role is "2". It is called from onResume and whenever a default house is found, so one
        // load can fetch the count twice.
        if (currentDefaultHouse != null && !ViewTextUtils.isEmpty2(currentDefaultHouse!!.houseUserId)) {
            val params = HashMap<String?, Any?>()
            params["houseUserId"] = "${currentDefaultHouse?.houseUserId}"
            params["all"] = (currentDefaultHouse?.role == "2")
            viewModel.doQueryHouseUserV2(
                params,
                object : OnDataResultListener2<HouseDetailList.Body> {
                    override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
                        var applyUserListNumber: Int? = null
                        // Count rule: status "2" always adds one, and status "1" adds one unless
                        // the member's role is "1". When the current user's role is "1", each
                        // status-"1" member with another role is subtracted again. Members
                        // (1,role2), (2,role1), (1,role1) give 2 for current role "2" and 1 for
                        // current role "1".
                        var hasChidrenNumberNew = response?.applyUserVoList
                        applyUserListNumber = hasChidrenNumberNew?.size
                        if (ViewTextUtils.isEmpty("$applyUserListNumber")) {
                            mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                            mBinding.llNewMineMyNoHouseNumber.visibility = View.VISIBLE
                            mBinding.newmineMyHouseNumber.text = "0位"
                        } else {
                            mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                            mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                            var hasChidrenNumber = 0
                            var currentRole: String = "${currentDefaultHouse?.role}"
                            if (response != null) {
                                val list1 = response.applyUserVoList
                                if (list1 != null) {
                                    for (i in list1) {
                                        if (i.status == "1" && i.role != "1") {
                                            hasChidrenNumber++
                                        } else if (i.status == "2") {
                                            hasChidrenNumber++
                                        }

                                        if (currentRole == "1" && i.role != "1" && i.status == "1") {
                                            hasChidrenNumber--
                                        }
                                    }
                                }

                            }
                            // The final visibility and text depend on the user's role, set in
                            // setUserVoList.
                            setUserVoList(hasChidrenNumber)
                        }
                    }

                    override fun onFail(error: String?, code: Int?) {
                        // On failure, the counted row becomes INVISIBLE and keeps its space, while
                        // the empty-prompt row is removed.
                        mBinding.llNewMineMyHouseNumber.visibility = View.INVISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                })
        }
    }

    private fun setUserVoList(hasChidrenNumber: Int) {
        // With zero or fewer, an owner gets the empty-prompt row while a tenant or family member
        // gets neither row. A positive count shows "N位" for all three roles. Other or null roles,
        // or a null userInfo, leave both rows as they are.
        userInfo?.apply {
            when (body?.roleName) {
                "业主" -> {
                    if (hasChidrenNumber <= 0) {
                        mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.VISIBLE
                    } else {
                        mBinding.newmineMyHouseNumber.text = "${hasChidrenNumber}位"
                        mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                }
                "租户", "家属" -> {
                    if (hasChidrenNumber <= 0) {
                        mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    } else {
                        mBinding.newmineMyHouseNumber.text = "${hasChidrenNumber}位"
                        mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun queryHouseKeeper() {
        val param = HashMap<String, Any>()
        // Looks up the keeper for house_id from preferences, which the default-house callback
        // writes; it is empty when none is stored. Success hands the list to setHouseKeeper, and
        // failure restores the placeholder card.
        val house_id = PrefsUtils.getInstance().getString("house_id", "")
        param["houseId"] = house_id
        OtherHttpServiceEncapsulation.queryHouseKeeperEncapsulation(param, object : OnDataResultListener2<List<KeeperUniteBean>> {
            override fun onSuccess(result: List<KeeperUniteBean>, code: Int) {
                setHouseKeeper(result)
            }

            override fun onFail(error: String, code: Int?) {
                setNoHouseKeeper()
            }
        })
    }

    private fun setNoHouseKeeper() {
        // Placeholder card: generic avatar and name, no grade stars, the evaluate link shown, and
        // MemCache.keeperManagerMonthBean cleared.
        mBinding.iHousekeeperHead.visibility = View.VISIBLE
        mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.GONE)
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.VISIBLE)
        mBinding.iHousekeeperHead.findViewById<ImageView>(R.id.iv_housekeeper_head).setImageResource(R.mipmap.housekeep_head_icon)
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).setText("管家")
        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setVisibility(View.GONE)
        MemCache.keeperManagerMonthBean = null

        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener(View.OnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@OnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            // Contact only prompts when showVisitDialog(false) returns true. Identity is checked
            // before house, so a user missing both sees the identity dialog.
            if (showVisitDialog(false)) {
                if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                    //没有身份信息
                    showIdentifyDialog()
                } else if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
                    //没有房屋信息
                    showHouseDialog()
                }
            }
        })

        mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener(View.OnClickListener {
            if (SystemUtil.isWeakNetwork()) {
                toast("当前网络不可用，请检查网络")
                return@OnClickListener
            }
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            // The evaluate button here only shows a toast on a weak network, records its click,
            // and asks showVisitDialog; it opens no page.
            if (showVisitDialog(false)) return@OnClickListener
        })
    }
    fun setHouseKeeper(houseKeeper: List<KeeperUniteBean>?) {
        // Uses the first keeper with isDeleted 0. An empty list, or one holding only deleted
        // keepers, hides the card entirely.
        if (houseKeeper == null || houseKeeper.isEmpty()) {
            mBinding.iHousekeeperHead.visibility = View.GONE
            return
        } else {
            var houseKeeperBean: KeeperUniteBean? = null
            for (bean in houseKeeper) {
                if (bean.isDeleted == 0 && houseKeeperBean == null) {
                    houseKeeperBean = bean
                }
            }
            if (houseKeeperBean == null) {
                mBinding.iHousekeeperHead.visibility = View.GONE
                return
            } else {
                mBinding.iHousekeeperHead.visibility = View.VISIBLE
                try {
                    // The avatar loads only while attached to an activity, and load errors are
                    // swallowed.
                    if (activity != null) {
                        val options = RequestOptions()
                            .placeholder(R.mipmap.housekeep_head_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()

                        Glide.with(mContext).load(houseKeeperBean.avatar).apply(options).into(mBinding.iHousekeeperHead.findViewById<ImageView>(R.id.iv_housekeeper_head))
                    }
                } catch (e: Exception) {
                }
                var housekeeperName = houseKeeperBean.qwName.toString()
                // Names longer than 15 characters are cut to 15 and "..." is appended, so a
                // 20-character name shows its first 15 followed by the dots.
                if (!ViewTextUtils.isEmpty2(housekeeperName) && housekeeperName.length > 15) {
                    housekeeperName = housekeeperName.substring(0, 15) + "..."
                }
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).setText(housekeeperName)
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setText(houseKeeperBean.projectName)
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).setVisibility(View.VISIBLE)
                // Stored for the contact dialog's WeChat option, the QR dialog and the QR save.
                wechatPicUrl = houseKeeperBean.qrCode.toString()
                mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_contact_housekeeper).setOnClickListener(View.OnClickListener {
                    if (SystemUtil.isWeakNetwork()) {
                        toast("当前网络不可用，请检查网络")
                        return@OnClickListener
                    }
                    BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    if (showVisitDialog(false)) return@OnClickListener
                    // Checks run in this order: weak network, then event recording, then the
                    // visitor check, then the double-tap guard, so a blocked tap is still
                    // recorded.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    showContactHousekeeperDialog(houseKeeperBean)
                })
                val score = houseKeeperBean.score
                // No score (null or 0) shows the evaluate link instead of stars. A score builds
                // the grade list with score - 1, so 4 gives 3 to HousekeeperGradeAdapter.
                if (score == null || score == 0) {
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.VISIBLE)
                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.GONE)
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setOnClickListener(View.OnClickListener {
                        if (showVisitDialog(false)) return@OnClickListener
                        val weakNetwork = SystemUtil.isWeakNetwork()
                        if (weakNetwork) {
                            toast("当前网络不可用，请检查网络")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return@OnClickListener
                            }
                        }
                        if (DoubleUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        //管家评分信息
                        Utils.goKeeperManagerMonthH5(mContext)
                        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_JUDGE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    })
                } else {
                    mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_evaluate).setVisibility(View.GONE)
                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_grade).setVisibility(View.VISIBLE)

                    val gradeAdapter = HousekeeperGradeAdapter(mContext!!, score - 1)
                    mBinding.iHousekeeperHead.findViewById<RecyclerView>(R.id.rv_grade).setAdapter(gradeAdapter)
                    mBinding.iHousekeeperHead.findViewById<RecyclerView>(R.id.rv_grade).setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))

                    mBinding.iHousekeeperHead.findViewById<LinearLayout>(R.id.ll_look_evaluate).setOnClickListener(View.OnClickListener {
                        if (showVisitDialog(false)) return@OnClickListener
                        val weakNetwork = SystemUtil.isWeakNetwork()
                        if (weakNetwork) {
                            toast("当前网络不可用，请检查网络")
                            if (DoubleUtils.isFastDoubleClick()) {
                                return@OnClickListener
                            }
                        }
                        if (DoubleUtils.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        //管家评分信息
                        Utils.goKeeperManagerMonthH5(mContext)
                        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_EVALUATED_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
                    })
                }
                //管家评分信息
                initKeeperManagerMonthBeanInfo(houseKeeperBean)

            }
        }
    }

    private fun showContactHousekeeperDialog(houseKeeperBean: KeeperUniteBean?) {
        // dialog is declared before the listeners and assigned after them. The lambdas read the
        // variable only when tapped, by which time it holds the created sheet. Each choice
        // dismisses the sheet first.
        var dialog: Dialog? = null
        var view: View = View.inflate(mContext, R.layout.dialoge_contact_houdekeeper, null)
        val iv_del = view.findViewById<ImageView>(R.id.iv_del)
        iv_del.setOnClickListener(View.OnClickListener { dialog?.dismiss() });
        val ll_wechat = view.findViewById<LinearLayout>(R.id.ll_wechat)
        ll_wechat.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_WECHAT_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            // Without a stored QR URL, the WeChat choice ends in a toast instead of the QR dialog.
            if (ViewTextUtils.isEmpty2(wechatPicUrl)) {
                toast("暂无管家微信二维码")
            } else {
                kepperQrShowDialog()
            }

        })
        val phonell = view.findViewById<LinearLayout>(R.id.ll_phone)
        phonell.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()
            BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_PHONE_CK, BuriedPointUtils.I_TYPE_CLICK, "3")
            // Passes the keeper phone first and the project hotline second; kepperPhoneShowDialog
            // shows a row only for non-empty values.
            kepperPhoneShowDialog(houseKeeperBean?.qwPhone.toString(), houseKeeperBean?.hotline.toString())
        })
        dialog = DialogUtils.createBottomTranslateDialog(view, mContext!!)
        dialog!!.show()
        BuriedPointUtils.housekeepBuriedPoint(BuriedPointUtils.CONTACT_LINK_POP_SW, BuriedPointUtils.I_TYPE_VIEW, "3")
    }

    fun kepperPhoneShowDialog(phone1: String, phone2: String) {
        if (mContext != null) {
            val contentView = View.inflate(mContext, R.layout.fragment_housekeeper_dialog_phone_layout, null)
            // The keeper phone and project hotline rows appear only for non-empty numbers, while
            // the national line always appears.
            if (!ViewTextUtils.isEmpty2(phone1)) {
                val servicePhone1 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone1) as TextView
                servicePhone1.setText("管家电话")
                servicePhone1.setVisibility(View.VISIBLE)
                servicePhone1.setOnClickListener{
                    // The dial label is built at tap time from the name currently on the keeper
                    // card.
                    Utils.goDial(mContext, phone1, "服务管家-"+mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_housekeeper_name).getText().toString()+"电话")
                }
            }
            if (!ViewTextUtils.isEmpty2(phone2)) {
                val servicePhone2 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone2) as TextView
                servicePhone2.setText("项目服务热线")
                servicePhone2.setVisibility(View.VISIBLE)
                servicePhone2.setOnClickListener{
                    Utils.goDial(mContext, phone2, "服务管家-"+mBinding.iHousekeeperHead.findViewById<TextView>(R.id.tv_project_name).getText().toString()+"热线")
                }
            }
            val servicePhone3 = contentView.findViewById<View>(R.id.service_keeper_dialog_phone3) as TextView
            servicePhone3.setText("全国400")
            servicePhone3.setVisibility(View.VISIBLE)
            servicePhone3.setOnClickListener{
                Utils.goDial(mContext, "4000000000", "公共贸易-全国服务热线")
            }

            val servicePhoneCLose = contentView.findViewById<View>(R.id.service_keeper_dialog_phone_close) as TextView
            servicePhoneCLose.setOnClickListener {
                if (dialogKeeperPhone != null) {
                    dialogKeeperPhone!!.dismiss()
                }
            }
            // Any previous phone dialog is dismissed and dropped before the new one is stored.
            if (dialogKeeperPhone != null) {
                dialogKeeperPhone!!.dismiss()
                dialogKeeperPhone = null
            }
            dialogKeeperPhone =  DialogUtils.createBottomTranslateDialog(contentView, mContext!!)
        }
    }

    //弹窗相应式电话按钮
    private fun onPhone1Click(phone1: String, view: View) {
        // Private dial helpers with weak-network and double-tap guards, dismissing
        // dialogKeeperPhone after Utils.call. The three differ only in the number they take.
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone1)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhone2Click(phone2: String, view: View) {
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone2)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhone400Click(phone400: String, view: View) {
        if (SystemUtil.isWeakNetwork()){
            toast("当前网络不可用，请检查网络")
            return
        }
        if (DoubleUtils.isFastDoubleClick())return
        Utils.call(mContext,phone400)
        dialogKeeperPhone?.dismiss()
    }

    private fun onPhoneCloseClick(view: View) {
        dialogKeeperPhone?.dismiss()
    }


    // 显示微信二维码dialog
    fun kepperQrShowDialog() {
        // Runs only while attached to an activity. The image comes from wechatPicUrl. A long press
        // saves it unless the network is weak, and returning true consumes the long press.
        activity?.let {
            val rootView =
                View.inflate(mContext, R.layout.fragment_housekeeper_dialog_qr_layout, null)
            (rootView.findViewById(R.id.iv_del) as ImageView).setOnClickListener {
                dialogKeeperQr?.dismiss()
            }
            val keperQrImage = rootView.findViewById(R.id.keeper_qr_dialog_qr_image) as ImageView
            GlideUtils.loadImage(mContext, wechatPicUrl, keperQrImage)
            //添加长按事件
            keperQrImage.setOnLongClickListener {
                if (SystemUtil.isWeakNetwork()){
                    toast("当前网络不可用，请检查网络")
                } else {
                    saveKeeperQrImage()
                    BuriedPointUtils.serviceBuriedPoint(BuriedPointUtils.SERVICE_WECHAT_DOWNLOAD, BuriedPointUtils.I_TYPE_CLICK, "")
                }
                return@setOnLongClickListener true
            }
            // Any existing dialog is dismissed and a new one is built from the fresh view, so only
            // one stays on screen.
            dialogKeeperQr?.dismiss()
            dialogKeeperQr = DialogUtils.createAlertComeDialog(requireActivity(), rootView) as Dialog?
            dialogKeeperQr?.show()
        }
    }

    //长按 保存微信二维码
    fun saveKeeperQrImage() {
        // Runs only while attached. With both storage permissions already granted,
        // PermissionManagerUtils is still invoked for write storage and saves when its callback
        // reports true. Otherwise an explanation dialog comes first, and its OK starts that same
        // request.
        activity?.let {
            //           检测权限是否允许保存

            val writeStorageState =
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readStorageState =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)

            if (writeStorageState == PackageManager.PERMISSION_GRANTED && readStorageState == PackageManager.PERMISSION_GRANTED) {
                PermissionManagerUtils.add(activity).setMesssages("申请存储权限用于保存图片")
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).setRequestCode(200).builder { b, s ->
                        // 有权限就保存图片
                        if (b) {
                            // Saving runs on a worker thread through ThreadUtils.runWork. Toasts
                            // go back through runOnUiThread because Toast needs the main thread.
                            ThreadUtils.runWork {
                                //保存图片
                                //提示保存成功
                                val str = ImageSaveUtil.saveAlbum(mContext, wechatPicUrl,
                                    "housekeeper_wechat.jpg")
                                // A non-null result from saveAlbum counts as saved. activity?.
                                // skips the toast if the fragment has been detached in the
                                // meantime.
                                if (str != null) {//保存成功
                                    activity?.runOnUiThread {
                                        toast("保存成功")
                                    }
                                } else {
                                    activity?.runOnUiThread {//保存失败
                                        toast("保存失败")
                                    }
                                }
                            }
                        }

                    }

            } else {
                DialogUtils.createAlertTwoDialog(requireActivity(),"申请存储权限用于保存图片", "取消", "确认", object : DialogUtils.DialogInterface {
                    override fun ok() {
                        PermissionManagerUtils.add(activity).setMesssages("申请存储权限用于保存图片")
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).setRequestCode(200)
                            .builder { b, s ->
                                if (b) {
                                    ThreadUtils.runWork {
                                        //保存图片
                                        //提示保存成功
                                        val str =
                                            ImageSaveUtil.saveAlbum(mContext , wechatPicUrl, "housekeeper_wechat.jpg")
                                        if (str != null) {//保存成功
                                            activity?.runOnUiThread {
                                                toast("保存成功")
                                            }
                                        } else {
                                            activity?.runOnUiThread {//保存失败
                                                toast("保存失败")
                                            }
                                        }
                                    }

                                }


                            }
                    }

                    override fun cancle() {

                    }
                }).show()
            }

        }

    }


    private fun showGuideDialog() {
        // Two-step guide overlay. sp_view is a spacer whose height pushes the highlight image down
        // to its target: first to rlHouse, then, after the first button press, to the app menu
        // card.
        var click_depth = 1
        var dialogGuide: Dialog? = null
        val view = View.inflate(mContext, R.layout.dialoge_guide_main, null)!!
        var sp_view = view.findViewById<Space>(R.id.sp_view)
        var tv_btn_next = view.findViewById<TextView>(R.id.tv_btn_next)
        var iv_app_bg = view.findViewById<ImageView>(R.id.iv_app_bg)
        var iv_house_bg = view.findViewById<ImageView>(R.id.iv_house_bg)
        val points = IntArray(2)
        mBinding.rlHouse.getLocationInWindow(points)
        var y = points[1]
        val layoutParams = sp_view.layoutParams
        layoutParams.width = 1
        // The height is rlHouse's window Y minus the status bar height. Y 300 with a 60 status bar
        // gives 240.
        layoutParams.height = y - FUtils.getStatusBarHeight(mContext)
        sp_view.layoutParams = layoutParams
        tv_btn_next.setOnClickListener {
            if (1 == click_depth) {
                iv_app_bg.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                var viewimageHeight: Int = iv_app_bg.getMeasuredHeight()
                mBinding.vpMenu.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // l is 1.4 times the menu pager's height measured with no constraints.
                var l = (mBinding.vpMenu.measuredHeight * 1.4).toInt()

                val points = IntArray(2)
                mBinding.cvAppMenu.getLocationInWindow(points)
                var y = points[1]

                val layoutParams = sp_view.layoutParams
                layoutParams.width = 1
                // Spacer height is the menu card's Y minus (status bar + guide image height - l).
                // Y 800, status bar 60, image 400 and pager 200 (l 280) give 800 - 180 = 620.
                layoutParams.height = y - (FUtils.getStatusBarHeight(requireActivity()) + viewimageHeight - l)
                sp_view.layoutParams = layoutParams
                iv_app_bg.visibility = View.VISIBLE
                iv_house_bg.visibility = View.GONE
                tv_btn_next.text = "去体验"
                // click_depth goes from 1 to 2, so the next press dismisses the overlay.
                click_depth++
            } else {
                dialogGuide?.dismiss()
            }
        }
        // dialogGuide is assigned after the listener is set, and the listener reads it only when
        // pressed.
        dialogGuide = DialogUtils.createTopTranslateDialog(view ,mContext)
        dialogGuide.show()

    }

    fun showGuide() {
        // Sends the base showGuide request with source 2. The overlay appears only for a true
        // reply on a non-weak network; a null reply or a failure shows nothing.
        var map = HashMap<String, Any>()
        map["source"] = 2
        showGuide(map, object : OnDataResultListener<Boolean> {
            override fun onSuccess(response: Boolean?) {
                if (response != null) {
                    if (response) {
                        if (!SystemUtil.isWeakNetwork()) {
                            showGuideDialog()
                        }
                    }
                }

            }

            override fun onFail(errorMsg: String?) {
            }
        })
    }

    /**
     * 是否快速点击
     *
     * @return boolean
     */
    fun isFastClick(): Boolean {
        // Stores the current time on every call, fast or not. Calls at 10000 and 11000 give 1000 <
        // 1500, so true; a call at 13000 then gives false. A steady tap every 1000 ms keeps
        // reporting fast.
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        lastClickTime = time
        return timeD < FAST_CLICK_DELAY_TIME
    }



    fun getUser() {
        val map = HashMap<String, Any>()
        // Reads the binding flags for the cached user id. Both are stored inverted:
        // mainTipHasUserInfo true means profile info is still missing, and mainTipHasHouse true
        // means no bound house.
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        viewModelFour.userInformationBindFlag(map)
            .compose(bindToLifecycle())
            .subscribe({
                if (it.head.respCode == 0) {
                    MemCache.mainTipHasUserInfo = !it.body.hasPerfectUserInfo// true代表没有补充完善 false代表已经补充完善
                    MemCache.mainTipHasHouse = !it.body.hasBindHouse//true代表没有绑定没有业主  false 代表已经绑定了业主
                } else {
                    // A non-zero respCode or an error resets both flags to null.
                    // selectHouselayoutClick, goToWgt and setNoHouseKeeper treat null like false.
                    MemCache.mainTipHasUserInfo = null
                    MemCache.mainTipHasHouse = null

                }
            }, {
                it?.let {
                    MemCache.mainTipHasUserInfo = null
                    MemCache.mainTipHasHouse = null
                }
            })
            .isDisposed
    }


    private fun onUnionTokenError(t: Throwable) {}

    private fun onBannerError(t: Throwable) {}

    override fun comeSplashMainBannerAdvanceComeClickForTipUserInfo() {

    }

    override fun getLayoutId(): Int {
        return R.layout.new_mine_fragment
    }

    override fun initArgs(bundle: Bundle?) {
    }

}

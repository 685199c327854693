package com.sollenia.dsclient.view.mine

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppComeObserverManager
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.lib.adapter.MainMenuIndexAdapter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewMineAdapter
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.NewFourHomeViewModel
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class NewMineFragment :
    BaseFragment<NewMineFragmentBinding>(),
    ListPresenter {

    /**
     * Reads the injected viewModel, so it must not be used before onAttach has run inject().
     */
    override val state: StateModel
        get() = viewModel.state

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before initView() or the lazy adapter touch viewModel; moving it
        // later leaves the lateinit fields unset.
        component.inject(this)
    }

    companion object {
        fun newInstance(): NewMineFragment {
            val fragment = NewMineFragment()
            return fragment
        }
    }

    protected var isCreate = false

    override fun initView() {
        prepared = true
        isCreate = true
        lazyLoad = true
        // Each tap opens house selection and also records a MINE_HOUSE_MANAGE_CK click event.
        mBinding.rlHouse.setOnClickListener {
            selectHouselayoutClick()
            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_HOUSE_MANAGE_CK, BuriedPointUtils.I_TYPE_CLICK, true)
        }
        setNoHouseKeeper()

        val binding = mBinding
        mBinding.vm = viewModel
        mBinding.listPresenter = this
        mBinding.presenter = this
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
                mAdapter.notifyItemInserted(positionStart)
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<AppListItemViewModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        // The text must contain both labels exactly as passed below; each setAgreementFlag call is
        // given the label and this full string.
        val builder2 = SpannableStringBuilder("《用户协议》、《隐私政策协议》")
        setAgreementFlag(
            "《用户协议》", "#999999", Constants.LOGIN_AGREEMENT_URL, "《用户协议》、《隐私政策协议》",
            builder2
        )
        setAgreementFlag(
            "《隐私政策协议》", "#999999", Constants.LOGIN_PRIVATE_URL, "《用户协议》、《隐私政策协议》",
            builder2
        )
        // LinkMovementMethod lets clickable spans in the text react to taps; without it the
        // agreement links show but do nothing.
        mBinding.mineFragmentAgreementLlAgreementTxt.movementMethod = LinkMovementMethod.getInstance()
        mBinding.mineFragmentAgreementLlAgreementTxt.setText(builder2)

        isCreate = true
        initSmartRefreshLayout()
        operateBus()
        setMenuIndexView()
        setTitleAnimation()
        mBinding.mineMrqd.setOnClickListener {
            BuriedPointUtils.noPropsBuriedPoint(
                BuriedPointUtils.CREDIT_MINE_ENTRANCE_CK, BuriedPointUtils.I_TYPE_CLICK,
                true
            )

            // Opens the same mini program page as the next button; only isTab differs, 1 here and
            // 2 there. Both log CREDIT_MINE_ENTRANCE_CK.
            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX // 填小程序原始id
            req.path = "brireno/pages/integral/signInList/index?isTab=1" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选 正式版 ，测试版 版，体验版
            // With safe calls, the request is dropped without error when the WeChat API object is
            // null.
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
        // Opens the points rule page; unlike the two buttons above, it logs no buried point.
        mBinding.xfdgz.setOnClickListener {
            val req = WXLaunchMiniProgram.Req()
            req.userName = Constants.MO_TIAOZHUANXIAOCEX // 填小程序原始id
            req.path = "brireno/pages/integral/integtalRule/index" ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = Constants.MINIPROGRAM_TYPE// 可选 正式版 ，测试版 版，体验版
            WanApp?.mWxApi?.sendReq(req)
        }
    }

    @Inject
    lateinit var viewModel: MineViewModel

    @Inject
    lateinit var viewModelFour: NewFourHomeViewModel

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

    var currentJiFenCount = "0"
    var roleShowLink = ""

    val menuIndexAdapter: MainMenuIndexAdapter by lazy {
        MainMenuIndexAdapter(mContext)
    }

    /**
     * adapter
     */
    private val mAdapter: NewMineAdapter by lazy {
        // The adapter wraps the same observableList that the callback in initView watches, so list
        // changes and adapter notifications refer to the same items.
        NewMineAdapter(R.layout.item_new_mine, viewModel.observableList)
    }
    /**
     *  首页应用点击生成的数据源和对象
     */
    val appList = ObservableArrayList<AppListItemViewModel>()

    var dataPageList: MutableList<List<AppListItemViewModel>> = ArrayList()

    var currentDefaultHouse: MineHouseList.Body.Data? = null

    //获取当前已选房产:
    var dialogHouse: AlertDialog? = null

    //身份选择
    var dialogIdentify: AlertDialog? = null

    private var dialogKeeperPhone: Dialog? = null
    private var dialogKeeperQr: Dialog? = null

    var rxjavaObservableDoNext: Disposable? = null

    private var userInfo: UserInfo? = null

    // 权限申请通过后按应用编码打开对应的 uniapp 页面
    private var mineRequestPermissionInterface: BaseFragment.requestPermissionForFirstStartInterface =
        object : BaseFragment.requestPermissionForFirstStartInterface {
            override fun requestPermissionForFirstStartSuccess(isPermissionFinied: Boolean, type: String) {
                // The close callback is registered before any page starts loading, so the loader
                // can dismiss this fragment's progress dialog when it is done.
                AppComeObserverManager.getInstance().setCloseLoadWgtProgressDialogInterface {
                    dismissProgressDialog()
                }
                // Every code except "wyzd" first calls showVisitDialog() and stops there when it
                // returns true, so the uniapp page only opens when no dialog was shown. "wyzd"
                // skips that check.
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
                    // Only "fkyq" closes the progress dialog right after starting the page,
                    // through the callback registered above; the callback is null-checked first.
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

            // A denied permission does nothing: no page opens and no dialog is dismissed.
            override fun requestPermissionForFirstStartFail(isPermissionFinied: Boolean, type: String) {
            }
        }

    private val checkIsLoadInterfaceSuccessNewMineRunnable = Runnable {
        checkIsLoadInterfaceSuccessNewMine()
    }

    private var lastClickTime: Long = 0

    private var registerPushCount = 0

    private var wechatPicUrl = ""
    private val FAST_CLICK_DELAY_TIME = 1500
}

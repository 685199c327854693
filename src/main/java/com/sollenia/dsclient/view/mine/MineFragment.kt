/*
 * Shows the user's personal page: a list of configurable entries fetched from the server, plus
 * header widgets for the avatar, role label, bill total and points. initView connects the adapter
 * to viewModel.observableList, relays every list change to the adapter and routes item taps by
 * appCode to native screens or web pages. loadData fires several independent requests whose
 * results fill the list and header text, the URL and count fields, and preference keys such as
 * current_type that the tap handlers read later. Each onResume refreshes the user info, while
 * setUserVisibleHint reloads everything only after initView has set isCreate.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.BaseDecoration
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.MineListAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.data.WuYeBillBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.auth.LoginActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.feedback.FeedbackActivity
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.view.mine.viewmodel.MineViewModel
import com.sollenia.dsclient.view.set.AboutActivity
import com.sollenia.dsclient.view.set.SetActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Acts as the binding's list presenter and click presenter itself, so taps declared in the layout
 * arrive at onClick and the request logic stays in loadData.
 */
@FragmentScope
class MineFragment : BaseFragment<MineFragmentBinding>(), ListPresenter {

    /**
     * Filled by component.inject in onAttach, so it is ready before initView or the lazy adapter
     * touch it.
     */
    @Inject
    lateinit var viewModel: MineViewModel
    private var userInfo: UserInfo? = null
    /**
     * Lazy, so the adapter is only built after injection has supplied viewModel; it holds the same
     * observableList instance that the change callback in initView watches.
     */
    private val mAdapter: MineListAdapter by lazy { MineListAdapter(mContext, viewModel.observableList) }
    /**
     * Becomes true at the end of initView; setUserVisibleHint checks it so loadData never runs
     * before mBinding and the adapter exist.
     */
    protected var isCreate: Boolean = false
    /**
     * carList, billList and parkPay are overwritten by every successful getdoQueryH5Url response,
     * and the vehicle and bill taps read them; they stay empty until that response arrives.
     */
    var carList: String = ""
    var billList: String = ""
    var parkPay: String = ""
    var activityH5Url: String = "" //我的活动h5链接
    /**
     * This field and the four below it change only when the response carries a non-empty value, so
     * an empty value from the server keeps the previous URL.
     */
    var mallOrderUrl: String = "" //商城订单
    var myCollectUrl: String = "" //我的收藏
    var myAppraiseUrl: String = "" //我的评价
    var invoiceH5url: String = "" //我的开票
    var myInsuranceList: String = "" //我的保险
    /**
     * Copied into the remark of the user_mycard item while the list is built, using whatever value
     * it holds when the list response is handled; it starts empty.
     */
    var usableCount: String = "" //卡券信息


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before initView, because initView reads viewModel and the lazy
        // mAdapter.
        component.inject(this)
    }

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.rvMine.adapter = mAdapter
        mBinding.rvMine.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvMine.addItemDecoration(BaseDecoration(activity, R.color.payment_color, 0.5f))
        // Both binding variables point at this fragment, so views wired in the layout call back
        // into it.
        mBinding.listPresenter = this
        mBinding.presenter = this

        // Turns each ObservableList event into the matching RecyclerView notification, so clear()
        // and addAll() in loadData animate row changes instead of redrawing the whole list.
        viewModel.observableList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AppListItemViewModel>>() {
            override fun onChanged(contributorViewModels: ObservableList<AppListItemViewModel>) {
                mAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<AppListItemViewModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                mAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<AppListItemViewModel>, positionStart: Int, itemCount: Int) {
                mAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }
        })

        mAdapter.setOnItemClickListener(object : MineListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: AppListItemViewModel) {
                // Dispatches on the server-configured appCode; most web entries check for an empty
                // url first and show a configuration toast instead of opening a blank page.
                when (item.appCode) {
                    "user_entrance" -> {
                        startActivity(Intent(activity, OpenDoorKeyListActivity::class.java))
                    }
                    "user_collect" -> {
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivityShowTitle(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), true)
                        }
                    }
                    "user_activity" -> {
                        startActivity(Intent(activity, MineActivityListActivity::class.java))
                    }
                    "user_invoice" -> { //我的开票
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivityShowTitle(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), true)
                        }
                    }
                    "user_setting" -> {
                        startActivity(Intent(activity, SetActivity::class.java))
                    }
                    "user_caller" -> {
                        // current_type is written by the house-list request in loadData: HOUSE
                        // when the user has at least one house, VISIT when the list is empty;
                        // visitors get the dialog instead of the page.
                        val type = PrefsUtils.getInstance().getString("current_type")
                        if (type != "VISIT") {
                            if (TextUtils.isEmpty(item.url)) {
                                toast("请先配置跳转地址")
                            } else {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                            }
                        } else {
                            showVisitDialog()
                        }
                    }
                    "user_mycard" -> {
                        startActivity(Intent(mContext, MineCardBagActivity::class.java))
                    }
                    "user_bbs" -> {
                        startActivity(Intent(activity, MineTopicActivity::class.java))
                    }
                    "user_regard" -> {
                        startActivity(Intent(mContext, AboutActivity::class.java))
                    }
                    "user_evaluate" -> { //我的评价
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivityShowTitle(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), true)
                        }
                    }
                    "user_opinion" -> {
                        startActivity(Intent(activity, FeedbackActivity::class.java))
                    }
                    "user_bill" -> { //我的账单
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                        }
                    }
                    "user_insurance" -> { //我的保险
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "4", "", "0")
                        }
                    }
                    "user_order" -> { //我的订单
                        if (TextUtils.isEmpty(item.url)) {
                            toast("请先配置跳转地址")
                        } else {
                            navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url), "3", "其他订单", "4", "N")
                        }
                    }
                    else -> {
                        // Unknown codes open the web page directly, with no empty-url check.
                        navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(item.url))
                    }
                }
            }
        })
        // Set after the listeners are attached, so a visibility change that comes in earlier skips
        // loadData.
        isCreate = true
        initSmartRefreshLayout()
    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity, R.color.transparent))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Broadcasts on the RxBus so that whichever subscriber owns the bottom bar shows it again
        // when this page returns.
        RxBus.getDefault().post("showBottomBar")
        // Page analytics start here and end in onPause, so each visible period is counted as one
        // view.
        MobclickAgent.onPageStart("我的")
        // Runs on every resume, so changes made on ProfileActivity appear in the avatar and role
        // label on return.
        attemptToGetUserInfo()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both conditions are needed: the hint may come before initView, and loadData writes to
        // mBinding views.
        if (isVisibleToUser && isCreate) {
            loadData(true)
        }
    }

    override val state: StateModel
        get() = viewModel.state


    override fun initArgs(savedInstanceState: Bundle?) {
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun loadData(isRefresh: Boolean) {
        // Three page codes in display order; their entries are joined in this order below, so this
        // list sets the section order.
        val arrayList = arrayListOf("user_my01", "user_my", "user_my2")
        viewModel.attemptToAppList(arrayList)
                .compose(bindToLifecycle())
                .subscribe({ data ->
                    data?.let {
                        // Any outcome clears the list before refilling; a successful response with
                        // no data, or a failed one, shows the empty state.
                        if (it.head.respCode == 0 && it.body != null) {
                            if (it.body.data.isNotEmpty()) {
                                viewModel.observableList.clear()
                                state.hideEmpty()
                            } else {
                                viewModel.observableList.clear()
                                state.showEmpty(1)
                            }
                        } else {
                            viewModel.observableList.clear()
                            state.showEmpty(1)
                        }
                        val results = ObservableArrayList<AppList.Body.Data>()


                        // The first section passes false, so none of its rows gets showLine; the
                        // other two mark only their first row.
                        val user_mine_01 = getAddDatas(it.body.data, arrayList[0], false)
                        results.addAll(user_mine_01);
                        val user_my = getAddDatas(it.body.data, arrayList[1], true)
                        results.addAll(user_my)
                        val user_my2 = getAddDatas(it.body.data, arrayList[2], true)
                        results.addAll(user_my2)
                        // user_mycard rows take the coupon count as their remark; the user_order
                        // branch assigns remark to itself and leaves it as it was.
                        for (item in results) {
                            when (item.appCode) {
                                "user_mycard" -> {
                                    item.remark = usableCount

                                }
                                "user_order" -> {
                                    item.remark = item.remark

                                }
                            }
                        }

                        val data = results.map {
                            AppListItemViewModel(it)
                        }
                        // addAll fires onItemRangeInserted through the callback registered in
                        // initView.
                        viewModel.observableList.addAll(data)
                        mAdapter.NotifyData(viewModel.observableList)

                    }

                }, {

                })


        // Decides between HOUSE and VISIT and stores the default house's fields; if more than one
        // entry has isDefault "Y", the last one written wins.
        viewModel.attemptToGetHouseUserList()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        if (it.body.data.isNotEmpty()) {
                            PrefsUtils.getInstance().putString("current_type", "HOUSE")
                            it.body.data.forEach {
                                if (it.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("deliver_Flag", it.deliverFlag)
                                    PrefsUtils.getInstance().putString("project_id", it.projectId)
                                    PrefsUtils.getInstance().putString("community_name", it.projectName)
                                    PrefsUtils.getInstance().putString("house_id", it.houseId)
                                    PrefsUtils.getInstance().putString("house_unit_id", it.unitId)
                                    // Joins the two names with no separator, e.g. "Garden" and
                                    // "3-101" give "Garden3-101".
                                    PrefsUtils.getInstance().putString("house_name", String.format("%s%s", it.projectName, it.houseFullName))
                                }
                            }

                        } else {
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                        }
                    }
                }, {

                })

        // Also called from here, so pull-to-refresh updates the avatar and role along with the
        // rest.
        attemptToGetUserInfo()

        //用户账单
        viewModel.attemptToGetUserBill()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        // Serialises the body and parses it again as WuYeBillBean, so the fee
                        // fields are read through that class whatever type the body has.
                        val json = Gson().toJson(it.body)
                        val wuYeBillBean = Gson().fromJson(json, WuYeBillBean::class.java)
                        // Always two decimals and at least one integer digit: totalFee 12.5 plus
                        // lateFeeCount 0.3 shows "12.80", and 0 shows "0.00".
                        val df = DecimalFormat("######0.00")
                        mBinding.tvPayment.text = df.format(wuYeBillBean.totalFee + wuYeBillBean.lateFeeCount)

                    } else {
                        // A non-zero respCode shows "0.00"; a failed request leaves the previous
                        // text unchanged.
                        mBinding.tvPayment.text = "0.00"
                    }

                }, {

                })


        viewModel.attemptToGetUserHouse()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        // Stores the project and house names joined with no separator, for other
                        // screens to read from preferences.
                        PrefsUtils.getInstance().putString("mine_house", it.body.projectName + it.body.houseFullName)
                    }
                }, {

                })
        viewModel.attemptToGetdoTotalPointInfo()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        // The points text changes only when a body is present; otherwise the last
                        // value stays.
                        if(it.body != null){
                            mBinding.tvPoint.text = it.body.canUseAmount
                        }
                    }
                }, {
                })

        // carList, billList, parkPay and activityH5Url are always overwritten, while the five
        // optional URLs keep their old value when the new one is empty.
        viewModel.getdoQueryH5Url()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        carList = it.body.carListV2
                        billList = it.body.billList
                        parkPay = it.body.parkPayV2
                        activityH5Url = it.body.activityH5Url
                        if (!TextUtils.isEmpty(it.body.mallOrderUrl)) {
                            mallOrderUrl = it.body.mallOrderUrl
                        }
                        if (!TextUtils.isEmpty(it.body.myAppraiseUrl)) {
                            myAppraiseUrl = it.body.myAppraiseUrl
                        }
                        if (!TextUtils.isEmpty(it.body.myCollectUrl)) {
                            myCollectUrl = it.body.myCollectUrl
                        }
                        if (!TextUtils.isEmpty(it.body.invoiceH5url)) {
                            invoiceH5url = it.body.invoiceH5url
                        }
                        if (!TextUtils.isEmpty(it.body.myInsuranceList)) {
                            myInsuranceList = it.body.myInsuranceList
                        }
                    }
                }, {
                })

        // The count only reaches the card row on the next list build that runs after this
        // response.
        viewModel.doQueryRecordCouponUsableCountByUser()
                .compose(bindToLifecycle())
                .subscribe({
                    if (it!!.head.respCode == 0) {
                        usableCount = it.body.usableCount
                    }
                }, {

                })

        // Closes the pull-to-refresh header after a fixed 2000 ms, whether or not the requests
        // above have finished.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    /**
     * Filters mDatas by pageCode in order and changes the matched items in place, setting
     * radiusType and showLine on the same objects later wrapped in AppListItemViewModel.
     */
    private fun getAddDatas(mDatas: List<AppList.Body.Data>, pageCode: String, isJudgeLine: Boolean): List<AppList.Body.Data> {
        val results = ObservableArrayList<AppList.Body.Data>()
        // 取出属于该页面编码的数据
        var i = 0
        mDatas.forEach {
            if (it.pageCode == pageCode) {
                it.radiusType = "0"
                // Only the first matched item gets showLine when isJudgeLine is true; all the
                // others get false.
                if (isJudgeLine && i == 0) {
                    it.showLine = true

                } else {
                    it.showLine = false

                }
                results.add(it)
                i++

            }
        }
        // radiusType marks the row's position in its section: "1" first, "2" last, "0" middle, "3"
        // single. Four rows give 1,0,0,2, two rows give 1,2 and one row gives 3.
        if (results.isNotEmpty() && results.size > 2) {
            results[0].radiusType = "1"
            results[results.lastIndex].radiusType = "2"
        } else if (results.isNotEmpty() && results.size > 1) {
            results[0].radiusType = "1"
            results[1].radiusType = "2"
        } else if (results.isNotEmpty() && results.size > 0) {
            results[0].radiusType = "3"
        }
        return results
    }


    @SuppressLint("CheckResult")
    fun attemptToGetUserInfo() {
        viewModel.attemptToGetUserInfo()
                .compose(bindToLifecycle())
                .subscribe({

                    if (it!!.head.respCode == 0) {
                        userInfo = it
                        // Center-crops the image, shows the default header while loading or when
                        // attchSrc is missing, and caches it on disk.
                        val options = RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.profile_portait_default_header)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(mContext).load(userInfo!!.body?.attchSrc).apply(options).into(mBinding.avatar)
                        PrefsUtils.getInstance().putString("mine_phone", it.body!!.phone)
                        PrefsUtils.getInstance().putString("mine_name", it.body!!.nickname)
                        PrefsUtils.getInstance().putString("wxBindingStatus", it.body!!.wxBindingStatus)
                        PrefsUtils.getInstance().putString("user_id", it.body!!.userId)

                        mBinding.tvOwnerLable.text = userInfo!!.body?.roleName
                    }
                    // respCode -4 wipes all preferences and opens LoginActivity; NEW_TASK together
                    // with CLEAR_TASK removes the current back stack, so back cannot return here.
                    if (it.head.respCode == -4) {
                        PrefsUtils.getInstance().removeAll()

                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }, {

                })

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_mine_setup -> {
                startActivity(Intent(activity, SetActivity::class.java))
            }
            R.id.iv_mine_topic -> {
                startActivity(Intent(activity, FeedbackActivity::class.java))
            }

            R.id.avatar -> {

                // Avatar and info taps do nothing until attemptToGetUserInfo has stored a
                // successful response.
                userInfo?.run {
                    navigateToActivity(mContext, ProfileActivity::class.java, this)
                }
            }
            R.id.ll_info -> {
                userInfo?.run {
                    navigateToActivity(mContext, ProfileActivity::class.java, this)
                }
            }

            R.id.ll_my_mine_activity -> {
                // The literal text "null" also counts as not configured, alongside the empty
                // string.
                if (activityH5Url == "" || activityH5Url == "null") {
                    toast(resources.getString(R.string.jump_url_no_config_tips))
                } else {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(activityH5Url))
                }
            }
            R.id.ll_mine_house -> {
                startActivity(Intent(activity, MineHouseNewListActivity::class.java))
            }
            // Opens the vehicle web page with a titled menu entry that carries parkPay, so the web
            // screen can offer the parking renewal link.
            R.id.ll_mine_vehicle -> {

                MobclickAgent.onEvent(mContext, "vehicle_activity")
                val intent = Intent(activity, BrowerActivity::class.java)
                val extras = Bundle()
                extras.putString("extra_title", "我的车辆")
                extras.putString("extra_url", Utils.getH5QueryParam(carList))
                extras.putString("web_menu", "1")


                extras.putString("web_menuName", "停车续费")
                extras.putString("parkPay", parkPay)
                intent.putExtras(extras)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
            // Same HOUSE/VISIT check as the user_caller list entry: visitors get the dialog
            // instead of the invitation list.
            R.id.ll_mine_visitor -> {
                val type = PrefsUtils.getInstance().getString("current_type")
                if (type != "VISIT") {
                    startActivity(Intent(mContext, InvitationListActivity::class.java))
                } else {
                    showVisitDialog()
                }

            }
            // No empty check here: an empty billList is passed straight to Utils.getH5QueryParam.
            R.id.ll_mine_bill -> {
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(billList))
            }
            R.id.ll_mine_point -> { //会员积分
                startActivity(Intent(activity, MinePointListActivity::class.java))
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }

    }


}

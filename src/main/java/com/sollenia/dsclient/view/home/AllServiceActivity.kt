/*
 * Shows a four-column grid of service entries and turns a tap on an entry into a native screen, a
 * web page, a phone call or a toast, chosen by the entry's appCode. initView must run first: it
 * injects the view model that the lazily built adapter reads, then sets up the grid and the tap
 * handler. loadData sends two independent requests. One caches billList for the property-payment
 * entry. The other resets the adapter to the view model's app list. Visitor users, whose stored
 * current_type is "VISIT", are stopped with a dialog before some entries can open.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AllServiceActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.AllServiceAdapter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.allservice.viewmodel.AllServiceViewModel
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.HouseKeeperTeamNew3ListActivity
import com.sollenia.dsclient.view.house.PropertyPaymentActivity
import com.sollenia.dsclient.view.house.SubmitRepairActivity
import com.sollenia.dsclient.view.house.TransitedListActivity
import com.sollenia.dsclient.view.invitation.InvitationListActivity
import com.sollenia.dsclient.view.smartdoor.SmartDoorActivity
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class AllServiceActivity : BaseActivity<AllServiceActivityBinding>() {

    @Inject
    lateinit var viewModel: AllServiceViewModel
    /**
     * Starts empty and changes only when the H5 URL query returns respCode 0. The "wyjf" branch
     * reads it at tap time, so a tap before that response passes the empty value through
     * Utils.getH5QueryParam.
     */
    private var billList = ""

    /**
     * Built on first access so it is created after component.inject has set viewModel; reading the
     * lateinit property earlier would throw. The adapter is bound to the same list object that
     * loadData later hands to setNewData.
     */
    private val mAdapter by lazy {
        AllServiceAdapter(R.layout.home_app_user_item, viewModel.observableUserAppLists)
    }
    override fun getLayoutId(): Int = R.layout.all_service_activity
    // 初始化界面
    override fun initView() {
        // Must come before the adapter assignment below, because creating mAdapter dereferences
        // viewModel.
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        mBinding.presenter = this
        mBinding.rvView.layoutManager = GridLayoutManager(mContext,4)
        mBinding.rvView.adapter = mAdapter
        mBinding.rvView.isNestedScrollingEnabled = true
        // The handler indexes the view model's list directly rather than the adapter, so the two
        // must hold the same items for a position to match what was tapped.
        mAdapter.setOnItemClickListener { _, _, position ->
            when {
                // Ignores a position at or past the list's end; with 8 entries, position 8 returns
                // without doing anything.
                position>= viewModel.observableUserAppLists.size -> return@setOnItemClickListener
                else -> {
                    val bindHouseFlag = viewModel.observableUserAppLists[position].bindHouseFlag
                    val appCode = viewModel.observableUserAppLists[position].appCode
                    val url = viewModel.observableUserAppLists[position].url
                    val phoneNo = viewModel.observableUserAppLists[position].hotline
                    val phoneNoMsg = viewModel.observableUserAppLists[position].hotlineBlankMsg
                    // An authFlag of "N" disables the entry silently, with no toast and no
                    // analytics event.
                    if (TextUtils.equals(viewModel.observableUserAppLists[position].authFlag, "N")) {
                        return@setOnItemClickListener
                    }

                    // Entries with bindHouseFlag "Y" are blocked for visitors. The "fkyq" and
                    // "zhmj" branches repeat the visitor check whatever their flag is.
                    if (TextUtils.equals(bindHouseFlag, "Y") && PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                        showVisitDialog()
                        return@setOnItemClickListener
                    }
                    // Most branches log a MobclickAgent event before navigating; "zhmj",
                    // "ic_service_phone" and the fallback branch log none.
                    when (appCode) {
                        "gjtd" -> {
                            //管家团队
                            MobclickAgent.onEvent(mContext, "housekeeper_team")
                            startActivity(Intent(mContext, HouseKeeperTeamNew3ListActivity::class.java))
                        }
                        "wyjf" -> {
                            //物业缴费
                            MobclickAgent.onEvent(mContext, "property_payment")
                            // The payment screen receives the cached billList wrapped by
                            // Utils.getH5QueryParam, plus a jump_Type of "3".
                            startActivity(Intent(mContext, PropertyPaymentActivity::class.java)
                                    .putExtra("billList", Utils.getH5QueryParam(billList))

                                    .putExtra("jump_Type", "3"))
                        }
                        "ts" -> {
                            MobclickAgent.onEvent(mContext, "complaint")
                            // Four entries share SubmitRepairActivity and differ only in the type
                            // code passed: "TS", "ZX", "BY", and "BX" for the "bsbx" entry.
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
                        }
                        "zx" -> {
                            MobclickAgent.onEvent(mContext, "consultation")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
                        }
                        "by" -> {
                            MobclickAgent.onEvent(mContext, "praise")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
                        }
                        "bsbx" -> {
                            MobclickAgent.onEvent(mContext, "newspaper_report")
                            navigateToActivity(mContext, SubmitRepairActivity::class.java, "BX")
                        }
                        "fkyq"-> {
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return@setOnItemClickListener
                            }
                            MobclickAgent.onEvent(mContext, "fkyq")
                            // MemCache.isTestProject chooses the native invitation list; otherwise
                            // the hosted invitationList.html page opens with query parameters
                            // added.
                            if(MemCache.isTestProject){
                                startActivity(Intent(mContext,InvitationListActivity::class.java))
                            }else{
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(Constants.WEB_HOST + "owner/invitationList.html"))
                            }
                        }
                        "smfw"->{
                            MobclickAgent.onEvent(mContext, "smfw")
                            navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(Constants.WEB_HOST + "owner/addInvite.html"))
                        }
                        "wpfx" -> {
                            MobclickAgent.onEvent(mContext, "wpfx")
                            startActivity(Intent(mContext, TransitedListActivity::class.java))
                        }
                        "park_pay" -> {
                            MobclickAgent.onEvent(mContext, "park_pay")
                            // A null url makes the tap do nothing, although the event has already
                            // been logged. "ltjf" below uses the same call and title but passes
                            // "2" as the last argument instead of "1".
                            url?.let {
                                navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url), "2", "我的账单", "1")
                            }
                        }
                        "hotline" -> {
                            MobclickAgent.onEvent(mContext, "customer_service_telephone_numbers")
                            // Dials only when the entry has a non-empty hotline; otherwise it
                            // shows that entry's hotlineBlankMsg.
                            if (phoneNo != null && !phoneNo.equals("")) {
                                Utils.call(mContext, phoneNo)
                            } else {
                                toast(phoneNoMsg)
                            }
                        }
                        "yjkm" -> {
                            MobclickAgent.onEvent(mContext, "phone_entrance_guard")
                            startActivity(Intent(mContext,OpenDoorActivity::class.java))
                        }
                        "zhmj"->{
                            if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                                showVisitDialog()
                                return@setOnItemClickListener
                            }
                            startActivity(Intent(mContext,SmartDoorActivity::class.java))
                        }
                        "xqhd" -> {
                            MobclickAgent.onEvent(mContext, "community_activity")
                            url?.let {
                                // The content entries from "xqhd" through "crm_zx" open url as
                                // given. "park_pay", "ltjf" and the fallback branch first pass it
                                // through Utils.getH5QueryParam.
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "tzgg" -> {
                            MobclickAgent.onEvent(mContext, "notice_bulletin")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "bmfw" -> {
                            MobclickAgent.onEvent(mContext, "convenience_services")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "pzpf" -> {
                            MobclickAgent.onEvent(mContext, "quality_score")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "crm_bsbx" -> {
                            MobclickAgent.onEvent(mContext, "crm_bsbx")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "crm_ts" -> {
                            MobclickAgent.onEvent(mContext, "crm_ts")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "crm_zx" -> {
                            MobclickAgent.onEvent(mContext, "crm_zx")
                            url?.let {
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", url)
                            }
                        }
                        "ltjf"->{
                            MobclickAgent.onEvent(mContext, "ltjf")
                            url?.let {
                                navigateToWebActivityWithListener(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url), "2", "我的账单", "2")
                            }
                        }
                        "ic_service_phone"->{
                            // This entry never dials; it only shows the configured tip string.
                            toast(mContext.resources.getString(R.string.customer_phone_no_config_tips))
                            return@setOnItemClickListener
                        }
                        else -> {
                            // unknown app code: open its configured link, if any
                            if(url!="" && url!="null"){
                                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(url))
                            }else{
                                toast("后台暂未配置跳转链接")
                            }
                        }
                    }
                }
            }


        }
    }

    override fun loadData() {

        // The result is kept only when respCode is 0. Errors are swallowed, so billList keeps its
        // previous value. bindToLifecycle ties the subscription to this activity's lifecycle. The
        // call has no ordering against the app-list request below, so the grid can appear before
        // billList is set.
        viewModel.getdoQueryH5Url().compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0){
                        billList = it.body.billList
                    }
                },{

                })

        // The project id defaults to empty when none is stored. It is sent with the fixed client
        // tag "appV6.1".
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        viewModel.doQueryAllAppListByUser("appV6.1", projectId).compose(bindToLifecycle())
                .subscribe({
                    val head = it.head
                    if (head.respCode == 0 && it.body != null) {
                        // This activity never fills observableUserAppLists itself; the list's
                        // contents come from the view model. A nonzero respCode, a null body or an
                        // error leaves the grid as it was.
                        mAdapter.setNewData(viewModel.observableUserAppLists)
                    }
                }, {
                })
    }

}

package com.sollenia.dsclient.view.mine

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.navigateToWebActivityShowTitle
import com.sollenia.dsclient.helper.navigateToWebActivityWithListener
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.CommunityActivitiesActivity
import com.sollenia.dsclient.view.home.OpenDoorKeyListActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.set.AboutActivity
import com.sollenia.dsclient.view.set.SetActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.tbruyelle.rxpermissions2.RxPermissions

@FragmentScope
class NewMineFragment: BaseFragment<NewMineFragmentBinding>(), ListPresenter {


    companion object {
        fun newInstance() = NewMineFragment()
    }

    // 按应用编码分发"我的"页面中各入口的跳转
    private fun goToWgt(item: AppListItemViewModel) {
        // Set before any branch, so the code is recorded even when a branch returns early or does
        // nothing.
        MemCache.appcode = item.appCode
        // Branches are tested in order and the first match wins; the codes here are compared
        // untrimmed, so a code with stray spaces falls through to the else branch.
        when {
            //我的发票
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_USER_INVOICE -> {
                // An empty url only shows a toast; no page opens.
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
                // Users whose stored current_type is VISIT get the visit dialog instead of the
                // invitation page.
                if (PrefsUtils.getInstance().getString("current_type") == "VISIT") {
                    showVisitDialog(false)
                    return
                }
                // In a test project this entry opens the "fkyq" uniapp path and never reaches the
                // web pages below.
                if (MemCache.isTestProject) {
                    UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("fkyq")
                    showPermissionDialog("fkyq")
                    return
                }
                // With no configured url, this falls back to WEB_HOST plus
                // owner/invitationList.html instead of showing a toast.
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
            // Passes the app code itself as the dialog key, unlike the other uniapp branches,
            // which pass a fixed literal.
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_FKYQ_NEW -> {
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
                navigateToWebActivity(
                    mContext, BrowerActivity::class.java,
                    "",
                    Utils.getH5QueryParam(item.url)
                )

                // The feedback click is recorded after the navigation call.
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
                // The pre-step and the permission dialog must receive the same key.
                UniappSmartDoorUtils.getInstance(mContext).startOpenUniappPre("tcjf")
                showPermissionDialog("tcjf")
            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_ZHMJ -> {
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    return
                }
                // Only a non-empty url containing medals.html opens the web page; any other url,
                // including an empty one, opens the "zhmj" uniapp path.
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
            // The VISIT check runs before the empty-url check, so visitors see the visit dialog
            // even when no url is configured.
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_H5_TUI_HUO_ORDER -> {
                if (PrefsUtils.getInstance().getString("current_type").equals("VISIT")) {
                    showVisitDialog(false)
                    return
                }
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
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_WYZD -> {
                //我的物业账单
                BuriedPointUtils.noPropsBuriedPoint(
                    BuriedPointUtils.MINE_BILL_CK,
                    BuriedPointUtils.I_TYPE_CLICK, true
                )
                // This entry goes through the storage permission flow below rather than
                // showPermissionDialog.
                getMinePermissionDialogShow("wyzd")
            }
            item.appCode == AppIconsUtils.getInstance().apP_CODE_ME_MY_ACTIVITIES -> {
                //我的社区活动
                startActivity(
                    Intent(
                        activity,
                        CommunityActivitiesActivity::class.java
                    ).apply {
                        putExtra(CommunityActivitiesActivity.IS_MY_ACTIVITIES, true)
                    })


            }
            else -> {
                // Only the else branch trims the code, so " X " matches X here but never matched
                // the branches above.
                val trimmedCode = com.sollenia.dsclient.view.util.TextUtils.toTrim(item.appCode)
                if (AppIconsUtils.getInstance().apP_CODE_ME_GD_BSBX == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_BSBX_USER == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_ONLINE_TS == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_ZXTS == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_GD_WDTS_USER == trimmedCode ||
                    AppIconsUtils.getInstance().apP_CODE_ME_NOT_VEHICLE == trimmedCode
                ) {

                    // The visit dialog is tried only when mainTipHasUserInfo is non-null and true;
                    // a true result from showVisitDialog stops the click before any navigation.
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
                if (trimmedCode == AppIconsUtils.getInstance().apP_CODE_ME_SERVICE_ORDER) {//服务订单
                    BuriedPointUtils.noPropsBuriedPoint(
                        BuriedPointUtils.mine_service_ck,
                        BuriedPointUtils.I_TYPE_CLICK, true
                    )
                }
                // This click is recorded before the visit dialog check, so it is counted even when
                // the dialog then stops navigation.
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
                // The network check runs before the visit dialog, and the click is recorded only
                // after both pass, so blocked clicks are never counted.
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
                // The feedback entry is recognised by this url fragment and recorded before
                // navigation.
                if (item.url.contains("workOrderUser/redirectPage?toPage=feedbackType")) {
                    BuriedPointUtils.screenShotPropsBuriedPoint(
                        BuriedPointUtils.feedback_entry_ck, BuriedPointUtils.I_TYPE_CLICK, "8",
                    );
                }
                // Medal pages open with the title flag false; every other url in this branch uses
                // the plain web navigation.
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

    /**
     * Must be assigned before a WYZD click or a permission result arrives, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mineRequestPermissionInterface: BaseFragment.requestPermissionForFirstStartInterface

    /**
     * Both storage permissions must already be held to skip the explanation dialog; if either is
     * missing, the dialog is shown and nothing else runs.
     */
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
        // The success callback is queued through HandlerUtils with zero delay rather than called
        // inline.
        HandlerUtils.getInstance().post(
            {
                // Passes false here, whereas the path through mineRequestPermission passes true
                // after a granted request.
                mineRequestPermissionInterface.requestPermissionForFirstStartSuccess(
                    false, type
                )
            }, 0
        )
    }

    private fun showMinePermissionDialogShow(type: String) {
        // The dialog is kept in permissionDialog so the callbacks can dismiss it; each call
        // replaces the previous reference.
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
                    // Dismisses first, then starts the system request for the same type that
                    // opened the dialog.
                    mineRequestPermission(type)
                }
            })
        permissionDialog?.show()
    }

    fun mineRequestPermission(type: String) {
        // requireActivity() throws when the fragment is detached, so this returns quietly instead.
        if (activity == null) {
            return
        }
        // request() emits one combined result, true only if both permissions are granted.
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
                    // On denial, the toast, the fail callback and the jump to app settings run in
                    // that order.
                    toast("请开启app权限")
                    mineRequestPermissionInterface.requestPermissionForFirstStartFail(true, type)
                    Utils.startAppSettings()
                }
            }
    }
}

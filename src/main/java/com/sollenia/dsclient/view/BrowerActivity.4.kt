package com.sollenia.dsclient.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sollenia.dsclient.databinding.BrowerActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesAddActivity
import com.sollenia.dsclient.view.home.CommunityActivitiesDetailesActivity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

@SuppressLint("AddJavascriptInterface")
class BrowerActivity :
    BaseActivity<BrowerActivityBinding>() {
    private var isFromShop = false
    private var isFromPaySuccess = false
    private var isActivitiesShare = false
    private var isFromDynamics = false
    private var isFromMessageCenter=false
    private var isFromFinanceDetailShare=false
    var activitiesBean: ActivitiesDetailesUniteBean ? = null
    override var type: Int = 0
        get() {
            return if (isFromPaySuccess) Constants.Keys.PAY_SUCCESS else Constants.Keys.DEFAULT
        }


    private  var mask: View ? = null
    private var isShareMiMiApp: Boolean = false
    private var isActivitiesRegistered: Boolean = false
    private lateinit var webHandle: WebHandle

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        mask = viewBinding?.includeToolbar?.viewMask
        isShareMiMiApp =
            !(intent.getStringExtra(MODE_NOT_SHOW_FOR_APP)).isNullOrEmpty() && intent.getStringExtra(MODE_NOT_SHOW_FOR_APP) == "1"

        intent.getStringExtra(EXTRA_URL)?.let {

            if (it.isEmpty()) {
                viewBinding!!.emptyView.root.visibility = View.VISIBLE
                viewBinding!!.emptyViewTitle.text = getString(R.string.string_text_error_addr)
            } else {
                viewBinding!!.emptyView.root.visibility = View.GONE
            }

        }

        isFromDynamics=intent.getBooleanExtra(FROM_DYNAMICS,false)
        isFromMessageCenter=intent.getBooleanExtra(FROM_MESSAGE_CENTER,false)
        isActivitiesShare = intent.getBooleanExtra(COMMUNITY_ACTIVITIES_TYPE, false)
        isActivitiesRegistered = intent.getStringExtra(COMMUNITY_ACTIVITIES_ID)?.isNotEmpty() ?: false
        isFromPaySuccess = intent.getBooleanExtra(FROM_PAY_SUCCESS, false)
        isFromFinanceDetailShare=intent.getBooleanExtra(FROM_FINANCE_DETAIL_SHARE,false)

        //处理全面屏适配
        AppUtils.resetViewsProportion(
            isFullScreen,
            false,
            this,
            mContextView,
            viewBinding!!.gridLayout,
            viewBinding!!.topView,
            viewBinding!!.statusBackgroundColor
        )

        if (intent.getBooleanExtra("BROWER_ACTIVITIES_SHOP_FOR_DETAILE", false)) {
            isFromShop = true
        }
        viewBinding?.includeToolbar?.let {
            it.ivMore.gone()
        }
        webHandle = object : WebHandle(this) {}
        setUpWebView(webHandle)
        intent.getStringExtra(EXTRA_URL).let {
            webHandle.loadWithOutModifyUrlAuthority(it)
        }


        viewBinding?.let {
            it.includeToolbar.ivMore.gone()

        }
    }

    override fun onBackPressed() {
        doBackWeb()
    }

    @SuppressLint("JavascriptInterface")
    private fun setUpWebView(webHandle: WebHandle) {
        //绑定webview
        webHandle.bindWebView(viewBinding!!.mWebBrowser)
        webHandle.setProgressBar(viewBinding!!.mProgressBar)
        webHandle.addJavascriptInterface(JSUser())
        //处理登录问题

        webHandle.loginCallBack = object : LoginCallBack {
            override fun gotoLogin() {
                if (MemCache.isLogin.not()) {
                    navigateTo<LoginformationActivity> {
                        viewBinding!!.mWebBrowser.reload()
                    }
                }
            }
        }

        //处理用户权限问题
        webHandle.userCallBack = object : UserCallBack {
            override fun openCamera() {}

            override fun openPhotos(files: List<File>?) {}
        }

        webHandle.webCallBack = object : WebCallBack {
            override fun getShare(title: String?, url: String?, content: String?,goodsAmount:String?) {
                if (title.isNullOrEmpty() || content.isNullOrEmpty() || url.isNullOrEmpty()){
                    toast("分享失败，暂时无法获取分享信息")
                    return
                }else{
                    RoadStakeUtils.executeAccumulateStake(mContext, "Layer_PartnerActivity_ShareButton")
                    SHARE_TITLE=title
                    SHARE_CONTENT=content
                    SHARE_URL=url
                    SHARE_GOODSAMOUNT = goodsAmount ?: ""
                    share(title, url, content,goodsAmount)
                }
            }

            override fun goScanCheck(employeeId: String?, token: String?) {}

            override fun closePage() {
            }

            override fun onTitleChange(title: String?) {
                if (!title.isNullOrEmpty()) {
                    viewBinding!!.includeToolbar.tvBarTitle.text = title
                }
            }
        }
    }

    override fun initEvents() {

    }

    override fun onDestroy() {
        super.onDestroy()
        SAVE_TEXT = ""
        SAVE_IMGURL = ""
        SHARE_TITLE = ""
        SHARE_CONTENT = ""
        SHARE_URL = ""

        if (RxBus.getDefault().hasObserver()){
            RxBus.getDefault().unregister(this)
        }
    }

    fun goOnLineActivities(activitiesBean: ActivitiesDetailesUniteBean){
        if (activitiesBean.onlineJumpType == 0)return
        if (activitiesBean.onlineJumpType == 1){
            //跳h5页面
            if (TextUtils.isEmpty2(activitiesBean.onlineH5Address)){
                toast("未配置跳转方式")
                return
            }
            val bundle=Bundle()
            bundle.putString(EXTRA_URL, Utils.getH5QueryParam(activitiesBean.onlineH5Address))
            bundle.putBoolean(COMMUNITY_ACTIVITIES_TYPE, false)
            bundle.putString(COMMUNITY_ACTIVITIES_ID,activitiesBean.id)
            bundle.putString(BROWER_SHARE_WEB_TITLE,"活动分享")
            bundle.putString(BROWER_SHARE_WEB_CONTENT,activitiesBean.title)
            mContext.navigateToWebActivity(BrowerActivity::class.java,bundle)
        } else if (activitiesBean.onlineJumpType == 2){
            //跳蜜蜜app
            this.activitiesBean=activitiesBean
            if (checkPermissionIsOpen(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).not()){
                showPermissionDialog(activitiesBean)
            }else{
                if (checkPermissionIsOpen(android.Manifest.permission.READ_EXTERNAL_STORAGE).not()){
                    showPermissionDialog(activitiesBean)
                }else {
                    goToUni(activitiesBean)
                }
            }

        }else if (activitiesBean.onlineJumpType == 3){
            //跳转小程序
            if (TextUtils.isEmpty2(activitiesBean.onlineMiniAddress) || TextUtils.isEmpty2(activitiesBean.onlineMiniAppid) || TextUtils.isEmpty2(activitiesBean.onlineMiniOrgid)){
                toast("未配置跳转方式")
                return
            }else{
                wgtToPayByMiniPro(
                    activitiesBean.onlineMiniAddress,
                    activitiesBean.onlineMiniOrgid,
                    if (Constants.IS_DEBUG) 2 else 0
                )
            }
        }
    }

    fun showdisss() {
        DialogUtils.createAlertTwoDialog(
            this,
            "申请存储权限和拍照权限用于保存最新头像",
            "取消",
            "确认",
            object : DialogUtils.DialogInterface {
                override fun ok() {
                    activitiesBean?.let {
                        checkPermissions(it)
                    }

                }

                override fun cancle() {
                }
            }).show()
    }


    var permissionDialog: androidx.appcompat.app.AlertDialog?=null
    private fun showPermissionDialog(activitiesBean: ActivitiesDetailesUniteBean) {
        permissionDialog = DialogUtils.createAlertDialog(
            this,
            "此功能需要授权手机存储读写权限",
            "取消",
            "确认", object : DialogUtils.DialogInterface {
                override fun ok() {
                    permissionDialog?.dismiss()
                    requestPermission(activitiesBean)
                }

                override fun cancle() {
                    permissionDialog?.dismiss()
                }

            })
        permissionDialog?.show()
    }
    fun requestPermission(activitiesBean: ActivitiesDetailesUniteBean){
        val rxPermission= RxPermissions(this)
        rxPermission
            .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted){
                    goToUni(activitiesBean)
                }else{
                    toast("请开启app权限")
                    Utils.startAppSettings()
                }
            }
    }


    private fun goToUni(activitiesBean: ActivitiesDetailesUniteBean){
        if (TextUtils.isEmpty2(activitiesBean.onlineAppnum)){
            toast("未配置跳转方式")
            return
        }
        if ((activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_ZHMJ() && checkHasAppListPermission(activitiesBean.onlineAppnum)) || ( activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_ME_ZHMJ()&& checkHasAppListPermission(activitiesBean.onlineAppnum))){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_ZHMJ")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_FKYQ")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_WYJF() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_WYJF")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_TCJF() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_TCJF")
        }else if (activitiesBean.onlineAppnum == AppIconsUtils.getInstance().getAPP_CODE_MAIN_FKYQ_NEW() && checkHasAppListPermission(activitiesBean.onlineAppnum)){
            RxBus.getDefault().post("ACTIVITIES_FROM_BROWERACTIVITY_GO_APP_FOR_APP_CODE_FKYQ_NEW")
        }else {
            toast("当前项目暂未开通此功能")
        }
    }

    fun checkHasAppListPermission(appCode:String): Boolean {
        var flag=false
        val appList: List<AppListItemViewModel>? = MemCache.getAppList()

        if (!appList.isNullOrEmpty()) {
            for (item in appList) {
                if (item.appCode == appCode) {
                    flag = true
                }
            }
        }

        return flag
    }

    fun getActivityQuotaStatus(activitiesBean: ActivitiesDetailesUniteBean){
        val body: HashMap<String, Any?> = HashMap()
        body["activityId"] = activitiesBean.id
        OtherHttpServiceEncapsulation.getActivityQuotaStatusEncapsulation(body, object : OnDataResultListener2<Int> {
            override fun onSuccess(response: Int, code: Int) {
                dismissProgressDialog()
                if (activitiesBean.registrationLimitType == 0){
                    //不限制名额
                    //查询当前用户有没有身份
                    queryAuthentication(activitiesBean)
                }else if (activitiesBean.registrationLimitType == 2){
                    //限制名额
                    when(response){
                        1->{
                            toast("名额已满，感谢您的支持")
                        }
                        2->{
                            queryAuthentication(activitiesBean)
                        }
                        else->{
                            toast("名额已满，感谢您的支持")
                        }
                    }

                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast("$error")
            }

        })
    }

    fun queryAuthenticationGoTo(activitiesBean: ActivitiesDetailesUniteBean){
        val bodyMap: HashMap<String, Any?> = HashMap()
        bodyMap["userId"]="${MemCache.getUserInfo()?.body?.userId}"
        viewModelFour.userInformationBindFlag(bodyMap)
            .compose(this.bindToLifecycle())
            .subscribe({
                if (it.head.respCode ==0){

                    MemCache.mainTipHasUserInfo=!it.body.hasPerfectUserInfo
                    MemCache.mainTipHasHouse=!it.body.hasBindHouse
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }else{
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
                showNextDialogGoTow(activitiesBean)
            },{
                if (it != null){
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
            }).isDisposed

    }

    fun showNextDialogGoTow(activitiesBean: ActivitiesDetailesUniteBean){
        if (showMyVisitDialog()){
            return
        }
        val intent=Intent(this, CommunityActivitiesDetailesActivity::class.java)
        intent.putExtra(CommunityActivitiesDetailesActivity.ACTIVITIES_DETAILES_BEAN,activitiesBean)
        startActivity(intent)
    }

    fun queryAuthentication(activitiesBean: ActivitiesDetailesUniteBean){
        val bodyMap: HashMap<String, Any?> = HashMap()
        bodyMap["userId"]="${MemCache.getUserInfo()?.body?.userId}"
        viewModelFour.userInformationBindFlag(bodyMap)
            .compose(this.bindToLifecycle())
            .subscribe({
                if (it.head.respCode ==0){

                    MemCache.mainTipHasUserInfo=!it.body.hasPerfectUserInfo
                    MemCache.mainTipHasHouse=!it.body.hasBindHouse
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }else{
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
                showNextDialog(activitiesBean)
            },{
                if (it != null){
                    MemCache.mainTipHasUserInfo=null
                    MemCache.mainTipHasHouse=null
                    RxBus.getDefault().post("TIP_SHOW_USER_INFO_OR_HOUSE_INFO")
                }
            }).isDisposed

    }

    fun showNextDialog(activitiesBean: ActivitiesDetailesUniteBean){
        if (showMyVisitDialog()){
            return
        }
        goAddRegisterrionActivities(activitiesBean)
    }

    fun goAddRegisterrionActivities(activitiesBean: ActivitiesDetailesUniteBean){
        val body: HashMap<String, Any?> = HashMap()
        body["activityId"]= "${activitiesBean.id}"
        OtherHttpServiceEncapsulation.getRegistrationFormStructByIdEncapsulationV2(body, object : OnDataResultListener2<MutableList<ActivitiesDetailesTableInfoBean>?> {
            override fun onSuccess(response: MutableList<ActivitiesDetailesTableInfoBean>?, code: Int) {
                dismissProgressDialog()
                if (response!=null && response.size > 0){
                    val intent= Intent(this@BrowerActivity, CommunityActivitiesAddActivity::class.java)
                    intent.putExtra("KEY_ACTIVITIES_REGISTERTION",activitiesBean)
                    startActivity(intent)
                }else{
                    submitTableData(activitiesBean)
                }
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast("$error")
            }

        })
    }
    companion object {
        var SAVE_TEXT=""
        var SAVE_IMGURL=""
        var SHARE_TITLE=""
        var SHARE_CONTENT=""
        var SHARE_URL=""
        var SHARE_GOODSAMOUNT=""

        const val FROM_DYNAMICS = "FROM_DYNAMICS"
        const val FROM_PAY_SUCCESS = "FROM_PAY_SUCCESS"
        const val EXTRA_URL = "extra_url"
        const val MODE_NOT_SHOW_FOR_APP = "MODE_NOT_SHOW_FOR_APP"
        const val BROWER_SHARE_WEB_TITLE = "BROWER_SHARE_WEB_TITLE"
        const val BROWER_SHARE_WEB_CONTENT = "BROWER_SHARE_WEB_CONTENT"
        const val COMMUNITY_ACTIVITIES_TYPE = "COMMUNITY_ACTIVITIES_TYPE"
        const val COMMUNITY_ACTIVITIES_ID = "COMMUNITY_ACTIVITIES_ID"
        const val FROM_MESSAGE_CENTER = "FROM_MESSAGE_CENTER"
        //来源-圈外金服-理财标的详情-分享
        const val FROM_FINANCE_DETAIL_SHARE = "FROM_FINANCE_DETAIL_SHARE"
    }
}

/*
 * Holds process-wide session and UI state in one singleton object, so every screen reads and
 * writes the same fields directly, with no loading or saving step. Values last only as long as the
 * process. clearAllMemCache returns most fields to their starting values. netWorkCheckName,
 * currentPageName, splashLoginDialogAgreement and showRenewType are not touched by it and keep
 * their last values across a clear.
 */
package com.sollenia.dsclient.helper.utils

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.RequestBean.Head
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.SplashUniteBean
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.data.WorkTicketNewBean
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

/**
 * 内存缓存
 */

object MemCache {


    //新主页的数据
    var mainHotListData = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    //用户信息
    var userInfo: UserInfo? = null
    //钱包首页账单分页数据
    var billList: String? = null

    var isTestProject = false // 是否为测试工程

    var userPayHead: Head? = null //用户支付通用头

    var userTokenInfo: ResponeUnionUserTokenBean? = null //用户统一认证登录token和相关用户信息

    var userUniteTokenInfo: UniteUserAccessTokenBean? = null //用户统一认证提交无感登录之后返回的相关信息

    /**
     * 服务大厅相关
     */
    var appList: List<AppListItemViewModel>? = null

    var newPaoPaoTempOrderNumber: String? = null

    //  用来判定是否返回出去去首页界面刷新用户信息
    var isBackMainActivity = false

    var zhujujuUserHouse: List<SelectUserBindHouseInfoBean.Body>? = null //选择用户绑定房屋列表数据

    /**
     * Three states: null means nothing has been recorded yet, and true or false holds the recorded
     * answer. clearAllMemCache returns both this field and mainTipHasHouse to null.
     */
    var mainTipHasUserInfo: Boolean? = null // 首页提示创建用户弹框的时候记录是否创建标记

    var mainTipHasHouse: Boolean? = null // 首页提示创建房间弹框的时候记录是否创建标记

    /**
     * 用户默认的房间
     */
    var currentDefaultHouse: MineHouseList.Body.Data? = null

    /**
     * Mutable list shared by reference. clearAllMemCache drops the reference instead of emptying
     * the list, so any code still holding the old list keeps its contents.
     */
    var newMineFragmentMyHouseData: MutableList<MineHouseNewListUniteBean.Data>? = null

    var userHasHouse = false

    var appcode: String? = null

    var splashJumpBean: SplashUniteBean? = null //启动页面广告参数数据

    var mainAdvanceUniteBean: MainAdvanceUniteBean? = null // 首页提前获取的其他数据

    var userHasDefaultHouse = false // 用户是否有默认房间

    var keeperManagerMonthBean: CommonBeanDTO.KeeperManagerMonthUrlParamsBean? = null // 数字管家使用的房间数据

    var identifyAndBindHouse_1 = 0 // 统计流程的页面名入口名（页面名：RegisterLoginActivity 入口名:"当前用户手机号未注册，手机号+6位验证码方式登录"）
    var identifyAndBindHouse_2 = 0 // 统计流程的页面名入口名（页面名：RegisterLoginActivity 入口名:"受邀注册获取验证码"）
    var identifyAndBindHouse_3 = 0 // 统计流程的页面名入口名（页面名：IdentifyInformationActivity 入口名:"主动注册"）
    var identifyAndBindHouse_4 = 0 // 统计流程的页面名入口名（页面名：BindingHouseActivity 入口名:"修改房屋"）
    var identifyAndBindHouseEventActivity = 0 // 统计流程的页面名入口名

    /**
     * Starts as MAIN_WORK_TICKT_POP, but clearAllMemCache sets it to an empty string. After a
     * clear it matches neither value named in the comment until something assigns it again.
     */
    var allAppShowPopType: String = "MAIN_WORK_TICKT_POP" // 判定去主页之前的信息获取到之后如果是弹框走自己的逻辑MAIN_WORK_TICKT_POP，如果是满意度调查走满意度调查逻辑

    var workTicketUniteNewBean: WorkTicketNewBean? = null // 新工单数据

    var netWorkCheckCount: Int = 0 // 网络请求超时统计高频词

    /**
     * The initial instance is built with 5000, null and an empty string. clearAllMemCache builds a
     * new instance with the same arguments instead of changing this one, so references taken
     * earlier keep their old data.
     */
    var netWorkUseBeanData: CommonBeanDTO.NotNetWorkUseAppDataBean =
        CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, "") //请求超时的数据录入

    var netWorkCheckName: String = "" //记录请求超时接口名称

    var netWorkClickMainctivityTableCount = 0 //记录点击跳转到首页TAB页面的统计

    var currentPageName: String = "" // 记录当前页面名

    /**
     * 记录是否是游客访问的controlResolveLand
     * 游客模式:1
     * 普通模式:0
     */
    var visitorType: String = "0"

    var isFromUmengPushMessage = false // 是否是从友盟推送消息中点击进入应用

    var splashLoginDialogAgreement = false //SplashActivity中是否有同意隐私协议的登录弹框等用户退在前台的时候主动使用用

    // 启动页中的弹框相关
    // showPopType=1显示优惠券弹框,2显示广告弹框,3显示满意度调查弹框,4显示问卷调查
    var showPopType = 0
    var showAdPopType = 0
    var showRenewType = 0 // 启动页广告弹框是否可更换

    /**
     * Resets the state one field at a time. A field added to the object is not reset unless it is
     * also listed here.
     */
    fun clearAllMemCache() {
        userInfo = null
        billList = null
        isTestProject = false
        // Emptied in place instead of being replaced. UI bound to this same ObservableArrayList is
        // notified of the removal and stays attached to the list.
        mainHotListData.clear()
        userPayHead = null
        userTokenInfo = null
        userUniteTokenInfo = null
        newPaoPaoTempOrderNumber = null
        zhujujuUserHouse = null
        mainTipHasUserInfo = null
        mainTipHasHouse = null
        currentDefaultHouse = null
        userHasHouse = false
        newMineFragmentMyHouseData = null
        appList = null
        splashJumpBean = null
        mainAdvanceUniteBean = null
        userHasDefaultHouse = false
        keeperManagerMonthBean = null
        isBackMainActivity = false
        identifyAndBindHouse_1 = 0
        identifyAndBindHouse_2 = 0
        identifyAndBindHouse_3 = 0
        identifyAndBindHouse_4 = 0
        identifyAndBindHouseEventActivity = 0
        allAppShowPopType = ""

        workTicketUniteNewBean = null
        netWorkCheckCount = 0

        // Assigned a new object rather than null because the field is non-nullable. The arguments
        // match the initializer, so the result equals the state at process start.
        netWorkUseBeanData = CommonBeanDTO.NotNetWorkUseAppDataBean(5000, null, "")

        netWorkClickMainctivityTableCount = 0

        /**
         * 记录是否是游客访问的controlResolveLand
         * 游客模式:1
         * 普通模式:0
         */
        visitorType = "0"

        isFromUmengPushMessage = false // 是否是从友盟推送消息中点击进入应用

        appcode = null

        // 启动页中的弹框相关
        showPopType = 0
        showAdPopType = 0
    }

}

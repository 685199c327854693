/*
 * Builds analytics events from page or event identifiers and sends them with
 * OtherHttpService.loadBuriedPoint. Each public helper fills a BuriedPointBean with faceid, ltype
 * and usually a system tag. It then picks a props bean subclass, sets sourceType plus a few
 * optional keys, and passes both to buriedPoint. buriedPoint needs a stored user id: without one
 * it asks the server for the user and retries after a successful reply. Otherwise it adds device,
 * version, location, network, time and user-type data in a BuriedPointPtLogBean and posts the
 * event.
 */
package com.sollenia.dsclient.helper.utils

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.view.util.TextUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 自动埋点收集相关调用存这
 *
 */
object BuriedPointUtils {

    /**
     * Within this object it appears only as the log tag of the two LogUtils calls in
     * bannerBuriedPoint.
     */
    val TAG: String = "BuriedPointUtils"
    /**
     * buriedPoint writes this into BuriedPointBean.appkey for every event it sends, while
     * CONFIG_APPKEY below goes into each props bean's sourceType.
     */
    val CONFIG_APPKEY_APP = "msh-app"
    /**
     * The concatenation gives "msh-app_android", which every helper stores in sourceType before
     * calling buriedPoint.
     */
    val CONFIG_APPKEY = CONFIG_APPKEY_APP+"_android"
    /**
     * bannerBuriedPoint matches each banner's itType against this value and I_TYPE_VIEW, and also
     * uses both as ltype of the combined events it builds.
     */
    val  I_TYPE_CLICK = "click"
    val  I_TYPE_VIEW = "view"

    //================  首页 ================
    /**
     * 公告列表
     *    公告列表页浏览	    (announcement_view)
     *    公告详情页浏览	    (announcement_detail_view)
     */
    val FACE_ID_NOTICE   = "announcement_view"
    val FACE_ID_NOTICE_DETAILES   = "announcement_detail_view"
    /**
     * 活动
     *      1.首页-活动	model-活动
     *      activity_view --
     *      2.活动详情
     *     activity_detail_view
     */
    val FACE_ID_ACTIVITY   = "activity_view"
    val FACE_ID_ACTIVITY_DETAILES   = "activity_detail_view"
    val ACTIVITY_INDEX_SW = "activity_index_sw"


    /**
     * 商城
     *     首页-商城	model-商城
     *      mall_view --
     *     商城详情
     *         mall_detail_view
     */
    val FACE_ID_MALL   = "mall_view"
    val FACE_ID_MALL_DETAILES   = "mall_detail_view"

    /**
     * app应用
     *      1.首页-app应用  model-应用图标：
     *      2.appmodule_view
     *      appmodule_detail_view
     */
    val FACE_ID_APP_ICON   = "appmodule_view"
    val FACE_ID_APP_ICON_DETAILES   = "appmodule_detail_view"
    /**
     * 启动页
     *    1.launch_page
     *
     *    轮播图
     *    2.rotation_chart
     *
     *    弹窗公告
     *    3.popup_page
     *
     *    点击
     *    home_index_carousel_ck
     *    展示
     *    home_index_carousel_sw
     */
    val LAUNCH_PAGE_FACE_ID   = "launch_page"
    val ROTATION_CHART_FACE_ID   = "rotation_chart"
    val POPUP_PAGE_FACE_ID   = "popup_page"
    val home_index_carousel_sw = "home_index_carousel_sw"
    val home_index_carousel_ck = "home_index_carousel_ck"

    //================  服务tab ================
    // 服务
    val SERVICE_MAIN = "service_map"
    //首页 -- 全部 图  关于标题参数
    var  SERVICE_CAROUSEL    = "service_carousel"
    /**
     * These service identifiers are declared var, so an assignment anywhere changes the faceid
     * that every later event using them reports.
     */
    var  SERVICE_CAROUSEL_SW  = "service_carousel_sw"
    var  SERVICE_CAROUSEL_CK = "service_carousel_ck"

    /**
     * 联网评分点击1
     *     service_rating
     */
    var  SERVICE_RATING    = "service_rating"

    /**
     * 添加企业微信1
     *      service_wechat
     *
     * 扫码下载 排版优化
     *       service_wechat-download
     */
    var  SERVICE_WECHAT    = "service_wechat"
    var  SERVICE_WECHAT_DOWNLOAD    = "service_wechat-download"

    /**
     * 电话点击1
     *      service_phone
     */
    var  SERVICE_PHONE    = "service_phone"

    /**
    //服务页公共电话，水电气基础埋点
        点击
        service_phone-1
        展示
        service_phone-2
     */
    var  SERVICE_PHONE_1    = "service_phone-1"
    var  SERVICE_PHONE_2    = "service_phone-2"
    var  SERVICE_PHONE_3    = "service_phone-3"
    //地图
    var SERVICE_MAP = "service_map"
    var  SERVICE_MAP_BUS    = "service_map-bus"
    var  SERVICE_MAP_SCHOOL    = "service_map-school"
    var  SERVICE_MAP_HOSPITAL    = "service_map-hospital"
    var  SERVICE_MAP_PARK    = "service_map-park"
    var  SERVICE_MAP_MALL    = "service_map-mall"
    //核算点 ->核酸
    var  SERVICE_MAP_BANK    = "service_map-nucleic"
    //导航埋点
    //map_navigation
    var  MAP_NAVIGATION    = "map_navigation"
    var  MAP_DETAILES_MAP    = "map"
    var  MAP_DETAILES_BUS    = "map_bus"
    var  MAP_DETAILES_SCHOOL    = "map_school"
    var  MAP_DETAILES_HOSPITAL    = "map_hospital"
    var  MAP_DETAILES_PARK    = "map_park"
    var  MAP_DETAILES_MALL    = "map_mall"
    //核算点 ->核酸
    var  MAP_DETAILES_BANK    = "map_nucleic"

    //================  登录页面 ================
    //登录页面浏览
    val LOGIN = "login_page_sw"
    // 方式一登录
    val LOGIN_DEFAULT_BTN = "login_default_btn_ck"
    //方式二登录
    val LOGIN_PHONE_BTN = "login_phone_btn_ck"

    //点击其他方式登录按钮
    val LOGIN_OTHER_BTN = "login_other_ck"

    //================  手机号登录页面
    /**
     * 手机号页面浏览
     *    登录两方式页面浏览	（login_phone_page_sw）
     * 手机号登录页面登录点击
     *    登录两方式页面登录点击	（login_phone_page_btn_ck）
     */
    val login_phone_page_sw = "login_phone_page_sw"
    val login_phone_page_btn_ck = "login_phone_page_btn_ck"

    //================   身份认证模块 ================
    /**
     * 认证模块曝光
     *    身份认证表单浏览	（identity_form_sw）
     * 认证按钮点击
     *     identity_form_sub_ck
     */
    var IDENTIFY_FORM_SW = "identity_form_sw"
    var  IDENTIFY_FORM_SUB_CK = "identity_form_sub_ck"

    /**
     * 身份认证——成功
     *    identity_popup_sw
     * 我知道了
     *     identity_popup_yes_ck
     * 重新认证
     *      identity_popup_no_ck
     */
    var  IDENTIFY_POPUP_SW    = "identity_popup_sw"
    var  IDENTIFY_POPUP_YES_CK    = "identity_popup_yes_ck"
    var  IDENTIFY_POPUP_NO_CK    = "identity_popup_no_ck"

    //================   首页房产信息模块房产认证
    /**
     * 首页房产信息模块曝光
     *    house_id_form_sw
     */
    val  HOUSE_ID_FROM_SHOW = "house_id_form_sw"
    /**
     * 认证按钮点击
     *   house_id_form_btn_ck
     */
    val HOUSE_ID_FROM_BTN_CK = "house_id_form_btn_ck"

    /**
     * 首页首页家庭认证
     *   house_home_form_btn_ck
     */
    val  HOUSE_HOME_FROM_BTN_CK = "house_home_form_btn_ck"

    /**
     * 首页房产选择弹窗(无列表)
     *   //弹窗
     *    house_popup_sw
     * 来解冻房子
     *   house_popup_yes_ck
     * 看看其他房子
     *   house_popup_no_ck
     */
    val HOUSE_POPUP_SW = "house_popup_sw"
    val HOUSE_POPUP_YES_CK = "house_popup_yes_ck"
    val HOUSE_POPUP_NO_CK = "house_popup_no_ck"

    //================   房产信息列表模块房产认证
    /**
     * 房产列表曝光
     *    house_id_homelist_sw
     */
    val HOUSE_ID_HOMELIST_SW = "house_id_homelist_sw"
    /**
     * 认证按钮点击
     *    house_id_homelist_sub_ck
     */
    val HOUSE_ID_HOMELIST_SUB_CK = "house_id_homelist_sub_ck"
    /**
     * 其他房产认证
     *     house_id_homelist_other_ck
     */
    val HOUSE_ID_HOMELIST_OTHER_CK = "house_id_homelist_other_ck"

    //================   自有房产首次进入平台认证成功
    /**
     * 页面曝光
     *    house_home_form_sw
     */
    val HOUSE_HOME_FORM_SW = "house_home_form_sw"
    /**
     * 点击
     *    house_home_form_btn_ck
     */
    val HOUSE_HOME_FORM_BTN_CK = "house_home_form_btn_ck"

    //================   首页  ================
    /**
     * 首页浏览
     *      1.home_index_sw
     */
    val HOME_INDEX_SW = "home_index_sw"

    /**
     * 快捷服务缴费
     *     home_servepay_ck
     */
    val HOME_SERVEPAY_CK = "home_servepay_ck"

    /**
     * 空调插电费缴费
     *    home_parkpay_ck
     */
    val HOME_PARKPAY_CK = "home_parkpay_ck"

    /**
     * 房屋体检
     *    home_house_exam_ck
     */
    val HOME_HOUSE_EXAM_CK = "home_house_exam_ck"

    /**
     * 访客审核
     *    home_visit_manage_ck
     */
    val HOME_VISIT_MANAGE_CK = "home_visit_manage_ck"

    /**
     * 投诉建议
     *    home_complaint_ck
     */
    val HOME_COMPLAINT_CK = "home_complaint_ck"

    /**
     * 报修
     *    home_repair_ck
     */
    val HOME_REPAIR_CK = "home_repair_ck"

    /**
     * 账号
     *    home_doorlock_ck
     */
    val HOME_DOOR_LOCK = "home_doorlock_ck"

    /**
     * 手机开锁
     *    home_phonelock_ck
     */
    val HOME_PHONE_LOCK_CK = "home_phonelock_ck"

    /**
     * 访客
     *    home_visitor_ck
     */
    val HOME_VISITOR_CK = "home_visitor_ck"


    /**
     * 中介钥匙申请
     *    home_agency_ck
     */
    val HOME_AGENCY_CK = "home_agency_ck"

    /**
     * 宠物服务
     *    home_petserve_ck
     */
    val HOME_PETSERVE_CK = "home_petserve_ck"

    /**
     * 社区表彰
     *    home_praise_ck
     */
    val HOME_PRAISE_CK = "home_praise_ck"

    /**
     * 非机动车
     *    home_nonmotor_ck
     */
    val HOME_NON_MOTOR_CK = "home_nonmotor_ck"

    /**
     * 访客管理
     *    home_visitormanage_ck
     */
    val HOME_VISITOR_MANAGER_CK = "home_visitormanage_ck"

    /**
     * 邀请访客
     *    home_visitor_ck
     */
    val HOME_VISITOR_YAO_QING_CK = "home_visitor_ck"

    /**
     * 信息盒子
     *     home_infobox_ck
     */
    val HOME_INFO_BOX_CK = "home_infobox_ck"

    /**
     * 预约提示弹窗
     *     home_order_sw
     *     home_order_yes_ck
     *     home_order_no_ck
     */
    val home_order_sw = "home_order_sw"
    val home_order_yes_ck = "home_order_yes_ck"
    val home_order_no_ck = "home_order_no_ck"




    //================   首页右上角公告点击埋点 ================
    val bulletin_page_ck = "bulletin_page_ck"

    /**
     * 红色物业入口点击
     *     redproperty_inlet_ck
     */
    val REDPROPERTY_INLET_CK = "redproperty_inlet_ck"

    //================   首页信誉模块 quality_credit ================
    /**
     * 点击看看信誉
     *credit_index_entrance_ck
     */
    val CREDIT_INDEX_ENTRANCE_CK = "credit_index_entrance_ck"

    //================   我的模块 ================
    /**
     * 曝光
     *   mine_page_sw
     */
    val mine_page_sw = "mine_page_sw"

    /**
     * 更多服务  --
     *    mine_service_ck
     * 投诉建议
     *    mine_complaint_ck
     * 我要报修
     *    mine_repair_ck
     *
     *  物业账单埋点 打开物业费账单列表时进行埋点按钮点击埋点
     *  mine_bill_ck
     */
    val mine_service_ck = "mine_service_ck"
    val mine_complaint_ck = "mine_complaint_ck"
    val mine_repair_ck = "mine_repair_ck"
    val MINE_BILL_CK = "mine_bill_ck"

    /**
     * 解绑房产
     *     mine_detail_unbind_ck
     *     mine_detail_unbind_pop_sw
     *     mine_detail_unbind_pop_yes_ck
     *     mine_detail_unbind_pop_no_ck
     */
    val mine_detail_unbind_ck  = "mine_detail_unbind_ck"
    val mine_detail_unbind_pop_sw = "mine_detail_unbind_pop_sw"
    val mine_detail_unbind_pop_yes_ck = "mine_detail_unbind_pop_yes_ck"
    val mine_detail_unbind_pop_no_ck = "mine_detail_unbind_pop_no_ck"

    /**
     * 信誉中心房产模块进入信誉
     *   credit_mine_entrance_ck
     *
     * 赚信誉分
     *   credit_mine_earn_ck
     * 信誉分兑换
     *    credit_mine_exchange_ck
     */
    val CREDIT_MINE_ENTRANCE_CK = "credit_mine_entrance_ck"
    val CREDIT_MINE_EARN_CK = "credit_mine_earn_ck"
    val CREDIT_MINE_EXCHANGE_CK = "credit_mine_exchange_ck"
    /**
     * 回访询问弹窗
     *   score_popup_sw
     * 满意
     *   score_popup_yes_ck
     * 不满意
     *   score_popup_no_ck
     */
    val score_popup_sw = "score_popup_sw"
    val score_popup_yes_ck = "score_popup_yes_ck"
    val score_popup_no_ck  = "score_popup_no_ck"

    /**
     * 我要反馈  点击
     *  feedback_entry_sw
     *  feedback_entry_ck
     */
    val feedback_entry_sw = "feedback_entry_sw"
    val feedback_entry_ck = "feedback_entry_ck"

    /**
     * 重新绑定弹窗
     *   rebind_pop_sw
     *   rebind_pop_yes_ck
     */
    val rebind_pop_sw = "rebind_pop_sw"
    val rebind_pop_yes_ck = "rebind_pop_yes_ck"
    /**
     * 重新绑定页面-旧手机号验证码页面
     *    rebind_code_page_sw
     */
    val rebind_code_page_sw = "rebind_code_page_sw"

    /**
     * 新手机号重新绑定页面
     *      rebind_appeal_ck
     */
    val rebind_appeal_ck = "rebind_appeal_ck"

    /**
     * 新手机号重新绑定页面
     *    rebind_appeal_page_sw
     *    rebind_appeal_page_sub_ck
     */
    val rebind_appeal_page_sw = "rebind_appeal_page_sw"
    val rebind_appeal_page_sub_ck = "rebind_appeal_page_sub_ck"

    /**
     * 重新绑定等待人工审核页面
     *    rebind_appeal_pending_sw
     *    rebind_appeal_urge_ck
     */
    val rebind_appeal_pending_sw = "rebind_appeal_pending_sw"
    val rebind_appeal_urge_ck = "rebind_appeal_urge_ck"

    /**
     *   新手机号验证码页面
     *      rebind_success_page_sw
     */
    val rebind_success_page_sw = "rebind_success_page_sw"

    //=============    信用中心=================
    /**
     * 换实物入口
     *   promotion_page_ck
     * 去投诉评价入口
     *    contact_judge_ck
     * 入口
     *    contact_evaluated_ck
     */
    val PROMOTION_PAGE_CK = "promotion_page_ck"
    val CONTACT_JUDGE_CK = "contact_judge_ck"
    val CONTACT_EVALUATED_CK = "contact_evaluated_ck"

    //=============   联系客服 Life_Service =================
    /**
     * 联系客服入口
     *    contact_link_ck
     * 联系客服弹窗
     *    contact_link_pop_sw
     * 电话联系
     *   contact_link_phone_ck
     * 微信联系
     *    contact_link_wechat_ck
     */
    val CONTACT_LINK_CK = "contact_link_ck"
    val CONTACT_LINK_POP_SW = "contact_link_pop_sw"
    val CONTACT_LINK_PHONE_CK = "contact_link_phone_ck"
    val CONTACT_LINK_WECHAT_CK = "contact_link_wechat_ck"

    /**
     * 房屋管理 house_manage
     */
    val MINE_HOUSE_MANAGE_CK = "mine_house_manage_ck"
    /**
     * 同住人管理 cohabitant_manage
     */
    val MINE_COHABITANT_CK = "mine_cohabitant_ck"

    /**
     * 积分兑换 integral_exchange
     */
    val MINE_INTEGRAL_CK = "mine_integral_ck"
    /**
     * 意见反馈 feedback_and_suggestions
     */
    val MINE_FEEDBACK_CK = "mine_feedback_ck"

    /**
     *  关注页面进入社区meishihu-->社区
     *    community_entry_ck
     */
    val COMMUNITY_ENTRY_CK = "community_entry_ck"

    //自定义方法区域

    fun housekeepBuriedPoint(faceid: String, itype: String, k_channel:String) {
        // Tags the event system "new" and uses BuriedPointPropsHousekeepBean, whose only key
        // beyond the base sourceType and k_type is k_channel, so this payload carries fewer props
        // than the common bean.
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val housekeepBuriedPointPropsBean = BuriedPointPropsHousekeepBean()
        housekeepBuriedPointPropsBean.sourceType = CONFIG_APPKEY
        // When TextUtils.isEmpty2 reports the channel empty, k_channel keeps its "" default.
        if (TextUtils.isEmpty2(k_channel)) {

        } else {
            housekeepBuriedPointPropsBean.k_channel = k_channel
        }
        // buriedPoint may defer this send until the user id has been fetched, or drop it if that
        // fetch does not succeed.
        buriedPoint(buriedPointBean,housekeepBuriedPointPropsBean)
    }

    /**
     *     房产信息 → 认证按钮点击
     *     identity_form_sub_ck  → house_id_form_btn_ck
     *     首页房产信息模块曝光	（house_id_form_sw）
     *
     *         房产列表曝光（house_id_homelist_sw）
     *         认证按钮点击（house_id_homelist_sub_ck）
     *         其他房产认证（house_id_homelist_other_ck）
     */
    fun homeIdentifyAndHouseBuriedPoint(faceid: String, itype: String, k_type: String) {
        // Uses the common props bean but sets only k_type, so k_channel, k_source and k_result
        // stay "" and opt_activity and opt_function go out as "-1".
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val houseBuriedPointPropsBean = BuriedPointPropsComonBean()
        houseBuriedPointPropsBean.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(k_type)) {

        } else {
            houseBuriedPointPropsBean.k_type = k_type
        }
        buriedPoint(buriedPointBean, houseBuriedPointPropsBean)
    }


    /**
     *     身份认证结果	identity_popup_yes_ck。
     */
    fun identityBuriedPoint(faceid: String, itype: String, k_result: String) {
        // Same shape as the method above with the value going into k_result instead of k_type.
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val identityBuriedPointPropsBean = BuriedPointPropsComonBean()
        identityBuriedPointPropsBean.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(k_result)) {

        } else {
            identityBuriedPointPropsBean.k_result = k_result
        }

        buriedPoint(buriedPointBean,identityBuriedPointPropsBean)
    }

    /**
     *    绑定手机号页面一键登陆 --> 登录页面浏览（login_page_sw）page
     *     点击登录按钮（login_phone_btn_ck ）event
     *
     *
     *    三方授权登陆
     *    动作（服务）	        动作名称（服务名称）   type                   key		                    value
     *    微信/QQ授权登录      	三方授权登录	        event（launch_up）	    k_result（三方授权登录是否成功）    yes/no
     */
    fun loginBuriedPoint(faceid: String, itype: String, k_result: String,k_channel: String) {
        // k_result and k_channel are checked separately, so either one can be sent while the other
        // stays "".
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val loginBuriedPointPropsBean = BuriedPointPropsComonBean()
        loginBuriedPointPropsBean.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(k_result)) {

        } else {
            loginBuriedPointPropsBean.k_result = k_result
        }
        if (TextUtils.isEmpty2(k_channel)) {

        } else {
            loginBuriedPointPropsBean.k_channel = k_channel
        }
        buriedPoint(buriedPointBean,loginBuriedPointPropsBean)
    }



   /**
    * 服务顶部轮播图	service_carousel
    * 点击type
    * 指定key
    *    k_type 字符串,数字都可以 如果有多个就用逗号分隔
    * 指定value 2个的情况 2,1   4个的情况 4,3,2,1
    *
    * 点击服务
    * 服务	        type	   key	    value
    * 联网评分	    service_map	k_type	true
    */
    fun serviceBuriedPoint(faceid: String, itype: String, id: String) {
        // The id is stored as k_type unchanged; per the doc comment, a caller reporting several
        // values joins them with commas before passing them in.
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val serviceBuriedPointPropsBean = BuriedPointPropsComonBean()
        serviceBuriedPointPropsBean.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(id)) {

        } else {
            serviceBuriedPointPropsBean.k_type = id
        }
        buriedPoint(buriedPointBean,serviceBuriedPointPropsBean)
    }



    /**
     * 在本函数中进行 点击和浏览的分发
     * 轮播图	(rotation_chart)
     * 指定key	k_type 字符串,数字都可以 如果有多个就用逗号分隔
     * 指定value	如果有多个就用逗号分隔
     *
     * 首页 轮播图	(home_index_carousel_sw/ home_index_carousel_ck
     * 指定key	k_type 字符串,数字都可以 如果有多个就用逗号分隔
     * 指定value	如果有多个就用逗号分隔
     *
     * (轮播图,首页轮播图)
     */
    fun bannerBuriedPoint(bannerDataList: List<CommonBeanDTO.MainBannerBean>) {
        // An empty list sends nothing, and neither event is built.
        if(bannerDataList.size <= 0) return
        // Ids are collected per itType as comma-terminated strings, and the trailing comma is cut
        // off before sending.
        var  idsClick = ""
        var  idsView = ""
        var  faceIdClick = ""
        var  faceIdView = ""
        // Example: banners (id 5, click, faceA), (id 7, click, faceB) and (id 3, view, faceC) give
        // idsClick "5,7," with faceIdClick faceB, because the last matching banner's faceId is
        // used for the whole batch, and idsView "3," with faceIdView faceC.
        for (bannerBean:CommonBeanDTO.MainBannerBean in bannerDataList){
            // The when has no else branch, so a banner whose itType is neither "click" nor "view"
            // adds no id and no faceId.
            when(bannerBean.itType){
                I_TYPE_CLICK ->{
                    idsClick+= bannerBean.bannerId+","
                    faceIdClick = bannerBean.faceId
                }
                I_TYPE_VIEW ->{
                    idsView+= bannerBean.bannerId+","
                    faceIdView = bannerBean.faceId
                }
            }
        }
        // At most two events leave here, one click and one view, each carrying all of its banner
        // ids in k_type rather than one event per banner.
        if (!TextUtils.isEmpty2(idsClick))  {
            // Removes the trailing comma: "5,7," becomes "5,7".
            idsClick = idsClick.substring(0,idsClick.length-1)
            val buriedPointBean = BuriedPointBean()
            buriedPointBean.ltype = I_TYPE_CLICK
            buriedPointBean.faceid = faceIdClick
            // Banner events are tagged "newTemp", unlike the "new" tag set by most other helpers.
            buriedPointBean.system = "newTemp"
            val buriedPointPropsBean = BuriedPointPropsComonBean()
            buriedPointPropsBean.sourceType = CONFIG_APPKEY
            buriedPointPropsBean.k_type = idsClick
            buriedPoint(buriedPointBean,buriedPointPropsBean)
            LogUtils.i(TAG,"bannerBuriedPoint 开始埋点 faceId=$faceIdClick，itTypeClickK_Type=$idsClick")
        }
        // The view branch mirrors the click branch; with the example above it sends k_type "3"
        // under faceC.
        if (!TextUtils.isEmpty2(idsView)) {
            idsView = idsView.substring(0,idsView.length-1)
            val buriedPointBean = BuriedPointBean()
            buriedPointBean.ltype = I_TYPE_VIEW
            buriedPointBean.faceid = faceIdView
            buriedPointBean.system = "newTemp"
            val buriedPointPropsBean = BuriedPointPropsComonBean()
            buriedPointPropsBean.sourceType = CONFIG_APPKEY
            buriedPointPropsBean.k_type = idsView
            buriedPoint(buriedPointBean,buriedPointPropsBean)
            LogUtils.i(TAG,"bannerBuriedPoint 开始埋点 faceId=$faceIdView，itTypeViewK_Type=$idsView")
        }

    }


    /**
     * 启动页及首页埋点  objId 作为 k_type 上传
     */
    fun splashAndMainBuriedPoint(faceid: String, itype: String, objId: String, systemNew:Boolean = false) {
        // The system tag is set only when systemNew is true; otherwise it keeps the bean default
        // "".
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        if(systemNew){
            buriedPointBean.system = "new"
        }
        val splashAndMainBuriedPointProps = BuriedPointPropsComonBean()
        splashAndMainBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(objId)) {

        } else {
            splashAndMainBuriedPointProps.k_type = objId
        }
        buriedPoint(buriedPointBean,splashAndMainBuriedPointProps)
    }


    /**
     * Sets no system tag and reports the id as announcementId on a dedicated props bean, so k_type
     * stays "".
     */
    fun noticeBuriedPoint(faceid: String, itype: String, announcementId: String) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        val noticeBuriedPointProps = BuriedPointPropsNoticesPageBean()
        noticeBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(announcementId)) {

        } else {
            noticeBuriedPointProps.announcementId = announcementId
        }
        buriedPoint(buriedPointBean,noticeBuriedPointProps)
    }

    /**
     * Unlike noticeBuriedPoint this sets system "new" and sends the id as k_type on the base props
     * bean; the id may be null.
     */
    fun noticeBuriedPointTow(faceid: String, itype: String, id: String?) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val noticeBuriedPointProps = BuriedPointPropsBaseBean()
        noticeBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(id)) {

        } else {
            // k_type is a non-null String, so a null id would be stored as "".
            noticeBuriedPointProps.k_type = id ?: ""
        }
        buriedPoint(buriedPointBean,noticeBuriedPointProps)
    }

    /**
     * No system tag; the id goes into activityId of BuriedPointPropsActivityPageBean.
     */
    fun activitiesBuriedPoint(faceid: String, itype: String, communityActivitiesId: String) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        val activitiesBuriedPointProps = BuriedPointPropsActivityPageBean()
        activitiesBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(communityActivitiesId)) {

        } else {
            activitiesBuriedPointProps.activityId = communityActivitiesId
        }
        buriedPoint(buriedPointBean,activitiesBuriedPointProps)
    }

    /**
     * Same input as activitiesBuriedPoint but tagged "new", with the id sent as k_type on the base
     * props bean.
     */
    fun activitiesBuriedPointTow(faceid: String, itype: String, communityActivitiesId: String) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val activitiesBuriedPointProps = BuriedPointPropsBaseBean()
        activitiesBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(communityActivitiesId)) {

        } else {
            activitiesBuriedPointProps.k_type = communityActivitiesId
        }
        buriedPoint(buriedPointBean,activitiesBuriedPointProps)
    }

    /**
     * No system tag; goodsId is the only extra prop.
     */
    fun mainWanmiMallBuriedPoint(faceid: String, itype: String, goodsId: String) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        val mainWanmiMallBuriedPointProps = BuriedPointPropsMainWanmiMallPageBean()
        mainWanmiMallBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(goodsId)) {

        } else {
            mainWanmiMallBuriedPointProps.goodsId = goodsId
        }
        buriedPoint(buriedPointBean,mainWanmiMallBuriedPointProps)
    }

    /**
     *  APP应用点击  appModuleCode 为应用编码
     */
    fun appIconBuriedPoint(faceid: String, itype: String, appModuleCode:String) {
        // No system tag; appModuleCode is the only extra prop.
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        val appIconBuriedPointProps = BuriedPointPropsAppIconPageBean()
        appIconBuriedPointProps.sourceType = CONFIG_APPKEY
        if (TextUtils.isEmpty2(appModuleCode)) {

        } else {
            appIconBuriedPointProps.appModuleCode = appModuleCode
        }
        buriedPoint(buriedPointBean,appIconBuriedPointProps)
    }

    /**
     * systemNew picks both the tag and the props class: true sends a common bean with "-1"
     * opt_activity and opt_function and empty k_ fields, false sends a base bean holding only
     * sourceType and an empty k_type.
     */
    fun noPropsBuriedPoint(faceid: String, itype:String, systemNew:Boolean = false) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        if(systemNew){
            buriedPointBean.system = "new"
            val propsBean = BuriedPointPropsComonBean()
            propsBean.sourceType = CONFIG_APPKEY

            buriedPoint(buriedPointBean,propsBean)
        }else{
            val propsBean = BuriedPointPropsBaseBean()
            propsBean.sourceType = CONFIG_APPKEY
            buriedPoint(buriedPointBean, propsBean)
        }
    }

    /**
     * k_source 字符串   键值
     * k_result 字符串  键值
     * k_type 字符串  键值
     *
     */
    fun propsBuriedPoint(faceid: String, itype:String, systemNew:Boolean = false, map: Map<String, Any> = mutableMapOf()) {
        // Keys other than k_source, k_result and k_type are ignored, and every value is sent as
        // its toString text.
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        if(systemNew){
            buriedPointBean.system = "new"
        }
        val propsBean = BuriedPointPropsComonBean()
        propsBean.sourceType = CONFIG_APPKEY
        // Example: a map of k_type to 3 and extra to 1 sets k_type "3" and drops extra, and
        // k_channel is never set from the map.
        for ((key, value) in map) {
            if(key == "k_source"){
                propsBean.k_source = value.toString()
            }
            if(key == "k_result"){
                propsBean.k_result = value.toString()
            }
            if(key == "k_type"){
                propsBean.k_type = value.toString()
            }
        }
        buriedPoint(buriedPointBean,propsBean)
    }

    fun screenShotPropsBuriedPoint(faceid: String, itype:String,k_type:String) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"
        val propsBean = BuriedPointPropsComonBean()
        propsBean.sourceType = CONFIG_APPKEY
        // k_type is copied without the emptiness check the other helpers make.
        propsBean.k_type = k_type
        buriedPoint(buriedPointBean,propsBean)
    }

    /**
     * mpropsBean 为空时使用默认的公共参数
     */
    fun changeUserPhoneToBindHouseBuriedPoint(
        faceid: String,
        itype: String,
        mpropsBean: BuriedPointPropsComonBean?
    ) {
        val buriedPointBean = BuriedPointBean()
        buriedPointBean.ltype = itype
        buriedPointBean.faceid = faceid
        buriedPointBean.system = "new"

        // With null a fresh common bean is used; otherwise the caller's own bean is modified in
        // place, with its sourceType overwritten, and then sent.
        if(mpropsBean  == null){
            val propsBean = BuriedPointPropsComonBean()
            propsBean.sourceType = CONFIG_APPKEY
            buriedPoint(buriedPointBean,propsBean)
        }else{
            mpropsBean.sourceType = CONFIG_APPKEY
            buriedPoint(buriedPointBean,mpropsBean)
        }
    }


    /**
     * la纬度 lg经度      SystemUtil.getNetWorkType().name
     *
     *  source values (1-app 2-H5 3-微信（首页）) 4-微信（收件箱）
     *  accs_t 时间取手机当前时间
     */
    fun buriedPoint(buriedPoint: BuriedPointBean, props:BuriedPointPropsBaseBean) {
        // The id is read from preferences with "" as the default, and that key is written by
        // getUserId below.
        val userId = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
        // With no stored id nothing is sent now; the event is rebuilt and sent only if the user
        // query succeeds.
        if (userId.isEmpty()) {
            // 本地没有用户id时先查询用户信息，成功后再埋点
            getUserId(buriedPoint,props)
            return
        }
        // appkey is set here rather than in the helpers, so it reaches every event that is
        // actually posted.
        buriedPoint.appkey = CONFIG_APPKEY_APP

       //本地
        val ptLogBean = BuriedPointPtLogBean()
        // Longitude and latitude are read as floats from preferences: a stored 0.0, which is also
        // the default, is sent as "-1", and any other value as its Float text, e.g. 120.5 becomes
        // "120.5".
        val ptBean = BuriedPointPtBean()
        val usrBean = BuriedPointUsrBean()
        //系统 OS
        ptBean.os= SystemUtil.getOs()
        //系统版本号 os_vers
        ptBean.os_vers= SystemUtil.getOsVersion()
        //手机型号 model
        ptBean.model= SystemUtil.getDeviceBrand()
        //  pro_ver - 项目的版本号
        //  pro_ver
        ptBean.pro_ver= Utils.getLocalVersionName(WanApp.instance())
        //  ev_ver - 前台版本号
        //  ev_ver
        ptBean.ev_ver= Utils.getLocalVersion(WanApp.instance()).toString()
        //lg
        ptBean.lg = if (PrefsUtils.getInstance().getFloat("longitude",0.0f) == 0.0f){"-1"}else{PrefsUtils.getInstance().getFloat("longitude",0.0f).toString()}
        //la
        ptBean.la = if (PrefsUtils.getInstance().getFloat("latitude",0.0f) == 0.0f){"-1"}else{PrefsUtils.getInstance().getFloat("latitude",0.0f).toString()}
        // Always "1"; the field's doc lists 1 as the app end type.
        ptBean.source="1"
        //net_tp
        ptBean.net_tp = SystemUtil.getNetWorkType().name
        //accs_t
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A new SimpleDateFormat formats the current time in the device's default time zone, so
        // accs_t is local phone time to the second, not an epoch number.
        ptBean.accs_t = simpleDateFormat.format(Date())

        //uid
        usrBean.uid = userId

        //utp 用户类型
        MemCache.mainTipHasHouse?.let { hasHouse ->
            MemCache.mainTipHasUserInfo?.let { hasUserInfo ->
                if((!hasUserInfo && !hasHouse) || (hasUserInfo && !hasHouse)){
                    // utp is decided only when both MemCache flags are non-null: without a house
                    // it is "user" whatever hasUserInfo is.
                    usrBean.utp = "user"
                }
                else if ((!hasUserInfo && hasHouse)){
                    // With a house, utp is "游客" whether or not user info exists.
                    usrBean.utp = "游客"
                }
                else if(hasUserInfo && hasHouse){
                    usrBean.utp = "游客"
                }
                else{
                    usrBean.utp = "-1"
                }
            } ?: kotlin.run {
                // A null hasUserInfo flag sends "-1".
                usrBean.utp = "-1"
            }
        } ?: kotlin.run {
            // A null hasHouse flag sends "-1" without reading hasUserInfo.
            usrBean.utp = "-1"
        }

        // pt_log is filled only here, so each event handed to loadBuriedPoint has props, pt and
        // usr all set.
        ptLogBean.props = props
        ptLogBean.pt = ptBean
        ptLogBean.usr = usrBean
        buriedPoint.pt_log = ptLogBean
        OtherHttpService.loadBuriedPoint(buriedPoint)
    }

    private fun getUserInfo(buriedPoint: BuriedPointBean, props: BuriedPointPropsBaseBean, userId:String?) {
        HandlerUtils.getInstance().post({  buriedPoint(buriedPoint, props)},3000)
    }
    private fun getUserId(buriedPoint: BuriedPointBean, props: BuriedPointPropsBaseBean) {
        // Asks the server for the current user; a successful reply caches it and stores the id and
        // name in preferences before retrying the same event.
        OtherHttpServiceEncapsulation.doQueryUserEncapsulation(object :
            OnDataResultListener2<UserInfo.Body> {
            override fun onSuccess(response: UserInfo.Body?, code: Int) {
                // A 401 code caches nothing, and the pending event is not sent.
                if(code== 401){

                }else{
                    response?.let {
                        val userInfo = UserInfo()
                        userInfo.body = it
                        MemCache.userInfo = userInfo
                        // If the reply's userId is null, toString on the nullable value stores the
                        // text "null", which is non-empty, so the retry below sends the event
                        // instead of querying again.
                        PrefsUtils.getInstance().putString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", userInfo.body?.userId.toString())
                        PrefsUtils.getInstance().putString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_NAME", userInfo.body?.realName.toString())

                        // The id is written to preferences first so that this call finds it
                        // non-empty and does not loop back into getUserId.
                        buriedPoint(buriedPoint,props)
                    }
                }

            }

            // On failure nothing is stored or retried, so the event is lost.
            override fun onFail(error: String?, code: Int?) {

            }

        })


    }




    /**
     * Top-level event payload; system stays "" unless a helper sets "new" or "newTemp", and appkey
     * is set only by buriedPoint.
     */
    class BuriedPointBean:Serializable {
        /**
         * 页面id	页面id	launch_pages	org_id	字符串
         */
        var faceid: String = ""

        /**
         * 埋点类型	埋点类型	launch_type	time	"""
         */
        var ltype: String = ""

        /**
         *  appkey
         */
        var appkey: String = ""

        /**
         *  system
         */
        var system: String = ""

        /**
         * Stays null until buriedPoint attaches the device, user and props data just before
         * sending.
         */
        var pt_log: BuriedPointPtLogBean? = null
    }


    /**
     * Groups the three parts buriedPoint assembles; props is typed as the base bean but holds
     * whichever subclass the helper chose.
     */
    class BuriedPointPtLogBean:Serializable  {
        var props: BuriedPointPropsBaseBean? = null
        var pt: BuriedPointPtBean? = null
        var usr: BuriedPointUsrBean? = null
    }

    /**
     * Device and context values, all stored as strings; buriedPoint fills every field here on each
     * send.
     */
    class BuriedPointPtBean:Serializable {
        /**
         * 系统	系统名称	operating_system	os	字符串
         */
        var os: String = ""

        /**
         * 系统版本号	系统版本号	operating_version	os_vers	字符串
         */
        var os_vers: String = ""

        /**
         * 手机型号	手机型号	mobile_type/Brand	model	字符串
         */
        var model: String = ""

        /**
         * 表示前台埋点采集工具的端类型：1-app 2-H5 3-微信（首页）4-微信（收件箱）	source	字符串	"""
         */
        var source: String = ""

        /**
         * 前台版本号	前台版本号	APP_version	ev_ver	字符串
         */
        var ev_ver: String = ""

        /**
         * 项目的版本号	项目版本号	project_version	pro_ver	字符串
         */
        var pro_ver: String = ""

        /**
         * 经度	经度	longitude	lg	字符串
         */
        var lg: String = ""

        /**
         * 纬度	纬度	latitude	la	字符串
         */
        var la: String = ""

        /**
         * 联网方式（WIFI，2G，3G，4G，5G）	net_tp	字符串	"""
         */
        var net_tp: String =""

        /**
         * 用户访问接口时间	system_time	accs_t	时间戳	字符串
         */
        var accs_t: String = ""
    }


    /**
     * uid is the stored user id and utp is the user type worked out from the MemCache flags.
     */
    class BuriedPointUsrBean:Serializable {
        /**
         * 用户id	用户id	uid	字符串	"""
         */
        var uid: String = ""

        /**
         * 用户类型	utp	字符串	"""
         */
        var utp: String = ""
    }

    /**
     * Props subclass used only by appIconBuriedPoint.
     */
    class BuriedPointPropsAppIconPageBean:BuriedPointPropsBaseBean() {
        var appModuleCode = ""
    }

    /**
     * Props subclass used only by mainWanmiMallBuriedPoint.
     */
    class BuriedPointPropsMainWanmiMallPageBean:BuriedPointPropsBaseBean(){
        var goodsId = ""
    }

    /**
     * 活动id
     */
    class BuriedPointPropsActivityPageBean:BuriedPointPropsBaseBean() {
        /**
         * Filled only by activitiesBuriedPoint.
         */
        var activityId = ""
    }

    /**
     * Props subclass used only by noticeBuriedPoint.
     */
    class BuriedPointPropsNoticesPageBean:BuriedPointPropsBaseBean() {
        var announcementId = ""
    }

    /**
     * Shared by most helpers; opt_activity and opt_function are never assigned in this object, so
     * they go out as "-1" unless a bean passed to changeUserPhoneToBindHouseBuriedPoint already
     * changed them.
     */
    class BuriedPointPropsComonBean:BuriedPointPropsBaseBean(){
        var k_channel = ""
        var k_source = ""
        var k_result = ""
        var opt_activity = "-1"
        var opt_function = "-1"
    }
    /**
     * Has its own k_channel, separate from the common bean's, and lacks k_source and k_result.
     */
    class BuriedPointPropsHousekeepBean:BuriedPointPropsBaseBean() {
        var k_channel = ""
    }

    /**
     * Every helper sets sourceType to CONFIG_APPKEY; k_type keeps its "" default unless a helper
     * has a non-empty value for it.
     */
    open class BuriedPointPropsBaseBean : Serializable {
        /**
         * 业务场景来源
         */
        var sourceType = ""
        var k_type = ""
    }




}

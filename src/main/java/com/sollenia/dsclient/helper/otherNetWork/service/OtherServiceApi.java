/*
 * Declares the Retrofit service behind the app's HTTP calls. Each abstract method maps one server
 * endpoint, and Retrofit generates the implementation from the annotations when a Retrofit
 * instance creates this interface. A caller builds an okhttp3 RequestBody or a parameter map and
 * calls a method, which returns an unexecuted Call. The caller then runs it with execute or
 * enqueue, and the converter registered on that Retrofit instance turns the reply into the
 * declared type. Most replies are typed as UniteBean with the payload class as its argument; a few
 * use ComonBean, OtherBaseRequst, DichanJiFenBean or a bare bean. No per-call headers are
 * declared, so base URL, headers and converters all come from the Retrofit builder and its client.
 */
package com.sollenia.dsclient.helper.otherNetWork.service;

import com.sollenia.dsclient.helper.otherNetWork.ComoBody;
import com.sollenia.dsclient.helper.otherNetWork.ComonBean;
import com.sollenia.dsclient.helper.otherNetWork.DiChanBody;
import com.sollenia.dsclient.helper.otherNetWork.DiChanListBody;
import com.sollenia.dsclient.helper.otherNetWork.DichanJiFenBean;
import com.sollenia.dsclient.helper.otherNetWork.OtherBaseRequst;
import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean;
import com.sollenia.dsclient.helper.otherNetWork.Potest;
import com.sollenia.dsclient.helper.otherNetWork.UniteBean;
import com.sollenia.dsclient.model.data.ActivitiesDetailesTableInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesDetailesUniteBean;
import com.sollenia.dsclient.model.data.ActivitiesShowDetailesInfoBean;
import com.sollenia.dsclient.model.data.ActivitiesUniteBean;
import com.sollenia.dsclient.model.data.ChangePhoneBean;
import com.sollenia.dsclient.model.data.CheckUserInfoBean;
import com.sollenia.dsclient.model.data.CommonBeanDTO;
import com.sollenia.dsclient.model.data.HouseAuditNum;
import com.sollenia.dsclient.model.data.HouseAverageValueBean;
import com.sollenia.dsclient.model.data.HouseChargeAreaBean;
import com.sollenia.dsclient.model.data.HouseDetailList;
import com.sollenia.dsclient.model.data.HouseDetailesSelectUniteBean;
import com.sollenia.dsclient.model.data.HouseScoreBean;
import com.sollenia.dsclient.model.data.IdentifyPhoneCodeUniteBean;
import com.sollenia.dsclient.model.data.IdentifyUniteBean;
import com.sollenia.dsclient.model.data.Integral;
import com.sollenia.dsclient.model.data.JiashuDean;
import com.sollenia.dsclient.model.data.KeeperUniteBean;
import com.sollenia.dsclient.model.data.ListTotalBean;
import com.sollenia.dsclient.model.data.LoginResponse;
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean;
import com.sollenia.dsclient.model.data.MainBannerUniteBean;
import com.sollenia.dsclient.model.data.MineCenterUrl;
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean;
import com.sollenia.dsclient.model.data.MineHouseUniteBean;
import com.sollenia.dsclient.model.data.NoticeUniteBean;
import com.sollenia.dsclient.model.data.PhoenCodeBean;
import com.sollenia.dsclient.model.data.PromotionBean;
import com.sollenia.dsclient.model.data.QueryAuthUserBean;
import com.sollenia.dsclient.model.data.QueryProjectInfoUniteBean;
import com.sollenia.dsclient.model.data.RequestBean.NewMainsBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppIconBean;
import com.sollenia.dsclient.model.data.ResponeUniteAppVersionBean;
import com.sollenia.dsclient.model.data.ResponseAppBean;
import com.sollenia.dsclient.model.data.RunNews;
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean;
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean;
import com.sollenia.dsclient.model.data.SplashUniteBean;
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean;
import com.sollenia.dsclient.model.data.UserHouse;
import com.sollenia.dsclient.model.data.UserInfo;
import com.sollenia.dsclient.model.data.WearingMedalBean;
import com.sollenia.dsclient.model.data.WechatResponse;
import com.sollenia.dsclient.model.data.WeeklyListBean;
import com.sollenia.dsclient.model.data.WorkTicketNewBean;
import com.sollenia.dsclient.model.data.WorkTicktUniteBean;
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit resolves each path against the base URL of the instance that creates this interface. A
 * relative path such as "dig" is appended to the base URL's path, so a base path of /api/ gives
 * /api/dig. A path starting with a slash, such as "/c-unite/...", replaces the base path and gives
 * /c-unite/... on the same host. Both forms appear below, so they reach the same server path only
 * when the base URL's path is the root.
 */
public interface OtherServiceApi {

    /**
     * The five query parameters are sent in declaration order, and the key names differ from the
     * argument names: android is sent as system and faceId as faceid. Retrofit leaves out any
     * parameter whose argument is null, so a null ptLog yields a URL with only the first four
     * keys.
     */
    @GET("dig")
    Call<ComonBean<ComoBody>> buriedPoint(@Query("system") String android, @Query("appkey") String appKey, @Query("ltype") String ltype,
                                          @Query("faceid") String faceId, @Query("pt_log") String ptLog);


    /**
     * This relative path sits under partner/. The same endpoint name recurs under
     * c-unite/unite-data/houseUser further down with a list of SekectUserBindHouseInfoUniteBean as
     * payload instead of Potest, so the two calls return different types.
     */
    @POST("partner/doQueryUserHouseBindInfo")
    Call<UniteBean<Potest>> doUserHouseBindInfo(@Body RequestBody request);

    /**
     * Returns the bare WechatResponse without the UniteBean wrapper, so any result handling relies
     * on that class's own fields.
     */
    @POST("uam/doUserLoginByWechatCode")
    Call<WechatResponse> doUserLoginByWechatCode(@Body RequestBody request);

    /**
     * The leading slash makes this path drop any path segment of the base URL, unlike the
     * neighbouring c-unite calls that have no slash.
     */
    @POST("/c-unite/unite-data/data/users/checkUserInfo")
    Call<UniteBean<CheckUserInfoBean>> checkUserInfo(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUser/doQueryHouseBaseInfo")
    Call<UniteBean<HouseDetailesSelectUniteBean>> doQueryHouseBaseInfo(@Body RequestBody request);


    /**
     * The payload is the nested Body class of HouseAuditNum, the same pattern used by several
     * later calls that name a nested Body type.
     */
    @POST("c-unite/unite-data/houseUser/doQueryHouseUserCheckNum")
    Call<UniteBean<HouseAuditNum.Body>> doQueryHouseUserCheckNum(@Body RequestBody request);

    /**
     * The V2 list returns MineHouseNewListUniteBean, while the older doQueryHouseUserList below
     * returns MineHouseUniteBean, so callers must parse the two replies differently.
     */
    @POST("/c-unite/unite-data/houseUser/doQueryHouseUserListV2")
    Call<UniteBean<MineHouseNewListUniteBean>> doQueryHouseUserListV2(@Body RequestBody requestBody);

    @POST("c-unite/unite-data/houseUser/doQueryHouseUserDefaultOne")
    Call<UniteBean<UserHouse.Body>> doQueryHouseUserDefaultOne(@Body RequestBody requestBody);

    @POST("c-unite/unite-data/houseUserApply/exchangeIdCardApply")
    Call<UniteBean<ComoBody>> exchangeIdCardApply(@Body RequestBody request);

    @POST("c-unite/unite-data/data/users/perfectUserInfo")
    Call<UniteBean<IdentifyUniteBean>> perfectUserInfo(@Body RequestBody request);

    /**
     * Each map entry becomes one query parameter, with its value turned into a string. Retrofit
     * throws when building the request if a key or value is null, so callers must leave such
     * entries out rather than map them to null.
     */
    @GET("unite/unite-data/open/openRequest")
    Call<UniteBean<ComoBody>> openRequestTestNetWork(@QueryMap Map<String, Object> paramsData);

    @POST("c-unite/unite-data/houseUser/doQueryHouseUserV2")
    Call<UniteBean<HouseDetailList.Body>> doQueryHouseUserV2(@Body RequestBody request);

    @POST("c-unite/unite-data/data/users/doQueryUserByApp")
    Call<UniteBean<UserInfo.Body>> doQueryUser(@Body RequestBody request);

    @POST("c-unite/unite-data/qwScore/doQueryScored")
    Call<UniteBean<String>> doQueryScored(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUser/doQueryHouseUserList")
    Call<UniteBean<MineHouseUniteBean>> doQueryHouseUserList(@Body RequestBody request);

    @POST("c-unite/unite-data/qwStaff/queryHouseKeeper")
    Call<UniteBean<List<KeeperUniteBean>>> queryHouseKeeper(@Body RequestBody request);

    /**
     * This call and the next both parse into SelectUserHouseAndUserIdentifyBean with no UniteBean
     * wrapper, although they reach unrelated paths, one under user/ and one under
     * unite/unite-message/.
     */
    @POST("user/userInformationBindFlag")
    Call<SelectUserHouseAndUserIdentifyBean> userInformationBindFlag(@Body RequestBody request);

    @POST("unite/unite-message/message/ticketFollow/homepagePopUp")
    Call<SelectUserHouseAndUserIdentifyBean> gongdanhouyetanchuang(@Body RequestBody request);


    /**
     * This call and the two after it post to the same appPoint/log controller. This one expects a
     * String payload, while the home-page and work-ticket calls expect their own beans.
     */
    @POST("c-unite/unite-tool/appPoint/log/save")
    Call<UniteBean<String>> houseKeeperBuriedPointSave(@Body RequestBody request);

    @POST("c-unite/unite-tool/appPoint/log/appHomePage")
    Call<UniteBean<WorkTicketNewBean>> workTicketHome(@Body RequestBody request);

    @POST("c-unite/unite-tool/appPoint/log/workTicket")
    Call<UniteBean<WorkTicktUniteBean>> workTicket(@Body RequestBody request);


    @POST("c-unite/unite-data/houseUser/doQueryUserHouseBindInfo")
    Call<UniteBean<List<SekectUserBindHouseInfoUniteBean>>> doQueryUserHouseBindInfo(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUser/doEditHouseUser")
    Call<UniteBean<ComoBody>> doEditHouseUser(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUser/doBindMainUserHouse")
    Call<UniteBean<ComoBody>> doBindMainUserHouse(@Body RequestBody request);

    /**
     * The method name ends in Unite while the path ends in doBindUserHouseCheck. The payload is
     * declared as Object, so no bean is bound and callers get whatever generic form the converter
     * gives.
     */
    @POST("c-unite/unite-data/houseUser/doBindUserHouseCheck")
    Call<UniteBean<Object>> doBindUserHouseUnite(@Body RequestBody request);

    /**
     * Declared with the raw UniteBean type, so the payload has no compile-time type and callers
     * must cast whatever the converter produces.
     */
    @POST("c-unite/unite-data/houseUserApply/bindApply")
    Call<UniteBean> bindApply(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUserApply/remindToAudit")
    Call<UniteBean<ComoBody>> remindToAudit(@Body RequestBody request);

    /**
     * Accepting and refusing a binding audit both live under unite-clientside/cos/users rather
     * than unite-data. Accept expects an Integer payload, while refuse expects an Object.
     */
    @POST("c-unite/unite-clientside/cos/users/acceptHouseBindingAudit")
    Call<UniteBean<Integer>> acceptHouseBindingAudit(@Body RequestBody request);

    @POST("c-unite/unite-clientside/cos/users/refusedHouseBindingAudit")
    Call<UniteBean<Object>> refusedHouseBindingAudit(@Body RequestBody request);

    @POST("c-unite/unite-data/data/users/logout")
    Call<UniteBean<ComoBody>> logout(@Body RequestBody request);

    @POST("c-unite/unite-data/data/users/doQueryAuthUser")
    Call<UniteBean<QueryAuthUserBean>> doQueryAuthUser(@Body RequestBody request);

    @POST("c-unite/unite-data/houseUser/doSendBindMsg")
    Call<UniteBean<ComoBody>> doSendBindMsgRemindKeeperManager(@Body RequestBody request);

    @POST("c-unite/unite-data/doQueryH5Url")
    Call<UniteBean<MineCenterUrl.Body>> doQueryH5Url(@Body RequestBody request);

    @POST("c-unite/unite-system/project/doQueryProject")
    Call<UniteBean<QueryProjectInfoUniteBean>> doQueryProject(@Body RequestBody request);


    /**
     * The leading slash resolves this path from the host root, and the payload is a list with one
     * PromotionBean per element.
     */
    @POST("/c-unite/unite-clientside/popularize/list4Mobile")
    Call<UniteBean<List<PromotionBean>>> list4Mobile(@Body RequestBody request);

    @POST("c-unite/unite-data/data/users/userPhoneCode")
    Call<UniteBean<IdentifyPhoneCodeUniteBean>> userPhoneCode(@Body RequestBody body);

    @POST("c-unite/unite-data/data/users/validPhoneCode")
    Call<UniteBean<IdentifyPhoneCodeUniteBean>> validPhoneCode(@Body RequestBody body);

    /**
     * The phone change uses two separate beans. The phone/valid call returns PhoenCodeBean, and
     * phone/exchange returns ChangePhoneBean.
     */
    @POST("c-unite/unite-data/data/users/phone/valid")
    Call<UniteBean<PhoenCodeBean>> getChangePhoneCode(@Body RequestBody body);

    @POST("c-unite/unite-data/data/users/phone/exchange")
    Call<UniteBean<ChangePhoneBean>> changePhone(@Body RequestBody body);

    /**
     * A GET carrying only a query map. For example, a map with the single entry k → 5 produces the
     * query string ?k=5.
     */
    @GET("c-unite/unite-clientside/activity/getActivityStateById")
    Call<UniteBean<String>> getActivityStateById(@QueryMap Map<String, Object> paramsData);

    @POST("c-unite/unite-clientside/activity/listActivityVisiable4Mobile")
    Call<UniteBean<ActivitiesUniteBean>> listActivity(@Body RequestBody body);

    @POST("c-unite/unite-clientside/content/listAnnouncementVisiable4Mobile")
    Call<UniteBean<NoticeUniteBean>> listAnnouncementVisiable4Mobile(@Body RequestBody body);

    @GET("c-unite/unite-clientside/activity/getActivityDetilsById")
    Call<UniteBean<ActivitiesDetailesUniteBean>> getActivityDetilsById(@QueryMap Map<String, Object> paramsData);

    @GET("c-unite/unite-clientside/activity/getRegistrationFormStructById")
    Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> getRegistrationFormStructById(@QueryMap Map<String, Object> paramsData);

    /**
     * The V2 form structure returns the same List<ActivitiesDetailesTableInfoBean> as the call
     * above, so switching between them changes only the path, not the parsing.
     */
    @GET("c-unite/unite-clientside/activity/getRegistrationFormStructByIdV2")
    Call<UniteBean<List<ActivitiesDetailesTableInfoBean>>> getRegistrationFormStructByIdV2(@QueryMap Map<String, Object> paramsData);

        @GET("c-unite/unite-clientside/activity/getRegistrationFormsById")
    Call<UniteBean<ActivitiesShowDetailesInfoBean>> getRegistrationFormsById(@QueryMap Map<String, Object> paramsData);

    @GET("c-unite/unite-clientside/activity/getActivityQuotaStatus")
    Call<UniteBean<Integer>> getActivityQuotaStatus(@QueryMap Map<String, Object> paramsData);

    @POST("c-unite/unite-clientside/activity/saveRegistrationActivityData")
    Call<UniteBean<Object>> saveRegistrationActivityData(@Body RequestBody body);

    /**
     * Unlike saveRegistrationActivityData, which posts a RequestBody, this save variant is a GET
     * and carries its data only in query parameters. Every map value must therefore be non-null
     * and meaningful as a string.
     */
    @GET("c-unite/unite-clientside/activity/saveWithoutRegistrationActivityData")
    Call<UniteBean<Object>> saveWithoutRegistrationActivityData(@QueryMap Map<String, Object> paramsData);

    /**
     * The launch page, rotation chart and popup calls follow one content/...Visiable4Mobile
     * pattern, and each returns a list of its own bean type.
     */
    @POST("c-unite/unite-clientside/content/listLaunchPageVisiable4Mobile")
    Call<UniteBean<List<SplashUniteBean>>> listLaunchPageVisiable4Mobile(@Body RequestBody body);

    @POST("c-unite/unite-clientside/content/listRotationChartVisiable4Mobile")
    Call<UniteBean<List<MainBannerUniteBean>>> listRotationChartVisiable4Mobile(@Body RequestBody body);

    @POST("c-unite/unite-clientside/content/listPopupPageVisiable4Mobile")
    Call<UniteBean<List<MainAdvanceUniteBean>>> listPopupPageVisiable4Mobile(@Body RequestBody body);


    /**
     * Uses the unite/ prefix instead of c-unite/. Both are relative, so both are appended to the
     * base URL's path.
     */
    @POST("unite/unite-system/agreement/v1/open/addUserAgreeAgreement")
    Call<UniteBean<String>> addUserAgreeAgreement(@Body RequestBody request);

    //MSH转合一接口
    @POST("unite/unite-auth/token/mshToUnite")
    Call<UniteBean<UniteUserAccessTokenBean>> mshToUnite(@Query("cloudSessionId") String cloudSessionId,
                                                         @Query("sourceType") String sourceType,
                                                         @Query("userType") String userType);

    /**
     * All twelve values travel as URL query parameters on a POST with no body, and Retrofit drops
     * any parameter passed as null. A caller can therefore fill only the fields its grant needs
     * and leave the rest null. The one-click login call further down posts to
     * "/unite/unite-auth/token" with a RequestBody instead. Because of its leading slash, that
     * call reaches the same server path as this one only when the base URL's path is the root.
     */
    @POST("unite/unite-auth/token")
    Call<UniteBean<UniteUserAccessTokenBean>> uniteRefreshToken(@Query("password") String password,
                                                                @Query("clientId") String clientId,
                                                                @Query("code") String code,
                                                                @Query("phone") String phone,
                                                                @Query("sourceType") String sourceType,
                                                                @Query("appId") String appId,
                                                                @Query("clientSecret") String clientSecret,
                                                                @Query("id") String id,
                                                                @Query("userType") String userType,
                                                                @Query("grantType") String grantType,
                                                                @Query("account") String account,
                                                                @Query("refreshToken") String refreshToken);

    /**
     * These two app calls take Map<String, String> rather than Map<String, Object>, so callers
     * must turn numbers into strings before putting them in the map.
     */
    @GET("c-unite/unite-clientside/app/getNewIterationByOprType")
    Call<UniteBean<ResponeUniteAppVersionBean>> getNewIterationByOprType(@QueryMap Map<String, String> paramsData);

    @GET("c-unite/unite-clientside/app/getNewModulesByProjectId")
    Call<UniteBean<List<ResponeUniteAppIconBean>>> getNewModulesByProjectId(@QueryMap Map<String, String> paramsData);

    /**
     * This call and the two GETs after it share /c-unite/unite-data/beautiful. The average value
     * is requested with a POST body, while score and charge area take query maps.
     */
    @POST("/c-unite/unite-data/beautiful/getHouseAverageValue")
    Call<UniteBean<HouseAverageValueBean>> getHouseAverageValue(@Body RequestBody request);

    @GET("/c-unite/unite-data/beautiful/getHouseScore")
    Call<UniteBean<HouseScoreBean>> getHouseScore(@QueryMap Map<String, Object> paramsData);

    @GET("/c-unite/unite-data/beautiful/getHouseChargeArea")
    Call<UniteBean<HouseChargeAreaBean>> getHouseChargeArea(@QueryMap Map<String, Object> paramsData);

    /**
     * The path is updatePopUpStatus, and the change is sent only as query parameters on a GET,
     * with an Object payload in reply.
     */
    @GET("/c-unite/unite-message/message/ticketFollow/updatePopUpStatus")
    Call<UniteBean<Object>> getState(@QueryMap Map<String, Object> paramsData);

    @GET("/c-unite/unite-tool/appPoint/log/integralUpdate")
    Call<UniteBean<Object>> getintegralUpgradeBuriedPoin(@QueryMap Map<String, Object> paramsData);

    /**
     * The leading /unite/ prefix resolves to a different tree from /c-unite/ on the same host, as
     * with the redUmbrella, faceDetection and findAnnouncementById calls.
     */
    @GET("/unite/unite-clientside/integralUserRecord/queryMyRecordStatistics")
    Call<UniteBean<Integral>> getJifendian(@QueryMap Map<String, Object> paramsData);

    @GET("/c-unite/unite-clientside/app/showGuide")
    Call<UniteBean<Boolean>> showGuide(@QueryMap Map<String, Object> paramsData);

    @GET("/unite/unite-tool/appPoint/log/redUmbrella")
    Call<UniteBean<Boolean>> showredUmbrella(@QueryMap Map<String, Object> paramsData);

    /**
     * This path differs from the earlier homepagePopUp call by its /c-unite/ prefix. It also
     * expects a UniteBean<Potest> instead of the bare SelectUserHouseAndUserIdentifyBean.
     */
    @POST("/c-unite/unite-message/message/ticketFollow/homepagePopUp")
    Call<UniteBean<Potest>> getshouye(@Body RequestBody request);

    @GET("/unite/unite-access/person/v1/faceDetection")
    Call<UniteBean<Object>> getfaceDetection(@QueryMap Map<String, Object> paramsData);

    /**
     * Both apply queries return CommonBeanDTO.GetApplyHouseBean, so one bean class carries both
     * the apply record and its status reply.
     */
    @GET("c-unite/unite-data/houseUserApply/getApplyHouse")
    Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> getApplyHouse(@QueryMap Map<String, Object> paramsData);

    @GET("c-unite/unite-data/houseUserApply/applyStatus")
    Call<UniteBean<CommonBeanDTO.GetApplyHouseBean>> applyStatus(@QueryMap Map<String, Object> paramsData);

    /**
     * 朝阳家书
     */
    @POST("/unite/unite-data/sqContent/queryContentHistoryAndPlan")
    Call<UniteBean<List<JiashuDean>>> queryContentHistoryAndPlan(@Body RequestBody request);

    /**
     * 是否有待审核访客
     */
    @GET("c-unite/unite-access/visitorRecord/v1/houseHaveNonExamineVisitor")
    Call<UniteBean<Boolean>> houseHaveNonExamineVisitor(@QueryMap Map<String, Object> paramsData);

    /**
     * Like the integralUpdate call, this GET goes to the appPoint/log controller, but it expects a
     * Boolean payload.
     */
    @GET("c-unite/unite-tool/appPoint/log/houseKeeper")
    Call<UniteBean<Boolean>> searchHouseKeeperMonthInfo(@QueryMap Map<String, Object> paramsData);

    @GET("/c-unite/unite-data/sqContent/queryCommunityGuestCopywriting")
    Call<UniteBean<List<RunNews>>> getGunlb(@QueryMap Map<String, Object> paramsData);

    /**
     * 查询我的文明市民等级、信誉等级
     * @param paramsData
     * @return
     */
    @GET("unite/unite-clientside/app/medals/wearing")
    Call<UniteBean<WearingMedalBean>> getWearingMedal(@QueryMap Map<String, Object> paramsData);

    @GET("/unite/unite-clientside/open/findAnnouncementById")
    Call<UniteBean<Object>> getNovite(@QueryMap Map<String, Object> paramsData);

    /**
     * 获取新小程序URL
     */
    @POST("c-unite/unite-app/newModule/getWgtUrl")
    Call<UniteBean<List<AppIconNewEntity>>> getNewWgt(@Body RequestBody body);

    /**
     * 获取一键登录的token
     */
    @POST("/unite/unite-auth/token")
    Call<UniteBean<LoginResponse>> getOneClickLoginToken(@Body RequestBody body);

    /**
     * 获取moFang轮播图
     */
    @GET("app-render/magic/d2cStore/000000/weixin/index")
    Call<OtherBaseRequst<OtherMainBean>> searchMoFangMain(@QueryMap Map<String, String> paramsData);

    /**
     * 积分机会点
     */
    @GET("customer/third/mall/score")
    Call<DichanJiFenBean<DiChanBody>> seaechDiChanJiFen();

    /**
     * 积分机会点列表
     */
    @GET("customer/third/mall/score/history/list")
    Call<DichanJiFenBean<DiChanListBody>> seaechDiChanJiFenList(@QueryMap Map<String, String> paramsData);

    /**
     * All three paths start with a slash and resolve from the host root. listModule4mobile under
     * unite-app returns a list, while queryPageList4C under open/sqContent returns a single
     * WeeklyListBean.
     */
    @POST("/c-unite/unite-clientside/content/listTotal")
    Call<UniteBean<ListTotalBean>> listTotal(@Body RequestBody request);

    @POST("/c-unite/unite-app/newModule/listModule4mobile")
    Call<UniteBean<List<ResponseAppBean>>> getListModule4mobile(@Body RequestBody request);

    @POST("/c-unite/unite-data/open/sqContent/queryPageList4C")
    Call<UniteBean<WeeklyListBean>> queryPageList4C(@Body RequestBody request);


    /**
     * 查阅历史日程
     * @param paramsData
     * @return
     */
    @GET("/unite/unite-clientside/activityCustomerData/queryRollingDate")
    Call<UniteBean<List<NewMainsBean>>> queryRollingDate(@QueryMap Map<String, Object> paramsData);



}

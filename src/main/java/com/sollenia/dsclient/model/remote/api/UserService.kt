/*
 * Declares the client's remote HTTP API as a Retrofit interface. Retrofit builds the
 * implementation, so nothing here runs on its own. Most methods post an okhttp RequestBody that
 * the caller builds to a fixed relative path. Each of them returns an RxJava Single that parses
 * the reply into one model type, and the request is sent only when that Single is subscribed. The
 * download streams the raw body as an Observable, and the upload sends one multipart part with
 * query parameters. Three calls take their address at call time through @Url. The interface holds
 * no state, and callers decide the order of calls.
 */
package com.sollenia.dsclient.model.remote.api

import com.sollenia.dsclient.model.data.AdImg
import com.sollenia.dsclient.model.data.AddHouse
import com.sollenia.dsclient.model.data.AddOpinion
import com.sollenia.dsclient.model.data.AliPayOrder
import com.sollenia.dsclient.model.data.AllAppListByUser
import com.sollenia.dsclient.model.data.AppCategoryListBean
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.BindHouseSelectKeeperManagerBean
import com.sollenia.dsclient.model.data.BookingTime
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.CarNo
import com.sollenia.dsclient.model.data.CartCount
import com.sollenia.dsclient.model.data.CategoryTreeList
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.CommentList
import com.sollenia.dsclient.model.data.CommunityActivityList
import com.sollenia.dsclient.model.data.CommunityCommentList
import com.sollenia.dsclient.model.data.CommunityDetail
import com.sollenia.dsclient.model.data.CommunityList
import com.sollenia.dsclient.model.data.CommunityNewDetail
import com.sollenia.dsclient.model.data.CommunityNewList
import com.sollenia.dsclient.model.data.ConveniencePhone
import com.sollenia.dsclient.model.data.DataFactoryByPageAndTemplate
import com.sollenia.dsclient.model.data.DoorKey
import com.sollenia.dsclient.model.data.EvaluateList
import com.sollenia.dsclient.model.data.ExploreNearbyShopBean
import com.sollenia.dsclient.model.data.GrouponUserBean
import com.sollenia.dsclient.model.data.HistoryOrder
import com.sollenia.dsclient.model.data.HomeActivity
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.model.data.HomeOrder
import com.sollenia.dsclient.model.data.HouseAuditNum
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.HouseKeeper
import com.sollenia.dsclient.model.data.HouseProjectScore
import com.sollenia.dsclient.model.data.HousekeeperUserBean
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.LoginResponse
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.model.data.MineScore
import com.sollenia.dsclient.model.data.MonthReport
import com.sollenia.dsclient.model.data.MyHistroyBill
import com.sollenia.dsclient.model.data.MyHomeNews
import com.sollenia.dsclient.model.data.MyNews
import com.sollenia.dsclient.model.data.MyPendingBill
import com.sollenia.dsclient.model.data.MyTopicCommentList
import com.sollenia.dsclient.model.data.NoticeList
import com.sollenia.dsclient.model.data.PageList
import com.sollenia.dsclient.model.data.PagePath
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.PhoneByToken
import com.sollenia.dsclient.model.data.ProjectActivityBean
import com.sollenia.dsclient.model.data.ProjectStaff
import com.sollenia.dsclient.model.data.PublicKeyResponse
import com.sollenia.dsclient.model.data.ReadNum
import com.sollenia.dsclient.model.data.RecordCouponUsableCountByUser
import com.sollenia.dsclient.model.data.RecordList
import com.sollenia.dsclient.model.data.ResponeInvitation
import com.sollenia.dsclient.model.data.ResponeInvitationAdd
import com.sollenia.dsclient.model.data.ResponeInvitationDetails
import com.sollenia.dsclient.model.data.ResponeSearchOrderBean
import com.sollenia.dsclient.model.data.ResponeSmartHostListBean
import com.sollenia.dsclient.model.data.ResponeSmartMainBean
import com.sollenia.dsclient.model.data.ResponeSmartRemoteListBean
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.RoomIs
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.SelectHouseDetailseBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean
import com.sollenia.dsclient.model.data.SelectUserIndentifyInfoBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.model.data.TotalPointInfo
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.model.data.UpdateUserIndentifyInfoBean
import com.sollenia.dsclient.model.data.UserHouse
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.data.UserInfoBill
import com.sollenia.dsclient.model.data.UserWechatLogout
import com.sollenia.dsclient.model.data.WechatResponse
import com.sollenia.dsclient.model.data.WeeklyReported
import com.sollenia.dsclient.model.data.WorkOrder
import com.sollenia.dsclient.model.data.WxConfig
import com.sollenia.dsclient.model.data.WxPayOrder
import com.sollenia.dsclient.model.data.knowledgeShare

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UserService {

    //登录
    @POST("uam/doUserLoginByRandomCode")
    fun login(@Body body: RequestBody): Single<LoginResponse>

    //登录
    @POST("uam/doUserLoginByToken")
    fun doUserLoginByToken(@Body body: RequestBody): Single<LoginResponse>

    //登录
    @POST("unite/unite-auth/token")
    fun getUserLoginByToken(@Body body: RequestBody): Single<LoginResponse>

    //获取统一用户token
    @POST("uam/getUnionUserToken")
    fun getUnionUserToken(@Body body: RequestBody): Single<ResponeUnionUserTokenBean>

    /**
     * 微信登录
     */
    @POST("uam/doUserLoginByWechatCode")
    fun getdoQueryWechatLogin(@Body body: RequestBody): Single<WechatResponse>

    /**
     * 解除微信绑定
     */
    @POST("uam/doEditUserWechatLogout")
    fun doEditUserWechatLogout(@Body body: RequestBody): Single<UserWechatLogout>

    /**
     * 换取手机号
     */
    @POST("uam/doQueryPhoneByToken")
    fun doQueryPhoneByToken(@Body body: RequestBody): Single<PhoneByToken>

    /**
     * 切换项目
     */
    @POST("uam/doEditChangeProjectId")
    fun getChangeProjectId(@Body body: RequestBody): Single<BaseResponse>

    //用户信息
    @POST("user/doQueryUser")
    fun getUserInfo(@Body body: RequestBody): Single<UserInfo>

    /**
     * 获取公钥
     */
    @GET("uam/getPublicKey")
    fun getPublicKey(): Single<PublicKeyResponse>


    //获取短信
    @POST("uam/doAddUserSendLoginRandomCode")
    fun getSmsCode(@Body body: RequestBody): Single<BaseResponse>

    //获取用户房屋
    @POST("partner/doQueryHouseUserDefaultOne")
    fun getUserHouse(@Body body: RequestBody): Single<UserHouse>

    //获取用户房屋
    @POST("partner/doQueryHouseBaseInfo")
    fun doQueryHouseBaseInfo(@Body body: RequestBody): Single<SelectHouseDetailseBean>

    /**
     * Posts to the first house-user list path and parses the reply into MineHouseList. The V2 list
     * path is a separate endpoint, called through getHouseUserNewList and read into
     * MineHouseNewList. Changing one of these models does not change the other, and a caller that
     * moves from one endpoint to the other must also move to the other model. As with every Single
     * here, a failed HTTP call or a reply the converter cannot parse reaches the subscriber as an
     * error, not as a value. The screen that subscribes must handle that error path itself.
     */
    @POST("partner/doQueryHouseUserList")
    fun getHouseUserList(@Body body: RequestBody): Single<MineHouseList>

    /**
     * Calls the V2 single house-user query and parses its reply into HouseDetailList, whatever the
     * method name suggests. doQueryHouseBaseInfo also returns house details, but from another path
     * into SelectHouseDetailseBean. A change to how house details are shown may therefore involve
     * either method, depending on which one the screen calls. The method takes only the body, so
     * every field the server needs, such as an identifier, has to be written into the RequestBody
     * before the call. Retrofit does not add or check any of them.
     */
    @POST("partner/doQueryHouseUserV2")
    fun getHouseDetailList(@Body body: RequestBody): Single<HouseDetailList>

    //我的房屋列表
    @POST("partner/doQueryHouseUserListV2")
    fun getHouseUserNewList(@Body body: RequestBody): Single<MineHouseNewList>

    //查询房屋待审核人数
    @POST("partner/doQueryHouseUserCheckNum")
    fun getHouseAuditNum(@Body body: RequestBody): Single<HouseAuditNum>


    //添加用户身份信息
    @POST("user/perfectUserInfo")
    fun updateUserIndentifyInfo(@Body body: RequestBody): Single<UpdateUserIndentifyInfoBean>

    //查询用户身份信息
    @POST("user/doQueryUserAuthInfo")
    fun doQueryUserAuthInfo(@Body body: RequestBody): Single<SelectUserIndentifyInfoBean>


    //通过用户token 返回用户是否绑定过房和身份信息
    @POST("user/userInformationBindFlag")
    fun userInformationBindFlag(@Body body: RequestBody): Single<SelectUserHouseAndUserIdentifyBean>

    /**
     * The path queries whether the user has added a house, and the answer is read into RoomIs.
     * userInformationBindFlag, above, returns house-binding and identity flags together in one
     * reply, so this call is the narrower check. Like the other calls, it does nothing until its
     * Single is subscribed. Retrofit clones the underlying call for each subscription, so
     * subscribing twice posts the same body twice and may return two different answers if the
     * state changed in between.
     */
    @POST("partner/doQueryUserIsAddHouse")
    fun getQueryIsHouse(@Body body: RequestBody): Single<RoomIs>


    //获取用户已选房屋户籍信息
    @POST("partner/doQueryUserHouseBindInfo")
    fun doQueryUserHouseBindInfo(@Body body: RequestBody): Single<SelectUserBindHouseInfoBean>


    //添加用户绑定房屋
    @POST("partner/doBindUserHouse")
    fun doBindUserHouse(@Body body: RequestBody): Single<BaseResponse>

    //添加用户绑定户籍下主体绑定房屋
    @POST("partner/doBindMainUserHouse")
    fun doBindMainUserHouse(@Body body: RequestBody): Single<BaseResponse>

    //绑定户籍时查询户管员/物业经理
    @POST("partner/queryHouseStaffContact")
    fun queryHouseStaffContact(@Body body: RequestBody): Single<BindHouseSelectKeeperManagerBean>

    //修改用户信息
    @POST("user/doEditUser")
    fun editUserProfile(@Body body: RequestBody): Single<BaseResponse>

    //刷新token
    @POST("uam/doEditUserRefreshToken")
    fun refresToken(@Body body: RequestBody): Single<LoginResponse>


    //获取房屋列表
    @POST("partner/doQueryHouseList")
    fun getQueryHouseList(@Body body: RequestBody): Single<RoomList>


    //获取楼栋信息
    @POST("partner/doQueryBuildingList")
    fun getQueryBuildingList(@Body body: RequestBody): Single<BuildingList>


    //获取单元信息
    @POST("partner/doQueryUnitList")
    fun getQueryUnitList(@Body body: RequestBody): Single<UnitList>

    //设置默认房屋
    @POST("partner/doEditHouseUser")
    fun getSetDefault(@Body body: RequestBody): Single<BaseResponse>


    //用户上传房屋欲租欲售状态
    @POST("partner/doEditHouseUserStatus")
    fun getHouseUserStatus(@Body body: RequestBody): Single<BaseResponse>

    //移除房屋
    @POST("partner/doEditHouseUserState")
    fun getRemoveHouse(@Body body: RequestBody): Single<BaseResponse>

    //移除多房屋
    @POST("partner/doEditHouseUserStateV2")
    fun getDeleteUser(@Body body: RequestBody): Single<BaseResponse>

    //修改房屋 有效期和租客
    @POST("partner/doEditHouseUserExpiryDate")
    fun getExpiryDate(@Body body: RequestBody): Single<BaseResponse>

    //提交意见
    @POST("bbs/doAddOpinion")
    fun doAddOpinion(@Body body: RequestBody): Single<AddOpinion>

    //停车缴费下单
    @POST("pay/doAddParkPayment")
    fun getdoAddParkPayment(@Body body: RequestBody): Single<AliPayOrder>
    //停车缴费下单
    @POST("pay/doAddParkPaymentV2")
    fun getdoAddParkPaymentV2(@Body body: RequestBody): Single<AliPayOrder>

    //车位用户列表
    @POST("partner/doQueryCarnoUserList")
    fun getdoQueryCarnoUserPagination(@Body body: RequestBody): Single<CarNo>


    //校验车位订单信息
    @POST("pay/doQueryCheckDataInParkOrder")
    fun getdoQueryCheckDataInParkOrder(@Body body: RequestBody): Single<BaseResponse>

    //临时停车缴费下单
    @POST("pay/doAddTempParkPayment")
    fun doAddTempParkPayment(@Body body: RequestBody): Single<AliPayOrder>

    //查询大家说列表
    @POST("bbs/doQueryBbsListByUser")
    fun getCommunityList(@Body body: RequestBody): Single<CommunityList>

    //获取活动列表
    @POST("activity/doQueryActivityList")
    fun getCommunityActivityList(@Body body: RequestBody): Single<CommunityActivityList>


    //发布大家说
    @POST("bbs/doAddBbs")
    fun submitTopic(@Body body: RequestBody): Single<BaseResponse>

    //查询大家说详情
    @POST("bbs/doQueryBbs")
    fun getCommunityDetail(@Body body: RequestBody): Single<CommunityDetail>

    //查询项目热线
    @POST("partner/doQueryProjectHotlineList")
    fun getConveniencePhone(@Body body: RequestBody): Single<ConveniencePhone>

    //查询大家说评论列表
    @POST("bbs/doQueryBbsCommentList")
    fun getCommentList(@Body body: RequestBody): Single<CommentList>

    //添加评论
    @POST("bbs/doAddBbsComment")
    fun addComment(@Body body: RequestBody): Single<BaseResponse>

    //添加点赞
    @POST("bbs/doAddBbsPraise")
    fun addPraise(@Body body: RequestBody): Single<BaseResponse>


    //添加评论点赞
    @POST("bbs/doAddBbsCommentPraise")
    fun addCommentPraise(@Body body: RequestBody): Single<BaseResponse>

    //查询我的评论列表
    @POST("bbs/doQueryMyBbsCommentList")
    fun getMyTopicCommentList(@Body body: RequestBody): Single<MyTopicCommentList>


    //查询我的通知
    @POST("message/doQueryUserMsgList")
    fun getMyMsg(@Body body: RequestBody): Single<MyNews>
    //查询我的通知
    @POST("message/doQueryUserMsgList2")
    fun getHomeMyMsg(@Body body: RequestBody): Single<MyHomeNews>

    //查询公告
    @POST("content/doQueryContentList")
    fun getNoticeList(@Body body: RequestBody): Single<NoticeList>

    //查询本月订单数量
    @POST("report/doQueryProjectMonth")
    fun getOrderNum(@Body body: RequestBody): Single<HomeOrder>


    //查询报事报修信息
    @POST("taskbill/doQueryWorkbillList")
    fun getdoQueryWorkbillList(@Body body: RequestBody): Single<HistoryOrder>

    //查询报事报修可预约时间
    @POST("partner/doQueryWorkbillWorktimeList")
    fun getdoQueryWorkbillWorktimeList(@Body body: RequestBody): Single<BookingTime>

    //查询户管员等人员信息
    @POST("partner/doQueryBuildingStaffMy")
    fun getHouseKeeper(@Body body: RequestBody): Single<HouseKeeper>


    //查询我的交费信息
    @POST("intfadapt/doQueryAcctbill")
    fun getUserInfoBill(@Body body: RequestBody): Single<UserInfoBill>


    //查询用户账单
    @POST("pay/doQueryAcctbill")
    fun getPendingBillLst(@Body body: RequestBody): Single<MyPendingBill>

    //历史账单
    @POST("pay/doQueryHisAcctbill")
    fun getPendingBillHistoryLst(@Body body: RequestBody): Single<MyHistroyBill>

    //缴费下单
    @POST("pay/doAddPaymentNormalPay")
    fun getInOrder(@Body body: RequestBody): Single<AliPayOrder>

    //支付宝下单
    @POST("intfadapt/doAddAlipayInOrder")
    fun getAlipayInOrder(@Body body: RequestBody): Single<AliPayOrder>


    //查询工单评价列表
    @POST("taskbill/doQueryWorkbillEvaluatePFPagination")
    fun getdoQueryWorkbillEvaluatePFPagination(@Body body: RequestBody): Single<EvaluateList>


    //获取工单服务项目列表接口
    @POST("taskbill/doQueryProjectEvaluate")
    fun getHouseProjectScore(@Body body: RequestBody): Single<HouseProjectScore>


    //添加工单评分
    @POST("taskbill/doAddWorkbillPF")
    fun getAddWorkbillScore(@Body body: RequestBody): Single<BaseResponse>

    //查询用户最近一次评分
    @POST("taskbill/doQueryUserPFLastOne")
    fun getdoQueryMineScore(@Body body: RequestBody): Single<MineScore>

    //添加工单
    @POST("taskbill/doAddWorkbill")
    fun getAddWorkbill(@Body body: RequestBody): Single<WorkOrder>


    //收藏常用
    @POST("appshop/doQueryAppList")
    fun getAppList(@Body body: RequestBody): Single<AppList>

    //全部工作台
    @POST("unioncms/doQueryPageList")
    fun doQueryPageList(@Body body: RequestBody): Single<PageList>

    //查询页面路径
    @POST("unioncms/doQueryPagePath")
    fun doQueryPagePath(@Body body: RequestBody): Single<PagePath>


    //活动列表
    @POST("activity/doQueryAdActivitys")
    fun getActivitysList(@Body body: RequestBody): Single<HomeActivity>

    //查询广告
    @POST("content/doQueryAdContentList")
    fun getAdImg(@Body body: RequestBody): Single<AdImg>

    //添加房屋
    @POST("partner/doAddHouseUser")
    fun getAddHouseUser(@Body body: RequestBody): Single<AddHouse>

    //添加房屋
    @POST("partner/doAddHouseUserV2")
    fun getAddHouseUserNew(@Body body: RequestBody): Single<AddHouse>

    //根据用户id查询所有应用
    @POST("appshop/doQueryAllAppListByUser")
    fun doQueryAllAppListByUser(@Body body: RequestBody): Single<AllAppListByUser>


    //查询应用分类列表
    @POST("unioncms/doQueryAppCategoryList")
    fun doQueryAppCategoryList(@Body body: RequestBody): Single<AppCategoryListBean>

    //下载文件
    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>


    //查询用户未读
    @POST("message/doQueryUserMsgNum")
    fun getdoQueryUserMsgNum(@Body body: RequestBody): Single<ReadNum>


    //查询版本
    @POST("content/doQueryAppVersion")
    fun getdoApp(@Body body: RequestBody): Single<Appversion>


    //查询周报
    @POST("weekly/doQueryWeeklyForUser")
    fun getdoQueryWeeklyReport(@Body body: RequestBody): Single<WeeklyReported>


    //查询项目月报
    @POST("report/doQueryProjectMonthReport")
    fun getdoQueryProjectMonthReport(@Body body: RequestBody): Single<MonthReport>

    //查询积分记录
    @POST("point/doQueryRecordListForUser")
    fun getdoRecordList(@Body body: RequestBody): Single<RecordList>


    //查询积分总数
    @POST("point/doQueryTotalPointInfo")
    fun getdoTotalPointInfo(@Body body: RequestBody): Single<TotalPointInfo>


    //人脸检测
    @POST("access/person/faceDetection")
    fun doFaceDetection(@Body body: RequestBody): Single<BaseResponse>


    //添加开门记录
    @POST("device/doAddDoorOpenLog")
    fun getdoAddDoorOpenLog(@Body body: RequestBody): Single<BaseResponse>

    //查询开门钥匙
    @POST("device/doQueryUserKeys")
    fun getdoQueryUserDoorKeys(@Body body: RequestBody): Single<DoorKey>


    //获取H5 链接
    @POST("content/doQueryH5Url")
    fun getdoQueryH5Url(@Body body: RequestBody): Single<MineCenterUrl>


    //按页面和模板查询数据
    @POST("unioncms/doQueryDataFactoryByPageAndTemplate")
    fun doQueryDataFactoryByPageAndTemplate(@Body body: RequestBody): Single<DataFactoryByPageAndTemplate>


    //上传文件
    @Multipart
    @POST("zuul/file/fileupload")
    fun submitImg(@Query("action") action: String,
                  @Query("cloudUserId") cloudUserId: String,
                  @Query("cloudSessionId") cloudSessionId: String,
                  @Query("transactionId") transactionId: String,
                  @Query("channelCode") channelCode: String,
                  @Part file: MultipartBody.Part): Single<ImageHead>


    //设置信息已读
    @POST("message/doReadUserMsg")
    fun getdoReadUserMsg(@Body body: RequestBody): Single<BaseResponse>

    //设置信息全部已读
    @POST("message/doChangeMsgFlagAll")
    fun doChangeMsgFlagAll(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Reads staff at the project level and parses the reply into ProjectStaff. getHouseKeeper
     * posts to partner/doQueryBuildingStaffMy and parses into HouseKeeper, so building staff and
     * project staff come from two endpoints with two models. A screen that shows both needs both
     * calls, and their Singles can be subscribed in any order because neither depends on the
     * other's result here. This interface neither combines nor caches the results, so each refresh
     * sends fresh requests.
     */
    @POST("partner/doQueryProjectStaffMy")
    fun getdoQueryProjectStaffMy(@Body body: RequestBody): Single<ProjectStaff>

    /**
     *获取用户节日皮肤
     */
    @POST("appskin/doQueryAppDefaultSkin")
    fun getdoQueryAppDefaultSkin(@Body body: RequestBody): Single<SkinResponse>

    /**
     * H5支付免密查询
     */
    @POST("pay/doQueryCheckDataInOrder")
    fun getCheckDataInOrder(@Body body: RequestBody): Single<BaseResponse>

    /**
     *获取用户微信支付
     */
    @POST("intfadapt/doAddWxpayInOrder")
    fun getWxpayInOrder(@Body body: RequestBody): Single<WxPayOrder>

    /**
     * 获取微信配置
     */
    @POST("intfadapt/doQueryWxConfig")
    fun doQueryWxConfig(@Body body: RequestBody): Single<WxConfig>
    /**
     * ------------------------------------------------------------------------------
     * 以下是远程开门模块相关的接口
     * ------------------------------------------------------------------------------
     */
    /**
     * 查询项目厂商设备语镜开门方式
     */
    @GET("access/projectAccessType/v1/queryAccessTypeByProjectId")
    fun doQueryAccessTypeByProjectId(@QueryMap params: Map<String, String>): Single<ResponeSmartMainBean>

    /**
     * 可开门设备列表
     */
    @POST("access/personDeviceAuth/v1/doQueryPersonDeviceByProjectId")
    fun doQuerySmartRemoteOpenDoorList(@Body body: RequestBody): Single<ResponeSmartRemoteListBean>

    /**
     * 语镜远程开门
     */
    @POST("access/access/v1/doRemoteOpenDoor")
    fun doSmartRemoteOpenDoor(@Body body: RequestBody): Single<BaseResponse>

    /**
     * 语镜二维码开门
     */
    @POST("access/access/v1/doQrOpenDoor")
    fun doQrOpenDoor(@Body body: RequestBody): Single<BaseResponse>

    /**
     * This call and the two after it post to the partner service and all return BaseResponse.
     * Their outcome is therefore known only from an HTTP error or from what BaseResponse carries.
     * This one adds a house-user invite. The method takes no parameter besides the body, so every
     * detail of the invite must already be in the RequestBody the caller builds.
     */
    @POST("partner/doAddHouseUserInvite")
    fun doAddHouseUserInvite(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Adds a roommate through its own path, distinct from the invite call above and the roommate
     * invite below. The three paths are separate endpoints, so a caller must post to the one that
     * matches the step it performs. Its result is only a BaseResponse, with no model specific to
     * roommates, so any data the screen needs afterwards has to be fetched by another call, such
     * as one of the house-user list queries.
     */
    @POST("partner/doAddRoommate")
    fun doAddRoommate(@Body body: RequestBody): Single<BaseResponse>

    /**
     * Sends a roommate invitation and, like the two calls above, gets back only a BaseResponse.
     * With the RxJava adapter, a reply outside the 2xx range reaches the subscriber as an
     * HttpException error. A 2xx reply is parsed into BaseResponse. A caller therefore has to
     * handle both the error callback and any failure status the parsed object holds, because a 2xx
     * reply is delivered as success whatever that status says.
     */
    @POST("partner/doInviteRoommate")
    fun doInviteRoommate(@Body body: RequestBody): Single<BaseResponse>
    /**
     * ------------------------------------------------------------------------------
     * 以下是智能门禁和人脸识别相关的接口
     * ------------------------------------------------------------------------------
     */
    /**
     * 人脸照片上传
     */
    @POST("access/person/v1/doUpdateFace")
    fun doUpdateFace(@Body body: RequestBody): Single<BaseResponse>

    /**
     * 人脸照片删除
     */
    @POST("access/person/v1/doDeleteFace")
    fun doDeleteFace(@Body body: RequestBody): Single<ResponeSmartHostListBean>

    /**
     * 人脸补发
     */
    @POST("access/person/v1/doReissue")
    fun doReissue(@Body body: RequestBody): Single<BaseResponse>

    /**
     * 查询已所有授权人脸信息
     */
    @POST("access/person/v1/doHousePersonList")
    fun doQuerySmartHousePersonList(@Body body: RequestBody): Single<ResponeSmartHostListBean>

    /**
     * 查询用户开门方式
     */
    @POST("access/projectAccessType/v1/doQueryAccessTypeByUserId")
    fun doQuerySmartMainList(@Body body: RequestBody): Single<ResponeSmartMainBean>

    /**
     * 查询专属区域上半部分数据
     */
    @POST("unioncms/doQueryPageTemplateList")
    fun doQuerySpecialAreaData(@Body body: RequestBody): Single<HomeCareDataBean>

    /**
     * 访客邀请
     */
    @POST("access/visitorRecord/v1/doVisitorInvitation")
    fun doVisitorInvitationt(@Body body: RequestBody): Single<ResponeInvitationAdd>

    /**
     * 我的邀请列表
     */
    @POST("access/visitorRecord/v1/doMyInvitation")
    fun doQueryInvitationList(@Body body: RequestBody): Single<ResponeInvitation>

    /**
     * 我的邀请详情
     */
    @POST("access/visitorRecord/v1/doDetails")
    fun doInvitationDetails(@Body body: RequestBody): Single<ResponeInvitationDetails>

    /**
     * 邀请记录失效
     */
    @POST("access/visitorRecord/v1/doInvalid")
    fun doInvitationCancle(@Body body: RequestBody): Single<BaseResponse>
    /**
     * ------------------------------------------------------------------------------
     * 以下是生活圈相关的接口
     * ------------------------------------------------------------------------------
     */
    /**
     * 我的列表
     */
    @POST("bbs/doQueryBbsListByUser")
    fun getNewCommunityList(@Body body: RequestBody): Single<CommunityNewList>

    /**
     * 查询大家说详情
     */
    @POST("bbs/doQueryBbs")
    fun getCommunityNewDetail(@Body body: RequestBody): Single<CommunityNewDetail>

    /**
     * 查询大家说评论列表
     */
    @POST("bbs/doQueryBbsCommentList")
    fun getNewCommentList(@Body body: RequestBody): Single<CommunityCommentList>

    /**
     * 查询我参与的活动列表
     */
    @POST("activity/doQueryActivityForUserJoinList")
    fun getMineActivityList(@Body body: RequestBody): Single<CommunityActivityList>

    /**
     * 根据网页订单查询支付信息
     */
    @POST("pay/findPaymentByWebOrder")
    fun findPaymentByWebOrder(@Body body: RequestBody): Single<ResponeSearchOrderBean>
    /**
     * ------------------------------------------------------------------------------
     * 以下是工作台相关的接口
     * ------------------------------------------------------------------------------
     */
    /**
     * 工作台页面模板数据
     */
    @POST("unioncms/doQueryPageTemplateList")
    fun doQueryPageTemplateList(@Body body: RequestBody): Single<PageTemplateBean>

    /**
     * 商品分类列表
     */
    @POST("uniongoods/doQueryCategoryTreeList")
    fun doQueryCategoryTreeList(@Body body: RequestBody): Single<CategoryTreeList>

    /**
     * 商品列表
     */
    @POST("uniongoods/doQuerySpuPagination")
    fun doQuerySpuPagination(@Body body: RequestBody): Single<BaseNetListDataBean<Any>>

    /**
     * 分类货架-中分类列表
     */
    @POST("uniongoods/doQueryShelfPagination")
    fun doQueryShelfPagination(@Body body: RequestBody): Single<BaseNetListDataBean<Any>>

    /**
     * 分类货架-中分类-spu列表
     */
    @POST("uniongoods/doQueryShelfSpuPagination")
    fun doQueryShelfSpuPagination(@Body body: RequestBody): Single<BaseNetListDataBean<Any>>

    /**
     * 购物车数量
     */
    @POST("uniontrade/doQueryCartCount")
    fun doQueryCartCount(@Body body: RequestBody): Single<CartCount>

    /**
     * 团购列表
     */
    @POST("unionmarket/doQueryGrouponPaginationClientV2")
    fun doQueryGrouponPaginationClientV2(@Body body: RequestBody): Single<BaseNetListDataBean<Any>>

    /**
     * 内容/文章列表
     */
    @POST("content/doQueryContentList")
    fun doQueryContentList(@Body body: RequestBody): Single<knowledgeShare>

    /**
     * 团购 获取记录参团人员头像
     */
    @POST("unionmarket/doQueryGrouponUserList")
    fun doQueryGrouponUserList(@Body body: RequestBody): Single<GrouponUserBean>

    /**
     * 查询商铺列表
     */
    @POST("unionseller/doQueryExploreNearbyShopList")
    fun doQueryExploreNearbyShopList(@Body body: RequestBody): Single<ExploreNearbyShopBean>

    /**
     * 根据用户id查询项目列表
     */
    @POST("unionuser/doQueryLocalizationProjectV2")
    fun doQueryLocalizationProject(@Body body: RequestBody): Single<LocalizationProjectBean>

    /**
     * 查询管家信息
     */
    @POST("unionuser/doQueryHousekeeperUser")
    fun doQueryHousekeeperUser(@Body body: RequestBody): Single<HousekeeperUserBean>

    /**
     * 查询项目活动列表
     */
    @POST("unionuser/doQueryProjectActivityList")
    fun doQueryProjectActivityList(@Body body: RequestBody): Single<ProjectActivityBean>

    /**
     * 按指定地址查询列表数据
     */
    @POST
    fun doQueryDataByPost(@Url url: String, @Body body: RequestBody): Single<BaseNetListDataBean<Any>>

    /**
     * 按指定地址查询数据
     */
    @POST
    fun doQueryDataByPostReturnBean(@Url url: String, @Body body: RequestBody): Single<BaseResponse>

    /**
     * 查询城市列表
     */
    @POST("system/doQueryCityListV2")
    fun doQueryCityListV2(@Body body: RequestBody): Single<SelectCityBean>

    /**
     * -----------------------------------------------------------------
     *以下是绑定身份相关的接口
     * -----------------------------------------------------------------
     */

    /**
     * 查询城市项目列表
     */
    @POST("partner/doQueryCityProjects")
    fun getQueryCityProjects(@Body body: RequestBody): Single<CityProjectsList>

    /**
     * -----------------------------------------------------------------
     *以下是卡券相关的接口
     * -----------------------------------------------------------------
     */

    /**
     * 有效卡券张数查询
     */
    @POST("unionmarket/doQueryRecordCouponUsableCountByUser")
    fun doQueryRecordCouponUsableCountByUser(@Body body: RequestBody): Single<RecordCouponUsableCountByUser>

    /**
     * 查询用户优惠券列表
     */
    @POST("unionmarket/doQueryCouponListByUserId")
    fun doQueryCouponListByUserId(@Body body: RequestBody): Single<BaseNetListDataBean<Any>>
}

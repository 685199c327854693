/*
 * Wraps the injected user service so that each request method passes its arguments unchanged to a
 * service method and returns that method's RxJava Single as it is. Except for two wrappers, the
 * service method has the same name as the wrapper. No method here changes request bodies, maps or
 * caches responses, retries, or picks schedulers. So when the request runs, on which thread, and
 * how errors reach the subscriber depend entirely on the service's Single and on the subscriber.
 * Callers build the okhttp RequestBody, multipart part, URL string or parameter map themselves and
 * read the typed response. The only state is the service reference, so nothing here requires calls
 * in any particular order.
 */
package com.sollenia.dsclient.model.repository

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
import com.sollenia.dsclient.model.remote.api.UserService

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The service comes in through constructor injection and is kept in a private val. No method
 * replaces it, so one repository instance always forwards to the same service object for its whole
 * life.
 */
class UserRepository @Inject constructor(private val remote: UserService) {

    fun getRemote(): UserService {
        // Returns the held service instance itself, not a copy. Callers can then reach service
        // methods that have no wrapper below, with the same result as a wrapper, since the
        // wrappers add no behaviour of their own.
        return remote
    }

    //首页ad
    fun getAdImg(body: RequestBody): Single<AdImg> {
        // This is the pattern every request method repeats. The body is handed over untouched, and
        // the Single is returned without subscribing to it or attaching threading or error
        // handling, so the subscriber decides all of that.
        return remote.getAdImg(body)
    }

    //首页图像数据工厂
    fun doQueryDataFactoryByPageAndTemplate(body: RequestBody): Single<DataFactoryByPageAndTemplate> {
        // The whole page-and-template query travels in the caller's body. This wrapper neither
        // reads nor checks it, so an empty or malformed body goes to the service exactly as given.
        return remote.doQueryDataFactoryByPageAndTemplate(body)
    }

    //获取登录公钥
    fun getPublicKey(): Single<PublicKeyResponse> {
        // This is the only request method that takes no argument, so the request carries no
        // caller-built body. Whatever the call needs comes from the service side.
        return remote.getPublicKey()
    }

    //发送验证码
    fun getSmsCode(body: RequestBody): Single<BaseResponse> {
        // The response is the plain BaseResponse, so the caller learns only whether the send
        // succeeded from its base fields. No payload type is attached here.
        return remote.getSmsCode(body)
    }

    //登录接口
    fun login(body: RequestBody): Single<LoginResponse> {
        // The result is parsed as LoginResponse. That type is shared with the token refresh and
        // both one-key login calls below, so one handler can treat all four results alike.
        return remote.login(body)
    }

    //刷新token
    fun refresToken(body: RequestBody): Single<LoginResponse> {
        // The name keeps the service method's spelling exactly. The result is the same
        // LoginResponse type that login returns.
        return remote.refresToken(body)
    }

    //用户详情
    fun getUserInfo(body: RequestBody): Single<UserInfo> {
        // Takes a RequestBody rather than typed parameters. Which user is described depends
        // entirely on what the caller put in the body.
        return remote.getUserInfo(body)
    }

    //租户房间账单详情
    fun getUserInfoBill(body: RequestBody): Single<UserInfoBill> {
        return remote.getUserInfoBill(body)
    }

    //用户房间列表
    fun getUserHouse(body: RequestBody): Single<UserHouse> {
        // This call returns UserHouse, while the owner and tenant room lists below return
        // MineHouseList and MineHouseNewList. The three types are separate and cannot stand in for
        // one another.
        return remote.getUserHouse(body)
    }


    //获取专属管家管家联系方式
    fun getHouseKeeper(body: RequestBody): Single<HouseKeeper> {
        return remote.getHouseKeeper(body)
    }

    //获取项目服务平分
    fun getHouseProjectScore(body: RequestBody): Single<HouseProjectScore> {
        return remote.getHouseProjectScore(body)
    }

    //生活便捷信息
    fun getConveniencePhone(body: RequestBody): Single<ConveniencePhone> {
        return remote.getConveniencePhone(body)
    }

    //业主房间列表
    fun getHouseUserList(body: RequestBody): Single<MineHouseList> {
        // Parsed as MineHouseList, which differs from the tenant list type returned by the next
        // method.
        return remote.getHouseUserList(body)
    }

    //租户房间列表
    fun getHouseUserNewList(body: RequestBody): Single<MineHouseNewList> {
        // Parsed as MineHouseNewList, so callers that show both lists need two parsing paths.
        return remote.getHouseUserNewList(body)
    }

    //获取房间详情
    fun getHouseDetailList(body: RequestBody): Single<HouseDetailList> {
        return remote.getHouseDetailList(body)
    }

    //获取房间审核数
    fun getHouseAuditNum(body: RequestBody): Single<HouseAuditNum> {
        return remote.getHouseAuditNum(body)
    }

    //设置默认房间
    fun getSetDefault(body: RequestBody): Single<BaseResponse> {
        // Despite the get prefix, this and the next four wrappers send changes and return only
        // BaseResponse. Success has to be read from that response's base fields.
        return remote.getSetDefault(body)
    }

    //解除绑定
    fun getRemoveHouse(body: RequestBody): Single<BaseResponse> {
        // The result is only a BaseResponse. Any updated room list has to be fetched again through
        // the list calls above.
        return remote.getRemoveHouse(body)
    }

    //设置租期
    fun getExpiryDate(body: RequestBody): Single<BaseResponse> {
        return remote.getExpiryDate(body)
    }

    //审核业主和成员
    fun getHouseUserStatus(body: RequestBody): Single<BaseResponse> {
        // The audit decision is carried in the body. The BaseResponse result reports only the
        // outcome and no updated record.
        return remote.getHouseUserStatus(body)
    }

    //删除房间成员(将成员从房间除名)
    fun getDeleteUser(body: RequestBody): Single<BaseResponse> {
        return remote.getDeleteUser(body)
    }

    //图片上传
    fun submitImg(action: String, cloudUserId: String, cloudSessionId: String, transactionId: String, channelCode: String, file: MultipartBody.Part): Single<ImageHead> {
        // The five String values and the file part are forwarded by position, in the order the
        // service declares them. Because the five share one type, swapping two at a call site
        // still compiles but sends the wrong values, so keep the order action, cloudUserId,
        // cloudSessionId, transactionId, channelCode.
        return remote.submitImg(action, cloudUserId, cloudSessionId, transactionId, channelCode, file)
    }

    //个人信息编辑
    fun editUserProfile(body: RequestBody): Single<BaseResponse> {
        // This is a write with a BaseResponse result, so an edited profile is not returned.
        // Fetching the user again gives the new state.
        return remote.editUserProfile(body)
    }

    //提交号主张
    fun submitTopic(body: RequestBody): Single<BaseResponse> {
        return remote.submitTopic(body)
    }

    //获取首页通知
    fun getNoticeList(body: RequestBody): Single<NoticeList> {
        return remote.getNoticeList(body)
    }

    //获取首页活动
    fun getActivitysList(body: RequestBody): Single<HomeActivity> {
        return remote.getActivitysList(body)
    }

    //获取社区消息列表
    fun getCommunityList(body: RequestBody): Single<CommunityList> {
        return remote.getCommunityList(body)
    }

    //获取新的社区消息列表列表
    fun getCommunityNewList(body: RequestBody): Single<CommunityNewList> {
        // Forwards to getNewCommunityList, whose name swaps the word order of this wrapper's name.
        // When tracing or renaming the endpoint, follow that name and not this one.
        return remote.getNewCommunityList(body)
    }

    //获取社区活动列表
    fun getCommunityActivityList(body: RequestBody): Single<CommunityActivityList> {
        return remote.getCommunityActivityList(body)
    }

    //获取我关注的活动列表
    fun getMineActivityList(body: RequestBody): Single<CommunityActivityList> {
        // Returns CommunityActivityList, the same type as the community activity list above. A
        // single adapter can therefore render both the full list and the followed list.
        return remote.getMineActivityList(body)
    }

    //获取社区消息评论列表
    fun getCommentList(body: RequestBody): Single<CommentList> {
        // Returns CommentList. The newer comment call below returns CommunityCommentList instead,
        // so the two cannot share a parser.
        return remote.getCommentList(body)
    }

    // 获取新的社区消息评论列表
    fun getNewCommentList(body: RequestBody): Single<CommunityCommentList> {
        return remote.getNewCommentList(body)
    }

    //获取社区详情
    fun getCommunityDetail(body: RequestBody): Single<CommunityDetail> {
        return remote.getCommunityDetail(body)
    }

    //获取新社区详情
    fun getCommunityNewDetail(body: RequestBody): Single<CommunityNewDetail> {
        // The newer detail call returns CommunityNewDetail, which is distinct from CommunityDetail
        // above. A caller must pick the wrapper that matches the type it parses.
        return remote.getCommunityNewDetail(body)
    }

    //提交消息社区评论
    fun addComment(body: RequestBody): Single<BaseResponse> {
        return remote.addComment(body)
    }

    //提交消息社区点赞
    fun addPraise(body: RequestBody): Single<BaseResponse> {
        return remote.addPraise(body)
    }

    //提交消息社区评论点赞
    fun addCommentPraise(body: RequestBody): Single<BaseResponse> {
        // Comment likes and post likes are separate service calls. Each returns only a
        // BaseResponse, so counts are not updated in any returned data.
        return remote.addCommentPraise(body)
    }

    //获取应用列表
    fun getAppList(body: RequestBody): Single<AppList> {
        return remote.getAppList(body)
    }

    //获取订单数量
    fun getOrderNum(body: RequestBody): Single<HomeOrder> {
        return remote.getOrderNum(body)
    }


    //获取绑房城市项目列表
    fun getQueryCityProjects(body: RequestBody): Single<CityProjectsList> {
        // This is the first of four bind-house list calls: city projects, buildings, units, rooms.
        // Each returns its own type, and nothing here links the levels, so any choice made at one
        // level reaches the next only through the body the caller builds.
        return remote.getQueryCityProjects(body)
    }

    //获取绑房楼列表
    fun getQueryBuildingList(body: RequestBody): Single<BuildingList> {
        return remote.getQueryBuildingList(body)
    }

    //获取绑房单元列表
    fun getQueryUnitList(body: RequestBody): Single<UnitList> {
        return remote.getQueryUnitList(body)
    }

    //获取绑房房间列表
    fun getQueryHouseList(body: RequestBody): Single<RoomList> {
        return remote.getQueryHouseList(body)
    }

    //查询是否绑房
    fun getQueryIsHouse(body: RequestBody): Single<RoomIs> {
        // Returns RoomIs, the yes-or-no room binding check. It is separate from the list calls, so
        // a caller can run it before or after them.
        return remote.getQueryIsHouse(body)
    }

    //申请绑房
    fun getAddHouseUser(body: RequestBody): Single<AddHouse> {
        return remote.getAddHouseUser(body)
    }
    // 申请绑房 新
    fun getAddHouseUserNew(body: RequestBody): Single<AddHouse> {
        // The new bind request reaches a different service method than the one above. Both results
        // parse as AddHouse, so existing handlers accept either.
        return remote.getAddHouseUserNew(body)
    }



    //提交工单
    fun getAddWorkbill(body: RequestBody): Single<WorkOrder> {
        // Submitting a work order returns WorkOrder rather than BaseResponse, so the caller
        // receives data about the created order.
        return remote.getAddWorkbill(body)
    }

    //评分
    fun getAddWorkbillScore(body: RequestBody): Single<BaseResponse> {
        return remote.getAddWorkbillScore(body)
    }

    //切换项目
    fun getChangeProjectId(body: RequestBody): Single<BaseResponse> {
        return remote.getChangeProjectId(body)
    }

    //微信支付
    fun getWxpayInOrder(body: RequestBody): Single<WxPayOrder> {
        // The WeChat order comes back as WxPayOrder, while the Alipay and account-check calls
        // below return AliPayOrder. Payment handlers must switch on the channel to read the right
        // type.
        return remote.getWxpayInOrder(body)
    }

    //支付宝支付
    fun getAlipayInOrder(body: RequestBody): Single<AliPayOrder> {
        return remote.getAlipayInOrder(body)
    }

    //检查账号是否正确
    fun getInOrder(body: RequestBody): Single<AliPayOrder> {
        // Although described as an account check, this call is typed to return AliPayOrder. By
        // contrast, getCheckDataInOrder below returns only BaseResponse.
        return remote.getInOrder(body)
    }

    //社区我的话题评论/点赞列表
    fun getMyTopicCommentList(body: RequestBody): Single<MyTopicCommentList> {
        return remote.getMyTopicCommentList(body)
    }

    //消息列表
    fun getMyMsg(body: RequestBody): Single<MyNews> {
        return remote.getMyMsg(body)
    }

    //消息全部已读
    fun doChangeMsgFlagAll(body: RequestBody): Single<BaseResponse> {
        // Marks every message read in one call, while getdoReadUserMsg below handles a single
        // message. Neither returns the updated list.
        return remote.doChangeMsgFlagAll(body)
    }

    //首页消息列表
    fun getHomeMyMsg(body: RequestBody): Single<MyHomeNews> {
        return remote.getHomeMyMsg(body)
    }

    //待缴账单
    fun getPendingBillLst(body: RequestBody): Single<MyPendingBill> {
        return remote.getPendingBillLst(body)
    }

    //历史账单
    fun getPendingBillHistoryLst(body: RequestBody): Single<MyHistroyBill> {
        // Pending and history bills use different result types, MyPendingBill and MyHistroyBill,
        // and the type name keeps its spelling.
        return remote.getPendingBillHistoryLst(body)
    }

    //查询门禁钥匙
    fun getdoQueryUserDoorKeys(body: RequestBody): Single<DoorKey> {
        return remote.getdoQueryUserDoorKeys(body)
    }

    //我发布的工单
    fun getdoQueryWorkbillList(body: RequestBody): Single<HistoryOrder> {
        return remote.getdoQueryWorkbillList(body)
    }

    //服务平台
    fun getdoQueryProjectStaffMy(body: RequestBody): Single<ProjectStaff> {
        return remote.getdoQueryProjectStaffMy(body)
    }

    //发布周报
    fun getdoQueryWeeklyReport(body: RequestBody): Single<WeeklyReported> {
        return remote.getdoQueryWeeklyReport(body)
    }

    //发布评分
    fun getdoQueryWorkbillEvaluatePFPagination(body: RequestBody): Single<EvaluateList> {
        return remote.getdoQueryWorkbillEvaluatePFPagination(body)
    }

    //获取月报
    fun getdoQueryProjectMonthReport(body: RequestBody): Single<MonthReport> {
        return remote.getdoQueryProjectMonthReport(body)
    }

    //获取个人主页分数
    fun getdoQueryMineScore(body: RequestBody): Single<MineScore> {
        return remote.getdoQueryMineScore(body)
    }

    //调用开门接口
    fun getdoAddDoorOpenLog(body: RequestBody): Single<BaseResponse> {
        // Returns only BaseResponse. Whether the door call succeeded must be read from its base
        // fields.
        return remote.getdoAddDoorOpenLog(body)
    }

    //获取服务平台未读数量
    fun getdoQueryUserMsgNum(body: RequestBody): Single<ReadNum> {
        return remote.getdoQueryUserMsgNum(body)
    }

    //预约维修时间列表
    fun getdoQueryWorkbillWorktimeList(body: RequestBody): Single<BookingTime> {
        // The booking slots come back as BookingTime. Any date or work order they refer to travels
        // inside the caller's body.
        return remote.getdoQueryWorkbillWorktimeList(body)
    }

    //消息设置已读
    fun getdoReadUserMsg(body: RequestBody): Single<BaseResponse> {
        return remote.getdoReadUserMsg(body)
    }

    //查询我的页面模块即连接
    fun getdoQueryH5Url(body: RequestBody): Single<MineCenterUrl> {
        return remote.getdoQueryH5Url(body)
    }

    //账号检查接口
    fun getCheckDataInOrder(body: RequestBody): Single<BaseResponse> {
        // This account check returns plain BaseResponse. Compare getInOrder above, which returns
        // AliPayOrder.
        return remote.getCheckDataInOrder(body)
    }

    //微信接口
    fun getdoQueryWechatLogin(body: RequestBody): Single<WechatResponse> {
        return remote.getdoQueryWechatLogin(body)
    }

    //皮肤接口
    fun getdoQueryAppDefaultSkin(body: RequestBody): Single<SkinResponse> {
        return remote.getdoQueryAppDefaultSkin(body)
    }

    //获取积分个数详情
    fun getdoTotalPointInfo(body: RequestBody): Single<TotalPointInfo> {
        return remote.getdoTotalPointInfo(body)
    }

    //积分提取记录列表
    fun getdoRecordList(body: RequestBody): Single<RecordList> {
        return remote.getdoRecordList(body)
    }

    //获取版本号
    fun getdoApp(body: RequestBody): Single<Appversion> {
        // Version data returns as Appversion. Any comparison with the installed version is left to
        // the caller.
        return remote.getdoApp(body)
    }

    //查询本人车辆列表
    fun getdoQueryCarnoUserPagination(body: RequestBody): Single<CarNo> {
        return remote.getdoQueryCarnoUserPagination(body)
    }

    //缴停车费检查账号
    fun getCheckDataInParkOrder(body: RequestBody): Single<BaseResponse> {
        // Forwards to getdoQueryCheckDataInParkOrder, whose name differs from this wrapper's. When
        // tracing the endpoint, follow the service name.
        return remote.getdoQueryCheckDataInParkOrder(body)
    }

    //支付宝月期支付
    fun getdoAddParkPayment(body: RequestBody): Single<AliPayOrder> {
        return remote.getdoAddParkPayment(body)
    }

    //缴停车费检查账号2.0接口
    fun getdoAddParkPaymentV2(body: RequestBody): Single<AliPayOrder> {
        // The V1 and V2 park payments and the temporary-car payment below are three separate
        // service calls. All three parse as AliPayOrder.
        return remote.getdoAddParkPaymentV2(body)
    }

    //月租车和临时车月缴费
    fun doAddTempParkPayment(body: RequestBody): Single<AliPayOrder> {
        return remote.doAddTempParkPayment(body)
    }

    //周边问题
    fun doAddOpinion(body: RequestBody): Single<AddOpinion> {
        return remote.doAddOpinion(body)
    }

    //通用列表接口
    fun doQueryDataByPost(url: String, body: RequestBody): Single<BaseNetListDataBean<Any>> {
        // The URL string goes to the service along with the body, so one service method can reach
        // many endpoints. The result's type parameter is Any, so the payload carries no element
        // type and the caller has to cast or convert it.
        return remote.doQueryDataByPost(url, body)
    }

    //通用单独接口
    fun doQueryDataByPostReturnBean(url: String, body: RequestBody): Single<BaseResponse> {
        // Same URL-driven call as above, but the result is parsed only as BaseResponse. Data
        // beyond the base fields is not typed here.
        return remote.doQueryDataByPostReturnBean(url, body)
    }

    //验证一键登录
    fun doQueryPhoneByToken(body: RequestBody): Single<PhoneByToken> {
        return remote.doQueryPhoneByToken(body)
    }

    //一键登录
    fun doUserLoginByToken(body: RequestBody): Single<LoginResponse> {
        // This one-key login and getUserLoginByToken below forward to two different service
        // methods. Both return LoginResponse, while the phone check above returns PhoneByToken.
        return remote.doUserLoginByToken(body)
    }

    //一键登录
    fun getUserLoginByToken(body: RequestBody): Single<LoginResponse> {
        return remote.getUserLoginByToken(body)
    }

    //知识库
    fun doQueryContentList(body: RequestBody): Single<knowledgeShare> {
        return remote.doQueryContentList(body)
    }

    //微信登出接口
    fun doEditUserWechatLogout(body: RequestBody): Single<UserWechatLogout> {
        return remote.doEditUserWechatLogout(body)
    }

    //获取专属管家列表
    fun doQueryHousekeeperUser(body: RequestBody): Single<HousekeeperUserBean> {
        return remote.doQueryHousekeeperUser(body)
    }

    //获取首页自定义模板列表
    fun doQueryPageTemplateList(body: RequestBody): Single<PageTemplateBean> {
        return remote.doQueryPageTemplateList(body)
    }

    //获取活动列表
    fun doQueryGrouponUserList(body: RequestBody): Single<GrouponUserBean> {
        return remote.doQueryGrouponUserList(body)
    }

    //获取新活动列表
    fun doQueryGrouponPaginationClientV2(body: RequestBody): Single<BaseNetListDataBean<Any>> {
        // Like the other list calls typed BaseNetListDataBean of Any, the element type is unknown
        // here. Each caller converts items for its own screen.
        return remote.doQueryGrouponPaginationClientV2(body)
    }

    //获取H5链接
    fun doQueryProjectActivityList(body: RequestBody): Single<ProjectActivityBean> {
        return remote.doQueryProjectActivityList(body)
    }

    //获取活动商品信息
    fun doQuerySpuPagination(body: RequestBody): Single<BaseNetListDataBean<Any>> {
        // Returns the untyped list bean, like the coupon and shelf calls below, so no item class
        // is enforced here.
        return remote.doQuerySpuPagination(body)
    }

    //首页门店列表
    fun doQueryExploreNearbyShopList(body: RequestBody): Single<ExploreNearbyShopBean> {
        return remote.doQueryExploreNearbyShopList(body)
    }

    //获取全部分类列表
    fun doQueryAppCategoryList(body: RequestBody): Single<AppCategoryListBean> {
        // Returns AppCategoryListBean. doQueryAllAppListByUser below has the same existing
        // description but returns AllAppListByUser, so the two are not interchangeable.
        return remote.doQueryAppCategoryList(body)
    }

    //查询特色专区
    fun doQuerySpecialAreaData(body: RequestBody): Single<HomeCareDataBean> {
        return remote.doQuerySpecialAreaData(body)
    }

    //查询本地化选址
    fun doQueryLocalizationProject(body: RequestBody): Single<LocalizationProjectBean> {
        return remote.doQueryLocalizationProject(body)
    }

    //查询平台可使用劵和项目可使用劵
    fun doQueryCouponListByUserId(body: RequestBody): Single<BaseNetListDataBean<Any>> {
        return remote.doQueryCouponListByUserId(body)
    }

    //二维码跳转
    fun doQueryPagePath(body: RequestBody): Single<PagePath> {
        // The QR content goes in the body and a PagePath comes back. Opening that path is left to
        // the caller.
        return remote.doQueryPagePath(body)
    }

    //获取底部导航栏分类列表
    fun doQueryCategoryTreeList(body: RequestBody): Single<CategoryTreeList> {
        return remote.doQueryCategoryTreeList(body)
    }

    //查询配置信息开放式平台
    fun doQueryWxConfig(body: RequestBody): Single<WxConfig> {
        return remote.doQueryWxConfig(body)
    }

    //查询组合分页课程数据
    fun doQueryShelfPagination(body: RequestBody): Single<BaseNetListDataBean<Any>> {
        return remote.doQueryShelfPagination(body)
    }

    //查询组合分页课程数据中详细课程数据
    fun doQueryShelfSpuPagination(body: RequestBody): Single<BaseNetListDataBean<Any>> {
        // The shelf detail list is untyped like the shelf page list above. Both results need
        // conversion by the caller.
        return remote.doQueryShelfSpuPagination(body)
    }

    //查询用户优惠券数量
    fun doQueryRecordCouponUsableCountByUser(body: RequestBody): Single<RecordCouponUsableCountByUser> {
        return remote.doQueryRecordCouponUsableCountByUser(body)
    }

    //查询购物车商品数量
    fun doQueryCartCount(body: RequestBody): Single<CartCount> {
        // The cart count comes back as CartCount. Refreshing the count after a change means
        // calling this again, because nothing here keeps the value.
        return remote.doQueryCartCount(body)
    }

    //获取全部分类列表
    fun doQueryAllAppListByUser(body: RequestBody): Single<AllAppListByUser> {
        return remote.doQueryAllAppListByUser(body)
    }

    //通讯录
    fun doQueryPageList(body: RequestBody): Single<PageList> {
        return remote.doQueryPageList(body)
    }

    //访客列表
    fun doQueryInvitationList(body: RequestBody): Single<ResponeInvitation> {
        // The visitor list returns ResponeInvitation. Adding a visitor returns
        // ResponeInvitationAdd and the detail view returns ResponeInvitationDetails, so each step
        // has its own type.
        return remote.doQueryInvitationList(body)
    }

    //删除
    fun doInvitationCancle(body: RequestBody): Single<BaseResponse> {
        // Cancelling returns only BaseResponse. The visitor list must be fetched again to reflect
        // the change.
        return remote.doInvitationCancle(body)
    }

    //添加访客
    fun doVisitorInvitationt(body: RequestBody): Single<ResponeInvitationAdd> {
        return remote.doVisitorInvitationt(body)
    }

    //查看明细
    fun doInvitationDetails(body: RequestBody): Single<ResponeInvitationDetails> {
        return remote.doInvitationDetails(body)
    }

    //根据项目查询门禁类型
    fun doQueryAccessTypeByProjectId(params: MutableMap<String, String>): Single<ResponeSmartMainBean> {
        // This is the only wrapper that takes a mutable String map instead of a RequestBody. The
        // same map object is handed to the service and is not copied or changed here.
        return remote.doQueryAccessTypeByProjectId(params)
    }

    //获取智能门禁首页
    fun doQuerySmartMainList(body: RequestBody): Single<ResponeSmartMainBean> {
        // Shares ResponeSmartMainBean with the access-type query above, so one parser serves both
        // smart-access calls.
        return remote.doQuerySmartMainList(body)
    }

    //获取门禁人员列表
    fun doQuerySmartHousePersonList(body: RequestBody): Single<ResponeSmartHostListBean> {
        return remote.doQuerySmartHousePersonList(body)
    }

    //删除人脸
    fun doDeleteFace(body: RequestBody): Single<ResponeSmartHostListBean> {
        // Deleting a face returns ResponeSmartHostListBean, the same type as the person list
        // above. A caller can therefore handle the result with the list's parser.
        return remote.doDeleteFace(body)
    }

    //蓝牙同步
    fun doUpdateFace(body: RequestBody): Single<BaseResponse> {
        return remote.doUpdateFace(body)
    }

    //蓝牙同步
    fun doReissue(body: RequestBody): Single<BaseResponse> {
        // The existing comment here repeats the one above, but doUpdateFace and doReissue forward
        // to two different service methods.
        return remote.doReissue(body)
    }

    //外开门
    fun doQuerySmartRemoteOpenDoorList(body: RequestBody): Single<ResponeSmartRemoteListBean> {
        return remote.doQuerySmartRemoteOpenDoorList(body)
    }

    // 外开门
    fun doSmartRemoteOpenDoor(body: RequestBody): Single<BaseResponse> {
        // The remote door list returns ResponeSmartRemoteListBean, while opening a door returns
        // only BaseResponse. The QR opening below has the same result type as the remote opening.
        return remote.doSmartRemoteOpenDoor(body)
    }
    // 二维码开门
    fun doQrOpenDoor(body: RequestBody): Single<BaseResponse> {
        return remote.doQrOpenDoor(body)
    }

    // 超级业主绑房
    fun doAddHouseUserInvite(body: RequestBody): Single<BaseResponse> {
        return remote.doAddHouseUserInvite(body)
    }

    // 超级业主录入人脸图片
    fun doFaceDetection(body: RequestBody): Single<BaseResponse> {
        // The face image goes inside a RequestBody, not a multipart part as in submitImg, so the
        // caller encodes it into the body.
        return remote.doFaceDetection(body)
    }

    // 自助开通港好管-查询是否已开通当前帮产品
    fun findPaymentByWebOrder(body: RequestBody): Single<ResponeSearchOrderBean> {
        return remote.findPaymentByWebOrder(body)
    }

    // 自助开通港好管-开通港好管并返回token
    fun getUnionUserToken(body: RequestBody): Single<ResponeUnionUserTokenBean> {
        // Returns ResponeUnionUserTokenBean, while the order lookup above returns
        // ResponeSearchOrderBean. The two steps are separate calls that nothing here sequences.
        return remote.getUnionUserToken(body)
    }

    // 获取城市信息
    fun doQueryCityListV2(body: RequestBody): Single<SelectCityBean> {
        return remote.doQueryCityListV2(body)
    }

    // 获取用户认证信息
    fun doQueryUserAuthInfo(body: RequestBody): Single<SelectUserIndentifyInfoBean> {
        // Reading the identity info returns SelectUserIndentifyInfoBean, while updating it returns
        // UpdateUserIndentifyInfoBean. The type names keep their spelling.
        return remote.doQueryUserAuthInfo(body)
    }

    // 用户认证信息
    fun updateUserIndentifyInfo(body: RequestBody): Single<UpdateUserIndentifyInfoBean> {
        return remote.updateUserIndentifyInfo(body)
    }

    // 获取用户绑房信息
    fun doQueryUserHouseBindInfo(body: RequestBody): Single<SelectUserBindHouseInfoBean> {
        return remote.doQueryUserHouseBindInfo(body)
    }

    // 确认主房
    fun doBindMainUserHouse(body: RequestBody): Single<BaseResponse> {
        return remote.doBindMainUserHouse(body)
    }

    // 查询业主是否录入过最新审核中或已绑定及成员,校验所有业主是否录入过
    fun userInformationBindFlag(body: RequestBody): Single<SelectUserHouseAndUserIdentifyBean> {
        // Returns SelectUserHouseAndUserIdentifyBean, the flag check that comes before binding.
        // Nothing in this class enforces calling it before doBindUserHouse.
        return remote.userInformationBindFlag(body)
    }

    // 绑定并提交审核
    fun doBindUserHouse(body: RequestBody): Single<BaseResponse> {
        return remote.doBindUserHouse(body)
    }

    // 查看租户顾问联系方式
    fun queryHouseStaffContact(body: RequestBody): Single<BindHouseSelectKeeperManagerBean> {
        // The staff contact comes back as BindHouseSelectKeeperManagerBean, which is separate from
        // HouseKeeper returned by getHouseKeeper above.
        return remote.queryHouseStaffContact(body)
    }

    // 查询房屋详情
    fun doQueryHouseBaseInfo(body: RequestBody): Single<SelectHouseDetailseBean> {
        return remote.doQueryHouseBaseInfo(body)
    }

    // 录入室友信息
    fun doAddRoommate(body: RequestBody): Single<BaseResponse> {
        return remote.doAddRoommate(body)
    }

    // 邀请室友
    fun doInviteRoommate(body: RequestBody): Single<BaseResponse> {
        // Recording a roommate and inviting one are separate service calls, each returning only
        // BaseResponse. Any order between them is left to the caller.
        return remote.doInviteRoommate(body)
    }
}

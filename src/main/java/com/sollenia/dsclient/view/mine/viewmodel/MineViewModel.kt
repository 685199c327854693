/*
 * View model for the user's own center screen. It holds bindable user, house and bill fields,
 * banner lists and an app-item list for data binding. Most methods wrap a request body with
 * getRequestDataBean, pass it to UserRepository and return the Single after async(), so the caller
 * subscribes and handles the result. Other methods hand a callback to
 * OtherHttpServiceEncapsulation; two of these copy the response into userinfo or userhouse, and
 * the house callback also saves a label to PrefsUtils. attemptToGetAdImg is the only Single here
 * that writes state: it rebuilds the four banner lists from the templates that match.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.Integral
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.MyPendingBill
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.ReadNum
import com.sollenia.dsclient.model.data.RecordCouponUsableCountByUser
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDetailList
import com.sollenia.dsclient.model.data.RequestBean.RequestMine
import com.sollenia.dsclient.model.data.RequestBean.RequestPageTemplate
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.TotalPointInfo
import com.sollenia.dsclient.model.data.UserHouse
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class MineViewModel @Inject
constructor(private val repo: UserRepository) : PagedViewModel() {
    // Each of these bindable setters stores the value and then calls notifyPropertyChanged with
    // its own BR id, so bound views refresh on every assignment.
    @get:Bindable
    var userhouse: UserHouse? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userhouse)
        }

    @get:Bindable
    var userinfo: UserInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userinfo)
        }

    @get:Bindable
    var userinfobill: MyPendingBill? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userinfobill)
        }

    // attemptToGetAdImg fills these four lists in step, so index i in each one refers to the same
    // banner: title, image URL, link URL and the full bean.
    val bannerTitleLists = ObservableArrayList<String>()
    val bannerImgList = ObservableArrayList<String>()
    val bannerUrlLists = ObservableArrayList<String>()
    val bannerBeanLists = ObservableArrayList<PageTemplateBean.BodyBean.DataFactoryListBean>()

    //消息数
    fun attemptToGetdoQueryUserMsgNum(): Single<ReadNum> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getdoQueryUserMsgNum(requestDataBean).async()
                .doOnSuccess { }
                .doFinally { }
    }


    //用户信息
    fun attemptToGetUserInfo(lis: OnDataResultListener2<UserInfo.Body>) {
        // The wrapping listener filters the result before passing it to the caller's lis.
        OtherHttpServiceEncapsulation.doQueryUserEncapsulation(object : OnDataResultListener2<UserInfo.Body> {
            override fun onSuccess(response: UserInfo.Body?, code: Int) {
                // 401: not logged in
                if (code == 401){
                    lis.onSuccess(null,401)
                    return
                }
                // A null body with any other code returns at once: lis is not called and userinfo
                // is not changed.
                if (response == null) {
                    return
                }
                // The body goes into a new UserInfo so the setter fires the binding notice; the
                // caller then gets that same body and the original code.
                val newUserInfo = UserInfo()
                newUserInfo.body = response
                userinfo = newUserInfo
                lis.onSuccess(userinfo?.body,code)
            }

            override fun onFail(error: String?, code: Int?) {
                // Failures are passed through unchanged, with the original message and code.
                lis.onFail(error,code)
            }

        })
    }

    //用户账单
    fun attemptToGetUserBill():  Single<BaseResponse> {
        // Posts to a fixed path with a common request body and returns the raw BaseResponse; the
        // caller reads its contents.
        return repo.doQueryDataByPostReturnBean("pay/doQueryAcctbill",getRequestDataBean(RequestCommon())).async()
            .doOnSuccess { }
            .doFinally {}

    }

    //当前默认房产信息
    fun attemptToGetUserHouseAgin() {
        // The result is only stored in userhouse and in preferences; the caller gets no callback.
        OtherHttpServiceEncapsulation.doQueryHouseUserDefaultOneEncapsulation(object :
            OnDataResultListener<UserHouse.Body> {
            override fun onSuccess(response: UserHouse.Body?) {
                // A null body returns early, so userhouse and the saved label keep their old
                // values.
                if (response == null) {
                    return
                }
                // The label is the project name followed by the full house name, joined with no
                // separator; for example, "P1" and "B2-301" give "P1B2-301".
                PrefsUtils.getInstance().putString("mine_house",response.projectName+response.houseFullName)
                val house = UserHouse()
                house.body = response
                userhouse = house
            }

            // onFail does nothing, so after a failure userhouse keeps its previous value.
            override fun onFail(error: String?) {

            }

        })
    }

    //我的房产 尚未绑定的房产和已绑定的房产
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getHouseUserList(requestDataBean)
                .async()
                .doOnSubscribe {   }
                .doFinally {  }

    }

    fun attemptToGetHouseUserListForUnite(lis: OnDataResultListener2<MineHouseUniteBean>) {
        // These pure pass-through methods hand the caller's listener straight to the service
        // wrapper, and nothing is stored in this view model.
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(lis)
    }

    fun getJifendian(params: HashMap<String?, Any?>,lis: OnDataResultListener2<Integral>){
        OtherHttpServiceEncapsulation.getJifendian(params,lis)
    }

    //我的积分总额
    fun attemptToGetdoTotalPointInfo(): Single<TotalPointInfo> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getdoTotalPointInfo(requestDataBean).async()
            .doOnSuccess {  }
            .doFinally {  }
    }

    //积分页面 中 积分管理 url
    fun getdoQueryH5Url(listener : OnDataResultListener2<MineCenterUrl.Body>) {
            OtherHttpServiceEncapsulation.getdoQueryH5UrltEncapsulation(listener)
    }

    //优惠券
    fun doQueryRecordCouponUsableCountByUser(): Single<RecordCouponUsableCountByUser> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.doQueryRecordCouponUsableCountByUser(requestDataBean).async()
            .doOnSuccess {  }
            .doFinally {  }
    }


    //Wg 获得 app列表
    val observableList = ObservableArrayList<AppListItemViewModel>()
    fun attemptToAppList(pageCodeList : List<String>): Single<AppList> {
        // The page codes are sent in a RequestMine body, and the AppList is returned to the caller
        // as it is.
        val requestDataBean = getRequestDataBean(RequestMine(body = RequestMine.Body(pageCodeList = pageCodeList)))
        return repo.getAppList(requestDataBean)
                .async()
                .doOnSubscribe {  }
                .doFinally {  }
    }


    fun attemptToGetAdImg(pageCode : String ,projectId: String ,templateCode: String ): Single<PageTemplateBean>{
        // pageCode, projectId and templateCode are passed into the RequestPageTemplate body by
        // name.
        val requestDataBean = getRequestDataBean(RequestPageTemplate(body = RequestPageTemplate.Body(pageCode = pageCode , projectId = projectId , templateCode = templateCode)))
        return repo.doQueryPageTemplateList(requestDataBean)
                .async()
                .doOnSuccess {
                    // All four lists are cleared first, so each result replaces the banners
                    // instead of adding to them, and an empty body leaves no banners.
                    bannerTitleLists.clear()
                    bannerImgList.clear()
                    bannerUrlLists.clear()
                    bannerBeanLists.clear()
                    if (it.body.size > 0){
                        for (bean in it.body) {
                            // Only templates with this code add banners; every other template in
                            // the body is skipped.
                            if (bean.templateCode == "ownerUserCenterV6Banner") {
                                // A null dataFactoryList uses continue to move on to the next
                                // template, so that template adds no banners.
                                for (f in bean.dataFactoryList ?: continue) {
                                    bannerTitleLists.add(f.title)
                                    bannerImgList.add(f.picFileUrl)
                                    bannerUrlLists.add(f.h5Url)
                                    bannerBeanLists.add(f)
                                }
                            }
                        }
                    }
                }
                .doFinally {  }
}

    /**
     * 查询app升级接口
     */
    fun checkWgtVersion(retCode : String , type: String ): Single<Appversion> {
            // retCode and type are passed into RequestAppVersion.Body by position, so their order
            // must match the Body constructor.
            val requestDataBean = getRequestDataBean(RequestAppVersion(body = RequestAppVersion.Body(retCode , type)))
            return repo.getdoApp(requestDataBean)
                    .async()
                    .doOnSuccess {  }
                    .doFinally {  }
    }


    //房屋详情
     fun attemptToGetHouseDetailList(houseUserId : String , status : String ): Single<HouseDetailList> {
        // houseUserId and status are passed by position, so they must stay in the order
        // RequestHouseDetailList.Body declares.
        val requestDataBean = getRequestDataBean(RequestHouseDetailList(body = RequestHouseDetailList.Body(houseUserId,status)))
        return repo.getHouseDetailList(requestDataBean)
                .async()
                .doOnSuccess {  }
                .doFinally {  }
    }


    //房屋详情，前端直接提交参数
    fun doQueryHouseUserV2(params: HashMap<String?, Any?>,lis: OnDataResultListener2<HouseDetailList.Body>) {
        // The caller builds the request parameters, and the listener gets the HouseDetailList body
        // directly from the service wrapper.
        OtherHttpServiceEncapsulation.doQueryHouseUserV2Encapsulation(params,lis)

    }

    fun getUnionUserToken(): Single<ResponeUnionUserTokenBean> {
        val requestDataBean = getRequestDataBean(RequestCommon())
        return repo.getUnionUserToken(requestDataBean).async()
                .doOnSuccess {  }
                .doFinally {  }
    }
    //获取房产信息
    fun  doQueryUserHouseBindInfo(data:HashMap<String,Any?>):Single<SelectUserBindHouseInfoBean>{
        // Unlike the typed requests above, this one builds its body from a caller-supplied map
        // through getRequestBaseBean instead of getRequestDataBean.
        return repo.doQueryUserHouseBindInfo(getRequestBaseBean(data)).async().doOnSuccess {  }.doFinally {  }
    }
}

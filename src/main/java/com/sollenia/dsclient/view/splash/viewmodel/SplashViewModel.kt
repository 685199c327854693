/*
 * Wraps the repository calls used on the splash screen as RxJava Singles for the caller to
 * subscribe to. Every method has the same shape: it builds a request bean that is empty, carries
 * the method's argument or carries a fixed code. It then converts the bean with
 * getRequestDataBean, hands it to the matching repository call and applies async. No state is kept
 * between calls and no call order is enforced here, so the caller decides which requests run and
 * when.
 */
package com.sollenia.dsclient.view.splash.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.AdImg
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.DataFactoryByPageAndTemplate
import com.sollenia.dsclient.model.data.LoginResponse
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.PhoneByToken
import com.sollenia.dsclient.model.data.RequestBean.RequestAd
import com.sollenia.dsclient.model.data.RequestBean.RequestAdV2
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.data.RequestBean.RequestPhoneByToken
import com.sollenia.dsclient.model.data.RequestBean.RequestRefreshToken
import com.sollenia.dsclient.model.data.RequestBean.RequestWechat
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.model.data.WechatResponse
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Receives its repository by constructor injection and inherits the StateModel field from
 * BaseViewModel, which no method here reads or writes.
 */
class SplashViewModel @Inject constructor(
    private val repo: UserRepository
) :
    BaseViewModel() {

    /**
     * 刷新Token
     */
    fun attemptRefresToken(): Single<LoginResponse> =
        repo.refresToken(
            RequestRefreshToken().getRequestDataBean()
        )
            .async()
            .doOnSubscribe { }
            .doFinally { }


    /**
     * Always asks for the ad under the fixed position code "start_ad"; callers cannot choose
     * another position.
     */
    fun attemptToGetAdImg(): Single<AdImg> =
        repo.getAdImg(
            RequestAd(RequestAd.Body("start_ad"))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }


    /**
     * The page code "ownerIndexV6" is fixed, while templateCodeList goes into the body as given,
     * so an empty list is sent as empty rather than rejected here.
     */
    fun doQueryDataFactoryByPageAndTemplate(templateCodeList: List<String>): Single<DataFactoryByPageAndTemplate> {
        return repo.doQueryDataFactoryByPageAndTemplate(
            RequestAdV2(
                RequestAdV2.Body(
                    "ownerIndexV6",
                    templateCodeList
                )
            )
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }


    /**
     * Builds its request from a RequestRefreshToken made with no arguments, the same bean type
     * attemptRefresToken sends, rather than from a skin-specific request type.
     */
    fun attemptDoQueryAppDefaultSkin(): Single<SkinResponse> =
        repo.getdoQueryAppDefaultSkin(
            RequestRefreshToken().getRequestDataBean()
        )
            .async()
            .doOnSubscribe { }
            .doFinally { }

    //getdoAddDoorOpenLog
    fun attemptToGetdoAddDoorOpenLog(retCode:Int): Single<BaseResponse> =
        repo.getdoAddDoorOpenLog(
            RequestDoorLog(RequestDoorLog.Body(retCode))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }

    /**
     * Unlike the door log call, retCode here is a String and passes unchanged into
     * RequestAppVersion.Body.
     */
    fun attemptToGetgetdoApp(retCode:String): Single<Appversion> =
        repo.getdoApp(
            RequestAppVersion(RequestAppVersion.Body(retCode))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }


    /**
     * Like the city project and union token queries, this sends a RequestCommon built with no
     * arguments, so nothing from this view model shapes the request.
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> =
        repo.getHouseUserList(
            RequestCommon()
                .getRequestDataBean()
        )
            .async()
            .doOnSubscribe { }
            .doFinally { }


    fun attemptToGetQueryCityProjects(): Single<CityProjectsList> =
        repo.getQueryCityProjects(
            RequestCommon()
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }




    fun getUnionUserToken(): Single<ResponeUnionUserTokenBean> {
        return repo.getUnionUserToken(
            RequestCommon()
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * This method and the next two build the same RequestPhoneByToken from accessToken and differ
     * only in which repository call receives it: PhoneByToken comes back here, and LoginResponse
     * from the two login calls.
     */
    fun doQueryPhoneByToken(accessToken:String): Single<PhoneByToken> =
        repo.doQueryPhoneByToken(
            RequestPhoneByToken(RequestPhoneByToken.Body(accessToken))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    fun doUserLoginByToken(accessToken:String): Single<LoginResponse> =
        repo.doUserLoginByToken(
            RequestPhoneByToken(RequestPhoneByToken.Body(accessToken))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }

    /**
     * Same request and response type as doUserLoginByToken, but it is routed to
     * repo.getUserLoginByToken, so the method chosen decides which repository call runs.
     */
    fun getUserLoginByToken(accessToken:String): Single<LoginResponse> =
        repo.getUserLoginByToken(
            RequestPhoneByToken(RequestPhoneByToken.Body(accessToken))
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }

    /**
     * Passes the code string unchanged into RequestWechat.Body; an empty code is not checked here
     * and is sent as is.
     */
    fun getdoQueryWechatLogin(code:String): Single<WechatResponse> =
        repo.getdoQueryWechatLogin(
            RequestWechat(
                RequestWechat.Body(code)
            )
                .getRequestDataBean()
        )
            .async()
            .doOnSuccess { }
            .doFinally { }

}

/*
 * Serves the login flow: each method wraps its arguments in a request bean, calls UserRepository
 * and returns a Single passed through the async extension, so nothing runs until the caller
 * subscribes. The phone and code properties are data-binding fields that notify the view on each
 * set. Two methods hand a listener to OtherHttpServiceEncapsulation instead of returning a Single.
 * fetchPublicKeyAndLogin writes shared static fields on EncryptInterceptor before it starts the
 * login request, so those fields are set before the login call.
 */
package com.sollenia.dsclient.view.auth.viewmodel

import androidx.databinding.Bindable
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getOriginData
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.security.EncryptInterceptor
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.LoginResponse
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.PhoneByToken
import com.sollenia.dsclient.model.data.PublicKeyResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestLogin
import com.sollenia.dsclient.model.data.RequestBean.RequestPhoneByToken
import com.sollenia.dsclient.model.data.RequestBean.RequestRefreshToken
import com.sollenia.dsclient.model.data.RequestBean.RequestSmsCode
import com.sollenia.dsclient.model.data.RequestBean.RequestWechat
import com.sollenia.dsclient.model.data.SkinResponse
import com.sollenia.dsclient.model.data.WechatResponse
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

class  LoginViewModel @Inject constructor(
    private val repo: UserRepository
) : BaseViewModel() {


    @get:Bindable
    var phone: String = ""
        set(value) {
            // The field is stored before notifying, so a view that re-reads the getter on
            // notification gets the new value.
            field = value
            // data binding id of "phone"
            notifyPropertyChanged(19)
        }

    @get:Bindable
    var code: String = ""
        set(value) {
            field = value
            // data binding id of "code"
            notifyPropertyChanged(3)
        }


    /**
     * The body takes its arguments in the order code, phone, value. The third argument is the
     * login type when this is called from fetchPublicKeyAndLogin.
     */
    fun attemptToLogIn(phone: String, code: String, value: String): Single<LoginResponse> {
        return repo.login(getRequestDataBean(RequestLogin(RequestLogin.Body(code,phone,value))))
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
    /**
     * Unlike the other repository calls, getOriginData is applied before async, so the result is
     * typed as a BaseResponse.
     */
    fun attemptToGetSmsCode(phone: String): Single<BaseResponse> {
        return repo.getSmsCode(getRequestDataBean(RequestSmsCode(RequestSmsCode.Body(phone))))
            .getOriginData()
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }

    /**
     * The result comes back through the listener callback, not a Single, so the caller cannot
     * chain or dispose it here.
     */
    fun attemptToGetHouseUserList(lis: OnDataResultListener2<MineHouseUniteBean>){
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(lis)
    }
    fun attemptToGetQueryCityProjects(): Single<CityProjectsList> {
        return repo.getQueryCityProjects(
            getRequestDataBean(RequestCommon())
        )
            .async()
            .doOnSuccess { list ->
            }
            .doFinally {
            }
    }

    /**
     * This overload posts the caller's map to the fixed path "partner/doQueryCityProjects" and
     * yields a BaseResponse rather than a CityProjectsList.
     */
    fun attemptToGetQueryCityProjects(data:HashMap<String,Any>): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean("partner/doQueryCityProjects", getRequestBaseBean(data))
            .async()
            .doOnSuccess {
            }
            .doFinally {

            }

    }
    fun getdoQueryH5Url(lis:OnDataResultListener2<MineCenterUrl.Body>) {
        OtherHttpServiceEncapsulation.getdoQueryH5UrltEncapsulation(lis)

    }
    fun getdoQueryWechatLogin(code:String): Single<WechatResponse> {
        return repo.getdoQueryWechatLogin(getRequestDataBean(RequestWechat(RequestWechat.Body(code))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    fun attemptDoQueryAppDefaultSkin(): Single<SkinResponse> {
        return repo.getdoQueryAppDefaultSkin(getRequestDataBean(RequestRefreshToken()))
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }

    fun doQueryPhoneByToken(
        accessToken: String
    ):Single<PhoneByToken>{

        return repo.doQueryPhoneByToken(getRequestDataBean(RequestPhoneByToken(RequestPhoneByToken.Body(accessToken))))
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
    fun doUserLoginByToken(
        accessToken: String
    ):Single<LoginResponse>{

        // Uses the same request bean type as doQueryPhoneByToken; only the repository method
        // differs.
        return repo.doUserLoginByToken(getRequestDataBean(RequestPhoneByToken(RequestPhoneByToken.Body(accessToken))))
            .async()
            .doOnSubscribe {
            }
            .doFinally {
            }
    }

    fun attemptToGetgetdoApp(retCode: String): Single<Appversion> {
        return repo.getdoApp(getRequestDataBean(RequestAppVersion(RequestAppVersion.Body(retCode))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * 先获取公钥，再登录
     */
    fun fetchPublicKeyAndLogin(phone: String, code: String, loginType: String): Single<LoginResponse> {
        // The public key is requested first; only after that step finishes, successfully or not,
        // is the login request built.
        return repo.getPublicKey()
            .async()
            .doOnSuccess { resp ->
                if (resp.head.respCode == 0 && resp.body.publicKey.isNotEmpty()) {
                    // The key and its id are stored before the flag is set to true.
                    EncryptInterceptor.cachedPublicKey = resp.body.publicKey
                    EncryptInterceptor.cachedKeyId = resp.body.keyId
                    EncryptInterceptor.ENABLE_ENCRYPT = true
                } else {
                    EncryptInterceptor.ENABLE_ENCRYPT = false
                }
            }
            .doOnError { EncryptInterceptor.ENABLE_ENCRYPT = false }
            .onErrorResumeNext(Single.just(PublicKeyResponse()))
            .flatMap { attemptToLogIn(phone, code, loginType) }
            .doFinally {}
    }
    
}

/*
 * Exposes user-related backend queries as RxJava Singles for the housekeeper screens. Each method
 * builds a request from either a caller-supplied map (getRequestBaseBean) or a typed request
 * object (getRequestDataBean), passes it to the matching UserRepository call and applies the
 * project's async() extension. The doOnSuccess, doOnSubscribe and doFinally blocks have empty
 * bodies, so each result reaches the subscriber unchanged. The three observable lists are held
 * here for data binding; no method in this class fills them.
 */
package com.sollenia.dsclient.view.housekeeper.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.AppCategoryListBean
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.HousekeeperUserBean
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestMine
import com.sollenia.dsclient.model.data.ResponeUnionUserTokenBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.SelectUserHouseAndUserIdentifyBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets its UserRepository through injection and inherits its paging support from PagedViewModel.
 */
class HousekeeperViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val gson = Gson()

    /**
     * Declared as MutableList but backed by an ObservableArrayList, so changes made through this
     * reference still notify bound views. Assigning a new list to this var leaves views still
     * observing the old instance.
     */
    var observableCategoryLists: MutableList<AppCategoryListBean.BodyBean> = ObservableArrayList<AppCategoryListBean.BodyBean>()
    var observableAppLists = ObservableArrayList<BaseContentBean<AppCategoryListBean.BodyBean.AppListBean>>()

    val observableList = ObservableArrayList<AppListItemViewModel>()

    /**
     * The caller's map is turned into the request body by getRequestBaseBean. Key names and values
     * are the caller's responsibility, since nothing is checked here.
     */
    fun doQueryLocalizationProject(data: HashMap<String, Any>): Single<LocalizationProjectBean> {
        return repo.doQueryLocalizationProject(getRequestBaseBean(data))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }
    /**
     * 获取用户关联房屋列表
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        // RequestCommon is built with no arguments, so the request carries no caller-specific
        // fields. getdoQueryH5Url, doQueryHousekeeperUser and getUnionUserToken use the same
        // pattern.
        return repo.getHouseUserList(
            getRequestDataBean(RequestCommon())
        )
            .async()
            .doOnSubscribe { }
            .doFinally {
            }
    }

    fun userInformationBindFlag(data: HashMap<String, Any>): Single<SelectUserHouseAndUserIdentifyBean> {
        return repo.userInformationBindFlag(getRequestBaseBean(data))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * 获取应用列表
     *
     */
    fun attemptToAppList( pageCodeList: MutableList<String>): Single<AppList> {
        // The page codes are wrapped in RequestMine.Body, so the request contents depend entirely
        // on the list the caller passes.
        return repo.getAppList(
            getRequestDataBean(RequestMine(RequestMine.Body(pageCodeList)))
        )
            .async()
            .doOnSubscribe { }
            .doFinally {
            }
    }

    fun doQueryHousekeeperUser(): Single<HousekeeperUserBean> {
        return repo.doQueryHousekeeperUser(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSubscribe{
            }
            .doFinally {
            }
    }

    /**
     * app版本号检测
     *
     *  retCode 公司代码
     *  type 类型
     */
    fun checkWgtVersion(retCode: String, type: String): Single<Appversion> {
        // retCode and type are placed into RequestAppVersion.Body in that order, so swapping the
        // arguments would send each value in the other's field.
        return repo.getdoApp(getRequestDataBean(RequestAppVersion(RequestAppVersion.Body(retCode, type))))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    fun getUnionUserToken(): Single<ResponeUnionUserTokenBean> {
        return repo.getUnionUserToken(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }

    /**
     * Uses the same map-based request building as doQueryLocalizationProject and
     * userInformationBindFlag.
     */
    fun doQueryUserHouseBindInfo(data: HashMap<String, Any>): Single<SelectUserBindHouseInfoBean> {
        return repo.doQueryUserHouseBindInfo(getRequestBaseBean(data))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }
    }
}

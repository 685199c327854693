/*
 * Provides the main screen's startup requests. The central one pages through project authorities
 * and builds the default UI configuration. It converts each page's untyped data into
 * ChangeHomeBean objects, adds them to uiConfigList, and saves the list to preferences after the
 * last page. The other methods only wrap repository calls or a listener-based helper and leave
 * result handling to the caller.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.ChangeHomeBean
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.RequestBean.RequestAppVersion
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestRefreshToken
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import javax.inject.Inject

class MainViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val gson = Gson()
    /**
     * Nothing here clears this list, so every successful page, including one reloaded from the
     * start, is appended to it.
     */
    var uiConfigList = arrayListOf<ChangeHomeBean>()
    fun loadDefaultUiConfig(data: Map<String, Any>) = async(
        repo.doQueryDataByPost("partner/doQueryProjectAuthorityPagination", getRequestBaseBean(data))
    )
        .doOnSuccess {
            // Serialising and then parsing again turns the loosely typed body data into
            // ChangeHomeBean objects. The anonymous TypeToken subclass keeps the ArrayList element
            // type that Gson needs.
            var json = gson.toJson(it.body.data)
            val dataList = gson.fromJson<ArrayList<ChangeHomeBean>>(json, object : TypeToken<ArrayList<ChangeHomeBean>>() {}.type)
            uiConfigList.addAll(dataList)
            // The list is saved only when the response reports no further page. Callers must
            // therefore request pages in order for the saved list to be complete.
            if (!it.body.isHasNextPage)
                PrefsUtils.getInstance().putString(
                    "project_def_show_ui", gson.toJson(uiConfigList)
                )
        }
        .doFinally {
        }

    fun getChangeUi(data: Map<String, Any>) = async(
        repo.doQueryDataByPostReturnBean("partner/doQueryProjectAuthorityListByProjectId", getRequestBaseBean(data))
    )
        .doOnSuccess {
        }
        .doFinally {
        }

    /**
     * Returns nothing: the result arrives through lis from the static helper, not through an async
     * chain.
     */
    fun attemptToGetHouseUserList(lis: OnDataResultListener2<MineHouseUniteBean>) {
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(lis)
    }

    fun attemptToGetQueryCityProjects(data: HashMap<String, Any>) = async(
        repo.doQueryDataByPostReturnBean("partner/doQueryCityProjects", getRequestBaseBean(data))
    )
        .doOnSuccess {}
        .doFinally { }


    fun doQueryCartCount() = async(repo.doQueryCartCount(getRequestDataBean(RequestCommon())))
        .doOnSubscribe {
        }
        .doFinally {
        }

    /**
     * Sends only the code, unlike HouseViewModel.checkWgtVersion, which also passes a type.
     */
    fun attemptToGetgetdoApp(retCode: String) = async(repo.getdoApp(getRequestDataBean(RequestAppVersion(RequestAppVersion.Body(retCode)))))
        .doOnSuccess {
        }
        .doFinally {

        }

    fun getUnionUserToken() = async(repo.getUnionUserToken(getRequestDataBean(RequestCommon())))
        .doOnSuccess {
        }
        .doFinally { }

    fun attemptRefresToken() = async(repo.refresToken(getRequestDataBean(RequestRefreshToken())))
        .doOnSubscribe {
        }
        .doFinally {
        }
}

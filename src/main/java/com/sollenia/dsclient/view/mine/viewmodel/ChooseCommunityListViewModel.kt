/*
 * Exposes the user repository's community-selection requests as RxJava Singles for a screen where
 * the user picks a city project and then narrows it down to a building, a unit and a house before
 * binding to it. Each method wraps its arguments in a request bean through getRequestDataBean or
 * getRequestBaseBean, calls one repository method and passes the result through async. The view
 * model keeps no state of its own between calls, so the caller must carry each chosen id into the
 * next query.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.RequestBean.RequestBuilding
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestIsRoom
import com.sollenia.dsclient.model.data.RequestBean.RequestRoom
import com.sollenia.dsclient.model.data.RequestBean.RequestUnit
import com.sollenia.dsclient.model.data.RequestBean.Requestkeyword
import com.sollenia.dsclient.model.data.RoomIs
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class ChooseCommunityListViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {

    /**
     * Searches city projects by keyword; the keyword goes into a Requestkeyword body and the typed
     * result arrives as a CityProjectsList.
     */
    fun attemptToGetQueryCityProjects(
            keyword: String
    ): Single<CityProjectsList> {

        return repo.getQueryCityProjects(
                getRequestDataBean(
                        Requestkeyword(Requestkeyword.Body(keyword))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }

    /**
     * Posts to partner/doQueryCityProjects through the repository's generic post call with the
     * caller's map and returns only a BaseResponse, so the caller must read any project data out
     * of it.
     */
    fun attemptToGetQueryCityProjects1(
            data: HashMap<String, Any>
    ): Single<BaseResponse> {

        return repo.doQueryDataByPostReturnBean("partner/doQueryCityProjects",
                getRequestBaseBean(
                        data
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }
    /**
     * Reuses RequestBuilding, here with both the project id and its name in the body, unlike the
     * building-list query, which sends only the id.
     */
    fun getChangeProjectId(
            projectId: String,projectName: String
    ): Single<BaseResponse> {

        return repo.getChangeProjectId(
                getRequestDataBean(
                        RequestBuilding(RequestBuilding.Body(projectId,projectName))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }

    /**
     * The project id picks which buildings are listed.
     */
    fun attemptToGetQueryBuildingList(
            projectId: String
    ): Single<BuildingList> {
        return repo.getQueryBuildingList(
                getRequestDataBean(RequestBuilding(
                        RequestBuilding.Body(projectId))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }
    /**
     * Lists the units of one building id.
     */
    fun attemptToGetQueryUnitList(
            buildingId: String
    ): Single<UnitList> {
        return repo.getQueryUnitList(
                getRequestDataBean(RequestUnit(
                        RequestUnit.Body(buildingId))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }
    /**
     * Lists the rooms of one unit filtered by keyword; both values go into the RequestRoom body in
     * that order.
     */
    fun attemptToGetQueryHouseList(
            unitId: String, keyword: String
    ): Single<RoomList> {
        return repo.getQueryHouseList(
                getRequestDataBean(RequestRoom(
                        RequestRoom.Body(unitId, keyword))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }
    /**
     * Checks a single house id and returns a RoomIs result for it.
     */
    fun attemptToGetQueryIsHouse(
            houseId: String
    ): Single<RoomIs> {
        return repo.getQueryIsHouse(
                getRequestDataBean(RequestIsRoom(
                        RequestIsRoom.Body(houseId))
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }
    /**
     * Binds the user to a house with whatever fields the caller puts in the map; no keys are
     * checked here.
     */
    fun doBindUserHouse(
            data: HashMap<String, Any>
    ): Single<BaseResponse> {
        return repo.doBindUserHouse(
                getRequestBaseBean(
                        data
                )
        ).async()
                .doOnSuccess {}
                .doFinally {}
    }

    /**
     * Fetches the city list with a RequestCommon built from no caller input, so every call sends
     * the same kind of request.
     */
    fun doQueryCityListV2(): Single<SelectCityBean> {
        return repo.doQueryCityListV2(
                getRequestDataBean(
                        RequestCommon()
                )
        ).async()
                .doOnSuccess { }
                .doFinally { }
    }
}

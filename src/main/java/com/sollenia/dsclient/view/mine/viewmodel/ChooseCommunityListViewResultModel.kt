/*
 * Offers the same project, building, unit, house and binding requests as
 * ChooseCommunityListViewModel. Each one is wrapped into a request bean, sent through the user
 * repository and passed through async as an RxJava Single. It has no V2 city-list query and adds a
 * lookup of house staff contacts that yields a BindHouseSelectKeeperManagerBean. No state is kept
 * between calls, so ids picked from one result must be passed by the caller into the next query.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.BindHouseSelectKeeperManagerBean
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.CityProjectsList
import com.sollenia.dsclient.model.data.RequestBean.RequestBuilding
import com.sollenia.dsclient.model.data.RequestBean.RequestIsRoom
import com.sollenia.dsclient.model.data.RequestBean.RequestRoom
import com.sollenia.dsclient.model.data.RequestBean.RequestUnit
import com.sollenia.dsclient.model.data.RequestBean.Requestkeyword
import com.sollenia.dsclient.model.data.RoomIs
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class ChooseCommunityListViewResultModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {

    /**
     * Keyword search over city projects, typed as CityProjectsList.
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
     * Map-based variant sent as a POST to partner/doQueryCityProjects; the answer comes back only
     * as a BaseResponse.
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
     * Sends the project id together with its name in a RequestBuilding body, while the building
     * list below sends the id alone.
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
     * Buildings of the given project.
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
     * Units of the given building.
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
     * Rooms of the given unit, narrowed by keyword.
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
     * Per-house check whose RoomIs result the caller receives for that house id.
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
     * The caller supplies every binding field in the map; this method adds no checks or defaults.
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
     * Looks up the staff contacts for a house from a caller-built map; the fields the lookup needs
     * are not checked here.
     */
    fun queryHouseStaffContact(data: HashMap<String, Any>): Single<BindHouseSelectKeeperManagerBean> {

        return repo.queryHouseStaffContact(
            getRequestBaseBean(
                data
            )
        ).async()
            .doOnSuccess {}
            .doFinally {}
    }



}

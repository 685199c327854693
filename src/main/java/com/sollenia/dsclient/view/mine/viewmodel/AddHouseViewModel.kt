/*
 * Wraps UserRepository calls for binding a user to a house: building, unit and room lookups, two
 * binding submissions, removal of a house user, and an image upload. Judging by the parameter
 * names, the lookups are chained, each one taking an id from the level above: project, then
 * building, then unit. Every method builds a typed request body, converts it with
 * getRequestDataBean, and applies async() to the repository's Single. Callers subscribe to the
 * returned Single to get the result.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.AddHouse
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.model.data.RequestBean.RequestAddHouse
import com.sollenia.dsclient.model.data.RequestBean.RequestBuilding
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseDetailList
import com.sollenia.dsclient.model.data.RequestBean.RequestRoom
import com.sollenia.dsclient.model.data.RequestBean.RequestUnit
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.UnitList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddHouseViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    /**
     * 获取栋的列表
     */
    fun attemptToGetQueryBuildingList(projectId: String): Single<BuildingList> {
        // The projectId is the only field of the body; the returned BuildingList holds the choices
        // at the top level of the lookup chain.
        return repo.getQueryBuildingList(RequestBuilding(RequestBuilding.Body(projectId)).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 获取单元号列表
     */
    fun attemptToGetQueryUnitList(buildingId: String): Single<UnitList> {
        return repo.getQueryUnitList(RequestUnit(RequestUnit.Body(buildingId)).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }
    /**
     * 获取房间号列表
     */
    fun attemptToGetQueryHouseList(unitId: String): Single<RoomList> {
        return repo.getQueryHouseList(RequestRoom(RequestRoom.Body(unitId)).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 确认绑定
     */
    fun attemptToGetAddHouseUser(houseId: String, role: String, phone: String, cardNum: String, custName: String): Single<AddHouse> {
        // This sends the five basic binding fields through getAddHouseUser.
        return repo.getAddHouseUser(RequestAddHouse(RequestAddHouse.Body(houseId, role, phone, cardNum, custName)).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 确认绑定
     */
    fun attemptToGetAddHouseUserNew(houseId: String, role: String, phone: String, cardNum: String, custName: String,
                                    expiryDate: String, deptName: String, positionName: String, applyCardType: String,
                                    fileCardFrontUrl: String, fileCardBackUrl: String): Single<AddHouse> {
        // This uses the same RequestAddHouse type as the basic binding, with the same five fields
        // plus expiry date, department, position, card type and the front and back card image
        // URLs. It is sent through getAddHouseUserNew instead.
        return repo.getAddHouseUserNew(RequestAddHouse(RequestAddHouse.Body(houseId, role, phone, cardNum, custName, expiryDate,deptName, positionName, applyCardType, fileCardFrontUrl, fileCardBackUrl)).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 房屋列表删除用户
     */
    fun attemptToGetDeleteUser(houseUserId: String): Single<BaseResponse> {
        // The fixed string "1" is always sent as the second body field, next to houseUserId.
        return repo.getDeleteUser(RequestHouseDetailList(RequestHouseDetailList.Body(houseUserId, "1")).getRequestDataBean()).async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * 上传图片
     */
    fun attemptToSubmitImg(path: String): Single<ImageHead> {
        // The path is not checked here, so a missing file only shows up when the request is built
        // or sent.
        val file = File(path)
        // The file goes into the form part named "upfile", using the file's own name and the
        // multipart/form-data media type.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("upfile", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
        // The fixed string arguments are sent unchanged on every upload. This call passes 100 to
        // async, unlike the argument-less async() calls above.
        return repo.submitImg("uploadimage", "UPLOAD_APP_ID_PLACEHOLDER", "UPLOAD_APP_ID_PLACEHOLDER", "UPLOAD_APP_ID_PLACEHOLDER", "2", body).async(100.toLong())
            .doOnSubscribe { }
            .doFinally { }
    }

}

/*
 * Describes one page of house records decoded from JSON by Gson, with each JSON key bound to a
 * property through @SerializedName. The outer class carries the paging counters and the list of
 * records. Each record is a flat set of string fields about a house, its project, building, unit
 * and room, and the applying user. No method does any work here; callers only read the values
 * after Gson fills them. Because every constructor parameter has a default, Kotlin emits a
 * no-argument constructor, so keys absent from the JSON keep their defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MineHouseUniteBean (
    @SerializedName("current")
    var current: Int = 0,
    @SerializedName("pages")
    var pages: Int = 0,
    @SerializedName("size")
    var size: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("searchCount")
    var searchCount: Boolean? = null,
    @SerializedName("records")
    var records: List<Data>? = null
){

    /**
     * Every field is a String that defaults to an empty string, including ids, times, coordinates
     * and flags such as isDefault, so any parsing or comparison happens in the calling code.
     * Implementing Serializable lets a single record be written out on its own, without its page.
     */
    data class Data (
        @SerializedName("applyCardType")
        var applyCardType: String = "",
        @SerializedName("applyCardTypeName")
        var applyCardTypeName: String = "",
        @SerializedName("applyIdcard")
        var applyIdcard: String = "",
        @SerializedName("applyUserName")
        var applyUserName: String = "",
        @SerializedName("applyUserPhone")
        var applyUserPhone: String = "",
        @SerializedName("buildingId")
        var buildingId: String = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("busType")
        var busType: String = "",
        @SerializedName("carNum")
        var carNum: String = "",
        @SerializedName("checkStaffId")
        var checkStaffId: String = "",
        @SerializedName("checkTime")
        var checkTime: String = "",
        @SerializedName("checkUserId")
        var checkUserId: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("deliverFlag")
        var deliverFlag: String = "",
        @SerializedName("expiryDate")
        var expiryDate: String = "",
        @SerializedName("houseArea")
        var houseArea: String = "",
        @SerializedName("houseFullName")
        var houseFullName: String = "",
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("houseInfos")
        var houseInfos: String = "",
        @SerializedName("houseName")
        var houseName: String = "",
        @SerializedName("houseStatusName")
        var houseStatusName: String = "",
        @SerializedName("houseUserId")
        var houseUserId: String = "",
        @SerializedName("isDefault")
        var isDefault: String = "",
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("longitude")
        var longitude: String = "",
        @SerializedName("modifyTime")
        var modifyTime: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("partnerId")
        var partnerId: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("positionName")
        var positionName: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("projectStatus")
        var projectStatus: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("role")
        var role: String = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("roomId")
        var roomId: String = "",
        @SerializedName("roomName")
        var roomName: String = "",
        @SerializedName("sexName")
        var sexName: String = "",
        @SerializedName("sourceType")
        var sourceType: String = "",
        @SerializedName("sourceTypeName")
        var sourceTypeName: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("userCreateTime")
        var userCreateTime: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("userRemark")
        var userRemark: String = ""
    ) :Serializable

}

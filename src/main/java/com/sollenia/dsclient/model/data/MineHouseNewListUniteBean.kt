/*
 * Holds one page of a paged list response that Gson fills from JSON: the paging counters sit on
 * the outer class, and each entry of records becomes a Data item. Both classes implement
 * Serializable, so a parsed page or a single item can be passed on as one serialized object.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor, and
 * keys absent from the JSON keep these defaults; records stays null when the response has no
 * records key.
 */
data class MineHouseNewListUniteBean(
    @SerializedName("current")
    var current: Int=0,
    @SerializedName("pages")
    var pages: Int=0,
    @SerializedName("size")
    var size: Int=0,
    @SerializedName("total")
    var total: Int=0,
    @SerializedName("records")
    var records: List<Data>?=null
) : Serializable {
    /**
     * The three check fields are typed Any, so Gson accepts whatever JSON type arrives for them;
     * showTitle is the only field with a non-empty default, Y.
     */
    data class Data(
        @SerializedName("houseUserId")
        var houseUserId: String="",
        @SerializedName("role")
        var role: String="",
        @SerializedName("roleName")
        var roleName: String="",
        @SerializedName("isDefault")
        var isDefault: String="",
        @SerializedName("houseFullName")
        var houseFullName: String="",
        @SerializedName("houseId")
        var houseId: String="",
        @SerializedName("partnerId")
        var partnerId: String="",
        @SerializedName("projectId")
        var projectId: String="",
        @SerializedName("projectStatus")
        var projectStatus: String="",
        @SerializedName("projectName")
        var projectName: String="",
        @SerializedName("houseStatus")
        var houseStatus: String="",
        @SerializedName("deliverFlag")
        var deliverFlag: String="",
        @SerializedName("buildingId")
        var buildingId: String="",
        @SerializedName("unitId")
        var unitId: String="",
        @SerializedName("userId")
        var userId: String="",
        @SerializedName("buildingName")
        var buildingName: String="",
        @SerializedName("unitName")
        var unitName: String="",
        @SerializedName("houseName")
        var houseName: String="",
        @SerializedName("createTime")
        var createTime: String="",
        @SerializedName("status")
        var status: String="",
        @SerializedName("statusName")
        var statusName: String="",
        @SerializedName("applyUserName")
        var applyUserName: String="",
        @SerializedName("applyUserPhone")
        var applyUserPhone: String="",
        @SerializedName("applyIdcard")
        var applyIdcard: String="",
        @SerializedName("positionName")
        var positionName: String="",
        @SerializedName("deptName")
        var deptName: String="",
        @SerializedName("expiryDate")
        var expiryDate: String="",
        @SerializedName("checkTime")
        var checkTime: Any="",
        @SerializedName("checkUserId")
        var checkUserId: Any="",
        @SerializedName("checkStaffId")
        var checkStaffId: Any="",
        @SerializedName("showTitle")
        var showTitle: String="Y",
        @SerializedName("remark")
        var remark: String="",
        @SerializedName("chargeArea")
        var chargeArea: String="",
        @SerializedName("houseArea")
        var houseArea: String="",
        @SerializedName("cityName")
        var cityName: String=""
    ) : Serializable {
        // Declared in the body rather than the constructor, so equals, hashCode, copy and toString
        // ignore it; it starts false on every new instance unless the JSON carries an isCheck key.
        var isCheck: Boolean = false
    }
}

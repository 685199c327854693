/*
 * Maps a JSON reply that lists houses into Kotlin objects, using Gson's SerializedName keys. The
 * reply has three parts: a Head with request metadata, a Body holding one page of Data rows plus
 * paging counters, and a success flag. Every property is a var with a default, so Kotlin emits a
 * no-argument constructor that Gson can call, and any key missing from the JSON keeps its default
 * value. All types implement Serializable, so a whole reply, nested classes included, can go
 * through Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level reply. success defaults to false, so a reply that omits the key reads as unsuccessful.
 * When their keys are missing, head and body default to empty instances rather than null.
 */
data class MineHouseNewList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) : Serializable {
    /**
     * Request and response metadata. usedCached is typed Any, so Gson fills it with whatever JSON
     * shape arrives: a string, number, boolean, map or list. When the key is absent it holds a new
     * empty Serializable object. Data-class equality compares every property, and each
     * construction makes its own placeholder, so two Head instances that leave usedCached at its
     * default are never equal.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = object : Serializable {},
        @SerializedName("requestTime")
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ) : Serializable

    /**
     * One page of results. data holds the rows, and every other field is a page counter or flag
     * taken as sent, with nothing computed here. For example, pageNum, hasNextPage and
     * navigatepageNums keep the values in the JSON, and a missing key leaves 0, false or an empty
     * list.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: String = "",
        @SerializedName("recordsTotal")
        var recordsTotal: Int = 0,
        @SerializedName("recordsFiltered")
        var recordsFiltered: Int = 0,
        @SerializedName("pageNum")
        var pageNum: Int = 0,
        @SerializedName("pageSize")
        var pageSize: Int = 0,
        @SerializedName("size")
        var size: Int = 0,
        @SerializedName("startRow")
        var startRow: Int = 0,
        @SerializedName("endRow")
        var endRow: Int = 0,
        @SerializedName("total")
        var total: Int = 0,
        @SerializedName("pages")
        var pages: Int = 0,
        @SerializedName("prePage")
        var prePage: Int = 0,
        @SerializedName("nextPage")
        var nextPage: Int = 0,
        @SerializedName("hasPreviousPage")
        var hasPreviousPage: Boolean = false,
        @SerializedName("hasNextPage")
        var hasNextPage: Boolean = false,
        @SerializedName("navigatePages")
        var navigatePages: Int = 0,
        @SerializedName("navigatepageNums")
        var navigatepageNums: List<Int> = listOf(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ) : Serializable {
        // One house row. Every field is a String except checkTime, checkUserId and checkStaffId,
        // which are Any and, like usedCached in Head, default to a new empty Serializable object.
        // showTitle alone defaults to "Y" instead of an empty string, so a row without that key
        // keeps "Y". Flags such as isDefault and deliverFlag stay raw strings, so callers compare
        // text rather than booleans.
        data class Data(
            @SerializedName("houseUserId")
            var houseUserId: String = "",
            @SerializedName("role")
            var role: String = "",
            @SerializedName("roleName")
            var roleName: String = "",
            @SerializedName("chargeArea")
            var chargeArea: String = "",
            @SerializedName("isDefault")
            var isDefault: String = "",
            @SerializedName("houseFullName")
            var houseFullName: String = "",
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectStatus")
            var projectStatus: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("houseStatus")
            var houseStatus: String = "",
            @SerializedName("deliverFlag")
            var deliverFlag: String = "",
            @SerializedName("buildingId")
            var buildingId: String = "",
            @SerializedName("unitId")
            var unitId: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("buildingName")
            var buildingName: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("houseName")
            var houseName: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("applyUserName")
            var applyUserName: String = "",
            @SerializedName("applyUserPhone")
            var applyUserPhone: String = "",
            @SerializedName("applyIdcard")
            var applyIdcard: String = "",
            @SerializedName("positionName")
            var positionName: String = "",
            @SerializedName("deptName")
            var deptName: String = "",
            @SerializedName("expiryDate")
            var expiryDate: String = "",
            @SerializedName("checkTime")
            var checkTime: Any = object : Serializable {},
            @SerializedName("checkUserId")
            var checkUserId: Any = object : Serializable {},
            @SerializedName("checkStaffId")
            var checkStaffId: Any = object : Serializable {},
            @SerializedName("showTitle")
            var showTitle: String = "Y",
            @SerializedName("houseArea")
            var houseArea: String = "",
            @SerializedName("remark")
            var remark: String = ""
        ) : Serializable
    }
}

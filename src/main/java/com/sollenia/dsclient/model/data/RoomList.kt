/*
 * Describes the JSON shape of a paged house-list response so Gson can map it onto Kotlin objects.
 * A Head holds transaction and response metadata, and a Body holds paging counters plus the list
 * of Data rows. Every property has a default value, so Kotlin generates a no-argument constructor
 * that Gson calls, and any key missing from the JSON keeps its default. All properties are vars,
 * so parsed objects can be changed in place.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoomList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response metadata. A missing respCode reads as 0, so 0 cannot be told apart from an absent
     * code. usedCached is typed Any, so Gson fills it with whatever JSON type arrives: a String, a
     * Boolean, a Double for any number, or a map or list. Its default is a bare Object rather than
     * a boolean.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * Only data holds rows. The other counters and flags are copied straight from the JSON, and
     * nothing here keeps them consistent with each other; for example, size is not recomputed from
     * data.size. The key navigatepageNums keeps its lowercase p to match the JSON. draw is Any, so
     * a numeric value arrives as a Double.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: Any = Any(),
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
    ) {
        // One house row, and the only class here that implements Serializable. groupName,
        // publicArea, gardenArea, courtyardArea, housetypeId and splitMergeFlag are Any with a
        // default of "". A JSON number therefore arrives as a Double, and callers must check the
        // type before treating a value as a String. isSelect defaults to false when the key is
        // absent and can be toggled after parsing.
        data class Data(
            @SerializedName("houseId")
            var houseId: String = "",
            @SerializedName("houseFullName")
            var houseFullName: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("groupshow")
            var groupshow: String = "",
            @SerializedName("stageName")
            var stageName: String = "",
            @SerializedName("groupName")
            var groupName: Any = "",
            @SerializedName("buildingCode")
            var buildingCode: String = "",
            @SerializedName("buildingName")
            var buildingName: String = "",
            @SerializedName("unitId")
            var unitId: String = "",
            @SerializedName("unitCode")
            var unitCode: String = "",
            @SerializedName("unitName")
            var unitName: String = "",
            @SerializedName("floor")
            var floor: String = "",
            @SerializedName("houseCode")
            var houseCode: String = "",
            @SerializedName("ownerNames")
            var ownerNames: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("parkingCode")
            var parkingCode: String = "",
            @SerializedName("houseArea")
            var houseArea: String = "",
            @SerializedName("innerArea")
            var innerArea: String = "",
            @SerializedName("busType")
            var busType: String = "",
            @SerializedName("publicArea")
            var publicArea: Any = "",
            @SerializedName("gardenArea")
            var gardenArea: Any = "",
            @SerializedName("courtyardArea")
            var courtyardArea: Any = "",
            @SerializedName("housetypeId")
            var housetypeId: Any = "",
            @SerializedName("splitMergeFlag")
            var splitMergeFlag: Any = "",
            @SerializedName("isSelect")
            var isSelect:Boolean = false
        ):Serializable
    }
}

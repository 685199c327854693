/*
 * Models a JSON response read with Gson: an envelope whose head holds request metadata and a
 * result code, and whose body holds a page of records with paging counters. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, which Gson uses.
 * Keys missing from the JSON therefore keep the defaults shown.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Head and body start as fresh instances, so a response that lacks either section still yields
 * non-null objects to read.
 */
data class HouseKeeper (
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Fields typed Any, such as usedCached, receive whatever Gson's Object adapter builds: a
     * string, a Double for any number, a list or a map. The Any() default is only a bare object.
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
     * Paging counters are copied as sent and are never checked against each other or against the
     * length of data.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = emptyList(),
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
        var navigatepageNums: List<Int> = emptyList(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ) {
        // One entry of data. Its Any-typed fields follow the same Gson rule as Head, so a numeric
        // buildingId arrives as a Double.
        data class Data(
            @SerializedName("buildingStaffId")
            var buildingStaffId: Any = Any(),
            @SerializedName("buildingId")
            var buildingId: Any = Any(),
            @SerializedName("staffId")
            var staffId: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("attchSrc")
            var attchSrc: String = "",
            @SerializedName("state")
            var state: Any = Any(),
            @SerializedName("staffRoleName")
            var staffRoleName: String = ""
        )
    }
}

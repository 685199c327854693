/*
 * Maps a JSON reply listing records onto Kotlin objects through Gson, with @SerializedName fixing
 * each JSON key. The reply has three parts: Head carries request metadata plus a response code and
 * message, Body carries paging counters and the page's rows, and a top-level success flag sits
 * beside them. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor for Gson, and keys missing from the JSON keep those defaults. No value is checked or
 * derived here.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * With these defaults, a reply lacking these keys still gives a Head and Body to read, and success
 * stays false.
 */
data class RecordList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON type arrives, such as a
     * Boolean, Double, String or map, and callers must check its type before use.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * Rows sit in data, and draw is typed Any like usedCached. Counters such as total and pages
     * are plain Ints copied as sent, so an empty page leaves an empty list.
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
        // All fields here are Strings, amount and createTime included, so code that reads a row
        // must parse any number or date itself.
        data class Data(
            @SerializedName("recordId")
            var recordId: String = "",
            @SerializedName("configId")
            var configId: String = "",
            @SerializedName("accountId")
            var accountId: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("userName")
            var userName: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("amount")
            var amount: String = "",
            @SerializedName("changeType")
            var changeType: String = "",
            @SerializedName("changeNo")
            var changeNo: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("yyyyMMdd")
            var yyyyMMdd: String = ""
        )
    }
}

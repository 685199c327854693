/*
 * Describes the JSON shape of a paged comment list reply for Gson. The outer object holds a Head
 * with request and response metadata and a Body with one page of comment records plus paging
 * counters. Every property has a default, so Kotlin emits a no-argument constructor. Any key
 * missing from the JSON keeps its default: an empty string, zero, false or an empty list.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class CommentList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * respCode and respMsg carry the server's result as sent, and the three time fields stay plain
     * numbers with no unit conversion applied here.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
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
    )

    /**
     * data holds only the current page, and recordsTotal, total, pages and the navigation fields
     * are copied as sent, with nothing here checking that they agree with data.size.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = emptyList(),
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
        /**
         * createTime stays a String, so any date parsing falls to the caller, and showFlag and
         * state are likewise kept as raw strings.
         */
        data class Data(
            @SerializedName("bbsCommentId")
            var bbsCommentId: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("bbsId")
            var bbsId: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("comment")
            var comment: String = "",
            @SerializedName("showFlag")
            var showFlag: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("headUrl")
            var headUrl: String = "",
            @SerializedName("nickname")
            var nickname: String = ""
        )
    }
}

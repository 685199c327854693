/*
 * Models a JSON response that lists comments. A Head holds request metadata and a status code, and
 * a Body holds one page of Data entries plus paging counters. Gson fills each property through its
 * @SerializedName key. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to empty instances, so head and body still have values when the response
 * leaves them out.
 */
data class MyTopicCommentList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is typed Any, so Gson decodes whatever JSON value arrives (map, list, string,
     * number or boolean) with its generic object adapter. The Any() default stays only when the
     * key is missing.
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
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * The paging counters are stored exactly as sent. With pageNum 2 and pageSize 10, nothing here
     * computes startRow, endRow or hasNextPage, or checks them against each other. draw is typed
     * Any like usedCached, and data defaults to an empty list.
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
        // One comment entry. Every field, including createTime, showFlag and state, stays a raw
        // string and is not parsed here.
        data class Data(
            @SerializedName("bbsId")
            var bbsId: String = "",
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
            var nickname: String = "",
            @SerializedName("bbsContent")
            var bbsContent: String = ""
        )
    }
}

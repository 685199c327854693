/*
 * Describes, for Gson, the JSON of a paged response listing user messages. A head carries
 * transaction, session and timing data plus a response code and message, and a body carries page
 * metadata and the message records. Every property is a var with a default, so Kotlin also
 * produces a no-argument constructor. Gson can then build each object through it, and keys missing
 * from the JSON keep their defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Root of the response. Head and body default to empty instances, so a reply lacking either key
 * still gives non-null objects to read.
 */
data class MyNews(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is declared as Any, so Gson fills it with whatever JSON shape arrives, such as a
     * Boolean, a Double for a number or a map. Its default is a bare Object, so callers must check
     * its type before using it.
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
     * The page fields are copied as sent and never computed or checked against each other here.
     * For example, size is not tied to data.size, and draw, typed Any, follows the same rule as
     * usedCached.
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
        // Each message field is a String, so values such as readflag, state and createTime arrive
        // as text, and any parsing is left to callers.
        data class Data(
            @SerializedName("userMsgId")
            var userMsgId: String = "",
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("message")
            var message: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("createTimeTxt")
            var createTimeTxt: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("readflag")
            var readflag: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("typeColor")
            var typeColor: String = "",
            @SerializedName("typeName")
            var typeName: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("relateId")
            var relateId: String = "",
            @SerializedName("method")
            var method: String = "",
            @SerializedName("h5Url")
            var h5Url: String = "",
            @SerializedName("content")
            var content: String = ""
        )
    }
}

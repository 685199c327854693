/*
 * Models a paged notice-list response for Gson to parse: NoticeList wraps a Head with request and
 * response metadata and a Body with one page of Data items plus paging counters. Gson matches each
 * JSON key to the property with the same @SerializedName. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and Gson can start from it. That means
 * JSON keys that are absent keep their defaults (empty strings, zeros, false, empty lists). No
 * type here has any logic, and every property is a mutable var, so callers can change a parsed
 * response in place.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope. Because head and body default to fresh empty instances, a response missing
 * either key still gives a non-null object, and reading head.respCode or body.data does not throw.
 */
data class NoticeList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Per-call metadata. The two timestamps are Long while usedTime is Int, and JSON numbers are
     * read into those widths. The code does not say what each respCode value means. A response
     * without a head leaves respCode at 0 and respMsg empty, and callers cannot tell that apart
     * from a server that really sent those values.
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
        var respMsg: String = ""
    )

    /**
     * One page of results plus paging state. Each counter is copied from JSON as its own value.
     * Nothing here checks that size equals data.size, that pages fits total and pageSize, or that
     * navigatepageNums runs from navigateFirstPage to navigateLastPage. Code that pages through
     * results should therefore rely on the fields it actually reads, such as hasNextPage and
     * nextPage.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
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
        // A single notice entry. Every property is a String, including counts such as
        // commentCount, readCount and praiseCount, flag-like fields such as enableComment and
        // isShow, and labelIdList. Callers must convert these themselves before doing arithmetic
        // or tests. An absent key gives an empty string, which fails a plain toInt().
        data class Data(
            @SerializedName("contentId")
            var contentId: String = "",
            @SerializedName("tagName")
            var tagName: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("description")
            var description: String = "",
            @SerializedName("adSrc")
            var adSrc: String = "",
            @SerializedName("enableComment")
            var enableComment: String = "",
            @SerializedName("commentCount")
            var commentCount: String = "",
            @SerializedName("readCount")
            var readCount: String = "",
            @SerializedName("htmlText")
            var htmlText: String = "",
            @SerializedName("praiseCount")
            var praiseCount: String = "",
            @SerializedName("beginTime")
            var beginTime: String = "",
            @SerializedName("endTime")
            var endTime: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("convienListUrl")
            var convienListUrl: String = "",
            @SerializedName("noticeListUrl")
            var noticeListUrl: String = "",
            @SerializedName("folderCode")
            var folderCode: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("projectProgressListUrl")
            var projectProgressListUrl: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("folderId")
            var folderId: String = "",
            @SerializedName("folderName")
            var folderName: String = "",
            @SerializedName("tagId")
            var tagId: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("adId")
            var adId: String = "",
            @SerializedName("relateType")
            var relateType: String = "",
            @SerializedName("relateId")
            var relateId: String = "",
            @SerializedName("relateName")
            var relateName: String = "",
            @SerializedName("sourceUrl")
            var sourceUrl: String = "",
            @SerializedName("scopes")
            var scopes: String = "",
            @SerializedName("richTextId")
            var richTextId: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("createStaffName")
            var createStaffName: String = "",
            @SerializedName("isShow")
            var isShow: String = "",
            @SerializedName("shareUrl")
            var shareUrl: String = "",
            @SerializedName("propertyNoticeUrl")
            var propertyNoticeUrl: String = "",
            @SerializedName("labelIdList")
            var labelIdList: String = "",
            @SerializedName("labelNames")
            var labelNames: String = "",
            @SerializedName("projectNames")
            var projectNames: String = ""
        )
    }
}

/*
 * Gson maps a paged list of knowledge-share articles into this model: the top-level object holds a
 * Head with request and response metadata and a Body with the article list and its paging
 * counters. Parsing runs from the outer object into Head and Body, then into each Data item in
 * Body.data, so each level needs a no-argument construction path. Every property is a mutable var
 * with a default, so a key missing from the JSON leaves an empty string, 0, false, an empty list
 * or a bare Any in place. Being data classes, equality and hashCode compare every property,
 * including the nested lists element by element.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * 知识分享文章实体
 */
data class knowledgeShare(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Response metadata; nothing here is checked or derived, so respCode and respMsg are exactly
     * what the server sent, and a missing respCode reads 0, which cannot be told apart from a sent
     * 0. requestTime and respTime are Long, while usedTime is Int. usedCached is typed Any, so
     * Gson fills it through its generic Object handling: a JSON object becomes a map, an array a
     * list, and a number a Double, so a sent 1 arrives as 1.0. Code that reads it must check its
     * runtime type before casting.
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
     * Paging state travels with the article list, but the class computes and cross-checks nothing,
     * so each counter is whatever the server sent. For example, hasNextPage may disagree with
     * nextPage, and size need not equal data.size. An absent pages or total reads 0, the same as
     * an empty result, so callers that decide whether to fetch more should not treat 0 as proof
     * that the list has ended. The JSON key for navigatepageNums has a lowercase p, and it must
     * match the server's key exactly or the list stays empty. draw is typed Any and, like
     * usedCached, arrives in Gson's generic form.
     */
    data class Body(
        @SerializedName("data")
        var data: List<Data> = listOf(),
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
        // One article. All parameters have defaults, so a no-argument constructor exists and Gson
        // keeps the defaults for keys the JSON omits; an explicit JSON null is still written into
        // the field. Counts such as readCount are kept as the text the server sends.
        data class Data(
            @SerializedName("contentId")
            var contentId: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("folderId")
            var folderId: String = "",
            @SerializedName("folderCode")
            var folderCode: String = "",
            @SerializedName("folderName")
            var folderName: String = "",
            @SerializedName("tagId")
            var tagId: String = "",
            @SerializedName("tagName")
            var tagName: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("description")
            var description: String = "",
            @SerializedName("adId")
            var adId: String = "",
            @SerializedName("adSrc")
            var adSrc: String = "",
            @SerializedName("relateType")
            var relateType: String = "",
            @SerializedName("relateId")
            var relateId: String = "",
            @SerializedName("relateName")
            var relateName: String = "",
            @SerializedName("sourceUrl")
            var sourceUrl: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("scopes")
            var scopes: Any = Any(),
            @SerializedName("richTextId")
            var richTextId: String = "",
            @SerializedName("htmlText")
            var htmlText: String = "",
            @SerializedName("enableComment")
            var enableComment: String = "",
            @SerializedName("commentCount")
            var commentCount: String = "",
            @SerializedName("readCount")
            var readCount: String = "",
            @SerializedName("praiseCount")
            var praiseCount: String = "",
            @SerializedName("beginTime")
            var beginTime: String = "",
            @SerializedName("endTime")
            var endTime: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("status")
            var status: String = "",
            @SerializedName("statusName")
            var statusName: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("createStaffName")
            var createStaffName: String = "",
            @SerializedName("noticeListUrl")
            var noticeListUrl: String = "",
            @SerializedName("convienListUrl")
            var convienListUrl: String = "",
            @SerializedName("projectProgressListUrl")
            var projectProgressListUrl: String = "",
            @SerializedName("isShow")
            var isShow: String = "",
            @SerializedName("shareUrl")
            var shareUrl: String = "",
            @SerializedName("propertyNoticeUrl")
            var propertyNoticeUrl: String = "",
        )
    }
}

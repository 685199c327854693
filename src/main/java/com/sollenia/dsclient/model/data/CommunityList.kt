/*
 * Describes a paged community post listing reply so Gson can turn its JSON into objects: a Head of
 * request metadata and a Body holding one page of posts plus paging counters. Every constructor
 * parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing from
 * the JSON keeps its default (empty string, zero, false or empty list). Every class implements
 * Serializable, because Java serialization of the outer object fails if any nested object it holds
 * is not serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommunityList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * requestTime and respTime are Long, so values above the Int range fit; a reply without a head
     * object reads as respCode 0 with an empty respMsg.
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
    ) : Serializable

    /**
     * Paging fields are copied from the JSON as they are and nothing here keeps them consistent
     * with each other, e.g. data may hold fewer items than pageSize; navigatepageNums keeps the
     * lower-case p of its JSON key.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = emptyList(),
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
        var navigatepageNums: List<Int> = emptyList(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ) : Serializable {
        // Counts and times are Strings, so callers must parse them, e.g. "12".toInt() gives 12;
        // urlList is List<Any>, so Gson fills it with plain values, lists or maps such as
        // LinkedTreeMap rather than a typed class.
        data class Data(
            @SerializedName("bbsId")
            var bbsId: String = "",
            @SerializedName("partnerId")
            var partnerId: String = "",
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("headIconSrc")
            var headIconSrc: String = "",
            @SerializedName("bbscategoryId")
            var bbscategoryId: String = "",
            @SerializedName("content")
            var content: String = "",
            @SerializedName("tag")
            var tag: String = "",
            @SerializedName("commentCount")
            var commentCount: String = "",
            @SerializedName("readCount")
            var readCount: String = "",
            @SerializedName("praiseCount")
            var praiseCount: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("createUserId")
            var createUserId: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("intervalTime")
            var intervalTime: String = "",
            @SerializedName("urlList")
            var urlList: List<Any> = emptyList(),
            @SerializedName("isExistMyPraise")
            var isExistMyPraise: String = ""
        ) : Serializable
    }
}

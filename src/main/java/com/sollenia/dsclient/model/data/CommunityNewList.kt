/*
 * Models the JSON reply for a paged list of community posts. The reply is a Head holding
 * request/response metadata and a status code and message, plus a Body holding paging fields and
 * the page's posts as Data items. Gson fills the objects by the SerializedName keys. Because every
 * constructor parameter has a default, Kotlin generates a no-argument constructor, so keys missing
 * from the JSON keep their defaults instead of becoming null. Every nested type implements
 * Serializable, so a whole reply can pass through Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reply without "head" or "body" still yields empty Head and Body objects. Renaming a Kotlin
 * property leaves the JSON key unchanged, since the key comes from the annotation.
 */
data class CommunityNewList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * Defaults of 0 and the empty string cannot be told apart from a server that really sends zero
     * or empty values. Callers checking respCode get 0 when the key is absent.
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
     * With no posts, data defaults to an empty list, so callers can iterate without null checks.
     * The paging counters and flags are stored exactly as received and are never recomputed from
     * data.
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
        // The counts and isExistMyPraise are strings, so callers must parse them before doing
        // arithmetic or boolean tests. Because urlList is List<Any>, Gson chooses each element's
        // runtime type, for example a map for a JSON object.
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
            var urlList: List<Any> = listOf(),
            @SerializedName("cityName")
            var cityName: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("isExistMyPraise")
            var isExistMyPraise: String = ""
        ) : Serializable
    }
}

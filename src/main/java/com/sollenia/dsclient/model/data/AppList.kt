/*
 * Models a JSON response envelope that Gson fills by the keys in each SerializedName annotation. A
 * Head carries request metadata and a response code, and a Body carries paging counters plus the
 * list of app entries for one page. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor; Gson can use it, and keys absent from the JSON then keep
 * their defaults. All four classes implement Serializable, because Java serialization of an
 * AppList walks into head, body and each entry, and any non-Serializable member type there would
 * throw NotSerializableException.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The root object. head and body default to fresh empty instances, so an empty JSON object still
 * yields non-null parts.
 */
data class AppList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * Holds metadata about the exchange, with timestamps as Long and usedTime as Int. usedCached
     * is typed Any, so Gson stores whatever JSON type arrives there, for example a Double for a
     * number or a String for text.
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
        var usedCached: Any = ""
    ):Serializable
    /**
     * Each counter is copied exactly as the server sends it, and nothing here derives or checks
     * one from another. data holds only the current page's entries. navigatepageNums allows null
     * elements, and draw, like the Any fields elsewhere, keeps its raw JSON type.
     */
    data class Body(
        @SerializedName("data")
        var `data`: List<Data> = listOf(),
        @SerializedName("draw")
        var draw: Any = "",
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
        var navigatepageNums: List<Int?> = listOf(),
        @SerializedName("navigateFirstPage")
        var navigateFirstPage: Int = 0,
        @SerializedName("navigateLastPage")
        var navigateLastPage: Int = 0,
        @SerializedName("firstPage")
        var firstPage: Boolean = false,
        @SerializedName("lastPage")
        var lastPage: Boolean = false
    ):Serializable{
        // Describes one app entry. radiusType is the only string that defaults to "0" rather than
        // empty, so an entry without that key reads "0". createTime, modifyStaffId, modifyTime and
        // authFlag are Any, so callers must check their runtime type before using them.
        data class Data(
            @SerializedName("appId")
            var appId: String = "",
            @SerializedName("appCode")
            var appCode: String = "",
            @SerializedName("pageCode")
            var pageCode: String = "",
            @SerializedName("appName")
            var appName: String = "",
            @SerializedName("iconId")
            var iconId: String = "",
            @SerializedName("iconSrc")
            var iconSrc: String = "",
            @SerializedName("bigIconUrl")
            var bigIconUrl: String = "",
            @SerializedName("smallIconUrl")
            var smallIconUrl: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("state")
            var state: String = "",
            @SerializedName("createStaffId")
            var createStaffId: String = "",
            @SerializedName("hotline")
            var hotline: String = "",
            @SerializedName("hotlineBlankMsg")
            var hotlineBlankMsg: String = "",
            @SerializedName("createTime")
            var createTime: Any = "",
            @SerializedName("modifyStaffId")
            var modifyStaffId: Any = "",
            @SerializedName("modifyTime")
            var modifyTime: Any = "",
            @SerializedName("authFlag")
            var authFlag: Any = "",
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("bindHouseFlag")
            var bindHouseFlag: String = "",
            @SerializedName("remark")
            var remark: String = "",
            @SerializedName("isShowLine")
            var isShowLine: Boolean = false,
            @SerializedName("radiusType")
            var radiusType: String = "0"
        ):Serializable
    }
}

/*
 * Maps a paged staff-listing JSON response through Gson into nested data classes. The head carries
 * request metadata and the response code and message. The body carries paging counters and the
 * list of staff rows. Every property has a default, so Kotlin generates a no-argument constructor
 * that Gson can use. Keys missing from the JSON therefore keep their defaults: empty strings,
 * zeros, false or empty lists.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class ProjectStaff(

    @SerializedName("head")
    var head: Head = Head(),

    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON shape arrives, such as a map, a
     * Double or a String. Its default is a bare Any() object, not null.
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
     * Only data holds rows; the remaining fields are paging counters copied as sent, and nothing
     * here checks that they agree with one another. draw is typed Any, like usedCached in Head.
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
        // Every field except servTags is a String, including flags and counts such as isKeeper,
        // byNum and tsNum, so callers must parse them before any numeric or boolean use.
        data class Data(
            @SerializedName("staffId")
            var staffId: String = "",
            @SerializedName("buildingNames")
            var buildingNames: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("dutyNames")
            var dutyNames: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("sexName")
            var sexName: String = "",
            @SerializedName("isKeeper")
            var isKeeper: String = "",
            @SerializedName("byNum")
            var byNum: String = "",
            @SerializedName("tsNum")
            var tsNum: String = "",
            @SerializedName("myByTag")
            var myByTag: String = "",
            @SerializedName("myTsTag")
            var myTsTag: String = "",
            @SerializedName("attchSrc")
            var attchSrc: String = "",
            @SerializedName("servTags")
            var servTags: List<String> = listOf()
        )
    }
}

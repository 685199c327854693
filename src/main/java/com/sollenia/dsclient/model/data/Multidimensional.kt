/*
 * Models a JSON response as Kotlin data classes for Gson: a Head with transaction, session and
 * timing metadata plus a response code and message, and a Body holding one page of staff records
 * along with paging counters. Each @SerializedName fixes the JSON key, so a property can be
 * renamed without changing the wire format. The classes hold no logic. They are plain mutable
 * holders, and equality, hashing and copying come from the generated data-class members.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope. Both parts default to empty instances, so code that builds one by hand can
 * read head and body without null checks.
 */
data class Multidimensional (
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
    ){
    /**
     * Response metadata. requestTime and respTime are Longs while usedTime is an Int. usedCached
     * is typed Any, so whatever JSON value arrives is kept in Gson's generic form (map, list,
     * number, string or boolean) rather than bound to a fixed type.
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
     * One page of results. data holds the records, while pageNum, pageSize, total, pages and the
     * navigate fields describe the page's position. The key navigatepageNums is spelled with a
     * lowercase p, unlike its neighbours, and must stay that way to match the JSON. draw is typed
     * Any for the same reason as usedCached.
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
        var lastPage: Boolean = false,
    ) {
        // One staff record. Every value is a String, including counts such as byNum and tsNum and
        // flags such as isKeeper, so callers must parse them before use. isShowMsgList and
        // serveTagList have no defaults, so any direct construction must pass both. For the same
        // reason, Kotlin generates no no-argument constructor for this class.
        data class Data(
            @SerializedName("staffId")
            var staffId: String = "",
            @SerializedName("buildingIds")
            var buildingIds: String = "",
            @SerializedName("buildingNames")
            var buildingNames: String = "",
            @SerializedName("dutyNames")
            var dutyNames: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("sexName")
            var sexName: String = "",
            @SerializedName("attchSrc")
            var attchSrc: String = "",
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
            @SerializedName("serveName")
            var serveName: String = "",
            @SerializedName("serveIntroduce")
            var serveIntroduce: String = "",
            @SerializedName("isShowMsg")
            var isShowMsg: String = "",
            @SerializedName("isShowMsgList")
            var isShowMsgList: Any,
            @SerializedName("serveTag")
            var serveTag: String = "",
            @SerializedName("serveTagList")
            var serveTagList: Any,
            @SerializedName("picId")
            var picId: String = "",
            @SerializedName("fileName")
            var fileName: String = "",
            @SerializedName("picUrl")
            var picUrl: String = "",
        )
    }
}

/*
 * Holds the Gson-mapped shape of a paged JSON response listing order records, with no behaviour of
 * its own. Gson fills HistoryOrder from the top down: a Head with response metadata, then a Body
 * whose data list holds Data records, each carrying its own list of FileName entries. Every
 * property is a mutable var with a default, so callers can read any level without null checks when
 * a key is missing, and code that reads the object can also change it.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter here and in the nested classes has a default, so Kotlin also emits a
 * no-argument constructor. Gson uses that constructor, which means any key absent from the JSON
 * keeps the default value shown rather than being left unset.
 */
data class HistoryOrder(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
) {
    /**
     * The respCode and respMsg values are only stored here; nothing in this file checks them, so a
     * caller must inspect them before trusting body. usedCached is typed Any, so Gson builds
     * whatever the JSON holds there, such as a String, Double, Boolean, list or map. If the key is
     * missing, it stays a bare placeholder object with no content.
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
     * The paging counters are stored exactly as received. Nothing here checks that pageNum, pages,
     * total or the first/last flags agree with each other or with data.size. For example, an empty
     * data list can arrive together with a non-zero total.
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
    ) {
        // The fields typed Any, such as amount, payStatus and fixBeginTime, receive Gson's generic
        // types. A JSON number becomes a Double, so an amount of 12 reads back as 12.0, and a
        // callers must type-check or cast before use. The String fields accept JSON numbers as
        // text, and fileNames defaults to an empty list when the key is absent.
        data class Data(
                @SerializedName("workbillId")
                var workbillId: String = "",
                @SerializedName("sourceWorkbillId")
                var sourceWorkbillId: Any = Any(),
                @SerializedName("workbillcategoryId")
                var workbillcategoryId: String = "",
                @SerializedName("weborder")
                var weborder: String = "",
                @SerializedName("userId")
                var userId: String = "",
                @SerializedName("content")
                var content: String = "",
                @SerializedName("type")
                var type: String = "",
                @SerializedName("linkPhone")
                var linkPhone: String = "",
                @SerializedName("partnerId")
                var partnerId: String = "",
                @SerializedName("projectId")
                var projectId: String = "",
                @SerializedName("houseId")
                var houseId: String = "",
                @SerializedName("scopeRepair")
                var scopeRepair: String = "",
                @SerializedName("fixBeginTime")
                var fixBeginTime: Any = Any(),
                @SerializedName("fixEndTime")
                var fixEndTime: Any = Any(),
                @SerializedName("actualBeginTime")
                var actualBeginTime: Any = Any(),
                @SerializedName("actualEndTime")
                var actualEndTime: Any = Any(),
                @SerializedName("createTime")
                var createTime: String = "",
                @SerializedName("createTimeTxt")
                var createTimeTxt: String = "",
                @SerializedName("amount")
                var amount: Any = Any(),
                @SerializedName("payStatus")
                var payStatus: Any = Any(),
                @SerializedName("status")
                var status: String = "",
                @SerializedName("statusName")
                var statusName: Any = Any(),
                @SerializedName("comment")
                var comment: Any = Any(),
                @SerializedName("commentTime")
                var commentTime: Any = Any(),
                @SerializedName("workInstanceId")
                var workInstanceId: Any = Any(),
                @SerializedName("workflowKey")
                var workflowKey: Any = Any(),
                @SerializedName("custName")
                var custName: Any = Any(),
                @SerializedName("fileNames")
                var fileNames: List<FileName> = listOf(),
                @SerializedName("houseName")
                var houseName: Any = Any(),
                @SerializedName("userName")
                var userName: Any = Any(),
                @SerializedName("nickName")
                var nickName: Any = Any(),
                @SerializedName("attchSrc")
                var attchSrc: Any = Any(),
                @SerializedName("typeName")
                var typeName: String = "",
                @SerializedName("userWorkbillStatusImgSrc")
                var userWorkbillStatusImgSrc: String = "",
                @SerializedName("detailsUrl")
                var detailsUrl: String = "",
                @SerializedName("commentUrl")
                var commentUrl: String = "",
                @SerializedName("commentFlag")
                var commentFlag: String = ""
        ) {
            // Unlike the enclosing Data record, whose workbillId is a String and whose createTime
            // is text, these ids are Ints and createTime is a Long. Matching a FileName to its
            // Data therefore needs a conversion, for example comparing workbillId.toString() with
            // the parent's workbillId.
            data class FileName(
                    @SerializedName("workbillPicId")
                    var workbillPicId: Int = 0,
                    @SerializedName("workbillId")
                    var workbillId: Int = 0,
                    @SerializedName("type")
                    var type: Int = 0,
                    @SerializedName("fileId")
                    var fileId: Int = 0,
                    @SerializedName("createTime")
                    var createTime: Long = 0
            )
        }
    }
}

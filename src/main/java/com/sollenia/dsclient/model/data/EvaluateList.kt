/*
 * Models one JSON reply that lists evaluations. It has a head of response metadata and a body
 * holding one page of records plus paging counters. Gson fills it by matching each @SerializedName
 * key to the property below it, so the quoted names, not the Kotlin names, must match the server's
 * JSON. Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Gson builds through it, so keys missing from the JSON keep the defaults shown here. All
 * properties are var and can be changed after parsing.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * This is the top-level envelope. When the reply has no head or body key, that half stays at its
 * empty default instance rather than being absent.
 */
data class EvaluateList(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Holds one page of results. The counters are stored as sent, and nothing here checks that
     * pageNum, pages, total or size agree with each other or with the length of data. draw is
     * typed Any, so Gson stores whatever JSON value arrives as a generic value; a number, for
     * example, becomes a Double.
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
        // Holds one evaluation record. score is read as a number, while score1 to score4 stay
        // text, so the caller must convert them before doing arithmetic. weborder, score5,
        // tagNames and the elements of workbillTagVo are typed Any, so Gson turns JSON objects
        // there into maps and arrays into lists, and reading them needs casts.
        data class Data(
            @SerializedName("workbillEvaluateId")
            var workbillEvaluateId: String = "",
            @SerializedName("workbillId")
            var workbillId: String = "",
            @SerializedName("weborder")
            var weborder: Any = Any(),
            @SerializedName("userId")
            var userId: String = "",
            @SerializedName("userName")
            var userName: String = "",
            @SerializedName("attchSrc")
            var attchSrc: String = "",
            @SerializedName("userAttchSrc")
            var userAttchSrc: String = "",
            @SerializedName("score")
            var score: Float = 0F,
            @SerializedName("score1")
            var score1: String = "",
            @SerializedName("score2")
            var score2: String = "",
            @SerializedName("score3")
            var score3: String = "",
            @SerializedName("score4")
            var score4: String = "",
            @SerializedName("score5")
            var score5: Any = Any(),
            @SerializedName("createTime")
            var createTime: String = "",
            @SerializedName("comment")
            var comment: String = "",
            @SerializedName("tagNames")
            var tagNames: Any = Any(),
            @SerializedName("workbillTagVo")
            var workbillTagVo: List<Any> = listOf()
        )
    }

    /**
     * Holds response metadata. respCode and respMsg carry the server's status as sent, and this
     * class gives no meaning to any particular code.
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
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )
}

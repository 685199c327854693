/*
 * Holds a month report response as Gson parses it from JSON. The outer class pairs a Head, which
 * carries the call's transaction, session, timing and response code, with a Body, which carries
 * one project's figures for the month. Every property is a mutable var with a default, so Kotlin
 * generates a no-argument constructor. Gson can use that constructor, so a key absent from the
 * JSON keeps its default, such as an empty string or 0f.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class MonthReport(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    /**
     * Only completion rate, bx4scoreRate, totalScore and praiseRate2 are Floats. The other counts,
     * scores and praiseRate are Strings, so callers must parse them before doing arithmetic.
     * Fields typed Any, such as list and projectName, receive whatever generic structure Gson
     * builds for that JSON value, and callers must check or cast it before use.
     */
    data class Body(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("list")
        var list: Any = Any(),
        @SerializedName("historyWorkbillNum")
        var historyWorkbillNum: String = "",
        @SerializedName("projectMonthId")
        var projectMonthId: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("projectName")
        var projectName: Any = Any(),
        @SerializedName("month")
        var month: String = "",
        @SerializedName("workbillNum")
        var workbillNum: String = "",
        @SerializedName("workbillCompleRate")
        var workbillCompleRate: Float = 0f,
        @SerializedName("bx4scoreRate")
        var bx4scoreRate: Float = 0f,
        @SerializedName("totalScore")
        var totalScore: Float = 0f,
        @SerializedName("totalScore1")
        var totalScore1: String = "",
        @SerializedName("totalScore2")
        var totalScore2: String = "",
        @SerializedName("totalScore3")
        var totalScore3: String = "",
        @SerializedName("totalScore4")
        var totalScore4: String = "",
        @SerializedName("totalScore5")
        var totalScore5: String = "",
        @SerializedName("repairNum")
        var repairNum: String = "",
        @SerializedName("synthesizeNum")
        var synthesizeNum: String = "",
        @SerializedName("complaintNum")
        var complaintNum: String = "",
        @SerializedName("praiseNum")
        var praiseNum: String = "",
        @SerializedName("consultationNum")
        var consultationNum: String = "",
        @SerializedName("praiseRate")
        var praiseRate: String = "",
        @SerializedName("praiseRate2")
        var praiseRate2: Float = 0f,
        @SerializedName("complaintScore")
        var complaintScore: String = "",
        @SerializedName("complaintScore1")
        var complaintScore1: String = "",
        @SerializedName("complaintScore2")
        var complaintScore2: String = "",
        @SerializedName("complaintScore3")
        var complaintScore3: String = "",
        @SerializedName("complaintScore4")
        var complaintScore4: String = "",
        @SerializedName("complaintScore5")
        var complaintScore5: String = "",
        @SerializedName("repairScore")
        var repairScore: String = "",
        @SerializedName("detailUrl")
        var detailUrl: String = "",
        @SerializedName("score")
        var score: String = "",
        @SerializedName("repairScore1")
        var repairScore1: String = "",
        @SerializedName("repairScore2")
        var repairScore2: String = "",
        @SerializedName("repairScore3")
        var repairScore3: String = "",
        @SerializedName("repairScore4")
        var repairScore4: String = "",
        @SerializedName("repairScore5")
        var repairScore5: String = "",
        @SerializedName("sortWeight")
        var sortWeight: Any = Any(),
        @SerializedName("propertyManagementFee")
        var propertyManagementFee: Any = Any(),
        @SerializedName("projectTagMonthVo")
        var projectTagMonthVo: Any = Any()
    )

    /**
     * requestTime and respTime are Longs, while usedTime and respCode are Ints. If the key is
     * absent, respCode stays 0, so a default Head cannot be told apart from a reply that really
     * sent 0.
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
}

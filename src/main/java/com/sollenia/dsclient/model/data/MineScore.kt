/*
 * Maps a JSON response carrying one evaluation record into Kotlin objects for Gson. The response
 * has three parts: a `Head` with transaction and session metadata plus a response code and
 * message, a `Body` with the record's fields, and a `success` flag. Every constructor parameter
 * has a default, so Kotlin generates a no-argument constructor; when Gson uses it, any key missing
 * from the JSON keeps its default of empty string, zero or false.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both nested types also implement `Serializable`, so Java serialization can write the whole
 * object graph, not just the outer object.
 */
data class MineScore(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) : Serializable {
    /**
     * `respCode` and `respMsg` default to 0 and "", so a response without them still parses and
     * simply shows those defaults.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: String = "",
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
    ) : Serializable

    /**
     * Every score field is a String, so callers must parse it before doing any arithmetic, and
     * must treat "" as the default for a missing value.
     */
    data class Body(
        @SerializedName("workbillEvaluateId")
        var workbillEvaluateId: String = "",
        @SerializedName("workbillId")
        var workbillId: String = "",
        @SerializedName("weborder")
        var weborder: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("userName")
        var userName: String = "",
        @SerializedName("attchSrc")
        var attchSrc: String = "",
        @SerializedName("score")
        var score: String = "",
        @SerializedName("score1")
        var score1: String = "",
        @SerializedName("score2")
        var score2: String = "",
        @SerializedName("score3")
        var score3: String = "",
        @SerializedName("score4")
        var score4: String = "",
        @SerializedName("score5")
        var score5: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("comment")
        var comment: String = "",
        @SerializedName("tagNames")
        var tagNames: String = "",
        @SerializedName("workbillTagVo")
        var workbillTagVo: String = ""
    ) : Serializable

}

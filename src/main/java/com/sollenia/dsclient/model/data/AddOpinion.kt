/*
 * Maps a JSON message with a "head" object and a "body" object onto Gson-annotated classes; every
 * property has a default, so an instance can be built empty and then filled by Gson or by
 * assignment.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to new empty instances, so head and body are set even when no arguments are
 * given.
 */
data class AddOpinion(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
){
    /**
     * requestTime and respTime are Long while usedTime and respCode are Int.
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
        var usedCached: Any = Any()
    )

    /**
     * All fields, createTime included, are Strings, so values are kept as text and not parsed
     * here.
     */
    data class Body(
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("custId")
        var custId: String = "",
        @SerializedName("custName")
        var custName: String = "",
        @SerializedName("custPhone")
        var custPhone: String = "",
        @SerializedName("opinionDescribe")
        var opinionDescribe: String = "",
        @SerializedName("opinionId")
        var opinionId: String = "",
        @SerializedName("opinionType")
        var opinionType: String = "",
        @SerializedName("projectId")
        var projectId: String = ""
    )
}

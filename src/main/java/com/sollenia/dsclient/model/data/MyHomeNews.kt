/*
 * Maps a home-news JSON response onto Kotlin objects through Gson's @SerializedName bindings: a
 * Head of request metadata, a list of Body messages and a success flag. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor and fields absent from the
 * JSON keep the defaults shown.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * A response lacking "success" or "body" reads as unsuccessful with no messages, since the
 * defaults are false and an empty list.
 */
data class MyHomeNews(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * usedCached is typed Any, so it holds whatever generic value Gson builds for that JSON node
     * and must be type-checked before use.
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
     * Time fields stay Strings, unparsed; name, phone and msgVersion are Any, like usedCached.
     */
    data class Body(
        @SerializedName("userMsgId")
        var userMsgId: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("name")
        var name: Any = Any(),
        @SerializedName("phone")
        var phone: Any = Any(),
        @SerializedName("msgVersion")
        var msgVersion: Any = Any(),
        @SerializedName("message")
        var message: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("createTimeTxt")
        var createTimeTxt: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("readflag")
        var readflag: String = "",
        @SerializedName("beginTime")
        var beginTime: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("typeColor")
        var typeColor: String = "",
        @SerializedName("typeName")
        var typeName: String = "",
        @SerializedName("relateId")
        var relateId: String = "",
        @SerializedName("url")
        var url: String = ""
    )
}

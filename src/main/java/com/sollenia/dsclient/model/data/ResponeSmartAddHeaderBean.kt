/*
 * Gson-mapped response model with an outer bean holding a head of transaction and response
 * metadata and a body, plus a selectable name/type item. Every class has defaults on all
 * properties, so Kotlin gives it a no-arg constructor that Gson can use, and keys missing from the
 * JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponeSmartAddHeaderBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * Absent keys leave the strings empty and the times and codes at zero.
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
        var usedCached: Any = false
    ) : Serializable

    /**
     * The JSON key "data" is read into the String property aaa.
     */
    data class Body(
        @SerializedName("data")
        var aaa: String = ""
    ) : Serializable {
        data class Data(
            @SerializedName("appId")
            var appId: String = ""
        ) : Serializable
    }

    /**
     * The isCheck flag starts false until set.
     */
    data class CheckBean(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("isCheck")
        var isCheck: Boolean = false
    ) : Serializable
}

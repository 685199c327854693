/*
 * Models a server response read by Gson through the SerializedName keys: a head of session and
 * timing metadata, a body with a user name, a release and a path list, and a success flag. All
 * parameters have defaults, so keys absent from the JSON keep them, and every class is
 * Serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagePath(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) : Serializable {
    /**
     * Request metadata; usedCached is typed Any, so Gson fills it with whatever JSON type arrives,
     * such as a Boolean or a String.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = false,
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

    data class Body(
        @SerializedName("userName")
        var userName: String = "",
        @SerializedName("release")
        var release: String = "",
        @SerializedName("pathList")
        var pathList: List<PathList> = listOf()
    ) : Serializable {
        /**
         * One list entry: codeName, code and path, plus four share fields for a title,
         * description, thumbnail and H5 link.
         */
        data class PathList(
            @SerializedName("codeName")
            var codeName: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("path")
            var path: String = "",
            @SerializedName("shareH5Url")
            var shareH5Url: String = "",
            @SerializedName("shareTitle")
            var shareTitle: String = "",
            @SerializedName("shareDescription")
            var shareDescription: String = "",
            @SerializedName("shareThumb")
            var shareThumb: String = ""
        ) : Serializable
    }
}

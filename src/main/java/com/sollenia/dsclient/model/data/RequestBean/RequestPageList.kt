/*
 * Request payload that Gson serializes under the keys "body" and "head", with both parts built by
 * default.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestPageList(
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
) {
    /**
     * All fields are mutable, so a default instance can be filled in before sending; state starts
     * as "E" unless overwritten.
     */
    data class Body(
        @SerializedName("pageCode")
        var pageCode: String = "",
        @SerializedName("state")
        var state: String = "E"
    )
}

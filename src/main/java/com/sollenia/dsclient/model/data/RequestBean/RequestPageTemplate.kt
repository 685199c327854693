/*
 * Request payload that Gson serializes as a "body" object beside a "head" object, with both
 * created by default so an empty instance still serializes fully.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestPageTemplate(
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
) {
    data class Body(
        @SerializedName("pageCode")
        var pageCode: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("templateCode")
        var templateCode: String = "",
        @SerializedName("pageId")
        var pageId: String = ""

    )
}

/*
 * Request payload whose body carries a page code, a project id and a state; body and head are
 * vals, but the body's fields stay mutable.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestUserApp(
    @SerializedName("body")
    val body: Body = Body(),
    @SerializedName("head")
    val head: Head = Head()
) {
    /**
     * State is sent as "E" unless a caller changes it.
     */
    data class Body(
        @SerializedName("pageCode")
        var pageCode: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("state")
        var state: String = "E"
    )
}

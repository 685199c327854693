/*
 * Request for a page of knowledge-sharing entries, sorted ascending by default, sent with a head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestKnowledgeShareList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    data class Body(
        @SerializedName("code")
        var code: String = "knowledge_sharing",
        @SerializedName("start")
        var start: Int = 1,
        @SerializedName("length")
        var length: String = "10",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc"
    )
}

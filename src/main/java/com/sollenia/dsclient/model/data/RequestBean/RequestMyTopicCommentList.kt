/*
 * Asks for one page of the user's messages or topic comments, optionally narrowed by keyword and
 * queryType.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the user's messages or topic comments.
 */
data class RequestMyTopicCommentList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The defaults ask for page 1 with 15 items sorted "asc". pageSize is a String while pageNum
     * is an Int, and keyword and queryType go out as empty strings when unset.
     */
    data class Body(
        @SerializedName("pageNum")
        var pageNum: Int = 1,
        @SerializedName("pageSize")
        var pageSize: String = "15",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        @SerializedName("keyword")
        var keyword: String = "",
        @SerializedName("queryType")
        var queryType: String = ""
    ) : Serializable
}

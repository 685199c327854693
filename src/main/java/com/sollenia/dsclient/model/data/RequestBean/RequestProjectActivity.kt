/*
 * Asks for one page of a project's activities; the reply is read into ProjectActivityBean.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of a project's activities.
 */
data class RequestProjectActivity(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The defaults ask for page 1 with 10 items in "asc" order. projectId must be set, because an
     * empty id is still sent, and pageSize is a String while pageNum is an Int.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("pageNum")
        var pageNum: Int = 1,
        @SerializedName("pageSize")
        var pageSize: String = "10",
        @SerializedName("orderSort")
        var orderSort: String = "asc"
    ) : Serializable
}

/*
 * Asks for one page of a project's content of a given contentType, with optional sorting, sent
 * beside a head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of a project's content list of one kind (notices, banners).
 */
data class RequestCommunityNoticList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * pageNum is a number starting at 1, but pageSize is the string "10". contentType and the sort
     * fields go out as empty strings unless set, so they are present even when blank.
     */
    data class Body(
        @SerializedName("pageNum")
        var pageNum: Int = 1,
        @SerializedName("contentType")
        var contentType: String = "",
        @SerializedName("pageSize")
        var pageSize: String = "10",
        @SerializedName("sortDirection")
        var sortDirection: String = "",
        @SerializedName("sortName")
        var sortName: String = ""
    ) : Serializable
}

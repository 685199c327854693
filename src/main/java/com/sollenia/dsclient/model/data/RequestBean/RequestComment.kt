/*
 * Models the JSON payload for posting a comment, which Gson writes as a body object and a shared
 * Head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * 描述：Request请求中的Body(发表评论)
 */
data class RequestComment(
    //body
    @SerializedName("body")
    var body: Body = Body(),
    //head
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * All four fields default to empty strings, so any id left unset is sent as an empty value.
     */
    data class Body(
        //帖子ID
        @SerializedName("bbsId")
        var bbsId: String = "",

        //评论内容
        @SerializedName("comment")
        var comment: String = "",

        //一级评论ID
        @SerializedName("firstCommentId")
        var firstCommentId: String = "",

        //被评论的评论ID
        @SerializedName("parentBbsCommentId")
        var parentBbsCommentId: String = ""

    )
}

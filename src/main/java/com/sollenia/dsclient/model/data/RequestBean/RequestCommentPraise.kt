/*
 * Models the JSON payload for liking a comment, sent as a body and a shared Head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * 描述：Request请求中的Body(评论点赞)
 */
class RequestCommentPraise(
    //body
    @SerializedName("body")
    var body: Body = Body(),
    //head
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * The comment id defaults to an empty string until set.
     */
    data class Body(
        //评论ID
        @SerializedName("bbsCommentId")
        var bbsCommentId: String = ""
    )
}

/*
 * Models the JSON payload for fetching a post's comment list, which Gson writes under the keys
 * body and head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * 描述：Request请求中的Body
 */
data class RequestCommentList(
    //body
    @SerializedName("body")
    var body: Body = Body(),
    //head
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Defaults request 100 replies in ascending order from index 1, with firstCommentId "0" and
     * read-count flag "Y", all sent as strings.
     */
    data class Body(
        //帖子ID
        @SerializedName("bbsId")
        var bbsId: String = "",
        //阅读计数false[N]:只读取;null[Y]:增量
        @SerializedName("bbsReadCountFlag")
        var bbsReadCountFlag: String = "Y",
        //一级评论ID 默认值为0
        @SerializedName("firstCommentId")
        var firstCommentId: String = "0",
        //回复数 默认值为100
        @SerializedName("length")
        var length: String = "100",
        //回复列表 排序方向
        @SerializedName("sortDirection")
        var sortDirection: String = "asc",
        //起始回复序号 默认值1
        @SerializedName("start")
        var start: String = "1"

    )
}

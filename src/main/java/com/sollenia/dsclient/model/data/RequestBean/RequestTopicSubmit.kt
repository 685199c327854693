/*
 * Request payload for publishing a topic; Gson writes it as a JSON object keyed "body" and "head",
 * each defaulted so callers set only what changes.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * 话题发布
 */
data class RequestTopicSubmit(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Unset fields send "1" for scope, tag and category, and empty lists for file names and tag
     * ids.
     */
    data class Body(
        @SerializedName("bbsScope")
        var bbsScope: String = "1",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("fileNames")
        var fileNames: List<String> = arrayListOf(),
        @SerializedName("tag")
        var tag: String = "1",
        @SerializedName("bbscategoryId")
        var bbscategoryId: String = "1",
        @SerializedName("tagIdList")
        var tagIdList: List<String> = arrayListOf()
    )
}

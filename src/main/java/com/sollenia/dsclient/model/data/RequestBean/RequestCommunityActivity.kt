/*
 * Holds a Gson request payload that pairs a Body of paging and filter fields with a Head, sent
 * under the JSON keys "body" and "head".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass a Body because only head has a default.
 */
data class RequestCommunityActivity(
    @SerializedName("body")
    var body: Body,
    @SerializedName("head")
    var head: Head=Head()
) {
    data class Body(
        @SerializedName("start")
        var start: Int=0,
        @SerializedName("activityScope")
        var activityScope: String="1",
        @SerializedName("labelId")
        var labelId: String="",
        @SerializedName("length")
        var length: String="5",
        @SerializedName("status")
        var status: String="2"
    )
}

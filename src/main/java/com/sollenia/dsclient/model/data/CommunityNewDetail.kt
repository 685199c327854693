/*
 * Pairs a "body" of the data type from CommunityNewList with the nested "head" header for Gson. As
 * a plain class rather than a data class, it has no generated equals, copy or toString, so two
 * instances compare by identity.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//新帖子详情
class CommunityNewDetail(
    @SerializedName("body")
    var body: CommunityNewList.Body.Data = CommunityNewList.Body.Data(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * Every field has a default, so any key the JSON omits leaves an empty string or zero.
     */
    data class Head(
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("usedTime")
        var usedTime: Int = 0
    ) : Serializable
}

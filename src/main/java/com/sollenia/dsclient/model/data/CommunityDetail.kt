/*
 * Models a community post detail response for Gson: the "body" key maps onto the data type shared
 * with CommunityList, and "head" maps onto the nested header. Java serialization of an instance
 * also needs that body type to be Serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommunityDetail(
    @SerializedName("body")
    var body: CommunityList.Body.Data = CommunityList.Body.Data(),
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

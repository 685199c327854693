/*
 * Sends the ids of the messages to mark as read in one list, beside a head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Messages to mark as read.
 */
data class RequestReadMsg(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The default is an empty list, which is sent as an empty JSON array; the key is spelled
     * redMsgId.
     */
    data class Body(
        @SerializedName("redMsgId")
        var redMsgId: List<String> = listOf()
    ) : Serializable
}

/*
 * Names the topic to like by its bbsId, beside a head; an unset id is sent as "".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A like of a topic.
 */
data class RequestPraise(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * bbsId is a String id.
     */
    data class Body(
        @SerializedName("bbsId")
        var bbsId: String = ""
    ) : Serializable
}

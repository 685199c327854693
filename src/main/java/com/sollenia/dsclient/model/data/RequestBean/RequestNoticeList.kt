/*
 * Asks for the content of one callType beside a head; callType is a free string and defaults to
 * empty.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of one call type (activity, civilian_service, project_intro, …).
 */
data class RequestNoticeList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The call type string is passed through unchanged.
     */
    data class Body(
        @SerializedName("callType")
        var callType: String = ""
    ) : Serializable
}

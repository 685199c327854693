package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of the user's points records of one type.
 */
data class RequestRecordList(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    data class Body(
        @SerializedName("page")
        var page: Int = 1,
        @SerializedName("type")
        var type: String = ""
    ) : Serializable
}

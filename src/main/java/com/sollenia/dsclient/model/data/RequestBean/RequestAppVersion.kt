package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Query of the uni-app (wgt) package versions: retCode names the package set, type its kind.
 */
data class RequestAppVersion(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    data class Body(
        @SerializedName("retCode")
        var retCode: String = "",
        @SerializedName("type")
        var type: String = ""
    ) : Serializable
}

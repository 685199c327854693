/*
 * Carries a project id and name beside a head; both default to empty strings, so a field left
 * unset is sent as "".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A project (estate): buildings query and project switch.
 */
data class RequestBuilding(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * The id and name are separate fields, so a caller can fill one and leave the other empty.
     */
    data class Body(
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("projectName")
        var projectName: String = ""
    ) : Serializable
}

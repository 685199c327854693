/*
 * Request payload that Gson writes as a JSON object with a building id under "body" next to a
 * default "head".
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestUnit(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {

    /**
     * An unset id is written as an empty string, not omitted or null.
     */
    data class Body(
            // 楼栋Id
            @SerializedName("buildingId")
            var buildingId: String = ""
    )
}

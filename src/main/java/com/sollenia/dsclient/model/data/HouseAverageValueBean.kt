/*
 * Maps a Gson-parsed body giving one project's name, id and average area price, each a mutable
 * string that defaults to empty.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class HouseAverageValueBean(
    @SerializedName("body")
    var body: Body = Body()
) {
    data class Body(
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("projectId")
        var projectId: String = "",
        @SerializedName("avgAreaPrice")
        var avgAreaPrice: String = ""
    )
}

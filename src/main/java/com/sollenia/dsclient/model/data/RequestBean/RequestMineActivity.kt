/*
 * Gson-mapped request pairing a Body with a Head, where only the Body has no default and must be
 * passed in.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestMineActivity(
    @SerializedName("body")
    var body: Body,
    @SerializedName("head")
    var head: Head = Head()
){
    /**
     * start is an Int, written as a JSON number, while length and the other fields stay strings.
     */
    data class Body(
        @SerializedName("start")
        var start: Int = 0,
        @SerializedName("length")
        var length: String = "5",
        @SerializedName("status")
        var status:String = "2",
        @SerializedName("activityScope")
        var activityScope:String = "1",
        @SerializedName("sortDirection")
        var sortDirection: String = "asc"
    )
}

/*
 * Models the request for submitting an opinion, pairing a Head with a body of description, type
 * and file names.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestAddOpinion(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) {
    /**
     * Null strings make Gson, by default, omit the key; the file list starts empty and mutable.
     */
    data class Body(
        @SerializedName("opinionDescribe")
        var opinionDescribe: String? = "",
        @SerializedName("opinionType")
        var opinionType: String? = "",
        @SerializedName("fileNameList")
        var fileNameList: MutableList<String> = mutableListOf()
    )
}

/*
 * Gson-mapped pair of news content and label, both empty by default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class RunNews(
    @SerializedName("content")
    var content : String =  "",
    @SerializedName("label")
    var label : String =  ""
)

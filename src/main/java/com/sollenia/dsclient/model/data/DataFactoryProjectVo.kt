/*
 * Holds one record that ties a dataFactoryId to a projectId, mapped to JSON by Gson under
 * identical key names.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String that defaults to empty, including createTime. No date parsing happens
 * here, and absent keys stay empty.
 */
data class DataFactoryProjectVo(
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("dataFactoryId")
    var dataFactoryId: String = "",
    @SerializedName("dataFactoryProjectId")
    var dataFactoryProjectId: String = "",
    @SerializedName("modifyStaffName")
    var modifyStaffName: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("projectId")
    var projectId: String = "",
    @SerializedName("state")
    var state: String = ""
)

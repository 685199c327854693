/*
 * Describes one activity's details as Gson reads them from JSON. Each property is bound to the key
 * named in its @SerializedName, so a Kotlin property can be renamed freely, but the annotation
 * strings must match the keys in the JSON. Because every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, which Gson uses, so a key absent from the JSON
 * keeps its empty string, zero or null. The outer class and both nested classes implement
 * Serializable, so the whole object graph can be written with Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Times, counts and status fields stay as the raw strings and integers the JSON carries, and
 * nothing here parses or checks them. When their keys are missing, projectIds, tableInfos and both
 * identity lists are null rather than empty.
 */
data class ActivitiesDetailesUniteBean(
    @SerializedName("activeBeginTime")
    var activeBeginTime: String = "",
    @SerializedName("activeEndTime")
    var activeEndTime: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("createUser")
    var createUser: String = "",
    @SerializedName("executeStatus")
    var executeStatus: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("onlineAppnum")
    var onlineAppnum: String = "",
    @SerializedName("onlineH5Address")
    var onlineH5Address: String = "",
    @SerializedName("onlineJumpType")
    var onlineJumpType: Int = 0,
    @SerializedName("onlineJumpTypeName")
    var onlineJumpTypeName: String = "",
    @SerializedName("onlineMiniAddress")
    var onlineMiniAddress: String = "",
    @SerializedName("onlineMiniAppid")
    var onlineMiniAppid: String = "",
    @SerializedName("onlineMiniOrgid")
    var onlineMiniOrgid: String = "",
    @SerializedName("projectIds")
    var projectIds: List<projectId>? = null,
    @SerializedName("projectName")
    var projectName: String = "",
    @SerializedName("registrationLimitType")
    var registrationLimitType: Int = 0,
    @SerializedName("registrationLimitTypeName")
    var registrationLimitTypeName: String = "",
    @SerializedName("registrationMemberLimit")
    var registrationMemberLimit: Int = 0,
    @SerializedName("registrationStatus")
    var registrationStatus: Int = 0,
    @SerializedName("registrationTimeBegin")
    var registrationTimeBegin: String = "",
    @SerializedName("registrationTimeEnd")
    var registrationTimeEnd: String = "",
    @SerializedName("stateName")
    var stateName: String = "",
    @SerializedName("tableInfos")
    var tableInfos: List<TableInfos>? = null,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("typeName")
    var typeName: String = "",
    @SerializedName("untilActivtyEnd")
    var untilActivtyEnd: String = "",
    @SerializedName("untilRegistrationEnd")
    var untilRegistrationEnd: String = "",
    @SerializedName("viewCounts")
    var viewCounts: Int = 0,
    @SerializedName("visiableBeginTime")
    var visiableBeginTime: String = "",
    @SerializedName("visiableEndTime")
    var visiableEndTime: String = "",
    @SerializedName("visiableIdentity")
    var visiableIdentity: List<String>? = null,
    @SerializedName("visiableIdentityIds")
    var visiableIdentityIds: List<String>? = null
) : Serializable{
    // Binds the JSON key projectId to the property id; buildingIds stays null when its key is
    // absent.
    data class projectId(
        @SerializedName("projectId")
        var id: String = "",
        @SerializedName("buildingIds")
        var buildingIds: List<String>? = null
    ) : Serializable
    // The JSON key value lands in respMsg as a list of strings, so code reading a form entry's
    // values must use respMsg.
    data class TableInfos(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isRequired")
        var isRequired: Boolean = false,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("value")
        var respMsg: List<String>? = null
    ) : Serializable
}

/*
 * Holds one house or room record read from JSON by Gson, with every field kept as text: areas,
 * dates, identifiers and status flags. Each constructor parameter is bound to the JSON key named
 * in its @SerializedName annotation.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin on the JVM also emits a parameterless constructor. Gson
 * can use it, which leaves any key missing from the JSON as an empty string. As a data class, its
 * equality, hashCode and copy cover all properties.
 */
data class HouseChargeAreaBean(
    @SerializedName("buildingId")
    val buildingId: String = "",
    @SerializedName("busType")
    val busType: String = "",
    @SerializedName("chargeArea")
    val chargeArea: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("courtyardArea")
    val courtyardArea: String = "",
    @SerializedName("decorateStatus")
    val decorateStatus: String = "",
    @SerializedName("familyNumInfo")
    val familyNumInfo: String = "",
    @SerializedName("floor")
    val floor: String = "",
    @SerializedName("gardenArea")
    val gardenArea: String = "",
    @SerializedName("guId")
    val guId: String = "",
    @SerializedName("houseArea")
    val houseArea: String = "",
    @SerializedName("houseId")
    val houseId: String = "",
    @SerializedName("housetypeId")
    val housetypeId: String = "",
    @SerializedName("innerArea")
    val innerArea: String = "",
    @SerializedName("mainCode")
    val mainCode: String = "",
    @SerializedName("ownerDate")
    val ownerDate: String = "",
    @SerializedName("partnerId")
    val partnerId: String = "",
    @SerializedName("paymentTagInfo")
    val paymentTagInfo: String = "",
    @SerializedName("projectId")
    val projectId: String = "",
    @SerializedName("propertyDate")
    val propertyDate: String = "",
    @SerializedName("publicArea")
    val publicArea: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("resourceType")
    val resourceType: String = "",
    @SerializedName("rightRelation")
    val rightRelation: String = "",
    @SerializedName("roomId")
    val roomId: String = "",
    @SerializedName("roomName")
    val roomName: String = "",
    @SerializedName("roomState")
    val roomState: String = "",
    @SerializedName("roomUse")
    val roomUse: String = "",
    @SerializedName("splitMergeFlag")
    val splitMergeFlag: String = "",
    @SerializedName("stageId")
    val stageId: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("unitId")
    val unitId: String = "",
    @SerializedName("useInfo")
    val useInfo: String = ""
)

/*
 * Maps a JSON message made of a "head" and a "body" object onto Kotlin classes for Gson, binding
 * each property to its key by @SerializedName rather than by its Kotlin name. Every constructor
 * parameter has a default, so each class gets a no-argument constructor, and keys missing from the
 * JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class AddHouse(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
){
    /**
     * The time fields are Long and usedTime and respCode are Int, so Gson throws a
     * JsonSyntaxException if one of these keys holds a non-numeric value.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    /**
     * Properties typed Any take whatever JSON arrives: an object becomes a map, an array a list,
     * and a number a Double. Gson sets fields by reflection, so an explicit JSON null is stored
     * even in the non-null String properties.
     */
    data class Body(
        @SerializedName("houseId")
        var houseId: String = "",
        @SerializedName("houseFullName")
        var houseFullName: Any = Any(),
        @SerializedName("projectName")
        var projectName: String = "",
        @SerializedName("groupshow")
        var groupshow: String = "",
        @SerializedName("stageName")
        var stageName: String = "",
        @SerializedName("groupName")
        var groupName: Any = Any(),
        @SerializedName("buildingCode")
        var buildingCode: String = "",
        @SerializedName("buildingName")
        var buildingName: String = "",
        @SerializedName("unitId")
        var unitId: String = "",
        @SerializedName("unitCode")
        var unitCode: String = "",
        @SerializedName("unitName")
        var unitName: String = "",
        @SerializedName("floor")
        var floor: String = "",
        @SerializedName("houseCode")
        var houseCode: String = "",
        @SerializedName("ownerNames")
        var ownerNames: Any = Any(),
        @SerializedName("status")
        var status: String = "",
        @SerializedName("statusName")
        var statusName: String = "",
        @SerializedName("parkingCode")
        var parkingCode: Any = Any(),
        @SerializedName("houseArea")
        var houseArea: String = "",
        @SerializedName("innerArea")
        var innerArea: String = "",
        @SerializedName("publicArea")
        var publicArea: Any = Any(),
        @SerializedName("gardenArea")
        var gardenArea: Any = Any(),
        @SerializedName("courtyardArea")
        var courtyardArea: Any = Any(),
        @SerializedName("housetypeId")
        var housetypeId: Any = Any(),
        @SerializedName("splitMergeFlag")
        var splitMergeFlag: Any = Any(),
        @SerializedName("deliverFlag")
        var deliverFlag: String = ""
    )
}

/*
 * Holds one project record read from JSON by Gson, covering its location (province, city, area,
 * zone and coordinates), partner and subcompany, and status details. Each field is a mutable
 * property whose serialized key is given by its SerializedName annotation. Every field is a String
 * defaulting to an empty string, except busType, an Int defaulting to -1. The class implements
 * Serializable, so instances can go through Java serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also provides a no-argument constructor;
 * when Gson builds an instance through it, any key missing from the JSON leaves its field at "" or
 * -1. Callers must treat these defaults as absent values, not real data. The JSON key "address"
 * fills the property avatar. Coordinates such as latitude and cityLongitude arrive as text and
 * need parsing before numeric use.
 */
data class QueryProjectInfoUniteBean(
        @SerializedName("address")
        var avatar: String = "",
        @SerializedName("areaId")
        var areaId: String = "",
        @SerializedName("areaName")
        var areaName:String="",
        @SerializedName("busType")
        var busType:Int=-1,
        @SerializedName("busTypeName")
        var busTypeName:String= "",
        @SerializedName("cityId")
        var cityId:String="",
        @SerializedName("cityLatitude")
        var cityLatitude:String="",
        @SerializedName("cityLongitude")
        var cityLongitude:String= "",
        @SerializedName("cityName")
        var cityName:String ="",
        @SerializedName("code")
        var code:String= "",
        @SerializedName("deliverFlag")
        var deliverFlag:String ="",
        @SerializedName("hotline")
        var hotline:String="",
        @SerializedName("houseOpenFlag")
        var houseOpenFlag:String ="",
        @SerializedName("isDefault")
        var isDefault:String= "",
        @SerializedName("latitude")
        var latitude:String="",
        @SerializedName("longitude")
        var longitude:String="",
        @SerializedName("mainCode")
        var mainCode :String ="",
        @SerializedName("mainDataBigDataId")
        var mainDataBigDataId:String= "",
        @SerializedName("mainDataZoneId")
        var mainDataZoneId:String="",
        @SerializedName("mainDataZoneName")
        var mainDataZoneName:String= "",
        @SerializedName("name")
        var name:String = "",
        @SerializedName("partnerId")
        var partnerId:String= "",
        @SerializedName("partnerName")
        var partnerName:String ="",
        @SerializedName("projectId")
        var projectId:String= "",
        @SerializedName("projectMapName")
        var projectMapName:String ="",
        @SerializedName("projectType")
        var projectType:String= "",
        @SerializedName("provinceId")
        var provinceId:String= "",
        @SerializedName("provinceName")
        var provinceName:String = "",
        @SerializedName("state")
        var state:String = "",
        @SerializedName("status")
        var status:String = "",
        @SerializedName("statusName")
        var statusName:String = "",
        @SerializedName("subcompanyId")
        var subcompanyId:String = "",
        @SerializedName("subcompanyName")
        var subcompanyName:String ="",
        @SerializedName("thirdId")
        var thirdId:String= "",
        @SerializedName("ysThirdId")
        var ysThirdId:String= "",
        @SerializedName("zoneId")
        var zoneId:String = ""
) :Serializable

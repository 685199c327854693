/*
 * Holds one user's house binding, with identity, contact, project and room details, read by Gson
 * from the JSON keys each SerializedName gives.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every property has a default, Kotlin adds a no-argument constructor, so keys missing from
 * the JSON keep empty strings or false; Serializable allows Java serialization.
 */
data class SekectUserBindHouseInfoUniteBean(
    @SerializedName("cardType")var cardType:String="",
    @SerializedName("city")var city:String="",
    @SerializedName("expiryDate")var expiryDate:String="",
    @SerializedName("houseId")var houseId:String="",
    @SerializedName("idNumber")var idNumber:String="",
    @SerializedName("phone")var phone:String="",
    @SerializedName("projectId")var projectId:String="",
    @SerializedName("projectName")var projectName:String="",
    @SerializedName("realName")var realName:String="",
    @SerializedName("role")var role:String="",
    @SerializedName("roomName")var roomName:String="",
    @SerializedName("sex")var sex:String="",
    @SerializedName("userId")var userId:String="",
    @SerializedName("isSelect")var isSelect:Boolean=false
) :Serializable

/*
 * Maps a JSON response, through Gson's SerializedName keys, into a head of transaction and timing
 * metadata and a body of visitor pass details. Every constructor parameter has a default, so
 * Kotlin emits a no-argument constructor, and keys missing from the JSON keep those defaults.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both nested types also implement Serializable; without that, serializing an instance would throw
 * NotSerializableException.
 */
data class ResponeInvitationAdd(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: Body = Body()
) : Serializable {
    /**
     * Missing string keys stay empty and missing numbers stay zero, so a zero respCode cannot tell
     * an absent code from a sent zero.
     */
    data class Head(
            @SerializedName("transactionId")
            var transactionId: String="",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String="",
            @SerializedName("cloudUserId")
            var cloudUserId: String="",
            @SerializedName("requestTime")
            var requestTime: Long=0,
            @SerializedName("respTime")
            var respTime: Long=0,
            @SerializedName("usedTime")
            var usedTime: Int =0,
            @SerializedName("respCode")
            var respCode: Int =0,
            @SerializedName("respMsg")
            var respMsg:String =""
    ) : Serializable

    /**
     * Every field is nullable and defaults to null, so callers must null-check any detail the
     * server omits, such as qr or faceShareUrl.
     */
    data class Body(
           @SerializedName("passType")
            var passType:String? = null,
            @SerializedName("faceParam")
            var faceParam:String? = null,
            @SerializedName("houseNo")
            var houseNo:String? = null,
            @SerializedName("projectName")
            var projectName:String? = null,
            @SerializedName("visitorName")
            var visitorName:String? = null,
            @SerializedName("qr")
            var qr:String? = null,
            @SerializedName("visitorRecordId")
            var visitorRecordId:String? = null,
            @SerializedName("visitorEndTime")
            var visitorEndTime:String? = null,
            @SerializedName("visitorStartTime")
            var visitorStartTime:String? = null,
           @SerializedName("smallRoutineId")
            var smallRoutineId:String? = null,
            @SerializedName("qrShareUrl")
            var qrShareUrl:String? = null,
            @SerializedName("faceShareUrl")
            var faceShareUrl:String? = null
    ) : Serializable

}

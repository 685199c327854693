/*
 * Carries a ticket's id, completion time as both text and an optional Date, ticket type and source
 * type, all mutable, with the JSON keys fixed by SerializedName.
 */
package com.sollenia.dsclient.model.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Keep
data class WorkTicktUniteBean(
    @SerializedName(value = "id")
    var id: String = "",

    @SerializedName(value = "completeTime")
    var completeTime: String = "",

    @SerializedName(value = "completeTimeTempDate")
    var completeTimeTempDate: Date? = null,

    @SerializedName(value = "ticketType")
    var ticketType: String = "",

    @SerializedName(value = "sourceType")
    var sourceType: String = ""
) : Serializable {

}

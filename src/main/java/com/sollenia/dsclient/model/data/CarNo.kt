/*
 * Holds the user's cars with their park codes as a head/body reply. Every field has a default, so
 * absent keys give a new head, an empty list or empty strings.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's cars (reply of doQueryCarnoUserPagination; no screen reads it). */
data class CarNo(
    @SerializedName("head") var head: BaseResponse.Head = BaseResponse.Head(),
    @SerializedName("body") var body: Body = Body()
) : Serializable {
    data class Body(
        @SerializedName("data") var data: List<Car> = listOf()
    ) : Serializable

    data class Car(
        @SerializedName("carno") var carno: String = "",
        @SerializedName("parkCode") var parkCode: String = ""
    ) : Serializable
}

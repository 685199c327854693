package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The order the server opens for a bill payment: web order number, scene and pay channel. */
data class PayOrderBean(
    @SerializedName("webOrder") var webOrder: String = "",
    @SerializedName("sceneCode") var sceneCode: String = "",
    @SerializedName("payChannel") var payChannel: String = ""
) : Serializable

package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * 公钥接口响应
 */
data class PublicKeyResponse(
    @SerializedName("head")
    val head: Head = Head(),
    @SerializedName("body")
    val body: Body = Body()
) {
    data class Head(
        @SerializedName("respCode")
        val respCode: Int = 0,
        @SerializedName("respMsg")
        val respMsg: String = ""
    )

    /**
     * Every parameter has a default, so a missing JSON key keeps its default; an absent expire
     * reads as 300.
     */
    data class Body(
        @SerializedName("publicKey")
        val publicKey: String = "",
        @SerializedName("keyId")
        val keyId: String = "",
        @SerializedName("expire")
        val expire: Int = 300
    )
}

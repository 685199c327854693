/*
 * Holds one JSON response in two parts: a head of request and reply metadata, and a body of user
 * profile and identity fields. Gson maps each part through its SerializedName keys. Every property
 * has a default, so on the JVM each class gets a no-argument constructor, and a key missing from
 * the JSON keeps its default.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Head and Body also implement Serializable, which Java serialization needs to write this object
 * whole. Each new instance gets its own fresh Head and Body rather than null.
 */
data class SelectUserIndentifyInfoBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) : Serializable {
    /**
     * requestTime and respTime are Long, while usedTime and respCode are Int, so a non-numeric
     * JSON value for any of them makes Gson parsing fail.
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
        var respMsg: String = ""
    ) : Serializable

    /**
     * Every field is a String, including createTime, birthday and sex, so each keeps the JSON text
     * exactly as sent and nothing here checks its format.
     */
    data class Body(
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("linkphone")
        var linkphone: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("attchId")
        var attchId: String = "",
        @SerializedName("attchSrc")
        var attchSrc: String = "",
        @SerializedName("sex")
        var sex: String = "",
        @SerializedName("sexName")
        var sexName: String = "",
        @SerializedName("wechat")
        var wechat: String = "",
        @SerializedName("sourceType")
        var sourceType: String = "",
        @SerializedName("sourceTypeName")
        var sourceTypeName: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("unionUserId")
        var unionUserId: String = "",
        @SerializedName("birthday")
        var birthday: String = "",
        @SerializedName("cardType")
        var cardType: String = "",
        @SerializedName("idNumber")
        var idNumber: String = "",
        @SerializedName("fileCardFront")
        var fileCardFront: String = "",
        @SerializedName("fileCardBack")
        var fileCardBack: String = "",
        @SerializedName("realName")
        var realName: String = ""
    ) : Serializable
}

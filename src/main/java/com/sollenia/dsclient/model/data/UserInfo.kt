/*
 * Gson-mapped model of a user profile response: a Head with transaction, session and timing
 * metadata plus a response code and message, and an optional Body with the profile fields. Gson
 * matches JSON keys through the @SerializedName annotations. Every constructor parameter has a
 * default, so Kotlin generates a no-argument constructor and fields whose keys are absent keep
 * those defaults. The outer class and both nested classes implement Serializable, which Java
 * serialization of a whole instance requires.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only body is nullable, so a JSON null for "body" leaves it null and readers must check it, while
 * head starts as an empty Head.
 */
data class UserInfo(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body? = Body()
) : Serializable {
    /**
     * requestTime and respTime are Long but usedTime is Int, so a larger usedTime value will not
     * fit this field.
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
     * Every field, including createTime and birthday, is kept as a plain String and defaults to
     * empty, so nothing is parsed or validated here.
     */
    data class Body(
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("nickname")
        var nickname: String = "",
        @SerializedName("createTime")
        var createTime: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("attchId")
        var attchId: String = "",
        @SerializedName("sexName")
        var sexName: String = "",
        @SerializedName("wxBindingStatus")
        var wxBindingStatus: String = "",
        @SerializedName("birthday")
        var birthday: String = "",
        @SerializedName("attchSrc")
        var attchSrc: String = "",
        @SerializedName("roleName")
        var roleName: String = "",
        @SerializedName("linkphone")
        var linkphone: String = "",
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
        @SerializedName("fileCardBack")
        var fileCardBack: String = "",
        @SerializedName("fileCardFront")
        var fileCardFront: String = "",
        @SerializedName("idNumber")
        var idNumber: String = "",
        @SerializedName("openType")
        var openType: String = "",
        @SerializedName("cardType")
        var cardType: String = "",
        @SerializedName("realName")
        var realName: String = ""
    ) : Serializable
}

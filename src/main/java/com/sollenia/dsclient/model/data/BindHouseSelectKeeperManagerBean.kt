/*
 * Holds a parsed server response as a Head of request and response metadata plus a Body list with
 * one entry per housekeeper, each field bound to its JSON key by @SerializedName. Because every
 * constructor parameter has a default, Kotlin generates a no-argument constructor, so Gson starts
 * from these defaults and a key missing from the JSON keeps its default value. The nested types
 * also implement Serializable, which Java serialization of the outer object needs because every
 * object it references must be serializable too.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 已选管家信息列表实体类
 */
data class BindHouseSelectKeeperManagerBean(
        @SerializedName("head")
        var head: Head = Head(),
        @SerializedName("body")
        var body: List<Body> = emptyList()
) : Serializable {
    /**
     * Metadata for one exchange: request and response times are Long and usedTime is Int, and an
     * absent respCode reads as 0.
     */
    data class Head(
            @SerializedName("transactionId")
            var transactionId: String = "",
            @SerializedName("cloudSessionId")
            var cloudSessionId: String = "",
            @SerializedName("cloudUserId")
            var cloudUserId: String = "",
            @SerializedName("requestTime")
            var requestTime: Long = 0L,
            @SerializedName("respTime")
            var respTime: Long = 0L,
            @SerializedName("usedTime")
            var usedTime: Int = 0,
            @SerializedName("respCode")
            var respCode: Int = 0,
            @SerializedName("respMsg")
            var respMsg: String = ""
    ) : Serializable

    /**
     * One housekeeper entry, all String, so absent keys read as an empty string; each picture
     * comes as three keys (base, Name, Url), and sex and sexName are separate keys.
     */
    data class Body(
            @SerializedName("housekeeperId")
            var housekeeperId: String = "",
            @SerializedName("staffId")
            var staffId: String = "",
            @SerializedName("portraitPic")
            var portraitPic: String = "",
            @SerializedName("portraitPicName")
            var portraitPicName: String = "",
            @SerializedName("portraitPicUrl")
            var portraitPicUrl: String = "",
            @SerializedName("nickname")
            var nickname: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("wechatPic")
            var wechatPic: String = "",
            @SerializedName("wechatPicName")
            var wechatPicName: String = "",
            @SerializedName("wechatPicUrl")
            var wechatPicUrl: String = "",
            @SerializedName("spreadPic")
            var spreadPic: String = "",
            @SerializedName("spreadPicName")
            var spreadPicName: String = "",
            @SerializedName("spreadPicUrl")
            var spreadPicUrl: String = "",
            @SerializedName("wechatQRCode")
            var wechatQRCode: String = "",
            @SerializedName("birthday")
            var birthday: String = "",
            @SerializedName("sexName")
            var sexName: String = "",
            @SerializedName("sex")
            var sex: String = "",
            @SerializedName("userId")
            var userId: String = ""
    ) : Serializable
}

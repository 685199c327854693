/*
 * Maps an app version JSON response into Kotlin objects with Gson, where the SerializedName keys
 * must match the JSON exactly. The top level holds a head with transaction and response metadata,
 * a body that describes one app version with its download details and linked items, and a success
 * flag. Every nested class is Serializable too, so a whole Appversion can be passed through Java
 * serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * success defaults to false, so a response that omits the key reads as unsuccessful.
 */
data class Appversion(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) : Serializable {

    /**
     * usedCached is typed Any, so Gson stores whatever JSON type arrives there: a JSON number
     * becomes a Double and a JSON object becomes a map rather than a String.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = "",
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
    ): Serializable

    /**
     * The Any fields are read the same loose way as usedCached. unionItemVoList defaults to null
     * rather than an empty list, so when the key is absent callers get null and must check for it
     * before iterating.
     */
    data class Body(
        @SerializedName("appVersionId")
        var appVersionId: String = "",
        @SerializedName("versionId")
        var versionId: String = "",
        @SerializedName("minVersionId")
        var minVersionId: String = "",
        @SerializedName("downloadUrl")
        var downloadUrl: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("summary")
        var summary: String = "",
        @SerializedName("channel")
        var channel: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("suffix")
        var suffix: String = "",
        @SerializedName("sign")
        var sign: String = "",
        @SerializedName("createTime")
        var createTime: Any = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("fileId")
        var fileId: String = "",
        @SerializedName("createStaffId")
        var createStaffId: Any = "",
        @SerializedName("modifyTime")
        var modifyTime: Any = "",
        @SerializedName("modifyStaffId")
        var modifyStaffId: Any = "",
        @SerializedName("fileName")
        var fileName: Any = "",
        @SerializedName("unionItemVoList")
        var unionItemVoList: List<UnionItemBean>? = null
    ): Serializable

    /**
     * All parameters have defaults, so like the classes above this one gets a no-argument
     * constructor and Gson keeps the defaults for keys the JSON omits.
     */
    data class UnionItemBean(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("version")
        var version: Int = 0,
        @SerializedName("versionId")
        var versionId: String = ""
    ): Serializable

}

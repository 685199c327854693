/*
 * Holds one attribute record that Gson reads from or writes to JSON, with each property mapped to
 * a key of the same name.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable String that defaults to empty. Because of these defaults Kotlin
 * generates a no-arg constructor for Gson to use, so keys missing from the JSON stay as empty
 * strings rather than null.
 */
data class DataFactoryAttr(
    @SerializedName("dataFactoryAttrId")
    var dataFactoryAttrId: String = "",
    @SerializedName("dataFactoryId")
    var dataFactoryId: String = "",
    @SerializedName("key")
    var key: String = "",
    @SerializedName("relateId")
    var relateId: String = "",
    @SerializedName("relateType")
    var relateType: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("valuePicUrl")
    var valuePicUrl: String = "",
    @SerializedName("valueType")
    var valueType: String = ""
)

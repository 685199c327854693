/*
 * Models a JSON envelope of a head, a body and a success flag, which Gson maps by name.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, its property keeps the default-constructed Body or Head, or false.
 */
data class DataFactoryByPageAndTemplate(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("success")
    var success: Boolean = false
)

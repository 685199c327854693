/*
 * Holds a single Gson-mapped string field and is Serializable.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BindHouseUniteBean(

    @SerializedName("xxxx")
    var xxxx: String = "",
):Serializable

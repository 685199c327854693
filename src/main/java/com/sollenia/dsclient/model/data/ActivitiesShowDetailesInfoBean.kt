/*
 * Carries a table for display: head gives each column's name and code, while record stays untyped.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With element type Any, Gson fills record with generic maps, lists or primitives.
 */
data class ActivitiesShowDetailesInfoBean(
        @SerializedName("head")
        var head: List<Head>? = null,
        @SerializedName("record")
        var record: List<Any>? = null
) : Serializable {
        /**
         * Pairs a column's label with its code.
         */
        data class Head(
                @SerializedName("fieldName")
                var fieldName: String = "",
                @SerializedName("fieldCode")
                var fieldCode: String = ""
        ) : Serializable
}

/*
 * Gson maps JSON onto this serializable description of an activity's table: two id strings and a
 * nullable list of field entries, each giving a code, a name, an integer type, a required flag and
 * optional values. All properties have defaults, so Kotlin also generates a no-argument
 * constructor.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActivitiesDetailesTableInfoBean(
        @SerializedName("activityId")
        var activityId: String = "",
        @SerializedName("structId")
        var structId: String = "",
        @SerializedName("tableStructInfos")
        var tableStructInfos: List<TableStructInfos>? = null
) : Serializable {
        /**
         * Must be Serializable too, because Java serialization of the outer bean also writes every
         * element of tableStructInfos.
         */
        data class TableStructInfos(
                @SerializedName("fieldCode")
                var fieldCode: String = "",
                @SerializedName("fieldName")
                var fieldName: String = "",
                @SerializedName("fieldType")
                var fieldType: Int = 0,
                @SerializedName("required")
                var required: Boolean = false,
                @SerializedName("values")
                var values: List<String>? = null
        ) : Serializable
}

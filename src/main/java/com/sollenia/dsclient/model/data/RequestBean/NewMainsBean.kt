/*
 * One indicator's code, name, value and unit, all required strings with no defaults, mapped to the
 * same JSON keys.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class NewMainsBean(
    @SerializedName("indicatorCode")
    var indicatorCode: String,
   @SerializedName("indicatorName")
    var indicatorName: String,
    @SerializedName("indicatorValue")
    var indicatorValue: String,
    @SerializedName("indicatorUnit")
    var indicatorUnit: String
)

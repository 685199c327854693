package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Skin settings; the nested Body types hold the navigation and bottom bar
 * icon and font colour entries.
 */
class SkinResponse: Serializable {

    /**
     * Body declares no fields of its own; it only groups the entry types, each mapping one skin
     * entry with the same four JSON keys.
     */
    class Body: Serializable {
        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it,
         * and a key missing from the JSON leaves that field as "".
         */
        data class NavIconWyjf(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        /**
         * Same fields as NavIconWyjf, but a distinct type, so one entry cannot be passed where
         * another is expected.
         */
        data class BottomSelectIcon1(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        data class BottomIcon2(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        data class BottomFontColor(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        data class BottomSelectIcon1Android(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

    }
}

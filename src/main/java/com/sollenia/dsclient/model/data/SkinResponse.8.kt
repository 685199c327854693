package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SkinResponse : Serializable {

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses, and
     * keys missing from the JSON keep these defaults. An explicit JSON null still stores null
     * despite the non-null types. Names like "bottomIcon1.Android" and "nav.icon.by" are single
     * literal keys, not nested paths.
     */
    data class Body(
        @SerializedName("version") var version: String = "",
        @SerializedName("editable") var editable: Int = 0,
        @SerializedName("bottomIcon1.Android") var bottomIcon1Android: BottomIcon1Android = BottomIcon1Android(),
        @SerializedName("bottomIcon3") var bottomIcon3: BottomIcon3 = BottomIcon3(),
        @SerializedName("bottomIcon4") var bottomIcon4: BottomIcon4 = BottomIcon4(),
        @SerializedName("nav.icon.bsbx") var navIconBsbx: NavIconBsbx = NavIconBsbx(),
        @SerializedName("nav.icon.by") var navIconBy: NavIconBy = NavIconBy(),
        @SerializedName("nav.icon.zx") var navIconZx: NavIconZx = NavIconZx()
    ) : Serializable {

        /**
         * Each icon class must stay Serializable, or Java serialization of a Body holding it
         * throws NotSerializableException.
         */
        data class BottomIcon1Android(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        data class BottomIcon3(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        data class BottomIcon4(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        data class NavIconBsbx(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        data class NavIconBy(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        data class NavIconZx(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable
    }
}

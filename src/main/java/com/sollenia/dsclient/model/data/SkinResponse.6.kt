package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * body has no default, so there is no no-arg constructor and Gson builds this without running one.
 * Defaults are skipped, and a missing message or body arrives as null despite the declared types.
 */
data class SkinResponse(var flag: Boolean = false, var body: Body?, var message: String = "") :
    Serializable {
    /**
     * The same applies here: any field, even a non-null typed one, is null when its key is absent.
     * Each nested class must stay Serializable, or serializing a SkinResponse throws
     * NotSerializableException.
     */
    data class Body(
        @SerializedName("bgColor")
        var bgColor: String = "",
        @SerializedName("effectImg")
        var effectImg: String = "",
        @SerializedName("bottomSelectIcon_4_android")
        var bottomSelectIcon4Android: BottomSelectIcon4Android,
        @SerializedName("personalHead_fontColor")
        var personalHeadFontColor: PersonalHeadFontColor,
        @SerializedName("effectName")
        var effectName: String = "",
        @SerializedName("bottomIcon_4_android")
        var bottomIcon4Android: BottomIcon4Android,
        @SerializedName("bottomBgImg")
        var bottomBgImg: BottomBgImg,
        @SerializedName("statusFontColor")
        var statusFontColor: StatusFontColor
    ) : Serializable {
        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor and a missing key
         * keeps "". An explicit JSON null still stores null.
         */
        data class BottomSelectIcon4Android(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        data class PersonalHeadFontColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        data class BottomIcon4Android(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        data class BottomBgImg(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        data class StatusFontColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable
    }
}

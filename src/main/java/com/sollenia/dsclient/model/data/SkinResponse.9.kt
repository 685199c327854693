package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets this be carried in an Intent or Bundle. Kotlin nested classes hold no
 * reference to the outer class, so each one below must declare Serializable itself.
 */
class SkinResponse : Serializable {
    class Body : Serializable {
        data class HeadBgImg(@SerializedName("imgUrl")
                             var imgUrl: String = "",
                             @SerializedName("code")
                             var code: String = "",
                             @SerializedName("imgId")
                             var imgId: String = "",
                             @SerializedName("value")
                             var value: String = "") : Serializable

        /**
         * This has the same four keys as HeadBgImg. Because the classes are separate, a change to
         * the shape must be repeated in each one.
         */
        data class BottomSelectIcon2Android(@SerializedName("imgUrl")
                                            var imgUrl: String = "",
                                            @SerializedName("code")
                                            var code: String = "",
                                            @SerializedName("imgId")
                                            var imgId: String = "",
                                            @SerializedName("value")
                                            var value: String = "") : Serializable

        data class BottomIcon3Android(@SerializedName("imgUrl")
                                      var imgUrl: String = "",
                                      @SerializedName("code")
                                      var code: String = "",
                                      @SerializedName("imgId")
                                      var imgId: String = "",
                                      @SerializedName("value")
                                      var value: String = "") : Serializable

        data class BottomSelectIcon3Android(@SerializedName("imgUrl")
                                            var imgUrl: String = "",
                                            @SerializedName("code")
                                            var code: String = "",
                                            @SerializedName("imgId")
                                            var imgId: String = "",
                                            @SerializedName("value")
                                            var value: String = "") : Serializable

        data class BottomSelectIcon4(@SerializedName("imgUrl")
                                     var imgUrl: String = "",
                                     @SerializedName("code")
                                     var code: String = "",
                                     @SerializedName("imgId")
                                     var imgId: String = "",
                                     @SerializedName("value")
                                     var value: String = "") : Serializable
    }
}

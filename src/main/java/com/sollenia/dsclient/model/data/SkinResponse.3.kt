package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so an instance can go through Java serialization; every type reachable
 * from its fields must also be Serializable, or writing it throws NotSerializableException.
 */
class SkinResponse : Serializable {
    data class Body(
        @SerializedName("status_font_color") val statusFontColor: StatusFontColor,
        @SerializedName("head_font_color") val headFontColor: HeadFontColor,
        @SerializedName("head_bg_color") val headBgColor: HeadBgColor,
        @SerializedName("bottom_bg_color") val bottomBgColor: BottomBgColor,
        @SerializedName("bottom_font_color") val bottomFontColor: BottomFontColor,
        @SerializedName("head_bg_img") val headBgImg: HeadBgImg,
        @SerializedName("personal_head_bg_img") val personalHeadBgImg: PersonalHeadBgImg,
        @SerializedName("nav_icon_yjkm") val navIconYjkm: NavIconYjkm,
        @SerializedName("nav_icon_wyjf") val navIconWyjf: NavIconWyjf,
        @SerializedName("nav_icon_bsbx") val navIconBsbx: NavIconBsbx,
        @SerializedName("nav_icon_hotline") val navIconHotline: NavIconHotline,
        @SerializedName("nav_icon_zx") val navIconZx: NavIconZx,
        @SerializedName("nav_icon_by") val navIconBy: NavIconBy,
        @SerializedName("nav_icon_ts") val navIconTs: NavIconTs,
        @SerializedName("bottom_bg_img") val bottomBgImg: BottomBgImg,
        @SerializedName("bottom_icon1") val bottomIcon1: BottomIcon1,
        @SerializedName("bottom_select_icon1") val bottomSelectIcon1: BottomSelectIcon1,
        @SerializedName("bottom_icon1_android") val bottomIcon1Android: BottomIcon1Android,
        @SerializedName("bottom_select_icon1_android") val bottomSelectIcon1Android: BottomSelectIcon1Android,
        @SerializedName("bottom_icon2") val bottomIcon2: BottomIcon2,
        @SerializedName("bottom_select_icon2") val bottomSelectIcon2: BottomSelectIcon2,
        @SerializedName("bottom_icon2_android") val bottomIcon2Android: BottomIcon2Android,
        @SerializedName("bottom_select_icon2_android") val bottomSelectIcon2Android: BottomSelectIcon2Android,
        @SerializedName("bottom_icon3") val bottomIcon3: BottomIcon3,
        @SerializedName("bottom_select_icon3") val bottomSelectIcon3: BottomSelectIcon3,
        @SerializedName("bottom_icon3_android") val bottomIcon3Android: BottomIcon3Android,
        @SerializedName("bottom_select_icon3_android") val bottomSelectIcon3Android: BottomSelectIcon3Android,
        @SerializedName("bottom_icon4") val bottomIcon4: BottomIcon4,
        @SerializedName("bottom_select_icon4") val bottomSelectIcon4: BottomSelectIcon4,
        @SerializedName("bottom_icon4_android") val bottomIcon4Android: BottomIcon4Android,
        @SerializedName("bottom_select_icon4_android") val bottomSelectIcon4Android: BottomSelectIcon4Android,
        @SerializedName("bottom_select_font_color") val bottomSelectFontColor: BottomSelectFontColor,
        @SerializedName("personal_head_font_color") val personalHeadFontColor: PersonalHeadFontColor
    ) : Serializable {
        // Because every parameter has a default, Kotlin generates a no-arg constructor that Gson
        // uses, so a missing key keeps "" instead of null. An explicit JSON null still sets null.
        data class PersonalHeadBgImg(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable
    }
}

/*
 * Models a skin request's JSON reply, read with Gson through the SerializedName keys, as a tree.
 * SkinResponse holds a Head of request metadata, a Body of named appearance entries and a success
 * flag. Every Body entry is its own small holder class with the same four string fields, so a
 * value is reached as body.someEntry.value or body.someEntry.imgUrl. Every constructor parameter
 * has a default, so Kotlin emits a no-argument constructor, and keys missing from the JSON keep
 * their defaults instead of becoming null. Every class in the tree implements Serializable, so a
 * whole response can be written with Java object serialization.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The root of the reply. The flag is read from "success" on its own, and nothing here ties it to
 * head.respCode. A missing "success" stays false. A missing "head" or "body" leaves a fresh
 * default object, so an absent key never gives a null Head or Body. Each SkinResponse() call
 * builds its own Head and Body, which matters because every property is a mutable var.
 */
data class SkinResponse(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("success")
    var success: Boolean = false
) : Serializable {
    /**
     * usedCached is typed Any, so Gson picks its runtime type from the JSON: Boolean for true or
     * false, Double for a number, String for a string, a map for an object. Code reading it needs
     * a type check, not a cast to Boolean. usedTime and respCode are Int, so a value beyond the
     * Int range makes Gson's parse throw. A missing respCode reads as 0.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = false,
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ) : Serializable

    /**
     * SerializedName ties each snake_case key to a camelCase property. The property may be
     * renamed, but if the string stops matching the key, that entry stays at its default without
     * any error. Bottom slots 1 to 4 each have four fields: plain, select, _android and select
     * _android. Choosing an icon means picking one of those four properties, not indexing. copy()
     * on Body is shallow, so the copy shares the same holder objects.
     */
    data class Body(
        @SerializedName("status_font_color")
        var statusFontColor: StatusFontColor = StatusFontColor(),
        @SerializedName("head_font_color")
        var headFontColor: HeadFontColor = HeadFontColor(),
        @SerializedName("head_bg_color")
        var headBgColor: HeadBgColor = HeadBgColor(),
        @SerializedName("bottom_bg_color")
        var bottomBgColor: BottomBgColor = BottomBgColor(),
        @SerializedName("bottom_font_color")
        var bottomFontColor: BottomFontColor = BottomFontColor(),
        @SerializedName("head_bg_img")
        var headBgImg: HeadBgImg = HeadBgImg(),
        @SerializedName("personal_head_bg_img")
        var personalHeadBgImg: PersonalHeadBgImg = PersonalHeadBgImg(),
        @SerializedName("nav_icon_yjkm")
        var navIconYjkm: NavIconYjkm = NavIconYjkm(),
        @SerializedName("nav_icon_wyjf")
        var navIconWyjf: NavIconWyjf = NavIconWyjf(),
        @SerializedName("nav_icon_bsbx")
        var navIconBsbx: NavIconBsbx = NavIconBsbx(),
        @SerializedName("nav_icon_hotline")
        var navIconHotline: NavIconHotline = NavIconHotline(),
        @SerializedName("nav_icon_zx")
        var navIconZx: NavIconZx = NavIconZx(),
        @SerializedName("nav_icon_by")
        var navIconBy: NavIconBy = NavIconBy(),
        @SerializedName("nav_icon_ts")
        var navIconTs: NavIconTs = NavIconTs(),
        @SerializedName("bottom_bg_img")
        var bottomBgImg: BottomBgImg = BottomBgImg(),
        @SerializedName("bottom_icon1")
        var bottomIcon1: BottomIcon1 = BottomIcon1(),
        @SerializedName("bottom_select_icon1")
        var bottomSelectIcon1: BottomSelectIcon1 = BottomSelectIcon1(),
        @SerializedName("bottom_icon1_android")
        var bottomIcon1Android: BottomIcon1Android = BottomIcon1Android(),
        @SerializedName("bottom_select_icon1_android")
        var bottomSelectIcon1Android: BottomSelectIcon1Android = BottomSelectIcon1Android(),
        @SerializedName("bottom_icon2")
        var bottomIcon2: BottomIcon2 = BottomIcon2(),
        @SerializedName("bottom_select_icon2")
        var bottomSelectIcon2: BottomSelectIcon2 = BottomSelectIcon2(),
        @SerializedName("bottom_icon2_android")
        var bottomIcon2Android: BottomIcon2Android = BottomIcon2Android(),
        @SerializedName("bottom_select_icon2_android")
        var bottomSelectIcon2Android: BottomSelectIcon2Android = BottomSelectIcon2Android(),
        @SerializedName("bottom_icon3")
        var bottomIcon3: BottomIcon3 = BottomIcon3(),
        @SerializedName("bottom_select_icon3")
        var bottomSelectIcon3: BottomSelectIcon3 = BottomSelectIcon3(),
        @SerializedName("bottom_icon3_android")
        var bottomIcon3Android: BottomIcon3Android = BottomIcon3Android(),
        @SerializedName("bottom_select_icon3_android")
        var bottomSelectIcon3Android: BottomSelectIcon3Android = BottomSelectIcon3Android(),
        @SerializedName("bottom_icon4")
        var bottomIcon4: BottomIcon4 = BottomIcon4(),
        @SerializedName("bottom_select_icon4")
        var bottomSelectIcon4: BottomSelectIcon4 = BottomSelectIcon4(),
        @SerializedName("bottom_icon4_android")
        var bottomIcon4Android: BottomIcon4Android = BottomIcon4Android(),
        @SerializedName("bottom_select_icon4_android")
        var bottomSelectIcon4Android: BottomSelectIcon4Android = BottomSelectIcon4Android(),
        @SerializedName("bottom_select_font_color")
        var bottomSelectFontColor: BottomSelectFontColor = BottomSelectFontColor(),
        @SerializedName("personal_head_font_color")
        var personalHeadFontColor: PersonalHeadFontColor = PersonalHeadFontColor()
    ) : Serializable {
        // The holders below carry the same four keys as this one, but each is a separate class. A
        // value of one holder type cannot be assigned to another's field. Data-class equals also
        // checks the class, so two different holder types never compare equal, even with identical
        // strings.
        data class PersonalHeadBgImg(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // Serializable navigation and bottom-bar icon holders, each with an image URL, code,
        // image id and value.

        data class NavIconHotline(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // Gson fills holders by key name, not by parameter position. The one-line and multi-line
        // layouts used in this file therefore parse the same way.
        data class NavIconYjkm(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // A key sent with an empty string and a key missing altogether both end up as "" here. The
        // holder cannot tell the two cases apart.
        data class NavIconTs(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // component1 to component4 follow the order imgUrl, code, imgId, value. Reordering the
        // parameters silently changes what destructuring such as val (url, c, id, v) returns.
        data class BottomSelectIcon2(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // equals and hashCode use all four strings. Two instances with the same imgUrl but
        // different imgId are therefore distinct set entries or map keys.
        data class BottomSelectIcon3(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // Nothing in this class marks it as Android-specific. Only its binding in Body to
        // "bottom_icon2_android" sets it apart from BottomIcon2.
        data class BottomIcon2Android(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // Colour entries reuse the image-holder shape and have no dedicated colour field. Which of
        // the four strings carries the colour is decided by the data and its reader, not by this
        // class.
        data class HeadFontColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // The generated toString prints the class name and all four fields. A missing entry
        // therefore logs as BottomIcon1(imgUrl=, code=, imgId=, value=).
        data class BottomIcon1(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // The properties are var, so writing headBgColor.value through a shared reference changes
        // it for every holder of that reference. Call copy() first if you need a local variant.
        data class HeadBgColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // Java serialization walks Body's fields and throws NotSerializableException for any
        // holder that lacks Serializable. Any new holder type added to Body needs the same marker.
        data class BottomBgColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // No serialVersionUID is declared, so the JVM derives one from the class structure.
        // Adding, removing or retyping a property makes previously serialized instances fail to
        // load with InvalidClassException.
        data class BottomSelectFontColor(
            @SerializedName("imgUrl")
            var imgUrl: String = "",
            @SerializedName("code")
            var code: String = "",
            @SerializedName("imgId")
            var imgId: String = "",
            @SerializedName("value")
            var value: String = ""
        ) : Serializable

        // Bound to "bottom_select_icon4_android". Its slot-4 siblings are BottomIcon4,
        // BottomSelectIcon4 and BottomIcon4Android.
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

        // Bound to "personal_head_font_color", a separate key from "head_font_color". Values held
        // here and in HeadFontColor are independent.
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

        // When built by hand, named arguments such as BottomIcon4Android(imgUrl = url) leave the
        // other fields at "".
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

        // "bottom_bg_img" and "bottom_bg_color" are separate keys, so one reply can fill both.
        // This model keeps both and leaves precedence to the caller.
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

        // Property order in Body affects only its constructor, its componentN functions and its
        // toString. It has no effect on how Gson reads the JSON.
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

        // These annotations repeat the property names. They keep the JSON keys fixed if a property
        // is later renamed.
        data class NavIconWyjf(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        // Slot 1's plain and select icons are filled separately. Nothing here ensures one is
        // present when the other is.
        data class BottomSelectIcon1(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        // Gson runs the no-argument constructor and only then sets the fields. Any init block
        // added here would see the defaults, not the parsed values.
        data class BottomIcon2(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        // Bound to "bottom_font_color", apart from "bottom_select_font_color". The plain and
        // select bottom text colours are held in separate holders.
        data class BottomFontColor(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        // Bound to "bottom_select_icon1_android", the select Android form among slot 1's four
        // variants.
        data class BottomSelectIcon1Android(
            @SerializedName("imgUrl" ) var imgUrl : String = "",
            @SerializedName("code"   ) var code   : String = "",
            @SerializedName("imgId"  ) var imgId  : String = "",
            @SerializedName("value"  ) var value  : String = ""
        ): Serializable

        // Gson writes backing fields directly rather than calling setters. Any validation placed
        // in a custom setter here would be bypassed during parsing.
        data class BottomIcon1Android(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // Kotlin classes are final by default, so holders cannot be varied by subclassing. A new
        // entry needs its own holder class and Body property.
        data class BottomIcon3(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // Slot 4 is the highest slot. A fifth slot would need four new holder classes and four new
        // Body properties with matching keys.
        data class BottomIcon4(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // The nav_icon_ entries are fixed Body fields, not a list. A nav key not declared in Body
        // is ignored by Gson.
        data class NavIconBsbx(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // Bound to "nav_icon_by". Default values are built anew for each Body, so two default
        // Bodies share no holder instances.
        data class NavIconBy(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // code and value are free strings with no enforced format. Any parsing of them is up to
        // the caller and must cope with "".
        data class NavIconZx(
            @SerializedName("imgUrl") var imgUrl: String = "",
            @SerializedName("code") var code: String = "",
            @SerializedName("imgId") var imgId: String = "",
            @SerializedName("value") var value: String = ""
        ) : Serializable

        // Bound to "head_bg_img". Placing the parameters beside the class name is layout only and
        // does not change parsing.
        data class HeadBgImg(@SerializedName("imgUrl")
                             var imgUrl: String = "",
                             @SerializedName("code")
                             var code: String = "",
                             @SerializedName("imgId")
                             var imgId: String = "",
                             @SerializedName("value")
                             var value: String = "") : Serializable

        // Bound to "bottom_select_icon2_android", alongside BottomSelectIcon2 and
        // BottomIcon2Android for slot 2.
        data class BottomSelectIcon2Android(@SerializedName("imgUrl")
                                            var imgUrl: String = "",
                                            @SerializedName("code")
                                            var code: String = "",
                                            @SerializedName("imgId")
                                            var imgId: String = "",
                                            @SerializedName("value")
                                            var value: String = "") : Serializable

        // Bound to "bottom_icon3_android". An empty imgUrl here may mean the key was missing or
        // that it was sent empty.
        data class BottomIcon3Android(@SerializedName("imgUrl")
                                      var imgUrl: String = "",
                                      @SerializedName("code")
                                      var code: String = "",
                                      @SerializedName("imgId")
                                      var imgId: String = "",
                                      @SerializedName("value")
                                      var value: String = "") : Serializable

        // A default-built instance equals any other default instance of this class, since all four
        // fields are "".
        data class BottomSelectIcon3Android(@SerializedName("imgUrl")
                                            var imgUrl: String = "",
                                            @SerializedName("code")
                                            var code: String = "",
                                            @SerializedName("imgId")
                                            var imgId: String = "",
                                            @SerializedName("value")
                                            var value: String = "") : Serializable

        // Bound to "bottom_select_icon4". With this holder, each of slots 1 to 4 has all four
        // variant classes declared.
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

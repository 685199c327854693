/*
 * Gson-mapped city-list response whose head holds transaction, session and user ids, request and
 * response times and a response code and message, while body holds city records whose coordinates
 * and ids all arrive as strings. Citys is a separate row shape that can carry a nested hot-city
 * list or current city and also orders rows by firstChar. Every type is Serializable with defaults
 * for each field.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectCityBean(
    @SerializedName("head")
    var head:Head = Head(),
    @SerializedName("body")
    var body:MutableList<Body>? = mutableListOf(),
):Serializable{

    data class Head(
        @SerializedName("transactionId")
        var transactionId:String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId:String = "",
        @SerializedName("cloudUserId")
        var cloudUserId:String = "",
        @SerializedName("requestTime")
        var requestTime:Long = 0L,
        @SerializedName("respTime")
        var respTime:Long = 0L,
        @SerializedName("usedTime")
        var usedTime:Int = 0,
        @SerializedName("respCode")
        var respCode:Int = 0,
        @SerializedName("respMsg")
        var respMsg:String = "",
    ):Serializable

    data class Body(
        @SerializedName("cityId")
        var cityId:String = "",
        @SerializedName("provinceId")
        var provinceId:String = "",
        @SerializedName("name")
        var name:String = "",
        @SerializedName("provinceName")
        var provinceName:String = "",
        @SerializedName("spell")
        var spell:String = "",
        @SerializedName("state")
        var state:String = "",
        @SerializedName("sort")
        var sort:String = "",
        @SerializedName("longitude")
        var longitude:String = "",
        @SerializedName("latitude")
        var latitude:String = "",
        @SerializedName("zoneId")
        var zoneId:String = "",
        @SerializedName("linkMan")
        var linkMan:String = "",
        @SerializedName("linkPhone")
        var linkPhone:String = "",
    ):Serializable

    /**
     * Rows start with itemType 2 and null hotCity and currentCity unless set otherwise.
     */
    data class Citys(
        @SerializedName("name")
        var name:String = "",

        @SerializedName("cityId")
        var cityId:String = "",

        @SerializedName("isSelect")
        var isSelect:Boolean = false,

        @SerializedName("firstChar")
        var firstChar:String = "",

        @SerializedName("itemType")
        var itemType:Int = 2,

        @SerializedName("hotCity")
        var hotCity:List<HotCity>? = null,

        @SerializedName("currentCity")
        var currentCity:CurrentCity? = null,

    ):Serializable,java.util.Comparator<Citys>{
        // "@" entries sort to the front, "#" entries to the end, the rest by first character
        override fun compare(o1: Citys, o2: Citys): Int {
            return when {
                // Equality is checked first, so two "@" rows or two "#" rows compare as 0 instead
                // of both claiming to come first.
                o1.firstChar==o2.firstChar -> {
                    0
                }
                // Also settles the mixed case: o1 "@" against o2 "#" gives -1.
                o1.firstChar=="@" || o2.firstChar=="#" -> {
                    -1
                }
                // Reached only when o1 is not "@" and o2 is not "#", so o1 "#" against o2 "@"
                // gives 1, mirroring the case above.
                o1.firstChar=="#" || o2.firstChar=="@" -> {
                    1
                }
                else -> { o1.firstChar.compareTo(o2.firstChar) }
            }
        }
    }

    /**
     * Only name, selection flag and cityId are kept for a hot city.
     */
    data class HotCity(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("isSelect")
        var isSelect: Boolean = false,
        @SerializedName("cityId")
        var cityId:String = "",
    ):Serializable

    /**
     * Holds just name and cityId.
     */
    data class CurrentCity(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("cityId")
        var cityId:String = "",
    ):Serializable
}

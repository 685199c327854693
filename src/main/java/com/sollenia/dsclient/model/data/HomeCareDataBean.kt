/*
 * Describes one JSON response for Gson to map into Kotlin objects, with each @SerializedName
 * giving the JSON key for its property. The top level holds a Head of request and response
 * metadata, a success flag and a list of Body entries. Each Body holds DataFactory items, and each
 * item holds DataFactoryAttr pairs and one SpuVo record. Every constructor parameter has a
 * default, so Kotlin also gives each class a no-argument constructor. Gson can then start from
 * these defaults, and keys missing from the JSON keep their empty string, zero, empty list or
 * placeholder value.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Because every property is a var, parsed instances can be changed in place, and the generated
 * copy() is shallow. A copy made with copy() shares the same body list and nested objects, so
 * changing a nested Body through one reference is seen through the other.
 */
data class HomeCareDataBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf(),
    @SerializedName("success")
    var success: Boolean = false
) {
    /**
     * The Long and Int fields take JSON numbers directly. The usedCached field is typed Any, so it
     * holds whatever Gson builds for that value: a map, a list, a string, a Double for a number,
     * or a Boolean. Callers must check the type before casting it. Since each default Any() is a
     * new object that equals only itself, two Head() instances built from defaults are not equal
     * under the data-class equals.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = Any(),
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
    )

    /**
     * The sort field is a String, so comparing it directly orders by text: "10" sorts before "9".
     * Convert it to a number first if numeric order is needed. The mallId, shopId, state and
     * configList fields are typed Any and carry whatever structure Gson builds for them, so
     * callers need to inspect their type before use.
     */
    data class Body(
        @SerializedName("pageTemplateId")
        var pageTemplateId: String = "",
        @SerializedName("pageId")
        var pageId: String = "",
        @SerializedName("templateId")
        var templateId: String = "",
        @SerializedName("sort")
        var sort: String = "",
        @SerializedName("mallId")
        var mallId: Any = Any(),
        @SerializedName("shopId")
        var shopId: Any = Any(),
        @SerializedName("state")
        var state: Any = Any(),
        @SerializedName("templateCode")
        var templateCode: String = "",
        @SerializedName("templateName")
        var templateName: String = "",
        @SerializedName("configList")
        var configList: Any = Any(),
        @SerializedName("dataFactoryList")
        var dataFactoryList: List<DataFactory> = listOf()
    ) {
        // Apart from the attribute list and spuVo, the fields are Strings, Any values or one Any
        // for projectIdList. When the JSON gives a number for a String field, Gson reads it as its
        // text, so 3 arrives as "3". If spuVo is absent, the default SpuVo() is kept, so reading
        // spuVo.spuTitle gives an empty string rather than failing.
        data class DataFactory(
            @SerializedName("dataFactoryId")
            var dataFactoryId: String = "",
            @SerializedName("parentDataFactoryId")
            var parentDataFactoryId: String = "",
            @SerializedName("pageTemplateId")
            var pageTemplateId: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("picFileId")
            var picFileId: String = "",
            @SerializedName("picFileName")
            var picFileName: String = "",
            @SerializedName("picFileUrl")
            var picFileUrl: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("h5Url")
            var h5Url: String = "",
            @SerializedName("relateType")
            var relateType: String = "",
            @SerializedName("relateId")
            var relateId: String = "",
            @SerializedName("sort")
            var sort: String = "",
            @SerializedName("dataFactoryAttrList")
            var dataFactoryAttrList: List<DataFactoryAttr> = listOf(),
            @SerializedName("spuVo")
            var spuVo: SpuVo = SpuVo(),
            @SerializedName("activityVo")
            var activityVo: Any = Any(),
            @SerializedName("couponVo")
            var couponVo: Any = Any(),
            @SerializedName("state")
            var state: String = "",
            @SerializedName("projectIdList")
            var projectIdList: Any = Any(),
            @SerializedName("dataFactoryProjectVoList")
            var dataFactoryProjectVoList: Any = Any()
        ) {
            // Holds a key and value pair as Strings, plus a dataFactoryId field of its own. The
            // remaining fields are typed Any and keep the placeholder object when absent. When
            // present, they hold Gson's generic map, list, string, number or Boolean form.
            data class DataFactoryAttr(
                @SerializedName("dataFactoryAttrId")
                var dataFactoryAttrId: String = "",
                @SerializedName("dataFactoryId")
                var dataFactoryId: String = "",
                @SerializedName("key")
                var key: String = "",
                @SerializedName("value")
                var value: String = "",
                @SerializedName("valueType")
                var valueType: Any = Any(),
                @SerializedName("url")
                var url: Any = Any(),
                @SerializedName("relateType")
                var relateType: Any = Any(),
                @SerializedName("relateId")
                var relateId: Any = Any(),
                @SerializedName("state")
                var state: Any = Any()
            )

            // The prices, counts and flags here are all held as Strings, so any arithmetic or
            // comparison needs an explicit conversion. For example, skuMinPrice "9.9" and
            // skuMaxPrice "19.9" must be parsed before checking which is larger, because as text
            // "9.9" sorts after "19.9". The projectIdList field is the only typed list and
            // defaults to empty.
            data class SpuVo(
                @SerializedName("appointmentNumOfTimeSlot")
                var appointmentNumOfTimeSlot: String = "",
                @SerializedName("specType")
                var specType: String = "",
                @SerializedName("checkStatusName")
                var checkStatusName: String = "",
                @SerializedName("spuStatusName")
                var spuStatusName: String = "",
                @SerializedName("stampType")
                var stampType: String = "",
                @SerializedName("remark")
                var remark: String = "",
                @SerializedName("templateFlag")
                var templateFlag: String = "",
                @SerializedName("projectIdList")
                var projectIdList: List<String> = listOf(),
                @SerializedName("skuMaxPrice")
                var skuMaxPrice: String = "",
                @SerializedName("categoryName")
                var categoryName: String = "",
                @SerializedName("spuTypeName")
                var spuTypeName: String = "",
                @SerializedName("checkStatus")
                var checkStatus: String = "",
                @SerializedName("spuPicName")
                var spuPicName: String = "",
                @SerializedName("sellerId")
                var sellerId: String = "",
                @SerializedName("specTypeName")
                var specTypeName: String = "",
                @SerializedName("spuTitle")
                var spuTitle: String = "",
                @SerializedName("shopId")
                var shopId: String = "",
                @SerializedName("state")
                var state: String = "",
                @SerializedName("richFile2Id")
                var richFile2Id: String = "",
                @SerializedName("dataVersion")
                var dataVersion: String = "",
                @SerializedName("spuStatus")
                var spuStatus: String = "",
                @SerializedName("minSaleNum")
                var minSaleNum: String = "",
                @SerializedName("spuPicUrl")
                var spuPicUrl: String = "",
                @SerializedName("spuPic")
                var spuPic: String = "",
                @SerializedName("haveAppointment")
                var haveAppointment: String = "",
                @SerializedName("appointmentDayNum")
                var appointmentDayNum: String = "",
                @SerializedName("createTime")
                var createTime: String = "",
                @SerializedName("spuType")
                var spuType: String = "",
                @SerializedName("appointmentHoleDay")
                var appointmentHoleDay: String = "",
                @SerializedName("spuId")
                var spuId: String = "",
                @SerializedName("skuMinPrice")
                var skuMinPrice: String = "",
                @SerializedName("spuSubTitle")
                var spuSubTitle: String = "",
                @SerializedName("richFileId")
                var richFileId: String = "",
                @SerializedName("haveAppointmentName")
                var haveAppointmentName: String = "",
                @SerializedName("categoryId")
                var categoryId: String = "",
                @SerializedName("skuMarketPrice")
                var skuMarketPrice: String = "",
                @SerializedName("brandName")
                var brandName: String = "",
                @SerializedName("brandId")
                var brandId: String = ""
            )
        }
    }
}

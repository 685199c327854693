/*
 * Models the JSON reply of a page-layout request as Gson-mapped Kotlin data classes: a Head with
 * transaction and timing metadata, a success flag, and a list of Body entries. Data only flows
 * downward: each Body holds a flat dataFactoryList of DataFactory items, and each item carries its
 * own DataFactoryAttr list plus one SpuVo. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor that Gson can call. Keys missing from the JSON then keep
 * those defaults, such as "" or an empty list. No class here holds logic or shared state, and
 * every property is var, so callers may edit a parsed copy.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

data class SmartHeaderBean(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: List<Body> = listOf(),
    @SerializedName("success")
    var success: Boolean = false
) {

    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON shape arrives: a Boolean, a
     * Double for any number, a String, a LinkedTreeMap or a List. Callers must check its runtime
     * type before casting, and when the key is absent it stays a bare placeholder object. Missing
     * numeric keys leave requestTime, respTime, usedTime and respCode at 0.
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
        var requestTime: Long = 0L,
        @SerializedName("respTime")
        var respTime: Long = 0L,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    )

    /**
     * The class is nested, not inner, so Gson can build it without an outer SmartHeaderBean
     * instance. sort is a String, so ordering bodies by it compares text: "10" sorts before "9"
     * unless it is converted to a number first. The Any-typed fields mallId, shopId, state and
     * configList keep a plain placeholder object when absent, and otherwise hold Gson's generic
     * Map, List, Double, String or Boolean values.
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
        var dataFactoryList: List<DataFactory> = listOf() //数据列表
    ) {

        // Gson parses dataFactoryList as a flat list, and no code here nests entries by
        // parentDataFactoryId, so any tree built from that link has to be assembled by the code
        // that consumes the list. When the JSON sends a number for a String field such as sort,
        // Gson stores its text form, so 3 becomes "3". activityVo, couponVo, projectIdList and
        // dataFactoryProjectVoList are untyped, and when present they hold Gson Map or List
        // structures.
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
            // Every field is a String, including prices such as skuMinPrice and skuMaxPrice and
            // counts such as minSaleNum, so arithmetic or numeric comparison needs explicit
            // parsing. An absent key yields "", which toInt() or toBigDecimal() reject with
            // NumberFormatException. projectIdList is typed List<String> here, unlike the
            // Any-typed field under the same key on DataFactory. spuVo defaults to an empty SpuVo,
            // so an item without a product object in the JSON gives blank strings rather than
            // null.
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

            // Each attribute is a key/value pair of Strings inside a list, so a lookup by key
            // scans linearly. Duplicate keys are kept in JSON order, so a find by key returns the
            // earliest one. The remaining fields are Any and hold Gson's generic values when
            // present.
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
        }
    }

}

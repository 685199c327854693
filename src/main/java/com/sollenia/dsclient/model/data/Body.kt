/*
 * Holds one record read from JSON by Gson, with each property bound to the JSON key named in its
 * @SerializedName annotation. Scalar values, including times, sort order and state, are all kept
 * as strings, while nested objects and lists map to their own bean types. The spuVo property
 * reuses the SpuVo type nested in HomeCareDataBean.Body.DataFactory rather than a type declared
 * here. Every property is a var, so the record can be changed after parsing.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.model.data.HomeCareDataBean.Body.DataFactory.SpuVo

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Gson can use it, so a key absent from the JSON leaves that property at its default (an empty
 * string, an empty list or a freshly built nested object) instead of null.
 */
data class Body(
    @SerializedName("activityType")
    var activityType: String = "",
    @SerializedName("activityVo")
    var activityVo: ActivityVo = ActivityVo(),
    @SerializedName("authFlag")
    var authFlag: String = "",
    @SerializedName("children")
    var children: List<Children> = listOf(),
    @SerializedName("couponVo")
    var couponVo: CouponVo = CouponVo(),
    @SerializedName("createStaffId")
    var createStaffId: String = "",
    @SerializedName("createStaffName")
    var createStaffName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("dataFactoryAttrList")
    var dataFactoryAttrList: List<DataFactoryAttr> = listOf(),
    @SerializedName("dataFactoryId")
    var dataFactoryId: String = "",
    @SerializedName("dataFactoryProjectVoList")
    var dataFactoryProjectVoList: List<DataFactoryProjectVo> = listOf(),
    @SerializedName("h5Url")
    var h5Url: String = "",
    @SerializedName("labelVo")
    var labelVo: LabelVo = LabelVo(),
    @SerializedName("modifyStaffId")
    var modifyStaffId: String = "",
    @SerializedName("modifyStaffName")
    var modifyStaffName: String = "",
    @SerializedName("modifyTime")
    var modifyTime: String = "",
    @SerializedName("pageTemplateId")
    var pageTemplateId: String = "",
    @SerializedName("parentDataFactoryId")
    var parentDataFactoryId: String = "",
    @SerializedName("picFileId")
    var picFileId: String = "",
    @SerializedName("picFileName")
    var picFileName: String = "",
    @SerializedName("picFileUrl")
    var picFileUrl: String = "",
    @SerializedName("projectIdList")
    var projectIdList: List<String> = listOf(),
    @SerializedName("projectNameList")
    var projectNameList: List<String> = listOf(),
    @SerializedName("relateId")
    var relateId: String = "",
    @SerializedName("relateType")
    var relateType: String = "",
    @SerializedName("sort")
    var sort: String = "",
    @SerializedName("spuVo")
    var spuVo: SpuVo = SpuVo(),
    @SerializedName("state")
    var state: String = "",
    @SerializedName("stateName")
    var stateName: String = "",
    @SerializedName("subTitle")
    var subTitle: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("urlCode")
    var urlCode: String = ""
)

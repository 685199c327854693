/*
 * Holds one app version record parsed from JSON by Gson and is Serializable so it can be passed on
 * whole.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Version numbers and publish time are kept as strings, so any comparison of them here is by text
 * unless they are parsed first. projectIds is the only nullable property and defaults to null.
 */
data class ResponeUniteAppVersionBean(
        @SerializedName("id")var id:String = "",//appID
        @SerializedName("versionName")var versionName:String="",//版本名称
        @SerializedName("iterationSeq")var iterationSeq:String="",//版本序号
        @SerializedName("innerVersionId")var innerVersionId:String="",//内部版本号
        @SerializedName("minVersionId")var minVersionId:String="",//最小版本号
        @SerializedName("publishTime")var publishTime:String="",//发布时间
        @SerializedName("summary")var summary:String="",//更新内容概述
        @SerializedName("downloadUrl")var downloadUrl:String="",//下载路径
        @SerializedName("projectIds")var projectIds:List<String>?=null //关联楼盘
):Serializable

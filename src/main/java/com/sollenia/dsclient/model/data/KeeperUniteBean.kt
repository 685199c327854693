package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 管家基类
 *      如下为小区管家字段，均带默认值
 */

data class KeeperUniteBean(
    //头像
    @SerializedName(value = "avatar")
    var avatar: String = "",
    //创建人
    @SerializedName(value = "createStaffId")
    var createStaffId: String = "",
    // 性别
    @SerializedName(value = "gender")
    var gender: String = "",
    // 房屋id
    @SerializedName(value = "houseId")
    var houseId: String = "",
    // id
    @SerializedName(value = "id")
    var id: String = "",
    // 删除状态
    @SerializedName(value = "isDeleted")
    var isDeleted: Int = -1,
    // 管家手机电话
    @SerializedName(value = "phone")
    var phone: String = "",
    // 管家热线
    @SerializedName(value = "hotline")
    var hotline: String = "",
    // 项目id
    @SerializedName(value = "projectId")
    var projectId: String = "",
    // 项目名称
    @SerializedName(value = "projectName")
    var projectName: String = "",
    // 二维码
    @SerializedName(value = "qrCode")
    var qrCode: String = "",
    // 企业微信昵称
    @SerializedName(value = "qwName")
    var qwName: String = "",
    // 企业微信电话
    @SerializedName(value = "qwPhone")
    var qwPhone: String = "",
    // 房间名称
    @SerializedName(value = "roomName")
    var roomName: String = "",
    // 评分
    @SerializedName(value = "score")
    var score: Int = 0,
    // 管家id
    @SerializedName(value = "staffId")
    var staffId: String = "",
    // 用户id
    @SerializedName(value = "userId")
    var userId: String = "",
    // 管家名
    @SerializedName(value = "userName")
    var userName: String = ""
) : Serializable

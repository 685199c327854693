package com.sollenia.dsclient.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class AppIconEntity {
    /**
     * A new random UUID is made per instance, so the same data inserted twice becomes two rows.
     */
    @PrimaryKey
    var uid = UUID.randomUUID().toString()
    /**
     * Rows are kept per user by this value; set it before inserting.
     */
    var phone = ""

    var appName = ""// 应用名称
    var appCode = ""// 应用code
    var hasReadPoint = false// 是否显示小红点
    var hotline = ""// 应用热线
    var hotlineBlankMsg = ""// 热线号码为空时提示
    var bindHouseFlag = ""// 是否绑定房产标记
    var iconSrc = ""// 应用图标地址
    var isShowLine = false// 是否显示icon应用线
    var orderNum = -1// 排序
    var pageCode = ""// 页面类型
    var projectId = ""// 项目id
    var radiusType = ""// 圆角类型
    var remark = ""// 应用描述
    var showPage = ""// 显示页面
    var state = ""// 状态
    var type = ""// 类型
    var url = ""// 应用跳转链接
    var version = ""// 版本
    var fileName = ""
    var fileUrl = ""
    var describe = ""
    var kind = ""
    var linkUrl = ""
}

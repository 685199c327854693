package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * include: 闪屏页 banner 活动 最新动态， 一个列表包含多种不同数据，同个接口合为一体
 */

data class ListTotalBean (

    /** launchPage4MobileVos 闪屏页 */
    @SerializedName(value = "launchPage4MobileVos")
    var launchPage4MobileVos: List<SplashUniteBean>,

    /** rotationChart4MobileVos 首页banner */
    @SerializedName(value = "rotationChart4MobileVos")
    var rotationChart4MobileVos: List<MainBannerUniteBean>,

    /** activityInfoVoListVo 活动 */
    @SerializedName(value = "activityInfoVoListVo")
    var activityInfoVoListVo: ActivitiesUniteBean,

    /** announcement4MobileVoListVo 最新动态 */
    @SerializedName(value = "announcement4MobileVoListVo")
    var announcement4MobileVoListVo: NoticeUniteBean


) : Serializable {
}

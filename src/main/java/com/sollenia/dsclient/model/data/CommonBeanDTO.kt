package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Small beans shared by several screens and helpers. */
class CommonBeanDTO {

    /** The user's house application (apply status / apply house); resultType 0 = none pending. */
    data class GetApplyHouseBean(
        @SerializedName("resultType") var resultType: Int = 0,
        @SerializedName("houseId") var houseId: String? = null,
        @SerializedName("houseFullName") var houseFullName: String? = null,
        @SerializedName("role") var role: String? = null
    ) : Serializable

    /** An activity visibility filter: project, the identities it is shown to. */
    data class ActivitiesSearchParamsBean(
        @SerializedName("projectId") var projectId: String? = null,
        @SerializedName("visiableIdentitys") var visiableIdentitys: List<String>? = null
    ) : Serializable

    /** The same filter narrowed to buildings. */
    data class ActivitiesSearchParamsBeanTow(
        @SerializedName("projectId") var projectId: String? = null,
        @SerializedName("visiableIdentitys") var visiableIdentitys: List<String>? = null,
        @SerializedName("buildingIds") var buildingIds: List<String>? = null
    ) : Serializable

    /** One sign-up record shown on an activity's detail page. */
    data class ActivitiesDetailesBean(
        var showLine: Boolean = false,
        var listData: MutableList<ActivitiesDetailesItemBean>? = null,
        var listDataHasData: Boolean = false
    ) : Serializable {
        val isShowLine: Boolean
            get() = showLine
    }

    /** A title/value row of a sign-up record. */
    data class ActivitiesDetailesItemBean(
        var title: String = "",
        var content: String = ""
    ) : Serializable

    /** One form row as filled in by the user. */
    data class ActivitiesSubmitItemBean(
        var fieldCode: String? = null,
        var title: String? = null,
        var data: String? = null,
        var required: Boolean = false,
        var toastTipMsg: String? = null
    ) : Serializable

    /** One form field as sent to the server. */
    data class ActivitiesSubmitItemFieldDataBean(
        @SerializedName("fieldCode") var fieldCode: String? = null,
        @SerializedName("data") var data: String? = null,
        @SerializedName("required") var required: Boolean = false
    ) : Serializable

    /** One filled-in form (table) of an activity sign-up. */
    data class ActivitiesSubmitItemTableDataBean(
        @SerializedName("activityId") var activityId: String? = null,
        @SerializedName("fieldData") var fieldData: List<ActivitiesSubmitItemFieldDataBean>? = null
    ) : Serializable

    /** A splash / home advert or banner to act on when tapped. */
    data class ComeSplashMainBannerAdvanceComeBean(
        var id: Int = -1,
        var appnum: String = "",
        var pageName: String = "",
        var coverUrl: String = "",
        var h5Address: String = "",
        var jumpType: String = "",
        var miniAddress: String = "",
        var miniAppid: String = "",
        var miniOrgid: String = "",
        var orderNum: Int = -1,
        var projectIds: String = "",
        var visiableIdentity: String = "",
        var visiableTimeBegin: String = "",
        var visiableTimeEnd: String = ""
    ) : Serializable

    /** The parameters of the housekeeper's monthly report page. */
    data class KeeperManagerMonthUrlParamsBean(
        var channelCode: String? = null,
        var cloudUserId: String? = null,
        var cloudSessionId: String? = null,
        var userId: String? = null,
        var staffId: String? = null,
        var qwUserId: String? = null,
        var projectId: String? = null,
        var projectName: String? = null,
        var houseId: String? = null,
        var roomName: String? = null
    ) : Serializable

    /** How often the monthly report dialog was shown in a month (yyyy-MM). */
    data class KeeperManagerMonthDialogBean(
        var date: String? = null,
        var showDialogCount: Int = 0
    ) : Serializable

    /** A banner view or click to report (faceId, click/view, banner id). */
    data class MainBannerBean(
        var faceId: String = "",
        var itType: String = "",
        var bannerId: String = ""
    ) : Serializable

    /** Time left on a repair card: day, hours, minutes, seconds as two digits; overTime when none. */
    data class MainBottomBsbxCardTimeBean(
        var day: String = "00",
        var hours: String = "00",
        var minutes: String = "00",
        var seconds: String = "00",
        var overTime: Boolean = false
    ) : Serializable

    /** The ping reply {code, data:{millisecond}}. */
    data class NotNetWorkBean(
        @SerializedName("code") var code: Int = 0,
        @SerializedName("data") var data: NotNetWorkDataBean? = null
    ) : Serializable

    data class NotNetWorkDataBean(
        @SerializedName("millisecond") var millisecond: Int? = null
    ) : Serializable

    /** Request timeout settings from the ping: the server's value (ms) or the default, and the last error kind. */
    data class NotNetWorkUseAppDataBean(
        var timerDefault: Int = 5000,
        var timerServiceConfig: Int? = null,
        var netErrorType: String = ""
    ) : Serializable
}

package com.sollenia.dsclient.view.home.viewmodel

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.model.data.PageTemplateBean

/**
 * A hot-activity template as the home page's template query returns it: its entries, each with a
 * title, a picture, a link and the activity it stands for.
 */
data class HomeActivityBean(
    @SerializedName("dataFactoryList")
    var dataFactoryList: List<DataFactoryListBean> = ArrayList()
) {
    data class DataFactoryListBean(
        @SerializedName("title")
        var title: String = "",
        @SerializedName("picFileUrl")
        var picFileUrl: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("activityVo")
        var activityVo: PageTemplateBean.BodyBean.DataFactoryListBean.ActivityVoBean? = null
    )
}

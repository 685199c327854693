/*
 * Gson request for the WeChat logout call, serialized as body and head objects.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.helper.utils.PrefsUtils

/**
 * 微信用户 注销
 */
data class RequestUserWechatLogout(
        @SerializedName("body")
        val body: Body = Body(),
        @SerializedName("head")
        val head: Head = Head()
) {
    /**
     * The default userId is read from preferences each time a Body is built, and is empty when
     * user_id is unset; openType defaults to 1.
     */
    data class Body(
            @SerializedName("openType")
            val type: String = "1",
            @SerializedName("userId")
            val userId: String = PrefsUtils.getInstance().getString("user_id", "")
    )
}

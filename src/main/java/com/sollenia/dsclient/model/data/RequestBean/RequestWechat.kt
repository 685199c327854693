/*
 * Gson request carrying a WeChat authorization code in body, sent alongside head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

/**
 * 微信 code
 */
data class RequestWechat(
        @SerializedName("body")
        var body: Body = Body(),
        @SerializedName("head")
        var head: Head = Head()
) {
    /**
     * code starts empty, and callers assign it after construction because the fields are var;
     * partnerName defaults to a fixed partner name.
     */
    data class Body(
            @SerializedName("code")
            var code: String = "",
            @SerializedName("partnerName")
            var partnerName: String = "示例伙伴集团"
    )
}

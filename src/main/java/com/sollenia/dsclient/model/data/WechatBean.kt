/*
 * Holds a reply with a header, a body carrying a refresh token, and a success flag. Every field
 * has a default, so it can be built without arguments.
 */
package com.sollenia.dsclient.model.data

data class WechatBean(
        var head: Head = Head(),
        var body: Body = Body(),
        var success: Boolean = false
) {
    /**
     * Head keeps every value as text except respCode, an Int that defaults to 0.
     */
    data class Head(
            var transactionId: String = "",
            var cloudSessionId: String = "",
            var cloudUserId: String = "",
            var usedCached: String = "",
            var requestTime: String = "",
            var respTime: String = "",
            var usedTime: String = "",
            var respCode: Int = 0,
            var respMsg: String = ""
    )

    data class Body(
            var refreshToken: String = ""
    )
}

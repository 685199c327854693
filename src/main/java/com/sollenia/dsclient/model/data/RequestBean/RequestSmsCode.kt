/*
 * Gson request model whose body carries only a phone string, sent alongside the shared Head.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName

data class RequestSmsCode (

    @SerializedName("body")
    var body  : Body    = Body(),
    @SerializedName("head")
    var head  : Head   = Head()

) {

    data class Body (

        @SerializedName("phone")
        var phone   : String = ""

    )

}

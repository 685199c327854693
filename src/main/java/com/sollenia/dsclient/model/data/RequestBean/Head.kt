/*
 * Request header that Gson writes under the annotated JSON names. Each instance gets its own
 * transactionId, while init replaces the session and user ids with ones persisted through
 * PrefsUtils, so headers built while prefs are available share stable ids.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.helper.utils.PrefsUtils
import java.io.Serializable
import java.util.UUID

data class Head(
    @SerializedName("channelCode")
    var channelCode: String = "2",

    @SerializedName("cloudSessionId")
    var cloudSessionId: String = "",

    @SerializedName("cloudUserId")
    var cloudUserId: String = "",

    @SerializedName("transactionId")
    var transactionId: String = UUID.randomUUID().toString(),

    @SerializedName("debug")
    var debug: String ="warn"
):Serializable{
    init {
        // Session and user ids are kept in prefs; missing ones are generated and stored
        val prefs = PrefsUtils.getInstance()
        if (prefs != null) {
            val sessionId = prefs.getString("cloudSessionId")
            val userId = prefs.getString("cloudUserId")

            // An id passed to the constructor is overwritten here, because only the stored value
            // or a new UUID is used.
            cloudSessionId = if (sessionId.isNullOrEmpty()) UUID.randomUUID().toString().also {
                prefs.putString("cloudSessionId", it)
            } else sessionId

            cloudUserId = if (userId.isNullOrEmpty()) UUID.randomUUID().toString().also {
                prefs.putString("cloudUserId", it)
            } else userId
        } else {
            // Without prefs, ids given by the caller are kept, and a UUID filled into an empty id
            // is not stored.
            if (cloudSessionId.isEmpty()) cloudSessionId = UUID.randomUUID().toString()
            if (cloudUserId.isEmpty()) cloudUserId = UUID.randomUUID().toString()
        }
    }
}

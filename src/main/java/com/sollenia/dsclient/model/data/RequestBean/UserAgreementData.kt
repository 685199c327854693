/*
 * Carries one user's agreement-acceptance record and turns it into a mutable map whose keys are
 * the property names.
 */
package com.sollenia.dsclient.model.data.RequestBean

import kotlin.collections.hashMapOf

data class UserAgreementData(
    val agreeAgreementTime: String,
    val agreementChannelSource: Int,
    val agreementChannelType: Int,
    val agreementName: String,
    val agreementVersion: String,
    val phoneId: String,
    val phoneVersion: String,
    val userFaceUrl: String? = "",
    val userId: String? = "",
    val userIdCard: String? = "",
    val userOpenId: String? = "",
    val userPhone: String? = ""
) {
    /**
     * The map holds nine of the twelve properties, because userFaceUrl, userIdCard and userOpenId
     * are not put in it. Nullable userId and userPhone default to empty strings, and when null
     * they still go in as null entries rather than being dropped.
     */
    fun toMap(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>(
            "agreeAgreementTime" to agreeAgreementTime,
            "agreementChannelSource" to agreementChannelSource,
            "agreementChannelType" to agreementChannelType,
            "agreementName" to agreementName,
            "agreementVersion" to agreementVersion,
            "phoneId" to phoneId,
            "phoneVersion" to phoneVersion,
            "userId" to userId,
            "userPhone" to userPhone
        )
    }
}

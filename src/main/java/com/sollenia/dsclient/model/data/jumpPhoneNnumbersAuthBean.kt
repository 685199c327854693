/*
 * Mutable holder for a phone number and applicant identity fields, each defaulting to an empty
 * string.
 */
package com.sollenia.dsclient.model.data

data class jumpPhoneNnumbersAuthBean(
        var phone: String = "",
        var fullPhone: String = "",
        var applyUserName: String = "",
        var applyCardType: String = "",
        var applyIdcard: String = "",
        var isType: String = "",
)

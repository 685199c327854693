/*
 * Masking helpers that hide parts of emails, phone numbers, ID numbers and names with asterisks;
 * each builds a new string from the kept ends plus a run of stars, and returns short or unmatched
 * input as is.
 */
package com.sollenia.dsclient.utils

import kotlin.text.Regex

object  DesensitizationUtils{


    /**
     * @Description: (隐藏邮箱前缀，后缀不加密)
     * @param email
     * @return string格式化后的字符串
     */
    fun desensitizedEmail(email: String): String {
        if (email.isEmpty() || email == "null") {
            return ""
        }
        val index = email.indexOf("@")
        if (index == -1) {
            return email
        }
        val emailSuffix = email.substring(index)
        val buffer = StringBuilder()
        buffer.append(email.subSequence(0, minOf(4, index)))
        for (i in 4 until index) {
            buffer.append("*")
        }
        return buffer.append(emailSuffix).toString()
    }

    fun mobileEncrypt(mobile: String): String {
        return if (mobile.isEmpty() || mobile.length != 11){
            // Keeps the first three and last four word characters with exactly four stars between,
            // e.g. 13812345678 gives 138****5678; with fewer than seven word characters nothing
            // matches.
            mobile.replace((Regex("(\\w{3})\\w*(\\w{4})")), "$1****$2")
        } else mobile.replace((Regex("(\\w{3})\\w*(\\w{4})")), "$1****$2")
    }

    fun identityEncrypt(identity: String): String {
        return if (identity.isNotEmpty() && identity.length ==18){
            // The star count is length minus seven, so an 18-character ID keeps 3 and 4 characters
            // at its ends around 11 stars.
            var outlineStrstars=""
            for (index in 0 until identity.length - 7) {
                outlineStrstars += "*"
            }
            identity.replace((Regex("(\\w{3})\\w*(\\w{4})")), "$1$outlineStrstars" +"$2")
        } else  identity
    }

    fun idNumberEncrypt(identity: String): String {
        // Over seven characters keeps 3 at each end, e.g. 9 characters give 3 + 3 stars + 3; five
        // to seven keep 2 at each end, e.g. 5 give 2 + 1 star + 2.
        return if (identity.length> 7){
            var outlineStrstars=""
            for (index in 0 until identity.length - 6) {
                outlineStrstars += "*"
            }
            identity.replace((Regex("(\\w{3})\\w*(\\w{3})")), "$1$outlineStrstars" +"$2")
        }else if (identity.length in 5..7){
            var outlineStrstars=""
            for (index in 0 until identity.length - 4) {
                outlineStrstars += "*"
            }
            identity.replace((Regex("(\\w{2})\\w*(\\w{2})")), "$1$outlineStrstars" +"$2")
        }else{
            identity
        }
    }


    fun desensitizedName(fullName: String): String {
        if (fullName.isEmpty() || fullName.length <= 1) {
            return fullName
        }
        var returnName = fullName.substring(0, 1)
        for (i in 1 until fullName.length) {
            returnName += "*"
        }
        return returnName
    }

    fun desensitizedNameTow(fullName: String): String {
        if (fullName.isNotEmpty() && fullName.length > 1 && fullName.length <= 3) {
            var shortName = fullName.substring(0, 1)
            for (i in 1 until fullName.length) {
                shortName += "*"
            }
            return shortName
        }

        if (fullName.isEmpty() || fullName.length <= 1 || fullName.length <= 3) {
            return fullName
        }


        // Four or more characters end up as the first character plus length minus one stars, e.g.
        // abcd gives a***.
        var returnName = fullName.substring(0, 1)
        for (i in 1 until fullName.length) {
            if(i==fullName.length){
                var str = fullName.substring(fullName.length-1);
                returnName += str
            }else{
                returnName += "*"
            }
        }
        return returnName
    }




}

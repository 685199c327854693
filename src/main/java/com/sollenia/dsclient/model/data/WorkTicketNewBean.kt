/*
 * Holds one work ticket as read-only text fields that default to empty strings, plus a mutable
 * completion Date. It turns expireTime into a countdown target, and decides whether a countdown
 * can be shown at all.
 */
package com.sollenia.dsclient.model.data

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.utils.AppDateUtils
import java.io.Serializable
import java.util.Date

@Keep
data class WorkTicketNewBean(
    val id: String = "",

    val pushDate: String = "",

    val pushId: String = "",

    val ticketCompleteTime: String = "",

    val infoStr: String = "",

    val title: String = "",

    val expireTime: String = "",

    @SerializedName(value = "completeTimeTempDate")
    var completeTimeTempDate: Date? = null,
): Serializable {

    fun setCountdownTime(): Date {
        try {
            return AppDateUtils.parseData(expireTime)
        } catch (e: Exception) {
            // Any parse failure, including an empty expireTime, yields the current moment instead
            // of propagating the exception.
            return Date()
        }
    }

    /**
     * TextUtils.isEmpty treats both null and zero-length text as empty, so all three fields must
     * hold text.
     */
    fun showCountdownView(): Boolean {
        return !TextUtils.isEmpty(expireTime) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(title)
    }
}

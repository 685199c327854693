/*
 * Date and duration helpers: a minutes-and-seconds formatter, a difference in seconds from now,
 * and comparisons or hour offsets on dates parsed from fixed patterns; every method builds its own
 * formatter except the two duration formatters, which share msFormat.
 */
package com.sollenia.dsclient.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AppDateUtils {
    private val msFormat = SimpleDateFormat("mm:ss")
    /**
     * 将毫秒转化为分钟
     *
     * @param duration
     * @return
     */
    fun timeParse(duration: Long): String {
        var time = ""
        // Only durations of 1000 ms or less take the manual branch; e.g. 500 gives minute 0 and
        // seconds 0.5, rounded to 1, so "00:01".
        if (duration > 1000) {
            time = timeParseMinute(duration)
        } else {
            val minute = duration / 60000
            val seconds = (duration % 60000).toFloat() / 1000
            val second = java.lang.Math.round(seconds).toLong()
            if (minute < 10) {
                time += "0"
            }
            time += "$minute:"
            if (second < 10) {
                time += "0"
            }
            time += second
        }
        return time
    }

    fun timeParseMinute(duration: Long): String {
        return try {
            // Formats the long as a date's minute and second fields; any exception yields "0:00"
            // instead.
            msFormat.format(duration)
        } catch (e: Exception) {
            e.printStackTrace()
            "0:00"
        }

    }


    /**
     * 根据当前日期与输入日期进行相减
     *
     * @param intTime 秒
     * @return
     */

    fun dateDiffer(intTime: Long): Int {
        try {
            // The first ten digits of the 13-digit millisecond clock are whole seconds, e.g.
            // 1700000000123 gives 1700000000; with intTime 1699999940 the result is 60.
            val currentTime = System.currentTimeMillis().toString().substring(0, 10)
            return Math.abs(currentTime.toLong() - intTime).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return -1
        }

    }

    @Throws(ParseException::class)
    fun compareDate(startDate: String, endDate: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val startTime = sdf.parse(startDate)
        val endTime = sdf.parse(endDate)
        // Negative, zero or positive as startDate is before, equal to or after endDate at day
        // precision; parse errors propagate as ParseException.
        return startTime.compareTo(endTime)
    }

    @Throws(ParseException::class)
    fun compareDate2(startDate: String, endDate: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startTime = sdf.parse(startDate)
        val endTime = sdf.parse(endDate)
        return startTime.compareTo(endTime)
    }

    @Throws(ParseException::class)
    fun compareDate3(startDate: Date, endDate: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return startDate.compareTo(sdf.parse(endDate))
    }

    fun compareDate4(dateTime: String, hours: Int): Int {
        val now = Date()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endDate = Calendar.getInstance()
        endDate.time = format.parse(dateTime)
        endDate.add(Calendar.HOUR, hours)
        // Positive once the current time is past dateTime plus hours; a negative hours value moves
        // that deadline earlier.
        return now.compareTo(endDate.time)
    }

    @Throws(ParseException::class)
    fun addHours(dateTime: String, hours: Int): Date {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val endDate = Calendar.getInstance()
        endDate.time = format.parse(dateTime)
        endDate.add(Calendar.HOUR, hours)
        return endDate.time
    }

    @Throws(ParseException::class)
    fun parseData(dateTime: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Uses the same yyyy-MM-dd HH:mm:ss pattern as compareDate2 through addHours.
        return  format.parse(dateTime)
    }
}

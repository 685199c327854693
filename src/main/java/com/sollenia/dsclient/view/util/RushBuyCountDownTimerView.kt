/*
 * A horizontal layout with one TextView that counts down to zero. setTime turns days, hours,
 * minutes and seconds into remainingMillis and shows that value. start runs a CountDownTimer that
 * ticks each second, updating remainingMillis and the text, and puts the end content in place when
 * it finishes. stop, also called when the view leaves its window, cancels the timer, and a later
 * start resumes from the last ticked value.
 */
package com.sollenia.dsclient.view.util

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A group-buying count-down: setTime(days, hours, minutes, seconds), start(); shows "d天 hh:mm:ss"
 * and, when it reaches zero, the end text.
 */
class RushBuyCountDownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val timeText = TextView(context)
    private var remainingMillis = 0L
    private var endContent: String? = null
    private var timer: CountDownTimer? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(timeText)
    }

    fun setTime(day: Int, hour: Int, min: Int, sec: Int) {
        // Long arithmetic from the first multiply keeps large days from overflowing Int. For
        // example, 1 d 2 h 3 min 4 s is ((24+2)*60+3)*60+4 = 93784 s, i.e. 93784000 ms; a negative
        // total becomes 0.
        remainingMillis = maxOf(0L, (((day * 24L + hour) * 60L + min) * 60L + sec) * 1000L)
        show(remainingMillis)
    }

    fun setEndContent(content: String?) {
        endContent = content
    }

    fun start() {
        // Any running timer is cancelled first, so two timers never write the same text.
        timer?.cancel()
        // At zero there is nothing to count, so the end text shows, or "" when none was set.
        if (remainingMillis <= 0) {
            timeText.text = endContent ?: ""
            return
        }
        timer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                show(millisUntilFinished)
            }

            override fun onFinish() {
                remainingMillis = 0
                timeText.text = endContent ?: ""
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    private fun show(millis: Long) {
        // Example: 93784000 ms is 93784 s, giving day 1, hour 7384/3600 = 2, min 184/60 = 3 and
        // sec 4, shown as "1天 02:03:04". Below one day the day prefix is dropped.
        val totalSec = millis / 1000
        val day = totalSec / 86400
        val hour = totalSec % 86400 / 3600
        val min = totalSec % 3600 / 60
        val sec = totalSec % 60
        timeText.text = (if (day > 0) "${day}天 " else "") + String.format("%02d:%02d:%02d", hour, min, sec)
    }
}

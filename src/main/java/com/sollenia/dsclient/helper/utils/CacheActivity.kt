package com.sollenia.dsclient.helper.utils

import android.app.Activity

/** Screens of a multi-step flow (house binding), kept together for the flow. */
object CacheActivity {
    @JvmField
    val activityList: MutableList<Activity> = ArrayList()

    @JvmStatic
    fun addActivity(activity: Activity) {
        if (!activityList.contains(activity)) activityList.add(activity)
    }

}

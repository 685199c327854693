/*
 * Holds one community activity card's views for HomeCommunityActivitiesAdapter. Each property
 * looks up its view by id every time it is read instead of caching it. Repeated reads during one
 * bind therefore repeat the search.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.cardview.YcCardView

class HomeCommunityActivitiesHeader(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The inflated item view; every property below searches inside it.
     */
    var rootView: View? = view

    val titleTextView: TextView
        get() = rootView!!.findViewById(R.id.tv_title)

    val timeTextView: TextView
        get() = rootView!!.findViewById(R.id.tv_activity_time)

    val typeTextView: TextView
        get() = rootView!!.findViewById(R.id.tv_type)

    val goAndParticipateView: TextView
        get() = rootView!!.findViewById(R.id.tv_go_and_participate_bg)

    val activityHintTextView: TextView
        get() = rootView!!.findViewById(R.id.tv_activity_hint)

    /**
     * Renames the JVM getter to getBG for Java callers.
     */
    @get:JvmName("getBG")
    val bg: ImageView
        get() = rootView!!.findViewById(R.id.iv_activity_bg)

    val activityText: ImageView
        get() = rootView!!.findViewById(R.id.iv_activity_text)

    val ycCardView: YcCardView
        get() = rootView!!.findViewById(R.id.activitiese_card)

    val spStart: Space
        get() = rootView!!.findViewById(R.id.sp_one_lain)
}

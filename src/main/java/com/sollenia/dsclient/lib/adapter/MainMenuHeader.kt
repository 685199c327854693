/*
 * Holds a menu cell's views. textView, icon and readPointView each look up their view in rootView
 * on every access, and rootView is assigned at construction so those lookups have a root.
 */
package com.sollenia.dsclient.lib.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R

class MainMenuHeader(view: View) : RecyclerView.ViewHolder(view) {
    var rootView: View? = null
    val textView: TextView
        get() = rootView!!.findViewById(R.id.tv_new)
    val icon: ImageView
        get() = rootView!!.findViewById(R.id.app_icon)

    val readPointView: View
        get() = rootView!!.findViewById(R.id.app_icon_right_red_point_view)

    init {
        rootView = view
    }

}

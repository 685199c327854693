/*
 * Holds one grade icon view; imageView looks it up in rootView on each access, and rootView is set
 * at construction.
 */
package com.sollenia.dsclient.lib.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R

class HousekeeperGradeHeader(view: View) : RecyclerView.ViewHolder(view) {
    var rootView: View? = null
    val imageView: ImageView
        get() = rootView!!.findViewById(R.id.iv_housekeeper_grade)
    init {
        rootView = view
    }
}

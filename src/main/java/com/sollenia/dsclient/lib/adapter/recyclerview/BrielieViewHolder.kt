/*
 * Holds a row with six text views and three LinearLayouts, fetched by id on every read, never
 * cached. Ids pair up by suffix: text1/text2 with tiaoz1, text3/text4 with tiaoz2, text5/text6
 * with tiaoz3.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R

class BrielieViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Every getter dereferences this with !!, so nulling it makes all nine properties throw when
     * read.
     */
    var rootView: View? = view

    /**
     * Reads the same ids as BriefingViewHolder's nameType and coverTitle, so one layout can serve
     * both holders for the first pair.
     */
    val text1: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type)
    }

    val text2: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title)
    }

    val text3: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type2)
    }

    val text4: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title2)
    }

    val text5: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_name_type3)
    }

    val text6: TextView get() {
        return rootView!!.findViewById<TextView>(R.id.tv_cover_title3)
    }

    val tiaoz1: LinearLayout get() {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan1)
    }

    val tiaoz2: LinearLayout get() {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan2)
    }

    val tiaoz3: LinearLayout get() {
        return rootView!!.findViewById<LinearLayout>(R.id.tiaozuan3)
    }


}

/*
 * Draws a row of five grade icons, switching each between an on and an off image by comparing its
 * position with mSize.
 */
package com.sollenia.dsclient.lib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R

class HousekeeperGradeAdapter(var mContext: Context, var mSize: Int) :
    RecyclerView.Adapter<HousekeeperGradeHeader>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HousekeeperGradeHeader {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_grade, parent, false)
        return HousekeeperGradeHeader(view)
    }

    override fun onBindViewHolder(header: HousekeeperGradeHeader, p: Int) {
        // Positions up to and including mSize are on. For example, mSize 2 lights positions 0, 1
        // and 2, and mSize 4 or more lights all five.
        if (p <= mSize) {
            header.imageView.setImageResource(R.mipmap.housekeeper_grade_on)
        } else {
            header.imageView.setImageResource(R.mipmap.housekeeper_grade_off)

        }
    }

    override fun getItemCount(): Int {
        return 5
    }

}

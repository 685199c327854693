/*
 * Draws a row of titles: a plain String plus picked sections, buildings and units. Exactly one
 * kind of row gets the green text and visible underline marker. With showPosition at -1, String
 * items get it. Otherwise the row whose index equals showPosition gets it, and a String at another
 * index turns grey. Every title is drawn with a thin stroke to thicken its glyphs. A tap records
 * the position and reports the item. Only showPosition(Int) also rebinds, so taps alone change the
 * look only when something else rebinds.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.UnitList

class ChooseAHouseTitleAdapter(context: Context) : RecyclerView.Adapter<ChooseAHouseTitleViewHolder>() {

    private var mListener: ItemOnClickListener? = null

    var mContext: Context
    var mData = mutableListOf<Any>()

    init {
        mContext = context
    }

    /**
     * -1 means no index is picked. For example, with data ["All", building] and -1, row 0 is green
     * and row 1 grey. After showPosition(1), row 0 turns grey and row 1 green.
     */
    var showPosition = -1

    interface ItemOnClickListener {
        fun ItemOnClick(data: Any)
    }

    fun setData(any: MutableList<Any>) {
        this.mData = any
        notifyDataSetChanged()
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAHouseTitleViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_choose_a_house_title, parent, false)
        return ChooseAHouseTitleViewHolder(view)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ChooseAHouseTitleViewHolder, position: Int) {

        val data = mData[position]
        // Set on every bind because recycled TextViews keep their Paint. FILL_AND_STROKE with a
        // 0.7 px stroke makes the text slightly heavier than normal.
        holder.itemView.findViewById<TextView>(R.id.tv_title).paint.style = Paint.Style.FILL_AND_STROKE
        holder.itemView.findViewById<TextView>(R.id.tv_title).paint.strokeWidth = 0.7F

        when (data) {
            is String -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = data
                if (showPosition == -1) {
                    holder.itemView.findViewById<TextView>(R.id.tv_title)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
                    holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_title)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                    holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
                }
            }
            is MySection -> {
                // Picked entries are always grey and unmarked here, and the check below
                // re-highlights the one at showPosition.
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.t.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
            is BuildingList.Body.Data -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
            is UnitList.Body.Data -> {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.name
                holder.itemView.findViewById<TextView>(R.id.tv_title)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.INVISIBLE
            }
        }

        // Runs after the type branch so it overrides the grey set there, whatever the item's type.
        if (showPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_00A862))
            holder.itemView.findViewById<View>(R.id.v_lain).visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            // Only the field is updated, not notified, so this row's look changes at the next
            // rebind, for example when the caller invokes showPosition(Int).
            showPosition = position
            mListener?.ItemOnClick(data)
        }
    }

    /**
     * A function named like the property, which sets it and rebinds all rows so the old and new
     * highlights both update.
     */
    fun showPosition(position: Int) {
        this.showPosition = position
        notifyDataSetChanged()
    }
}

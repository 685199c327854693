/*
 * Lists weekly briefing records. Each row shows its cover title and a type tag whose text color
 * and background depend on contentType 1 to 4. Taps report the row's bind-time position to a
 * listener set through setItemOnClickListener; with no listener set, taps do nothing.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.WeeklyListBean

class BriefingAdapter (list: List<WeeklyListBean.Record>,context: Context): RecyclerView.Adapter<BriefingViewHolder>(){

    var mContext = context
    /**
     * Assigned from the constructor list in init; the item count and binding both read it
     * directly.
     */
    var data: List<WeeklyListBean.Record> = emptyList()

    private var mListener: ItemOnClickListener? = null

    init {
        this.data = list
        this.mContext = context
    }

    fun setItemOnClickListener(listener: ItemOnClickListener){
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BriefingViewHolder {
        // Inflates with the adapter's own context rather than the parent's.
        val root =  LayoutInflater.from(mContext)
            .inflate(R.layout.item_item_beautiful_community, parent, false)
        return BriefingViewHolder(root)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BriefingViewHolder, position: Int) {
        holder.coverTitle.text = data[position].coverTitle
        // Only contentType 1 to 4 set the tag; any other value leaves its text and styling as the
        // layout or an earlier bind left them.
        when (data[position].contentType) {
            1 -> {
                holder.nameType.text = data[position].contentTypeName
                holder.nameType.setTextColor(ContextCompat.getColor(mContext,R.color.color_01AB63))
                holder.nameType.setBackgroundResource(R.drawable.shape_green_property_briefing)
            }
            2 -> {
                holder.nameType.text = data[position].contentTypeName
                holder.nameType.setTextColor(ContextCompat.getColor(mContext,R.color.color_04B0E1))
                holder.nameType.setBackgroundResource(R.drawable.shape_blue_property_briefing)
            }
            3 -> {
                holder.nameType.text = data[position].contentTypeName
                holder.nameType.setTextColor(ContextCompat.getColor(mContext,R.color.color_FDC333))
                holder.nameType.setBackgroundResource(R.drawable.shape_yellow_property_briefing)
            }
            4 -> {
                holder.nameType.text = data[position].contentTypeName
                holder.nameType.setTextColor(ContextCompat.getColor(mContext,R.color.color_9A61FF))
                holder.nameType.setBackgroundResource(R.drawable.shape_purple_property_briefing)
            }
        }

        // If rootView is null the row gets no listener; otherwise the position captured at this
        // bind is reported.
        holder.rootView?.setOnClickListener {
            mListener?.ItemOnClick(position)
        }

    }

    /**
     * Receives only the row position, not the record.
     */
    interface ItemOnClickListener {
        fun ItemOnClick(position: Int)
    }
}

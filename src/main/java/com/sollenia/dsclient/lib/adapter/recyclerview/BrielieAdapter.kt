/*
 * Shows groups of RunNews in a RecyclerView that seems to scroll without end: getItemCount reports
 * Int.MAX_VALUE, and onBindViewHolder maps each adapter position back onto data with a modulo.
 * Each group fills one row with up to three label/content pairs. Each label gets a text colour and
 * a background drawable, chosen by which keyword the label contains. Touch listeners on three tap
 * areas report presses and releases through ItemOnClickListener, and isClick tells a tap from a
 * drag. Touches are reported only after setItemOnClickListener has been called; before that they
 * are consumed and nothing is told.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.RunNews

/**
 * The init block copies the constructor's list and context into data and mContext. Every row that
 * is bound reads those two fields.
 */
class BrielieAdapter(list: List<List<RunNews>>, context: Context) :
    RecyclerView.Adapter<BrielieViewHolder?>() {
    /**
     * Stays null until setItemOnClickListener is called. Each touch handler checks it at event
     * time, so touches before that call are swallowed and not reported.
     */
    private var mListener: ItemOnClickListener? = null
    /**
     * Each inner list is one row. onBindViewHolder fills rows whose inner list has one, two or
     * three entries. This list must not be empty while rows are bound, because the adapter
     * position is taken modulo its size.
     */
    var data: List<List<RunNews>> = emptyList()
    /**
     * Used to inflate rows, to resolve colour resources and to read the touch slop in isClick.
     */
    var mContext: Context

    init {
        this.data = list
        this.mContext = context
    }

    /*
     * 创建用于缓存控件View的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrielieViewHolder {
        // attachToRoot is false, so RecyclerView attaches the inflated row to parent itself, while
        // parent still supplies the layout params.
        return BrielieViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_item_beautiful_community2, parent, false)
        )
    }


    /*
     * 将数据和View绑定
     */
    override fun onBindViewHolder(holder: BrielieViewHolder, position: Int) {
        // Maps the very large adapter position onto data. With 3 groups, position 7 gives 7 % 3 =
        // 1, so the second group is shown, and the pattern repeats every 3 rows. If data is empty,
        // this is a division by zero and throws ArithmeticException.
        val runLogs = data[position % data.size]
        // The size of the group decides how many label/content pairs are shown, and text1/text2
        // always hold the first entry. A group of any other size matches no branch, so the
        // recycled holder keeps the text, colours and visibility from its previous binding.
        if (runLogs.size == 1) {
            holder.text1.setText(runLogs[0].label)
            holder.text2.setText(runLogs[0].content)
            // INVISIBLE hides the unused second and third pairs but, unlike GONE, still reserves
            // their space in the layout.
            holder.text3.visibility = View.INVISIBLE
            holder.text4.setVisibility(View.INVISIBLE)
            holder.text5.setVisibility(View.INVISIBLE)
            holder.text6.setVisibility(View.INVISIBLE)

            // Keywords are checked from top to bottom and the first match wins, setting both the
            // text colour and the background drawable. A label with none of the keywords leaves
            // the colour and background from the holder's last binding.
            when
            {
                runLogs[0].label.contains("总结与计划") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[0].label.contains("费用标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[0].label.contains("项目服务") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                // Two different keywords share the same blue colour and background.
                runLogs[0].label.contains("社区资讯")
                        || runLogs[0].label.contains("客户服务")-> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_blue)
                }

                runLogs[0].label.contains("月度家书") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[0].label.contains("服务标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }
        } else if (runLogs.size == 2) {
            holder.text1.setText(runLogs[0].label)
            holder.text2.setText(runLogs[0].content)
            holder.text3.setText(runLogs[1].label)
            holder.text4.setText(runLogs[1].content)
            holder.text3.visibility = View.VISIBLE
            holder.text4.setVisibility(View.VISIBLE)
            holder.text5.setVisibility(View.INVISIBLE)
            holder.text6.setVisibility(View.INVISIBLE)

            when
            {
                runLogs[0].label.contains("总结与计划") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[0].label.contains("费用标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[0].label.contains("项目服务") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                runLogs[0].label.contains("社区资讯")
                        || runLogs[0].label.contains("客户服务")-> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_blue)
                }
                runLogs[0].label.contains("月度家书") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[0].label.contains("服务标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }

            when
            {
                // The same keyword table is applied to the second entry and styles text3. Here the
                // purple style matches any label containing 家书, which is a shorter keyword than
                // the one used for the first entry in one- and two-entry rows.
                runLogs[1].label.contains("总结与计划") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[1].label.contains("费用标准") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[1].label.contains("项目服务") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                runLogs[1].label.contains("社区资讯")
                        || runLogs[1].label.contains("客户服务") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_blue)
                }
                runLogs[1].label.contains("家书") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[1].label.contains("服务标准") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }
        } else if (runLogs.size == 3) {
            holder.text1.setText(runLogs[0].label)
            holder.text2.setText(runLogs[0].content)
            holder.text3.setText(runLogs[1].label)
            holder.text4.setText(runLogs[1].content)
            holder.text5.setText(runLogs[2].label)
            holder.text6.setText(runLogs[2].content)
            holder.text3.visibility = View.VISIBLE
            holder.text4.setVisibility(View.VISIBLE)
            holder.text5.setVisibility(View.VISIBLE)
            holder.text6.setVisibility(View.VISIBLE)

            when
            {
                runLogs[0].label.contains("总结与计划") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[0].label.contains("费用标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[0].label.contains("项目服务") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                runLogs[0].label.contains("社区资讯")
                        || runLogs[0].label.contains("客户服务") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_blue)
                }
                // In three-entry rows the first entry is also matched on the shorter keyword 家书,
                // so any label containing it gets the purple style.
                runLogs[0].label.contains("家书") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[0].label.contains("服务标准") -> {
                    holder.text1.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text1.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }
            when
            {
                runLogs[1].label.contains("总结与计划") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[1].label.contains("费用标准") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[1].label.contains("项目服务") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                runLogs[1].label.contains("社区资讯")
                        || runLogs[1].label.contains("客户服务") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_blue)
                }
                runLogs[1].label.contains("家书") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[1].label.contains("服务标准") -> {
                    holder.text3.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text3.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }
            when
            {
                // The third entry is styled on text5 with the same keyword table, in the same
                // order of precedence.
                runLogs[2].label.contains("总结与计划") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_01AB63
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_briefing)
                }
                runLogs[2].label.contains("费用标准") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FB6359
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_fybz)
                }
                runLogs[2].label.contains("项目服务") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_60DBC7
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_xmfw)
                }
                runLogs[2].label.contains("社区资讯")
                        || runLogs[2].label.contains("客户服务") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_04B0E1
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_blue)
                }
                runLogs[2].label.contains("家书") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_9A61FF
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_zishe)
                }
                runLogs[2].label.contains("服务标准") -> {
                    holder.text5.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDC333
                        )
                    )
                    holder.text5.setBackgroundResource(R.drawable.shape_green_property_yellow)
                }
            }
        }


        // These press coordinates are local to this binding and captured by the listener below.
        // Each tap area therefore keeps its own ACTION_DOWN point until the matching ACTION_UP,
        // and rebinding starts fresh variables.
        var downX1 = 0f
        var downY1 = 0f
        // ACTION_DOWN reports Itemdown with the adapter position. ACTION_UP reports ItemTz1 with
        // the first entry on a tap, or ItemUp with the position on a drag. Any other action,
        // including ACTION_CANCEL, reports nothing, so a cancelled gesture gets an Itemdown with
        // no matching ItemUp.
        holder.tiaoz1.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX1 = event.x
                    downY1 = event.y
                    //手指按下
                    if (mListener != null) {
                        // The position passed here is the adapter position, not the data index: in
                        // a list of 3 groups, row 7 reports 7 even though it shows data[1].
                        mListener?.Itemdown(position)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    //手指抬起
                    if (isClick(downX1, downY1, event.x, event.y, mContext)) {
                        if (mListener != null) {
                            // A tap passes the RunNews entry itself rather than a position, so the
                            // receiver does not need to redo the modulo.
                            mListener!!.ItemTz1(runLogs[0])
                        }
                    } else {
                        if (mListener != null) {
                            // A release beyond the tap limit counts as the end of a drag and is
                            // reported by adapter position.
                            mListener!!.ItemUp(position)
                        }
                    }
                }
                else -> {
                }
            }
            // Returning true for every action consumes the whole gesture. This view then keeps
            // receiving the MOVE and UP events, and its own onTouchEvent, including any click
            // handling, never runs.
            true
        }
        // The second tap area follows the same down/up protocol with its own press point, and a
        // tap reports the second entry through ItemTz1.
        var downX2 = 0f
        var downY2 = 0f
        // The listener is replaced on each binding, so the captured position and runLogs always
        // belong to the row most recently bound to this holder.
        holder.tiaoz2.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX2 = event.x
                    downY2 = event.y
                    //手指按下
                    if (mListener != null) {
                        mListener?.Itemdown(position)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    //手指抬起
                    if (isClick(downX2, downY2, event.x, event.y, mContext)) {
                        if (mListener != null) {
                            // The callback is ItemTz1 here too; only the entry passed changes
                            // between the tap areas.
                            mListener!!.ItemTz1(runLogs[1])
                        }
                    } else {
                        if (mListener != null) {
                            mListener!!.ItemUp(position)
                        }
                    }
                }
                else -> {
                }
            }
            true
        }

        // The third tap area uses its own press point and reports the third entry on a tap.
        var downX3 = 0f
        var downY3 = 0f
        holder.tiaoz3.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX3 = event.x
                    downY3 = event.y
                    //手指按下
                    if (mListener != null) {
                        mListener?.Itemdown(position)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    //手指抬起
                    if (isClick(downX3, downY3, event.x, event.y, mContext)) {
                        if (mListener != null) {
                            // As with the other two areas, a tap reports through ItemTz1, here
                            // with runLogs[2].
                            mListener!!.ItemTz1(runLogs[2])
                        }
                    } else {
                        if (mListener != null) {
                            mListener!!.ItemUp(position)
                        }
                    }
                }
                else -> {
                }
            }
            true
        }
    }

    /**
     * Decides whether a release counts as a tap by comparing it with (down_x, down_y). Callers
     * pass the press point, so the result depends only on how far the release point lies
     * vertically from the press; horizontal distance does not change the result.
     */
    private fun isClick(
        down_x: Float,
        down_y: Float,
        up_x: Float,
        up_y: Float,
        context: Context
    ): Boolean {
        val x_s = Math.abs(up_x - down_x)
        val y_s = Math.abs(up_y - down_y)
        // The limit is three touch slops, for example 24 px when scaledTouchSlop is 8 px. A
        // release 30 px below the press is then not a tap. Because of abs, a release up to 24 px
        // above the press also counts as a tap.
        if (y_s <= ViewConfiguration.get(context).scaledTouchSlop * 3) {
            return true
        }
        return false
    }


    /**
     * Replaces any earlier listener. Handlers of rows that are already bound read mListener when a
     * touch happens, so they use the new listener without being rebound.
     */
    fun setItemOnClickListener(listener: ItemOnClickListener) {
        mListener = listener
    }

    /*
     * 返回极大值，使列表可循环滚动
     */
    override fun getItemCount(): Int {
        // Together with the modulo in onBindViewHolder, positions 0 to Int.MAX_VALUE - 1 all map
        // onto data, so the groups repeat instead of the list ending.
        return Int.MAX_VALUE
    }

    /**
     * Callbacks for the touch handlers in onBindViewHolder. Itemdown and ItemUp receive the
     * adapter position, and ItemTz1 receives the tapped RunNews.
     */
    interface ItemOnClickListener {
        fun ItemOnClick(position: Int)
        fun ItemTz1(position: RunNews)
        fun ItemTz2(position: RunNews)
        fun ItemTz3(position: RunNews)
        fun ItemUp(position: Int)
        fun Itemdown(position: Int)
    }
}

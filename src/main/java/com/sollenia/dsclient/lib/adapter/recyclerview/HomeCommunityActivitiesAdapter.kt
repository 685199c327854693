/*
 * Binds a list of community activity cards in a RecyclerView. Each card shows a title, a cover
 * image with rounded top corners, a status badge, a date and an action button. The badge and
 * button look depend on the activity's status and type, and for registration-style activities also
 * on the current time. Callers fill the list with addItems or empty it with clearData; both make
 * the RecyclerView rebind every row. An ItemOnClickListener receives the tapped item and its
 * position, and item views are reached through HomeCommunityActivitiesHeader.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.CommunityActivitiesUniteBean.DataUniteItemBean
import com.sollenia.dsclient.utils.view.CornerTransform
import com.sollenia.dsclient.view.util.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

class HomeCommunityActivitiesAdapter(var mContext: Context, var reSetCardWidth: Int) : RecyclerView.Adapter<HomeCommunityActivitiesHeader>() {

    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. Changing it
     * directly skips the notify calls that addItems and clearData make.
     */
    var mData: ArrayList<DataUniteItemBean> = ArrayList<DataUniteItemBean>()
    /**
     * Optional; while it is null, tapping a card does nothing.
     */
    private var mListener: ItemOnClickListener? = null

    /**
     * View types, plus the type and status strings that each item's type and executeStatus fields
     * are compared against by exact string equality.
     */
    companion object {
        val TYPE_ONE = 1
        val TYPE_TOW = 2

        /**
         * 社区活动类型-报名
         */
        val ACTIVITIES_TYPE_NAME_REGISTRATION = "registration"

        /**
         * 社区活动类型-侧开日
         */
        val ACTIVITIES_TYPE_SIDE_OPEN_DAY = "side_open_day"

        /**
         * 社区活动类型-线上
         */
        val ACTIVITIES_TYPE_NAME_ONLINE = "online"

        /**
         * 活动当前状态-进行中
         */
        val ACTIVITIES_EXECUTE_STATUS_STARTING = "进行中"

        /**
         * 活动当前状态-未开始
         */
        val ACTIVITIES_EXECUTE_STATUS_NO_START = "未开始"

        /**
         * 活动当前状态-已结束
         */
        val ACTIVITIES_EXECUTE_STATUS_STATE_OVER = "已结束"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCommunityActivitiesHeader {
        val header: HomeCommunityActivitiesHeader
        // TYPE_ONE inflates the single-card layout; any other type inflates the list layout.
        if (viewType == TYPE_ONE) {
            header = HomeCommunityActivitiesHeader(LayoutInflater.from(mContext).inflate(R.layout.item_community_activities_one, parent, false))
        } else {
            header = HomeCommunityActivitiesHeader(LayoutInflater.from(mContext).inflate(R.layout.item_community_activities, parent, false))
        }
        return header
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The type depends on list size, not position: with one item it is TYPE_ONE, and with two or
     * more every row is TYPE_TOW. addItems and clearData refresh the whole list, so rows get the
     * matching layout again when the count crosses one.
     */
    override fun getItemViewType(position: Int): Int {
        if (mData.size > 1) {
            return TYPE_TOW
        }
        return TYPE_ONE
    }

    override fun onBindViewHolder(holder: HomeCommunityActivitiesHeader, position: Int) {
        // The leading spacer shows only on the first row of a multi-item list and is hidden on the
        // others, which resets recycled holders. With a single item it is left untouched.
        if (mData.size > 1) {
            if (position == 0) {
                holder.spStart.visibility = View.VISIBLE
            } else {
                holder.spStart.visibility = View.GONE
            }
        }
        val dataItemBean = mData[position]
        holder.titleTextView.text = dataItemBean.title
        // Radius is 8dp converted to pixels for this context's density, e.g. 24px at a density of
        // 3.
        val radius = Utils.dip2pxFloat(mContext, 8f)
        val transformation = CornerTransform(mContext, radius)
        //只是绘制左上角和右上角圆角
        transformation.setNeedCorner(true, true, false, false)
        val options = RequestOptions().transform(transformation)
        Glide.with(mContext)
                .load(dataItemBean.coverUrl)
                .apply(options)
                .into(holder.bg)

        //根据状态选取样式
        if (dataItemBean.executeStatus == ACTIVITIES_EXECUTE_STATUS_STARTING) {
            // In-progress starts with the active icon and bg_three. Registration and side-open-day
            // types then refine this by time below.
            holder.typeTextView.visibility = View.GONE
            holder.activityText.visibility = View.VISIBLE
            holder.activityText.setImageResource(R.mipmap.active_text_icon)
            holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_three)

            if (dataItemBean.type == ACTIVITIES_TYPE_NAME_REGISTRATION ||
                    dataItemBean.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {
                // Formatting the current time and parsing it back drops the milliseconds, so
                // comparisons run at whole-second resolution like the item's times. The item's
                // time strings must match this pattern, since parse throws on text it cannot read.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val curDate = formatter.parse(formatter.format(Date()))
                val curTime = curDate?.time
                val dataDate = formatter.parse(dataItemBean.registrationTimeBegin)
                val dataTimeBegin = dataDate?.time
                val dataDateEnd = formatter.parse(dataItemBean.registrationTimeEnd)
                val dataTimeEnd = dataDateEnd?.time
                // The range includes both ends: with begin 1000 ms and end 5000 ms, a current time
                // of 5000 still counts as registering.
                val registrationRange = dataTimeBegin!!..dataTimeEnd!!
                if (curTime != null && registrationRange.contains(curTime)) {
                    //报名中
                    holder.typeTextView.visibility = View.GONE
                    holder.activityText.visibility = View.VISIBLE
                    holder.activityText.setImageResource(R.mipmap.registering_text_icon)
                    holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                } else {
                    //进行中
                    val date = formatter.parse(dataItemBean.activeBeginTime)
                    val timeBegin = date?.time
                    val dateEnd = formatter.parse(dataItemBean.activeEndTime)
                    val timeEnd = dateEnd?.time
                    val activeRange = timeBegin!!..timeEnd!!
                    // Outside the registration window, the activity window decides. Inside it, the
                    // active icon is shown with bg_one; outside both windows, only the button
                    // changes to bg_one and the icon set earlier stays.
                    if (curTime != null && activeRange.contains(curTime)) {
                        holder.typeTextView.visibility = View.GONE
                        holder.activityText.visibility = View.VISIBLE
                        holder.activityText.setImageResource(R.mipmap.active_text_icon)
                        holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                    } else {
                        holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                    }
                }
            }
        } else if (dataItemBean.executeStatus == "报名中") {
            holder.typeTextView.visibility = View.GONE
            holder.activityText.visibility = View.VISIBLE
            holder.activityText.setImageResource(R.mipmap.registering_text_icon)
            holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
        } else if (dataItemBean.executeStatus == ACTIVITIES_EXECUTE_STATUS_STATE_OVER) {
            // Over and not-started statuses show a text badge instead of the icon, each with its
            // own badge background.
            holder.activityText.visibility = View.GONE
            holder.typeTextView.visibility = View.VISIBLE
            holder.typeTextView.text = "已结束"
            holder.typeTextView.setBackgroundResource(R.drawable.activity_registering_over_bg)
            holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_tow)
        } else if (dataItemBean.executeStatus == ACTIVITIES_EXECUTE_STATUS_NO_START) {
            holder.activityText.visibility = View.GONE
            holder.typeTextView.visibility = View.VISIBLE
            holder.typeTextView.text = "未开始"
            holder.typeTextView.setBackgroundResource(R.drawable.activity_not_started_bg)
            holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_one)

            // For a not-started registration-style activity, an open registration window replaces
            // the not-started badge with the registering icon and bg_three.
            if (dataItemBean.type == ACTIVITIES_TYPE_NAME_REGISTRATION ||
                    dataItemBean.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val curDate = formatter.parse(formatter.format(Date()))
                val curTime = curDate?.time
                val dataDate = formatter.parse(dataItemBean.registrationTimeBegin)
                val dataTimeBegin = dataDate?.time
                val dataDateEnd = formatter.parse(dataItemBean.registrationTimeEnd)
                val dataTimeEnd = dataDateEnd?.time
                val registrationRange = dataTimeBegin!!..dataTimeEnd!!
                if (curTime != null && registrationRange.contains(curTime)) {
                    //报名中
                    holder.typeTextView.visibility = View.GONE
                    holder.activityText.visibility = View.VISIBLE
                    holder.activityText.setImageResource(R.mipmap.registering_text_icon)
                    holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                } else {
                    holder.goAndParticipateView.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                }
            }
        }

        if (dataItemBean.type == ACTIVITIES_TYPE_NAME_REGISTRATION ||
                dataItemBean.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {
            // Registration-style types show the registration deadline date with a register label.
            // Online activities show the start date with a join label.
            holder.timeTextView.text = calcActivitiesDateArea(dataItemBean.registrationTimeEnd)
            holder.activityHintTextView.text = "报名截止  "
            holder.goAndParticipateView.text = "去报名"
        } else if (dataItemBean.type == ACTIVITIES_TYPE_NAME_ONLINE) {
            holder.timeTextView.text = calcActivitiesDateArea(dataItemBean.activeBeginTime)
            holder.activityHintTextView.text = "活动开始  "
            holder.goAndParticipateView.text = "去参加"
        }

        //添加点击事件
        holder.rootView?.setOnClickListener({
            // The position is the one captured at this bind, and the listener gets the same item
            // object held in mData.
            mListener?.ItemOnClick(dataItemBean, position)
        })
    }

    /**
     * 将活动时间格式化为 yyyy-MM-dd，失败时返回空串
     */
    private fun calcActivitiesDateArea(activeEndTime: String): String {
        var tempDateStr: String = ""
        try {
            // The input is trimmed before conversion. Any exception is printed and turned into an
            // empty string, so the card shows no date instead of failing. Both deadline and start
            // times are passed in here.
            tempDateStr = CustomDateUtils.getStringToDate4(TextUtils.toTrim2(activeEndTime), "yyyy-MM-dd")
        } catch (e: Exception) {
            e.printStackTrace()
            tempDateStr = ""
        }
        return tempDateStr
    }

    /**
     * Set through setItemOnClickListener; only one listener is kept, and a later call replaces it.
     */
    interface ItemOnClickListener {
        fun ItemOnClick(dataItemBean: DataUniteItemBean, position: Int)
    }

    /**
     * Appends rather than replaces, so call clearData first to swap the list. The full refresh
     * also re-evaluates the view types.
     */
    fun addItems(items: List<DataUniteItemBean>) {
        this.mData.addAll(items)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.mData.clear()
        notifyDataSetChanged()
    }

    fun setItemOnClickListener(listener: ItemOnClickListener) {
        this.mListener = listener
    }

}

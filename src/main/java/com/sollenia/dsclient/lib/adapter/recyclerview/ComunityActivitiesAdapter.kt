/*
 * Shows community activity cards in a RecyclerView, built on a delegate-based adapter in which
 * each delegate claims items by their cardType. The constructor registers the content delegate
 * once and passes it the layout flags and the list size at that moment. For each content item, the
 * delegate sets the card width, the top spacer, the cover image, the title, a status badge and
 * button chosen from executeStatus, type and the current time, the date lines, and a click handler
 * that forwards to ComunityActivitiesAdapterInterface. The date delegate only fills a header text.
 * Companion constants are compared by string equality against item fields.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.legacy.widget.Space

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.cardview.YcCardView
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.adapter.DelegateItemAdapter
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.DelegateType
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.ViewHolder
import com.sollenia.dsclient.model.data.CommunityActivitiesUniteBean
import com.sollenia.dsclient.utils.view.CornerTransform
import com.sollenia.dsclient.view.home.CommunityActivitiesActivity

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor values are copied into the delegate in init, so setting these vars later does
 * not change how cards are bound.
 */
class ComunityActivitiesAdapter(
    var isResetCardWidth: Boolean,//是否重新设置卡片宽度
    var reSetCardWidth: Int,//重新设置卡片宽度
    var isShowRegisterDateTime: Boolean,//是否显示报名日期区域
    var ctx: Context,
    var listDatas: MutableList<CommunityActivitiesUniteBean.DataUniteItemBean>,
    val lis: ComunityActivitiesAdapterInterface
) : DelegateItemAdapter<CommunityActivitiesUniteBean.DataUniteItemBean>(ctx, listDatas) {
    /**
     * listDatas.size is read only here, so the delegate's two-item width rule uses the size at
     * construction, not the size after later list changes.
     */
    init {
        addItemViewDelegate(
            CardContentViewHolder(
                ctx,
                lis,
                isResetCardWidth,
                reSetCardWidth,
                listDatas.size,
                isShowRegisterDateTime
            )
        )
    }


    /**
     * 类型内容item
     */
    class CardContentViewHolder(
        var ctx: Context,
        var lis: ComunityActivitiesAdapterInterface,
        var isResetCardWidth: Boolean,//是否重新设置卡片宽度
        var reSetCardWidth: Int,//重新设置卡片宽度
        var dateListSize: Int,//数据列表长度
        var isShowRegisterDateTime: Boolean//是否显示报名时段
    ) : DelegateType<CommunityActivitiesUniteBean.DataUniteItemBean> {
        override fun isItemViewType(
            item: CommunityActivitiesUniteBean.DataUniteItemBean,
            position: Int
        ): Boolean {
            // Claims only content cards; any other cardType must be handled by another registered
            // delegate.
            return item.cardType == CommunityActivitiesActivity.CARD_TYPE_CONTENT
        }

        override fun convert(
            context: Context,
            holder: ViewHolder,
            item: CommunityActivitiesUniteBean.DataUniteItemBean,
            position: Int
        ) {
            // The width override needs both the flag and at least two items at construction. For
            // example, with one item the card keeps its layout width even if the flag is true.
            if (isResetCardWidth) {
                //列表数据大于等于2条时
                if (dateListSize >= 2) {
                    //读取卡片组件
                    var mCard: YcCardView = holder.itemView.findViewById<YcCardView>(R.id.activitiese_card)
                    //重新设置卡片宽度
                    val layoutParams: ViewGroup.LayoutParams = mCard.getLayoutParams()
                    layoutParams.width = reSetCardWidth
                    mCard.setLayoutParams(layoutParams)
                }
            }

            // Both branches are needed because views are recycled: a row that first showed
            // position 0 would otherwise keep its visible top spacer.
            if (position == 0) {
                holder.itemView.findViewById<Space>(R.id.sp_head).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<Space>(R.id.sp_head).visibility = View.GONE
            }

            //活动封面
            var mImage: ImageView = holder.itemView.findViewById<ImageView>(R.id.activitiese_card_image)
            try {
                // The radius is 6dp converted to pixels for this device; the four flags passed to
                // setNeedCorner choose which corners are rounded.
                val transform = CornerTransform(ctx, Utils.dip2pxFloat(ctx, 6F))
                transform.setNeedCorner(true, true, false, false)
                var options = RequestOptions()
                // Exceptions thrown while the request is being built are only logged, so the rest
                // of the card still binds.
                Glide.with(context)
                    .load(item.coverUrl)
                    .apply(options.transform(transform))
                    .into(mImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //活动标题
            var mCardTitle: TextView = holder.itemView.findViewById<TextView>(R.id.activitiese_card_title)
            // The title is limited to one ellipsized line only in fixed-width mode. It is never
            // reset to multiline, so a recycled view keeps this setting.
            if (isResetCardWidth) {
                mCardTitle.setSingleLine(true)
                mCardTitle.setEllipsize(TextUtils.TruncateAt.END)
            }

            mCardTitle.text = item.title

            val mTvType = holder.itemView.findViewById<TextView>(R.id.tv_type)

            val mTvBtn = holder.itemView.findViewById<TextView>(R.id.tv_btn)

            val mIvImg = holder.itemView.findViewById<ImageView>(R.id.iv_activity_text)

            // Branches on the server status text ("未开始", "已结束", "进行中"); anything else falls to the
            // last branch.
            if (item.executeStatus == ACTIVITIES_EXECUTE_STATUS_NO_START) {

                mIvImg.visibility = View.GONE
                mTvType.visibility = View.VISIBLE
                mTvType.text = "未开始"

                mTvType.setBackgroundResource(R.drawable.activity_not_started_bg)

                if (item.type == ACTIVITIES_TYPE_NAME_REGISTRATION || item.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {//报名活动  按钮字样  去报名

                    val dfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                    // Formatting and re-parsing cuts the current time to whole seconds. For
                    // example, 10:00:00.750 becomes 10:00:00.000, which matches the second
                    // precision of the parsed item times.
                    val begin = dfs.parse(dfs.format(Date())).time //将字符型转换成日期型

                    var registrationTimeBeginStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.registrationTimeBegin).time//将字符型转换成日期型

                    var registrationTimeEndStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.registrationTimeEnd).time//将字符型转换成日期型

                    // Both ends are inclusive, so a time equal to registrationTimeEnd still counts
                    // as inside registration.
                    if (registrationTimeBeginStr <= begin && begin <= registrationTimeEndStr) {
                        mTvType.visibility = View.GONE
                        mIvImg.visibility = View.VISIBLE
                        mIvImg.setImageResource(R.mipmap.registering_text_icon)
                        mTvBtn.text = "去报名"

                        mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                    } else {
                        //活动开始时间
                        var activeBeginTimeStr =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.activeBeginTime).time//将字符型转换成日期型

                        //活动进行中结束时间
                        var activeEndTimeStr =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.activeEndTime).time//将字符型转换成日期型
                        // This is reached only outside the registration window. Inside the
                        // activity window, the badge is replaced by the active icon; otherwise the
                        // "未开始" badge stays visible. Both cases use background bg_one.
                        if (activeBeginTimeStr <= begin && begin <= activeEndTimeStr) {
                            mTvType.visibility = View.GONE
                            mIvImg.visibility = View.VISIBLE
                            mIvImg.setImageResource(R.mipmap.active_text_icon)
                            mTvBtn.text = "去报名"
                            mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                        } else {
                            mTvBtn.text = "去报名"
                            mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                        }
                    }
                } else {
                    // Types other than registration and side_open_day, including online, get "去参加"
                    // and keep the not-started badge.
                    mTvBtn.text = "去参加"
                    mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                }

            } else if (item.executeStatus == ACTIVITIES_EXECUTE_STATUS_STATE_OVER) {
                // Ended cards always show the badge and never the icon. The button text depends
                // only on type, and every type gets background bg_tow.
                mIvImg.visibility = View.GONE
                mTvType.visibility = View.VISIBLE
                mTvType.text = "已结束"

                mTvType.setBackgroundResource(R.drawable.activity_registering_over_bg)

                if (item.type == ACTIVITIES_TYPE_NAME_REGISTRATION) {//报名活动 显示去报名
                    mTvBtn.text = "去报名"
                } else if (item.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {//侧开日
                    mTvBtn.text = "去报名"
                } else {
                    mTvBtn.text = "去参加"
                }

                mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_tow)

            } else if (item.executeStatus == ACTIVITIES_EXECUTE_STATUS_STARTING) {//进行中    在报名时间内  显示报名中 去报名

                // For registration types, the badge is hidden in both cases. Inside the
                // registration window the card shows the registering icon with bg_three; outside
                // it, the active icon with bg_one.
                if (item.type == ACTIVITIES_TYPE_NAME_REGISTRATION || item.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {
                    var dfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    var begin = dfs.parse(dfs.format(Date())).time //将字符型转换成日期型

                    var registrationTimeBeginStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.registrationTimeBegin).time//将字符型转换成日期型

                    var registrationTimeEndStr =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.registrationTimeEnd).time//将字符型转换成日期型
                    if (registrationTimeBeginStr <= begin && begin <= registrationTimeEndStr) {
                        mTvType.visibility = View.GONE
                        mIvImg.visibility = View.VISIBLE
                        mIvImg.setImageResource(R.mipmap.registering_text_icon)
                        mTvBtn.text = "去报名"

                        mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                    } else {
                        mTvType.visibility = View.GONE
                        mIvImg.visibility = View.VISIBLE
                        mIvImg.setImageResource(R.mipmap.active_text_icon)
                        mTvBtn.text = "去报名"

                        mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_one)
                    }

                } else {

                    // In-progress cards of other types show the active icon with background
                    // bg_three.
                    mTvType.visibility = View.GONE
                    mIvImg.visibility = View.VISIBLE
                    mIvImg.setImageResource(R.mipmap.active_text_icon)
                    mTvBtn.text = "去参加"
                    mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                }

            } else {//报名中  显示报名中 去报名

                // This literal is not among the companion constants. Any other unmatched status
                // leaves the badge, icon and button exactly as an earlier bind set them.
                if (item.executeStatus == "报名中") {
                    mTvType.visibility = View.GONE
                    mIvImg.visibility = View.VISIBLE
                    mIvImg.setImageResource(R.mipmap.registering_text_icon)
                    mTvBtn.text = "去报名"
                    mTvBtn.setBackgroundResource(R.drawable.btn_community_activities_bg_three)
                }

            }

            var mRegistrationTime: TextView =
                holder.itemView.findViewById<TextView>(R.id.activitiese_card_register_date)

            // When the flag is false, neither the deadline line nor sp_view has its visibility
            // changed.
            if (isShowRegisterDateTime) {


                if (item.type == ACTIVITIES_TYPE_NAME_REGISTRATION || item.type == ACTIVITIES_TYPE_SIDE_OPEN_DAY) {

                    mRegistrationTime.visibility = View.VISIBLE
                    mRegistrationTime.text =
                        calcActivitiesDateAreaTow("报名截止 ", item.registrationTimeEnd)


                    // sp_view is shown exactly when the deadline line is hidden, so only one of
                    // them is visible at a time.
                    holder.itemView.findViewById<View>(R.id.sp_view).visibility = View.GONE


                } else {
                    mRegistrationTime.visibility = View.GONE

                    holder.itemView.findViewById<View>(R.id.sp_view).visibility = View.VISIBLE


                }
            }


            var mActiveTime: TextView =
                holder.itemView.findViewById<TextView>(R.id.activitiese_card_active_date)

            // The activity period is set on every bind, whatever isShowRegisterDateTime is.
            mActiveTime.text =
                calcActivitiesDateArea("活动时间 ", item.activeBeginTime, item.activeEndTime)

            // The listener is replaced on each bind and captures this bind's item and position.
            holder.itemView.setOnClickListener {
                lis.onItemClick(
                    item, position,
                )
            }
        }


        /**
         *计算活动时段
         */


        fun calcActivitiesDateArea(
            title: String,
            activeBeginTime: String,
            activeEndTime: String
        ): String {
            // Each time string goes through toTrim2, then through getStringToDate4 with
            // "yyyy-MM-dd", and the results are joined as title + begin + "至" + end. Any exception
            // is logged and leads to an empty string, so the TextView is blanked rather than left
            // stale.
            try {
                var mActiveBeginTime =
                    com.sollenia.dsclient.view.util.TextUtils.toTrim2(activeBeginTime)
                var mActiveEndTime = com.sollenia.dsclient.view.util.TextUtils.toTrim2(activeEndTime)

                var mActiveBeginTimeStr =
                    CustomDateUtils.getStringToDate4(mActiveBeginTime, "yyyy-MM-dd")
                var mActiveEndTimeStr =
                    CustomDateUtils.getStringToDate4(mActiveEndTime, "yyyy-MM-dd")

                return title + mActiveBeginTimeStr + "至" + mActiveEndTimeStr
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }


        /**
         *计算报名截止日期
         */


        fun calcActivitiesDateAreaTow(title: String, activeEndTime: String): String {
            // Works like calcActivitiesDateArea but uses only one time string, giving title +
            // formatted end date, or "" if an exception is thrown.
            try {
                var mActiveEndTime = com.sollenia.dsclient.view.util.TextUtils.toTrim2(activeEndTime)

                var mActiveEndTimeStr =
                    CustomDateUtils.getStringToDate4(mActiveEndTime, "yyyy-MM-dd")

                return title + mActiveEndTimeStr
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }


        override fun getItemViewLayoutId(): Int {
            // Layout for content cards; convert looks up its views by id, so every id used there
            // must exist in this layout.
            return R.layout.community_activities_activity_item_content
        }

    }


    /**
     * 类型日期item
     */
    class CardDateTimeViewHolder : DelegateType<CommunityActivitiesUniteBean.DataUniteItemBean> {
        override fun isItemViewType(
            item: CommunityActivitiesUniteBean.DataUniteItemBean,
            position: Int
        ): Boolean {
            // Claims only date header items, those whose cardType equals CARD_TYPE_DATE.
            return item.cardType == CommunityActivitiesActivity.CARD_TYPE_DATE
        }

        override fun convert(
            context: Context,
            holder: ViewHolder,
            item: CommunityActivitiesUniteBean.DataUniteItemBean,
            position: Int
        ) {
            // Binds only the header text; the card's date string is shown exactly as provided.
            holder.itemView.findViewById<TextView>(R.id.activitiese_card_date)
                .setText(item.cardDate)
        }

        override fun getItemViewLayoutId(): Int {
            return R.layout.community_activities_activity_item_date
        }


    }


    companion object {

        /**
         * Type values are matched against item.type. ACTIVITIES_TYPE_NAME_ONLINE has no branch of
         * its own, so online items take the default "去参加" paths.
         */
        val ACTIVITIES_TYPE_SIDE_OPEN_DAY = "side_open_day"//侧开日
        val ACTIVITIES_TYPE_NAME_REGISTRATION = "registration"//报名活动
        val ACTIVITIES_TYPE_NAME_ONLINE = "online"//线上活动
        /**
         * Status values are matched against item.executeStatus, so the server must send exactly
         * these strings.
         */
        val ACTIVITIES_EXECUTE_STATUS_NO_START = "未开始"
        val ACTIVITIES_EXECUTE_STATUS_STARTING = "进行中"
        val ACTIVITIES_EXECUTE_STATUS_STATE_OVER = "已结束"
    }
}

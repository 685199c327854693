/*
 * Binds notice rows for a list: each NoticeUniteItemBean is shown in item_notice_message_layout2
 * with its title, a formatted display time, a colored type label and either a cover image or a
 * placeholder block. BaseQuickAdapter calls convert for each row it binds and reuses views, so
 * every branch below sets each property it touches. Row taps go straight to the
 * NoticeAdapterInterface given to the constructor, which receives the bound item.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.model.data.NoticeUniteBean
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TEXT_NEWS
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TEXT_NOTICE
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TEXT_PROMPT
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TYPE_NEWS
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TYPE_NOTICE
import com.sollenia.dsclient.view.home.NoticeMessageActivity.Companion.NOTICE_TYPE_TYPE_PROMPT
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.TextUtils

/**
 * ctx supplies the resources for the type label's drawables and colors and the context for image
 * loading. list is handed to BaseQuickAdapter as the backing data.
 */
class NoticeListAdapter(
    var ctx: Context,
    list: MutableList<NoticeUniteBean.NoticeUniteItemBean>,
    val lis: NoticeListAdapter.NoticeAdapterInterface
) :
    BaseQuickAdapter<NoticeUniteBean.NoticeUniteItemBean, BaseViewHolder>(
        R.layout.item_notice_message_layout2,
        list
    ) {
    override fun convert(helper: BaseViewHolder, item: NoticeUniteBean.NoticeUniteItemBean) {
        helper.setText(R.id.notice_item_title, item.title)

        // The raw time is written first, so the row still shows it when the trimmed value is empty
        // and the formatting step below is skipped.
        helper.setText(R.id.notice_item_date, item.visiableTime)
        val date: String = TextUtils.toTrim2(item.visiableTime)
        if (!TextUtils.isEmpty2(date)) {
            helper.setText(
                R.id.notice_item_date,
                CustomDateUtils.getStringToDate5(date)
            )
        }

        val typeText = helper.itemView.findViewById<TextView>(R.id.notice_item_type)

        //设置类型
        when (item.type) {
            // Each known type gets its own text, background drawable and text color. A type
            // matching none of the three leaves the label as it was last set on this view.
            NOTICE_TYPE_TYPE_NEWS -> {
                typeText.text = NOTICE_TYPE_TEXT_NEWS
                typeText.background = ctx.resources.getDrawable(R.drawable.notice_item_type_news)
                typeText.setTextColor(ctx.resources.getColor(R.color.color_00A862))
            }
            NOTICE_TYPE_TYPE_NOTICE -> {
                typeText.text = NOTICE_TYPE_TEXT_NOTICE
                typeText.background = ctx.resources.getDrawable(R.drawable.notice_item_type_notice)
                typeText.setTextColor(ctx.resources.getColor(R.color.color_FE6D41))
            }
            NOTICE_TYPE_TYPE_PROMPT -> {
                typeText.text = NOTICE_TYPE_TEXT_PROMPT
                typeText.background = ctx.resources.getDrawable(R.drawable.notice_item_type_prompt)
                typeText.setTextColor(ctx.resources.getColor(R.color.color_FF9E3C))
            }

        }

        //设置封面为空时的默认视图
        val rlDefaultImg = helper.itemView.findViewById<RelativeLayout>(R.id.notice_item_image_no)
        val ivDefaultImg =
            helper.itemView.findViewById<RoundedImageView>(R.id.notice_item_image)
        // Both views have their visibility set in each branch because a recycled row may still
        // carry the state of the previous item.
        if (TextUtils.isEmpty2(item.coverUrl)) {
            rlDefaultImg.visibility = View.VISIBLE
            ivDefaultImg.visibility = View.GONE
        } else {
            rlDefaultImg.visibility = View.GONE
            ivDefaultImg.visibility = View.VISIBLE
            GlideUtils.loadImageForHasDefault(
                ctx,
                item.coverUrl,
                ivDefaultImg,
                R.mipmap.notece_recycleview_item_image
            )

        }
        // The listener is replaced on every bind, so the lambda captures the item now shown in
        // this row and not one from an earlier bind.
        helper.itemView.setOnClickListener {
            lis.itemClick(item)
        }


    }

    /**
     * Single callback the caller supplies to react to a tapped notice.
     */
    interface NoticeAdapterInterface {
        fun itemClick(bean: NoticeUniteBean.NoticeUniteItemBean)
    }

}

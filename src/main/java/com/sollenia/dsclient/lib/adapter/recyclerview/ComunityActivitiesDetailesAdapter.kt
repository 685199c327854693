/*
 * Shows activity detail cards in which each card holds a variable number of title and content rows
 * built by hand. One delegate claims every item and inflates the same card layout for all of them.
 * Each bind clears the card's LinearLayout and then inflates one row view for each entry of the
 * item's listData.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.adapter.DelegateItemAdapter
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.DelegateType
import com.sollenia.dsclient.lib.adapter.rvBaseAdapter.base.ViewHolder
import com.sollenia.dsclient.model.data.CommonBeanDTO

class ComunityActivitiesDetailesAdapter(var ctx: Context, var listDatas: MutableList<CommonBeanDTO.ActivitiesDetailesBean>) : DelegateItemAdapter<CommonBeanDTO.ActivitiesDetailesBean>(ctx, listDatas) {

    init {
        addItemViewDelegate(ActivitiesDetailesontentViewHolder(ctx))
    }

    class ActivitiesDetailesontentViewHolder(var ctx: Context) : DelegateType<CommonBeanDTO.ActivitiesDetailesBean> {

        override fun convert(context: Context, holder: ViewHolder, item: CommonBeanDTO.ActivitiesDetailesBean, position: Int) {
            val activitiesDetailesLinerView = holder.itemView.findViewById<LinearLayout>(R.id.activities_detailes_content)
            // Views are recycled, so rows left from an earlier bind must be removed first, or they
            // would pile up under the new ones.
            activitiesDetailesLinerView.removeAllViews()
            // listData must be non-null here, because the !! throws on null. An empty list leaves
            // the card with no rows.
            for (j in item.listData?.indices!!) {
                val bean = item.listData?.get(j)
                val view = View.inflate(ctx, R.layout.community_activities_detailes_item_userinfo_view, null)
                val title = view.findViewById<TextView>(R.id.activities_detailes_user_info_title)
                val content = view.findViewById<TextView>(R.id.activities_detailes_user_info_content)
                val line = view.findViewById<View>(R.id.activities_detailes_user_info_line)
                title.text = bean?.title
                content.text = bean?.content
                // The separator shows only under the last row, and only when isShowLine is set.
                // With three rows, index 2 gets it and indexes 0 and 1 stay hidden.
                if (j == item.listData?.size!! - 1 && item.isShowLine) {
                    line.visibility = View.VISIBLE
                } else {
                    line.visibility = View.GONE
                }
                activitiesDetailesLinerView.addView(view)
            }
        }

        override fun getItemViewLayoutId(): Int = R.layout.community_activities_detailes_item_view

        override fun isItemViewType(item: CommonBeanDTO.ActivitiesDetailesBean, position: Int): Boolean {
            return true
        }

    }

}

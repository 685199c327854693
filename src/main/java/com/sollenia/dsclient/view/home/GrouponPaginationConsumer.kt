/*
 * Handles a group-buying list response from an RxJava stream by refreshing the fragment's group
 * adapter and footer. On respCode 0 with a body, the adapter is filled from the view model's
 * observableNewGroupList, not from the received bean. The more-groups section is then shown or
 * hidden to match that list, and a footer that opens OptimizationGroupBuyingActivity is appended
 * before fragment.getTop() runs.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import io.reactivex.functions.Consumer

/**
 * 拼团列表
 */
internal class GrouponPaginationConsumer(private val fragment:NewThreeHomeFragment): Consumer<BaseNetListDataBean<Any>> {
    override fun accept(grouponList: BaseNetListDataBean<Any>?) {
        // Footers are cleared first because each successful call adds a new one, so without this
        // repeated responses would stack footers.
        fragment. mNewGroupAdapter.removeAllFooterView()
        // A null response throws NullPointerException after the footers are already removed, which
        // leaves the list with no footer.
        if (grouponList == null) {
            throw NullPointerException()
        }
        val head = grouponList.head
        if (head.respCode == 0 && grouponList.body != null) {
            fragment.mNewGroupAdapter.setNewData(fragment.viewModelThree.observableNewGroupList)
            if (!fragment.viewModelThree.observableNewGroupList.isEmpty() && fragment.viewModelThree.observableNewGroupList.size > 0) {
                fragment.mBinding.llGroupMoreModel.visibility = View.VISIBLE
            } else {
                fragment.mBinding.llGroupMoreModel.visibility = View.GONE
            }
            val footerLayout = fragment.layoutInflater
                    .inflate(R.layout.item_new_home_group_buying_footer, null)
            fragment.mNewGroupAdapter.addFooterView(footerLayout, -1, LinearLayout.HORIZONTAL)
            fragment.mNewGroupAdapter.footerLayout
                    .gravity = Gravity.CENTER_VERTICAL
            fragment.mNewGroupAdapter.footerLayout.setOnClickListener {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        OptimizationGroupBuyingActivity::class.java
                    )
                )
            }
            fragment.getTop()
        }
    }

}

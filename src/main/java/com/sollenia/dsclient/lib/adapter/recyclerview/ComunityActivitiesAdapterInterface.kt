/*
 * Callback that receives the tapped content card's item and the position it was bound at.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.sollenia.dsclient.model.data.CommunityActivitiesUniteBean

interface ComunityActivitiesAdapterInterface {
    fun onItemClick(
        bean: CommunityActivitiesUniteBean.DataUniteItemBean,
        position: Int
    )
}

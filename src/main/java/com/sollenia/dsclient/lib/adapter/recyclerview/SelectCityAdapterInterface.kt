/*
 * Callbacks for city picks from the hot, normal and current lists; nomalCityItemClick also
 * receives the tapped position.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.sollenia.dsclient.model.data.SelectCityBean

interface SelectCityAdapterInterface {
    fun hotCityItemClick(bean: SelectCityBean.HotCity)
    fun nomalCityItemClick(bean: SelectCityBean.Citys,position: Int)
    fun currentCityItemClick(bean: SelectCityBean.CurrentCity)
}

/*
 * Filters the house-binding dialog's list by the typed text on a coroutine and then shows the
 * result. The type of the adapter's first item decides which full source list on the activity is
 * searched. Each element whose display text contains the typed text is appended to newList. The
 * adapter update and the scroll back to the top run on the main dispatcher.
 */
package com.sollenia.dsclient.view.mine

import android.text.Editable

import com.sollenia.dsclient.model.data.BuildingList
import com.sollenia.dsclient.model.data.MySection
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.model.data.UnitList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

internal suspend fun BindingHouseNewActivity.filterHouseList(
    p0: Editable?,
    searchForList: MutableList<Any>,
    newList: MutableList<Any>,
){
    var searchForList1 = searchForList
    // With nothing shown there is no item type to go by, so the passed list is shown unchanged and
    // no filtering happens.
    if (chooseAHouseAdapter.mData.isEmpty()) {
        withContext(Dispatchers.Main) {
            chooseAHouseAdapter.setData(searchForList1)
            rvDialogList?.scrollToPosition(0)
        }
        return
    }
    // Only the first item is checked, so the adapter is taken to hold a single kind of item; if it
    // matches none of these types, the passed list is searched instead.
    when (chooseAHouseAdapter.mData.first()) {
        is MySection -> {
            searchForList1 = residentialQuartersListData.toMutableList()
        }
        is BuildingList.Body.Data -> {
            searchForList1 = buildingListData.toMutableList()
        }
        is UnitList.Body.Data -> {
            searchForList1 = unitListData.toMutableList()
        }
        is RoomList.Body.Data -> {
            searchForList1 = roomNumberListData.toMutableList()
        }
        is SelectCityBean.Citys -> {
            searchForList1 = cityDataList.toMutableList()
        }
    }

    // Matches are appended without clearing newList, so anything already in it stays ahead of
    // them.
    searchForList1.asFlow()
        .catch {
            // errors are ignored
        }.onCompletion {
            // Upstream errors are absorbed by catch, so this still runs and the adapter gets
            // whatever matched so far.
            withContext(Dispatchers.Main) {
                chooseAHouseAdapter.setData(newList)
                rvDialogList?.scrollToPosition(0)
            }
        }.collect {
            when (it) {
                is MySection -> {
                    // Matching is a case-sensitive substring test; empty text matches everything,
                    // so "" keeps all five items of a five-item list.
                    if (it.t.name.contains(p0.toString())) {
                        newList.add(it)
                    }
                }
                is BuildingList.Body.Data -> {
                    if (it.name.contains(p0.toString())) {
                        newList.add(it)
                    }
                }
                is UnitList.Body.Data -> {
                    if (it.name.contains(p0.toString())) {
                        newList.add(it)
                    }
                }
                is RoomList.Body.Data -> {
                    // Rooms are matched on their full house name rather than a short name.
                    if (it.houseFullName.contains(p0.toString())) {
                        newList.add(it)
                    }
                }
                is SelectCityBean.Citys -> {
                    if (it.name.contains(p0.toString())) {
                        newList.add(it)
                    }
                }
            }
        }
}

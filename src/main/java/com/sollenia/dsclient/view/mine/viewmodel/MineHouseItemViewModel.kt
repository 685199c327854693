/*
 * Wraps one house of the user's house list for a list item. The values are copied once when the
 * item is built, and bean keeps the original entry.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.model.data.MineHouseList

class MineHouseItemViewModel(mineHouseList: MineHouseList.Body.Data) {
    val bean: MineHouseList.Body.Data = mineHouseList
    val projectName = mineHouseList.projectName
    val houseFullName = mineHouseList.houseFullName
    val houseUserId = mineHouseList.houseUserId
    val roleName = mineHouseList.roleName
    val role = mineHouseList.role
    val houseId = mineHouseList.houseId
    val isDefault = mineHouseList.isDefault
}

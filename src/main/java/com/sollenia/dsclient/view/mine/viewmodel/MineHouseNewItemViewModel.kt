/*
 * Copies the fields of one MineHouseNewList.Body.Data into read-only properties when it is
 * constructed, and keeps the source object as bean. The copies are taken once, so assigning new
 * values to bean's properties later is not reflected in them.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.model.data.MineHouseNewList
import java.io.Serializable

class MineHouseNewItemViewModel(mineHouseList: MineHouseNewList.Body.Data) :Serializable{
    /**
     * Holds the same Data instance that was passed in, not a copy.
     */
    val bean: MineHouseNewList.Body.Data = mineHouseList
    val projectId = mineHouseList.projectId
    val  projectName = mineHouseList.projectName
    val houseFullName = mineHouseList.houseFullName
    val houseUserId = mineHouseList.houseUserId
    val roleName = mineHouseList.roleName
    val role = mineHouseList.role
    val houseId = mineHouseList.houseId
    val isDefault = mineHouseList.isDefault
    val status = mineHouseList.status
    val statusName = mineHouseList.statusName
    val showTitle = mineHouseList.showTitle
    val expiryDate = mineHouseList.expiryDate
    val createTime = mineHouseList.createTime
    val cityName = mineHouseList.cityName
    val remark = mineHouseList.remark
    val chargeArea = mineHouseList.chargeArea
    val houseArea = mineHouseList.houseArea
    /**
     * The only mutable state here; starts false for every new item.
     */
    var check: Boolean = false

}

/*
 * Wraps one applicant entry of a house detail list so that a list item can read its fields
 * directly. Each val is copied once from the entry at construction, so it does not follow later
 * changes to the entry. The untouched entry stays reachable through bean.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.model.data.HouseDetailList

class MineHouseDetailItemViewModel(mineHouseList: HouseDetailList.Body.ApplyUserVo) {
    val bean: HouseDetailList.Body.ApplyUserVo = mineHouseList
    val attchSrc = mineHouseList.attchSrc
    val applyUserName = mineHouseList.applyUserName
    val applyUserPhone = mineHouseList.applyUserPhone
    val houseUserId = mineHouseList.houseUserId
    val roleName = mineHouseList.roleName
    val role = mineHouseList.role
    val houseId = mineHouseList.houseId
    val status = mineHouseList.status
    val statusName = mineHouseList.statusName
    val expiryDate = mineHouseList.expiryDate
    val createTime = mineHouseList.createTime
    val checkTime = mineHouseList.checkTime
    val isShow = mineHouseList.isShow
}

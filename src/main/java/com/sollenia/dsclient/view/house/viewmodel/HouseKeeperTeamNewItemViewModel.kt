/*
 * Adapts one project staff record for a team list row, reading at construction nickname, attchSrc,
 * phone, dutyNames, servTags, isKeeper, byNum, tsNum, myByTag, myTsTag and staffId, and keeping
 * the record as bean.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.model.data.ProjectStaff

class HouseKeeperTeamNewItemViewModel(projectStaff: ProjectStaff.Body.Data) {
    val nickname = projectStaff.nickname
    val attchSrc = projectStaff.attchSrc
    val phone = projectStaff.phone
    val dutyNames = projectStaff.dutyNames
    val servTags = projectStaff.servTags
    val isKeeper = projectStaff.isKeeper
    val byNum = projectStaff.byNum
    val tsNum = projectStaff.tsNum

    val myByTag = projectStaff.myByTag
    val myTsTag = projectStaff.myTsTag
    val staffId = projectStaff.staffId
    val bean = projectStaff

}

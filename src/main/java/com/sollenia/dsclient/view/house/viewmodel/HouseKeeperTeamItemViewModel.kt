/*
 * Holds one housekeeper record for a list item, reading nickname, attchSrc, phone and
 * staffRoleName once at construction and keeping the whole record as bean.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.model.data.HouseKeeper

class HouseKeeperTeamItemViewModel(houseKeeper: HouseKeeper.Body.Data) {
    val nickname = houseKeeper.nickname
    val attchSrc = houseKeeper.attchSrc
    val phone = houseKeeper.phone
    val staffRoleName = houseKeeper.staffRoleName

    val bean = houseKeeper

}

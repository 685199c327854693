/*
 * Room table row for one banner, tagged with the phone it belongs to.
 */
package com.sollenia.dsclient.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class MainBannerEntity {
    /**
     * Each new instance draws a random UUID key, so freshly built objects get distinct keys.
     */
    @PrimaryKey
    var uid = UUID.randomUUID().toString()
    /**
     * Stays empty until set, and the DAO queries filter on this column.
     */
    var phone = ""
    var id = -1
    var orderNum = -1
    var visiableIdentity = ""
    var visiableTimeBegin = ""
    var visiableTimeEnd = ""
    var appnum = ""
    var kind = ""
    var chartName = ""
    var jumpType = ""
    var coverUrl = ""
    var h5Address = ""
    var miniAddress = ""
    var miniAppid = ""
    var miniOrgid = ""
    var projectIds = ""
    var showPage = ""
}

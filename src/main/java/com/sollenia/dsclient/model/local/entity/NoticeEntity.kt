/*
 * Room table row for one notice, with a random UUID key and a phone column the DAO filters on.
 */
package com.sollenia.dsclient.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class NoticeEntity {
    @PrimaryKey
    var uid = UUID.randomUUID().toString()
    var phone = ""
    var address = ""
    var content = ""
    var coverUrl = ""
    var id = ""
    var title = ""
    var type = ""
    var visiableTime = ""
}

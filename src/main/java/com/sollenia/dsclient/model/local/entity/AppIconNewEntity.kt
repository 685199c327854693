/*
 * Plain holder for a name and url, not a Room entity.
 */
package com.sollenia.dsclient.model.local.entity

class AppIconNewEntity {
    var name = ""
    var url = ""
}

/*
 * Holds one contact's name and phone, both starting as empty strings.
 */
package com.sollenia.dsclient.model.data

class ContactsInfo {
    // 姓名
    var name: String = ""
    // 手机号
    var phone: String = ""
}

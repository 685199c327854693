/*
 * Exposes one door key and its lock name and pid for a list row.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.DoorKey

class OpenDoorKeyItemViewModel(val bean: DoorKey.Body.Key) {
    val keyName = bean.lockName
    val userId = bean.pid
}

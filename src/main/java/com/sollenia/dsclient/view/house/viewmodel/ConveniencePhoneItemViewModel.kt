/*
 * Wraps one convenience phone entry for a list row, reading its phone and name once at
 * construction and keeping the entry as bean.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.model.data.ConveniencePhone

class ConveniencePhoneItemViewModel(convenienCephone: ConveniencePhone.Body.Data) {
    val phone = convenienCephone.phone
    val name = convenienCephone.name

    val bean = convenienCephone
}

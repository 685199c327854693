/*
 * Holds a payMoney method that takes a JSON string; its body is empty.
 */
package com.sollenia.dsclient.view.util


class ParkPayutil {

    fun payMoney(jsonStr: String) {
    }

}

/*
 * Holds one shared integer constant, INVITATION_LIST_REFRESH, whose value is 1.
 */
package com.guoxiaoxing.phoenix.picker.model

object RxBusConstants {
    const val INVITATION_LIST_REFRESH = 1
}

/*
 * Implements the map touch interface with empty handlers, so touch and intercept events have no
 * effect here.
 */
package com.sollenia.dsclient.view.housekeeper

import com.sollenia.dsclient.helper.weight.CustomServiceMainAmapMap

class HousekeeperAmapTouchListener : CustomServiceMainAmapMap.CustomServiceMainAmapMapInterface  {
    override fun onTouchEvent(isOn: Boolean) {
    }

    override fun onInterceptTouchEvent(isOn: Boolean) {
    }
}

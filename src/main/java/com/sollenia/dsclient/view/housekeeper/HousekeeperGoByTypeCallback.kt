/*
 * A permission-result callback of type (Boolean) -> Unit. When the result is true it opens the
 * stored item through fragment.goByType; when it is false it does nothing.
 */
package com.sollenia.dsclient.view.housekeeper

import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class HousekeeperGoByTypeCallback : (Boolean) -> Unit {
    private val fragment: HousekeeperFragment
    private val item: AppListItemViewModel

    constructor(
        fragment: HousekeeperFragment,
        item: AppListItemViewModel
    ) : super() {
        this.fragment = fragment
        this.item = item
    }

    override fun invoke(it: Boolean) {
        if (it) {
            fragment.goByType(item)
        }
    }
}

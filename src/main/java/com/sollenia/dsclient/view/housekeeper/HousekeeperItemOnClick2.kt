/*
 * Behaves the same as HousekeeperItemOnClick1: invoking it calls fragment.gotoItemApp with the
 * item captured at construction.
 */
package com.sollenia.dsclient.view.housekeeper

import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class HousekeeperItemOnClick2 : () -> Unit {
    private val fragment: HousekeeperFragment
    private val item: AppListItemViewModel

    constructor(
        fragment: HousekeeperFragment,
        item: AppListItemViewModel
    ) : super() {
        this.fragment = fragment
        this.item = item
    }

    override fun invoke() {
        fragment.gotoItemApp(item)
    }
}

/*
 * Implements the apply-status interface. goToIdentifyPage makes the fragment start the Intent
 * given to the constructor, the same as IdentifyPageCallback.
 */
package com.sollenia.dsclient.view.housekeeper

import android.content.Intent

import com.sollenia.dsclient.view.base.BaseFragment

class TipUserInfoIdentifyCallback : BaseFragment.ApplyStatusEncapsulationInterface {
    private val fragment: HousekeeperFragment
    private val intent: Intent
    constructor(
        fragment: HousekeeperFragment,
        intent: Intent
    ) {
        this.fragment = fragment
        this.intent = intent
    }

    override fun goToIdentifyPage() {
        fragment.startActivity(intent)
    }
}

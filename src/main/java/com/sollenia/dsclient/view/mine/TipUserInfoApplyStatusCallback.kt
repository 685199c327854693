/*
 * Starts the stored intent from the fragment when the apply-status callback requests the identify
 * page.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import com.sollenia.dsclient.view.base.BaseFragment

class TipUserInfoApplyStatusCallback(private val fragment: NewMineFragment, private val intent: Intent) :
    BaseFragment.ApplyStatusEncapsulationInterface {

    override fun goToIdentifyPage() {
        fragment.startActivity(intent)
    }

}

/*
 * A LoadSir callback whose view is this module's dialog_loading layout, its loading state.
 */
package com.brireno.modelpropertypayment.app.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.brireno.modelpropertypayment.R

/**
 * description: loadsir 加载中布局
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.dialog_loading
    }
}

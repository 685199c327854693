/*
 * Supplies the error layout whose text and reload button setErrorText and loadServiceInit fill in.
 */
package com.brireno.modelpropertypayment.app.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.brireno.modelpropertypayment.R

/**
 * description: loadsir 自定义加载布局
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}

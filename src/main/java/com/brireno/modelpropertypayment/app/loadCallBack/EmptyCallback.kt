/*
 * Supplies the empty-state layout that showEmpty() switches a LoadService to.
 */
package com.brireno.modelpropertypayment.app.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.brireno.modelpropertypayment.R

/**
 * description:loadsir 自定义加载布局
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}

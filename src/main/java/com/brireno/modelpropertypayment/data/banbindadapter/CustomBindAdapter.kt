/*
 * Binds a noRepeatClick attribute so that a view's clicks run a lambda, dropping any click that
 * comes within 500 ms of the click before it.
 */
package com.brireno.modelpropertypayment.data.banbindadapter

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * ====================================
 * @Description : databinding的自定义属性适配器
 * ====================================
 */
object CustomBindAdapter {

    /**
     * @param clickListener 加入防止重复点击方法
     */
    @BindingAdapter(value = ["noRepeatClick"])
    @JvmStatic
    fun setOnClick(view: View, clickListener: () -> Unit) {
        val mHits = LongArray(2)
        view.setOnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // mHits[0] holds the prior click time. For clicks at 1000 and then 1300, 1000 is not
            // below 800, so the second click is dropped; dropped clicks still refresh the stored
            // time.
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                clickListener.invoke()
            }
        }
    }

}

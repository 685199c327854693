/*
 * Wraps LoadSir state switching and a few view helpers as top-level and extension functions.
 * loadServiceInit registers a view and wires the error layout's reload button, and showError,
 * showEmpty and showLoading swap the layout the returned LoadService displays. The remaining
 * helpers set up a back button, a RecyclerView and keyboard hiding.
 */
package com.brireno.modelpropertypayment.app.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.loadCallBack.EmptyCallback
import com.brireno.modelpropertypayment.app.loadCallBack.ErrorCallback
import com.brireno.modelpropertypayment.app.loadCallBack.LoadingCallback

/**
 * 这里封装loadsir 的一些扩展函数
 */

/**
 * 设置错误布局的文字内容
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message leaves the error layout's text as it was, so showError() called with its
    // default keeps any earlier message.
    if (message.isNotEmpty()) {
        this.setCallBack(ErrorCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * 统一展示错误布局
 */
fun LoadService<*>.showError(message: String = "") {
    // The text is set before the switch so that the error layout appears with the new message.
    this.setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * 统一展示空布局
 */
fun LoadService<*>.showEmpty() {
    this.showCallback(EmptyCallback::class.java)
}

/**
 * 统一展示加载中布局
 */
fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

// 返回按钮扩展
fun ImageView.finishView(activity: Activity?) {
    setOnClickListener {
        // A null activity makes the click do nothing.
        activity?.finish()
    }
}

/**
 * The reload callback runs on each tap of the error layout's reload button. Any exception while
 * wiring it is caught, and the registered service is returned either way.
 */
fun loadServiceInit(view: View, callback: () -> (Unit)): LoadService<Any> {
    val loadsir = LoadSir.getDefault().register(view)
    try {
        // 错误布局中的重新加载按钮触发回调
        loadsir.setCallBack(ErrorCallback::class.java) { context, errorView ->
            errorView.findViewById<TextView>(R.id.no_network_layout_reload_btn).setOnClickListener {
                callback()
            }
        }
    } catch (e: Exception) {
    }
    return loadsir
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
): RecyclerView {
    this.layoutManager = layoutManger
    // Fixed size tells RecyclerView that item changes won't change its own size, so it can skip
    // laying out its parent again.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing isScroll = false turns off nested scrolling for a list placed inside another
    // scrolling parent.
    isNestedScrollingEnabled = isScroll
    return this
}

fun hideSoftKeyboard(activity: Activity?) {
    // Does nothing when the activity is null or no view holds focus. HIDE_NOT_ALWAYS leaves a
    // keyboard that was shown with SHOW_FORCED on screen.
    activity?.currentFocus?.let {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

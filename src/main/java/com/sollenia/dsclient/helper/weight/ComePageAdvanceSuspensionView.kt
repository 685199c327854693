/*
 * An overlay that shows one ad image, 280 dp square in the centre, with a close label at the
 * bottom; taps go to the callback set through setCpsvInterface.
 */
package com.sollenia.dsclient.helper.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sollenia.dsclient.model.data.MainAdvanceUniteBean

/**
 * 进入页面时悬浮显示的广告弹窗：点图片回调click，点关闭回调close
 */
class ComePageAdvanceSuspensionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ComePageAdvanceSuspensionViewInterface {
        fun close()
        fun click(bean: MainAdvanceUniteBean)
    }

    /**
     * Starts as the constructor's context; setCtx replaces it, and only image loads started
     * afterwards use the new one.
     */
    private var ctx: Context = context
    private var bean: MainAdvanceUniteBean? = null
    private var cpsvInterface: ComePageAdvanceSuspensionViewInterface? = null
    private val image = ImageView(context)

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        // 280 dp converted to pixels: at density 3.0 this gives 840 px.
        val size = (280 * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(size, size, Gravity.CENTER))
        // A tap before setAdvanceUniteBean, or with no callback set, does nothing.
        image.setOnClickListener { bean?.let { cpsvInterface?.click(it) } }
        val close = TextView(context)
        close.text = "关闭"
        close.setTextColor(Color.WHITE)
        close.setPadding(24, 24, 24, 24)
        close.setOnClickListener { cpsvInterface?.close() }
        addView(close, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
    }

    fun setCtx(ctx: Context) {
        this.ctx = ctx
    }

    fun setAdvanceUniteBean(bean: MainAdvanceUniteBean) {
        this.bean = bean
        // Loads coverUrl through Glide with ctx, so call setCtx first when a different context
        // should own the load.
        Glide.with(ctx).load(bean.coverUrl).into(image)
    }

    fun setCpsvInterface(cpsvInterface: ComePageAdvanceSuspensionViewInterface) {
        this.cpsvInterface = cpsvInterface
    }
}

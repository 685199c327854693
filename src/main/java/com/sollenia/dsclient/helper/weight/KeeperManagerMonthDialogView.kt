/*
 * Builds a full-size overlay entirely in code: a translucent dark backdrop with two centred text
 * buttons stacked vertically. Each button's tap goes to the one interface the host sets. Until
 * that interface is set, taps do nothing, because the lambdas call through a nullable field.
 */
package com.sollenia.dsclient.helper.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 管家月度评价弹窗：去评价回调click，关闭回调close
 */
class KeeperManagerMonthDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface KeeperManagerMonthDialogViewInterface {
        fun close()
        fun click()
    }

    private var keeperInterface: KeeperManagerMonthDialogViewInterface? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // #99000000 is black with alpha 0x99, so the screen underneath stays dimly visible.
        setBackgroundColor(Color.parseColor("#99000000"))
        addView(button("给管家评个分吧", Color.parseColor("#00A862")) { keeperInterface?.click() })
        addView(button("关闭", Color.GRAY) { keeperInterface?.close() })
    }

    /**
     * The padding values are raw pixels and are not scaled by screen density.
     */
    private fun button(text: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setBackgroundColor(color)
        setPadding(48, 24, 48, 24)
        setOnClickListener { onClick() }
    }

    fun setKeeperManagerMonthDialogViewInterface(keeperInterface: KeeperManagerMonthDialogViewInterface) {
        this.keeperInterface = keeperInterface
    }
}

/*
 * Sets the content layout inside the constructor, so findViewById works right after construction,
 * before show().
 */
package com.sollenia.dsclient.helper.download;

import android.app.Dialog;
import android.content.Context;

/**
 * 版本更新用的对话框：按给定样式和布局创建，控件由调用方通过findViewById取用
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}

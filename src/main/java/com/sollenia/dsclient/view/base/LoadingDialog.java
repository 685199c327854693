/*
 * Progress dialog with a message text view that cannot be dismissed by tapping outside it; callers
 * build it, optionally set the message by string or resource, then show it.
 */
package com.sollenia.dsclient.view.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.util.TextUtils;

public class LoadingDialog extends Dialog {
    private View mContentView;

    public LoadingDialog(Context context) {
        this(context, R.style.LoadingDialogStyle);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // The inflated root is kept so both setMessage overloads can look up the message view
        // later.
        mContentView = getLayoutInflater().inflate(R.layout.dialog_loading, null);
        setContentView(mContentView);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String msg) {
        TextView message = (TextView) mContentView.findViewById(R.id.message);

        // When TextUtils.isEmpty2 reports the message as empty, a fixed loading text is shown
        // instead; both branches make the view visible.
        if (TextUtils.isEmpty2(msg)) {
            message.setVisibility(View.VISIBLE);
            message.setText("加载中...");
        } else {
            message.setVisibility(View.VISIBLE);
            message.setText(msg);
        }
    }

    public void setMessage(int resId) {
        TextView message = (TextView) mContentView.findViewById(R.id.message);
        message.setVisibility(View.VISIBLE);
        message.setText(resId);
    }
}

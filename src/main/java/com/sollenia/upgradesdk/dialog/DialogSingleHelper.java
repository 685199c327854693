/*
 * Builds in code a padded vertical layout with a message TextView above one Button, and makes the
 * dialog non-cancelable. The button first dismisses the dialog, then calls the listener if one is
 * set. Message, button text and listener can be set at any time before the click.
 */
package com.sollenia.upgradesdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message dialog with a single confirm button. */
public class DialogSingleHelper extends Dialog {
    private final TextView msgView;
    private final Button sureButton;
    /**
     * Null until setSureOnclickListener is called; without it the button only dismisses.
     */
    private DialogSureOnclickListener sureOnclickListener;

    public interface DialogSureOnclickListener {
        void sureOnclick();
    }

    public DialogSingleHelper(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        msgView = new TextView(context);
        root.addView(msgView);
        sureButton = new Button(context);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener starts with
                // this dialog already closing.
                dismiss();
                if (sureOnclickListener != null) {
                    sureOnclickListener.sureOnclick();
                }
            }
        });
        root.addView(sureButton);
        setContentView(root);
        // Back presses and outside touches no longer close it, so the button is the only way out.
        setCancelable(false);
    }

    public void setMsgTxt(CharSequence msg) {
        msgView.setText(msg);
    }

    public void setSureTxt(CharSequence txt) {
        sureButton.setText(txt);
    }

    public void setSureOnclickListener(DialogSureOnclickListener listener) {
        sureOnclickListener = listener;
    }
}

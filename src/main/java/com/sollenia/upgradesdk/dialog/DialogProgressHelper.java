/*
 * A dialog whose content is built in code: a padded horizontal row with a ProgressBar and then a
 * TextView. The static show creates one, sets the message, cancel behaviour and cancel listener,
 * and shows it. setMessage can change the text while it is on screen.
 */
package com.sollenia.upgradesdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small waiting dialog with a spinner and a message that can be changed while it shows. */
public class DialogProgressHelper extends Dialog {
    private final TextView messageView;

    public DialogProgressHelper(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp turned into pixels with the screen density, e.g. density 2.0 gives 32 px. This is
        // used around the row and between the spinner and the text.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(pad, 0, 0, 0);
        root.addView(messageView);
        setContentView(root);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public static DialogProgressHelper show(Context context, CharSequence message, boolean indeterminate,
                                            boolean cancelable, boolean canceledOnTouchOutside,
                                            DialogInterface.OnCancelListener cancelListener) {
        DialogProgressHelper dialog = new DialogProgressHelper(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Called only when the user cancels, e.g. with back or an outside touch, and only if
        // cancelable and canceledOnTouchOutside allow it.
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}

/*
 * Notification-click listener that reports its message source as "oppo" and reads the message from
 * the click intent's "oppo_payload" string extra.
 */
package com.sollenia.dsclient.pushchanel;

import android.content.Intent;

import com.just.agentwebX5.LogUtils;
import com.taobao.agoo.BaseNotifyClickActivity;

public class OppoMsgParseImpl implements BaseNotifyClickActivity.INotifyListener {
    String TAG="OppoMsgParseImpl";

    @Override
    public String parseMsgFromIntent(Intent intent) {
        // The result stays null when the intent is null, when it lacks the extra, or when reading
        // the extra throws. Any Throwable is only logged, so callers get null rather than an
        // exception.
        String oppoPayload = null;
        if (intent == null) {
            LogUtils.e(TAG,"parseMsgFromIntent null");
            return oppoPayload;
        }
        try {
            if (intent.hasExtra("oppo_payload")) {// OPPO通道
                oppoPayload = intent.getStringExtra("oppo_payload");
            }
            LogUtils.i(TAG,oppoPayload);
        }catch (Throwable e) {
            LogUtils.e(TAG,e.getMessage());
        }
        return oppoPayload;
    }

    @Override
    public String getMsgSource() {
        return "oppo";
    }
}

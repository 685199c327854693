/*
 * Broadcast receiver that shows a notification through MessageNotifyUtils with a fixed title and
 * an empty body for any intent, without reading the intent.
 */
package com.sollenia.dsclient.pushchanel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyTabBarBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new MessageNotifyUtils().showNotification(context, "消息标题-NotifyTabBarBroadcastReceiver", "");
    }
}

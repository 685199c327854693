/*
 * Data-message callback service for the imported push SDK. The superclass processes each message
 * first. The message's full form and content are then logged at error level, and its title,
 * content and notify ID are passed to OppoNotificationUtil.showNotification with false as the last
 * argument.
 */
package com.sollenia.dsclient.pushchanel;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.just.agentwebX5.LogUtils;

public class OppoAppPushMessageService extends DataMessageCallbackService {
    String TAG = "OppoAppPushMessageService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context,dataMessage);
        String content = dataMessage.getContent();
        LogUtils.e(TAG,dataMessage.toString());
        LogUtils.e(TAG,content);
        OppoNotificationUtil.showNotification(context, dataMessage.getTitle(), dataMessage.getContent(),dataMessage.getNotifyID(),false);
    }
}

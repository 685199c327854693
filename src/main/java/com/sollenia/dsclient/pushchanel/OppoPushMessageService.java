/*
 * Data-message callback service built on CompatibleDataMessageCallbackService. After the
 * superclass processes each message, its full form and content are logged at error level, and its
 * title, content and notify ID go to OppoNotificationUtil.showNotification with false last.
 */
package com.sollenia.dsclient.pushchanel;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.just.agentwebX5.LogUtils;

public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    String TAG = "OppoPushMessageService";
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context,dataMessage);
        String content = dataMessage.getContent();
        LogUtils.e(TAG,dataMessage.toString());
        LogUtils.e(TAG,content);
        OppoNotificationUtil.showNotification(context, dataMessage.getTitle(), dataMessage.getContent(), dataMessage.getNotifyID(),false);
    }
}

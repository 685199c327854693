// Stand-in for the OPPO/Heytap push SDK (DataMessage): a pass-through message, read from the extras of the intent that delivers it.
package com.heytap.msp.push.mode;

import android.content.Intent;

public class DataMessage {

    private final String title;
    private final String content;
    private final int notifyID;

    public DataMessage(String title, String content, int notifyID) {
        this.title = title;
        this.content = content;
        this.notifyID = notifyID;
    }

    public static DataMessage fromIntent(Intent intent) {
        return new DataMessage(intent.getStringExtra("title"), intent.getStringExtra("content"),
                intent.getIntExtra("notifyID", 0));
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyID() {
        return notifyID;
    }

    @Override
    public String toString() {
        return "DataMessage{title=" + title + ", content=" + content + ", notifyID=" + notifyID + "}";
    }
}

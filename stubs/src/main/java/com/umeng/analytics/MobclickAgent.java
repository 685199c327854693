// Stand-in for the Umeng analytics SDK (MobclickAgent): events and page/session marks are kept in memory, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {

    private static final List<String> records = Collections.synchronizedList(new ArrayList<String>());

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        records.add("event:" + eventId);
    }

    public static void onPageStart(String page) {
        records.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        records.add("pageEnd:" + page);
    }

    public static void onResume(Context context) {
        records.add("resume:" + (context == null ? "" : context.getClass().getName()));
    }

    public static void onPause(Context context) {
        records.add("pause:" + (context == null ? "" : context.getClass().getName()));
    }

    /** What was recorded so far, oldest first ("event:id", "pageStart:name", ...), for tests. */
    public static List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }
}

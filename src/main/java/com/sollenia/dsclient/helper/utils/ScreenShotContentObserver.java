/*
 * Reacts to changes in the external image store by reading the newest image's path and time and
 * the total image count. It then passes them to
 * ScreenShotListenManager.checkHasScreenShotOpration, whose getContext also supplies the content
 * resolver.
 */
package com.sollenia.dsclient.helper.utils;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.just.agentwebX5.LogUtils;

/**
 * 相册内容变化时读取最新一张图片（路径、拍摄时间）和图片总数，交给ScreenShotListenManager判断是否为截屏
 */
public class ScreenShotContentObserver extends ContentObserver {

    private static final String TAG = "ScreenShotContentObserver";

    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED
    };

    public ScreenShotContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Calls that arrive without a Uri are forwarded with null, so both callbacks share one
        // code path.
        onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = ScreenShotListenManager.getInstance().getContext().getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, "date_added desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int count = cursor.getCount();
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
            // Some devices leave the taken time empty; DATE_ADDED is in seconds, so for example
            // 1000 becomes 1,000,000 milliseconds to match DATE_TAKEN.
            if (dateTaken <= 0) {
                //部分机型没有拍摄时间，用加入时间（秒）
                dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)) * 1000;
            }
            LogUtils.i(TAG, "相册变化 count=" + count + " path=" + path);
            if (path != null) {
                ScreenShotListenManager.getInstance().checkHasScreenShotOpration(count, path, dateTaken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally, so early returns and exceptions still release the cursor.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

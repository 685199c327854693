/*
 * Detects screenshots by matching new images in the device's external image store against a
 * singleton's stored state. init stamps the start time and registers a content observer on the
 * external images URI, and refreshMediaCount records the baseline image count.
 * checkHasScreenShotOpration then needs all of these to pass: a higher count, a screenshot-like
 * path, a recent date, a resumed screen and a path that differs from the last one. When they all
 * pass it hands the path to one of three listeners in a fixed order. unRegisterScreenShotAll
 * removes the observer and clears the listeners and the count, but keeps the last path and the
 * screen status.
 */
package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;

/**
 * 截屏监听管理类
 */
public class ScreenShotListenManager {

    private static final String TAG = "ScreenShotListenManager";

    /**
     * volatile is required for the double-checked locking in getInstance, so no thread sees a
     * partly built instance.
     */
    private volatile static ScreenShotListenManager INSTANCE;

    /**
     * Each keyword is tested as a substring of the lowercased path. All entries are already
     * lowercase, so any capitalisation in the path matches, and lowercasing leaves the non-Latin
     * entry unchanged.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };

    private ScreenShotListenManager() {
    }

    public static ScreenShotListenManager getInstance() {
        if (INSTANCE == null) {
            synchronized (ScreenShotListenManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScreenShotListenManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 主页截屏监听
     */
    private OnScreenShotListener screenShotListenerMain = null;

    /**
     * 服务截屏监听
     */
    private OnScreenShotListener screenShotListenerKeeperManager = null;

    /**
     * 我的截屏监听
     */
    private OnScreenShotListener screenShotListenerMine = null;

    /**
     * Milliseconds from System.currentTimeMillis, set by init. A dateTaken earlier than this is
     * rejected, so callers must pass dateTaken in the same unit.
     */
    private long mStartListenTime;
    //避免一直截屏 只监听上一次截屏图片路径
    private String prePageScreenShotFilePathName = "";

    /**
     * 媒体内容总数量
     */
    private int mediaCount = 0;

    /**
     * 媒体库内容变化的监测器
     */
    private ScreenShotContentObserver screenShotContentObserver = new ScreenShotContentObserver(new Handler(Looper.getMainLooper()));

    /**
     * Uses notifyForDescendants true, so changes to single image rows under the URI also reach the
     * observer. The media count is not refreshed here; until refreshMediaCount runs, the baseline
     * stays 0 and any positive count passes the count check.
     */
    public void init() {
        getInstance().mStartListenTime = System.currentTimeMillis();
        //注册观察者
        getInstance().getContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, getInstance().screenShotContentObserver);
        LogUtils.i(TAG,"截屏初始化完成");
    }

    /**
     * Example: baseline 120, count 121, path ".../Screenshots/Screenshot_1.png" (contains
     * "screenshot"), taken 3 s ago, status "onResume", previous path different. The path is stored
     * and only the main listener fires. The baseline is not raised here, so later calls are held
     * back only by the previous-path check.
     */
    public void checkHasScreenShotOpration(int count, String filePathName, long dateTaken) {
        if (count > getInstance().getMediaCount()) {
            if (checkFilePathHasScreenShot(filePathName) && checkDateTakenTimeIsEroor(dateTaken)) {
                LogUtils.i(TAG,"截屏-发现用户截屏 截屏文件="+filePathName);
                LogUtils.i(TAG,"截屏-发现用户截屏 checkDateTakenTimeIsEroor(dateTaken)="+checkDateTakenTimeIsEroor(dateTaken));
                LogUtils.i(TAG,"截屏-发现用户截屏-当前界面状态 activityMainStatus="+getInstance().getActivityMainStatus());
                // The status starts as "" and must not be null; only the exact string "onResume"
                // lets a notification through.
                if (getInstance().getActivityMainStatus().equals("onResume")) {
                    // A repeat of the last accepted path is dropped, so one file is reported at
                    // most once in a row.
                    if (getInstance().getPrePageScreenShotFilePathName().equals(filePathName)) {//截屏文件为同一个
                        LogUtils.i(TAG,"截屏-发现用户截屏 截屏文件相同 不发送消息通知");
                    } else {
                        LogUtils.i(TAG,"截屏-发现用户截屏 截屏文件不相同 发送消息通知");
                        getInstance().setPrePageScreenShotFilePathName(filePathName);
                        // Priority is main, then keeper manager, then mine; only the first
                        // non-null listener is told.
                        if (getInstance().getScreenShotListenerMain() != null) {
                            getInstance().getScreenShotListenerMain().onShot(filePathName);
                            LogUtils.i(TAG,"截屏-发现用户截屏-通知显示快捷帮助入口-首页");
                        } else if (getInstance().getScreenShotListenerKeeperManager() != null) {
                            getInstance().getScreenShotListenerKeeperManager().onShot(filePathName);
                            LogUtils.i(TAG,"截屏-发现用户截屏-通知显示快捷帮助入口-服务");
                        } else if (getInstance().getScreenShotListenerMine() != null) {
                            getInstance().getScreenShotListenerMine().onShot(filePathName);
                            LogUtils.i(TAG,"截屏-发现用户截屏-通知显示快捷帮助入口-我的");
                        }
                    }
                }
            }
        }
    }

    /**
     * True when dateTaken is no earlier than init and at most 10 000 ms old. For example, with now
     * = 100 000, dateTaken 92 000 passes and 85 000 fails. A future dateTaken gives a negative gap
     * and passes.
     */
    private boolean checkDateTakenTimeIsEroor(long dateTaken) {
        return dateTaken >= getInstance().mStartListenTime && System.currentTimeMillis() - dateTaken <= 10 * 1000;
    }

    /**
     * A null path throws at toLowerCase. The loop keeps going after a match, which does not change
     * the result.
     */
    private boolean checkFilePathHasScreenShot(String filePath) {
        filePath = filePath.toLowerCase();
        boolean flag = false;
        for (String keyWord : KEYWORDS) {
            if (filePath.contains(keyWord)) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 刷新媒体数据 读取内容里面多媒体数量 主要读取相册中是否新增了截屏图片
     */
    public void refreshMediaCount() {

        // Only getCount is read; the projection and sort order do not affect it.
        String[] projection = {MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContext().getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified desc");
            // A null cursor or any exception leaves the previous mediaCount in place.
            if (null != cursor) {
                int count = cursor.getCount();
                getInstance().setMediaCount(count);
                LogUtils.i(TAG,"截屏刷新媒体内容成功count="+count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    /**
     * Every resolver call goes through the application instance, so no caller context is held.
     */
    public Context getContext() {
        return WanApp.Companion.instance();
    }

    public String getPrePageScreenShotFilePathName() {
        return prePageScreenShotFilePathName;
    }

    public void setPrePageScreenShotFilePathName(String prePageScreenShotFilePathName) {
        this.prePageScreenShotFilePathName = prePageScreenShotFilePathName;
    }

    /**
     * prePageScreenShotFilePathName and activityMainStatus survive this reset, so the same path is
     * still ignored after a new init.
     */
    public void unRegisterScreenShotAll() {
        getInstance().getContext().getContentResolver().unregisterContentObserver(getInstance().screenShotContentObserver);
        getInstance().setScreenShotListenerMain(null);
        getInstance().setScreenShotListenerKeeperManager(null);
        getInstance().setScreenShotListenerMine(null);
        getInstance().setMediaCount(0);
    }

    /*监听回调*/
    public interface OnScreenShotListener {
        /**
         * Receives the path that passed every check in checkHasScreenShotOpration.
         */
        void onShot(String imagePath);
    }

    public OnScreenShotListener getScreenShotListenerMain() {
        return screenShotListenerMain;
    }

    public void setScreenShotListenerMain(OnScreenShotListener screenShotListenerMain) {
        this.screenShotListenerMain = screenShotListenerMain;
    }

    public OnScreenShotListener getScreenShotListenerKeeperManager() {
        return screenShotListenerKeeperManager;
    }

    public void setScreenShotListenerKeeperManager(OnScreenShotListener screenShotListenerKeeperManager) {
        this.screenShotListenerKeeperManager = screenShotListenerKeeperManager;
    }

    public OnScreenShotListener getScreenShotListenerMine() {
        return screenShotListenerMine;
    }

    public void setScreenShotListenerMine(OnScreenShotListener screenShotListenerMine) {
        this.screenShotListenerMine = screenShotListenerMine;
    }

    public String getActivityMainStatus() {
        return activityMainStatus;
    }

    /**
     * Only the value "onResume" lets checkHasScreenShotOpration notify a listener.
     */
    public void setActivityMainStatus(String activityMainStatus) {
        this.activityMainStatus = activityMainStatus;
    }

    /*当前界面状态*/
    private String activityMainStatus = "";

}

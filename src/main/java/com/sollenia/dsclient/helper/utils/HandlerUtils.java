/*
 * Keeps a single shared instance that posts Runnables, immediately or after a delay, to a Handler
 * bound to the main looper, so code on any thread can run work on the UI thread and cancel it
 * later. init runs from the private constructor, so both fields are set before any post.
 */
package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    private String TAG = "HandlerUtils";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile HandlerUtils INSTANCE;
    private WeakReference<Context> weakReference;
    private InnerHandler handler;
    public static HandlerUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (HandlerUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HandlerUtils();
                }
            }
        }
        return INSTANCE;
    }

    private HandlerUtils() {
        init();
    }

    public void init() {
        // The weak reference is only null-checked in post and never dereferenced.
        weakReference = new WeakReference<Context>(WanApp.Companion.instance());
        handler = new InnerHandler(Looper.getMainLooper());
    }

    public void post(Runnable r) {
        // If either field is missing, the Runnable is dropped and only an error is logged.
        if (weakReference != null && handler != null) {
            handler.post(r);
        } else {
            LogUtils.e(TAG, "请初始化weakReference handler");
        }
    }
    public void post(Runnable r, long delayMillis) {
        if (weakReference != null && handler != null) {
            handler.postDelayed(r,delayMillis);
        } else {
            LogUtils.e(TAG, "请初始化weakReference handler");
        }
    }

    /**
     * Removes pending posts of this exact Runnable instance, so callers must keep the reference
     * they posted.
     */
    public void removeMessage(Runnable r){
        handler.removeCallbacks(r);
    }

    /**
     * Static so it holds no reference to the enclosing instance; message handling just defers to
     * Handler.
     */
    static class InnerHandler extends Handler {
        public InnerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}

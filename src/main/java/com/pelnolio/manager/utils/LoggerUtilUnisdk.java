/*
 * Debug-only logging wrapper over android.util.Log that writes every message under one fixed tag.
 * Each message is prefixed with the caller's tag and with the calling method, file and line, found
 * by walking the current thread's stack. Logging stays off until init(true) is called. Each level
 * method checks the flag, builds the location prefix, then formats the message into it.
 */
package com.pelnolio.manager.utils;

import android.util.Log;

public final class LoggerUtilUnisdk {
    public static String TAG_UnisdkUtils = "UnisdkLogUtils";

    /**
     * Defaults to false, so nothing is logged before init(true).
     */
    private static boolean IS_DEBUG;

    private LoggerUtilUnisdk() {

    }

    public static void init(boolean debug) {
        IS_DEBUG = debug;
    }

    public static void v(String tag, String msg) {
        try {
            if (IS_DEBUG) {
                String name = getMethodNames();
                // name is a format string ending in %s, so msg is inserted as an argument and its
                // own % signs are not parsed. If stack inspection failed, name is empty and the
                // message text is dropped.
                Log.v(TAG_UnisdkUtils, tag + " --> " + String.format(name, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(String tag, String msg) {
        try {
            if (IS_DEBUG) {
                String name = getMethodNames();
                Log.d(TAG_UnisdkUtils, tag + " --> " + String.format(name, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void i(String tag, String msg) {
        try {
            if (IS_DEBUG) {
                String name = getMethodNames();
                Log.i(TAG_UnisdkUtils, tag + " --> " + String.format(name, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void w(String tag, String msg) {
        try {
            if (IS_DEBUG) {
                String name = getMethodNames();
                Log.w(TAG_UnisdkUtils, tag + " --> " + String.format(name, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void e(String tag, String msg) {
        try {
            if (IS_DEBUG) {
                String name = getMethodNames();
                Log.e(TAG_UnisdkUtils, tag + " --> " + String.format(name, msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //获得调用了日志工具的代码所在的方法名、文件名和行号。
    //同时将工具类本身的方法预先剔除。
    private static String getMethodNames() {
        String name = "";
        try {
            StackTraceElement[] sElements = Thread.currentThread().getStackTrace();
            int stackOffset = getStackOffset(sElements);
            // getStackOffset returns the index of the last logger frame, so one more step lands on
            // the caller. For example, logger frames at 3 and 4 with the caller at 5 return 4,
            // then 5.
            stackOffset = stackOffset + 1;
            name = sElements[stackOffset].getMethodName() + "("
                    + sElements[stackOffset].getFileName() +":"
                     + sElements[stackOffset].getLineNumber() +")"+" %s";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
    // 查找调用栈中第一个不属于日志工具类的位置，返回其前一位
    private static int getStackOffset(StackTraceElement[] trace) {
        try {
            // Scanning starts at index 3, skipping indices 0 to 2. Class names are compared in
            // full, so frames of any other class, nested ones included, count as the caller. With
            // no non-logger frame the result is -1, which the caller turns into index 0.
            for (int i = 3; i < trace.length; i++) {
                String name = trace[i].getClassName();
                if (!LoggerUtilUnisdk.class.getName().equalsIgnoreCase(name)) {
                    return --i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return -1;
    }
}

/*
 * Records uncaught exceptions to files before passing them on. instance() returns one shared
 * object through double-checked locking, and init() then stores the current default handler and
 * installs this one. On a crash, uncaughtException hands a task to AppDbUtils.appDataSave. That
 * task writes a timestamp-named crash log under external storage and then forwards the exception
 * to the stored handler. saveCrashInfoFile builds the text from a caller-location header and the
 * stack traces, and writeFile appends it to the file.
 */
package com.sollenia.dsclient;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;

import com.sollenia.dsclient.model.local.AppDbUtils;
import com.sollenia.dsclient.view.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Null until init() runs, and also null when no default handler was set before; in both cases
     * the exception is not forwarded.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Volatile so that a thread passing the unlocked null check in instance() sees a fully built
     * object.
     */
    private static volatile CrashHandler crashHandler;

    /**
     * Ends with a separator, so a file name can be joined directly; each log is named by the
     * current time in milliseconds.
     */
    private String DIR_BASE_PATH =
            Environment.getExternalStorageDirectory().toString() +
            File.separator + "examplevendor" +
            File.separator + "dsclient" +
            File.separator + "crashLog" + File.separator;

    private CrashHandler() {
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        //自定义处理异常崩溃代码
        AppDbUtils.INSTANCE.appDataSave(new AppDbUtils.runRxJavaDoNextMethodInterface<Object>() {
            @Override
            public Object run() {
                try {
                    //创建文件夹
                    File file = new File(DIR_BASE_PATH);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    //创建文件
                    File crashFile = new File(DIR_BASE_PATH, (new Date().getTime()) + ".crashLog");
                    // Two crashes in the same millisecond get the same name; writeFile appends, so
                    // the second trace lands after the first.
                    crashFile.createNewFile();
                    //保存文件
                    saveCrashInfoFile(crashFile, ex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If init() ran twice, the stored handler is this object, and forwarding to it
                // would recurse without end; this check stops that.
                if (mDefaultHandler != null && mDefaultHandler != CrashHandler.this) {
                    mDefaultHandler.uncaughtException(thread, ex);
                }
                return null;
            }

            @Override
            public void result(Object o) {

            }
        });
    }

    /*
    * 保存异常数据
    * */
    private void saveCrashInfoFile(File filePath, Throwable ex) {
        StringBuffer sb = new StringBuffer();
        try {
            // 导出异常的调用栈信息
            StringWriter info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            // Prints each cause in the chain in turn after the main trace, stopping at the first
            // null cause.
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            printWriter.flush();
            printWriter.close();
            String result = info.toString();
            sb.append(getMethodNames()).append(result);
            writeFile(filePath, sb.toString());
        } catch (Exception e) {
        }
    }

    /**
     * Returns the method, file and line of the frame that getStackOffset points to. For example,
     * if frames 3 and 4 are CrashHandler and frame 5 is not, the offset is 4 and 4 + 1 selects
     * frame 5. When no frame qualifies, -1 + 1 selects frame 0. Any exception yields an empty
     * header.
     */
    private static String getMethodNames() {
        try {
            StackTraceElement[] sElements = Thread.currentThread()
                    .getStackTrace();
            int stackOffset = getStackOffset(sElements) + 1;
            return sElements[stackOffset].getMethodName() + "("
                    + sElements[stackOffset].getFileName() + ":"
                    + sElements[stackOffset].getLineNumber() + ") %s";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Scans from index 3 for the first class name that does not match CrashHandler, ignoring case.
     * It returns the index before that frame, or -1 if none is found. An anonymous inner class's
     * name such as CrashHandler$1 does not match, so it counts as outside.
     */
    private static int getStackOffset(StackTraceElement[] trace) {
        int offset = 3;
        try {
            for (int i = offset; i < trace.length; i++) {
                String name = trace[i].getClassName();
                if (!CrashHandler.class.getName().equalsIgnoreCase(name)) {
                    return --i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /*
    * 将捕获的导致崩溃的错误信息保存在
    * */
    private void writeFile(File file, String message) {
        try {
            // Opens in append mode, so earlier content in the file is kept.
            FileOutputStream outputStream = new FileOutputStream(file, true);
            outputStream.write(message.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call on the instance returned by instance(); the handler it replaces is kept for forwarding.
     */
    public void init() {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void reStartApp() {
        //重启应用，如果需要所有重启回到首页
        Intent intent = new Intent();
        Context context = WanApp.Companion.instance();
        intent.setClass(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        PendingIntent restartIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static CrashHandler instance() {
        if (crashHandler == null) {
            synchronized (CrashHandler.class) {
                if (crashHandler == null) {
                    crashHandler = new CrashHandler();
                }
            }
        }
        return crashHandler;
    }
}

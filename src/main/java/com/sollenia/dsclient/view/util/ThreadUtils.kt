package com.sollenia.dsclient.view.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Background work and process names. */
object ThreadUtils {
    private val worker: ExecutorService by lazy { Executors.newCachedThreadPool() }

    /** Runs the task on a worker thread. */
    @JvmStatic
    fun runWork(task: Runnable) {
        worker.execute(task)
    }

    /** Name of the process this code runs in (the main one or a uni-app / push process). */
    @JvmStatic
    fun getCurrentProcessName(context: Context?): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val pid = Process.myPid()
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}

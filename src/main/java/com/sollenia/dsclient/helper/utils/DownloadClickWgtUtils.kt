/*
 * Downloads a file over HTTP with OkHttp into newFilePath, moves it onto oldFilePath and reports
 * to a DownloadInterface, with a 10-second limit. dowloadFile resets the shared volatile flags,
 * enqueues the call and schedules a timeout through HandlerUtils. The OkHttp callback then runs
 * writeFile, which streams the body to disk and calls renameFile. renameFile sets downloadSuccess
 * and picks success or fail from downloadWgtIsOverTime, so the timeout and the write meet only
 * through those two flags. downloadId lets only the newest download's timeout act, while the flags
 * are shared by every download.
 */
package com.sollenia.dsclient.helper.utils

import com.just.agentwebX5.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Description: 专门用于下载热更的
 */
object DownloadClickWgtUtils {
    val TAG = "DownloadClickWgtUtils"

    /**
     * Set true by renameFile once the file has been moved; the timeout reads it to decide whether
     * to cancel.
     */
    @Volatile
    var downloadSuccess : Boolean = false

    /**
     * Set by the timeout. If it is true when renameFile finishes, the listener gets fail even
     * though the file was written.
     */
    @Volatile
    var downloadWgtIsOverTime : Boolean  = false

    /**
     * Each download takes the next number. A timeout whose id no longer matches belongs to an
     * older download and does nothing.
     */
    private val downloadId = AtomicInteger()


    fun dowloadFile(appId: String, url: String, oldFilePath: String, newFilePath: String, lis: DownloadClickWgtUtils.DownloadInterface) {
        val id = downloadId.incrementAndGet()
        // Both flags are reset here, so starting a download also wipes the state of any download
        // still running.
        downloadWgtIsOverTime  = false
        downloadSuccess  = false
        val request = Request.Builder()
                .url(url)
                .build()
        try {
            val client = OkHttpClient()
            val call = client.newCall(request)
            // enqueue runs the request on OkHttp's threads, so every listener call arrives off the
            // calling thread.
            call.enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.i(DownloadClickWgtUtils.TAG, "下载失败:" + e.message)
                    lis.fail()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        DownloadClickWgtUtils.writeFile(response, oldFilePath, newFilePath, lis, appId, url)
                    } else {
                        lis.fail()
                    }
                }
            })

            //超时 就算失败
            HandlerUtils.getInstance().post({
               // This runs 10000 ms after posting. A cancelled call normally surfaces as onFailure
               // or as a read exception in writeFile, and both report fail.
               if (id == downloadId.get() && !downloadSuccess){
                   downloadWgtIsOverTime = true
                   call.cancel()
               }
            },10000)
        } catch (e: Exception) {
            // Catches errors from creating the client, enqueueing or posting the timeout.
            e.printStackTrace()
            lis.fail()
        }
    }


    internal fun writeFile(response: Response, oldFilePath: String, newFilePath: String, lis: DownloadClickWgtUtils.DownloadInterface, appId: String, url: String) {
        LogUtils.i(DownloadClickWgtUtils.TAG,"开始下载文件-->" + url)
        val file = File(newFilePath)
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = response.body()?.byteStream()
            val buf = ByteArray(1024)
            var len = 0
            fos = FileOutputStream(file)
            // Copies the body in 1024-byte chunks until read returns -1 at the end of the stream.
            while (true){
                len = inputStream?.read(buf) ?:0
               if (len ==-1 ){
                   break
               }
                fos.write(buf,0,len)
            }
            fos.close()
            inputStream?.close()
            LogUtils.i(DownloadClickWgtUtils.TAG,"下载文件成功")
            //修改新zip的文件名
            renameFile(oldFilePath, newFilePath,  lis, appId)
        } catch (e: Exception) {
            // A failure while writing, or one thrown from renameFile, reports fail. The finally
            // block closes the streams on every path.
            e.printStackTrace()
            lis.fail()
        } finally {
            fos?.close()
            inputStream?.close()
        }

    }


    private fun renameFile(oldFilePath: String, newFilePath: String, lis: DownloadClickWgtUtils.DownloadInterface, appId: String) {
        LogUtils.i(DownloadClickWgtUtils.TAG,"开始重命名文件")
        val oldf = File(oldFilePath)
        val newf = File(newFilePath)
        // If the new file is missing, neither branch runs: nothing is moved, yet the method still
        // goes on to report.
        if (oldf.exists() && newf.exists()) {//旧文件已存在时先删除，再把新文件改名为旧文件名
            oldf.delete()
            newf.renameTo(File(oldFilePath))
        } else if (!oldf.exists() && newf.exists()) {
            newf.renameTo(File(oldFilePath))
        }
        LogUtils.i(DownloadClickWgtUtils.TAG,"重命名文件成功")
        // Set before the timeout check, so a timeout firing after this point no longer cancels.
        downloadSuccess = true
        //超过十秒   即使下载成功了 也是超时失败
        if (!downloadWgtIsOverTime){
            // Only a download that finished before the 10-second mark reports success.
            lis.success(appId)
        }else{
            lis.fail()
        }


    }

    interface DownloadInterface {
        fun success(appId: String)
        fun fail()
    }
}

/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory as well. getTotalCacheSize adds up file lengths through the
 * recursive getFolderSize, then turns the byte total into a short label with getFormatSize.
 * clearAllCache removes the same two directories through the recursive deleteDir. The object keeps
 * no state, so its calls can come in any order.
 */
package com.sollenia.dsclient.helper.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CacheUtil {
    /**
     * 获取总缓存大小
     */
    fun getTotalCacheSize(context: Context): String {
        // The total is a Long count of bytes, and nested folders are added in by recursion.
        var cacheSize = getFolderSize(context.cacheDir) // /data/data/任务的package/cache
        // External cache is counted only when the state is exactly MEDIA_MOUNTED; read-only or
        // removed storage adds nothing.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {   // 如果存在SD卡，获取外部 cache 下的缓存
            cacheSize += getFolderSize(context.externalCacheDir!!)                  // 获取 /storage/emulated/0/Android/data/com.sollenia.dsclient/cache
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除APP所有缓存
     */
    fun clearAllCache(context: Context) {
        // deleteDir removes the cache directory itself as well as everything inside it.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }


    /**
     * 删除目录及缓存
     */
    private fun deleteDir(dir: File?): Boolean {
        // Depth-first: every child, file or folder, is deleted before its parent. A plain file
        // skips the loop and goes straight to delete.
        if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // The first child that fails stops the walk and returns false, so later siblings
                // and the parent are left in place.
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir!!.delete()
    }


    /**
     * 获取文件夹大小
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        // If listFiles returns null, reading its indices throws. The exception is printed and the
        // bytes summed so far are returned, so an unreadable folder counts as partial or 0.
        try {
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                size = if (fileList[i].isDirectory) {
                    size + getFolderSize(fileList[i])
                } else {
                    size + fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }


    /**
     * 格式化单位
     */
    private fun getFormatSize(size: Double): String {
        // Each unit is 1024 of the one below. For example, 1,572,864 bytes is 1536 KB, which is
        // 1.5 MB and is shown as "1.50MB".
        val kiloByte = size / 1024
        // Anything under 1024 bytes, an empty cache included, is shown as "0K".
        if (kiloByte < 1) {
            return "0K" // 展示给用户看的
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toString())
            // The value is rounded half-up to two decimals, so 1536 bytes becomes "1.50KB".
            // toPlainString keeps exponent notation out of the label.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB" // 展示给用户看的
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB" // 展示给用户看的
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB" // 展示给用户看的
        }
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB") // 展示给用户看的
    }
}

/*
 * Builds the directory path for downloaded APKs and makes sure the directory exists and the path
 * ends with a separator.
 */
package com.sollenia.dsclient.checkversion;

import android.content.Context;

import java.io.File;

/**
 * 安装包下载目录
 */
public class FileHelper {

    /**
     * 应用自己的缓存目录下的apk文件夹（无需存储权限）
     */
    public static String getDownloadApkCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir() returns null when external storage is unavailable, so the internal
        // cache is used then.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + File.separator + "apk";
    }

    /**
     * 建好目录并以分隔符结尾，便于直接拼接文件名
     */
    public static String dealDownloadPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For example, "/cache/apk" becomes "/cache/apk/".
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}

/*
 * Builds the default template directory from the external storage root and the app's package name.
 */
package com.sollenia.upgradesdk.utils;

import android.content.Context;
import android.os.Environment;

/**
 * 模板路径工具类
 */
public class Template {


    /**
     *
     * @param context
     * @return 获取存放模板的文件夹路径,默认路径为外部存储下的/Android/data/packname/www目录
     */
    public static String getDestPath(Context context){
        String sdcardPath = getSdCardPath();
        String packgaePath = getPackagePath(context);
        String templatePath = sdcardPath + packgaePath +"www";
        return templatePath;
    }

    public static String getSdCardPath() {
        String state = Environment.getExternalStorageState();
        // Returns null when external storage is not mounted.
        return Environment.MEDIA_MOUNTED.equals(state) ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    private static String getPackagePath(Context context){
        String packgaePath = "/Android/data/" + context.getPackageName() + "/";
        return packgaePath;
    }
}

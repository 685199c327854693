/*
 * Starts the system package installer for an APK file, choosing by API level between a
 * FileProvider content URI and a plain file URI.
 */
package com.sollenia.dsclient.checkversion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的APK
 */
public class AppUtils {

    /**
     * @param packageName 应用包名，FileProvider的authority为 包名 + ".fileprovider"
     */
    public static void installApk(Context context, String packageName, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}

package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Whether a payment app is installed. */
public class CheckInstalledUtils {

    /** True when an app answers the Alipay scheme. */
    public static boolean isAliPayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        PackageManager manager = context.getPackageManager();
        return intent.resolveActivity(manager) != null;
    }
}

// Stand-in for the Umeng share SDK (UMShareAPI): tells whether a share target's app is on this device.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Shares here finish without leaving the app for a result, so there is nothing to pick up. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public boolean isInstall(Context context, SHARE_MEDIA platform) {
        if (context == null || platform == null) return false;
        Intent intent = targetIntent(platform, "");
        if (intent == null) return false;
        PackageManager pm = context.getPackageManager();
        if (intent.getPackage() != null) {
            try {
                pm.getPackageInfo(intent.getPackage(), 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return intent.resolveActivity(pm) != null;
    }

    /** The intent that hands text to the platform's app, or null for a platform with no app here. */
    static Intent targetIntent(SHARE_MEDIA platform, String text) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE: {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, text);
                i.setPackage(WECHAT_PACKAGE);
                return i;
            }
            case SMS: {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                i.putExtra("sms_body", text);
                return i;
            }
            case EMAIL: {
                Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                i.putExtra(Intent.EXTRA_TEXT, text);
                return i;
            }
            case MORE: {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, text);
                return i;
            }
            default:
                return null;
        }
    }
}

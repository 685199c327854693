// Stand-in for the Umeng push SDK: the newer name of the push switch answer (same members as IUmengCallback).
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String code, String message);
}

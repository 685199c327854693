/*
 * Base activity that puts itself in WanApp's static activity list when created and takes itself
 * out when destroyed, so WanApp.removeAllActivity() can finish it.
 */
package com.sollenia.dsclient.checkversion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollenia.dsclient.WanApp;

/**
 * 版本更新各页面的基类：加入应用的Activity栈，强制更新失败时可一并关闭
 */
public class DownloadBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WanApp.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WanApp.removeActivity(this);
    }
}

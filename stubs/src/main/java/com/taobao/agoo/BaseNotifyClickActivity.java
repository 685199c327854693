// Stand-in for the agoo push channel (com.taobao.agoo): holds the vendor-intent parser type.
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseNotifyClickActivity extends Activity {

    public interface INotifyListener {
        String parseMsgFromIntent(Intent intent);

        String getMsgSource();
    }
}

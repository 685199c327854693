package com.xf.uniappsdklibs.smartlogic.uniappimpl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The splash the mini-app SDK shows while a mini-app starts (handed to DCUniMPSDK.startApp as its
 * class): a plain view with the mini-app's id.
 */
public class UniAppSplashView {

    public View getSplashView(Context context, String appId, String iconPath) {
        TextView view = new TextView(context);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setText(appId);
        return view;
    }

    public void onCloseSplash() {
    }
}

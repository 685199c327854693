/*
 * Keeps a running rate of received traffic, in KB per second, by sampling counters on a repeating
 * posted task. init posts a Runnable through HandlerUtils. Each run reads getPhoneNetTotal,
 * compares it with the previous sample and time kept in the volatile fields, stores the rate in
 * phoneNetSpped and posts itself again. One call is enough to keep the loop going.
 * getPhoneNetSpped returns the latest rate, and getAppNetTotal gives this app's own received KB.
 */
package com.sollenia.dsclient.helper.utils;

import android.net.TrafficStats;

import com.just.agentwebX5.LogUtils;
import com.sollenia.dsclient.WanApp;

import java.io.Serializable;

/***
 * 工具类-APP正在使用的网速
 */

public class AppPhoneNetworkSpeedUtils implements Serializable {

    private final String TAG = AppPhoneNetworkSpeedUtils.class.getSimpleName();

    private volatile long phoneNetSpped=0;
    private volatile long lastTotalRxBytes = 0;
    private volatile long lastTimeStamp = 0;

    private volatile static AppPhoneNetworkSpeedUtils INSTANCE;

    private AppPhoneNetworkSpeedUtils() {
    }

    public static AppPhoneNetworkSpeedUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (AppPhoneNetworkSpeedUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE =new AppPhoneNetworkSpeedUtils();
                }
            }
        }
        return INSTANCE;
    }


    public void  init() {

        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                long total = getPhoneNetTotal();
                long currentTimeStamp = System.currentTimeMillis();
                // Rate is KB gained times 1000 divided by elapsed milliseconds, so 512 KB more
                // over 1000 ms gives 512. Equal timestamps divide by the timestamp itself rather
                // than by zero, which avoids ArithmeticException. The first run measures against
                // zero baselines.
                phoneNetSpped =(((total - lastTotalRxBytes) * 1000) /
                                    (currentTimeStamp == lastTimeStamp ? currentTimeStamp : (currentTimeStamp - lastTimeStamp)));
                LogUtils.i(TAG,"phoneNetSpped="+ phoneNetSpped);
                lastTimeStamp = currentTimeStamp;
                lastTotalRxBytes = total;
                // Posting this same Runnable again keeps the sampling going. Every call to init
                // starts another such loop, and all of them write the same fields.
                HandlerUtils.getInstance().post(this,1000);

            }
        });
    }

    /** 获得手机端网络总数据(KB) **/
    public  long getPhoneNetTotal() {
        // Returns 0 when the platform reports this app's uid counter as unsupported. Otherwise it
        // returns device-wide received bytes divided by 1024, rounded down.
        if (TrafficStats.getUidRxBytes(WanApp.Companion.instance().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED)
            return 0;
        else
            return TrafficStats.getTotalRxBytes() / 1024;
    }


    /** 获得APP网络总数据(KB) **/
    public  long getAppNetTotal() {
        if (TrafficStats.getUidRxBytes(WanApp.Companion.instance().getApplicationInfo().uid) == TrafficStats.UNSUPPORTED)
            return 0;
        else
            return TrafficStats.getUidRxBytes(WanApp.Companion.instance().getApplicationInfo().uid) / 1024;
    }

    public long getPhoneNetSpped() {
        return phoneNetSpped;
    }

    public void setPhoneNetSpped(long phoneNetSpped) {
        this.phoneNetSpped = phoneNetSpped;
    }
}

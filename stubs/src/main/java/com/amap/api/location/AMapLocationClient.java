// Stand-in for the AMap location SDK (AMapLocationClient): no GPS or network; it answers the position that the run
// or a test sets with setStandInPosition, or a failure (ERROR_CODE_FAILURE_LOCATION) while none is set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static volatile AMapLocation standInPosition;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocationListener l = listener;
            if (option.isOnceLocation()) {
                started = false;
            } else {
                main.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (l != null) l.onLocationChanged(current(option.isNeedAddress()));
        }
    };

    /**
     * The context is ignored and nothing is located, whereas AMap's client uses the context to
     * reach the device's location services.
     */
    public AMapLocationClient(Context context) {
    }

    /** Test/run hook: the position every client answers from now on (null: no position, answers fail). */
    public static void setStandInPosition(double latitude, double longitude, String province, String city,
                                          String district, String address) {
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        l.setProvince(province);
        l.setCity(city);
        l.setDistrict(district);
        l.setAddress(address);
        standInPosition = l;
    }

    public static void clearStandInPosition() {
        standInPosition = null;
    }

    /** The position set by setStandInPosition, or null. */
    public static AMapLocation getStandInPosition() {
        AMapLocation l = standInPosition;
        return l == null ? null : new AMapLocation(l);
    }

    private static AMapLocation current(boolean withAddress) {
        AMapLocation set = standInPosition;
        if (set == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("no position available");
            return failed;
        }
        AMapLocation l = new AMapLocation(set);
        l.setTime(System.currentTimeMillis());
        if (!withAddress) {
            l.setProvince("");
            l.setCity("");
            l.setDistrict("");
            l.setAddress("");
        }
        return l;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        main.post(answer);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(answer);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return standInPosition == null ? null : current(true);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

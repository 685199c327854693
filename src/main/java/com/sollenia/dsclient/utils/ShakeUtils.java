/*
 * Reports shakes from the accelerometer. onResume registers this object with the sensor service
 * and onPause unregisters it, so calls must come in that pairing to stop the callbacks. Each event
 * where the absolute value on any axis exceeds the threshold calls the listener directly, with no
 * debouncing, so one shake can fire it many times.
 */
package com.sollenia.dsclient.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Listens to the accelerometer between onResume and onPause and reports shakes. */
public class ShakeUtils implements SensorEventListener {
    /**
     * Per-axis acceleration in m/s²: resting gravity reads about 9.8 on one axis, so it takes
     * roughly twice that to count.
     */
    private static final float SHAKE_THRESHOLD = 19f;
    private final SensorManager sensorManager;
    private OnShakeListener onShakeListener;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeUtils(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    public void onResume() {
        // No sensor service means no registration, and the listener is never called.
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // A device without an accelerometer registers nothing and never reports a shake.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        float[] v = event.values;
        // Any single axis past the threshold is enough; a reading of (2, 20.5, 9) fires the
        // listener, since 20.5 > 19.
        if ((Math.abs(v[0]) > SHAKE_THRESHOLD || Math.abs(v[1]) > SHAKE_THRESHOLD || Math.abs(v[2]) > SHAKE_THRESHOLD)
                && onShakeListener != null) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

/*
 * Turns accelerometer readings into shake callbacks. onResume registers this object for the
 * default accelerometer and onPause unregisters it, so each onResume should be paired with an
 * onPause to stop the sensor. While registered, onSensorChanged calls OnShakeListener.onShake when
 * the acceleration beyond gravity passes the threshold and more than a second has passed since the
 * last reported shake.
 */
package com.prirozo.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇: listens to the accelerometer between onResume and onPause
 */
public class ShakeUtils implements SensorEventListener {

    /** Acceleration beyond gravity, in m/s², that counts as a shake */
    private static final float SHAKE_THRESHOLD = 15f;
    /** Shortest time between two shakes, in ms */
    private static final long SHAKE_INTERVAL = 1000;

    private final SensorManager sensorManager;
    private final OnShakeListener onShakeListener;
    /**
     * Wall-clock time of the last reported shake. It starts at 0, so the first strong reading
     * passes the interval check.
     */
    private long lastShakeTime;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeUtils(Context context, OnShakeListener onShakeListener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.onShakeListener = onShakeListener;
    }

    public void onResume() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            // On a device without an accelerometer nothing is registered, and no shake is ever
            // reported.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Length of the acceleration vector minus g. A device at rest reads about 9.81 and gives
        // about 0, while a reading of 25 gives about 15.2 and just passes the threshold.
        double acceleration = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        if (acceleration > SHAKE_THRESHOLD && now - lastShakeTime > SHAKE_INTERVAL) {
            lastShakeTime = now;
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

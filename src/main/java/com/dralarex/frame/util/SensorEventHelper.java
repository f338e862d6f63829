/*
 * Listens to the orientation sensor and turns the current map Marker to match the device heading.
 * The caller registers and unregisters the listener around its own lifecycle and sets the marker.
 * Sensor events arriving before a marker is set are ignored.
 */
package com.dralarex.frame.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps2d.model.Marker;

/**
 * 工作：按手机朝向旋转当前定位标记
 */
public class SensorEventHelper implements SensorEventListener {

    private final SensorManager mSensorManager;
    private final Sensor mSensor;
    private Marker mMarker;

    public SensorEventHelper(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        // 没有方向传感器的设备上不注册
        if (mSensor != null) {
            // SENSOR_DELAY_NORMAL is the slowest of the standard update rates.
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterSensorListener() {
        // Unregistering also runs when registration was skipped.
        mSensorManager.unregisterListener(this);
    }

    public Marker getCurrentMarker() {
        return mMarker;
    }

    public void setCurrentMarker(Marker marker) {
        mMarker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] 是相对正北的方位角，地图标记按逆时针角度旋转
        if (mMarker != null) {
            // Example: a heading of 90 gives a rotation angle of 270.
            mMarker.setRotateAngle(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

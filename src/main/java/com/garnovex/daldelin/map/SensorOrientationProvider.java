/*
 * Turns accelerometer and magnetometer readings into a compass azimuth in degrees and pushes it to
 * an osmdroid orientation consumer. startOrientationProvider stores the consumer and registers for
 * both sensors at UI rate; every event from either sensor stores a copy of its values and
 * recomputes the azimuth from both latest readings. stopOrientationProvider clears the consumer
 * and unregisters the listener, and destroy additionally drops the sensor manager.
 */
package com.garnovex.daldelin.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

public class SensorOrientationProvider implements SensorEventListener, IOrientationProvider {
    // 方位角
    private float currentOrientation;
    // 最后所知的方位
    private float lastOrientation;
    // 加速度
    private float[] accelerometerValues = new float[3];
    // 地磁的测量值
    private float[] magnetometerValues = new float[3];
    // 传感器管理器
    private SensorManager sensorManager;
    // 方向监听接口
    private IOrientationConsumer orientationConsumer;

    /**
     * Only the SensorManager is kept; the context itself is not stored.
     */
    public SensorOrientationProvider(Context context) {

        // 获得传感器管理器对象
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);

        this.sensorManager = sensorManager;
    }

    /**
     * 计算方向
     */
    private void updateOrientation() {
        float[] rotate = new float[9];
        float[] orientation = new float[3];

        // 计算旋转矩阵
        if (!SensorManager.getRotationMatrix(rotate, null, accelerometerValues,
                magnetometerValues)) {
            return;
        }

        // 通过旋转矩阵获取方向矩阵
        SensorManager.getOrientation(rotate, orientation);

        // 由于我们获得方向的是从-PI到PI，最后换算成角度应该是0~360度，因此做一次调整，
        // 使它在0~360度之间
        orientation[0] = (float) Math.toDegrees(orientation[0]);
        // getOrientation gives the azimuth in -PI..PI; after conversion to degrees, -PI/2 becomes
        // -90 and then 270.
        if (orientation[0] < 0) {
            orientation[0] = (orientation[0] + 360.0f);
        }
        // 记录最新结果
        currentOrientation = orientation[0];

        // getLastKnownOrientation returns this value, so it keeps the last successful result while
        // later computations fail.
        lastOrientation = currentOrientation;

        if (orientationConsumer != null) {
            orientationConsumer
                    .onOrientationChanged(lastOrientation, this);
        }
    }

    @Override
    public void destroy() {
        // Afterwards sensorManager is null, so startOrientationProvider and
        // stopOrientationProvider must not be called again on this instance.
        stopOrientationProvider();
        orientationConsumer = null;
        sensorManager = null;
    }

    @Override
    public float getLastKnownOrientation() {
        return lastOrientation;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are copied because the framework may reuse the event's array after this
            // call returns.
            accelerometerValues = event.values.clone();
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerValues = event.values.clone();
        }
        updateOrientation();
    }

    @Override
    public boolean startOrientationProvider(IOrientationConsumer consumer) {
        orientationConsumer = consumer;
        // The result reflects only the magnetometer registration, and stays false when either
        // sensor is missing, in which case nothing is registered.
        Boolean supported = false;
        // 获得加速度传感器
        Sensor accelerometerSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 获得地磁场传感器
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // 注册事件监听
        if (accelerometerSensor != null && magneticSensor != null) {
            sensorManager.registerListener(this, accelerometerSensor,
                    SensorManager.SENSOR_DELAY_UI);
            supported = sensorManager.registerListener(this, magneticSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
        return supported;
    }

    @Override
    public void stopOrientationProvider() {
        // The consumer is cleared first so no callback reaches it; unregistering this listener
        // removes both sensors at once.
        orientationConsumer = null;
        // 取消注册
        sensorManager.unregisterListener(this);
    }
}

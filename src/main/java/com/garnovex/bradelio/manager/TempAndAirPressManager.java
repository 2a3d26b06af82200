/*
 * Holds one process-wide reader for air pressure and temperature. Pressure arrives asynchronously:
 * startPressSensor registers a listener on the default pressure sensor, which stores the first
 * value of each event, and cancelPressSensor unregisters it. Temperature is read from a fixed
 * sysfs node on every getPressAndTemp call. Double.MIN_VALUE marks "no reading" in both fields, so
 * getPressAndTemp returns values only after the listener has delivered at least one event and the
 * node read succeeds.
 */
package com.garnovex.bradelio.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.io.BufferedReader;
import java.io.FileReader;

public class TempAndAirPressManager {
    private static Context mContext;
    private static volatile TempAndAirPressManager manager;
    private final SensorEventListener sensorEventListener;
    private final SensorManager sensorManager;
    private final Sensor pressureSensor;
    private final String TEMPERATURE_SYSTEM_NODE = "/sys/bus/platform/drivers/barometer/temperature";
    private double temperature = Double.MIN_VALUE;
    private double airPress = Double.MIN_VALUE;

    /**
     * The first call must pass a non-null context, because the constructor takes the SensorManager
     * from mContext. Later contexts replace mContext but not the sensor objects built from the
     * first one.
     */
    public static TempAndAirPressManager getInstance(Context context) {
        if (context != null)
            mContext = context;
        if (manager == null) {
            synchronized (TempAndAirPressManager.class) {
                if (manager == null) {
                    manager = new TempAndAirPressManager();
                }
            }
        }
        return manager;
    }

    private TempAndAirPressManager() {
        sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Only the latest reading is kept. Nothing resets it on unregister, so after
                // cancelPressSensor, getPressAndTemp keeps returning the last value.
                airPress = event.values[0];
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
    }

    private void readTemperature() {
        try {
            FileReader fileReader = new FileReader(TEMPERATURE_SYSTEM_NODE);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String content = bufferedReader.readLine();
            bufferedReader.close();
            if (content.isEmpty()) {
                temperature = Double.MIN_VALUE;
            } else {
                String contentVlue = content.trim();
                if (contentVlue.length() > 2) {
                    // Three or more characters are read as hundredths: "2534" gives 25.34. Shorter
                    // text such as "25" is used as is.
                    temperature = Double.parseDouble(contentVlue) / 100;
                } else {
                    temperature = Double.parseDouble(contentVlue);
                }
            }
        } catch (Exception e) {
            // A missing node, an empty node (readLine gives null, so isEmpty throws) or
            // non-numeric text all end here and mark the temperature unavailable.
            temperature = Double.MIN_VALUE;
        }
    }

    public boolean cancelPressSensor() {
        if (sensorManager != null && pressureSensor != null) {
            sensorManager.unregisterListener(sensorEventListener);
            return true;
        }
        return false;
    }

    public double[] getPressAndTemp() {
        boolean pressValid = sensorManager != null && pressureSensor != null && airPress != Double.MIN_VALUE;
        readTemperature();
        boolean tempValid = temperature != Double.MIN_VALUE;
        if (pressValid && tempValid) {
            return new double[]{airPress, temperature};
        }
        return null;
    }

    public boolean startPressSensor() {
        if (sensorManager != null && pressureSensor != null) {
            sensorManager.registerListener(sensorEventListener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
            return true;
        }
        return false;
    }
}

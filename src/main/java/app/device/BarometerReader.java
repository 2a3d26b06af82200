/*
 * Supplies one pair of pressure and temperature readings on request. Pressure comes from the
 * platform pressure sensor through a listener that overwrites a shared field, and temperature is
 * read from a sysfs text file on each request. A caller gets the single shared instance, calls
 * register so that events start arriving, then calls readSensorData; unregister stops the events.
 * Both fields use Double.MIN_VALUE to mean "not read or unreadable", and if either holds that
 * marker, readSensorData returns null.
 */
package app.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.io.BufferedReader;
import java.io.FileReader;

import app.common.LogWriter;

public class BarometerReader {
    /**
     * volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile BarometerReader instance;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    /**
     * Static, and replaced by every non-null context passed to getInstance; the constructor reads
     * it, so the first getInstance call needs a non-null context.
     */
    private static Context appContext;
    private final String temperaturePath = "/sys/bus/platform/drivers/barometer/temperature";
    private double temperature = Double.MIN_VALUE;
    /**
     * volatile because the sensor callback writes it while readSensorData spins on it from the
     * caller's thread.
     */
    private volatile double pressure = Double.MIN_VALUE;
    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 获取第一个气压传感器的读数
            pressure = event.values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    /**
     * The context is stored before the instance check, so a later call updates appContext, but the
     * SensorManager and Sensor already built stay the ones from the first context.
     */
    public static BarometerReader getInstance(Context context) {
        if (context != null) {
            appContext = context;
        }
        if (instance == null) {
            synchronized (BarometerReader.class) {
                if (instance == null) {
                    instance = new BarometerReader();
                }
            }
        }
        return instance;
    }

    /**
     * getDefaultSensor can return null on a device without a pressure sensor; register, unregister
     * and readSensorData each check for that.
     */
    private BarometerReader() {
        // 获取SensorManager
        sensorManager = (SensorManager) appContext.getSystemService(android.content.Context.SENSOR_SERVICE);
        // 获取气压传感器
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
    }

    /**
     * Reads only the first line of the file and closes the reader before parsing. A line of only
     * spaces is not empty, so it is trimmed to "" and parseDouble throws, which the catch turns
     * into Double.MIN_VALUE.
     */
    private void readTemperature() {

        try {
            BufferedReader reader = new BufferedReader(new FileReader(temperaturePath));
            String temperatureString;
            try {
                temperatureString = reader.readLine();
            } finally {
                reader.close();
            }
            if (temperatureString.isEmpty()) {
                temperature = Double.MIN_VALUE;
            } else {
                temperatureString = temperatureString.trim();
                // Length is counted after trimming, so "2534" becomes 25.34 while "25" stays 25.0.
                if (temperatureString.length() > 2) {
                    temperature = Double.parseDouble(temperatureString) / 100.0;
                } else {
                    temperature = Double.parseDouble(temperatureString);
                }
            }
        } catch (Exception e) {
            LogWriter.logAsync("", "获取温度抛出异常：" + e.getMessage(), "temperature.txt");
            temperature = Double.MIN_VALUE;
        } finally {
            // Runs after both success and failure, so every attempt logs whatever value ended up
            // in the field.
            LogWriter.logAsync("", "获取的温度值：" + temperature, "temperature.txt");
        }
    }


    public boolean unregister() {
        if (sensorManager == null || sensor == null) {
            return false;
        }
        // 注销监听器
        sensorManager.unregisterListener(listener);
        return true;
    }


    /**
     * Blocks the calling thread in a spin loop for up to one second while waiting for the
     * listener's first event. It then returns {pressure, temperature} only when the sensor exists
     * and both values were read; otherwise it returns null.
     */
    public double[] readSensorData() {
        long now = System.currentTimeMillis();
        // wait up to one second for the first pressure reading
        while(pressure == Double.MIN_VALUE && System.currentTimeMillis() - now < 1000) {
        }
        boolean sensorsOk = true;
        if (sensorManager == null || sensor == null) {
            sensorsOk = false;
        }

        if (pressure == Double.MIN_VALUE) {
            sensorsOk = false;
        }
        // Temperature is still read when the pressure check has already failed, so both values
        // always reach the log.
        readTemperature();
        LogWriter.logAsync("", "获取的气压值：" + pressure, "temperature.txt");
        if (sensorsOk && temperature != Double.MIN_VALUE) {
            return new double[]{pressure, temperature};
        } else {
            return null;
        }
    }

    public boolean register() {
        if (sensorManager != null && sensor != null) {
            // Readings then arrive at the platform's normal sensor delay and overwrite pressure
            // each time.
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            return true;
        }
        return false;

    }
}

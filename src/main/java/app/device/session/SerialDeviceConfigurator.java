/*
 * Chooses a serial port path and baud rate for simulated or hardware use and writes them, with the
 * model ordinal, into dataStore. It then returns a BradeLioZigbeeDevice told whether the port was
 * set up here.
 */
package app.device.session;

import android.os.Build;

import com.garnovex.device.Device;

import app.bradelio.SerialDeviceBuilder;

/**
 * Picks the serial port path and baud rate, then builds a BradeLioZigbeeDevice. The
 * no-argument constructor leaves dataStore untouched.
 */
public class SerialDeviceConfigurator extends SerialDeviceBuilder {
    public boolean simulated = false;
    /**
     * True only via the no-argument constructor; create then writes nothing and passes isInitPort
     * false.
     */
    private boolean useDefaultPort = true;

    public SerialDeviceConfigurator() {
        super();
        useDefaultPort = true;
    }

    public SerialDeviceConfigurator(boolean simulateDevice) {
        super();
        useDefaultPort = false;
        simulated = simulateDevice;
    }

    @Override
    public Device create() {
        boolean isInitPort = false;
        if(!useDefaultPort){
            // Simulation uses /dev/ttyS0 and marks the port initialized even when dataStore is
            // null.
            if (simulated) {
                if (dataStore != null){
                    if(this.modelType!=null){
                        dataStore.put("PRODUCT_TYPE", this.modelType.ordinal());
                    }
                    dataStore.put("SERIALPORT_PATH",
                            "/dev/ttyS0");
                    dataStore.put("SERIALPORT_BAUD", 115200);
                }
                isInitPort = true;
            } else {
                if (dataStore != null) {
                    if(this.modelType!=null){
                        dataStore.put("PRODUCT_TYPE", this.modelType.ordinal());
                    }
                    // A Build.DISPLAY containing either listed marker selects /dev/ttyS2 and marks
                    // the port initialized. Any other build gets /dev/ttySWKA3 and leaves
                    // isInitPort false. Every branch uses 115200 baud.
                    String deviceModel = Build.DISPLAY;
                    if (deviceModel.contains("GT55")
                            || deviceModel.contains("H7")) {
                        dataStore.put("SERIALPORT_PATH",
                                "/dev/ttyS2");
                        dataStore.put("SERIALPORT_BAUD", 115200);
                        isInitPort = true;
                    } else {
                        dataStore.put("SERIALPORT_PATH",
                                "/dev/ttySWKA3");
                        dataStore.put("SERIALPORT_BAUD", 115200);
                    }
                }
            }
        }

        // Runs in every branch after the keys are written, so serialPort sees them.
        if (serialPort != null) {
            serialPort.configure(dataStore);
        }

        return new BradeLioZigbeeDevice(isInitPort,this);
    }
}

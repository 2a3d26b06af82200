/*
 * Factory that, when built with an explicit port choice, writes the serial path and 115200 baud
 * into the session, plus the model ordinal when a model is set. It then configures the serial port
 * from the session and returns a RobotBradeLio built from itself.
 */
package app.device.session;

import app.bradelio.SerialDeviceFactory;
import com.garnovex.device.Device;

public class SerialBradeLioBuilder extends SerialDeviceFactory {
    private boolean ttyS0Port = false;

    private boolean defaultPort = true;

    /**
     * The no-argument form keeps defaultPort true, so create leaves the session untouched.
     */
    public SerialBradeLioBuilder() {
        defaultPort = true;
    }

    public SerialBradeLioBuilder(boolean ttyS0Port) {
        defaultPort = false;
        this.ttyS0Port = ttyS0Port;
    }

    @Override
    public Device create() {
        if (!defaultPort) {
            // true selects /dev/ttyS0; false selects /dev/ttyHS1.
            if (ttyS0Port) {
                if (this.session != null) {
                    if (model != null) {
                        this.session.put("PRODUCT_TYPE", model.ordinal());
                    }
                    this.session.put("SERIALPORT_PATH", "/dev/ttyS0");
                    this.session.put("SERIALPORT_BAUD", 115200);
                }
            } else {
                if (this.session != null) {
                    if (model != null) {
                        this.session.put("PRODUCT_TYPE", model.ordinal());
                    }
                    this.session.put("SERIALPORT_PATH", "/dev/ttyHS1");
                    this.session.put("SERIALPORT_BAUD", 115200);
                }
            }
        }
        if (this.serialPort != null) {
            this.serialPort.configure(session);
        }
        return new RobotBradeLio(this);
    }
}

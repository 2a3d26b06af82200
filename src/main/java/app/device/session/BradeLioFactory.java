/*
 * Picks the serial-port settings and then builds a BradeLioDevice2. The no-argument constructor
 * leaves the session untouched. The boolean constructor writes the product type, a port path and a
 * baud rate of 115200, using /dev/ttyS0 for true and /dev/ttySWKA3 for false. The inherited
 * serialPort, when present, is then configured from the session.
 */
package app.device.session;

import com.garnovex.device.Device;

import app.bradelio.Zm8258DeviceFactory;

/**
 * Builds BradeLioDevice2, after optionally pointing the session at a fixed serial port.
 */
public class BradeLioFactory extends Zm8258DeviceFactory {
    /**
     * Starts true so the no-argument path skips the session writes; only the boolean constructor
     * clears it.
     */
    private boolean useDefaultPort = true;
    private boolean useS0Port = false;

    public BradeLioFactory() {
        this.useDefaultPort = true;
    }

    public BradeLioFactory(boolean useS0Port) {
        this.useDefaultPort = false;
        this.useS0Port = useS0Port;
    }

    @Override
    public Device create() {
        // Only an explicitly chosen port overrides the serial settings
        if (!this.useDefaultPort) {
            if (this.useS0Port) {
                if (super.session != null) {
                    if (super.model5 != null) {
                        // Stores the enum's ordinal, so reordering that enum's constants changes
                        // the stored value.
                        super.session.put("PRODUCT_TYPE", super.model5.ordinal());
                    }
                    super.session.put("SERIALPORT_PATH", "/dev/ttyS0");
                    super.session.put("SERIALPORT_BAUD", 115200);
                }
            } else if (super.session != null) {
                if (super.model5 != null) {
                    super.session.put("PRODUCT_TYPE", super.model5.ordinal());
                }
                super.session.put("SERIALPORT_PATH", "/dev/ttySWKA3");
                super.session.put("SERIALPORT_BAUD", 115200);
            }
        }
        // Runs for both constructors, after the writes above, so the port receives the updated
        // path and baud rate.
        if (super.serialPort != null) {
            super.serialPort.configure(super.session);
        }
        // useS0Port also serves as the device's power-pin flag, so the no-argument factory passes
        // false.
        return new BradeLioDevice2(this.useS0Port, this);
    }
}

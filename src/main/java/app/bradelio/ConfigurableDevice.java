/*
 * Abstract BaseDevice whose subclasses must provide attachDevice for taking in another Device.
 */
package app.bradelio;

import com.garnovex.device.Device;

public abstract class ConfigurableDevice extends BaseDevice {
    abstract public void attachDevice(Device device);
}

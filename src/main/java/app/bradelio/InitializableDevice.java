/*
 * Abstract BaseDevice whose initDevice builds a Device through the subclass's createDevice, keeps
 * it and sets it as parent.
 */
package app.bradelio;

import com.garnovex.device.Device;

public abstract class InitializableDevice extends BaseDevice {

    private Device device;
    abstract public Device createDevice();

    public void initDevice() {
        device = createDevice();
        setParent(device);
    }

}

/*
 * Abstract base for the devices here. Each construction sets the library's global device and
 * socket connection waits to 30 * 1000, and subclasses must supply readiness and a content store.
 */
package app.bradelio;

import com.garnovex.device.Device;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.content.GlobalSettings;

public abstract class BaseDevice extends Device {
    public BaseDevice() {
        GlobalSettings.setDeviceConnectionWaitingTime(30 * 1000);
        GlobalSettings.setSocketConnectionWaitingTime(30 * 1000);
    }
    abstract public boolean isReady();
    abstract public DefaultContentStore getContent();
}

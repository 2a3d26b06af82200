/*
 * Stores the model ordinal under PRODUCT_TYPE in stationData and lets serialConfig apply it, then
 * builds BradeLioDevice3 with this factory; a null object skips its step.
 */
package app.device.session;

import com.garnovex.device.Device;

public class BradeLioFactory2 extends BradeLioSerialDeviceFactory {
    @Override
    public Device create() {
        if (stationData != null) {
            stationData.put("PRODUCT_TYPE", model.ordinal());
        }
        if (serialConfig != null) {
            serialConfig.configure(stationData);
        }

        return new BradeLioDevice3(this);
    }
}

package app.device.session;

import com.garnovex.device.Device;

public class BradeLioFactory2 extends BradeLioSerialDeviceFactory {
    @Override
    public Device create() {
        if (dataStore != null) {
            dataStore.put("PRODUCT_TYPE", modelType.ordinal());
        }
        // Configured after PRODUCT_TYPE is stored, so the port sees it.
        if (serialPort != null) {
            serialPort.configure(dataStore);
        }

        return new BradeLioDevice3(this);
    }
}

/*
 * Builds an AidlDevice from this factory and its address string. Once configure has wrapped the
 * content store in DeviceSettings, create first records the model's ordinal as PRODUCT_TYPE.
 */
package app.bradelio;

import app.survey2.DeviceSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class Ns10DeviceFactory extends DeviceCreator {
    public DeviceSettings session;
    public BradeLioEnum.BradeLioModelEnum model = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10;
    public String address = "";

    /**
     * Calling create before configure still returns a device, but writes no PRODUCT_TYPE.
     */
    @Override
    public Device create() {
        if (session != null) {
            session.put("PRODUCT_TYPE", model.ordinal());
        }
        return new AidlDevice(this, address);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        session = new DeviceSettings(content.getStore());
        return this;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

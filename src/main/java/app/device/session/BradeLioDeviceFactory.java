/*
 * Records the model's ordinal as PRODUCT_TYPE, then builds an AidlDevice from this factory and its
 * address.
 */
package app.device.session;

import app.bradelio.AidlDevice;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.survey2.DeviceSettings;
import app.bradelio.Ns10DeviceFactory;

/**
 * Builds a AidlDevice for the configured address.
 */
public class BradeLioDeviceFactory extends Ns10DeviceFactory {

    @Override
    public Device create() {
        if (session != null) {
            session.put("PRODUCT_TYPE",model.ordinal());
        }
        return new AidlDevice(this,address);
    }

    /**
     * Replaces the session with settings backed by the given store. It must run before create, or
     * no PRODUCT_TYPE is recorded. setModel must also run first whenever a session exists, since
     * create reads model.ordinal().
     */
    @Override
    public DeviceCreator configure(DefaultContentStore s) {
        this.session = new DeviceSettings(s.getStore());
        return this;
    }

    public DeviceCreator setModel(BradeLioEnum.BradeLioModelEnum pm) {
        this.model = pm;
        return this;
    }

}

/*
 * Builder that wraps the configured content store in a DeviceSettings session and, on create,
 * stores the model's ordinal under PRODUCT_TYPE, then returns null instead of a device.
 */
package app.device.session;

import app.survey2.DeviceSettings;
import app.bradelio.DefaultDeviceFactory;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class BradeLioBuilder extends DefaultDeviceFactory {

    @Override
    public Device create() {
        if (this.session != null) {
            // Once configure has set the session, setModel must run before create, because the
            // ordinal is read from model directly.
            this.session.put("PRODUCT_TYPE", model.ordinal());
        }
        return null;
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        this.session = new DeviceSettings(content.getStore());
        return this;
    }

    public DeviceCreator setModel(BradeLioEnum.BradeLioModelEnum model) {
        this.model = model;
        return this;
    }
}

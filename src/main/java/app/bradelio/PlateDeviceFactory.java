/*
 * Builds a BradeLioBluetoothDevice for this factory. It first stores the model's ordinal as
 * PRODUCT_TYPE in the DeviceSettings session that configure wraps around the content store.
 */
package app.bradelio;

import app.device.session.BradeLioBluetoothDevice;
import app.survey2.DeviceSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class PlateDeviceFactory extends DeviceCreator {

    public DeviceSettings session;
    /**
     * Has no default, so withModel must run before create once configure has set the session, or
     * model.ordinal() throws.
     */
    public BradeLioEnum.BradeLioModelEnum model;

    @Override
    public Device create() {
        if (session != null) {
            session.put("PRODUCT_TYPE", model.ordinal());
        }
        return new BradeLioBluetoothDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        session = new DeviceSettings(content.getStore());
        return this;
    }

    public DeviceCreator withModel(BradeLioEnum.BradeLioModelEnum model) {
        this.model = model;
        return this;
    }

}

package app.bradelio;

import app.survey2.DeviceSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class DefaultDeviceFactory extends DeviceCreator {
    public DeviceSettings session;
    /**
     * Defaults to NS10, so create needs no withModel call.
     */
    public BradeLioEnum.BradeLioModelEnum model = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10;
    public String address = "";

    @Override
    public Device create() {
        // PRODUCT_TYPE is stored as the enum ordinal, so reordering BradeLioModelEnum changes
        // what is saved. The write is skipped until configure has built the session.
        if (session != null) {
            session.put("PRODUCT_TYPE", model.ordinal());
        }
        return null;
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

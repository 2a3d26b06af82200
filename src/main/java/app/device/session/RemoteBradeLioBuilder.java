package app.device.session;

import app.survey2.DeviceSettings;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.bluetooth.imp.BluetoothDeviceConfig;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class RemoteBradeLioBuilder extends DeviceCreator {
    public BradeLioEnum.BradeLioModelEnum model;
    public BluetoothDeviceConfig bluetoothLink;
    public RemoteEnum remoteType;
    public DeviceSettings cache;

    @Override
    public Device create() {
        // PRODUCT_TYPE is saved as the enum ordinal, so reordering BradeLioModelEnum changes
        // stored values. Once configure() has run, setModel must come before create().
        if (this.cache != null) {
            this.cache.put("PRODUCT_TYPE", model.ordinal());
        }
        if (bluetoothLink != null) {
            // This runs after the PRODUCT_TYPE write, so the cache passed to the link already
            // holds it.
            bluetoothLink.configure(cache);
        }
        return new BradeLioDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        // configure() must run before create(), because BradeLioDevice calls
        // bluetoothLink.create() without a null check.
        this.cache = new DeviceSettings(content.getStore());
        this.bluetoothLink = new BluetoothDeviceConfig();
        this.bluetoothLink.configure(content);
        return this;
    }

    public DeviceCreator setModel(BradeLioEnum.BradeLioModelEnum model) {
        this.model = model;
        return this;
    }

    public DeviceCreator setRemote(RemoteEnum remoteType) {
        this.remoteType = remoteType;
        return this;
    }
}

/*
 * Builds a Bluetooth server-mode device in two steps. configure wraps the content store in
 * DeviceSettings, names the server and sets up a BluetoothDeviceConfig in server mode. create then
 * writes the protocol and product ordinals from remoteEnum into those settings, reconfigures the
 * Bluetooth config and hands this builder to a new BluetoothServerDevice, which reads its fields.
 * configure and setRemoteEnum must both run before create.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.bluetooth.imp.BluetoothDeviceConfig;
import com.garnovex.device.bradelio.bean.RemoteEnum;

public class BluetoothServerBuilder extends DeviceCreator {

    public BluetoothDeviceConfig bluetoothImpl;

    public RemoteEnum remoteEnum;

    public DeviceSettings settings;
    public Device device;

    public BluetoothServerBuilder(Device device) {
        this.device = device;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteEnum = remoteEnum;
        return this;
    }

    @Override
    public DeviceCreator configure(DefaultContentStore store) {
        settings = new DeviceSettings(store.getStore());

        settings.put("bt_server_name", "bluetooth");
        bluetoothImpl = new BluetoothDeviceConfig();
        bluetoothImpl.enableServerMode();
        bluetoothImpl.configure(settings);

        return this;
    }

    @Override
    public Device create() {
        if (settings != null) {
            // remoteEnum must already be set here, since both of its parts are dereferenced.
            settings.put("PROTOCOL_TYPE", remoteEnum.protocolType.ordinal());
            settings.put("PRODUCT_TYPE", remoteEnum.remoteType.ordinal());
        }
        if (bluetoothImpl != null) {
            // configure runs again so the config sees the two type keys written just above.
            bluetoothImpl.configure(settings);
        }
        return new BluetoothServerDevice(device, this);
    }
}

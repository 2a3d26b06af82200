/*
 * Exposes a local device over a Bluetooth server link. The constructor rebuilds the protocol and
 * product types from the builder's settings, creates the underlying Bluetooth device and makes it
 * this device's parent. It then registers a FacadeServerParser that ties the local device to this
 * link. attachDevice swaps that parser when the local device changes, and readiness follows the
 * Bluetooth link's connection state.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import app.bradelio.ConfigurableDevice;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.content.GlobalSettings;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.parser.facade.server.FacadeServerParser;
import com.garnovex.device.Device2;

/**
 * 通过蓝牙服务端工作，将当前设备暴露给外部。
 */
public class BluetoothServerDevice extends ConfigurableDevice implements DeviceListener {

    public Device device;
    public Device bluetoothServerDevice;

    public DeviceSettings settings;

    public RemoteEnum remoteEnum;
    public DataParser parser;

    public BluetoothServerDevice(Device device, BluetoothServerBuilder builder) {
        this.device = device;
        this.settings = builder.settings;
        // BluetoothServerBuilder.create stored PROTOCOL_TYPE and PRODUCT_TYPE as ordinals; 0 is
        // used when a key is absent.
        RemoteEnum.ProtocolTypeEnum protocolType = RemoteEnum.ProtocolTypeEnum.fromValue(settings.getValue("PROTOCOL_TYPE", 0));
        RemoteEnum.RemoteTypeEnum remoteType = RemoteEnum.RemoteTypeEnum.fromValue(settings.getValue("PRODUCT_TYPE", 0));
        remoteEnum =  new  RemoteEnum();
        remoteEnum.protocolType=protocolType;
        remoteEnum.remoteType=remoteType;

        bluetoothServerDevice = builder.bluetoothImpl.create();
        setParent(bluetoothServerDevice);
        // 1000 * 60 * 60 is 3,600,000, which is one hour if counted in milliseconds. The first
        // value is set through a static call on GlobalSettings rather than on this instance.
        GlobalSettings.setDeviceConnectionWaitingTime(1000 * 60 * 60);
        setConnectTimeout( 1000 * 60 * 60);

        bluetoothServerDevice.addListener(this);
        parser = new FacadeServerParser(device,this,this.remoteEnum);
        bluetoothServerDevice.addDataParser(parser);
    }

    @Override
    public DeviceSettings getContent() {
        return settings;
    }

    @Override
    public boolean isReady() {
        return bluetoothServerDevice.isConnected();
    }

    @Override
    public void attachDevice(Device device) {
        // The old parser is removed first, so the link keeps only the parser bound to the new
        // device; remoteEnum is reused unchanged.
        bluetoothServerDevice.removeDataParser(parser);
        this.device = device;
        parser = new FacadeServerParser(device,this,this.remoteEnum);
        bluetoothServerDevice.addDataParser(parser);
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String data, int length, Object... args) {

    }
    private static DeviceInfo createInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.name = "bluetoothServer";
        return deviceInfo;
    }

    @Override
    public Device2 getSource() {
        // Each use of this reference builds a new DeviceInfo named bluetoothServer.
        return BluetoothServerDevice::createInfo;
    }

}

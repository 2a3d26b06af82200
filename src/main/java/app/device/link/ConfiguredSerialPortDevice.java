/*
 * Serial-port device built by ConfiguredSerialPortBuilder. It passes the builder to its superclass
 * and keeps the builder's session as the settings that getContent returns. It also rebuilds the
 * protocol and product types from that session and constructs a ConfiguredSerialServerParser for
 * the local device, this device and the superclass settings.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import app.bradelio.LongBluetoothPlateDevice;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import device.data.DeviceDataStore;
import com.garnovex.device.bradelio.parser.facade.server.ConfiguredSerialServerParser;

public class ConfiguredSerialPortDevice extends LongBluetoothPlateDevice {

    public DataParser parserFacade;
    public Device device;

    public DeviceSettings settings;

    public ConfiguredSerialPortDevice(Device device, ConfiguredSerialPortBuilder builder) {
        super(builder);
        this.device = device;

        this.settings = builder.session;

        // Reads the ordinals written by the builder's create; a missing key yields 0.
        RemoteEnum.ProtocolTypeEnum protocolType = RemoteEnum.ProtocolTypeEnum.fromValue(settings.getValue("PROTOCOL_TYPE", 0));
        RemoteEnum.RemoteTypeEnum remoteType = RemoteEnum.RemoteTypeEnum.fromValue(this.settings.getValue("PRODUCT_TYPE",0));
        RemoteEnum remoteEnum = new  RemoteEnum();
        remoteEnum.protocolType = protocolType;
        remoteEnum.remoteType = remoteType;
        new ConfiguredSerialServerParser(device,this, remoteEnum, (DeviceDataStore) super.getSettings());

    }

    @Override
    public DeviceSettings getContent() {
        return settings;
    }
}

/*
 * Serial option device built by SerialPortOptionBuilder. It passes the builder to its superclass
 * and keeps the builder's session as the settings that getContent returns. It also rebuilds the
 * protocol and product types from that session for an OptionSerialServerParser tied to the local
 * device, this device and the superclass data store.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import app.bradelio.Zm8258Device;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import device.data.DeviceDataStore;
import com.garnovex.device.bradelio.parser.facade.server.OptionSerialServerParser;

public class SerialPortOptionDevice extends Zm8258Device {

    public DataParser parserFacade;
    public Device device;

    public DeviceSettings settings;

    public SerialPortOptionDevice(Device device, SerialPortOptionBuilder builder) {
        super(builder);
        this.device = device;
        this.settings = builder.session;
        RemoteEnum.ProtocolTypeEnum protocolType = RemoteEnum.ProtocolTypeEnum.fromValue(settings.getValue("PROTOCOL_TYPE", 0));
        RemoteEnum.RemoteTypeEnum remoteType = RemoteEnum.RemoteTypeEnum.fromValue(this.settings.getValue("PRODUCT_TYPE",0));
        RemoteEnum remoteEnum = new  RemoteEnum();
        remoteEnum.protocolType = protocolType;
        remoteEnum.remoteType = remoteType;
        // The result of super.getData() is cast to DeviceDataStore, so it must be of that type at
        // runtime.
        new OptionSerialServerParser(device,this, remoteEnum, (DeviceDataStore) super.getData());

    }

    @Override
    public DeviceSettings getContent() {
        return settings;
    }
}

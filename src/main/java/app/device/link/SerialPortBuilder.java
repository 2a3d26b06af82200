/*
 * Builds a SerialPortDevice. create writes the protocol and product ordinals from remoteType into
 * stationData and reconfigures serialConfig with it. It then passes this builder and the optional
 * ParserListener to the device, which reads stationData and serialConfig back.
 */
package app.device.link;

import app.device.session.BradeLioSerialDeviceFactory;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.parser.facade.server.ParserListener;

public class SerialPortBuilder extends BradeLioSerialDeviceFactory {

    public RemoteEnum remoteType;
    /**
     * Stays null when the one-argument constructor is used, and is then passed to the device as
     * is.
     */
    public ParserListener config;

    public Device device;

    public SerialPortBuilder(Device device) {
        this.device = device;
    }
    public SerialPortBuilder(Device device, ParserListener parserListener) {
        this.device = device;
        this.config = parserListener;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteType = remoteEnum;
        return this;
    }

    @Override
    public Device create() {
        if(stationData != null) {
            stationData.put("PROTOCOL_TYPE", this.remoteType.protocolType.ordinal());
            stationData.put("PRODUCT_TYPE", this.remoteType.remoteType.ordinal());

        }
        if(this.serialConfig != null) {
            this.serialConfig.configure(stationData);
        }

        return new SerialPortDevice(device,this, this.config);
    }
}

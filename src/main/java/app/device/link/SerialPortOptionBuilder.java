/*
 * Builds a SerialPortOptionDevice on top of BradeLioFactory. create writes the protocol and
 * product ordinals from remoteEnum into session and reconfigures serialPort with it. It then hands
 * this builder to the device, which passes it to its superclass and reads session back.
 * setRemoteEnum must be called before create when session is not null.
 */
package app.device.link;

import app.device.session.BradeLioFactory;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.bradelio.bean.RemoteEnum;

public class SerialPortOptionBuilder extends BradeLioFactory {

    public RemoteEnum remoteEnum;

    public Device device;

    public SerialPortOptionBuilder(Device device) {
        this.device = device;
    }

    public SerialPortOptionBuilder(Device device, boolean ntxExt) {
        super(ntxExt);
        this.device = device;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteEnum = remoteEnum;
        return this;
    }
    @Override
    public boolean isAvailable() {
        return serialPort.isAvailable();
    }
    @Override
    public Device create() {
        if(session != null) {
            session.put("PROTOCOL_TYPE", this.remoteEnum.protocolType.ordinal());
            session.put("PRODUCT_TYPE", this.remoteEnum.remoteType.ordinal());
        }
        if(this.serialPort != null) {
            this.serialPort.configure(session);
        }

        return new SerialPortOptionDevice(device,this);
    }
}

/*
 * Builds a polling serial device. create first runs the superclass create, then writes the
 * protocol and product ordinals from remoteEnum into dataStore and reconfigures serialPort with
 * it. Finally it hands the simulated flag, the local device and this builder to a new
 * SerialPortPollDevice.
 */
package app.device.link;

import app.device.session.SerialDeviceConfigurator;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.bradelio.bean.RemoteEnum;

public class SerialPortPollBuilder extends SerialDeviceConfigurator {

    public RemoteEnum remoteEnum;

    public Device device;

    public SerialPortPollBuilder(Device device) {
        this.device = device;
    }

    /**
     * simulated goes to the superclass, and create later reads it back to pass to the device.
     */
    public SerialPortPollBuilder(Device device, boolean simulated) {
        super(simulated);
        this.device = device;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteEnum = remoteEnum;
        return this;
    }
    @Override
    public Device create() {
        super.create();
        if(dataStore != null) {
            dataStore.put("PROTOCOL_TYPE", this.remoteEnum.protocolType.ordinal());
            dataStore.put("PRODUCT_TYPE", this.remoteEnum.remoteType.ordinal());
        }
        if(this.serialPort != null) {
            this.serialPort.configure(dataStore);
        }

        return new SerialPortPollDevice(simulated,device,this);
    }
}

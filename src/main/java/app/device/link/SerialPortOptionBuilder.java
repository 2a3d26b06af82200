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
        // ntxExt is handed only to the base factory.
        super(ntxExt);
        this.device = device;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteEnum = remoteEnum;
        return this;
    }
    @Override
    public boolean isAvailable() {
        return serialConfig.isAvailable();
    }
    @Override
    public Device create() {
        if(settings != null) {
            // remoteEnum must be set through setRemoteEnum before create. Ordinals are stored and
            // read back with fromValue.
            settings.put("PROTOCOL_TYPE", this.remoteEnum.protocolType.ordinal());
            settings.put("PRODUCT_TYPE", this.remoteEnum.remoteType.ordinal());
        }
        if(this.serialConfig != null) {
            // Configure runs after the types are written so they reach the serial config.
            this.serialConfig.configure(settings);
        }

        return new SerialPortOptionDevice(device,this);
    }
}

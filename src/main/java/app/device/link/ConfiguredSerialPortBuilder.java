/*
 * Builds a device served over a built-in serial port. The two-argument constructor makes create
 * pick one of two fixed ports at 115200 baud and write them into session, while the one-argument
 * form leaves the port keys as they are. create then writes the protocol and product ordinals from
 * remoteEnum, reconfigures serialPort with session and passes this builder to a new
 * ConfiguredSerialPortDevice. setRemoteEnum must be called before create whenever session is not
 * null.
 */
package app.device.link;

import app.device.session.SerialBradeLioBuilder;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.bradelio.bean.RemoteEnum;

/**
 * 内置串口全站仪服务。
 */
public class ConfiguredSerialPortBuilder extends SerialBradeLioBuilder {

    /**
     * Only the two-argument constructor clears fromConfig. The single-argument form keeps the port
     * session already configured.
     */
    private boolean useAltPort = false;
    private boolean fromConfig = true;

    public RemoteEnum remoteEnum;
    public Device device;

    public ConfiguredSerialPortBuilder(Device device, boolean useBluetoothPlate) {
        this.fromConfig = false;
        this.useAltPort = useBluetoothPlate;
        this.device = device;
    }

    public DeviceCreator setRemoteEnum(RemoteEnum remoteEnum) {
        this.remoteEnum = remoteEnum;
        return this;
    }

    public ConfiguredSerialPortBuilder(Device device) {
        this.fromConfig = true;
        this.device = device;
    }

    @Override
    public boolean isAvailable() {
        return serialPort.isAvailable();
    }

    @Override
    public Device create() {
        //the session of the bradelio plate.
        if(fromConfig == false && this.useAltPort == true) {
            if(session != null) {
                if(model != null) {
                    session.put("PRODUCT_TYPE",model.ordinal());
                }
                session.put("SERIALPORT_PATH","/dev/ttyS0");
                session.put("SERIALPORT_BAUD",115200);
            }
        } else if(fromConfig == false && this.useAltPort == false) {
            if(session != null) {
                if(model != null) {
                    session.put("PRODUCT_TYPE",model.ordinal());
                }
                session.put("SERIALPORT_PATH","/dev/ttyHS1");
                session.put("SERIALPORT_BAUD",115200);
            }
        }

        // This runs after the port branches, so the PRODUCT_TYPE written here from remoteEnum
        // replaces any value taken from model.
        if(session != null) {
            session.put("PROTOCOL_TYPE", this.remoteEnum.protocolType.ordinal());
            session.put("PRODUCT_TYPE", this.remoteEnum.remoteType.ordinal());
        }
        if(this.serialPort != null) {
            this.serialPort.configure(session);
        }

        return new ConfiguredSerialPortDevice(device,this);
    }
}

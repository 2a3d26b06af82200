/*
 * Prepares the serial port factory and session that Zm8258Device reads when it is built. configure
 * wraps the content store in DeviceSettings and hands the content to a new port factory. create
 * then records model5's ordinal as PRODUCT_TYPE and reconfigures the port from the session. This
 * happens just before the device constructor calls serialPort.create.
 */
package app.bradelio;

import app.survey2.DeviceSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

public class Zm8258DeviceFactory extends DeviceCreator {
    public SerialPortDeviceFactory serialPort = new SerialPortDeviceFactory().setPath("").setBaud(0);
    public DeviceSettings session;
    /**
     * Set through withModel. create calls model5.ordinal() once a session exists, and Zm8258Device
     * copies it as its model.
     */
    public BradeLioEnum.BradeLioModelEnum model5;

    @Override
    public Device create() {
        if (session != null) {
            session.put("PRODUCT_TYPE", model5.ordinal());
        }
        if (serialPort != null) {
            serialPort.configure(session);
        }

        return new Zm8258Device(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        session = new DeviceSettings(content.getStore());
        serialPort = new SerialPortDeviceFactory();
        serialPort.configure(content);
        return this;
    }

    @Override
    public boolean isAvailable() {
        return serialPort.isAvailable();
    }

    public DeviceCreator withModel(BradeLioEnum.BradeLioModelEnum model) {
        this.model5 = model;
        return this;
    }

}

/*
 * Collects a serial-port factory, a model and a settings store, then hands them to a new
 * ZigbeeBradeLio in create(). configure() replaces the port factory and the store from a content
 * store. Whenever a store is set, withModel() must run before create(), since create() reads
 * modelType.ordinal().
 */
package app.bradelio;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import app.survey2.DeviceSettings;

/**
 * Builds a ZigbeeBradeLio on a serial port, with the model chosen through withModel().
 */
public class SerialDeviceBuilder extends DeviceCreator {

    public SerialPortDeviceFactory serialPort;
    public BradeLioEnum.BradeLioModelEnum modelType;
    public DeviceSettings dataStore;

    public SerialDeviceBuilder() {
        // Until configure() runs, the factory has an empty path and baud 0.
        serialPort = new SerialPortDeviceFactory().setPath("").setBaud(0);
    }

    public DeviceCreator withModel(BradeLioEnum.BradeLioModelEnum modelType) {
        this.modelType = modelType;
        return this;
    }

    @Override
    public Device create() {

        if (dataStore != null)
            dataStore.put("PRODUCT_TYPE", modelType.ordinal());

        if (serialPort != null) {
            // Runs with a null store when configure() was never called.
            serialPort.configure(this.dataStore);
        }
        // Power stays off at construction; the device reads serialPort and modelType back from
        // this builder.
        return new ZigbeeBradeLio(false, this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore contentStore) {
        dataStore = new DeviceSettings(contentStore.getStore());
        serialPort = new SerialPortDeviceFactory();
        serialPort.configure(contentStore);
        return this;
    }

    @Override
    public boolean isAvailable() {
        return serialPort.isAvailable();
    }
}

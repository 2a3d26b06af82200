/*
 * Creates serial-port total station devices. configure builds DeviceSettings and a fresh serial
 * configuration from one store, isAvailable asks that serial configuration, and create records the
 * model ordinal, configures the serial settings again from stationData, and then builds the
 * device. configure and setModel are expected to run before create.
 */
package app.device.session;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.device.imp.serialport.imp.SerialPortDeviceFactory;

import app.survey2.DeviceSettings;

public class BradeLioSerialDeviceFactory extends DeviceCreator {
    public SerialPortDeviceFactory serialConfig;
    public DeviceSettings stationData;
    public BradeLioEnum.BradeLioModelEnum model;

    /**
     * Until configure runs, serialConfig has an empty path and baud 0, and isAvailable reports on
     * that configuration.
     */
    public BradeLioSerialDeviceFactory() {
        serialConfig = new SerialPortDeviceFactory()
                .setPath("")
                .setBaud(0);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore value) {
        this.stationData = new DeviceSettings(value.getStore());
        serialConfig = new SerialPortDeviceFactory();
        serialConfig.configure(value);
        return this;
    }

    @Override
    public boolean isAvailable() {
        return this.serialConfig.isAvailable();
    }

    public DeviceCreator setModel(BradeLioEnum.BradeLioModelEnum model) {
        this.model = model;
        return this;
    }

    /**
     * If configure never ran, stationData is null, so PRODUCT_TYPE is skipped and
     * serialConfig.configure receives null.
     */
    @Override
    public Device create() {
        if (stationData!=null) {
            stationData.put("PRODUCT_TYPE",model.ordinal());
        }
        if (this.serialConfig != null) {
            this.serialConfig.configure(this.stationData);
        }
        return new NTSSerialPortDeviceImp(this);
    }

}

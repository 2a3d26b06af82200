/*
 * Exposes a local device over an external serial port. The constructor rebuilds the protocol and
 * product types from the builder's stationData, creates the port device from serialConfig and
 * makes it the parent. It then registers a FacadeServerParser carrying the ParserListener. connect
 * records the port path and baud before connecting, and attachDevice rebuilds the parser with the
 * same listener when the local device changes.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import app.bradelio.ConfigurableDevice;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.parser.facade.server.FacadeServerParser;
import com.garnovex.device.Device2;
import com.garnovex.device.bradelio.parser.facade.server.ParserListener;

public class SerialPortDevice extends ConfigurableDevice {

    public Device device;
    public Device serialPortImplDevice;

    public DeviceSettings settings;
    public RemoteEnum remoteEnum;
    public DataParser parser;
    /**
     * Kept so that attachDevice can give the same listener to each replacement parser.
     */
    private ParserListener parserListener;

    public SerialPortDevice(Device device, SerialPortBuilder builder, ParserListener parserListener) {
        this.device = device;
        this.settings = builder.stationData;
        RemoteEnum.ProtocolTypeEnum protocolType = RemoteEnum.ProtocolTypeEnum.fromValue(settings.getValue("PROTOCOL_TYPE", 0));
        RemoteEnum.RemoteTypeEnum remoteType = RemoteEnum.RemoteTypeEnum.fromValue(settings.getValue("PRODUCT_TYPE", 0));
        remoteEnum =  new  RemoteEnum();
        remoteEnum.protocolType=protocolType;
        remoteEnum.remoteType=remoteType;

        serialPortImplDevice = builder.serialConfig.create();
        setParent(this.serialPortImplDevice);
        parser = new FacadeServerParser(device,this,this.remoteEnum);
        ((FacadeServerParser)parser).setListener(parserListener);
        this.parserListener = parserListener;
        serialPortImplDevice.addDataParser(parser);
    }

    @Override
    public DeviceSettings getContent() {
        return settings;
    }

    @Override
    public void connect() {
        // Joins path and baud with a bar: for example, /dev/ttyS0 and 115200 give
        // /dev/ttyS0|115200. Missing keys become empty strings, leaving just |.
        String deviceConfigInfo = getContent().getValue("SERIALPORT_PATH","") + "|" +
                getContent().getValue("SERIALPORT_BAUD","");
        getContent().setDeviceConfigInfo(deviceConfigInfo);
        // The info is set first, so it is already in the settings when super.connect runs.
        super.connect();
    }

    @Override
    public Device2 getSource() {
        return SerialPortDevice::createInfo;
    }

    @Override
    public boolean isReady() {
        return isConnected();
    }

    @Override
    public void attachDevice(Device device) {
        // Removing the old parser first leaves only the one bound to the new device on the port.
        serialPortImplDevice.removeDataParser(parser);
        this.device = device;
        parser = new FacadeServerParser(device,this,this.remoteEnum);
        ((FacadeServerParser)parser).setListener(parserListener);
        serialPortImplDevice.addDataParser(parser);
    }

    private static DeviceInfo createInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.name = "externalSerialPort";
        return deviceInfo;
    }

}

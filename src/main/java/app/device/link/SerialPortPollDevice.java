/*
 * Polling serial device that serves a local device using one of two protocols. The constructor
 * rebuilds the protocol and product types from the builder's dataStore. It picks
 * FacadeServerParser for protocol_south or FacadeServerParserLeiCa for protocol_leica, and
 * registers that parser on the inherited port device. attachDevice removes that parser and builds
 * a new one of the same kind for the new local device.
 */
package app.device.link;

import app.survey2.DeviceSettings;
import app.bradelio.ZigbeeBradeLio;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.parser.facade.server.FacadeServerParser;
import com.garnovex.device.bradelio.parser.facade.server.FacadeServerParserLeiCa;

public class SerialPortPollDevice extends ZigbeeBradeLio {
    public Device device;

    public DeviceSettings settings;

    public RemoteEnum remoteEnum;
    public DataParser parser;

    public SerialPortPollDevice(boolean simulated, Device device, SerialPortPollBuilder builder) {
        super(simulated,builder);
        this.device = device;
        this.settings = builder.dataStore;
        RemoteEnum.ProtocolTypeEnum protocolType = RemoteEnum.ProtocolTypeEnum.fromValue(settings.getValue("PROTOCOL_TYPE", 0));
        RemoteEnum.RemoteTypeEnum remoteType = RemoteEnum.RemoteTypeEnum.fromValue(settings.getValue("PRODUCT_TYPE", 0));
        remoteEnum =  new  RemoteEnum();
        remoteEnum.protocolType=protocolType;
        remoteEnum.remoteType=remoteType;
        // Only these two protocol values assign parser; the Leica parser takes no RemoteEnum.
        if(protocolType == RemoteEnum.ProtocolTypeEnum.protocol_south) {
            parser = new FacadeServerParser(device,this, remoteEnum);
        } else if(protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
            parser = new FacadeServerParserLeiCa(device,this);
        }
        // super.device (the port) is inherited and must exist after super().
        super.device.addDataParser(parser);
    }

    @Override
    public DeviceSettings getContent() {
        return settings;
    }

    @Override
    public void attachDevice(Device device) {
        super.device.removeDataParser(parser);
        this.device = device;
        // remoteEnum is kept from construction, so the new parser is of the same kind as the one
        // just removed.
        if(remoteEnum.protocolType == RemoteEnum.ProtocolTypeEnum.protocol_south) {
            parser = new FacadeServerParser(device,this,remoteEnum);
        } else if(remoteEnum.protocolType == RemoteEnum.ProtocolTypeEnum.protocol_leica) {
            parser = new FacadeServerParserLeiCa(device,this);
        }
        super.device.addDataParser(parser);
    }
}

/*
 * Holds the radio's descriptive and setting values on top of serial-port device info. Every field
 * is public and starts as null, to be filled by whoever reads the radio.
 */
package com.garnovex.device.radio;

import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;

public class RadioDeviceInfo extends SerialPortDeviceInfo {
    public RadioCompatibility compatibility;
    public RadioProtocol protocol;
    public String deviceName;
    public String networkId;
    public RadioOutPutPower outputPower;
    public RadioAirBaudRate airBaudRate;
    public RadioWorkMode workMode;
    /**
     * Channel, rate and version values are kept as text rather than parsed numbers, matching the
     * string channel data used by the command set.
     */
    public String channel;
    public String airChannel;
    public String dataChannel;
    public String airRate;
    public String dataRate;
    public String version;
    public String source;

    public RadioDeviceInfo() {
    }

}

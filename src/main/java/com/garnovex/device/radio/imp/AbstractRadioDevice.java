/*
 * Base for radio devices that holds the shared parts: device info, the underlying device, the
 * parser, the settings and the command factory. It turns a built command into bytes written out
 * through write. Subclasses fill these fields. getDeviceInfo here delegates to a helper, and
 * getSource returns the device itself.
 */
package com.garnovex.device.radio.imp;

import app.codec.hex.HexParser;
import app.radio.RadioDeviceInfoHelper;
import app.radio2.RadioSettings;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.device.radio.command.RadioCommandFactory;
import com.garnovex.device.radio.parser.RadioParserBase;

public abstract class AbstractRadioDevice extends Device implements app.radio.RadioDevice {
    protected RadioDeviceInfo deviceInfo;
    protected Device device;
    protected RadioParserBase parser;
    protected RadioSettings content;
    protected RadioCommandFactory commands;
    protected DeviceManager.DeviceBuilder listener = null;

    /**
     * Does nothing when the parser is null or yields no bytes; otherwise writes the full byte
     * array in one call.
     */
    @Override
    public void setListener(HexParser hexParser) {
        if (hexParser == null)
            return;
        byte[] stringData =  hexParser.toBytes();
        if (stringData != null) {
            write(stringData, stringData.length);
        }
    }

    public synchronized void setDeviceBuilder(DeviceManager.DeviceBuilder listener) {
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return RadioDeviceInfoHelper.deviceInfoOf(this);
    }

    @Override
    public RadioDeviceInfo getRadioDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public app.radio.RadioDevice getSource() {
        return this;
    }
}

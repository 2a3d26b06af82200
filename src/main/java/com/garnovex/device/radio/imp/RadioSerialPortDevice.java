/*
 * Serial-port device whose connection is built from its builder's path and baud, with the builder
 * kept as the single record of those values. setBaud and setPath update the builder, the device
 * info and the connection together. This keeps getDeviceInfo and isParamsValid in step with the
 * port.
 */
package com.garnovex.device.radio.imp;

import app.radio2.RadioSettings;

import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.imp.serialport.base.SerialPortConnection;
import com.garnovex.device.radio.RadioDeviceInfo;
import com.garnovex.utils.content.MemoryKeyValueStore;

import com.garnovex.device.Device2;
import com.garnovex.device.SerialPortDeviceInterface;

public class RadioSerialPortDevice extends DataStreamDevice implements SerialPortDeviceInterface {

    private RadioSerialPortBuilder builder;
    private SerialPortDeviceInfo deviceInfo;

    public RadioSerialPortDevice(RadioSerialPortBuilder builder) {
        this.builder = builder;
        this.deviceInfo = new RadioDeviceInfo();
        RadioSettings content = new RadioSettings(new MemoryKeyValueStore());
        content.putAll(this.builder.content.getAll());
        // stream is created as a SerialPortConnection here, which is what makes the casts in
        // setBaud and setPath hold.
        this.stream = new SerialPortConnection(builder.path, builder.baudRate);
        this.attachConnectionListener();
        this.attachStreamHandler();
    }

    @Override
    public void setBaud(int baud) {
        builder.baudRate = baud;
        deviceInfo.baud = baud;
        ((SerialPortConnection)stream).setBaud(baud);
    }

    @Override
    public void setPath(String path) {
        builder.path = path;
        deviceInfo.path = path;
        ((SerialPortConnection)stream).setPath(path);
    }

    @Override
    public boolean isParamsValid() {
        return this.builder.isAvailable();
    }

    @Override
    public SerialPortDeviceInfo getDeviceInfo() {
        // Built from the builder; for example, path /dev/ttyS1 with baud 9600 gives
        // RadioSerialPort:/dev/ttyS1:9600.
        this.deviceInfo.name = "RadioSerialPort:"+builder.path+":"+builder.baudRate;
        this.deviceInfo.device = this;
        this.deviceInfo.path = builder.path;
        this.deviceInfo.baud = builder.baudRate;
        this.deviceInfo.type = DeviceType.SerialPort;
        return this.deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }
}

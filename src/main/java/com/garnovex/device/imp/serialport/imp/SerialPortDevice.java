/*
 * Serial-port device that plugs a SerialPortConnection into the DataStreamDevice machinery. The
 * factory's path and baud build the connection. The factory's content store decides whether
 * reading is enabled, defaulting to true. Each setter writes the new value into the factory, the
 * cached info and the connection, so all three agree, and the connection uses the value on its
 * next open.
 */
package com.garnovex.device.imp.serialport.imp;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.io.DataStreamDevice;
import com.garnovex.device.imp.serialport.SerialPortDeviceInfo;
import com.garnovex.device.imp.serialport.base.SerialPortConnection;

import com.garnovex.device.SerialPortDeviceInterface;
import com.garnovex.device.Device2;

class SerialPortDevice extends DataStreamDevice implements SerialPortDeviceInterface
{
    private SerialPortDeviceFactory config;
    private SerialPortDeviceInfo deviceInfo;
    public SerialPortDevice(SerialPortDeviceFactory config) {
        super();
        this.config = config;
        deviceInfo = new SerialPortDeviceInfo();
        stream = new SerialPortConnection(config.path, config.baud);
        ((SerialPortConnection)stream).setReadEnabled(config.config.getValue("serial_port_device_readable", true));
        attachConnectionListener();
        attachStreamHandler();
    }

    @Override
    public void setBaud(int baudrate) {
        config.baud = baudrate;
        deviceInfo.baud = baudrate;
        ((SerialPortConnection)stream).setBaud(baudrate);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getSerialPortDeviceInfo();
    }

    @Override
    public void setPath(String path) {
        config.path = path;
        deviceInfo.path = path;
        ((SerialPortConnection)stream).setPath(path);
    }

    @Override
    public boolean isParamsValid() {
        // This is valid only when the factory holds a non-empty path; the baud is not checked.
        return config.isAvailable();
    }

    @Override
    public SerialPortDeviceInfo getSerialPortDeviceInfo() {
        // The info is rebuilt from the factory on every call. For example, path /dev/ttyS1 and
        // baud 9600 give the name SerialPort:/dev/ttyS1:9600.
        deviceInfo.name = "SerialPort:" + config.path + ":" + config.baud;
        deviceInfo.device = this;
        deviceInfo.path = config.path;
        deviceInfo.baud = config.baud;
        deviceInfo.type = DeviceType.SerialPort;

        return deviceInfo;
    }

	@Override
	public Device2 getSource() {
		return this;
	}

}

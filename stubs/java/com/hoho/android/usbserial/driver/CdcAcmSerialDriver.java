// Stand-in for usb-serial-for-android 3.x (JitPack only, not served by any registry): the CDC ACM
// driver. Its port claims the interface holding the bulk endpoints, moves bytes with bulk transfers and
// sets the line coding (SET_LINE_CODING, CDC PSTN 6.3.10) through a class control request.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmSerialPort();
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    class CdcAcmSerialPort implements UsbSerialPort {
        private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
        private static final int SET_LINE_CODING = 0x20;
        private UsbDeviceConnection connection;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;
        private int controlIndex;

        @Override
        public UsbSerialDriver getDriver() {
            return CdcAcmSerialDriver.this;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) throw new IOException("Already open");
            if (connection == null) throw new IOException("Connection is null");
            for (int i = 0; i < device.getInterfaceCount() && dataInterface == null; i++) {
                UsbInterface intf = device.getInterface(i);
                if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) controlIndex = intf.getId();
                UsbEndpoint in = null, out = null;
                for (int e = 0; e < intf.getEndpointCount(); e++) {
                    UsbEndpoint ep = intf.getEndpoint(e);
                    if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (ep.getDirection() == UsbConstants.USB_DIR_IN) in = ep; else out = ep;
                }
                if (in != null && out != null) {
                    dataInterface = intf;
                    readEndpoint = in;
                    writeEndpoint = out;
                }
            }
            if (dataInterface == null) throw new IOException("No bulk endpoints");
            // Only the data interface is claimed here; the library claims the control interface as
            // well.
            if (!connection.claimInterface(dataInterface, true)) throw new IOException("Could not claim data interface");
            this.connection = connection;
        }

        @Override
        public void close() throws IOException {
            if (connection == null) throw new IOException("Already closed");
            try {
                connection.releaseInterface(dataInterface);
                connection.close();
            } finally {
                connection = null;
                dataInterface = null;
            }
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int n = connection.bulkTransfer(readEndpoint, dest, dest.length, timeout);
            return Math.max(n, 0);
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (connection == null) throw new IOException("Connection closed");
            int offset = 0;
            while (offset < src.length) {
                int n = connection.bulkTransfer(writeEndpoint, src, offset, src.length - offset, timeout);
                if (n <= 0) throw new IOException("Error writing " + (src.length - offset) + " bytes at offset " + offset);
                offset += n;
            }
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // Data bits and parity go out unchecked, unlike the library, which rejects values
            // outside its constants with IllegalArgumentException.
            if (baudRate <= 0) throw new IllegalArgumentException("Invalid baud rate: " + baudRate);
            if (connection == null) throw new IOException("Connection closed");
            byte stop = (byte) (stopBits == STOPBITS_1_5 ? 1 : stopBits == STOPBITS_2 ? 2 : 0);
            byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    stop, (byte) parity, (byte) dataBits};
            int n = connection.controlTransfer(USB_RT_ACM, SET_LINE_CODING, 0, controlIndex, coding, coding.length, 5000);
            if (n < 0) throw new IOException("SET_LINE_CODING failed");
        }
    }
}

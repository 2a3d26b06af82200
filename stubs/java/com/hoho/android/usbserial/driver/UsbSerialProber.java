// Stand-in for usb-serial-for-android 3.x (JitPack only, not served by any registry): finds a driver
// for a USB device. This stand-in knows the CDC ACM class driver only: any device with a bulk IN and a
// bulk OUT endpoint on one interface gets a CdcAcmSerialDriver; others get null, as in the library.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public UsbSerialDriver probeDevice(UsbDevice usbDevice) {
        if (usbDevice == null) return null;
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface intf = usbDevice.getInterface(i);
            boolean in = false, out = false;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN) in = true; else out = true;
            }
            if (in && out) return new CdcAcmSerialDriver(usbDevice);
        }
        return null;
    }
}

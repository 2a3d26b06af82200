// Stand-in for libaums 0.9+ (me.jahnen.libaums:core, not served by any registry): finds the attached
// USB mass-storage devices through UsbManager as the library does; init() opens the device and, as
// this host has no USB block device to talk SCSI to, reports that as the library's IOException.
package me.jahnen.libaums.core;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jahnen.libaums.core.partition.Partition;

public class MassStorageDevice {
    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private final UsbInterface usbInterface;
    private final List<Partition> partitions = new ArrayList<>();

    private MassStorageDevice(UsbManager usbManager, UsbDevice usbDevice, UsbInterface usbInterface) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
        this.usbInterface = usbInterface;
    }

    public static MassStorageDevice[] getMassStorageDevices(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<MassStorageDevice> result = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                // Only the interface class is checked here; the library also requires the SCSI
                // subclass and the bulk-only protocol.
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE) {
                    result.add(new MassStorageDevice(usbManager, device, usbInterface));
                }
            }
        }
        return result.toArray(new MassStorageDevice[0]);
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public List<Partition> getPartitions() {
        return partitions;
    }

    public void init() throws IOException {
        if (!usbManager.hasPermission(usbDevice)) {
            throw new IllegalStateException("Missing permission to access usb device: " + usbDevice);
        }
        UsbDeviceConnection connection = usbManager.openDevice(usbDevice);
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            throw new IOException("could not open usb device " + usbDevice.getDeviceName());
        }
        connection.close();
        // This always ends in IOException once the connection is closed, so getPartitions stays
        // empty; the library would set up SCSI and read the partitions instead.
        throw new IOException("no SCSI block device behind " + usbDevice.getDeviceName() + " on this host");
    }
}

/*
 * Opens a USB serial adapter with usb-serial-for-android and passes each received byte block to
 * the shared GNSS decoder. connect registers a permission listener and asks for USB permission.
 * Once permission is granted, the device is opened, and the port is probed, opened and configured
 * from the saved serial-line settings on a pool thread under mLock. A SerialInputOutputManager on
 * its own single-thread executor then calls onNewData for incoming bytes and onRunError when
 * reading fails. Results reach the ConnectListener, and sendData writes directly to the open port.
 */
package com.garnovex.library.device.gnss.datalink;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;
import com.hoho.android.usbserial.util.SerialInputOutputManager;
import com.garnovex.library.configure.ConnectConfigInfo;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.util.usb.UsbPermissionManager;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.utils.ThreadPoolManager;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.AppBootstrap;

public class SerialLineTopIO implements TopDataIOInterface, SerialInputOutputManager.Listener {

    private static final String TAG = "SerialLineTopIO";
    /**
     * The lock is static; it serializes the probe, open and configure sequence run on pool
     * threads, so overlapping permission grants cannot set up the port at the same time.
     */
    private static final Object mLock = new Object();
    /**
     * Both values are filled by setSelectedDevice from a "path:baud" string.
     */
    private String mstrComPath = "";
    private int mnBaudrate = 115200;
    TopDataIOListener mIOListener = null;
    /**
     * The port is assigned on a pool thread and read from caller threads by isConnected, sendData
     * and disConnect.
     */
    UsbSerialPort serialPort = null;
    private volatile static SerialLineTopIO serialPortTopIO;
    ConnectListener mConnectListener = null;

    public static SerialLineTopIO getInstance() {
        if (serialPortTopIO == null) {
            serialPortTopIO = new SerialLineTopIO();
        }
        return serialPortTopIO;
    }

    private SerialLineTopIO() {

    }

    @Override
    public void connect() {
        // An open port returns at once without calling the listener, unlike the case where no USB
        // device or permission is found.
        if (serialPort != null && serialPort.isOpen()) {
            return;
        }
        UsbPermissionManager.UsbPermissionRequestListener usbPermissionLister = new UsbPermissionManager.UsbPermissionRequestListener() {
            @Override
            public void onNoFountUsbDevice() {
                if (mConnectListener != null) {
                    mConnectListener.onConnectStatusCallBack(false);
                }
            }

            @Override
            public void onGotUsbPermission(UsbManager usbManager, UsbDevice usbDevice) {
                // UsbManager.openDevice returns null when the device cannot be opened; that is
                // reported as a connection failure.
                UsbDeviceConnection connection = usbManager.openDevice(usbDevice);
                if (connection == null) {
                    if (mConnectListener != null) {
                        mConnectListener.onConnectStatusCallBack(false);
                    }
                    return;
                }

                // Probing, opening and configuring run off the permission callback thread.
                ThreadPoolManager.getInstance().execute(new Runnable() {

                    @Override
                    public void run() {
                        synchronized (mLock) {
                            UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(usbDevice);
                            // With no matching driver, the raw connection is closed so the device
                            // is released, and failure is reported.
                            if (driver == null) {
                                connection.close();
                                if (mConnectListener != null) {
                                    mConnectListener.onConnectStatusCallBack(false);
                                }

                                return;
                            }

                            // Only the first port is used, even on adapters that expose several.
                            serialPort = driver.getPorts().get(0);
                            try {
                                serialPort.open(connection);
                                /* 设置串口属性 */
                                ConnectConfigInfo.SerialLineConfig serialLineConfig = ConnectConfigManager.getInstance()
                                        .getConfig().getSerialLineConfig();
                                // The config stores indexes into these string arrays; each
                                // selected entry is parsed as an integer for setParameters. The
                                // indexes must lie inside the arrays and the entries must be
                                // numeric, because only IOException is caught below.
                                String[] arrayBaudRate = DeviceConstant.bRateStringRes;
                                String[] arrayDataBit = DeviceConstant.dataBitStringRes;
                                String[] arrayStopBit = DeviceConstant.stopBitStringRes;
                                int parity = 0;
                                // Index 0 maps to none, 1 to even and 2 to odd; any other index
                                // leaves parity at 0, which is PARITY_NONE's value in
                                // usb-serial-for-android.
                                switch (serialLineConfig.getParityBitIndex()) {
                                    case 0:
                                        parity = UsbSerialPort.PARITY_NONE;
                                        break;
                                    case 1:
                                        parity = UsbSerialPort.PARITY_EVEN;
                                        break;
                                    case 2:
                                        parity = UsbSerialPort.PARITY_ODD;
                                        break;
                                    default:
                                        break;
                                }
                                serialPort.setParameters(
                                        Integer.parseInt(arrayBaudRate[serialLineConfig.getBaudRateIndex()]),
                                        Integer.parseInt(arrayDataBit[serialLineConfig.getDataBitIndex()]),
                                        Integer.parseInt(arrayStopBit[serialLineConfig.getStopBitIndex()]), parity);

                                SerialInputOutputManager inputOutputManager = new SerialInputOutputManager(serialPort,
                                        SerialLineTopIO.this);
                                // shutdown after submit lets the submitted reader keep running
                                // while refusing new tasks, so the executor's thread ends when the
                                // reader loop returns.
                                ExecutorService readerExecutor = Executors.newSingleThreadExecutor();
                                readerExecutor.submit(inputOutputManager);
                                readerExecutor.shutdown();
                                if (mConnectListener != null) {
                                    mConnectListener.onConnectStatusCallBack(true);
                                }
                            } catch (IOException e) {
                                // A failed open or configure closes the port again and reports
                                // false; serialPort stays set but closed, so isConnected returns
                                // false.
                                e.printStackTrace();
                                try {
                                    serialPort.close();
                                } catch (IOException closeException) {
                                    closeException.printStackTrace();
                                }
                                if (mConnectListener != null) {
                                    mConnectListener.onConnectStatusCallBack(false);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onUsbPermissionDenied() {
                if (mConnectListener != null) {
                    mConnectListener.onConnectStatusCallBack(false);
                }

            }
        };

        UsbPermissionManager usbPermissionManager = UsbPermissionManager.getInstance(AppBootstrap.application);
        usbPermissionManager.registerUsbPermissionRequestListener(usbPermissionLister);
        usbPermissionManager.requestUsbPermission();
    }

    @Override
    public void disConnect() {

        // Only an open port is closed. The connect listener is then cleared, so later status
        // callbacks are dropped until regConnectListener is called again.
        if (serialPort != null && serialPort.isOpen()) {
            try {
                serialPort.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mConnectListener = null;
    }

    @Override
    public TopDataIOFactory.DataLinkerType getDataLinkerType() {
        return TopDataIOFactory.DataLinkerType.SERIALLINE;
    }

    @Override
    public boolean isConnected() {
        return serialPort != null && serialPort.isOpen();
    }

    @Override
    public void onNewData(byte[] data) {

        String strData = new String(data);

        // The decoder is looked up for every block; while it is null, incoming bytes are
        // discarded.
        CGnssDecoderJava decoderJava = TopDeviceManage.getInstance().getDecoderJava();

        if (decoderJava != null) {
            try {
                // Bytes are appended to the decoder's buffer and then decoded; exceptions are
                // caught so the reader thread keeps receiving.
                decoderJava.AppendDataGNSS(data, data.length);
                decoderJava.DeGpsDataGNSS();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onRunError(Exception e) {
        e.printStackTrace();
        // The listener must be notified before disConnect, because disConnect clears
        // mConnectListener and the callback would otherwise never be made.
        if (mConnectListener != null) {
            mConnectListener.onDisConnectCallBack();
        }
        disConnect();
    }

    @Override
    public void regConnectListener(ConnectListener arg0) {
        mConnectListener = arg0;
    }

    @Override
    public void regIOListener(TopDataIOListener arg0) {
        mIOListener = arg0;
    }

    @Override
    public boolean sendData(int nLength, byte[] data) {
        // A missing or closed port returns false without touching the buffer.
        if (serialPort == null || !serialPort.isOpen()) {
            return false;
        }

        try {
            // Only the first nLength bytes are sent; nLength must not exceed data.length, or
            // System.arraycopy throws. The write waits at most 1000 ms, and an IOException turns
            // into a false result.
            byte[] dataSend = new byte[nLength];
            System.arraycopy(data, 0, dataSend, 0, nLength);
            serialPort.write(dataSend, 1000);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Differential corrections are not sent over this link; the call does nothing.
     */
    @Override
    public void sendDifferentialData(int nLength, byte[] data) {

    }

    @Override
    public boolean setSelectedDevice(int iItem) {
        return false;
    }

    @Override
    public boolean setSelectedDevice(String strDeviceName) {
        if (TextUtils.isEmpty(strDeviceName)) {
            return false;
        }
        // For example, "ttyS1:115200" gives path "ttyS1" and baud 115200; parts after the second
        // are ignored, a string without a colon returns false, and a non-numeric baud throws
        // NumberFormatException.
        String[] infoArray = strDeviceName.split(":");
        if (infoArray.length < 2) {
            return false;
        }

        mstrComPath = infoArray[0];
        mnBaudrate = Integer.parseInt(infoArray[1]);
        return true;

    }

    @Override
    public void unRegIOListener() {
        // Only the field is cleared; regIOListener subscribes nothing, so there is nothing to
        // remove.
        mIOListener = null;
    }

    @Override
    public String getSelectedDeviceName() {
        return null;
    }

}

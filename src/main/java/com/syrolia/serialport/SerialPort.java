/*
 * Opens a serial device through a native library, which returns a file descriptor that is then
 * wrapped in one input stream and one output stream sharing it. The same library also drives a
 * power line through accPower. readGpioValue and accPowerByFile read or write sysfs-style files
 * directly from Java. The static initializer loads the library when the class is first used, so
 * every native method depends on that load succeeding.
 */
package com.syrolia.serialport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPort {

    private static final String TAG = "SerialPort";

    /**
     * These are paths of device files used for power and GPIO control; of these, only
     * GNSS_POWER_PATH is referenced by the methods below.
     */
    public static final String GNSS_POWER_PATH = "/sys/class/bj_dev/func/power_5v";
    public static final String GPIO1_PATH  = "/sys/devices/virtual/bj_dev/func/bluetooth_1";
    public static final String GPIO2_PATH = "/sys/devices/virtual/bj_dev/func/bluetooth_2";
    public static final String P7_POWER_PATH = "/dev/bt_power";
    public static final int ACC_POWER_OFF = 0;
    public static final int ACC_POWER_ON = 1;

    /*
     * Do not remove or rename the field mFd: it is used by native method close();
     */
    private FileDescriptor mFd;

    private FileInputStream mFileInputStream;
    private FileOutputStream mFileOutputStream;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {

        /* Open the serial port */
        mFd = open(device.getAbsolutePath(), baudrate, flags);
        // A null descriptor from the native open becomes an IOException with no message, so no
        // object is left holding unusable streams.
        if (mFd == null) {
            throw new IOException();
        }
        mFileInputStream = new FileInputStream(mFd);
        mFileOutputStream = new FileOutputStream(mFd);

    }

    /**
     * Writes on as decimal text, so 1 becomes "1". It returns 0 after a successful write, or -1 if
     * opening or writing the file throws.
     */
    private int accPowerByFile(String filePath, int on) {
        int val = on;
        int resVal = -1;
        try (BufferedWriter buffRead = new BufferedWriter(new FileWriter(filePath))) {
            buffRead.write(String.valueOf(val));
            buffRead.flush();
            resVal = ACC_POWER_OFF;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resVal;
    }

    /**
     * 从给定的 sysfs/GPIO 文件中读取当前电平值。
     *
     * @param filePath GPIO 对应的文件路径
     * @return 读取到的值，失败时返回 -1
     */
    public static int readGpioValue(String filePath) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            byte[] buffer = new byte[1];
            // Only the first byte is read, so a file holding "1\n" yields 1. A lone whitespace
            // byte trims to an empty string, which fails parsing and gives -1.
            int readLen = is.read(buffer);
            if (readLen != 1) {
                return -1;
            }
            String valStr = new String(buffer).trim();
            return Integer.parseInt(valStr);
        } catch (IOException | NumberFormatException e) {
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Always targets GNSS_POWER_PATH, whatever on is; the result is whatever the native accPower
     * returns.
     */
    public int accPowerByPadType(int on) {
        return accPower(GNSS_POWER_PATH, on);
    }

    // JNI
    private static native FileDescriptor open(String path, int baudrate, int flags);
    public native void close();
    private native int accPower(String path, int on);

    static {
        System.loadLibrary("libSerialPort");
    }


    // Getters
    public InputStream getInputStream() {
        return mFileInputStream;
    }

    public OutputStream getOutputStream() {
        return mFileOutputStream;
    }

}

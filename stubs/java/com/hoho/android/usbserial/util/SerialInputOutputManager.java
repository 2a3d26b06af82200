// Stand-in for usb-serial-for-android 3.x (JitPack only, not served by any registry): runs on an
// executor, reads the port in a loop and hands each chunk to the listener until stopped or an error
// ends it (then onRunError).
package com.hoho.android.usbserial.util;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.util.Arrays;

public class SerialInputOutputManager implements Runnable {
    public interface Listener {
        void onNewData(byte[] data);

        void onRunError(Exception e);
    }

    private final UsbSerialPort port;
    private final Listener listener;
    private final byte[] buffer = new byte[4096];
    private volatile boolean running;

    public SerialInputOutputManager(UsbSerialPort port, Listener listener) {
        this.port = port;
        this.listener = listener;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        running = true;
        try {
            while (running) {
                int n = port.read(buffer, 200);
                if (n > 0 && listener != null) listener.onNewData(Arrays.copyOf(buffer, n));
            }
        } catch (IOException | RuntimeException e) {
            running = false;
            if (listener != null) listener.onRunError(e);
        }
    }
}

package android_serialport_api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for android-serialport-api's SerialPort (not served by any registry; the original opens
 * the tty through a native library and sets its baud rate with termios). This one opens the
 * device node as a file for reading and writing; the baud rate is kept but not applied, which a
 * pseudo-terminal or plain file does not need.
 */
public class SerialPort {
    private final String path;
    private final int baudRate;
    private FileInputStream input;
    private FileOutputStream output;

    public SerialPort(String path, int baudRate) {
        this.path = path;
        this.baudRate = baudRate;
    }

    /** Opens the device; false when the path cannot be opened for reading and writing. */
    public boolean connect() {
        File device = new File(path);
        if (!device.exists() || !device.canRead() || !device.canWrite()) return false;
        try {
            input = new FileInputStream(device);
            output = new FileOutputStream(device);
            return true;
        } catch (IOException e) {
            disconnect();
            return false;
        }
    }

    public void disconnect() {
        try {
            if (input != null) input.close();
        } catch (IOException ignored) {
        }
        try {
            if (output != null) output.close();
        } catch (IOException ignored) {
        }
        input = null;
        output = null;
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }
}

package android_serialport_api;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for a serial cable (Robolectric shadow of android-serialport-api's SerialPort): a
 * device stand-in plugged into a port path (plug) is reached over TCP on 127.0.0.1 when the code
 * opens that path; other paths open as the stub SerialPort opens them (as files).
 */
@Implements(SerialPort.class)
public class ShadowSerialPort {
    private static final Map<String, Integer> PLUGGED = new ConcurrentHashMap<>();

    @RealObject
    private SerialPort real;
    private Socket socket;

    /** The device listening on 127.0.0.1:port is at the end of the cable in path. */
    public static void plug(String path, int port) {
        PLUGGED.put(path, port);
    }

    public static void unplug(String path) {
        PLUGGED.remove(path);
    }

    private Integer pluggedPort() {
        return PLUGGED.get((String) ReflectionHelpers.getField(real, "path"));
    }

    @Implementation
    public boolean connect() {
        Integer port = pluggedPort();
        if (port == null) {
            return reflector(SerialPortReflector.class, real).connect();
        }
        try {
            socket = new Socket(InetAddress.getLoopbackAddress(), port);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    public void disconnect() {
        if (socket == null) {
            reflector(SerialPortReflector.class, real).disconnect();
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    @Implementation
    public InputStream getInputStream() {
        try {
            return socket != null ? socket.getInputStream() : reflector(SerialPortReflector.class, real).getInputStream();
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    public OutputStream getOutputStream() {
        try {
            return socket != null ? socket.getOutputStream() : reflector(SerialPortReflector.class, real).getOutputStream();
        } catch (IOException e) {
            return null;
        }
    }

    /** The stub's own way, for ports with no stand-in plugged in. */
    @ForType(SerialPort.class)
    interface SerialPortReflector {
        @Direct
        boolean connect();

        @Direct
        void disconnect();

        @Direct
        InputStream getInputStream();

        @Direct
        OutputStream getOutputStream();
    }
}

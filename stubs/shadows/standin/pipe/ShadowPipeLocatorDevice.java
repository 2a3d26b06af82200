package standin.pipe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

/**
 * Stand-in for the Bluetooth radio between the phone and a pipe locator (Robolectric shadow of
 * BluetoothDevice, extending Robolectric's own): a device paired with a stand-in (pair) opens its
 * RFCOMM socket to the stand-in listening on 127.0.0.1:port, so the bytes the device sends reach
 * the code's link and parser as they are, and what the code writes reaches the device. Pairing
 * leaves what pairing on a phone does: Bluetooth on, the device named, bonded and listed among the
 * adapter's bonded devices. When nothing listens there, connecting fails as an out-of-range device
 * does. Other devices behave as Robolectric's shadow makes them.
 */
@Implements(BluetoothDevice.class)
public class ShadowPipeLocatorDevice extends ShadowBluetoothDevice {
    private static final Map<String, Integer> PAIRED = new ConcurrentHashMap<>();

    @RealObject
    private BluetoothDevice real;

    /** The device with this address is the stand-in listening on 127.0.0.1:port. */
    public static void pair(String address, int port) {
        PAIRED.put(address, port);
        bondPaired();
    }

    public static void unpair(String address) {
        PAIRED.remove(address);
        bondPaired();
    }

    private static void bondPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter radio = Shadow.extract(adapter);
        radio.setEnabled(true);
        Set<BluetoothDevice> bonded = new HashSet<>();
        for (String each : PAIRED.keySet()) {
            BluetoothDevice device = adapter.getRemoteDevice(each);
            ShadowBluetoothDevice shadow = Shadow.extract(device);
            shadow.setName("Pipe locator " + each);
            shadow.setBondState(BluetoothDevice.BOND_BONDED);
            bonded.add(device);
        }
        radio.setBondedDevices(bonded);
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        Integer port = PAIRED.get(real.getAddress());
        if (port == null) {
            return super.createRfcommSocketToServiceRecord(uuid);
        }
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket radio = Shadow.extract(socket);
        Socket tcp;
        try {
            tcp = new Socket(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            radio.setConnectException(new IOException("read failed, socket might closed or timeout"));
            return socket;
        }
        // device -> phone: the socket's input; phone -> device: the socket's output
        PipedOutputStream toPhone = radio.getInputStreamFeeder();
        PipedInputStream fromPhone = radio.getOutputStreamSink();
        pump(tcp.getInputStream(), toPhone, tcp, "pipe-radio-in");
        pump(fromPhone, tcp.getOutputStream(), tcp, "pipe-radio-out");
        return socket;
    }

    private static void pump(InputStream from, OutputStream to, Socket tcp, String name) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[1024];
            try {
                int n;
                while ((n = from.read(buf)) > 0) {
                    to.write(buf, 0, n);
                    to.flush();
                }
            } catch (IOException ignored) {
            }
            try {
                to.close();
                tcp.close();
            } catch (IOException ignored) {
            }
        }, name);
        t.setDaemon(true);
        t.start();
    }
}

/*
 * Adapts a listener to the StreamConnection base. Outgoing writes are handed to the ByteListener,
 * while bytes passed to feed go to the inherited streamHandler for reading. The open flag is set
 * only from outside, and close leaves it unchanged.
 */
package device.stream;

import com.garnovex.device.base.io.StreamConnection;

public class ByteStreamReader extends StreamConnection {
    private ByteListener listener;
    private boolean connected = false;

    public ByteStreamReader( ByteListener listener) {
        this.listener = listener;
    }

    @Override
    public void write(byte[] data) {
        if (listener != null) {
            listener.onBytes(data);
        }
    }

    public void feed(byte[] data) {
        // Null and empty arrays are dropped before they reach streamHandler.
        if (data != null && data.length > 0) {
            streamHandler.read(data);
        }
    }

    @Override
    public synchronized void close() {}

    @Override
    public boolean isOpen() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}

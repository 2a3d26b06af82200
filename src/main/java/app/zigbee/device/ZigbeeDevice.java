/*
 * Adapts a ByteListener to the DataStreamDevice framework. The constructor wraps the listener in a
 * ByteStreamReader, installs it as the inherited stream, then attaches connection, stream and
 * event handlers. sendData feeds bytes into that reader, and setConnectedState mirrors one flag
 * into both the reader and the device status.
 */
package app.zigbee.device;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.io.DataStreamDevice;
import device.stream.ByteListener;
import device.stream.ByteStreamReader;
import com.garnovex.device.Device2;

public class ZigbeeDevice extends DataStreamDevice implements Device2 {
    private ByteStreamReader bridge;
    private ByteListener listener;

    public ZigbeeDevice(ByteListener listener) {
        super();
        this.bridge = new ByteStreamReader(listener);
        this.stream = this.bridge;
        this.attachConnectionListener();
        this.attachStreamHandler();
        this.attachEventListener();
    }

    public void sendData(byte[] buff) {
        // Null or empty arrays are ignored rather than fed to the reader.
        if (buff == null || buff.length <= 0) return;
        bridge.feed(buff);
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    public void setConnectedState(boolean state) {
        bridge.setConnected(state);
        setStatus(state ? Device.ConnectionStatus.CONNECTED : Device.ConnectionStatus.UNCONNECTED);
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return null;
    }
    
}

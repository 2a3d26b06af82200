/*
 * Adds a StreamConnection to a Device. A device counts as connected only when the base state says
 * so, the stream exists and the stream is open. Each write goes to the stream, and the same bytes
 * are then passed to parseRawData.
 */
package com.garnovex.device.base.io;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;

import java.util.Arrays;

public abstract class StreamDevice extends Device {
    protected StreamConnection stream;

    @Override
    public void connect() {
        super.connect();
        // A device that is already connected is not reopened, since open() would first close the
        // live stream.
        if (!isConnected() && stream != null) {
            stream.open();
        }
    }

    @Override
    public void disconnect() {
        if (stream != null) {
            stream.closeAsync();
        }
        super.disconnect();
    }

    @Override
    public boolean isConnected() {
        return super.isConnected() && stream != null && stream.isOpen();
    }

    @Override
    public boolean writeBytes(byte[] bytes, int offset, int length) {
        if (!isConnected()) {
            notifyEvent(DeviceEvent.DEVICE_NOT_CONNECTED, getSource().getDeviceInfo(), "DEVICE NOT CONNECTED");
            return false;
        }
        // A whole-array write skips the range check and sends the caller's own array. A parse
        // failure comes out as a RuntimeException, after the write is already queued.
        if ((offset == 0) && (length == bytes.length)) {
            stream.write(bytes);
            try {
                parseRawData(bytes, bytes.length);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return true;
        } else {
            if (offset < 0 || length > bytes.length || offset + length > bytes.length) {
                notifyEvent(DeviceEvent.DATA_WRITE_FAILED, getSource().getDeviceInfo(), "INVALID DATA LENGTH");
                return false;
            } else {
                // For example, bytes of length 10 with offset 4 and length 6 pass the check, and a
                // copy of bytes 4 to 9 is sent.
                byte[] buffer = Arrays.copyOfRange(bytes, offset, offset + length);
                stream.write(buffer);
                try {
                    parseRawData(buffer, buffer.length);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return true;
            }
        }
    }
}

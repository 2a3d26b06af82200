/*
 * Connects a device to its StreamConnection through three pieces: a disconnect listener, a stream
 * handler that reads chunks and writes bytes, and a connection listener that turns open results
 * into device status. Each attach method needs stream to be set first; with none, it marks the
 * device UNCONNECTED and reports an EMPTY STREAM disconnect. The connection's read loop calls
 * onStreamReady again and again. Each chunk read is copied and queued on a static single-thread
 * executor, and there every parser whose filters pass gets the chunk, in list order.
 */
package com.garnovex.device.base.io;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.ntrip.parser.NtripResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DataStreamDevice extends StreamDevice {
    /**
     * Static, so the parse jobs of every DataStreamDevice run one at a time on one thread, in the
     * order they were queued.
     */
    protected static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected void attachEventListener() {
        if (stream == null) {
            setStatus(ConnectionStatus.UNCONNECTED);
            notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "EMPTY STREAM");
            return;
        }
        // The listener is stored under event type -1, so a notifyEvent(-1) on the connection
        // reaches it.
        stream.addEventListener(-1, new StreamConnection.EventListener() {
            @Override
            public void onEvent() {
                setStatus(ConnectionStatus.UNCONNECTED);
                notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "STREAM DISCONNECTED");
            }
        });
    }

    protected void attachStreamHandler() {
        if (stream == null) {
            setStatus(ConnectionStatus.UNCONNECTED);
            notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "EMPTY STREAM");
            return;
        }
        stream.setStreamHandler(new StreamConnection.StreamHandler() {
            int bufferSize = 4096;
            byte[] buffer = new byte[bufferSize];

            @Override
            public void onStreamReady(InputStream stream) {
                try {
                    if (isConnected()) {
                        Arrays.fill(buffer, (byte) 0);
                        int length = stream.read(buffer);
                        if (length > 0 && length <= buffer.length) {
                            // The copy is needed because buffer is reused by the next read while
                            // the queued parse may not have run yet.
                            byte[] temp = new byte[length];
                            System.arraycopy(buffer, 0, temp, 0, length);
                            executor.execute(() -> {
                                parseBuffer(temp, length);
                            });
                        } else if (length < 0) {
                            // End of stream: the peer has closed the connection. The disconnect
                            // goes out on the parse executor, after the chunks read before it, so
                            // the events of the peer's last reply (a caster's refusal) come first.
                            setStatus(ConnectionStatus.UNCONNECTED);
                            executor.execute(() -> notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "STREAM DISCONNECTED"));
                        } else {
                            // A return of 0 is not treated as a disconnect;
                            // the loop just waits 200 ms.
                            Thread.sleep(200L);
                        }
                    } else {
                        Thread.sleep(200L);
                    }
                } catch (IOException ex) {
                    // An I/O error is reported at once on the read thread, not queued on the
                    // executor as the end-of-stream case is. Chunks still waiting to be parsed may
                    // therefore be handled after it.
                    setStatus(ConnectionStatus.UNCONNECTED);
                    notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "STREAM IO ERROR");
                    ex.printStackTrace();
                } catch (Exception ex) {
                    // Any other failure is reported as a device exception, and the connection
                    // status is left unchanged.
                    dispatchEvent(DeviceEvent.DEVICE_EXCEPTION, getSource().getDeviceInfo(), ex.getMessage(), 0, ex);
                    ex.printStackTrace();
                }
            }

            @Override
            public void onWrite(OutputStream stream, byte[] bytes) {
                try {
                    // Runs on the connection's write thread or its executor. If bytes is null or
                    // the device is not connected, the write is dropped silently.
                    if (isConnected() && bytes != null) {
                        stream.write(bytes);
                        stream.flush();
                    }
                } catch (IOException ex) {
                    // A failed write raises two events: DATA_WRITE_FAILED first, then
                    // DEVICE_EXCEPTION carrying the IOException.
                    notifyEvent(DeviceEvent.DATA_WRITE_FAILED, getSource().getDeviceInfo(), "DATA WRITE FAILED");
                    dispatchEvent(DeviceEvent.DEVICE_EXCEPTION, getSource().getDeviceInfo(), ex.getMessage(), 0, ex);
                    ex.printStackTrace();
                }
            }

            @Override
            public void read(byte[] bytes) {
                // The try wraps the whole loop, so the first parser that throws stops the later
                // ones. In parseBuffer, by contrast, each parser's failure is caught on its own.
                try {
                    for (int i = 0; i < dataParsers.size(); ++i) {
                        DataParser parser = dataParsers.get(i);
                        if (parser.isPassed()) {
                            parser.parse(bytes, bytes.length);
                        }
                    }
                } catch (Exception e) {
                    dispatchEvent(DeviceEvent.DEVICE_EXCEPTION, getSource().getDeviceInfo(), e.getMessage(), 0, e);
                    e.printStackTrace();
                }
            }

            private void parseBuffer(byte[] temp, int length) {
                //解析NTRIP数据

                NtripResponseParser.reset();
                // NtripResponseParser.reset() runs before every chunk. Each passing parser then
                // gets the same chunk, and a parser's exception is only printed, so the others
                // still run.
                for (int i = 0; i < dataParsers.size(); ++i) {
                    DataParser parser = dataParsers.get(i);
                    if (parser.isPassed()) {
                        try {
                            parser.parse(temp, length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    protected void attachConnectionListener() {
        if (stream == null) {
            setStatus(ConnectionStatus.UNCONNECTED);
            notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, getSource().getDeviceInfo(), "EMPTY STREAM");
            return;
        }
        stream.setConnectionListener(new StreamConnection.ConnectionListener() {
            @Override
            public void onConnectFailed(String sas) {
                setStatus(ConnectionStatus.UNCONNECTED);
                // The failure message is passed as the extra argument of DEVICE_CONNECT_FAILED.
                dispatchEvent(DeviceEvent.DEVICE_CONNECT_FAILED, getSource().getDeviceInfo(), "DEVICE CONNECT FAILED", 0, sas);
            }

            @Override
            public void onConnected() {
                // Opening the stream only moves the device to CONNECT_PREPARED, not to a connected
                // state.
                setStatus(ConnectionStatus.CONNECT_PREPARED);
            }
        });
    }
}

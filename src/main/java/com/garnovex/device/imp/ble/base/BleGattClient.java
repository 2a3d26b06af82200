/*
 * Connects to one BLE device over GATT and presents it as a stream connection. open calls
 * connectGatt; a connected state starts service discovery, discovery finds the read and write
 * characteristics by the configured UUID strings, and enabling notifications ends with a
 * descriptor write. One second after that write succeeds, a main-looper handler sets running2 and
 * calls the connection listener. Incoming values go to the inherited stream handler. Outgoing data
 * is cut into 240-byte slices and written one at a time on a single-thread executor. The gatt,
 * characteristic and running2 fields are shared by platform callbacks, the main handler and the
 * writer thread.
 */
package com.garnovex.device.imp.ble.base;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garnovex.device.base.io.StreamConnection;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleGattClient extends StreamConnection {

    private static final String TAG = "BaseBleClient";

    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    private final Context context;

    /**
     * Largest slice sendSplit hands to one characteristic write; a 500-byte write becomes slices
     * of 240, 240 and 20 bytes.
     */
    private final static int PACKET_SIZE = 240;

    private String readServiceUuid;

    public String getAddress() {
        return address;
    }

    /**
     * Returns an empty string until a connection has produced a gatt, and again after resetGatt
     * clears it; otherwise it returns the name the platform reports, which can itself be null.
     */
    @SuppressLint("MissingPermission")
    public String getDeviceName() {
        if (gatt == null || gatt.getDevice() == null) return "";
        return gatt.getDevice().getName();
    }

    public String getReadCharUuid() {
        return readCharUuid;
    }

    public String getReadServiceUuid() {
        return readServiceUuid;
    }

    public String getWriteServiceUuid() {
        return writeServiceUuid;
    }

    public String getWriteCharUuid() {
        return writeCharUuid;
    }

    /**
     * The address and UUID setters only change stored strings. They take effect at the next
     * connectGatt or service discovery, not on a live connection.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setReadCharUuid(String readCharUuid) {
        this.readCharUuid = readCharUuid;
    }

    public void setReadServiceUuid(String readServiceUuid) {
        this.readServiceUuid = readServiceUuid;
    }

    public void setWriteServiceUuid(String writeServiceUuid) {
        this.writeServiceUuid = writeServiceUuid;
    }

    public void setWriteCharUuid(String writeCharUuid) {
        this.writeCharUuid = writeCharUuid;
    }

    private String writeServiceUuid;
    private String readCharUuid;
    private String writeCharUuid;
    private String address;

    /**
     * Replaced by each connectGatt and cleared by resetGatt. Callbacks and the writer thread read
     * it without locking, so writeChunk copies it into a local before use.
     */
    private BluetoothGatt gatt = null;

    private BluetoothGattCharacteristic readCharacteristic = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;

    /**
     * True only between onReady and close or a disconnect; it gates write, the retry loop in
     * writeChunk and isOpen.
     */
    private boolean running2 = false;
    /**
     * A single worker keeps slices in submission order, one writeCharacteristic call at a time.
     * close shuts it down, and write replaces it when it finds it shut down.
     */
    private ExecutorService executor2 = Executors.newSingleThreadExecutor();

    public BleGattClient(Context context, final String address,
                         String readServiceUuid, String writeServiceUuid,
                         String readCharUuid, String writeCharUuid) {
        this.context = context;
        this.address = address;
        this.readServiceUuid = readServiceUuid;
        this.writeServiceUuid = writeServiceUuid;
        this.readCharUuid = readCharUuid;
        this.writeCharUuid = writeCharUuid;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void close() {
        // running2 is cleared before shutdownNow, so the interrupted writer loop sees it false and
        // stops; the gatt field itself is cleared only by resetGatt.
        super.close();
        running2 = false;
        executor2.shutdownNow();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    @Override
    public void open() {
        //在给定的蓝牙设备上，以下 connectGatt() 连接到GATT服务器方法被调用
        super.open();
        // The inherited read thread, if set, is interrupted before connecting; incoming bytes
        // arrive through the GATT callbacks instead.
        if (readThread != null) {
            readThread.interrupt();
        }
        connectGatt();

    }

    /**
     * Reports ready, not merely connected: it stays false from the GATT connection until one
     * second after the notification descriptor write succeeds.
     */
    @Override
    public boolean isOpen() {
        return running2;
    }

    @SuppressLint("MissingPermission")
    private void connectGatt() {
        // getRemoteDevice uses the address as it is at call time and throws
        // IllegalArgumentException for a malformed one. resetGatt then drops the characteristics
        // and any pending ready callback from a previous session.
        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(address);
        resetGatt();
        gatt = bluetoothDevice.connectGatt(context, false, new BluetoothGattCallback() {

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                byte[] value = characteristic.getValue();
                onDataReceived(value);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                byte[] value = characteristic.getValue();
                onDataReceived(value);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                if (newState == BluetoothGatt.STATE_CONNECTED && gatt != null) {
                    gatt.discoverServices();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED || newState == 133) {
                    close();
                    resetGatt();
                    notifyEvent(-1);
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    handler.postDelayed(readyRunnable, 1000);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                if (gatt == null) return;
                BluetoothGattService targetServerRead = gatt.getService(UUID.fromString(readServiceUuid));
                BluetoothGattService targetServerWrite = gatt.getService(UUID.fromString(writeServiceUuid));
                Log.i(TAG, "onServicesDiscovered: targetServerRead=" + targetServerRead);
                Log.i(TAG, "onServicesDiscovered: targetServerWrite=" + targetServerWrite);
                if (targetServerWrite != null)
                    writeCharacteristic = targetServerWrite.getCharacteristic(UUID.fromString(writeCharUuid));
                if (targetServerRead != null) {
                    readCharacteristic = targetServerRead.getCharacteristic(UUID.fromString(readCharUuid));
                    if (readCharacteristic == null) return;
                    // setCharacteristicNotification only enables local delivery; the device starts
                    // sending after the descriptor write below.
                    if (BleGattClient.this.gatt != null)
                        BleGattClient.this.gatt.setCharacteristicNotification(readCharacteristic, true);
                    // This is the standard Client Characteristic Configuration descriptor. If it
                    // is missing, setup stops here and onReady never runs.
                    BluetoothGattDescriptor descriptor = readCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (descriptor == null) return;
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (BleGattClient.this.gatt != null)
                        BleGattClient.this.gatt.writeDescriptor(descriptor);
                }
            }
        });
    }

    /**
     * Used only for the delayed ready callback, so onReady and onConnected run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable readyRunnable = () -> {
        onReady();
    };

    @SuppressLint("MissingPermission")
    private void enqueueWrite(final byte[] data) {
        executor2.execute(() -> writeChunk(data));
    }


    /**
     * Runs on the executor thread. It retries writeCharacteristic up to 15 times, 30 ms apart,
     * until the platform accepts the request. It ends early if running2 turns false or the write
     * characteristic is gone, so a chunk can hold the worker for about 450 ms.
     */
    private void writeChunk(byte[] data) {
        int count = 0;
        boolean sendFailed = true;
        while (running2 && sendFailed && count < 15) {
            BluetoothGattCharacteristic characteristic = writeCharacteristic;
            if (characteristic == null) return;
            characteristic.setValue(data);
            BluetoothGatt currentGatt = gatt;
            if (currentGatt != null)
                sendFailed = !currentGatt.writeCharacteristic(characteristic);
            count += 1;
            try {
                // Even an accepted write passes through this sleep before the loop exits, so
                // successive slices are spaced at least 30 ms apart.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (sendFailed) {
            Log.i(TAG, "发送失败: " + new String(data));
        }
    }

    private void resetGatt() {
        // Clears every message on the handler, including a pending readyRunnable, and drops the
        // references without disconnecting; close does the disconnect.
        handler.removeCallbacksAndMessages(null);
        readCharacteristic = null;
        writeCharacteristic = null;
        gatt = null;
    }

    private void onReady() {
        // Set before notifying, so a listener can write from inside onConnected.
        running2 = true;
        if (connectionListener != null) {
            connectionListener.onConnected();
        }
    }

    private void onDataReceived(byte[] data) {
        // Null values are dropped; other bytes go to the inherited stream handler unparsed.
        if (data == null) return;
        streamHandler.read(data);
    }

    @Override
    public void write(byte[] data) {
        if (writeCharacteristic == null)
            return;
        if (data == null) return;
        if (!running2) return;
        if (executor2.isShutdown()) {
            executor2 = Executors.newSingleThreadExecutor();
        }
        sendSplit(data);
    }

    /**
     * Computes the ceiling of length/240 with integer arithmetic. For 481 bytes, (481+239)/240 =
     * 3, giving slices 0–240, 240–480 and 480–481. Each slice is a copy queued as its own task; an
     * empty array gives a count of 0 and queues nothing.
     */
    private void sendSplit(byte[] readBuffer){
        final int count = (readBuffer.length + PACKET_SIZE - 1) / PACKET_SIZE;
        final int dataLen = readBuffer.length;
        Log.i(TAG, "splitAndSendData: count=" + count);
        for (int index = 0; index < count; index++) {
            byte[] curr = Arrays.copyOfRange(readBuffer, PACKET_SIZE * index, Math.min(PACKET_SIZE * (index + 1), dataLen));
            enqueueWrite(curr);
        }
    }
}

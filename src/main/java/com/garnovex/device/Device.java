/*
 * Models a stack of devices in which each device may sit on a parent that lies closer to the
 * communication channel, up to a root device. connect, disconnect and destroy travel up the parent
 * chain, writes are handed to the parent, and the parent's events come back down through a relay
 * that updates the child's status. A single static monitor thread polls every registered device
 * every 50 ms, times out stalled connections, turns CONNECT_PREPARED into CONNECTED or a failure,
 * and starts auto-reconnects. Listener callbacks run on a Handler bound to the root's
 * HandlerThread, or on the main looper when no handler exists yet.
 */
package com.garnovex.device;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.DeviceEventFilter;
import com.garnovex.device.Device2;
import com.garnovex.device.base.content.GlobalSettings;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class Device {
    /**
     * One polling thread for all devices; the object is also the lock that guards its device set,
     * taken both by the constructor and by the polling loop.
     */
    private static final ConnectionMonitor monitor = new ConnectionMonitor();
    /**
     * setParent registers this relay on the parent so that the parent's events change the child's
     * status. Nothing happens while the child is UNCONNECTED, so a child that has already
     * disconnected ignores its parent.
     */
    private static class DeviceEventRelay implements DeviceListener {

        Device device = null;

        public DeviceEventRelay(Device device) {
            this.device = device;
        }

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String reason, int reconnect, Object... extras) {
            if (device.getStatus() != ConnectionStatus.UNCONNECTED) {
                // A parent disconnect always forces the child to UNCONNECTED and is forwarded to
                // the child's listeners.
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    device.setStatus(ConnectionStatus.UNCONNECTED);
                    device.dispatchEvent(DeviceEvent.DEVICE_DISCONNECTED, null, reason, reconnect, extras);
                } else {
                    switch (event) {
                        // A parent's connect moves the child only to CONNECT_PREPARED, with no
                        // dispatch; the monitor later promotes it or fails it and sends the
                        // listener event.
                        case DEVICE_CONNECTED:
                            device.setStatus(ConnectionStatus.CONNECT_PREPARED);
                            break;
                        default:
                            // Events for which DeviceEventFilter.isConnectionLost is true first
                            // drop the child to UNCONNECTED; every other event is forwarded with
                            // null info, so dispatchEvent fills in the child's own DeviceInfo.
                            if (DeviceEventFilter.isConnectionLost(event)) {
                                device.setStatus(ConnectionStatus.UNCONNECTED);
                            }
                            device.dispatchEvent(event, null, reason, reconnect, extras);
                            break;
                    }
                }
            }
        }
    }
    static {monitor.start();}

    /**
     * Each new device joins the monitor's set and stays there until the monitor sees it DESTROYED.
     */
    public Device() {
        synchronized (monitor) {
            monitor.add(this);
        }
    }
    /**
     * @return 当前设备连接状态
     */
    public ConnectionStatus getStatus() {
        return status;
    }
    /**
     * 销毁当前设备及其依赖的子设备
     */
    public void destroy() {
        // A repeat call returns at once; this matters because parent.destroy and setParent also
        // call destroy.
        if (getStatus() == ConnectionStatus.DESTROYED) return;
        // Sets UNCONNECTED and sends the disconnect event, also up the parent chain, before
        // tearing anything down.
        disconnect();

        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the looper stops.
            handlerThread.quitSafely();
            handlerThread = null;
        }
        if (handler != null) {
            // With no handler, later post calls fall back to the main looper.
            handler = null;
        }
        synchronized (listeners) {
            listeners.clear();
        }
        dataParsers.clear();

        // Destroying a child also destroys every device above it, up to the root.
        if (parent != null) {
            parent.destroy();
        }
        setStatus(ConnectionStatus.DESTROYED);
    }

    public DeviceInfo getDeviceInfo() {
        return getSource().getDeviceInfo();
    }
    /**
     * connect does nothing unless the status is UNCONNECTED, so calling this on a connected device
     * only updates the reconnect settings.
     */
    public void reconnect(boolean autoReconnect, long reconnectInterval) {
        connect();
        setAutoReconnect(autoReconnect, reconnectInterval);
    }

    public void disconnect() {
        setStatus(ConnectionStatus.UNCONNECTED);
        // The status is set before the event is posted, so the delivered event sees UNCONNECTED,
        // which also clears reconnecting.
        notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "DEVICE DISCONNECTED");
        if (parent != null) {
            parent.disconnect();
        }
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    /**
     * Returns data only from parsers registered with addDataParser; any other parser gives null.
     */
    public DataObservable getParsedData(DataParser parser) {
        if (dataParsers.contains(parser)) {
            return parser.getData();
        }
        return null;
    }
    /**
     * @return 获取当前设备的根设备，即连接底层通讯接口的设备，如果本身就是则返回自己
     */
    public Device getRootDevice() {
        if (parent != null) {
            return parent.getRootDevice();
        }
        return this;
    }
    /**
     * @return 获取当前设备的根设备信息
     */
    public DeviceInfo getRootDeviceInfo() {
        Device root = getRootDevice();
        if (root != null) {
            return root.getSourceAs().getDeviceInfo();
        }
        return null;
    }
    /**
     * @return 获取设备类型，仅返回根设备类型，而非连接类型
     */
    public DeviceType getDeviceType() {
        // The type always comes from the root's source, so a device stacked on a Bluetooth root
        // reports Bluetooth.
        if (parent != null) {
            return parent.getDeviceType();
        }
        return resolveDeviceType();
    }

    public <T extends Device2> T getSourceAs() {
        return (T) getSource();
    }

    public DeviceType resolveDeviceType() {
        // Falls back to None when getSource returns null.
        DeviceType devType = DeviceType.None;
        Device2 d = getSource();
        if (d != null) {
            devType = d.getDeviceInfo().type;
        }
        return devType;
    }

    /**
     * 当前设备需要使用自己的Handler还是使用根设备的Handler
     */
    protected Handler createHandler() {
        // If this device has no handler yet, it reuses the root's handler. Otherwise, or if the
        // root has none, a new Handler is built on the root's HandlerThread, so a whole chain
        // delivers events on one thread. Example: a child connects first, the root's handler is
        // null, so the root's thread is started and the child gets a Handler on it; when the root
        // connects later, it creates its own Handler on that same thread.
        Device root = getRootDevice();
        Handler hdlr = (handler == null) ? root.handler : null;
        if (hdlr == null) {
            String threadName = getSourceAs().getDeviceInfo().name;
            if (TextUtils.isEmpty(threadName)) {
                threadName = "EventHandlerThread";
            }
            // The thread is created on the root and named after this device, or
            // "EventHandlerThread" when the name is empty; a thread that has died is replaced.
            if (root.handlerThread == null || !root.handlerThread.isAlive()) {
                root.handlerThread = new HandlerThread(threadName);
                root.handlerThread.start();
            }
            Looper looper;
            // getLooper on a started HandlerThread waits for the looper to be prepared; the loop
            // tries again if it returns null.
            while ((looper = root.handlerThread.getLooper()) == null) {}
            hdlr = new Handler(looper);
        }
        return hdlr;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }
    /**
     * @return 判断当前设备是否已就绪（包括连接）
     */
    public boolean isConnected() {
        // True only when this device and every device above it are CONNECTED.
        if (parent != null) {
            return status == ConnectionStatus.CONNECTED && parent.isConnected();
        }
        return status == ConnectionStatus.CONNECTED;
    }

    /**
     * @return 判断连接参数是否有效
     */
    public boolean isParamsValid() {
        return true;
    }

    public boolean isConnecting() {
        // Both transitional states count as connecting.
        return status == ConnectionStatus.CONNECTING || status == ConnectionStatus.CONNECT_PREPARED;
    }
    /**
     * @return 判断当前设备是否无父设备，即是否为根设备
     */
    public boolean isRoot() {
        return parent == null;
    }
    /**
     * @return 判断当前设备是否已销毁
     */
    public boolean isDestroyed() {
		return status == ConnectionStatus.DESTROYED;
	}
    /**
     * @return 判断当前设备是否未连接
     */
	public boolean isUnconnected() {
		return status == ConnectionStatus.UNCONNECTED;
	}
    /**
     * 抛出一个事件，到达当前设备的所有监听者
     * @param event
     * @param info
     * @param reason
     */
    public void notifyEvent(final DeviceEvent event, DeviceInfo info, final String reason) {
        notifyEvent(event, info, reason, 0);
    }

    public void notifyEvent(final DeviceEvent event, DeviceInfo info, final String reason, int reconnect) {
        dispatchEvent(event, info, reason, reconnect);
    }
    /**
     * 抛出一个事件，到达当前设备的所有监听者
     * @param event
     * @param info
     * @param reason
     * @param extras
     */
    public void dispatchEvent(final DeviceEvent event, DeviceInfo info, final String reason, final int reconnect, final Object... extras) {
        //通知事件在当前设备对应的线程中完成
        post(new Runnable() {
            @Override
            public void run() {
                // For connect, disconnect and connect-failed events, the caller's reconnect value
                // is replaced by 1 while an auto-reconnect is running and 0 otherwise. The monitor
                // sets reconnecting before reconnect, so the DEVICE_CONNECTED event that follows
                // reports 1.
                int re = reconnect;
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    // This timestamp, taken on the handler thread, is what the monitor measures
                    // reconnectInterval from.
                    lastDisconnectTime = System.currentTimeMillis();
                    re = reconnecting ? 1 : 0;
                    new StringBuilder().append("设备：").append(getSource().getDeviceInfo().name).append(" 断开连接：").append(reason);
                } else if (event == DeviceEvent.DEVICE_CONNECTED) {
                    re = reconnecting ? 1 : 0;
                    new StringBuilder().append("设备：").append(getSource().getDeviceInfo().name).append(" 连接成功");
                } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    re = reconnecting ? 1 : 0;
                }
                // The status is read when the runnable runs, not when the event was raised.
                if (Device.this.status == ConnectionStatus.UNCONNECTED) {
                    Device.this.reconnecting = false;
                }
                List<DeviceListener> clone;
                synchronized (listeners) {
                    // Copying under the lock lets a listener add or remove listeners inside
                    // onEvent without disturbing this loop.
                    clone = new LinkedList<>(listeners);
                }
                for (DeviceListener l : clone) {
                    if (info == null)
                        l.onEvent(event, getSource().getDeviceInfo(), reason, re, extras);
                    else
                        l.onEvent(event, info, reason, re, extras);
                }
            }
        });
    }
    /**
     * 对接收到的数据进行解析
     * @param data
     * @param length
     * @throws Exception
     */
    public void parseData(byte[] data, int length) throws Exception {
        List<DataParser> parsers;
        synchronized (dataParsers) {
            // Works on a snapshot taken under the lock; a parser whose isPassed is false is
            // skipped, and an exception from one parser stops the rest and reaches the caller.
            parsers = new ArrayList<>(dataParsers);
        }
        for (DataParser p : parsers) {
            if (p.isPassed()) {
                p.parse(data, length);
            }
        }
    }
    /**
     * 对接收到的原始数据进行解析
     */
    public void parseRawData(byte[] data, int length) throws Exception {
        List<DataParser> parsers;
        synchronized (rawDataParsers) {
            // Works the same way as parseData, but on the separate raw-parser list.
            parsers = new ArrayList<>(rawDataParsers);
        }
        for (DataParser p : parsers) {
            if (p.isPassed()) {
                p.parse(data, length);
            }
        }
    }

    public void connect() {
        // A destroyed device only sends a failure event; its status is unchanged.
        if (status == ConnectionStatus.DESTROYED) {
            notifyEvent(DeviceEvent.DEVICE_CONNECT_FAILED, null, "DEVICE DESTROYED");
            return;
        }
        // Devices that are connecting or connected ignore the call, so the parent.connect calls
        // from several children do not restart the parent's timer.
        if (status == ConnectionStatus.CONNECTING ||
                status == ConnectionStatus.CONNECT_PREPARED ||
                status == ConnectionStatus.CONNECTED) {
            return;
        }
        int reconnect = reconnecting ? 1 : 0;
        // Invalid parameters end the call with the status unchanged and no event sent.
        if (!isParamsValid()) {
            StringBuilder sb = new StringBuilder("设备(");
            sb.append(getDeviceInfo().name).append(")连接参数验证失败");
            return;
        }
        // The handler exists before the first notify, so the start event runs on the device thread
        // rather than the main looper.
        handler = createHandler();//确保在连接时Handler已准备就绪
        new StringBuilder().append("设备：").append(getDeviceInfo().name).append(" 开始连接");
        // The monitor compares this start time against connectTimeout.
        connectStartTime = System.currentTimeMillis();
        setStatus(ConnectionStatus.CONNECTING);//尝试连接到硬件设备
        notifyEvent(DeviceEvent.DEVICE_START_CONNECT, null, "DEVICE START CONNECT", reconnect);
        // The parent connects after this device is already CONNECTING.
        if (parent != null) {
            parent.connect();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Uses the device's handler if it has one, otherwise the main looper; returns true whatever
     * Handler.post reports.
     */
    public boolean post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        } else {
            Handler hd1 = new Handler(Looper.getMainLooper());
            hd1.post(r);
        }
        return true;
    }

    /**
     * Waits on the main looper, then goes through post, so r runs on whichever handler the device
     * has when the delay ends.
     */
    public boolean postDelayed(final Runnable r, long delayMillis) {
        Runnable r1 = new Runnable() {
            @Override
            public void run() {
                post(r);
            }
        };
        Handler hd1 = new Handler(Looper.getMainLooper());
        return hd1.postDelayed(r1, delayMillis);
    }



    /**
     * 注册需要处理/测试的事件
     * @param listener
     * @return
     */
    public DeviceListener addListener(DeviceListener listener) {
        // Null and duplicate listeners are ignored; the argument is returned so the caller can
        // keep it for removeListener.
        if (listener != null && !listeners.contains(listener)) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
        return listener;
    }
    /**
     * 记录要用于解析的解析器
     * @param parser
     */
    public void addDataParser(DataParser parser) {
        // Null and duplicate parsers are ignored.
        if (parser != null && !dataParsers.contains(parser)) {
            dataParsers.add(parser);
        }
    }
    /**
     * 记录要用于解析的原始解析器
     */
    public void addRawDataParser(DataParser parser) {
        if (parser != null && !rawDataParsers.contains(parser)) {
            rawDataParsers.add(parser);
        }
    }
    public boolean write(byte[] data) {
        return writeBytes(data, 0, data.length);
    }
    public boolean write(byte[] data, int length) {
        return writeBytes(data, 0, length);
    }
    /**
     * Writes go up to the root; a root returns false unless a subclass overrides this.
     */
    public boolean writeBytes(byte[] bytes, int start, int count) {
        if (parent != null) {
            return parent.writeBytes(bytes, start, count);
        }
        return false;
    }
    /**
     * Loops until interrupted, sleeping 50 ms between passes and holding the shared lock for each
     * whole pass.
     */
    private static class ConnectionMonitor extends Thread {

        Set<Device> devices = new HashSet<>();
        /**
         * Destroyed devices are collected here and removed only after the loop, because removing
         * from the set while iterating over it would throw.
         */
        List<Device> destoryedDevices = new ArrayList<>();
        public ConnectionMonitor() {
            super();
        }

        public void add(Device device) {
            if (device == null || devices.contains(device)) return;
            devices.add(device);
        }
        public void remove(Device device) {
            if (device == null || !devices.contains(device)) return;
            devices.remove(device);
        }

        @Override
        public void run() {
            super.run();
            while (!isInterrupted()) {
                try {
                    sleep(50l);
                    synchronized (monitor) {
                        for (Device d : devices) {
                            ConnectionStatus cs = d.getStatus();
                            // Devices whose isMonitored is false get no timeout, promotion or
                            // reconnect handling, only removal once destroyed.
                            if (!d.isMonitored()) {
                                if (cs == ConnectionStatus.DESTROYED) {
                                    if (!destoryedDevices.contains(d)) {
                                        destoryedDevices.add(d);
                                    }
                                }
                                continue;
                            }
                            if (cs == ConnectionStatus.CONNECTING) {
                                // Example: with connectTimeout 5000 and a connect at time t, the
                                // first pass after t+5000 sets UNCONNECTED with "OVER TIME" and
                                // disconnects a connected root, whose relays then drop its
                                // children. continue skips the reconnect check for this pass.
                                if (System.currentTimeMillis() - d.connectStartTime > d.connectTimeout) {
                                    d.setStatus(ConnectionStatus.UNCONNECTED);
                                    d.notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "OVER TIME");
                                    Device root = d.getRootDevice();
                                    if (root != null && root.isConnected()) {
                                        root.disconnect();
                                    }
                                    continue;
                                }
                            } else if (cs == ConnectionStatus.CONNECT_PREPARED) {
                                // A timed-out prepared device whose root is down is disconnected.
                                // Before the timeout, a non-root device with its root down fails
                                // at once. Everything else, including a root in CONNECT_PREPARED,
                                // becomes CONNECTED.
                                Device root = d.getRootDevice();
                                if (root != null && !root.isConnected() &&
                                        System.currentTimeMillis() - d.connectStartTime > d.connectTimeout) {
                                    d.setStatus(ConnectionStatus.UNCONNECTED);
                                    d.notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "OVER TIME");
                                    root.disconnect();
                                    continue;
                                }
                                if (root != null && !root.isConnected() && !d.isRoot()) {
                                    d.setStatus(ConnectionStatus.UNCONNECTED);
                                    d.notifyEvent(DeviceEvent.DEVICE_CONNECT_FAILED, null, "DEVICE CONNECT FAILED");
                                } else {
                                    d.setStatus(ConnectionStatus.CONNECTED);
                                    d.notifyEvent(DeviceEvent.DEVICE_CONNECTED, null, "DEVICE CONNECTED");
                                }
                            }
                            // Read again because the branches above may have changed it.
                            cs = d.getStatus();
                            if (cs == ConnectionStatus.UNCONNECTED) {
                                if (d.isAutoReconnect()) {
                                    // Example: with a 3000 ms interval and a disconnect at t, the
                                    // retry starts on the first pass after t+3000. The timestamp
                                    // is reset first, so the next retry waits another full
                                    // interval.
                                    if (System.currentTimeMillis() - d.lastDisconnectTime > d.getReconnectInterval()) {
                                        //自动重新连接
                                        d.lastDisconnectTime = System.currentTimeMillis();
                                        d.reconnecting = true;
                                        // Passes the device's own settings back, so they stay the
                                        // same.
                                        d.reconnect(d.autoReconnect, d.reconnectInterval);
                                    }
                                }
                            }
                            if (cs == ConnectionStatus.DESTROYED) {
                                if (!destoryedDevices.contains(d)) {
                                    destoryedDevices.add(d);
                                }
                            }
                        }
                        for (Device d : destoryedDevices) {
                            remove(d);
                        }
                        destoryedDevices.clear();
                    }
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Auto-reconnect turns on only when the interval is positive; for example (true, 0) stores 0
     * and leaves it off.
     */
    public void setAutoReconnect(boolean autoReconnect, long reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
        this.autoReconnect = reconnectInterval > 0 && autoReconnect;
    }

    protected synchronized void setStatus(ConnectionStatus status) {
        this.status = status;
    }

    /**
     * The relay is created once and registered on each new parent. The previous parent is
     * destroyed, which also clears its listeners, including this relay.
     */
    protected synchronized void setParent(Device parentDevice) {
        Device lastParent = parent;
        parent = parentDevice;
        if (relay == null) {
            relay = new DeviceEventRelay(this);
        }
        if (parent != null) {
            parent.addListener(relay);
        }
        if (lastParent != null) {
            lastParent.destroy();
        }
    }

    /**
     * Only values in (0, global waiting time] are stored; otherwise the old timeout stays. The raw
     * value is still passed up, so each parent applies the same rule.
     */
    public void setConnectTimeout(int timeout) {
        if (timeout > 0 && timeout <= GlobalSettings.getDeviceConnectionWaitingTime()) {
            connectTimeout = timeout;
        }
        if (parent != null) {
            parent.setConnectTimeout(timeout);
        }
    }

    /**
     * 取消对事件的处理/测试
     * @param listener
     */
    public void removeListener(DeviceListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }
    }
    /**
     * 移除用于解析的解析器
     */
    public void removeDataParser(DataParser parser) {
        if (parser != null && dataParsers.contains(parser)) {
            dataParsers.remove(parser);
        }
    }
    /**
     * 移除用于解析的原始解析器
     */
    public void removeRawDataParser(DataParser parser) {
        if (parser != null && rawDataParsers.contains(parser)) {
            rawDataParsers.remove(parser);
        }
    }

    /**
     * 连接状态，其中Connecting和ConnectPrepared为过渡状态
     */
    public static enum ConnectionStatus implements Parcelable {
        /**
         * 正在连接
         */
        CONNECTING,
        /**
         * 底层数据流连接成功，但设备尚未就绪
         */
        CONNECT_PREPARED,
        /**
         * 所有连接的设备具备通信能力
         */
        CONNECTED,
        /**
         * 所有连接的设备断开通信连接
         */
        UNCONNECTED,
        /**
         * 设备已销毁，不可用
         */
        DESTROYED;
        /**
         * Reads the ordinal that writeToParcel wrote, so both sides need the same constant order;
         * an index out of range throws.
         */
        public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {
            public ConnectionStatus createFromParcel(Parcel source) {
                return values()[source.readInt()];
            }

            public ConnectionStatus[] newArray(int size) {
                return new ConnectionStatus[size];
            }
        };
        ConnectionStatus() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.ordinal());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Subclasses return false to keep the monitor out of this device's state changes.
     */
    protected boolean isMonitored() {
        return true;
    }

    /**
     * The next device toward the communication channel; null for a root.
     */
    protected Device parent = null;


    protected ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    protected Handler handler = null;
    /**
     * Only ever assigned on the root, by createHandler, so destroying a root stops the thread its
     * children share.
     */
    private HandlerThread handlerThread = null;

    protected long lastDisconnectTime;
    private long connectStartTime = 0;
    /**
     * The global setting is both the default and the upper limit enforced by setConnectTimeout.
     */
    protected long connectTimeout = GlobalSettings.getDeviceConnectionWaitingTime();
    private boolean autoReconnect = false;
    /**
     * The default of 3000 ms matters only once autoReconnect is enabled.
     */
    private long reconnectInterval = 3*1000;
    /**
     * The monitor sets this before an auto-reconnect; dispatchEvent clears it when a delivered
     * event finds the device UNCONNECTED.
     */
    private boolean reconnecting = false;
    private DeviceListener relay;
    protected final List<DeviceListener> listeners = Collections.synchronizedList(new LinkedList<DeviceListener>());
    protected final List<DataParser> dataParsers = Collections.synchronizedList(new LinkedList<DataParser>());
    protected final List<DataParser> rawDataParsers = Collections.synchronizedList(new LinkedList<DataParser>());
    /**
     * Provides the Device2 whose DeviceInfo supplies the name and type; only resolveDeviceType
     * checks it for null.
     */
    public abstract Device2 getSource();
}

/*
 * Keeps one remote device connected by sending a heartbeat string to it every second and watching
 * for that marker in what the device sends back. registerRemoteDevices attaches a HeartbeatParser,
 * which stamps lastHeartbeatTime, and an AutoConnectListener, which starts the heartbeat timer
 * when a connection event arrives. A single-thread scheduler runs checkHeartbeat, which counts
 * failed checks and calls connectDevice until reconnectRetries runs out, then disconnects.
 * connectDevice reads a "|"-separated setting string from the device and applies it according to
 * the device's concrete type. The scheduler thread, the Timer thread and device callbacks all
 * share this state.
 */
package app.device2;

import android.os.SystemClock;

import app.common.LogWriter;
import app.device.link.BluetoothServerDevice;
import app.device.link.ConfiguredSerialPortDevice;
import app.device.link.SerialPortDevice;
import app.device.session.RobotBradeLio;
import app.device.session.BradeLioDevice2;
import app.survey2.DeviceSettings;
import app.bradelio.BaseDevice;
import app.bradelio.LongBluetoothPlateDevice;
import app.bradelio.ZigbeeBradeLio;
import app.bradelio.Zm8258Device;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AutoConnect {

    /**
     * Set lazily by getInstance; the listener re-registers through it rather than through its
     * outer instance.
     */
    public static AutoConnect instance;

    private Device device;
    private HeartbeatParser dataParser;
    /**
     * Text received since the last marker match; it grows across parse calls, so a marker split
     * over two reads is still found.
     */
    private String receivedText;
    public ScheduledExecutorService scheduler;
    public boolean paused = false;
    /**
     * Reconnect attempts left. A good check, a paused check or startAutoConnect resets it to 6,
     * and missing settings force it to 0, so the next failure gives up.
     */
    private int reconnectRetries = 6;
    private Timer heartbeatTimer = null;
    private HeartbeatTask heartbeatTask = null;
    /**
     * Wall-clock milliseconds of the last heartbeat seen; 0 until one arrives, so the first check
     * fails unless the listener stamps it first.
     */
    private long lastHeartbeatTime = 0;
    /**
     * Sets the freshness window in checkHeartbeat and, plus one, the scheduler period in seconds.
     */
    public int heartbeatIntervalSeconds = 5;
    /**
     * Consecutive failed checks while the device is ready; stopHeartbeatTimer zeroes it, so each
     * reconnect starts counting afresh.
     */
    private int lostHeartbeatCount = 0;
    private final String heartbeatMessage = "AAAABBBBHeartBeatBBBBAAAA\r\n";
    /**
     * Set by autoConnectFirst; it tells the listener to start the scheduler on the next connection
     * event, and only once.
     */
    private Boolean firstConnect;
    /**
     * Set by autoConnectOnce; while it is true, startAutoConnect returns at once, so no scheduled
     * checks run.
     */
    private Boolean onceConnect = false;
    private AutoConnectListener deviceListenerRef = null;

    public AutoConnect() {
        receivedText = "";
        firstConnect = false;
        deviceListenerRef = null;

        LogWriter.logAsync("", "auto connect", "autoConnect.txt");
    }

    public static AutoConnect getInstance() {
        if (instance == null) {
            instance = new AutoConnect();
        }
        return instance;
    }

    /**
     * Feeds raw bytes from the device into receivedText and records the time whenever the
     * heartbeat marker appears; it passes no data on.
     */
    public class HeartbeatParser extends DataParser {

        private HeartbeatParser() {
        }

        @Override
        public DataObservable getData() {
            return null;
        }

        @Override
        public void parse(byte[] data, int length) throws Exception {
            // Decoded with the platform default charset. For example, the chunks "AAAABBBBHeart"
            // and "BeatBBBBAAAA\r\n" match only once both have been appended.
            receivedText += new String(data, 0, length);
            if(receivedText.contains("AAAABBBBHeartBeatBBBBAAAA")){
                // Clearing stops the same marker from matching again on the next chunk.
                receivedText = "";
                lastHeartbeatTime = System.currentTimeMillis();
                LogWriter.logAsync("heartbeat", heartbeatMessage, "NTS.txt");
            }
            // Bounds the buffer: 128 characters with no marker are dropped, along with the start
            // of any marker that straddles that point.
            if (receivedText.length() >= 128) receivedText = "";
        }
    }

    /**
     * The first matching instanceof branch wins, so the order of branches matters wherever types
     * overlap.
     */
    private void connectDevice() {
        // This also zeroes lostHeartbeatCount, and heartbeats stay off until the listener restarts
        // the timer on the next connection event.
        stopHeartbeatTimer();
        // These three types connect inside their own branches below; the others are connected here
        // if needed and then given one second.
        if (!(device instanceof app.device.session.BradeLioDevice) && !(device instanceof SerialPortDevice) && !(device instanceof BluetoothServerDevice)) {
            if (!device.isConnected()) {
                device.connect();
                SystemClock.sleep(1000);
            }
        }
        String infos = ((DeviceSettings) ((BaseDevice) device).getContent()).getDeviceConfigInfo();
        LogWriter.logAsync("", infos, "autoConnect.txt");
        // Without settings the attempt ends, except for these two types; reconnectRetries = 0
        // makes the next lost check take the give-up branch.
        if (!(device instanceof BluetoothServerDevice) &&
            !(device instanceof ConfiguredSerialPortDevice) &&
            infos.isEmpty())
        {
            device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "can't find connect settingInfos", 3000);
            reconnectRetries = 0;
            return;
        }
        // split takes a regex, so the bar is escaped. For example, "/dev/ttyS1|115200" gives path
        // "/dev/ttyS1" and baud 115200 in the serial branch; Integer.parseInt throws on a
        // non-numeric second field.
        String[] infoArray = infos.split("\\|");
        if (device instanceof ZigbeeBradeLio) {
            ZigbeeBradeLio d = (ZigbeeBradeLio) device;
            d.startSingle(infoArray[0], Integer.parseInt(infoArray[1]));
        } else if (device instanceof BradeLioDevice2) {
            Zm8258Device d = (Zm8258Device) device;
            d.setDeviceName(infoArray[1]);
        } else if (device instanceof app.device.session.BradeLioDevice) {
            ((app.device.session.BradeLioDevice) device).getContent().put("bt_address", infoArray[1]);
            ((app.device.session.BradeLioDevice) device).connect();
        } else if (device instanceof BluetoothServerDevice) {
            // Shuts the scheduler down before connecting; the listener's DEVICE_CONNECTED branch
            // restarts it.
            stopAutoConnect();
            LogWriter.logAsync("", "waiting blue accept", "autoConnect.txt");
            ((BluetoothServerDevice) device).getContent().put("bt_address", "123456");
            ((BluetoothServerDevice) device).connect();
        } else if (device instanceof SerialPortDevice) {
            ((SerialPortDevice) device).getContent().put("SERIALPORT_PATH", infoArray[0]);
            ((SerialPortDevice) device).getContent().put("SERIALPORT_BAUD", Integer.parseInt(infoArray[1]));
            ((SerialPortDevice) device).connect();
        } else if (device instanceof RobotBradeLio) {
            // Waits two seconds before dialing; on interrupt it restores the flag and skips
            // dialing.
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
            LongBluetoothPlateDevice d = (LongBluetoothPlateDevice) device;
            d.dial(infoArray[1]);
        }
    }

    /**
     * Runs on the Timer thread and writes the full heartbeat, CRLF included, to whichever device
     * is current at that moment.
     */
    public class HeartbeatTask extends TimerTask {

        private HeartbeatTask() {
        }

        @Override
        public void run() {
            if (device != null)
                device.write(heartbeatMessage.getBytes());
        }
    }

    /**
     * Called by the listener on each connection event; the period stays at one second whatever
     * heartbeatIntervalSeconds is.
     */
    private void startHeartbeatTimer() {
        stopHeartbeatTimer(); // 确保先停止任何现有的心跳任务
        heartbeatTimer = new Timer();
        heartbeatTask = new HeartbeatTask();
        heartbeatTimer.schedule(heartbeatTask, 0, 1000); // 每秒执行一次
        LogWriter.logAsync("", "startHeartBeatTimer", "autoConnect.txt");
    }

    /**
     * Synchronized because the scheduler thread (through connectDevice), device callbacks and
     * outside callers all reach it; cancelling the Timer ends its thread.
     */
    private synchronized void stopHeartbeatTimer() {
        lostHeartbeatCount = 0;
        if (heartbeatTimer != null || heartbeatTask != null)
            LogWriter.logAsync("", "stopHeartBeatTimer", "autoConnect.txt");
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer.purge();
            heartbeatTimer = null;
        }
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    /**
     * Runs on the scheduler thread. With the defaults, a ready device whose replies stop goes
     * 0→1→2→3 over three failed checks and reconnects on the fourth, 18 s after the first at a 6 s
     * period; a device that is not ready reconnects on the check that sees it.
     */
    private void checkHeartbeat() {
        if (device == null) return;
        // 模块已连接且心跳未超时
        if (((BaseDevice) device).isReady() && System.currentTimeMillis() - lastHeartbeatTime <= heartbeatIntervalSeconds * 1000L) {
            LogWriter.logAsync("thread", "heartbeat is valid", "autoConnect.txt");
            reconnectRetries = 6; // 重置重试次数
        } else {
            // While paused, recovery is skipped and retries are kept full, so resuming starts with
            // six attempts.
            if (paused) {
                reconnectRetries = 6;
                return;
            }
            if (!((BaseDevice) device).isReady()) {
                // Forces the threshold so a device that is not ready reconnects now instead of
                // after three checks.
                lostHeartbeatCount = 3;
            }
            if (lostHeartbeatCount > 2) {
                LogWriter.logAsync("reconnect time", reconnectRetries + "", "autoConnect.txt");
                LogWriter.logAsync("lost_heartbeat_count", lostHeartbeatCount + "", "autoConnect.txt");
                LogWriter.logAsync("isModuleConnected", ((BaseDevice) device).isReady() + "", "autoConnect.txt");
                // With 6 retries there are six reconnects, and the seventh lost check gives up.
                if (reconnectRetries > 0) {
                    reconnectRetries--;
                    device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "Lost Heartbeat, prepare to reconnect " + reconnectRetries, 10000);
                    connectDevice();
                } else {
                    stopHeartbeatTimer();
                    device.disconnect();
                    // Ends supervision; a later startAutoConnect can build a new scheduler because
                    // it checks isShutdown.
                    scheduler.shutdownNow();
                    device.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device.getDeviceInfo(), "reconnect fail", 11000);
                }
            } else {
                lostHeartbeatCount++;
            }
        }
    }

    /**
     * A new parser and a new listener are made on each call. The previous ones are removed from
     * the device they were registered on.
     */
    public void registerRemoteDevices(Device device) {
        LogWriter.logAsync("", "registerRemoteDevices", "autoConnect.txt");
        // With no earlier device, the removals below target the new device itself.
        Device previous = this.device != null ? this.device : device;
        this.device = device;
        if (this.dataParser != null) {
            previous.removeDataParser(this.dataParser);
            this.dataParser = null;
        }
        this.dataParser = new HeartbeatParser();
        this.device.addDataParser(this.dataParser);

        if (this.deviceListenerRef != null) {
            previous.removeListener(this.deviceListenerRef);
        }
        // When called from the listener's own onEvent, this swaps out the listener that is
        // handling the event.
        this.deviceListenerRef = new AutoConnectListener();
        this.device.addListener(this.deviceListenerRef);
    }

    /**
     * Switches only the target device; the parser and listener stay on the old one, so replies
     * from the new device are not detected.
     */
    public void onlyRegisterRemoteDevices(Device device) {
        LogWriter.logAsync("", "onlyRegisterRemoteDevices", "autoConnect.txt");
        this.device = device;
    }

    /**
     * Stops the timer but leaves the scheduler running; with device null, checkHeartbeat returns
     * at once.
     */
    public void unRegisterRemoteDevices() {
        stopHeartbeatTimer();
        if (this.device != null) {
            this.device.removeListener(this.deviceListenerRef);
            this.device.removeDataParser(this.dataParser);
        }
        this.device = null;
        this.dataParser = null;
        LogWriter.logAsync("", "unRegisterRemoteDevices", "autoConnect.txt");
    }

    /**
     * Takes effect in checkHeartbeat's window at once, but in the scheduler period only when
     * startAutoConnect next builds a scheduler.
     */
    public void setHeartbeatInterval(int seconds) {
        heartbeatIntervalSeconds = seconds;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setReconnectRetries(int retries) {
        reconnectRetries = retries;
    }

    /**
     * A false flags or a pending autoConnectOnce makes this a no-op; retries are reset even when a
     * scheduler is already running, which keeps its old period.
     */
    public void startAutoConnect(int delay, boolean flags) {
        if (!flags || onceConnect) return;
        reconnectRetries = 6;
        if (scheduler != null && !scheduler.isShutdown()) return;
        scheduler = Executors.newScheduledThreadPool(1);
        LogWriter.logAsync("", "startAutoConnect", "autoConnect.txt");
        // For example, interval 5 gives a check every 6 s after delay seconds; an exception
        // escaping checkHeartbeat suppresses all later runs.
        scheduler.scheduleWithFixedDelay(() -> checkHeartbeat(), delay, heartbeatIntervalSeconds + 1, TimeUnit.SECONDS);
    }

    /**
     * shutdownNow interrupts a check in progress, such as RobotBradeLio's two-second wait.
     */
    public void stopAutoConnect() {
        stopHeartbeatTimer();
        if (scheduler != null && (!scheduler.isShutdown())) {
            scheduler.shutdownNow();
            LogWriter.logAsync("", "stopAutoConnect", "autoConnect.txt");
        }
    }

    /**
     * Arms firstConnect so the listener starts the scheduler after this connection succeeds.
     */
    public void autoConnectFirst() {
        LogWriter.logAsync("", "autoConnectFirst", "autoConnect.txt");
        onceConnect = false;
        firstConnect = true;
        connectDevice();
    }

    /**
     * Blocks startAutoConnect until autoConnectFirst clears onceConnect: one attempt with no
     * scheduled checks.
     */
    public void autoConnectOnce() {
        LogWriter.logAsync("", "autoConnectOnce", "autoConnect.txt");
        onceConnect = true;
        connectDevice();
    }

    public class AutoConnectListener implements DeviceListener {

        private AutoConnectListener() {
        }

        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String tag, int code, Object... args) {
            // Code 1000 on a defined event counts as connected for every device type, unlike the
            // branch below.
            if (event == DeviceEvent.DEVICE_DEFINED_EVENT && code == 1000) {
                AutoConnect.getInstance().registerRemoteDevices(device);
                startHeartbeatTimer();
                if (firstConnect) {
                    firstConnect = false;
                    startAutoConnect(1, true);
                }
            }
            // Only these three types are handled here; they are the ones connectDevice connects
            // inside its type branches.
            if (event == DeviceEvent.DEVICE_CONNECTED && ((device instanceof BluetoothServerDevice) || (device instanceof SerialPortDevice) || (device instanceof app.device.session.BradeLioDevice))) {
                AutoConnect.getInstance().registerRemoteDevices(device);
                startHeartbeatTimer();
                if (firstConnect) {
                    firstConnect = false;
                    // Stamping now gives the first check a full window, since no reply has arrived
                    // yet.
                    lastHeartbeatTime = System.currentTimeMillis();
                    startAutoConnect(1, true);
                }
                else if(device instanceof BluetoothServerDevice) {
                    lastHeartbeatTime = System.currentTimeMillis();
                    startAutoConnect(1, true);
                }
            }
        }
    }
}

/*
 * Keeps one connection from the app to the instrument through the shared DeviceManager.device,
 * over one of four links recorded in the static connectEnum: Bluetooth, serial port, Zigbee or
 * long Bluetooth. Each connect method first detaches the previous listener, then installs or
 * adopts a device and attaches a DeviceListener. Device events flow into that listener, which
 * updates the connected flag in ConnectDeviceByTsAndRtk or TopDeviceManage, tells the UI through
 * MainUINotify and adds the shared data parser. The model queries read the current model value,
 * and the command methods send each call either to the airborne survey device or to the
 * BradeLioController. getInstance() must run before any connect call, because it creates the
 * shared Bluetooth and serial listener.
 */
package com.garnovex.library.device.bradelio;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.AutoConnectForegroundService;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.simple.SimpleLongBluetoothWLTDeviceImp;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ReceiverListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.utils.object.NumberParser;

import app.device2.AutoConnect;
import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioController;
import app.device2.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import app.device.session.BradeLioBluetoothDevice;
import app.device.session.BradeLioDeviceFactory;
import app.device.session.BradeLioFactory;
import app.device.session.BradeLioFactory2;
import app.device.session.BradeLioSerialDeviceFactory;
import app.device.session.BradeLioZigbeeDevice;

import app.bradelio.PlateDeviceFactory;
import app.bradelio.Zm8258DeviceFactory;
import app.bradelio.Zm8258Device;

import app.common.LogWriter;

import com.garnovex.device.bradelio.data.TotalStationLiveData;
import protocol.DeviceConnection;

public class BradeLioDeviceHelper {

    private static String TAG = BradeLioDeviceHelper.class.getSimpleName();

    /**
     * Created when the class loads. The only use in this file is removeCallbacksAndMessages(null),
     * which the Zigbee and long-Bluetooth defined-event handlers call to drop every pending
     * message on it.
     */
    private static Handler handler = new Handler();

    /**
     * Shared listener for the Bluetooth and serial-port links. init() assigns it, so it stays null
     * until getInstance() has created the singleton. unRegisterEventListener detaches it.
     */
    private static DeviceListener deviceEventListener;

    /**
     * The link picked by the last connect call. It is static, so it survives across calls.
     * isConnected, sendCommand, getNTSRobot, autoRotate and the mode checks all branch on it.
     */
    private static TsDeviceConnectEnum connectEnum = TsDeviceConnectEnum.BLUETOOTH;

    /**
     * A single parser instance. It is added to the root device on each DEVICE_CONNECTED, whatever
     * the link.
     */
    private static final BradeLioOriginalDataParser dataParser = new BradeLioOriginalDataParser();

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully published reference.
     */
    private static volatile BradeLioDeviceHelper bradeLioDeviceHelper;

    /**
     * Builds a new array on each call, so callers can change it without side effects. It holds
     * sixteen labels, "11" to "26", the 2.4 GHz IEEE 802.15.4 channel numbers.
     */
    public static String[] getChannels() {
        return new String[]{
                "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
                "21", "22", "23", "24", "25", "26"};
    }

    /**
     * Double-checked lock. init() runs only in the call that creates the instance, and it runs
     * inside the lock.
     */
    public static BradeLioDeviceHelper getInstance() {
        if (bradeLioDeviceHelper == null) {
            synchronized (BradeLioDeviceHelper.class) {
                if (bradeLioDeviceHelper == null) {
                    bradeLioDeviceHelper = new BradeLioDeviceHelper();
                    init();
                }
            }
        }
        return bradeLioDeviceHelper;
    }

    /**
     * Equipment model code 6 (the NS10 check) selects the first protocol constant. Every other
     * code, including unmapped ones, selects protocol_south.
     */
    public static RemoteEnum.ProtocolTypeEnum getProtocolType() {
        if (isNS10TsEquipmentModel()) {
            return RemoteEnum.ProtocolTypeEnum.protocol_leica;
        } else {
            return RemoteEnum.ProtocolTypeEnum.protocol_south;
        }
    }

    /**
     * Maps the configured model code to an enum. For example, code 3 gives PRODUCT_TYPE_850 and
     * code 6 gives PRODUCT_TYPE_NS10. Any value outside 0 to 6, such as 7 or -1, falls back to
     * PRODUCT_TYPE_360, the same result as code 0.
     */
    public static BradeLioEnum.BradeLioModelEnum getZalreBexType() {
        BradeLioEnum.BradeLioModelEnum bradeLioModelEnum;
        switch (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getTsEquipmentModel()) {
            case 0:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_360;
                break;
            case 1:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_440;
                break;
            case 2:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_700;
                break;
            case 3:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850;
                break;
            case 4:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550;
                break;
            case 5:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590;
                break;
            case 6:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10;
                break;
            default:
                bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_360;
                break;
        }
        return bradeLioModelEnum;
    }

    /**
     * Handles connected, disconnected and connect-failed events for the Bluetooth and serial-port
     * links. It ignores every other event, including the defined events that the Zigbee and
     * long-Bluetooth listeners use.
     */
    private static class TSDeviceEventListener implements DeviceListener {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String content, int code, final Object... args) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                LogToFileUtils.recordFileMessage("全站仪连接状态", "DEVICE_CONNECTED",
                    LogToFileUtils.bradeLio);
                LogUtils.e("全站仪连接状态= true");
                // Sends the data coming from the newly connected device through the shared parser.
                DeviceManager.device.getRootDevice().addDataParser(dataParser);

                ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                // In combined TS and RTK mode, only the TS side flag is set. If RTK is not
                // connected yet, the work device is set to RTK. Outside that mode, the global
                // connected status is set instead.
                if (companion.isDeviceTypeTsAndRtk()) {
                    companion.setZalreBex(true);
                    if (!companion.getRtkConnect()) {
                        companion.setWorkDevice(DeviceConnectType.RTK);
                    }
                } else {
                    TopDeviceManage.getInstance().setConnectedStatus(true);
                }
                MainUINotify.eventTSDeviceConnectResult(true, "");

                // Airborne builds do not persist the link type. Other builds store the BLUETOOTH
                // ordinal whichever link raised this event.
                if (!DeviceFlags.Companion.isAirborne()) {
                    ConnectConfigManager.getInstance().getConfig().setConnectType(TopDataIOFactory.DataLinkerType.BLUETOOTH.ordinal());
                    ConnectConfigManager.getInstance().saveConfig();
                }
                // Only the Bluetooth link records success. startAutoConnect later reads this flag
                // to replay the connection, and the current equipment name comes from the stored
                // Bluetooth name.
                if (connectEnum == TsDeviceConnectEnum.BLUETOOTH) {
                    SPUtils.getInstance("CommonSpManage").put("ts_BluetoothConnectSuccess", true);
                    DeviceParManage.GetInstance().setCurrentEquipment(SPUtils.getInstance("CommonSpManage").getString("ts_BlueToothName", ""));
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                LogToFileUtils.recordFileMessage("全站仪连接状态", "DEVICE_DISCONNECTED",
                    LogToFileUtils.bradeLio);
                LogUtils.e("全站仪断开连接状态= false");
                // On airborne builds none of this runs: the status is not changed and the listener
                // and device stay installed.
                if (!DeviceFlags.Companion.isAirborne()) {
                    ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                    if (companion.isDeviceTypeTsAndRtk()) {
                        companion.setZalreBex(false);
                    } else {
                        TopDeviceManage.getInstance().setConnectedStatus(false);
                    }
                    MainUINotify.eventTSDeviceDisConnectResult(true);
                    // This also sets DeviceManager.device to null. After it, isConnected() returns
                    // false and getBradeLioFacade() returns null until a new connect call
                    // installs a device.
                    unRegisterEventListener();
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // The failure path updates the status and the UI and persists the link type in the
                // same way as the connect path. It leaves the listener and DeviceManager.device in
                // place.
                LogToFileUtils.recordFileMessage("全站仪连接状态",
                    "DEVICE_CONNECT_FAILED=" + content, LogToFileUtils.bradeLio);
                LogUtils.e("全站仪连接状态= false;" + content);
                ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                if (companion.isDeviceTypeTsAndRtk()) {
                    companion.setZalreBex(false);
                } else {
                    TopDeviceManage.getInstance().setConnectedStatus(false);
                }
                MainUINotify.eventTSDeviceConnectResult(false, content);
                if (!DeviceFlags.Companion.isAirborne()) {
                    ConnectConfigManager.getInstance().getConfig().setConnectType(TopDataIOFactory.DataLinkerType.BLUETOOTH.ordinal());
                    ConnectConfigManager.getInstance().saveConfig();
                }
            }
        }
    }

    /**
     * On non-airborne builds, this opens a PRODUCT_TYPE_360 device on the first getInstance()
     * call, before the shared listener is created.
     */
    private static void init() {
        if (!DeviceFlags.Companion.isAirborne()) {
            DeviceManager.openBradeLio(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_360);
        }
        deviceEventListener = new TSDeviceEventListener();
    }

    private static boolean isNS10TsEquipmentModel() {
        return ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getTsEquipmentModel() == 6;
    }

    /**
     * Does nothing when no device is installed. Each connect path calls it first, so the previous
     * device no longer sends events to the shared listener.
     */
    private static void unRegisterEventListener() {
        if (DeviceManager.device != null) {
            DeviceManager.device.removeListener(deviceEventListener);
            DeviceManager.device = null;
        }
    }

    /**
     * Acts only while isConnected() is true. On the serial link it calls sleep() on the controller
     * before setOffset. On the other links it only calls setOffset.
     */
    public void autoRotate(double horizontalSpeed, double verticalSpeed) {
        if(getInstance().isConnected()) {
            if (connectEnum == TsDeviceConnectEnum.SERIAL_PORT) {
                (getInstance().getBradeLioFacade()).sleep();
            }
            (getInstance().getBradeLioFacade()).setOffset(horizontalSpeed, verticalSpeed);
        }
    }

    /**
     * The order matters. The old listener is removed, the link is marked, and the success flag is
     * cleared so that a failed attempt is not replayed by startAutoConnect. The foreground service
     * then starts with the Bluetooth remote description. Always returns true, and the real outcome
     * arrives later as listener events.
     */
    public boolean connectBluetoothDevice(String deviceAddress, String deviceName, Context pContext, boolean isOnceConnect) {
        unRegisterEventListener();
        connectEnum = TsDeviceConnectEnum.BLUETOOTH;
        SPUtils.getInstance("CommonSpManage").put("ts_BluetoothConnectSuccess", false);
        AutoConnectForegroundService.startAutoConnectAndSend(pContext, createBluetoothRemoteEnum(), true, false, isOnceConnect, deviceName, deviceAddress);

        // Adopts whatever otherDevice holds after the service call. If it is null, no listener is
        // attached and isConnected() stays false.
        DeviceManager.device = DeviceManager.otherDevice;
        if (DeviceManager.device != null) {
            DeviceManager.device.addListener(deviceEventListener);
        }

        return true;
    }
    /**
     * Sets LogWriter.busy and installs a serial device. On the msm8953 platform it uses an NS10
     * factory with an empty store and leaves connectEnum unchanged. Elsewhere it picks the port,
     * baud rate and model from the SDK level and marks the link as SERIAL_PORT.
     */
    public void connectSerialPort(boolean isConnectTs) {
        LogWriter.busy = true;
        DefaultContentStore store = new DefaultContentStore();
        if (DeviceFlags.Companion.isMsm8953Platform()) {
            BradeLioDeviceFactory deviceFactory = new BradeLioDeviceFactory();
            deviceFactory.configure(new DefaultContentStore());
            deviceFactory.setModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10);
            DeviceManager.instance.replaceDevice(deviceFactory);
        } else {
            // Defaults: model 550 at 115200 baud. SDK 23 uses /dev/ttyMT3 at 115200 with model
            // 550. SDK 30 on a special device uses /dev/ttyS1 at 38400 with model 590, and on
            // other devices /dev/ttyS1 at 115200 with model 550. Any other SDK uses /dev/ttyS1 at
            // 38400 with model 550.
            BradeLioEnum.BradeLioModelEnum bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550;
            int device_baudrate = 115200;
            String device_path;
            if (Build.VERSION.SDK_INT == 23) {
                device_path = "/dev/ttyMT3";
            } else if (Build.VERSION.SDK_INT == 30) {
                if (DeviceFlags.Companion.isSpecialDevice(Utils.getApp())) {
                    bradeLioModelEnum = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590;
                    device_baudrate = 38400;
                }
                device_path = "/dev/ttyS1";
            } else {
                device_path = "/dev/ttyS1";
                device_baudrate = 38400;
            }
            store.put("SERIALPORT_PATH", device_path);
            store.put("SERIALPORT_BAUD", device_baudrate);
            connectEnum = TsDeviceConnectEnum.SERIAL_PORT;
            // setModel is called before configure, and the store passes the path and baud to the
            // factory.
            BradeLioSerialDeviceFactory deviceFactory = new BradeLioFactory2();
            deviceFactory.setModel(bradeLioModelEnum);
            deviceFactory.configure(store);
            DeviceManager.instance.replaceDevice(deviceFactory);

            // Reads DeviceManager.device right after replaceDevice, so replaceDevice must leave a
            // device whose source is a BradeLioController.
            BradeLioController stationDevice2 = ((BradeLioController) DeviceManager.device.getSource());
            if (stationDevice2.getSurveyDevice() != null) {
                stationDevice2.getSurveyDevice().setDeviceName(Build.DISPLAY);
            }
            // When isConnectTs is set, this blocks the calling thread for 2000 ms before
            // connecting.
            if (isConnectTs) {
                SystemClock.sleep(2000);
            }
        }

        // The listener is attached before connect(), so the DEVICE_CONNECTED event reaches
        // TSDeviceEventListener.
        if (DeviceManager.device != null) {
            DeviceManager.device.addListener(deviceEventListener);
        }
        DeviceManager.device.connect();
    }
    /**
     * Protocol and model come from the configured equipment model code. For example, code 6 gives
     * the NS10 protocol branch and PRODUCT_TYPE_NS10.
     */
    public RemoteEnum createBluetoothRemoteEnum() {
        RemoteEnum remote = new RemoteEnum();
        remote.remoteType = RemoteEnum.RemoteTypeEnum.remote_bluetooth_client;
        remote.protocolType = getProtocolType();
        remote.stationModel = getZalreBexType();
        return remote;
    }

    /**
     * Fixed to the NS10 model and its protocol, whatever the configuration says.
     */
    public RemoteEnum createWltRemoteEnum() {
        RemoteEnum remote = new RemoteEnum();
        remote.remoteType = RemoteEnum.RemoteTypeEnum.remote_wlt_client;
        remote.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_leica;
        remote.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10;
        return remote;
    }

    /**
     * Chooses the Zigbee host model by whether Build.MODEL contains "X10S". The protocol is always
     * protocol_south.
     */
    public RemoteEnum createZigbeeRemoteEnum() {
        RemoteEnum remote = new RemoteEnum();
        remote.remoteType = RemoteEnum.RemoteTypeEnum.remote_zigbee_client;
        remote.protocolType = RemoteEnum.ProtocolTypeEnum.protocol_south;
        if (Build.MODEL.contains("X10S")) {
            remote.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST_X10S;
        } else {
            remote.stationModel = BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_ZIGBEE_HOST;
        }

        return remote;
    }

    /**
     * Both instance flags are cleared first, so isConnected() on Zigbee or long Bluetooth reads
     * false at once. With a device installed, the long-Bluetooth link goes through
     * disconnectBluetoothMac and the other links through disconnect(), and then AutoConnect is
     * paused and stopped. Without a device, the disconnected status and UI event are sent
     * directly.
     */
    public void disconnect() {
        ConnectDeviceByTsAndRtk.Companion.setZalreBex(false);
        longBlueToothSerialPortConnect = false;
        deviceDefinedConnectStatus = false;
        if (DeviceManager.device != null) {
            if (isLongBluetoothMode())
                disconnectBluetoothMac();
            else
                DeviceManager.device.disconnect();

            AutoConnect.getInstance().setPaused(true);
            AutoConnect.getInstance().stopAutoConnect();
        } else {
            TopDeviceManage.getInstance().setConnectedStatus(false);
            MainUINotify.eventTSDeviceDisConnectResult(true);
            unRegisterEventListener();
        }
    }

    /**
     * Casts the current device by model: NS10 calls disconnect3(), and other models call
     * queryConnection(). A null device is skipped, but a device of another type throws
     * ClassCastException.
     */
    public void disconnectBluetoothMac() {
        if (isNS10TsEquipmentModel()) {
            SimpleLongBluetoothWLTDeviceImp bluetoothTsDevice = (SimpleLongBluetoothWLTDeviceImp) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.disconnect3();
            }
        } else {
            Zm8258Device bluetoothTsDevice = (Zm8258Device) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.queryConnection();
            }
        }
    }

    /**
     * Runs on Zigbee defined event 1000. deviceDefinedConnectStatus is what isConnected() returns
     * on the Zigbee link. Storing ts_ZigbeeConnectSuccess makes startAutoConnect choose Zigbee
     * next time.
     */
    private void handleZigbeeConnectionSuccess() {
        LogToFileUtils.recordFileMessage("全站仪连接状态", "Zigbee自定义事件 connect_success",
                LogToFileUtils.bradeLio);
        LogUtils.e(TAG, "Zigbee连接成功");

        deviceDefinedConnectStatus = true;
        ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
        if (companion.isDeviceTypeTsAndRtk()) {
            companion.setZalreBex(true);
            if (!companion.getRtkConnect()) {
                companion.setWorkDevice(DeviceConnectType.RTK);
            }
        } else {
            TopDeviceManage.getInstance().setConnectedStatus(true);
        }
        SPUtils.getInstance("CommonSpManage").put("ts_ZigbeeConnectSuccess", true);
        MainUINotify.eventTSDeviceConnectResult(true, "");
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs on code 2000. It clears the defined status and the device flags but leaves
     * ts_ZigbeeConnectSuccess as it was.
     */
    private void handleZigbeeConnectionFail() {
        LogToFileUtils.recordFileMessage("全站仪连接状态", "Zigbee自定义事件 connect_fail",
                LogToFileUtils.bradeLio);
        LogUtils.e(TAG, "Zigbee连接断开！");

        deviceDefinedConnectStatus = false;

        ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
        if (companion.isDeviceTypeTsAndRtk()) {
            companion.setZalreBex(false);
        } else {
            TopDeviceManage.getInstance().setConnectedStatus(false);
        }
        MainUINotify.eventTSDeviceConnectResult(false, "");
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On the Zigbee and long-Bluetooth links, a transport-level connection is not enough. The link
     * counts as connected only after the module sends code 1000 and before it sends 2000.
     */
    private boolean deviceDefinedConnectStatus = false;

    /**
     * On the Zigbee and long-Bluetooth links this always returns the 590 value. Otherwise it
     * parses the model string from the device info, and it returns 0 when no device is installed.
     */
    public int getCurrentTotalShowEnum() {
        if (isZigBeeMode() || isLongBluetoothMode())
            return BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590.getValue();

        if (DeviceManager.device != null) {
            return NumberParser.parseInt(DeviceManager.device.getDeviceInfo().model);
        }
        return 0;
    }

    /**
     * Precondition: DeviceManager.device is set and is a BradeLioController.
     */
    public TotalStationLiveData getFacadeData() {
        // Returns the controller's settings LiveData. observeLongBluetoothReceivers uses its cache
        // field.
        BradeLioController stationDevice = (BradeLioController) DeviceManager.device;
        return stationDevice.getSettings();
    }

    /**
     * Returns null on the Bluetooth, Zigbee and long-Bluetooth links. On the serial link it
     * returns the controller's survey device, which can itself be null, and it expects a device to
     * be installed.
     */
    @Nullable
    public SurveyBradeLioDevice getNTSRobot() {
        if (connectEnum == TsDeviceConnectEnum.BLUETOOTH
                || connectEnum == TsDeviceConnectEnum.ZIGBEE
                || connectEnum == TsDeviceConnectEnum.LONGBLUETOOTH
        ) {
            return null;
        }
        BradeLioController facade = getBradeLioFacade();
        return facade.getSurveyDevice();
    }

    /**
     * getReceiverIOListener hands out this same list object, not a copy. Registration skips
     * entries already present, compared with equals.
     */
    private final List<ReceiverListener> receiverListenerList = new ArrayList<>();

    public List<ReceiverListener> getReceiverIOListener() {
        return receiverListenerList;
    }

    /**
     * Unchecked cast: any installed device that is not a BradeLioController throws
     * ClassCastException.
     */
    public BradeLioController getBradeLioFacade() {
        if (DeviceManager.device != null) {
            return (BradeLioController) DeviceManager.device;
        }
        return null;
    }

    /**
     * True only when isBradeLio() holds and the current model value equals PRODUCT_TYPE_440.
     */
    public boolean is442DosTs() {
        if (!isBradeLio())
            return false;

        return getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_440.getValue();
    }

    /**
     * getNTSRobot is non-null only on the serial link, so this is true only in airborne builds
     * with a serial device whose survey device is present.
     */
    public boolean isAirborneNTSRobot() {
        return DeviceFlags.Companion.isAirborne() && getNTSRobot() != null;
    }

    /**
     * PRODUCT_TYPE_550 is the default model that connectSerialPort installs.
     */
    public boolean isAndroidTs() {
        if (!isBradeLio())
            return false;

        return getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550.getValue();
    }

    /**
     * No device gives false. A transport that reports disconnected gives false. For Zigbee and
     * long Bluetooth, a connected transport still defers to deviceDefinedConnectStatus. Otherwise
     * the result is true.
     */
    public boolean isConnected() {
        if (DeviceManager.device == null) {
            return false;
        }
        if (DeviceManager.device.isConnected()) {
            if (connectEnum == TsDeviceConnectEnum.ZIGBEE || connectEnum == TsDeviceConnectEnum.LONGBLUETOOTH) {
                return deviceDefinedConnectStatus;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches any of the four models 360, 440, 700 or 850. Zigbee and long Bluetooth report 590,
     * so they never count here.
     */
    public boolean isDosTs() {
        if (!isBradeLio())
            return false;

        int currentTotalShowEnum = getCurrentTotalShowEnum();
        return currentTotalShowEnum == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_360.getValue()
                || currentTotalShowEnum == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_440.getValue()
                || currentTotalShowEnum == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_700.getValue()
                || currentTotalShowEnum == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_850.getValue();
    }

    public boolean isLongBluetoothMode() {
        return connectEnum == TsDeviceConnectEnum.LONGBLUETOOTH;
    }

    /**
     * Zigbee and long Bluetooth count as robotic without checking isBradeLio().
     */
    public boolean isRobotTs() {
        if (connectEnum == TsDeviceConnectEnum.ZIGBEE ||connectEnum == TsDeviceConnectEnum.LONGBLUETOOTH)
            return true;

        if (!isBradeLio())
            return false;

        // getCurrentTotalShowEnum is evaluated up to twice. Either the 590 or the NS10 value
        // counts as robotic.
        return getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590.getValue()
                || getCurrentTotalShowEnum() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10.getValue();
    }

    public boolean isBradeLio() {
        return DeviceConnectHelper.getInstance().isConnectBradeLio();
    }

    public boolean isZigBeeMode() {
        return connectEnum == TsDeviceConnectEnum.ZIGBEE;
    }

    /**
     * NS10 calls connect with the address. Other models only pass the address to setDeviceName. In
     * both branches the address is saved as the last connected one, and only when a device is
     * installed.
     */
    public void longBlueToothConnect(final String longBlueToothMacAddress) {
        if (isNS10TsEquipmentModel()) {
            SimpleLongBluetoothWLTDeviceImp bluetoothTsDevice = (SimpleLongBluetoothWLTDeviceImp) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.connect(longBlueToothMacAddress);
                LongBluetoothListManager.getInstance().setLastConnectLongBluetoothMac(longBlueToothMacAddress);
            }
        } else {
            Zm8258Device bluetoothTsDevice = (Zm8258Device) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.setDeviceName(longBlueToothMacAddress);
                LongBluetoothListManager.getInstance().setLastConnectLongBluetoothMac(longBlueToothMacAddress);
            }
        }
    }

    /**
     * Set while the serial link to the long-Bluetooth module is up, from DEVICE_CONNECTED or code
     * 1000. It lets a repeat connect call skip rebuilding the device and only start a scan.
     */
    private boolean longBlueToothSerialPortConnect = false;

    /**
     * False only on X10S or H7 devices. The value goes to the Zigbee service start in the same
     * argument slot where the Bluetooth connect passes true.
     */
    private boolean isUsePortTTYS0() {
        if (!DeviceUtil.isX10S() && !DeviceUtil.isH7())
            return true;
        return false;
    }

    /**
     * Each non-null DeviceConnection published by the settings cache is added to the
     * long-Bluetooth list.
     */
    private final Observer<DeviceConnection> longBluetoothReceiverObserver = new Observer<DeviceConnection>() {
        @Override
        public void onChanged(DeviceConnection bluetoothBeanInfo) {
            if (bluetoothBeanInfo != null)
                LongBluetoothListManager.getInstance().addBluetoothBean(bluetoothBeanInfo);
        }
    };

    /**
     * Removing before observeForever keeps repeated calls from registering the observer twice.
     * LiveData requires observeForever on the main thread, which is why the caller posts to the
     * main looper.
     */
    private void observeLongBluetoothReceivers() {
        if (DeviceManager.device != null) {
            getInstance().getFacadeData().cache.removeObserver(longBluetoothReceiverObserver);
            getInstance().getFacadeData().cache.observeForever(longBluetoothReceiverObserver);
        }
    }

    /**
     * Marks the link as long Bluetooth before anything else. If the module is already up, it only
     * rescans. Otherwise it detaches the shared listener, installs a factory for the configured
     * model, attaches a dedicated listener and connects.
     */
    public void longBlueToothSerialPortConnect() {
        LogWriter.busy = true;
        connectEnum = TsDeviceConnectEnum.LONGBLUETOOTH;
        if (longBlueToothSerialPortConnect) {
            startInquiryBluetoothDevice();
            return;
        }
        DefaultContentStore store = new DefaultContentStore();
        unRegisterEventListener();
        if (isNS10TsEquipmentModel()) {
            PlateDeviceFactory deviceFactory = new PlateDeviceFactory();
            deviceFactory.withModel(BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10);
            deviceFactory.configure(store);
            DeviceManager.instance.replaceDevice(deviceFactory);
        } else {
            // The constructor argument is true on every device except X10S.
            Zm8258DeviceFactory deviceFactory = new BradeLioFactory(!DeviceUtil.isX10S());
            deviceFactory.configure(store);
            DeviceManager.instance.replaceDevice(deviceFactory);
        }

        // Each full connect attaches a new anonymous listener to the newly installed device.
        // unRegisterEventListener does not remove it.
        DeviceManager.device.addListener(new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String content, int code, Object... args) {
                if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                    LogToFileUtils.recordFileMessage("全站仪连接状态", "长距离蓝牙串口连接 DEVICE_CONNECT_FAILED",
                            LogToFileUtils.bradeLio);
                    LogUtils.e(TAG, "长距离蓝牙串口连接失败!");

                    longBlueToothSerialPortConnect = false;

                    ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                    if (companion.isDeviceTypeTsAndRtk()) {
                        companion.setZalreBex(false);
                    } else {
                        TopDeviceManage.getInstance().setConnectedStatus(false);
                    }
                    MainUINotify.eventTSDeviceConnectResult(false, "");
                } else if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                    LogToFileUtils.recordFileMessage("全站仪连接状态", "长距离蓝牙串口连接 DEVICE_CONNECTED",
                            LogToFileUtils.bradeLio);
                    LogUtils.e(TAG, "长距离蓝牙串口连接成功");

                    // The parser is attached at once. The observer setup and the scan are posted
                    // to the main looper 500 ms later.
                    longBlueToothSerialPortConnect = true;
                    DeviceManager.device.getRootDevice().addDataParser(dataParser);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            observeLongBluetoothReceivers();
                            startInquiryBluetoothDevice();
                        }
                    }, 500);

                } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                    LogToFileUtils.recordFileMessage("全站仪连接状态", "长距离蓝牙串口连接 DEVICE_DISCONNECTED",
                            LogToFileUtils.bradeLio);
                    LogUtils.e(TAG, "长距离蓝牙连接已断开！");

                    longBlueToothSerialPortConnect = false;

                    ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                    if (companion.isDeviceTypeTsAndRtk()) {
                        companion.setZalreBex(false);
                    } else {
                        TopDeviceManage.getInstance().setConnectedStatus(false);
                    }
                    MainUINotify.eventTSDeviceDisConnectResult(true);
                }

                // This is a separate if, not a continuation of the chain above, because defined
                // events carry the code. Only codes 1000 and 2000 change
                // deviceDefinedConnectStatus.
                if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT && code == 1000) {
                    LogToFileUtils.recordFileMessage("全站仪连接状态", "长距离蓝牙自定义事件 connect_success",
                            LogToFileUtils.bradeLio);
                    LogUtils.e(TAG, "长距离蓝牙自定义事件连接成功");

                    longBlueToothSerialPortConnect = true;
                    deviceDefinedConnectStatus = true;

                    ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                    if (companion.isDeviceTypeTsAndRtk()) {
                        companion.setZalreBex(true);
                        if (!companion.getRtkConnect()) {
                            companion.setWorkDevice(DeviceConnectType.RTK);
                        }
                    } else {
                        TopDeviceManage.getInstance().setConnectedStatus(true);
                    }
                    MainUINotify.eventTSDeviceConnectResult(true, "");
                    handler.removeCallbacksAndMessages(null);
                } else if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT && code == 2000) {
                    LogToFileUtils.recordFileMessage("全站仪连接状态", "长距离蓝牙自定义事件 connect_fail",
                            LogToFileUtils.bradeLio);
                    LogUtils.e(TAG, "长距离蓝牙自定义事件连接断开！");

                    longBlueToothSerialPortConnect = false;
                    deviceDefinedConnectStatus = false;

                    ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                    if (companion.isDeviceTypeTsAndRtk()) {
                        companion.setZalreBex(false);
                    } else {
                        TopDeviceManage.getInstance().setConnectedStatus(false);
                    }
                    MainUINotify.eventTSDeviceConnectResult(false, "");
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });

        DeviceManager.device.connect();
    }

    /**
     * In the airborne robot case the survey device moves. Otherwise the controller moves if
     * present, and without a device nothing happens.
     */
    public void pointTo(double add, double e, double l) {
        if (isAirborneNTSRobot()) {
            SurveyBradeLioDevice station = getNTSRobot();
            station.setPosition(add, e, l);
        } else {
            BradeLioController bradeLioFacade = getBradeLioFacade();
            if (bradeLioFacade != null)
                bradeLioFacade.setPosition(add, e, l);
        }
    }

    /**
     * Acts only on the Zigbee link, and the installed device must then be a BradeLioZigbeeDevice.
     */
    public void querySignal() {
        if (isZigBeeMode()) {
            BradeLioZigbeeDevice zigbeeTsDevice = (BradeLioZigbeeDevice) DeviceManager.device;
            zigbeeTsDevice.sendPayload();
        }
    }

    public void queryZigbeeAimMac() {
        if (isZigBeeMode()) {
            BradeLioZigbeeDevice zigbeeTsDevice = (BradeLioZigbeeDevice) DeviceManager.device;
            zigbeeTsDevice.sendModeCommand();
        }
    }

    public void regReceiverListener(ReceiverListener _IOListener) {
        if (!receiverListenerList.contains(_IOListener)) {
            receiverListenerList.add(_IOListener);
        }
    }

    /**
     * On the serial link this returns true without sending anything. Zigbee uses sendCommand, long
     * Bluetooth writes raw bytes (NS10) or sendFormatted, and plain Bluetooth returns the result
     * of write. It returns false only when no device is installed. getBytes uses the platform
     * default charset, which is UTF-8 on Android.
     */
    public boolean sendCommand(String cmd) {
        if (connectEnum != TsDeviceConnectEnum.BLUETOOTH &&
                connectEnum != TsDeviceConnectEnum.ZIGBEE &&
                connectEnum != TsDeviceConnectEnum.LONGBLUETOOTH)
            return true;
        if (DeviceManager.device != null) {
            if (isZigBeeMode()) {
                BradeLioZigbeeDevice zigbeeTsDevice = (BradeLioZigbeeDevice) DeviceManager.device;
                zigbeeTsDevice.sendCommand(cmd);
                return true;
            }

            if (isLongBluetoothMode()) {
                if (isNS10TsEquipmentModel()) {
                    final SimpleLongBluetoothWLTDeviceImp bluetoothTsDevice = (SimpleLongBluetoothWLTDeviceImp) DeviceManager.device;
                    bluetoothTsDevice.write(cmd.getBytes());
                } else {
                    Zm8258Device bluetoothTsDevice = (Zm8258Device) DeviceManager.device;
                    bluetoothTsDevice.sendFormatted(cmd);
                }
                return true;
            }

            return DeviceManager.device.write(cmd.getBytes());
        }
        return false;
    }

    public void setCoordinateParameters(double xValue, double yValue, double hValue, double tempValue, double pressValue, double fcoefValue, double humidityValue) {
        // The settings hold doubles; the instrument takes floats.
        float x = (float) xValue, y = (float) yValue, h = (float) hValue, temp = (float) tempValue, press = (float) pressValue;
        float fcoef = (float) fcoefValue, humidity = (float) humidityValue;
        // The values are logged after the float conversion, so the log shows exactly what reaches
        // the instrument.
        LogToFileUtils.recordFileMessage("setCoordinateParameters", "scale_value:" + x +
                ";elevation_value:" + y + ";gird_value: " + h + ";temp: " + temp + ";press: " + press +
                ";ppm_value: " + fcoef + ";correct_2_value: " + humidity, LogToFileUtils.bradeLio);
        // Same routing as pointTo: the airborne survey device, otherwise the controller if
        // present.
        if (isAirborneNTSRobot()) {
            SurveyBradeLioDevice station = getNTSRobot();
            station.setCalibration(x, y, h, temp, press, fcoef, humidity);
        } else {
            BradeLioController robot = getBradeLioFacade();
            if (robot != null)
                robot.setCalibration(x, y, h, temp, press, fcoef, humidity);
        }
    }

    /**
     * Java's % keeps the sign, so a negative remainder is shifted up into [0, 360). For example,
     * -30 becomes 330, 725 becomes 5 and 360 becomes 0. This method needs a device installed.
     */
    public void setTsAzimuth(double azimuth) {
        double angle = azimuth % 360;
        if (angle < 0) {
            angle += 360;
        }
        getBradeLioFacade().setPrismConstant(angle);
    }

    /**
     * Reflector EDM type sends both values as EDM parameters. Any other type sends them as an
     * offset pair. The airborne robot branch and the controller branch call different methods for
     * each case.
     */
    public void startATR(double value1, double value2, BradeLioEnum.edmTypeEnum edmTypeEnum) {
        if (isAirborneNTSRobot()) {
            if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector) {
                SurveyBradeLioDevice station = getNTSRobot();
                station.setEdmParams(edmTypeEnum, value1, value2);
            } else {
                SurveyBradeLioDevice station = getNTSRobot();
                station.setStakeOffset(value1, value2);
            }

        } else {
            BradeLioController bradeLioFacade = getBradeLioFacade();
            if (bradeLioFacade != null) {
                if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector) {
                    bradeLioFacade.setEdm(edmTypeEnum, value1, value2);
                } else {
                    bradeLioFacade.setAngleOffset(value1, value2);
                }
            }
        }
    }

    /**
     * The Zigbee flag is checked first, so it wins when both flags are set. Missing values default
     * to an empty PAN id, channel 0 or empty Bluetooth strings. When neither flag is set, nothing
     * happens.
     */
    public void startAutoConnect(Context pContext) {
        if(SPUtils.getInstance("CommonSpManage").getBoolean("ts_ZigbeeConnectSuccess", false))
            zigBeeConnect(SPUtils.getInstance("CommonSpManage").getString("ts_PanId", ""),
                    SPUtils.getInstance("CommonSpManage").getInt("ts_Channel", 0),
                    pContext, false);
        else if(SPUtils.getInstance("CommonSpManage").getBoolean("ts_BluetoothConnectSuccess", false))
            connectBluetoothDevice(SPUtils.getInstance("CommonSpManage").getString("ts_BlueToothMacAddress", ""),
                    SPUtils.getInstance("CommonSpManage").getString("ts_BlueToothName", ""),
                    pContext, false);
    }

    /**
     * The list is cleared right after the search starts, and new results arrive through the
     * receiver observer. Here the NS10 branch casts to BradeLioBluetoothDevice.
     */
    public void startInquiryBluetoothDevice() {
        if (isNS10TsEquipmentModel()) {
            BradeLioBluetoothDevice bluetoothTsDevice = (BradeLioBluetoothDevice) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.searchBluetoothDevices(null);
                LongBluetoothListManager.getInstance().clearBluetoothList();
            }
        } else {
            Zm8258Device bluetoothTsDevice = (Zm8258Device) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.scan(null);
                LongBluetoothListManager.getInstance().clearBluetoothList();
            }
        }
    }

    public void startLockPrims(double x, double y) {
        if (isAirborneNTSRobot()) {
            SurveyBradeLioDevice station = getNTSRobot();
            station.setPointOffset(x, y);
        } else {
            BradeLioController bradeLioFacade = getBradeLioFacade();
            if (bradeLioFacade != null)
                bradeLioFacade.setHorizontalOffset(x, y);
        }
    }

    /**
     * Only non-NS10 models have a stop step, which calls scanTimed(). On NS10 this method does
     * nothing.
     */
    public void stopInquiryBluetoothDevice() {
        if (!isNS10TsEquipmentModel()) {
            Zm8258Device bluetoothTsDevice = (Zm8258Device) DeviceManager.device;
            if (bluetoothTsDevice != null) {
                bluetoothTsDevice.scanTimed();
            }
        }
    }

    /**
     * Calls the same sleep() that autoRotate sends on the serial link. It does nothing when no
     * device is installed.
     */
    public void stopMotor() {
        BradeLioController bradeLioFacade = getBradeLioFacade();
        if (bradeLioFacade != null)
            bradeLioFacade.sleep();
    }

    public void unRegReceiverListener(ReceiverListener _IOListener) {
        receiverListenerList.remove(_IOListener);
    }

    /**
     * Created lazily on the first zigBeeConnect and reused afterwards. Each call detaches it from
     * the old device before switching.
     */
    private DeviceListener mZigbeeDeviceEventListener;

    public void zigBeeConnect(final String strPanId, final int iChannel, Context pContext, boolean isOnceConnect) {
        LogWriter.busy = true;
        // This must run before unRegisterEventListener, which clears the DeviceManager.device
        // reference that is needed to reach the old device.
        if (DeviceManager.device != null && mZigbeeDeviceEventListener != null) {
            DeviceManager.device.removeListener(mZigbeeDeviceEventListener);
        }
        unRegisterEventListener();

        connectEnum = TsDeviceConnectEnum.ZIGBEE;
        SPUtils.getInstance("CommonSpManage").put("ts_ZigbeeConnectSuccess", false);
        // Undoes the pause that disconnect() applies. The PAN id and channel go to the service as
        // strings, so channel 15 becomes "15".
        AutoConnect.getInstance().setPaused(false);
        AutoConnectForegroundService.startAutoConnectAndSend(pContext, createZigbeeRemoteEnum(), isUsePortTTYS0(), false, isOnceConnect, strPanId, String.valueOf(iChannel));

        DeviceManager.device = DeviceManager.otherDevice;
        if (mZigbeeDeviceEventListener == null) {
            mZigbeeDeviceEventListener = new DeviceListener() {
                @Override
                public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String content,
                                    int code, final Object... args) {

                    if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                        LogToFileUtils.recordFileMessage("全站仪连接状态", "Zigbee串口连接 DEVICE_CONNECT_FAILED",
                                LogToFileUtils.bradeLio);
                        LogUtils.e(TAG, "串口连接失败!");

                        ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                        if (companion.isDeviceTypeTsAndRtk()) {
                            companion.setZalreBex(false);
                        } else {
                            TopDeviceManage.getInstance().setConnectedStatus(false);
                        }
                        MainUINotify.eventTSDeviceConnectResult(false, "");
                    } else if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                        LogToFileUtils.recordFileMessage("全站仪连接状态", "Zigbee串口连接 DEVICE_CONNECTED",
                                LogToFileUtils.bradeLio);
                        LogUtils.e(TAG, "串口连接成功");

                        // A transport connect only attaches the parser. The link is reported as
                        // connected only when defined code 1000 arrives.
                        DeviceManager.device.getRootDevice().addDataParser(dataParser);
                    } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                        LogToFileUtils.recordFileMessage("全站仪连接状态", "Zigbee串口连接 DEVICE_DISCONNECTED",
                                LogToFileUtils.bradeLio);
                        LogUtils.e(TAG, "串口连接已断开！");
                        ConnectDeviceByTsAndRtk.Companion companion = ConnectDeviceByTsAndRtk.Companion;
                        if (companion.isDeviceTypeTsAndRtk()) {
                            companion.setZalreBex(false);
                        } else {
                            TopDeviceManage.getInstance().setConnectedStatus(false);
                        }
                        MainUINotify.eventTSDeviceDisConnectResult(true);
                    }

                    // Acts only on defined events whose device info name equals "Zigbee", so
                    // deviceInfo must be non-null for these events.
                    if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT && deviceInfo.name.equals("Zigbee")) {
                        // Codes: 1000 connected, 2000 disconnected, 5000-8000 module info
                        switch (code) {
                            case 1000:
                                handleZigbeeConnectionSuccess();
                                break;
                            case 2000:
                                handleZigbeeConnectionFail();
                                break;
                            case 5000:
                                processZigbeeInfo(code, args);
                                break;
                            case 6000:
                                processZigbeeInfo(code, args);
                                break;
                            case 7000:
                                processZigbeeInfo(code, args);
                                break;
                            case 8000:
                                processZigbeeInfo(code, args);
                                break;
                        }
                    }

                }
            };
        }

        DeviceManager.device.addListener(mZigbeeDeviceEventListener);
    }

    /**
     * Walks every argument and posts each String one for codes 5000, 6000 and 8000, so the last
     * String wins. For 7000 it posts args[2] once per String argument: args ("a","b","c") post "c"
     * three times. Arguments that are not strings are skipped.
     */
    private void processZigbeeInfo(int connectStatusCode, Object... args) {
        for (Object param : args) {
            if (param instanceof String) {
                switch (connectStatusCode) {
                    case 5000:
                        BradeLioInfoLiveData.zigbeeLocalRssi.postValue((String) param);
                        break;
                    case 6000:
                        BradeLioInfoLiveData.zigbeeRemoteRssi.postValue((String) param);
                        break;
                    case 7000:
                        if (args.length >= 3 && args[2] instanceof String) {
                            BradeLioInfoLiveData.zigbeeWebAddress.postValue((String) args[2]);
                        }
                        break;
                    case 8000:
                        BradeLioInfoLiveData.zigbeeAimMac.postValue((String) param);
                        break;
                }
            }
        }
    }

    /**
     * The four links that connectEnum can hold. The connect method for each link sets it.
     */
    enum TsDeviceConnectEnum {
        BLUETOOTH, SERIAL_PORT, ZIGBEE, LONGBLUETOOTH
    }

    /**
     * Has an effect only in airborne builds, where it runs the full disconnect().
     */
    public void airborneTSDisconnect() {
        if(DeviceFlags.Companion.isAirborne())
            disconnect();
    }
}

/*
 * Keeps a remote station link alive by building a device for the chosen remote type and running an
 * auto-connect pass inside an Android service. A static start method stores the remote, the device
 * and the foreground flag in static fields and then starts the service. onStartCommand reads those
 * fields, optionally goes foreground, and launches a ConnectThread. That thread stops any running
 * auto-connect, waits for most remote types until the device reports connected, then calls
 * connectRemote, which picks a repeating or a one-shot AutoConnect mode from the station model.
 * The static fields must be set before the service starts, because onStartCommand stops the
 * service when remote or device is null.
 */
package com.garnovex.device.bradelio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.bean.RemoteEnum;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import app.device2.AutoConnect;
import app.device2.DeviceManager;

import app.survey2.DeviceSettings;

import app.device.session.SerialBradeLioBuilder;
import app.device.session.BradeLioFactory;
import app.device.session.SerialDeviceConfigurator;
import app.device.session.BradeLioBluetoothDeviceFactory;
import app.device.session.RemoteBradeLioBuilder;

import app.device.link.SerialPortPollBuilder;
import app.device.link.SerialPortOptionBuilder;
import app.device.link.ConfiguredSerialPortBuilder;
import app.device.link.SerialPortBuilder;
import app.device.link.BluetoothServerBuilder;

import app.bradelio.BaseDevice;

import app.common.LogWriter;

public class AutoConnectForegroundService extends Service {

    private final static String TAG = "AutoConnectService";

    /**
     * The same id is used to create the channel and to build the notification, so on Android O and
     * later the notification is posted to a channel that exists.
     */
    private final static String CHANNEL_ID = "AutoConnectServiceChannel";
    /**
     * These fields are shared by every start call. A later start interrupts the earlier
     * ConnectThread before it overwrites them.
     */
    private static volatile Device device;
    private static volatile RemoteEnum remote;
    /**
     * Read in onCreate and onStartCommand to decide whether to post a notification, and in
     * connectRemote to decide whether the service stops itself after one pass.
     */
    private static volatile boolean foreground;
    /**
     * In this class only startFirstAutoConnect writes it, setting it to true; connectRemote then
     * calls autoConnectFirst instead of startAutoConnect(1, true).
     */
    private static volatile boolean firstConnect;
    /**
     * Each start path, onStartCommand and onDestroy interrupt the thread held here before
     * replacing it or shutting down, so normally one connect loop is active at a time.
     */
    private static volatile ConnectThread connectThread;

    public static RemoteEnum getRemote() {
        return remote;
    }

    public static Device getDevice() {
        return device;
    }

    /**
     * ConnectThread calls this with its enclosing service once its wait ends.
     */
    public static void startConnect(AutoConnectForegroundService addcontext) {
        addcontext.connectRemote();
    }

    /**
     * Chooses the AutoConnect mode from the station model's numeric value. A value above 9, or the
     * 550 or 590 type, takes the registering path unless it is the NS10 or LEICA type, which falls
     * to the one-shot path. For example, a value of 12 that is neither NS10 nor LEICA registers
     * the device and starts auto-connect, while a value of 3 that is neither 550 nor 590 only
     * registers and connects once.
     */
    private void connectRemote() {
        if((remote.stationModel.getValue() > 9 || (remote.stationModel.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_550.getValue()
                || remote.stationModel.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_590.getValue()))
                && (! (remote.stationModel.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_NS10.getValue()
                || remote.stationModel.getValue() == BradeLioEnum.BradeLioModelEnum.PRODUCT_TYPE_LEICA.getValue())
                )) {
            AutoConnect.getInstance().registerRemoteDevices(device);

            if(!firstConnect) {
            AutoConnect.getInstance().startAutoConnect(1, true);
            } else {
                AutoConnect.getInstance().autoConnectFirst();
            }
        } else {
            AutoConnect.getInstance().onlyRegisterRemoteDevices(device);
            AutoConnect.getInstance().autoConnectOnce();
        }
        // A background-only run stops the service after this single pass; a foreground run keeps
        // the service and its notification alive.
        if (!foreground)
            stopSelf();
    }


    /**
     * Stores remote first, dispatches to the first-connect or normal start path, then joins info
     * into the other device's settings, writing each entry followed by "|". For info {"a","b"} the
     * stored string is "a|b|". Nothing is stored when info is empty or its first entry is empty,
     * and the cast requires DeviceManager.otherDevice to be a BaseDevice whose content is a
     * DeviceSettings.
     */
    public static void startAutoConnectAndSend(Context context, RemoteEnum desRemote, boolean rfFlag, boolean foregroundFlag, boolean isFirstConnect, String... info) {
        remote = desRemote;
        if (isFirstConnect) {
            startFirstAutoConnect(context, rfFlag, desRemote, foregroundFlag, info);
        } else {
            startAutoConnect(context, rfFlag, desRemote, foregroundFlag, info);
        }
        if (info.length <= 0)
            return;
        if (info[0].isEmpty())
            return;
        StringBuilder strBuilder = new StringBuilder();
        for (String i : info) {
            strBuilder.append(i);
            strBuilder.append("|");
        }
        DeviceSettings settings = ((DeviceSettings) ((BaseDevice) DeviceManager.otherDevice).getContent());
        settings.setDeviceConfigInfo(strBuilder.toString());
    }

    /**
     * Runs the blocking part of a start off the main thread; it reads the static remote and device
     * on each loop turn, so a later start call changes what it polls.
     */
    public class ConnectThread extends Thread {
        private ConnectThread() {}

        @Override
        public void run() {
            // Stops any auto-connect still running from an earlier pass before this pass waits and
            // re-registers.
            AutoConnect.getInstance().stopAutoConnect();
            // Bluetooth server/client and external serial port skip this wait. Every other type
            // loops until isConnected() returns true, calling connect once a second. An
            // interrupt is printed and ends the thread.
            if(!(getRemote().remoteType == RemoteEnum.RemoteTypeEnum.remote_bluetooth_server ||
                    getRemote().remoteType == RemoteEnum.RemoteTypeEnum.remote_external_serialport ||
                    getRemote().remoteType == RemoteEnum.RemoteTypeEnum.remote_bluetooth_client)) {
                while (!getDevice().isConnected()) {
                    getDevice().connect();
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // Reached only after the device connects or when the wait is skipped for the three
            // listed types; an interrupted wait returns before this point.
            startConnect(AutoConnectForegroundService.this);
        }
    }

    /**
     * Tears the previous link down before building the new one. It interrupts the running
     * ConnectThread, unregisters remote devices and destroys the old other device, so the old
     * device is released before replaceOtherDevice installs the new one. A null desRemote returns
     * before anything is logged or changed.
     */
    public static void startFirstAutoConnect(Context context, boolean rfFlag, RemoteEnum desRemote, boolean foregroundFlag, String... info) {
        if(desRemote == null)
            return;
        LogWriter.logAsync("", "createAutoConnectFirst", "autoConnect.txt");
        if (connectThread != null)
            connectThread.interrupt();
        if (DeviceManager.otherDevice != null) {
            AutoConnect.getInstance().unRegisterRemoteDevices();
            DeviceManager.otherDevice.destroy();
        }

        DeviceCreator deviceCreator = createRemoteDevice(rfFlag, desRemote,info);
        DeviceManager.instance.replaceOtherDevice(deviceCreator);
        remote = desRemote;
        device = DeviceManager.otherDevice;
        foreground = foregroundFlag;
        // Makes connectRemote take the autoConnectFirst path for this start.
        firstConnect = true;
        Intent intent = new Intent(context, AutoConnectForegroundService.class);
        // onStartCommand reads the static fields assigned above, which is why they are set before
        // the service is started.
        context.startService(intent);
    }

    /**
     * Uses a device the caller has already built. It skips the teardown and createRemoteDevice,
     * installs desDevice straight into DeviceManager.otherDevice, and leaves firstConnect and the
     * running ConnectThread as they are; onStartCommand interrupts that thread when it starts a
     * new one.
     */
    public static void startWithDevice(Context context,RemoteEnum desRemote, Device desDevice, boolean foregroundFlag) {
        device = desDevice;
        remote = desRemote;

        DeviceManager.otherDevice = device;

        foreground = foregroundFlag;
        Intent intent = new Intent(context, AutoConnectForegroundService.class);
        context.startService(intent);
    }


    /**
     * Follows the same teardown and build sequence as startFirstAutoConnect, except that
     * firstConnect keeps whatever value it already had.
     */
    public static void startAutoConnect(Context context, boolean rfFlag, RemoteEnum desRemote, boolean foregroundFlag, String... info) {
        if(desRemote == null)
            return;
        LogWriter.logAsync("", "createAutoConnect", "autoConnect.txt");
        if (connectThread != null)
            connectThread.interrupt();
        if (DeviceManager.otherDevice != null) {
            AutoConnect.getInstance().unRegisterRemoteDevices();
            DeviceManager.otherDevice.destroy();
        }

        DeviceCreator deviceCreator = createRemoteDevice(rfFlag, desRemote,info);
        DeviceManager.instance.replaceOtherDevice(deviceCreator);
        remote = desRemote;
        device = DeviceManager.otherDevice;
        foreground = foregroundFlag;
        Intent intent = new Intent(context, AutoConnectForegroundService.class);
        context.startService(intent);
    }

    /**
     * Channels exist only from Android O, so older versions skip this. The method is called from
     * both onCreate and onStartCommand, and the platform accepts creating a channel again with the
     * same id.
     */
    private void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Auto Connect Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Maps the remote type to a builder, sets its model and, for the server types, the remote
     * enum, then configures it with a new content store. The first chain covers the zigbee, zm8258
     * and wt41 client and server types; the second covers the external serial port and the
     * Bluetooth and wlt types. A type that neither chain assigns leaves the result null.
     */
    @Nullable
    private static DeviceCreator createRemoteDevice(boolean rfFlag, RemoteEnum desRemote, String... info) {
        DeviceCreator deviceCreator = null;
        if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_zigbee_server) {
            SerialPortPollBuilder serialPortPollBuilder = new SerialPortPollBuilder(DeviceManager.device, rfFlag);
            deviceCreator = serialPortPollBuilder;
            serialPortPollBuilder.withModel(desRemote.stationModel);
            serialPortPollBuilder.setRemoteEnum(desRemote);
            serialPortPollBuilder.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_zigbee_client) {
            SerialDeviceConfigurator serialDeviceConfigurator = new SerialDeviceConfigurator(rfFlag);
            deviceCreator = serialDeviceConfigurator;
            serialDeviceConfigurator.withModel(desRemote.stationModel);
            serialDeviceConfigurator.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_zm8258_server) {
            SerialPortOptionBuilder serialPortOptionBuilder = new SerialPortOptionBuilder(DeviceManager.device, rfFlag);
            deviceCreator = serialPortOptionBuilder;
            serialPortOptionBuilder.withModel(desRemote.stationModel);
            serialPortOptionBuilder.setRemoteEnum(desRemote);
            serialPortOptionBuilder.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_zm8258_client) {
            BradeLioFactory bradeLioFactory = new BradeLioFactory(rfFlag);
            deviceCreator = bradeLioFactory;
            bradeLioFactory.withModel(desRemote.stationModel);
            bradeLioFactory.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_wt41_client) {
            SerialBradeLioBuilder serialBradeLioBuilderMy = new SerialBradeLioBuilder(rfFlag);
            deviceCreator = serialBradeLioBuilderMy;
            serialBradeLioBuilderMy.withModel(desRemote.stationModel);
            serialBradeLioBuilderMy.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_wt41_server) {
            ConfiguredSerialPortBuilder configuredSerialPortBuilder = new ConfiguredSerialPortBuilder(DeviceManager.device, rfFlag);
            deviceCreator = configuredSerialPortBuilder;
            configuredSerialPortBuilder.withModel(desRemote.stationModel);
            configuredSerialPortBuilder.setRemoteEnum(desRemote);
            configuredSerialPortBuilder.configure(new DefaultContentStore());
        }
        if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_external_serialport) {
            SerialPortBuilder serialPortBuilder = new SerialPortBuilder(DeviceManager.device);
            deviceCreator = serialPortBuilder;
            serialPortBuilder.setModel(desRemote.stationModel);
            serialPortBuilder.setRemoteEnum(desRemote);
            serialPortBuilder.configure(new DefaultContentStore());
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_bluetooth_server) {
            BluetoothServerBuilder bluetoothServerBuilder = new BluetoothServerBuilder(DeviceManager.device);
            deviceCreator = bluetoothServerBuilder;
            bluetoothServerBuilder.setRemoteEnum(desRemote);
            DefaultContentStore store = new DefaultContentStore();
            store.put("bt_address", "123456");
            bluetoothServerBuilder.configure(store);
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_bluetooth_client) {
            RemoteBradeLioBuilder remoteBradeLioBuilder = new RemoteBradeLioBuilder();
            deviceCreator = remoteBradeLioBuilder;
            remoteBradeLioBuilder.setModel(desRemote.stationModel);
            remoteBradeLioBuilder.setRemote(desRemote);
            DefaultContentStore store = new DefaultContentStore();
            // The Bluetooth address comes from info[1]; with fewer than two entries the store
            // holds no address.
            if (info.length >= 2)
                store.put("bt_address", info[1]);
            remoteBradeLioBuilder.configure(store);
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_wlt_client) {
            BradeLioBluetoothDeviceFactory bradeLioBluetoothDeviceFactory = new BradeLioBluetoothDeviceFactory();
            deviceCreator = bradeLioBluetoothDeviceFactory;
            bradeLioBluetoothDeviceFactory.withModel(desRemote.stationModel);
            DefaultContentStore store = new DefaultContentStore();
            if (info.length >= 2)
                store.put("bt_address", info[1]);
            deviceCreator.configure(store);
        } else if (desRemote.remoteType == RemoteEnum.RemoteTypeEnum.remote_wlt_server) {
        }
        return deviceCreator;
    }

    /**
     * Creates the channel early when foreground is already set; onStartCommand creates it again
     * because the flag can change between starts while the service is running.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (foreground)
            createNotificationChannel2();
    }

    @Override
    public void onDestroy() {
        // Interrupting the thread ends its connect loop together with the service; the static
        // field still refers to that thread afterwards.
        if (connectThread != null)
            connectThread.interrupt();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start with no remote or device stops at once, for example a sticky restart in a new
        // process where the static fields are empty.
        if (remote == null || device == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        if (foreground) {
            createNotificationChannel2();
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle("Auto Connect Service")
                    .setContentText("starting Auto Connect Service")
                    .build();
            // Must follow channel creation so that the notification has a valid channel on Android
            // O and later; the first argument is the notification id.
            startForeground(1, notification);
        }
        // The old thread is interrupted, so its current or next sleep throws and it returns before
        // the new thread starts.
        if (connectThread != null)
            connectThread.interrupt();
        connectThread = new AutoConnectForegroundService.ConnectThread();
        connectThread.start();
        // START_STICKY asks the system to restart the service after it is killed; the null check
        // above handles a restart whose fields are empty.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

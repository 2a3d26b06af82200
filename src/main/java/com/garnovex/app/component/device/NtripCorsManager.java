/*
 * Manages the phone-side correction link to a CORS service for a connected GNSS receiver, either
 * as a plain NTRIP client or through a CMCC account. The singleton constructor loads or decrypts
 * the account data in corsData, seeds ntripSettings from the stored network config, registers
 * listeners on DeviceManager.cors and starts a poll timer. Every 3 s the poll task auto-connects
 * NTRIP when allowed and sends the rover's GGA sentence upstream. Correction bytes arriving on the
 * cors options are written straight to the rover stream device. Login and connection outcomes are
 * reported through sendNtripStatus or sendCmccStatus, and decrypt results are published on
 * resultLiveData. reconnectCmcc acts only after configured has been set by initCorsData or a
 * decrypt callback.
 */
package com.garnovex.app.component.device;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.app.component.decoder.HandbookOnlineRegister;
import com.garnovex.app.component.decoder.RegisterClient;
import com.garnovex.app.component.device.config.NetworkConfigInfo2;
import com.garnovex.app.component.device.config.NetworkConfigStore;
import com.garnovex.app.component.device.network.CmccClient;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.corscmcc.imp.CmccSdkInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.southdecodegnss._CorsData;
import com.garnovex.utils.content.MemoryKeyValueStore;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.device.rawdata.RawPacketData;
import com.garnovex.device.DeviceHandle;

public class NtripCorsManager {
    private static NtripCorsManager instance;
    /**
     * Set once corsData holds usable account data; reconnectCmcc does nothing while it is false,
     * and resetCorsData clears it.
     */
    private boolean configured;
    /**
     * Makes checkCorsData return 2 (skip) instead of re-decrypting when the data is overdue;
     * reconnectCmcc clears it whenever the check result is neither 1 nor 2.
     */
    private boolean retryPending;
    private Timer timer = null;
    /**
     * Account data for the CMCC path, replaced wholesale by initCorsData, the decrypt callbacks
     * and resetCorsData rather than edited in place.
     */
    private _CorsData corsData = new _CorsData();
    private RawPacketData dataSource;
    /**
     * Login name reported in CMCC status records; set by checkCorsData or connectCmccAccount and
     * cleared by disconnectAndReset.
     */
    private String accountName = "";
    /**
     * Time from SystemClock.elapsedRealtime of the last re-decrypt started by checkCorsData, used
     * to space re-decrypts at least 20 s apart.
     */
    private long lastDecryptTime = 0;
    /**
     * Carries each decrypt result; the Boolean is false when it comes from decryptCorsData and
     * true when it comes from decryptCorsDataOnBluetooth.
     */
    private MutableLiveData<Pair<_CorsData, Boolean>> resultLiveData = new MutableLiveData<>();

    /**
     * Order matters here: corsData is loaded first, settings are seeded next, then listeners go
     * on, and only then does the timer start polling.
     */
    private NtripCorsManager() {
        initCorsData();
        ntripSettings = new DefaultContentStore();
        // The config keeps host, port and mount point in its deviceName, timeout and protocolType
        // fields, the same fields applyNtripConfig writes them back to.
        NetworkConfigInfo2 config = NetworkConfigStore.getInstance().getConfig();
        ntripSettings.put("NTRIP_SERVER_HOST", config.getDeviceName());
        ntripSettings.put("NTRIP_SERVER_PORT", config.getTimeout());
        ntripSettings.put("NTRIP_USERNAME", config.getUserName());
        ntripSettings.put("NTRIP_PASSWORD", DeviceSettings.getInstance().getCorsNtripPassword());
        ntripSettings.put("NTRIP_MOUNTPOINT", config.getProtocolType());
        ntripSettings.put("HEART_BEAT_MILLI", -1L);

        registerListeners();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // First poll runs after 1 s, then every 3 s, on the Timer's own background thread.
        timer = new Timer();
        timer.schedule(createPollTask(), 1000, 3000);
    }

    /**
     * Lazily creates the single instance, so the first call also starts the listeners, the timer
     * and any needed decrypt.
     */
    public static NtripCorsManager getInstance() {
        if (instance == null) {
            synchronized (NtripCorsManager.class) {
                if (instance == null) {
                    instance = new NtripCorsManager();
                }
            }
        }
        return instance;
    }

    /**
     * SPUtils keys written by saveNtripSettings and read back by loadNtripConfig.
     */
    public static final String HOST_KEY = "host_key";
    public static final String PORT_KEY = "port_key";
    public static final String USERNAME_KEY = "username_key";
    public static final String PASSWD_KEY = "passwd_key";
    public static final String MOUNTPOINT_KEY = "mountpoint_key";
    public static final String ISCMCC_KEY = "iscmcc_key";

    /**
     * Forwards each new correction payload from the cors options object to the rover stream
     * device; the update is dropped when there is no payload yet or no rover.
     */
    DataObservable.DataChangeListener dataChangeListener = new DataObservable.DataChangeListener() {
        @Override
        public void onDataChanged() {
            DeviceHandle rover = DeviceConnectHelper2.getStreamDevice();
            if (dataSource.payload != null && rover != null) {
                new StringBuilder().append("onDataChanged: ").append(dataSource.payload.length);
                rover.writeData(dataSource.payload);
            }
        }
    };

    /**
     * Maps cors device events to actions: a connect opens the radio, any connect, runtime or write
     * failure tears the link down, and login and mount point events are reported upstream.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String message, int param, Object... args) {
            switch (deviceEvent) {
                case DEVICE_CONNECTED: {
                    RadioDeviceManager.getInstance().openRadio();
                    break;
                }
                case DEVICE_CONNECT_FAILED:
                case DEVICE_EXCEPTION:
                case DATA_WRITE_FAILED: {
                    disconnectDevice();
                    break;
                }
                case DEVICE_DEFINED_EVENT: {
                    // Success, failure and source-table messages all pass param to
                    // sendNtripStatus, so the caster's result code is reported whatever its value.
                    if ((message.equals("NTRIP MOUNTPOINT LOGIN SUCCESS"))) { // 挂载点登录成功
                        if (param == 1) {
                            new StringBuilder().append(DeviceManager.cors.getSourceAs().getDeviceInfo().name).append(":NTRIP_EVENT_ICY_200_OK");
                        }
                        sendNtripStatus(param);
                    } else if ((message.equals("NTRIP MOUNTPOINT LOGIN FAILED"))) { // 挂载点登录失败
                        if (param == -4)
                        {
                            new StringBuilder().append(DeviceManager.cors.getSourceAs().getDeviceInfo().name).append(":NTRIP_INVALID_LOGIN_COMMAND");
                        } else if (param == -1) {
                            new StringBuilder().append(DeviceManager.cors.getSourceAs().getDeviceInfo().name).append(":NTRIP_EVENT_401_UNANTH");
                        }
                        sendNtripStatus(param);
                    } else if ((message.equals("NTRIP MOUNTPOINTS FETCH SUCCESS"))) {
                        // After a source-table fetch with param 2, the mount point saved in
                        // ntripSettings is reapplied to the cors device, unless waitingLogin is
                        // set.
                        if (param == 2 && !waitingLogin) {
                            new StringBuilder().append(DeviceManager.cors.getSourceAs().getDeviceInfo().name).append(":CORS_NTRIP_SOURCETABLE");
                            DefaultContentStore content = ntripSettings;
                            DeviceManager.cors.setMountPoint(content.getValue("NTRIP_MOUNTPOINT", ""));
                        }
                        sendNtripStatus(param);
                    } else if (message.equals("DEVICE.CMCC.RESULT") || message.equals("DEVICE.CMCC.CHANGE")){
                        sendCmccStatus(param);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Live NTRIP parameters used to build the cors device; persisted to SPUtils only when a
     * connection is started.
     */
    private DefaultContentStore ntripSettings;

    /**
     * Keeps a reference to the options object so release can detach the same listener later.
     */
    private void registerListeners() {
        DeviceManager.cors.addListener(deviceListener);
        dataSource = DeviceManager.cors.getOptions();
        dataSource.addListener(dataChangeListener);
    }

    /**
     * Each tick, a GNSS disconnect drops the cors link. Otherwise, with no active link in
     * PhoneNtrip mode, it may auto-connect; with an active NTRIP or CMCC link it feeds the latest
     * GGA sentence upstream.
     */
    private TimerTask createPollTask() {
        return new TimerTask() {
            @Override
            public void run() {
                if (!DeviceManager.gnss.isConnected()) {
                    disconnectDevice();
                } else {
                    DeviceHandle rover = DeviceConnectHelper2.getStreamDevice();
                    if (rover == null)
                        return;
                    // Auto-connect needs auto-connect enabled in the stored config, a Bluetooth or
                    // unset data link, and a GGA solution level of at least 1. Example: level 0
                    // (no fix) waits for the next tick.
                    if (!isDeviceConnected() && DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.getValue()) {
                        if (NetworkConfigStore.getInstance().getConfig().isAutoConnect()) {
                            if ((DeviceManager.gnss.getContent().getDeviceCurDatalink().equals("BLUETOOTH") || DeviceManager.gnss.getContent().getDeviceCurDatalink().isEmpty())
                                    && rover.getGnssData() instanceof Nmea0183Data) {
                                Nmea0183Data nmea0183Data = (Nmea0183Data) rover.getGnssData();
                                // Checking CONNECTING as well stops a slow connect from being
                                // restarted on every 3 s tick.
                                if (nmea0183Data.solutionLevel >= 1
                                        && !DeviceManager.cors.isConnected() && DeviceManager.cors.getStatus() != Device.ConnectionStatus.CONNECTING) {
                                    connectNtrip();
                                }
                            }
                        }
                    } else {
                        if (isNtripConnected()) {
                            if (rover.getGnssData() instanceof Nmea0183Data) {
                                Nmea0183Data nmea0183Data = (Nmea0183Data) rover.getGnssData();
                                sendNmeaSentence(nmea0183Data.ggaSentence);
                            }
                        } else if (isCmccNtripConnected()) {
                            if (rover.getGnssData() instanceof Nmea0183Data) {
                                Nmea0183Data nmea0183Data = (Nmea0183Data) rover.getGnssData();
                                // On the CMCC link the account validity is checked against the
                                // NMEA counter on each tick; when the check fails, the link and
                                // account data are reset instead of sending GGA.
                                if (DeviceConnectHelper2.isOverdueNotExpired(corsData,DeviceConnectHelper2.getNmeaCounter()))
                                {
                                    resetCorsData();
                                } else {
                                    sendNmeaSentence(nmea0183Data.ggaSentence);
                                }
                            }
                        }
                    }
                }
            }
        };
    }

    private boolean waitingLogin;

    /**
     * Same flow as connectNtrip, but records PhoneCMCC as the network type, so
     * isCmccNtripConnected, not isNtripConnected, reports this link.
     */
    private void connectCmccNtrip() {
        // Disconnects first, which also clears accountName.
        disconnectAndReset();
        DefaultContentStore content = ntripSettings;
        // An empty host means nothing has been configured, so no connection is attempted.
        if (content == null || TextUtils.isEmpty(content.getValue("NTRIP_SERVER_HOST", "")))
            return;

        if (!DeviceManager.cors.isConnected() && DeviceManager.cors.getStatus() != Device.ConnectionStatus.CONNECTING) {
            waitingLogin = false;
            DeviceManager.DeviceBuilder builder = new DeviceManager.DeviceBuilder().withName("South").withCategory(DeviceType.Cors).withSubType(DeviceType.Ntrip).withContent(content);
            DeviceManager.cors.setContent(builder);
            DeviceManager.cors.connect();
            saveNtripSettings();
            DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneCMCC.ordinal());
        }
    }

    /**
     * Stores the current settings so loadNtripConfig can restore them; NTRIP_IS_CMCC falls back to
     * false when applyNtripConfig has never set it.
     */
    private void saveNtripSettings() {
        SPUtils.getInstance().put(HOST_KEY, ntripSettings.getValue("NTRIP_SERVER_HOST", ""));
        SPUtils.getInstance().put(PORT_KEY, ntripSettings.getValue("NTRIP_SERVER_PORT", 0));
        SPUtils.getInstance().put(USERNAME_KEY, ntripSettings.getValue("NTRIP_USERNAME", ""));
        SPUtils.getInstance().put(PASSWD_KEY, ntripSettings.getValue("NTRIP_PASSWORD", ""));
        SPUtils.getInstance().put(MOUNTPOINT_KEY, ntripSettings.getValue("NTRIP_MOUNTPOINT", ""));
        SPUtils.getInstance().put(ISCMCC_KEY, ntripSettings.getValue("NTRIP_IS_CMCC", false));
    }

    /**
     * Undoes the constructor: stops polling, drops the link and detaches both listeners.
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        disconnectDevice();
        DeviceManager.cors.removeListener(deviceListener);
        dataSource = DeviceManager.cors.getOptions();
        dataSource.removeListener(dataChangeListener);
    }

    /**
     * Gets account data in one of two ways. In trial mode it asks RegisterClient by submitting the
     * current position and takes the data from DecoderManage when a CMCC result comes back.
     * Otherwise it waits for decoder message 6 or 7 and decrypts into a fresh corsData.
     */
    public void decryptCorsData() {
        if (DecoderManage.getInstance().trial) {
            RegisterClient.getInstance().setListener(new HandbookOnlineRegister.ResultCallback() {
                @Override
                public void onResult(HandbookOnlineRegister.CodeType code, String message) {
                    if (code == HandbookOnlineRegister.CodeType.CMCC) {
                        corsData = DecoderManage.getInstance().getCorsData();
                        Pair<_CorsData, Boolean> resultPair = new Pair<>(corsData, false);
                        // configured is set only when isOverdueValid is false for the new data,
                        // the same test initCorsData uses.
                        if (!DeviceConnectHelper2.isOverdueValid(corsData,DeviceConnectHelper2.getNmeaCounter())) setConfigured(true);
                        // postValue is used because the callback may arrive off the main thread.
                        resultLiveData.postValue(resultPair);
                    }
                }
            });
            double locLat;
            double locLon;
            // Uses the live GNSS position when one is available; otherwise it uses the last stored
            // SDK position, with fixed defaults when none has been stored.
            if (DeviceManager.gnss.isConnected()) {
                GnssData nmeaData = DeviceConnectHelper2.getNmeaData();
                if (nmeaData != null) {
                    double locLat1 = nmeaData.latitude;
                    double locLon1 = nmeaData.longitude;
                    locLat = locLat1;
                    locLon = locLon1;
                } else {
                    locLat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                    locLon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
                }
            } else {
                locLat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                locLon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
            }
            String SN = HandbookOnlineRegister.getInstance().getMachineKey();
            String SN_EFF = HandbookOnlineRegister.getInstance().getEffectiveId();
            RegisterClient.getInstance().submitPosition(locLat, locLon, SN, SN_EFF);
        }
        else {
            // A fresh object is needed because DecryptSDKCMCC fills corsData in place when the
            // decoder message arrives.
            corsData = new _CorsData();
            DecoderManage.getInstance().prepareUpgrade();
            DecoderManage.getInstance().addListener(new DecoderManage.MessageListener() {
                @Override
                public void onMessage(int id, String type, String data, Object... args) {
                    // Only message ids 6 and 7 trigger decryption; the listener then removes
                    // itself, so each call decrypts at most once.
                    if (id == 6 || id == 7) {
                        int decoderResult = DecoderManage.getInstance().getDecoder().DecryptSDKCMCC(corsData);
                        if (decoderResult == 0) setConfigured(true);
                        Pair<_CorsData, Boolean> resultPair = new Pair<>(corsData, false);
                        resultLiveData.postValue(resultPair);
                        DecoderManage.getInstance().removeListener(this);
                    }
                }
            });
        }
    }


    /**
     * Variant for receivers on Bluetooth or Socket links: it identifies itself with the receiver's
     * SN and expire date instead of the handheld's machine key. Depending on DecoderManage's trial
     * flag, the callback either checks overdue validity or runs DecryptSDKCMCC.
     */
    public void decryptCorsDataOnBluetooth() {
        if(!DeviceManager.gnss.isConnected()){
            return;
        }

        if(DeviceManager.gnss.getDeviceType().equals(DeviceType.Socket)||DeviceManager.gnss.getDeviceType().equals(DeviceType.Bluetooth)) {
            RegisterClient.getInstance().setListener(new HandbookOnlineRegister.ResultCallback() {
                @Override
                public void onResult(HandbookOnlineRegister.CodeType code, String message) {
                    if (code == HandbookOnlineRegister.CodeType.CMCC) {
                        corsData = DecoderManage.getInstance().getCorsData();
                        if (DecoderManage.getInstance().trial) {
                            if (!DeviceConnectHelper2.isOverdueValid(corsData, DeviceConnectHelper2.getNmeaCounter()))
                                setConfigured(true);
                        } else {
                            int decoderResult = DecoderManage.getInstance().getDecoder().DecryptSDKCMCC(corsData);
                            if (decoderResult == 0) setConfigured(true);
                        }
                        // The true flag lets observers of resultLiveData tell this result from one
                        // posted by decryptCorsData.
                        Pair<_CorsData, Boolean> resultPair = new Pair<>(corsData, true);
                        resultLiveData.postValue(resultPair);
                    }
                }
            });
            double locLat;
            double locLon;

            if (DeviceManager.gnss.isConnected()) {
                GnssData nmeaData = DeviceConnectHelper2.getNmeaData();
                if (nmeaData != null) {
                    double locLat1 = nmeaData.latitude;
                    double locLon1 = nmeaData.longitude;
                    locLat = locLat1;
                    locLon = locLon1;
                } else {
                    locLat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                    locLon = SPUtils.getInstance().getFloat("sdkLastLon", 113);
                }
            } else {
                locLat = SPUtils.getInstance().getFloat("sdkLastLat", 23);
                locLon = SPUtils.getInstance().getFloat("sdkLastLon", 113);

            }
            String SN = DeviceManager.gnss.getContent().getDeviceInfoSn();
            String SN_EFF =  DeviceManager.gnss.getContent().getDeviceExpireDate();
            // A non-zero return from submitPosition schedules one more attempt on the main looper
            // after 10 s, with the same position and identifiers.
            int result = RegisterClient.getInstance().submitPosition(locLat, locLon, SN, SN_EFF);
            if (result != 0) {
                final double startLat = locLat;
                final double startLon = locLon;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RegisterClient.getInstance().submitPosition(startLat, startLon, SN, SN_EFF);
                    }
                }, 10000);
            }
        }
    }

    /**
     * Reports a CMCC connection result as a pipe-separated record: SN|software version|account|sdk
     * name|result|sdk version|SN|SN|lat:lon. Example: result 0 at 30.5, 104.1 ends in
     * "|0|ver|SN|SN|30.5:104.1".
     */
    public void sendCmccStatus(Integer result){
        // A result of 3099 is not reported.
        if (result == 3099)
            return;
        // Only Bluetooth, Socket, LocalGps, SerialPort and LocationReceiver receivers are
        // reported; other device types send nothing.
        if(DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket){
            double gnssLat = DeviceManager.gnss.getGnssData().latitude;
            double gnssLon = DeviceManager.gnss.getGnssData().longitude;

            String sdkName = CmccSdkInfo.getSdkName();

            StringBuffer content = new StringBuffer();
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置机身号为SN号
            content.append(DecoderManage.getInstance().getFullVersion()).append("|"); //设置掌机软件版本号
            content.append(accountName).append("|"); //设置登录账号
            content.append(sdkName).append("|"); //设置sdk名称
            content.append(result).append("|"); //设置连接结果
            content.append(CmccSdkInfo.getSdkVersion()).append("|"); //设置sdk版本号
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置sdk SN号
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置机身号为SN号
            content.append(gnssLat).append(":").append(gnssLon); //设置位置，纬度:经度
            CmccClient.getInstance().connectAsync(content.toString());
        }
        else if(DeviceManager.gnss.getDeviceType() == DeviceType.LocalGps || DeviceManager.gnss.getDeviceType() == DeviceType.SerialPort || DeviceManager.gnss.getDeviceType() == DeviceType.LocationReceiver) {

            double gnssLat = DeviceManager.gnss.getGnssData().latitude;
            double gnssLon = DeviceManager.gnss.getGnssData().longitude;

            String sdkName = CmccSdkInfo.getSdkName();

            StringBuffer content = new StringBuffer();
            String SN = DecoderManage.getInstance().getSouthHand().getSN();
            // For local receivers an empty SN falls back to the handheld SN, and that one value
            // fills all three SN fields.
            if (TextUtils.isEmpty(SN))
                SN = DecoderManage.getInstance().getSouthHand().getHandSN();
            content.append(SN).append("|"); //设置机身号为SN号
            content.append(DecoderManage.getInstance().getFullVersion()).append("|"); //设置掌机软件版本号
            content.append(accountName).append("|"); //设置登录账号
            content.append(sdkName).append("|"); //设置sdk名称
            content.append(result).append("|"); //设置连接结果
            content.append(CmccSdkInfo.getSdkVersion()).append("|"); //设置sdk版本号
            content.append(SN).append("|"); //设置sdk SN号
            content.append(SN).append("|"); //设置机身号为SN号
            content.append(gnssLat).append(":").append(gnssLon); //设置位置，纬度:经度
            CmccClient.getInstance().connectAsync(content.toString());
        }
    }


    /**
     * Builds the same record as sendCmccStatus, except that the account comes from ntripSettings
     * rather than accountName and the sdk version field is left empty; every result code is sent.
     */
    public void sendNtripStatus(Integer result){
        if(DeviceManager.gnss.getDeviceType() == DeviceType.Bluetooth || DeviceManager.gnss.getDeviceType() == DeviceType.Socket){
            double gnssLat = DeviceManager.gnss.getGnssData().latitude;
            double gnssLon = DeviceManager.gnss.getGnssData().longitude;

            String sdkName = CmccSdkInfo.getSdkName();
            String account = ntripSettings.getValue("NTRIP_USERNAME", "");
            StringBuffer content = new StringBuffer();
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置机身号为SN号
            content.append(DecoderManage.getInstance().getFullVersion()).append("|"); //设置掌机软件版本号
            content.append(account).append("|"); //设置登录账号
            content.append(sdkName).append("|"); //设置sdk名称
            content.append(result).append("|"); //设置连接结果
            content.append("").append("|"); //sdk版本号留空
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置sdk SN号
            content.append(DecoderManage.getInstance().getSouthHand().getSN()).append("|"); //设置机身号为SN号
            content.append(gnssLat).append(":").append(gnssLon); //设置位置，纬度:经度
            CmccClient.getInstance().connectAsync(content.toString());
        }
        else if(DeviceManager.gnss.getDeviceType() == DeviceType.LocalGps || DeviceManager.gnss.getDeviceType() == DeviceType.SerialPort || DeviceManager.gnss.getDeviceType() == DeviceType.LocationReceiver) {
            double gnssLat = DeviceManager.gnss.getGnssData().latitude;
            double gnssLon = DeviceManager.gnss.getGnssData().longitude;

            String sdkName = CmccSdkInfo.getSdkName();
            String account = ntripSettings.getValue("NTRIP_USERNAME", "");
            StringBuffer content = new StringBuffer();
            String SN = DecoderManage.getInstance().getSouthHand().getSN();
            if (TextUtils.isEmpty(SN))
                SN = DecoderManage.getInstance().getSouthHand().getHandSN();
            content.append(SN).append("|"); //设置机身号为SN号
            content.append(DecoderManage.getInstance().getFullVersion()).append("|"); //设置掌机软件版本号
            content.append(account).append("|"); //设置登录账号
            content.append(sdkName).append("|"); //设置sdk名称
            content.append(result).append("|"); //设置连接结果
            content.append("").append("|"); //sdk版本号留空
            content.append(SN).append("|"); //设置sdk SN号
            content.append(SN).append("|"); //设置机身号为SN号
            content.append(gnssLat).append(":").append(gnssLon); //设置位置，纬度:经度
            CmccClient.getInstance().connectAsync(content.toString());
        }
    }

    /**
     * Writes a sentence to the cors device, normally the rover's GGA. Null or empty sentences and
     * any shorter than 4 characters are dropped, and CRLF is added when missing.
     */
    public void sendNmeaSentence(String sentence) {
        if (TextUtils.isEmpty(sentence) || sentence.length()<4) {
            return;
        }
        if (!sentence.endsWith("\r\n")) {
            sentence += "\r\n";
        }
        DeviceManager.cors.write(sentence.getBytes());
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
    }

    /**
     * Updates both the live settings and the stored network config, then drops any current link so
     * the next connect uses the new values. The port string is parsed with NumberParser.toInt.
     * SPUtils is written only later, by saveNtripSettings.
     */
    public void applyNtripConfig(String host, String port, String account, String password, String mountPoint, boolean isCMCC) {
        ntripSettings.put("NTRIP_SERVER_HOST", host);
        ntripSettings.put("NTRIP_SERVER_PORT", NumberParser.toInt(port));
        ntripSettings.put("NTRIP_USERNAME", account);
        ntripSettings.put("NTRIP_PASSWORD", password);
        ntripSettings.put("NTRIP_MOUNTPOINT", mountPoint);
        ntripSettings.put("NTRIP_IS_CMCC", isCMCC);
        ntripSettings.put("HEART_BEAT_MILLI", -1L);
        NetworkConfigStore.getInstance().getConfig().setDeviceName(host);
        NetworkConfigStore.getInstance().getConfig().setTimeout(NumberParser.toInt(port));
        NetworkConfigStore.getInstance().getConfig().setUserName(account);
        DeviceSettings.getInstance().setCorsNtripPassword(password);
        NetworkConfigStore.getInstance().getConfig().setProtocolType(mountPoint);
        NetworkConfigStore.getInstance().save();
        disconnectDevice();
    }

    /**
     * Unlike disconnectDevice, which acts only when isConnected is true, this disconnects in any
     * state where isUnconnected is false. It also clears accountName.
     */
    public void disconnectAndReset() {
        if (!DeviceManager.cors.isUnconnected())
            DeviceManager.cors.disconnect();
        accountName = "";
    }

    /**
     * Clearing configured forces a new decrypt before reconnectCmcc will connect again.
     */
    public void resetCorsData() {
        disconnectAndReset();
        corsData = new _CorsData();
        configured = false;
    }

    /**
     * Restores the settings saved by saveNtripSettings. The stored port goes through
     * String.valueOf and back to int in applyNtripConfig, which also disconnects. The link is then
     * reconnected according to the saved network type.
     */
    public void loadNtripConfig() {
        applyNtripConfig(
                SPUtils.getInstance().getString(HOST_KEY, ""),
                String.valueOf(SPUtils.getInstance().getInt(PORT_KEY, 0)),
                SPUtils.getInstance().getString(USERNAME_KEY, ""),
                SPUtils.getInstance().getString(PASSWD_KEY, ""),
                SPUtils.getInstance().getString(MOUNTPOINT_KEY, ""),
                SPUtils.getInstance().getBoolean(ISCMCC_KEY, false)
        );
        if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.ordinal()) {// NTRIP
            connectNtrip();
        }else if(DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneCMCC.ordinal()) {
            reconnectCmcc();
        }
    }

    public void disconnectDevice() {
        if (DeviceManager.cors.isConnected()) {
            DeviceManager.cors.disconnect();
        }
    }

    public LiveData<Pair<_CorsData, Boolean>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Returns an empty array instead of null when no payload has arrived.
     */
    public byte[] getLatestData() {
        RawPacketData rawData = DeviceManager.cors.getOptions();
        if(rawData.payload!=null){
            return rawData.payload;
        } else {
            return new byte[0];
        }
    }

    /**
     * Takes account data from DecoderManage. If it is missing, or isOverdueValid holds for it, a
     * decrypt is started and configured stays false until the callback sets it; otherwise
     * configured is set at once.
     */
    public _CorsData initCorsData() {
        // 配置CMCC
        corsData = DecoderManage.getInstance().getCorsData();
        if (corsData == null) {
            corsData = new _CorsData();
            decryptCorsData();
        } else {
            if (DeviceConnectHelper2.isOverdueValid(corsData,DeviceConnectHelper2.getNmeaCounter())) {
                decryptCorsData();
            } else {
                setConfigured(true);
            }
        }
        return corsData;
    }

    @Deprecated
    public ArrayList<String> getMountPointNames() {
        // Copies into a new list, so changes made by callers do not reach the device's own list.
        return new ArrayList<>(DeviceManager.cors.getMountPoints().getMountPointNames());
    }

    public ArrayList<MountPointsData.Point> getMountPoints() {
        return new ArrayList<>(DeviceManager.cors.getMountPoints().getPoints());
    }

    /**
     * True for an active link that is either a CMCC-subtype device or an Ntrip-subtype device
     * opened in PhoneCMCC mode, as connectCmccNtrip does for account type 5.
     */
    public boolean isCmccNtripConnected() {
        if(DeviceManager.cors.getDeviceType() == DeviceType.CMCC)
            return DeviceManager.cors.isActive();
        else if(DeviceManager.cors.getDeviceType() == DeviceType.Ntrip && DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneCMCC.getValue())
            return DeviceManager.cors.isActive();
        else
            return false;
    }

    public boolean isConfigured() {
        return configured;
    }

    /**
     * True for any active cors link, whichever subtype or mode it uses.
     */
    public boolean isDeviceConnected() {
        return DeviceManager.cors.isActive();
    }

    /**
     * Needs the Ntrip subtype and the PhoneNtrip network type. Example: an account-type-5 link is
     * Ntrip but runs in PhoneCMCC mode, so this returns false for it.
     */
    public boolean isNtripConnected() {
        if(DeviceManager.cors.getDeviceType() == DeviceType.Ntrip && DeviceSettings.getInstance().getNetConnectType() == NetWorkType.PhoneNtrip.getValue())
            return DeviceManager.cors.isActive();
        else
            return false;
    }

    /**
     * Returns the checkCorsData code, or 0 when the account data is not configured yet; the link
     * is torn down either way.
     */
    public int reconnectCmcc() {

        disconnectAndReset();
        int isOk = 0;
        if (configured) {
            isOk = checkCorsData(corsData);
            DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneCMCC.ordinal());
            saveNtripSettings();
            if (isOk != 1 && isOk != 2) {
                retryPending = false;
            }
        }
        return isOk;
    }

    /**
     * Needs a non-empty host, and does nothing while a link is connected or connecting. It builds
     * an Ntrip-subtype device from ntripSettings, connects, persists the settings and records
     * PhoneNtrip as the network type.
     */
    public void connectNtrip() {
        disconnectAndReset();
        DefaultContentStore content = ntripSettings;
        if (content == null || TextUtils.isEmpty(content.getValue("NTRIP_SERVER_HOST", "")))
            return;

        if (!DeviceManager.cors.isConnected() && DeviceManager.cors.getStatus() != Device.ConnectionStatus.CONNECTING) {
            waitingLogin = false;
            DeviceManager.DeviceBuilder builder = new DeviceManager.DeviceBuilder().withName("South").withCategory(DeviceType.Cors).withSubType(DeviceType.Ntrip).withContent(content);
            DeviceManager.cors.setContent(builder);
            DeviceManager.cors.connect();
            saveNtripSettings();
            DeviceSettings.getInstance().setNetConnectType(NetWorkType.PhoneNtrip.ordinal());
        }
    }

    @SuppressLint("SimpleDateFormat")
    private int checkCorsData(_CorsData cmccData) {
        int checkResult = 0;
        if (cmccData != null) {
            Nmea0183Data nmea0183Data = DeviceConnectHelper2.getNmeaData();
            if (nmea0183Data == null) {
                checkResult = 3; // not location data
            } else {
                if (DeviceConnectHelper2.isOverdueValid(cmccData,nmea0183Data.timeMillis)) {
                    if (!retryPending) {
                        if (DeviceConnectHelper2.isPermitExpired(cmccData,nmea0183Data.timeMillis)) {
                            // Limits re-decrypts to one per 20 s. Example: a decrypt at 100000 ms
                            // and a check at 115000 ms give a 15000 ms gap, so no decrypt runs,
                            // yet the check still returns 3.
                            if (SystemClock.elapsedRealtime() - lastDecryptTime > 20000) {
                                lastDecryptTime = SystemClock.elapsedRealtime();
                                decryptCorsData();
                            }
                            checkResult = 3; // redecrypt
                        } else {
                            checkResult = 2; // skip
                        }
                    } else {
                        checkResult = 2;
                    }
                } else {
                    // Account types 0 to 4 connect through the CMCC subtype; type 5 carries a
                    // caster address and goes through the plain NTRIP path; any other type returns
                    // 0 with no connection.
                    if(cmccData.getAccount_type()>=0 && cmccData.getAccount_type()<=4) {
                        if (cmccData.getAccount_id().equalsIgnoreCase("CMCC")) {
                            checkResult = 1;
                        } else {
                            checkResult = connectCmccAccount(cmccData);
                        }
                    }else if(cmccData.getAccount_type() == 5) {   // 可直接使用Ntrip方式连接
                        accountName = cmccData.getAccount_user();
                        // The mount point comes from DeviceSettings, not from the account data.
                        applyNtripConfig(cmccData.getIP(), String.valueOf(cmccData.getPORT()), cmccData.getAccount_user(), cmccData.getAccount_password(), DeviceSettings.getInstance().getCmccNtripMount(), true);
                        connectCmccNtrip();
                    }
                }
            }
        }
        return checkResult;
    }

    /**
     * Returns 1 without connecting when type 0 lacks an id, or when type 1 or 2 lacks a user or
     * password. Otherwise it builds an in-memory CMCC device config, connects and returns 0.
     */
    private int connectCmccAccount(_CorsData temp) {
        if (temp.getAccount_type() == 0) {
            if (TextUtils.isEmpty(temp.getAccount_id())) {
                return 1;
            }
        } else if (temp.getAccount_type() == 1 || temp.getAccount_type() == 2) {
            // 账号类型1、2需要用户名和密码
            if (TextUtils.isEmpty(temp.getAccount_user()) || TextUtils.isEmpty(temp.getAccount_password())) {
                return 1;
            }
        }
        if (temp.getAccount_type() == 1 || temp.getAccount_type() == 2) {
            // Types 1 and 2 log in by user name; every other type is reported under its account
            // id.
            accountName = temp.getAccount_user();
        } else {
            accountName = temp.getAccount_id();
        }
        DefaultContentStore content = new DefaultContentStore(new MemoryKeyValueStore());
        content.put("ACCOUNT_TYPE", temp.getAccount_type());
        content.put("ACCOUNT_USER", temp.getAccount_user());
        content.put("ACCOUNT_PASSWORD", temp.getAccount_password());
        content.put("ACCOUNT_ID", temp.getAccount_id());
        content.put("MOUNT_POINT", DeviceSettings.getInstance().getCmccSourceNode());
        content.put("CMCC_SYSTEM_TYPE", DeviceSettings.getInstance().getCmccSystemType());
        DeviceManager.DeviceBuilder builder = new DeviceManager.DeviceBuilder().withName("South").withCategory(DeviceType.Cors).withSubType(DeviceType.CMCC).withContent(content);
        DeviceManager.cors.setContent(builder);
        DeviceManager.cors.connect();
        return 0;
    }
}

/*
 * Manages the single connection to a GNSS receiver: it picks a data link from a fixed list,
 * connects and disconnects through it, and consumes the device events and NMEA records that link
 * delivers. The singleton owns the current TopDataIOInterface, so setSelectedDataLinker must run
 * before connectRtkDevice; connectRtkDevice registers a connect listener whose callbacks set the
 * shared connection status and run cleanup when the connection is lost. NMEA records update the
 * shared SouthLocation and cache a GGA sentence for CORS use. Some record types also rebuild an
 * RTCM-derived coordinate reference system in useRtcm1021 and publish its transform globally. A
 * timer task retries Bluetooth or Wi-Fi connections and, once connected, logs in to CORS or starts
 * the base upload.
 */
package com.garnovex.library.device.gnss;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.extension.GridShiftTransform;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.slam.wq.SlamSDK4WQ;
import com.garnovex.device.slam.zt.SlamSDK4ZT;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ConnectConfigInfo;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.ReceiverListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.uploader.RtkBaseUploadDataManage;
import com.garnovex.library.device.gnss.cors.wise.WiseLinkClientManage;
import com.garnovex.library.device.gnss.datalink.DemoTopIO;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.datalink.TopDataIOInterface;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.event.ReceiveGnssNotify;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.device.gnss.util.HandSaveSthManage;
import com.garnovex.library.device.gnss.util.RfidTools;
import com.garnovex.library.device.gnss.util.RtkDataTransfer;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.device.util.DeviceConnectProgressManager;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.NetworkUtil;
import com.garnovex.southdecodegnss.CGnssDecoderJava;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.southdecodegnss._Rtcm31_1021_1022;
import com.garnovex.southdecodegnss._Rtcm31_1025;
import com.garnovex.southdecodegnss._Rtcm_Projection;

import app.project.ProjectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 接收机连接管理：数据链路选择、连接/断开、NMEA数据处理和RTCM坐标转换
 */
public class TopDeviceManage {
    public static final String TAG = "TopDeviceManage";
    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully built instance.
     */
    static private volatile TopDeviceManage mTopDevice = null;

    /**
     * Connection state is static, so every reader sees one value: FAIL until a connect callback
     * succeeds, STATE while connectRtkDevice waits, SUCCESS after a successful callback, and FAIL
     * again after doWhenDeviceDisconnected.
     */
    private static ConnectListener.CommanderStatus mConnectedStatus = ConnectListener.CommanderStatus.FAIL;
    /**
     * Decoder set once in getInstance; setSelectedDataLinker changes its NMEA decoding setting per
     * link, and useRtcm1021 runs its RTCM transform.
     */
    private CGnssDecoderJava mGnssDecoderJava = null;
    /**
     * Last register code reported by the decoder's register event; 0 until one arrives.
     */
    private int registerCode = 0;
    /**
     * Replaced whenever a DEVICE_RTCM_RPOJECT event carries a new projection object and reset to
     * an empty one by resetRtcmProjection; useRtcm1021 reads it and also zeroes some of its
     * fields.
     */
    private static _Rtcm_Projection m_Rtcm_Projection = new _Rtcm_Projection();  //RTCM投影信息
    /**
     * Non-null only while the periodic task started by autoConnectLast is scheduled.
     */
    private Timer timer = null;

    /**
     * Null until getAvailableLinker builds it; both setSelectedDataLinker overloads return false
     * while it is null.
     */
    private TopDataIOFactory.DataLinkerType[] mAvailableLinkerTypes = null;
    /**
     * True after a successful device selection, or right after a LOCAL link is created.
     */
    private boolean mbConnectable = false;
    /**
     * Replaced by setSelectedDataLinker; while it is null, connect, send and device selection
     * calls return false.
     */
    private TopDataIOInterface mTopDataIOInterface = null;   //和外围设备传输数据

    /**
     * Registered receiver listeners, kept without duplicates and exposed live through
     * getReceiverIOListener.
     */
    private final List<ReceiverListener> receiverListenerList = new ArrayList<>();

    private DeviceType deviceType = DeviceType.South;
    /**
     * Set on each useRtcm1021 call from the project coordinate parameter type; when true, a
     * disconnect also resets the RTCM projection.
     */
    private boolean useRtcm = false;
    /**
     * Latest satellite list, cleared and refilled as a whole for each satellite record.
     */
    private List<Nmea0183Data.GnssSatInfo> gnssSateInfoList = new ArrayList<>();
    /**
     * Also the lock that serializes useRtcm1021.
     */
    private final double[] mInputValue = new double[3];//原始数据变换获取高斯直角坐标
    /**
     * Output buffer for the decoder's JavaTransform; only entries 19 to 21 are read back.
     */
    private final double[] mReturnValue = new double[30];
    /**
     * True only when the last decoder transform returned 0 with bit value 4 set in the utilization
     * indicator; cleared on disconnect.
     */
    private boolean bHaveProj = false;

    /**
     * Single receiver for base station records, replaced by setBSIDataListener.
     */
    private onBSIDataListener onBSIDataListener = null;

    /**
     * Most recent GGA sentence with a non-zero latitude, sampled at most every 5 or 15 seconds
     * depending on record type; empty until one is taken.
     */
    private String GGA = "";
    /**
     * Monotonic time of the last GGA sampling check; it starts at construction, so the first
     * sample waits a full interval.
     */
    private long corsTime = SystemClock.elapsedRealtime() ;


    /**
     * Private so that instances come only from getInstance.
     */
    private TopDeviceManage() {
    }

    /**
     * <p> 设备事件和NMEA数据回调 </p>
     */
    private final TopDataIOListener mTopIOListener = new TopDataIOListener() {

        // SIC tilt progress and bubble data go to the UI notifier, register codes are stored, and
        // RTCM projection objects replace the static one; every event except RTCM projections is
        // then also passed to DeviceParManage.
        @Override
        public void onDeviceEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo,
                                  String eventInfo, int className, Object... params) {
            if (deviceEvent == DeviceEvent.DEVICE_SIC_EVENT) {
                switch (eventInfo) {
                    case "AAT":  //倾斜设置
                        if (params.length > 0) {
                            // Progress comes from the first parameter, which is cast to Integer;
                            // the other two progress fields are sent as 0.
                            ReceiveGnssNotify.eventReceiveATTSensorAdjustProgressData((Integer) params[0], 0, 0); //发送进度
                        }

                        //气泡和倾角
                        ReceiveGnssNotify.eventReceiveATTData(SouthLocation.GetInstance().mdeBubbleX, SouthLocation.GetInstance().mdeBubbleY,
                                SouthLocation.GetInstance().mdRollAngle, SouthLocation.GetInstance().mdPitchAngle, 0);

                        break;
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_DEFINED_EVENT) {
                // Needs at least two parameters: an int register code and a message; only code
                // 0X0F writes the message to the tagged log.
                if (eventInfo.equalsIgnoreCase("MSG_GNSS_DECODER_ON_REGISTER") && params.length >= 2) {
                    int nRegisterNetCode = (int) params[0];
                    String strMsg = params[1].toString();
                    LogUtils.e("Test RegisterNetCode=", nRegisterNetCode);
                    registerCode = nRegisterNetCode;
                    if (nRegisterNetCode == 0X0F) {
                        LogUtils.dTag("DecoderMSG_SERVICE", strMsg, System.currentTimeMillis());
                    }
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_RTCM_RPOJECT) {
                // Any other first parameter is ignored, so the previous projection stays in use.
                if (params.length > 0 && params[0] instanceof _Rtcm_Projection) {
                    m_Rtcm_Projection = (_Rtcm_Projection) params[0];
                }
            }

            // Projection events stop here; all others, including the SIC and defined events above,
            // continue to DeviceParManage.
            if (deviceEvent != DeviceEvent.DEVICE_RTCM_RPOJECT) {
                DeviceParManage.GetInstance().handleSicEvent(deviceEvent, deviceInfo, eventInfo, className, params);
            }
        }

        // Each record goes through RtkDataTransfer first: the solution level is translated, the
        // SLAM located flag is added, and the result is written into SouthLocation before the
        // type-specific handling below.
        @Override
        public void onNmeaDataCallback(Nmea0183Data nmeaData) {
            Nmea0183Data copy = RtkDataTransfer.INSTANCE.copyNmea0183Data(nmeaData);
            copy.solutionLevel = RtkDataTransfer.INSTANCE.transferSolutionType(copy.solutionLevel);
            // The SLAM state the sync waits for on a SLAM connection: the scanner's location, as
            // its /system_info reports it (the combine's "Location available").
            copy.slamState = SlamSDK4WQ.INSTANCE.isLocated() || SlamSDK4ZT.INSTANCE.isLocated() ? 1 : 0;
            // The sync runs for every record type, including types the switch ignores.
            RtkDataTransfer.INSTANCE.syncNmea0183ToSouthLocation(copy);
            // dataType selects the extra handling; types not listed here only update
            // SouthLocation.
            switch (copy.dataType) {
                case 0X01:
                    // corsTime is shared, so a type 0X01 record samples GGA only if more than 5 s
                    // have passed since the last sample of any type. Example: after a sample at
                    // t=0, a record at t=4 s is skipped and one at t=6 s is taken and resets
                    // corsTime.
                    if (SystemClock.elapsedRealtime() - corsTime > 5 * 1000L) {
                        // A latitude within 1e-8 of zero keeps the old GGA, but the timer is still
                        // reset below, so the next try waits another interval.
                        if(Math.abs(copy.latitude) > 1e-8){
                            GGA = copy.ggaSentence;
                        }
                        corsTime = SystemClock.elapsedRealtime();
                    }
                    break;
                case 0X0D:  //卫星信息
                case 0X79:
                case 0X7A:
                    // Replaced rather than merged, so the list reflects only the latest satellite
                    // record.
                    gnssSateInfoList.clear();
                    gnssSateInfoList.addAll(copy.getSatellites());
                    break;
                case 0X7B:
                case 0X7C:
                    // These record types rebuild the RTCM CRS on every arrival, before the 15 s
                    // GGA throttle is checked.
                    useRtcm1021();

                    // Same sampling as type 0X01, but with a 15 s interval.
                    if (SystemClock.elapsedRealtime() - corsTime > 15 * 1000L) {

                        if(Math.abs(copy.latitude) > 1e-8){
                            GGA = copy.ggaSentence;
                        }

                        corsTime = SystemClock.elapsedRealtime();
                    }
                    break;
                case 0X7D:
                case 0x01F5:
                    // Base station info (BSI) reaches the listener only when both base latitude and
                    // longitude are non-zero and a listener is set.
                    if (copy.baseLatitude == 0.0 || copy.baseLongitude == 0.0) {
                        break;
                    }
                    if (onBSIDataListener != null) {
                        onBSIDataListener.onBSIDataCallback(copy);
                    }
                    break;
                case 0X7F:
                    // The antenna height goes to the camera manager, then the RTCM CRS is rebuilt.
                    DeviceCameraManage.GetInstance().setAntennaHigh(copy.antennaHeight);
                    useRtcm1021();
                    break;
            }
        }
    };

    /**
     * Logs in to CORS only when the network type is PhoneNtrip, auto-connect is on and no CORS
     * session is open; otherwise it does nothing.
     */
    public void networkConnect() {
        if (ProgramConfigWrapper.GetInstance(null).getNetWorkType() == NetWorkType.PhoneNtrip) {
            if (NetworkManager.getInstance().getConfig().isAutoConnect() && !CorsClientManage.getInstance().isConnected()){
                CorsClientManage.getInstance().onCorsLogin();
            }
        }
    }

    /**
     * Does nothing when no timer is scheduled; after cancelling, the field is cleared so
     * autoConnectLast can schedule a new one.
     */
    public void stopAutoConnectTimer() {
        if (timer != null) {
            timer.cancel(); // 将原任务从队列中移除
            timer = null;
        }
    }

    /**
     * Builds the task run by autoConnectLast's timer. Each run checks two things independently:
     * reconnecting a Bluetooth or Wi-Fi receiver, and starting CORS or the base upload once
     * connected.
     */
    private TimerTask autoReConnectTask(){
        return new TimerTask() {
            @Override
            public void run() {
                Activity curActivity = ActivityUtils.getTopActivity();
                // 当前运行状态（含当前界面名称）
                String runState = "getTimerTask run, autoBlueConnect: " + DeviceConstant.autoBlueConnect +
                        " finishAutoBlueConnect: " + DeviceConstant.finishAutoBlueConnect + " SelectedDataLinker: " +
                        TopDeviceManage.getInstance().getSelectedDataLinker() + " ConnectedStatus: " +
                        TopDeviceManage.getInstance().GetConnectedStatus() + " deviceName: " +
                        ProgramConfigWrapper.GetInstance(null).getDevicesName() + " ActivityName："+(curActivity == null ? null : curActivity.getClass().getCanonicalName());

                // Reconnects only when the link is Bluetooth or Wi-Fi, auto-connect is enabled,
                // the auto-connect round is not finished and the status is FAIL.
                // doWhenDeviceDisconnected sets finishAutoBlueConnect, and the connect listener
                // clears it again after a failure, so retries continue.
                if ((TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ||
                        TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) &&
                        DeviceConstant.autoBlueConnect && !DeviceConstant.finishAutoBlueConnect &&
                        TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.FAIL) {

                    String currentDevice = ProgramConfigWrapper.GetInstance(null).getDevicesName();
                    // For Wi-Fi the phone must already be on a network whose SSID contains the
                    // configured Wi-Fi name, and selecting the fixed receiver address must
                    // succeed.
                    if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                        String currentWifiSsid = NetworkUtil.getConnectWifiSsid(Utils.getApp());
                        if (!TextUtils.isEmpty(currentWifiSsid) && currentWifiSsid.contains(ProgramConfigWrapper.GetInstance(null).getWifiName())
                                && TopDeviceManage.getInstance().setSelectedDevice("10.1.1.1")) {
                            connectRtkDevice();
                        }
                    } else {
                        // For Bluetooth the saved device name is selected again; an empty name or
                        // a failed selection skips this run.
                        if (!TextUtils.isEmpty(currentDevice) && TopDeviceManage.getInstance().setSelectedDevice(currentDevice)) {
                            connectRtkDevice();
                        }
                    }
                }

                // Differential setup needs auto-connect, a successful receiver connection, no open
                // CORS session, mobile-network auto-connect and a current data link named
                // BLUETOOTH. For the LOCAL link, the connect listener sets that name when the hand
                // serial starts with the checked prefix.
                if (NetworkManager.getInstance().getConfig().isAutoConnect() &&
                        TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS && !CorsClientManage.getInstance().isConnected() &&
                        DeviceConstant.autoMobileNetConnect && DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
                    // A Bluetooth rover waits for a SouthLocation status type of at least 1 before
                    // logging in, LOCAL logs in at once, and otherwise base mode starts the base
                    // uploader if it is not already connected.
                    if(TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                            && DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("ROVER")) {
                        if (SouthLocation.GetInstance().getStatusType() >= 1) {
                            CorsClientManage.getInstance().onCorsLogin();
                        }
                    }
                    else if(TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL){
                        CorsClientManage.getInstance().onCorsLogin();
                    }
                    //当前Base模式
                    else if(DeviceParManage.GetInstance().getCurSysMode().equalsIgnoreCase("BASE"))
                    {
                        if(!RtkBaseUploadDataManage.INSTANCE.isConnect()){
                            RtkBaseUploadDataManage.INSTANCE.startReceiverAndUpload();
                        }
                    }
                }

            }
        };
    }

    /**
     * Returns at once when already connected. Bluetooth and Wi-Fi start the periodic reconnect
     * task, demo mode loads the saved position and motion values and connects at once, and other
     * types only get the link selected.
     */
    public void autoConnectLast() {
        String connectInfo = "autoConnectLast, mConnectedStatus: " + mConnectedStatus +
                " autoConnectLast connectType: " + ConnectConfigManager.getInstance().getConfig().getConnectType() +
                " device name: " + ProgramConfigWrapper.GetInstance(null).getDevicesName() +
                " getConnectionType: " + ProgramConfigWrapper.GetInstance(null).getConnectionType();

        if (mConnectedStatus == ConnectListener.CommanderStatus.SUCCESS) {
            return;
        }

        // 未连接到接收机时，执行自动连接上次连接的蓝牙或wifi或demo
        int connectType = ConnectConfigManager.getInstance().getConfig().getConnectType();
        ConnectConfigInfo.DeviceTypeConfig deviceTypeConfig= ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig();
        // Uses the saved type as an index into getAvailableLinker's array; it returns false and
        // leaves the link unchanged while that array has not been built.
        setSelectedDataLinker(connectType);

        if (connectType == TopDataIOFactory.DataLinkerType.BLUETOOTH.ordinal() || connectType == TopDataIOFactory.DataLinkerType.WIFI.ordinal()) {
            // Any earlier timer is cancelled first so that only one reconnect task runs.
            if (timer != null) {
                timer.cancel(); // 将原任务从队列中移除
                timer = null;
            }

            timer = new Timer();
            // First run after 1 s, then every 10 s until stopAutoConnectTimer cancels it.
            timer.schedule(autoReConnectTask(), 1000, 10000);
        } else if (connectType == TopDataIOFactory.DataLinkerType.DEMO.ordinal()) {
            // 设置demo参数
            DemoTopIO.getInstance().setB(deviceTypeConfig.getB());
            DemoTopIO.getInstance().setL(deviceTypeConfig.getL());
            DemoTopIO.getInstance().setH(deviceTypeConfig.getH());
            DemoTopIO.getInstance().setAzimuth(deviceTypeConfig.getAzimuth());
            DemoTopIO.getInstance().setSpeed(deviceTypeConfig.getSpeed());
            connectRtkDevice();
        }
    }

    /**
     * Resets all connection-dependent state after a loss or a failed connect; it locks on this so
     * it does not interleave with disconnectRtkDevice.
     */
    public void doWhenDeviceDisconnected() {
        synchronized (this) {
            // 设备断开相关处理
            if (mConnectedStatus == ConnectListener.CommanderStatus.SUCCESS) {
                if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
                    ConnectDeviceByTsAndRtk.Companion.setRtkConnect(false);
                }

                //全局的设备断开
                MainUINotify.eventDeviceDisConnectResult(true);
            }

            mConnectedStatus = ConnectListener.CommanderStatus.FAIL;
            // Link-specific cleanup: Bluetooth clears the RTK info, and the internal serial port
            // closes the hand save file.
            if (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH) {
                RtkInfoManage.INSTANCE.clear();
            }else if(getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT){
                HandSaveSthManage.INSTANCE.closeFile();
            }
            // Marks the auto-connect round as finished, which stops the timer task from
            // reconnecting until the connect listener clears the flag again.
            DeviceConstant.finishAutoBlueConnect = true;

            // With a Bluetooth data link, the CORS session and the base upload are stopped.
            if (DeviceParManage.GetInstance().getCurDataLink().equalsIgnoreCase("BLUETOOTH")) {
                if (CorsClientManage.getInstance().isConnected()) {
                    CorsClientManage.getInstance().close();
                }
                RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
            }

            if (deviceType == DeviceType.South_S82_S86T && CorsClientManage.getInstance().isConnected()) {
                CorsClientManage.getInstance().close();
            }

            // These two device types keep their device parameters across a disconnect; all other
            // types are reset.
            switch (deviceType) {
                case South_S82_S86T:
                case Beaver6:
                    break;
                default:
                    DeviceParManage.GetInstance().resetDevicePar();
            }

            SouthLocation.resetLocation();

            // The RTCM projection is reset only when the last useRtcm1021 call enabled RTCM.
            if (useRtcm) {
                resetRtcmProjection();
            }

            bHaveProj = false;
        }
    }

    /**
     * Receives connect results from the data link it was registered with in connectRtkDevice.
     */
    final private ConnectListener mConnectListener = new ConnectListener() {
        @Override
        public void onConnectStatusCallBack(boolean status) {
            MainUINotify.eventDeviceConnectResult(status, "");
            // On success, Wi-Fi links call NetworkUtil.changeMobileNetWork and local links record
            // the hand serial as the current equipment. The status then becomes SUCCESS, and the
            // link type and success flag are saved for autoConnectLast.
            if (status) {
                if (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                    NetworkUtil.changeMobileNetWork(AppContextHelper.currentActivity);
                }

                switch (getSelectedDataLinker()) {
                    case LOCAL:
                    case INTERNAL_SERIAL_PORT:
                        String handSn = RegisterManager.getInstance(null).getSnOrHandSn();
                        DeviceParManage.GetInstance().setCurrentEquipment(handSn);

                        if (handSn.indexOf("A80") == 0) {
                            DeviceParManage.GetInstance().setCurDataLink("BLUETOOTH");
                        }
                        break;
                }

                mConnectedStatus = ConnectListener.CommanderStatus.SUCCESS;

                // Stores the link type's enum ordinal, which autoConnectLast reads back as its
                // connect type.
                ConnectConfigManager.getInstance().getConfig().setConnectType(getSelectedDataLinker().ordinal());
                ConnectConfigManager.getInstance().getConfig().setLastConncectSuccess(true);
                ConnectConfigManager.getInstance().saveConfig();
            } else {
                // A failure runs the full disconnect cleanup; if auto-connect is on, the finished
                // flag set there is cleared so the timer task keeps retrying.
                doWhenDeviceDisconnected();

                if (DeviceConstant.autoBlueConnect &&
                        TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.FAIL) {
                    DeviceConstant.finishAutoBlueConnect = false;
                }
            }
        }

        @Override
        public void onDisConnectCallBack() {
            // Same handling as a failed connect result.
            doWhenDeviceDisconnected();

            if (DeviceConstant.autoBlueConnect &&
                    TopDeviceManage.getInstance().GetConnectedStatus() == ConnectListener.CommanderStatus.FAIL) {
                DeviceConstant.finishAutoBlueConnect = false;
            }
        }
    };

    /**
     * Returns false if the list is unbuilt, the type is not in it, or the factory returns null,
     * and returns true at once if the current link already has that type. Otherwise the old link's
     * IO listener is removed, a new link is created and registered, and its type decides which
     * diff interfaces and decoder NMEA setting apply.
     */
    private boolean setSelectedDataLinker(TopDataIOFactory.DataLinkerType dataLinker) {
        if (mAvailableLinkerTypes == null) {
            return false;
        }
        boolean bFindFlag = false;
        for (TopDataIOFactory.DataLinkerType it : mAvailableLinkerTypes) {
            if (dataLinker == it) {
                bFindFlag = true;
                break;
            }
        }
        if (!bFindFlag) {
            return false;
        }

        if(mTopDataIOInterface != null && mTopDataIOInterface.getDataLinkerType() == dataLinker){
            return true;
        }

        if (mTopDataIOInterface != null) {
            mTopDataIOInterface.unRegIOListener();
        }

        final TopDataIOFactory.DataLinkerType mDataLinkerType;
        // A SERIALPORT request creates a Bluetooth link.
        if (TopDataIOFactory.DataLinkerType.SERIALPORT == dataLinker) {
            mDataLinkerType = TopDataIOFactory.DataLinkerType.BLUETOOTH;
        } else {
            mDataLinkerType = dataLinker;
        }
        mTopDataIOInterface = TopDataIOFactory.createDataLinker(mDataLinkerType);
        // Only LOCAL counts as connectable right after creation; other links need
        // setSelectedDevice.
        mbConnectable = TopDataIOFactory.DataLinkerType.LOCAL == mDataLinkerType;

        // When the factory returns null, the old link has already lost its listener and
        // mTopDataIOInterface stays null.
        if (mTopDataIOInterface == null) {
            return false;
        }
        mTopDataIOInterface.regIOListener(mTopIOListener);

        // Each link type decides which interface CORS, and for some types WiseLink, sends
        // differential data through, and sets the decoder's NMEA setting; unknown types clear the
        // CORS interface.
        switch (mDataLinkerType){
            case CLOUD:
            case BLUETOOTH:
            case SERIALLINE:
                CorsClientManage.getInstance().setDiffIOInterface(mTopDataIOInterface);
                WiseLinkClientManage.GetInstance().SetDiffIOInterface(mTopDataIOInterface);
                mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 98);
                break;
            case WIFI:
                // Wi-Fi always selects the receiver at the fixed address and saves it as the
                // device name.
                getInstance().setSelectedDevice("10.1.1.1");
                ProgramConfigWrapper.GetInstance(null).setDevicesName("10.1.1.1");
                CorsClientManage.getInstance().setDiffIOInterface(mTopDataIOInterface);
                WiseLinkClientManage.GetInstance().SetDiffIOInterface(mTopDataIOInterface);
                break;
            case SERIALPORT:
                CorsClientManage.getInstance().setDiffIOInterface(mTopDataIOInterface);
                mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 10);
                break;
            case INTERNAL_SERIAL_PORT:
                CorsClientManage.getInstance().setDiffIOInterface(mTopDataIOInterface);
                mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 10);
                break;
            case DEMO:
                WiseLinkClientManage.GetInstance();
                mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 98);
                break;
            case LOCAL:
                CorsClientManage.getInstance().setDiffIOInterface(mTopDataIOInterface);
                // On the device models checked here the local decoder uses setting 0X5E; all
                // others use 10.
                if (Build.MODEL != null
                        && (DeviceUtil.isN80() || DeviceUtil.isX10S() || DeviceUtil.isZ4() || DeviceUtil.isH7())) {
                    mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 0X5E);
                } else {
                    mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 10);
                }
                break;
            default:
                CorsClientManage.getInstance().setDiffIOInterface(null);
                break;
        }

        // Serial, local and demo links reset the storage type to 0.
        if (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALPORT
                || getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL
                || getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getSaveType() != 0) {
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setSaveType(0); //重置存储类型
            }
        }

        return true;
    }

    /**
     * Double-checked locking: the decoder is obtained and set to its default NMEA setting before
     * the instance is published, so no caller sees an instance without a decoder.
     */
    static public TopDeviceManage getInstance() {
        if (mTopDevice == null) {
            synchronized (TopDeviceManage.class) {
                if (mTopDevice == null) {
                    TopDeviceManage instance = new TopDeviceManage();
                    instance.mGnssDecoderJava = GarnoVexDecodeConfig.getDecoderJava();
                    //默认
                    instance.mGnssDecoderJava.SetDecoderNmea0183GNSS(1, 0X62);
                    mTopDevice = instance;
                }
            }
        }
        return mTopDevice;
    }

    /**
     * Selects a device on the current link by name, and the result also becomes mbConnectable;
     * returns false when no link exists.
     */
    public boolean setSelectedDevice(final String deviceSerialNumber) {
        if (mTopDataIOInterface == null) {
            return false;
        }
        mbConnectable = mTopDataIOInterface.setSelectedDevice(deviceSerialNumber);
        return mbConnectable;
    }

    /**
     * Same as the name overload, but selects by list index.
     */
    public boolean setSelectedDevice(final int index) {
        if (mTopDataIOInterface == null) {
            return false;
        }
        mbConnectable = mTopDataIOInterface.setSelectedDevice(index);
        return mbConnectable;
    }

    /**
     * Indexes getAvailableLinker's order, e.g. 1 selects BLUETOOTH and 5 selects DEMO;
     * out-of-range indexes or an unbuilt array return false.
     */
    public boolean setSelectedDataLinker(int dataLinkerTypeIndex) {
        if (mAvailableLinkerTypes == null) {
            return false;
        }
        return 0 <= dataLinkerTypeIndex && dataLinkerTypeIndex < mAvailableLinkerTypes.length &&
                setSelectedDataLinker(getAvailableLinker()[dataLinkerTypeIndex]);
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType type) {
        deviceType = type;
    }

    /**
     * Returns UNKNOWN when no link exists or the link reports no type.
     */
    public TopDataIOFactory.DataLinkerType getSelectedDataLinker() {
        if (mTopDataIOInterface == null || mTopDataIOInterface.getDataLinkerType() == null) {
            return TopDataIOFactory.DataLinkerType.UNKNOWN;
        }
        return mTopDataIOInterface.getDataLinkerType();
    }

    public String getSelectedDevice() {
        if (mTopDataIOInterface == null) {
            return null;
        } else {
            return mTopDataIOInterface.getSelectedDeviceName();
        }
    }

    /**
     * Builds the fixed list once; its order defines the indexes that setSelectedDataLinker(int)
     * accepts.
     */
    public TopDataIOFactory.DataLinkerType[] getAvailableLinker() {
        if (mAvailableLinkerTypes == null) {
            mAvailableLinkerTypes = new TopDataIOFactory.DataLinkerType[8];
            mAvailableLinkerTypes[0] = TopDataIOFactory.DataLinkerType.LOCAL;
            mAvailableLinkerTypes[1] = TopDataIOFactory.DataLinkerType.BLUETOOTH;
            mAvailableLinkerTypes[2] = TopDataIOFactory.DataLinkerType.WIFI;
            mAvailableLinkerTypes[3] = TopDataIOFactory.DataLinkerType.SERIALPORT;
            mAvailableLinkerTypes[4] = TopDataIOFactory.DataLinkerType.CLOUD;
            mAvailableLinkerTypes[5] = TopDataIOFactory.DataLinkerType.DEMO;
            mAvailableLinkerTypes[6] = TopDataIOFactory.DataLinkerType.SERIALLINE;
            mAvailableLinkerTypes[7] = TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT;
        }
        return mAvailableLinkerTypes;
    }

    public ConnectListener.CommanderStatus GetConnectedStatus() {
        return mConnectedStatus;
    }

    /**
     * Sends without force, so it returns false while a BradeLio device is active.
     */
    public boolean sendCommand(String strCommand) {
        return sendCommand(strCommand, false);
    }

    /**
     * Wraps the name and value into a SIC command for GnssSettingCommands.
     */
    public void sendSetCommand(String strCmd, String strValue) {
        GnssSettingCommands.send(new SicCommand(strCmd, strValue));
    }
    public void sendGetCommand(String strCmd, String strValue) {
        // Sends a SIC query built from the command name alone.
        GnssSettingCommands.send(new SicCommand(strCmd));
    }

    /**
     * Replaces the static projection with an empty one; useRtcm1021 reads its default values until
     * a new projection event arrives.
     */
    public void resetRtcmProjection() {
        m_Rtcm_Projection = new _Rtcm_Projection();
    }

    /**
     * Working parts of the RTCM CRS; each useRtcm1021 call reassigns them from rtcmCRS's getters,
     * and they are kept between calls.
     */
    private CoordinateReferenceSystem.SevenParam rtcmSevenParams = new CoordinateReferenceSystem.SevenParam();
    private final CoordinateReferenceSystem rtcmCRS = new CoordinateReferenceSystem();

    private CoordinateReferenceSystem.Projection rtcmPrj = new CoordinateReferenceSystem.Projection(); //投影
    private CoordinateReferenceSystem.Ellipsoid rtcmEllipsoid = new CoordinateReferenceSystem.Ellipsoid(); //椭球
    private CoordinateReferenceSystem.Geoid rtcmGeoid = new CoordinateReferenceSystem.Geoid(); //大地水准面

    private CoordinateReferenceSystem.PlaneGrid rtcmPlaneGrid = new CoordinateReferenceSystem.PlaneGrid(); //平面格网

    /**
     * Rebuilds the RTCM coordinate system from the latest decoded RTCM 1021 to 1025 data, falling
     * back part by part to the current project CRS. RTCM is first enabled or disabled on the GNSS
     * content, and the method returns there unless the project's coordinate parameter type is 2.
     * It publishes the CRS and an extension transform from EPSG 4326, and SouthLocation gets
     * either a status code or a decoder transform result.
     */
    public void useRtcm1021() {
         // Locks on mInputValue so calls from several NMEA records do not use the input and output
         // buffers at the same time.
         synchronized (mInputValue) {
            useRtcm = ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;
            GnssInfo mSurveyInfo = DeviceManager.gnss.getContent();
            if (mSurveyInfo != null) {
                mSurveyInfo.setEnableRtcm(useRtcm);
                mSurveyInfo.setEnableRtcm1021(useRtcm);
                mSurveyInfo.setEnableRtcm1023(useRtcm);
                mSurveyInfo.setEnableRtcm1025(useRtcm);
            }

            if (!useRtcm) {
                return;
            }

            SoftwareConfigInfo.SystemConfig systemConfig = SoftwareConfigManager.getInstance().getConfig().getSystemConfig();
            SurveyConfigInfo.RTCMCoordSysConfigInfo rtcmCoordSysConfigInfo = SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo();
            CoordinateReferenceSystem curCrs = CoordinateSystemManager.getInstance().getConfig();
            // The ellipsoid comes from RTCM 1022 when it is enabled and chosen; otherwise it is
            // copied from the current CRS.
            if (systemConfig.isRTCM1022() && rtcmCoordSysConfigInfo.isUseRTCMEllipsoid()) {
                rtcmCRS.setEllipsoid(rtcmEllipsoid);
                _Rtcm31_1021_1022 m_Rtcm31_1021_1022 = m_Rtcm_Projection.getM_Rtcm31_1021_1022();
                rtcmEllipsoid = rtcmCRS.getEllipsoid();
                // Decoded values are offsets added to fixed bases, e.g. an AddAt of 8137.0 gives a
                // = 6378137.0; when both offsets are zero, the RTCM ellipsoid is marked absent.
                rtcmEllipsoid.setA(m_Rtcm31_1021_1022.getAddAt() + 6370000.0);
                rtcmEllipsoid.setB(m_Rtcm31_1021_1022.getAddBt() + 6350000.0);
                rtcmEllipsoid.setName(curCrs.getEllipsoid().getName());
                RTCMCoordinateSystemManager.getInstance().setIsHaveEllipsoid(m_Rtcm31_1021_1022.getAddAt() != 0.0 || m_Rtcm31_1021_1022.getAddBt() != 0.0);
            } else {
                rtcmCRS.setEllipsoid(rtcmEllipsoid);
                CoordinateReferenceSystem.Ellipsoid ellipsoid = curCrs.getEllipsoid();
                rtcmEllipsoid.setA(ellipsoid.getA());
                rtcmEllipsoid.setB(ellipsoid.getB());
                rtcmEllipsoid.setName(ellipsoid.getName());
            }

            rtcmCRS.setEllipsoid(rtcmEllipsoid);

            // Seven parameters likewise come from RTCM 1022 or the current CRS; the RTCM path also
            // zeroes four fields of the shared projection, and the decoder transform below then
            // sees those zeros.
            if (systemConfig.isRTCM1022() && rtcmCoordSysConfigInfo.isUseRTCMSeven()) {
                rtcmCRS.setSevenParam(rtcmSevenParams);
                _Rtcm31_1021_1022 m_Rtcm31_1021_1022 = m_Rtcm_Projection.getM_Rtcm31_1021_1022();

                if (m_Rtcm_Projection.getM_Rtcm31_1021_1022().getLatOri() != 0) {
                    m_Rtcm_Projection.getM_Rtcm31_1021_1022().setLatOri(0);
                }
                if (m_Rtcm_Projection.getM_Rtcm31_1021_1022().getLonOri() != 0) {
                    m_Rtcm_Projection.getM_Rtcm31_1021_1022().setLonOri(0);
                }
                if (m_Rtcm_Projection.getM_Rtcm31_1021_1022().getEWExt() != 0) {
                    m_Rtcm_Projection.getM_Rtcm31_1021_1022().setEWExt(0);
                }
                if (m_Rtcm_Projection.getM_Rtcm31_1021_1022().getNSExt() != 0) {
                    m_Rtcm_Projection.getM_Rtcm31_1021_1022().setNSExt(0);
                }

                rtcmSevenParams = rtcmCRS.getSevenParam();
                rtcmSevenParams.setValid(true);
                rtcmSevenParams.setX0(m_Rtcm31_1021_1022.getXp());
                rtcmSevenParams.setY0(m_Rtcm31_1021_1022.getYp());
                rtcmSevenParams.setZ0(m_Rtcm31_1021_1022.getZp());
                rtcmSevenParams.setDx(m_Rtcm31_1021_1022.getDX());
                rtcmSevenParams.setDy(m_Rtcm31_1021_1022.getDY());
                rtcmSevenParams.setDz(m_Rtcm31_1021_1022.getDZ());
                rtcmSevenParams.setRx(m_Rtcm31_1021_1022.getR1());
                rtcmSevenParams.setRy(m_Rtcm31_1021_1022.getR2());
                rtcmSevenParams.setRz(m_Rtcm31_1021_1022.getR3());
                rtcmSevenParams.setK(m_Rtcm31_1021_1022.getDS());
                rtcmSevenParams.setType(1);
                // Any non-zero parameter marks RTCM seven parameters as present.
                RTCMCoordinateSystemManager.getInstance().setIsHaveSevenParam(rtcmSevenParams.getK() != 0.0 || rtcmSevenParams.getDx() != 0.0 || rtcmSevenParams.getDy() != 0.0 || rtcmSevenParams.getDz() != 0.0 || rtcmSevenParams.getRx() != 0.0 || rtcmSevenParams.getRz() != 0.0 || rtcmSevenParams.getRy() != 0.0 || rtcmSevenParams.getX0() != 0.0 || rtcmSevenParams.getY0() != 0.0 || rtcmSevenParams.getZ0() != 0.0);
            } else {
                rtcmSevenParams = rtcmCRS.getSevenParam();
                CoordinateReferenceSystem.SevenParam curSevenParams = curCrs.getSevenParam();
                rtcmSevenParams.setValid(curSevenParams.isValid());
                rtcmSevenParams.setDx(curSevenParams.getDx());
                rtcmSevenParams.setDy(curSevenParams.getDy());
                rtcmSevenParams.setDz(curSevenParams.getDz());
                rtcmSevenParams.setRx(curSevenParams.getRx());
                rtcmSevenParams.setRy(curSevenParams.getRy());
                rtcmSevenParams.setRz(curSevenParams.getRz());
                rtcmSevenParams.setK(curSevenParams.getK());
                rtcmSevenParams.setType(curSevenParams.getType());
                rtcmSevenParams.setX0(curSevenParams.getX0());
                rtcmSevenParams.setY0(curSevenParams.getY0());
                rtcmSevenParams.setZ0(curSevenParams.getZ0());
            }

            rtcmCRS.setSevenParam(rtcmSevenParams);
            // With RTCM 1025, the projection becomes UTM with scale, central meridian, and false
            // easting and northing taken from the message, and origin latitude and height set to
            // zero; a zero central meridian marks it absent. Otherwise every projection field is
            // copied from the current CRS.
            if (systemConfig.isRTCM1025() && rtcmCoordSysConfigInfo.isUseRTCMProject()) {
                rtcmCRS.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_UTM.getValue());
                _Rtcm31_1025 m_Rtcm31_1025 = m_Rtcm_Projection.getM_Rtcm31_1025();
                rtcmPrj = rtcmCRS.getProjection();
                rtcmPrj.setK0(m_Rtcm31_1025.getSNO());
                rtcmPrj.setLon0(m_Rtcm31_1025.getLoNo());
                rtcmPrj.setProjectHeight(0.0);
                rtcmPrj.setLat0(0.0);
                rtcmPrj.setFalseNorth(m_Rtcm31_1025.getFN());
                rtcmPrj.setFalseEast(m_Rtcm31_1025.getFE());
                RTCMCoordinateSystemManager.getInstance().setIsHaveProjection(rtcmPrj.getLon0() != 0.0);
            } else {
                rtcmPrj = rtcmCRS.getProjection();
                CoordinateReferenceSystem.Projection curPrj = curCrs.getProjection();
                rtcmPrj.setGridAngle(curPrj.getGridAngle());
                rtcmPrj.setLat0(curPrj.getLat0());
                rtcmPrj.setLon0(curPrj.getLon0());
                rtcmPrj.setFalseEast(curPrj.getFalseEast());
                rtcmPrj.setFalseNorth(curPrj.getFalseNorth());
                rtcmPrj.setK0(curPrj.getK0());
                rtcmPrj.setProjectHeight(curPrj.getProjectHeight());
                rtcmPrj.setCuttingRadius(curPrj.getCuttingRadius());
                rtcmPrj.setLat1(curPrj.getLat1());
                rtcmPrj.setLat2(curPrj.getLat2());
                rtcmPrj.setLon1(curPrj.getLon1());
                rtcmPrj.setLon2(curPrj.getLon2());
                rtcmPrj.setAlpha(curPrj.getAlpha());
                rtcmPrj.setProjectType(curPrj.getProjectType());
            }

            rtcmCRS.setProjection(rtcmPrj);
            // The remaining parameter groups always come from the current CRS.
            rtcmCRS.setVerBalanParm(curCrs.getVerBalanParm());
            rtcmCRS.setFourParam(curCrs.getFourParam());
            rtcmCRS.setCorrectParam(curCrs.getCorrectParam());
            rtcmCRS.setFitParam(curCrs.getFitParam());

            //获取对应的返回值
            int nRtcmReturn = -10;
            // This status code is reported only when RTCM 1023 is off: -11 if 1022 is on and every
            // seven-parameter value is zero, -12 if 1025 is on and the central meridian is zero,
            // and -10 otherwise.
            CoordinateReferenceSystem.SevenParam sevenParam = rtcmCRS.getSevenParam();
            if (sevenParam.getK() == 0 && sevenParam.getDx() == 0 && sevenParam.getDy() == 0 && sevenParam.getDz() == 0 && sevenParam.getRx() == 0 && sevenParam.getRz() == 0 && sevenParam.getRy() == 0 && sevenParam.getX0() == 0 && sevenParam.getY0() == 0 && sevenParam.getZ0() == 0 && systemConfig.isRTCM1022()) {
                nRtcmReturn = -11;
            } else if (rtcmCRS.getProjection().getLon0() == 0 && systemConfig.isRTCM1025()) {
                nRtcmReturn = -12;
            }

            //获取改正数信息
            GridShiftTransform.ZoneFlags zF = null;
            GridShiftTransform.TranslationParams vT = null;
            GridShiftTransform.ShiftParams hF = null;
            // Zone flags are built only with RTCM seven parameters; otherwise null goes to the
            // transform.
            if (systemConfig.isRTCM1022() && rtcmCoordSysConfigInfo.isUseRTCMSeven()) {
                zF = new GridShiftTransform.ZoneFlags(m_Rtcm_Projection.getM_Rtcm31_1021_1022().getComInd(), m_Rtcm_Projection.getM_Rtcm31_1021_1022().getHeiInd());
            }
            //大地水准面
            if (systemConfig.isRTCM1023() && rtcmCoordSysConfigInfo.isUseRTCMElevation()) {
                // Offsets are converted from arc seconds to radians, e.g. 36 becomes 0.01 degree,
                // about 0.0001745 rad.
                double latOff = Math.toRadians(m_Rtcm_Projection.getM_Rtcm31_1023().getMeaLatOff() / 3600.0);
                double lonOff = Math.toRadians(m_Rtcm_Projection.getM_Rtcm31_1023().getMeaLonOff() / 3600.0);
                double meaHeiOff = m_Rtcm_Projection.getM_Rtcm31_1023().getMeaHeiOff();
                vT = new GridShiftTransform.TranslationParams(latOff, lonOff, meaHeiOff, m_Rtcm_Projection.getM_Rtcm31_1023().getHorShiInd(), m_Rtcm_Projection.getM_Rtcm31_1023().getVerShiInd());

                // The geoid is flagged present only when at least one shift indicator equals 1 and
                // at least one offset is non-zero.
                if (m_Rtcm_Projection.getM_Rtcm31_1023().getHorShiInd() != 1 && m_Rtcm_Projection.getM_Rtcm31_1023().getVerShiInd() != 1) {
                    RTCMCoordinateSystemManager.getInstance().setIsHaveGeoid(false);
                } else {
                    RTCMCoordinateSystemManager.getInstance().setIsHaveGeoid(latOff != 0.0 || lonOff != 0.0 || meaHeiOff != 0.0);
                }
            } else {
                // Without RTCM 1023, the geoid settings are copied from the current CRS and vT
                // stays null.
                rtcmGeoid = rtcmCRS.getGeoid();
                CoordinateReferenceSystem.Geoid curGeo = curCrs.getGeoid();
                rtcmGeoid.setValid(curGeo.isValid());
                rtcmGeoid.setName(curGeo.getName());
                rtcmGeoid.setMethod(curGeo.getMethod());
                rtcmGeoid.setPath(curGeo.getPath());
            }

            rtcmCRS.setGeoid(rtcmGeoid);
            // RTCM 1024 is used only when decoded data exists and the plane grid option is on; its
            // presence flag follows the same rule as the geoid.
            if (m_Rtcm_Projection.getM_Rtcm31_1024() != null && rtcmCoordSysConfigInfo.isUseRTCMPlanegrid()) {
                double nOff = m_Rtcm_Projection.getM_Rtcm31_1024().getNOff();
                double eOff = m_Rtcm_Projection.getM_Rtcm31_1024().getEOff();
                double hOff = m_Rtcm_Projection.getM_Rtcm31_1024().getHOff();
                hF = new GridShiftTransform.ShiftParams(nOff, eOff, hOff, m_Rtcm_Projection.getM_Rtcm31_1024().getHorShiInd(), m_Rtcm_Projection.getM_Rtcm31_1024().getVerShiInd());

                if (m_Rtcm_Projection.getM_Rtcm31_1024().getHorShiInd() != 1 && m_Rtcm_Projection.getM_Rtcm31_1024().getVerShiInd() != 1) {
                    RTCMCoordinateSystemManager.getInstance().setIsHavePlaneGrid(false);
                } else {
                    RTCMCoordinateSystemManager.getInstance().setIsHavePlaneGrid(nOff != 0.0 || eOff != 0.0 || hOff != 0.0);
                }
            } else {
                // Otherwise the plane grid is copied from the current CRS and hF stays null.
                rtcmPlaneGrid = rtcmCRS.getPlaneGrid();
                CoordinateReferenceSystem.PlaneGrid curPg = curCrs.getPlaneGrid();
                rtcmPlaneGrid.setValid(curPg.isValid());
                rtcmPlaneGrid.setName(curPg.getName());
                rtcmPlaneGrid.setPath(curPg.getPath());
            }

            rtcmCRS.setPlaneGrid(rtcmPlaneGrid);

            //实现坐标变换
            CoordinateTransformManager.alternateCrs = rtcmCRS;
            // The source CRS is always EPSG 4326. The target is the rtcmCRS assembled above,
            // published globally through CoordinateTransformManager.alternateCrs.
            CoordinateReferenceSystem sourceCRS = CrsHelper.createCrs(4326L);
            sourceCRS.getSevenParam().setType2(1);
            // Correction parts left null above are passed to getExtensionTransform unchanged.
            GridShiftTransform rtcmTransform = CoordinateTransformManager.getExtensionTransform(sourceCRS, CoordinateTransformManager.alternateCrs, zF, vT, hF);

            // The transform is handed to CoordTransformManager for later conversions.
            CoordTransformManager.getInstance().setRtcmTransform(rtcmTransform);

            // Without RTCM 1023 no decoder transform runs: projection use is cleared and the
            // status code computed above is reported.
            if (!systemConfig.isRTCM1023()) {
                //无大地水准面计算，将数据清除
                SouthLocation.GetInstance().setRtcmHaveProj(false);
                SouthLocation.GetInstance().setRtcmReturn(nRtcmReturn);
            } else {
                //下传原始数据，返回高斯直角坐标
                mInputValue[0] = Math.toRadians(SouthLocation.GetInstance().getLatitude());
                mInputValue[1] = Math.toRadians(SouthLocation.GetInstance().getLongitude());
                mInputValue[2] = SouthLocation.GetInstance().getAltitude();

                //获取RTCM转换序号和判断是否使用了大地水准面
                bHaveProj = false;
                // The current SouthLocation latitude and longitude in radians, plus altitude, go
                // to the decoder together with the shared projection; nRet is reported as the
                // return code.
                int nRet = mGnssDecoderJava.JavaTransform(m_Rtcm_Projection, mInputValue, mReturnValue);
                double dX = mReturnValue[19];
                double dY = mReturnValue[20];
                double dZ = mReturnValue[21];
                // Projection use needs a zero return and bit value 4 in the utilization indicator,
                // e.g. 5 & 4 = 4 sets it, while 3 & 4 = 0 does not.
                if (nRet == 0 && (m_Rtcm_Projection.getM_Rtcm31_1021_1022().getUtiTraMesInd() & 4) > 0) {
                    bHaveProj = true;
                }
                SouthLocation.GetInstance().setRtcmHaveProj(bHaveProj);
                SouthLocation.GetInstance().setRtcmReturn(nRet);

                // Entries 19 to 21 of the output become the RTCM result, whatever nRet was.
                SouthLocation.GetInstance().setRtcmResult(dX, dY, dZ);
            }
        }
    }

    /**
     * Returns the current static projection object, which later events may replace.
     */
    public _Rtcm_Projection get_Rtcm_Projection() {
        return m_Rtcm_Projection;
    }
    public CGnssDecoderJava getDecoderJava() {
        return mGnssDecoderJava;
    }

    /**
     * Returns 0 unless connected; serial port links report 5, Bluetooth and Wi-Fi report the
     * device parameter value, and other links report 0.
     */
    public int getMaskAngle() {
        if (ConnectListener.CommanderStatus.SUCCESS != mConnectedStatus) {
            return 0;
        }
        switch (mTopDataIOInterface.getDataLinkerType()) {
            case SERIALPORT:
                return 5;
            case BLUETOOTH:
            case WIFI:
                return DeviceParManage.GetInstance().getMaskAngle();
            default:
                return 0;
        }
    }



    /**
     * Forwards the angle only when connected over Bluetooth or Wi-Fi and the device passes the SIC
     * version 2.0 check; otherwise the call is ignored.
     */
    public void setMaskAngle(int nAngle) {
        if (ConnectListener.CommanderStatus.SUCCESS == GetConnectedStatus()) {
            switch (mTopDataIOInterface.getDataLinkerType()) {
                case BLUETOOTH:
                case WIFI:
                    if (DeviceParManage.GetInstance().IsSicVersion20()) {
                        DeviceParManage.GetInstance().setMaskAngle(nAngle);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isConnectSuccess() {
        return GetConnectedStatus() ==ConnectListener.CommanderStatus.SUCCESS;
    }


    /**
     * These mode checks compare the singleton's selected link, which is UNKNOWN while no link
     * exists.
     */
    public static boolean isLocalMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL;
    }

    public static boolean isInternalSerialPortMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT;
    }

    public static boolean isBlueToothMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH;
    }

    public static boolean isWifiMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI;
    }

    public static boolean isSerialPortMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALPORT;
    }

    public static boolean isDemoMode() {
        return TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO;
    }

    /**
     * True when connected over Bluetooth or Wi-Fi with an RTK boot version that starts with
     * neither checked prefix.
     */
    public boolean isConnectRTKA5() {
        return GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                || getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI)
                && !DeviceParManage.GetInstance().getRTKBootVer().startsWith("STM32")
                && !DeviceParManage.GetInstance().getRTKBootVer().startsWith("SC2410");
    }

    public boolean isConnectedRTKByBluetoothOrWifi() {
        return GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS
                && (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH
                || getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI);
    }

    /**
     * Unless forced, returns false while a BradeLio device is active. The progress manager sees
     * the command even when sending later fails, and an empty command, a missing link or a failed
     * hex conversion returns false. After a send attempt, one line is appended to the project log
     * file when its path is set.
     */
    public boolean sendCommand(String strCommand, boolean force) {
        //TS和RTK连接的特殊处理
        if (BradeLioDeviceHelper.getInstance().isBradeLio() && !force) {
            return false;
        }

        DeviceConnectProgressManager.GetInstance().setStatus(strCommand);

        if (mTopDataIOInterface == null || strCommand.isEmpty()) {
            return false;
        } else {
            byte[] write_buf = DeviceUtil.hexCommandtoByte(strCommand.getBytes());
            if (write_buf == null)
                return false;
            boolean bResult = mTopDataIOInterface.sendData(write_buf.length, write_buf);

            // 写入日志文件
            String logFilePath = ProjectManager.getInstance().getLogFilePath();
            if (!StringUtils.isEmpty(logFilePath)) {
                // CRLF pairs become four dashes so each entry stays on one line, e.g. AB\r\nCD
                // becomes AB----CD.
                strCommand = strCommand.replaceAll("\r\n", "----");
                FileIOUtils.writeFileFromString(logFilePath, TimeUtils.getNowString() + "---->" + strCommand + ">" + (bResult ? "send success" : "send fail") + "\r\n", true);
            }

            return bResult;
        }
    }

    public List<ReceiverListener> getReceiverIOListener() {
        return receiverListenerList;
    }

    /**
     * Adding an already registered listener has no effect.
     */
    public void regReceiverListener(ReceiverListener listener) {
        if (!receiverListenerList.contains(listener)) {
            receiverListenerList.add(listener);
        }
    }

    public void unRegReceiverListener(ReceiverListener listener) {
        receiverListenerList.remove(listener);
    }


    /**
     * Returns false without a selected link. The saved success flag is cleared first, the status
     * becomes STATE, and the listener is registered before connect so the result reaches
     * mConnectListener. Returns true once connect has been called, not once it has succeeded.
     */
    public boolean connectRtkDevice() {
        if (mTopDataIOInterface == null) {
            //IO接口调用错误返回
            return false;
        }

        ConnectConfigManager.getInstance().getConfig().setLastConncectSuccess(false);
        ConnectConfigManager.getInstance().saveConfig();

        // STATE keeps the timer task from starting another attempt, because that task requires
        // FAIL.
        mConnectedStatus = ConnectListener.CommanderStatus.STATE;
        mTopDataIOInterface.regConnectListener(mConnectListener);

        // Wi-Fi resets the phone network before connecting.
        if (getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
            NetworkUtil.resetNetWork(AppContextHelper.currentActivity);
        }

        mTopDataIOInterface.connect();
        // Internal serial port links also power on RFID after connect is called.
        if(mTopDataIOInterface.getDataLinkerType()== TopDataIOFactory.DataLinkerType.INTERNAL_SERIAL_PORT){
            RfidTools.openRfidPower();
        }

        return true;
    }

    /**
     * A connected link is told to disconnect; otherwise doWhenDeviceDisconnected runs here
     * directly. Nothing happens when no link exists.
     */
    public void disconnectRtkDevice() {
        synchronized (this) {
            if (mTopDataIOInterface != null) {
                if (mTopDataIOInterface.isConnected()) {
                    mTopDataIOInterface.disConnect();
                } else {
                    doWhenDeviceDisconnected();
                }
            }
        }
    }

    public float getBearing() {
        return SouthLocation.GetInstance().getBearing();
    }

    public float getSpeed() {
        return SouthLocation.GetInstance().getSpeed();
    }

    public boolean isUseRtcm() {
        return useRtcm;
    }

    /**
     * Checks the platform GPS provider through the system location service.
     */
    public boolean isGpsEnable(Context context) {
        LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Sets the shared connection status directly to the given value.
     */
    public void setConnectListener(ConnectListener.CommanderStatus mConnectListener) {
        this.mConnectedStatus = mConnectListener;
    }

    /**
     * true maps to SUCCESS and false to FAIL; STATE cannot be set here.
     */
    public void setConnectedStatus(boolean flag) {
        mConnectedStatus = flag ? ConnectListener.CommanderStatus.SUCCESS : ConnectListener.CommanderStatus.FAIL;
    }


    public int getIntRegisterCode() {
        return registerCode;
    }

    /**
     * Empty until a GGA sample has been taken.
     */
    public String getGGA() {
        return GGA;
    }


    /**
     * Callback for base station records, called from the BSI handling in onNmeaDataCallback.
     */
    public interface onBSIDataListener {
        void onBSIDataCallback(Nmea0183Data nmeadata);
    }

    public void setBSIDataListener(onBSIDataListener bsiLis) {
        onBSIDataListener = bsiLis;
    }

    /**
     * Returns the live list, which the next satellite record clears and refills.
     */
    public List<Nmea0183Data.GnssSatInfo> getGnssSateInfoList() {
        if (gnssSateInfoList == null) {
            gnssSateInfoList = new ArrayList<>();
        }
        return gnssSateInfoList;
    }

    /**
     * Empties the list in place until the next satellite record fills it.
     */
    public void clearGnssSateInfoList(){
        if(gnssSateInfoList != null)
            gnssSateInfoList.clear();
    }

}

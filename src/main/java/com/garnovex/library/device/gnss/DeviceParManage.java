/*
 * Keeps the app's copy of a connected GNSS receiver's settings and status, and turns them into
 * #SIC text commands. It also turns the receiver's replies back into cached fields and UI events.
 * Setter and query methods build one or more CRLF-terminated command lines and pass them to the
 * TopDeviceManage held in mpTopDevice. Replies come back through handleSicEvent, which sends @SIC
 * SET replies to handleSetSic, @SIC GET replies to handleGetSic and $PSIC sentences to handlePSic.
 * Those handlers copy values out of the shared GnssInfo content, update fields here and in
 * singletons such as SouthLocation and DeviceCameraManage, and notify the static *Notify classes
 * and the registered status listeners. resetDevicePar restores defaults and runs once when
 * GetInstance first builds the instance, while onDisconnect clears the last-checked expiry date.
 */
package com.garnovex.library.device.gnss;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.content.GnssContent;
import com.garnovex.device.imp.gnss.content.SignalInfo;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ConnectConfigInfo;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.cors.CorsClientManage;
import com.garnovex.library.device.gnss.cors.point.AccessPoint;
import com.garnovex.library.device.gnss.cors.uploader.RtkBaseUploadDataManage;
import com.garnovex.library.device.gnss.cors.wise.WiseLinkClientManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.definition.NetWorkType;
import com.garnovex.library.device.gnss.event.AboutMachineNotify;
import com.garnovex.library.device.gnss.event.BaseStationNotify;
import com.garnovex.library.device.gnss.event.MainUINotify;
import com.garnovex.library.device.gnss.event.NetConfigApnNotify;
import com.garnovex.library.device.gnss.event.NetConfigINRSNotify;
import com.garnovex.library.device.gnss.event.NetConfigNtripNotify;
import com.garnovex.library.device.gnss.event.NetConfigWifiNotify;
import com.garnovex.library.device.gnss.event.NmeaSettingNotify;
import com.garnovex.library.device.gnss.event.ReceiveGnssNotify;
import com.garnovex.library.device.gnss.event.RtkManagerNotify;
import com.garnovex.library.device.gnss.event.SateEnableNotify;
import com.garnovex.library.device.gnss.event.SateTrackNotify;
import com.garnovex.library.device.gnss.event.SatelliteViewModeEvent;
import com.garnovex.library.device.gnss.event.StaticCollectNotify;
import com.garnovex.library.device.gnss.state.DeviceCameraManage;
import com.garnovex.library.device.gnss.state.LaserLocation;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.LogToFileUtils;
import com.garnovex.register.RegisterManager;
import com.garnovex.utils.ThreadPoolManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceParManage {
    public static final String TAG = "DeviceParManage";

    /**
     * Callback for replies that carry a value. The first argument is a key: usually the SIC item
     * name, sometimes with a "GET." prefix, and for UHF.CH_FREQUENCY GET replies the channel
     * field. The second argument is a status code and the third is the reply text. Most handlers
     * pass successFlag ^ 1, which is 0 for success and 1 for failure. UHF.CH_FREQUENCY and
     * UHF.BAND_FREQUENCY SET replies use 0x0A and 0x0B instead, and MRK, SENSOR.INFO and the power
     * items pass a constant 0.
     */
    public interface onStatueListener {
        void onStatueCallback(String sic, int successFlag, String date);
    }

    public interface OnStatueListener2 {
        void onStatueCallback(String sic, boolean successFlag);
    }

    private OnStatueListener2 mOnStatueListener2 = null;

    /**
     * Gets the raw split fields of each CAMERA.PHOTO.START SET reply, failures included, before
     * the status listeners are told.
     */
    public interface PhotogrammetryListener {
        void onDataReceive(String[] words);
    }
    public  PhotogrammetryListener mPhotogrammetryListener;


    /**
     * Action of the reminder broadcast that checkRtkRegisterTime sends when the register date has
     * passed or is near. KEY_RTK_DAYS holds the day count that judgeDate worked out.
     */
    public static final String ACTION_RTK_EXPIRE = "com.garnovex.daldelin.rtk.expire.day";
    public static final String KEY_RTK_DAYS = "rtk_day";
    /**
     * Built lazily in GetInstance. It is volatile so that the unlocked first null test in the
     * double-checked lock reads a published reference.
     */
    private static volatile DeviceParManage mDeviceParManage = null;

    private boolean mbWifiEnable;
    /**
     * Last STA snapshot read from the GnssInfo content and forwarded whole to AboutMachineNotify.
     */
    private GnssContent.Fix deviceAboutInfo;


    /**
     * Set to true by postValue after every CAMERA.CALIBRATION.I2P_PARA GET reply, even when the
     * reply had no parameters. postValue lets a non-main thread publish the value.
     */
    public MutableLiveData<Boolean> cameraLiveData = new MutableLiveData<>();

    /**
     * The constructor is public, but an instance built here has no mpTopDevice and no default
     * lists. Every command sender dereferences mpTopDevice, so working instances come from
     * GetInstance.
     */
    public DeviceParManage() {
    }

    /**
     * Double-checked locking: the second null test inside the lock keeps two racing first callers
     * from both building an instance. Inside the lock, the first caller's instance is linked to
     * TopDeviceManage and filled with defaults by resetDevicePar.
     */
    public static DeviceParManage GetInstance() {
        if (mDeviceParManage == null) {
            synchronized (DeviceParManage.class) {
                if (mDeviceParManage == null) {
                    mDeviceParManage = new DeviceParManage();
                    mDeviceParManage.mpTopDevice = TopDeviceManage.getInstance();
                    mDeviceParManage.resetDevicePar();
                }
            }
        }
        return mDeviceParManage;
    }

    /**
     * Transport used by every command sender here. It is package-private and is only assigned in
     * GetInstance.
     */
    TopDeviceManage mpTopDevice = null;

    /**
     * Time of the last TCM or AAT attitude sentence that was let through. Both cases test and
     * update this one field, so a sentence of either kind within 300 ms of the last accepted one
     * is throttled.
     */
    private long realtime = SystemClock.elapsedRealtime();

    public boolean isDeviceConnect() {
        return deviceConnect;
    }

    /**
     * Set to true by every TRANSPORTATION.NTRIP.START_CONNECT SET reply and to false by
     * STOP_CONNECT, whatever the reply's success. resetDevicePar clears it.
     */
    private boolean deviceConnect;
    private String mStrNetworkConnectType = "";

    private boolean radioRouteOpen = false;
    private String radioRouteType = "";
    private boolean radioRepeaterOpen = false;
    private boolean radioPerformanceMode = false;
    private double mRollAngle = 0;
    private double mPitchAngle = 0;
    private double mHeadingAngle = 0;
    private double mAxis = 0;
    private double mBubbleX = 0;
    private double mBubbleY = 0;
    private double mYawRate = 0;

    private String mStrSicVersion = "";
    private String mStrCurrentEquipment = "";
    private String mStrCurrentProductID = "";
    private String mHID = "";
    /**
     * Filled from GNSS.BDSPPP_ENABLE replies. A GET reply updates it only on success; a SET reply
     * updates it whenever the echoed field 4 has text.
     */
    public boolean bdsPPP;

    private String uhfVersion = "";
    private String gnssVersion = "";

    /**
     * The camera flags are raised from two sources: availableFunction reads the CAM0, CAM1 and
     * CAM2 tokens, and hidPrase reads HID characters 9 and 10. Neither source ever sets them back
     * to false; only resetDevicePar clears them.
     */
    public boolean isTwoCamera;
    public boolean isThirdCamera;
    public boolean isCameraUseful;

    /**
     * Recomputed from the LASER token on every function-list update, so it follows the receiver's
     * latest list.
     */
    public boolean isSupportLaser = false;
    /**
     * Third dot-separated field of the receiver app version, parsed as an int. It stays
     * Integer.MIN_VALUE until a parsable version arrives, and isSupportPhotogrammetryMeasure
     * treats that as older than the threshold. resetDevicePar does not touch it, so a value from
     * an earlier connection is kept until a new version is parsed.
     */
    private int mCurrentFirmwareVersion = Integer.MIN_VALUE;

    /**
     * Firmware numbers below this make isSupportPhotogrammetryMeasure answer true without looking
     * at the VMEAS token.
     */
    private static final int MIN_CHECK_PHOTOGRAMMETRY_FIRMWARE_VERSION = 240910;

    // 特征值: 当获取的可测量特征包含此特征值时, 表明设备支持摄影测量
    public static final String SUPPORT_PHOTOGRAMMETRY_MEASURE = "VMEAS";
    private boolean mSupportPhotogrammetryMeasure = false;

    private boolean mToggleWorkModeActivity = true;

    private String mStrBootVer = "";

    public String getRTKBootVer() {
        return mStrBootVer;
    }

    private String mStrRTKModel = "";

    public String getRTKModel() {
        return mStrRTKModel;
    }

    private String mStrRTKAppVer = "";

    public String getRTKAppVer() {
        return mStrRTKAppVer;
    }

    /**
     * mStrRTKExpireDate is the value shown and returned by getRTKExpireDate. mTempStrRTKExpireDate
     * remembers the last expiry checked during this connection, so the reminder runs only when the
     * value changes. onDisconnect empties it so the next connection checks again.
     */
    private String mStrRTKExpireDate = "";
    private String mTempStrRTKExpireDate = "";

    private String mStrCurSysMode = "";
    /**
     * The list fields are final and are updated in place with clear() and addAll(). A list
     * reference handed out by a getter therefore stays live and sees later replies, instead of
     * going stale.
     */
    private final ArrayList<String> mAvailableSysMode = new ArrayList<String>();

    private String mStrCurDataLink = "";
    private final ArrayList<String> mAvailableDataLink = new ArrayList<String>();

    private String mStrBaseDiffFormat = "";
    private final ArrayList<String> mAvailableDiffType = new ArrayList<String>();

    /**
     * The base-station and static-record values mirror the last successful GET or SET reply. On a
     * failed reply the old value stays and is sent in that reply's event, so a failed SET reports
     * the previous setting.
     */
    private int mnBaseSendInterval = 1;
    private String mStrBaseStartMode = "";
    private double mBaseStartInfoLatitude = 0;
    private double mBaseStartInfoLongitude = 0;
    private double mBaseStartInfoAltitude = 0;
    private int mAntennaMethod = 0;
    private double mAntennaHeight = 0;
    private int mMaskAngle = 0;
    private double mBaseStationPDOP = 0;
    private double mStaticCollectPDOP = 0;
    private boolean mBaseStationStart = false;

    private String mStrPointName = "";

    private double mStaticCollectInterval = 1;
    private boolean mStaticRecordContinuousEnable = false;
    private int mStaticRecordDuration = 10;
    private int mStaticRecordFILETIME = 0;
    private boolean mStaticCollectAutoRec = false;
    private boolean mStaticCollectStart = false;
    private boolean mRTKRecord = false;

    /**
     * Channel count from UHF.CHANNEL_NUM replies. getUTFSenior asks for it again only when it
     * equals 120 under farlink protocols or 60 under others. resetDevicePar restores it to 16.
     */
    private int mUhfChannelNum = 16;
    private int mUhfCurChannel = 1;
    private String mStrUhfPower = "";
    private int mnUhfBaudrateAir = 0;
    private String mStrCurUhfProtocol = "";
    private boolean radioWifiAutoConnectOpen = false;

    /**
     * Filled from UHF.BASE_ID replies whenever the content has a non-empty id. applyBoothInfo asks
     * for it only while it is still empty.
     */
    private String uhfBaseId = "";

    private final ArrayList<String> mAvailableProtocol = new ArrayList<String>();
    private final ArrayList<String> mAvailableInterval = new ArrayList<String>();

    private String mStrWorkParaMode = "";
    private String mStrWorkParaIP = "";
    private int mWorkParaPort = 0;
    private String mStrWorkParaUserName = "";
    private String mStrWorkParaPassword = "";
    private String mStrWorkParaMountPoint = "";
    private boolean isNtripConnect = false;

    /**
     * mMountPointList holds the source table as decoded into GnssInfo. mAccessPointList is rebuilt
     * from the raw reply field 5, one AccessPoint per '|'-separated node.
     */
    private final ArrayList<String> mMountPointList = new ArrayList<String>();
    private final ArrayList<AccessPoint> mAccessPointList = new ArrayList<AccessPoint>();

    private String mStrAPN = "";
    private String mStrAPNUserName = "";
    private String mStrAPNPassword = "";

    private String mStrSim = "";

    private String mStrWifiName = "";
    private final ArrayList<SignalInfo> mWifiApParaList = new ArrayList<SignalInfo>();

    /**
     * Per-constellation strings. Each is filled from the matching GET or SET reply, and an UNTRACK
     * or DISABLE SET reply empties it on success. setSatelliteTrack* and setSatelliteEnable* in
     * turn map an empty argument to UNTRACK ALL or DISABLE ALL.
     */
    private String mStrSatTrackGps = "";
    private String mStrSatTrackGalileo = "";
    private String mStrSatTrackGlonass = "";
    private String mStrSatTrackBds = "";
    private String mStrSatTrackSbas = "";
    private String mStrSatTrackQzss = "";

    private String mStrSatEnableGps = "";
    private String mStrSatEnableGalileo = "";
    private String mStrSatEnableGlonass = "";
    private String mStrSatEnableBds = "";
    private String mStrSatEnableSbas = "";
    private String mStrSatEnableQzss = "";

    /**
     * The antenna geometry is copied into SouthLocation whenever it changes here. It also feeds
     * the base-station correction string built by setBaseAntenInfo and by the DEVICE.CUR_SYSMODE
     * handlers.
     */
    private double mAntennaInfoL = 0;
    private double mAntennaInfoH = 0;
    private double mAntennaInfoHL1 = 0;
    private double mAntennaInfoHL2 = 0;
    private String mStrAntennaType = "";

    private boolean mVoiceEnable = false;
    private String mStrUtfModel = "";
    private String mStrCurLanguage = "";
    private final ArrayList<String> mAvailableLanguage = new ArrayList<String>();

    /**
     * Function tokens reported by the receiver. The ones acted on here are TCM, PPP, SRTK, CAM0 to
     * CAM2, LASER, VMEAS and SLAM. The list is replaced whole on every DEW sentence and on every
     * successful DEVICE.AVAILABLE_FUNCTION reply.
     */
    private final ArrayList<String> mAvailableFunction = new ArrayList<String>();
    private final ArrayList<String> mUtfFrequency = new ArrayList<String>();
    private boolean isUhfBaseFIX;
    /**
     * Success of the last GNSS.CUTANGLE SET reply, read back through isRestartPositionSuccess.
     */
    private boolean isRestartPositionSuccess = false;
    /**
     * Success of the last UHF.BASE_ID GET or SET reply. isUHFModel needs it together with a BERS
     * model prefix.
     */
    private boolean isUhfBaseID;
    /**
     * Set from successful SPECIFIC.CMCC_INFO replies. isCMCC reports it only when the app language
     * is Chinese.
     */
    private boolean rtkCMCC;
    private boolean xfill;
    private String xfillDate = "";
    private boolean mSatelliteViewModeEnabled = false;

    public boolean isUhfBaseFIX() {
        return isUhfBaseFIX;
    }

    public boolean isXfill() {
        return xfill;
    }

    /**
     * Written only by DEVICE.POWER_VOLTAGE GET replies. -1 stands for unknown, and a zero voltage
     * or an unparsable field also produces it.
     */
    public int batteryPercent = -1;
    public String sysPower;
    /**
     * power1 is written by STA sentences (field 4) and by successful DEVICE.POWER_FREE replies, so
     * whichever came last wins. power2 comes from DEVICE.POWER_BATTERY2 replies.
     */
    public String power1;
    public String power2;
    /**
     * Ion restraint value from GNSS.IONRESTRAIN GET and SET replies. It is stored even when the
     * reply failed, and resetDevicePar restores 2.
     */
    public int nIonized = 2;
    private final ArrayList<String> mUtfPowerList = new ArrayList<String>();

    /**
     * Returns the live list, not a copy. It is cleared and refilled in place on every function
     * update.
     */
    public ArrayList<String> getAvailableFunction() {
        return mAvailableFunction;
    }

    /**
     * Returns false whenever AppContextHelper reports a non-Chinese app. Otherwise it returns the
     * flag from the last successful SPECIFIC.CMCC_INFO reply.
     */
    public boolean isCMCC(Context context) {
        if (!AppContextHelper.isChinese()) {
            return false;
        }
        return  rtkCMCC;
    }

    /**
     * Applies the side effects of the current token list. TCM forces SouthLocation's attitude flag
     * to 10. A missing PPP forces the saved solution type back to 0. SRTK sends a GNSS.IONRESTRAIN
     * query, whose reply sets nIonized. CAM tokens only raise camera flags, while the LASER, VMEAS
     * and SLAM flags are recomputed each time. So a token that drops out turns those three off but
     * leaves the camera flags set until reset.
     */
    private void availableFunction() {
        if (mAvailableFunction == null) {
            return;
        }
        if (mAvailableFunction.contains("TCM")) {
            SouthLocation.GetInstance().attitudeFlag = 10;
        }
        if (!mAvailableFunction.contains("PPP")
                && SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getSaveType() != 0) {
            SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setSaveType(0);
        }
        if (mAvailableFunction.contains("SRTK")) {
            initIonized();
        }
        if (mAvailableFunction.contains("CAM0")) {
            isCameraUseful = true;
        }
        if (mAvailableFunction.contains("CAM1")) {
            isTwoCamera = true;
        }
        if (mAvailableFunction.contains("CAM2")) {
            isThirdCamera = true;
        }
        isSupportLaser = mAvailableFunction.contains("LASER");
        mSupportPhotogrammetryMeasure = mAvailableFunction.contains(SUPPORT_PHOTOGRAMMETRY_MEASURE);
        isSupportSlam = mAvailableFunction.contains("SLAM");
    }

    /**
     * Reads device traits from set character positions of the HID string. A trailing 'B' forces
     * attitude flag 10, and a 'K' or 'I' at index 21 marks the new TCM. An HID of at least 15
     * characters with "08" at indexes 13 and 14 sets the connect interval to 5, while any other
     * HID sets it to 15. It runs when a DEW sentence first brings an HID and again on DEVICE.INFO
     * and DEVICE.INFO.HID replies.
     */
    private void hidPrase() {
        if (!TextUtils.isEmpty(mHID) && mHID.endsWith("B")) {
            SouthLocation.GetInstance().attitudeFlag = 10;
        }


        if (!TextUtils.isEmpty(mHID) && mHID.length() >= 22) {
            if (mHID.charAt(21) == 'K' || mHID.charAt(21) == 'I') {
                isNewTCM = true;
            }
        }
        // Worked out before the camera checks but pushed to the config after them. An empty or
        // short HID falls back to 15.
        final int linkTime = !TextUtils.isEmpty(mHID) && mHID.length() > 14 && mHID.substring(13, 15).equalsIgnoreCase("08") ? 5 : 15;
        // HID 第10、11位表示相机配置
        if (mHID.length() > 10 && (mHID.charAt(9) != '0' || mHID.charAt(10) != '0')) {
            isCameraUseful = true;
            // Either camera index being non-'0' marks the camera usable. Index 9 then adds '2' for
            // two cameras or '3' for a third, and other codes only set isCameraUseful.
            if(mHID.charAt(9)=='2'){
                isTwoCamera = true;
            }
            if(mHID.charAt(9)=='3'){
                isThirdCamera = true;
            }
        }


        // GetInstance(null) expects the wrapper to exist already. The interval is pushed on every
        // call, so the latest HID decides it.
        ProgramConfigWrapper.GetInstance(null).setConnectInterval(linkTime);

        ConnectConfigInfo.DeviceTypeConfig connectConfig = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig();

        // Only for SLAM connections with at least 12 HID characters: index 11 of '3', '4' or '5'
        // selects model 0, 1 or 2. Any other character keeps the stored model, and the model is
        // announced in every case.
        if (connectConfig.getDeviceType() == DeviceConnectType.SLAM.getValue() && !TextUtils.isEmpty(mHID) && mHID.length() >= 12) {
            char charAt = mHID.charAt(11);
            switch (charAt) {
                case '3':
                    connectConfig.setSlamEquipmentModel(0);
                    break;
                case '4':
                    connectConfig.setSlamEquipmentModel(1);
                    break;
                case '5':
                    connectConfig.setSlamEquipmentModel(2);
                    break;
                default:
                    break;
            }
            AboutMachineNotify.eventSlamEquipmentModel(true, connectConfig.getSlamEquipmentModel());
        }


    }

    /**
     * Turns on the SICTPI output only when the project coordinate parameter type is 3. It is
     * called from applyBoothInfo after the Bluetooth rover setup.
     */
    private void initDeviceInfoIPT() {
        if (3 == ProjectConfigManager.getInstance().getConfig().getCoordParamType()) {
            String strGpsCommand = "";
            strGpsCommand += "#SIC,,SET,GNSS.PSIC.SICTPI,ONCHANGED\r\n";
            mpTopDevice.sendCommand(strGpsCommand);
        }
    }

    /**
     * ONCHANGED asks the receiver to emit AAT sentences and OFF stops them. The AAT case of
     * handlePSic consumes those sentences.
     */
    public void intDeviceAAT(boolean bOpenAAT) {
        String strGpsCommand = "";
        if (bOpenAAT) {
            strGpsCommand += "#SIC,,SET,GNSS.PSIC.SICAAT,ONCHANGED\r\n";
        } else {
            strGpsCommand += "#SIC,,SET,GNSS.PSIC.SICAAT,OFF\r\n";
        }
        mpTopDevice.sendCommand(strGpsCommand);
    }

    /**
     * Static. It is set by every AAT sentence that passes the 300 ms throttle, and resetDevicePar
     * does not clear it, so it stays true for the rest of the process.
     */
    public static boolean useAAT = false;

    /**
     * Clearing the last-checked expiry lets the next connection's DEVICE.EXPIRE_DATE reply run
     * checkRtkRegisterTime again, even for an unchanged date.
     */
    public void onDisconnect() {
        mTempStrRTKExpireDate = "";
    }

    /**
     * Accepts only eight-character, non-negative integer strings that a strict yyyyMMdd parser
     * takes. With leniency off, a month of 13 or a day of 32 is rejected instead of rolling into
     * the next month or year.
     */
    private static boolean checkDateString(String date) {
        if (TextUtils.isEmpty(date) || date.length() != 8) {
            return false;
        }
        try {
            if (Integer.parseInt(date) < 0) {
                return false;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            format.setLenient(false);
            format.parse(date);
            return true;
        } catch (NumberFormatException | ParseException e) {
            return false;
        }
    }

    public static int judgeDate(String mRegisterYear, String mRegisterMonth, String mRegisterDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int result = -2;
        // A clock year before 2000 returns -2 at once. Years from 2000 through 2008 and from 2100
        // on skip the calculation below and also return -2.
        if (calendar.get(Calendar.YEAR) < 2000) {
            return -2;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // month stays zero-based from Calendar, matching registerDate's month - 1 below. day is
        // one less than the current day of month, so the comparison runs against the previous day.
        int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        if (year > 2008 && year < 2100) {
            // Both dates go through the same Date(year, month, day) constructor with raw values,
            // so any offset it applies to the year cancels in the difference.
            Date today = new Date(year, month, day);
            Date registerDate;
            // A non-numeric year, month or day leaves result at -2.
            try {
                registerDate = new Date(Integer.parseInt(mRegisterYear), Integer.parseInt(mRegisterMonth) - 1,
                        Integer.parseInt(mRegisterDay));
            } catch (Exception e) {
                return result;
            }
            // Gives -1 when the register date is on or before the reference day; otherwise the
            // whole days between them. Example: a register date three days after the current day
            // is four days after the reference day, giving 4. A register date equal to the current
            // day gives 1, and one a day earlier gives -1.
            result = today.getTime() >= registerDate.getTime() ? -1
                    : (int) ((registerDate.getTime() - today.getTime()) / 1000L / 3600L / 24L);
        }
        return result;
    }

    /**
     * setPackage limits the broadcast to receivers inside this app's own package.
     */
    public static Intent newIntentToRtkExpireTip(int day) {
        Intent intent = new Intent(ACTION_RTK_EXPIRE);
        intent.setPackage(AppUtils.getAppPackageName());
        intent.putExtra(KEY_RTK_DAYS, day);
        return intent;
    }

    // 已过期或7天内到期时发送提醒广播
    public void checkRtkRegisterTime(String date) {
        // Malformed strings are ignored. After judgeDate, -1 (register date not after the previous
        // day) or 1 to 7 (register date from the current day to six days ahead) sends the reminder
        // carrying that number. -2 and counts of 8 or more send nothing.
        if (!checkDateString(date)) {
            return;
        }
        if (!TextUtils.isEmpty(date) && date.length() == 8) {
            int statue = judgeDate(date.substring(0, 4), date.substring(4, 6), date.substring(6, 8));
            if (statue == -1 || statue > 0 && statue < 8) {
                Intent intent = newIntentToRtkExpireTip(statue);
                // Needs a top activity from ActivityUtils to send the broadcast through.
                ActivityUtils.getTopActivity().sendBroadcast(intent);
            }
        }
    }

    /**
     * Rebuilds the base correction string only in BASE mode with positive L and HL1. Example: HL1
     * 0.1234, L 0.05, H 0.0125 and serial S1 give "0.1234|0.0500|0.0125|S1". Locale.ENGLISH keeps
     * '.' as the decimal mark, so a comma never clashes with the '|' fields.
     */
    private void setBaseAntenInfo() {
        if (mAntennaInfoL > 0 && mAntennaInfoHL1 > 0 && mStrCurSysMode.compareTo("BASE") == 0) {
            String strCorretContext = String.format(Locale.ENGLISH, "%.04f|%.04f|%.04f|%s", mAntennaInfoHL1, mAntennaInfoL, mAntennaInfoH, mStrCurrentEquipment);
            ProgramConfigWrapper.GetInstance(null).setBaseStationCorrext(strCorretContext);
        }
    }

    /**
     * Closes each channel only if it is active: the CORS client, the base data uploader, and the
     * WiseLink client when the network type is PhoneWiseLink.
     */
    public void corsClientClose() {
        if (CorsClientManage.getInstance().isConnected()) {
            CorsClientManage.getInstance().close();
        }
        if (RtkBaseUploadDataManage.INSTANCE.isConnect()) {
            RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
        }
        if (ProgramConfigWrapper.GetInstance(null).getNetWorkType() == NetWorkType.PhoneWiseLink
                && WiseLinkClientManage.GetInstance().IsConnected()) {
            WiseLinkClientManage.GetInstance().Close();
        }
    }

    /**
     * Starts the phone-side network connection only for a rover on a BLUETOOTH data link whose
     * status type is at least 1. The data link tested is the cached mStrCurDataLink. With delayed
     * set, the calling thread sleeps one second first, which blocks a reply handler that calls it.
     */
    public void corsClientConnect(boolean delayed) {
        if (mStrCurDataLink.equalsIgnoreCase("BLUETOOTH") && mStrCurSysMode.equalsIgnoreCase("ROVER")
                && SouthLocation.GetInstance().getStatusType() >= 1) {
            if (delayed) {
                SystemClock.sleep(1000);
            }
            TopDeviceManage.getInstance().networkConnect();
        }
    }


    public void handleSicEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String sicEventString, int sicEventCode, Object... otherInfo) {
        if (deviceEvent != DeviceEvent.DEVICE_SIC_NOTIFY) {
            return;
        }

        // Every handler reads DeviceManager.gnss.getContent() without checking it, so this early
        // return is what keeps them away from a missing content.
        if (DeviceManager.gnss == null || DeviceManager.gnss.getContent() == null) {
            return;
        }

        int length = otherInfo.length;
        if (length == 0) {
            return;
        }

        String[] words = (String[]) otherInfo[0];
        if (words[0].toUpperCase().startsWith("@SIC")) {
            if (words[2].equalsIgnoreCase("SET")) {
                handleSetSic(deviceEvent, deviceInfo, sicEventString, sicEventCode, otherInfo);
            } else if (words[2].equalsIgnoreCase("GET")) {
                handleGetSic(deviceEvent, deviceInfo, sicEventString, sicEventCode, otherInfo);
            }
        } else if (words[0].startsWith("$PSIC")) {
            handlePSic(deviceEvent, deviceInfo, sicEventString, sicEventCode, otherInfo);
        }
    }

    /**
     * Handles unsolicited $PSIC sentences keyed by sicEventString. Most cases first check the
     * field count they need and silently return when the sentence is shorter. The values mostly
     * come from the GnssInfo content or SouthLocation, and only a few fields are read straight
     * from words.
     */
    private void handlePSic(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String sicEventString, int sicEventCode, Object... otherInfo) {
        String[] words = (String[]) otherInfo[0];
        GnssInfo gnssInfo = DeviceManager.gnss.getContent();
        switch (sicEventString) {
            case "TCM":
                if (words.length < 16) {
                    return;
                }

                // A TCM sentence that arrives within 300 ms of the last accepted TCM or AAT is
                // dropped before any state changes.
                if (SystemClock.elapsedRealtime() - realtime < 300) {
                    return;
                }
                realtime = SystemClock.elapsedRealtime();

                SouthLocation southLocation = SouthLocation.GetInstance();
                // With INS tilt in use and tilt measuring flag 1, RTCM 1021 is requested through
                // TopDeviceManage on every accepted sentence.
                if (southLocation.mbUseINSTilt && southLocation.tiltMeasureFlag == 1) {
                    TopDeviceManage.getInstance().useRtcm1021();
                }

                // Field 11, read as a double, is handed to the camera manager as the antenna
                // height.
                DeviceCameraManage.GetInstance().setAntennaHigh(ConverterUtils.toDouble(words[11]));

                // Angles and bubble offsets are copied from SouthLocation rather than parsed here,
                // so they reflect whatever SouthLocation last decoded.
                mRollAngle = SouthLocation.GetInstance().mdRollAngle;
                mPitchAngle = SouthLocation.GetInstance().mdPitchAngle;
                mHeadingAngle = SouthLocation.GetInstance().mdHeadingAngle;
                mAxis = SouthLocation.GetInstance().mdAxis;
                mBubbleX = SouthLocation.GetInstance().mdeBubbleX;
                mBubbleY = SouthLocation.GetInstance().mdeBubbleY;
                // Field 15, when non-empty, must be an integer. It is sent as the progress value
                // with the other two arguments 0.
                if (!TextUtils.isEmpty(words[15])) {
                    ReceiveGnssNotify.eventReceiveATTSensorAdjustProgressData(Integer.parseInt(words[15]), 0, 0);
                }
                ReceiveGnssNotify.eventReceiveATTData(mBubbleX, mBubbleY, mRollAngle, mPitchAngle, mHeadingAngle);

                break;

            case "STA":
                if (words.length < 10) {
                    return;
                }
                // Field 4 is stored as power1 before the full STA snapshot is forwarded.
                power1 = words[4];
                deviceAboutInfo = gnssInfo.getSta();
                AboutMachineNotify.eventMachineInfo(deviceAboutInfo);

                // Base status is refreshed only when the sentence has a non-empty eleventh field.
                // A base reported as stopped also stops the upload manager, so no base data keeps
                // going out.
                if (words.length > 10 && !TextUtils.isEmpty(words[10])) {
                    mBaseStationStart = gnssInfo.isGnssBaseStartBase();
                    if (!mBaseStationStart) {
                        RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
                    }
                }

                break;

            case "DEW":

                if (words.length < 20) {
                    return;
                }
                // PID and HID are taken only while empty, so hidPrase runs on the first DEW
                // sentence of a connection and not on every repeat.
                if (TextUtils.isEmpty(mStrCurrentProductID)) {
                    mStrCurrentProductID = gnssInfo.getDeviceInfoPid();
                }
                if (TextUtils.isEmpty(mHID)) {
                    mHID = gnssInfo.getDeviceInfoHid();
                    hidPrase();
                }

                // Expiry date, WiseLink route, RTK record flag, function list and cut angle are
                // refreshed on every DEW sentence. The function list is replaced before
                // availableFunction applies its side effects.
                mStrRTKExpireDate = gnssInfo.getDeviceExpireDate();
                wiseLink = gnssInfo.isDeviceWiselinkRoute();
                mRTKRecord = gnssInfo.isRecordRtkRecord();
                mAvailableFunction.clear();
                mAvailableFunction.addAll(gnssInfo.getDeviceAvailableFunction());
                availableFunction();
                mMaskAngle = (int) gnssInfo.getGnssCutAngle();

                // Antenna values go both to this class and to SouthLocation. setBaseAntenInfo then
                // rebuilds the base correction string if the device is a base with positive L and
                // HL1.
                mAntennaInfoL = gnssInfo.getAntennaInfoL();
                mAntennaInfoH = gnssInfo.getAntennaInfoH();
                mAntennaInfoHL1 = gnssInfo.getAntennaInfoHl1();
                mAntennaInfoHL2 = gnssInfo.getAntennaInfoHl2();
                SouthLocation.GetInstance().mdAntennaL = mAntennaInfoL;
                SouthLocation.GetInstance().mdAntennaH = mAntennaInfoH;
                SouthLocation.GetInstance().mdAntennaHL1 = mAntennaInfoHL1;
                setBaseAntenInfo();
                break;

            case "DEV":
                if (words.length < 18) {
                    return;
                }
                // Serial, model and app version are set once, while empty.
                // updateCurrentFirmwareVersion runs when the app version is first filled.
                if (TextUtils.isEmpty(mStrCurrentEquipment)) {
                    mStrCurrentEquipment = gnssInfo.getDeviceInfoSn();
                }
                if (TextUtils.isEmpty(mStrRTKModel)) {
                    mStrRTKModel = gnssInfo.getDeviceInfoModel();
                }
                if (TextUtils.isEmpty(mStrRTKAppVer)) {
                    mStrRTKAppVer = gnssInfo.getDeviceInfoAppver();
                    updateCurrentFirmwareVersion();
                }

                // System mode and the available mode and data link lists are refreshed on every
                // DEV sentence.
                mStrCurSysMode = gnssInfo.getDeviceCurSysmode();
                mAvailableDataLink.clear();
                mAvailableDataLink.addAll(gnssInfo.getDeviceAvailableDatalink());
                mAvailableSysMode.clear();
                mAvailableSysMode.addAll(gnssInfo.getDeviceAvailableSysmode());

                // When the content reports no current data link, a connect is tried at once
                // without delay. corsClientConnect itself checks the cached mStrCurDataLink field,
                // not the content.
                if (TextUtils.isEmpty(gnssInfo.getDeviceCurDatalink())) {
                    corsClientConnect(false);
                }

                break;

            case "LASER":
                // Requests RTCM 1021 only when SouthLocation holds a non-zero laser latitude and
                // longitude. Laser data and listeners are refreshed every time.
                if (SouthLocation.GetInstance().laserLat != 0 && SouthLocation.GetInstance().laserLon != 0) {
                    TopDeviceManage.getInstance().useRtcm1021();
                }
                LaserLocation.getInstance().updateData();
                SouthLocation.GetInstance().notifyDataChanged();

                break;

            case "AAT":
                if (words.length < 6) {
                    return;
                }

                // Fields 13, 14 and 15 are optional. Missing or empty ones stay 0, and present
                // ones must be integers.
                int msg = 0, exeInstall = 0, reboot = 0;

                if (words.length > 13 && (words[13] != null && !words[13].isEmpty())) {
                    msg = Integer.parseInt(words[13]);
                }

                if (words.length > 14 && (words[14] != null && !words[14].isEmpty())) {
                    exeInstall = Integer.parseInt(words[14]);
                }

                if (words.length > 15 && (words[15] != null && !words[15].isEmpty())) {
                    reboot = Integer.parseInt(words[15]);
                }

                mRollAngle = SouthLocation.GetInstance().mdRollAngle;
                mPitchAngle = SouthLocation.GetInstance().mdPitchAngle;
                mHeadingAngle = SouthLocation.GetInstance().mdHeadingAngle;
                mAxis = SouthLocation.GetInstance().mdAxis;
                mBubbleX = SouthLocation.GetInstance().mdeBubbleX;
                mBubbleY = SouthLocation.GetInstance().mdeBubbleY;
                mYawRate = SouthLocation.GetInstance().mdYawRate;
                // Progress goes out on every AAT sentence before the throttle. The attitude data
                // below is throttled together with TCM through the shared realtime field.
                ReceiveGnssNotify.eventReceiveATTSensorAdjustProgressData(msg, exeInstall, reboot);
                if (SystemClock.elapsedRealtime() - realtime < 300) {
                    return;
                }
                realtime = SystemClock.elapsedRealtime();
                useAAT = true;
                ReceiveGnssNotify.eventReceiveATTData(mBubbleX, mBubbleY, mRollAngle, mPitchAngle, mHeadingAngle);
                break;
            case "MRK":
                // Joins fields 2 to 6 with '|' and sends them with code 0 under the key MRK, so
                // MRK sentences must carry at least seven fields.
                String strMRKResult = words[2] + "|" + words[3] + "|" + words[4] + "|" + words[5] + "|" + words[6];

                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("MRK", 0, strMRKResult);
                }
                break;

            case "DAL":
                if (words.length < 5) {
                    return;
                }

                // The CELLULAR_NET branch needs at least ten fields and passes fields 6, 7, 9 and
                // 8 in that order, then copies the NTRIP status. The WIFI branch acts only in
                // Client mode and needs nine fields. The UHF branch only refreshes the current
                // channel.
                if (words[2].compareToIgnoreCase("CELLULAR_NET") == 0) {
                    NetConfigApnNotify.eventNetAPNConnectStatus(new String[]{words[6], words[7], words[9], words[8]});
                    isNtripConnect = gnssInfo.isNtripWorkParaStatus();
                } else if (words[2].compareToIgnoreCase("WIFI") == 0) {
                    if (words[3].compareToIgnoreCase("Client") == 0) {
                        NetConfigApnNotify.eventNetAPNConnectStatus(new String[]{words[7], words[8]});
                    }
                } else if (words[2].compareToIgnoreCase("UHF") == 0) {
                    mUhfCurChannel = gnssInfo.getUhfCurChannel();
                }

                break;
            case "CMC":
                if (words.length < 4) {
                    return;
                }
                // Fields 2 and 3 are passed on as received.
                RtkManagerNotify.eventCMCCChangedEventt(words[2], words[3]);
                break;
            case "UPG":
                if (words.length < 6) {
                    return;
                }
                int deviceType = 0;
                // A missing or empty field 6 leaves the device type at 0.
                if (words.length > 6 && !TextUtils.isEmpty(words[6])) {
                    deviceType = Integer.parseInt(words[6]);
                }
                // Fields 4 and 5 plus the device type go to RtkManagerNotify. Field 6 must be an
                // integer when present.
                RtkManagerNotify.eventRTKUpdateChangedEventt(words[4], words[5], deviceType);
                break;
            case "ALR":
                if (words.length < 4){
                    return;
                }
                // Only a BASE alarm of kind MOVE (any case) raises a UI event; other alarms are
                // ignored.
                if (words[2].equalsIgnoreCase("BASE")) {
                    if (words[3].equalsIgnoreCase("MOVE")) {
                        MainUINotify.eventBaseMoveStateEvent("Move");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles replies to #SIC GET queries. success means sicEventCode is 0, and successFlag is 1
     * on success, so the listeners' successFlag ^ 1 gives 0 for success and 1 for failure. Most
     * cases copy a value from GnssInfo only on success and then notify, and some also forward the
     * raw value in words[5]. Each reply that reaches the end is also passed to the single
     * OnStatueListener2.
     */
    private void handleGetSic(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String sicEventString, int sicEventCode, Object... otherInfo) {
        String[] words = (String[]) otherInfo[0];
        GnssInfo gnssInfo = DeviceManager.gnss.getContent();
        boolean success = sicEventCode == 0;
        int successFlag = success ? 0x01 : 0x00;

        // 补齐缺省的数据字段
        if (words.length == 5) {
            // A five-field reply has no value field. Growing the array to six with an empty string
            // lets the cases below read words[5] without a bounds error.
            words = Arrays.copyOf(words, words.length + 1);
            words[5] = "";
        }
        switch (sicEventString) {
            // Band replies carry an OK marker in field 5 and the data in field 6. The code is
            // recomputed from that marker, 0 for OK and 1 otherwise, instead of from the event
            // code. Nothing is sent when field 6 is empty, and field 6 must exist, which the
            // padding above does not supply.
            case "UHF.BAND_FREQUENCY":
            case "UHF.BAND_RSSI":
                for (onStatueListener statueListener : listenerList) {
                    if (statueListener != null && !TextUtils.isEmpty(words[6])) {
                        successFlag = words[5].equalsIgnoreCase("OK") ? 0x00 : 0x01;
                        statueListener.onStatueCallback(sicEventString.toUpperCase(), successFlag, words[6]);
                    }
                }
                break;
            case "UHF.CH_FREQUENCY":
                for (onStatueListener statueListener : listenerList) {
                    if (statueListener != null && !TextUtils.isEmpty(words[6])) {
                        successFlag = words[5].equalsIgnoreCase("OK") ? 0x00 : 0x01;
                        // Channel replies use field 3 as the listener key instead of the item
                        // name.
                        statueListener.onStatueCallback(words[3], successFlag, words[6]);
                    }
                }
                break;
            case "GNSS.FIX_MODE":
            case "ELECFENCE.AUTH_CODE":
            case "SPECIFIC.CMCC_CS":
            case "SPECIFIC.CMCC_REGI":
                // These four items are forwarded with a "GET." prefix and only when field 5 has
                // text.
                if (!TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                    }
                }
                break;

            case "UHF.WIFIAUTO_MODE":
                radioWifiAutoConnectOpen = gnssInfo.isUhfWifiautoMode();
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                }
                break;

            case "DEVICE.INFO":

                // The raw value is split on '|' only to count its parts. At least 10 means the
                // full info block is present, and the values are then read from GnssInfo. 11 or
                // more also brings a boot version.
                String[] deviceParams = words[5].split("\\|");
                if (deviceParams.length >= 10) {
                    mStrCurrentEquipment = gnssInfo.getDeviceInfoSn();
                    mStrCurrentProductID = gnssInfo.getDeviceInfoPid();
                    mHID = gnssInfo.getDeviceInfoHid();
                    mStrRTKModel = gnssInfo.getDeviceInfoModel();

                    mStrRTKAppVer = gnssInfo.getDeviceInfoAppver();
                    // An app version shorter than five characters counts as incomplete and is
                    // asked for again. The DEVICE.INFO.APP_VER reply then sets it and the firmware
                    // number.
                    if (TextUtils.isEmpty(mStrRTKAppVer) || mStrRTKAppVer.length() < 5) {
                        String text22 = "#SIC,,GET,DEVICE.INFO.APP_VER\r\n";
                        mpTopDevice.sendCommand(text22);
                    }

                    if (deviceParams.length >= 11) {
                        mStrBootVer = gnssInfo.getDeviceInfoBootver();

                    }
                    // HID traits and the firmware number are recomputed from the new block.
                    hidPrase();
                    updateCurrentFirmwareVersion();
                }
                break;
            case "DEVICE.AVAILABLE_FUNCTION":
                if (success) {
                    mAvailableFunction.clear();
                    mAvailableFunction.addAll(gnssInfo.getDeviceAvailableFunction());
                    availableFunction();
                    if (mAvailableFunction != null && mAvailableFunction.contains("TCM")) {
                        SouthLocation southLocation = SouthLocation.GetInstance();
                        southLocation.attitudeFlag = 10;
                    }
                }
                break;
            case "SENSOR.INFO":
                if (success && !TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, 0, words[5]);
                    }
                }
                break;
            case "UHF.INFO.SN":
            case "GNSS.INFO.SN":
            case "NETWORK.CELLULAR_NET.ICCID":
                if (!TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, successFlag ^ 1, words[5]);
                    }
                }
                break;

            case "CAMERA.CALIBRATION.PARA":
                if (words.length > 6 && !TextUtils.isEmpty(words[6])) {
                    // Field 6 is split on '|': part 0 goes to setIntrinsics and part 1 to
                    // setDistortion. With more than five parts, parts 3 and 5 go to
                    // setCcdWidthAndFx. At least two parts are needed.
                    String[] camPara = words[6].split("\\|");
                    DeviceCameraManage.GetInstance().setIntrinsics(camPara[0]);
                    DeviceCameraManage.GetInstance().setDistortion(camPara[1]);
                    if (camPara.length > 5){
                        DeviceCameraManage.GetInstance().setCcdWidthAndFx(ConverterUtils.toDouble(camPara[3]),ConverterUtils.toDouble(camPara[5]));
                    }
                }
                break;
            case "CAMERA.CALIBRATION.I2C_PARA":
                if (words.length > 6 && !TextUtils.isEmpty(words[6])) {
                    String[] icmptParas = words[6].split("\\|");
                    DeviceCameraManage.GetInstance().setImuQuaterniond(icmptParas[0]);
                    DeviceCameraManage.GetInstance().setOffset(icmptParas[1]);
                }
                break;
            case "CAMERA.CALIBRATION.I2P_PARA":
                if (words.length > 6 && !TextUtils.isEmpty(words[6])) {
                    String[] i2pParas = words[6].split("\\|");
                    DeviceCameraManage.GetInstance().setQuaterniond(i2pParas[0]);
                    DeviceCameraManage.GetInstance().setPhaseOffset(i2pParas[1]);
                }
                // Posted even when field 6 is missing or empty.
                cameraLiveData.postValue(true);
                break;
            case "LASER.SLAM.ENABLE":
                if (success) {
                    // SLAM flags change only on success, but listeners always get the reply, with
                    // the code from successFlag.
                    slamEnable = gnssInfo.isLaserSlamEnable();
                }
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                }
                break;
            case "ELECFENCE.ALARM_ENABLE":
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                }
                break;
            case "LASER.SLAM.RECORD":
                if (success) {
                    slamRecord = gnssInfo.isLaserSlamRecord();
                }
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback(sicEventString, successFlag ^ 1, words[5]);
                }
                break;
            case "LASER.SLAM.WORK_MODE":
                if (success) {
                    slamWorkMode = gnssInfo.getLaserSlamWorkMode();
                }
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback(sicEventString, successFlag ^ 1, words[5]);
                }
                break;

            case "DEVICE.EXPIRE_DATE":
                if (success) {
                    // The reminder check runs only when the date differs, ignoring case, from the
                    // one last seen this connection. The UI event and the register event fire on
                    // every successful reply.
                    String temp = gnssInfo.getDeviceExpireDate();
                    if (!mTempStrRTKExpireDate.equalsIgnoreCase(temp)) {
                        checkRtkRegisterTime(temp);
                    }
                    mTempStrRTKExpireDate = temp;
                    mStrRTKExpireDate = temp;
                    MainUINotify.eventRTKExpireDate(mStrRTKExpireDate);

                    AboutMachineNotify.eventRegister(true, "");
                }
                break;


            case "NETWORK.WIFI.AP":
            case "NETWORK.CELLULAR_NET.IP":
                // Both items share one event, and the item name tells the two apart.
                AboutMachineNotify.eventNtripCasterIp(success, sicEventString, words[5]);
                break;

            case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
                if (success) {
                    mStrNetworkConnectType = gnssInfo.getNetworkCellularNetConnectType();
                }
                break;

            case "DEVICE.CUR_DATALINK":
                if (success) {
                    mStrCurDataLink = gnssInfo.getDeviceCurDatalink();
                    MainUINotify.eventDeviceCurDataLink(success, mStrCurDataLink);
                    // Switching to BLUETOOTH runs applyBoothInfo, which either connects CORS for a
                    // rover or closes it and returns.
                    if (mStrCurDataLink.equalsIgnoreCase("BLUETOOTH")) {
                        applyBoothInfo();
                    }
                }
                break;

            case "GNSS.BASE.DIFFTYPE":
                if (success) {
                    mStrBaseDiffFormat = gnssInfo.getGnssBaseDifftype();
                }
                break;

            case "GNSS.BASE.INTERVAL":
                if (success) {
                    mnBaseSendInterval = gnssInfo.getGnssBaseInterval();
                }
                break;
            case "GNSS.BASE.START_POSITION":
                if (success) {
                    mBaseStartInfoLatitude = gnssInfo.getGnssBaseStartPositionLa();
                    mBaseStartInfoLongitude = gnssInfo.getGnssBaseStartPositionLo();
                    mBaseStartInfoAltitude = gnssInfo.getGnssBaseStartPositionAl();
                }

                break;

            case "GNSS.BASE.START_MODE":
                if (success) {
                    mStrBaseStartMode = gnssInfo.getGnssBaseStartMode();
                }
                break;

            case "ANTENNA.MEASUREMENT.METHOD":
                if (success) {
                    mAntennaMethod = gnssInfo.getAntennaMeasurementMethod();
                }
                break;

            case "ANTENNA.MEASUREMENT.HEIGHT":
                if (success) {
                    mAntennaHeight = gnssInfo.getAntennaMeasurementHeight();
                }
                break;

            case "GNSS.CUTANGLE":
                if (success) {
                    mMaskAngle = (int) gnssInfo.getGnssCutAngle();
                }
                break;

            case "GNSS.BASE.PDOP":
                if (success) {
                    mBaseStationPDOP = gnssInfo.getGnssBasePdop();
                }
                break;

            case "GNSS.PDOP":
                if (success) {
                    mStaticCollectPDOP = gnssInfo.getGnssPdop();
                }
                break;

            case "GNSS.BASE.STATUS":
                if (success) {
                    mBaseStationStart = gnssInfo.isGnssBaseStartBase();
                }
                break;

            case "DEVICE.RECORD.INTERVAL":
                if (success) {
                    mStaticCollectInterval = gnssInfo.getRecordInterval();
                }
                break;

            case "DEVICE.RECORD.CONTINUOUS_ENABLE":
                if (success) {
                    mStaticRecordContinuousEnable = gnssInfo.isRecordContinuousEnable();
                }
                break;

            case "DEVICE.RECORD.CONTINUOUS_TIME":
                if (success) {
                    mStaticRecordDuration = gnssInfo.getRecordContinuousTime();
                }
                // The first argument false marks this as a GET reply; the SET case passes true.
                // The event fires whether or not the reply succeeded.
                StaticCollectNotify.eventStaticRecordDuration(false, success, mStaticRecordDuration);
                break;

            case "DEVICE.RECORD.FILE_TIME":
                if (success) {
                    mStaticRecordFILETIME = gnssInfo.getRecordFileTime();
                }
                StaticCollectNotify.eventStaticRecordFileTime(success, mStaticRecordFILETIME);
                break;

            case "DEVICE.RECORD.AUTO_REC":
                if (success) {
                    mStaticCollectAutoRec = gnssInfo.isRecordAutoRec();
                }
                break;

            case "GNSS.XFILL.ENABLE":
                if (success) {
                    xfill = gnssInfo.isGnssXfillEnable();
                }
                break;
            case "GNSS.XFILL.EXPIRE_DATE":
                if (success) {
                    if (!TextUtils.isEmpty(gnssInfo.getGnssXfillExpireDate())) {
                        xfillDate = gnssInfo.getGnssXfillExpireDate();
                    }
                }
                break;
            case "GNSS.BDSPPP_ENABLE":
                if (success) {
                    bdsPPP = gnssInfo.isGnssBdspppEnable();
                }
                break;
            case "GNSS.IONRESTRAIN":
                // Stored regardless of success.
                nIonized = gnssInfo.getGnssIonRestrain();
                break;
            case "DEVICE.RECORD.DATALOG_STATUS":
                AboutMachineNotify.eventDataLogStatus(success, words[5]);
                break;
            case "DEVICE.RECORD.DATALOG_TIME":
                AboutMachineNotify.eventDataLogTime(success, "GET", gnssInfo.getRecordDatalogTime());
                break;
            case "DEVICE.RECORD.DATALOG_SWITCH":
                AboutMachineNotify.eventDataLogSwitch(success, "GET", words[5]);
                break;
            case "SPECIFIC.CMCC_INFO":
                if (success) {
                    rtkCMCC = gnssInfo.isCmccInfoRtk();

                }
                if (!TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                    }
                }
                break;

            case "DEVICE.POWER_FREE":
                if (success) {
                    // power1 is overwritten even when empty, but listeners only hear non-empty
                    // values.
                    power1 = gnssInfo.getDevicePowerFree();
                    for (onStatueListener statueListener : listenerList) {
                        if (statueListener != null && !TextUtils.isEmpty(gnssInfo.getDevicePowerFree())) {
                            statueListener.onStatueCallback(sicEventString, 0, gnssInfo.getDevicePowerFree());
                        }
                    }
                }
                break;
            case "DEVICE.POWER_SOURCE":
                if (success) {
                    for (onStatueListener statueListener : listenerList) {
                        if (statueListener != null) {
                            if (!TextUtils.isEmpty(gnssInfo.getDevicePowerSource())) {
                                statueListener.onStatueCallback(sicEventString, 0, gnssInfo.getDevicePowerSource());
                            }
                        }
                    }
                }
                break;
            case "DEVICE.AVAILABLE_UHFPOWER":
                // The option list is replaced regardless of success. Listeners get a "GET." key on
                // the upper-cased item name and the raw field 5.
                mUtfPowerList.clear();
                mUtfPowerList.addAll(gnssInfo.getDeviceAvailableUhfpower());
                for (DeviceParManage.onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString.toUpperCase(), successFlag ^ 1, words[5]);
                }
                break;
            case "TRANSPORTATION.NTRIP.CASTER":
                AboutMachineNotify.eventNtripCaster(success, "GET", words[5]);
                break;

            case "TRANSPORTATION.NTRIP.STATUS":
                AboutMachineNotify.eventNtripCasterStatus(success, "GET", words[5]);
                break;
            case "DEVICE.BUGSELL":
                // Only a successful reply whose value is "unauthorized" (any case) raises the UI
                // event.
                if (success && !TextUtils.isEmpty(words[5]) && words[5].equalsIgnoreCase("unauthorized")) {
                    MainUINotify.eventBugSellResult(true);
                }
                break;

            case "DEVICE.POWER_BATTERY2":
                if (success) {
                    power2 = gnssInfo.getDevicePowerBattery2();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, 0, gnssInfo.getDevicePowerBattery2());
                    }
                } else {

                    // On failure, listeners get code 1 and the text ERROR instead of a value.
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, 1, "ERROR");
                    }
                }
                break;

            case "DEVICE.POWER_VOLTAGE":
                if (words.length < 6) {
                    return;
                }
                // Field 5 must read OK. When no field 6 follows, the fallback "0|OK" gives voltage
                // 0 and so -1. Example: field 6 "12.3|85" gives voltage 12.3, so batteryPercent
                // becomes 85. "0|85" gives -1, and a non-numeric part also gives -1.
                if (words[5].equalsIgnoreCase("OK")) {
                    String power = "0|" + words[5];
                    if (words.length >= 7) {
                        power = words[6];
                    }
                    String[] powers = power.split("\\|");
                    if (powers.length >= 2) {
                        try {
                            double voltage = Double.parseDouble(powers[0]);
                            if (voltage == 0) {
                                batteryPercent = -1;
                            } else {
                                batteryPercent = Integer.parseInt(powers[1]);
                            }
                        } catch (Exception e) {
                            batteryPercent = -1;
                        }

                    }

                }
                break;
            case "DEVICE.REGI":
                // The three DEVICE.REGI items fill RegisterManager from field 5 on success: vendor
                // code, operator name and area code in turn.
                if (success) {
                    RegisterManager.getInstance().setVendorCode(words[5]);
                }
                break;
            case "DEVICE.REGI.DECODE":
                if (success) {
                    RegisterManager.getInstance().setOperatorName(words[5]);
                }
                break;
            case "DEVICE.REGI.MODE":
                if (success) {
                    RegisterManager.getInstance().setAreaCode(words[5]);
                }
                break;

            case "DEVICE.RECORD.MULTI_PARA":
                // Reads field 6, so the reply must carry at least seven fields.
                AboutMachineNotify.eventMultiPara(success, "GET", words[6]);
                break;

            case "DEVICE.RECORD.POINT_NAME":
                if (success) {
                    mStrPointName = gnssInfo.getRecordPointName();
                }
                break;

            case "DEVICE.RECORD.RTK_RECORD":
                if (success) {
                    mRTKRecord = gnssInfo.isRecordRtkRecord();
                }
                break;

            case "DEVICE.RECORD.BASE_RECORD":
                if (success) {
                    mStaticCollectStart = gnssInfo.isRecordBaseRecord();
                }
                break;

            case "DEVICE.RECORD.AVAILABLE_INTERVAL":
                if (success) {
                    mAvailableInterval.clear();
                    mAvailableInterval.addAll(gnssInfo.getRecordAvailableInterval());
                }
                break;
            case "DEVICE.CUR_SYSMODE":
                if (success) {
                    mStrCurSysMode = gnssInfo.getDeviceCurSysmode();
                    // In BASE mode with a positive HL1 the base correction string is rebuilt.
                    // Unlike setBaseAntenInfo, a zero L does not block it here.
                    if (mStrCurSysMode.compareTo("BASE") == 0 && mAntennaInfoHL1 > 0) {
                        String strCorretContext = String.format(Locale.ENGLISH, "%.04f|%.04f|%.04f|%s", mAntennaInfoHL1, mAntennaInfoL, mAntennaInfoH, mStrCurrentEquipment);
                        ProgramConfigWrapper.GetInstance(null).setBaseStationCorrext(strCorretContext);
                    }
                }
                // The UI event also fires on failure, carrying the previous mode.
                MainUINotify.eventDeviceCurSysMode(success, mStrCurSysMode);
                break;

            case "DEVICE.INFO.SN":
                if (success) {
                    mStrCurrentEquipment = gnssInfo.getDeviceInfoSn();
                }
                MainUINotify.eventDeviceCurEquipment(success, mStrCurrentEquipment);
                break;

            case "DEVICE.INFO.PID":
                if (success) {
                    mStrCurrentProductID = gnssInfo.getDeviceInfoPid();
                }
                break;

            case "DEVICE.INFO.HID":
                if (success) {
                    mHID = gnssInfo.getDeviceInfoHid();
                    hidPrase();
                }
                break;

            case "DEVICE.INFO.MODEL":
                if (success) {
                    mStrRTKModel = gnssInfo.getDeviceInfoModel();
                    // A G13 model is stored as G1.
                    if (mStrRTKModel.equalsIgnoreCase("G13")) {
                        mStrRTKModel = "G1";
                    }
                }
                break;

            case "DEVICE.INFO.BOOT_VER":
            case "DEVICE.INFO.BOOTVER":
                if (success) {
                    mStrBootVer = gnssInfo.getDeviceInfoBootver();
                }
                break;

            case "DEVICE.INFO.APP_VER":
                if (success) {
                    mStrRTKAppVer = gnssInfo.getDeviceInfoAppver();
                    updateCurrentFirmwareVersion();
                }
                break;

            case "GNSS.INFO.FIRMWARE_VER":
                // Firmware versions are stored and forwarded whenever the content value is
                // non-empty, regardless of the event code.
                if (!TextUtils.isEmpty(gnssInfo.getGnssInfoFirmwareVer())) {
                    gnssVersion = gnssInfo.getGnssInfoFirmwareVer();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GNSS.INFO.FIRMWARE_VER", successFlag ^ 1, gnssInfo.getGnssInfoFirmwareVer());
                    }
                }
                break;
            case "UHF.INFO.FIRMWARE_VER":
                if (!TextUtils.isEmpty(gnssInfo.getUhfInfoFirmwareVer())) {
                    uhfVersion = gnssInfo.getUhfInfoFirmwareVer();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("UHF.INFO.FIRMWARE_VER", successFlag ^ 1, gnssInfo.getUhfInfoFirmwareVer());
                    }
                }
                break;
            case "DEVICE.UPDATE.LATEST_VERSION":
                if (!TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString.toUpperCase(), successFlag ^ 1, words[5]);
                    }
                }
                break;
            case "DEVICE.AVAILABLE_SYSMODE":
                if (success) {
                    mAvailableSysMode.clear();
                    mAvailableSysMode.addAll(gnssInfo.getDeviceAvailableSysmode());
                }
                break;
            case "DEVICE.AVAILABLE_DATALINK":
                if (success) {
                    mAvailableDataLink.clear();
                    mAvailableDataLink.addAll(gnssInfo.getDeviceAvailableDatalink());
                    // Fires only after a successful refresh of the list.
                    RtkManagerNotify.eventDeviceAviailableDataLinkResult(success, "");
                }
                break;
            case "GNSS.AVAILABLE_DIFFTYPE":
                if (success) {
                    mAvailableDiffType.clear();
                    mAvailableDiffType.addAll(gnssInfo.getGnssAvailableDifftype());
                }
                break;

            case "ANTENNA.INFO.L":
                if (success) {
                    mAntennaInfoL = gnssInfo.getAntennaInfoL();
                    SouthLocation.GetInstance().mdAntennaL = mAntennaInfoL;

                    setBaseAntenInfo();
                }
                break;

            case "ANTENNA.INFO.H":
                if (success) {
                    mAntennaInfoH = gnssInfo.getAntennaInfoH();
                    SouthLocation.GetInstance().mdAntennaH = mAntennaInfoH;
                    setBaseAntenInfo();
                }
                break;

            case "ANTENNA.INFO.HL1":
                if (success) {
                    mAntennaInfoHL1 = gnssInfo.getAntennaInfoHl1();
                    SouthLocation.GetInstance().mdAntennaHL1 = mAntennaInfoHL1;
                    setBaseAntenInfo();
                }
                break;

            case "ANTENNA.INFO.HL2":
                if (success) {
                    mAntennaInfoHL2 = gnssInfo.getAntennaInfoHl2();
                }
                break;

            case "ANTENNA.INFO":
                if (success) {
                    mStrAntennaType = gnssInfo.getAntennaInfoType();
                    mAntennaInfoL = gnssInfo.getAntennaInfoL();
                    mAntennaInfoH = gnssInfo.getAntennaInfoH();
                    mAntennaInfoHL1 = gnssInfo.getAntennaInfoHl1();
                    mAntennaInfoHL2 = gnssInfo.getAntennaInfoHl2();
                    SouthLocation.GetInstance().mdAntennaL = mAntennaInfoL;
                    SouthLocation.GetInstance().mdAntennaH = mAntennaInfoH;
                    SouthLocation.GetInstance().mdAntennaHL1 = mAntennaInfoHL1;
                    SouthLocation.GetInstance().mdAntennaHL2 = mAntennaInfoHL2;

                    setBaseAntenInfo();
                }
                break;

            case "DEVICE.AVAILABLE_LANGUAGE":
                if (success) {
                    mAvailableLanguage.clear();
                    mAvailableLanguage.addAll(gnssInfo.getDeviceAvailableLanguage());
                }
                break;

            case "DEVICE.CUR_LANGUAGE":
                if (success) {
                    mStrCurLanguage = gnssInfo.getLanguage();
                }
                break;

            case "DEVICE.VOICE_ENABLE":
                if (success) {
                    mVoiceEnable = gnssInfo.isDeviceVoiceEnable();
                }
                break;

            case "DEVICE.WISELINK_ROUTE":
                if (success) {
                    wiseLink = gnssInfo.isDeviceWiselinkRoute();
                }
                break;

            case "UHF.CHANNEL_NUM":
                if (success) {
                    mUhfChannelNum = gnssInfo.getUhfChannelNum();
                }
                // The channel count is stored on success, and the raw value is forwarded whenever
                // it is non-empty.
                if (!TextUtils.isEmpty(words[5])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, successFlag ^ 1, words[5]);
                    }
                }
                break;

            case "UHF.BASE_FIX":
                isUhfBaseFIX = gnssInfo.isUhfBaseFix();
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                }
                break;

            case "UHF.FREQUENCY":
                if (success) {
                    mUtfFrequency.clear();
                    mUtfFrequency.addAll(gnssInfo.getUhfFrequency());
                    if (!TextUtils.isEmpty(words[5])) {
                        for (onStatueListener statueListener : listenerList) {
                            statueListener.onStatueCallback("GET." + sicEventString.toUpperCase(), 0, words[5]);
                        }
                    }
                }
                break;
            case "UHF.BASE_ID":
                // Success is recorded even when no id comes back, because isUHFModel reads it on
                // its own.
                isUhfBaseID = success;
                if (!TextUtils.isEmpty(gnssInfo.getUhfBaseId())) {
                    uhfBaseId = gnssInfo.getUhfBaseId();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, gnssInfo.getUhfBaseId());
                    }
                }
                break;
            case "UHF.INFO.MODEL":
                if (success) {
                    mStrUtfModel = gnssInfo.getUhfInfoModel();
                    NetConfigINRSNotify.eventNetConfigINRSModel(success, mStrUtfModel);
                }
                break;
            case "UHF.CUR_CHANNEL":
                if (success) {
                    mUhfCurChannel = gnssInfo.getUhfCurChannel();
                }
                break;

            case "UHF.POWER":
                if (success) {
                    // Power and protocol are upper-cased on GET but stored as received on SET.
                    mStrUhfPower = gnssInfo.getUhfPower().toUpperCase();
                }
                break;

            case "UHF.BAUDRATE.AIR":
                if (success) {
                    mnUhfBaudrateAir = gnssInfo.getUhfBaudrateAir();
                }
                break;

            case "UHF.AVAILABLE_PROTOCOL":
                if (success) {
                    mAvailableProtocol.clear();
                    mAvailableProtocol.addAll(gnssInfo.getUhfAvailableProtocol());
                }
                break;

            case "UHF.PROTOCOL":
                if (success) {
                    mStrCurUhfProtocol = gnssInfo.getUhfProtocol().toUpperCase();
                }
                break;

            case "TRANSPORTATION.NTRIP.WORKPARA":
                if (success) {
                    // Mode and port are kept when the reply leaves them empty, and the port must
                    // be numeric. User name and password are replaced only when they differ
                    // ignoring case, so a value cached by setWorkPara survives a reply that
                    // differs only in case. IP and mount point are always replaced.
                    if (!TextUtils.isEmpty(gnssInfo.getNtripWorkParaMode())) {
                        mStrWorkParaMode = gnssInfo.getNtripWorkParaMode();
                    }
                    mStrWorkParaIP = gnssInfo.getNtripWorkParaIp();
                    if (!TextUtils.isEmpty(gnssInfo.getNtripWorkParaPort())) {
                        mWorkParaPort = Integer.parseInt(gnssInfo.getNtripWorkParaPort());
                    }
                    if (!mStrWorkParaUserName.equalsIgnoreCase(gnssInfo.getNtripWorkParaUserName())) {
                        mStrWorkParaUserName = gnssInfo.getNtripWorkParaUserName();
                    }
                    if (!mStrWorkParaPassword.equalsIgnoreCase(gnssInfo.getNtripWorkParaPassword())) {
                        mStrWorkParaPassword = gnssInfo.getNtripWorkParaPassword();
                    }

                    mStrWorkParaMountPoint = gnssInfo.getNtripWorkParaMountPoint();
                }
                break;

            case "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE":
                if (success) {
                    mMountPointList.clear();
                    mMountPointList.addAll(gnssInfo.getNtripSourcetableEncode());

                    mAccessPointList.clear();
                    // A node containing ':' gets "km" appended before it becomes an AccessPoint.
                    // The raw field 5 is used here, not the decoded list. Example: "A|B:12" gives
                    // AccessPoint("A") and AccessPoint("B:12km").
                    String[] currentPoints = words[5].split("\\|");
                    for (String node : currentPoints) {
                        if (node.contains(":")) {
                            mAccessPointList.add(new AccessPoint(node + "km"));
                        } else {
                            mAccessPointList.add(new AccessPoint(node));
                        }

                    }
                }
                // A PENDING status in field 4 marks a reply that is not final. The lists may
                // change, but the UI is told only when a non-PENDING reply arrives.
                if (words[4].compareTo("PENDING") != 0) {
                    NetConfigNtripNotify.eventNetAcceptPoint(success, true, mAccessPointList);
                }
                break;

            case "NETWORK.CELLULAR_NET.APN":
                if (success) {
                    // The APN items are replaced only when the new value differs ignoring case.
                    if (!mStrAPN.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApn())) {
                        mStrAPN = gnssInfo.getNetworkCellularNetApn();
                    }
                }
                break;

            case "NETWORK.CELLULAR_NET.APN_USER":
                if (success) {
                    if (!mStrAPNUserName.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApnUser())) {
                        mStrAPNUserName = gnssInfo.getNetworkCellularNetApnUser();
                    }
                }
                break;

            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                if (success) {
                    if (!mStrAPNPassword.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApnPassword())) {
                        mStrAPNPassword = gnssInfo.getNetworkCellularNetApnPassword();
                    }
                }
                break;

            case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
                // Forwarded and stored whenever the content has a SIM choice, regardless of the
                // event code.
                if (!TextUtils.isEmpty(gnssInfo.getNetworkCellularNetSimChoose())) {
                    for (DeviceParManage.onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, successFlag ^ 1, gnssInfo.getNetworkCellularNetSimChoose());

                    }
                    mStrSim = gnssInfo.getNetworkCellularNetSimChoose();
                }

                break;

            case "NETWORK.WIFI.CLIENT.APLIST":
                if (success) {
                    mWifiApParaList.clear();
                    mWifiApParaList.addAll(gnssInfo.getNetworkWifiClientAplist());
                }
                // Same PENDING rule as the source table: the list updates on success, but the scan
                // result goes to the UI only on a final reply.
                if (words[4].compareTo("PENDING") != 0) {
                    NetConfigWifiNotify.eventNetScanWIFI(success, mWifiApParaList);
                }
                break;

            case "NETWORK.WIFI.CLIENT.WORKPARA":
                if (success) {
                    if (!mStrWifiName.equalsIgnoreCase(gnssInfo.getNetworkWifiClientWorkpara())) {
                        mStrWifiName = gnssInfo.getNetworkWifiClientWorkpara();
                    }
                }
                break;

            case "GNSS.SATELLITE.TRACK.GPS":
                if (success) {
                    mStrSatTrackGps = gnssInfo.getGnssSatelliteTrackGps();
                }
                break;

            case "GNSS.SATELLITE.TRACK.GALILEO":
                if (success) {
                    mStrSatTrackGalileo = gnssInfo.getGnssSatelliteTrackGalileo();
                }
                break;

            case "GNSS.SATELLITE.TRACK.GLONASS":
                if (success) {
                    mStrSatTrackGlonass = gnssInfo.getGnssSatelliteTrackGlonass();
                }
                break;

            case "GNSS.SATELLITE.TRACK.BDS":
                if (success) {
                    mStrSatTrackBds = gnssInfo.getGnssSatelliteTrackBds();
                }
                break;

            case "GNSS.SATELLITE.TRACK.SBAS":
                if (success) {
                    mStrSatTrackSbas = gnssInfo.getGnssSatelliteTrackSbas();
                }
                break;

            case "GNSS.SATELLITE.TRACK.QZSS":
                if (success) {
                    mStrSatTrackQzss = gnssInfo.getGnssSatelliteTrackQzss();
                }
                break;
            case "GNSS.SATELLITE.ENABLE.GPS":

                if (success) {
                    mStrSatEnableGps = gnssInfo.getGnssSatelliteEnableGps();
                }
                break;

            case "GNSS.SATELLITE.ENABLE.GALILEO":
                if (success) {
                    mStrSatEnableGalileo = gnssInfo.getGnssSatelliteEnableGalileo();
                }
                break;

            case "GNSS.SATELLITE.ENABLE.GLONASS":
                if (success) {
                    mStrSatEnableGlonass = gnssInfo.getGnssSatelliteEnableGlonass();
                }
                break;

            case "GNSS.SATELLITE.ENABLE.BDS":
                if (success) {
                    mStrSatEnableBds = gnssInfo.getGnssSatelliteEnableBds();
                }
                break;

            case "GNSS.SATELLITE.ENABLE.SBAS":
                if (success) {
                    mStrSatEnableSbas = gnssInfo.getGnssSatelliteEnableSbas();
                }
                break;

            case "GNSS.SATELLITE.ENABLE.QZSS":
                if (success) {
                    mStrSatEnableQzss = gnssInfo.getGnssSatelliteEnableQzss();
                }
                break;

            case "DEVICE.RADIO_ROUTE":
                if (success) {
                    String[] values = words[5].split("\\|");
                    // Route state is taken from the content only when the raw value has exactly
                    // two '|'-separated parts.
                    if (values.length == 2) {
                        radioRouteOpen = gnssInfo.isRadioRouteOpen();
                        radioRouteType = gnssInfo.getDeviceRadioRouteType();
                    }
                }
                break;

            case "UHF.PERFORMANCE_MODE":
                // Stored regardless of success, and listeners get the raw field 5.
                radioPerformanceMode = gnssInfo.isUhfPerformanceMode();
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, words[5]);
                }
                break;
            case "ELECFENCE.AUTH_SCOPE":
                // Forwarded only when the scope text contains '-'.
                if (!TextUtils.isEmpty(gnssInfo.getElecfenceAuthScope()) && gnssInfo.getElecfenceAuthScope().contains("-")) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + sicEventString, successFlag ^ 1, gnssInfo.getElecfenceAuthScope());
                    }
                }
                break;
            default:
                break;
        }

        // Runs after every case that breaks out of the switch. Cases that return early, such as a
        // short DEVICE.POWER_VOLTAGE reply, skip it.
        if (mOnStatueListener2 != null) {
            mOnStatueListener2.onStatueCallback(sicEventString.toUpperCase(), success);
        }
    }

    /**
     * Handles replies to #SIC SET commands, with the same success mapping as handleGetSic, but the
     * echoed value sits in field 4 instead of field 5. Most cases update the cached field only on
     * success and then always fire their event with the current value, so a failed SET reports the
     * old value. Other GNSS.NMEA.* items go to NmeaSettingNotify through the default case.
     */
    private void handleSetSic(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String sicEventString, int sicEventCode, Object... otherInfo) {
        String[] words = (String[]) otherInfo[0];
        GnssInfo gnssInfo = DeviceManager.gnss.getContent();
        boolean success = sicEventCode == 0;
        int successFlag = success ? 0x01 : 0x00;

        switch (sicEventString) {
            case "DEVICE.RECORD.STOP_RECORD":
                if (success) {
                    mStaticCollectStart = false;
                }
                StaticCollectNotify.eventStaticCollectStop(success);
                break;
            case "DEVICE.RECORD.START_RECORD":
                if (success) {
                    mStaticCollectStart = true;
                }
                StaticCollectNotify.eventStaticCollectStart(success);
                break;
            case "DEVICE.RECORD.INTERVAL":
                if (success) {
                    mStaticCollectInterval = gnssInfo.getRecordInterval();
                }
                StaticCollectNotify.eventStaticCollectInterval(success, mStaticCollectInterval);
                break;
            case "GNSS.PDOP":
                if (success) {
                    mStaticCollectPDOP = gnssInfo.getGnssPdop();
                }
                StaticCollectNotify.eventStaticCollectPDOP(success, mStaticCollectPDOP);
                break;
            case "DEVICE.RECORD.AUTO_REC":
                if (success) {
                    mStaticCollectAutoRec = gnssInfo.isRecordAutoRec();
                }
                StaticCollectNotify.eventStaticCollectAutoRec(success, mStaticCollectAutoRec);
                break;

            case "DEVICE.RECORD.POINT_NAME":
                if (success) {
                    mStrPointName = gnssInfo.getRecordPointName();
                }
                StaticCollectNotify.eventStaticCollectPointName(success, mStrPointName);
                break;
            case "DEVICE.RECORD.CONTINUOUS_ENABLE":
                if (success) {
                    mStaticRecordContinuousEnable = gnssInfo.isRecordContinuousEnable();
                }
                StaticCollectNotify.eventStaticRecordDurationSetting(success, mStaticRecordContinuousEnable);
                break;
            case "DEVICE.RECORD.CONTINUOUS_TIME":
                if (success) {
                    mStaticRecordDuration = gnssInfo.getRecordContinuousTime();
                }
                StaticCollectNotify.eventStaticRecordDuration(true, success, mStaticRecordDuration);
                break;
            case "GNSS.BASE.START_POSITION":
                if (success) {
                    mBaseStartInfoLatitude = gnssInfo.getGnssBaseStartPositionLa();
                    mBaseStartInfoLongitude = gnssInfo.getGnssBaseStartPositionLo();
                    mBaseStartInfoAltitude = gnssInfo.getGnssBaseStartPositionAl();
                }
                BaseStationNotify.eventBasicStationStartPosition(success, mBaseStartInfoLatitude, mBaseStartInfoLongitude, mBaseStartInfoAltitude);
                break;
            case "GNSS.BASE.START_MODE":
                if (success) {
                    mStrBaseStartMode = gnssInfo.getGnssBaseStartMode();
                }
                BaseStationNotify.eventBasicStationStartMode(success, mStrBaseStartMode);
                break;
            case "GNSS.BASE.DIFFTYPE":
                if (success) {
                    mStrBaseDiffFormat = gnssInfo.getGnssBaseDifftype();
                }
                BaseStationNotify.eventBasicStationDiffFormat(success, mStrBaseDiffFormat);
                break;
            case "GNSS.BASE.INTERVAL":
                if (success) {
                    mnBaseSendInterval = gnssInfo.getGnssBaseInterval();
                }
                BaseStationNotify.eventBasicStationSendInterval(success, mnBaseSendInterval);
                break;
            case "GNSS.BASE.PDOP":
                if (success) {
                    mBaseStationPDOP = gnssInfo.getGnssBasePdop();
                }
                BaseStationNotify.eventBasicStationPDOP(success, mBaseStationPDOP);
                break;
            case "GNSS.BASE.START_BASE":
                if (success) {
                    mBaseStationStart = true;
                }
                BaseStationNotify.eventBasicStationStart(success);
                break;
            case "GNSS.BASE.STOP_BASE":
                if (success) {
                    mBaseStationStart = false;
                }
                BaseStationNotify.eventBasicStationStop(success);
                break;
            case "ANTENNA.MEASUREMENT.METHOD":
                if (success) {
                    mAntennaMethod = gnssInfo.getAntennaMeasurementMethod();
                }
                BaseStationNotify.eventAntennaMethod(success, mAntennaMethod);
                StaticCollectNotify.eventAntennaMethod(success, mAntennaMethod);
                break;
            case "ANTENNA.MEASUREMENT.HEIGHT":
                if (success) {
                    mAntennaHeight = gnssInfo.getAntennaMeasurementHeight();
                }
                BaseStationNotify.eventAntennaHeight(success, mAntennaHeight);
                StaticCollectNotify.eventAntennaHeight(success, mAntennaHeight);

                break;
            case "GNSS.CUTANGLE":
                if (success) {
                    mMaskAngle = (int) gnssInfo.getGnssCutAngle();
                }
                BaseStationNotify.eventMaskAngle(success, mMaskAngle);
                StaticCollectNotify.eventMaskAngle(success, mMaskAngle);

                // The cut-angle reply also sets the flag read by isRestartPositionSuccess.
                isRestartPositionSuccess = success;
                break;
            case "DEVICE.USER_DEFMODEL":
                AboutMachineNotify.eventDeviceAGE(success);
                break;
            case "GNSS.CLEAN_SATELLITE":
                AboutMachineNotify.eventCleanSatellite(success);
                break;
            case "GNSS.PSIC.ALL":
                AboutMachineNotify.eventDevicePsicAll(success);
                break;
            case "GNSS.NMEA.ALL":
                // A failed GNSS.NMEA.ALL switch turns off the SICPST and SICGSI outputs.
                if (!success) {
                    closePsic();
                }
                break;
            case "GNSS.NMEA.GST":
                MainUINotify.eventDeviceCommontEvent(success, "GNSS.NMEA.GST");
                break;
            case "TRANSPORTATION.NTRIP.START_CONNECT":
                NetConfigNtripNotify.eventNTRIPNetConnectResult(success);
                // deviceConnect follows the request, not the outcome: it is set even when success
                // is false.
                deviceConnect = true;
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("TRANSPORTATION.NTRIP.START_CONNECT", successFlag ^ 1, "START_CONNECT");
                }
                break;
            case "TRANSPORTATION.NTRIP.STOP_CONNECT":
                NetConfigNtripNotify.eventNTRIPNetDisConnectResult(success);
                deviceConnect = false;
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("TRANSPORTATION.NTRIP.STOP_CONNECT", successFlag ^ 1, "STOP_CONNECT");
                }
                break;
            case "NETWORK.CELLULAR_NET.APN":
                if (success && !mStrAPN.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApn())) {
                    mStrAPN = gnssInfo.getNetworkCellularNetApn();
                }
                NetConfigApnNotify.eventNetAPN(success, mStrAPN);
                break;
            case "NETWORK.CELLULAR_NET.APN_USER":
                if (success && !mStrAPNUserName.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApnUser())) {
                    mStrAPNUserName = gnssInfo.getNetworkCellularNetApnUser();
                }
                NetConfigApnNotify.eventNetAPNUserName(success, mStrAPNUserName);
                break;
            case "NETWORK.CELLULAR_NET.APN_PASSWORD":
                if (success && !mStrAPNPassword.equalsIgnoreCase(gnssInfo.getNetworkCellularNetApnPassword())) {
                    mStrAPNPassword = gnssInfo.getNetworkCellularNetApnPassword();
                }
                NetConfigApnNotify.eventNetAPNPassword(success, mStrAPNPassword);
                break;
            case "NETWORK.CELLULAR_NET.CONNECT_TYPE":
                if (success) {
                    mStrNetworkConnectType = gnssInfo.getNetworkCellularNetConnectType();
                }
                NetConfigApnNotify.eventNetWorkConnectType(success, mStrNetworkConnectType);
                break;
            case "NETWORK.CELLULAR_NET.SIM_CHOOSE":
                if (!TextUtils.isEmpty(gnssInfo.getNetworkCellularNetSimChoose())) {
                    mStrSim = gnssInfo.getNetworkCellularNetSimChoose();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("NETWORK.CELLULAR_NET.SIM_CHOOSE", successFlag ^ 1, mStrSim);
                    }
                }
                break;
            case "TRANSPORTATION.NTRIP.WORKPARA":
                if (success) {
                    if (!TextUtils.isEmpty(gnssInfo.getNtripWorkParaMode())) {
                        mStrWorkParaMode = gnssInfo.getNtripWorkParaMode();
                    }
                    mStrWorkParaIP = gnssInfo.getNtripWorkParaIp();
                    if (!TextUtils.isEmpty(gnssInfo.getNtripWorkParaPort())) {
                        mWorkParaPort = Integer.parseInt(gnssInfo.getNtripWorkParaPort());
                    }
                    if (!mStrWorkParaUserName.equalsIgnoreCase(gnssInfo.getNtripWorkParaUserName())) {
                        mStrWorkParaUserName = gnssInfo.getNtripWorkParaUserName();
                    }
                    if (!mStrWorkParaPassword.equalsIgnoreCase(gnssInfo.getNtripWorkParaPassword())) {
                        mStrWorkParaPassword = gnssInfo.getNtripWorkParaPassword();
                    }
                    mStrWorkParaMountPoint = gnssInfo.getNtripWorkParaMountPoint();
                }
                NetConfigNtripNotify.eventNTRIPWorkPara(success, mStrWorkParaMode, mStrWorkParaIP,
                        mWorkParaPort, mStrWorkParaUserName, mStrWorkParaPassword, mStrWorkParaMountPoint);
                break;
            case "GNSS.FIX_MODE":
            case "ELECFENCE.AUTH_CODE":
            case "DEVICE.ONLINE_REGI":
            case "SPECIFIC.CMCC_CS":
            case "GNSS.START_OEM":
            case "SPECIFIC.CMCC_REGI":
                // These items are forwarded only when field 4 has text, and the key has no "GET."
                // prefix.
                if (!TextUtils.isEmpty(words[4])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback(sicEventString, successFlag ^ 1, words[4]);
                    }
                }
                break;
            case "DEVICE.RADIO_ROUTE":
                if (success) {
                    radioRouteOpen = gnssInfo.isRadioRouteOpen();
                    radioRouteType = gnssInfo.getDeviceRadioRouteType();
                    // The route event fires only on success, with a constant 0 as its last
                    // argument.
                    NetConfigINRSNotify.eventNetConfigINRSRadioRoute(true, radioRouteType, 0);
                }
                break;
            case "CAMERA.PHOTO.START":
                LogToFileUtils.recordFileMessage(TAG, "case CAMERA.PHOTO.START", "DeviceParManage.txt");

                // The photogrammetry listener gets every reply, failures included. Status
                // listeners get one only when field 5 exists, with successFlag ^ 0x0001, which is
                // the usual 0-for-success code.
                if (mPhotogrammetryListener != null) {
                    mPhotogrammetryListener.onDataReceive(words);
                }

                if (words.length >= 6) {
                    for (onStatueListener statueListener : listenerList) {
                        LogToFileUtils.recordFileMessage(TAG, "case CAMERA.PHOTO.START, onStatueCallback", "DeviceParManage.txt");
                        statueListener.onStatueCallback("CAMERA.PHOTO.START", successFlag ^ 0x0001, words[5]);
                    }
                }
                break;
            case "DEVICE.RADIO_REPEATER":
                if (success) {
                    NetConfigINRSNotify.eventNetConfigINRSRadioRepeater(true);
                    // The event fires before the repeater flag is stored.
                    radioRepeaterOpen = gnssInfo.isDeviceRadioRepeater();
                }
                break;
            case "UHF.BAUDRATE.AIR":
                if (success) {
                    mnUhfBaudrateAir = gnssInfo.getUhfBaudrateAir();
                }
                NetConfigINRSNotify.eventNetConfigINRSAirBaud(success, mnUhfBaudrateAir);
                break;

            case "NETWORK.WIFI.CLIENT.WORKPARA":
                if (success && !mStrWifiName.equalsIgnoreCase(gnssInfo.getNetworkWifiClientWorkpara())) {
                    mStrWifiName = gnssInfo.getNetworkWifiClientWorkpara();
                }
                NetConfigWifiNotify.eventNetConnectWIFI(success, mStrWifiName);
                break;
            case "NETWORK.WIFI.ENABLE":
                if (success) {
                    mbWifiEnable = gnssInfo.isNetworkWifiEnable();
                }
                AboutMachineNotify.eventWifiEnable(success, mbWifiEnable);
                break;
            case "DEVICE.RECOVER":
                AboutMachineNotify.eventStartRTKRecover(success);
                break;
            case "SELF_CHECK.UHF.START":
                AboutMachineNotify.eventStartSelfCheck(success, "UHF");
                break;
            case "SELF_CHECK.OEM.START":
                AboutMachineNotify.eventStartSelfCheck(success, "OEM");
                break;
            case "SELF_CHECK.WIFI.START":
                AboutMachineNotify.eventStartSelfCheck(success, "WIFI");
                break;
            case "SELF_CHECK.CELLULAR_NET.START":
                AboutMachineNotify.eventStartSelfCheck(success, "CELLULAR_NET");
                break;
            case "SELF_CHECK.BLUETOOTH.START":
                AboutMachineNotify.eventStartSelfCheck(success, "BLUETOOTH");
                break;
            case "GNSS.SATELLITE.ENABLE.GPS":
                if (success) {
                    mStrSatEnableGps = gnssInfo.getGnssSatelliteEnableGps();
                }
                SateEnableNotify.eventSatelliteEnableGps(success, mStrSatEnableGps);
                break;
            case "GNSS.SATELLITE.ENABLE.GALILEO":
                if (success) {
                    mStrSatEnableGalileo = gnssInfo.getGnssSatelliteEnableGalileo();
                }
                SateEnableNotify.eventSatelliteEnableGalileo(success, mStrSatEnableGalileo);
                break;
            case "GNSS.SATELLITE.ENABLE.GLONASS":
                if (success) {
                    mStrSatEnableGlonass = gnssInfo.getGnssSatelliteEnableGlonass();
                }
                SateEnableNotify.eventSatelliteEnableGlonass(success, mStrSatEnableGlonass);
                break;
            case "GNSS.SATELLITE.ENABLE.BDS":
                if (success) {
                    mStrSatEnableBds = gnssInfo.getGnssSatelliteEnableBds();
                }
                SateEnableNotify.eventSatelliteEnableBds(success, mStrSatEnableBds);
                break;
            case "GNSS.SATELLITE.ENABLE.SBAS":
                if (success) {
                    mStrSatEnableSbas = gnssInfo.getGnssSatelliteEnableSbas();
                }
                SateEnableNotify.eventSatelliteEnableSbas(success, mStrSatEnableSbas);
                break;
            case "GNSS.SATELLITE.ENABLE.QZSS":
                if (success) {
                    mStrSatEnableQzss = gnssInfo.getGnssSatelliteEnableQzss();
                }
                SateEnableNotify.eventSatelliteEnableQzss(success, mStrSatEnableQzss);
                break;
            case "GNSS.SATELLITE.TRACK.GPS":
                if (success) {
                    mStrSatTrackGps = gnssInfo.getGnssSatelliteTrackGps();
                }
                SateTrackNotify.eventSatelliteTrackGps(success, mStrSatTrackGps);
                break;
            case "GNSS.SATELLITE.TRACK.GALILEO":
                if (success) {
                    mStrSatTrackGalileo = gnssInfo.getGnssSatelliteTrackGalileo();
                }
                SateTrackNotify.eventSatelliteTrackGalileo(success, mStrSatTrackGalileo);
                break;
            case "GNSS.SATELLITE.TRACK.GLONASS":
                if (success) {
                    mStrSatTrackGlonass = gnssInfo.getGnssSatelliteTrackGlonass();
                }
                SateTrackNotify.eventSatelliteTrackGlonass(success, mStrSatTrackGlonass);
                break;
            case "GNSS.SATELLITE.TRACK.BDS":
                if (success) {
                    mStrSatTrackBds = gnssInfo.getGnssSatelliteTrackBds();
                }
                SateTrackNotify.eventSatelliteTrackBds(success, mStrSatTrackBds);
                break;
            case "GNSS.SATELLITE.TRACK.SBAS":
                if (success) {
                    mStrSatTrackSbas = gnssInfo.getGnssSatelliteTrackSbas();
                }
                SateTrackNotify.eventSatelliteTrackSbas(success, mStrSatTrackSbas);
                break;
            case "GNSS.SATELLITE.TRACK.QZSS":
                if (success) {
                    mStrSatTrackQzss = gnssInfo.getGnssSatelliteTrackQzss();
                }
                SateTrackNotify.eventSatelliteTrackQzss(success, mStrSatTrackQzss);
                break;
            case "GNSS.SATELLITE.UNTRACK.GPS":
                if (success) {
                    mStrSatTrackGps = "";
                }
                SateTrackNotify.eventSatelliteTrackGps(success, mStrSatTrackGps);
                break;
            case "GNSS.SATELLITE.UNTRACK.GALILEO":
                if (success) {
                    mStrSatTrackGalileo = "";
                }
                SateTrackNotify.eventSatelliteTrackGalileo(success, mStrSatTrackGalileo);
                break;
            case "GNSS.SATELLITE.UNTRACK.GLONASS":
                if (success) {
                    mStrSatTrackGlonass = "";
                }
                SateTrackNotify.eventSatelliteTrackGlonass(success, mStrSatTrackGlonass);
                break;
            case "GNSS.SATELLITE.UNTRACK.BDS":
                if (success) {
                    mStrSatTrackBds = "";
                }
                SateTrackNotify.eventSatelliteTrackBds(success, mStrSatTrackBds);
                break;
            case "GNSS.SATELLITE.UNTRACK.SBAS":
                if (success) {
                    mStrSatTrackSbas = "";
                }
                SateTrackNotify.eventSatelliteTrackSbas(success, mStrSatTrackSbas);
                break;
            case "GNSS.SATELLITE.UNTRACK.QZSS":
                if (success) {
                    mStrSatTrackQzss = "";
                }
                SateTrackNotify.eventSatelliteTrackQzss(success, mStrSatTrackQzss);
                break;
            case "GNSS.SATELLITE.DISABLE.GPS":
                if (success) {
                    mStrSatEnableGps = "";
                }
                SateEnableNotify.eventSatelliteEnableGps(success, mStrSatEnableGps);
                break;
            case "GNSS.SATELLITE.DISABLE.GALILEO":
                if (success) {
                    mStrSatEnableGalileo = "";
                }
                SateEnableNotify.eventSatelliteEnableGalileo(success, mStrSatEnableGalileo);
                break;
            case "GNSS.SATELLITE.DISABLE.GLONASS":
                if (success) {
                    mStrSatEnableGlonass = "";
                }
                SateEnableNotify.eventSatelliteEnableGlonass(success, mStrSatEnableGlonass);
                break;
            case "GNSS.SATELLITE.DISABLE.BDS":
                if (success) {
                    mStrSatEnableBds = "";
                }
                SateEnableNotify.eventSatelliteEnableBds(success, mStrSatEnableBds);
                break;
            case "GNSS.SATELLITE.DISABLE.SBAS":
                if (success) {
                    mStrSatEnableSbas = "";
                }
                SateEnableNotify.eventSatelliteEnableSbas(success, mStrSatEnableSbas);
                break;
            case "GNSS.SATELLITE.DISABLE.QZSS":
                if (success) {
                    mStrSatEnableQzss = "";
                }
                SateEnableNotify.eventSatelliteEnableQzss(success, mStrSatEnableQzss);
                break;
            case "GNSS.SATELLITE.VIEW_MODE":
                // The reported enabled value is false on failure, whatever the content says.
                SatelliteViewModeEvent.notifySatelliteViewModeEvent(success, success && gnssInfo.isGnssSatelliteViewMode());
                break;
            case "DEVICE.RECORD.MULTI_PARA":
                AboutMachineNotify.eventMultiPara(success, "SET", words[4]);
                break;

            case "LASER.SLAM.ENABLE":
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("LASER.SLAM.ENABLE", successFlag ^ 1, words[4]);
                }
                break;

            case "TRANSPORTATION.NTRIP.CASTER":
                AboutMachineNotify.eventNtripCaster(success, "SET", words[4]);
                break;

            case "DISK.FORMAT":
                AboutMachineNotify.eventStartDiskFormat(success);
                break;
            case "DEVICE.RECORD.DATALOG_TIME":
                AboutMachineNotify.eventDataLogTime(success, "SET", words[4]);
                break;
            case "DEVICE.RECORD.DATALOG_SWITCH":
                AboutMachineNotify.eventDataLogSwitch(success, "SET", words[4]);
                break;

            case "CAMERA.CURRENTID":
                if (!TextUtils.isEmpty(words[4])) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("CAMERA.CURRENTID", successFlag ^ 1, words[4]);
                    }
                }
                break;
            case "DEVICE.WISELINK_ROUTE":
                if (success) {
                    wiseLink = gnssInfo.isDeviceWiselinkRoute();
                }
                // On failure the event reports the cached route state from before.
                MainUINotify.eventDeviceWiseLinkRouteEvent(success, wiseLink ? "ON" : "OFF");
                break;
            case "DEVICE.CUR_DATALINK":
                if (success) {
                    mStrCurDataLink = gnssInfo.getDeviceCurDatalink();
                    RtkManagerNotify.eventDataLinkChangedResult(success, mStrCurDataLink);
                    if (mStrCurDataLink.equalsIgnoreCase("BLUETOOTH")) {
                        applyBoothInfo();
                    }
                }
                break;
            case "DEVICE.CUR_SYSMODE":
                // After a successful mode change: BASE closes the phone-side correction links and
                // rebuilds the base correction string when HL1 is positive. ROVER on Bluetooth
                // reconnects after a one-second sleep and stops the base uploader, while ROVER on
                // another link closes the links. Any mode other than STATIC also closes them, and
                // STATIC leaves them as they are. The event fires in every case.
                if (success) {
                    mStrCurSysMode = gnssInfo.getDeviceCurSysmode();
                    if (mStrCurSysMode.compareTo("BASE") == 0) {
                        corsClientClose();

                        if (mAntennaInfoHL1 > 0 && mStrCurSysMode.compareTo("BASE") == 0) {
                            String strCorretContext = String.format(Locale.ENGLISH, "%.04f|%.04f|%.04f|%s", mAntennaInfoHL1, mAntennaInfoL, mAntennaInfoH, mStrCurrentEquipment);
                            ProgramConfigWrapper.GetInstance(null).setBaseStationCorrext(strCorretContext);
                        }
                    } else if (mStrCurSysMode.compareTo("ROVER") == 0) {
                        if (mStrCurDataLink.equalsIgnoreCase("BLUETOOTH")) {
                            corsClientConnect(true);

                            if (RtkBaseUploadDataManage.INSTANCE.isConnect()) {
                                RtkBaseUploadDataManage.INSTANCE.stopReceiverAndUpload();
                            }
                        } else {
                            corsClientClose();
                        }
                    } else if (mStrCurSysMode.compareTo("STATIC") != 0) {
                        corsClientClose();
                    }
                }
                RtkManagerNotify.eventSysModeChangedResult(success, mStrCurSysMode);
                break;
            case "DEVICE.SIC_VERSION":
                // The SIC version is set once per connection. IsSicVersion20 compares it with
                // SIC_2.0, and that decides which path setCurDataLink takes.
                if (success && TextUtils.isEmpty(mStrSicVersion)) {
                    mStrSicVersion = gnssInfo.getDeviceSicVersion();
                }
                break;
            case "DEVICE.CUR_LANGUAGE":
                if (success) {
                    mStrCurLanguage = gnssInfo.getLanguage();
                }
                AboutMachineNotify.eventCurLanguage(success, mStrCurLanguage);
                break;
            case "DEVICE.VOICE_ENABLE":
                if (success) {
                    mVoiceEnable = gnssInfo.isDeviceVoiceEnable();
                }
                AboutMachineNotify.eventVoiceEnable(success, mVoiceEnable);
                break;
            case "DEVICE.REGI":
                // Only failures are reported here; the success event comes from the
                // DEVICE.EXPIRE_DATE GET case.
                if (!success) {
                    AboutMachineNotify.eventRegister(false, "");
                }
                break;
            case "GNSS.XFILL.ENABLE":
                if (success) {
                    xfill = gnssInfo.isGnssXfillEnable();
                }
                MainUINotify.eventDeviceXFILLEvent(success, xfill ? "ON" : "OFF");
                break;
            case "UHF.CH_FREQUENCY":
                for (onStatueListener statueListener : listenerList) {
                    if (statueListener != null && !TextUtils.isEmpty(gnssInfo.getUhfChFrequency())) {
                        // SET replies for channel and band frequency use 0x0A for success and 0x0B
                        // for failure, so a listener can tell them apart from GET replies, which
                        // use 0 and 1.
                        successFlag = success ? 0x0A : 0x0B;
                        statueListener.onStatueCallback("UHF.CH_FREQUENCY", successFlag, gnssInfo.getUhfChFrequency());
                    }
                }
                break;
            case "UHF.BAND_FREQUENCY":
                for (onStatueListener statueListener : listenerList) {
                    if (statueListener != null && !TextUtils.isEmpty(gnssInfo.getUhfBandFrequency())) {
                        successFlag = success ? 0x0A : 0x0B;
                        statueListener.onStatueCallback("UHF.BAND_FREQUENCY".toUpperCase(), successFlag, gnssInfo.getUhfBandFrequency());
                    }
                }
                break;
            case "UHF.PROTOCOL":
                if (success) {
                    mStrCurUhfProtocol = gnssInfo.getUhfProtocol();
                }
                NetConfigINRSNotify.eventNetConfigINRSCurProtocol(success, mStrCurUhfProtocol);
                break;
            case "UHF.POWER":
                if (success) {
                    mStrUhfPower = gnssInfo.getUhfPower();
                }
                NetConfigINRSNotify.eventNetConfigINRSPower(success, mStrUhfPower);
                break;
            case "UHF.PERFORMANCE_MODE":
                // The state is reported and stored whatever the outcome. On failure, listeners
                // also get a "GET."-keyed code 1 with the state from the content.
                NetConfigINRSNotify.eventNetConfigINRSPerformanceMode(success, gnssInfo.isUhfPerformanceMode() ? "ON" : "OFF");
                radioPerformanceMode = gnssInfo.isUhfPerformanceMode();
                if (!success) {
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + "UHF.PERFORMANCE_MODE", 1, gnssInfo.isUhfPerformanceMode() ? "ON" : "OFF");
                    }
                }
                break;
            // Both branches notify and store in the same way; the failure branch also sends
            // listeners a "GET."-keyed code 1.
            case "UHF.WIFIAUTO_MODE":
                if (success) {
                    NetConfigINRSNotify.eventNetConfigINRSWifiAutoMode(success, gnssInfo.isUhfWifiautoMode() ? "ON" : "OFF");
                    radioWifiAutoConnectOpen = gnssInfo.isUhfWifiautoMode();
                } else {
                    NetConfigINRSNotify.eventNetConfigINRSWifiAutoMode(success, gnssInfo.isUhfWifiautoMode() ? "ON" : "OFF");
                    radioWifiAutoConnectOpen = gnssInfo.isUhfWifiautoMode();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GET." + "UHF.WIFIAUTO_MODE", 1, gnssInfo.isUhfWifiautoMode() ? "ON" : "OFF");
                    }
                }
                break;
            case "UHF.CUR_CHANNEL":
                if (success) {
                    mUhfCurChannel = gnssInfo.getUhfCurChannel();
                }
                NetConfigINRSNotify.eventNetConfigINRSCurChannels(success, mUhfCurChannel);
                break;
            case "UHF.BASE_FIX":
                // Stored and forwarded only when the echoed value is non-empty.
                if (!TextUtils.isEmpty(words[4])) {
                    isUhfBaseFIX = gnssInfo.isUhfBaseFix();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("UHF.BASE_FIX", successFlag ^ 1, words[4]);
                    }
                }
                break;
            case "UHF.BASE_ID":
                isUhfBaseID = success;
                if (!TextUtils.isEmpty(gnssInfo.getUhfBaseId())) {
                    uhfBaseId = gnssInfo.getUhfBaseId();
                    for (onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("UHF.BASE_ID", successFlag ^ 1, uhfBaseId);
                    }
                }
                break;
            case "DEVICE.AVAILABLE_UHFPOWER":
                mUtfPowerList.clear();
                mUtfPowerList.addAll(gnssInfo.getDeviceAvailableUhfpower());
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("GET." + sicEventString.toUpperCase(), successFlag ^ 1, words[4]);
                }
                break;
            case "ELECFENCE.ALARM_ENABLE":
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("ELECFENCE.ALARM_ENABLE", successFlag ^ 1, gnssInfo.isElecfenceAlarmEnable() ? "ON" : "OFF");
                }
                break;
            case "SENSOR.ACC":
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("SENSOR.ACC", successFlag ^ 1, "");
                }
                break;
            case "SENSOR.MAG":
                for (onStatueListener statueListener : listenerList) {
                    statueListener.onStatueCallback("SENSOR.MAG", successFlag ^ 1, "");
                }
                break;
            case "DEVICE.RECORD.RTK_RECORD":
                if (success) {
                    mRTKRecord = gnssInfo.isRecordRtkRecord();
                }
                break;
            case "NETWORK.WIFI.WORKMODE":
                AboutMachineNotify.eventWifiMode(success, words[4]);
                break;
            case "GNSS.IONRESTRAIN":
                nIonized = gnssInfo.getGnssIonRestrain();
                break;
            case "GNSS.BDSPPP_ENABLE":
                if (!TextUtils.isEmpty(words[4])) {
                    bdsPPP = gnssInfo.isGnssBdspppEnable();
                    for (DeviceParManage.onStatueListener statueListener : listenerList) {
                        statueListener.onStatueCallback("GNSS.BDSPPP_ENABLE", successFlag ^ 1, words[4]);
                    }
                }
                break;
            default:
                // Any other SET reply whose item in field 3 starts with GNSS.NMEA. is reported as
                // the rebuilt, upper-cased reply line. For example a GNSS.NMEA.GGA rate reply
                // lands here, while GST and ALL have their own cases.
                if (isNmeaCommand(words[3].toUpperCase())) {
                    NmeaSettingNotify.eventUINotifyNmeaCommandResult(createOriginCommand(words).toUpperCase(), success);
                }
                break;
        }

        if (mOnStatueListener2 != null) {
            mOnStatueListener2.onStatueCallback(sicEventString.toUpperCase(), success);
        }
    }

    /**
     * Listeners are called in registration order, and setStatueListener ignores a listener that is
     * already present.
     */
    private final List<onStatueListener> listenerList = new ArrayList<>();

    /**
     * Restores connection-dependent state to defaults. Identifiers and versions are emptied, the
     * mode, data link, diff type, protocol, interval and language lists are refilled, and feature
     * flags are turned off. RegisterManager and DeviceCameraManage are reset too. Some fields are
     * left alone, among them the firmware number, the photogrammetry flag, the static PDOP, the
     * antenna type, the WiFi enable flag, the point name and both expiry dates.
     */
    public void resetDevicePar() {
        RegisterManager registerManager = RegisterManager.getInstance();
        registerManager.reset();
        isCameraUseful = false;
        isTwoCamera = false;
        isThirdCamera = false;
        DeviceCameraManage.GetInstance().reset();

        mStrSicVersion = "";
        mStrCurrentEquipment = "";
        mHID = "";
        mStrCurrentProductID = "";
        bdsPPP = false;

        uhfVersion = "";
        gnssVersion = "";

        isUhfBaseID = false;
        rtkCMCC = false;

        mStrBootVer = "";
        mStrRTKModel = "";
        mStrRTKAppVer = "";
        mStrCurSysMode = "";
        mAvailableSysMode.clear();
        mAvailableSysMode.add("STATIC");
        mAvailableSysMode.add("BASE");
        mAvailableSysMode.add("ROVER");

        mStrCurDataLink = "";
        mAvailableDataLink.clear();
        mAvailableDataLink.add("NO_DATALINK");
        mAvailableDataLink.add("BLUETOOTH");

        mStrBaseDiffFormat = "";
        mAvailableDiffType.clear();
        mAvailableDiffType.add("RTCA");
        mAvailableDiffType.add("RTCM23");
        mAvailableDiffType.add("RTD");
        mAvailableDiffType.add("RTCM30");
        mAvailableDiffType.add("CMR");
        mAvailableDiffType.add("RTCM32");

        mnBaseSendInterval = 1;
        mStrBaseStartMode = "";
        mBaseStartInfoLatitude = 0;
        mBaseStartInfoLongitude = 0;
        mBaseStartInfoAltitude = 0;
        mAntennaMethod = 0;
        mAntennaHeight = 0;
        mMaskAngle = 0;
        mBaseStationPDOP = 0;

        mBaseStationStart = false;

        mStaticCollectInterval = 1;
        mStaticRecordContinuousEnable = false;
        mStaticRecordDuration = 10;
        mStaticRecordFILETIME = 0;
        mStaticCollectAutoRec = false;
        mStaticCollectStart = false;

        mRTKRecord = false;

        mUhfChannelNum = 16;
        // Channel 0 and air baud rate -1 differ from the field initialisers, which are 1 and 0.
        mUhfCurChannel = 0;
        mStrUhfPower = "";
        mnUhfBaudrateAir = -1;
        mStrCurUhfProtocol = "";
        mAvailableProtocol.clear();
        mAvailableProtocol.add("TRIMTALK");
        mAvailableProtocol.add("SOUTH");

        mAvailableInterval.clear();
        mAvailableInterval.add("0.2");
        mAvailableInterval.add("0.5");
        mAvailableInterval.add("1");
        mAvailableInterval.add("2");
        mAvailableInterval.add("5");
        mAvailableInterval.add("10");

        mStrWorkParaMode = "";
        mStrWorkParaIP = "";
        mWorkParaPort = 0;
        mStrWorkParaUserName = "";
        mStrWorkParaPassword = "";
        mStrWorkParaMountPoint = "";
        isNtripConnect = false;

        mMountPointList.clear();

        mAccessPointList.clear();

        mStrAPN = "";
        mStrAPNUserName = "";
        mStrAPNPassword = "";

        mStrWifiName = "";
        mWifiApParaList.clear();

        mStrSatTrackGps = "";
        mStrSatTrackGalileo = "";
        mStrSatTrackGlonass = "";
        mStrSatTrackBds = "";
        mStrSatTrackSbas = "";
        mStrSatTrackQzss = "";

        mStrSatEnableGps = "";
        mStrSatEnableGalileo = "";
        mStrSatEnableGlonass = "";
        mStrSatEnableBds = "";
        mStrSatEnableSbas = "";
        mStrSatEnableQzss = "";

        mStrCurLanguage = "";
        mAvailableLanguage.clear();
        mAvailableLanguage.add("CHINESE");

        mAntennaInfoL = 0;
        mAntennaInfoH = 0;
        mAntennaInfoHL1 = 0;
        mAntennaInfoHL2 = 0;

        mHeadingAngle = 0;
        mRollAngle = 0;
        mPitchAngle = 0;

        radioRouteOpen = false;
        radioRepeaterOpen = false;
        radioPerformanceMode = false;
        radioWifiAutoConnectOpen = false;
        mStrUtfModel = "";
        mStrNetworkConnectType = "";
        mAvailableFunction.clear();

        xfill = false;
        mStrSim = "";
        isUhfBaseFIX = false;
        uhfBaseId = "";
        deviceConnect = false;
        wiseLink = false;
        radioRouteType = "";

        isSupportLaser = false;
        isSupportSlam = false;
        slamWorkMode = -1;
        slamEnable = false;
        slamRecord = false;
        isNewTCM = false;
        nIonized = 2;

    }

    public boolean isWiseLink() {
        return wiseLink;
    }

    private boolean wiseLink;

    public boolean getVoiceEnable() {
        return mVoiceEnable;
    }

    public String GetCurLanguage() {
        return mStrCurLanguage;
    }

    /**
     * Queries all six constellation enable masks in one batch. Each reply fills the matching
     * mStrSatEnable field through handleGetSic.
     */
    public void applySateEnableInfo() {
        String strCommand = "";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.GPS\r\n";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.GLONASS\r\n";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.GALILEO\r\n";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.BDS\r\n";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.SBAS\r\n";
        strCommand += "#SIC,,GET,GNSS.SATELLITE.ENABLE.QZSS\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Runs when the data link becomes BLUETOOTH. A device not in ROVER mode only closes the
     * correction links and returns. A rover connects after a one-second sleep. It then asks for
     * the UHF model and base id only while each is empty, always asks for the cmcc area code (sent
     * in lower case), and sets TPI output when the coordinate type calls for it.
     */
    private void applyBoothInfo() {
        if (mStrCurSysMode.equalsIgnoreCase("ROVER")) {
            corsClientConnect(true);
        } else {
            corsClientClose();
            return;
        }
        String strCommand = "";
        if (TextUtils.isEmpty(mStrUtfModel)) {
            strCommand += "#SIC,,GET,UHF.INFO.MODEL\r\n";
        }
        if (TextUtils.isEmpty(uhfBaseId)) {
            strCommand += "#SIC,,GET,UHF.BASE_ID\r\n";
        }
        strCommand += "#sic,,get,specific.cmcc_acode\r\n";

        initDeviceInfoIPT();
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Sleeps 200 ms on the calling thread before sending the batch.
     */
    public void applyOtherInfo() {
        SystemClock.sleep(200);
        String strCommand = "";
        strCommand += "#SIC,,GET,DEVICE.CUR_LANGUAGE\r\n";
        strCommand += "#SIC,,GET,DEVICE.VOICE_ENABLE\r\n";
        strCommand += "#SIC,,GET,DEVICE.AVAILABLE_LANGUAGE\r\n";
        strCommand += "#SIC,,GET,GNSS.BDSPPP_ENABLE\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void applyUhfModel() {
        String strCommand = "";
        strCommand += "#SIC,,GET,UHF.INFO.MODEL\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Blocks the caller for one second, then asks for the full UHF state in one batch. Each reply
     * is handled by handleGetSic.
     */
    public void applyUhfInfo() {
        SystemClock.sleep(1000);
        String strCommand = "";
        strCommand += "#SIC,,GET,UHF.CHANNEL_NUM\r\n";
        strCommand += "#SIC,,GET,UHF.CUR_CHANNEL\r\n";
        strCommand += "#SIC,,GET,UHF.POWER\r\n";
        strCommand += "#SIC,,GET,UHF.AVAILABLE_PROTOCOL\r\n";
        strCommand += "#SIC,,GET,UHF.PROTOCOL\r\n";
        strCommand += "#SIC,,GET,UHF.BAUDRATE.AIR\r\n";
        strCommand += "#SIC,,GET,UHF.FREQUENCY\r\n";
        strCommand += "#SIC,,GET,UHF.INFO.MODEL\r\n";
        strCommand += "#SIC,,GET,UHF.PERFORMANCE_MODE\r\n";
        strCommand += "#SIC,,GET,UHF.WIFIAUTO_MODE\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void getRTKAvailableFunction() {
        String strCommand = "";
        strCommand += "#SIC,,GET,DEVICE.AVAILABLE_FUNCTION\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Takes the third '.'-separated part of the app version as an integer. Example: "1.2.240915"
     * gives 240915. "1.2" or "1.2.x" leave the previous value in place.
     */
    private void updateCurrentFirmwareVersion() {
        if (TextUtils.isEmpty(mStrRTKAppVer)) {
            return;
        }
        String[] split = mStrRTKAppVer.split("\\.");
        if (split.length < 3) {
            return;
        }
        String firmwareVersion = split[2];
        int currentFirmwareVersion;
        try {
            currentFirmwareVersion = Integer.parseInt(firmwareVersion);
        } catch (final NumberFormatException e) {
            return;
        }
        mCurrentFirmwareVersion = currentFirmwareVersion;
    }

    /**
     * Answers true without reading the VMEAS token in three cases: a demo data link, no Bluetooth
     * or WiFi receiver connection, or firmware below 240910, which includes the MIN_VALUE that
     * means not yet known. Only newer firmware over a real link depends on the token.
     */
    public boolean isSupportPhotogrammetryMeasure() {
        if (TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
            return true;
        }
        if (!TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi()) {
            return true;
        }
        if (mCurrentFirmwareVersion < MIN_CHECK_PHOTOGRAMMETRY_FIRMWARE_VERSION) {
            return true;
        }
        return mSupportPhotogrammetryMeasure;
    }


    public void getStaticData(String Channel) {
        String strCommand = String.format("#SIC,,GET,DEVICE.RECORD.MULTI_PARA,%s\r\n", Channel);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Method indexes 0 to 3 map to codes 0x01, 0x02, 0x10 and 0x08, and any other index sends
     * nothing. The height adds SouthLocation's battery grip and is scaled by 1000 and rounded: 1.8
     * plus a grip of 0.05 gives 1850. Method and height go in one send.
     */
    public void setAntennaMethodAndHeight(int nAntennaMethod, double dAntennaHeight) {

        int nAntenna;
        switch (nAntennaMethod) {
            case 0:
                nAntenna = 0x01;
                break;
            case 1:
                nAntenna = 0x02;
                break;
            case 2:
                nAntenna = 0x10;
                break;
            case 3:
                nAntenna = 0x08;
                break;
            default:
                return;
        }

        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,ANTENNA.MEASUREMENT.METHOD,%d\r\n", nAntenna);
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,ANTENNA.MEASUREMENT.HEIGHT,%.0f\r\n", (dAntennaHeight + SouthLocation.GetInstance().getBatteryGrip()) * 1000);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Uses the same index-to-code mapping as setAntennaMethodAndHeight but sends only the method.
     */
    public void setAntennaMethodAndHeightType(int nAntennaMethod) {

        int nAntenna;
        switch (nAntennaMethod) {
            case 0:
                nAntenna = 0x01;
                break;
            case 1:
                nAntenna = 0x02;
                break;
            case 2:
                nAntenna = 0x10;
                break;
            case 3:
                nAntenna = 0x08;
                break;
            default:
                return;
        }

        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,ANTENNA.MEASUREMENT.METHOD,%d\r\n", nAntenna);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setStaticCollectStaticPointName(String strStaticCollectStaticPointName) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,DEVICE.RECORD.POINT_NAME,%s\r\n", strStaticCollectStaticPointName);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setBaseStationStart(boolean bBaseStationStart) {
        String strCommand = "";
        if (bBaseStationStart) {
            strCommand += "#SIC,,SET,GNSS.BASE.START_BASE\r\n";
        } else {
            strCommand += "#SIC,,SET,GNSS.BASE.STOP_BASE\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setBaseDiffFormat(String strDiffFormat) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.BASE.DIFFTYPE,%s\r\n", strDiffFormat);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setRoverDiffFormat(String strDiffFormat) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.ROVER.DIFFTYPE,%s\r\n", strDiffFormat);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setBaseSendInterval(int nBaseSendInterval) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.BASE.INTERVAL,%d\r\n", nBaseSendInterval);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Latitude and longitude go with ten decimals and altitude with four, all with '.' decimals
     * under Locale.ENGLISH. The start mode follows in a second line of the same send.
     */
    public void setBaseStartInfo(String bRepeat, double dLatitude, double dLongtitude, double dAltitude) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.BASE.START_POSITION,%.10f|%.10f|%.4f\r\n", dLatitude, dLongtitude, dAltitude);
        strCommand += String.format("#SIC,,SET,GNSS.BASE.START_MODE,%s\r\n", bRepeat);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setBaseStationPDOP(double dBaseStationPDOP) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.BASE.PDOP,%.2f\r\n", dBaseStationPDOP);
        mpTopDevice.sendCommand(strCommand);
    }

    // 去掉间隔值末尾多余的0和小数点
    public void setStaticCollectInterval(double dInterval) {
        // Example: 0.5 formats as "0.50" and is sent as "0.5", and 1.0 becomes "1". 10 stays "10",
        // because the loop walks back only over zeros after the point, and the point then stops it
        // and is dropped.
        String strCommand = "";
        String strData = String.format(Locale.ENGLISH, "%.2f", dInterval);
        int iIndex = strData.length() - 1;
        while (strData.charAt(iIndex) == '0') {
            iIndex = iIndex - 1;
        }
        if (strData.charAt(iIndex) == '.') {
            iIndex -= 1;
        }
        strCommand += String.format("#SIC,,SET,DEVICE.RECORD.INTERVAL,%s\r\n", strData.substring(0, iIndex + 1));
        mpTopDevice.sendCommand(strCommand);
    }

    public void setStaticCollectPDOP(double dStaticCollectPDOP) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.PDOP,%.2f\r\n", dStaticCollectPDOP);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setStaticRecordContinuousEnable(boolean continuousEnable) {
        String strCommand = "";
        if (continuousEnable) {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.CONTINUOUS_ENABLE,ON\r\n");
        } else {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.CONTINUOUS_ENABLE,OFF\r\n");
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setStaticRecordDuration(int dDuration) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,DEVICE.RECORD.CONTINUOUS_TIME,%s\r\n", dDuration);
        mpTopDevice.sendCommand(strCommand);
    }

    public void getStaticRecordDurationFromDevice() {
        String strGetCommand = "";
        strGetCommand += String.format(Locale.ENGLISH, "#SIC,,GET,DEVICE.RECORD.CONTINUOUS_TIME\r\n");
        mpTopDevice.sendCommand(strGetCommand);
    }

    public void getStaticRecordFileTimeByCommand() {
        String strGetCommand = "";
        strGetCommand += String.format(Locale.ENGLISH, "#SIC,,GET,DEVICE.RECORD.FILE_TIME\r\n");
        mpTopDevice.sendCommand(strGetCommand);
    }

    public void setMaskAngle(int nMaskAngle) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.CUTANGLE,%d\r\n", nMaskAngle);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Same command as setMaskAngle, but returns the result of sendCommand.
     */
    public boolean setMaskAngleReturnSuccess(int nMaskAngle) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,GNSS.CUTANGLE,%d\r\n", nMaskAngle);
        return mpTopDevice.sendCommand(strCommand);
    }

    public void setStaticCollectAutoRec(boolean bAutoRec) {
        String strCommand = "";
        if (bAutoRec) {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.AUTO_REC,ON\r\n");
        } else {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.AUTO_REC,OFF\r\n");
        }
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Starting also switches RTK recording on in the same batch, before START_RECORD. Stopping
     * leaves RTK recording as it is.
     */
    public void setStaticCollectStart(boolean bStaticCollectStart) {
        String strCommand = "";
        if (bStaticCollectStart) {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.RTK_RECORD,ON\r\n");
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.START_RECORD\r\n");
        } else {
            strCommand += String.format("#SIC,,SET,DEVICE.RECORD.STOP_RECORD\r\n");
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setRTKRecord(boolean isOn) {
        String strCommand = "";
        if (isOn) {
            strCommand += "#SIC,,SET,DEVICE.RECORD.RTK_RECORD,ON\r\n";
        } else {
            strCommand += "#SIC,,SET,DEVICE.RECORD.RTK_RECORD,OFF\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Sends six '|'-separated fields: channel, ON or OFF from check, format, collect interval,
     * record interval and storage size.
     */
    public void setStaticData(String Channel, String Format, boolean check, String collectInterval, String recordInterval, String storageSize) {

        String strCommand = "";
        if (check) {
            String text = "#SIC,,SET,DEVICE.RECORD.MULTI_PARA,%s|ON|%s|%s|%s|%s\r\n";
            strCommand += String.format(text, Channel, Format, collectInterval, recordInterval, storageSize);

        } else {
            String text = "#SIC,,SET,DEVICE.RECORD.MULTI_PARA,%s|OFF|%s|%s|%s|%s\r\n";
            strCommand += String.format(text, Channel, Format, collectInterval, recordInterval, storageSize);
        }

        mpTopDevice.sendCommand(strCommand);
    }

    public void setCurSysMode(String strSysMode) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,DEVICE.CUR_SYSMODE,%s\r\n", strSysMode);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Before SIC 2.0 the receiver is not told. The link is applied locally (CORS connect for
     * BLUETOOTH, close otherwise) and stored in the program config, and the method returns true.
     * With SIC 2.0 it closes CORS when the current link is BLUETOOTH, asks for CMCC info before a
     * switch to CELLULAR_NET, sends the SET and returns false. The cached link then changes only
     * when the reply arrives.
     */
    public boolean setCurDataLink(String strDataLink) {
        if (!IsSicVersion20()) {
            if (strDataLink.equalsIgnoreCase("BLUETOOTH")) {
                corsClientConnect(false);
            } else {
                corsClientClose();
            }
            ProgramConfigWrapper.GetInstance(null).SetCurDataLink(strDataLink);
            mStrCurDataLink = strDataLink;
            return true;
        }
        if (mStrCurDataLink.equalsIgnoreCase("BLUETOOTH")) {
            corsClientClose();
        }
        if (strDataLink.equalsIgnoreCase("CELLULAR_NET")) {
            String strQueryCommand = "#SIC,,GET,SPECIFIC.CMCC_INFO\r\n";
            mpTopDevice.sendCommand(strQueryCommand);
        }
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,DEVICE.CUR_DATALINK,%s\r\n", strDataLink);
        mpTopDevice.sendCommand(strCommand);
        return false;

    }

    public void setCurDataLinkStr(String curDataLink) {
        mStrCurDataLink = curDataLink;
    }

    /**
     * True only for the exact string SIC_2.0, set by the first successful DEVICE.SIC_VERSION
     * reply.
     */
    public boolean IsSicVersion20() {
        return mStrSicVersion.compareTo("SIC_2.0") == 0;
    }

    public void getNtripCaster() {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,TRANSPORTATION.NTRIP.CASTER\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setNtripCaster(boolean check, String port, String acceptPoint) {
        String strCommand = "";
        if (check) {
            String text = "#SIC,,SET,TRANSPORTATION.NTRIP.CASTER,ON|%s|%s\r\n";
            strCommand += String.format(text, port, acceptPoint);

        } else {
            String text = "#SIC,,SET,TRANSPORTATION.NTRIP.CASTER,OFF|%s|%s\r\n";
            strCommand += String.format(text, port, acceptPoint);
        }

        mpTopDevice.sendCommand(strCommand);
    }

    public void getNtripCasterStatus() {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,TRANSPORTATION.NTRIP.STATUS\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * User name and password are cached before sending. A later WORKPARA reply that differs from
     * them only in case keeps these cached values.
     */
    public void setWorkPara(String strWorkParaMode, String strWorkParaIP,
                            int nWorkParaPort, String strWorkParaUserName,
                            String strWorkParaPassword, String strWorkParaMountPoint) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,%s|%s|%d|%s|%s|%s\r\n", strWorkParaMode, strWorkParaIP, nWorkParaPort, strWorkParaUserName, strWorkParaPassword, strWorkParaMountPoint);
        mStrWorkParaUserName = strWorkParaUserName;
        mStrWorkParaPassword = strWorkParaPassword;
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Sends only mode and mount point, with the four fields between them left empty, so the line
     * keeps the six-field layout of the full form.
     */
    public void setWorkPara(String strWorkParaMode, String strWorkParaMountPoint) {
        String strCommand = String.format(Locale.ENGLISH, "#SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,%s|||||%s\r\n",
                strWorkParaMode, strWorkParaMountPoint);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUpdateMountPoint() {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setNTPIPConnectStart(boolean bStart) {
        String strCommand = "";
        if (bStart) {
            strCommand += "#SIC,,SET,TRANSPORTATION.NTRIP.START_CONNECT\r\n";
        } else {
            strCommand += "#SIC,,SET,TRANSPORTATION.NTRIP.STOP_CONNECT\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setNetworkConnectType(String type) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.CONNECT_TYPE,%s\n", type);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Cached before the reply comes back. A reply that differs only in case leaves the cached
     * value.
     */
    public void setAPN(String strAPN) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.APN,%s\r\n", strAPN);
        mStrAPN = strAPN;
        mpTopDevice.sendCommand(strCommand);
    }

    public void setAPNUserAndPassword(String strAPNUserName, String strAPNPassword) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.APN_USER,%s\r\n", strAPNUserName);
        strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.APN_PASSWORD,%s\r\n", strAPNPassword);
        mStrAPNUserName = strAPNUserName;
        mStrAPNPassword = strAPNPassword;
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Index 0 picks the INNER SIM, and any other index the EXTERNAL one.
     */
    public void setCellularSimChose(int index) {
        String strCommand = "";
        if (index == 0) {
            strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.SIM_CHOOSE,%s\r\n", "INNER");
        } else {
            strCommand += String.format("#SIC,,SET,NETWORK.CELLULAR_NET.SIM_CHOOSE,%s\r\n", "EXTERNAL");
        }
        mpTopDevice.sendCommand(strCommand);

    }

    public void scanWIFI() {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,NETWORK.WIFI.CLIENT.APLIST\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Sends seven constant and given fields, with SSID and password fifth and sixth. The SSID is
     * cached before the reply comes back.
     */
    public void connectWifi(String strSsid, String strPassword) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,NETWORK.WIFI.CLIENT.WORKPARA,%s|%s|%s|%s|%s|%s|%s\r\n", "OFF", "", "255.255.255.0", "0.0.0.0", strSsid, strPassword, "ON");
        mStrWifiName = strSsid;
        mpTopDevice.sendCommand(strCommand);
    }

    public ArrayList<SignalInfo> getVectorApPara() {
        return mWifiApParaList;
    }

    public String getAPN() {
        return mStrAPN;
    }

    public String getAPNUserName() {
        return mStrAPNUserName;
    }

    public String getAPNPassword() {
        return mStrAPNPassword;
    }

    public String getWifiName() {
        return mStrWifiName;
    }

    public boolean getWifiEnable() {
        return mbWifiEnable;
    }

    public String getStrSim() {
        return mStrSim;
    }

    public void setDeviceWiselinkRoute(boolean on) {
        String strCommand = on ? "#SIC,,SET,DEVICE.WISELINK_ROUTE,ON\r\n" : "#SIC,,SET,DEVICE.WISELINK_ROUTE,OFF\r\n";
        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    public void setCurrentEquipment(String strCurrentEquipment) {
        mStrCurrentEquipment = strCurrentEquipment;
        MainUINotify.eventDeviceCurEquipment(true, mStrCurrentEquipment);
    }

    public void sendAntennaInfo() {
        String strCommand = "";
        strCommand += "#SIC,,GET,ANTENNA.INFO\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void setVoiceEnable(boolean bEnable) {
        String strCommand = "";
        if (bEnable) {
            strCommand += "#SIC,,SET,DEVICE.VOICE_ENABLE,ON\r\n";
        } else {
            strCommand += "#SIC,,SET,DEVICE.VOICE_ENABLE,OFF\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setCurLanguage(String strCurLanguage) {
        String strCommand = String.format("#SIC,,SET,DEVICE.CUR_LANGUAGE,%s\r\n", strCurLanguage);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * For farlink and farlinkpro (any case) it asks for base fix, base id and performance mode,
     * plus the channel count only when the cached count is 120. For other protocols it asks only
     * for the channel count, and only when the cached count is 60. An empty string is sent when
     * nothing applies.
     */
    public void getUTFSenior(String strCurProtocol) {
        String strCommand = "";

        if (strCurProtocol.equalsIgnoreCase("farlink") || strCurProtocol.equalsIgnoreCase("farlinkpro")) {
            if (mUhfChannelNum == 120)
                strCommand += "#SIC,,GET,UHF.CHANNEL_NUM\r\n";
            strCommand += "#SIC,,GET,UHF.BASE_FIX\r\n";
            strCommand += "#SIC,,GET,UHF.BASE_ID\r\n";
            strCommand += "#SIC,,GET,UHF.PERFORMANCE_MODE\r\n";
        } else {
            if (mUhfChannelNum == 60)
                strCommand += "#SIC,,GET,UHF.CHANNEL_NUM\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void getUtfFrequency(int channel) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,GET,UHF.CH_FREQUENCY,%d\r\n", channel);
        mpTopDevice.sendCommand(strCommand);
    }

    public List<String> getUtfFrequency() {
        return mUtfFrequency;
    }

    public void setUtfFrequency(String channelAndFrequency) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,UHF.CH_FREQUENCY,%s\r\n", channelAndFrequency);
        mpTopDevice.sendCommand(strCommand);
    }

    public void getUtfFrequencyBandx(String band) {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,UHF.BAND_FREQUENCY,%s\r\n", band);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUtfFrequencyBandx(String band) {
        String strCommand = String.format("#SIC,,SET,UHF.BAND_FREQUENCY,%s\r\n", band);
        mpTopDevice.sendCommand(strCommand);
    }

    public void getUtfFrequencyRSSI(String band) {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,UHF.BAND_RSSI,%s\r\n", band);
        mpTopDevice.sendCommand(strCommand);
    }

    public void getUtfFrequencyRSSI(int channel) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,GET,UHF.CH_RSSI,%d\r\n", channel);
        mpTopDevice.sendCommand(strCommand);
    }

    public void autoPicture(boolean iStart) {
        if (iStart) {
            mpTopDevice.sendCommand("#sic,,set,camera.photo.start,continue\r\n");
        } else {
            mpTopDevice.sendCommand("#sic,,set,camera.photo.stop\r\n");
        }
    }

    public void getNtripCasterIP() {
        String strCommand = "";
        strCommand += "#SIC,,GET,NETWORK.CELLULAR_NET.IP\r\n";
        strCommand += "#SIC,,GET,NETWORK.WIFI.AP\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void getDevicePowerOff() {
        String strCommand = "";
        strCommand += "#SIC,,GET,DEVICE.POWER_FREE\r\n";
        strCommand += "#SIC,,GET,DEVICE.POWER_BATTERY2\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Only SLAM models other than 0 are asked for the voltage. The reply sets batteryPercent
     * through the DEVICE.POWER_VOLTAGE case.
     */
    public void getSlamPower() {
        if (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getSlamEquipmentModel() != 0) {
            mpTopDevice.sendCommand("#sic,,get,device.power_voltage,3\r\n");
        }
    }

    public void startMagneticAdjust() {
        String strCommand = "";
        strCommand += "#SIC,,SET,SENSOR.MAG\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void startLevelBubbleAdjust() {
        String strCommand = "";
        strCommand += "#SIC,,SET,SENSOR.ACC\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void cancelSensorAdjust() {
        mpTopDevice.sendCommand("#SIC,,SET,SENSOR.EXITCAL\r\n");
    }

    public void closeDevice() {
        mpTopDevice.sendCommand("#SIC,,SET,DEVICE.POWEROFF\r\n");
    }

    public void resetDevice() {
        mpTopDevice.sendCommand("#SIC,,SET,DEVICE.RESET\r\n");
    }

    public void removeStatueListener(DeviceParManage.onStatueListener listener) {
        listenerList.remove(listener);
    }

    /**
     * A listener that is already registered is not added again. The list size before and after is
     * logged to DeviceParManage.txt.
     */
    public void setStatueListener(DeviceParManage.onStatueListener listener) {
        LogToFileUtils.recordFileMessage(TAG, "111 setStatueListener, listenerList.size: " + listenerList.size(), "DeviceParManage.txt");
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
        LogToFileUtils.recordFileMessage(TAG, "222 setStatueListener, listenerList.size: " + listenerList.size(), "DeviceParManage.txt");
    }

    public void clearStatueListener() {
        listenerList.clear();
    }

    public void setOnStatueListener2(OnStatueListener2 onStatueListener2) {
        mOnStatueListener2 = onStatueListener2;
    }



    /**
     * An empty list becomes DISABLE ALL, and anything else is sent as the ENABLE value. The reply
     * lands in the matching ENABLE or DISABLE SET case, which stores the list or empties it. The
     * other five constellation setters work the same way.
     */
    public void setSatelliteEnableGps(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }

        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.GPS,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteEnableGalileo(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.GALILEO,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteEnableGlonass(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.GLONASS,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteEnableBds(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.BDS,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }


    public void setSatelliteEnableSbas(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.SBAS,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteEnableQzss(String strSatEnable) {
        String strCommand = "";
        String deal1 = "ENABLE";
        String deal2 = strSatEnable;
        if (strSatEnable.isEmpty()) {
            deal1 = "DISABLE";
            deal2 = "ALL";
        }
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%s.QZSS,%s\r\n", deal1, deal2);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Only whether the argument is empty matters: empty sends UNTRACK ALL and anything else TRACK
     * ALL. The same holds for the other five track setters.
     */
    public void setSatelliteTrackGps(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GPS,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteTrackGalileo(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GALILEO,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteTrackGlonass(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.GLONASS,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteTrackSbas(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.SBAS,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteTrackQzss(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.QZSS,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSatelliteTrackBds(String strSatTrack) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.SATELLITE.%sTRACK.BDS,%s\r\n", strSatTrack.isEmpty() ? "UN" : "", "ALL");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setToggleWorkModeActivity(boolean toggleWorkModeActivity) {
        mToggleWorkModeActivity = toggleWorkModeActivity;
    }

    public boolean isToggleWorkModeActivity() {
        return mToggleWorkModeActivity;
    }

    /**
     * Each '|'-separated name becomes its own SELF_CHECK.<name>.START command, sent separately.
     * Example: "UHF|WIFI" sends two commands, answered by the UHF and WIFI self-check cases.
     */
    public void selfCheck(String strCheckString) {
        if (strCheckString.isEmpty()) {
            return;
        }
        String[] deal = strCheckString.split("\\|");
        for (int index = 0; index < deal.length; index++) {
            String strCheck = String.format("#SIC,,SET,SELF_CHECK.%s.START\r\n", deal[index]);
            mpTopDevice.sendCommand(strCheck);
        }
    }

    public void setPhotogrammetryListener(PhotogrammetryListener listener) {
        mPhotogrammetryListener = listener;
    }

    /**
     * 1 turns the view mode on and 0 off. The reply goes to SatelliteViewModeEvent, but
     * mSatelliteViewModeEnabled changes only through its setter.
     */
    public void toggleShowSatellite(final boolean enable) {
        mpTopDevice.sendCommand(String.format(Locale.getDefault(), "#SIC,,SET,GNSS.SATELLITE.VIEW_MODE,%d\r\n", enable ? 1 : 0));
    }

    /**
     * Runs only when RTK backup is enabled in the software config. It opens the backup file in W
     * and then A mode in one upper-cased batch.
     */
    public void createDataBackups() {
        if (!SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isBackupRTK()) {
            return;
        }
        String strCommand = "";

        strCommand += "#SIC,,SET,FILE.OPEN,W|BACKUPS.DAT\r\n";
        strCommand += "#SIC,,SET,FILE.OPEN,A|BACKUPS.DAT\r\n";

        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    /**
     * Runs on the thread pool: open for append, wait 300 ms, write, wait 300 ms, close. The waits
     * space the three commands apart. The date is upper-cased but the file name is not.
     */
    public void writeDataBackups(final String fileName, final String date) {

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mpTopDevice.sendCommand("#SIC,,SET,FILE.OPEN,A|BACKUPS.DAT\r\n");
                SystemClock.sleep(300);
                String strCommand = "#sic,,set,file.write,%s|%s|%s\r\n";
                strCommand = String.format(strCommand, "W", fileName, date.toUpperCase());

                mpTopDevice.sendCommand(strCommand);
                SystemClock.sleep(300);
                mpTopDevice.sendCommand("#SIC,,SET,FILE.CLOSE,BACKUPS.DAT\r\n");
            }
        });
    }

    /**
     * Closes the backup file, switches PSIC and NMEA output off, then turns the listed NMEA
     * sentences back on at set rates. The batch goes out with the second sendCommand flag set, and
     * the caller then sleeps 100 ms.
     */
    public void disconnectInit() {
        String strCommand = "";
        strCommand += "#SIC,,SET,FILE.CLOSE,BACKUPS.DAT\r\n";
        strCommand += "#SIC,,SET,GNSS.PSIC.ALL,OFF\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.ALL,OFF\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.VTG,1\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.GGA,1\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.GSA,5\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.GSV,5\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.ZDA,1\r\n";
        strCommand += "#SIC,,SET,GNSS.NMEA.GST,1\r\n";
        mpTopDevice.sendCommand(strCommand, true);
        SystemClock.sleep(100);
    }

    /**
     * The whole batch is upper-cased. Each reply is forwarded to the status listeners by
     * handleGetSic.
     */
    public void getOtherVer() {
        String strCommand = "";
        strCommand += "#SIC,,GET,GNSS.INFO.FIRMWARE_VER\r\n";
        strCommand += "#SIC,,GET,UHF.INFO.FIRMWARE_VER\r\n";
        strCommand += "#SIC,,GET,GNSS.INFO.SN\r\n";
        strCommand += "#SIC,,GET,UHF.INFO.SN\r\n";
        strCommand += "#SIC,,GET,NETWORK.CELLULAR_NET.ICCID\r\n";
        strCommand += "#SIC,,GET,SENSOR.INFO\r\n";

        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    public void getFixedSolutionMode() {
        String strCommand = "";
        strCommand += "#SIC,,GET,GNSS.FIX_MODE\r\n";
        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    public void setFixedSolutionMode(String energyValue) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,GNSS.FIX_MODE,%s\r\n", energyValue);
        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    public void setIonizedLayer(boolean open) {
        String strCommand = String.format("#SIC,,SET,GNSS.IONRESTRAIN,%s\r\n", open ? "ON" : "OFF");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setAlarmEnable(boolean bEnable) {
        String strCommand = "";
        if (bEnable) {
            strCommand = "#SIC,,SET,ELECFENCE.ALARM_ENABLE,ON\r\n";
        } else {
            strCommand = "#SIC,,SET,ELECFENCE.ALARM_ENABLE,OFF\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setAlarmAuthCode(final String sStateCode) {
        String strCommand = String.format("#SIC,,SET,ELECFENCE.AUTH_CODE,%s\r\n", sStateCode);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Each camera setup here and below runs on the thread pool: set camera.PARA, wait 300 ms, then
     * read it back. setTwoCamera picks its values from isTwoCamera at the moment the task runs.
     */
    public void setThirdCamera() {

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                mpTopDevice.sendCommand("#sic,,set,camera.PARA,2|0|M\r\n");
                SystemClock.sleep(300);
                mpTopDevice.sendCommand("#sic,,get,camera.PARA\r\n");

            }
        });

    }

    public void setTwoCamera() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (isTwoCamera) {
                    mpTopDevice.sendCommand("#sic,,set,camera.PARA,0|0|M\r\n");
                } else {
                    mpTopDevice.sendCommand("#sic,,set,camera.PARA,0|0|0\r\n");
                }
                SystemClock.sleep(300);
                mpTopDevice.sendCommand("#sic,,get,camera.PARA\r\n");

            }
        });

    }

    public void setARCamera() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                mpTopDevice.sendCommand("#sic,,set,camera.PARA,1|0|4\r\n");
                SystemClock.sleep(300);
                mpTopDevice.sendCommand("#sic,,get,camera.PARA\r\n");

            }
        });
    }

    public void openTvm(boolean open) {
        String strCommand = open ? "#sic,,set,camera.workmode,1\r\n" : "#sic,,set,camera.workmode,0\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Same command as startSinglePicture. Replies go through the CAMERA.PHOTO.START SET case.
     */
    public void startPhoto() {
        mpTopDevice.sendCommand("#SIC,,SET,CAMERA.PHOTO.START\r\n");
    }

    public void startSinglePicture() {
        mpTopDevice.sendCommand("#SIC,,SET,CAMERA.PHOTO.START\r\n");
    }

    public void slamRTKLaserStatus() {
        String strCommand = "";
        strCommand += "#sic,,get,laser.slam.enable\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    // 查询SLAM数据
    public void getSlamRTKLaserState() {
        // The two queries go as separate writes. Their replies set slamEnable and slamRecord on
        // success.
        mpTopDevice.sendCommand("#sic,,get,laser.slam.enable\r\n");
        mpTopDevice.sendCommand("#sic,,get,laser.slam.record\r\n");
    }

    /**
     * Sends a bare "A" line, not a #SIC command.
     */
    public void queryRTKEquipmentInformation() {
        mpTopDevice.sendCommand("A\r\n");
    }

    public void refreshSlamRTKLaserWorkMode() {
        String strCommand = "";
        strCommand += "#sic,,get,laser.slam.work_mode\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void setSlamRTKLaserWorkMode(int slamWorkMode) {
        String strCommand = "";
        strCommand += "#sic,,set,laser.slam.work_mode," + slamWorkMode + "\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void slamRTKLaserEnable(boolean laserEnable) {
        String strCommand = "";
        if (laserEnable) {
            strCommand += "#sic,,set,laser.slam.enable,on\r\n";
        } else {
            strCommand += "#sic,,set,laser.slam.enable,off\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setDeviceAGE(String value) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,DEVICE.USER_DEFMODEL,%s\r\n", value);
        mpTopDevice.sendCommand(strCommand);
    }

    public void getDeviceAGE() {
        String strCommand = "";
        strCommand += String.format("#SIC,,GET,DEVICE.USER_DEFMODEL\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    public void deviceBugsell(String content) {
        String strCommand = String.format("#SIC,,SET,DEVICE.BUGSELL,%s\r\n", content);
        mpTopDevice.sendCommand(strCommand);
    }

    public void deviceGetBugsell() {
        String strCommand = String.format("#SIC,,GET,DEVICE.BUGSELL\r\n");
        mpTopDevice.sendCommand(strCommand);
    }

    public void setCleanSatellite() {
        String strCommand = "";
        strCommand += "#SIC,,SET,GNSS.CLEAN_SATELLITE\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Spaces are removed from the code before sending. A failed reply raises eventRegister(false)
     * in the DEVICE.REGI SET case.
     */
    public void rtkregister(String regiStr) {
        String strCommand = "";
        String register = (regiStr.replace(" ", ""));
        strCommand += String.format("#SIC,,SET,DEVICE.REGI,%s\r\n", register);
        mpTopDevice.sendCommand(strCommand);
    }

    public void rtkRecover() {
        String strCommand = "";
        strCommand += "#SIC,,SET,DEVICE.RECOVER\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void rtkDiskFormat() {
        String strCommand = "";
        strCommand += "#SIC,,SET,DISK.FORMAT\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * These log commands are written in lower case and upper-cased before sending.
     */
    public void setRTKLogRecordSwitch(boolean logRecordSwitch) {
        String strCommand = logRecordSwitch ? "#sic,,set,device.record.datalog_switch,on\r\n" : "#sic,,set,device.record.datalog_switch,off\r\n";
        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    public void getRTKLogRecordStatus() {
        mpTopDevice.sendCommand("#sic,,get,device.record.datalog_status\r\n".toUpperCase());
    }

    public void setRTKLogRecordTime(String time) {
        mpTopDevice.sendCommand(String.format("#sic,,set,device.record.datalog_time,%s\r\n", time).toUpperCase());
    }

    public void getRTKLogRecordTime() {
        mpTopDevice.sendCommand("#sic,,get,device.record.datalog_time\r\n".toUpperCase());
    }

    public void getRTKLogRecordSwitch() {
        mpTopDevice.sendCommand("#SIC,,GET,DEVICE.RECORD.DATALOG_SWITCH\r\n".toUpperCase());
    }

    public void getRTKLatestVersion() {
        mpTopDevice.sendCommand("#sic,,get,device.update.latest_version\r\n".toUpperCase());
    }

    public void setXFILLSlink(boolean on) {
        String strCommand = on ? "#SIC,,SET,GNSS.XFILL.ENABLE,ON\r\n" : "#SIC,,SET,GNSS.XFILL.ENABLE,OFF\r\n";
        mpTopDevice.sendCommand(strCommand.toUpperCase());
    }

    /**
     * The mode is sent in both the ON and OFF forms.
     */
    public void setRadioRoute(boolean on, String mode) {
        String strCommand = on ? String.format("#SIC,,SET,DEVICE.RADIO_ROUTE,ON|%s\r\n", mode) : String.format("#SIC,,SET,DEVICE.RADIO_ROUTE,OFF|%s\r\n", mode);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setRadioRepeater(boolean on) {
        String strCommand = on ? "#SIC,,SET,DEVICE.RADIO_REPEATER,ON\r\n" : "#SIC,,SET,DEVICE.RADIO_REPEATER,OFF\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUhfCurChannel(int nUhfCurChannel) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,UHF.CUR_CHANNEL,%d\r\n", nUhfCurChannel);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUhfBaseID(String id) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH, "#SIC,,SET,UHF.BASE_ID,%s\r\n", id);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUhfPower(String strUhfPower) {
        String strCommand = "";
        strCommand += String.format("#SIC,,SET,UHF.POWER,%s\r\n", strUhfPower);
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUHFPower() {
        String strCommand = "";
        strCommand += "#SIC,,GET,DEVICE.AVAILABLE_UHFPOWER\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public  void setUhfBaudrateAir(int nBaudrateAir) {
        String strCommand = "";
        strCommand += String.format(Locale.ENGLISH,"#SIC,,SET,UHF.BAUDRATE.AIR,%d\r\n", nBaudrateAir);
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * Runs on the thread pool. It waits 500 ms and then 1000 ms, calls getUTFSenior for the new
     * protocol using the channel count cached so far, and only then sends the PROTOCOL SET. So the
     * follow-up queries go out before the change itself.
     */
    public void setUhfCurProtocol(final String strCurProtocol) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 稍微延迟再发送命令
                SystemClock.sleep(500);

                String strCommand = "";
                strCommand += String.format("#SIC,,SET,UHF.PROTOCOL,%s\r\n", strCurProtocol);
                SystemClock.sleep(1000);
                getUTFSenior(strCurProtocol);
                mpTopDevice.sendCommand(strCommand);

            }
        });
    }

    public void setWifiAutoConnect(boolean isOn) {
        String strCommand = isOn ? "#SIC,,SET,UHF.WIFIAUTO_MODE,ON\r\n" : "#SIC,,SET,UHF.WIFIAUTO_MODE,OFF\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void setPerformanceMode(boolean isOn) {
        String strCommand = isOn ? "#SIC,,SET,UHF.PERFORMANCE_MODE,ON\r\n" : "#SIC,,SET,UHF.PERFORMANCE_MODE,OFF\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void setUhfBaseFIX(boolean isUhfBaseFIX) {
        String strCommand = isUhfBaseFIX ? "#SIC,,SET,UHF.BASE_FIX,ON\r\n" : "#SIC,,SET,UHF.BASE_FIX,OFF\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    /**
     * True enables WiFi and switches to AP mode. False only switches the work mode to CLIENT and
     * leaves the enable setting alone.
     */
    public void setWiFiMode(boolean mode) {
        String strCommand = "";
        if (mode) {
            strCommand += "#SIC,,SET,NETWORK.WIFI.ENABLE,ON\r\n";
            strCommand += "#SIC,,SET,NETWORK.WIFI.WORKMODE,AP\r\n";
        } else {
            strCommand += "#SIC,,SET,NETWORK.WIFI.WORKMODE,CLIENT\r\n";
        }
        mpTopDevice.sendCommand(strCommand);
    }

    public void setWifiEnable(boolean enable) {
        String strCommand = "#SIC,,SET,NETWORK.WIFI.ENABLE," + (enable ? "ON" : "OFF") + "\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    private boolean isNmeaCommand(@NonNull String sic) {
        return sic.startsWith("GNSS.NMEA.");
    }

    /**
     * Rejoins the split fields with commas, e.g. {"A", "", "C"} gives "A,,C". The trailing comma
     * is removed with deleteCharAt, which needs at least one field.
     */
    private String createOriginCommand(@NonNull String[] words) {
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            sb.append(word).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private void closePsic() {
        String strCommand = "";
        strCommand += "#SIC,,SET,GNSS.PSIC.SICPST,OFF\r\n";
        strCommand += "#SIC,,SET,GNSS.PSIC.SICGSI,OFF\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void outputTcm(boolean open) {
        String strGpsCommand = "";
        if (open) {
            strGpsCommand += "#SIC,,SET,GNSS.PSIC.SICTCM,1\r\n";
        } else {
            strGpsCommand += "#SIC,,SET,GNSS.PSIC.SICTCM,OFF\r\n";
        }
        mpTopDevice.sendCommand(strGpsCommand);
    }

    /**
     * Each NMEA sender restores its sentence's rate from the DeviceInfo SPUtils store, keyed by
     * the item name, defaulting to "1". It returns whether sendCommand accepted the line.
     */
    public boolean sendVTG() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.VTG,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.VTG", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendZDA() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.ZDA,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.ZDA", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendGGA() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.GGA,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GGA", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendGSA() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.GSA,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GSA", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendGSV() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.GSV,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GSV", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendRMC() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.RMC,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.RMC", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean sendGST() {
        String strCommand = "#SIC,,SET,GNSS.NMEA.GST,";
        String lastTime = SPUtils.getInstance("DeviceInfo").getString("GNSS.NMEA.GST", "1");
        strCommand += lastTime + "\r\n";
        return mpTopDevice.sendCommand(strCommand);
    }

    public boolean setBDSPPP(boolean mode) {

        String strCommand = mode ? "#SIC,,SET,GNSS.BDSPPP_ENABLE,ON\r\n" : "#SIC,,SET,GNSS.BDSPPP_ENABLE,OFF\r\n";
        return mpTopDevice.sendCommand(strCommand.toUpperCase());

    }

    public boolean isSlamEnable() {
        return slamEnable;
    }

    private boolean slamEnable = false;

    public boolean isSlamRecord() {
        return slamRecord;
    }

    private boolean slamRecord = false;

    private boolean isSupportSlam = false;

    public boolean isSupportSlam() {
        return isSupportSlam;
    }

    public int getSlamWorkMode() {
        return slamWorkMode;
    }

    private int slamWorkMode = -1;

    public boolean isSatelliteViewModeEnable() {
        return mSatelliteViewModeEnabled;
    }

    public void setSatelliteViewModeEnable(boolean enable) {
        mSatelliteViewModeEnabled = enable;
    }

    /**
     * The reply updates nIonized through the GNSS.IONRESTRAIN GET case. availableFunction calls
     * this when the SRTK token is present.
     */
    public void initIonized() {
        String strCommand = "";
        strCommand += "#SIC,,GET,GNSS.IONRESTRAIN\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public void outputLaser(boolean iMult) {
        // 0关/2开
        String strCommand = iMult ? "#SIC,,SET,LASER.RANGING,2\r\n" : "#SIC,,SET,LASER.RANGING,0\r\n";
        mpTopDevice.sendCommand(strCommand);
    }

    public boolean isSupportAvailable() {
        return mAvailableFunction != null && mAvailableFunction.contains("TCM");
    }

    /**
     * Needs both a UHF model starting with BERS and a successful UHF.BASE_ID reply.
     */
    public boolean isUHFModel() {
        return mStrUtfModel.startsWith("BERS") && isUhfBaseID;
    }

    public boolean isRestartPositionSuccess() {
        return isRestartPositionSuccess;
    }

    private boolean isNewTCM = false;

    public boolean isNewTCM() {
        return isNewTCM;
    }

    public String getHID() {
        return mHID;
    }

    public String getCurrentEquipment() {
        return mStrCurrentEquipment;
    }

    public String getCurrentProductID() {
        return mStrCurrentProductID;
    }

    public String getRTKExpireDate() {
        return mStrRTKExpireDate;
    }

    public boolean isRTKModel() {
        return mStrRTKModel.contains("SD31") || mStrRTKModel.contains("SD32");
    }

    public String getCurSysMode() {
        return mStrCurSysMode;
    }

    public String getCurDataLinkStr() {
        return mStrCurDataLink;
    }

    public String getCurDataLink() {
        return mStrCurDataLink;
    }

    public ArrayList<String> getAvailableDataLink() {
        return mAvailableDataLink;
    }

    public String getBaseDiffFormat() {
        return mStrBaseDiffFormat;
    }

    public ArrayList<String> getAvailableDiffType() {
        return mAvailableDiffType;
    }

    public int getBaseSendInterval() {
        return mnBaseSendInterval;
    }

    public int getAntennaMethod() {
        return mAntennaMethod;
    }

    public double getAntennaHeight() {
        return mAntennaHeight;
    }

    public int getMaskAngle() {
        return mMaskAngle;
    }

    public String getBaseStartMode() {
        return mStrBaseStartMode;
    }

    public double getBaseStartInfoLatitude() {
        return mBaseStartInfoLatitude;
    }

    public double getBaseStartInfoLongitude() {
        return mBaseStartInfoLongitude;
    }

    public double GetBaseStartInfoAltitude() {
        return mBaseStartInfoAltitude;
    }

    public double getBaseStationPDOP() {
        return mBaseStationPDOP;
    }

    public boolean getBaseStationStart() {
        return mBaseStationStart;
    }

    public String getStaticCollectPointName() {
        return mStrPointName;
    }

    public double getStaticCollectInterval() {
        return mStaticCollectInterval;
    }

    public double getStaticCollectPDOP() {
        return mStaticCollectPDOP;
    }

    public boolean getStaticRecordDContinuousEnable() {
        return mStaticRecordContinuousEnable;
    }

    public int getStaticRecordDuration() {
        return mStaticRecordDuration;
    }

    public int getStaticRecordFileTime() {
        return mStaticRecordFILETIME;
    }

    public boolean getStaticCollectAutoRec() {
        return mStaticCollectAutoRec;
    }

    public boolean getStaticCollectStart() {
        return mStaticCollectStart;
    }

    public boolean getRTKRecord() {
        return mRTKRecord;
    }

    public int getUhfChannelNum() {
        return mUhfChannelNum;
    }

    public int getUhfCurChannel() {
        return mUhfCurChannel;
    }

    public String getUhfPower() {
        return mStrUhfPower;
    }

    public int getUhfBaudrateAir() {
        return mnUhfBaudrateAir;
    }

    public String getUhfCurProtocol() {
        return mStrCurUhfProtocol;
    }

    public String getUhfBaseId() {
        return uhfBaseId;
    }

    public String getUhfVersion() {
        return uhfVersion;
    }

    public ArrayList<String> getRecordAvailableInterval() {
        return mAvailableInterval;
    }

    public String getWorkParaMode() {
        return mStrWorkParaMode;
    }

    public String getWorkParaIP() {
        return mStrWorkParaIP;
    }

    public int getWorkParaPort() {
        return mWorkParaPort;
    }

    public String getWorkParaUserName() {
        return mStrWorkParaUserName;
    }

    public String getWorkParaPassword() {
        return mStrWorkParaPassword;
    }

    public String getWorkParaMountPoint() {
        return mStrWorkParaMountPoint;
    }

    public ArrayList<String> GetMountPointList() {
        return mMountPointList;
    }

    public ArrayList<AccessPoint> getAccessPointList() {
        return mAccessPointList;
    }

    public String getSatelliteEnableGps() {
        return mStrSatEnableGps;
    }

    public String getSatelliteEnableGalileo() {
        return mStrSatEnableGalileo;
    }

    public String getSatelliteEnableGlonass() {
        return mStrSatEnableGlonass;
    }

    public String getSatelliteEnableBds() {
        return mStrSatEnableBds;
    }

    public String getSatelliteEnableSbas() {
        return mStrSatEnableSbas;
    }

    public String getSatelliteEnableQzss() {
        return mStrSatEnableQzss;
    }

    public ArrayList<String> getAvailableLanguage() {
        return mAvailableLanguage;
    }

    public String getRTKAntennaType() {
        return mStrAntennaType;
    }

    public double getRTKAntennaInfoH() {
        return mAntennaInfoH;
    }

    public double getRTKAntennaInfoL() {
        return mAntennaInfoL;
    }

    public double getRTKAntennaInfoHL1() {
        return mAntennaInfoHL1;
    }

    public double getRTKAntennaInfoHL2() {
        return mAntennaInfoHL2;
    }

    public boolean isP900UHFModel() {
        return mStrUtfModel.startsWith("P900");
    }

    public String getUHFModelStr() {
        return mStrUtfModel;
    }

    public String getNetworkConnectType() {
        return mStrNetworkConnectType;
    }

    public boolean getRadioRouteOpen() {
        return radioRouteOpen;
    }

    public String getRadioRouteType() {
        return radioRouteType;
    }

    public boolean getRadioRepeaterOpen() {
        return radioRepeaterOpen;
    }

    public boolean getPerformanceMode() {
        return radioPerformanceMode;
    }

    public boolean getWifiAutoConnectOpen() {
        return radioWifiAutoConnectOpen;
    }

    public ArrayList<String> GetUhfAvailableProtocol() {
        return mAvailableProtocol;
    }

    public String getxfillDate() {
        return xfillDate;
    }

    /**
     * Reflects the NTRIP work status copied from CELLULAR_NET DAL sentences, not the START and
     * STOP replies, which set deviceConnect instead.
     */
    public boolean isNTPIPConnectStart() {
        return isNtripConnect;
    }
}

/*
 * Keeps one shared, replaceable record of the current GNSS fix and receiver status. setLocation is
 * the main input path: it optionally removes antenna height and applies tilt compensation,
 * projects the position to north/east/height through CoordTransformManager, stamps validity times,
 * converts UTC to local time, then notifies weak listeners, the mock-location and broadcast
 * providers and MetaSDK. Other parsers push accuracy, DOP, satellite counts, solution status,
 * base-station and PPP values through separate setters. Several getters substitute laser
 * coordinates or flip signs, and toCoordinate copies everything into a storable Coordinate. All
 * fields are unsynchronised mutable state; only singleton creation is locked.
 */
package com.garnovex.library.device.gnss.state;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.gnss.provider.LocationBroadcastProvider;
import com.garnovex.library.device.gnss.provider.MockLocationProvider;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.library.util.StringUtil;
import com.garnovex.library.util.TextToSpeechManager;
import com.garnovex.utils.GeoUtils;
import com.renvalor.meta.MetaSDK;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.locationtech.jts.geom.Coordinate;

/**
 * Instances come only from GetInstance or resetLocation, so callers should re-read GetInstance
 * rather than cache the object, because resetLocation swaps in a fresh one.
 */
public class SouthLocation {

    /**
     * Declared volatile so the double-checked read in GetInstance sees a fully constructed object;
     * resetLocation overwrites it without locking.
     */
    private volatile static SouthLocation mCurLocation = null;                      //静态单例
    private double dLatStd;                                                         //NMEA GST每秒纬度精度
    private double dLonStd;                                                         //NMEA GST每秒经度精度
    private double dAltStd;                                                         //NMEA GST每秒高程精度
    /**
     * When true together with tiltMeasureFlag == 1, CalculateEqualizeCorrection returns false and
     * setLocation stops before updating the position.
     */
    public boolean mbUseINSTilt = false;                                            //是否使用倾斜测量
    /**
     * Enables the attitude-based Correction path inside CalculateEqualizeCorrection; when false,
     * only the antenna height is subtracted.
     */
    public boolean mbUseEqualize = false;                                           //是否使用倾斜补偿
    public double mdHeadingAngle = 0.0;                                             //倾斜测量方位角
    public double mdPitchAngle = 0.0;                                               //倾斜测量俯仰角
    public double mdRollAngle = 0.0;                                                //倾斜测量翻滚角
    /**
     * Correction applies the rotation only when this equals exactly 3.
     */
    public double mdAxis = 0.0;                                                     //倾斜测量轴向
    public double mdeBubbleX = 0.0;                                                 //电子气泡X
    public double mdeBubbleY = 0.0;                                                 //电子气泡Y
    public double mdYawRate = 0.0;                                                  //偏航率
    /**
     * resetLocation sets this back to -1 on the new instance.
     */
    public int attitudeFlag = -1;                                                   //数据采集标志位（管杆倾斜测量和倾斜补偿使用）-1不需要数据采集 0关闭数据采集 1开启数据采集
    public int tiltMeasureFlag = 0;                                                 //数据采集标志位（点保存） 0关闭数据采集 1开启数据采集
    private double sourceLatitude;                                                  //管杆倾斜测量原始纬度
    private double sourceLongitude;                                                 //管杆倾斜测量原始经度
    private double sourceAltitude;                                                  //管杆倾斜测量原始高程

    public double laserModuleLat;                                                  //激光雷达反馈的坐标数据
    public double laserModuleLon;                                                  //激光雷达反馈的坐标数据
    public double laserModuleAlt;                                                  //激光雷达反馈的坐标数据

    public double laserPointXInCamera;                                             //激光针指向点在相机里面的坐标X
    public double laserPointYInCamera;                                             //激光针指向点在相机里面的坐标Y
    public double laserPointMultipleInCamera;                                      //图片放大倍数
    public double laserDistance;                                                   //激光针指向点距离设备的实际距离 米
    public double laserHeading;                                                    //激光雷达水平指向角度
    public double laserPitch;                                                      //激光雷达垂直指向角度
    public double laserRoll;                                                       //保留参数
    public double laserLat = 0.0;                                                //激光雷达反馈的坐标数据
    public double laserLon = 0.0;                                                //激光雷达反馈的坐标数据
    public double laserAlt = 0.0;                                                //激光雷达反馈的坐标数据
    public String laserType;                                                       //激光类型


    /**
     * Fed by notifyDataChanged through postValue, so it may be triggered from a background thread;
     * setLocation does not post here itself.
     */
    public MutableLiveData<Boolean> locationLiveData = new MutableLiveData<>();     //数据监听

    public interface LocationListener {
        void onLocationChange();
    }

    /**
     * Copied into each saved Coordinate by toCoordinate.
     */
    private int mEngine = 0;//解算引擎模式

    public void setEngine(int engine) {
        mEngine = engine;
    }

    public int getEngine() {
        return mEngine;
    }

    private int filterNum = 0;//PPP 收敛时间
    private int saveType = 0;//保存类型  0： 无PPP 1： 使用PPP
    private int lockSb = 0;

    public void setFilterNum(int filter) {
        filterNum = filter;
    }

    public int getFilterNum() {
        return filterNum;
    }

    public void setSaveType(int saveT) {
        saveType = saveT;
    }

    public int getSaveType() {
        return saveType;
    }

    /**
     * Both conditions are needed: saveType 1 with filterNum 0 gives false.
     */
    public boolean isUsePPP() {
        return (saveType == 1 && filterNum > 0);//1： 使用PPP
    }

    /**
     * True only when the last stored PSX solution state equals the fixed code 30.
     */
    public boolean isAvailablePPP() {
        return (getPsxSolutionState() == 30);
    }

    /**
     * Stored before any correction, so it changes even when setLocation returns early.
     */
    private Location location = null;//最近一次设置的定位

    /**
     * Wall-clock time of the last completed setLocation, unlike lSetLocationSysTime, which is
     * monotonic.
     */
    private long currentCoordinateTime = 0;//坐标点时间、毫秒单位

    /**
     * Supplied from outside and kept across resetLocation; getStatus and stringSolutionTypeToInt
     * index the companion status array by position.
     */
    private String[] mStatusErrorArray = null;//定位结果状态描述
    private String[] mStatusArray = null;//定位结果状态描述

    private double dPPPLatitude = 0;//PPP结果纬度
    private double dPPPLongitude = 0;//PPP结果经度
    private double dPPPeAltitude = 0;//PPP结果高程


    /**
     * mdAntennaL and mdAntennaH are used only by mode 1 of getAntennaHigh.
     */
    public double mdAntennaL = 0;//水平项
    public double mdAntennaH = 0;//垂直项
    /**
     * Acts as the gate in getAntennaHigh: at or below 0.0001, the entered height is returned
     * unchanged for every mode.
     */
    public double mdAntennaHL1 = 0;//使用时加上该高，直接展示最终天线高
    /**
     * Only copied into the saved Coordinate; no calculation here reads it.
     */
    public double mdAntennaHL2 = 0;//移动站电池手簿高


    private double dBaseLatitude = 0;//Base 基站纬度
    private double dBaseLongitude = 0;//Base 基站经度
    private double dBaseAltitude = 0;//Base 基站高程
    private int baseId = 0;//Id 基站Id

    private double dLatitude = 0;//纬度
    private double dLongitude = 0;//经度
    private double dAltitude = 0;//高程
    /**
     * Written at the very start of setLocation, before antenna height or tilt correction, so it
     * keeps the device value even when setLocation exits early.
     */
    private double dOriginalAltitude = 0;//原始的设备上报高程，不做任何处理
    /**
     * These three are filled by the projection branch in setLocation; getNorth and getEast may
     * negate them on output.
     */
    private double dNorth = 0;//北坐标
    private double dEast = 0;//东坐标
    private double dHight = 0;//高程
    /**
     * Derived as lUtcTime plus the configured zone's raw offset in setLocation.
     */
    private long lLocalTime = 0;//本地时间
    private long lUtcTime = 0;//UTC时间

    private float fSpeed = 0;//速度MPS
    private float fBearing = 0;//航向
    private float fHrms = 0;//平面中误差//即2D RMS
    private float fVrms = 0;//水准中误差//即1D RMS
    private double dRms = 0;//3D RMS
    private float fPdop = 0;//PDOP
    private float fHdop = 0;
    private float fVdop = 0;//高程精度因子

    private int visibleGnss = 0;//可视卫星个数
    private int lockGnss = 0;//锁定卫星个数

    /**
     * The psx counts are the fallback source when setGnssCount receives a zero count.
     */
    public int psxVisibleGnss;
    public int psxLockGnss;
    public int psxSolutionState;

    private int lockGps = 0;//GPS 锁定卫星个数
    private int lockGlonass = 0;//Glonass 锁定卫星个数
    private int lockBd = 0;//BeiDou 锁定卫星个数
    private int lockGaileo = 0;//Gaileo 锁定卫星个数
    private int lockQzss = 0;//QZSS 锁定卫星个数
    private int lockSbs = 0;//SBS 锁定卫星个数

    private int ageOfDiff = 0;//差分延时

    public final double dSideR = 0.12;//暂时没用了

    /**
     * Broader than isFixState: it returns true whenever saveType is 1, whatever nStatus is.
     */
    public boolean isGnssStateFix() {
        return (saveType == 1 || nStatus == 4 || nStatus == 8 || nStatus == 9);
    }

    public int getPsxSolutionState() {
        return psxSolutionState;
    }

    public void setPsxSolutionState(int psxSolutionState) {
        this.psxSolutionState = psxSolutionState;
    }

    public int getPsxVisibleGnss() {
        return psxVisibleGnss;
    }

    public void setPsxVisibleGnss(int psxVisibleGnss) {
        this.psxVisibleGnss = psxVisibleGnss;
    }

    public int getPsxLockGnss() {
        return psxLockGnss;
    }

    public void setPsxLockGnss(int psxLockGnss) {
        this.psxLockGnss = psxLockGnss;
    }

    //RTCM

    private int nRtcmReturn = 2;//返回类型，0-平面；-10-站心，其他-错误
    /**
     * Consulted only when RTCM is in use and nRtcmReturn is 0: if true, the corrected
     * latitude/longitude are projected; if false, the stored dRTCMXYZ triple is converted instead.
     */
    private boolean bRtcmHaveProj = false;

    /**
     * Holds the triple from setRtcmResult; setLocation reads it in one RTCM branch only.
     */
    private double[] dRTCMXYZ = new double[3];

    /**
     * Loads the alternate CRS only when it is not already active, so repeated calls do not reload
     * it.
     */
    @Deprecated(since = "不能清除本地坐标系统参数")
    public void setRTCMCRS() {
        if (!CoordTransformManager.getInstance().getCoordinateSystem().equals(CoordinateTransformManager.alternateCrs)) {
            CoordTransformManager.getInstance().loadCoordSys(CoordinateTransformManager.alternateCrs);
        }
    }

    public int getRtcmReturn() {
        return nRtcmReturn;
    }

    public void setRtcmReturn(int nReturn) {
        // setLocation treats 0 and -10 as usable and zeroes north/east/height for every other
        // value, including the initial 2.
        nRtcmReturn = nReturn;
    }

    public void setRtcmHaveProj(Boolean bHave) {
        bRtcmHaveProj = bHave;
    }

    public void setRtcmResult(double X, double Y, double H) {
        dRTCMXYZ[0] = X;
        dRTCMXYZ[1] = Y;
        dRTCMXYZ[2] = H;
    }


    //结果坐标
    private int nSolution = 0;//解算类型
    /**
     * Drives isVaild, isFixState, isGnssStateFix and getStatus; it changes through setStatus.
     */
    private int nStatus = 0;//解算状态

    private boolean bTimeVaild = false;
    private boolean bVaild = false;

    /**
     * Uses elapsedRealtime, so the validity windows are unaffected by wall-clock changes; it
     * starts at construction time until the first setLocation.
     */
    private long lSetLocationSysTime = SystemClock.elapsedRealtime();

    /**
     * Clears the flag as a side effect. If setLocation ran at 10000 ms elapsed and this is called
     * at 12500, 2500 > 2000 makes it false, and it stays false until the next setLocation. A
     * status of 0 also clears it.
     */
    public boolean isVaild() {
        if (bVaild) {
            if (SystemClock.elapsedRealtime() - lSetLocationSysTime > 2000)
                bVaild = false;
            if (nStatus == 0)
                bVaild = false;
        }
        return bVaild;
    }

    /**
     * Uses a 3000 ms window and ignores nStatus, so the time can still count as valid up to a
     * second after the position has stopped counting.
     */
    public boolean isTimeVaild() {
        if (bTimeVaild) {
            if (SystemClock.elapsedRealtime() - lSetLocationSysTime > 3000)
                bTimeVaild = false;
        }
        return bTimeVaild;
    }

    /**
     * One-element arrays used as out parameters for Correction and reused by the RTCM branch of
     * setLocation; they are shared instance state.
     */
    private double[] dtemN = new double[1];
    private double[] dtemE = new double[1];
    private double[] dtemH = new double[1];

    /**
     * Returns false only in tilt-survey mode with tiltMeasureFlag 1, leaving
     * dLatitude/dLongitude/dAltitude untouched. Otherwise it writes them, moving height from
     * antenna phase centre to ground: with dH 50.0 and antenna height 1.8, the uncompensated
     * result is 48.2.
     */
    private boolean CalculateEqualizeCorrection(double dB, double dL, double dH) {
        if (mbUseINSTilt) {
            if (tiltMeasureFlag == 1)
                return false;
        }
        double dAntH = getAntennaHigh();
        if (mbUseEqualize) {
            // When Correction declines, its outputs already equal the uncorrected values; the else
            // branch writes the same numbers straight from the arguments.
            if (Correction(dB, dL, dH, mdHeadingAngle, mdPitchAngle, mdRollAngle, dAntH, dtemN, dtemE, dtemH)) {
                dLatitude = dtemN[0];
                dLongitude = dtemE[0];
                dAltitude = dtemH[0];
            } else {
                dLatitude = dB;
                dLongitude = dL;
                dAltitude = dH - dAntH;
            }

        } else {
            dLatitude = dB;
            dLongitude = dL;
            dAltitude = dH - dAntH;
        }
        return true;
    }

    /**
     * 倾斜补偿计算
     *
     * @param dB
     * @param dL
     * @param dH
     * @param dHeading     //航向角
     * @param dPitch       //俯仰角
     * @param dRoll        //翻滚角
     * @param dAntennaHigh //天线高
     * @param dReN
     * @param dReE
     * @param dReH
     * @return 是否进行了补偿
     */
    private boolean Correction(double dB, double dL, double dH, double dHeading, double dPitch, double dRoll, double dAntennaHigh, double[] dReN, double[] dReE, double[] dReH) {
        // A heading below 0.001 degrees, including exactly 0, is taken as no attitude, and the
        // fallback below subtracts the plain antenna height.
        if (mdAxis == 3 && !(dHeading < 0.001)) {
            // 航向角（弧度）
            double dHeadingRadian = dHeading * (Math.PI / 180);
            // 俯仰角（弧度）
            double dPitchRadian = dPitch * (Math.PI / 180);
            // 翻滚角(弧度)
            double dRollRadian = dRoll * (Math.PI / 180);
            // 3*3矩阵
            double matrixN = -Math.cos(dHeadingRadian) * Math.sin(dRollRadian) + Math.sin(dHeadingRadian) * Math.sin(dPitchRadian) * Math.cos(dRollRadian);
            // matrixN, matrixE and matrixH combine heading, pitch and roll into a direction whose
            // horizontal parts give the deflection and whose vertical part gives the inclination.
            double matrixE = Math.sin(dHeadingRadian) * Math.sin(dRollRadian) + Math.cos(dHeadingRadian) * Math.sin(dPitchRadian) * Math.cos(dRollRadian);
            double matrixH = Math.cos(dPitchRadian) * Math.cos(dRollRadian);
            //偏航角
            double dDeflection = 1.0 / 2.0 * Math.PI;
            // When the east part is effectively zero, the deflection is fixed at pi/2 instead of
            // calling atan2.
            if (Math.abs(matrixE) > 1e-15) {
                dDeflection = Math.atan2(matrixN, matrixE);
            } else {
                dDeflection = 1.0 / 2.0 * Math.PI;
            }

            //倾斜角
            double da = matrixN * matrixN + matrixE * matrixE;
            double dInclination = 1.0 / 2.0 * Math.PI;
            // With pitch = roll = 0, matrixN = matrixE = 0 and matrixH = 1, so da is 0 and the
            // inclination stays pi/2. Then dOmegaN and dOmegaE are about 0 and dOmegaH = -antenna
            // height: a level pole gives a purely vertical offset.
            if (Math.abs(da) > 1e-15) {
                dInclination = Math.atan(matrixH / Math.sqrt(da));
            }

            // 偏移量1
            double dOmegaN = Math.cos(dInclination) * dAntennaHigh * Math.cos(dDeflection);

            // 偏移量2
            double dOmegaE = Math.cos(dInclination) * dAntennaHigh * Math.sin(dDeflection);
            // 偏移量3
            double dOmegaH = -dAntennaHigh * Math.sin(dInclination);

            // 实现高斯坐标/经纬度相互转换
            double[] dRectangular = CoordTransformManager.getInstance().blh2yxz(dB, dL, dH);

            // Degrees to radians for rotating the local north/east/up offset into the Cartesian
            // frame of dRectangular.
            double dRadLat = dB * (Math.PI / 180);
            double dRadLng = dL * (Math.PI / 180);

            // dX1, dY1 and dZ1 rotate the local offset (north, east, up) into Cartesian axes using
            // the site latitude and longitude; they are then added to the Cartesian position of
            // the antenna.
            double dX1 = (-Math.sin(dRadLat) * Math.cos(dRadLng) * dOmegaN - Math.sin(dRadLng) * dOmegaE + Math.cos(dRadLat) * Math.cos(dRadLng) * dOmegaH);
            double dY1 = (-Math.sin(dRadLat) * Math.sin(dRadLng) * dOmegaN + Math.cos(dRadLng) * dOmegaE + Math.cos(dRadLat) * Math.sin(dRadLng) * dOmegaH);
            double dZ1 = (Math.cos(dRadLat) * dOmegaN + Math.sin(dRadLat) * dOmegaH);

            double dRectangularX = dRectangular[0] + dX1;
            double dRectangularY = dRectangular[1] + dY1;
            double dRectangularH = dRectangular[2] + dZ1;

            double dAltitude = Math.sqrt(dOmegaN * dOmegaN + dOmegaE * dOmegaE + dOmegaH * dOmegaH);

            double[] spatial_coord_3d_geographic = CoordTransformManager.getInstance().xyz2blh(dRectangularY, dRectangularX, dRectangularH);
            dReN[0] = spatial_coord_3d_geographic[0];//纬度
            dReE[0] = spatial_coord_3d_geographic[1];//经度
            dReH[0] = spatial_coord_3d_geographic[2];//高程
            return true;
        }

        // Same result as the uncompensated path in CalculateEqualizeCorrection; false tells the
        // caller that no rotation was applied.
        dReN[0] = dB;
        dReE[0] = dL;
        dReH[0] = dH - dAntennaHigh;
        return false;
    }


    /**
     * Double-checked locking: the unsynchronised first test avoids locking on every call, and the
     * second test inside the lock stops two threads from both creating an instance.
     */
    public static SouthLocation GetInstance() {
        if (mCurLocation == null) {
            synchronized (SouthLocation.class) {
                if (mCurLocation == null) {
                    mCurLocation = new SouthLocation();
                }
            }
        }

        return mCurLocation;
    }

    /**
     * Needs GetInstance to have been called first, since it reads the current instance's fields.
     * Only the two status arrays and saveType carry over. Listeners, the LiveData and all position
     * data start empty on the new object, and anyone holding the old reference keeps stale data.
     */
    public static void resetLocation() {
        String[] pErrorArray = mCurLocation.mStatusErrorArray;
        String[] pStatusArray = mCurLocation.mStatusArray;
        int nSaveType = mCurLocation.saveType;
        mCurLocation = new SouthLocation();
        mCurLocation.attitudeFlag = -1;
        mCurLocation.SetStatusArray(pStatusArray);
        mCurLocation.SetStatusErrorArray(pErrorArray);
        mCurLocation.setSaveType(nSaveType);
    }

    public void SetStatusArray(String[] StatusArray) {
        mStatusArray = StatusArray;
    }

    public void SetStatusErrorArray(String[] ErrorArray) {
        mStatusErrorArray = ErrorArray;
    }

    /**
     * Private so that instances come only from GetInstance or resetLocation.
     */
    private SouthLocation() {

    }

    /**
     * Weak references let registered objects be collected; cleared entries are removed only during
     * the notify loop in setLocation. There is no removal method, and adding the same listener
     * twice notifies it twice.
     */
    private ArrayList<WeakReference<LocationListener>> listeners = new ArrayList<>();

    /**
     * 添加定位更新监听器，监听器以弱引用保存
     *
     * @param listener
     */
    public void addLocationListener(LocationListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * 定位数据更新
     */
    public void notifyDataChanged() {
        // Separate from setLocation; callers must invoke it themselves to reach LiveData
        // observers.
        locationLiveData.postValue(true);
    }

    public Location getLocation() {
        return location;
    }

    public long getCurrentCoordinateTime() {
        return currentCoordinateTime;
    }

    /**
     * l must not be null. The order matters: the raw altitude and Location are stored first; then
     * comes correction (which may return early), the validity timestamp, projection, times and
     * flags, and only then notification, so listeners see a complete update.
     */
    public void setLocation(Location l, boolean isCheckEqualized) {
        dOriginalAltitude = l.getAltitude();
        location = l;


        if (isCheckEqualized) {
            // On early return the previous position, projection, times and validity timestamp are
            // kept, and no listener or provider is notified.
            if (!CalculateEqualizeCorrection(l.getLatitude(), l.getLongitude(), l.getAltitude())) {
                return;
            }
        } else {
            dLatitude = l.getLatitude();
            dLongitude = l.getLongitude();
            dAltitude = l.getAltitude();
        }

        // Stamped after correction succeeds; isVaild and isTimeVaild measure their windows from
        // here.
        lSetLocationSysTime = SystemClock.elapsedRealtime();

        //得到的北东高程坐标是投影坐标
        if (TopDeviceManage.getInstance().isUseRtcm()) {
            // Case 0 uses either the projected corrected position or the converted RTCM triple;
            // case -10 projects the corrected position; any other value zeroes the plane
            // coordinates.
            if (0 == nRtcmReturn) {
                if (bRtcmHaveProj) {
                    double[] tmpretult = CoordTransformManager.getInstance().blh2nehArray(getLatitude(), getLongitude(), getAltitude());
                    dNorth = tmpretult[0];
                    dEast = tmpretult[1];
                    dHight = tmpretult[2];
                } else {
                    double[] tmpretult = CoordTransformManager.getInstance().xyz2neh(dRTCMXYZ[0], dRTCMXYZ[1], dRTCMXYZ[2]);
                    dtemN[0] = tmpretult[0];
                    dtemE[0] = tmpretult[1];
                    dtemH[0] = tmpretult[2];
                    dNorth = dtemN[0];
                    dEast = dtemE[0];
                    dHight = dtemH[0];
                }
            } else if (-10 == nRtcmReturn) {
                double[] tmpretult = CoordTransformManager.getInstance().blh2nehArray(getLatitude(), getLongitude(), getAltitude());
                dNorth = tmpretult[0];
                dEast = tmpretult[1];
                dHight = tmpretult[2];
            } else {
                dNorth = 0.0;
                dEast = 0.0;
                dHight = 0.0;
            }
        } else {
            // Goes through getLatitude, getLongitude and getAltitude, so laser coordinates are
            // projected instead when the laser is open and they are non-zero.
            Coordinate mCoordinate = CoordTransformManager.getInstance().blh2neh(getLatitude(), getLongitude(), getAltitude());
            dNorth = mCoordinate.x;
            dEast = mCoordinate.y;
            dHight = mCoordinate.z;
        }

        fBearing = l.getBearing();
        fSpeed = l.getSpeed();
        lUtcTime = l.getTime();

        // getRawOffset ignores daylight saving. A configured offset of 8 hours adds 28,800,000 ms
        // to the UTC time.
        double nOffsetHours = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
        String timeZoneString = StringUtil.getTimeZoneString(nOffsetHours);
        TimeZone asiaBeijingTimeZone = TimeZone.getTimeZone(timeZoneString);
        lLocalTime = lUtcTime + asiaBeijingTimeZone.getRawOffset();
        bVaild = true;
        bTimeVaild = true;

        // 通知监听器，已被回收的监听器从列表中移除
        int i = 0;
        // i advances only when a live listener is called; removing a cleared entry shifts the next
        // one into slot i.
        while (i < listeners.size()) {
            if (listeners.get(i).get() != null) {
                listeners.get(i).get().onLocationChange();
                i++;
            } else listeners.remove(i);
        }
        // Runs after listeners, so the mock provider reads the already updated fields.
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isbEnableMockLocation())
            MockLocationProvider.getInstance().updateMockLocation();

        //判断是否要发送定位数据的广播，这里不管是什么格式和坐标，都发一条经度纬度高程过去即可，方便应用集简单处理
        if (SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isbEnableBroadcastLocation()) {
            LocationBroadcastProvider.getInstance().sendLocationBroadcast();
        }

        currentCoordinateTime = System.currentTimeMillis();

        // The AR SDK gets the current latitude/longitude/height only for Bluetooth or Wi-Fi RTK
        // connections.
        if (TopDeviceManage.getInstance().isConnectedRTKByBluetoothOrWifi())
            //设置给ar当前的坐标系的经纬度，用于获取该经纬度的坐标转换参数，设置转换参数信息
            MetaSDK.getConfigApi().setCurrentWGS84Location(getLatitude(), getLongitude(), getAltitude());
    }

    /**
     * Speaks only when the status actually changes and both the TTS and solution-status options
     * are on; the context is only used to obtain the speech manager.
     */
    public void setStatus(int nStatus, Context context) {
        if (this.nStatus != nStatus) {
            this.nStatus = nStatus;
            if (SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isTTSEnable()) {
                if (SoftwareConfigManager.getInstance().getConfig().getConventionConfig().isSolutionStatus()) {
                    TextToSpeechManager.getInstance(context).speak(getStatus());
                }
            }
        }
    }

    /**
     * 设置纬度、经度、高程标准差
     *
     * @param dLatStd 纬度标准差
     * @param dLonStd 经度标准差
     * @param dAltStd 高程标准差
     */
    public void setDLatStdAndDLonStd(double dLatStd, double dLonStd, double dAltStd) {
        this.dLatStd = dLatStd;
        this.dLonStd = dLonStd;
        this.dAltStd = dAltStd;
    }

    /**
     * 设置其他标准差
     *
     * @param fHrms h
     * @param fVrms v
     * @param dRms  d
     */
    public void setOtherRms(float fHrms, float fVrms, double dRms) {
        this.fHrms = fHrms;
        this.fVrms = fVrms;
        this.dRms = dRms;
    }

    /**
     * 设置DOP
     *
     * @param pdop PDOP
     * @param hdop HDOP
     * @param vdop VDOP
     */
    public void setOtherDop(float pdop, float hdop, float vdop) {
        this.fPdop = pdop;
        this.fHdop = hdop;
        this.fVdop = vdop;
    }

    /**
     * 设置可视卫星和锁定卫星数量
     *
     * @param nGnssCount 可视卫星数量
     * @param nLockCount 锁定卫星数量
     */
    public void setGnssCount(int nGnssCount, int nLockCount) {
        // A zero in either count falls back to the PSX counts when any PSX satellites are visible.
        // For example, (0, 5) with psx 12/10 stores 12 visible and 10 locked; with psx visible 0
        // it stores 0 and 5 as given.
        if (nGnssCount == 0 || nLockCount == 0) {
            if (psxVisibleGnss > 0) {
                visibleGnss = psxVisibleGnss;
                lockGnss = psxLockGnss;
                return;
            }
        }
        visibleGnss = nGnssCount;
        lockGnss = nLockCount;
    }

    public void setPsxGnssCount(int nGnssCount, int nLockCount) {
        psxVisibleGnss = nGnssCount;
        psxLockGnss = nLockCount;
    }

    /**
     * 设置锁定卫星数量
     *
     * @param nGpsCount  Gps
     * @param nGlCount   Glonass
     * @param nBdCount   BeiDou
     * @param nGalCount  Gaileo
     * @param nZssCount  QZSS
     * @param nSbsCount  SBS
     */
    public void setLockGnssCount(int nGpsCount, int nGlCount, int nBdCount, int nGalCount, int nZssCount, int nSbsCount) {
        lockGps = nGpsCount;
        lockGlonass = nGlCount;
        lockBd = nBdCount;
        lockGaileo = nGalCount;
        lockQzss = nZssCount;
        lockSbs = nSbsCount;
    }

    /**
     * 获取纬度
     */
    public double getLatitude() {

        if (RegisterManager.getInstance(null).isAuthorized()) {
            return 0.0;
        }
        // When the laser is open, a non-zero laser latitude replaces the stored value; 0.0 is
        // treated as not set. The same rule applies to longitude and altitude.
        if (ARManager.getInstance().isLaserOpen()) {
            if (laserLat != 0.0) return laserLat;
        }
        return dLatitude;
    }

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     */
    public void setLatitude(double latitude) {
        this.dLatitude = latitude;
    }

    /**
     * 获取经度
     */
    public double getLongitude() {
        if (RegisterManager.getInstance(null).isAuthorized()) {
            return 0.0;
        }
        if (ARManager.getInstance().isLaserOpen()) {
            if (laserLon != 0.0) return laserLon;
        }
        return dLongitude;
    }

    /**
     * 设置经度
     *
     * @param longitude 经度
     */
    public void setLongitude(double longitude) {
        this.dLongitude = longitude;
    }

    /**
     * 获取测量高度
     *
     * @return Altitude
     */
    public double getAltitude() {
        // Unlike latitude and longitude, altitude has no authorisation check; only the laser
        // substitution applies.
        if (ARManager.getInstance().isLaserOpen()) {
            if (laserAlt != 0.0) return laserAlt;
        }
        return dAltitude;
    }

    /**
     * 设置测量高度
     *
     * @param dAltitude 测量高度
     */
    public void setAltitude(double dAltitude) {
        this.dAltitude = dAltitude;
    }

    public double getOriginalAltitude() {
        return dOriginalAltitude;
    }

    /**
     * 获取速度
     */
    public float getSpeed() {
        // 以米/秒为单位
        return fSpeed;
    }

    /**
     * 获取航向角
     */
    public float getBearing() {
        // 以度为单位
        return fBearing;
    }

    /**
     * 获取平面中误差
     */
    public float getHrms() {
        // 单位米
        return fHrms;
    }

    /**
     * 获取水准中误差
     */
    public float getVrms() {
        // 单位米
        return fVrms;
    }

    public double getdRms() {
        return dRms;
    }
    /**
     * 获取解算状态
     *
     * @return String
     */
    public String getStatus() {
        return getStatus(nStatus);

    }

    /**
     * Returns empty when the array is null or shorter than seven entries. In PPP save mode, types
     * 0, 1 and 5 all map to entry 6; for example, saveType 1 with type 5 gives entry 6, not 3.
     * Unlisted types such as 6 return their number as text, e.g. "6".
     */
    public String getStatus(int SolutionType) {

        if (mStatusArray == null || mStatusArray.length < 7) return "";

        if (SolutionType == 0 || SolutionType == 1 || SolutionType == 5) {
            if (saveType == 1) {//PPP
                return mStatusArray[6];
            }
        }

        switch (SolutionType) {
            case 1: {
                // 单点
                return mStatusArray[0];
            }
            case 2:
            case 3: {
                // 差分解,伪距规格化 RTD
                return mStatusArray[1];
            }
            case 4: {
                // 固定解 Fixed
                return mStatusArray[2];
            }
            case 5: {
                // 浮点解
                return mStatusArray[3];
            }
            case 7: {
                //SBAS改正
                return mStatusArray[4];
            }
            case 8: {
                //OmniSTAR XP 或 HP
                return mStatusArray[5];
            }
            case 9: {
                //梯度域差分
                return mStatusArray[8];
            }

            case 0: {
                // 无效解
                return mStatusArray[7];
            }
            default: {
                return "" + SolutionType;
            }
        }
    }

    public int getnSolution() {
        return nSolution;
    }

    public void setnSolution(int nSolution) {
        this.nSolution = nSolution;
    }

    public int getStatusType() {
        return nStatus;
    }

    public boolean isFixState() {
        return nStatus == 4 || nStatus == 8 || nStatus == 9;
    }

    /**
     * Reverse lookup against the status texts: empty or "NONE" give 0, entry 1 maps to 2 (not 3),
     * and any unmatched text falls through to 4. A non-empty argument requires mStatusArray to be
     * set.
     */
    public int stringSolutionTypeToInt(String SolutionType) {
        if (TextUtils.isEmpty(SolutionType)) {
            return 0;
        }
        if (TextUtils.equals(SolutionType, "NONE")) {
            return 0;
        } else if (TextUtils.equals(SolutionType, mStatusArray[0])) {
            return 1;
        } else if (TextUtils.equals(SolutionType, mStatusArray[1])) {
            return 2;
        } else if (TextUtils.equals(SolutionType, mStatusArray[2])) {
            return 4;
        } else if (TextUtils.equals(SolutionType, mStatusArray[3])) {
            return 5;
        } else if (TextUtils.equals(SolutionType, mStatusArray[4])) {
            return 7;
        } else if (TextUtils.equals(SolutionType, mStatusArray[5])) {
            return 8;
        }
        return 4;

    }

    /**
     * 获取可视卫星数
     */
    public int getVisibleGnssCount() {
        return visibleGnss;
    }

    /**
     * 获取锁定卫星数
     */
    public int getLockGnssCount() {
        return lockGnss;
    }

    /**
     * 获取锁定/可视卫星数字符
     *
     * @return String
     */
    public String getSatellites() {
        // Formats as locked/visible, e.g. "10/12"; when no satellites are visible it returns
        // "0/0", whatever the locked count.
        if (visibleGnss > 0) {
            return String.format(Locale.ENGLISH, "%d/%d", lockGnss, visibleGnss);
        }
        return "0/0";
    }

    /**
     * 获取锁定Gps卫星数
     */
    public int getLockGpsCount() {
        return lockGps;
    }

    /**
     * 获取锁定Glonass卫星数
     */
    public int getLockGlonassCount() {
        return lockGlonass;
    }

    /**
     * 获取锁定Beidou卫星数
     */
    public int getLockBdCount() {
        return lockBd;
    }

    /**
     * 获取锁定gaileo卫星数
     */
    public int getGaileoGnssCount() {
        return lockGaileo;
    }

    public int getLockQzssCount() {
        return lockQzss;
    }

    /**
     * 获取锁定卫星字符
     *
     * @return String
     */
    public String getLockGnssString() {
        // Builds the constellation summary in fixed order, skipping zero counts and joining with
        // '+'. For example, GPS 10, BeiDou 8 and Galileo 5 give "G10+C8+E5"; all zeros give an
        // empty string.
        String strResult = "";
        if (lockGps > 0) {
            strResult = String.format(Locale.ENGLISH, "G%d", lockGps);
        }
        if (lockGlonass > 0) {
            if (TextUtils.isEmpty(strResult))
            {
                strResult = String.format(Locale.ENGLISH, "R%d", lockGlonass);
            } else {
                strResult = String.format(Locale.ENGLISH, "%s+R%d", strResult, lockGlonass);
            }
        }
        if (lockBd > 0) {
            if (TextUtils.isEmpty(strResult))
            {
                strResult = String.format(Locale.ENGLISH, "C%d", lockBd);
            } else {
                strResult = String.format(Locale.ENGLISH, "%s+C%d", strResult, lockBd);
            }
        }
        if (lockGaileo > 0) {
            if (TextUtils.isEmpty(strResult))
            {
                strResult = String.format(Locale.ENGLISH, "E%d", lockGaileo);
            } else {
                strResult = String.format(Locale.ENGLISH, "%s+E%d", strResult, lockGaileo);
            }
        }
        if (lockQzss > 0) {
            if (TextUtils.isEmpty(strResult))
            {
                strResult = String.format(Locale.ENGLISH, "J%d", lockQzss);
            } else {
                strResult = String.format(Locale.ENGLISH, "%s+J%d", strResult, lockQzss);
            }
        }

        if (lockSbs > 0) {
            if (TextUtils.isEmpty(strResult))
            {
                strResult = String.format(Locale.ENGLISH, "S%d", lockSbs);
            } else {
                strResult = String.format(Locale.ENGLISH, "%s+S%d", strResult, lockSbs);
            }
        }

        return strResult;
    }

    /**
     * 获取本地时间
     *
     * @return long
     */
    public long getLocalTime() {
        return lLocalTime;
    }

    /**
     * 获取UTC时间
     *
     * @return long
     */
    public long getUtcTime() {
        return lUtcTime;
    }

    /**
     * 获取时间,没有取系统时间
     *
     * @return long
     */

    public long getTSUtcTime() {
        // Falls back to the device clock when the fix is stale or no UTC time has been received;
        // calling isVaild here can clear the valid flag.
        long lSystemTime = System.currentTimeMillis();
        return (isVaild() && lUtcTime != 0) ? lUtcTime : lSystemTime;
    }

    /**
     * 获取pdop
     */
    public float getPdop() {
        return fPdop;
    }

    public float getHdop() {
        return fHdop;
    }

    public float getVdop() {
        return fVdop;
    }

    /**
     * 获取天线高
     */
    public double getAntennaHigh() {
        // Takes the configured height, adds the battery grip offset, and converts it according to
        // the configured antenna type.
        return getAntennaHigh(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType(),
                SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh() + getBatteryGrip());
    }

    public double getAntennaHigh(int mode, double dH) {
        return getAntennaHigh(mode, dH, mdAntennaHL1);
    }

    /**
     * The mode picks the formula. Mode 1: sqrt(dH² − L²) − H + HL1; for example, dH 2.0, L 0.1, H
     * 0.05, HL1 0.1 gives 1.9975 − 0.05 + 0.1 = 2.0475. Mode 2 adds HL1 (1.5 + 0.2 = 1.7). Mode 3
     * uses a fixed radicand constant. If a root is NaN (dH 0.05 with L 0.1), the result is 0. Zero
     * or negative dH mirrors this with a negative root.
     */
    public double getAntennaHigh(int mode, double dH, double mdAntennaHL1) {
        if (mdAntennaHL1 > 0.0001) {
            double antennaHight = 0;
            if (dH > 0.0001) {
                switch (mode) {
                    case 1:
                        antennaHight = Math.sqrt(dH * dH - mdAntennaL * mdAntennaL) - mdAntennaH + mdAntennaHL1;
                        if (!Double.isNaN(antennaHight))
                            return antennaHight;
                        break;
                    case 2:
                        return dH + mdAntennaHL1;
                    case 3:
                        antennaHight = Math.sqrt(dH * dH - 0.0144) + mdAntennaHL1;
                        if (!Double.isNaN(antennaHight))
                            return antennaHight;
                        break;
                    default:
                        return dH;
                }
            } else {
                double dAbsH = Math.abs(dH);
                switch (mode) {
                    case 1:
                        antennaHight = -Math.sqrt(dAbsH * dAbsH - mdAntennaL * mdAntennaL) - mdAntennaH + mdAntennaHL1;
                        if (!Double.isNaN(antennaHight))
                            return antennaHight;
                        break;
                    case 2:
                        return -dAbsH + mdAntennaHL1;
                    case 3:
                        antennaHight = -Math.sqrt(dAbsH * dAbsH - 0.0144) + mdAntennaHL1;
                        if (!Double.isNaN(antennaHight))
                            return antennaHight;
                        break;
                    default:
                        return dH;
                }
            }
            return 0;
        }
        return dH;

    }

    /**
     * @性质: function
     * @功能：获取电池手簿安装高度
     **/
    public double getBatteryGrip() {
        // Non-zero only for the SLAM device type: model 0 always gives its fixed offset, model 1
        // gives one only with antenna type 2 and the battery-height flag, and everything else
        // gives 0.
        if(ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.getValue()) {
            return ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getSlamEquipmentModel() == 0 ? 0.192385 :
                    ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getSlamEquipmentModel() == 1 && SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType() == 2 && DeviceConstant.checkMeBatteryHeight ? 0.2 : 0.0;
        }
        return 0.0;
    }

    /**
     * 获取基站id
     */
    public int getBaseId() {
        return baseId;
    }

    /**
     * 设置基站id
     */
    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    /**
     * 获取基站纬度
     */
    public double getBaseLatitude() {
        return dBaseLatitude;
    }

    /**
     * 设置基站纬度
     *
     * @param la 纬度
     */
    public void setBaseLatitude(double la) {
        this.dBaseLatitude = la;
    }

    /**
     * 获取基站经度
     */
    public double getBaseLongitude() {
        return dBaseLongitude;
    }

    /**
     * 设置基站经度
     *
     * @param lo 经度
     */
    public void setBaseLongitude(double lo) {
        this.dBaseLongitude = lo;
    }

    /**
     * 获取基站高度
     */
    public double getBaseAltitude() {
        return dBaseAltitude;
    }

    /**
     * 设置基站高度
     */
    public void setBaseAltitude(double al) {
        this.dBaseAltitude = al;
    }

    /**
     * 获取北坐标
     */
    public double getNorth() {
        if (RegisterManager.getInstance(null).isAuthorized()) {
            return 0;
        }
        // Negates on output when the display direction setting is 1; the stored value is never
        // changed. getEast follows the same rule, and getHight does not.
        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getPositiveDirection() == 1) {
            return -dNorth;
        } else {
            return dNorth;
        }

    }

    /**
     * 设置北坐标
     *
     * @param value 北坐标
     */
    public void setNorth(double value) {
        this.dNorth = value;
    }

    /**
     * 获取东坐标
     */
    public double getEast() {
        if (RegisterManager.getInstance(null).isAuthorized()) {
            return 0;
        }
        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getPositiveDirection() == 1) {
            return -dEast;
        } else {
            return dEast;
        }
    }

    /**
     * 设置东坐标
     *
     * @param value 东坐标
     */
    public void setEast(double value) {
        this.dEast = value;
    }

    /**
     * 获取高程
     */
    public double getHight() {
        return dHight;
    }

    /**
     * 设置高程
     *
     * @param value 高程
     */
    public void setHight(double value) {
        this.dHight = value;
    }

    /**
     * 获取差分延时
     */
    public int getAgeOfDiff() {
        return ageOfDiff;
    }

    /**
     * 设置差分延时
     */
    public void setAgeOfDiff(int value) {
        this.ageOfDiff = value;
    }

    /**
     * 获取原始纬度
     */
    public double getSourceLatitude() {
        return sourceLatitude;
    }

    /**
     * 获取原始经度
     */
    public double getSourceLongitude() {
        return sourceLongitude;
    }

    /**
     * 获取原始高度
     */
    public double getSourceAltitude() {
        return sourceAltitude;
    }

    /**
     * These values are written into a saved Coordinate only in tilt-survey mode with
     * tiltMeasureFlag 1.
     */
    public void setSourceBLH(double dSourceLatitude, double dSourceLongitude, double dSourceAltitude) {
        this.sourceLatitude = dSourceLatitude;
        this.sourceLongitude = dSourceLongitude;
        this.sourceAltitude = dSourceAltitude;
    }

    public double getdLatStd() {
        return dLatStd;
    }

    public double getdLonStd() {
        return dLonStd;
    }

    public double getdAltStd() {
        return dAltStd;
    }

    public double getdPPPLatitude() {
        return dPPPLatitude;
    }

    public void setdPPPLatitude(double dPPPLatitude) {
        this.dPPPLatitude = dPPPLatitude;
    }

    public double getdPPPLongitude() {
        return dPPPLongitude;
    }

    public void setdPPPLongitude(double dPPPLongitude) {
        this.dPPPLongitude = dPPPLongitude;
    }

    public double getdPPPeAltitude() {
        return dPPPeAltitude;
    }

    public void setdPPPeAltitude(double dPPPeAltitude) {
        this.dPPPeAltitude = dPPPeAltitude;
    }

    public double getmdAntennaHL1() {
        return mdAntennaHL1;
    }

    public double getmdAntennaHL2() {
        return mdAntennaHL2;
    }

    /**
     * 将当前定位结果转换为坐标点
     */
    public com.garnovex.library.data.Coordinate toCoordinate() {
        // Values are read through the getters, so laser substitution and the north/east sign flip
        // are captured as displayed.
        com.garnovex.library.data.Coordinate coordinate = new com.garnovex.library.data.Coordinate();
        coordinate.setLatitude(getLatitude());
        coordinate.setLongitude(getLongitude());
        coordinate.setAltitude(getAltitude());
        coordinate.setOriginalAltitude(getOriginalAltitude());
        coordinate.setNorth(getNorth());
        coordinate.setEast(getEast());
        coordinate.setHigh(getHight());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getLocalTime()));
        coordinate.setLocalTime(getLocalTime());
        calendar.setTime(new Date(getUtcTime()));
        coordinate.setUtcTime(getUtcTime());
        // The PPP, engine, std and antenna HL values are read via GetInstance(), meaning the
        // current singleton, which is this object unless resetLocation has replaced it.
        if (GetInstance().getSaveType() == 1) {
            //PPP结果
            coordinate.setPppLongitude(GetInstance().getdPPPLongitude());
            coordinate.setPppLatitude(GetInstance().getdPPPLatitude());
            coordinate.setPppAltitude(GetInstance().getdPPPeAltitude());
        }
        coordinate.setEngine(GetInstance().getEngine());
        coordinate.setSolutionType(getStatusType());
        coordinate.setSatSoluDetails(getLockGnssString());
        coordinate.setHRMS(getHrms());
        coordinate.setVRMS(getVrms());
        coordinate.setPDOP(getPdop());
        coordinate.setHeightOfAntenna(getAntennaHigh());
        coordinate.setSatInSolution(getLockGnssCount());
        coordinate.setSatInView(getVisibleGnssCount());
        coordinate.setAgeOfDiff(getAgeOfDiff());
        // Distances are computed only when both base latitude and longitude are non-zero; the
        // first uses zero heights for a horizontal distance, the second uses real altitudes.
        if (getBaseLatitude() != 0.0 && getBaseLongitude() != 0.0) {
            //与基站的平面距离和空间距离
            coordinate.setBaseDist(GeoUtils.distance3DGeodetic(getLatitude(), getLongitude(), 0.0, getBaseLatitude(), getBaseLongitude(), 0.0));
            coordinate.setBaseSpaceDist(GeoUtils.distance3DGeodetic(getLatitude(), getLongitude(), getAltitude(), getBaseLatitude(), getBaseLongitude(),
                    getBaseAltitude()));
        }
        coordinate.setTypeOfCoor(0);
        coordinate.setModeOfCoor(1);
        coordinate.setTypeOfSave(0);
        coordinate.setDeviceOfCoor(1);
        coordinate.setBaseLatitude(getBaseLatitude());
        coordinate.setBaseLongitude(getBaseLongitude());
        coordinate.setBaseAltitude(getBaseAltitude());
        // Stored as text, so an unset id is saved as "0".
        coordinate.setBaseStationId("" + getBaseId());
        coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
        coordinate.setInputHeightOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        // Adds back the antenna height removed in CalculateEqualizeCorrection: a ground altitude
        // of 48.2 with a 1.8 antenna gives 50.0.
        coordinate.setAntennaPhaseAltitude(coordinate.getAltitude() + coordinate.getHeightOfAntenna());
        coordinate.setDLatStd(GetInstance().getdLatStd());
        coordinate.setDLonStd(GetInstance().getdLonStd());
        coordinate.setDAltStd(GetInstance().getdAltStd());
        coordinate.setMdAntennaInfoHL1(GetInstance().getmdAntennaHL1());
        coordinate.setMdAntennaInfoHL2(GetInstance().getmdAntennaHL2());
        // Attitude and pre-compensation coordinates are recorded only when tilt survey is on and
        // its flag is 1.
        if (mbUseINSTilt && tiltMeasureFlag == 1) {
            //倾斜测量的姿态与原始坐标
            coordinate.setUseTiltSurvey(true);
            coordinate.setPitch(mdPitchAngle);
            coordinate.setRoll(mdRollAngle);
            coordinate.setHeading(mdHeadingAngle);
            coordinate.setSourceLatitude(sourceLatitude);
            coordinate.setSourceLongitude(sourceLongitude);
            coordinate.setSourceAltitude(sourceAltitude);
        }
        return coordinate;
    }
}

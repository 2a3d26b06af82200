/*
 * Holds the survey app's persisted settings as one tree of serializable objects: the outer class
 * keeps point-naming and code defaults plus one nested settings object per survey, stakeout, map
 * or device screen, and the XStream aliases fix the XML element names each object is read and
 * written under. Each nested class pairs private fields that carry their defaults with plain
 * getters and setters, and many screen classes store their toolbar and information-panel layouts
 * as comma-separated id strings seeded from static default builders. Several getters repair a
 * null, empty or zero value on read, often writing the default back into the field, so a read can
 * change state. Most outer getters create a section on demand when its field is null, while a few
 * return the field exactly as stored.
 */
package com.garnovex.library.configure;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.data.SavePointType;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Root of the tree. Every section getter returns the live nested object rather than a copy, so
 * callers change settings by mutating what they get back, and those edits appear the next time
 * this root is serialized.
 */
@XStreamAlias("SurveyConfigInfo")
public class SurveyConfigInfo implements Serializable {

    /**
     * Has no initializer, so it starts null; it only gets a value through setShowInformationConfig
     * or the lazy creation in getShowInformationConfig.
     */
    @XStreamAlias("ShowInformationConfig")
    private ShowInformationConfig mShowInformationConfig;
    /**
     * Also starts null, unlike most sections below; getTsPhotoSurveyConfigInfo builds it on first
     * request.
     */
    @XStreamAlias("TSPhotoSurveyConfigInfo")
    private TSPhotoSurveyConfigInfo tsPhotoSurveyConfigInfo;
    /**
     * Starts null like the one above; getTsSurfaceStakeConfigInfo creates it on first access.
     */
    @XStreamAlias("TSSurfaceStakeConfigInfo")
    private TSSurfaceStakeConfigInfo tsSurfaceStakeConfigInfo;

    /**
     * 配置文件版本号
     */
    private int version = 0;

    /**
     * 默认点名
     */
    private String defaultPointName = "Pt1";
    /**
     * 点名步长
     */
    private int pointNameStepLength = 1;
    /**
     * 默认编码
     */
    private int defaultCode = 0;
    /**
     * Fields without an XStreamAlias, such as these flags and the naming defaults above, are
     * written under their Java field names, so renaming one changes the stored XML element.
     */
    private boolean codeQuickCollect = false;
    /**
     * Kept independently of codeQuickCollect; nothing in this class links the two flags, and both
     * are exposed through getX-style boolean getters rather than isX.
     */
    private boolean isShowCodeQuickCollect = false;

    /**
     * 设置页面是否跟随定位 和 默认测量页面选择gnss点名
     */
    private boolean followLocation = false;
    /**
     * Default text is "Base_1". It is stored and returned verbatim, with no fallback for null or
     * empty input.
     */
    private String defaultSettingPageGnssPointName = "Base_1";

    /**
     * The four save sections from here through autoPointSaveConfigInfo each keep their own copy of
     * the shared limit defaults, and their root getters return the field as stored without
     * rebuilding a null value.
     */
    @XStreamAlias("TopographyPointSaveConfigInfo")
    private TopographyPointSaveConfigInfo topographyPointSaveConfigInfo = new TopographyPointSaveConfigInfo();
    @XStreamAlias("ControlPointSaveConfigInfo")
    private ControlPointSaveConfigInfo controlPointSaveConfigInfo = new ControlPointSaveConfigInfo();
    @XStreamAlias("QuickPointSaveConfigInfo")
    private QuickPointSaveConfigInfo quickPointSaveConfigInfo = new QuickPointSaveConfigInfo();
    @XStreamAlias("AutoPointSaveConfigInfo")
    private AutoPointSaveConfigInfo autoPointSaveConfigInfo = new AutoPointSaveConfigInfo();
    /**
     * Both this section and pointStakeConfigInfo are returned by root getters that have no null
     * fallback, unlike the line, CAD and road sections that follow.
     */
    @XStreamAlias("PointSurveyConfigInfo")
    private PointSurveyConfigInfo pointSurveyConfigInfo = new PointSurveyConfigInfo();

	@XStreamAlias("PointStakeConfigInfo")
    private PointStakeConfigInfo pointStakeConfigInfo = new PointStakeConfigInfo();
    /**
     * This section and the CAD and road-design sections after it are recreated by their root
     * getters whenever the field is null.
     */
    @XStreamAlias("LineStakeConfigInfo")
    private LineStakeConfigInfo lineStakeConfigInfo = new LineStakeConfigInfo();
    @XStreamAlias("CadStakeConfigInfo")
    private CadStakeConfigInfo cadStakeConfigInfo = new CadStakeConfigInfo();
    @XStreamAlias("RoadDesignConfigInfo")
    private RoadDesignConfigInfo roadDesignConfigInfo = new RoadDesignConfigInfo();

    /**
     * MapConfigInfo repairs its location size and color on read, so values taken from this section
     * can differ from what was stored.
     */
    @XStreamAlias("MapConfigInfo")
    private MapConfigInfo mapConfigInfo = new MapConfigInfo();

    // GIS采集
    @XStreamAlias("GISSurveyConfigInfo")
    private GISSurveyConfigInfo gisSurveyConfigInfo = new GISSurveyConfigInfo();


    /**
     * Point and line stake settings below each have a null-safe root getter that builds a default
     * instance when needed.
     */
    @XStreamAlias("PointStakeSetting")
    private PointStakeSetting mPointStakeSetting = new PointStakeSetting();

    @XStreamAlias("LineStakeSetting")
    private LineStakeSetting mLineStakeSetting = new LineStakeSetting();


    // 手簿采集设置
    @XStreamAlias("ConventionalPointCollectConfigInfo")
    private ConventionalPointCollectConfigInfo mConventionalPointCollectConfigInfo = new ConventionalPointCollectConfigInfo();

    //cad测设
    @XStreamAlias("CadStakeConfig")
    private CadStakeConfig cadStakeConfig = new CadStakeConfig();
    /**表面测设*/
    @XStreamAlias("SurfaceStakeConfig")
    private SurfaceStakeConfigInfo surfaceStakeSetting =
            new SurfaceStakeConfigInfo();
    /**放样测设*/
    @XStreamAlias("LoftSettingConfigInfo")
    private LoftSettingConfigInfo loftSettingConfigInfo =
            new LoftSettingConfigInfo();

    /**海底地形测设*/
    @XStreamAlias("SeaConfigInfo")
    private SeaConfigInfo seaConfigInfo = new SeaConfigInfo();

    /**工程套合*/
    @XStreamAlias("CadConfigInfo")
    private CadConfigInfo cadConfigInfo = new CadConfigInfo();

    /**蜂鸣器设置*/
    @XStreamAlias("StakeoutBuzzerSetting")
    private StakeoutBuzzerSetting stakeoutBuzzerSetting =
            new StakeoutBuzzerSetting();

    /**
     * The TS-prefixed sections compute some of their default info lists from DeviceFlags when each
     * instance is constructed, so a default picks up the device mode in effect at that moment.
     */
    @XStreamAlias("TSPointSurveyConfigInfo")
    private TSPointSurveyConfigInfo tsPointSurveyConfigInfo = new TSPointSurveyConfigInfo();

    @XStreamAlias("TSPointStakeConfigInfo")
    private TSPointStakeConfigInfo tsPointStakeConfigInfo = new TSPointStakeConfigInfo();

    @XStreamAlias("TSCadStakeConfigInfo")
    private TSCadStakeConfigInfo tsCadStakeConfigInfo = new TSCadStakeConfigInfo();

    @XStreamAlias("TSLineStakeConfigInfo")
    private TSLineStakeConfigInfo tsLineStakeConfigInfo = new TSLineStakeConfigInfo();

    @XStreamAlias("AreaSurveyConfig")
    private AreaSurveyConfig areaSurveyConfig = new AreaSurveyConfig();

    // 摄影测量
    @XStreamAlias("PhotogrammetryConfigInfo")
    private PhotogrammetryConfigInfo mPhotogrammetryConfigInfo = new PhotogrammetryConfigInfo();

    // AR 激光数据设置
    @XStreamAlias("LaserConfigInfo")
    private LaserConfigInfo mLaserConfigInfo = new LaserConfigInfo();

    /**
     * Pile-by-pile line stake settings come in a GNSS and a TS variant, held as separate objects
     * with separate button and info strings.
     */
    @XStreamAlias("LineStakeByPileConfigInfo")
    private LineStakeByPileConfigInfo lineStakeByPileConfigInfo = new LineStakeByPileConfigInfo();
    @XStreamAlias("TSLineStakeByPileConfigInfo")
    private TSLineStakeByPileConfigInfo tsLineStakeByPileConfigInfo = new TSLineStakeByPileConfigInfo();

    // 地图选点
    @XStreamAlias("MapSelectPointConfigInfo")
    private MapSelectPointConfigInfo mapSelectPointConfigInfo = new MapSelectPointConfigInfo();

    /**
     * ExportCadConfig and ShowInformationConfig are the only section types here whose code is not
     * shown; this field is only created and returned.
     */
    @XStreamAlias("ExportCadConfig")
    private ExportCadConfig mExportCadConfig = new ExportCadConfig();
    // rtcm流动站设置
    @XStreamAlias("RTCMCoordSysConfigInfo")
    private RTCMCoordSysConfigInfo mRTCMCoordSysConfigInfo = new RTCMCoordSysConfigInfo();

    /**
     * Its getters fall back to the defaults for null or empty strings, so clearing a layout string
     * restores the default layout.
     */
    @XStreamAlias("PnSurveyConfigInfo")
    private PnSurveyConfigInfo mPnSurveyConfigInfo = new PnSurveyConfigInfo();

    @XStreamAlias("TSReferenceLineStakeConfigInfo")
    private TSReferenceLineStakeConfigInfo tsReferenceLineStakeConfigInfo = new TSReferenceLineStakeConfigInfo();

    /**
     * The PointCollectConfigInfo constructor sets every save type to Topography, and every getter
     * in it also maps null to Topography.
     */
    @XStreamAlias("PointCollectConfigInfo")
    private PointCollectConfigInfo mPointCollectConfigInfo = new PointCollectConfigInfo();

    /**
     * Holds one change flag and one search string; neither has validation.
     */
    @XStreamAlias("CoordinateSystemConfigInfo")
    private CoordinateSystemConfigInfo mCoordinateSystemConfigInfo = new CoordinateSystemConfigInfo();

    /**
     * Quality limits and smoothing counts for saving a topography point. The five limit fields
     * reuse the defaults of the quick, auto and handheld collect sections, but each section owns
     * its own copy, so editing one leaves the others unchanged.
     */
    public static class TopographyPointSaveConfigInfo implements Serializable {
        /**
         * limitState is a plain int with no range check, and the setters below store any value,
         * including zero or a negative number.
         */
        private int limitState = 3;
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private double limitPDOP = 4.0;
        private int limitAge = 2;

        // 单点采集 平滑点
        private int smoothPointCount = 1;
        // 基站坐标点
        private int baseCoordinateSmoothPointCount = 1;

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        public double getLimitHrms() {
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public double getLimitVrms() {
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }

        public double getLimitPDOP() {
            return limitPDOP;
        }

        public void setLimitPDOP(double limitPDOP) {
            this.limitPDOP = limitPDOP;
        }

        public int getLimitAge() {
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        public int getSmoothPointCount() {
            return smoothPointCount;
        }

        public void setSmoothPointCount(int smoothPointCount) {
            this.smoothPointCount = smoothPointCount;
        }

        /**
         * Kept separately from smoothPointCount; isEnableSmoothMode looks only at
         * smoothPointCount, so this count has no matching enable flag.
         */
        public int getBaseCoordinateSmoothPointCount() {
            return baseCoordinateSmoothPointCount;
        }

        public void setBaseCoordinateSmoothPointCount(int baseCoordinateSmoothPointCount) {
            this.baseCoordinateSmoothPointCount = baseCoordinateSmoothPointCount;
        }

        /**
         * Derived, never stored: it is true only when smoothPointCount exceeds 1. A count of 1
         * returns false, 5 returns true, and 0 or a negative count also returns false.
         */
        public boolean isEnableSmoothMode() {
            return smoothPointCount > 1;
        }
    }

    /**
     * Control-point save limits: the same five quality limits plus horizontal and vertical
     * difference limits, the test counts and a delay. No setter cross-checks these values against
     * each other.
     */
    public static class ControlPointSaveConfigInfo implements Serializable {
        private int limitState = 3;
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private double limitPDOP = 4.0;
        private int limitAge = 2;
        /**
         * Both difference limits start from float literals but are stored, read and written as
         * doubles.
         */
        private double limitHorizontalDiff = 0.02f;
        private double limitVerticalDiff = 0.02f;
        private int encoysNums = 1;         //设置一次测试测试大于该点是不会再测试
        private int testPointNums = 10;     //设置测试点的个数
        private int testNums = 2;           //设置最低测试次数
        /**
         * The count and delay fields are unchecked ints; a zero or negative value passed to a
         * setter is kept as given.
         */
        private int delay = 20;               //设置延时采集时间

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        public double getLimitHrms() {
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public double getLimitVrms() {
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }

        public double getLimitPDOP() {
            return limitPDOP;
        }

        public void setLimitPDOP(double limitPDOP) {
            this.limitPDOP = limitPDOP;
        }

        public int getLimitAge() {
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        public double getLimitHorizontalDiff() {
            return limitHorizontalDiff;
        }

        public void setLimitHorizontalDiff(double limitHorizontalDiff) {
            this.limitHorizontalDiff = limitHorizontalDiff;
        }

        public double getLimitVerticalDiff() {
            return limitVerticalDiff;
        }

        public void setLimitVerticalDiff(double limitVerticalDiff) {
            this.limitVerticalDiff = limitVerticalDiff;
        }

        public int getEncoysNums() {
            return encoysNums;
        }

        public void setEncoysNums(int encoysNums) {
            this.encoysNums = encoysNums;
        }

        public int getTestPointNums() {
            return testPointNums;
        }

        public void setTestPointNums(int testPointNums) {
            this.testPointNums = testPointNums;
        }

        public int getTestNums() {
            return testNums;
        }

        public void setTestNums(int testNums) {
            this.testNums = testNums;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }
    }

    /**
     * Quick-save limits follow the topography layout without the base-coordinate count, and the
     * smoothing check has a different method name here.
     */
    public static class QuickPointSaveConfigInfo implements Serializable {
        private int limitState = 3;
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private double limitPDOP = 4.0;
        private int limitAge = 2;

        // 平滑点
        private int smoothPointCount = 1;

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        public double getLimitHrms() {
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public double getLimitVrms() {
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }

        public double getLimitPDOP() {
            return limitPDOP;
        }

        public void setLimitPDOP(double limitPDOP) {
            this.limitPDOP = limitPDOP;
        }

        public int getLimitAge() {
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        public int getSmoothPointCount() {
            return smoothPointCount;
        }

        public void setSmoothPointCount(int smoothPointCount) {
            this.smoothPointCount = smoothPointCount;
        }

        /**
         * Uses the same rule as isEnableSmoothMode, true only for a smoothPointCount above 1.
         * Callers must use this name when they read the quick section.
         */
        public boolean isEnableSmooth() {
            return smoothPointCount > 1;
        }
    }

    /**
     * Auto-collect settings: the five quality limits, a collect mode, an integer step and a
     * distance step that falls back to that integer step.
     */
    public static class AutoPointSaveConfigInfo implements Serializable {

        // 限差及点质设置
        private int limitState = 3;
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private double limitPDOP = 4.0;
        private int limitAge = 2;

        //采点模式设置(0 为自动按照时间 1为按照距离采集)
        private int collectMode = 0;
        /**
         * Integer step. It also serves as the lazy source for the distance step when that value
         * has never been set.
         */
        private int stepLength = 1;
        //按距离采集的步长，未设置时取 stepLength
        private double mStepLengthDistance = Double.MIN_VALUE;

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        public double getLimitHrms() {
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public double getLimitVrms() {
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }

        public double getLimitPDOP() {
            return limitPDOP;
        }

        public void setLimitPDOP(double limitPDOP) {
            this.limitPDOP = limitPDOP;
        }

        public int getLimitAge() {
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        public int getCollectMode() {
            return collectMode;
        }

        public void setCollectMode(int collectMode) {
            this.collectMode = collectMode;
        }

        public int getStepLength() {
            return stepLength;
        }

        public void setStepLength(int stepLength) {
            this.stepLength = stepLength;
        }

        /**
         * Double.MIN_VALUE is the smallest positive double, and here it marks the distance step as
         * unset. On the first read with stepLength 1 the field becomes 1.0 and stays 1.0, because
         * later changes to stepLength no longer reach it. Any other stored value, including 0, is
         * returned unchanged.
         */
        public double getStepLengthDistance() {
            if(mStepLengthDistance == Double.MIN_VALUE)
            {
                mStepLengthDistance = stepLength;
            }
            return mStepLengthDistance;
        }

        /**
         * Accepts any double. Passing Double.MIN_VALUE puts the field back in the unset state, so
         * the next read copies stepLength again.
         */
        public void setStepLengthDistance(double mStepLengthDistance) {
            this.mStepLengthDistance = mStepLengthDistance;
        }
    }

    /**
     * Point-survey toolbar and info layout as comma-separated id strings, seeded from the static
     * defaults. Neither getter falls back, so a null or empty string set here reaches callers
     * unchanged.
     */
    public static class PointSurveyConfigInfo implements Serializable {
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        /**
         * Static, so callers can read the default layout without an instance, for example to reset
         * the stored string.
         */
        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        public static String getDefaultInfoId() {
            return "North,BaseDistance,East,Time,Height";
        }

        public String getBtnId() {
            return btnString;
        }

        public String getInfoId() {
            return infoId;
        }

        /**
         * The setter is named setBtnString while the getter is getBtnId; both use the btnString
         * field.
         */
        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Its defaults are the same text as the point-survey ones but live in separate fields, so
     * changing the stake layout does not affect survey. Its getters return the fields without any
     * fallback.
     */
    public static class PointStakeConfigInfo  implements Serializable {
        private String btnId = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        public static String getDefaultInfoId() {
            return "North,BaseDistance,East,Time,Height";
        }

        public String getBtnId() {
            return btnId;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }

    /**
     * Line-stake layout plus the name of the line most recently recorded through setPreLineName.
     * Only getBtnId has a fallback.
     */
    public static class LineStakeConfigInfo  implements Serializable {
        private String btnId = getDefaultBtnId();
        private String infoId = getDefaultInfoId();
        /**
         * Starts empty and is stored verbatim; null passes through the getter.
         */
        private String mPreLineName = "";

        public static String getDefaultBtnId() {
            return "CoordPointLibrary,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        public static String getDefaultInfoId() {
            return "Offset,Mileage,StartingDistance,EndingDistance,MileDiffStart,MileDiffSEnd";
        }
        /**
         * Only null is replaced with the default; an empty string is returned as an empty string.
         */
        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setPreLineName(String mPreLineName) {
            this.mPreLineName = mPreLineName;
        }

        public String getPreLineName() {
            return mPreLineName;
        }
    }

    /**
     * CAD stake layout with one button string and separate info strings for point and line
     * staking.
     */
    public static class CadStakeConfigInfo  implements Serializable {

        private String btnId = getDefaultBtnId();
        private String pointStakeinfoId = getPointStakeDefaultInfoId();
        private String lineStakeinfoId = getLineStakeDefaultInfoId();

        /**
         * Explicit no-argument constructor; the three field initializers run as part of it.
         */
        public CadStakeConfigInfo() {
        }

        public static String getDefaultBtnId() {

            return "ToSurfaceStake,CADFindMap,MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,cadlayer,explode";
        }

        public static String getPointStakeDefaultInfoId() {

            return "North,BaseDistance,East,Time,Height";
        }

        public static String getLineStakeDefaultInfoId() {

            return "Offset,Mileage,StartingDistance,EndingDistance,MileDiffStart,MileDiffSEnd,North,BaseDistance,East,Time,Height";
        }

        /**
         * Unlike the two info getters below, the button getter returns the stored value with no
         * fallback.
         */
        public String getBtnId() {
            return btnId;
        }

        /**
         * Null or empty yields the default, while any other string, even one made only of spaces,
         * is returned as is. The fallback is not written back, so the field stays null or empty
         * when serialized.
         */
        public String getPointStakeinfoId() {
            return (this.pointStakeinfoId == null || this.pointStakeinfoId.isEmpty()) ? getPointStakeDefaultInfoId() : this.pointStakeinfoId;
        }

        /**
         * Same rule as the point variant; its default joins the line ids with the five point ids
         * into one list of eleven.
         */
        public String getLineStakeinfoId() {
            return (this.lineStakeinfoId == null || this.lineStakeinfoId.isEmpty()) ? getLineStakeDefaultInfoId() : this.lineStakeinfoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setPointStakeinfoId(String pointStakeinfoId) {
            this.pointStakeinfoId = pointStakeinfoId;
        }

        public void setLineStakeinfoId(String lineStakeinfoId) {
            this.lineStakeinfoId = lineStakeinfoId;
        }
    }

    /**
     * Three parallel button/info pairs, told apart by the suffixes none, 2 and 3. Each getter
     * replaces only null with its own default.
     */
    public static class RoadDesignConfigInfo  implements Serializable {

        private String infoId = getDefaultInfoId();
        private String infoId2 = getDefaultInfoId2();
        private String infoId3 = getDefaultInfoId3();
        private String btnId = getDefaultBtnId();
        private String btnId2 = getDefaultBtnId2();
        private String btnId3 = getDefaultBtnId3();

        public RoadDesignConfigInfo() {
        }

        /**
         * The three button defaults currently hold identical text, while the three info defaults
         * differ; separate methods let each page default change on its own.
         */
        public static String getDefaultBtnId() {

            return "MapSwitch,MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapEnlarge,MapReduce";
        }

        public static String getDefaultBtnId2() {

            return "MapSwitch,MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapEnlarge,MapReduce";
        }

        public static String getDefaultBtnId3() {

            return "MapSwitch,MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapEnlarge,MapReduce";
        }

        public static String getDefaultInfoId() {

            return "Mileage,Height,Offset,AntennaHeight";
        }

        public static String getDefaultInfoId2() {

            return "Target,ToBigOrSmall,Distance,FillDig,Mileage,Offset";
        }

        public static String getDefaultInfoId3() {

            return "Target,Height,Mileage,Offset,HorizontalDistance,VerticalDistance";
        }

        /**
         * An empty string is not treated as missing by any of these six getters; only null
         * triggers the default.
         */
        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        public String getBtnId2() {
            return (this.btnId2 != null) ? btnId2 : getDefaultBtnId2();
        }

        public String getBtnId3() {
            return (this.btnId3 != null) ? btnId3 : getDefaultBtnId3();
        }

        public String getInfoId() {
            return (this.infoId != null) ? infoId : getDefaultInfoId();
        }

        public String getInfoId2() {
            return (this.infoId2 != null) ? infoId2 : getDefaultInfoId2();
        }

        public String getInfoId3() {
            return (this.infoId3 != null) ? infoId3 : getDefaultInfoId3();
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setBtnId2(String btnId2) {
            this.btnId2 = btnId2;
        }

        public void setBtnId3(String btnId3) {
            this.btnId3 = btnId3;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        /**
         * The parameter is named infoId, but this writes infoId2; setInfoId3 below follows the
         * same pattern.
         */
        public void setInfoId2(String infoId) {
            this.infoId2 = infoId;
        }

        public void setInfoId3(String infoId) {
            this.infoId3 = infoId;
        }
    }

    /**
     * Map camera state and location-marker style. The size and color getters repair stored values
     * on read.
     */
    public static class MapConfigInfo implements Serializable {

        /**
         * Starting camera latitude, longitude and zoom, stored as given. None of the setters
         * range-check them.
         */
        private double latitude = 21.12645;// 纬度
        private double longitude = 112.365575;// 经度
        private double zoomLevel = 14.41968;// 地图层级
        /**
         * All four bounds start at 0 and have independent setters; nothing checks that west is
         * below east or south below north.
         */
        private double west = 0, east = 0, south = 0, north = 0;

        private boolean mapEnable = false;
        private int locationSize = 1;
        private int locationColor = 0xFF3878FF;
        /**
         * Becomes true only inside setLocationSize and is never reset by this class. It is
         * serialized like any other field, so the marker customization survives a save and reload.
         */
        private boolean isModify = false;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getZoomLevel() {
            return zoomLevel;
        }

        public void setZoomLevel(double zoomLevel) {
            this.zoomLevel = zoomLevel;
        }

        public double getWest() {
            return west;
        }

        public void setWest(double west) {
            this.west = west;
        }

        public double getEast() {
            return east;
        }

        public void setEast(double east) {
            this.east = east;
        }

        public double getSouth() {
            return south;
        }

        public void setSouth(double south) {
            this.south = south;
        }

        public double getNorth() {
            return north;
        }

        public void setNorth(double north) {
            this.north = north;
        }

        public boolean isMapEnable() {
            return mapEnable;
        }

        public void setMapEnable(boolean mapEnable) {
            this.mapEnable = mapEnable;
        }

        /**
         * Until setLocationSize has run, this discards whatever size is stored and writes 1 back.
         * For example, a stored size of 3 with isModify false returns 1, while the same 3 after a
         * setter call returns 3.
         */
        public int getLocationSize() {
            if (isModify == false) {
                locationSize = 1;
            }
            return locationSize;
        }

        /**
         * Setting the flag here is what allows the getter to return the new size instead of 1.
         */
        public void setLocationSize(int locationSize) {
            this.locationSize = locationSize;
            isModify = true;
        }

        /**
         * A stored 0 counts as unset and is overwritten with the built-in default color, so 0 can
         * never be returned. Every other int is returned unchanged.
         */
        public int getLocationColor() {
            if (locationColor == 0) {
                locationColor = 0xFF3878FF;
            }
            return locationColor;
        }

        /**
         * Stores any int; a value of 0 is replaced by the default on the next read.
         */
        public void setLocationColor(int locationColor) {
            this.locationColor = locationColor;
        }
    }

    /**
     * GIS survey layout. Both getters replace only null with the default, so an empty string set
     * here is returned as empty.
     */
    public static class GISSurveyConfigInfo  implements Serializable {

        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapSwitch,MapEnlarge,MapReduce";
        }

        public static String getDefaultInfoId() {
            return "North,East,Height,AntennaHeight,BaseDistance,Time";
        }

        public String getBtnId() {
            return (this.btnString != null) ? btnString : getDefaultBtnId();
        }

        public String getInfoId() {
            return (this.infoId != null) ? infoId : getDefaultInfoId();
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Point stake behaviour: naming and code rules, prompt distance, zoom and flag options, AR
     * near/far distances, screen-capture and map display switches.
     */
    public static class PointStakeSetting  implements Serializable {
        /**
         * The naming and code rules are unchecked int codes, and mPrefixSuffix is stored verbatim,
         * with null allowed.
         */
        private int mPointNameRule = 0;
        private String mPrefixSuffix = "_";
        private int mCodeRule = 0;
        /**
         * Neither the prompt distance nor the stake limit has a sign or range check; the setters
         * store negative values as given.
         */
        private double mPromptDistance = 1.0;
        private boolean mAutoZoom = false;
        private boolean mStakeNearest = false;
        private boolean mAutoSetFlag = false;
        private double mStakeLimit = 0.02;
        private int mDisplayInfo = 1;
        // 废弃的导航设置
        @Deprecated
        private int mPromptDirection = 0;
        /**
         * Defaults are 10 near and 50 far. The getters treat 0 as unset, but nothing checks that
         * near stays below far.
         */
        private int arMeterNear = 10;
        private int arMeterFar = 50;
        // 抓屏点测量设置
        private boolean catchScreenPoint = false;

        // 地图显示设置
        private boolean isShowCompassDirection = true;

        /**
         * Defaults to false; it has only a plain getter and setter.
         */
        private boolean mDefaultOpenPointLib = false;

        public int getPointNameRule() {
            return mPointNameRule;
        }

        public void setPointNameRule(int mPointNameRule) {
            this.mPointNameRule = mPointNameRule;
        }

        public String getPrefixSuffix() {
            return mPrefixSuffix;
        }

        public void setPrefixSuffix(String mPrefixSuffix) {
            this.mPrefixSuffix = mPrefixSuffix;
        }

        public int getCodeRule() {
            return mCodeRule;
        }

        public void setCodeRule(int mCodeRule) {
            this.mCodeRule = mCodeRule;
        }

        public double getPromptDistance() {
            return mPromptDistance;
        }

        public void setPromptDistance(double mPromptDistance) {
            this.mPromptDistance = mPromptDistance;
        }

        public boolean isAutoZoom() {
            return mAutoZoom;
        }

        public void setAutoZoom(boolean mAutoZoom) {
            this.mAutoZoom = mAutoZoom;
        }

        public boolean isStakeNearest() {
            return mStakeNearest;
        }

        public void setStakeNearest(boolean mStakeNearest) {
            this.mStakeNearest = mStakeNearest;
        }

        public boolean isAutoSetFlag() {
            return mAutoSetFlag;
        }

        public void setAutoSetFlag(boolean mAutoSetFlag) {
            this.mAutoSetFlag = mAutoSetFlag;
        }

        public double getStakeLimit() {
            return mStakeLimit;
        }

        public void setStakeLimit(double mStakeLimit) {
            this.mStakeLimit = mStakeLimit;
        }

        public int getDisplayInfo() {
            return mDisplayInfo;
        }

        public void setDisplayInfo(int mDisplayInfo) {
            this.mDisplayInfo = mDisplayInfo;
        }

        /**
         * Still reads and writes the stored field, so a stored direction survives a round trip
         * even though the accessors are deprecated.
         */
        @Deprecated
        public int getPromptDirection() {
            return mPromptDirection;
        }
        @Deprecated
        public void setPromptDirection(int mPromptDirection) {
            this.mPromptDirection = mPromptDirection;
        }

        /**
         * A stored 0 is rewritten to 10 on read, and the next read then sees 10. Negative values
         * are not repaired; for example, -5 is returned as -5.
         */
        public int getArMeterNear() {
            if(arMeterNear == 0)
            {
                arMeterNear = 10;
            }
            return arMeterNear;
        }

        public void setArMeterNear(int arMeterNear) {
            this.arMeterNear = arMeterNear;
        }

        /**
         * Same repair as the near distance, using 50: only an exact 0 is replaced and written
         * back.
         */
        public int getArMeterFar() {
            if(arMeterFar == 0)
            {
                arMeterFar = 50;
            }
            return arMeterFar;
        }

        public void setArMeterFar(int arMeterFar) {
            this.arMeterFar = arMeterFar;
        }

        public boolean isCatchScreenPoint() {
            return catchScreenPoint;
        }

        public void setCatchScreenPoint(boolean catchScreenPoint) {
            this.catchScreenPoint = catchScreenPoint;
        }

        public boolean isShowCompassDirection() {
            return isShowCompassDirection;
        }

        public void setShowCompassDirection(boolean showCompassDirection) {
            isShowCompassDirection = showCompassDirection;
        }

        public boolean isDefaultOpenPointLib() {
            return mDefaultOpenPointLib;
        }

        public void setDefaultOpenPointLib(boolean mDefaultOpenPointLib) {
            this.mDefaultOpenPointLib = mDefaultOpenPointLib;
        }
    }

    /**
     * Line stake behaviour. Its defaults differ from the point settings: all lines shown, line
     * screen capture on, and a deprecated direction of 1 rather than 0.
     */
    public static class LineStakeSetting implements Serializable {
        private double mPromptDistance = 1.0;
        private boolean mAutoZoom = false;
        private boolean mShowAllLine = true;
        /**
         * Deprecated but still serialized and still reachable through the deprecated accessors
         * below.
         */
        @Deprecated
        private int mPromptDirection = 1;
        // 抓屏线测量设置
        private boolean catchScreenLine = true;
        // 抓屏桩点测量设置
        private boolean catchScreenPilePoint = false;

        private int arMeterNear = 10;
        private int arMeterFar = 50;

        /**
         * Defaults to false and is independent of the point-library flag in PointStakeSetting.
         */
        private boolean mDefaultOpenLineLib = false;


        public double getPromptDistance() {
            return mPromptDistance;
        }

        public void setPromptDistance(double mPromptDistance) {
            this.mPromptDistance = mPromptDistance;
        }

        public boolean isAutoZoom() {
            return mAutoZoom;
        }

        public void setAutoZoom(boolean mAutoZoom) {
            this.mAutoZoom = mAutoZoom;
        }

        public boolean isShowAllLine() {
            return mShowAllLine;
        }

        public void setShowAllLine(boolean mShowAllLine) {
            this.mShowAllLine = mShowAllLine;
        }

        @Deprecated
        public int getPromptDirection() {
            return mPromptDirection;
        }
        @Deprecated
        public void setPromptDirection(int mPromptDirection) {
            this.mPromptDirection = mPromptDirection;
        }

        public boolean isCatchScreenLine() {
            return catchScreenLine;
        }

        public void setCatchScreenLine(boolean catchScreenLine) {
            this.catchScreenLine = catchScreenLine;
        }

        public boolean isCatchScreenPilePoint() {
            return catchScreenPilePoint;
        }

        public void setCatchScreenPilePoint(boolean catchScreenPilePoint) {
            this.catchScreenPilePoint = catchScreenPilePoint;
        }

        /**
         * A stored 0 becomes 10 and is written back; any other value is returned unchanged.
         */
        public int getArMeterNear() {
            if(arMeterNear == 0)
            {
                arMeterNear = 10;
            }
            return arMeterNear;
        }

        public void setArMeterNear(int arMeterNear) {
            this.arMeterNear = arMeterNear;
        }

        /**
         * A stored 0 becomes 50 and is written back; there is no ordering check against the near
         * distance.
         */
        public int getArMeterFar() {
            if(arMeterFar == 0)
            {
                arMeterFar = 50;
            }
            return arMeterFar;
        }

        public void setArMeterFar(int arMeterFar) {
            this.arMeterFar = arMeterFar;
        }

        public boolean isDefaultOpenLineLib() {
            return mDefaultOpenLineLib;
        }

        public void setDefaultOpenLineLib(boolean mDefaultOpenLineLib) {
            this.mDefaultOpenLineLib = mDefaultOpenLineLib;
        }
    }

    // 手簿采集设置
    public static class ConventionalPointCollectConfigInfo implements Serializable
    {
        // 限差及点质设置
        private int limitState = 3;
        /**
         * The same five limit defaults as the GNSS save sections, plus a smoothing count that has
         * no derived enable check here, so callers compare the count themselves.
         */
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private double limitPDOP = 4.0;
        private int limitAge = 2;
        private int smoothPointCount = 1;

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        public double getLimitHrms() {
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public double getLimitVrms() {
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }

        public double getLimitPDOP() {
            return limitPDOP;
        }

        public void setLimitPDOP(double limitPDOP) {
            this.limitPDOP = limitPDOP;
        }

        public int getLimitAge() {
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        public int getSmoothPointCount() {
            return smoothPointCount;
        }

        public void setSmoothPointCount(int smoothPointCount) {
            this.smoothPointCount = smoothPointCount;
        }

    }

    /**
     * CAD stakeout options: mode, prompt distance, display and capture switches, units,
     * coordinate-system type, AR distances, snap flags, and the state of line staking inside CAD.
     */
    public static class CadStakeConfig implements Serializable {
        @Deprecated
        private String fileName = "";
        /**
         * An unchecked int mode code, defaulting to 0.
         */
        private int stakeMode = 0;
        private double mPromptDistance = 1.0;
        private boolean displayAll = false;
        private boolean catchScreenPoint = false;
        private boolean displayAllPoint = false;

        /**
         * The getter repairs a value of zero or below to 50 on read; the setter stores any value.
         */
        private double mileageInterval = 50.0;// 里程桩间距

        private boolean showLastCadFile = false;

        // 背景色
        private int backgroundViewColorIndex = 1;

        //cad文件单位（0-m 1-in 2-ft 3-cm 4-mm 5-usft）
        private int cadUnit = 0;
        //cad测设坐标系类型（0、站心 1、工程 2、直角2000 3、单位权 4、登记需要设置）
        private int cadCRSType = 1;

        // ar模式测设距离
        private int arMeterNear = 10;
        /**
         * Shares the zero-means-unset repair with the stake settings classes: 0 becomes 50 on
         * read.
         */
        private int arMeterFar = 50;

        //捕捉点
        private boolean hasSnapNode = true;
        /**
         * The nine snap flags all start true and are fully independent; turning one off leaves the
         * others unchanged.
         */
        private boolean hasSnapExtreme = true;
        private boolean hasSnapMid = true;
        private boolean hasSnapCenter = true;
        private boolean hasSnapIntersection = true;
        private boolean hasSnapNearest = true;
        private boolean hasSnapAny = true;
        private boolean hasSnapApint = true;
        private boolean hasSnapIns = true;

        // cad 中的线测设
        private volatile double cadLineStakeStartMileage = 0.0;// 起始里程
        /**
         * Declared volatile, so Java makes each single read or write of these doubles atomic and
         * visible to other threads. A read-modify-write sequence on them is still not atomic.
         */
        private volatile double cadLineStakePileGap = 0.0;// 桩点间隔
        private volatile double cadLineStakeOffset = 0.0;// 偏移
        private volatile double cadLineStakeOffsetAngle = 90.0;// 偏移角度
        private volatile double cadLineStakeTargetMileage = 0.0;// 目标里程
        // 剖面模式设置
        private int cadSnapPointType = 0;

        /**
         * Replaces a stored 0 with 10 and keeps it, so the first read after loading a zero changes
         * the stored state.
         */
        public int getArMeterNear() {
            if(arMeterNear == 0)
            {
                arMeterNear = 10;
            }
            return arMeterNear;
        }

        public void setArMeterNear(int arMeterNear) {
            this.arMeterNear = arMeterNear;
        }

        public int getArMeterFar() {
            if(arMeterFar == 0)
            {
                arMeterFar = 50;
            }
            return arMeterFar;
        }

        public void setArMeterFar(int arMeterFar) {
            this.arMeterFar = arMeterFar;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this turns a null name into "" and
         * stores it. Any other name is returned as is.
         */
        @Deprecated
        public String getFileName() {
            if (TextUtils.isEmpty(fileName))
                fileName = "";
            return fileName;
        }

        @Deprecated
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getStakeMode() {
            return stakeMode;
        }

        public void setStakeMode(int stakeMode) {
            this.stakeMode = stakeMode;
        }

        /**
         * The accessor pair keeps the m prefix (getmPromptDistance), unlike getPromptDistance in
         * the stake settings classes.
         */
        public double getmPromptDistance() {
            return mPromptDistance;
        }

        public void setmPromptDistance(double mPromptDistance) {
            this.mPromptDistance = mPromptDistance;
        }

        public boolean isDisplayAll() {
            return displayAll;
        }

        public void setDisplayAll(boolean displayAll) {
            this.displayAll = displayAll;
        }

        public boolean isCatchScreenPoint() {
            return catchScreenPoint;
        }

        public void setCatchScreenPoint(boolean catchScreenPoint) {
            this.catchScreenPoint = catchScreenPoint;
        }

        public boolean isDisplayAllPoint() {
            return displayAllPoint;
        }

        public void setDisplayAllPoint(boolean displayAllPoint) {
            this.displayAllPoint = displayAllPoint;
        }

        public boolean isShowLastCadFile() {
            return showLastCadFile;
        }

        public void setShowLastCadFile(boolean showLastCadFile) {
            this.showLastCadFile = showLastCadFile;
        }

        public int getBackgroundViewColorIndex() {
            return backgroundViewColorIndex;
        }

        public void setBackgroundViewColorIndex(int backgroundViewColorIndex) {
            this.backgroundViewColorIndex = backgroundViewColorIndex;
        }

        /**
         * Any value at or below zero counts as unset: for example, -5 or 0 is rewritten to 50 and
         * returned, while 25 is returned unchanged.
         */
        public double getMileageInterval() {
            if (mileageInterval <= 0.0) {
                mileageInterval = 50.0;
            }
            return mileageInterval;
        }

        public void setMileageInterval(double mileageInterval) {
            this.mileageInterval = mileageInterval;
        }

        public boolean isHasSnapNode() {
            return hasSnapNode;
        }

        public void setHasSnapNode(boolean hasSnapNode) {
            this.hasSnapNode = hasSnapNode;
        }

        public boolean isHasSnapExtreme() {
            return hasSnapExtreme;
        }

        public void setHasSnapExtreme(boolean hasSnapExtreme) {
            this.hasSnapExtreme = hasSnapExtreme;
        }

        public boolean isHasSnapMid() {
            return hasSnapMid;
        }

        public void setHasSnapMid(boolean hasSnapMid) {
            this.hasSnapMid = hasSnapMid;
        }

        public boolean isHasSnapCenter() {
            return hasSnapCenter;
        }

        public void setHasSnapCenter(boolean hasSnapCenter) {
            this.hasSnapCenter = hasSnapCenter;
        }

        public boolean isHasSnapIntersection() {
            return hasSnapIntersection;
        }

        public void setHasSnapIntersection(boolean hasSnapIntersection) {
            this.hasSnapIntersection = hasSnapIntersection;
        }

        public boolean isHasSnapNearest() {
            return hasSnapNearest;
        }

        public void setHasSnapNearest(boolean hasSnapNearest) {
            this.hasSnapNearest = hasSnapNearest;
        }

        public boolean isHasSnapAny() {
            return hasSnapAny;
        }

        public void setHasSnapAny(boolean hasSnapAny) {
            this.hasSnapAny = hasSnapAny;
        }

        public boolean isHasSnapApint() {
            return hasSnapApint;
        }

        public void setHasSnapApint(boolean hasSnapApint) {
            this.hasSnapApint = hasSnapApint;
        }

        public boolean isHasSnapIns() {
            return hasSnapIns;
        }

        public void setHasSnapIns(boolean hasSnapIns) {
            this.hasSnapIns = hasSnapIns;
        }

        public int getCadUnit() {
            return cadUnit;
        }

        public void setCadUnit(int cadUnit) {
            this.cadUnit = cadUnit;
        }

        /**
         * Defaults to 1. The setter stores any int without checking it against the listed codes.
         */
        public int getCadCRSType() {
            return cadCRSType;
        }

        public void setCadCRSType(int cadCRSType) {
            this.cadCRSType = cadCRSType;
        }

        /**
         * The five line-stake getters and setters below do single volatile reads and writes with
         * no range checks.
         */
        public double getCadLineStakeStartMileage() {
            return cadLineStakeStartMileage;
        }

        public void setCadLineStakeStartMileage(double start) {
            this.cadLineStakeStartMileage = start;
        }

        public double getCadLineStakePileGap() {
            return cadLineStakePileGap;
        }

        public void setCadLineStakePileGap(double pileGap) {
            this.cadLineStakePileGap = pileGap;
        }

        public double getCadLineStakeOffset() {
            return cadLineStakeOffset;
        }

        public void setCadLineStakeOffset(double offset) {
            this.cadLineStakeOffset = offset;
        }

        public double getCadLineStakeOffsetAngle() {
            return cadLineStakeOffsetAngle;
        }

        public void setCadLineStakeOffsetAngle(double offsetAngle) {
            this.cadLineStakeOffsetAngle = offsetAngle;
        }

        public double getCadLineStakeTargetMileage() {
            return cadLineStakeTargetMileage;
        }

        public void setCadLineStakeTargetMileage(double targetMileage) {
            this.cadLineStakeTargetMileage = targetMileage;
        }


        public int getCadSnapPointType() {
            return cadSnapPointType;
        }

        public void setCadSnapPointType(int cadSnapPointType) {
            this.cadSnapPointType = cadSnapPointType;
        }

        /**
         * Maps the cadUnit code to a unit label. A code outside 0 to 5 keeps the initial "m"; for
         * example, cadUnit 7 returns "m".
         */
        public String getLengthUnitStr() {
            // cad文件单位（0-m、1-in、2-ft、3-cm、4-mm、5-usft）
            String unit = "m";
            switch (cadUnit) {
                case 0:
                    unit = "m";
                    break;
                case 1:
                    unit = "in";
                    break;
                case 2:
                    unit = "ft";
                    break;
                case 3:
                    unit = "cm";
                    break;
                case 4:
                    unit = "mm";
                    break;
                case 5:
                    unit = "usft";
                    break;
            }
            // Both the case-0 branch and the fallback return "m", so the result cannot tell code 0
            // apart from an unknown code.
            return unit;
        }
    }

    /**
     * Surface stake file path, layout strings and chosen surface name. Only the surface-name
     * getter repairs its value.
     */
    public static class SurfaceStakeConfigInfo  implements Serializable {

        private String filePath = "";
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();
        private String useSurfaceName = "";

        /**
         * The default button list starts with openCad, which the plain surface-survey info
         * defaults do not include.
         */
        public static String getDefaultBtnId () {

            return "openCad,MapSwitch,MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapEnlarge,MapReduce";

        }

        public static String getDefaultInfoId () {

            return "North,BaseDistance,East,Time,Height";

        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Returns the stored string without a fallback, so null or empty set through setBtnId
         * reaches callers unchanged.
         */
        public String getBtnId() {
            return btnString;
        }

        public void setBtnId(String btnString) {
            this.btnString = btnString;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        /**
         * A null name is replaced with "" and kept; an empty or non-empty name is returned as is.
         */
        public String getUseSurfaceName() {
                if (null == useSurfaceName) {
                    useSurfaceName = "";
                }
            return useSurfaceName;
        }

        public void setUseSurfaceName(String useSurfaceName) {
            this.useSurfaceName = useSurfaceName;
        }
    }

    /**
     * Loft stakeout settings. Booleans without an initializer start false, and the remaining
     * fields take the defaults shown.
     */
    public static class LoftSettingConfigInfo  implements Serializable {
        private boolean isAutoZoom;//自动缩放中心
        private double promptRange = 1;//提示范围
        private boolean isLimitMileageRange;//是否限制里程范围
        private boolean isDisplayCalculatePoint;//显示计算点
        private int assistLineOffset = 0;//辅助线偏移
        private boolean isAutoStakeout;//放样点自动下一桩
        private boolean isShowKey;//显示图例
        private boolean isShowAllSection;//显示所有剖面
        private boolean isSelectLoftFace;//放样面选择
        private boolean textToSpeechSwitch = false;//语音提示
        /**
         * The elevation-control flag, triangulation file and hide flag are stored verbatim with no
         * cross-checks between them.
         */
        private boolean isUseElevationControlHeight = false;
        private String triangulationFile = "";
        private boolean isHideTriangles = false; //是否隐藏地形面
        // faceConfig
        private double verticalOffset = 0;
        /**
         * isLandXml and isSjw are independent flags; nothing here stops both from being true at
         * once.
         */
        private boolean isLandXml = false;
        private boolean isSjw = false;


        public boolean isTextToSpeechSwitch() {
            return textToSpeechSwitch;
        }
        public void setTextToSpeechSwitch(boolean textToSpeechSwitch) {
            this.textToSpeechSwitch = textToSpeechSwitch;
        }

        public boolean isShowKey() {
            return isShowKey;
        }

        public void setShowKey(boolean showKey) {
            isShowKey = showKey;
        }

        public boolean isShowAllSection() {
            return isShowAllSection;
        }

        public void setShowAllSection(boolean showAllSection) {
            isShowAllSection = showAllSection;
        }

        public boolean isAutoStakeout() {
            return isAutoStakeout;
        }

        public void setAutoStakeout(boolean autoStakeout) {
            isAutoStakeout = autoStakeout;
        }

        public boolean isDisplayCalculatePoint() {
            return isDisplayCalculatePoint;
        }

        public void setDisplayCalculatePoint(boolean displayCalculatePoint) {
            isDisplayCalculatePoint = displayCalculatePoint;
        }

        public boolean isLimitMileageRange() {
            return isLimitMileageRange;
        }

        public void setLimitMileageRange(boolean limitMileageRange) {
            isLimitMileageRange = limitMileageRange;
        }

        public double getPromptRange() {
            return promptRange;
        }

        public void setPromptRange(double promptRange) {
            this.promptRange = promptRange;
        }

        public boolean isAutoZoom() {
            return isAutoZoom;
        }

        public void setAutoZoom(boolean autoZoom) {
            isAutoZoom = autoZoom;
        }

        public int getAssistLineOffset() {
            return assistLineOffset;
        }

        public void setAssistLineOffset(int assistLineOffset) {
            this.assistLineOffset = assistLineOffset;
        }

        /**
         * The setter for isSelectLoftFace comes well before its getter isSelectLoftFace; the pair
         * still works on the same field.
         */
        public void setSelectLoftFace(boolean isSelectLoftFace) {
            this.isSelectLoftFace = isSelectLoftFace;
        }

        public boolean isUseElevationControlHeight() {
            return isUseElevationControlHeight;
        }
        public void setUseElevationControlHeight(boolean isUseElevationControlHeight) {
            this.isUseElevationControlHeight = isUseElevationControlHeight;
        }

        public String getTriangulationFile() {
            return triangulationFile;
        }
        public void setTriangulationFile(String triangulationFile) {
            this.triangulationFile = triangulationFile;
        }

        public double getVerticalOffset() {
            return verticalOffset;
        }

        public void setVerticalOffset(double verticalOffset) {
            this.verticalOffset = verticalOffset;
        }

        public boolean isLandXml() {
            return isLandXml;
        }

        public void setLandXml(boolean landXml) {
            isLandXml = landXml;
        }

        public boolean isHideTriangles() {
            return isHideTriangles;
        }

        public void setHideTriangles(boolean hideTriangles) {
            this.isHideTriangles = hideTriangles;
        }

        public boolean isSelectLoftFace() {
            return isSelectLoftFace;
        }

        public boolean isSjw() {
            return isSjw;
        }

        public void setSjw(boolean sjw) {
            isSjw = sjw;
        }
    }
    /**
     * 海底地形测设
     */
    public static class SeaConfigInfo  implements Serializable {

        /**
         * Qualified static calls seed the fields; the getters repeat the fallback for null or
         * empty strings.
         */
        private String btnString = SeaConfigInfo.getDefaultBtnId();
        private String infoId = SeaConfigInfo.getDefaultInfoId();

        public static String getDefaultBtnId () {

            return "MapSwitch,MapZoomCenter,MapZoomAll,MapEnlarge,MapReduce";

        }

        public static String getDefaultInfoId () {

            return "PointName,North,East,Height,UnderwaterElevationHF,UnderwaterElevationLF,HFUnderwaterElevation,LFUnderwaterElevation,SeaOffsetDistance,SeaStartDistance,SeaEndDistance";

        }

        /**
         * TextUtils.isEmpty covers both null and "", so clearing the layout restores the default.
         * The fallback is not written back into the field.
         */
        public String getBtnId() {
            return TextUtils.isEmpty(btnString) ? getDefaultBtnId() : btnString;
        }

        public String getInfoId() {
            return TextUtils.isEmpty(infoId) ? getDefaultInfoId() : infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * 工程套合
     */
    public static class CadConfigInfo  implements Serializable {

        /**
         * Starts empty; null set through the setter is masked by the getter.
         */
        private String cadFilePath = "";

        /**
         * Returns "" for null or empty without writing it back, so a null stays null in the stored
         * object.
         */
        public String getCadFilePath() {
            if (TextUtils.isEmpty(cadFilePath)) {
                return "";
            }
            return cadFilePath;
        }

        public void setCadFilePath(String cadFilePath) {
            this.cadFilePath = cadFilePath;
        }
    }


    /**
     * 蜂鸣器设置
     */
    public static class StakeoutBuzzerSetting  implements Serializable {
        /**
         * These fields have no initializers; the public constructor sets them, with enable true
         * and distances rising from 0.05 through 0.5 to 1.
         */
        private boolean enable;
        private double heightLevelDistance;
        private double middleLevelDistance;
        private double lowLevelDistance;

        /**
         * Only this constructor assigns the defaults. An instance built without it, as some
         * deserializers do, keeps whatever values the data provides.
         */
        public StakeoutBuzzerSetting() {
            enable = true;
            heightLevelDistance = 0.05d;
            middleLevelDistance = 0.5d;
            lowLevelDistance = 1d;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public double getHeightLevelDistance() {
            return heightLevelDistance;
        }

        public void setHeightLevelDistance(double heightLevelDistance) {
            this.heightLevelDistance = heightLevelDistance;
        }

        public double getMiddleLevelDistance() {
            return middleLevelDistance;
        }

        public void setMiddleLevelDistance(double middleLevelDistance) {
            this.middleLevelDistance = middleLevelDistance;
        }

        public double getLowLevelDistance() {
            return lowLevelDistance;
        }

        public void setLowLevelDistance(double lowLevelDistance) {
            this.lowLevelDistance = lowLevelDistance;
        }
    }

    /**
     * Total-station point survey layout. The info default depends on DeviceFlags and is fixed into
     * the field when the instance is constructed.
     */
    public static class TSPointSurveyConfigInfo  implements Serializable {
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        /**
         * The airborne check runs first, so the three-item list is returned only when isAirborne
         * is false and isAirborneOrNoScreensMode is true; otherwise the six-item list in one of
         * two orders is returned.
         */
        public static String getDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "North,East,Height,SlopeDistance,HorDistance,HDifference";
            }else if(DeviceFlags.Companion.isAirborneOrNoScreensMode()) {
                return "North,East,Height";
            }
            return "North,SlopeDistance,East,HorDistance,Height,HDifference";
        }

        /**
         * Replaces only null with the default button list; the info getter has no fallback at all.
         */
        public String getBtnId() {
            return (this.btnString != null) ? btnString : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Total-station point stake layout, sharing the survey's default text and device-dependent
     * branching in separate fields.
     */
    public static class TSPointStakeConfigInfo  implements Serializable {
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        /**
         * Same three-way choice as the survey class, evaluated each time a default is requested or
         * an instance is constructed.
         */
        public static String getDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "North,East,Height,SlopeDistance,HorDistance,HDifference";
            }else if(DeviceFlags.Companion.isAirborneOrNoScreensMode()) {
                return "North,East,Height";
            }
            return "North,SlopeDistance,East,HorDistance,Height,HDifference";
        }

        public String getBtnId() {
            return (this.btnString != null) ? btnString : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Total-station CAD stake layout. Its button default lists LayerManager where the GNSS CAD
     * stake default lists cadlayer.
     */
    public static class TSCadStakeConfigInfo  implements Serializable {

        private String btnId = getDefaultBtnId();
        private String pointStakeinfoId = getPointStakeDefaultInfoId();
        private String lineStakeinfoId = getLineStakeDefaultInfoId();

        public TSCadStakeConfigInfo() {
        }

        public static String getDefaultBtnId() {
            return "ToSurfaceStake,CADFindMap,MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,LayerManager,explode";
        }

        /**
         * Checks only isAirborne, with no no-screens branch, unlike the TS point classes.
         */
        public static String getPointStakeDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "North,East,Height,SlopeDistance,HorDistance,HDifference";
            }
            return "North,SlopeDistance,East,HorDistance,Height,HDifference";
        }

        /**
         * The airborne and standard lists hold the same twelve ids in a different order.
         */
        public static String getLineStakeDefaultInfoId() {
                if(DeviceFlags.Companion.isAirborne()) {
                    return "TSOffset,TSStartingDistance,TSMileDiffStart,TSMileage,TSEndingDistance,TSMileDiffSEnd,North,East,Height,SlopeDistance,HorDistance,HDifference";
                }
                return "TSOffset,TSMileage,TSStartingDistance,TSEndingDistance,TSMileDiffStart,TSMileDiffSEnd,North,SlopeDistance,East,HorDistance,Height,HDifference";
            }

        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        /**
         * Null or empty falls back to the current device default, which is computed again on each
         * call, so a device-mode change is reflected here even though stored values are not.
         */
        public String getPointStakeinfoId() {
            return (this.pointStakeinfoId == null || this.pointStakeinfoId.isEmpty()) ? getPointStakeDefaultInfoId() : this.pointStakeinfoId;
        }

        public String getLineStakeinfoId() {
            return (this.lineStakeinfoId == null || this.lineStakeinfoId.isEmpty()) ? getLineStakeDefaultInfoId() : this.lineStakeinfoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setPointStakeinfoId(String pointStakeinfoId) {
            this.pointStakeinfoId = pointStakeinfoId;
        }

        public void setLineStakeinfoId(String lineStakeinfoId) {
            this.lineStakeinfoId = lineStakeinfoId;
        }

    }

    /**
     * Total-station line stake layout. Only the button getter has a null fallback.
     */
    public static class TSLineStakeConfigInfo  implements Serializable {

        private String btnId = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {

            return "CoordPointLibrary,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        /**
         * Same twelve ids as the TS CAD line default, ordered by the airborne flag.
         */
        public static String getDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "TSOffset,TSStartingDistance,TSMileDiffStart,TSMileage,TSEndingDistance,TSMileDiffSEnd,North,East,Height,SlopeDistance,HorDistance,HDifference";
            }
            return "TSOffset,TSMileage,TSStartingDistance,TSEndingDistance,TSMileDiffStart,TSMileDiffSEnd,North,SlopeDistance,East,HorDistance,Height,HDifference";
        }

        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }
    // 面积测量
    public static class AreaSurveyConfig implements Serializable
    {
        /**
         * Area survey layout plus the id of the geometry currently recorded for this screen.
         */
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ScreenSurvey";
        }

        public static String getDefaultInfoId() {
            return "PointName,North,East,Height,BaseDistance";
        }

        /**
         * Named getBtnString, not getBtnId, and returns the stored value without a fallback.
         */
        public String getBtnString() {
            return btnString;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        // 记录对应图源
        private Long mGeometryId = null;

        /**
         * Nullable: null means no geometry id has been recorded. It starts as null and can be
         * reset to null through the setter.
         */
        @Nullable
        public Long getGeometryId() {
            return mGeometryId;
        }

        public void setGeometryId(@Nullable Long mGeometryId) {
            this.mGeometryId = mGeometryId;
        }
    }

    /**
     * Photogrammetry upload mode and solve type. The solve type is an unchecked int defaulting to
     * 1.
     */
    public static class PhotogrammetryConfigInfo implements Serializable
    {
        // 是否自动上传 true:自动上传;false:手动上传
        private boolean autoUpload = true;
        //求解类型 0:图像云控；1:图像求解；2:图像单点
        private int solveType = 1;

        public boolean isAutoUpload() {
            return autoUpload;
        }

        public void setAutoUpload(boolean autoUpload) {
            this.autoUpload = autoUpload;
        }

        public int getSolveType() {
            return solveType;
        }

        public void setSolveType(int solveType) {
            this.solveType = solveType;
        }
    }

    /**
     * AR laser measurement settings. Many getters and three setters replace 0 with a default, so 0
     * cannot be kept for those fields.
     */
    public static class LaserConfigInfo implements Serializable
    {
        private double tiltAngle = 30;   //倾角
        private double measureDistance = 10; //测量距离
        private int intersectionMode = 0; //交汇模式 0:同步测量模式，1:异步测量模式
        private int countNode = 0; // 0:2节点 1：3节点 2：4节点 3:5节点
        private float maxBoost = 10.0f; //最大增益
        private float minBoost = 6.0f;  //最小增益
        private float midBoost = 8.0f;  //中间增益
        private double maxDistance = 5.0; //同线最大距离
        private double minDistance = 3.0; //同线最小距离
        /**
         * The auto-measure fields below are repaired in their setters rather than their getters.
         */
        private boolean arPhotoIsSave = false; //AR 拍照是否保存

        // 自动测量
        private boolean isAutoMeasure = false;
        // 倾角限制
        private int tiltAngleRestriction = 1;
        // 测距阈值
        private int measurementDistanceLimit = 5;
        // 自动测量间隔时间
        private int autoMeasureWaitTime = 3;

        /**
         * A stored 0 becomes 30 and is written back. Negative angles are returned unchanged.
         */
        public double getTiltAngle() {
            if(tiltAngle == 0)
            {
                tiltAngle = 30;
            }
            return tiltAngle;
        }

        public void setTiltAngle(double tiltAngle) {
            this.tiltAngle = tiltAngle;
        }

        /**
         * 0 becomes 10 and is kept; any non-zero distance, including a negative one, passes
         * through.
         */
        public double getMeasureDistance() {
            if(measureDistance == 0)
            {
                measureDistance = 10;
            }
            return measureDistance;
        }

        public void setMeasureDistance(double measureDistance) {
            this.measureDistance = measureDistance;
        }

        public int getIntersectionMode() {
            return intersectionMode;
        }

        public void setIntersectionMode(int intersectionMode) {
            this.intersectionMode = intersectionMode;
        }

        public int getCountNode() {
            return countNode;
        }

        public void setCountNode(int countNode) {
            this.countNode = countNode;
        }

        /**
         * The float comparison with 0 also matches -0.0f, so both zeros become 10.
         */
        public float getMaxBoost() {
            if(maxBoost == 0)
            {
                maxBoost = 10f;
            }
            return maxBoost;
        }

        public void setMaxBoost(float maxBoost) {
            this.maxBoost = maxBoost;
        }

        public float getMinBoost() {
            if(minBoost == 0)
            {
                minBoost = 6f;
            }
            return minBoost;
        }

        public void setMinBoost(float minBoost) {
            this.minBoost = minBoost;
        }

        public float getMidBoost() {
            if(midBoost == 0)
            {
                midBoost = 8f;
            }
            return midBoost;
        }

        public void setMidBoost(float midBoost) {
            this.midBoost = midBoost;
        }

        /**
         * The same zero repair applies to both distances, 5 for the maximum and 3 for the minimum;
         * nothing checks that the minimum stays below the maximum.
         */
        public double getMaxDistance() {
            if(maxDistance == 0)
            {
                maxDistance = 5;
            }
            return maxDistance;
        }

        public void setMaxDistance(double maxDistance) {
            this.maxDistance = maxDistance;
        }

        public double getMinDistance() {
            if(minDistance == 0)
            {
                minDistance = 3;
            }
            return minDistance;
        }

        public void setMinDistance(double minDistance) {
            this.minDistance = minDistance;
        }

        public boolean isArPhotoIsSave() {
            return arPhotoIsSave;
        }

        public void setArPhotoIsSave(boolean arPhotoIsSave) {
            this.arPhotoIsSave = arPhotoIsSave;
        }

        public boolean isAutoMeasure() {
            return isAutoMeasure;
        }

        public void setAutoMeasure(boolean autoMeasure) {
            isAutoMeasure = autoMeasure;
        }

        /**
         * Returns the stored value without a check; the zero repair happens in the setter.
         */
        public int getTiltAngleRestriction() {
            return tiltAngleRestriction;
        }

        public void setTiltAngleRestriction(int tiltAngleRestriction) {
            // Passing 0 stores 1, and any other value, including a negative one, is stored
            // unchanged.
            this.tiltAngleRestriction = (tiltAngleRestriction == 0 ? 1 : tiltAngleRestriction);
        }

        public int getMeasurementDistanceLimit() {
            return measurementDistanceLimit;
        }

        /**
         * 0 is stored as 5; other values are kept.
         */
        public void setMeasurementDistanceLimit(int measurementDistanceLimit) {
            this.measurementDistanceLimit = (measurementDistanceLimit == 0 ? 5 : measurementDistanceLimit);
        }

        public int getAutoMeasureWaitTime() {
            return autoMeasureWaitTime;
        }

        /**
         * 0 is stored as 3; other values are kept.
         */
        public void setAutoMeasureWaitTime(int autoMeasureWaitTime) {
            this.autoMeasureWaitTime = (autoMeasureWaitTime == 0 ? 3 : autoMeasureWaitTime);
        }
    }


    /**
     * GNSS pile-by-pile line stake layout. Only the button getter falls back on null.
     */
    public static class LineStakeByPileConfigInfo  implements Serializable {
        private String btnId = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "StakeNextLine,StakeLastLine,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll";
        }

        public static String getDefaultInfoId() {
            return "North,BaseDistance,East,Time,Height";
        }

        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Total-station pile-by-pile layout, whose non-airborne order differs from the other TS
     * classes' standard order.
     */
    public static class TSLineStakeByPileConfigInfo  implements Serializable {
        private String btnId = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "StakeNextLine,StakeLastLine,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll";
        }

        /**
         * The airborne and non-airborne lists contain the same six ids in a different order.
         */
        public static String getDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "North,East,Height,SlopeDistance,HorDistance,HDifference";
            }
            return "North,East,Height,HDifference,HorDistance,SlopeDistance";
        }

        public String getBtnId() {
            return (this.btnId != null) ? btnId : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    // 地图选点
    public static class MapSelectPointConfigInfo  implements Serializable {
        /**
         * Map point-picking layout, holding only a button string.
         */
        private String btnString = getDefaultBtnId();

        public static String getDefaultBtnId() {
            return "openCad,MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll";
        }

        public String getBtnId() {
            // Null or empty returns getDefaultBtnId(), the same six-item default that a new
            // instance starts from through the field initializer.
            return TextUtils.isEmpty(btnString) ? getDefaultBtnId() : btnString;
        }

        /**
         * The parameter is named btnId while the field is btnString; both accessors use the same
         * field.
         */
        public void setBtnString(String btnId) {
            this.btnString = btnId;
        }

    }

    // rtcm流动站设置
    public static class RTCMCoordSysConfigInfo implements Serializable {
        /**
         * Five RTCM usage switches, all true by default. Their setters are named setIsUseX.
         */
        private boolean isUseRTCMEllipsoid = true;
        private boolean isUseRTCMProject = true;
        private boolean isUseRTCMSeven = true;
        private boolean isUseRTCMElevation = true;
        private boolean isUseRTCMPlanegrid = true;

        public boolean isUseRTCMElevation() {
            return isUseRTCMElevation;
        }

        public void setIsUseRTCMElevation(boolean isUseRTCMElevation) {
            this.isUseRTCMElevation = isUseRTCMElevation;
        }

        public boolean isUseRTCMEllipsoid() {
            return isUseRTCMEllipsoid;
        }

        public void setIsUseRTCMEllipsoid(boolean isUseRTCMEllipsoid) {
            this.isUseRTCMEllipsoid = isUseRTCMEllipsoid;
        }

        public boolean isUseRTCMPlanegrid() {
            return isUseRTCMPlanegrid;
        }

        public void setIsUseRTCMPlanegrid(boolean isUseRTCMPlanegrid) {
            this.isUseRTCMPlanegrid = isUseRTCMPlanegrid;
        }

        public boolean isUseRTCMProject() {
            return isUseRTCMProject;
        }

        public void setIsUseRTCMProject(boolean isUseRTCMProject) {
            this.isUseRTCMProject = isUseRTCMProject;
        }

        public boolean isUseRTCMSeven() {
            return isUseRTCMSeven;
        }

        public void setIsUseRTCMSeven(boolean isUseRTCMSeven) {
            this.isUseRTCMSeven = isUseRTCMSeven;
        }
    }

    // PN 管线
    public static class PnSurveyConfigInfo  implements Serializable {
        /**
         * Pipeline survey layout. Both getters fall back on null or empty, and the defaults are
         * long lists of sixteen buttons and nine info ids.
         */
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        /**
         * Static default builders let callers restore these lists without an instance.
         */
        public static String getDefaultBtnId() {
            return "MapZoomCenter,MapAutoZoomCenter,MapZoomAll,MapSwitch,ScreenSurvey,MapReduce,MapEnlarge,PnShowText,PnPointDetail,PnLineDetail,PnAddLine,PnPointCopy,PnBoltPoint,PnAddPoint,PnMidPoint,PnDataManage";
        }

        public static String getDefaultInfoId() {
            return "North,PipeLineThisPointName,East,PipeLineLastPointName,Height,LastPointDistance,PipeLineBuryDepth,PipeLineGroundHeight,PipeLineTopHeight";
        }

        public String getBtnId() {
            return TextUtils.isEmpty(btnString) ? getDefaultBtnId() : btnString;
        }

        public String getInfoId() {
            return TextUtils.isEmpty(infoId) ? getDefaultInfoId() : infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

    }

    /**
     * Reference-line stake layout for the total station. Its info default does not depend on
     * DeviceFlags.
     */
    public static class TSReferenceLineStakeConfigInfo  implements Serializable {
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultBtnId() {
            return "MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        public static String getDefaultInfoId() {
            return "North,East,Height,SlopeDistance,HorDistance,TSHDifferenceStart,TSHDifferenceEnd";
        }

        /**
         * Checks only for null, so an empty string set here is returned as empty.
         */
        public String getBtnId() {
            return btnString == null ? getDefaultBtnId() : btnString;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }

    public static class PointCollectConfigInfo implements Serializable
    {
        /**
         * Assigns Topography to all fifteen save-type fields, since the declarations below have no
         * initializers.
         */
        public PointCollectConfigInfo() {
            SavePointType.SaveType type = SavePointType.SaveType.Topography;
            pointSurveySaveType = type;
            pointStakeSaveType = type;
            lineStakeSaveType = type;
            lineStakeByPileSaveType = type;
            cadSaveType = type;
            surfaceStakeSaveType = type;
            gisSurveySaveType = type;
            areaSurveySaveType = type;
            roadDesign0SaveType = type;
            roadDesign1SaveType = type;
            roadDesign2SaveType = type;
            roadDesign3SaveType = type;
            pipeLineSurveySaveType = type;
            pnSurveySaveType = type;
            tsCadStakeSaveType = type;
        }

        //碎部测量，默认
        private SavePointType.SaveType pointSurveySaveType;
        /**
         * A setter given null stores null; the matching getter then reports Topography, and the
         * field stays null until it is set again.
         */
        private SavePointType.SaveType pointStakeSaveType;
        private SavePointType.SaveType lineStakeSaveType;
        private SavePointType.SaveType lineStakeByPileSaveType;
        private SavePointType.SaveType cadSaveType;
        private SavePointType.SaveType surfaceStakeSaveType;
        private SavePointType.SaveType gisSurveySaveType;
        private SavePointType.SaveType areaSurveySaveType;
        private SavePointType.SaveType roadDesign0SaveType;
        private SavePointType.SaveType roadDesign1SaveType;
        private SavePointType.SaveType roadDesign2SaveType;
        private SavePointType.SaveType roadDesign3SaveType;
        private SavePointType.SaveType pipeLineSurveySaveType;
        private SavePointType.SaveType pnSurveySaveType;
        private SavePointType.SaveType tsCadStakeSaveType;
        /**
         * Null maps to Topography on every read without being written back; the other fourteen
         * getters follow the same rule.
         */
        public SavePointType.SaveType getPointSurveySaveType() {
            return null != pointSurveySaveType ? pointSurveySaveType : SavePointType.SaveType.Topography;
        }

        public void setPointSurveySaveType(SavePointType.SaveType pointSurveySaveType) {
            this.pointSurveySaveType = pointSurveySaveType;
        }

        public SavePointType.SaveType getPointStakeSaveType() {
            return null != pointStakeSaveType ? pointStakeSaveType : SavePointType.SaveType.Topography;
        }

        public void setPointStakeSaveType(SavePointType.SaveType pointStakeSaveType) {
            this.pointStakeSaveType = pointStakeSaveType;
        }

        public SavePointType.SaveType getLineStakeSaveType() {
            return null != lineStakeSaveType ? lineStakeSaveType : SavePointType.SaveType.Topography;
        }

        public void setLineStakeSaveType(SavePointType.SaveType lineStakeSaveType) {
            this.lineStakeSaveType = lineStakeSaveType;
        }

        public SavePointType.SaveType getLineStakeByPileSaveType() {
            return null != lineStakeByPileSaveType ? lineStakeByPileSaveType : SavePointType.SaveType.Topography;
        }

        public void setLineStakeByPileSaveType(SavePointType.SaveType lineStakeByPileSaveType) {
            this.lineStakeByPileSaveType = lineStakeByPileSaveType;
        }

        public SavePointType.SaveType getCadSaveType() {
            return null != cadSaveType ? cadSaveType : SavePointType.SaveType.Topography;
        }

        public void setCadSaveType(SavePointType.SaveType cadSaveType) {
            this.cadSaveType = cadSaveType;
        }

        public SavePointType.SaveType getSurfaceStakeSaveType() {
            return null != surfaceStakeSaveType ? surfaceStakeSaveType : SavePointType.SaveType.Topography;
        }

        public void setSurfaceStakeSaveType(SavePointType.SaveType surfaceStakeSaveType) {
            this.surfaceStakeSaveType = surfaceStakeSaveType;
        }

        public SavePointType.SaveType getGisSurveySaveType() {
            return null != gisSurveySaveType ? gisSurveySaveType : SavePointType.SaveType.Topography;
        }

        public void setGisSurveySaveType(SavePointType.SaveType gisSurveySaveType) {
            this.gisSurveySaveType = gisSurveySaveType;
        }

        public SavePointType.SaveType getAreaSurveySaveType() {
            return null != areaSurveySaveType ? areaSurveySaveType : SavePointType.SaveType.Topography;
        }

        public void setAreaSurveySaveType(SavePointType.SaveType areaSurveySaveType) {
            this.areaSurveySaveType = areaSurveySaveType;
        }

        public SavePointType.SaveType getRoadDesign0SaveType() {
            return null != roadDesign0SaveType ? roadDesign0SaveType : SavePointType.SaveType.Topography;
        }

        public void setRoadDesign0SaveType(SavePointType.SaveType roadDesign0SaveType) {
            this.roadDesign0SaveType = roadDesign0SaveType;
        }

        public SavePointType.SaveType getRoadDesign1SaveType() {
            return null != roadDesign1SaveType ? roadDesign1SaveType : SavePointType.SaveType.Topography;
        }

        public void setRoadDesign1SaveType(SavePointType.SaveType roadDesign1SaveType) {
            this.roadDesign1SaveType = roadDesign1SaveType;
        }

        public SavePointType.SaveType getRoadDesign2SaveType() {
            return null != roadDesign2SaveType ? roadDesign2SaveType : SavePointType.SaveType.Topography;
        }

        public void setRoadDesign2SaveType(SavePointType.SaveType roadDesign2SaveType) {
            this.roadDesign2SaveType = roadDesign2SaveType;
        }

        public SavePointType.SaveType getRoadDesign3SaveType() {
            return null != roadDesign3SaveType ? roadDesign3SaveType : SavePointType.SaveType.Topography;
        }

        public void setRoadDesign3SaveType(SavePointType.SaveType roadDesign3SaveType) {
            this.roadDesign3SaveType = roadDesign3SaveType;
        }

        public SavePointType.SaveType getPipeLineSurveySaveType() {
            return null != pipeLineSurveySaveType ? pipeLineSurveySaveType : SavePointType.SaveType.Topography;
        }

        public void setPipeLineSurveySaveType(SavePointType.SaveType pipeLineSurveySaveType) {
            this.pipeLineSurveySaveType = pipeLineSurveySaveType;
        }

        public SavePointType.SaveType getPnSurveySaveType() {
            return null != pnSurveySaveType ? pnSurveySaveType : SavePointType.SaveType.Topography;
        }

        public void setPnSurveySaveType(SavePointType.SaveType pnSurveySaveType) {
            this.pnSurveySaveType = pnSurveySaveType;
        }

        public SavePointType.SaveType getTsCadStakeSaveType() {
            return null != tsCadStakeSaveType ? tsCadStakeSaveType : SavePointType.SaveType.Topography;
        }

        public void setTsCadStakeSaveType(SavePointType.SaveType tsCadStakeSaveType) {
            this.tsCadStakeSaveType = tsCadStakeSaveType;
        }

    }

    /**
     * Coordinate-system screen state: a change flag and the last country search text, both stored
     * verbatim.
     */
    public static class CoordinateSystemConfigInfo implements Serializable
    {
        /**
         * Starts false and is changed only through setIsChange; this class does not reset it.
         */
        private boolean isChange = false;
        private String coordinateTemplateSearchCountry = "";

        public String getCoordinateTemplateSearchCountry() {
            return coordinateTemplateSearchCountry;
        }

        public void setCoordinateTemplateSearchCountry(String coordinateTemplateSearchCountry) {
            this.coordinateTemplateSearchCountry = coordinateTemplateSearchCountry;
        }

        public boolean isChange() {
            return isChange;
        }

        public void setIsChange(boolean change) {
            isChange = change;
        }
    }

    /**
     * Total-station surface stake layout. The info default depends on isAirborne at construction
     * time.
     */
    public static class TSSurfaceStakeConfigInfo  implements Serializable {
        private String btnString = getDefaultBtnId();
        private String infoId = getDefaultInfoId();

        public static String getDefaultInfoId() {
            if(DeviceFlags.Companion.isAirborne()) {
                return "North,East,Height,SlopeDistance,HorDistance,HDifference";
            }
            return "North,SlopeDistance,East,HorDistance,Height,HDifference";
        }

        public static String getDefaultBtnId() {
            return "openCad,MapSwitch,MapReduce,MapEnlarge,MapZoomCenter,MapZoomAll,ToCAD";
        }

        /**
         * Only null falls back to the default; the info getter returns the stored string
         * unchanged.
         */
        public String getBtnId() {
            return (this.btnString != null) ? btnString : getDefaultBtnId();
        }

        public String getInfoId() {
            return infoId;
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }
    }

    /**
     * 模拟照相界面
     */
    public static class TSPhotoSurveyConfigInfo  implements Serializable {
        /**
         * Photo-capture screen layout, holding only a button string with a null fallback.
         */
        private String btnString = getDefaultBtnId();

        public static String getDefaultBtnId() {
            return "ToMap,TakePhoto,PhotoSurveyExposeAuto,PointLib";
        }

        public String getBtnId() {
            return (this.btnString != null) ? btnString : getDefaultBtnId();
        }

        public void setBtnString(String btnString) {
            this.btnString = btnString;
        }

    }


    /**
     * The top-level naming and code defaults below have plain accessors with no validation or
     * repair.
     */
    public String getDefaultPointName() {
        return defaultPointName;
    }

    public void setDefaultPointName(String defaultPointName) {
        this.defaultPointName = defaultPointName;
    }

    public int getDefaultCode() {
        return defaultCode;
    }

    public void setDefaultCode(int defaultCode) {
        this.defaultCode = defaultCode;
    }

    public boolean getCodeQuickCollect() {
        return codeQuickCollect;
    }

    public void setCodeQuickCollect(boolean codeQuickCollect) {
        this.codeQuickCollect = codeQuickCollect;
    }


    public int getPointNameStepLength() {
        return pointNameStepLength;
    }

    /**
     * Stores any int step, including zero or a negative value.
     */
    public void setPointNameStepLength(int pointNameStepLength) {
        this.pointNameStepLength = pointNameStepLength;
    }

    public boolean getIsShowCodeQuickCollect() {
        return isShowCodeQuickCollect;
    }

    public void setIsShowCodeQuickCollect(boolean isShowCodeQuickCollect) {
        this.isShowCodeQuickCollect = isShowCodeQuickCollect;
    }

    /**
     * getFollowLocation and isFollowLocation both read the same field.
     */
    public boolean getFollowLocation() {
        return followLocation;
    }

    public void setFollowLocation(boolean followLocation) {
        this.followLocation = followLocation;
    }

    public boolean isFollowLocation() {
        return followLocation;
    }

    public String getDefaultSettingPageGnssPointName() {
        return defaultSettingPageGnssPointName;
    }

    public void setDefaultSettingPageGnssPointName(String defaultSettingPageGnssPointName) {
        this.defaultSettingPageGnssPointName = defaultSettingPageGnssPointName;
    }

    /**
     * Returns the stored instance without a null fallback, as do the next four getters.
     */
    public TopographyPointSaveConfigInfo getTopographyPointSaveConfigInfo() {
        return topographyPointSaveConfigInfo;
    }

    public ControlPointSaveConfigInfo getControlPointSaveConfigInfo() {
        return controlPointSaveConfigInfo;
    }

    public QuickPointSaveConfigInfo getQuickPointSaveConfigInfo() {
        return quickPointSaveConfigInfo;
    }

    public AutoPointSaveConfigInfo getAutoPointSaveConfigInfo() {
        return autoPointSaveConfigInfo;
    }

    public PointSurveyConfigInfo getPointSurveyConfigInfo() {
        return pointSurveyConfigInfo;
    }

    public PointStakeConfigInfo getPointStakeConfigInfo() {
        return pointStakeConfigInfo;
    }

    /**
     * Creates a default section when the field is null and keeps it, so later calls return the
     * same object.
     */
    public LineStakeConfigInfo getLineStakeConfigInfo() {
        if(null == lineStakeConfigInfo) {
            lineStakeConfigInfo = new LineStakeConfigInfo();
        }
        return lineStakeConfigInfo;
    }

    public CadStakeConfigInfo getCadStakeConfigInfo() {
        if(null == cadStakeConfigInfo) {
            cadStakeConfigInfo = new CadStakeConfigInfo();
        }
        return cadStakeConfigInfo;
    }

    public RoadDesignConfigInfo getRoadDesignConfigInfo() {
        if(null == roadDesignConfigInfo) {
            roadDesignConfigInfo = new RoadDesignConfigInfo();
        }
        return roadDesignConfigInfo;
    }

    /**
     * Discards the current GIS section and its layout strings and installs a fresh default
     * instance. It is protected, so only subclasses and same-package code can call it.
     */
    protected void initGISConfigure() {
        gisSurveyConfigInfo = new GISSurveyConfigInfo();
    }

    @NonNull
    public MapSelectPointConfigInfo getMapSelectPointConfigInfo() {
        if(null == mapSelectPointConfigInfo) {
            mapSelectPointConfigInfo = new MapSelectPointConfigInfo();
        }
        return  mapSelectPointConfigInfo;
    }

    public MapConfigInfo getMapConfigInfo() {
        if(null == mapConfigInfo) {
            mapConfigInfo = new MapConfigInfo();
        }
        return mapConfigInfo;
    }

    /**
     * Returns the field directly with no null fallback; initGISConfigure is the way to put a fresh
     * instance in place.
     */
    public GISSurveyConfigInfo getGISSurveyConfigInfo()
    {
        return  gisSurveyConfigInfo;
    }

    public PointStakeSetting getPointStakeSetting()
    {
        if(mPointStakeSetting == null)
        {
            mPointStakeSetting = new PointStakeSetting();
        }
        return mPointStakeSetting;
    }

    public LineStakeSetting getLineStakeSetting()
    {
        if(mLineStakeSetting == null)
        {
            mLineStakeSetting = new LineStakeSetting();
        }
        return mLineStakeSetting;
    }

    public ConventionalPointCollectConfigInfo getConventionalPointCollectConfigInfo()
    {
        if(null == mConventionalPointCollectConfigInfo)
        {
            mConventionalPointCollectConfigInfo = new ConventionalPointCollectConfigInfo();
        }
        return mConventionalPointCollectConfigInfo;
    }
    public CadStakeConfig getCadStakeConfig()
    {
        if(null == cadStakeConfig)
        {
            cadStakeConfig = new CadStakeConfig();
        }
        return cadStakeConfig;
    }

    public SurfaceStakeConfigInfo getSurfaceStakeSetting() {
        if(null == surfaceStakeSetting)
        {
            surfaceStakeSetting = new SurfaceStakeConfigInfo();
        }
        return surfaceStakeSetting;
    }

    /**
     * Returns the loft section as stored, without rebuilding it when null.
     */
    public LoftSettingConfigInfo getLoftSettingConfigInfo()
    {
        return loftSettingConfigInfo;
    }

    public SeaConfigInfo getSeaConfigInfo() {
        if(null == seaConfigInfo)
        {
            seaConfigInfo = new SeaConfigInfo();
        }
        return seaConfigInfo;
    }

    public CadConfigInfo getCadConfigInfo()
    {
        if(null == cadConfigInfo)
        {
            cadConfigInfo = new CadConfigInfo();
        }
        return cadConfigInfo;
    }

    /**
     * A missing section is created with constructor argument 0 and kept for later calls.
     */
    public ShowInformationConfig getShowInformationConfig()
    {
        if(null == mShowInformationConfig)
        {
            mShowInformationConfig = new ShowInformationConfig(0);
        }
        return mShowInformationConfig;
    }

    /**
     * Accepts null; the next get then builds a new default in its place.
     */
    public void setShowInformationConfig(ShowInformationConfig showInformationConfig) {
        mShowInformationConfig = showInformationConfig;
    }

    /**
     * Rebuilds a missing buzzer section through the constructor that sets its default distances.
     */
    public StakeoutBuzzerSetting getStakeoutBuzzerSetting() {
        if(null == stakeoutBuzzerSetting) {
            stakeoutBuzzerSetting = new StakeoutBuzzerSetting();
        }
        return stakeoutBuzzerSetting;
    }

    /**
     * The TS getters from here down each create and keep a default instance when the field is
     * null.
     */
    public TSPointSurveyConfigInfo getTsPointSurveyConfigInfo() {
        if(tsPointSurveyConfigInfo == null) {
            tsPointSurveyConfigInfo = new TSPointSurveyConfigInfo();
        }
        return tsPointSurveyConfigInfo;
    }

    public TSPointStakeConfigInfo getTsPointStakeConfigInfo() {
        if(tsPointStakeConfigInfo == null) {
            tsPointStakeConfigInfo = new TSPointStakeConfigInfo();
        }
        return tsPointStakeConfigInfo;
    }

    public TSCadStakeConfigInfo getTsCadStakeConfigInfo() {
        if(tsCadStakeConfigInfo == null) {
            tsCadStakeConfigInfo = new TSCadStakeConfigInfo();
        }
        return tsCadStakeConfigInfo;
    }

    public TSLineStakeConfigInfo getTsLineStakeConfigInfo() {
      if(tsLineStakeConfigInfo == null) {
            tsLineStakeConfigInfo = new TSLineStakeConfigInfo();
      }
        return tsLineStakeConfigInfo;
    }

    @NonNull
    public AreaSurveyConfig getAreaSurveyConfig() {
        if(areaSurveyConfig == null) {
            areaSurveyConfig = new AreaSurveyConfig();
        }
        return areaSurveyConfig;
    }

    public PhotogrammetryConfigInfo getPhotogrammetrySetting() {
        if(mPhotogrammetryConfigInfo == null) {
            mPhotogrammetryConfigInfo = new PhotogrammetryConfigInfo();
        }
        return mPhotogrammetryConfigInfo;
    }

    public TSSurfaceStakeConfigInfo getTsSurfaceStakeConfigInfo() {
        if(tsSurfaceStakeConfigInfo == null) {
            tsSurfaceStakeConfigInfo = new TSSurfaceStakeConfigInfo();
        }
        return tsSurfaceStakeConfigInfo;
    }

    public TSPhotoSurveyConfigInfo getTsPhotoSurveyConfigInfo() {
        if(tsPhotoSurveyConfigInfo == null) {
            tsPhotoSurveyConfigInfo = new TSPhotoSurveyConfigInfo();
        }
        return tsPhotoSurveyConfigInfo;
    }

    public LaserConfigInfo getLaserConfigInfo() {
        if(mLaserConfigInfo == null) {
            mLaserConfigInfo = new LaserConfigInfo();
        }
        return mLaserConfigInfo;
    }

    /**
     * The version number is only stored and returned here; nothing in this class reads it.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public LineStakeByPileConfigInfo getLineStakeByPileConfigInfo() {
        if(lineStakeByPileConfigInfo == null) {
            lineStakeByPileConfigInfo = new LineStakeByPileConfigInfo();
        }
        return lineStakeByPileConfigInfo;
    }

    /**
     * The getter spells the prefix in capitals, getTSLineStakeByPileConfigInfo, unlike the other
     * TS getters.
     */
    public TSLineStakeByPileConfigInfo getTSLineStakeByPileConfigInfo() {
        if(tsLineStakeByPileConfigInfo == null) {
            tsLineStakeByPileConfigInfo = new TSLineStakeByPileConfigInfo();
        }
        return tsLineStakeByPileConfigInfo;
    }

    public ExportCadConfig getExportCadConfig() {
        if(mExportCadConfig == null) {
            mExportCadConfig = new ExportCadConfig();
        }
        return mExportCadConfig;
    }

    public RTCMCoordSysConfigInfo getRTCMCoordSysConfigInfo() {
        if(mRTCMCoordSysConfigInfo == null) {
            mRTCMCoordSysConfigInfo = new RTCMCoordSysConfigInfo();
        }
        return mRTCMCoordSysConfigInfo;
    }

    public PnSurveyConfigInfo getPnSurveyConfigInfo() {
        if(mPnSurveyConfigInfo == null) {
            mPnSurveyConfigInfo = new PnSurveyConfigInfo();
        }
        return mPnSurveyConfigInfo;
    }

    public TSReferenceLineStakeConfigInfo getTsReferenceLineStakeConfigInfo() {
        if(tsReferenceLineStakeConfigInfo == null) {
            tsReferenceLineStakeConfigInfo = new TSReferenceLineStakeConfigInfo();
        }
        return tsReferenceLineStakeConfigInfo;
    }

    /**
     * Rebuilds with the constructor that sets every save type to Topography.
     */
    public PointCollectConfigInfo getPointCollectConfigInfo() {
        if(mPointCollectConfigInfo == null) {
            mPointCollectConfigInfo = new PointCollectConfigInfo();
        }
        return mPointCollectConfigInfo;
    }

    public CoordinateSystemConfigInfo getCoordinateSystemConfigInfo() {
        if(mCoordinateSystemConfigInfo == null) {
            mCoordinateSystemConfigInfo = new CoordinateSystemConfigInfo();
        }
        return mCoordinateSystemConfigInfo;
    }
}

/*
 * Holds the application's software settings as one tree of nested setting groups, each a static
 * Serializable class whose defaults come from field initializers, with XStream aliases naming the
 * XML elements the tree maps to. The outer class owns one instance of each group and hands them
 * out through getters, most of which replace a null group with a fresh default before returning
 * it. Several group getters also turn an unset value (null, or zero for some numbers) into a
 * default and store it, so the first read repairs the instance. A few members reach outside the
 * tree: the backup path is read from ProjectManager whenever a SystemConfig is built, setSaveType
 * pushes into SouthLocation, and isRTCM1021 and isNorthEast read other config singletons.
 */
package com.garnovex.library.configure;

import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.gnss.util.DeviceUtil;
import com.garnovex.library.features.CodeLibItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.project.ProjectManager;

/**
 * Root of the settings tree, stored under the XML element SoftwareConfig; every group field below
 * carries its own alias, so renaming a Java field leaves the stored element name unchanged, while
 * changing an alias changes what is written and what is matched on reading.
 */
@XStreamAlias("SoftwareConfig")
public class SoftwareConfigInfo implements Serializable {

    public static final String TAG = "SoftwareConfigInfo";
    //约定设置
    @XStreamAlias("ConventionConfig")
    private ConventionConfig mConventionConfig = new ConventionConfig();
    //限差设置
    @XStreamAlias("SaveLimitConfig")
    private SaveLimitConfig mSaveLimitConfig = new SaveLimitConfig();
    //系统设置
    @XStreamAlias("SystemConfig")
    private SystemConfig mSystemConfig = new SystemConfig();
    //显示设置
    @XStreamAlias("DisplayConfig")
    private DisplayConfig mDisplayConfig = new DisplayConfig();
    //天线高设置
    @XStreamAlias("AntennaHeightConfig")
    private AntennaHeightConfig mAntennaHeightConfig = new AntennaHeightConfig();
    //校正参数设置
    @XStreamAlias("CorrectParamConfig")
    private CorrectParamConfig mCorrectParamConfig = new CorrectParamConfig();
    //其他设置
    @XStreamAlias("OtherConfig")
    private OtherConfig otherConfig = new OtherConfig();
    //PPK
    @XStreamAlias("PPKSettingConfig")
    private PPKSettingConfig ppkSettingConfig = new PPKSettingConfig();
    //快捷键设置
    @XStreamAlias("ShortcutKeyMap")
    private ShortcutKeyMap shortcutKeyMap = new ShortcutKeyMap();

    /**
     * Aliased like the other groups, though it has no label comment; it is reached through a
     * getter that rebuilds it when null.
     */
    @XStreamAlias("DataNEMASettingConfig")
    private DataNEMASettingConfig dataNEMASettingConfig = new DataNEMASettingConfig();

    //约定设置
    public static class ConventionConfig implements Serializable {
        //软件更新提示
        private boolean mSoftwareUpdatePrompt = true;
        //放样限差
        private boolean mStakeLimit = true;
        //保存点
        private boolean mSavePoint = true;
        //语音提示
        private boolean mTTSEnable = false;
        //允许名称重复
        private boolean mAllowNameRepeat = false;
        //操作类型
        private boolean mOperationType = false;
        //数据链路状态提示
        private boolean mDataLinkStatus = false;
        //解状态提示
        private boolean mSolutionStatus = false;
        //倾斜测量
        private boolean mTiltSurveyStatus = false;
        //放样
        private boolean mStakeOut = false;

        /**
         * These are plain boolean flags with no derived values: each getter and setter only reads
         * or writes its field, and the initializers set three flags to true (update prompt, stake
         * limit, save point) and the rest to false.
         */
        public boolean isAllowNameRepeat() {
            return mAllowNameRepeat;
        }

        public boolean isDataLinkStatus() {
            return mDataLinkStatus;
        }

        public boolean isOperationType() {
            return mOperationType;
        }

        public boolean isSavePoint() {
            return mSavePoint;
        }

        public boolean isSoftwareUpdatePrompt() {
            return mSoftwareUpdatePrompt;
        }

        public boolean isSolutionStatus() {
            return mSolutionStatus;
        }

        public boolean isStakeLimit() {
            return mStakeLimit;
        }

        public boolean isStakeOut() {
            return mStakeOut;
        }

        public boolean isTTSEnable() {
            return mTTSEnable;
        }

        public boolean isTiltSurveyStatus() {
            return mTiltSurveyStatus;
        }

        public void setAllowNameRepeat(boolean bAllowNameRepeat) {
            mAllowNameRepeat = bAllowNameRepeat;
        }

        public void setDataLinkStatus(boolean bDataLinkStatus) {
            mDataLinkStatus = bDataLinkStatus;
        }

        public void setOperationType(boolean operationType) {
            mOperationType = operationType;
        }

        public void setSavePoint(boolean bSavePoint) {
            mSavePoint = bSavePoint;
        }

        /**
         * The parameter has the field's name, so the this. prefix is what makes the assignment
         * reach the field instead of the parameter.
         */
        public void setSoftwareUpdatePrompt(boolean mSoftwareUpdatePrompt) {
            this.mSoftwareUpdatePrompt = mSoftwareUpdatePrompt;
        }

        public void setSolutionStatus(boolean bSolutionStatus) {
            mSolutionStatus = bSolutionStatus;
        }

        public void setStakeLimit(boolean bStakeLimit) {
            mStakeLimit = bStakeLimit;
        }

        public void setStakeOut(boolean bStakeOut) {
            mStakeOut = bStakeOut;
        }

        public void setTTSEnable(boolean bTTSEnable) {
            mTTSEnable = bTTSEnable;
        }

        public void setTiltSurveyStatus(boolean bTiltSurveyStatus) {
            mTiltSurveyStatus = bTiltSurveyStatus;
        }
    }

    //限差设置
    public static class SaveLimitConfig implements Serializable {

        //卫星角
        private int mSatelliteAngle = 0;
        //基站距离提示
        private double mBaseDistancePrompt = 30000.0;

        /**
         * Boxed Boolean with no initializer, so it starts as null; null stands for never set, and
         * isNotifyDistanceChangeEnable treats that as enabled.
         */
        private Boolean mNotifyDistanceChangeEnable;

        public double getBaseDistancePrompt() {
            return mBaseDistancePrompt;
        }

        public int getSatelliteAngle() {
            return mSatelliteAngle;
        }

        /**
         * A null field is read as enabled and true is written back, so after the first call the
         * field is never null again; the setter takes a primitive boolean, so no caller can put
         * the null state back through this class.
         */
        public boolean isNotifyDistanceChangeEnable() {
            if (mNotifyDistanceChangeEnable == null) {
                mNotifyDistanceChangeEnable = true;
            }
            return mNotifyDistanceChangeEnable;
        }

        public void setBaseDistancePrompt(double mBaseDistancePrompt) {
            this.mBaseDistancePrompt = mBaseDistancePrompt;
        }

        public void setNotifyDistanceChangeEnable(boolean bNotifyDistanceChangeEnable) {
            mNotifyDistanceChangeEnable = bNotifyDistanceChangeEnable;
        }

        public void setSatelliteAngle(int mSatelliteAngle) {
            this.mSatelliteAngle = mSatelliteAngle;
        }
        //静态采集 开始时间
        private String mStaticCollectStartTime = "";

        /**
         * Returned exactly as stored; nothing here parses or checks the text, so its format is up
         * to the callers that set and read it.
         */
        public String getStaticCollectStartTime() {
            return mStaticCollectStartTime;
        }

        public void setStaticCollectStartTime(String mStaticCollectStartTime) {
            this.mStaticCollectStartTime = mStaticCollectStartTime;
        }

        /**
         * Default 0; stored and returned without any bounds check.
         */
        private int mSurveyDelaySecondsTime = 0;

        public int getSurveyDelaySecondsTime() {
            return mSurveyDelaySecondsTime;
        }

        public void setSurveyDelaySecondsTime(int mSurveyDelaySecondsTime) {
            this.mSurveyDelaySecondsTime = mSurveyDelaySecondsTime;
        }
    }

    //系统设置
    public static class SystemConfig implements Serializable {

        //时区设置
        private double mTimezone = 8.0f;

        /**
         * Default 8, written as the float literal 8.0f, which widens to exactly 8.0; any double,
         * including fractional values, is stored as given.
         */
        public double getTimezone() {
            return mTimezone;
        }

        public void setTimezone(double mTimezone) {
            this.mTimezone = mTimezone;
        }

        //长度单位
        private int mLengthUnit = 0;

        /**
         * Zero counts as unset: it is replaced by 3 and written back, so setLengthDigit(0)
         * followed by a read yields 3; any other value, negative ones included, passes through
         * unchanged.
         */
        public int getLengthDigit() {
            if (lengthDigit == 0) {
                lengthDigit = 3;
            }
            return lengthDigit;
        }

        public void setLengthDigit(int lengthDigit) {
            this.lengthDigit = lengthDigit;
        }

        private int lengthDigit = 3;

        /**
         * Raw unit code; getLengthUnitStr turns it into a symbol.
         */
        public int getLengthUnit() {
            return mLengthUnit;
        }

        public void setLengthUnit(int mLengthUnit) {
            this.mLengthUnit = mLengthUnit;
        }

        //返回长度单位字符串
        public String getLengthUnitStr() {
            // Starting from m means any code outside 0 to 5 still yields a symbol: for example
            // mLengthUnit 5 gives usft, while 9 or -1 reaches the default branch and gives m.
            String strUnit = "m";
            // Codes 0 to 5 map in order to m, in, ft, cm, mm and usft; the break after each braced
            // block ends the case, so nothing falls through.
            switch (mLengthUnit) {
                case 0: {
                    strUnit = "m";
                }
                break;
                case 1: {
                    strUnit = "in";
                }
                break;
                case 2: {
                    strUnit = "ft";
                }
                break;
                case 3: {
                    strUnit = "cm";
                }
                break;
                case 4: {
                    strUnit = "mm";
                }
                break;
                case 5: {
                    strUnit = "usft";
                }
                break;
                default:
                    break;
            }
            return strUnit;
        }

        /**
         * When angleDigit is 0 it is derived from mAngleUnit and stored: unit 1 or lower
         * (negatives too) gives 4, unit 2 gives 0, unit 3 gives 8, unit 4 gives 9, and any unit
         * above 4 leaves 0. Because unit 2 yields 0, the derivation repeats on every call for that
         * unit. Example: setAngleDigit(0) with unit 3, then a read returns 8 and keeps it.
         */
        public int getAngleDigit() {
            if (angleDigit == 0) {
                if (mAngleUnit <= 1) {
                    angleDigit = 4;
                } else if (mAngleUnit == 2) {
                    angleDigit = 0;
                } else if (mAngleUnit == 3) {
                    angleDigit = 8;
                } else if (mAngleUnit == 4) {
                    angleDigit = 9;
                }
            }
            return angleDigit;
        }

        /**
         * Storing 0 makes the next getAngleDigit derive the count from whatever angle unit is
         * current at that time.
         */
        public void setAngleDigit(int angleDigit) {
            this.angleDigit = angleDigit;
        }

        /**
         * The default 4 is non-zero, so a fresh instance returns 4 even though its default unit 2
         * would derive 0; the derivation only runs once a 0 is stored.
         */
        private int angleDigit = 4;

        //角度单位
        private int mAngleUnit = 2;

        /**
         * Changing the unit with setAngleUnit does not reset angleDigit, so the digit count
         * follows the new unit only if angleDigit is 0.
         */
        public int getAngleUnit() {
            return mAngleUnit;
        }

        public void setAngleUnit(int mAngleUnit) {
            this.mAngleUnit = mAngleUnit;
        }

        //备份路径
        private String mBackupPath = ProjectManager.getInstance().getBackupDir();

        /**
         * The mBackupPath initializer calls ProjectManager.getInstance().getBackupDir() each time
         * a SystemConfig is constructed, including through the null guard in getSystemConfig, so
         * ProjectManager has to be usable before any SystemConfig is created.
         */
        public String getBackupPath() {
            return mBackupPath;
        }

        public void setBackupPath(String mBackupPath) {
            this.mBackupPath = mBackupPath;
        }

        //语言设置
        private int mLanguage = -1;

        /**
         * Returns -1 until setLanguage stores another code; the class attaches no meaning to the
         * value.
         */
        public int getLanguage() {
            return mLanguage;
        }

        public void setLanguage(int mLanguage) {
            this.mLanguage = mLanguage;
        }

        /**
         * Each RTCM flag below defaults to true and is a stored field with its own setter, except
         * the 1021 one.
         */
        private boolean RTCM1022 = true;

        /**
         * Derived on every call, not stored: true only when the current project config reports
         * coord param type 2, so it follows the active project, has no setter and no field to be
         * serialized.
         */
        public boolean isRTCM1021() {
            return ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;
        }

        public boolean isRTCM1022() {
            return RTCM1022;
        }

        public void setRTCM1022(boolean RTCM1022) {
            this.RTCM1022 = RTCM1022;
        }

        private boolean RTCM1023 = true;

        public boolean isRTCM1023() {
            return RTCM1023;
        }

        public void setRTCM1023(boolean RTCM1023) {
            this.RTCM1023 = RTCM1023;
        }

        private boolean RTCM1025 = true;

        public boolean isRTCM1025() {
            return RTCM1025;
        }

        public void setRTCM1025(boolean RTCM1025) {
            this.RTCM1025 = RTCM1025;
        }

        //数据保存方式
        private int saveType = 0;

        public int getSaveType() {
            return saveType;
        }

        /**
         * Besides storing the code, forwards it to the SouthLocation singleton so the location
         * layer uses the same save type; any path that sets the field without this setter leaves
         * SouthLocation with its previous value.
         */
        public void setSaveType(int saveType) {
            this.saveType = saveType;
            SouthLocation.GetInstance().setSaveType(saveType);
        }

        /**
         * Defaults to true, unlike the mock and broadcast location flags below, which start false.
         */
        private boolean backupRTK = true;

        public boolean isBackupRTK() {
            return backupRTK;
        }

        public void setBackupRTK(boolean backupRTK) {
            this.backupRTK = backupRTK;
        }

        //是否开启模拟定位
        private boolean bEnableMockLocation = false;

        public boolean isbEnableMockLocation() {
            return bEnableMockLocation;
        }

        public void setbEnableMockLocation(boolean bEnableMockLocation) {
            this.bEnableMockLocation = bEnableMockLocation;
        }

        //是否开启广播定位
        private boolean bEnableBroadcastLocation = false;

        public boolean isbEnableBroadcastLocation() {
            return bEnableBroadcastLocation;
        }

        public void setbEnableBroadcastLocation(boolean bEnableBroadcastLocation) {
            this.bEnableBroadcastLocation = bEnableBroadcastLocation;
        }

        //是否开启语音助手
        private boolean voiceCopilot = false;

        public boolean isVoiceCopilot() {
            return voiceCopilot;
        }

        public void setVoiceCopilot(boolean voiceCopilot) {
            this.voiceCopilot = voiceCopilot;
        }

        private int sortIndex = 0;

        public int getmSortIndex() {
            return sortIndex;
        }

        public void setmSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        //界面
        private int screens = 1;
        /**
         * Records whether setScreens has ever run; it is an ordinary non-transient field, so it is
         * serialized together with screens.
         */
        private boolean screensSet = false;

        /**
         * Until setScreens has been called the stored screens value is ignored and the result
         * depends on the device: 0 when DeviceUtil.isH7() is true, 1 otherwise. After any
         * setScreens call, even with 1, the stored value is returned.
         */
        public int getScreens() {
            if (!screensSet) {
                if (DeviceUtil.isH7()) {
                    return 0;
                }
                return 1;
            }
            return screens;
        }

        public void setScreens(int screens) {
            this.screens = screens;
            screensSet = true;
        }

        /**
         * Index into the interval table in getCollectionFrequencyMs; the default 0 gives 200 ms.
         */
        private int collectionFrequencyIndex = 0;
        private int mFileEncodingIndex = 4;

        /**
         * Maps the index to milliseconds: 0 to 200, 1 to 1000, 2 to 2000; any other index,
         * negative or past 2, also gives 200, so an out-of-range stored index falls back to the
         * shortest interval.
         */
        public long getCollectionFrequencyMs() {
            switch (collectionFrequencyIndex) {
                case 0:
                    return 200;
                case 1:
                    return 1000;
                case 2:
                    return 2000;
                default:
                    return 200;
            }
        }

        /**
         * Stores the index unchecked; range handling happens only when getCollectionFrequencyMs
         * reads it.
         */
        public void setCollectionFrequencyIndex(int collectionFrequency) {
            this.collectionFrequencyIndex = collectionFrequency;
        }

        public int getCollectionFrequencyIndex() {
            return this.collectionFrequencyIndex;
        }


        public int getFileEncodingIndex() {
            return mFileEncodingIndex;
        }

        public void setFileEncodingIndex(int fileEncodingIndex) {
            this.mFileEncodingIndex = fileEncodingIndex;
        }

    }

    //显示设置
    public static class DisplayConfig implements Serializable {
        //坐标显示顺序
        private int mCoordinateDisplayOrder = 0;
        //显示点数
        private int mDisplayPointLimit = 300;
        //场景方向
        private int mPositiveDirection = 0;

        private boolean showSatelliteAngleRestBtn = false;

        /**
         * Default -1; stored and returned as is, with no interpretation in this class.
         */
        private int mCorsSortType = -1;

        /**
         * Order 0 is the value isNorthEast treats as north-east; any other value makes isNorthEast
         * return false.
         */
        public int getCoordinateDisplayOrder() {
            return mCoordinateDisplayOrder;
        }

        public void setCoordinateDisplayOrder(int mCoordinateDisplayOrder) {
            this.mCoordinateDisplayOrder = mCoordinateDisplayOrder;
        }

        public int getCorsSortType() {
            return mCorsSortType;
        }

        public void setCorsSortType(int mCorsSortType) {
            this.mCorsSortType = mCorsSortType;
        }

        /**
         * Default 300; the limit is only stored here and is not enforced by this class.
         */
        public int getDisplayPointLimit() {
            return mDisplayPointLimit;
        }

        public void setDisplayPointLimit(int mDisplayPointLimit) {
            this.mDisplayPointLimit = mDisplayPointLimit;
        }

        public int getPositiveDirection() {
            return mPositiveDirection;
        }

        public void setPositiveDirection(int mPositiveDirection) {
            this.mPositiveDirection = mPositiveDirection;
        }

        public void setShowSatelliteAngleRestBtn(boolean showSatelliteAngleRestBtn) {
            this.showSatelliteAngleRestBtn = showSatelliteAngleRestBtn;
        }

        public boolean getShowSatelliteAngleRestBtn() {
            return showSatelliteAngleRestBtn;
        }

        /**
         * Static, so it ignores any particular DisplayConfig instance: it fetches the active
         * config from SoftwareConfigManager and compares that config's coordinate display order
         * with 0, meaning a DisplayConfig that is not installed in the manager cannot affect the
         * result.
         */
        public static boolean isNorthEast() {
            return SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0;
        }
    }


    //天线高
    public static class AntennaHeightConfig implements Serializable {
        /**
         * Defaults are height 1.8 and type 2; the setters store any value without range checks or
         * conversion.
         */
        private double antennaHigh = 1.8;
        private int antennaType = 2;
        private boolean showReality = true;

        public double getAntennaHigh() {
            return antennaHigh;
        }

        public void setAntennaHigh(double antennaHigh) {
            this.antennaHigh = antennaHigh;
        }

        public int getAntennaType() {
            return antennaType;
        }

        public void setAntennaType(int antennaType) {
            this.antennaType = antennaType;
        }

        public boolean isShowReality() {
            return showReality;
        }

        public void setShowReality(boolean showReality) {
            this.showReality = showReality;
        }
    }

    //校正参数
    public static class CorrectParamConfig implements Serializable {
        /**
         * L and B are doubles that start at 0, while the selected H, the known X, Y and H, the
         * point name and the antenna height are strings with no initializer, so their getters
         * return null until set.
         */
        private double correctParamSelectedL = 0;
        private double correctParamSelectedB = 0;
        private String correctParamSelectedH;
        private String correctParamKnowX;
        private String correctParamKnowY;
        private String correctParamKnowH;
        private String correctParamPointName;
        private String correctParamAntennaHeight;
        /**
         * Defaults to 2, the same as the type default in AntennaHeightConfig.
         */
        private int correctParamAntennaType = 2;

        private boolean isSelectBLHMode = false;

        public boolean isSelectBLHMode() {
            return isSelectBLHMode;
        }

        public void setSelectBLHMode(boolean selectBLHMode) {
            isSelectBLHMode = selectBLHMode;
        }

        public String getCorrectParamAntennaHeight() {
            return correctParamAntennaHeight;
        }

        public int getCorrectParamAntennaType() {
            return correctParamAntennaType;
        }

        public String getCorrectParamKnowH() {
            return correctParamKnowH;
        }

        public String getCorrectParamKnowX() {
            return correctParamKnowX;
        }

        public String getCorrectParamKnowY() {
            return correctParamKnowY;
        }

        public String getCorrectParamPointName() {
            return correctParamPointName;
        }

        public double getCorrectParamSelectedB() {
            return correctParamSelectedB;
        }

        public String getCorrectParamSelectedH() {
            return correctParamSelectedH;
        }

        public double getCorrectParamSelectedL() {
            return correctParamSelectedL;
        }

        public void setCorrectParamAntennaHeight(String correctParamAntennaHeight) {
            this.correctParamAntennaHeight = correctParamAntennaHeight;
        }

        public void setCorrectParamAntennaType(int correctParamAntennaType) {
            this.correctParamAntennaType = correctParamAntennaType;
        }

        public void setCorrectParamKnowH(String correctParamKnowH) {
            this.correctParamKnowH = correctParamKnowH;
        }

        public void setCorrectParamKnowX(String correctParamKnowX) {
            this.correctParamKnowX = correctParamKnowX;
        }

        public void setCorrectParamKnowY(String correctParamKnowY) {
            this.correctParamKnowY = correctParamKnowY;
        }

        public void setCorrectParamPointName(String correctParamPointName) {
            this.correctParamPointName = correctParamPointName;
        }

        public void setCorrectParamSelectedB(double correctParamSelectedB) {
            this.correctParamSelectedB = correctParamSelectedB;
        }

        public void setCorrectParamSelectedH(String correctParamSelectedH) {
            this.correctParamSelectedH = correctParamSelectedH;
        }

        public void setCorrectParamSelectedL(double correctParamSelectedL) {
            this.correctParamSelectedL = correctParamSelectedL;
        }

    }

    //其他
    public static class OtherConfig implements Serializable {
        /**
         * Default 0.1; stored and returned without checks.
         */
        private double flyPointCheck = 0.1;
        private String useCodeLibName = "";
        /**
         * getCodeLibItems returns this same list object, so callers that add or remove items
         * change the stored settings directly; setCodeLibItems likewise keeps the caller's list
         * itself.
         */
        private List<CodeLibItem> codeLibItems = new ArrayList<CodeLibItem>();
        private boolean connectSameCode = false;

        public double getFlyPointCheck() {
            return flyPointCheck;
        }

        public void setFlyPointCheck(double flyPointCheck) {
            this.flyPointCheck = flyPointCheck;
        }

        /**
         * Turns a null name into the empty string and stores it, so callers get a non-null result;
         * setUseCodeLibName(null) is accepted, and the next read replaces it.
         */
        public String getUseCodeLibName() {
            if (useCodeLibName == null) {
                useCodeLibName = "";
            }
            return useCodeLibName;
        }

        public void setUseCodeLibName(String useCodeLibName) {
            this.useCodeLibName = useCodeLibName;
        }

        public List<CodeLibItem> getCodeLibItems() {
            return codeLibItems;
        }

        public void setCodeLibItems(List<CodeLibItem> codeLibItems) {
            this.codeLibItems = codeLibItems;
        }

        public boolean isConnectSameCode() {
            return connectSameCode;
        }

        public void setConnectSameCode(boolean connectSameCode) {
            this.connectSameCode = connectSameCode;
        }

        private boolean isLoadGlobalFeatures = false;

        public boolean isLoadGlobalFeatures() {
            return isLoadGlobalFeatures;
        }

        public void setLoadGlobalFeatures(boolean loadGlobalFeatures) {
            isLoadGlobalFeatures = loadGlobalFeatures;
        }

        private String lastLanguageCodeLibName = "";

        /**
         * Same null-to-empty repair as getUseCodeLibName, applied to the last language name.
         */
        public String getLastLanguageCodeLibName() {
            if (lastLanguageCodeLibName == null) {
                lastLanguageCodeLibName = "";
            }
            return lastLanguageCodeLibName;
        }

        public void setLastLanguageCodeLibName(String lastLanguageCodeLibName) {
            this.lastLanguageCodeLibName = lastLanguageCodeLibName;
        }
    }

    public static class PPKSettingConfig implements Serializable {
        /**
         * Defaults: acquisition time 10, minimum satellites 15, PPOP limit 3.0; none of these
         * getters substitute values.
         */
        private int acquisitionTime = 10;
        private int minimumNumberSatellites = 15;
        private double PPOPLimit = 3.0;
        private boolean autoSavePoint = false;
        private boolean rtkTolerance = false;

        /**
         * Limit defaults are state 3, hrms 0.03, vrms 0.06 and age 2. The age, hrms and vrms
         * getters treat 0 as unset and restore these defaults; getLimitState does not, so a stored
         * 0 state is returned as 0.
         */
        private int limitState = 3;
        private double limitHrms = 0.03;
        private double limitVrms = 0.06;
        private int limitAge = 2;

        public int getAcquisitionTime() {
            return acquisitionTime;
        }

        public void setAcquisitionTime(int acquisitionTime) {
            this.acquisitionTime = acquisitionTime;
        }

        public int getMinimumNumberSatellites() {
            return minimumNumberSatellites;
        }

        public void setMinimumNumberSatellites(int minimumNumberSatellites) {
            this.minimumNumberSatellites = minimumNumberSatellites;
        }

        public double getPPOPLimit() {
            return PPOPLimit;
        }

        public void setPPOPLimit(double PPOPLimit) {
            this.PPOPLimit = PPOPLimit;
        }

        public boolean isAutoSavePoint() {
            return autoSavePoint;
        }

        public void setAutoSavePoint(boolean autoSavePoint) {
            this.autoSavePoint = autoSavePoint;
        }

        public boolean isRtkTolerance() {
            return rtkTolerance;
        }

        public void setRtkTolerance(boolean rtkTolerance) {
            this.rtkTolerance = rtkTolerance;
        }

        /**
         * A stored 0 is replaced by 2 and written back, so a limit of 0 can never be read;
         * negative values pass through.
         */
        public int getLimitAge() {
            if (limitAge == 0) {
                limitAge = 2;
            }
            return limitAge;
        }

        public void setLimitAge(int limitAge) {
            this.limitAge = limitAge;
        }

        /**
         * Exact comparison with 0: only 0.0, or -0.0, which compares equal, is replaced by 0.03
         * and stored; a small value such as 0.0001 is kept.
         */
        public double getLimitHrms() {
            if (limitHrms == 0) {
                limitHrms = 0.03;
            }
            return limitHrms;
        }

        public void setLimitHrms(double limitHrms) {
            this.limitHrms = limitHrms;
        }

        public int getLimitState() {
            return limitState;
        }

        public void setLimitState(int limitState) {
            this.limitState = limitState;
        }

        /**
         * Same zero-as-unset rule as getLimitHrms, restoring 0.06.
         */
        public double getLimitVrms() {
            if (limitVrms == 0) {
                limitVrms = 0.06;
            }
            return limitVrms;
        }

        public void setLimitVrms(double limitVrms) {
            this.limitVrms = limitVrms;
        }
    }

    public static class ShortcutKeyMap implements Serializable {
        /**
         * Does nothing beyond running the field initializers, which set the first-create flag to
         * true and create an empty map.
         */
        public ShortcutKeyMap() {
        }

        /**
         * Starts true and changes only through setFirstCreate; nothing in this class clears it.
         */
        private boolean mFirstCreate = true;
        private boolean isUseRobotSteeringControl = false;

        /**
         * Returns the live map, so edits by the caller change the stored shortcuts; keys and
         * values are boxed Integers, and HashMap accepts a null key and null values.
         */
        public HashMap<Integer, Integer> getShortCutKey() {
            return shortCutKey;
        }

        public void setShortCutKey(HashMap<Integer, Integer> shortCutKey) {
            this.shortCutKey = shortCutKey;
        }

        private HashMap<Integer,Integer> shortCutKey = new HashMap<>();

        public boolean isFirstCreate() {
            return mFirstCreate;
        }

        public void setFirstCreate(boolean mFirstCreate) {
            this.mFirstCreate = mFirstCreate;
        }

        public boolean isUseRobotSteeringControl() {
            return isUseRobotSteeringControl;
        }

        public void setUseRobotSteeringControl(boolean useRobotSteeringControl) {
            isUseRobotSteeringControl = useRobotSteeringControl;
        }
    }

    public static class DataNEMASettingConfig implements Serializable {
        /**
         * Fields are package-private, so other classes in this package can read and write them
         * without the accessors. Every message field starts as the string OFF, and each setter
         * stores any string given, null included.
         */
        boolean useDataNEMASetting = false;
        String DataNEMASettingGGA = "OFF";
        String DataNEMASettingGSA = "OFF";
        String DataNEMASettingGSV = "OFF";
        String DataNEMASettingGST = "OFF";
        String DataNEMASettingRMC = "OFF";
        String DataNEMASettingVTC = "OFF";
        String DataNEMASettingZDA = "OFF";

        public boolean isUseDataNEMASetting() {
            return useDataNEMASetting;
        }

        public void setUseDataNEMASetting(boolean useDataNEMASetting) {
            this.useDataNEMASetting = useDataNEMASetting;
        }

        public String getDataNEMASettingGGA() {
            return DataNEMASettingGGA;
        }

        public void setDataNEMASettingGGA(String dataNEMASettingGGA) {
            DataNEMASettingGGA = dataNEMASettingGGA;
        }

        public String getDataNEMASettingGSA() {
            return DataNEMASettingGSA;
        }

        public void setDataNEMASettingGSA(String dataNEMASettingGSA) {
            DataNEMASettingGSA = dataNEMASettingGSA;
        }

        public String getDataNEMASettingGSV() {
            return DataNEMASettingGSV;
        }

        public void setDataNEMASettingGSV(String dataNEMASettingGSV) {
            DataNEMASettingGSV = dataNEMASettingGSV;
        }

        public String getDataNEMASettingGST() {
            return DataNEMASettingGST;
        }

        public void setDataNEMASettingGST(String dataNEMASettingGST) {
            DataNEMASettingGST = dataNEMASettingGST;
        }

        public String getDataNEMASettingRMC() {
            return DataNEMASettingRMC;
        }

        public void setDataNEMASettingRMC(String dataNEMASettingRMC) { DataNEMASettingRMC = dataNEMASettingRMC; }

        public String getDataNEMASettingVTC() {
            return DataNEMASettingVTC;
        }

        public void setDataNEMASettingVTC(String dataNEMASettingVTC) {
            DataNEMASettingVTC = dataNEMASettingVTC;
        }

        public String getDataNEMASettingZDA() {
            return DataNEMASettingZDA;
        }

        public void setDataNEMASettingZDA(String dataNEMASettingZDA) {
            DataNEMASettingZDA = dataNEMASettingZDA;
        }
    }

    /**
     * Replaces a null field with a new default group and keeps it, so callers always get a
     * non-null ShortcutKeyMap and later reads return that same object.
     */
    public ShortcutKeyMap getShortcutKeyMap() {
        if (shortcutKeyMap == null) {
            shortcutKeyMap = new ShortcutKeyMap();
        }
        return shortcutKeyMap;
    }

    public AntennaHeightConfig getAntennaHeightConfig() {
        if (mAntennaHeightConfig == null) {
            mAntennaHeightConfig = new AntennaHeightConfig();
        }
        return mAntennaHeightConfig;
    }

    /**
     * Has no null guard, unlike most getters here, so it returns the field exactly as stored.
     */
    public ConventionConfig getConventionConfig() {
        return mConventionConfig;
    }

    public CorrectParamConfig getCorrectParamConfig() {
        if (mCorrectParamConfig == null)
            mCorrectParamConfig = new CorrectParamConfig();
        return mCorrectParamConfig;
    }

    public DataNEMASettingConfig getDataNEMASettingConfig() {
        if (dataNEMASettingConfig == null)
            dataNEMASettingConfig = new DataNEMASettingConfig();
        return dataNEMASettingConfig;
    }

    /**
     * Returns the field as stored, with no null guard; DisplayConfig.isNorthEast reaches the same
     * object through SoftwareConfigManager.
     */
    public DisplayConfig getDisplayConfig() {
        return mDisplayConfig;
    }

    public OtherConfig getOtherConfig() {
        if (otherConfig == null) {
            otherConfig = new OtherConfig();
        }
        return otherConfig;
    }

    public PPKSettingConfig getPpkSettingConfig() {
        if (ppkSettingConfig == null)
            ppkSettingConfig = new PPKSettingConfig();
        return ppkSettingConfig;
    }

    /**
     * Returns the field as stored, with no null guard.
     */
    public SaveLimitConfig getSaveLimitConfig() {
        return mSaveLimitConfig;
    }

    /**
     * The null guard builds a new SystemConfig, whose backup path initializer calls ProjectManager
     * at that moment, so the first read after a null field depends on ProjectManager being ready.
     */
    public SystemConfig getSystemConfig() {
        if (mSystemConfig == null) {
            mSystemConfig = new SystemConfig();
        }
        return mSystemConfig;
    }
}

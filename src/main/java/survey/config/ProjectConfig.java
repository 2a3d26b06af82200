/*
 * Holds one project's settings as a tree of section objects that XStream maps to XML, with the
 * root element aliased ProjectConfig and one child element for each section alias. The root builds
 * a default instance of every section when it is constructed. Its getters return those same
 * instances, so callers change a setting by changing the returned object rather than replacing it.
 * Every section except AntisepticConfig and PipelineConfig has a copyFrom method that overwrites
 * its fields from another instance of the same type, so a saved section can be applied onto a live
 * one. setAntisepticConfig is the only way to swap a whole section.
 */
package survey.config;

import android.text.TextUtils;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 方案配置信息
 */

@XStreamAlias("ProjectConfig")
public class ProjectConfig {

    /**
     * 地下管线存储相关配置
     */
    @XStreamAlias("AntisepticConfig")
    private AntisepticConfig antisepticConfig = new AntisepticConfig();
    /**
     * 天线高
     */
    @XStreamAlias("AntennaHeightConfig")
    private AntennaHeightConfig antennaHeightConfig = new AntennaHeightConfig();

    /**
     * 自动采样模式相关配置
     */
    @XStreamAlias("AutoSurveyConfig")
    private AutoSurveyConfig autoSurveyConfig = new AutoSurveyConfig();

    /**
     * 属性设置
     */
    @XStreamAlias("AttrConfig")
    private AttrConfig attrConfig = new AttrConfig();

    /**
     * 基站设置
     */
    @XStreamAlias("CorrectBaseParamConfig")
    private CorrectBaseParamConfig correctBaseParamConfig = new CorrectBaseParamConfig();

    /**
     * CAD放样模式相关配置
     */
    @XStreamAlias("CadStakeConfig")
    private CadStakeConfig cadStakeConfig = new CadStakeConfig();

    /**
     * 校正设置相关配置
     */
    @XStreamAlias("CorrectParamConfig")
    private CorrectParamConfig correctParamConfig = new CorrectParamConfig();

    /**
     * 控制点采集配置相关
     */
    @XStreamAlias("ControlPointSurveyConfig")
    private ControlPointSurveyConfig controlPointSurveyConfig = new ControlPointSurveyConfig();

    /**
     * 坐标系统配置类
     */
    @XStreamAlias("CoorSYSConfig")
    private CoorSYSConfig coorSYSConfig = new CoorSYSConfig();

    /**
     * getCurveStakeConfig returns this field with no null check, so the instance has to come from
     * this initializer or from whatever fills the field when the config is loaded.
     */
    @XStreamAlias("CurveStakeConfig")
    private CurveStakeConfig curveStakeConfig = new CurveStakeConfig();

    /**
     * 地下管线-手动输入 参数配置
     */
    @XStreamAlias("PipelineConfig")
    private PipelineConfig pipelineConfig = new PipelineConfig();

    /**
     * 限差设置相关配置
     */
    @XStreamAlias("LimitConfig")
    private LimitConfig limitConfig = new LimitConfig();
    /**
     * 线放样模式相关配置
     */
    @XStreamAlias("LineStakeConfig")
    private LineStakeConfig lineStakeConfig = new LineStakeConfig();
    /**
     * The default point-staking section starts with scale 1 and the display field list "1,2,3,9".
     * Its getter returns it without a null guard.
     */
    @XStreamAlias("PointStakeConfig")
    private PointStakeConfig pointStakeConfig = new PointStakeConfig();
    /**
     * The default task section has S-Link, backup RTK and RTCM 1022, 1023 and 1025 switched on and
     * RTCM 1021 switched off. See ProjectTaskConfig for the flags.
     */
    @XStreamAlias("ProjectTaskConfig")
    private ProjectTaskConfig projectTaskConfig = new ProjectTaskConfig();
    /**
     * The road-staking section, returned as is by getRoadStakeConfig with no null guard. Its
     * twenty public fields are all writable without checks.
     */
    @XStreamAlias("RoadStakeConfig")
    private RoadStakeConfig roadStakeConfig = new RoadStakeConfig();
    /**
     * 保存设置相关配置
     */
    @XStreamAlias("SaveConfig")
    private SaveConfig saveConfig = new SaveConfig();

    /**
     * The body is empty because every section field already has an initializer, so a new
     * ProjectConfig is fully populated with default sections before any setter or copy runs.
     */
    public ProjectConfig() {

    }

    /**
     * Returns the held instance. Calling setAntennaHigh or setAntennaType on the result changes
     * this project's config directly, because no setter exists to replace the section.
     */
    public AntennaHeightConfig getAntennaHeightConfig() {
        return antennaHeightConfig;
    }

    /**
     * Returns whatever setAntisepticConfig last stored, including null. Unlike the CAD,
     * coordinate-system and base-station getters, it does not rebuild a missing section.
     */
    public AntisepticConfig getAntisepticConfig() {
        return antisepticConfig;
    }

    /**
     * Replaces the held reference with the caller's object, so later edits through that object are
     * visible through getAntisepticConfig. A null argument is stored as null.
     */
    public void setAntisepticConfig(AntisepticConfig antisepticConfig) {
        this.antisepticConfig = antisepticConfig;
    }

    /**
     * The returned AttrConfig starts with attrName and projectId null, so readers must expect null
     * strings until the setters or copyFrom run.
     */
    public AttrConfig getAttrConfig() {
        return attrConfig;
    }

    /**
     * Returns the held auto-survey section. Its defaults are start point name Pt1, start code
     * Auto, a time interval of 5 and a distance interval of 5.0.
     */
    public AutoSurveyConfig getAutoSurveyConfig() {
        return autoSurveyConfig;
    }

    /**
     * If the field is null, builds a default CadStakeConfig and stores it before returning. This
     * getter therefore never returns null, and repeated calls share one instance instead of
     * creating a fresh one each time.
     */
    public CadStakeConfig getCadStakeConfig() {
        if (cadStakeConfig == null) {
            cadStakeConfig = new CadStakeConfig();
        }
        return cadStakeConfig;
    }

    /**
     * Returns the held control-point section with no null guard. Its defaults are 2 tests, 3 test
     * points and tolerances of 0.02 on both axes.
     */
    public ControlPointSurveyConfig getControlPointSurveyConfig() {
        return controlPointSurveyConfig;
    }

    /**
     * Same lazy pattern as getCadStakeConfig: a null field is replaced by a new default section
     * and stored, so callers always get a non-null CoorSYSConfig with elevation type -10 and an
     * empty grid file.
     */
    public CoorSYSConfig getCoorSYSConfig() {
        if (coorSYSConfig == null) {
            coorSYSConfig = new CoorSYSConfig();
        }
        return coorSYSConfig;
    }

    /**
     * Same lazy pattern: a null field is replaced and stored, so base-station settings are never
     * null here, although the strings inside the section can still be null.
     */
    public CorrectBaseParamConfig getCorrectBaseParamConfig() {
        if (correctBaseParamConfig == null) {
            correctBaseParamConfig = new CorrectBaseParamConfig();
        }
        return correctBaseParamConfig;
    }

    /**
     * Returns the correction section with no null guard. Its coordinate and point-name strings
     * start null and keep that value until set.
     */
    public CorrectParamConfig getCorrectParamConfig() {
        return correctParamConfig;
    }

    public CurveStakeConfig getCurveStakeConfig() {
        return curveStakeConfig;
    }

    /**
     * Returns the live tolerance section. Its defaults are HRMS 0.03, VRMS 0.06, PDOP 4.0 and a
     * distance limit of 30000.0.
     */
    public LimitConfig getLimitConfig() {
        return limitConfig;
    }

    public LineStakeConfig getLineStakeConfig() {
        return lineStakeConfig;
    }

    /**
     * PipelineConfig has only public fields and no copyFrom, so callers edit tableMode and
     * tableName directly on the returned object.
     */
    public PipelineConfig getPipelineConfig() {
        return pipelineConfig;
    }

    public PointStakeConfig getPointStakeConfig() {
        return pointStakeConfig;
    }

    public ProjectTaskConfig getProjectTaskConfig() {
        return projectTaskConfig;
    }

    public RoadStakeConfig getRoadStakeConfig() {
        return roadStakeConfig;
    }

    /**
     * In the returned section, getCollectType yields codeDefault and getCursorPosition yields
     * collectType. The cursorPosition field is read through getCursorPositionValue.
     */
    public SaveConfig getSaveConfig() {
        return saveConfig;
    }

    /**
     * 默认坐标系统配置信息
     */
    public static class CoorSYSConfig {
        /**
         * 高程计算类型
         */
        private int elevationCalcType = -10;
        /**
         * 格网文件
         */
        private String elvGridFile = "";

        /**
         * Returns the stored type unchanged. The default -10 stays until setElevationCalcType or
         * copyFrom replaces it, and no range check is applied.
         */
        public int getElevationCalcType() {
            return elevationCalcType;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so a null file name is
         * replaced by the empty string and stored. Callers therefore never receive null. An empty
         * value is simply reassigned to itself.
         */
        public String getElvGridFile() {
            if (TextUtils.isEmpty(elvGridFile)) {
                elvGridFile = "";
            }
            return elvGridFile;
        }

        /**
         * Stores any int, including negatives such as the default -10, without validation.
         */
        public void setElevationCalcType(int elvCaleType) {
            this.elevationCalcType = elvCaleType;
        }

        /**
         * Accepts null. The null is held until the next getElvGridFile call turns it into the
         * empty string.
         */
        public void setElvGridFile(String elvGridFile) {
            this.elvGridFile = elvGridFile;
        }

        /**
         * Reads the source through its getters, so a null grid file on the source arrives here as
         * the empty string. A null source throws NullPointerException on the first call.
         */
        public void copyFrom(CoorSYSConfig coorSYSConfig) {
            this.elvGridFile = coorSYSConfig.getElvGridFile();
            this.elevationCalcType = coorSYSConfig.getElevationCalcType();
        }
    }

    /**
     * 点放样模式配置文件
     */
    public static class PointStakeConfig {
        /**
         * 放样比例因子
         */
        public double scale = 1;
        /**
         * 是否显示点名称
         */
        public boolean showPointName = true;
        /**
         * 是否显示编码
         */
        public boolean showPointCode = true;
        /**
         * 是否显示高度
         */
        public boolean showHeight = false;
        /**
         * 是否显示距离
         */
        public boolean showDistance = false;
        /**
         * 显示信息类别
         */
        public String displayFields = "1,2,3,9";
        /**
         * 显示放样点到设计点的连线
         */
        public boolean showLine = false;
        /**
         * 显示区域内所有的放样点
         */
        public boolean showAll = false;
        /**
         * 放样模式
         */
        public int stakeMode;
        /**
         * 数字界面颜色
         */
        public int colorIndex = 0;

        /**
         * Overwrites nine of the ten fields from the source. stakeMode is not assigned, so this
         * object keeps its own stake mode after the copy. displayFields is taken by reference,
         * which shares the same immutable String.
         */
        public void copyFrom(PointStakeConfig pointStakeConfig) {
            this.scale = pointStakeConfig.scale;
            this.showPointName = pointStakeConfig.showPointName;
            this.showPointCode = pointStakeConfig.showPointCode;
            this.showHeight = pointStakeConfig.showHeight;
            this.showDistance = pointStakeConfig.showDistance;
            this.displayFields = pointStakeConfig.displayFields;
            this.showLine = pointStakeConfig.showLine;
            this.showAll = pointStakeConfig.showAll;
            this.colorIndex = pointStakeConfig.colorIndex;
        }
    }

    /**
     * 线放样模式配置文件
     */
    public static class LineStakeConfig {
        /**
         * 放样比例因子
         */
        public double scale = 1;
        /**
         * 线放样模式中，设定的放样偏距
         */
        public double offset;
        /**
         * 是否显示放样点的点名称
         */
        public boolean showPointName = true;
        /**
         * 是否显示放样点的编码
         */
        public boolean showPointCode = true;
        /**
         * 是否显示放样的偏距距离
         */
        public boolean showDistance = false;
        /**
         * 是否显示放样点到设计点的连线
         */
        public boolean showLine = false;
        /**
         * 显示信息类别
         */
        public String displayFields = "1,2,9,12";
        /**
         * 放样模式
         */
        public int stakeMode;
        /**
         * 显示未放样的待放样点
         */
        public boolean showCurve = true;
        /**
         * 显示区域内所有的放样点
         */
        public boolean showAll = false;

        /**
         * Overwrites nine of the ten fields, including offset and showCurve. stakeMode is not
         * assigned and keeps this object's value.
         */
        public void copyFrom(LineStakeConfig lineStakeConfig) {
            this.scale = lineStakeConfig.scale;
            this.offset = lineStakeConfig.offset;
            this.showPointName = lineStakeConfig.showPointName;
            this.showPointCode = lineStakeConfig.showPointCode;
            this.showDistance = lineStakeConfig.showDistance;
            this.showLine = lineStakeConfig.showLine;
            this.displayFields = lineStakeConfig.displayFields;
            this.showAll = lineStakeConfig.showAll;
            this.showCurve = lineStakeConfig.showCurve;
        }
    }

    /**
     * 曲线点放样界面配置文件
     */
    public static class CurveStakeConfig {
        /**
         * Empty by default. As a public field it can be set to any string or null, and copyFrom
         * passes that value on unchanged.
         */
        public String prefix = "";
        /**
         * Plain int starting at 0 with no range check, so any value a caller writes is kept and
         * copied as is.
         */
        public int colorIndex = 0;
        /**
         * 放样比例因子
         */
        public double scale = 1;
        /**
         * 是否显示点名称
         */
        public boolean showPointName = true;
        /**
         * 是否显示编码
         */
        public boolean showPointCode = true;
        /**
         * 是否显示高度
         */
        public boolean showHeight = true;
        /**
         * Starts false, as in the point and line sections. Only showHeight differs from
         * PointStakeConfig here, starting true.
         */
        public boolean showLine = false;
        public boolean showAll = false;
        /**
         * A comma-separated list with the same default as PointStakeConfig. Nothing in this class
         * parses it, so any string is stored as given.
         */
        public String displayFields = "1,2,3,9";
        /**
         * 放样模式
         */
        public int stakeMode;

        /**
         * Assigns all ten fields, stakeMode included, so after the call this section matches the
         * source field for field.
         */
        public void copyFrom(CurveStakeConfig curveStakeConfig) {
            this.stakeMode = curveStakeConfig.stakeMode;
            this.prefix = curveStakeConfig.prefix;
            this.colorIndex = curveStakeConfig.colorIndex;
            this.scale = curveStakeConfig.scale;
            this.showPointName = curveStakeConfig.showPointName;
            this.showPointCode = curveStakeConfig.showPointCode;
            this.showHeight = curveStakeConfig.showHeight;
            this.showLine = curveStakeConfig.showLine;
            this.showAll = curveStakeConfig.showAll;
            this.displayFields = curveStakeConfig.displayFields;
        }
    }

    /**
     * Road-staking settings held in public fields with no validation. Any number, including
     * negative intervals or offsets, is stored as written. The road is identified by the roadName
     * key, and startIndex selects the starting element.
     */
    public static class RoadStakeConfig {
        /**
         * 道路信息 key
         */
        public String roadName = "";
        /**
         * 起始线元ID
         */
        public int startIndex = 0;
        /**
         * 放样比例因子
         */
        public double scale = 1;
        /**
         * 放桩间隔
         */
        public double stakeInterval = 50d;
        /**
         * 是否显示点名称
         */
        public boolean showPointName = true;
        /**
         * 是否显示编码
         */
        public boolean showPointCode = true;

        /**
         * Default display state: the curve is shown, while the connecting line and the other
         * points in range are hidden.
         */
        public boolean showLine = false;
        public boolean showCurve = true;
        public boolean showAll = false;

        /**
         * Height and offset display both start off. They are independent of offsetLeft and
         * offsetRight, which hold the actual distances.
         */
        public boolean showHeight = false;
        public boolean showOffset = false;
        /**
         * 左右偏距
         */
        public double offsetLeft = 0;
        /**
         * Pairs with offsetLeft above. Both start at 0 and are stored separately, with no sign or
         * range check.
         */
        public double offsetRight = 0;

        /**
         * 线元方向窗口范围
         */
        public double angleLimit = 90;
        /**
         * 用于高度比较的偏移
         */
        public double heightOffset = 0;
        /**
         * A comma-separated field list whose default differs from the point and curve sections. It
         * is stored and copied as text.
         */
        public String displayFields = "12,15,14,6";
        /**
         * 放样模式
         */
        public int stakeMode;
        /**
         * 是否显示桩号
         */
        public boolean showKm = false;
        /**
         * 是否显示里程
         */
        public boolean showMileage = false;
        /**
         * 里程起始点
         */
        public double mileageStart = 0;

        /**
         * Assigns 19 of the 20 fields; stakeMode is the one that keeps this object's value. Every
         * other field, down to mileageStart, takes the source's value.
         */
        public void copyFrom(RoadStakeConfig roadStakeConfig) {
            this.roadName = roadStakeConfig.roadName;
            this.startIndex = roadStakeConfig.startIndex;
            this.scale = roadStakeConfig.scale;
            this.stakeInterval = roadStakeConfig.stakeInterval;
            this.showPointName = roadStakeConfig.showPointName;
            this.showPointCode = roadStakeConfig.showPointCode;
            this.showLine = roadStakeConfig.showLine;
            this.showCurve = roadStakeConfig.showCurve;
            this.showAll = roadStakeConfig.showAll;
            this.showHeight = roadStakeConfig.showHeight;

            this.showOffset = roadStakeConfig.showOffset;
            this.offsetLeft = roadStakeConfig.offsetLeft;
            this.offsetRight = roadStakeConfig.offsetRight;
            this.angleLimit = roadStakeConfig.angleLimit;
            this.heightOffset = roadStakeConfig.heightOffset;
            this.displayFields = roadStakeConfig.displayFields;
            this.showKm = roadStakeConfig.showKm;
            this.showMileage = roadStakeConfig.showMileage;
            this.mileageStart = roadStakeConfig.mileageStart;
        }
    }

    /**
     * CAD放样模式配置
     */
    public static class CadStakeConfig {
        /**
         * Empty by default. It can become null through setFileName, and getFileName turns that
         * back into the empty string.
         */
        private String fileName = "";
        /**
         * Stored as a raw int with no range check, 0 by default.
         */
        private int stakeMode = 0;
        private boolean displayAll = false;
        private boolean catchScreenPoint = false;
        private boolean displayAllPoint = false;
        /**
         * Default interval of 50.0, the same figure as the stakeInterval default in
         * RoadStakeConfig.
         */
        private double mileageInterval = 50.0;

        /**
         * Stores and returns the empty string in place of null. Through copyFrom, a null file name
         * on a source also arrives here as the empty string.
         */
        public String getFileName() {
            if (TextUtils.isEmpty(fileName)) {
                fileName = "";
            }
            return fileName;
        }

        public double getMileageInterval() {
            return mileageInterval;
        }

        public int getStakeMode() {
            return stakeMode;
        }

        public boolean isCatchScreenPoint() {
            return catchScreenPoint;
        }

        public boolean isDisplayAll() {
            return displayAll;
        }

        public boolean isDisplayAllPoint() {
            return displayAllPoint;
        }

        /**
         * Uses the source's getters, so the file name passes through the null-to-empty
         * normalization on the way in. All six fields are assigned.
         */
        public void copyFrom(CadStakeConfig cadStakeConfig) {
            this.fileName = cadStakeConfig.getFileName();
            this.stakeMode = cadStakeConfig.getStakeMode();
            this.displayAll = cadStakeConfig.isDisplayAll();
            this.catchScreenPoint = cadStakeConfig.isCatchScreenPoint();
            this.displayAllPoint = cadStakeConfig.isDisplayAllPoint();
            this.mileageInterval = cadStakeConfig.getMileageInterval();
        }

        public void setCatchScreenPoint(boolean catchScreenPoint) {
            this.catchScreenPoint = catchScreenPoint;
        }

        public void setDisplayAll(boolean displayAll) {
            this.displayAll = displayAll;
        }

        public void setDisplayAllPoint(boolean displayAllPoint) {
            this.displayAllPoint = displayAllPoint;
        }

        /**
         * Null is allowed. It is kept until the next getFileName call stores the empty string in
         * its place.
         */
        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Any double is stored, including zero or negative values. No check is made against the
         * 50.0 default.
         */
        public void setMileageInterval(double mileageInterval) {
            this.mileageInterval = mileageInterval;
        }

        public void setStakeMode(int stakeMode) {
            this.stakeMode = stakeMode;
        }
    }

    /**
     * 天线高配置
     */
    public static class AntennaHeightConfig {
        /**
         * Current antenna height, 1.8 by default, stored without a range check.
         */
        private double antennaHigh = 1.8;
        /**
         * 复制配置时取天线高的值
         */
        private double backupAntennaHigh = 2.0;
        /**
         * Type code stored as an int, 2 by default, the same default as the antenna type in
         * CorrectParamConfig and CorrectBaseParamConfig.
         */
        private int antennaType = 2;
        private boolean showReality = true;

        public double getAntennaHigh() {
            return antennaHigh;
        }

        public int getAntennaType() {
            return antennaType;
        }

        public boolean isShowReality() {
            return showReality;
        }

        /**
         * Both antennaHigh and backupAntennaHigh take the source's antennaHigh. The source's own
         * backupAntennaHigh is never read. After a copy the two fields here are equal, for example
         * 1.8 and 1.8, even though their defaults are 1.8 and 2.0.
         */
        public void copyFrom(AntennaHeightConfig antennaHeightConfig) {
            this.antennaHigh = antennaHeightConfig.getAntennaHigh();
            this.backupAntennaHigh = antennaHeightConfig.getAntennaHigh();
            this.antennaType = antennaHeightConfig.getAntennaType();
            this.showReality = antennaHeightConfig.isShowReality();
        }

        /**
         * Only antennaHigh changes. backupAntennaHigh keeps its value until the next copyFrom, and
         * zero or negative heights are stored as given.
         */
        public void setAntennaHigh(double antennaHigh) {
            this.antennaHigh = antennaHigh;
        }

        public void setAntennaType(int antennaType) {
            this.antennaType = antennaType;
        }

        public void setShowReality(boolean showReality) {
            this.showReality = showReality;
        }
    }

    /**
     * 保存设置
     */
    public static class SaveConfig {
        /**
         * 采集类型
         */
        private int collectType;
        /**
         * 保存模式
         */
        private int saveMode;
        /**
         * Smoothing count, 5 by default, with no lower bound. A setter call with 0 or a negative
         * value is kept.
         */
        private int smoothTimes = 5;
        /**
         * Comma-separated selection of four entries by default. The same default string appears in
         * AutoSurveyConfig and ControlPointSurveyConfig.
         */
        private String spinnerSelect = "0,1,2,3";
        /**
         * 编码模式
         */
        private int codeMode = 0;
        /**
         * 默认编码
         */
        private String codeDefault = "";
        /**
         * 点名间隔
         */
        private int pointNameInterval = 1;
        /**
         * 静态采集时是否是PPK模式
         */
        private boolean ppkSurvey = false;
        /**
         * 自动采集的时间间隔
         */
        private int timeInterval = 1;
        /**
         * 是否位置跟随
         */
        private boolean locationFollow = false;
        /**
         * 是否连接点
         */
        private boolean pointConnect = false;
        /**
         * 当前自动采集的采样模式
         */
        private int saveType = 0;


        /**
         * 光标位置
         */
        private int cursorPosition = 0;

        /**
         * The empty constructor leaves every default to the field initializers: collectType and
         * saveMode start at 0, and codeDefault starts empty.
         */
        public SaveConfig() {
        }

        /**
         * Returns codeDefault, the default code string, not collectType. copyFrom reads
         * codeDefault through this method, and setCodeDefault writes the value it returns.
         */
        public String getCollectType() {
            return codeDefault;
        }

        public int getCodeMode() {
            return codeMode;
        }

        /**
         * Returns collectType, not cursorPosition. setCollectType writes the value returned here,
         * and copyFrom uses this method to carry collectType across.
         */
        public int getCursorPosition() {
            return collectType;
        }

        /**
         * Reads the cursorPosition field, which setCursorPosition writes. This is the getter to
         * use for the cursor.
         */
        public int getCursorPositionValue() {
            return cursorPosition;
        }

        public int getPointNameInterval() {
            return pointNameInterval;
        }

        public int getSaveMode() {
            return saveMode;
        }

        public int getSaveType() {
            return saveType;
        }

        public int getSmoothTimes() {
            return smoothTimes;
        }

        public String getSpinnerSelect() {
            return spinnerSelect;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        public boolean isLocationFollow() {
            return locationFollow;
        }

        public boolean isPointConnect() {
            return pointConnect;
        }

        public boolean isPpkSurvey() {
            return ppkSurvey;
        }

        /**
         * Writes the value that getCollectType later returns.
         */
        public void setCodeDefault(String codeDefault) {
            this.codeDefault = codeDefault;
        }

        public void setCodeMode(int codeMode) {
            this.codeMode = codeMode;
        }

        /**
         * Writes the value that getCursorPosition later returns.
         */
        public void setCollectType(int collectType) {
            this.collectType = collectType;
        }

        /**
         * Writes cursorPosition, which is read back only through getCursorPositionValue.
         */
        public void setCursorPosition(int cursorPosition) {
            this.cursorPosition = cursorPosition;
        }

        public void setLocationFollow(boolean locationFollow) {
            this.locationFollow = locationFollow;
        }

        public void setPointConnect(boolean pointConnect) {
            this.pointConnect = pointConnect;
        }

        public void setPointNameInterval(int pointNameInterval) {
            this.pointNameInterval = pointNameInterval;
        }

        public void setPpkSurvey(boolean ppkSurvey) {
            this.ppkSurvey = ppkSurvey;
        }

        public void setSaveMode(int saveMode) {
            this.saveMode = saveMode;
        }

        public void setSaveType(int saveType) {
            this.saveType = saveType;
        }

        public void setSmoothTimes(int smoothTimes) {
            this.smoothTimes = smoothTimes;
        }

        public void setSpinnerSelect(String spinnerSelect) {
            this.spinnerSelect = spinnerSelect;
        }

        public void setTimeInterval(int timeInterval) {
            this.timeInterval = timeInterval;
        }

        /**
         * Pairs each field with the getter that reads it, so all 13 fields end up equal to the
         * source's. Example: a source with collectType 2 and codeDefault "A" gives 2 through
         * getCursorPosition into collectType and "A" through getCollectType into codeDefault.
         */
        public void copyFrom(SaveConfig saveConfig) {
            this.collectType = saveConfig.getCursorPosition();
            this.saveMode = saveConfig.getSaveMode();
            this.smoothTimes = saveConfig.getSmoothTimes();
            this.spinnerSelect = saveConfig.getSpinnerSelect();
            this.codeMode = saveConfig.getCodeMode();
            this.codeDefault = saveConfig.getCollectType();
            this.pointNameInterval = saveConfig.getPointNameInterval();
            this.ppkSurvey = saveConfig.isPpkSurvey();
            this.timeInterval = saveConfig.getTimeInterval();
            this.locationFollow = saveConfig.isLocationFollow();
            this.pointConnect = saveConfig.isPointConnect();
            this.saveType = saveConfig.getSaveType();
            this.cursorPosition = saveConfig.getCursorPositionValue();
        }
    }

    /**
     * 限差设置保存
     */
    public static class LimitConfig {
        /**
         * Horizontal RMS threshold stored as a float, 0.03 by default. Setters accept any float.
         */
        private float hrmsLimit = 0.03f;
        /**
         * Vertical RMS threshold stored as a float, 0.06 by default, twice the horizontal default.
         */
        private float vrmsLimit = 0.06f;
        /**
         * PDOP threshold stored as a float, 4.0 by default.
         */
        private float pdopLimit = 4.0f;
        /**
         * Status threshold stored as an int, 3 by default, with no range check.
         */
        private int statusLimit = 3;
        /**
         * Has no initializer, so Java sets it to 0 until setElevationMaskAngleLimit or copyFrom
         * writes it.
         */
        private int elevationMaskAngleLimit;
        /**
         * Differential age limit stored as an int, 10 by default.
         */
        private int diffAgeLimit = 10;
        /**
         * Distance limit held as a double, 30000.0 by default, unlike the float RMS and PDOP
         * thresholds.
         */
        private double distanceToBaseStationLimit = 30000.0;
        /**
         * Count stored as an int, 100 by default, with no lower bound.
         */
        private int showSurveyPoint = 100;
        private boolean detailedSate = false;
        /**
         * Stored as an int with default 8 and no range check.
         */
        private int timeZone = 8;

        public LimitConfig() {
        }

        public int getDiffAgeLimit() {
            return diffAgeLimit;
        }

        public double getDistanceToBaseStationLimit() {
            return distanceToBaseStationLimit;
        }

        public int getElevationMaskAngleLimit() {
            return elevationMaskAngleLimit;
        }

        public float getHrmsLimit() {
            return hrmsLimit;
        }

        public float getPdopLimit() {
            return pdopLimit;
        }

        public int getShowSurveyPoint() {
            return showSurveyPoint;
        }

        public int getStatusLimit() {
            return statusLimit;
        }

        public int getTimeZone() {
            return timeZone;
        }

        public float getVrmsLimit() {
            return vrmsLimit;
        }

        public boolean isDetailedSate() {
            return detailedSate;
        }

        public void setDetailedSate(boolean detailedSate) {
            this.detailedSate = detailedSate;
        }

        public void setDiffAgeLimit(int diffAgeLimit) {
            this.diffAgeLimit = diffAgeLimit;
        }

        public void setDistanceToBaseStationLimit(double distanceToBaseStationLimit) {
            this.distanceToBaseStationLimit = distanceToBaseStationLimit;
        }

        public void setElevationMaskAngleLimit(int elevationMaskAngleLimit) {
            this.elevationMaskAngleLimit = elevationMaskAngleLimit;
        }

        public void setHrmsLimit(float hrmsLimit) {
            this.hrmsLimit = hrmsLimit;
        }

        public void setPdopLimit(float pdopLimit) {
            this.pdopLimit = pdopLimit;
        }

        public void setShowSurveyPoint(int showSurveyPoint) {
            this.showSurveyPoint = showSurveyPoint;
        }

        public void setStatusLimit(int statusLimit) {
            this.statusLimit = statusLimit;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public void setVrmsLimit(float vrmsLimit) {
            this.vrmsLimit = vrmsLimit;
        }

        /**
         * Assigns all ten fields through the source's getters. Float and int values are copied as
         * primitives, so later changes on either side do not affect the other.
         */
        public void copyFrom(LimitConfig limitConfig) {
            this.hrmsLimit = limitConfig.getHrmsLimit();
            this.vrmsLimit = limitConfig.getVrmsLimit();
            this.pdopLimit = limitConfig.getPdopLimit();
            this.statusLimit = limitConfig.getStatusLimit();
            this.elevationMaskAngleLimit = limitConfig.getElevationMaskAngleLimit();
            this.diffAgeLimit = limitConfig.getDiffAgeLimit();
            this.distanceToBaseStationLimit = limitConfig.getDistanceToBaseStationLimit();
            this.showSurveyPoint = limitConfig.getShowSurveyPoint();
            this.detailedSate = limitConfig.isDetailedSate();
            this.timeZone = limitConfig.getTimeZone();
        }
    }

    /**
     * 校正配置参数
     */
    public static class CorrectParamConfig {
        /**
         * Known coordinates are held as text, not numbers. They are null until set, and nothing
         * here checks that they parse.
         */
        private String knowX;
        private String knowY;
        private String knowH;
        private String pointName;
        /**
         * Antenna height is kept as a string here, unlike the double in AntennaHeightConfig, so
         * any conversion happens outside this class.
         */
        private String antennaHeight;
        /**
         * Type code 2 by default, the same default as AntennaHeightConfig.
         */
        private int antennaType = 2;
        /**
         * 选择的点的 B 坐标
         */
        private double selectedB;
        /**
         * 选择的点的 L 坐标
         */
        private double selectedL;
        /**
         * 选择的点的高程
         */
        private String selectedH;
        /**
         * 是否为 BLH 选择模式
         */
        private boolean selectBLHMode = false;

        public CorrectParamConfig() {
        }

        public String getAntennaHeight() {
            return antennaHeight;
        }

        public int getAntennaType() {
            return antennaType;
        }

        public String getKnowH() {
            return knowH;
        }

        public String getKnowX() {
            return knowX;
        }

        public String getKnowY() {
            return knowY;
        }

        public String getPointName() {
            return pointName;
        }

        public double getSelectedB() {
            return selectedB;
        }

        public String getSelectedH() {
            return selectedH;
        }

        public double getSelectedL() {
            return selectedL;
        }

        public boolean isSelectBLHMode() {
            return selectBLHMode;
        }

        public void setAntennaHeight(String correctParamAntennaHeight) {
            this.antennaHeight = correctParamAntennaHeight;
        }

        public void setAntennaType(int correctParamAntennaType) {
            this.antennaType = correctParamAntennaType;
        }

        public void setKnowH(String correctParamKnowH) {
            this.knowH = correctParamKnowH;
        }

        public void setKnowX(String correctParamKnowX) {
            this.knowX = correctParamKnowX;
        }

        public void setKnowY(String correctParamKnowY) {
            this.knowY = correctParamKnowY;
        }

        public void setPointName(String correctParamPointName) {
            this.pointName = correctParamPointName;
        }

        public void setSelectedB(double correctParamSelectedB) {
            this.selectedB = correctParamSelectedB;
        }

        public void setSelectedH(String correctParamSelectedH) {
            this.selectedH = correctParamSelectedH;
        }

        public void setSelectedL(double correctParamSelectedL) {
            this.selectedL = correctParamSelectedL;
        }

        public void setSelectBLHMode(boolean selectBLHMode) {
            this.selectBLHMode = selectBLHMode;
        }

        /**
         * Assigns nine of the ten fields. selectedH is not assigned, so this object keeps its own
         * selected height while B, L and the BLH mode flag come from the source.
         */
        public void copyFrom(CorrectParamConfig correctParamConfig) {
            this.knowX = correctParamConfig.getKnowX();
            this.knowY = correctParamConfig.getKnowY();
            this.knowH = correctParamConfig.getKnowH();
            this.pointName = correctParamConfig.getPointName();
            this.antennaHeight = correctParamConfig.getAntennaHeight();
            this.antennaType = correctParamConfig.getAntennaType();
            this.selectBLHMode = correctParamConfig.isSelectBLHMode();
            this.selectedB = correctParamConfig.getSelectedB();
            this.selectedL = correctParamConfig.getSelectedL();
        }
    }

    /**
     * 自动采样模式配置参
     */
    public static class AutoSurveyConfig {


        /**
         * 自动采样 开始点的点名
         */
        private String startPointName = "Pt1";
        /**
         * 自动采样 开始点的编码
         */
        private String startPointCode = "Auto";
        /**
         * 采集模式
         */
        private int collectMode = 0;
        /**
         * 自动采样时间间隔
         */
        private int timeInterval = 5;
        /**
         * Distance interval stored as a float, 5.0 by default, alongside the int time interval
         * above.
         */
        private float distanceInterval = 5.0f;
        /**
         * Starts true, so the save-point tip shows until setShowSavePointTips(false) is called.
         */
        private boolean showSavePointTips = true;
        /**
         * Same four-entry default as the other spinner selections. It is stored as text and never
         * parsed here.
         */
        private String spinnerSelect = "0,1,2,3";

        public AutoSurveyConfig() {

        }

        public boolean isShowSavePointTips() {
            return showSavePointTips;
        }

        public String getStartPointCode() {
            return startPointCode;
        }

        public String getStartPointName() {
            return startPointName;
        }

        public int getCollectMode() {
            return collectMode;
        }

        public float getDistanceInterval() {
            return distanceInterval;
        }

        public String getSpinnerSelect() {
            return spinnerSelect;
        }

        public int getTimeInterval() {
            return timeInterval;
        }

        /**
         * Any string, including null or empty, is stored as the start code.
         */
        public void setStartPointCode(String autoStartPointCode) {
            this.startPointCode = autoStartPointCode;
        }

        public void setStartPointName(String autoStartPointName) {
            this.startPointName = autoStartPointName;
        }

        /**
         * Assigns all seven fields through the source's getters, so the two objects match
         * afterwards.
         */
        public void copyFrom(AutoSurveyConfig autoSurveyConfig) {
            this.startPointName = autoSurveyConfig.getStartPointName();
            this.startPointCode = autoSurveyConfig.getStartPointCode();
            this.collectMode = autoSurveyConfig.getCollectMode();
            this.timeInterval = autoSurveyConfig.getTimeInterval();
            this.distanceInterval = autoSurveyConfig.getDistanceInterval();
            this.showSavePointTips = autoSurveyConfig.isShowSavePointTips();
            this.spinnerSelect = autoSurveyConfig.getSpinnerSelect();
        }

        public void setCollectMode(int collectMode) {
            this.collectMode = collectMode;
        }

        public void setDistanceInterval(float distanceInterval) {
            this.distanceInterval = distanceInterval;
        }

        public void setShowSavePointTips(boolean showSavePointTips) {
            this.showSavePointTips = showSavePointTips;
        }

        public void setSpinnerSelect(String spinnerSelect) {
            this.spinnerSelect = spinnerSelect;
        }

        public void setTimeInterval(int timeInterval) {
            this.timeInterval = timeInterval;
        }
    }

    /**
     * 控制点采集配置管理
     */
    public static class ControlPointSurveyConfig {
        /**
         * Starts at 2. All counts in this section are ints with no range check.
         */
        private int testNums = 2;
        private int testPointNums = 3;
        private int encoysNums = 3;
        /**
         * Plane and altitude tolerances both default to 0.02 and are stored as floats.
         */
        private float planeLimit = 0.02f;
        private float altitudeLimit = 0.02f;
        private String spinnerSelect = "0,1,2,3";
        /**
         * Starts at 20. Setters accept any int.
         */
        private int delayNums = 20;

        public ControlPointSurveyConfig() {
        }

        public float getAltitudeLimit() {
            return altitudeLimit;
        }

        public int getDelayNums() {
            return delayNums;
        }

        public int getEncoysNums() {
            return encoysNums;
        }

        public float getPlaneLimit() {
            return planeLimit;
        }

        public String getSpinnerSelect() {
            return spinnerSelect;
        }

        public int getTestNums() {
            return testNums;
        }

        public int getTestPointNums() {
            return testPointNums;
        }

        public void setAltitudeLimit(float altitudeLimit) {
            this.altitudeLimit = altitudeLimit;
        }

        /**
         * Assigns all seven fields from the source's getters.
         */
        public void copyFrom(ControlPointSurveyConfig controlPointSurveyConfig) {
            this.testNums = controlPointSurveyConfig.getTestNums();
            this.testPointNums = controlPointSurveyConfig.getTestPointNums();
            this.encoysNums = controlPointSurveyConfig.getEncoysNums();
            this.planeLimit = controlPointSurveyConfig.getPlaneLimit();
            this.altitudeLimit = controlPointSurveyConfig.getAltitudeLimit();
            this.spinnerSelect = controlPointSurveyConfig.getSpinnerSelect();
            this.delayNums = controlPointSurveyConfig.getDelayNums();
        }

        public void setDelayNums(int delayNums) {
            this.delayNums = delayNums;
        }

        public void setEncoysNums(int encoysNums) {
            this.encoysNums = encoysNums;
        }

        public void setPlaneLimit(float planeLimit) {
            this.planeLimit = planeLimit;
        }

        public void setSpinnerSelect(String spinnerSelect) {
            this.spinnerSelect = spinnerSelect;
        }

        public void setTestNums(int testNums) {
            this.testNums = testNums;
        }

        public void setTestPointNums(int testPointNums) {
            this.testPointNums = testPointNums;
        }
    }

    /**
     * 任务配置信息
     */
    public static class ProjectTaskConfig {
        /**
         * Empty string by default, unlike AttrConfig.projectId, which starts null.
         */
        private String projectId = "";
        /**
         * 是否使用目标椭球
         */
        private boolean useDestEllipsoidPar = false;
        /**
         * RTCM message flags: 1021 starts off, while 1022, 1023 and 1025 below start on.
         */
        private boolean RTCM1021Enabled = false;
        private boolean solutionVoice = false;
        private boolean surveyArea = false;
        private boolean textToSpeech = false;
        /**
         * 是否启用S-Link
         */
        private boolean slinkEnabled = true;
        /**
         * Backup RTK starts enabled, like S-Link above.
         */
        private boolean backupRTK = true;
        private boolean RTCM1022Enabled = true;
        private boolean RTCM1023Enabled = true;
        private boolean RTCM1025Enabled = true;

        public ProjectTaskConfig() {
        }

        public String getProjectId() {
            return projectId;
        }

        public boolean isUseDestEllipsoidPar() {
            return useDestEllipsoidPar;
        }

        public boolean isBackupRTK() {
            return backupRTK;
        }

        public boolean isRTCM1021Enabled() {
            return RTCM1021Enabled;
        }

        public boolean isRTCM1022Enabled() {
            return RTCM1022Enabled;
        }

        public boolean isRTCM1023Enabled() {
            return RTCM1023Enabled;
        }

        public boolean isRTCM1025Enabled() {
            return RTCM1025Enabled;
        }

        public boolean isSlinkEnabled() {
            return slinkEnabled;
        }

        public boolean isSolutionVoice() {
            return solutionVoice;
        }

        public boolean isSurveyArea() {
            return surveyArea;
        }

        public boolean isTextToSpeech() {
            return textToSpeech;
        }

        public void setBackupRTK(boolean backupRTK) {
            this.backupRTK = backupRTK;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setRTCM1021Enabled(boolean RTCM1021Enabled) {
            this.RTCM1021Enabled = RTCM1021Enabled;
        }

        public void setRTCM1022Enabled(boolean RTCM1022Enabled) {
            this.RTCM1022Enabled = RTCM1022Enabled;
        }

        public void setRTCM1023Enabled(boolean RTCM1023Enabled) {
            this.RTCM1023Enabled = RTCM1023Enabled;
        }

        public void setRTCM1025Enabled(boolean RTCM1025Enabled) {
            this.RTCM1025Enabled = RTCM1025Enabled;
        }

        public void setSlinkEnabled(boolean slinkEnabled) {
            this.slinkEnabled = slinkEnabled;
        }

        public void setSolutionVoice(boolean solutionVoice) {
            this.solutionVoice = solutionVoice;
        }

        public void setSurveyArea(boolean surveyArea) {
            this.surveyArea = surveyArea;
        }

        public void setTextToSpeech(boolean textToSpeech) {
            this.textToSpeech = textToSpeech;
        }

        public void setUseDestEllipsoidPar(boolean useDestEllipsoidPar) {
            this.useDestEllipsoidPar = useDestEllipsoidPar;
        }

        /**
         * Assigns all eleven fields. Each assignment reads its own getter, so the order of the
         * lines has no effect on the result.
         */
        public void copyFrom(ProjectTaskConfig projectTaskConfig) {
            this.projectId = projectTaskConfig.getProjectId();

            this.useDestEllipsoidPar = projectTaskConfig.isUseDestEllipsoidPar();
            this.RTCM1021Enabled = projectTaskConfig.isRTCM1021Enabled();
            this.solutionVoice = projectTaskConfig.isSolutionVoice();
            this.surveyArea = projectTaskConfig.isSurveyArea();
            this.textToSpeech = projectTaskConfig.isTextToSpeech();
            this.slinkEnabled = projectTaskConfig.isSlinkEnabled();
            this.backupRTK = projectTaskConfig.isBackupRTK();

            this.RTCM1022Enabled = projectTaskConfig.isRTCM1022Enabled();
            this.RTCM1023Enabled = projectTaskConfig.isRTCM1023Enabled();
            this.RTCM1025Enabled = projectTaskConfig.isRTCM1025Enabled();
        }
    }

    /**
     * 基站信息配置界面
     */
    public static class CorrectBaseParamConfig {
        /**
         * Same six fields, with the same defaults, as the start of CorrectParamConfig, without the
         * selected-point fields. The strings start null.
         */
        private String knowX;
        private String knowY;
        private String knowH;
        private String pointName;
        private String antennaHeight;
        private int antennaType = 2;

        public CorrectBaseParamConfig() {
        }

        public String getAntennaHeight() {
            return antennaHeight;
        }

        public int getAntennaType() {
            return antennaType;
        }

        public String getKnowH() {
            return knowH;
        }

        public String getKnowX() {
            return knowX;
        }

        public String getKnowY() {
            return knowY;
        }

        public String getPointName() {
            return pointName;
        }

        public void setAntennaHeight(String correctParamAntennaHeight) {
            this.antennaHeight = correctParamAntennaHeight;
        }

        public void setAntennaType(int correctParamAntennaType) {
            this.antennaType = correctParamAntennaType;
        }

        public void setKnowH(String correctParamKnowH) {
            this.knowH = correctParamKnowH;
        }

        public void setKnowX(String correctParamKnowX) {
            this.knowX = correctParamKnowX;
        }

        public void setKnowY(String correctParamKnowY) {
            this.knowY = correctParamKnowY;
        }

        public void setPointName(String correctParamPointName) {
            this.pointName = correctParamPointName;
        }

        /**
         * Assigns all six fields, so a base-station section copied from another matches it
         * exactly.
         */
        public void copyFrom(CorrectBaseParamConfig correctBaseParamConfig) {
            this.knowX = correctBaseParamConfig.getKnowX();
            this.knowY = correctBaseParamConfig.getKnowY();
            this.knowH = correctBaseParamConfig.getKnowH();
            this.pointName = correctBaseParamConfig.getPointName();
            this.antennaHeight = correctBaseParamConfig.getAntennaHeight();
            this.antennaType = correctBaseParamConfig.getAntennaType();
        }
    }

    /**
     * Attribute settings: two strings that start null and a flag that starts false. copyFrom
     * assigns all three.
     */
    public static class AttrConfig {
        private String attrName;
        private boolean onlineCoordinate;
        private String projectId;

        public AttrConfig() {
        }

        public String getAttrName() {
            return attrName;
        }

        public boolean isOnlineCoordinate() {
            return onlineCoordinate;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setOnlineCoordinate(boolean onlineCoordinate) {
            this.onlineCoordinate = onlineCoordinate;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        /**
         * A null source throws NullPointerException on the first getter call. Otherwise all three
         * fields take the source's values.
         */
        public void copyFrom(AttrConfig attrConfig) {
            this.attrName = attrConfig.getAttrName();
            this.onlineCoordinate = attrConfig.isOnlineCoordinate();
            this.projectId = attrConfig.getProjectId();
        }
    }

    /**
     * 地下管线临时存储配置类
     */
    public static class AntisepticConfig {
        /**
         * These thirteen descriptive strings have no initializer and start null. The fields from
         * location onward start with fixed defaults.
         */
        private String equipmentType;
        private String equipmentId;
        private String detectionPrinciple;
        private String detectionDirection;
        private String instrumentPrecision;
        private String anticorrosiveClass;
        private String outputCurrent;
        private String inspectionSection;
        private String environmentalConditions;
        private String frequencyConfig;
        private String frequency;
        private String pipeName;
        private String unitId;
        /**
         * Empty-string defaults for location, date, signalLocation and measureLocation keep them
         * non-null until a setter stores null.
         */
        private String location = "";
        private String date = "";
        private String signalLocation = "";
        private String measureLocation = "";
        /**
         * Measured quantities are kept as text, so no parsing or range check happens here. Any
         * string given to a setter is stored as is.
         */
        private String outerDiameter = "108";
        private String wallThickness = "4";
        private String material = "10号钢";
        private String electricalConductivityOut = "9.09E+06";
        private String magneticPermeabilityOut = "150";
        private String tubeMedium = "水";
        private String electricalConductivityIn = "0.05";
        private String magneticPermeabilityIn = "1";
        /**
         * Flags for the outer and inner sides. Both start false and are written through
         * setOutIsOther and setInIsOther.
         */
        private boolean outIsOther = false;
        private boolean inIsOther = false;
        private String resistivity = "2";
        private String corrosionLevel = "普通型";
        private String corrosionMaterial = "沥青玻璃布";
        private String corrosionThickness = "4.2";
        private String corrosionDielectricConstant = "2.85";
        private String corrosionMagneticPermeability = "1";
        private String waterContent = "0";
        private String measuredSpacing = "50";

        /**
         * The constructor is empty and this class has no copyFrom. Moving values between instances
         * means calling each setter, or replacing the whole section through
         * ProjectConfig.setAntisepticConfig.
         */
        public AntisepticConfig() {
        }

        /**
         * Returns null until setPipeName is called, because pipeName has no default.
         */
        public String getPipeName() {
            return pipeName;
        }

        public String getResistivity() {
            return resistivity;
        }

        public String getSignalLocation() {
            return signalLocation;
        }

        public String getTubeMedium() {
            return tubeMedium;
        }

        /**
         * Returns null until setUnitId is called, because unitId has no default.
         */
        public String getUnitId() {
            return unitId;
        }

        public String getWallThickness() {
            return wallThickness;
        }

        public String getWaterContent() {
            return waterContent;
        }

        public boolean isInIsOther() {
            return inIsOther;
        }

        public boolean isOutIsOther() {
            return outIsOther;
        }

        public void setAnticorrosiveClass(String anticorrosiveClass) {
            this.anticorrosiveClass = anticorrosiveClass;
        }

        public void setCorrosionDielectricConstant(
                String corrosionDielectricConstant) {
            this.corrosionDielectricConstant = corrosionDielectricConstant;
        }

        public void setCorrosionLevel(String corrosionLevel) {
            this.corrosionLevel = corrosionLevel;
        }

        public void setCorrosionMagneticPermeability(
                String corrosionMagneticPermeability) {
            this.corrosionMagneticPermeability = corrosionMagneticPermeability;
        }

        public void setCorrosionMaterial(String corrosionMaterial) {
            this.corrosionMaterial = corrosionMaterial;

        }

        public void setCorrosionThickness(String corrosionThickness) {
            this.corrosionThickness = corrosionThickness;

        }

        public void setDate(String date) {
            this.date = date;

        }

        public void setDetectionDirection(String detectionDirection) {
            this.detectionDirection = detectionDirection;

        }

        public void setDetectionPrinciple(String detectionPrinciple) {
            this.detectionPrinciple = detectionPrinciple;

        }

        public void setElectricalConductivityIn(String electricalConductivityIn) {
            this.electricalConductivityIn = electricalConductivityIn;

        }

        public void setElectricalConductivityOut(
                String electricalConductivityOut) {
            this.electricalConductivityOut = electricalConductivityOut;

        }

        public void setEnvironmentalConditions(String environmentalConditions) {
            this.environmentalConditions = environmentalConditions;

        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;

        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;

        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;

        }

        public void setFrequencyConfig(String frequencyConfig) {
            this.frequencyConfig = frequencyConfig;

        }

        public void setInIsOther(boolean inIsOther) {
            this.inIsOther = inIsOther;
        }

        public String getAnticorrosiveClass() {
            return anticorrosiveClass;
        }

        public void setInspectionSection(String inspectionSection) {
            this.inspectionSection = inspectionSection;

        }

        public String getCorrosionDielectricConstant() {
            return corrosionDielectricConstant;
        }

        public void setInstrumentPrecision(String instrumentPrecision) {
            this.instrumentPrecision = instrumentPrecision;

        }

        public String getCorrosionLevel() {
            return corrosionLevel;
        }

        /**
         * Stores any string, null included. Null replaces the empty-string default, so readers of
         * getLocation must then handle null.
         */
        public void setLocation(String location) {
            this.location = location;

        }

        public String getCorrosionMagneticPermeability() {
            return corrosionMagneticPermeability;
        }

        public void setMagneticPermeabilityIn(String magneticPermeabilityIn) {
            this.magneticPermeabilityIn = magneticPermeabilityIn;

        }

        public String getCorrosionMaterial() {
            return corrosionMaterial;
        }

        public void setMagneticPermeabilityOut(String magneticPermeabilityOut) {
            this.magneticPermeabilityOut = magneticPermeabilityOut;

        }

        public String getCorrosionThickness() {
            return corrosionThickness;
        }

        public void setMaterial(String material) {
            this.material = material;

        }

        public String getDate() {
            return date;
        }

        public void setMeasureLocation(String measureLocation) {
            this.measureLocation = measureLocation;

        }

        public String getDetectionDirection() {
            return detectionDirection;
        }

        public void setMeasuredSpacing(String measuredSpacing) {
            this.measuredSpacing = measuredSpacing;

        }

        public String getDetectionPrinciple() {
            return detectionPrinciple;
        }

        public void setOutIsOther(boolean outIsOther) {
            this.outIsOther = outIsOther;
        }

        public String getElectricalConductivityIn() {
            return electricalConductivityIn;
        }

        public void setOuterDiameter(String outerDiameter) {
            this.outerDiameter = outerDiameter;

        }

        public String getElectricalConductivityOut() {
            return electricalConductivityOut;
        }

        public void setOutputCurrent(String outputCurrent) {
            this.outputCurrent = outputCurrent;

        }

        public String getEnvironmentalConditions() {
            return environmentalConditions;
        }

        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;

        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public void setResistivity(String resistivity) {
            this.resistivity = resistivity;

        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setSignalLocation(String signalLocation) {
            this.signalLocation = signalLocation;

        }

        public String getFrequency() {
            return frequency;
        }

        public void setTubeMedium(String tubeMedium) {
            this.tubeMedium = tubeMedium;

        }

        public String getFrequencyConfig() {
            return frequencyConfig;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;

        }

        public String getInspectionSection() {
            return inspectionSection;
        }

        public void setWallThickness(String wallThickness) {
            this.wallThickness = wallThickness;

        }

        public String getInstrumentPrecision() {
            return instrumentPrecision;
        }

        public void setWaterContent(String waterContent) {
            this.waterContent = waterContent;

        }

        public String getLocation() {
            return location;
        }

        public String getMagneticPermeabilityIn() {
            return magneticPermeabilityIn;
        }

        public String getMagneticPermeabilityOut() {
            return magneticPermeabilityOut;
        }

        public String getMaterial() {
            return material;
        }

        public String getMeasureLocation() {
            return measureLocation;
        }

        public String getMeasuredSpacing() {
            return measuredSpacing;
        }

        public String getOuterDiameter() {
            return outerDiameter;
        }

        public String getOutputCurrent() {
            return outputCurrent;
        }


    }

    /**
     * 地下管线配置文件
     */
    public static class PipelineConfig {
        /**
         * 表显示结构
         */
        public int tableMode = 0;
        /**
         * 表名称
         */
        public String tableName = "点线表";
    }
}

/*
 * Models the project settings that XStream maps to and from XML, with the root aliased
 * SeaStarProjectConfig and each section stored under its own alias. Five sections hang off the
 * root: display and survey options, auto-collection options, one HaiyingDepthSounderConfig section
 * and two sections of the same South type. The constructor creates four of them; the
 * auto-collection section starts null, getAutoSurveyConfig builds it on first use, and
 * getSouth18SDepthSounderConfig likewise rebuilds its section whenever the field is null. Nested
 * classes are plain beans whose field initializers give the defaults and whose setters store
 * values without any check.
 */
package com.garnovex.depthsounderlibrary.config;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * These aliases set the XML tag names; if one changes, XML written under the old name no longer
 * lands in the matching field.
 */
@XStreamAlias("SeaStarProjectConfig")
public class SeaStarProjectConfigInfo {

    /**
     * The constructor leaves this null, so read it through getAutoSurveyConfig rather than through
     * the field.
     */
    @XStreamAlias("AutoSurveyConfig")
    private AutoSurveyConfig autoSurveyConfig;

    @XStreamAlias("SurveyConfig")
    private SurveyConfig surveyConfig;
    @XStreamAlias("HaiyingDepthSounderConfig")
    private HaiyingDepthSounderConfig haiyingDepthSounderConfig;
    @XStreamAlias("SouthDepthSounderConfig")
    private SouthDepthSounderConfig southDepthSounderConfig;
    /**
     * Same type as southDepthSounderConfig but a separate instance under its own tag, so the two
     * sets of settings change independently.
     */
    @XStreamAlias("South18SDepthSounderConfig")
    private SouthDepthSounderConfig south18SDepthSounderConfig;

    /**
     * Allocates new sections on every call, so each new config starts from the nested classes'
     * defaults; autoSurveyConfig is skipped here.
     */
    public SeaStarProjectConfigInfo(){
        surveyConfig = new SurveyConfig();
        haiyingDepthSounderConfig = new HaiyingDepthSounderConfig();
        southDepthSounderConfig = new SouthDepthSounderConfig();
        south18SDepthSounderConfig = new SouthDepthSounderConfig();
    }

    /**
     * Setters store whatever they are given, so range checks on values such as tolerance or
     * showTipsPosition are up to the callers.
     */
    public static class SurveyConfig{
        private boolean showTrajectory = false;//是否显示轨迹
        /**
         * The only option in this section that defaults to true; the other flags and numbers start
         * at false or 0.
         */
        private boolean saveTrajectory = true;//是否保存轨迹
        private boolean showMapGrid = false;//是否显示地图网格
        private boolean mapFollow = false;//地图是否居中
        private boolean lockArrangeLine = false;//是否锁定设计参考线
        /**
         * Plain int with default 0; the class does not bound it, so its meaning and valid range
         * come from whoever reads it.
         */
        private int selectArrangeLineType = 0;//设计参考类型

        /**
         * Comma-separated index list with four default entries; unlike the AutoSurveyConfig
         * getter, getSpinnerSelect here has no null fallback and returns null if null was set.
         */
        private String spinnerSelect = "0,1,2,13";//选择显示的状态项
        private boolean showDepth = false;//是否在图中显示水深值
        private boolean showPointName = false;//是否在图中显示点名
        /**
         * Int starting at 0, stored unchecked by its setter.
         */
        private int showTipsPosition = 0;//显示Tips信息的位置
        private boolean toleranceSwitch = false;//是否启动设计线公差提醒
        /**
         * Starts at 0 and is stored as given; the class never consults toleranceSwitch when
         * reading or writing it.
         */
        private double tolerance = 0;//设计线公差
        /**
         * A boolean, unlike the int surveyMode of HaiyingDepthSounderConfig and the int
         * surveyModeHigh and surveyModeLow of the South sections; each is a separate field with
         * its own default.
         */
        private boolean surveyMode = false;
        public boolean isShowTrajectory() {
            return showTrajectory;
        }

        public void setShowTrajectory(boolean showTrajectory) {
            this.showTrajectory = showTrajectory;
        }

        public boolean isSaveTrajectory() {
            return saveTrajectory;
        }

        public void setSaveTrajectory(boolean saveTrajectory) {
            this.saveTrajectory = saveTrajectory;
        }

        public boolean isShowMapGrid() {
            return showMapGrid;
        }

        public void setShowMapGrid(boolean showMapGrid) {
            this.showMapGrid = showMapGrid;
        }

        public boolean isMapFollow() {
            return mapFollow;
        }

        public void setMapFollow(boolean mapFollow) {
            this.mapFollow = mapFollow;
        }

        public boolean isLockArrangeLine() {
            return lockArrangeLine;
        }

        public void setLockArrangeLine(boolean lockArrangeLine) {
            this.lockArrangeLine = lockArrangeLine;
        }

        public int getSelectArrangeLineType() {
            return selectArrangeLineType;
        }

        public void setSelectArrangeLineType(int selectArrangeLineType) {
            this.selectArrangeLineType = selectArrangeLineType;
        }

        public String getSpinnerSelect() {
            return spinnerSelect;
        }

        public void setSpinnerSelect(String spinnerSelect) {
            this.spinnerSelect = spinnerSelect;
        }

        public boolean isShowDepth() {
            return showDepth;
        }

        public void setShowDepth(boolean showDepth) {
            this.showDepth = showDepth;
        }

        public boolean isShowPointName() {
            return showPointName;
        }

        public void setShowPointName(boolean showPointName) {
            this.showPointName = showPointName;
        }

        public int getShowTipsPosition() {
            return showTipsPosition;
        }

        public void setShowTipsPosition(int showTipsPosition) {
            this.showTipsPosition = showTipsPosition;
        }

        public boolean isToleranceSwitch() {
            return toleranceSwitch;
        }

        public void setToleranceSwitch(boolean toleranceSwitch) {
            this.toleranceSwitch = toleranceSwitch;
        }

        public double getTolerance() {
            return tolerance;
        }

        public void setTolerance(double tolerance) {
            this.tolerance = tolerance;
        }

        public boolean isSurveyMode() {
            return surveyMode;
        }

        public void setSurveyMode(boolean surveyMode) {
            this.surveyMode = surveyMode;
        }
    }

    /**
     * Eight values for this section. Only pulseWidth (22) and soundSpeed (1500) have non-zero
     * defaults; surveyMode, measuringRange and rate start at 0, and draft, depthAlert and deadZone
     * take Java's default of 0.0.
     */
    public static class HaiyingDepthSounderConfig{
        private int surveyMode=0;
        private int measuringRange=0;
        private int rate=0;
        private int pulseWidth=22;
        private int soundSpeed=1500;
        private double draft;//吃水
        private double depthAlert;//告警深度
        private double deadZone;//盲区

        public int getSurveyMode() {
            return surveyMode;
        }

        public void setSurveyMode(int surveyMode) {
            this.surveyMode = surveyMode;
        }

        public int getMeasuringRange() {
            return measuringRange;
        }

        public void setMeasuringRange(int measuringRange) {
            this.measuringRange = measuringRange;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getPulseWidth() {
            return pulseWidth;
        }

        public void setPulseWidth(int pulseWidth) {
            this.pulseWidth = pulseWidth;
        }

        public int getSoundSpeed() {
            return soundSpeed;
        }

        public void setSoundSpeed(int soundSpeed) {
            this.soundSpeed = soundSpeed;
        }

        public double getDraft() {
            return draft;
        }

        public void setDraft(double draft) {
            this.draft = draft;
        }

        public double getDepthAlert() {
            return depthAlert;
        }

        public void setDepthAlert(double depthAlert) {
            this.depthAlert = depthAlert;
        }

        public double getDeadZone() {
            return deadZone;
        }

        public void setDeadZone(double deadZone) {
            this.deadZone = deadZone;
        }
    }

    /**
     * Holds ten settings twice, once with a High suffix and once with Low. Every pair shares its
     * default, so a new instance has identical High and Low sets, while velocity 1480, draft 0.5
     * and grade 2 are single values for the whole section.
     */
    public static class SouthDepthSounderConfig{
        private int velocity=1480;
        private double draft=0.5;
        private int grade=2;

        /**
         * Each High field has a Low twin below with the same default; a new setting added here
         * needs both fields and both getter/setter pairs to keep the sets parallel.
         */
        private int surveyStatusHigh=0;
        private int surveyModeHigh=0;
        private int txWidthHigh = 2;
        private int clearWidthHigh = 2;
        private int powerHigh = 1;
        private int tvgsHigh = 4;
        private int startGainHigh = 1;
        private int thresholdHigh = 2;
        private int filterHigh = 1;
        private int shallowSurveyModeHigh = 0;

        private int surveyStatusLow=0;
        private int surveyModeLow=0;
        private int txWidthLow = 2;
        private int clearWidthLow = 2;
        private int powerLow = 1;
        private int tvgsLow = 4;
        private int startGainLow = 1;
        private int thresholdLow = 2;
        private int filterLow = 1;
        private int shallowSurveyModeLow = 0;

        /**
         * Not paired like the settings above: one flag for the whole section, default false.
         */
        private boolean useWaveData=false;


        public int getVelocity() {
            return velocity;
        }

        /**
         * Stores any int, zero or negative included; nothing here checks velocity.
         */
        public void setVelocity(int velocity) {
            this.velocity = velocity;
        }

        public double getDraft() {
            return draft;
        }

        /**
         * Draft is a double, unlike velocity and grade, and the setter accepts any value.
         */
        public void setDraft(double draft) {
            this.draft = draft;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getSurveyStatusHigh() {
            return surveyStatusHigh;
        }

        public void setSurveyStatusHigh(int surveyStatusHigh) {
            this.surveyStatusHigh = surveyStatusHigh;
        }

        public int getSurveyModeHigh() {
            return surveyModeHigh;
        }

        public void setSurveyModeHigh(int surveyModeHigh) {
            this.surveyModeHigh = surveyModeHigh;
        }

        public int getTxWidthHigh() {
            return txWidthHigh;
        }

        public void setTxWidthHigh(int txWidthHigh) {
            this.txWidthHigh = txWidthHigh;
        }

        public int getClearWidthHigh() {
            return clearWidthHigh;
        }

        public void setClearWidthHigh(int clearWidthHigh) {
            this.clearWidthHigh = clearWidthHigh;
        }

        public int getPowerHigh() {
            return powerHigh;
        }

        public void setPowerHigh(int powerHigh) {
            this.powerHigh = powerHigh;
        }

        public int getTvgsHigh() {
            return tvgsHigh;
        }

        public void setTvgsHigh(int tvgsHigh) {
            this.tvgsHigh = tvgsHigh;
        }

        public int getStartGainHigh() {
            return startGainHigh;
        }

        public void setStartGainHigh(int startGainHigh) {
            this.startGainHigh = startGainHigh;
        }

        public int getThresholdHigh() {
            return thresholdHigh;
        }

        public void setThresholdHigh(int thresholdHigh) {
            this.thresholdHigh = thresholdHigh;
        }

        public int getFilterHigh() {
            return filterHigh;
        }

        public void setFilterHigh(int filterHigh) {
            this.filterHigh = filterHigh;
        }

        public int getShallowSurveyModeHigh() {
            return shallowSurveyModeHigh;
        }

        public void setShallowSurveyModeHigh(int shallowSurveyModeHigh) {
            this.shallowSurveyModeHigh = shallowSurveyModeHigh;
        }

        public int getSurveyStatusLow() {
            return surveyStatusLow;
        }

        public void setSurveyStatusLow(int surveyStatusLow) {
            this.surveyStatusLow = surveyStatusLow;
        }

        public int getSurveyModeLow() {
            return surveyModeLow;
        }

        public void setSurveyModeLow(int surveyModeLow) {
            this.surveyModeLow = surveyModeLow;
        }

        public int getTxWidthLow() {
            return txWidthLow;
        }

        public void setTxWidthLow(int txWidthLow) {
            this.txWidthLow = txWidthLow;
        }

        public int getClearWidthLow() {
            return clearWidthLow;
        }

        public void setClearWidthLow(int clearWidthLow) {
            this.clearWidthLow = clearWidthLow;
        }

        public int getPowerLow() {
            return powerLow;
        }

        public void setPowerLow(int powerLow) {
            this.powerLow = powerLow;
        }

        public int getTvgsLow() {
            return tvgsLow;
        }

        public void setTvgsLow(int tvgsLow) {
            this.tvgsLow = tvgsLow;
        }

        public int getStartGainLow() {
            return startGainLow;
        }

        public void setStartGainLow(int startGainLow) {
            this.startGainLow = startGainLow;
        }

        public int getThresholdLow() {
            return thresholdLow;
        }

        public void setThresholdLow(int thresholdLow) {
            this.thresholdLow = thresholdLow;
        }

        public int getFilterLow() {
            return filterLow;
        }

        public void setFilterLow(int filterLow) {
            this.filterLow = filterLow;
        }

        public int getShallowSurveyModeLow() {
            return shallowSurveyModeLow;
        }

        public void setShallowSurveyModeLow(int shallowSurveyModeLow) {
            this.shallowSurveyModeLow = shallowSurveyModeLow;
        }

        public boolean isUseWaveData() {
            return useWaveData;
        }

        public void setUseWaveData(boolean useWaveData) {
            this.useWaveData = useWaveData;
        }
    }

    /**
     * Auto-collection settings. getSpinnerSelect is the only accessor here that guards against
     * null, falling back to the same "0,1,2,3" as the field initializer.
     */
    public static class AutoSurveyConfig{
        private String autoStartPointName = "Pt1";//起始点名称
        private String autoStartPointCode = "Auto";//起始点编码
        private int collectMode= 0;//采集方式，按时间或按距离
        /**
         * Capitalised field name; XStream writes fields without an alias under their field names,
         * so renaming TimeInterval or DistanceInterval changes their stored tags.
         */
        private int TimeInterval = 5;//按时间采样的间隔
        /**
         * A float, so a double value must be cast before it is passed to setDistanceInterval.
         */
        private float DistanceInterval = 5.0F;//按距离采样的间隔
        private boolean showSavePointTips = true;//是否显示保存点提示
        private String spinnerSelect =  "0,1,2,3";//选择显示的状态项
        private boolean automatism = false;//是否自动循环
        /**
         * Default 3; the class only stores it, so what each value selects is decided by the code
         * that reads it.
         */
        private int limitState = 3;//限制规则
        private double limitHrms = 0.03;//水平精度
        private double limitVrms = 0.06;//垂直精度
        private double limitPDOP = 4.0;//PDOP限值
        /**
         * Int with default 2, unlike the double limits above; none of the limits is checked when
         * set.
         */
        private int limitAge = 2;//龄期

        public int getTimeInterval() {
            return TimeInterval;
        }

        public void setTimeInterval(int timeInterval) {
            TimeInterval = timeInterval;
        }

        public String getAutoStartPointName() {
            return autoStartPointName;
        }

        /**
         * Any string, null included, is stored; the start name and code have no fallback like
         * spinnerSelect does.
         */
        public void setAutoStartPointName(String autoStartPointName) {
            this.autoStartPointName = autoStartPointName;
        }

        public String getAutoStartPointCode() {
            return autoStartPointCode;
        }

        public void setAutoStartPointCode(String autoStartPointCode) {
            this.autoStartPointCode = autoStartPointCode;
        }

        public int getCollectMode() {
            return collectMode;
        }

        public void setCollectMode(int collectMode) {
            this.collectMode = collectMode;
        }

        public float getDistanceInterval() {
            return DistanceInterval;
        }

        public void setDistanceInterval(float distanceInterval) {
            DistanceInterval = distanceInterval;
        }

        public boolean isShowSavePointTips() {
            return showSavePointTips;
        }

        public void setShowSavePointTips(boolean showSavePointTips) {
            this.showSavePointTips = showSavePointTips;
        }

        /**
         * Only null is replaced. The fallback is returned but never written back, so the field
         * stays null until setSpinnerSelect is called.
         */
        public String getSpinnerSelect() {
            if(spinnerSelect == null){
                return "0,1,2,3";
            }
            return spinnerSelect;
        }

        public void setSpinnerSelect(String spinnerSelect) {
            this.spinnerSelect = spinnerSelect;
        }

        public boolean isAutomatism() {
            return automatism;
        }

        public void setAutomatism(boolean automatism) {
            this.automatism = automatism;
        }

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
            // Stored without bounds; for example, setLimitHrms(-1) keeps -1.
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
    }

    /**
     * Creates the section on the first call while the field is null and stores it, so later calls
     * and a later save see the same instance with its edits.
     */
    public AutoSurveyConfig getAutoSurveyConfig() {
        if(autoSurveyConfig == null){
            autoSurveyConfig = new AutoSurveyConfig();
        }
        return autoSurveyConfig;
    }

    /**
     * No null check: the field is non-null after the constructor, but this returns null if the
     * field holds null.
     */
    public SurveyConfig getSurveyConfig() {
        return surveyConfig;
    }

    /**
     * Returned as held, with no fallback, like getSurveyConfig and getSouthDepthSounderConfig.
     */
    public HaiyingDepthSounderConfig getHaiyingDepthSounderConfig() {
        return haiyingDepthSounderConfig;
    }

    public SouthDepthSounderConfig getSouthDepthSounderConfig() {
        return southDepthSounderConfig;
    }

    /**
     * Builds a new section when the field is null; that section carries the
     * SouthDepthSounderConfig defaults, not a copy of southDepthSounderConfig's values.
     */
    public SouthDepthSounderConfig getSouth18SDepthSounderConfig() {
        if(south18SDepthSounderConfig == null){
            south18SDepthSounderConfig = new SouthDepthSounderConfig();
        }
        return south18SDepthSounderConfig;
    }

}

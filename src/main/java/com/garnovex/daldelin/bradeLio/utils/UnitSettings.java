package com.garnovex.daldelin.bradeLio.utils;

/**
 * The total-station settings the TS screens, exporters and stakeout read and change (one shared
 * instance, see StationSettings): units and digits, atmosphere and scale corrections, station,
 * prism, EDM, laser/light/reticle states, ATR/search and robot options, and screen switches.
 * Lengths are in metres, angles in degrees, temperature in degrees Celsius and pressure in hPa
 * unless a unit field says otherwise; unit fields hold the indexes the settings screens use.
 */
public class UnitSettings {
    public boolean autoConnectPaused;
    public boolean autoStart;
    /** Earth curvature and refraction correction of heights (monitoring period results). */
    public boolean curvatureCorrection;
    public boolean backgroundService;
    public boolean showCross;
    public boolean showPoint;
    public boolean focusDrawableVisible;
    public boolean pointVisible;
    public String changedItem = "";
    public String changedParameter = "";
    public String defaultName = "";
    public String gridType = "";
    public String prismName = "";
    public String prismTemplate = "";
    public float buildSiteHigh;
    public float gridScale = 1f;
    public float twoCorrection;
    /** The angle mode StationSettings rounds and formats readings with (BradeLioCalculator.convertAngle: 1 keeps the angle as read; a value that is no mode gives 0 for every angle). */
    public int angleDigit = 1;
    public int angleUnitIndex;
    public int lengthUnitIndex;
    public int lengthDigitIndex;
    public int temperatureUnitIndex;
    public int pressureUnitIndex;
    public int angleDirection;
    public int angleFormat;
    public int angleDecimals;
    public int angleUnit;
    public int heightMode;
    public int lightMode;
    public int mainMode;
    public int modeValue;
    public int numericValue;
    public int pointMode;
    public int robotMode;
    public int bubbleMode;
    public int bubbleType;
    public int brightnessSetting;
    public int changeFlag;
    public int changedValue;
    public int compensatorMode;
    public int correctionMode;
    public int correctionType;
    public int crossLight;
    public int decimals;
    public int distanceUnit;
    public int edmMode;
    public int edmType;
    public int extraOptionIndex;
    public int gridMode;
    public int guidingLight;
    public int hAngleMode;
    public int heightFormat;
    public int laserDown;
    public int laserDownOn;
    public int laserDownPoint;
    public int laserDownSetting;
    public int laserMode;
    public int laserOn;
    public int laserSetting;
    public int laserState;
    public int leastDistance;
    public int leveling;
    public int lostTargetOperate;
    public int lostTargetOperation;
    public int measureMode;
    public int measureTimes;
    public int mode;
    public int operationIndex;
    public int operationMode;
    public int optionFlag;
    public int panelState;
    public int pendingCorrection;
    public int pointFormat;
    public int pollMode;
    public int precisionLevel;
    public int prismIndex;
    public int prismType;
    public int quadrant;
    public int retryCount;
    public int robotState;
    public int rotateSpeed;
    public int roundCount;
    public int roundMode;
    public int selectedMode;
    public int singleWorkIndex;
    // The angle settings page (ZxSettingsAngleActivity): list positions of its four choices.
    public int leftRightIndex;
    public int leastAngleIndex;
    public int equalizeIndex;
    public int vZeroIndex;
    public int surveyBeep;
    public int surveyBeepMode;
    public int surveyMode;
    public int surveyTimes;
    public int surveyType;
    public int targetType;
    public int timeout;
    public int timeoutType;
    public int timerSwitch;
    public int unitType;
    public int verticalAngleMode;
    public int waitTime;
    public int windowMode;
    public double airPressure = 1013.0;
    public double angleOffsetH;
    public double angleOffsetV;
    public double atmosphericPpm;
    public double atrHorizontalRange;
    public double atrVerticalRange;
    public double combinedFactor = 1.0;
    public double coordinateCorrection;
    public double correction;
    public double correctionCoefficient;
    public double correctionDisplayFlag;
    public double correctionOffset;
    public double distanceCorrection;
    public double elevation;
    public double elevationFactor = 1.0;
    public double instrumentHeight;
    public int lostTargetWaitTime;
    public double offset1;
    public double offset2;
    public double ppm;
    public double pressure = 1013.0;
    public double prismConstant;
    public double refraction;
    public double refractionCoefficient;
    public double refractionCorrection;
    public double scale = 1.0;
    public double scaleFactor = 1.0;
    public double seaLevelFactor = 1.0;
    public double stationEast;
    public double stationHeight;
    public double stationNorth;
    public double temperature = 20.0;
    public double tolerance;
    public double x;
    public double y;
    /** What the instrument last reported (TSDataObserveHelper): enum values of its EDM, survey,
     *  laser, plummet, compensator, robot and guiding-light states, the survey count, the
     *  lost-target wait (seconds) and operation, the ATR range centre and the grid factors. */
    public int edmTypeValue;
    public int surveyTime;
    public int laserIndicationValue;
    public int laserDownPointValue;
    public int bubbleValue;
    public int robotValue;
    public int guidingLightValue;
    public int lostCount;
    public int lostOperator;
    public int stationX;
    public int stationY;
    public int beepMode;
    public float fGrid = 1f;
    public float avgAltitude;
    /** Switches (0 off) and levels (0-2, else plain on) of the reticle light, laser plummet and laser
     *  pointer as sent to the instrument; 1 = the angle beeper follows the horizontal angle; the
     *  prism height (m) and constant (m) sent with "IPsm"/"CONST". */
    public int reticleSwitch;
    public int reticleMode;
    public int laserDownSwitch;
    public int laserDownMode;
    public int laserIndicationSwitch;
    public int laserIndicationMode;
    public int angleLaserMode;
    public double prismHeight;
    public double constantValue;
}

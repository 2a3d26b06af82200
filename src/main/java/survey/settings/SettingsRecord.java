/*
 * Carries one row of instrument settings as public fields, with no behaviour, checks or defaults
 * of its own; callers read and write each field directly. A new record starts with every number at
 * zero and idFiled null. Anything that builds a record from scratch has to fill in real values
 * before the row is used.
 */
package survey.settings;

/**
 * One row of the instrument settings table (SettingsContract.Settings): units, measurement and
 * EDM options, atmospheric and scale corrections, laser and compensator settings, collimation and
 * index corrections. SettingsStore loads, saves and defaults it.
 */
public class SettingsRecord {
    /**
     * Unit choices are stored as int codes. Which code means which unit is decided wherever the
     * record is filled or shown, not here.
     */
    public int distanceUnit;
    public int angleUnit;
    public int temperatureUnit;
    public int atmosphericUnit;
    public int inchUnit;
    public int vaState;
    public int compensateState;
    public int edm;
    public int angleLeast;
    public int distanceLeast;
    public int surveyTime;
    public int surveyMode;
    public int gridSwitch;
    /**
     * These corrections are single-precision floats, so a double assigned here needs an explicit
     * narrowing cast.
     */
    public float iTemp;
    public float iPress;
    public float iPpm;
    public float iPsm;
    public float fScale;
    public float fGrid;
    public int rangeEnhance;
    public int average;
    public int crossLight;
    public int laserIndication;
    public int laserCentering;
    public int brightnessValue;
    public float elevation;
    public float iCorrection;
    public int laserSetting;
    public int laserDownSetting;
    public int quadrant;
    public int surveyBeep;
    public int surveyStop;
    public int coordinateOrder;
    public int horizontalAngleStatue;
    public int multiWithNoPrime;
    public int multiWithPrime;
    public int multiWithReflect;
    public int plusWithNoPrime;
    public int plusWithPrime;
    public int plusWithReflect;
    public float correctIndex;
    public float correctHorizontalIndex;
    public float verticalCompensateCorrect;
    public float horizontalCompensateCorrect;
    public float correctViewIndex;
    public int useCorrect;
    public int robotMode;
    public int idChange;
    /**
     * This is the only reference-typed field, so it is the one that can be null when read.
     */
    public String idFiled;
    public int reservedValue;
}

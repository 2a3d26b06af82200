/*
 * Implements SurveyBradeLioDevice on top of BaseDevice with methods that have no effect. Every
 * method declared here ignores its arguments and either does nothing or returns a neutral value:
 * false for booleans, zero for numbers, null for objects and enums, and a new empty array for
 * coordinate arrays. The class declares no fields, so call order does not matter and repeated
 * calls give the same results. Callers must be ready for null from each object-returning getter
 * and compute method.
 */
package app.bradelio;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import protocol.DataModels;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import app.device2.SurveyBradeLioDevice;

import com.garnovex.device.Device2;

public class NullBradeLio
        extends BaseDevice
        implements SurveyBradeLioDevice {
    @Override
    public NTSDeviceInfo getDeviceInfo() {
        // Delegates to getNtsDeviceInfo(), so a subclass that overrides that method changes this
        // result too; here both give null.
        return getNtsDeviceInfo();
    }

    @Override
    public void setDeviceName(String deviceName) {

    }

    @Override
    public void setSurveyOffset(double surveyOffsetX, double surveyOffsetY) {

    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum reticleType) {

    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum isOpen) {

    }

    @Override
    public void setTargetHeight(double targetHeight) {

    }

    @Override
    public boolean isValidHeight(double height) {
        // Every validity check in this class returns false, so any height, distance, angle or
        // offset is reported invalid.
        return false;
    }

    @Override
    public void cancelMeasure() {

    }

    @Override
    public void setMeasureMode(DataModels.Pose pose) {

    }

    @Override
    public BradeLioEnum.surveyTypeEnum getSurveyType() {
        // Returns null rather than an enum constant, so a caller that switches on the result must
        // check for null first or get a NullPointerException.
        return null;
    }

    @Override
    public void setSurveyMode(int surveyMode, boolean finishWriteCacheMode) {

    }

    @Override
    public boolean isValidDistance(double distance) {
        return false;
    }

    @Override
    public void setTemperature(float temperature) {

    }

    @Override
    public void setStakeOffset(double offset_easting, double offset_northing) {

    }

    @Override
    public void setMeasureCount(int count) {

    }

    @Override
    public void startStake() {

    }

    @Override
    public void stopStake() {

    }

    @Override
    public double getPrismConstant() {
        // Reports a prism constant of 0 regardless of any value passed to setPrismConstantValue(),
        // which stores nothing.
        return 0;
    }

    @Override
    public Device2 getSource() {
        // Unlike the other device classes, which build a Device2 on demand, this returns null, so
        // getSource().getDeviceInfo() throws a NullPointerException.
        return null;
    }

    @Override
    public void setCoordinateOffset(double surveyOffsetX, double surveyOffsetY) {

    }

    @Override
    public boolean isValidAngle(double angleH, double angleV) {
        return false;
    }

    @Override
    public void setPrismIndex(int index) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setSamplingRate(int value) {

    }

    @Override
    public void setCoordinates(double[] coords) {

    }

    @Override
    public void setOrigin(double[] coordinates) {

    }

    @Override
    public void open() {

    }

    @Override
    public DataModels.Pose getMeasureResult() {
        // No measurement is ever produced, even after startSurvey() or beginSurvey(), since both
        // are empty.
        return null;
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum surveyType) {

    }

    @Override
    public void setTracking(boolean tracking) {

    }

    @Override
    public void setPrismConstantValue(double prismConstantValue) {

    }

    @Override
    public int getMeasureCount() {
        // Stays 0 after setMeasureCount(), which keeps nothing.
        return 0;
    }

    @Override
    public double getHeight() {
        return 0;
    }

    /**
     * The seven calibration values are discarded and affect no later result.
     */
    @Override
    public void setCalibration(float pitchMatrix00, float pitchMatrix01, float pitchMatrix10, float pitchMatrix11, float pitchMatrix0, float pitchMatrix1, float orientationAngle) {

    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum laserIndication) {

    }

    @Override
    public double[] getCoordinates() {
        // Returns a new length-0 array on each call, so callers can iterate without a null check
        // but must check the length before reading index 0.
        return new double[0];
    }

    @Override
    public void powerOff() {

    }

    @Override
    public void finishSurvey() {

    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum edmType) {

    }

    @Override
    public void setPointOffset(double surveyOffsetX, double surveyOffsetY) {

    }

    @Override
    public void setAngles(double[] angles) {

    }

    @Override
    public int getSurveyStatus() {
        // Status 0 is returned unconditionally.
        return 0;
    }

    @Override
    public MeasurementHolder getData() {
        // Returns null, so code that reads measurement data from here must check before use.
        return null;
    }

    public NTSDeviceInfo getNtsDeviceInfo() {
        // This is the source of getDeviceInfo()'s null result.
        return null;
    }

    @Override
    public void setAutoRecord(boolean isAutoRecord) {

    }

    @Override
    public ApfSearchWindowModel computeStake(double storeDataX, double storeDataY, double storeDataZ, double storeTolerance) {
        // All compute methods here return null without using their inputs.
        return null;
    }

    @Override
    public void setPrismHeight(double prismHeight) {

    }

    @Override
    public boolean isValidOffset(double offset) {
        return false;
    }

    @Override
    public AtrToleranceModel2 computeCoordinate(double storeAlign, double storeTolerance) {
        return null;
    }

    @Override
    public DataModels.Coefficients getSetting() {
        return null;
    }

    @Override
    public void setIndexCorrection(double value) {

    }

    @Override
    public void setCollimationCorrection(double value) {

    }

    /**
     * Always returns false without storing the value, the same as setStationPoint().
     */
    @Override
    public boolean setHorizontalCorrection(double value) {
        return false;
    }

    @Override
    public void setCompensatorCorrection(double x, double y) {

    }

    @Override
    public void setCompensationEnabled(boolean enabled) {

    }

    @Override
    public void saveCorrection(boolean save) {

    }

    @Override
    public void setLightEnabled(boolean enabled) {

    }

    @Override
    public void startSurvey() {

    }

    @Override
    public double getPressure() {
        return 0;
    }

    @Override
    public ApfDistanceRangeModel computeAngle(double coefR, double coefA) {
        return null;
    }

    /**
     * Returns false without using any of the six station and back-point values.
     */
    @Override
    public boolean setStationPoint(double stationHeight, double backPointHeight, double stationX, double stationY, double backPointX, double backPointY) {
        return false;
    }

    @Override
    public AtrOutTimeModel computeDistance(double coefR, double coefA) {
        return null;
    }

    @Override
    public DefaultContentStore getContent() {
        // Returns null, in contrast to the other device classes, whose getContent() returns a
        // settings store.
        return null;
    }

    @Override
    public double[] getStationCoords() {
        // Behaves the same as getCoordinates(): a fresh length-0 array on each call.
        return new double[0];
    }

    @Override
    public void setRecordCount(int recordCount) {

    }

    @Override
    public BradeLioEnum.edmTypeEnum getEdmType() {
        return null;
    }

    @Override
    public BradeLioEnum.laserDownPointEnum getLaserDownPoint() {
        return null;
    }

    @Override
    public boolean isReady() {
        // Always false, so callers that gate work on isReady() never proceed with this device.
        return false;
    }

    @Override
    public CameraAutoFocusModel getSurveyResult() {
        return null;
    }

    @Override
    public void setPowerOn(boolean isPowerOn) {

    }

    @Override
    public void setHorizontalOffset(double offsetX, double offsetY) {

    }

    @Override
    public void beginSurvey() {

    }

    @Override
    public BradeLioEnum.laserIndicationEnum getLaserIndication() {
        return null;
    }

    @Override
    public void shutdown() {

    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum bubbleType) {

    }

    /**
     * All three parameters are ignored; getEdmType() still returns null afterwards.
     */
    @Override
    public void setEdmParams(BradeLioEnum.edmTypeEnum type, double prismConstant, double reflector0Correction) {
    }

    @Override
    public void setTargetPoint(double[] targetHeight) {

    }

    @Override
    public void setLaser(boolean isOpen) {

    }

    @Override
    public BradeLioEnum.ReticleEnum getReticle() {
        return null;
    }

    @Override
    public void setPosition(double easting, double northing, double height) {

    }

    @Override
    public float getHumidity() {
        // Humidity, like pressure, is reported as 0.
        return 0;
    }

    @Override
    public void finishStake() {

    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum isOpen) {

    }
}

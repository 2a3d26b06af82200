/*
 * Declares the device-level interface an instrument implementation provides on top of Device2:
 * setters paired with isValid checks for height, angle, distance and offset, getters for current
 * state, and results typed by protocol.DataModels and MeasurementHolder. SurveyBradeLioDevice
 * extends it with survey and stake-out operations.
 */
package app.device2;

import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import protocol.DataModels;

import com.garnovex.device.bradelio.data.MeasurementHolder;

import com.garnovex.device.Device2;

public interface BradeLioDevice extends Device2 {

    void setBubble(BradeLioEnum.bubbleTypeEnum i);

    void setCoordinates(double[] values);
    void setEdmType(BradeLioEnum.edmTypeEnum i);

    void setOrigin(double[] values);

    void setHorizontalOffset(double x, double y);

    void setTargetHeight(double value);

    /**
     * Checks a value without applying it; nothing here ties it to setTargetHeight, so callers who
     * want validation call it first.
     */
    boolean isValidHeight(double value);

    void setMeasureMode(DataModels.Pose i);

    void setTracking(boolean value);

    void setSamplingRate(int value);
     void setTemperature(float value);
    void setTargetPoint(double[] values);
    /**
     * Takes an array, unlike BradeLioController.setAngles, which takes two doubles.
     */
    void setAngles(double[] values);
    BradeLioEnum.surveyTypeEnum getSurveyType();
    boolean isValidAngle(double x, double y);
    boolean isValidDistance(double value);

    boolean isValidOffset(double value);
    void setPrismIndex(int value);

    void setReticle(BradeLioEnum.ReticleEnum e);
    void setPrismConstantValue(double value);

    double getPrismConstant();
    void setLaser(boolean value);

    void setLightEnabled(boolean value);
    void setCalibration(float v, float h, float hcomp, float skComp, float yComp, float xComp, float vCompconstant);
    void setPowerOn(boolean value);
    void setSurveyType(BradeLioEnum.surveyTypeEnum i);

    void setLaserIndication(BradeLioEnum.laserIndicationEnum i);

    void reset();
    void setMeasureCount(int count);
    void setLaserDownPoint(BradeLioEnum.laserDownPointEnum i);
    void powerOff();
    DataModels.Coefficients getSetting();
    void setGuidingLight(BradeLioEnum.guidingLightEnum i);
    void cancelMeasure();
    DataModels.Pose getMeasureResult();

    /**
     * Narrows the Device2 return type to NTSDeviceInfo, as BradeLioController does.
     */
    @Override
    NTSDeviceInfo getDeviceInfo();
    void shutdown();

    void beginSurvey();
    void setPrismHeight(double value);

   void open();

    int getSurveyStatus();
    MeasurementHolder getData();

    BradeLioEnum.ReticleEnum getReticle();
    BradeLioEnum.laserIndicationEnum getLaserIndication();

    BradeLioEnum.laserDownPointEnum getLaserDownPoint();

    BradeLioEnum.edmTypeEnum getEdmType();
    void setDeviceName(String text);

    int getMeasureCount();

    /**
     * The only setter in this interface with a return value.
     */
    boolean setStationPoint(double x, double y, double z,double instrumentHeight,
                            double prismHeight, double rate);

    double[] getStationCoords();



    float getHumidity();

    double getHeight();

    double[] getCoordinates();

    double getPressure();

}

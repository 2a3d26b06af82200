/*
 * Declares instrument control on top of Device2, almost entirely as void setters and commands,
 * with a few accessors: getSurveyDevice exposes the lower-level SurveyBradeLioDevice and
 * getSettings returns a TotalStationLiveData. setTolerance is the only member with a body, and it
 * is built on setAngles, so implementations supply every other method.
 */
package app.device2;

import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import com.garnovex.device.bradelio.data.TotalStationLiveData;

import com.garnovex.device.Device2;

public interface BradeLioController extends Device2 {

    /**
     * Gives callers the full device interface for operations this controller does not declare.
     */
    SurveyBradeLioDevice getSurveyDevice();

    void setPowerOn(boolean value);
    void setCoordinates(double[] values);
    /**
     * Takes two values, while BradeLioDevice.setOrigin takes an array.
     */
    void setOrigin(double e, double n);
    void setTargetPoint(double[] values);

    void setAngles(double h, double v);
    void setDistance(double f, double frf);
    void setAngleOffset(double h, double v);
    void setOffset(double x,double y);
    void setCoordinateOffset(double x, double y);

    void setHorizontalOffset(double hDis,double hDegree);
    void setEdm(BradeLioEnum.edmTypeEnum mode,double instrumentHeight,double prismHeight);
    void stopMeasure();
    void release();
    void startSurvey();
    void setPrismHeight(double value);
    void setPosition(double x, double y,double z);
    void setRefraction(double value);

    void connect8();
    void setSurveyType(BradeLioEnum.surveyTypeEnum mode);
    void sleep();
    void stopTracking();
    void startTracking();
    void setBubble(BradeLioEnum.bubbleTypeEnum mode);
    void setReticle(BradeLioEnum.ReticleEnum e);
    void setPrismIndex(int index);
    void setPrismConstant(double value);
    void setLaserEnabled(boolean value);
    /**
     * Takes the same seven positional floats, in the same order, as
     * BradeLioDevice.setCalibration.
     */
    void setCalibration(float v, float h, float hcomp, float skComp, float yComp, float xComp, float vCompconstant);

    void setLaser(boolean value);

    void setPrismMode(int mode,boolean value);

    /**
     * Returns nothing, while the device-level setStationPoint also takes a prism height and a rate
     * and returns a boolean.
     */
    void setStationPoint(double x, double y, double z,double instrumentHeight);

    void setTargetHeight(double value);


    void setMeasureCount(int count);

    void setLaserIndication(BradeLioEnum.laserIndicationEnum i);

    void setGuidingLight(BradeLioEnum.guidingLightEnum i);

    void cancelMeasure();

    /**
     * Narrows the Device2 return type to NTSDeviceInfo.
     */
    @Override
    NTSDeviceInfo getDeviceInfo();

    void setLaserDownPoint(BradeLioEnum.laserDownPointEnum i);

    void shutdown();
    void setZoom(int size);
    void clear();
    void close();
    void resetAll();
    void reset2();
    void setTracking(boolean value);

    void setMeasureListener(CameraFocusBeans.AutoFocusFlags listener);
    void setEdmType(BradeLioEnum.edmTypeEnum i);
    /** One ATR positioning tolerance for both axes: setAngles is the horizontal/vertical tolerance write. */
    default void setTolerance(double value) {
        // For example, setTolerance(0.5) calls setAngles(0.5, 0.5).
        setAngles(value, value);
    }
    TotalStationLiveData getSettings();

}

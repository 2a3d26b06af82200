package app.device2;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;

/**
 * Adds survey and stake-out operations. Implementers must also provide every BradeLioDevice
 * method.
 */
public interface SurveyBradeLioDevice extends BradeLioDevice {

    void setSurveyMode(int mode, boolean value);
    void setSurveyOffset(double x, double y);
    void setAutoRecord(boolean value);
    void setPointOffset(double x, double y);
    void finishSurvey();
    void setRecordCount(int value);
    void startSurvey();
    void finishStake();
    void startStake();
    void setStakeOffset(double x, double y);

    /**
     * Sets the EDM mode, the constant and the refraction value in one call.
     */
    void setEdmParams(BradeLioEnum.edmTypeEnum mode,double constValue,double refractionValue);
    CameraAutoFocusModel getSurveyResult();

    /**
     * Each compute method returns a model type fixed here. The arguments are positional doubles.
     */
    AtrOutTimeModel computeDistance(double type,double lenght);
    AtrToleranceModel2 computeCoordinate(double e,double n);
    ApfDistanceRangeModel computeAngle(double h,double v);
    ApfSearchWindowModel computeStake(double near,double dxy,double e,double n);
    void stopStake();
    void setCoordinateOffset(double x,double y);
    /**
     * Position is given as e, n, z in that order.
     */
    void setPosition(double e, double n, double z);

    /**
     * The instrument's corrections, in 1/36000°, as getSetting() reports them: index (alpha),
     * collimation (beta), horizontal axis (gamma, true once written) and compensator X/Y (delta,
     * epsilon); the compensation switch; saveCorrection keeps them on the instrument.
     */
    void setIndexCorrection(double value);
    void setCollimationCorrection(double value);
    boolean setHorizontalCorrection(double value);
    void setCompensatorCorrection(double x, double y);
    void setCompensationEnabled(boolean enabled);
    void saveCorrection(boolean save);
}

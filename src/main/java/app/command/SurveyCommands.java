/*
 * Extends the command set with rotation, aiming, search-window and measuring commands. In the
 * asynchronous implementation these post work to the main thread and return an empty string at
 * once. The five start methods that return a model give back the object being observed, while
 * startTrackModel returns nothing.
 */
package app.command;

import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;

public interface SurveyCommands extends ExtendedCommands {

    String measureHorizontalPoint(double hzPos, double bubble);
    String measureAtPoint(double hzPos, double bubble);
    String idleResponseB();
    String setRecordIndex(int surveyRecordIndex);
    String queryEdmConfig();
    String setOffsetPoint(double pivotHzPos, double pivotBubble, double trackHzPos, double trackBubble);
    String rotateAngle(double rotateAngle, double pitchAngle);
    String queryTemperature();
    String restartDevice();
    String moveToPosition(int id, int option);
    String rotateToCoordinates(double rotateNorth, double rotateEast, double pitchHeight);

    /**
     * Each model returned by these methods is handed back before its posted observation and write
     * steps have run.
     */
    ApfSearchWindowModel startMeasureModel(double rangeHz, double rangeV, double offsetHz, double offsetV);
    AtrToleranceModel2 startPointModel(double hzFeme, double zenith);
    void startTrackModel();
    ApfDistanceRangeModel startPrismModel(double min, double max);
    AtrOutTimeModel startAngleModel(double hzTime, double vTime);
    String measureWithEdm(BradeLioEnum.edmTypeEnum type, double curSurveyHz, double curSurveyZ);
    CameraAutoFocusModel startStakeModel();
    String switchFace();
    String startAngleRecord(int id, boolean closeLoop);
}

/*
 * Adds commands for a motorized instrument to the base builder: rotation, face switching, target
 * search and lock, and reading or writing the search window, tolerance, timeout and distance-range
 * parameters. Builders follow the parent's pattern of replacing the inherited commandBytes, but
 * setOffsetPoint and the setters in the last region return null, so their command is reachable
 * only through getResponseBytes. queryTemperature, queryEdmConfig and startStakeModel build
 * nothing and leave the previous bytes in place. No method here touches DeviceSettings, and
 * idleResponseB reuses the parent's resetResponse batch.
 */
package leica.command;

import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;

import app.command.SurveyCommands;
import app.survey2.DeviceSettings;

import java.util.Locale;

/// 机器人命令
public class RobotCommands extends BradeLioCommands implements SurveyCommands {
    //region 构造函数
    public RobotCommands(DeviceSettings device) {
        // The settings are kept in the inherited field for the parent's setters.
        super(device);
    }
    //endregion

    //region 机器人
    @Override
    public String restartDevice() {
        // The face-switch command with a STOP suffix; switchFace sends it without one.
        commandBytes = "TS,CRCL,ROBOT,SWITCH_F,STOP\r\n".getBytes();
        return "TS,CRCL,ROBOT,SWITCH_F,STOP\r\n";
    }

    @Override
    public String moveToPosition(int hangle, int vangle) {
        // Integers only, so 90 and 45 give "TS,CRCL,ROBOT,ROTATE,90,45\r\n".
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,ROTATE,%d,%d\r\n", hangle, vangle);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String rotateToCoordinates(double startX, double startY, double radius) {
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,COOR_POINT_TO,%.4f,%.4f,%.4f\r\n", startX, startY, radius);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String switchFace() {
        commandBytes = "TS,CRCL,ROBOT,SWITCH_F\r\n".getBytes();
        return "TS,CRCL,ROBOT,SWITCH_F\r\n";
    }

    @Override
    public String rotateAngle(double horAngle, double verAngle) {
        // Angles are rounded to four places, so 123.456789 is sent as 123.4568.
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,POINT_TO,%.4f,%.4f\r\n", horAngle, verAngle);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String startAngleRecord(int addL, boolean openL) {
        // When openL is true the plain APF string is discarded; addL 5 then gives
        // "TS,CRCL,ROBOT,APF_WINDOW,5\r\n".
        String command = String.format(Locale.ENGLISH, "TS,CRCL,ROBOT,APF,%d\r\n", addL);
        if (openL) {
            command = String.format(Locale.ENGLISH, "TS,CRCL,ROBOT,APF_WINDOW,%d\r\n", addL);
        }
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setRecordIndex(int type) {
        // The argument becomes the wait time used by the lost-target search.
        String command = String.format(Locale.ENGLISH,
                "TS,SET,SEARCH,LOST_T,WAIT_TIME,%d\r\n", type);
        commandBytes = command.getBytes();
        return command;
    }

    /**
     * This query and the three that follow read back the values written by startPrismModel,
     * startMeasureModel, startAngleModel and startPointModel.
     */
    public String getApfEffectDistanceRange() {
        commandBytes = "TS,GET,APF_EFFECT_DISTANCE_RANGE\r\n".getBytes();
        return "TS,GET,APF_EFFECT_DISTANCE_RANGE\r\n";
    }

    public String getApfSearchRange() {
        commandBytes = "TS,GET,APF_SEARCH_RANGE\r\n".getBytes();
        return "TS,GET,APF_SEARCH_RANGE\r\n";
    }

    public String getAtrOutTime() {
        commandBytes = "TS,GET,ATR_OUTTIME\r\n".getBytes();
        return "TS,GET,ATR_OUTTIME\r\n";
    }

    public String getAtrTolerance() {
        commandBytes = "TS,GET,ATR_TOLERANCE\r\n".getBytes();
        return "TS,GET,ATR_TOLERANCE\r\n";
    }

    public String getRobotUiStatus() {
        // The format string has no specifiers, so the format call just reproduces the text.
        String command = String.format(Locale.ENGLISH, "TS,GET,ROBOT_UI_STATUE\r\n");
        commandBytes = command.getBytes();
        return command;
    }

    public String setRobotUiStatus(CameraFocusBeans.AutoFocusFlags bean) {
        // Flags become 1 or 0; active true, ready false, retryCount 3 and timeout 10 give
        // "TS,SET,ROBOT_UI_STATUE,1,0,3,10\r\n".
        String command = String.format(Locale.ENGLISH, "TS,SET,ROBOT_UI_STATUE,%d,%d,%d,%d\r\n",
                bean.active ? 1 : 0, bean.ready ? 1 : 0, bean.retryCount, bean.timeout);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String idleResponseB() {
        // resetResponse pauses 100 ms and stores its own bytes, which are replaced here by the
        // eighteen-line payload ending in ROBOT_MODE.
        String command = resetResponse() + "TS,GET,ROBOT_MODE\r\n";
        commandBytes = command.getBytes();
        return command;
    }
    //endregion

    //region 工具
    @Override
    public String measureWithEdm(BradeLioEnum.edmTypeEnum paramEdm, double varOne, double varTwo) {
        // The EDM enum value comes first, then the two numbers rounded to three places.
        int modeValue = paramEdm.getValue();
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,APR_WITH_REFLECTION_TYPE,%d,%.3f,%.3f\r\n", modeValue, varOne, varTwo);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String setOffsetPoint(double pivotHzPos, double pivotBubble, double trackHzPos, double trackBubble) {
        // Returns null, so the command exists only in commandBytes.
        commandBytes = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,APF,PARAM,%.3f,%.3f,%.3f,%.3f\r\n", pivotHzPos, pivotBubble, trackHzPos, trackBubble).getBytes();
        return null;
    }

    @Override
    public String measureHorizontalPoint(double hzPos, double bubble) {
        // Three decimals here, while measureAtPoint sends its LOCK command with four.
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,ATR,%.3f,%.3f\r\n", hzPos, bubble);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public String measureAtPoint(double hzPos, double bubble) {
        String command = String.format(Locale.ENGLISH,
                "TS,CRCL,ROBOT,LOCK,%.4f,%.4f\r\n", hzPos, bubble);
        commandBytes = command.getBytes();
        return command;
    }

    @Override
    public byte[] getResponseBytes() {
        return commandBytes;
    }

    @Override
    public String queryTemperature() {
        // Returns "" without touching commandBytes, so getResponseBytes still yields the previous
        // command.
        return "";
    }

    @Override
    public String queryEdmConfig() {
        return "";
    }
    //endregion

    //region 设置
    @Override
    public CameraAutoFocusModel startStakeModel() {
        return null;
    }

    @Override
    public ApfSearchWindowModel startMeasureModel(double rangeHz, double rangeV, double offsetHz, double offsetV) {
        // The model return is null; the four values are sent in parameter order under
        // APF_SEARCH_RANGE.
        commandBytes = String.format(Locale.ENGLISH,
                "TS,SET,APF_SEARCH_RANGE,%.3f,%.3f,%.3f,%.3f\r\n", rangeHz, rangeV, offsetHz, offsetV).getBytes();
        return null;
    }

    @Override
    public AtrToleranceModel2 startPointModel(double hzFeme, double zenith) {
        // Only the bytes carry the two tolerances; the returned model is null.
        commandBytes = String.format(Locale.ENGLISH,
                "TS,SET,ATR_TOLERANCE,%.3f,%.3f\r\n", hzFeme, zenith).getBytes();
        return null;
    }

    @Override
    public AtrOutTimeModel startAngleModel(double hzTime, double vTime) {
        // Stores the horizontal and vertical timeouts, rounded to three places, in commandBytes
        // and returns null.
        commandBytes = String.format(Locale.ENGLISH,
                "TS,SET,ATR_OUTTIME,%.3f,%.3f\r\n", hzTime, vTime).getBytes();
        return null;
    }

    @Override
    public ApfDistanceRangeModel startPrismModel(double min, double max) {
        // Minimum then maximum distance, three decimals each; the return value is null.
        commandBytes = String.format(Locale.ENGLISH,
                "TS,SET,APF_EFFECT_DISTANCE_RANGE,%.3f,%.3f\r\n", min, max).getBytes();
        return null;
    }

    @Override
    public void startTrackModel() {
        // Only queues a firmware version query in commandBytes and returns nothing.
        commandBytes = "TS,GET,FIRMWARE_VERSION\r\n".getBytes();
    }
    //endregion
}

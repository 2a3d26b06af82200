/*
 * Turns survey interface calls into command strings from LeicaCommandBuilder; each method that
 * builds one stores its bytes in lastReply, where getResponseBytes reads them, and methods with
 * nothing to send store an empty array. The methods match those of LeicaAltCommandAdapter, but
 * setEdmType and setSurveyType choose a named EDM mode by combining an EDM type with a survey
 * mode, and neither setSurveyTimes nor setLaserDownPoint sends anything here. DeviceSettings is
 * shared state: setCoordinates writes the station position, rotateToCoordinates reads it,
 * setEdmType reads the stored survey mode and setSurveyType the stored EDM type.
 */
package leica.command;

import app.command.ExtendedCommands;
import app.command.SurveyCommands;
import app.device.control.LeicaCommander;
import app.survey2.DeviceSettings;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaBean;
import com.garnovex.device.bradelio.command.leica.LeicaCommandBuilder;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import com.garnovex.device.bradelio.imp.surveymodel.RotateModel;

public class LeicaCommandAdapter implements SurveyCommands, ExtendedCommands {

    /**
     * Shared settings object; besides the station position used by setCoordinates and
     * rotateToCoordinates, it supplies the survey mode for setEdmType and the EDM type for
     * setSurveyType.
     */
    public DeviceSettings station;
    /**
     * Bytes of the last stored command via String.getBytes in the default charset; replaced, never
     * appended to, and empty until a storing method runs.
     */
    public byte[] lastReply = new byte[0];
    public int state = 1;
    public LeicaCommandBuilder leicaCommands = new LeicaCommandBuilder();

    public LeicaCommandAdapter(DeviceSettings station) {
        this.station = station;
    }

    /**
     * The track light goes off only for close; every other value, null included, turns it on.
     */
    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum bubbleTypeEnum) {
        String command = leicaCommands.setTrackLight(bubbleTypeEnum == BradeLioEnum.bubbleTypeEnum.close ? LeicaBean.ON_OFF_TYPE.OFF : LeicaBean.ON_OFF_TYPE.ON);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Joins motor stop mode, lock on, lock mode off and the radian search window into one string
     * in that order.
     */
    @Override
    public String measureHorizontalPoint(double horizontalAngle, double verticalAngle) {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setLockState(LeicaBean.ON_OFF_TYPE.ON);
        command += leicaCommands.setLockMode(LeicaBean.ON_OFF_TYPE.OFF);
        command += leicaCommands.setSearchWindow(Math.toRadians(horizontalAngle), Math.toRadians(verticalAngle), false);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Same motor step as measureHorizontalPoint, then lock mode on and a target-detect status
     * request.
     */
    @Override
    public String measureAtPoint(double horizontalAngle, double verticalAngle) {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setLockMode(LeicaBean.ON_OFF_TYPE.ON);
        command += leicaCommands.requestTargetDetectStatus();
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String idleResponseB() {
        String command = resetResponse();
        lastReply = command.getBytes();
        return command;
    }

    /**
     * No command: clears lastReply so getResponseBytes returns zero bytes.
     */
    @Override
    public String setDeviceHeight(double deviceHeight) {
        lastReply = new byte[0];
        return "";
    }

    /**
     * Stores four requests, EDM mode first and track mode status last, but returns an empty
     * string; the bytes are available only from getResponseBytes.
     */
    @Override
    public String resetResponse() {
        String command = "";
        command += leicaCommands.requestEdmMode();
        command += leicaCommands.requestDistance();
        command += leicaCommands.requestEdmStatus();
        command += leicaCommands.requestTrackModeStatus();
        lastReply = command.getBytes();
        return "";
    }

    @Override
    public String queryEdmConfig() {
        lastReply = new byte[0];
        return "";
    }

    /**
     * Starts from EDM_SINGLE_SRANGE. reflector gives EDM_SINGLE_TAPE; no gives EDM_CONT_REFLESS
     * only under continuous or track survey mode; prism gives EDM_SINGLE_STANDARD,
     * EDM_CONT_STANDARD under continuous and EDM_CONT_FAST under track. Any other type, null
     * included, keeps the start value. The survey mode is whatever DeviceSettings holds at call
     * time, so prism with a stored track mode sends EDM_CONT_FAST, and the same call after the
     * stored mode becomes single sends EDM_SINGLE_STANDARD.
     */
    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum edmTypeEnum) {
        LeicaBean.EDM_MODE edmMode;
        edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_SRANGE;
        if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector)
            edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_TAPE;
        else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.no) {
            if (station.getSurveyMode() == BradeLioEnum.surveyTypeEnum.survey_continute.getValue() || station.getSurveyMode() == BradeLioEnum.surveyTypeEnum.survey_track.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_REFLESS;
        } else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.prism) {
            edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_STANDARD;
            if (station.getSurveyMode() == BradeLioEnum.surveyTypeEnum.survey_continute.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_STANDARD;
            else if (station.getSurveyMode() == BradeLioEnum.surveyTypeEnum.survey_track.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_FAST;
        }
        String command = leicaCommands.setEdmMode(edmMode);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Degree values become radians in the order horizontal, vertical, horizontal offset, vertical
     * offset.
     */
    @Override
    public String setOffsetPoint(double horizontalAngle, double verticalAngle, double hzOffset, double vOffset) {
        String command = leicaCommands.setPointerConfig(new LeicaBean.MeasurementResult(Math.toRadians(horizontalAngle), Math.toRadians(verticalAngle), Math.toRadians(hzOffset), Math.toRadians(vOffset), false));
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Incline, tilt setting and tilt status requests, joined in that order.
     */
    @Override
    public String idleResponse() {
        String command = "";
        command += leicaCommands.requestInclineState();
        command += leicaCommands.requestTiltSetting();
        command += leicaCommands.requestTiltStatus();
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String startSurveyOnce(int surveyCount) {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public String setPrismConstant(float prismConstant) {
        String command = leicaCommands.setHeightOffset(prismConstant);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Sends no survey-count command here, unlike LeicaAltCommandAdapter; only lastReply is
     * cleared.
     */
    @Override
    public String setSurveyTimes(int index) {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum laserType) {
        String command = leicaCommands.setLaserPointer(laserType == BradeLioEnum.laserIndicationEnum.close ? LeicaBean.ON_OFF_TYPE.OFF : LeicaBean.ON_OFF_TYPE.ON);

        lastReply = command.getBytes();
        return command;
    }

    /**
     * complementAngle turns a vertical of 75° into 15° before conversion; the horizontal angle is
     * converted unchanged.
     */
    @Override
    public String rotateAngle(double horizontalAngle, double verticalAngle) {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setAutoPointing(Math.toRadians(horizontalAngle), Math.toRadians(complementAngle(verticalAngle)), LeicaBean.AUT_POSMODE.AUT_NORMAL, LeicaBean.AUT_ATRMODE.AUT_POSITION, false);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * If LeicaCommander has an instance, its last recorded command is removed first; either way
     * the clear measure command is then built and stored.
     */
    @Override
    public String queryLaserIndication() {
        LeicaCommander instance = LeicaCommander.instance;
        if (instance != null) {
            instance.removeCommand(instance.lastCommand);
        }

        String command = leicaCommands.doMeasure(LeicaBean.TMC_MEASURE_PRG.TMC_CLEAR);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * The flag is true only for open, so null or any other value sends false.
     */
    @Override
    public String setGuidingLight(BradeLioEnum.guidingLightEnum open_type) {
        String command = leicaCommands.setLaserPointerFlag(open_type == BradeLioEnum.guidingLightEnum.open);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Uses the same mode table as setEdmType, but the EDM type comes from DeviceSettings and the
     * survey mode from the argument: a stored no type with survey_track gives EDM_CONT_REFLESS,
     * and with survey_single gives EDM_SINGLE_SRANGE.
     */
    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum measureType) {

        BradeLioEnum.edmTypeEnum edmTypeEnum = BradeLioEnum.edmTypeEnum.fromValue(station.getEdm());
        LeicaBean.EDM_MODE edmMode;
        edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_SRANGE;
        if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector)
            edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_TAPE;
        else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.no) {
            // measureType.getValue() is reached only for the no and prism types, so a null
            // measureType throws NullPointerException only in those branches.
            if (measureType.getValue() == BradeLioEnum.surveyTypeEnum.survey_continute.getValue() || measureType.getValue() == BradeLioEnum.surveyTypeEnum.survey_track.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_REFLESS;
        } else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.prism) {
            edmMode = LeicaBean.EDM_MODE.EDM_SINGLE_STANDARD;
            if (measureType.getValue() == BradeLioEnum.surveyTypeEnum.survey_continute.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_STANDARD;
            else if (measureType.getValue() == BradeLioEnum.surveyTypeEnum.survey_track.getValue())
                edmMode = LeicaBean.EDM_MODE.EDM_CONT_FAST;
        }
        // The command is stored but an empty string is returned, so callers read it through
        // getResponseBytes.
        String command = leicaCommands.setEdmMode(edmMode);
        lastReply = command.getBytes();
        return "";
    }

    @Override
    public String queryTemperature() {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public String setTargetHeight(double targetHeight) {
        String command = leicaCommands.setCorrectionValue(Math.toRadians(targetHeight));
        lastReply = command.getBytes();
        return command;
    }

    public String currentStatus() {
        String command = leicaCommands.requestTrackModeStatus();
        lastReply = command.getBytes();
        return command;
    }

    /**
     * No laser down-point command is built here; lastReply is cleared.
     */
    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum enable) {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public String setSurveyParams(float samplingRate, float totalCount, float measurementCount, float averagingCount, float threshold, float timeDelay, float priority) {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public String restartDevice() {
        String command = leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String queryDeviceInfo() {
        String command = leicaCommands.stopMeasurement();
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String noOp() {
        lastReply = new byte[0];
        return "";
    }

    /**
     * Steps times 0.13 give degrees, then radians: -50 steps become -6.5°, about -0.1134 rad.
     */
    @Override
    public String moveToPosition(int step1, int step2) {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setTargetAngles(Math.toRadians(step1 * 0.13), Math.toRadians(step2 * 0.13));
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Reads the station north, east and height from DeviceSettings as they stand at call time;
     * posX pairs with north and posY with east.
     */
    @Override
    public String rotateToCoordinates(double posX, double posY, double posZ) {
        double m = station.getSurveyPointNorth();
        double e = station.getSurveyPointEast();
        double h = station.getSurveyPointHeight() ;

        double j = RotateModel.azimuthBetween(m, e, posX, posY);

        double n = station.getSurveyDeviceHeight();
        // k is the target height plus back-target height minus device height, later compared with
        // the station height h.
        double k = posZ + station.getSurveyBackTargetHeight() - n ;
        // Plan distance: offsets of 3 and 4 give 5; coincident points give 0, sending the ratio
        // below to Infinity (p = 90) or to NaN when k equals h.
        double distance = Math.sqrt(Math.pow(m-posX,2) + Math.pow(e - posY,2));
        // p stays within 0 to 90 for any non-NaN ratio, so complementAngle returns 90 minus p: a
        // height difference of 5 over 5 gives p = 45 and 45° sent, a difference of 0 gives 90°.
        double p = Math.toDegrees(Math.atan(Math.abs(k-h) / distance));
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setAutoPointing(Math.toRadians(j), Math.toRadians(complementAngle(p)), LeicaBean.AUT_POSMODE.AUT_NORMAL, LeicaBean.AUT_ATRMODE.AUT_POSITION, false);
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String cancelOperation() {
        String command = leicaCommands.requestCompensatorStatus();
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Slots are filled p_value, p_value2, k_value, q_value, all in radians; the return value is
     * always null and the command is read back through getResponseBytes.
     */
    @Override
    public ApfSearchWindowModel startMeasureModel(double k_value, double q_value, double p_value, double p_value2) {
        String command = leicaCommands.setPointerConfig(new LeicaBean.MeasurementResult(Math.toRadians(p_value), Math.toRadians(p_value2), Math.toRadians(k_value), Math.toRadians(q_value), false));
        lastReply = command.getBytes();
        return null;
    }

    /**
     * Unlike the angle methods, the two values are passed as given, without radian conversion, in
     * a two-element array; startAngleModel does the same.
     */
    @Override
    public AtrToleranceModel2 startPointModel(double p_value, double p_value2) {
        String command = leicaCommands.setDirection(new LeicaBean.DoubleArrayBuffer(new double[]{p_value,p_value2}));
        lastReply = command.getBytes();
        return null;
    }

    /**
     * Both limits are truncated toward zero by the long casts, so 7.99 becomes 7.
     */
    @Override
    public ApfDistanceRangeModel startPrismModel(double k_value, double k_value2) {
        String command = leicaCommands.setRangeLimits((long)k_value,(long)k_value2);
        lastReply = command.getBytes();
        return null;
    }

    @Override
    public AtrOutTimeModel startAngleModel(double p_value, double p_value2) {
        String command = leicaCommands.setCoordsArray(new LeicaBean.DoubleArrayHolder(new double[]{p_value,p_value2}));
        lastReply = command.getBytes();
        return null;
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum type) {
        lastReply = new byte[0];
        return "";
    }

    @Override
    public byte[] getResponseBytes() {
        return lastReply;
    }

    /**
     * Same default-distance measure command as queryStatusInfo.
     */
    @Override
    public String queryState() {
        String command = leicaCommands.doMeasure(LeicaBean.TMC_MEASURE_PRG.TMC_DEF_DIST);
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String switchFace() {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setAutoSearchMode(LeicaBean.AUT_POSMODE.AUT_NORMAL, LeicaBean.AUT_ATRMODE.AUT_POSITION, false);
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String startSurveyRepeat(int overwriteWarning) {
        lastReply = new byte[0];
        return "";
    }

    /**
     * When statusCheck is true, the assignment discards the motor and lock strings and stores only
     * the status-check request; otherwise the timeout is 1 for type 0 and -1 for any other type.
     */
    @Override
    public String startAngleRecord(int type, boolean statusCheck) {
        String command = "";
        command += leicaCommands.setMotorStopMode(LeicaBean.MOT_STOPMODE.MOT_NORMAL);
        command += leicaCommands.setLockMode(LeicaBean.ON_OFF_TYPE.OFF);
        if (statusCheck)
            command = leicaCommands.requestStatusCheck();
        else
            command += leicaCommands.setTimeout(((type == 0) ? 1L : -1L), false);

        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String stopOperation() {
        String command = leicaCommands.requestMeasurementData();
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String queryStatusInfo() {
        String command = leicaCommands.doMeasure(LeicaBean.TMC_MEASURE_PRG.TMC_DEF_DIST);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Needs five entries: north, east, point height, device height, target height. The four
     * station fields are written before the command is built, so an array of four entries updates
     * them and then throws ArrayIndexOutOfBoundsException at index 4.
     */
    @Override
    public String setCoordinates(double[] coordinates) {
        station.setSurveyPointNorth(coordinates[0]);
        station.setSurveyPointEast(coordinates[1]);
        station.setSurveyPointHeight(coordinates[2]);
        station.setSurveyDeviceHeight(coordinates[3]);
        // The argument order east, north, height, device height differs from the array order.
        String command = leicaCommands.setCoordinates(coordinates[1], coordinates[0], coordinates[2], coordinates[3]);
        // The combined string replaces the lastReply that setTargetHeight assigned.
        command += setTargetHeight(coordinates[4]);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Goes through the builder's setPrismConstant; the adapter's setPrismConstant uses
     * setHeightOffset.
     */
    @Override
    public String setBackTargetHeight(double backTargetHeight) {
        String command = leicaCommands.setPrismConstant(backTargetHeight);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Between 0 and 90 inclusive the result is 90 minus the angle (0 gives 90, 45 gives 45);
     * otherwise it is 450 minus the angle (200 gives 250, -30 gives 480).
     */
    private double complementAngle(double angle) {
        double base = (angle>=0) ?(angle<=90) ? 90 : 450:450;
        return base-angle;
    }

    /**
     * Returns null and, like startTrackModel, measureWithEdm and setRecordIndex, leaves lastReply
     * holding the previous command's bytes.
     */
    @Override
    public CameraAutoFocusModel startStakeModel() {
        return null;
    }

    @Override
    public void startTrackModel() {

    }

    @Override
    public String measureWithEdm(BradeLioEnum.edmTypeEnum ete, double hz, double v) {
        return "";
    }

    @Override
    public String setRecordIndex(int index) {
        return "";
    }

}

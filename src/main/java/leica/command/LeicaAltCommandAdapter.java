/*
 * Turns each survey interface call into a command string built by LeicaCommandBuilder2, from one
 * builder call or from several joined in a fixed order. Methods that build a command store its
 * bytes in lastReply, and most also return the string; getResponseBytes hands back whatever the
 * latest storing method left there. Methods with nothing to build store an empty array, while
 * startStakeModel, startTrackModel, measureWithEdm and setRecordIndex leave lastReply as it was.
 * DeviceSettings is the shared state: setCoordinates writes the station point and device height,
 * and rotateToCoordinates reads them.
 */
package leica.command;

import app.command.ExtendedCommands;
import app.command.SurveyCommands;
import app.device.control.LeicaCommander;
import app.survey2.DeviceSettings;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaBean;
import com.garnovex.device.bradelio.command.leica.LeicaCommandBuilder2;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import com.garnovex.device.bradelio.imp.surveymodel.RotateModel;

public class LeicaAltCommandAdapter implements SurveyCommands, ExtendedCommands {

    /**
     * Station settings shared with other code; setCoordinates writes the survey point north, east
     * and height and the device height, and rotateToCoordinates reads those together with the
     * back-target height.
     */
    public DeviceSettings station;
    /**
     * Bytes of the last stored command, encoded by String.getBytes with the platform default
     * charset; it starts empty and each storing method replaces it rather than appending.
     */
    public byte[] lastReply = new byte[0];
    public int state = 1;
    public LeicaCommandBuilder2 leicaCommands = new LeicaCommandBuilder2();

    public LeicaAltCommandAdapter(DeviceSettings station) {
        this.station = station;
    }

    /**
     * Only close turns the track light off; any other value, null included, turns it on.
     */
    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum bubbleTypeEnum) {
        String command = leicaCommands.setTrackLight(bubbleTypeEnum == BradeLioEnum.bubbleTypeEnum.close ? LeicaBean.ON_OFF_TYPE.OFF : LeicaBean.ON_OFF_TYPE.ON);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * The four builder strings are joined in this order, so motor stop mode, lock on and lock mode
     * off come before the search window in the one string; both angles go in as radians.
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
     * Same motor setting as measureHorizontalPoint, but lock mode is switched on and the string
     * ends with a target-detect status request instead of a search window.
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
     * Builds nothing and clears lastReply, so a following getResponseBytes yields an empty array;
     * the other methods with this body behave the same.
     */
    @Override
    public String setDeviceHeight(double deviceHeight) {
        lastReply = new byte[0];
        return "";
    }

    /**
     * Seven requests are joined and stored in lastReply, yet the method returns an empty string,
     * so callers get the bytes only from getResponseBytes.
     */
    @Override
    public String resetResponse() {
        String command = "";
        command += leicaCommands.buildCommand100020(LeicaBean.ON_OFF_TYPE.ON);
        command += leicaCommands.buildCommand100010();
        command += leicaCommands.buildCommand100008();
        command += leicaCommands.buildCommand100012();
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
     * reflector gives code 2 and no gives code 1; prism, any other value and null fall through to
     * the default 0.
     */
    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum edmTypeEnum) {
        int edmMode;
        edmMode = 0;
        if (edmTypeEnum == BradeLioEnum.edmTypeEnum.reflector)
            edmMode = 2;
        else if (edmTypeEnum == BradeLioEnum.edmTypeEnum.no) {
            edmMode = 1;
        }
        String command = leicaCommands.buildCommand100011(edmMode);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * All four degree values become radians, packed horizontal, vertical, horizontal offset,
     * vertical offset, the same slot order startMeasureModel fills.
     */
    @Override
    public String setOffsetPoint(double horizontalAngle, double verticalAngle, double hzOffset, double vOffset) {
        String command = leicaCommands.setPointerConfig(new LeicaBean.MeasurementResult(Math.toRadians(horizontalAngle), Math.toRadians(verticalAngle), Math.toRadians(hzOffset), Math.toRadians(vOffset), false));
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String idleResponse() {
        String command = "";
        command += leicaCommands.requestInclineState();
        command += leicaCommands.buildCommand100038();
        command += leicaCommands.buildCommand100039();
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
     * index goes to the builder unchanged; setSurveyType sends this same builder command with 1
     * when it selects single mode.
     */
    @Override
    public String setSurveyTimes(int index) {
        String command = leicaCommands.buildCommand100009(index);
        lastReply = command.getBytes();
        return command;
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum laserType) {
        String command = leicaCommands.setLaserPointer(laserType == BradeLioEnum.laserIndicationEnum.close ? LeicaBean.ON_OFF_TYPE.OFF : LeicaBean.ON_OFF_TYPE.ON);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * The vertical angle passes through complementAngle before conversion, so 30° is sent as 60°,
     * about 1.0472 rad, while the horizontal angle is converted as given.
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
     * When a LeicaCommander instance exists, its last recorded command is removed from it before
     * the clear measure command is built; with no instance only the clear command is built.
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

    @Override
    public String setGuidingLight(BradeLioEnum.guidingLightEnum open_type) {
        String command = leicaCommands.buildCommand100006(open_type == BradeLioEnum.guidingLightEnum.open ? LeicaBean.ON_OFF_TYPE.ON : LeicaBean.ON_OFF_TYPE.OFF);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * single gives code 0, continuous 1, n 2 and track 3; any other value, null included, also
     * leaves 0.
     */
    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum measureType) {

        int code = 0;
        if (measureType != BradeLioEnum.surveyTypeEnum.survey_single) {
            if (measureType == BradeLioEnum.surveyTypeEnum.survey_continute)
                code = 1;
            else if (measureType == BradeLioEnum.surveyTypeEnum.survey_n)
                code = 2;
            else if (measureType == BradeLioEnum.surveyTypeEnum.survey_track)
                code = 3;
        }
        String command = leicaCommands.buildCommand100007(code);
        // Code 0 also appends the string setSurveyTimes(1) would build, so single mode carries
        // that extra command.
        if (code == 0)
            command += leicaCommands.buildCommand100009(1);
        lastReply = command.getBytes();
        return command;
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
     * A value of 0 maps to 0 and every other value to 1; a null argument throws
     * NullPointerException at getValue.
     */
    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum enable) {
        String command = leicaCommands.buildCommand100005(enable.getValue() == 0 ? 0 : 1);
        lastReply = command.getBytes();
        return command;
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
     * Each step count is scaled by 0.13 into degrees and then into radians: 100 steps give 13°,
     * about 0.2269 rad, and negative steps give negative angles.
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
     * posX is paired with the station north and posY with east, both in the azimuth call and in
     * the distance below; the target height comes from posZ.
     */
    @Override
    public String rotateToCoordinates(double posX, double posY, double posZ) {
        double m = station.getSurveyPointNorth();
        double e = station.getSurveyPointEast();
        double h = station.getSurveyPointHeight() ;

        double j = RotateModel.azimuthBetween(m, e, posX, posY);

        double n = station.getSurveyDeviceHeight();
        // Target height plus back-target height minus device height, which is then compared with
        // the station point height h.
        double k = posZ + station.getSurveyBackTargetHeight() - n ;
        // Plan distance: a station at north 0, east 0 and a target at 30, 40 give 50. Equal
        // positions give 0, making the ratio below Infinity, so p is 90, or NaN when k equals h.
        double distance = Math.sqrt(Math.pow(m-posX,2) + Math.pow(e - posY,2));
        // The absolute value and atan keep any non-NaN p between 0 and 90, so complementAngle
        // takes its 90 minus p branch: a height difference of 50 over distance 50 gives p = 45 and
        // a sent vertical of 45°.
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
     * p_value and p_value2 fill the first two slots and k_value, q_value the offset slots, all in
     * radians; the method always returns null, so the built command is reachable only through
     * getResponseBytes.
     */
    @Override
    public ApfSearchWindowModel startMeasureModel(double k_value, double q_value, double p_value, double p_value2) {
        String command = leicaCommands.setPointerConfig(new LeicaBean.MeasurementResult(Math.toRadians(p_value), Math.toRadians(p_value2), Math.toRadians(k_value), Math.toRadians(q_value), false));
        lastReply = command.getBytes();
        return null;
    }

    @Override
    public AtrToleranceModel2 startPointModel(double p_value, double p_value2) {
        String command = leicaCommands.setDirection(new LeicaBean.DoubleArrayBuffer(new double[]{p_value,p_value2}));
        lastReply = command.getBytes();
        return null;
    }

    /**
     * The casts truncate toward zero: 12.9 becomes 12 and -0.5 becomes 0.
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

    /**
     * Returns null without assigning lastReply, so getResponseBytes keeps returning the previous
     * command's bytes; startTrackModel, measureWithEdm and setRecordIndex below do the same.
     */
    @Override
    public CameraAutoFocusModel startStakeModel() {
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
     * Motor stop mode and lock off are built first; when statusCheck is true the plain assignment
     * replaces them, so only the status-check request is stored and returned. Otherwise a timeout
     * of 1 for type 0 and -1 for any other type is appended.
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
     * Needs at least five entries, read as north, east, point height, device height and target
     * height; a shorter array throws ArrayIndexOutOfBoundsException, possibly after some station
     * fields have been written.
     */
    @Override
    public String setCoordinates(double[] coordinates) {
        station.setSurveyPointNorth(coordinates[0]);
        station.setSurveyPointEast(coordinates[1]);
        station.setSurveyPointHeight(coordinates[2]);
        station.setSurveyDeviceHeight(coordinates[3]);
        // The builder receives east before north, the reverse of the array order.
        String command = leicaCommands.setCoordinates(coordinates[1], coordinates[0], coordinates[2], coordinates[3]);
        // setTargetHeight assigns lastReply itself, but the assignment below overwrites it with
        // the combined bytes of both commands.
        command += setTargetHeight(coordinates[4]);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Built through the builder's setPrismConstant, while the adapter's own setPrismConstant uses
     * setHeightOffset.
     */
    @Override
    public String setBackTargetHeight(double backTargetHeight) {
        String command = leicaCommands.setPrismConstant(backTargetHeight);
        lastReply = command.getBytes();
        return command;
    }

    /**
     * Angles from 0 to 90 inclusive map to 90 minus the angle (30 gives 60, 90 gives 0); anything
     * above 90 or below 0 is subtracted from 450 (120 gives 330, -10 gives 460).
     */
    private double complementAngle(double angle) {
        double base = (angle>=0) ?(angle<=90) ? 90 : 450:450;
        return base-angle;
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

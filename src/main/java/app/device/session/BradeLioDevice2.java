/*
 * Adapts the BradeLioController calls onto a Zm8258Device serial link. Each sending method builds
 * a command string with one shared RobotCommands instance, writes it with sendFormatted or sendAt,
 * and appends a short tag to command.txt through LogWriter.logAsync. Several setters also copy the
 * value they sent into the DeviceSettings object taken from the factory's session, so getContent
 * returns the last values that were requested. Reads go through a DeviceDataAdapter built over the
 * parent's data store. Some methods call a builder method first and then send getResponseBytes, so
 * in those methods that builder call must come before the read.
 */
package app.device.session;

import android.os.SystemClock;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans.AutoFocusFlags;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;

import leica.command.RobotCommands;

import app.bradelio.Zm8258Device;

import app.common.LogWriter;

import device.data.DeviceDataStore;
import app.device.adapter.DeviceDataAdapter;
import app.survey2.DeviceSettings;
import app.device2.BradeLioController;
import app.device2.SurveyBradeLioDevice;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

/**
 * Serial-port variant built by BradeLioFactory. Each controller call goes out through
 * sendFormatted or sendAt and is logged to command.txt.
 */
public class BradeLioDevice2 extends Zm8258Device implements BradeLioController {
    /**
     * Settings object shared with the factory's session and handed to RobotCommands at
     * construction; the setters below write into it after each send.
     */
    private DeviceSettings station;
    /**
     * One builder per device. The methods that call a builder method and then getResponseBytes
     * send back whatever that first call left in the builder, so the two calls must stay paired.
     */
    private RobotCommands commandBuilder;
    /**
     * Wraps this device and the parent's data store; getSettings, and getData through it, return
     * its fetchData result.
     */
    private DeviceDataAdapter presenter;

    /**
     * Always sets the power pin. The two-argument constructor, which BradeLioFactory.create uses,
     * sets it only when its flag is true.
     */
    public BradeLioDevice2(final BradeLioFactory bradeLioFactory) {
        super(bradeLioFactory);
        this.station = bradeLioFactory.session;
        this.setPowerPin(true);
        this.commandBuilder = new RobotCommands(this.station);
        // super.getData() is called explicitly because this class's getData leads to
        // presenter.fetchData, and presenter is still null at this point.
        this.presenter = new DeviceDataAdapter(this, (DeviceDataStore)super.getData());
    }

    @Override
    public void cancelMeasure() {
        // setTracking(true) sends queryDeviceInfo. Then, after a 100 ms pause, eighteen fixed GET
        // queries go out in order with one write each, and all of them are logged as a single
        // entry.
        this.setTracking(true);
        // Blocks the calling thread for 100 ms between the setTracking command and the query
        // burst.
        SystemClock.sleep(100L);
        // Collects the sent lines only for the combined log entry; it has no effect on what is
        // sent.
        final StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append("TS,GET,STATION_INFO\r\n");
        this.sendFormatted("TS,GET,STATION_INFO\r\n");
        sb.append("TS,GET,BACKSIGN_INFO\r\n");
        this.sendFormatted("TS,GET,BACKSIGN_INFO\r\n");
        sb.append("TS,GET,EDM\r\n");
        this.sendFormatted("TS,GET,EDM\r\n");
        sb.append("TS,GET,LASER_PLUMMET\r\n");
        this.sendFormatted("TS,GET,LASER_PLUMMET\r\n");
        sb.append("TS,GET,LASER_POINTER\r\n");
        this.sendFormatted("TS,GET,LASER_POINTER\r\n");
        sb.append("TS,GET,TILT\r\n");
        this.sendFormatted("TS,GET,TILT\r\n");
        sb.append("TS,GET,S_MODE\r\n");
        this.sendFormatted("TS,GET,S_MODE\r\n");
        sb.append("TS,GET,SURVEY_TIME\r\n");
        this.sendFormatted("TS,GET,SURVEY_TIME\r\n");
        sb.append("TS,GET,PRISM_CONST\r\n");
        this.sendFormatted("TS,GET,PRISM_CONST\r\n");
        sb.append("TS,GET,PRISM_H\r\n");
        this.sendFormatted("TS,GET,PRISM_H\r\n");
        sb.append("TS,GET,AZIMUTH\r\n");
        this.sendFormatted("TS,GET,AZIMUTH\r\n");
        sb.append("TS,GET,INST,CORRECTION\r\n");
        this.sendFormatted("TS,GET,INST,CORRECTION\r\n");
        sb.append("TS,GET,COMPENSATOR_CORRECT\r\n");
        this.sendFormatted("TS,GET,COMPENSATOR_CORRECT\r\n");
        sb.append("TS,GET,INST,FACTOR_GRI\r\n");
        this.sendFormatted("TS,GET,INST,FACTOR_GRI\r\n");
        sb.append("TS,GET,INST,FACTOR_TP\r\n");
        this.sendFormatted("TS,GET,INST,FACTOR_TP\r\n");
        sb.append("TS,GET,INST,LEAST\r\n");
        this.sendFormatted("TS,GET,INST,LEAST\r\n");
        sb.append("TS,GET,GUIDING_LIGHT\r\n");
        this.sendFormatted("TS,GET,GUIDING_LIGHT\r\n");
        sb.append("TS,GET,ROBOT_MODE\r\n");
        this.sendFormatted("TS,GET,ROBOT_MODE\r\n");
        // The single log entry holds all eighteen queries back to back, each still ending in CRLF.
        LogWriter.logAsync("", sb.toString(), "command.txt");
    }

    @Override
    public void setMeasureCount(final int n) {
        // n is passed through unchecked, so any range limit is left to the builder or to the
        // device.
        final String setMeasureCount = this.commandBuilder.setSurveyTimes(n);
        this.sendFormatted(setMeasureCount);
        LogWriter.logAsync("", "surveyTimeSetN:" + n, "command.txt");
    }

    /**
     * true sends queryState and false sends queryLaserIndication; the log records only the flag,
     * not which command went out.
     */
    @Override
    public void setPowerOn(final boolean b) {
        String s;
        if (b) {
            s = this.commandBuilder.queryState();
        }
        else {
            s = this.commandBuilder.queryLaserIndication();
        }
        this.sendFormatted(s);
        LogWriter.logAsync("", "outputDistance:" + b, "command.txt");
    }

    @Override
    public void setTargetHeight(final double targetHeight) {
        this.sendFormatted(this.commandBuilder.setTargetHeight(targetHeight));
        // The settings copy is updated after the write without reading any reply, so it holds the
        // requested back-target height.
        this.station.setSurveyBackTargetHeight(targetHeight);
        LogWriter.logAsync("", "prismHight:" + targetHeight, "command.txt");
    }

    @Override
    public void setTargetPoint(final double[] stationCoordinate) {
        // Indices 0, 1 and 2 are read as north, east and height, so an array shorter than three
        // makes the lines below throw ArrayIndexOutOfBoundsException.
        this.sendFormatted(this.commandBuilder.setStationCoordinate(stationCoordinate));
        this.station.setSurveyPointNorth(stationCoordinate[0]);
        this.station.setSurveyPointEast(stationCoordinate[1]);
        this.station.setSurveyPointHeight(stationCoordinate[2]);
        LogWriter.logAsync("", "updateStationCoordinate:" + stationCoordinate[0] + "," + stationCoordinate[1] + "," + stationCoordinate[2], "command.txt");
    }

    @Override
    public void setMeasureListener(final AutoFocusFlags autoFocusFlags) {
        // Sent with sendAt rather than sendFormatted. The four flag fields are then copied into
        // the settings' tracking state, so autoFocusFlags must not be null.
        this.sendAt(this.commandBuilder.setRobotUiStatus(autoFocusFlags));
        this.station.setTrackingState(autoFocusFlags.active, autoFocusFlags.ready, autoFocusFlags.retryCount, autoFocusFlags.timeout);
        LogWriter.logAsync("", "refreshRobotUIStatue:" + autoFocusFlags, "command.txt");
    }

    @Override
    public void disconnect() {
        // Sends only the getCoordinateParam query and writes no log entry.
        this.sendFormatted(this.commandBuilder.getCoordinateParam());
    }

    /**
     * Returns the shared settings object itself, so changes a caller makes to it are visible to
     * this device's setters and to the factory session.
     */
    @Override
    public DeviceSettings getContent() {
        return this.station;
    }

    public BradeLioDevice2(final boolean b, final BradeLioFactory bradeLioFactory) {
        super(bradeLioFactory);
        this.station = bradeLioFactory.session;
        // BradeLioFactory.create passes its useS0Port here, so the power pin is set only when the
        // /dev/ttyS0 port was chosen.
        if (b) {
            this.setPowerPin(true);
        }
        this.commandBuilder = new RobotCommands(this.station);
        this.presenter = new DeviceDataAdapter(this, (DeviceDataStore)super.getData());
    }

    @Override
    public void startSurvey() {
        // The return value is not used; the command is taken from getResponseBytes and decoded by
        // new String(byte[]) with the platform default charset.
        this.commandBuilder.getApfSearchRange();
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "getATROutTime:", "command.txt");
    }

    @Override
    public DataObservable getData() {
        // Routes to getSettings, so both methods give the same adapter fetch.
        return this.getSettings();
    }

    @Override
    public void setStationPoint(final double n, final double n2, final double n3, final double n4) {
        // The four values go to startMeasureModel in the order given; the log names them as an APF
        // search range.
        this.commandBuilder.startMeasureModel(n, n2, n3, n4);
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFSearchRange:" + n + "," + n2 + "," + n3 + "," + n4, "command.txt");
    }

    @Override
    public void setAngles(final double n, final double n2) {
        // Same pattern as setStationPoint: the builder call first, then the bytes it left are sent
        // with sendAt.
        this.commandBuilder.startPointModel(n, n2);
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "writAtrTolerance:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setDistance(final double n, final double n2) {
        // The two values go to startPrismModel, and its bytes are sent with sendAt.
        this.commandBuilder.startPrismModel(n, n2);
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFEffectDistanceRange:" + n + "," + n2, "command.txt");
    }

    @Override
    public void connect8() {
        // A fixed query line, not a builder command; the same CRLF-terminated text is what gets
        // logged.
        this.sendFormatted("TS,GET,FIRMWARE_VERSION\r\n");
        LogWriter.logAsync("", "TS,GET,FIRMWARE_VERSION\r\n", "command.txt");
    }

    @Override
    public void setReticle(final BradeLioEnum.ReticleEnum reticleEnum) {
        this.sendFormatted(this.commandBuilder.setReticle(reticleEnum));
        // Every value except close counts as enabled: close stores false and any other reticle
        // value stores true.
        this.station.setCrossLightEnable(reticleEnum != BradeLioEnum.ReticleEnum.close);
        LogWriter.logAsync("", "crossLight:" + reticleEnum.toString(), "command.txt");
    }

    @Override
    public void setLaserDownPoint(final BradeLioEnum.laserDownPointEnum laserDownPointEnum) {
        this.sendFormatted(this.commandBuilder.setLaserDownPoint(laserDownPointEnum));
        // Same rule as setReticle: only close turns the stored laser-down flag off.
        this.station.setLaserDownEnable(laserDownPointEnum != BradeLioEnum.laserDownPointEnum.close);
        LogWriter.logAsync("", "laserPlument:" + laserDownPointEnum.toString(), "command.txt");
    }

    @Override
    public void setSurveyType(final BradeLioEnum.surveyTypeEnum surveyTypeEnum) {
        this.sendFormatted(this.commandBuilder.setSurveyType(surveyTypeEnum));
        LogWriter.logAsync("", "surveyMode:" + surveyTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setEdmType(final BradeLioEnum.edmTypeEnum edmTypeEnum) {
        this.sendFormatted(this.commandBuilder.setEdmType(edmTypeEnum));
        LogWriter.logAsync("", "edm:" + edmTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setHorizontalOffset(final double n, final double n2) {
        // Sends measureAtPoint with both values; the log tag reads startLockPrims.
        this.sendFormatted(this.commandBuilder.measureAtPoint(n, n2));
        LogWriter.logAsync("", "startLockPrims:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setPosition(final double n, final double n2, final double n3) {
        // Sends rotateToCoordinates with the three values in order.
        this.sendFormatted(this.commandBuilder.rotateToCoordinates(n, n2, n3));
        LogWriter.logAsync("", "pointTo:" + n + "," + n2 + "," + n3, "command.txt");
    }

    @Override
    public void setOrigin(final double n, final double n2) {
        // The builder pattern again: startAngleModel fills the builder, and sendAt sends its
        // response bytes.
        this.commandBuilder.startAngleModel(n, n2);
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "writeATROutTime:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setOffset(final double n, final double n2) {
        // Both doubles are cast to int, which truncates toward zero: 12.9 becomes 12 and -3.7
        // becomes -3. The log keeps the original values.
        this.sendFormatted(this.commandBuilder.moveToPosition((int)n, (int)n2));
        LogWriter.logAsync("", "autoRotate:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setAngleOffset(final double n, final double n2) {
        // Sends measureHorizontalPoint; the log tag startATR is also used by setEdm.
        this.sendFormatted(this.commandBuilder.measureHorizontalPoint(n, n2));
        LogWriter.logAsync("", "startATR:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setBubble(final BradeLioEnum.bubbleTypeEnum bubbleTypeEnum) {
        this.sendFormatted(this.commandBuilder.setBubbleType(bubbleTypeEnum));
        LogWriter.logAsync("", "compensator:" + bubbleTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setGuidingLight(final BradeLioEnum.guidingLightEnum guidingLightEnum) {
        this.sendFormatted(this.commandBuilder.setGuidingLight(guidingLightEnum));
        LogWriter.logAsync("", "guidingLight:" + guidingLightEnum, "command.txt");
    }

    @Override
    public void setLaserIndication(final BradeLioEnum.laserIndicationEnum laserIndicationEnum) {
        this.sendFormatted(this.commandBuilder.setLaserIndication(laserIndicationEnum));
        // Only close clears the stored laser-indication flag; every other value sets it.
        this.station.setLaserIndicationEnable(laserIndicationEnum != BradeLioEnum.laserIndicationEnum.close);
        LogWriter.logAsync("", "laserPointer:" + laserIndicationEnum.toString(), "command.txt");
    }

    @Override
    public void setEdm(final BradeLioEnum.edmTypeEnum edmTypeEnum, final double n, final double n2) {
        // The log concatenates the enum directly with n and no separator, for example a value
        // followed by 5.0 and then ",2.0".
        this.sendFormatted(this.commandBuilder.measureWithEdm(edmTypeEnum, n, n2));
        LogWriter.logAsync("", "startATR:" + edmTypeEnum + n + "," + n2, "command.txt");
    }

    @Override
    public void setPrismHeight(final double prismHeight) {
        // The double is narrowed to float for setPrismConstant, so precision beyond about seven
        // significant digits is lost; the log keeps the full double.
        this.sendFormatted(this.commandBuilder.setPrismConstant((float)prismHeight));
        LogWriter.logAsync("", "prismConstance:" + prismHeight, "command.txt");
    }

    @Override
    public void setPrismConstant(final double azimuth) {
        // Sends the command built by setTargetHeight with this value and, unlike setTargetHeight,
        // leaves the settings unchanged.
        this.sendFormatted(this.commandBuilder.setTargetHeight(azimuth));
        LogWriter.logAsync("", "setAzimuth:" + azimuth, "command.txt");
    }

    @Override
    public void setCalibration(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        this.sendFormatted(this.commandBuilder.setSurveyParams(n, n2, n3, n4, n5, n6, n7));
        // n, n2 and n3 go to the scale, elevation and grid factor setter, n7 goes to the second
        // correction value, and n4, n5 and n6 go to temperature, pressure and ppm. Only n3, n6 and
        // n7 appear in the log.
        this.station.setScaleElevationGridFactor(n, n2, n3);
        this.station.setCorrect2Value(n7);
        this.station.setTemperaturePressurePpm(n4, n5, n6);
        LogWriter.logAsync("", "startLockPrims:" + n3 + "," + n6 + "," + n7, "command.txt");
    }

    @Override
    public void sleep() {
        // Sends the same restartDevice command and log tag as clear.
        this.sendFormatted(this.commandBuilder.restartDevice());
        LogWriter.logAsync("", "stopMotor", "command.txt");
    }

    @Override
    public void clear() {
        this.sendFormatted(this.commandBuilder.restartDevice());
        LogWriter.logAsync("", "stopMotor", "command.txt");
    }

    @Override
    public void setCoordinates(final double[] array) {
        // Reads four elements, with device height at index 3, so the array needs a length of at
        // least four; the log shows only the first three.
        this.sendFormatted(this.commandBuilder.setCoordinates(array));
        this.station.setSurveyPointNorth(array[0]);
        this.station.setSurveyPointEast(array[1]);
        this.station.setSurveyPointHeight(array[2]);
        this.station.setSurveyDeviceHeight(array[3]);
        LogWriter.logAsync("", "buildStation:" + array[0] + "," + array[1] + "," + array[2], "command.txt");
    }

    @Override
    public void setCoordinateOffset(final double n, final double n2) {
        // Sends rotateAngle. The log reuses setPosition's pointTo tag, so in command.txt the two
        // can be told apart only by how many values follow.
        this.sendFormatted(this.commandBuilder.rotateAngle(n, n2));
        LogWriter.logAsync("", "pointTo:" + n + "," + n2, "command.txt");
    }

    @Override
    public void stopMeasure() {
        // Sends stopOperation; the logged tag reads getStationInfo.
        this.sendFormatted(this.commandBuilder.stopOperation());
        LogWriter.logAsync("", "getStationInfo", "command.txt");
    }

    @Override
    public void stopTracking() {
        // The return value is discarded; what gets sent is what getAtrTolerance left in the
        // builder's response bytes.
        this.commandBuilder.getAtrTolerance();
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "getAtrTolerance:", "command.txt");
    }

    @Override
    public void close() {
        this.sendFormatted(this.commandBuilder.switchFace());
        LogWriter.logAsync("", "switchFace", "command.txt");
    }

    @Override
    public TotalStationLiveData getSettings() {
        // The cast throws ClassCastException if fetchData returns any other runtime type.
        return (TotalStationLiveData)this.presenter.fetchData();
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        return this.getDeviceInfo_2();
    }

    @Override
    public void resetAll() {
        // Builder pattern: getApfEffectDistanceRange fills the builder, and its response bytes are
        // sent with sendAt.
        this.commandBuilder.getApfEffectDistanceRange();
        this.sendAt(new String(this.commandBuilder.getResponseBytes()));
        LogWriter.logAsync("", "getAPFEffectDistanceRange:", "command.txt");
    }

    @Override
    public void reset2() {
        // Sends cancelOperation; the logged tag reads power.
        this.sendFormatted(this.commandBuilder.cancelOperation());
        LogWriter.logAsync("", "power", "command.txt");
    }

    @Override
    public void setZoom(final int predictionTime) {
        // Sent with sendAt; the value is passed to setRecordIndex and logged as a prediction time.
        this.sendAt(this.commandBuilder.setRecordIndex(predictionTime));
        LogWriter.logAsync("", "setPredictionTime:" + predictionTime, "command.txt");
    }

    @Override
    public void setRefraction(final double deviceHeight) {
        // Sends setDeviceHeight and then stores the same value as the device height in the
        // settings.
        this.sendFormatted(this.commandBuilder.setDeviceHeight(deviceHeight));
        this.station.setSurveyDeviceHeight(deviceHeight);
        LogWriter.logAsync("", "deviceHight:" + deviceHeight, "command.txt");
    }

    @Override
    public void setPrismIndex(final int surveyModeQ) {
        // Sends startSurveyOnce with the value as given.
        this.sendFormatted(this.commandBuilder.startSurveyOnce(surveyModeQ));
        LogWriter.logAsync("", "surveyModeQ:" + surveyModeQ, "command.txt");
    }

    @Override
    public void setPrismMode(final int n, final boolean b) {
        // b is passed to startAngleRecord but only n is logged.
        this.sendFormatted(this.commandBuilder.startAngleRecord(n, b));
        LogWriter.logAsync("", "startAPF:" + n, "command.txt");
    }

    @Override
    public void setTracking(final boolean b) {
        String s;
        if (b) {
            // cancelMeasure relies on this true branch to send queryDeviceInfo before its query
            // burst; false sends noOp instead.
            s = this.commandBuilder.queryDeviceInfo();
        }
        else {
            s = this.commandBuilder.noOp();
        }
        this.sendFormatted(s);
        LogWriter.logAsync("", "outputAngle:" + b, "command.txt");
    }

    public void setSurveyModeP(final int surveyModeP) {
        // Sends startSurveyRepeat with the value as given.
        this.sendFormatted(this.commandBuilder.startSurveyRepeat(surveyModeP));
        LogWriter.logAsync("", "surveyModeP:" + surveyModeP, "command.txt");
    }

    @Override
    public void setLaser(final boolean b) {
        String s;
        if (b) {
            s = this.commandBuilder.queryStatusInfo();
        }
        else {
            // The false branch sends queryLaserIndication, the same command that setPowerOn(false)
            // sends.
            s = this.commandBuilder.queryLaserIndication();
        }
        this.sendFormatted(s);
        LogWriter.logAsync("", "outputCoordinate:" + b, "command.txt");
    }

    public NTSDeviceInfo getDeviceInfo_2() {
        // The object from getSource() is cast to NTSDeviceInfo, and four of its fields are
        // overwritten before it is returned.
        final NTSDeviceInfo ntsDeviceInfo = (NTSDeviceInfo)this.getSource().getDeviceInfo();
        // Both RegisterManager3 lookups use whatever activity is on top at the moment of the call.
        ntsDeviceInfo.model = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getMachineId();
        ntsDeviceInfo.serialNumber = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getActiveKey();
        ntsDeviceInfo.ipAddress = "" + RegisterUtils.readProtectValue();
        // Holds readProtectValue() minus readCounter() as a decimal string; for example, 50 and 8
        // give "42".
        ntsDeviceInfo.macAddress = "" + (RegisterUtils.readProtectValue() - RegisterUtils.readCounter());
        return ntsDeviceInfo;
    }

    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        // Always returns null, so callers get no SurveyBradeLioDevice from this class.
        return null;
    }

    @Override
    public void release() {
        // Sends getRobotUiStatus with sendAt.
        this.sendAt(this.commandBuilder.getRobotUiStatus());
        LogWriter.logAsync("", "getRobotUIStatue:", "command.txt");
    }

    @Override
    public void setLaserEnabled(boolean b) {

    }

    @Override
    public void startTracking() {

    }

    @Override
    public void shutdown() {

    }
}

/*
 * Mirrors BradeLioDevice2 over the long Bluetooth plate link, with one difference in transport:
 * every sending method here writes through sendCommand. Command strings come from one
 * RobotCommands built over the builder's session settings. The same settings object receives
 * copies of the values sent by setters such as setTargetHeight, setCoordinates and the enum
 * toggles. Reads go through a DeviceDataSource that wraps the parent's settings store. In the
 * methods that call a builder method and then getResponseBytes, the builder call must come first,
 * because the bytes sent are whatever it left behind.
 */
package app.device.session;

import android.os.SystemClock;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans.AutoFocusFlags;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;

import leica.command.RobotCommands;

import app.bradelio.LongBluetoothPlateDevice;
import app.device.adapter.DeviceDataSource;
import device.data.DeviceDataStore;
import app.common.LogWriter;
import app.device2.BradeLioController;
import app.device2.SurveyBradeLioDevice;
import app.survey2.DeviceSettings;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

/**
 * Robot total station on the long Bluetooth plate link. Each BradeLioController call sends one
 * command with sendCommand and appends a line to command.txt. Which device command goes out is
 * decided by the RobotCommands call inside the method, not by the interface method's name.
 */
public class RobotBradeLio extends LongBluetoothPlateDevice implements BradeLioController {
    /**
     * Settings from the builder's session; passed to RobotCommands and updated by the mirroring
     * setters after each send.
     */
    private DeviceSettings station2;
    /**
     * One builder per device; the getResponseBytes methods read what the builder call just before
     * them produced.
     */
    private RobotCommands commandBuilder2;
    /**
     * Source for getSettings; it is created over the parent's settings store.
     */
    private DeviceDataSource presenter2;

    public RobotBradeLio(SerialBradeLioBuilder builder) {
        super(builder);
        this.station2 = builder.session;
        this.commandBuilder2 = new RobotCommands(this.station2);
        // super.getSettings() is used because this class's getSettings calls presenter2.fetchData,
        // and presenter2 is still null here.
        this.presenter2 = new DeviceDataSource(this, (DeviceDataStore)super.getSettings());
    }
    @Override
    public void cancelMeasure() {

        // Unlike the serial variant, this sends one command after the 100 ms pause: the
        // idleResponseB string, which is also the text logged.
        this.setTracking(true);
        SystemClock.sleep(100L);

        // The same string is both sent and logged, so the log shows the exact command.
        String command = this.commandBuilder2.idleResponseB();

        this.sendCommand(command);
        LogWriter.logAsync("", command, "command.txt");
    }

    @Override
    public void setMeasureCount(int n) {
        String command = this.commandBuilder2.setSurveyTimes(n);
        this.sendCommand(command);
        LogWriter.logAsync("", "surveyTimeSetN:" + n, "command.txt");
    }

    @Override
    public void setPowerOn(boolean b) {
        // true sends queryState and false sends queryLaserIndication; only the flag is logged.
        String s = b ? this.commandBuilder2.queryState() : this.commandBuilder2.queryLaserIndication();
        this.sendCommand(s);
        LogWriter.logAsync("", "outputDistance:" + b, "command.txt");
    }

    @Override
    public void setTargetHeight(double n) {
        String s = this.commandBuilder2.setTargetHeight(n);
        this.sendCommand(s);
        // Stored after the send; no reply is read, so the settings hold the requested value.
        this.station2.setSurveyBackTargetHeight(n);
        LogWriter.logAsync("", "prismHight:" + n, "command.txt");
    }

    @Override
    public void setTargetPoint(double[] data) {
        String s = this.commandBuilder2.setStationCoordinate(data);
        this.sendCommand(s);
        // Indices 0 to 2 are north, east and height; an array shorter than three throws at these
        // reads.
        this.station2.setSurveyPointNorth(data[0]);
        this.station2.setSurveyPointEast(data[1]);
        this.station2.setSurveyPointHeight(data[2]);
        LogWriter.logAsync("", "updateStationCoordinate:" + data[0] + "," + data[1] + "," + data[2], "command.txt");
    }

    @Override
    public void setMeasureListener(AutoFocusFlags autoFocusFlags) {
        String command = this.commandBuilder2.setRobotUiStatus(autoFocusFlags);
        this.sendCommand(command);
        // Copies active, ready, retryCount and timeout into the tracking state, so autoFocusFlags
        // must not be null.
        this.station2.setTrackingState(autoFocusFlags.active, autoFocusFlags.ready, autoFocusFlags.retryCount, autoFocusFlags.timeout);
        LogWriter.logAsync("", "refreshRobotUIStatue:" + autoFocusFlags, "command.txt");
    }

    @Override
    public void disconnect() {
        String s = this.commandBuilder2.getCoordinateParam();
        // Sends the getCoordinateParam query without logging.
        this.sendCommand(s);
    }

    @Override
    public DeviceSettings getContent() {
        // Returns the shared settings object itself, not a copy.
        return this.station2;
    }

    @Override
    public void setStationPoint(final double n, final double n2, final double n3, final double n4) {
        this.commandBuilder2.startMeasureModel(n, n2, n3, n4);
        // startMeasureModel fills the builder, and its response bytes are decoded with the default
        // charset and sent.
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFSearchRange:" + n + "," + n2 + "," + n3 + "," + n4, "command.txt");
    }

    @Override
    public void setAngles(final double n, final double n2) {
        this.commandBuilder2.startPointModel(n, n2);
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "writAtrTolerance:" + n + "," + n2, "command.txt");
    }

    @Override
    public void connect8() {
        // A fixed CRLF-terminated firmware query that is sent and logged verbatim.
        this.sendCommand("TS,GET,FIRMWARE_VERSION\r\n");
        LogWriter.logAsync("", "TS,GET,FIRMWARE_VERSION\r\n", "command.txt");
    }

    @Override
    public void setDistance(final double n, final double n2) {
        this.commandBuilder2.startPrismModel(n, n2);
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFEffectDistanceRange:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum surveyTypeEnum) {
        this.sendCommand(this.commandBuilder2.setSurveyType(surveyTypeEnum));
        LogWriter.logAsync("", "surveyMode:" + surveyTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum reticleEnum) {
        this.sendCommand(this.commandBuilder2.setReticle(reticleEnum));
        // Only close stores false; every other reticle value stores true.
        this.station2.setCrossLightEnable(reticleEnum != BradeLioEnum.ReticleEnum.close);
        LogWriter.logAsync("", "crossLight:" + reticleEnum.toString(), "command.txt");
    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum edmTypeEnum) {
        this.sendCommand(this.commandBuilder2.setEdmType(edmTypeEnum));
        LogWriter.logAsync("", "edm:" + edmTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setHorizontalOffset(double n, double n2) {
        // Sends measureAtPoint; the log tag reads startLockPrims.
        this.sendCommand(this.commandBuilder2.measureAtPoint(n, n2));
        LogWriter.logAsync("", "startLockPrims:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setPosition(double n, double n2, double n3) {
        this.sendCommand(this.commandBuilder2.rotateToCoordinates(n, n2, n3));
        LogWriter.logAsync("", "pointTo:" + n + "," + n2 + "," + n3, "command.txt");
    }

    @Override
    public void setOrigin(final double n, final double n2) {
        this.commandBuilder2.startAngleModel(n, n2);
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "writeATROutTime:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setOffset(double n, double n2) {
        // The int casts truncate toward zero, so 12.9 becomes 12 and -3.7 becomes -3; the log
        // keeps the doubles.
        this.sendCommand(this.commandBuilder2.moveToPosition((int)n, (int)n2));
        LogWriter.logAsync("", "autoRotate:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setAngleOffset(double n, double n2) {
        this.sendCommand(this.commandBuilder2.measureHorizontalPoint(n, n2));
        LogWriter.logAsync("", "startATR:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum bubbleTypeEnum) {
        this.sendCommand(this.commandBuilder2.setBubbleType(bubbleTypeEnum));
        LogWriter.logAsync("", "compensator:" + bubbleTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum guidingLightEnum) {
        this.sendCommand(this.commandBuilder2.setGuidingLight(guidingLightEnum));
        LogWriter.logAsync("", "guidingLight:" + guidingLightEnum, "command.txt");
    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum laserIndicationEnum) {
        this.sendCommand(this.commandBuilder2.setLaserIndication(laserIndicationEnum));
        this.station2.setLaserIndicationEnable(laserIndicationEnum != BradeLioEnum.laserIndicationEnum.close);
        LogWriter.logAsync("", "laserPointer:" + laserIndicationEnum.toString(), "command.txt");
    }


    @Override
    public void setEdm(final BradeLioEnum.edmTypeEnum edmTypeEnum, final double n, final double n2) {
        this.sendCommand(this.commandBuilder2.measureWithEdm(edmTypeEnum, n, n2));
        LogWriter.logAsync("", "startATR:" + edmTypeEnum + n + "," + n2, "command.txt");
    }

    @Override
    public void setPrismConstant(final double n) {
        // Sends the setTargetHeight command with this value and leaves the settings unchanged.
        this.sendCommand(this.commandBuilder2.setTargetHeight(n));
        LogWriter.logAsync("", "setAzimuth:" + n, "command.txt");
    }

    @Override
    public void setCalibration(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        this.sendCommand(this.commandBuilder2.setSurveyParams(n, n2, n3, n4, n5, n6, n7));
        // n to n3 become the scale, elevation and grid factors, n7 the second correction and n4 to
        // n6 the temperature, pressure and ppm. The log tag here is setCoordinateParameters.
        this.station2.setScaleElevationGridFactor(n, n2, n3);
        this.station2.setCorrect2Value(n7);
        this.station2.setTemperaturePressurePpm(n4, n5, n6);
        LogWriter.logAsync("", "setCoordinateParameters:" + n3 + "," + n6 + "," + n7, "command.txt");
    }

    @Override
    public void sleep() {
        // sleep and clear both send restartDevice and log stopMotor.
        this.sendCommand(this.commandBuilder2.restartDevice());
        LogWriter.logAsync("", "stopMotor", "command.txt");
    }

    @Override
    public void clear() {
        this.sendCommand(this.commandBuilder2.restartDevice());
        LogWriter.logAsync("", "stopMotor", "command.txt");
    }

    @Override
    public void setCoordinates(double[] data) {
        // Needs at least four elements; index 3 is stored as the device height.
        String s = this.commandBuilder2.setCoordinates(data);
        this.sendCommand(s);
        this.station2.setSurveyPointNorth(data[0]);
        this.station2.setSurveyPointEast(data[1]);
        this.station2.setSurveyPointHeight(data[2]);
        this.station2.setSurveyDeviceHeight(data[3]);
        LogWriter.logAsync("", "buildStation:" + data[0] + "," + data[1] + "," + data[2], "command.txt");
    }

    @Override
    public void setCoordinateOffset(double n, double n2) {
        // Logged with the same pointTo tag as setPosition.
        this.sendCommand(this.commandBuilder2.rotateAngle(n, n2));
        LogWriter.logAsync("", "pointTo:" + n + "," + n2, "command.txt");
    }

    @Override
    public void setLaserEnabled(boolean b) {

    }

    @Override
    public void stopMeasure() {
        // Sends stopOperation; the logged tag reads getStationInfo.
        String s = this.commandBuilder2.stopOperation();
        this.sendCommand(s);
        LogWriter.logAsync("", "getStationInfo", "command.txt");
    }

    @Override
    public void stopTracking() {
        this.commandBuilder2.getAtrTolerance();
        // The builder pattern: getAtrTolerance fills the builder, and its bytes are sent. The log
        // tag here has no trailing colon.
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "getAtrTolerance", "command.txt");
    }

    @Override
    public void startSurvey() {
        this.commandBuilder2.getApfSearchRange();
        // getApfSearchRange fills the builder before its response bytes are read and sent.
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "getATROutTime", "command.txt");
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void resetAll() {
        this.commandBuilder2.getApfEffectDistanceRange();
        // Same pairing, with getApfEffectDistanceRange as the builder call.
        this.sendCommand(new String(this.commandBuilder2.getResponseBytes()));
        LogWriter.logAsync("", "getAPFEffectDistanceRange", "command.txt");
    }

    @Override
    public void reset2() {
        // Sends cancelOperation; logged as power.
        this.sendCommand(this.commandBuilder2.cancelOperation());
        LogWriter.logAsync("", "power", "command.txt");
    }

    @Override
    public void setZoom(int n) {
        // Sends setRecordIndex with n, which is logged as a prediction time.
        this.sendCommand(this.commandBuilder2.setRecordIndex(n));
        LogWriter.logAsync("", "setPredictionTime:" + n, "command.txt");
    }

    @Override
    public void close() {
        // Sends switchFace.
        this.sendCommand(this.commandBuilder2.switchFace());
        LogWriter.logAsync("", "switchFace", "command.txt");
    }

    @Override
    public void setTracking(boolean b) {
        // cancelMeasure calls this with true, which sends queryDeviceInfo; false sends noOp.
        this.sendCommand(b ? this.commandBuilder2.queryDeviceInfo() : this.commandBuilder2.noOp());
        LogWriter.logAsync("", "outputAngle:" + b, "command.txt");
    }

    @Override
    public void setPrismHeight(final double n) {
        // Narrowed to float for setPrismConstant, so precision beyond float's range of digits is
        // lost; the log keeps the double.
        this.sendCommand(this.commandBuilder2.setPrismConstant((float)n));
        LogWriter.logAsync("", "prismConstance:" + n, "command.txt");
    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserDownPointEnum) {
        this.sendCommand(this.commandBuilder2.setLaserDownPoint(laserDownPointEnum));
        // Only close clears the stored laser-down flag.
        this.station2.setLaserDownEnable(laserDownPointEnum != BradeLioEnum.laserDownPointEnum.close);
        LogWriter.logAsync("", "laserPlument:" + laserDownPointEnum.toString(), "command.txt");
    }

    @Override
    public void setLaser(boolean b) {
        // true sends queryStatusInfo; false sends queryLaserIndication, the same command as
        // setPowerOn(false).
        this.sendCommand(b ? this.commandBuilder2.queryStatusInfo() : this.commandBuilder2.queryLaserIndication());
        LogWriter.logAsync("", "outputCoordinate:" + b, "command.txt");
    }

    @Override
    public void setRefraction(double n) {
        String s = this.commandBuilder2.setDeviceHeight(n);
        this.sendCommand(s);
        // Stores the sent value as the device height in the settings.
        this.station2.setSurveyDeviceHeight(n);
        LogWriter.logAsync("", "deviceHight:" + n, "command.txt");
    }

    @Override
    public void setPrismIndex(int n) {
        // Sends startSurveyOnce with n as given.
        this.sendCommand(this.commandBuilder2.startSurveyOnce(n));
        LogWriter.logAsync("", "surveyModeQ:" + n, "command.txt");
    }

    @Override
    public void setPrismMode(int n, boolean b) {
        // b reaches startAngleRecord but is not logged.
        this.sendCommand(this.commandBuilder2.startAngleRecord(n, b));
        LogWriter.logAsync("", "startAPF:" + n, "command.txt");
    }

    public void setSurveyModeP(int n) {
        // Sends startSurveyRepeat with n as given.
        this.sendCommand(this.commandBuilder2.startSurveyRepeat(n));
        LogWriter.logAsync("", "surveyModeP:" + n, "command.txt");
    }

    @Override
    public TotalStationLiveData getSettings() {
        // Throws ClassCastException if fetchData returns another runtime type.
        return (TotalStationLiveData)this.presenter2.fetchData();
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        return this.getDeviceInfo_2();
    }

    public NTSDeviceInfo getDeviceInfo_2() {
        // Casts the getSource() device info and overwrites model, serialNumber, ipAddress and
        // macAddress on that object before returning it.
        final NTSDeviceInfo ntsDeviceInfo = (NTSDeviceInfo)this.getSource().getDeviceInfo();
        ntsDeviceInfo.model = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getMachineId();
        ntsDeviceInfo.serialNumber = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getActiveKey();
        ntsDeviceInfo.ipAddress = "" + RegisterUtils.readProtectValue();
        // The difference of the two RegisterUtils values as a decimal string; for example, 50 and
        // 8 give "42".
        ntsDeviceInfo.macAddress = "" + (RegisterUtils.readProtectValue() - RegisterUtils.readCounter());
        return ntsDeviceInfo;
    }

    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        // Always returns null; no SurveyBradeLioDevice is available from this class.
        return null;
    }

    @Override
    public void release() {
        // Sends getRobotUiStatus through sendCommand.
        this.sendCommand(this.commandBuilder2.getRobotUiStatus());
        LogWriter.logAsync("", "getRobotUIStatue:", "command.txt");
    }

    @Override
    public void shutdown() {

    }
}

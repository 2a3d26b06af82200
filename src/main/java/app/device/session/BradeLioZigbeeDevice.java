/*
 * Drives a total station over a Zigbee serial link. Each setter builds a command string with
 * RobotCommands, passes it to sendCommand, which frames it and sends it as hex, and logs a line to
 * command.txt. Incoming data goes to the ZigbeeRawDataParser registered on the inherited device,
 * and getSettings reads that parser's data object. Some setters also save values into the
 * DeviceSettings from the configurator, which RobotCommands was built on too. There is no delayed
 * send, ack counting or poller here.
 */
package app.device.session;

import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;

import app.device2.SurveyBradeLioDevice;
import app.device2.BradeLioController;
import com.garnovex.device.Device2;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import app.common.LogWriter;
import app.device.adapter.ZigbeeRawDataParser;
import leica.command.RobotCommands;
import app.survey2.DeviceSettings;
import app.bradelio.ZigbeeBradeLio;
import app.util.DataUtils;

public class BradeLioZigbeeDevice extends ZigbeeBradeLio implements BradeLioController {

    /**
     * Parses raw data from the device. Its data object is what getSettings and getData return.
     */
    private ZigbeeRawDataParser dataHolder;
    /**
     * Builds command strings from stationData. It is assigned in the constructor and used by every
     * sending setter.
     */
    private RobotCommands commands = null;
    private DeviceSettings stationData;

    /**
     * Order matters: stationData must be set before RobotCommands reads it, and the parser must be
     * given this device before it is added to the inherited device.
     */
    public BradeLioZigbeeDevice(boolean powerIsOn, SerialDeviceConfigurator serialDeviceConfigurator) {
        super(powerIsOn, serialDeviceConfigurator);
        this.stationData = serialDeviceConfigurator.dataStore;
        this.commands = new RobotCommands(this.stationData);
        this.dataHolder = new ZigbeeRawDataParser(this);
        this.device.addDataParser(this.dataHolder);
    }
    @Override
    public DeviceSettings getContent() {
        return this.stationData;
    }


    @Override
    public void shutdown() {
    }

    @Override
    public void setSurveyType(BradeLioEnum.surveyTypeEnum surveyTypeEnum) {
        sendCommand(this.commands.setSurveyType(surveyTypeEnum));
        LogWriter.logAsync("", "surveyMode:" + surveyTypeEnum.toString(), "command.txt");
    }

    @Override
    public void setCoordinates(double[] coordinates) {
        // The command is sent before coordinates is read. An array shorter than 4 (north, east,
        // height, device height) still sends, then throws.
        sendCommand(this.commands.setCoordinates(coordinates));
        this.stationData.setSurveyPointNorth(coordinates[0]);
        this.stationData.setSurveyPointEast(coordinates[1]);
        this.stationData.setSurveyPointHeight(coordinates[2]);
        this.stationData.setSurveyDeviceHeight(coordinates[3]);
        LogWriter.logAsync("", "buildStation:" + coordinates[0] + "," + coordinates[1] + "," + coordinates[2], "command.txt");

    }

    @Override
    public void setStationPoint(double d, double d2, double d3, double d4) {
        // The builder's return value is not used. The text sent is whatever getResponseBytes
        // returns after this call, decoded with the default charset. setAngles, setOrigin,
        // setDistance, stopTracking, startSurvey and resetAll use the same two-step pattern.
        this.commands.startMeasureModel(d, d2, d3, d4);
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFSearchRange:" + d + "," + d2 + "," + d3 + "," + d4, "command.txt");
    }

    @Override
    public void setAngles(double horizontalTolerance, double verticalTolerance) {
        this.commands.startPointModel(horizontalTolerance, verticalTolerance);
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "writAtrTolerance:" + horizontalTolerance + "," + verticalTolerance, "command.txt");
    }

    @Override
    public void setOrigin(double horizontalTimeout, double verticalTimeout) {
        this.commands.startAngleModel(horizontalTimeout, verticalTimeout);
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "writeATROutTime:" + horizontalTimeout + "," + verticalTimeout, "command.txt");
    }

    @Override
    public void setDistance(double d, double d2) {
        this.commands.startPrismModel(d, d2);
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "writeAPFEffectDistanceRange:" + d + "," + d2, "command.txt");
    }

    @Override
    public void stopTracking() {
        this.commands.getAtrTolerance();
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "getAtrTolerance", "command.txt");
    }

    @Override
    public void setLaser(boolean z) {
        // true sends the status-info query and false sends the laser-indication query.
        // setPowerOn(false) sends that same query.
        sendCommand(z ? this.commands.queryStatusInfo() : this.commands.queryLaserIndication());
        LogWriter.logAsync("", "outputCoordinate:" + z, "command.txt");
    }

    /**
     * Does nothing on this link, so neither value changes any state.
     */
    @Override
    public void setLaserEnabled(boolean z) {
    }

    @Override
    public void disconnect() {
        sendCommand(this.commands.getCoordinateParam());
        LogWriter.logAsync("", "getCoordinateParameters", "command.txt");
    }

    @Override
    public void connect8() {
        // Passed as literal text, so the framed form is "DEVICE,TS,GET,FIRMWARE_VERSION\r\n,TAIL",
        // with the CRLF inside the frame.
        sendCommand("TS,GET,FIRMWARE_VERSION\r\n");
        LogWriter.logAsync("", "TS,GET,FIRMWARE_VERSION\r\n", "command.txt");
    }

    @Override
    public void setTargetPoint(double[] coordinates) {
        // coordinates needs at least three entries. The saved device height is not touched.
        sendCommand(this.commands.setStationCoordinate(coordinates));
        this.stationData.setSurveyPointNorth(coordinates[0]);
        this.stationData.setSurveyPointEast(coordinates[1]);
        this.stationData.setSurveyPointHeight(coordinates[2]);
        LogWriter.logAsync("", "updateStationCoordinate:" + coordinates[0] + "," + coordinates[1] + "," + coordinates[2], "command.txt");
    }

    @Override
    public void sleep() {
        // Sends the restart command. clear sends the same command but logs its text instead of a
        // label.
        sendCommand(this.commands.restartDevice());
        LogWriter.logAsync("", "stopMotor", "command.txt");
    }

    @Override
    public void reset2() {
        sendCommand(this.commands.cancelOperation());
        LogWriter.logAsync("", "power", "command.txt");
    }

    @Override
    public void setPowerOn(boolean z) {
        // true sends the state query, and false sends the laser-indication query.
        if (z) {
            sendCommand(this.commands.queryState());
        } else {
            sendCommand(this.commands.queryLaserIndication());
        }
        LogWriter.logAsync("", "outputDistance:" + z, "command.txt");
    }

    @Override
    public void setPosition(double x, double y, double z) {
        sendCommand(this.commands.rotateToCoordinates(x, y, z));
        LogWriter.logAsync("", "pointTo:" + x + "," + y + "," + z, "command.txt");
    }

    @Override
    public void setOffset(double horizontalAngle, double verticalAngle) {
        // Both angles are cut toward zero before the command is built: 12.9 becomes 12 and -12.9
        // becomes -12.
        sendCommand(this.commands.moveToPosition((int) horizontalAngle, (int) verticalAngle));
        LogWriter.logAsync("", "autoRotate:" + horizontalAngle + "," + verticalAngle, "command.txt");
    }

    @Override
    public void setCoordinateOffset(double horizontalAngle, double verticalAngle) {
        sendCommand(this.commands.rotateAngle(horizontalAngle, verticalAngle));
        LogWriter.logAsync("", "pointTo:" + horizontalAngle + "," + verticalAngle, "command.txt");
    }

    @Override
    public void setHorizontalOffset(double d, double d2) {
        sendCommand(this.commands.measureAtPoint(d, d2));
        LogWriter.logAsync("", "startLockPrims:" + d + "," + d2, "command.txt");
    }

    @Override
    public void setCalibration(float scaleFactor, float elevation, float gridFactor, float temperature, float pressure, float ppm, float correction) {
        // The seven values are stored in groups: scaleFactor, elevation and gridFactor, then
        // temperature, pressure and ppm, then correction. Only gridFactor, ppm and correction are
        // logged.
        sendCommand(this.commands.setSurveyParams(scaleFactor, elevation, gridFactor, temperature, pressure, ppm, correction));
        this.stationData.setScaleElevationGridFactor(scaleFactor, elevation, gridFactor);
        this.stationData.setCorrect2Value(correction);
        this.stationData.setTemperaturePressurePpm(temperature, pressure, ppm);
        LogWriter.logAsync("", "setCoordinateParameters:" + gridFactor + "," + ppm + "," + correction, "command.txt");
    }

    @Override
    public void setRefraction(double deviceHeight) {
        sendCommand(this.commands.setDeviceHeight(deviceHeight));
        this.stationData.setSurveyDeviceHeight(deviceHeight);
        LogWriter.logAsync("", "deviceHight:" + deviceHeight, "command.txt");
    }

    @Override
    public void setEdm(BradeLioEnum.edmTypeEnum edmtypeenum, double d, double d2) {
        // The only path that uses sendText, so this command does not pass through sendCommand's
        // DEVICE and TAIL framing or hex conversion.
        sendText(this.commands.measureWithEdm(edmtypeenum, d, d2));
        LogWriter.logAsync("", "startATR:" + edmtypeenum + "," + d + "," + d2, "command.txt");
    }

    @Override
    public void setAngleOffset(double d, double d2) {
        sendCommand(this.commands.measureHorizontalPoint(d, d2));
        LogWriter.logAsync("", "startATR:" + d + "," + d2, "command.txt");
    }

    @Override
    public void startTracking() {
    }

    @Override
    public void setReticle(BradeLioEnum.ReticleEnum reticleEnum) {
        sendCommand(this.commands.setReticle(reticleEnum));
        // Any reticle other than close is saved as cross light enabled. Laser indication and laser
        // down point follow the same rule.
        this.stationData.setCrossLightEnable(reticleEnum != BradeLioEnum.ReticleEnum.close);
        LogWriter.logAsync("", "crossLight:" + reticleEnum.toString(), "command.txt");
    }

    @Override
    public void setPrismMode(int i, boolean withWindow) {
        sendCommand(this.commands.startAngleRecord(i, withWindow));
        LogWriter.logAsync("", "startAPF:" + i + ":isWithWindow" + withWindow, "command.txt");
    }

    @Override
    public void setEdmType(BradeLioEnum.edmTypeEnum edmtypeenum) {
        // The EDM type is sent but, unlike the reticle and laser settings, not saved into
        // stationData.
        sendCommand(this.commands.setEdmType(edmtypeenum));
        LogWriter.logAsync("", "edm:" + edmtypeenum.toString(), "command.txt");
    }

    @Override
    public void startSurvey() {
        this.commands.getAtrOutTime();
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "getATROutTime", "command.txt");
    }

    @Override
    public void setBubble(BradeLioEnum.bubbleTypeEnum bubbletypeenum) {
        sendCommand(this.commands.setBubbleType(bubbletypeenum));
        LogWriter.logAsync("", "compensator:" + bubbletypeenum.toString(), "command.txt");
    }

    @Override
    public void setLaserIndication(BradeLioEnum.laserIndicationEnum laserindicationenum) {
        sendCommand(this.commands.setLaserIndication(laserindicationenum));
        this.stationData.setLaserIndicationEnable(laserindicationenum != BradeLioEnum.laserIndicationEnum.close);
        LogWriter.logAsync("", "laserPointer:" + laserindicationenum.toString(), "command.txt");
    }

    @Override
    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum laserdownpointenum) {
        sendCommand(this.commands.setLaserDownPoint(laserdownpointenum));
        this.stationData.setLaserDownEnable(laserdownpointenum != BradeLioEnum.laserDownPointEnum.close);
        LogWriter.logAsync("", "laserPlument:" + laserdownpointenum.toString(), "command.txt");
    }

    @Override
    public void setGuidingLight(BradeLioEnum.guidingLightEnum guidinglightenum) {
        sendCommand(this.commands.setGuidingLight(guidinglightenum));
        LogWriter.logAsync("", "guidingLight:" + guidinglightenum, "command.txt");
    }

    @Override
    public void setTracking(boolean z) {
        // true sends the device-info query, and false sends the no-op command.
        sendCommand(z ? this.commands.queryDeviceInfo() : this.commands.noOp());
        LogWriter.logAsync("", "outputAngle:" + z, "command.txt");
    }

    public void setMode(int i) {
        sendCommand(this.commands.startSurveyRepeat(i));
        LogWriter.logAsync("", "surveyModeP:" + i, "command.txt");
    }

    @Override
    public void setPrismIndex(int i) {
        sendCommand(this.commands.startSurveyOnce(i));
        LogWriter.logAsync("", "surveyModeQ:" + i, "command.txt");
    }

    @Override
    public void setPrismConstant(double d) {
        // Sends the target height command with d. setTargetHeight sends the same command and also
        // saves the value as the back target height.
        sendCommand(this.commands.setTargetHeight(d));
        LogWriter.logAsync("", "setAzimuth:" + d, "command.txt");
    }

    @Override
    public void setPrismHeight(double prismConstant) {
        // The double is narrowed to float, so digits beyond about seven significant ones are lost.
        sendCommand(this.commands.setPrismConstant((float) prismConstant));
        LogWriter.logAsync("", "prismConstance:" + prismConstant, "command.txt");
    }

    @Override
    public void setZoom(int i) {
        sendCommand(this.commands.setRecordIndex(i));
        LogWriter.logAsync("", "setPredictionTime:" + i, "command.txt");
    }

    @Override
    public void setTargetHeight(double targetHeight) {
        sendCommand(this.commands.setTargetHeight(targetHeight));
        this.stationData.setSurveyBackTargetHeight(targetHeight);
        LogWriter.logAsync("", "prismHight:" + targetHeight, "command.txt");
    }

    @Override
    public void setMeasureCount(int count) {
        sendCommand(this.commands.setSurveyTimes(count));
        LogWriter.logAsync("", "surveyTimeSetN:" + count, "command.txt");
    }

    @Override
    public void setMeasureListener(CameraFocusBeans.AutoFocusFlags autoFocusFlags) {
        // autoFocusFlags must be non-null. Its four fields go into stationData after the command
        // is sent.
        sendCommand(this.commands.setRobotUiStatus(autoFocusFlags));

        this.stationData.setTrackingState(
                autoFocusFlags.active,
                autoFocusFlags.ready,
                autoFocusFlags.retryCount,
                autoFocusFlags.timeout
        );
        // 日志中打印原始对象
        LogWriter.logAsync("", "refreshRobotUIStatue:" + autoFocusFlags, "command.txt");
    }

    @Override
    public void clear() {
        // The log line is the command text itself rather than a label. cancelMeasure logs the same
        // way.
        String command = this.commands.restartDevice();
        sendCommand(command);
        LogWriter.logAsync("", command, "command.txt");
    }

    @Override
    public void stopMeasure() {
        sendCommand(this.commands.stopOperation());
        LogWriter.logAsync("", "getStationInfo", "command.txt");
    }

    @Override
    public void close() {
        sendCommand(this.commands.switchFace());
        LogWriter.logAsync("", "switchFace", "command.txt");
    }

    @Override
    public void resetAll() {
        this.commands.getApfEffectDistanceRange();
        sendCommand(new String(this.commands.getResponseBytes()));
        LogWriter.logAsync("", "getAPFEffectDistanceRange", "command.txt");
    }

    @Override
    public void release() {
        sendCommand(this.commands.getRobotUiStatus());
        LogWriter.logAsync("", "getRobotUIStatue:", "command.txt");
    }

    @Override
    public void cancelMeasure() {
        String command = this.commands.idleResponseB();
        sendCommand(command);
        LogWriter.logAsync("", command, "command.txt");
    }

    @Override
    public TotalStationLiveData getSettings() {
        // Casts the parser's data object, so any other data type throws ClassCastException.
        return (TotalStationLiveData) this.dataHolder.getData();
    }

    @Override
    public DataObservable getData() {
        return getSettings();
    }
    @Override
    public SurveyBradeLioDevice getSurveyDevice() {
        return null;
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        return getNtsDeviceInfo();
    }

    /**
     * Builds a new info object on each call, with name fixed to Zigbee. productType is the stored
     * PRODUCT_TYPE, or "-1" when it is absent. model and serialNumber come from RegisterManager3,
     * bound to the current top activity.
     */
    public NTSDeviceInfo getNtsDeviceInfo() {
        NTSDeviceInfo deviceInfo = new NTSDeviceInfo();
        deviceInfo.deviceType = DeviceType.BradeLio;
        deviceInfo.productType = "" + this.stationData.getValue("PRODUCT_TYPE", Integer.valueOf(-1));
        deviceInfo.name = "Zigbee";
        deviceInfo.model = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getMachineId();
        deviceInfo.serialNumber = RegisterManager3.getInstance(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).getActiveKey();
        // ipAddress and macAddress hold register numbers as text: the protect value, and that
        // value minus the counter. For example, 10 and 3 give "10" and "7".
        deviceInfo.ipAddress = RegisterUtils.readProtectValue() + "";
        deviceInfo.macAddress = "" + (RegisterUtils.readProtectValue() - RegisterUtils.readCounter());
        return deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    /**
     * Frames the command as DEVICE,<command>,TAIL, encodes it with the platform default charset,
     * and passes a hex display of those bytes to sendHex. Example: "X" becomes "DEVICE,X,TAIL", 13
     * bytes, before the hex conversion.
     */
    public void sendCommand(String command) {
        String wrappedCommand = "DEVICE," + command + ",TAIL";
        byte[] commandBytes = wrappedCommand.getBytes();
        sendHex(DataUtils.toHexDisplay(commandBytes, commandBytes.length));
    }
}

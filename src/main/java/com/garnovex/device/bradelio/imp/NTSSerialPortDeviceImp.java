/*
 * Drives a total station over a serial link. The constructor builds the link from the factory's
 * serial configuration and attaches two data parsers. It bridges the text parser's live data into
 * a MeasurementHolder, then points the shared BradeLioPoller at this session. Setters send a frame
 * built by BradeLioCommand, or a raw "TS,..." text frame, through send, and many also record the
 * new value in the DeviceSettings cache so getters read it back without asking the instrument. The
 * four write... methods hand this session to survey models that observe replies themselves.
 */
package com.garnovex.device.bradelio.imp;

import com.garnovex.device.Device;
import com.garnovex.device.Device2;
import com.garnovex.device.DeviceType;
import com.garnovex.device.bradelio.NTSDeviceInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.nio.charset.StandardCharsets;

import app.bradelio.NullBradeLio;
import app.errors.SettingKeys;
import protocol.DataModels;
import app.common.LogWriter;
import app.bradelio.parser.NtsBradeLioParser;
import app.device.adapter.BradeLioParser;
import app.device.session.BradeLioSerialDeviceFactory;
import app.survey2.DeviceSettings;
import device.bradelio.command.BradeLioCommand;

/**
 * Total-station session over the serial port: commands are built by BradeLioCommand for the
 * configured model and written to the serial link; replies are decoded by NtsBradeLioParser and
 * its angle, distance, coordinate and motor status results republished in the MeasurementHolder of getData();
 * BradeLioParser hands the binary motor frames on to the models that turn the robot.
 */
public class NTSSerialPortDeviceImp extends NullBradeLio {
    /**
     * Kept so setBaudRate can update the factory's serial configuration after construction.
     */
    private final BradeLioSerialDeviceFactory factory;
    /**
     * The factory's station settings object; the same object is returned by getContent and three
     * other getters, so values written here are visible to every holder of it.
     */
    private final DeviceSettings cache;
    private final BradeLioEnum.BradeLioModelEnum model;
    private final Device link;
    private final NtsBradeLioParser parser;
    private final MeasurementHolder data = new MeasurementHolder();
    private final BradeLioCommand commandSet;

    public NTSSerialPortDeviceImp(BradeLioSerialDeviceFactory factory) {
        this.factory = factory;
        this.cache = factory.stationData;
        this.model = factory.model;
        // Created once here and never replaced; isReady and setHorizontalCorrection report its
        // connection state.
        this.link = factory.serialConfig.create();
        setParent(link);
        // Built once from the settings and model; every command frame sent below comes from this
        // object.
        commandSet = BradeLioCommand.createFor(cache, model);
        // The parser's liveData is read just below, so the parser must exist before the observers
        // are attached.
        parser = new NtsBradeLioParser(this, model);
        link.addDataParser(parser);
        // the robot's binary motor replies (55 AA ... AA 55) reach the motor models (LogWriter.lastLogText)
        link.addDataParser(new BradeLioParser(cache));
        TotalStationLiveData live = parser.liveData;
        data.stationLiveData = live;
        // Each decoded angle, distance, coordinate and motor status is forwarded with postValue;
        // these observers are never removed in this class, so they last as long as the parser's
        // live data.
        live.angleData.observeForever(data.angle::postValue);
        live.distanceData.observeForever(data.distanceResult::postValue);
        live.coordinateData.observeForever(data.coordinate::postValue);
        live.robotMotorStatue.observeForever(data.motorStatus::postValue);
        // The poller is a shared instance, so it is pointed at this session's command set and this
        // device; a session constructed later calls the same setters on it.
        BradeLioPoller.getInstance().setListener(commandSet);
        BradeLioPoller.getInstance().setDevice(this);
    }

    /**
     * Writes the frame through the inherited write, then logs it to command.txt as text decoded
     * with the platform default charset.
     */
    private void send(byte[] cmd) {
        write(cmd);
        LogWriter.logAsync("", new String(cmd), "command.txt");
    }

    public MeasurementHolder getData() {
        return data;
    }

    @Override
    public DeviceSettings getContent() {
        return cache;
    }

    public DeviceSettings getDeviceSettings() {
        return cache;
    }

    public DeviceSettings getAngleSetting() {
        return cache;
    }

    public DeviceSettings getInstrumentSettings() {
        return cache;
    }

    /** 1 while the laser pointer is off, 0 while it is on. */
    public int getLaserPointStatus() {
        return cache.isLaserIndicationEnable() ? 0 : 1;
    }

    @Override
    public boolean isReady() {
        return link.isConnected();
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public NTSDeviceInfo getDeviceInfo() {
        NTSDeviceInfo info = new NTSDeviceInfo();
        info.device = this;
        info.deviceType = DeviceType.BradeLio;
        // The default -1 is used when no PRODUCT_TYPE is stored, giving productType "-1".
        info.productType = String.valueOf(cache.getValue("PRODUCT_TYPE", -1));
        return info;
    }

    public void setBaudRate(int baudRate) {
        // Only the settings and the factory's serial configuration change; no command goes to the
        // instrument.
        cache.put("SERIALPORT_BAUD", baudRate);
        factory.serialConfig.setBaud(baudRate);
    }

    public void setLegacyTilt(boolean enable) {
        send(commandSet.setTiltCompensation(enable));
    }

    public BradeLioEnum.edmTypeEnum getEdmType() {
        // Linear search over the enum constants; a stored value that matches none, for example one
        // left from another model, falls back to the no constant.
        int value = cache.getEdm();
        for (BradeLioEnum.edmTypeEnum e : BradeLioEnum.edmTypeEnum.values()) {
            if (e.getValue() == value) return e;
        }
        return BradeLioEnum.edmTypeEnum.no;
    }

    public void setEdmType(BradeLioEnum.edmTypeEnum type) {
        // The cache records the type after the frame is sent, so getEdmType reports the last
        // request rather than a reply from the instrument.
        send(commandSet.setEdmType(type));
        cache.setEdm(type.getValue());
    }

    public void setEdm(BradeLioEnum.edmTypeEnum target, double distance, double angle) {
        send(commandSet.setEdmMeasurement(target, distance, angle));
    }

    public void setOffset(double distance, double height) {
        send(commandSet.setTargetOffset(distance, height));
    }

    public void setHorizontalOffset(double h, double v) {
        send(commandSet.setTargetOffset(h, v));
    }

    public void setCoordinateOffset(double north, double east) {
        send(commandSet.setMeasurementMode(north, east));
    }

    public void setAngleOffset(double h, double v) {
        send(commandSet.setEdmMeasurement(BradeLioEnum.edmTypeEnum.prism, h, v));
    }

    public void setReticle(BradeLioEnum.ReticleEnum type) {
        send(commandSet.setReticleType(type));
        // The cross light counts as enabled for every reticle except close.
        cache.setCrossLightEnable(type != BradeLioEnum.ReticleEnum.close);
    }

    public void setLaserDownPoint(BradeLioEnum.laserDownPointEnum state) {
        send(commandSet.setLaserDownPoint(state));
        cache.setLaserDownEnable(state != BradeLioEnum.laserDownPointEnum.close);
    }

    public void setLaserIndication(BradeLioEnum.laserIndicationEnum state) {
        send(commandSet.setLaserIndication(state));
        cache.setLaserIndicationEnable(state != BradeLioEnum.laserIndicationEnum.close);
    }

    public void setGuidingLight(BradeLioEnum.guidingLightEnum light) {
        send(commandSet.setGuidingLight(light));
        cache.setGuidingLight(light.getValue());
    }

    public void setBubble(BradeLioEnum.bubbleTypeEnum type) {
        send(commandSet.setBubbleType(type));
        cache.setCompensateState(type.getValue());
    }

    public void setSurveyType(BradeLioEnum.surveyTypeEnum mode) {
        send(commandSet.setSurveyType(mode));
        cache.setSurveyMode(mode.getValue());
    }

    public void setTargetHeight(double height) {
        send(commandSet.setTargetHeight(height));
        cache.setSurveyBackTargetHeight(height);
    }

    public void setTemperature(float temperature) {
        // Only the cache changes, keeping the current pressure and ppm; nothing is sent.
        cache.setTemperaturePressurePpm(temperature, cache.getPress(), cache.getPpm());
    }

    public void setPrismMode(int type, boolean enable) {
        send(commandSet.setIllumination(type, enable));
    }

    public void setPrismIndex(int index) {
        send(commandSet.setTrackingMode(index));
    }

    public void setPrismConstant(double constant) {
        send(commandSet.setPrismConstant(constant));
    }

    public void setMeasureCount(int count) {
        send(commandSet.setAimMode(count));
        // The count is also stored as the survey times.
        cache.setSurveyTimes(count);
    }

    public void setZoom(int index) {
        send(commandSet.setMode(index));
    }

    public void setCalibration(float orientationAngle, float scaleX, float scaleY, float temperature, float pressure, float humidity, float ppm) {
        send(commandSet.setTransformParameters(orientationAngle, scaleX, scaleY, temperature, pressure, humidity, ppm));
        cache.setCorrect2Value(ppm);
        cache.setTemperaturePressurePpm(temperature, pressure, humidity);
    }

    public void applyCoordinates(double[] station) {
        // Needs at least four entries in the order north, east, height and instrument height; the
        // frame is sent before the array is indexed, so a shorter array throws only after the
        // command is already out.
        send(commandSet.setCalibration(station));
        cache.setSurveyPointNorth(station[0]);
        cache.setSurveyPointEast(station[1]);
        cache.setSurveyPointHeight(station[2]);
        cache.setSurveyDeviceHeight(station[3]);
    }

    public void applyRefraction(double instrumentHeight) {
        send(commandSet.setInstrumentHeight(instrumentHeight));
        cache.setSurveyDeviceHeight(instrumentHeight);
    }

    public void setTargetPoint(double[] point) {
        // Needs at least three entries; a fourth entry is not read, so the stored device height
        // stays unchanged.
        send(commandSet.setCoordinatePoint(point[0], point[1], point[2]));
        cache.setSurveyPointNorth(point[0]);
        cache.setSurveyPointEast(point[1]);
        cache.setSurveyPointHeight(point[2]);
    }

    public void setPosition(double x, double y, double z) {
        send(commandSet.setCoordinatePoint(x, y, z));
    }

    public void setLaser(boolean on) {
        send(commandSet.setLaserPointer(on));
    }

    public void setPowerOn(boolean on) {
        send(commandSet.setTiltCompensation(on));
    }

    public void sleep() {
        send(commandSet.queryStatus());
    }

    public void reset2() {
        send(commandSet.queryPowerStatus());
    }

    /** Asks the firmware versions, as the other text-protocol sessions ask them (the command set builds it for robots only). */
    public void connect8() {
        send("TS,GET,FIRMWARE_VERSION\r\n".getBytes());
    }

    public void stopMeasure() {
        send(commandSet.queryMeasurement());
    }

    public void close() {
        send(commandSet.queryParameters());
    }

    public void shutdown() {
        send(commandSet.poll());
    }

    /**
     * The corrections the calibration screens read and write (1/36000°), kept in the instrument's
     * settings under their SettingKeys; each write goes to the instrument as "TS,SET,ITEM,values".
     */
    @Override
    public DataModels.Coefficients getSetting() {
        // Each of the five coefficients falls back to 0.0 when its key is not stored.
        return new DataModels.Coefficients(cache.getValue(SettingKeys.CORRECT_INDEX_ERROR, 0.0),
                cache.getValue(SettingKeys.CORRECT_VIEW_ERROR, 0.0), cache.getValue(SettingKeys.HORIZONTAL_ERROR, 0.0),
                cache.getValue(SettingKeys.HORIZONTAL_COMPENSATE_CORRECT, 0.0),
                cache.getValue(SettingKeys.VERTICAL_COMPENSATE_CORRECT, 0.0));
    }

    private void setCorrection(String item, String key, double value) {
        // The cache is written before the frame is sent. The value is formatted by string
        // concatenation, so 12.5 becomes "TS,SET,INDEX_ERROR,12.5", while a very small value such
        // as 0.0001 appears as "1.0E-4".
        cache.put(key, value);
        sendText("TS,SET," + item + "," + value);
    }

    private void sendText(String frame) {
        // Every text frame ends in CR LF and is encoded as US-ASCII.
        send((frame + "\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public void setIndexCorrection(double value) {
        setCorrection("INDEX_ERROR", SettingKeys.CORRECT_INDEX_ERROR, value);
    }

    @Override
    public void setCollimationCorrection(double value) {
        setCorrection("VIEW_ERROR", SettingKeys.CORRECT_VIEW_ERROR, value);
    }

    @Override
    public boolean setHorizontalCorrection(double value) {
        setCorrection("HORIZONTAL_ERROR", SettingKeys.HORIZONTAL_ERROR, value);
        // The result is the link's connection state after sending, not an acknowledgement from the
        // instrument.
        return link.isConnected();
    }

    @Override
    public void setCompensatorCorrection(double x, double y) {
        cache.put(SettingKeys.HORIZONTAL_COMPENSATE_CORRECT, x);
        cache.put(SettingKeys.VERTICAL_COMPENSATE_CORRECT, y);
        // Both values go in one frame. For example, x 3.0 and y -1.5 give
        // "TS,SET,COMPENSATOR_CORRECT,3.0,-1.5".
        sendText("TS,SET,COMPENSATOR_CORRECT," + x + "," + y);
    }

    @Override
    public void setCompensationEnabled(boolean enabled) {
        cache.setUseCorrectEnable(enabled);
        // The flag is sent as 1 or 0.
        sendText("TS,SET,COMPENSATE," + (enabled ? 1 : 0));
    }

    @Override
    public void saveCorrection(boolean save) {
        // False sends nothing and changes nothing.
        if (save) sendText("TS,SET,SAVE_CORRECTION,1");
    }

    public ApfSearchWindowModel writeApfSearchRange(double centerHz, double centerV, double rangeHz, double rangeV) {
        // Each call creates a new model that starts observing at once; the caller keeps the
        // returned model to follow its outcome.
        ApfSearchWindowModel model = new ApfSearchWindowModel(this, cache, centerHz, centerV, rangeHz, rangeV);
        model.startObserving();
        return model;
    }

    public AtrToleranceModel2 writeAtrTolerance(double hz, double v) {
        // The int casts truncate toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        AtrToleranceModel2 model = new AtrToleranceModel2(this, (int) hz, (int) v);
        model.startObserving();
        return model;
    }

    public ApfDistanceRangeModel writeApfEffectDistanceRange(double min, double max) {
        ApfDistanceRangeModel model = new ApfDistanceRangeModel(this, min, max);
        model.startObserving();
        // Unlike the other three write methods, this one also tells the model to write its range.
        // Observing starts first, so the model is already listening when the write goes out.
        model.writeRangeToDevice();
        return model;
    }

    public AtrOutTimeModel writeAtrOutTime(double hz, double v) {
        // As in writeAtrTolerance, hz and v are truncated toward zero by the int casts.
        AtrOutTimeModel model = new AtrOutTimeModel(this, (int) hz, (int) v);
        model.startObserving();
        return model;
    }
}

/*
 * Turns UI requests for a surveying instrument into command bytes through one shared protocol
 * object, returning its getResponseBytes result. create picks the protocol by product model and
 * replaces both static fields, so every later call on any instance goes to the latest protocol.
 * Most build methods follow one order: prepare the command on the protocol, write a line to
 * command.txt, then read the response bytes. Methods needing a SurveyCommands, BradeLioCommands or
 * ExtendedCommands feature check the type first and return an empty array or null on mismatch.
 */
package app.command;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import app.survey2.DeviceSettings;
import app.common.LogWriter;

/**
 * 负责 桥接 代理前端UI需求与各通信协议实现，    可在 {@link BradeLioController#create(BradeLioEnum.BradeLioModelEnum, Device, DeviceSettings)} 随时拓展 传输协议
 */
public class BradeLioController {
    private String commandBuffer = "";
    /**
     * Static and shared by all callers, and null until create assigns it. Methods that call it
     * without a type check throw a NullPointerException before then.
     */
    public static BaseCommands protocol = null;
    /**
     * Replaced by a new object on each create call.
     */
    public static BradeLioController instance = null;

    /**
     * Commands are written to command.txt only while LogWriter.busy is true; the other logAsync
     * calls log unconditionally.
     */
    private static void logCommand(String command) {
        if (LogWriter.busy) {
            LogWriter.logAsync("Send", command, "command.txt");
        }
    }

    public static void setRemoteMode(int remoteMode) {
        // The mode is passed on only to a SurveyCommands protocol; for any other protocol the call
        // does nothing.
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).setRecordIndex(remoteMode);
        }
    }

    /**
     * 根据全站仪型号创建对应的传输协议
     */
    public static BradeLioController create(BradeLioEnum.BradeLioModelEnum type, Device device, DeviceSettings deviceSettings) {
        instance = new BradeLioController();
        // A model not matched by either case leaves protocol as an earlier call set it, or null,
        // while still returning a fresh instance.
        switch (type) {
            case PRODUCT_TYPE_550:
                protocol = new Ct2DirectCommands(deviceSettings);
                break;
            case PRODUCT_TYPE_590:
                protocol = new Ct2AsyncCommands(device, deviceSettings);
                break;
        }
        return instance;
    }

    public byte[] buildPrismConstant(float prism) {
        // instanceof is also false for a null protocol, so this and the other type-checked
        // builders return an empty array rather than failing before create.
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).setPrismConstant(prism);
            LogWriter.logAsync("", "prismConstance:" + prism, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildPrismHeight(double prismHigh) {
        // No type check: this runs on any protocol but needs one to be set.
        protocol.setBackTargetHeight(prismHigh);
        LogWriter.logAsync("", "prismHigh:" + prismHigh, "command.txt");
        return protocol.getResponseBytes();
    }

    public byte[] buildSetAngles(double[] value) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).setOffsetPoint(value[0], value[1], value[2], value[3]);
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildReadData() {
        // Prepares nothing new and returns whatever response the protocol currently holds.
        return protocol.getResponseBytes();
    }

    public byte[] buildStartApf(int state, boolean haveTarget) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).startAngleRecord(state, haveTarget);
            LogWriter.logAsync("", "startAPF:" + state, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildStartAtr(BradeLioEnum.edmTypeEnum mode, double tempLongitude, double tempLatitude) {
        if (protocol instanceof SurveyCommands) {
            // A reflector target goes through measureWithEdm with the mode; any other EDM type
            // uses measureHorizontalPoint. Both write the same log line.
            if (mode == BradeLioEnum.edmTypeEnum.reflector) {
                ((SurveyCommands) protocol).measureWithEdm(mode, tempLongitude, tempLatitude);
                LogWriter.logAsync("", "startATR:" + tempLongitude + "," + tempLatitude, "command.txt");
                return protocol.getResponseBytes();
            } else {
                ((SurveyCommands) protocol).measureHorizontalPoint(tempLongitude, tempLatitude);
                LogWriter.logAsync("", "startATR:" + tempLongitude + "," + tempLatitude, "command.txt");
                return protocol.getResponseBytes();
            }
        }
        return new byte[]{};
    }

    public byte[] buildStartLock(double tempLongitude, double tempLatitude) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).measureAtPoint(tempLongitude, tempLatitude);
            LogWriter.logAsync("", "startLock:" + tempLongitude + "," + tempLatitude, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildStopRobotMotor() {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).restartDevice();
            LogWriter.logAsync("", "stopRobotMotor:", "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildSurveyMode(BradeLioEnum.surveyTypeEnum type) {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).setSurveyType(type);
            LogWriter.logAsync("", "surveyMode:" + type.toString(), "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildSurveyModeP(int state) {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).startSurveyRepeat(state);
            LogWriter.logAsync("", "surveyModeP:" + state, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildSurveyModeQ(int mode) {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).startSurveyOnce(mode);
            LogWriter.logAsync("", "surveyModeQ:" + mode, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildSurveyTimeSet(int time) {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).setSurveyTimes(time);
            LogWriter.logAsync("", "surveyTimeSetN:" + time, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildSwitchFace() {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).switchFace();
            LogWriter.logAsync("", "switchFace:", "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public AtrToleranceModel2 queryCoordinate(double start, double end) {
        // Returns null, not an empty model, when the protocol is not a SurveyCommands; the other
        // query methods below behave the same way.
        AtrToleranceModel2 atrToleranceModel2 = null;
        if (protocol instanceof SurveyCommands) {
            atrToleranceModel2 = ((SurveyCommands) protocol).startPointModel(start, end);
        }
        return atrToleranceModel2;
    }

    public ApfDistanceRangeModel queryAngles(double tempLongitude, double tempLatitude) {
        ApfDistanceRangeModel apfDistanceRangeModel = null;
        if (protocol instanceof SurveyCommands) {
            apfDistanceRangeModel = ((SurveyCommands) protocol).startPrismModel(tempLongitude, tempLatitude);
        }
        return apfDistanceRangeModel;
    }

    public ApfSearchWindowModel queryPointSurvey(double horizontalLeft, double horizontalRight, double verticalUp, double verticalDown) {
        ApfSearchWindowModel apfSearchWindowModel = null;
        if (protocol instanceof SurveyCommands) {
            apfSearchWindowModel = ((SurveyCommands) protocol).startMeasureModel(horizontalLeft, horizontalRight, verticalUp, verticalDown);
        }
        return apfSearchWindowModel;
    }

    public AtrOutTimeModel queryTimeOut(double targetHorizontal, double targetTimeOut) {
        AtrOutTimeModel atrOutTimeModel = null;
        if (protocol instanceof SurveyCommands) {
            atrOutTimeModel = ((SurveyCommands) protocol).startAngleModel(targetHorizontal, targetTimeOut);
        }
        return atrOutTimeModel;
    }

    public byte[] buildAutoRotate(double mode, double aut_info) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).moveToPosition((int) mode, (int) aut_info);
            LogWriter.logAsync("", "autoRotate:" + mode + "," + aut_info, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildAzimuth(double targetHeight) {
        // Like buildPrismHeight, buildCompensator and buildDeviceHeight, this uses only base-type
        // methods, so it works for any protocol.
        protocol.setTargetHeight(targetHeight);
        LogWriter.logAsync("", "azimuth:" + targetHeight, "command.txt");
        return protocol.getResponseBytes();
    }

    public byte[] buildStation(double[] points) {
        protocol.setCoordinates(points);
        // The log line reads points[0] to points[4], so a shorter array throws here after
        // setCoordinates has already run.
        LogWriter.logAsync("", "buildStation:" + points[0] + "," + points[1] + "," + points[2] + "," + points[3] + "," + points[4], "command.txt");
        return protocol.getResponseBytes();
    }

    public CameraAutoFocusModel queryMeasurement() {
        CameraAutoFocusModel cameraAutoFocusModel = null;
        if (protocol instanceof SurveyCommands) {
            cameraAutoFocusModel = ((SurveyCommands) protocol).startStakeModel();
        }
        return cameraAutoFocusModel;
    }

    public byte[] buildCompensator(BradeLioEnum.bubbleTypeEnum type) {
        protocol.setBubbleType(type);
        LogWriter.logAsync("", "compensator:" + type.name(), "command.txt");
        return protocol.getResponseBytes();
    }

    public byte[] buildCrossLight(BradeLioEnum.ReticleEnum value) {
        // setReticle returns the command text, which goes to command.txt only through logCommand;
        // the label line before it is always written.
        String command = protocol.setReticle(value);
        LogWriter.logAsync("", "crossLight:" + value.name(), "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public byte[] buildDeviceHeight(double height) {
        protocol.setDeviceHeight(height);
        LogWriter.logAsync("", "deviceHigh:" + height, "command.txt");
        return protocol.getResponseBytes();
    }

    public byte[] buildEdm(BradeLioEnum.edmTypeEnum mode) {
        String command = protocol.setEdmType(mode);
        LogWriter.logAsync("", "edm:" + mode.name(), "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public void requestFirmwareVersion() {
        // Returns no bytes; for a SurveyCommands protocol it logs the label and calls
        // startTrackModel, otherwise it does nothing.
        if (protocol instanceof SurveyCommands) {
            String money_data = "getFirmwareVersion:";
            logCommand(money_data);
            ((SurveyCommands) protocol).startTrackModel();
        }
    }

    public byte[] buildStartSurvey() {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).queryDeviceModel();
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildStopSurvey() {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).queryReflectorInfo();
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildStartMeasure() {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).queryPrismInfo();
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildRecord() {
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).queryMeasureResult();
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildGuidingLight(BradeLioEnum.guidingLightEnum isGuiding) {
        if (protocol instanceof ExtendedCommands) {
            // Needs an ExtendedCommands protocol. The label line carries no value, and the bytes
            // are read through the same static field.
            String command = ((ExtendedCommands) protocol).setGuidingLight(isGuiding);
            LogWriter.logAsync("", "guidingLight:", "command.txt");
            logCommand(command);
            return BradeLioController.protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildHalt() {
        // Unlike the other builders this never returns an empty array: a protocol that is not a
        // SurveyCommands is reset with resetResponse and its bytes are returned.
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).idleResponseB();
            return protocol.getResponseBytes();
        } else {
            protocol.resetResponse();
            return protocol.getResponseBytes();
        }
    }

    public byte[] buildLaserPlumb(BradeLioEnum.laserDownPointEnum type) {
        String command = protocol.setLaserDownPoint(type);
        LogWriter.logAsync("", "laserPlument:" + type.name(), "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public byte[] buildLaserPointer(BradeLioEnum.laserIndicationEnum type) {
        String command = protocol.setLaserIndication(type);
        LogWriter.logAsync("", "laserPointer:" + type.name(), "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public byte[] buildOutputCoordinate(boolean isOutput) {
        // true runs queryStatusInfo and false runs queryLaserIndication; buildOutputDistance uses
        // queryState for true and the same laser query for false.
        String command = isOutput ? protocol.queryStatusInfo() : protocol.queryLaserIndication();
        LogWriter.logAsync("", "outputCoordinate:" + isOutput, "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public byte[] buildOutputDistance(boolean isOutput) {
        String command = isOutput ? protocol.queryState() : protocol.queryLaserIndication();
        LogWriter.logAsync("", "outputDistance:" + isOutput, "command.txt");
        logCommand(command);
        return protocol.getResponseBytes();
    }

    public byte[] buildPointTo(double tempLongitude, double tempLatitude) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).rotateAngle(tempLongitude, tempLatitude);
            LogWriter.logAsync("", "pointTo:" + tempLongitude + "," + tempLatitude, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildPointToHeight(double tempLongitude, double tempLatitude, double altitude) {
        if (protocol instanceof SurveyCommands) {
            ((SurveyCommands) protocol).rotateToCoordinates(tempLongitude, tempLatitude, altitude);
            LogWriter.logAsync("", "pointTo:" + tempLongitude + "," + tempLatitude + "," + altitude, "command.txt");
            return protocol.getResponseBytes();
        }
        return new byte[]{};
    }

    public byte[] buildPowerDownAtr() {
        if (protocol instanceof SurveyCommands) {
            // The label line has no value; the actual command text reaches command.txt only
            // through logCommand.
            String command = ((SurveyCommands) protocol).queryTemperature();
            LogWriter.logAsync("", "powerDownAtr:", "command.txt");
            logCommand(command);
            return ((SurveyCommands) protocol).getResponseBytes();
        }
        return new byte[]{};
    }

    public void stopSurvey() {
        // Builds no bytes and calls releaseGpio only on a BradeLioCommands protocol.
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).releaseGpio();
        }
    }

    public void setSurveyName(String powerName) {
        // The name is passed to setPowerType, and only for a BradeLioCommands protocol.
        if (protocol instanceof BradeLioCommands) {
            ((BradeLioCommands) protocol).setPowerType(powerName);
        }
    }

    public byte[] buildPowerUpAtr() {
        if (protocol instanceof SurveyCommands) {
            String command = ((SurveyCommands) protocol).queryEdmConfig();
            LogWriter.logAsync("", "powerUpAtr:", "command.txt");
            logCommand(command);
            return ((SurveyCommands) protocol).getResponseBytes();
        }
        return new byte[]{};
    }
}

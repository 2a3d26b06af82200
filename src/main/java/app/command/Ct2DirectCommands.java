/*
 * Builds instrument frames synchronously from the DeviceSettings link, with CommandCodes supplying
 * frame codes and format strings. Frame methods store the hex string's bytes in response and
 * return the string, while setters only update link, clear response and return an empty string.
 * There is no Device or handler, so every result is ready when the call returns.
 * buildStatusResponse backs both queryState and queryStatusInfo, and the survey-start methods
 * write mode, count and distance mode into link before calling queryState so the frame reflects
 * them.
 */
package app.command;

import app.codec.hex.HexParser;
import app.errors.CommandCodes;
import app.survey2.DeviceSettings;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;

import java.io.IOException;

public class Ct2DirectCommands extends HexParser implements BradeLioCommands {

    /**
     * Holds the last frame's bytes; toBytes and getResponseBytes return this same array.
     * idleResponse, queryDeviceInfo and noOp leave it unchanged.
     */
    public byte[] response = new byte[0];
    /**
     * Settings written here are read back by buildStatusResponse and queryLaserIndication.
     */
    public DeviceSettings link;
    private String ct2Name = "CT2-B";
    private String ct2PlusName = "CT2-Bplus";
    private DeviceGPIOControl gpioControl = null;

    public Ct2DirectCommands(DeviceSettings link) {
        this.link = link;
    }

    /**
     * 构建仪器状态响应帧（queryState/queryStatusInfo 共用）
     */
    private String buildStatusResponse() {
        int surveyMode = link.getSurveyMode();
        int measureModeValue = link.getDistanceLeast();
        int surveyTimes = link.getSurveyTimes();
        // Mode 0 puts the stored survey count both in the frame argument and in the formatted
        // text. Modes 1 and 3 pass 0 as the argument and format 0 or 1, and mode 2 uses the fixed
        // measureRepeatZero text. In modes 0, 1 and 3, distanceLeast 1 picks measureStepValue and
        // any other value picks measureModeValue. Example: mode 0, distanceLeast 2, times 5 gives
        // buildFrame(frameCodeH, 5, format(measureModeValue, 5)).
        if (surveyMode == 0) {
            String timeString;
            if (measureModeValue == 1) {
                timeString = CommandCodes.measureStepValue;
            } else {
                timeString = CommandCodes.measureModeValue;
            }
            return CommandCodes.buildFrame(CommandCodes.frameCodeH, surveyTimes, String.format(timeString, surveyTimes));
        } else if (surveyMode == 1) {
            String timeString;
            if (measureModeValue == 1) {
                timeString = CommandCodes.measureStepValue;
            } else {
                timeString = CommandCodes.measureModeValue;
            }
            return CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, String.format(timeString, 0));
        } else if (surveyMode == 2) {
            return CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, CommandCodes.measureRepeatZero);
        } else if (surveyMode == 3) {
            String timeString;
            if (measureModeValue == 1) {
                timeString = CommandCodes.measureStepValue;
            } else {
                timeString = CommandCodes.measureModeValue;
            }
            return CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, String.format(timeString, 1));
        }
        // Any other mode returns an empty string, which queryState still passes to
        // hexStringToBytes.
        return "";
    }

    @Override
    public void setPowerType(String device) {
        // The name test matches the asynchronous class, but the other branch opens a MAIN power
        // controller on pins 73, 131 and 88 instead of pin 18.
        if (device.contains(ct2Name) || device.contains(ct2PlusName)) {
            try {
                gpioControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 100, 109);
                gpioControl.open();
            } catch (Exception e) {
                // Failures are only printed, and gpioControl keeps whatever was assigned before
                // the exception.
                e.printStackTrace();
            }
        } else {
                try {
                    gpioControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.MAIN, 73, 131, 88);//设置主电
                    gpioControl.open();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum type) {
        link.setCompensateState(type.getValue());
        response = new byte[0];
        return "";
    }

    @Override
    public String setDeviceHeight(double surveyDeviceHeight) {
        // Stored only through the typed setter, with no keyed put.
        link.setSurveyDeviceHeight(surveyDeviceHeight);
        response = new byte[0];
        return "";
    }

    @Override
    public String resetResponse() {
        response = new byte[0];
        return "";
    }

    @Override
    public String queryMeasureResult() {
        // This query, queryReflectorInfo, queryPrismInfo and queryDeviceModel each send a fixed
        // frame with argument 0; only the frame code and the read text differ.
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeN, 0, CommandCodes.readYCoord);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String queryReflectorInfo() {
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeN, 0, CommandCodes.readXCoord);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String queryPrismInfo() {
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeL, 0, CommandCodes.readAlphaTwo);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum type) {
        link.setEdm(type.getValue());
        // The EDM value is stored first and then used both as the frame argument and in the
        // formatted text. queryLaserIndication later reads it back.
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, type.getValue(), String.format(CommandCodes.setMode2Value, type.getValue()));
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String startSurveyOnce(int surveyTimes) {
        link.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        link.setSurveyTimes(surveyTimes);
        link.setDistanceLeast(1);
        return queryState();
    }

    @Override
    public String setPrismConstant(float phc) {
        link.setPrismConstance(phc);
        response = new byte[0];
        return "";
    }

    @Override
    public String setSurveyTimes(int surveyTimes) {
        link.setSurveyTimes(surveyTimes);
        response = new byte[0];
        return "";
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum type) {
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, type.getValue(), String.format(CommandCodes.setMode7Value, type.getValue()));
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String queryLaserIndication() {
        // The frame argument is the stored EDM value, not a laser setting, so this frame changes
        // with the last setEdmType call.
        int edmValue = link.getEdm();
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, edmValue, CommandCodes.setMode4Zero);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setGuidingLight(BradeLioEnum.guidingLightEnum guideType) {
        String fmt;
        // Only open gives setMode9One; any other value gives setMode9Zero.
        if (guideType == BradeLioEnum.guidingLightEnum.open) {
            fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, CommandCodes.setMode9One);
        } else {
            fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, CommandCodes.setMode9Zero);
        }
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum type) {
        link.setSurveyMode(type.getValue());
        response = new byte[0];
        return "";
    }

    @Override
    public String setTargetHeight(double surveyPointHeight) {
        link.setSurveyAzimuth(surveyPointHeight);
        response = new byte[0];
        return "";
    }

    @Override
    public byte[] toBytes() {
        return response;
    }

    @Override
    public String queryDeviceModel() {
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeJ, 0, CommandCodes.readAlphaOne);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum type) {
        // Normally the enum value is both the argument and the formatted level. For close, this is
        // replaced by argument 1 and the fixed setLevelZero text.
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeP, type.getValue(), String.format(CommandCodes.setLevelValue, type.getValue()));
        if (type == BradeLioEnum.laserDownPointEnum.close) {
            fmt = CommandCodes.buildFrame(CommandCodes.frameCodeP, 1, CommandCodes.setLevelZero);
        }
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setSurveyParams(float k, float mh, float sH, float temp, float atmp, float ppm, float arc) {
        // The seven values go to three link setters in groups of three, three and one, and no
        // frame is built.
        link.setScaleElevationGridFactor(k, mh, sH);
        link.setTemperaturePressurePpm(temp, atmp, ppm);
        link.setCorrect2Value(arc);
        response = new byte[0];
        return "";
    }

    @Override
    public void releaseGpio() {
        // Does nothing without a controller; a close failure is rethrown unchecked.
        if (gpioControl != null) {
            try {
                gpioControl.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public String cancelOperation() {
        response = new byte[0];
        return "";
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum type) {
        String fmt = CommandCodes.buildFrame(CommandCodes.frameCodeH, type.getValue(), String.format(CommandCodes.setMode3Value, type.getValue()));
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public byte[] getResponseBytes() {
        return response;
    }

    @Override
    public String queryState() {
        // queryStatusInfo builds the same frame, so here the two methods give identical results.
        String fmt = buildStatusResponse();
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String startSurveyRepeat(int surveyTimes) {
        // Differs from startSurveyOnce only in distanceLeast 2, which makes buildStatusResponse
        // choose measureModeValue in modes 0, 1 and 3.
        link.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        link.setSurveyTimes(surveyTimes);
        link.setDistanceLeast(2);
        return queryState();
    }

    @Override
    public String stopOperation() {
        response = new byte[0];
        return "";
    }

    @Override
    public String queryStatusInfo() {
        String fmt = buildStatusResponse();
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setCoordinates(double[] coords) {
        // coords must hold at least five values, in this order: north, east, elevation, device
        // height, azimuth. A shorter array throws ArrayIndexOutOfBoundsException after the
        // earlier setters have already run.
        link.setSurveyPointNorth(coords[0]);         //设置测站点北坐标
        link.setSurveyPointEast(coords[1]);         //设置测站点东坐标
        link.setSurveyPointHeight(coords[2]);
        link.setSurveyDeviceHeight(coords[3]);
        link.setSurveyAzimuth(coords[4]);
        response = new byte[0];
        return "";
    }

    @Override
    public String setBackTargetHeight(double surveyBackTargetHeight) {
        link.setSurveyBackTargetHeight(surveyBackTargetHeight);
        response = new byte[0];
        return "";
    }

    @Override
    public String idleResponse() {
        return "";
    }

    @Override
    public String queryDeviceInfo() {
        // Returns an empty string without building a frame or touching response.
        return "";
    }

    @Override
    public String noOp() {
        return "";
    }

}

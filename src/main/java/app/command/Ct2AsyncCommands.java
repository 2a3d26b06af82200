/*
 * Turns each command call into one of three actions. It can build a hex frame with FrameCodec and
 * keep its bytes in response, store a setting in the DeviceSettings link, or post work to the main
 * looper that creates a survey model on the Device and starts it observing. Posted work runs
 * later, so those methods return an empty string at once, and the ones that return a model hand it
 * back before it has started observing or writing. Most calls overwrite response, so toBytes or
 * getResponseBytes must be read right after the call that matters.
 */
package app.command;

import android.os.Handler;
import android.os.Looper;

import app.codec.hex.HexParser;
import app.common.CommandSender;
import app.common.CoordinateSendModel;
import app.common.FirmwareVersionModel;
import app.common.LogWriter;
import app.common.MotorStopController;
import app.common.PollingModel;
import app.errors.FrameCodec;
import app.survey2.DeviceSettings;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.imp.surveymodel.AtrModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrSurveyModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.CameraAutoFocusModel;
import com.garnovex.device.bradelio.imp.surveymodel.RotateModel;
import com.garnovex.device.bradelio.imp.surveymodel.TrackSurveyModel;
import com.garnovex.device.bradelio.tools.DeviceGPIOControl;

import java.io.IOException;

public class Ct2AsyncCommands extends HexParser implements BradeLioCommands, SurveyCommands {

    /**
     * Holds the last frame's bytes, and toBytes and getResponseBytes both return this same array.
     * idleResponse, idleResponseB, noOp, setRecordIndex, setOffsetPoint and buildQueryCommand
     * leave it unchanged.
     */
    public byte[] response = new byte[0];
    /**
     * These substrings are matched against the model name in setPowerType to choose the GPIO pins.
     */
    private String ct2Name = "CT2-B";
    private String ct2PlusName = "CT2-Bplus";
    /**
     * Stays null until setPowerType assigns it, and releaseGpio skips closing while it is null.
     */
    private DeviceGPIOControl gpioControl = null;
    private Device device;
    private DeviceSettings link;
    /**
     * Bound to the main looper, so every posted model runs on the main thread after the current
     * message, even when the caller is already on that thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The device is passed to every posted model. The link stores settings and supplies survey
     * mode, distance mode and count to buildQueryCommand and RotateModel.
     */
    public Ct2AsyncCommands(Device device, DeviceSettings link) {
        this.device = device;
        this.link = link;
    }

    /**
     * 按当前测量模式构建测量命令帧
     */
    public String buildQueryCommand() {
        int surveyMode = link.getSurveyMode();
        int measureMode = link.getDistanceLeast();
        String digit = "";
        // The code is "0450" when distanceLeast is 1 and "0430" otherwise, except mode 2, which
        // always uses "0470". The second field is the survey count in mode 0, "0" in modes 1 and
        // 2, and "1" in mode 3. Example: mode 0, distanceLeast 1, surveyTimes 3 gives
        // buildDigitFrame("0450", "3"). Any other mode returns an empty string.
        if (surveyMode == 0) {
            digit = FrameCodec.buildDigitFrame(measureMode == 1 ? "0450" : "0430", "" + link.getSurveyTimes());
        } else if (surveyMode == 1) {
            digit = FrameCodec.buildDigitFrame(measureMode == 1 ? "0450" : "0430", "0");
        } else if (surveyMode == 2) {
            digit = FrameCodec.buildDigitFrame("0470", "0");
        } else if (surveyMode == 3) {
            digit = FrameCodec.buildDigitFrame(measureMode == 1 ? "0450" : "0430", "1");
        }
        // Unlike the other frame builders, this method only returns the string and does not set
        // response.
        return digit;
    }

    @Override
    public void setPowerType(String device) {
        // Both names are tested with contains, so any model string holding either one gets pins
        // 100 and 109, and every other model gets pin 18.
        if (device.contains(ct2Name) || device.contains(ct2PlusName)) {
            try {
                gpioControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 100, 109);
                gpioControl.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
                try {
                    gpioControl = new DeviceGPIOControl(DeviceGPIOControl.PowerType.NEW_MAIN_FG, 18);
                    gpioControl.open();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public String setBubbleType(BradeLioEnum.bubbleTypeEnum type) {
        // The setting is only stored in link. No frame is built, so response is emptied and an
        // empty string is returned.
        link.setCompensateState(type.getValue());
        response = new byte[0];
        return "";
    }

    @Override
    public String measureHorizontalPoint(double hzPos, double bubble) {
        response = new byte[0];
        // The model is created inside the runnable, so the caller never gets a handle to it. hzPos
        // and bubble are captured and passed to setOffset before observation starts.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AtrModel atrModel = new AtrModel(device, true);
                atrModel.setOffset(hzPos, bubble);
                atrModel.startObserving();
            }
        });
        return "";
    }

    @Override
    public String measureAtPoint(double hzPos, double bubble) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Same flow as measureHorizontalPoint, but it uses a TrackSurveyModel.
                TrackSurveyModel model = new TrackSurveyModel(device);
                model.setOffset(hzPos, bubble);
                model.startObserving();
            }
        });
        return "";
    }

    @Override
    public String idleResponseB() {
        return "";
    }

    @Override
    public String setRecordIndex(int index) {
        // Only stores the index; response keeps whatever the previous call left in it.
        link.setPredictTime(index);
        return "";
    }

    @Override
    public String setDeviceHeight(double surveyDeviceHeight) {
        link.setSurveyDeviceHeight(surveyDeviceHeight);
        // Besides the typed setter, the height is also put under the SURVEY_DEVICE_HEIGHT key. The
        // direct implementation does not write this second copy.
        link.put("SURVEY_DEVICE_HEIGHT", surveyDeviceHeight);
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
        // queryMeasureResult, queryReflectorInfo, queryPrismInfo and queryDeviceModel all delegate
        // to queryDeviceInfo, so each one produces the same "1020" frame.
        return queryDeviceInfo();
    }

    @Override
    public String queryEdmConfig() {
        // Uses an int frame with value 0 rather than a digit frame, and converts the hex string
        // into response bytes.
        String fmt = FrameCodec.buildIntFrame("7003", 0);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String queryReflectorInfo() {
        return queryDeviceInfo();
    }

    @Override
    public String queryPrismInfo() {
        return queryDeviceInfo();
    }

    @Override
    public String setEdmType(BradeLioEnum.edmTypeEnum type) {
        // The EDM type is stored in link before the frame is built, so link holds the new choice
        // whether or not the frame is sent.
        link.setEdm(type.getValue());
        String fmt = FrameCodec.buildDigitFrame("0390", type.getValue() + "");
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setOffsetPoint(double pivotHzPos, double pivotBubble, double trackHzPos, double trackBubble) {
        return "";
    }

    @Override
    public String startSurveyOnce(int times) {
        // Sets survey_n mode, the count and distanceLeast 1, then delegates to queryState. That
        // posts a CommandSender, so the result is an empty string and an empty response.
        link.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        link.setSurveyTimes(times);
        link.setDistanceLeast(1);
        return queryState();
    }

    @Override
    public String setPrismConstant(float constant) {
        link.setPrismConstance(constant);
        response = new byte[0];
        return "";
    }

    @Override
    public String setSurveyTimes(int value) {
        link.setSurveyTimes(value);
        response = new byte[0];
        return "";
    }

    @Override
    public String setLaserIndication(BradeLioEnum.laserIndicationEnum type) {
        // The enum's numeric value becomes the digit field of a "0310" frame.
        String fmt = FrameCodec.buildDigitFrame("0310", type.getValue() + "");
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String rotateAngle(double rotateAngle, double pitchAngle) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // RotateModel receives link as well as device. ROTATE_ANGLE selects angle mode,
                // and setAngles feeds it the two angles.
                RotateModel rotateModel = new RotateModel(device, link, RotateModel.RotateTypeEnum.ROTATE_ANGLE);
                rotateModel.setAngles(rotateAngle, pitchAngle);
                rotateModel.startObserving();
            }
        });
        return "";
    }

    @Override
    public String queryLaserIndication() {
        // Always sends digit "1", whatever the current indication state is.
        String fmt = FrameCodec.buildDigitFrame("03b0", "1");
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setGuidingLight(BradeLioEnum.guidingLightEnum type) {
        String fmt;
        // Every value other than open yields the "7005" frame, not just a closed value.
        if (type != BradeLioEnum.guidingLightEnum.open) {
            fmt = FrameCodec.buildDigitFrame("7005", 0 + "");/*引导光关闭*/
        } else {
            fmt = FrameCodec.buildDigitFrame("7006", 0 + "");/*引导光打开*/
        }
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setSurveyType(BradeLioEnum.surveyTypeEnum type) {
        // Stored both through setSurveyMode and under the SURVEY_MODE key. buildQueryCommand reads
        // the mode back through getSurveyMode.
        link.setSurveyMode(type.getValue());
        link.put("SURVEY_MODE", type.getValue());
        response = new byte[0];
        return "";
    }

    @Override
    public String queryTemperature() {
        // Same int-frame shape as queryEdmConfig, with code "7004".
        String fmt = FrameCodec.buildIntFrame("7004", 0);
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setTargetHeight(double surveyPointHeight) {
        link.setSurveyAzimuth(surveyPointHeight);
        response = new byte[0];
        return "";
    }

    @Override
    public byte[] toBytes() {
        // Returns the same array as getResponseBytes, not a copy.
        return response;
    }

    @Override
    public String queryDeviceModel() {
        return queryDeviceInfo();
    }

    @Override
    public String setLaserDownPoint(BradeLioEnum.laserDownPointEnum type) {
        // Built as "7001" first and replaced by "7002" when type is close. Both frames carry the
        // enum value.
        String fmt = FrameCodec.buildDigitFrame("7001", type.getValue() + "");
        if (type == BradeLioEnum.laserDownPointEnum.close) {
            fmt = FrameCodec.buildDigitFrame("7002", type.getValue() + "");
        }
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String setSurveyParams(float k, float mh, float sH, float temp, float atmp, float ppm, float arc) {
        // The seven values go to three link setters: k, mh and sH together, temp, atmp and ppm
        // together, and arc alone. Nothing is sent.
        link.setScaleElevationGridFactor(k, mh, sH);
        link.setTemperaturePressurePpm(temp, atmp, ppm);
        link.setCorrect2Value(arc);
        response = new byte[0];
        return "";
    }

    @Override
    public String restartDevice() {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread. If LogWriter holds a current polling model it is
                // stopped; otherwise the motor stop controller is prepared. Exactly one of the two
                // happens.
                PollingModel model = LogWriter.currentModel;
                if (model != null) {
                    model.stop();
                } else {
                    MotorStopController.getInstance().prepareStop();
                }
            }
        });
        return "";
    }

    @Override
    public void releaseGpio() {
        // Does nothing when setPowerType never assigned a controller. A close failure is rethrown
        // as an unchecked RuntimeException.
        if (gpioControl != null) {
            try {
                gpioControl.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public String queryDeviceInfo() {
        // This "1020" frame with digit "0" is shared by four other query methods.
        String fmt = FrameCodec.buildDigitFrame("1020", "0");
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String moveToPosition(int id, int option) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // id and option go to CoordinateSendModel.setTarget, and observation then starts
                // on the main thread.
                CoordinateSendModel coordinateSendModel = new CoordinateSendModel(device);
                coordinateSendModel.setTarget(id, option);
                coordinateSendModel.startObserving();
            }
        });
        return "";
    }

    @Override
    public String rotateToCoordinates(double rotateNorth, double rotateEast, double pitchHeight) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // In ROTATE_COORDINATES mode, north, east and pitch height go to setTarget instead
                // of setAngles.
                RotateModel rotateModel = new RotateModel(device, link, RotateModel.RotateTypeEnum.ROTATE_COORDINATES);
                rotateModel.setTarget(rotateNorth, rotateEast, pitchHeight);
                rotateModel.startObserving();
            }
        });
        return "";
    }

    @Override
    public String cancelOperation() {
        // Only clears response; it sends no frame and stops no posted model.
        response = new byte[0];
        return "";
    }

    @Override
    public ApfSearchWindowModel startMeasureModel(double rangeHz, double rangeV, double offsetHz, double offsetV) {
        response = new byte[0];
        // The model is built on the caller's thread and returned at once. startObserving and then
        // writeSearchWindows run later on the main thread, so the returned model has not written
        // anything yet. The constructor takes the offsets before the ranges, the reverse of the
        // parameter order.
        ApfSearchWindowModel model = new ApfSearchWindowModel(device, link, offsetHz, offsetV, rangeHz, rangeV);
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.writeSearchWindows();
            }
        });
        return model;
    }

    @Override
    public AtrToleranceModel2 startPointModel(double hzFeme, double zenith) {
        response = new byte[0];
        // Both doubles are cast to int, which truncates toward zero: 12.9 becomes 12 and -0.7
        // becomes 0.
        AtrToleranceModel2 model = new AtrToleranceModel2(device, (int) hzFeme, (int) zenith);
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.writeTolerance();
            }
        });
        return model;
    }

    @Override
    public void startTrackModel() {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posts a FirmwareVersionModel and returns nothing, so the caller cannot reach the
                // model.
                FirmwareVersionModel model = new FirmwareVersionModel(device);
                model.startObserving();
            }
        });
    }

    @Override
    public ApfDistanceRangeModel startPrismModel(double min, double max) {
        response = new byte[0];
        // Follows the same pattern as startMeasureModel: the model is returned before
        // writeRangeToDevice runs.
        ApfDistanceRangeModel model = new ApfDistanceRangeModel(device, min, max);
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.writeRangeToDevice();
            }
        });
        return model;
    }

    @Override
    public AtrOutTimeModel startAngleModel(double hzTime, double vTime) {
        response = new byte[0];
        // The timeouts are truncated to int as in startPointModel; for example, 1.5 becomes 1.
        AtrOutTimeModel model = new AtrOutTimeModel(device, (int) hzTime, (int) vTime);
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
                model.writeTimeOut();
            }
        });
        return model;
    }

    @Override
    public String setReticle(BradeLioEnum.ReticleEnum type) {
        // The reticle value goes into a "0330" digit frame.
        String fmt = FrameCodec.buildDigitFrame("0330", type.getValue() + "");
        response = hexStringToBytes(fmt);
        return fmt;
    }

    @Override
    public String measureWithEdm(BradeLioEnum.edmTypeEnum type, double curSurveyHz, double curSurveyZ) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only reflector and prism are handled, and any other EDM type posts a runnable
                // that does nothing. Reflector aims an AtrSurveyModel with setAim, and prism
                // offsets an AtrModel with setOffset.
                if (type == BradeLioEnum.edmTypeEnum.reflector) {
                    AtrSurveyModel atrSurveyModel = new AtrSurveyModel(device, true);
                    atrSurveyModel.setAim(curSurveyHz, curSurveyZ);
                    atrSurveyModel.startObserving();
                } else if (type == BradeLioEnum.edmTypeEnum.prism) {
                    AtrModel atrModel = new AtrModel(device, true);
                    atrModel.setOffset(curSurveyHz, curSurveyZ);
                    atrModel.startObserving();
                }
            }
        });
        return "";
    }

    @Override
    public CameraAutoFocusModel startStakeModel() {
        response = new byte[0];
        // Returned before observation starts. Unlike the other model starters, there is no write
        // step after startObserving.
        CameraAutoFocusModel model = new CameraAutoFocusModel(device);
        handler.post(new Runnable() {
            @Override
            public void run() {
                model.startObserving();
            }
        });
        return model;
    }

    @Override
    public byte[] getResponseBytes() {
        return response;
    }

    @Override
    public String queryState() {
        // Clears response and posts a new CommandSender on each call. queryStatusInfo does the
        // same, so both return an empty string and leave nothing in response.
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommandSender commandSender = new CommandSender(device);
                commandSender.send();
            }
        });
        return "";
    }

    @Override
    public String switchFace() {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // SWITCH_FACE needs no angles or target, so the model starts observing right after
                // it is constructed.
                new RotateModel(device, link, RotateModel.RotateTypeEnum.SWITCH_FACE).startObserving();
            }
        });
        return "";
    }

    @Override
    public String startSurveyRepeat(int times) {
        // Identical to startSurveyOnce, except that distanceLeast is set to 2.
        link.setSurveyTimes(times);
        link.setSurveyMode(BradeLioEnum.surveyTypeEnum.survey_n.getValue());
        link.setDistanceLeast(2);
        return queryState();
    }

    @Override
    public String startAngleRecord(int id, boolean closeLoop) {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                // closeLoop is given at construction, and id is passed through setTargetId.
                ApfModel apfModel = new ApfModel(device, closeLoop);
                apfModel.setTargetId(id);
                apfModel.startObserving();
            }
        });
        return "";
    }

    @Override
    public String stopOperation() {
        // Like cancelOperation, this only clears response.
        response = new byte[0];
        return "";
    }

    @Override
    public String queryStatusInfo() {
        response = new byte[0];
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommandSender commandSender = new CommandSender(device);
                commandSender.send();
            }
        });
        return "";
    }

    @Override
    public String setCoordinates(double[] coords) {
        // Only the first three entries are read, so coords needs at least three values. The device
        // height and the azimuth are not updated here.
        link.setSurveyPointNorth(coords[0]);         //设置测站点北坐标
        link.setSurveyPointEast(coords[1]);         //设置测站点东坐标
        link.setSurveyPointHeight(coords[2]);
        response = new byte[0];
        return "";
    }

    @Override
    public String setBackTargetHeight(double surveyBackTargetHeight) {
        // Also stored under SURVEY_BACK_TARGET_HEIGHT, as setDeviceHeight does for its value.
        link.setSurveyBackTargetHeight(surveyBackTargetHeight);
        link.put("SURVEY_BACK_TARGET_HEIGHT", surveyBackTargetHeight);
        response = new byte[0];
        return "";
    }

    @Override
    public String idleResponse() {
        // Returns an empty string without touching response, so the earlier bytes stay readable;
        // noOp and idleResponseB behave the same way.
        return "";
    }

    @Override
    public String noOp() {
        return "";
    }

}

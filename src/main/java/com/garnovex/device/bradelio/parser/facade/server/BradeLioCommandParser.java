/*
 * Turns comma-separated command text arriving as bytes into calls on a survey instrument
 * controller, and writes CRLF-terminated "TS,..." text replies to a destination device. parse
 * buffers incoming text in pending, cuts it into CRLF-terminated lines, splits each line at every
 * "TS," and dispatches each command by its second field to handleSetCommand, handleGetCommand or
 * handleControlCommand. Replies come from three sources: immediate values read from
 * DeviceSettings, delayed values delivered through LiveData of short-lived read or write models on
 * the UI thread, and a streamed DATA2 line that flushData assembles from dataMap. Observers
 * registered in the constructor fill dataMap. Every handler needs the controller, live data and
 * settings that the constructor wires up.
 */
package com.garnovex.device.bradelio.parser.facade.server;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.device.bradelio.imp.surveymodel.ApfDistanceRangeModel;
import com.garnovex.device.bradelio.imp.surveymodel.ApfSearchWindowModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrOutTimeModel;
import com.garnovex.device.bradelio.imp.surveymodel.AtrToleranceModel2;
import com.garnovex.register.RegisterManager3;
import com.garnovex.register.RegisterUtils;

import app.device2.SurveyBradeLioDevice;

import protocol.DataModels;

import app.survey2.DeviceSettings;

import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

import app.device.session.BradeLioDevice3;

import app.bradelio.BaseDevice;
import app.bradelio.Zm8258Device;

import app.common.EnvironmentModel;
import app.common.FirmwareVersionModel;
import app.common.LogWriter;
import app.common.SensorStatusModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BradeLioCommandParser extends DataParser {
    /**
     * Destination of every reply written by sendResponse and sendError; serialDevice is the source
     * handed to each on-demand read model in the GET handlers.
     */
    private Device device;
    private Device serialDevice;
    /**
     * liveData receives posted values after a SET or CRCL command, so other observers of the live
     * data see what the client changed; surveyData is read for most GET replies.
     */
    private TotalStationLiveData liveData;
    private SurveyBradeLioDevice controller;
    private DeviceSettings surveyData;
    /**
     * Time of the last DATA2 send in milliseconds. Starting at 0 makes the first flushData call
     * pass the 100 ms test.
     */
    private long lastSendTime = 0;
    /**
     * Received text not yet ended by CRLF, kept between parse calls so a command split across
     * several reads is still assembled. It is cleared once it grows past 1028 characters.
     */
    private String pending = "";
    /**
     * Keys used are "angle", "distance", "motorStatue", "lockStatue" and "workStatue". flushData
     * removes every key except "angle" after sending it, so status and distance values go out once
     * while the latest angles repeat in every line.
     */
    private HashMap<String, double[]> dataMap = new HashMap<>();
    private DecimalFormat decimalFormat;
    private boolean ready;

    /**
     * Each observer field holds the most recent observer for its request type and is overwritten
     * by the next request of that type. The observers detach themselves through this, not through
     * the field.
     */
    private Observer<AtrToleranceModel2.ToleranceState> atrToleranceObserver = null;
    private Observer<ApfDistanceRangeModel.RangeResult> apfEffectObserver = null;
    private Observer<ApfSearchWindowModel.SearchWindowState> apfSearchObserver = null;
    private Observer<AtrOutTimeModel.TimeOutState> atrOuttimeObserver = null;
    private Observer<StationDataBeans.StringRecord> firmwareObserver = null;
    private Observer<HashMap<Integer, Boolean>> avoidBoardObserver = null;
    private Observer<EnvironmentModel.Location> coorParamObserver = null;
    public BradeLioCommandParser(Device sourceDevice, Device destinationDevice) {
        // "#.#####" keeps at most five decimals and drops trailing zeros. English symbols force
        // '.' as the separator, so Double.parseDouble can read the text back. Example: 123.4567891
        // formats as "123.45679" and 1.50000 as "1.5".
        decimalFormat = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        // Only these two source types wire up the parser. For any other source, device,
        // controller, liveData and surveyData stay null.
        if (sourceDevice instanceof NTSSerialPortDeviceImp|| sourceDevice instanceof BradeLioDevice3) {
            serialDevice = sourceDevice;
            NTSSerialPortDeviceImp serialDeviceImp;
            if (sourceDevice instanceof NTSSerialPortDeviceImp)
            {
                serialDeviceImp = (NTSSerialPortDeviceImp)sourceDevice;
                liveData = serialDeviceImp.getData().stationLiveData;
            }
            else
            {
                BradeLioDevice3 bradeLioDevice3=(BradeLioDevice3)sourceDevice;
                // For a session device, the serial implementation comes from createDevice, while
                // the live data comes from the session's own settings instead of the serial
                // implementation's data.
                serialDeviceImp = (NTSSerialPortDeviceImp)bradeLioDevice3.createDevice();
                liveData = bradeLioDevice3.getSettings();
            }
            device = destinationDevice;
            // Both branches take the controller and the settings object from the same serial
            // implementation, so GET replies and SET calls act on one instrument state.
            controller = (SurveyBradeLioDevice) serialDeviceImp.getSource();
            surveyData = serialDeviceImp.getContent();

            // observeForever has no lifecycle owner, so these callbacks stay registered as long as
            // the LiveData lives. Each update is stored in dataMap and triggers flushData, which
            // streams measurements without the client polling.
            controller.getData().distanceResult.observeForever(result -> onDistanceResult(result));
            controller.getData().angle.observeForever(angle -> onAngleResult(angle));

            // The locking, motor and work status streams are observed only when the controller's
            // data is a MeasurementHolder. They supply the last three DATA2 fields.
            if(controller.getData() instanceof MeasurementHolder)
            {
                MeasurementHolder bd =  controller.getData();
                bd.lockingStatus.observeForever(statue -> onLockingStatue(statue));
                bd.motorStatus.observeForever(statue -> onMotorStatue(statue));
                bd.workStatus.observeForever(statue -> onWorkStatue(statue));
            }
        }
    }

    private boolean handleDistanceCommand(String[] commandParts) {
        // parts[3] selects the power state: "0" and "2" switch on, "1" and "3" switch off.
        // Example: "TS,CRCL,DISTANCE,2" calls setPowerOn(true). The method returns false for a
        // short command or any other value, and its caller ignores the result.
        if (!(commandParts.length >= 4)) {
            return false;
        }
        if ("0".equals(commandParts[3])) {
            controller.setPowerOn(true);
            return true;
        } else if ("1".equals(commandParts[3])) {
            controller.setPowerOn(false);
            return true;
        } else if ("2".equals(commandParts[3])) {
            controller.setPowerOn(true);
            return true;
        } else if ("3".equals(commandParts[3])) {
            controller.setPowerOn(false);
            return true;
        }
        return false;
    }

    private void onDistanceResult(TSDistanceData distanceModel) {

        // A success stores {slopeDistance, 0}. Any other result stores {NaN, result code}, so
        // flushData can tell the two apart by the NaN alone.
        if (distanceModel.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
            dataMap.put("distance", new double[]{distanceModel.slopeDistance, 0.0});
        } else {
            dataMap.put("distance", new double[]{
                    Double.NaN,
                    distanceModel.result.getValue()
            });
        }
        // Because a "distance" entry is now present, this flush always sends, whatever the 100 ms
        // timer says.
        flushData();

    }

    private void onAngleResult(AngleResult angleModel) {
        double[] angles = new double[5];
        // The format-then-parse round trip rounds both angles to five decimals. For example,
        // 45.1234567 becomes 45.12346. Tilt and compensator values are stored unrounded.
        angles[0]= Double.parseDouble(decimalFormat.format(angleModel.horizontalAngle));
        angles[1]= Double.parseDouble(decimalFormat.format(angleModel.verticalAngle));
        angles[2]=angleModel.tiltX;
        angles[3]=angleModel.tiltY;
        angles[4]=angleModel.compensatorState;
        // The five entries become the first five DATA2 fields, in this order: horizontal,
        // vertical, tilt X, tilt Y, compensator state.
        dataMap.put("angle", angles);
        flushData();
    }
    private void onLockingStatue(BradeLioEnum.RobotLockingStatue statue) {
        // Unlike the motor and work status, every locking state is reported, with no idle filter.
        dataMap.put("lockStatue", new double[]{statue.getValue()});
        flushData();
    }
    private void onMotorStatue(BradeLioEnum.RobotMotorStatue statue) {
        // An idle motor state is not stored and causes no flush, so only active motor states reach
        // the client, each one once.
        if(statue==BradeLioEnum.RobotMotorStatue.rotate_idle)
        {
            return;
        }
        dataMap.put("motorStatue", new double[]{statue.getValue()});
        flushData();
    }
    private void onWorkStatue(BradeLioEnum.RobotWorkStatue statue) {
        // The idle work state is skipped for the same reason as rotate_idle: only non-idle states
        // produce a one-shot DATA2 field.
        if(statue==BradeLioEnum.RobotWorkStatue.idle)
        {
            return;
        }
        dataMap.put("workStatue", new double[]{statue.getValue()});
        flushData();
    }
    private String formatError(String cmd) {
        // Example: formatError("EDM,INPUT 0-2") gives "TS,EDM,INPUT 0-2,ERROR,E\r\n".
        return String.format("TS,%s,ERROR,E\r\n" , cmd);
    }
    /**
     * Joins cmd and values with commas and ends with ",E\r\n". For example, ("TS,S_MODE", 3) gives
     * "TS,S_MODE,3,E\r\n" and ("TS,X", 5, 7) gives "TS,X,5,7,E\r\n".
     */
    private String formatIntResponse(String cmd, int... values) {
        StringBuilder response = new StringBuilder();
        // A null array yields an empty string. An empty array skips the loop and yields just
        // "cmd," with no terminator.
        if (values == null) {
            return "";
        }
        response.append(cmd).append(",");
        for (int i = 0; i < values.length; i++) {
            response.append(values[i]);
            if (i < values.length - 1) {
                response.append(",");
            } else {
                response.append(",").append("E").append("\r\n");
            }
        }
        return response.toString();
    }
    // Sends a DATA2 line when an event is pending, otherwise at most every 100 ms
    private void flushData() {
        // With no one-shot entry pending, angle-only updates are throttled. If angles arrive every
        // 30 ms after a send at t=0, the calls at 30, 60 and 90 ms send nothing and the call at
        // 120 ms sends.
        if ( dataMap.get("distance") != null
                || dataMap.get("motorStatue") != null
                || dataMap.get("lockStatue") != null
                || dataMap.get("workStatue") != null
                || System.currentTimeMillis() - lastSendTime > 100) {

            StringBuilder buf = new StringBuilder();
            buf.append("TS,DATA2,");

            // Without a stored angle, the five angle fields are left out entirely rather than sent
            // empty, so the field count of DATA2 varies until the first angle arrives.
            if(dataMap.get("angle") != null)
            {
                double[] h_v_info = dataMap.get("angle");
                for (double value : h_v_info) {
                    buf.append(value).append(",");
                }
            }
            if (dataMap.get("distance") != null) {
                double[] JL = dataMap.get("distance");
                double distance = JL[0];
                int status = (int) JL[1];
                // A failed measurement is written as "NaN" followed by its integer result code. A
                // success is written with five-decimal formatting and status 0.
                if(Double.isNaN(distance))
                {
                    buf.append(distance).append(",").append(status).append(",");
                }
                else
                {
                    buf.append(decimalFormat.format(distance)).append(",").append(0).append(",");
                }
                dataMap.remove("distance");
            } else {
                // With no distance pending, two empty fields keep the status fields in their usual
                // positions.
                buf.append(",").append(",");
            }
            // Each status slot holds one value, cast to int. When absent, a single empty field
            // holds its place. Each entry is removed after sending, so it appears in exactly one
            // line.
            if (dataMap.get("motorStatue") != null) {

                double[] motor = dataMap.get("motorStatue");
                for(int i=0;i< motor.length;i++)
                {
                    buf.append((int) motor[i]).append(",");
                }
                dataMap.remove("motorStatue");
            } else {
                buf.append(",");
            }
            if (dataMap.get("lockStatue") != null) {

                double[] lockStatue = dataMap.get("lockStatue");
                for(int i=0;i< lockStatue.length;i++)
                {
                    buf.append((int) lockStatue[i]).append(",");
                }
                dataMap.remove("lockStatue");
            } else {
                buf.append(",");
            }
            if (dataMap.get("workStatue") != null) {
                double[] worksStatue = dataMap.get("workStatue");
                for(int i=0;i< worksStatue.length;i++)
                {
                    buf.append((int) worksStatue[i]).append(",");
                }
                dataMap.remove("workStatue");
            } else {
                buf.append(",");
            }
            // Example: angles {12.5, 90.0, 0.001, -0.002, 1} with a successful 25.3 m distance and
            // no status give "TS,DATA2,12.5,90.0,0.001,-0.002,1.0,25.3,0,,,,E\r\n".
            buf.append("E").append("\r\n");
            sendResponse(buf.toString());
            // The timer restarts even when sendResponse dropped the line because the destination
            // was not ready or not connected.
            lastSendTime = System.currentTimeMillis();
        }
    }
    /**
     * Same layout as formatIntResponse, using Double.toString for each value. For example,
     * ("TS,AZIMUTH", 1.5) gives "TS,AZIMUTH,1.5,E\r\n". Zero values yield "cmd," with no
     * terminator.
     */
    public static String formatDoubleResponse(String cmd, double... values) {
        StringBuilder response = new StringBuilder();
        response.append(cmd).append(",");
        for (int i = 0; i < values.length; i++) {
            response.append(values[i]);
            if (i < values.length - 1) {
                response.append(",");
            } else {
                response.append(",").append("E").append("\r\n");
            }
        }
        return response.toString();
    }
    private void sendResponse(String response) {

        // Replies are dropped silently unless the destination is ready (for a BaseDevice) or
        // connected (for any other device). Nothing is queued for a later retry.
        if(device instanceof BaseDevice)
        {
            BaseDevice baseDevice=(BaseDevice)device;
            if (!(baseDevice.isReady())) {
                return;
            }
        }
        else
        {
            if (!(device.isConnected())) {
                return;
            }
        }


        // getBytes() encodes with the platform default charset. A Zm8258Device gets the string
        // itself through sendFormatted, and all others get the raw bytes.
        byte[] command = response.getBytes();
        if (device instanceof Zm8258Device) {
            ((Zm8258Device) device).sendFormatted(response);
        } else {
            device.write(command);
        }
    }

    /**
     * Unlike sendResponse, this writes without checking readiness or connection and always uses
     * write.
     */
    private void sendError(String cmd) {
        byte[] commandData = formatError(cmd).getBytes();
        device.write(commandData);
    }

    /**
     * parts[2] names the control target and must match exactly. The light commands read parts[3]
     * without a length check, so a short command throws and ends in parse's catch block.
     */
    public void handleControlCommand(String[] commandParts) {
        if (commandParts[2].compareTo("ANGLE") == 0) {
            handleAngleCommand(commandParts);
        } else if (commandParts[2].compareTo("DISTANCE") == 0) {
            handleDistanceCommand(commandParts);
        } else if (commandParts[2].compareTo("SHUTDOWN") == 0) {
            // execShellCommand blocks this thread until the process's output closes and it exits.
            // The returned output is ignored here.
            execShellCommand("reboot -p");
        } else if (commandParts[2].compareTo("LASER_POINTER") == 0) {
            // "0" maps to close for the controller. The live data always receives fromValue of the
            // parsed number, so "0" posts fromValue(0). A non-numeric value throws
            // NumberFormatException before anything is posted.
            if (commandParts[3].equals("0")) {
                controller.setLaserIndication(BradeLioEnum.laserIndicationEnum.close);
            } else {
                controller.setLaserIndication(BradeLioEnum.laserIndicationEnum.fromValue(Integer.parseInt(commandParts[3])));
            }
            liveData.laserIndication.postValue(BradeLioEnum.laserIndicationEnum.fromValue(Integer.parseInt(commandParts[3])));
        } else if (commandParts[2].compareTo("LASER_PLUMMET") == 0) {
            if (commandParts[3].equals("0")) {
                controller.setLaserDownPoint(BradeLioEnum.laserDownPointEnum.close);
            } else {
                controller.setLaserDownPoint(BradeLioEnum.laserDownPointEnum.fromValue(Integer.parseInt(commandParts[3])));
            }
            liveData.laserDownPoint.postValue(BradeLioEnum.laserDownPointEnum.fromValue(Integer.parseInt(commandParts[3])));
        } else if (commandParts[2].compareTo("RATICAL") == 0) {
            if (commandParts[3].equals("0")) {
                controller.setReticle(BradeLioEnum.ReticleEnum.close);
            } else {
                controller.setReticle(BradeLioEnum.ReticleEnum.fromValue(Integer.parseInt(commandParts[3])));
            }
            liveData.reticle.postValue(BradeLioEnum.ReticleEnum.fromValue(Integer.parseInt(commandParts[3])));
        } else if (commandParts[2].compareTo("GUIDING_LIGHT") == 0) {
            if (commandParts[3].equals("0")) {
                controller.setGuidingLight(BradeLioEnum.guidingLightEnum.close);
            } else {
                controller.setGuidingLight(BradeLioEnum.guidingLightEnum.fromValue(Integer.parseInt(commandParts[3])));
            }
            liveData.guidingLight.postValue(BradeLioEnum.guidingLightEnum.fromValue(Integer.parseInt(commandParts[3])));
        } else if (commandParts[2].compareTo("ROBOT") == 0) {
            // Only the subcommand field is checked. Each branch reads its numeric fields directly,
            // so a missing or non-numeric field throws an exception that parse catches, and
            // nothing is sent to the controller.
            if (!(commandParts.length >= 4)) {
                return;
            }
            if (commandParts[3].equals("POINT_TO")) {
                // Example: "TS,CRCL,ROBOT,POINT_TO,45.0" turns to horizontal 45.0 and keeps the
                // current vertical angle from live data. A sixth field supplies the vertical angle
                // explicitly.
                double hz = Double.parseDouble(commandParts[4]);
                double v = controller.getData().angle.getValue().verticalAngle;
                if (commandParts.length >= 6) {
                    v = Double.parseDouble(commandParts[5]);
                }
                controller.setCoordinateOffset(hz, v);
            }
            else if (commandParts[3].equals("COOR_POINT_TO")) {
                // Fields are read as north, east and height, in that order.
                double n = Double.parseDouble(commandParts[4]);
                double e = Double.parseDouble(commandParts[5]);
                double z = Double.parseDouble(commandParts[6]);
                controller.setPosition(n, e,z);
            }
            else if (commandParts[3].equals("SWITCH_F")) {
                // Any extra field after SWITCH_F, whatever its value, selects stopStake. Without
                // one, finishSurvey is called.
                if (commandParts.length >= 5) {
                    controller.stopStake();
                } else {
                    controller.finishSurvey();
                }
            }
            else if (commandParts[3].equals("ATR")) {
                double hz = Double.parseDouble(commandParts[4]);
                double v = Double.parseDouble(commandParts[5]);
                controller.setStakeOffset(hz, v);
            }
            else if (commandParts[3].equals("APR_WITH_REFLECTION_TYPE")) {
                int type = Integer.parseInt(commandParts[4]);
                double r1 = Double.parseDouble(commandParts[5]);
                double r2 = Double.parseDouble(commandParts[6]);
                controller.setEdmParams(BradeLioEnum.edmTypeEnum.fromValue(type), r1, r2);
            }
            else if (commandParts[3].equals("ROTATE")) {
                double hz = Double.parseDouble(commandParts[4]);
                double v = Double.parseDouble(commandParts[5]);
                controller.setSurveyOffset(hz, v);
            }
            else if (commandParts[3].equals("APF")) {
                // APF and APF_WINDOW pass the same mode and differ only in the boolean passed to
                // setSurveyMode: false for APF, true for APF_WINDOW.
                int mode = Integer.parseInt(commandParts[4]);
                controller.setSurveyMode(mode,false);
            }
            else if (commandParts[3].equals("APF_WINDOW")) {
                int mode = Integer.parseInt(commandParts[4]);
                controller.setSurveyMode(mode,true);
            }
            else if (commandParts[3].equals("LOCK")) {
                double hz = Double.parseDouble(commandParts[4]);
                double v = Double.parseDouble(commandParts[5]);
                controller.setPointOffset(hz, v);
            }
        }
    }
    /**
     * parts[3] selects the action: "0" and "2" call reset, "1" and "3" call open, and other values
     * do nothing. Only CRCL commands reach this, and no reply is sent.
     */
    public void handleAngleCommand(String[] commandParts) {
        String command=commandParts[3];
        if ("0".equals(command)) {
            controller.reset();
        } else if ("1".equals(command)) {
            controller.open();
        } else if ("2".equals(command)) {
            controller.reset();
        } else if ("3".equals(command)) {
            controller.open();
        }
    }
    /**
     * Simple values are answered at once from surveyData or the controller. Values that must be
     * read from the instrument are answered later by an observer on a freshly created model. An
     * unknown name gets no reply.
     */
    public void handleGetCommand(String[] commandParts) {
        switch (commandParts[2]) {
            case "STATION_INFO":
                double[] stationInfo = controller.getCoordinates();
                sendResponse(formatDoubleResponse("TS,STATION_INFO", stationInfo));
                break;
            case "S_MODE":
                // Example: survey mode 2 gives "TS,S_MODE,2,E\r\n".
                sendResponse(formatIntResponse("TS,S_MODE", surveyData.getSurveyMode()));
                break;
            case "ANGLE_AND_DISTANCE":
                // No direct reply is sent. The measurement returns through onDistanceResult as a
                // DATA2 line.
                controller.setPowerOn(true);
                break;
            case "APF_EFFECT_DISTANCE_RANGE":
                // The work is posted to the UI thread because LiveData.observeForever must be
                // called on the main thread. Each request builds its own model, so overlapping
                // requests do not share a model.
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ApfDistanceRangeModel model = new ApfDistanceRangeModel(serialDevice);
                        apfEffectObserver = new Observer<ApfDistanceRangeModel.RangeResult>() {
                            @Override
                            public void onChanged(ApfDistanceRangeModel.RangeResult rangeResult) {
                                if (rangeResult.readSuccess) {
                                    String response = formatIntResponse("TS,APF_EFFECT_DISTANCE_RANGE",
                                            new int[]{rangeResult.firstValue, rangeResult.secondValue});
                                    sendResponse(response);
                                }
                                // The observer detaches after the first result, even when
                                // readSuccess is false. A failed read therefore produces no reply
                                // and no error line.
                                model.resultData.removeObserver(this);
                                model.stopObserving();
                            }
                        };
                        model.resultData.observeForever(apfEffectObserver);
                        model.startObserving();
                        // The observer is attached and observation started before the read is
                        // issued. The reply always happens later, from onChanged.
                        model.readRangeFromDevice();
                    }
                });
                break;
            case "SURVEY_TIME":
                sendResponse(formatIntResponse("TS,SURVEY_TIME", surveyData.getSurveyTimes()));
                break;
                
            case "FIRMWARE_VERSION":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FirmwareVersionModel model = new FirmwareVersionModel(serialDevice);
                        model.startObserving();
                        firmwareObserver = new Observer<StationDataBeans.StringRecord>() {
                            @Override
                            public void onChanged(StationDataBeans.StringRecord stringRecord) {
                                // One update can produce up to three lines (ATR, M and MO). A pair
                                // is sent only when both of its strings are non-empty.
                                if (!stringRecord.remark.equals("") && !stringRecord.label.equals("")) {
                                    String response = "TS,FIRMWARE_VERSION,ATR," + stringRecord.remark + "," + stringRecord.label + "," + "E" + "\r\n";
                                    sendResponse(response);
                                }
                                if (!stringRecord.name.equals("") && !stringRecord.code.equals("")) {
                                    String response = "TS,FIRMWARE_VERSION,M," + stringRecord.name + "," + stringRecord.code + "," + "E" + "\r\n";
                                    sendResponse(response);
                                }
                                if (!stringRecord.unit.equals("") && !stringRecord.type.equals("")) {
                                    String response = "TS,FIRMWARE_VERSION,MO," + stringRecord.unit + "," + stringRecord.type + "," + "E" + "\r\n";
                                    sendResponse(response);
                                }
                                // The observer stays attached until a record reports enabled. Each
                                // partial update in between sends the lines it can fill, so the
                                // same line may be sent more than once.
                                if (stringRecord.enabled) {
                                    model.firmwareLive.removeObserver(this);
                                    model.stopObserving();
                                }

                            }
                        };
                        model.firmwareLive.observeForever(firmwareObserver);

                    }
                });
                break;
            case "ROBOT_UI_STATUE":
                // The booleans are sent as 1 or 0. Example: ATR on and lock off gives
                // "TS,ROBOT_UI_STATUE,1,0,<predict time>,<lost-lock operator>,E\r\n".
                String response = "TS,ROBOT_UI_STATUE" + "," +
                        (surveyData.isAtrEnable() ? 1 : 0) + "," +
                        (surveyData.isLockEnable() ? 1 : 0) + "," +
                        surveyData.getPredictTime()+","+
                        surveyData.getLostLockOperator() + "," +
                        "E" + "\r\n";
                sendResponse(response);
                break;
            case "ATR_OUTTIME":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AtrOutTimeModel model = new AtrOutTimeModel(serialDevice);
                        atrOuttimeObserver = new Observer<AtrOutTimeModel.TimeOutState>() {
                            @Override
                            public void onChanged(AtrOutTimeModel.TimeOutState timeOutState) {
                                if (timeOutState.readOk) {

                                    String response = formatDoubleResponse("TS,ATR_OUTTIME", timeOutState.hzTimeOut,timeOutState.vTimeOut);
                                    sendResponse(response);
                                }
                                model.result.removeObserver(this);
                                model.stopObserving();
                            }
                        };
                        model.result.observeForever(atrOuttimeObserver);
                        model.startObserving();
                        model.readTimeOut();
                    }
                });
                break;
            case "LASER_PLUMMET":
                sendResponse(formatIntResponse("TS,LASER_PLUMMET", (surveyData.isLaserIndicationEnable() ? BradeLioEnum.laserIndicationEnum.open : BradeLioEnum.laserIndicationEnum.close).getValue()));
                break;

            case "LASER_POINTER":
                sendResponse(formatIntResponse("TS,LASER_POINTER", (surveyData.isLaserIndicationEnable() ? BradeLioEnum.laserDownPointEnum.open : BradeLioEnum.laserDownPointEnum.close).getValue()));
                break;
            case "EDM":
                sendResponse(formatIntResponse("TS,EDM", surveyData.getEdm()));
                break;
            case "INST":
                // parts[3] selects the INST subitem. An unknown subitem sends nothing.
                switch (commandParts[3]) {
                    case "FACTOR_GRI":
                        sendResponse("TS,INST,FACTOR_GRI"+ "," +
                                surveyData.getScaleFactor() + "," +
                                surveyData.getElevation() + "," +
                                surveyData.getGridFactor() + "," +
                                "E" + "\r\n");
                        break;
                    case "FACTOR_TP":

                        sendResponse("TS,INST,FACTOR_TP"+ "," +
                                surveyData.getTemp() + "," +
                                surveyData.getPress() + "," +
                                surveyData.getPpm() + "," +
                                "E" + "\r\n");

                        break;
                    case "COOR_PARAM":
                        ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the device delivers a location, the reply carries its x and
                                // y between the grid factor and the ppm, and the observer then
                                // detaches.
                                EnvironmentModel model= new EnvironmentModel(serialDevice);
                                coorParamObserver = new Observer<EnvironmentModel.Location>() {
                                    @Override
                                    public void onChanged(EnvironmentModel.Location location2) {

                                        String response = "TS,INST,COOR_PARAM" + "," +
                                                surveyData.getScaleFactor() + "," +
                                                surveyData.getElevation() + "," +
                                                surveyData.getGridFactor() + "," +
                                                location2.x + "," +
                                                location2.y + "," +
                                                surveyData.getPpm() + "," +
                                                surveyData.getCorrect2Value() + "," +
                                                "E" + "\r\n";
                                        sendResponse(response);
                                        model.weatherData.removeObserver(this);
                                        model.stopObserving();
                                    }
                                };
                                model.weatherData.observeForever(coorParamObserver);
                                model.startObserving();
                                // Answer with -1 placeholders if the device has not replied within 2 s
                                ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
                                executor.schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If updateWeather reports false, the same line is sent
                                        // with -1 in place of x and y. The observer is then
                                        // removed on the UI thread, because LiveData observers
                                        // must be removed on the main thread.
                                        if (!model.updateWeather()) {
                                                String response = "TS,INST,COOR_PARAM" + "," +
                                                        surveyData.getScaleFactor() + "," +
                                                        surveyData.getElevation() + "," +
                                                        surveyData.getGridFactor() + "," +
                                                        -1 + "," +
                                                        -1 + "," +
                                                        surveyData.getPpm() + "," +
                                                        surveyData.getCorrect2Value() + "," +
                                                        "E" + "\r\n";
                                                sendResponse(response);
                                            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    model.weatherData.removeObserver(coorParamObserver);
                                                    model.stopObserving();
                                                }
                                            });
                                            }
                                    }
                                }, 2000, TimeUnit.MILLISECONDS);
                                executor.shutdown();



                            }
                        });

                        break;
                    case "CORRECTION":
                        sendResponse("TS,INST,CORRECTION" + "," +
                                surveyData.getCorrect2Value() + "," +
                                "E" + "\r\n");

                        break;
                }
                break;
            case "TILT":
                sendResponse(formatIntResponse("TS,TILT", surveyData.getCompensateState()));
                break;
            case "POWER":
                // The battery percentage is sent with a '%' sign. Example: "TS,POWER,87%,E\r\n".
                sendResponse("TS,POWER" + ","
                        + FacadeServerParser.batteryReceiver.getLevelPercent() + "%" + ","
                        + "E" + "\r\n");
                break;
            case "AZIMUTH":
                sendResponse(formatDoubleResponse("TS,AZIMUTH",  surveyData.getSurveyAzimuth()));
                break;
            case "PRISM_H":
                sendResponse(formatDoubleResponse("TS,PRISM_H",  surveyData.getSurveyBackTargetHeight()));
                break;
            case "COMPENSATOR_CORRECT":
                sendResponse(formatDoubleResponse("TS,COMPENSATOR_CORRECT",  surveyData.getHorizontalCompensateCorrect(),surveyData.getVerticalCompensateCorrect()));
                break;
            case "PRISM_CONST":
                sendResponse(formatDoubleResponse("TS,PRISM_CONST",  surveyData.getPrismConstance()));
                break;
            case "GUIDING_LIGHT":
                sendResponse(formatIntResponse("TS,GUIDING_LIGHT", surveyData.getGuidingLight()));
                break;
            case "ATR_TOLERANCE":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AtrToleranceModel2 model = new AtrToleranceModel2(serialDevice);
                        atrToleranceObserver = new Observer<AtrToleranceModel2.ToleranceState>() {
                            @Override
                            public void onChanged(AtrToleranceModel2.ToleranceState toleranceState) {
                                if (toleranceState.readOk) {
                                    String response = formatIntResponse("TS,ATR_TOLERANCE", new int[]{toleranceState.hzTol, toleranceState.vTol});
                                    sendResponse(response);
                                }
                                model.result.removeObserver(this);
                                model.stopObserving();
                            }
                        };
                        model.result.observeForever(atrToleranceObserver);
                        model.startObserving();
                        model.readTolerance();
                    }
                });
                break;
            case "INSTRUMENT_INFO":
                // The registration date is formatted as year-month-day with no zero padding. The
                // fifth field is the protect value minus the counter: for example, 100 and 30 give
                // 70.
                String response1 = "TS,INSTRUMENT_INFO" + "," +
                        RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getMachineId() + "," +
                        RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getDeviceModel() + "," +
                        String.format(Locale.ENGLISH, "%d-%d-%d", RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegYear(), RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegMonth(), RegisterManager3.getInstance(ActivityUtils.getTopActivity()).getRegDay()) + "," +
                        RegisterUtils.readProtectValue() + "," +
                        ((RegisterUtils.readProtectValue() - RegisterUtils.readCounter())) + "," +
                        "E" + "\r\n";
                sendResponse(response1);

                // A second line follows asynchronously with the four board flags. A key missing
                // from the map is printed as "null" by string concatenation.
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SensorStatusModel model = new SensorStatusModel(serialDevice);
                        avoidBoardObserver = new Observer<HashMap<Integer, Boolean>>() {
                            @Override
                            public void onChanged(HashMap<Integer, Boolean> status) {
                                String response = "TS,INST,AVOID_BOARD_TYPE," + (status.get(TotalStationLiveData.AVOID_BOARD_FIRST) + "," + status.get(TotalStationLiveData.AVOID_BOARD_SECOND) + "," +
                                        status.get(TotalStationLiveData.AVOID_BOARD_THIRD) + "," + status.get(TotalStationLiveData.AVOID_BOARD_FOURTH) + "," +
                                        "E" + "\r\n");
                                sendResponse(response);
                                model.statusMapLive.removeObserver(this);
                                model.stopObserving();
                            }
                        };
                        model.statusMapLive.observeForever(avoidBoardObserver);
                        model.startObserving();

                    }
                });

                break;
            case "DEVICE_H":
                sendResponse(formatDoubleResponse("TS,DEVICE_H",surveyData.getSurveyDeviceHeight()));
                break;
            case "APF_SEARCH_RANGE":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ApfSearchWindowModel model = new ApfSearchWindowModel(serialDevice, surveyData);
                        apfSearchObserver = new Observer<ApfSearchWindowModel.SearchWindowState>() {
                            @Override
                            public void onChanged(ApfSearchWindowModel.SearchWindowState searchWindowState) {
                                if (searchWindowState.readOk) {
                                    String response = formatDoubleResponse("TS,APF_SEARCH_RANGE",
                                            searchWindowState.centerHz,
                                            searchWindowState.centerV,
                                            searchWindowState.rangeHz,
                                            searchWindowState.rangeV);
                                    sendResponse(response);
                                }
                                model.result.removeObserver(this);
                                model.stopObserving();
                            }
                        };
                        model.result.observeForever(apfSearchObserver);

                        model.startObserving();
                        model.readSearchWindows();
                    }
                });
                break;
        }
    }
    /**
     * A command with fewer than 4 fields is ignored with no reply. Otherwise the named setting is
     * applied and "TS,SET,<name>,OK,E\r\n" is sent, unless success was cleared by a range error or
     * the setting is confirmed asynchronously.
     */
    public void handleSetCommand(String[] commandParts) {
        if (commandParts.length < 4) {
            return;
        }
        // Asynchronous settings send their OK themselves once the device confirms
        boolean success = true;
        // Parse errors in any case except S_MODE are thrown out of this method before the OK step,
        // so the client gets neither OK nor ERROR for them.
        switch (commandParts[2]) {
            case "STATION_INFO":
                // Fields 3 to 7 are north, east, height, instrument height and azimuth. A command
                // needs at least eight fields.
                double n = Double.parseDouble(commandParts[3]);
                double e =Double.parseDouble(commandParts[4]);
                double h =Double.parseDouble(commandParts[5]);
                double instrumentHeight = Double.parseDouble(commandParts[6]);
                double aziAngle = Double.parseDouble(commandParts[7]);
                controller.setCoordinates(new double[]{n,e,h,instrumentHeight,aziAngle});
                break;
            case "S_MODE":
                try {
                    // Two forms are accepted. "TS,SET,S_MODE,P,3" sets survey type 0,
                    // distance-least 2 and measure count 3. "TS,SET,S_MODE,1" sets survey type 1
                    // directly.
                    if (commandParts.length >= 5) {
                        int distanceCount = Integer.parseInt(commandParts[4]);
                        // Only the upper bound is checked. A count of 0 or a negative count passes
                        // this test but changes no measure count, because of the later check that
                        // the count is above 0.
                        if (distanceCount > 9) {
                            sendError("S_MODE,INPUT 0-9");
                            success = false;
                            break;
                        }
                        // A letter other than Q or P changes nothing, yet the OK reply is still
                        // sent.
                        if (commandParts[3].equals("Q")) {
                            controller.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(0));
                            liveData.surveyType.postValue(BradeLioEnum.surveyTypeEnum.fromValue(0));
                            surveyData.setDistanceLeast(1);
                            if (distanceCount > 0) {
                                controller.setMeasureCount(distanceCount);
                                liveData.surveyParam.postValue(new DataModels.IndexedValue(distanceCount, surveyData.getPrismConstance()));
                            }
                        } else if (commandParts[3].equals("P")) {
                            controller.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(0));
                            liveData.surveyType.postValue(BradeLioEnum.surveyTypeEnum.fromValue(0));
                            surveyData.setDistanceLeast(2);
                            if (distanceCount > 0) {
                                controller.setMeasureCount(distanceCount);
                                liveData.surveyParam.postValue(new DataModels.IndexedValue(distanceCount, surveyData.getPrismConstance()));
                            }
                        }
                    } else {
                        int mode = Integer.parseInt(commandParts[3]);
                        controller.setSurveyType(BradeLioEnum.surveyTypeEnum.fromValue(mode));
                        liveData.surveyType.postValue(BradeLioEnum.surveyTypeEnum.fromValue(mode));
                    }

                } catch (NumberFormatException ex) {
                    // Only here are number errors handled inside the method, with an ERROR line
                    // naming S_MODE and no OK.
                    ex.printStackTrace();
                    sendError(commandParts[2]);
                    success = false;
                }

                break;
            case "ROBOT_UI_STATUE":
                // With fewer than seven fields, nothing changes, but OK is still sent.
                if (commandParts.length >= 7) {
                    boolean autoFocus = Integer.parseInt(commandParts[3]) == 1 ? true : false;
                    boolean tracking = Integer.parseInt(commandParts[4]) == 1 ? true : false;
                    int trackingSpeedIndex = Integer.parseInt(commandParts[5]);
                    int trackingDuration = Integer.parseInt(commandParts[6]);

                    liveData.robotUiStatue.postValue(new CameraFocusBeans.AutoFocusFlags(autoFocus, tracking, trackingSpeedIndex, trackingDuration));
                    surveyData.setTrackingState(autoFocus, tracking, trackingSpeedIndex, trackingDuration);
                }
                break;
            case "ATR_OUTTIME":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The numbers are parsed inside the UI-thread task. The observer ignores
                        // results without writeOk and stays attached until one with writeOk
                        // arrives. It then sends the OK itself.
                        double hz =Double.parseDouble(commandParts[3]);
                        double v =Double.parseDouble(commandParts[4]);
                        AtrOutTimeModel model = controller.computeDistance(hz,v);
                        atrOuttimeObserver = new Observer<AtrOutTimeModel.TimeOutState>() {
                            @Override
                            public void onChanged(AtrOutTimeModel.TimeOutState timeOutState) {
                                if(timeOutState.writeOk)
                                {
                                    String response = String.format("TS,SET,%s,OK,E\r\n", commandParts[2]);
                                    sendResponse(response);
                                    model.result.removeObserver(this);
                                    model.stopObserving();
                                }
                            }
                        };
                        model.result.observeForever(atrOuttimeObserver);
                    }
                });
                // Cleared so that the generic OK is not sent before the device confirms the write.
                success = false;

                break;
            case "EDM":
                int edm =Integer.parseInt(commandParts[3]);
                    // Accepts 0 to 2. For example, 3 sends "TS,EDM,INPUT 0-2,ERROR,E\r\n" and no
                    // OK.
                    if (edm > 2 || edm < 0) {
                    sendError("EDM,INPUT 0-2");
                    success = false;
                } else {
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(edm));
                        liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.fromValue(edm));
                }
                break;
            case "ATR_TOLERANCE":
                // Unlike ATR_OUTTIME, both values are parsed before posting to the UI thread, so
                // bad input fails here and no write is started.
                double hz =Double.parseDouble(commandParts[3]);
                double v=Double.parseDouble(commandParts[4]);
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AtrToleranceModel2 model = controller.computeCoordinate(hz,v);
                        atrToleranceObserver = new Observer<AtrToleranceModel2.ToleranceState>() {
                            @Override
                            public void onChanged(AtrToleranceModel2.ToleranceState toleranceState) {
                                if (toleranceState.writeOk) {
                                    String response = String.format("TS,SET,%s,OK,E\r\n", commandParts[2]);
                                    sendResponse(response);
                                    model.result.removeObserver(this);
                                    model.stopObserving();
                                }
                            }
                        };
                        model.result.observeForever(atrToleranceObserver);
                    }
                });
                success = false;
                break;
            case "SURVEY_TIME":
                int number = Integer.parseInt(commandParts[3]);
                // Accepts 0 to 9. The count also goes to live data, paired with the current prism
                // constant.
                if (number > 9 || number < 0) {
                    sendError("SURVEY_TIME,INPUT 0-9");
                    success = false;
                } else {
                    controller.setMeasureCount(number);
                    liveData.surveyParam.postValue(new DataModels.IndexedValue(number, surveyData.getPrismConstance()));
                }
                break;
            case "INST":
                switch (commandParts[3]) {
                    case "COOR_PARAM":
                        // Client order is temperature, grid factor, elevation, scale factor,
                        // pressure, humidity, ppm (fields 4 to 10). setCalibration takes them in
                        // the order scale, pressure, temperature, humidity, ppm, grid, elevation.
                        // At least 11 fields are required.
                        String temp=commandParts[4];
                        String gridFactor=commandParts[5];
                        String elevation=commandParts[6];
                        String scaleFactor=commandParts[7];
                        String pressValue=commandParts[8];
                        String humidity=commandParts[9];
                        String ppmValue=commandParts[10];
                        controller.setCalibration(Float.parseFloat(scaleFactor),Float.parseFloat(pressValue),Float.parseFloat(temp),Float.parseFloat(humidity),Float.parseFloat(ppmValue),Float.parseFloat(gridFactor),Float.parseFloat(elevation));
                            break;
                }
                break;
            case "TILT":
                int state =Integer.parseInt(commandParts[3]);
                // Accepts 0 to 2. Out-of-range values get an ERROR line and no OK.
                if (state > 2 || state < 0) {
                    sendError("EDM,TILT 0-2");
                    success = false;
                } else {
                    controller.setBubble(BradeLioEnum.bubbleTypeEnum.fromValue(state));
                    liveData.bubbleType.postValue(BradeLioEnum.bubbleTypeEnum.fromValue(state));
                }
                break;
            case "AZIMUTH":
                double angle =Double.parseDouble(commandParts[3]);
                controller.setPrismConstantValue(angle);
                break;
            case "PRISM_H":
                double prismH =Double.parseDouble(commandParts[3]);
                controller.setTargetHeight(prismH);
                break;
            case "UPDATE_STATION_COORDINATE":
                // Three values, at fields 3 to 5, are passed as one array to setTargetPoint.
                double hz_x = Double.parseDouble(commandParts[3]);
                double v_y = Double.parseDouble(commandParts[4]);
                double offset_z = Double.parseDouble(commandParts[5]);
                controller.setTargetPoint(new double[]{hz_x,v_y,offset_z});
                break;

            case "PRISM_CONST":
                double prismConst =Double.parseDouble(commandParts[3]);
                // The magnitude is bounded at 100: -30 passes, 150 gets an ERROR line.
                if (Math.abs(prismConst) > 100) {
                    sendError("PRISM_CONST,INPUT -100~100");
                    success = false;
                } else {
                    controller.setTemperature((float) prismConst);
                }
                break;
            case "DEVICE_H":
                double deviceH =Double.parseDouble(commandParts[3]);
                controller.setPrismHeight(deviceH);
                break;
            case "APF_SEARCH_RANGE":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same deferred pattern as ATR_OUTTIME: the four window values are parsed
                        // on the UI thread, and OK is sent only once the model reports writeOk.
                        double hzCenter = Double.parseDouble(commandParts[3]);
                        double vCenter = Double.parseDouble(commandParts[4]);
                        double hzRange = Double.parseDouble(commandParts[5]);
                        double vRange = Double.parseDouble(commandParts[6]);
                        ApfSearchWindowModel model =controller.computeStake(hzCenter,vCenter,hzRange,vRange);
                        apfSearchObserver = new Observer<ApfSearchWindowModel.SearchWindowState>() {
                            @Override
                            public void onChanged(ApfSearchWindowModel.SearchWindowState searchWindowState) {
                                if (searchWindowState.writeOk) {
                                    String response = String.format("TS,SET,%s,OK,E\r\n", commandParts[2]);
                                    sendResponse(response);
                                    model.result.removeObserver(this);
                                    model.stopObserving();
                                }
                            }
                        };
                        model.result.observeForever(apfSearchObserver);
                    }
                });
                success = false;
                break;
            case "APF_EFFECT_DISTANCE_RANGE":
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The minimum and maximum are parsed on the UI thread, and OK waits for
                        // writeSuccess from the model's result data.
                        double min = Double.parseDouble(commandParts[3]);
                        double max = Double.parseDouble(commandParts[4]);
                        ApfDistanceRangeModel model=controller.computeAngle(min,max);
                        apfEffectObserver = new Observer<ApfDistanceRangeModel.RangeResult>() {
                            @Override
                            public void onChanged(ApfDistanceRangeModel.RangeResult result) {
                                if (result.writeSuccess) {
                                    String response = String.format("TS,SET,%s,OK,E\r\n", commandParts[2]);
                                    sendResponse(response);
                                    model.resultData.removeObserver(this);
                                    model.stopObserving();
                                }
                            }
                        };
                        model.resultData.observeForever(apfEffectObserver);
                    }
                });
                success = false;
                break;
            case "SEARCH":
                switch (commandParts[3]) {
                    case "LOST_T":
                        // The value is read from field 5, and field 4 is not read. Example:
                        // "TS,SET,SEARCH,LOST_T,x,5" sets the predict time to 5.
                        int lostT =Integer.parseInt(commandParts[5]);
                                surveyData.setPredictTime(lostT);
                        break;
                }
                break;
            // An unrecognised setting name still gets the OK reply, because success stays true.
            default:
                break;
        }
        if (success) {
            // Example: a successful EDM change answers "TS,SET,EDM,OK,E\r\n".
            String response = String.format("TS,SET,%s,OK,E\r\n", commandParts[2]);
            sendResponse(response);
        }
    }
    @Override
    public void parse(byte[] data, int length) throws Exception {
        // The cap keeps text that never receives a CRLF from accumulating. Clearing it drops any
        // partial command received so far.
        if(pending.length()>1028) {
            pending = "";
        }
        try {
            // The bytes are decoded with the platform default charset. Only the first length bytes
            // of the buffer are used.
            String message = new String(data, 0, length);
            // Escaped line breaks sent as text are turned into real CRLF
            if (message.contains("\\r\\n")) {
                message = message.replace("\\r\\n", "\r\n");
            }
            // The order matters. If "\\r" were replaced first, the text \r\n would become CRLF
            // followed by \n, and the "\\n" step would then add a second CRLF, producing an empty
            // line.
            if (message.contains("\\r")) {
                message = message.replace("\\r", "\r\n");
            }
            if (message.contains("\\n")) {
                message = message.replace("\\n", "\r\n");
            }
            pending += message;
            // Each complete line is cut off the front of pending. Text after the last CRLF stays
            // in pending for the next call.
            int crlfIndex = pending.indexOf("\r\n");
            while (crlfIndex != -1) {

                String line = pending.substring(0, crlfIndex);
                pending = pending.substring(crlfIndex + 2);
                crlfIndex = pending.indexOf("\r\n");
                // The pattern matches every "TS," occurrence, so one line can carry several
                // commands back to back. Text before the first "TS," is discarded.
                Pattern startPattern = Pattern.compile(String.join("|"
                        , "TS,"));
                Matcher startMatcher = startPattern.matcher(line);
                while (startMatcher.find()) {
                    int startIndex = startMatcher.start();
                    String command;
                    // A second match marks where the current command ends. Example:
                    // "TS,GET,EDMTS,GET,TILT" yields "TS,GET,EDM" and then "TS,GET,TILT".
                    if (startMatcher.find()) {
                        int startEndIndex = startMatcher.start();
                        System.out.println("startIndex:" + startIndex);
                        command = line.substring(startIndex, startEndIndex);
                        // Setting the region resets the matcher to start at the second match, so
                        // the next find in the outer loop returns that same position again.
                        startMatcher.region(startEndIndex, line.length());
                    } else {
                        command = line.substring(startIndex);
                    }
                    System.out.println("face: " + command);


                    System.out.println("startIndex_e:" + startIndex);
                    LogWriter.logAsyncSecondary("data", command, "NTS.txt");
                    // String.split drops trailing empty fields. A command with fewer than three
                    // fields, such as "TS,GET", is skipped.
                    String[] commandParts = command.split(",");
                    if (commandParts.length < 3) {
                        continue;
                    }

                    // The second field selects the handler. Any verb other than SET, GET or CRCL
                    // is ignored without a reply.
                    if (commandParts[1].compareTo("SET") == 0) {
                        handleSetCommand(commandParts);
                    } else if (commandParts[1].compareTo("GET") == 0) {
                        handleGetCommand(commandParts);
                    } else if (commandParts[1].compareTo("CRCL") == 0) {
                        handleControlCommand(commandParts);
                    }
                }
            }
        } catch (Exception e) {
            // An exception from any handler ends this call. Later commands on the same line are
            // lost, while complete lines still in pending wait for the next parse call.
            e.printStackTrace();
        }
    }

    @Override
    public DataObservable getData() {
        // Returns null instead of an observable. Results leave this parser only through the text
        // written by sendResponse and sendError.
        return null;
    }

    public String execShellCommand(String cmd) {
        try {
            // The command string is split on whitespace by Runtime.exec, with no shell. Only
            // standard output is collected.
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            int read;
            char[] buffer = new char[4096];
            StringBuffer output = new StringBuffer();
            // Standard output is read until end of stream before waitFor, so the call returns only
            // after the process closes its output and exits.
            while ((read = reader.read(buffer)) > 0) {
                output.append(buffer, 0, read);
            }
            reader.close();
            process.waitFor();
            return output.toString();
        } catch (IOException e) {
            // Both checked exceptions are rethrown unchecked. When this runs from parse, its catch
            // block logs them.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Turns the text stream from an NTS total station into observable values: parse appends each
 * received chunk to a string buffer, cuts it into segments that begin at a TANGLE, TDIS or TS
 * marker and end at the next marker or at ',E', and dispatches each segment by the keyword it
 * contains. TS frames are split on commas and routed by their second field to handleSearchCommand,
 * handleInstCommand, handleStatueCommand or handleDataCommand. Results are posted to the channels
 * of liveData, which getData hands out. Some frames also write settings into config, and DATA and
 * DATA2 frames read those settings back when they turn a raw distance into a reduced distance and
 * a coordinate.
 */
package app.bradelio.parser;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.CameraFocusBeans;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.device.session.BradeLioDevice;
import app.common.LogWriter;
import app.bradelio.calc.DistanceCorrection;
import protocol.DataModels;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TotalStationLiveData;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * NTS全站仪数据解析类，继承自TotalStationDataParser，实现TotalStationDataParser中parse、getData接口
 */
public class NtsBradeLioParser extends BradeLioDataParser {
    //临时存放数据的变量，TTS数据格式是字符串
    private String buffer3="";

    /**
     * Filled piecewise by FIRMWARE_VERSION frames; the same instance is kept and posted again each
     * time, so the values from the ATR, MO and M sub-frames add up across separate frames.
     */
    public StationDataBeans.StringRecord firmwareInfo;

    //全站仪事件变量
    public BradeLioDevice device6;

    /**
     * Holds every channel this parser posts to; it is created once in the constructor and returned
     * by getData, so observers keep the same object for the parser's lifetime.
     */
    public TotalStationLiveData liveData;

    // 数据收发类型
    public BradeLioEnum.BradeLioModelEnum model6;

    // 构造函数
    public NtsBradeLioParser(Device device, BradeLioEnum.BradeLioModelEnum model) {
        super(device, model);

        liveData = new TotalStationLiveData();
        // Start with an empty carry-over buffer so the first parse call has no leftover text to
        // scan.
        buffer3 = "";
        firmwareInfo = new StationDataBeans.StringRecord();
    }

    /**
     * Returns the live-data object itself rather than a snapshot, so callers see the values that
     * later parse calls post.
     */
    @Override
    public DataObservable getData() {
        return liveData;
    }

    /**
     * Called once per received chunk; only the first count bytes are decoded, using the platform
     * default charset. Text not yet consumed by a complete frame stays in buffer3, so a frame
     * split across two chunks is parsed once its end arrives. Exceptions raised while frames are
     * handled are caught and printed below, not passed to the caller.
     */
    @Override
    public void parse(byte[] buffer, int count) throws Exception {

        //沟通过程中，时常会因为多种数据未能及时处理导致内存持续增加，因此，需要限制
        String received = new String(buffer, 0, count);
        // Caps the carry-over: once more than 1028 characters have piled up without being
        // consumed, the whole backlog is dropped before the new chunk is added, so the new chunk
        // survives but any partial frame from earlier is lost.
        if (buffer3.length() > 1028) {
            buffer3 = "";
        }
        buffer3 = buffer3 + received;
        // Frames are searched per CRLF-separated line, so a frame that spans a line break is not
        // matched as one frame. The split covers the whole buffer, so text left from earlier calls
        // is scanned again together with the new chunk.
        String buffer3Spited[] = buffer3.split("\r\n");

        try {
            for (int i = 0; i < buffer3Spited.length; i++) {
                String line = buffer3Spited[i];
                // The three frame openers plus the ',E' terminator; every occurrence of one of
                // these four sequences in a line counts as a segment boundary.
                String[] keywords = {"TANGLE,", "TDIS,", "TS,", ",E"};
                String regex = String.join("|", keywords);
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(line);
                // Where the open segment begins, or -1 while none is open; it is reset for each
                // line, so an open segment never carries over into the next line.
                int startIndex = -1;

                // Each match either closes the open segment or, when none is open, opens one and
                // at once looks for its end. Example: for the line TS,POWER,80%,E the first find
                // opens at 0 and the second finds ',E' at 12, so s3 is the 14 characters up to and
                // including E, and startIndex returns to -1.
                while (matcher.find()) {
                    // Stays empty when a segment is opened but no closing marker follows in this
                    // line; the empty string then runs through the rest of the loop without
                    // posting any value.
                    String s3 = "";
                    if (startIndex != -1) {//每个TS数据必须以~~~TS~~开始，以~~~,E结束
                        // A ',E' closes the segment and is kept in it, hence the +2. Any other
                        // opener ends the current segment just before itself and becomes the start
                        // of the next one.
                        boolean ifHaveE = matcher.group().compareTo(",E") == 0;
                        int index = matcher.start() + (ifHaveE ? 2 : 0);
                        System.out.println("startIndex:" + startIndex);
                        s3 = line.substring(startIndex, index);

                        // Segments of eight characters or fewer are not treated as frames:
                        // continue leaves startIndex where it was, so the next match extends the
                        // same segment further.
                        if (s3.length() <= 8) {
                            continue;
                        } else {
                            startIndex = ifHaveE ? -1 : index;
                        }
                    } else {
                        // No segment is open, so whatever marker was found becomes the segment
                        // start, even a ',E'.
                        startIndex = matcher.start();
                        // 没有下一个匹配时，s3保持为空字符串
                        if (matcher.find()) {
                            boolean ifHaveE = matcher.group().compareTo(",E") == 0;
                            int end_1 = matcher.start() + (ifHaveE ? 2 : 0);
                            //获取每条数据匹配的字符串：
                            System.out.println("startIndex:" + startIndex);
                            s3 = line.substring(startIndex, end_1);

                            // Same eight-character minimum as above; after continue the segment
                            // stays open at startIndex.
                            if (s3.length() <= 8) {
                                continue;
                            } else {
                                startIndex = ifHaveE ? -1 : end_1;
                            }
                        }
                    }

                    //刚处理完的数据，就从剩余数据里删除了
                    buffer3 = buffer3.replace(s3, "");

                    System.out.println("face: " + s3);
                    System.out.println("startIndex_e:" + startIndex);

                    // Dispatch order matters: a segment containing ERROR is reported as a device
                    // event before any keyword check, so an error frame of any type never reaches
                    // the parsing below. The event goes out only when device6 has been set.
                    if (s3.contains("ERROR")) {
                        if (device6 != null) {
                            device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), s3, 1);
                        }
                    } else if (s3.contains("TANGLE")) {
                        // Parsing starts at the TANGLE keyword, so text before it in the segment
                        // is ignored and fields are counted from the keyword at index 0.
                        String tangleString = s3.substring(s3.indexOf("TANGLE"));
                        String[] strings = tangleString.split(",");

                        // Field positions read below: 1 and 2 are the two angles, 5 the face, 6
                        // and 7 the offsets, 8 and 9 the tilts. The face is parsed as a double and
                        // truncated to an int.
                        if (strings.length > 3) {
                            AngleResult angleResult = new AngleResult();
                            angleResult.horizontalAngle = Double.parseDouble(strings[1]);
                            angleResult.verticalAngle = Double.parseDouble(strings[2]);
                            angleResult.verticalOffset = Double.parseDouble(strings[7]);
                            angleResult.horizontalOffset = Double.parseDouble(strings[6]);
                            angleResult.tiltY = Double.parseDouble(strings[9]);
                            angleResult.tiltX = Double.parseDouble(strings[8]);
                            angleResult.face = (int)Double.parseDouble(strings[5]);

                            liveData.angleData.postValue(angleResult);
                        }
                    } else {
                        // Every segment that is neither an error nor TANGLE is appended to the
                        // NTS.txt log, including the empty one left when a frame had no end in
                        // this line.
                        LogWriter.logAsync("data", s3, "NTS.txt");

                        // TDIS frames carry a finished measurement. A NaN in field 1 marks a
                        // failed measurement whose result code sits in field 2.
                        if (s3.contains("TDIS")) {
                            String bradeLioString = s3.substring(s3.indexOf("TDIS"));
                            String[] strings = bradeLioString.split(",");

                            if (strings.length > 7) {
                                // Double.parseDouble accepts the text NaN, so the failure case is
                                // detected by value; the posted record sets horizontalDistance to
                                // -1 and carries the result code.
                                if (Double.isNaN(Double.parseDouble(strings[1]))) {
                                    TSDistanceData distanceData = new TSDistanceData();
                                    distanceData.horizontalDistance = -1.0;
                                    distanceData.result = TSDistanceData.DistanceResultEnum.fromValue((int)Double.parseDouble(strings[2]));
                                    liveData.distanceData.postValue(distanceData);

                                    if (device6 != null) {
                                        // Codes 1 and 2 get their own messages, and every other
                                        // code, 0 included, is reported as a failed measurement.
                                        // All three pass 2 as the last argument, where ERROR
                                        // frames pass 1.
                                        switch ((int)Double.parseDouble(strings[2])) {
                                            case 1:
                                                device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Weaked", 2);
                                                break;
                                            case 2:
                                                device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Overflow", 2);
                                                break;
                                            default:
                                                device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Meas. Failed", 2);
                                                break;
                                        }
                                    }
                                } else {
                                    // Grade is 2 only when field 8 is at least 90 and field 2 is
                                    // at most 270, otherwise 1. A NaN in either field also gives
                                    // 2, because both tests are written as negations. Example:
                                    // field 8 = 95 with field 2 = 100 gives 2; field 8 = 45 gives
                                    // 1.
                                    int grade = !(Double.parseDouble(strings[8]) < 90.0) && !(Double.parseDouble(strings[2]) > 270.0) ? 2 : 1;

                                    // Distance values come straight from fields 1, 2, 3, 7 and 8,
                                    // with the grade last; unlike DATA frames, nothing is reduced
                                    // or read from config here.
                                    liveData.distanceData.postValue(new TSDistanceData(Double.parseDouble(strings[1]), Double.parseDouble(strings[2]),
                                            Double.parseDouble(strings[3]), Double.parseDouble(strings[7]), Double.parseDouble(strings[8]), grade));

                                    LogWriter.logAsync("postDistance", "" + Double.parseDouble(strings[2]), "NTS.txt");

                                    // The coordinate is taken as sent in fields 4 to 6, not
                                    // computed from the station settings in config as it is for
                                    // DATA frames.
                                    liveData.coordinateData.postValue(new CoordinateData(Double.parseDouble(strings[4]), Double.parseDouble(strings[5]),
                                            Double.parseDouble(strings[6])));

                                    LogWriter.logAsync("postCoordinate", "" + Double.parseDouble(strings[4]), "NTS.txt");
                                }
                            }
                        } else if (s3.contains("TS")) {
                            //~~~TS~~
                            String tsSubStringText = s3.substring(s3.indexOf("TS"));

                            // arr[0] is TS and arr[1] names the group. More than three fields are
                            // needed before any handler is chosen, so shorter TS frames are
                            // dropped after being logged.
                            String[] arr = tsSubStringText.split(",");
                            if (arr.length > 3) {
                                if (tsSubStringText.endsWith("ERROR,E")) {
                                    liveData.errorMessage.postValue(tsSubStringText);
                                } else if (arr[1].compareTo("SEARCH") == 0) {
                                    // The SEARCH, INST and Statue branches return from parse
                                    // itself, not just from this frame: later segments and lines
                                    // of this chunk are not handled now. They stay in buffer3
                                    // until a later parse call splits it again.
                                    handleSearchCommand(tsSubStringText);
                                    return;
                                } else if (arr[1].compareTo("INST") == 0) {
                                    handleInstCommand(tsSubStringText);
                                    return;
                                } else if (arr[1].compareTo("Statue") == 0) {
                                    handleStatueCommand(tsSubStringText);
                                    return;
                                } else {
                                    // Every other TS group, DATA and all the settings reports
                                    // included, goes to handleDataCommand, and the loop continues
                                    // with the next segment.
                                    handleDataCommand(tsSubStringText);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A malformed number or a missing field ends processing of the whole chunk here. The
            // segment that failed was already removed from buffer3, so it is not retried.
            e.printStackTrace();
            e.toString();
        }
    }

    /**
     * Routes a TS frame by its second field. The split keeps the closing E as the last element,
     * which is why some branches test for it. Keys not listed are ignored, and parse failures
     * propagate to the catch in parse.
     */
    private void handleDataCommand(String tsSubStringText) {
        String[] arr = tsSubStringText.split(",");

        switch (arr[1]) {
            // TILT: 0 closes the bubble, 1 selects x, and any other value selects xy.
            case "TILT": {
                int tilt = Integer.parseInt(arr[2]);
                liveData.bubbleType.postValue(tilt == 0 ? BradeLioEnum.bubbleTypeEnum.close :
                        tilt == 1 ? BradeLioEnum.bubbleTypeEnum.x : BradeLioEnum.bubbleTypeEnum.xy);
            }
            break;
            // DATA layout: angles in 2 and 3, face in 4, tilts in 5 and 6, distance in 7, result
            // code in 8, then optional robot fields 9 to 12.
            case "DATA": {
                if (arr.length > 3) {
                    AngleResult angleResult = new AngleResult();
                    angleResult.horizontalAngle = Double.parseDouble(arr[2]);
                    angleResult.verticalAngle = Double.parseDouble(arr[3]);
                    angleResult.tiltY = Double.parseDouble(arr[5]);
                    angleResult.tiltX = Double.parseDouble(arr[6]);
                    angleResult.face = (int)Double.parseDouble(arr[4]);

                    liveData.angleData.postValue(angleResult);

                    // An empty distance field means the frame carries no measurement: the angles
                    // above are still posted, but no distance or coordinate is.
                    if (!arr[7].isEmpty()) {
                        // A NaN distance takes the same failure path as TDIS frames, with the
                        // result code taken from field 8 instead.
                        if (Double.isNaN(Double.parseDouble(arr[7]))) {
                            TSDistanceData distanceData = new TSDistanceData();
                            distanceData.horizontalDistance = -1;
                            distanceData.result = TSDistanceData.DistanceResultEnum.fromValue((int)Double.parseDouble(arr[8]));

                            liveData.distanceData.postValue(distanceData);

                            if (device6 != null) {
                                switch ((int)Double.parseDouble(arr[8])) {
                                    case 1:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Weaked", 2);
                                        break;
                                    case 2:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Overflow", 2);
                                        break;
                                    default:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Meas. Failed", 2);
                                        break;
                                }
                            }
                        } else {
                            double distance = Double.parseDouble(arr[7]);
                            // Both angles are scaled by 36000 before being handed to
                            // DistanceCorrection, here and in prepare below. The correction passed
                            // in is the value that CORRECTION and COOR_PARAM frames store with
                            // setCorrect2Value.
                            double[] heightAndZxjUseAtmosphere = DistanceCorrection.reduce(angleResult.verticalAngle * 36000, distance, config.getCorrect2Value());
                            // Slope distance, then the reduced horizontal distance (index 1) and
                            // height difference (index 0), as in TDIS frames. Face fills the last
                            // slot here, where TDIS frames put grade.
                            liveData.distanceData.postValue(new TSDistanceData(distance, heightAndZxjUseAtmosphere[1], heightAndZxjUseAtmosphere[0], angleResult.verticalAngle, angleResult.horizontalAngle, angleResult.face));

                            LogWriter.logAsync("postDistance", "" + distance, "NTS.txt");

                            // Orientation, heights and station values are read from config
                            // on every frame, not kept from an earlier one.
                            double[] hx = DistanceCorrection.prepare(config.getSurveySide(), angleResult.face, angleResult.horizontalAngle * 36000);
                            // compute receives the array from prepare, the reduced horizontal
                            // distance and height, the grid factor with a 1 or 0 flag for whether
                            // it is enabled, the instrument and target heights, and the station
                            // north, east and height. STATION_INFO and PRISM_H frames update those
                            // last values.
                            double[] originalpos = DistanceCorrection.compute(hx, heightAndZxjUseAtmosphere[1], heightAndZxjUseAtmosphere[0], config.getGridFactor(), config.isGridFactorEnable() ? 1 : 0,
                                    config.getSurveyDeviceHeight(), config.getSurveyBackTargetHeight(),
                                    config.getSurveyPointNorth(),config.getSurveyPointEast(),config.getSurveyPointHeight());
                            // Indices 0 to 2 of the result are posted as one coordinate and logged
                            // together, comma-separated.
                            liveData.coordinateData.postValue(new CoordinateData(originalpos[0], originalpos[1], originalpos[2]));

                            LogWriter.logAsync("postCoordinate", originalpos[0] + "," + originalpos[1] + "," + originalpos[2], "NTS.txt");
                        }
                    }

                    // Field 9 is skipped when it is the closing E, which happens when the frame
                    // ends right after the result code.
                    if (arr.length > 9) {
                        if (!arr[9].isEmpty() && !arr[9].equals("E")) {
                            int robotMotorStatueInt = Integer.parseInt(arr[9]);
                            // Values below -1 are ignored. 1 and 2 report search success or
                            // failure, and every other accepted value, -1 and 0 included, maps to
                            // rotate_idle.
                            if (robotMotorStatueInt >= -1) {
                                BradeLioEnum.RobotMotorStatue robotMotorStatue = BradeLioEnum.RobotMotorStatue.rotate_idle;
                                if (robotMotorStatueInt == 1) {
                                    robotMotorStatue = BradeLioEnum.RobotMotorStatue.search_target_success;
                                } else if (robotMotorStatueInt == 2) {
                                    robotMotorStatue = BradeLioEnum.RobotMotorStatue.search_target_fail;
                                }

                                liveData.robotMotorStatue.postValue(robotMotorStatue);

                                LogWriter.logAsync("robotMotorStatue", "" + robotMotorStatue, "NTS.txt");
                            }
                        }
                    }

                    // Field 10 also posts to robotMotorStatue, after field 9, so a frame with both
                    // sends two values to the same channel with the rotation state second. Values
                    // 1 to 4 map to rotation and stop results, and -1, 0 and values above 4 give
                    // rotate_idle.
                    if (arr.length > 10) {
                        if (!arr[10].isEmpty()) {
                            int robotMotor2StatueInt = Integer.parseInt(arr[10]);
                            if (robotMotor2StatueInt >= -1) {
                                BradeLioEnum.RobotMotorStatue robotMotor2Statue = BradeLioEnum.RobotMotorStatue.rotate_idle;

                                if (robotMotor2StatueInt == 1) {
                                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.rotate_to_angle_success;
                                } else if (robotMotor2StatueInt == 2) {
                                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail;
                                } else if (robotMotor2StatueInt == 3) {
                                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.motor_stop_success;
                                } else if (robotMotor2StatueInt == 4) {
                                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.motor_stop_fail;
                                }

                                liveData.robotMotorStatue.postValue(robotMotor2Statue);

                                LogWriter.logAsync("robotMotorStatue", "" + robotMotor2Statue, "NTS.txt");
                            }
                        }
                    }

                    // Locking state: 0 to 4 map to distinct states, while -1 and values above 4
                    // fall back to idle.
                    if (arr.length > 11) {
                        if (!arr[11].isEmpty()) {
                            int lockingStatueInt = Integer.parseInt(arr[11]);
                            if (lockingStatueInt >= -1) {
                                BradeLioEnum.RobotLockingStatue lockingStatue = BradeLioEnum.RobotLockingStatue.idle;

                                if (lockingStatueInt == 0) {
                                    lockingStatue = BradeLioEnum.RobotLockingStatue.no_target_tracking;
                                } else if (lockingStatueInt == 1) {
                                    lockingStatue = BradeLioEnum.RobotLockingStatue.target_in_view;
                                } else if (lockingStatueInt == 2) {
                                    lockingStatue = BradeLioEnum.RobotLockingStatue.start_tracking_fail;
                                } else if (lockingStatueInt == 3) {
                                    lockingStatue = BradeLioEnum.RobotLockingStatue.locking_target;
                                } else if (lockingStatueInt == 4) {
                                    lockingStatue = BradeLioEnum.RobotLockingStatue.predicting;
                                }

                                liveData.robotLockingStatue.postValue(lockingStatue);

                                LogWriter.logAsync("lockingStatue", "" + lockingStatue, "NTS.txt");
                            }
                        }
                    }

                    // The work state is converted by the enum's own fromValue instead of a table
                    // written out here.
                    if (arr.length > 12) {
                        if (!arr[12].isEmpty()) {
                            int robotWorkStatueInt = Integer.parseInt(arr[12]);
                            if (robotWorkStatueInt >= -1) {
                                BradeLioEnum.RobotWorkStatue robotWorkStatue = BradeLioEnum.RobotWorkStatue.fromValue(robotWorkStatueInt);
                                liveData.robotWorkStatue.postValue(robotWorkStatue);

                                LogWriter.logAsync("robotWorkStatue", "" + robotWorkStatue, "NTS.txt");
                            }
                        }
                    }
                }
            }
            break;
            // DATA2 has the same angle and distance fields as DATA but one robot field fewer:
            // motor state in 9, locking in 10 and work state in 11, each converted by the enums'
            // fromValue.
            case "DATA2": {
                if (arr.length > 3) {
                    AngleResult angleResult = new AngleResult();
                    angleResult.horizontalAngle = Double.parseDouble(arr[2]);
                    angleResult.verticalAngle = Double.parseDouble(arr[3]);
                    angleResult.tiltY = Double.parseDouble(arr[5]);
                    angleResult.tiltX = Double.parseDouble(arr[6]);
                    angleResult.face = (int)Double.parseDouble(arr[4]);

                    liveData.angleData.postValue(angleResult);

                    // Distance handling matches DATA, including the NaN failure path and the
                    // coordinate computed from config.
                    if (!arr[7].isEmpty()) {
                        if (Double.isNaN(Double.parseDouble(arr[7]))) {
                            TSDistanceData distanceData = new TSDistanceData();
                            distanceData.horizontalDistance = -1;
                            distanceData.result = TSDistanceData.DistanceResultEnum.fromValue((int)Double.parseDouble(arr[8]));

                            liveData.distanceData.postValue(distanceData);

                            if (device6 != null) {
                                switch ((int)Double.parseDouble(arr[8])) {
                                    case 1:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Weaked", 2);
                                        break;
                                    case 2:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Signal Overflow", 2);
                                        break;
                                    default:
                                        device6.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, device6.getDeviceInfo(), "Meas. Failed", 2);
                                        break;
                                }
                            }
                        } else {
                            double distance = Double.parseDouble(arr[7]);
                            double[] heightAndZxjUseAtmosphere = DistanceCorrection.reduce(angleResult.verticalAngle * 36000, distance, config.getCorrect2Value());
                            liveData.distanceData.postValue(new TSDistanceData(distance, heightAndZxjUseAtmosphere[1], heightAndZxjUseAtmosphere[0], angleResult.verticalAngle, angleResult.horizontalAngle, angleResult.face));

                            LogWriter.logAsync("postDistance", "" + distance, "NTS.txt");

                            double[] hx = DistanceCorrection.prepare(config.getSurveySide(), angleResult.face, angleResult.horizontalAngle * 36000);
                            double[] originalpos = DistanceCorrection.compute(hx, heightAndZxjUseAtmosphere[1], heightAndZxjUseAtmosphere[0], config.getGridFactor(), config.isGridFactorEnable() ? 1 : 0,
                                    config.getSurveyDeviceHeight(), config.getSurveyBackTargetHeight(),
                                    config.getSurveyPointNorth(),config.getSurveyPointEast(),config.getSurveyPointHeight());
                            liveData.coordinateData.postValue(new CoordinateData(originalpos[0], originalpos[1], originalpos[2]));

                            LogWriter.logAsync("postCoordinate", originalpos[0] + "," + originalpos[1] + "," + originalpos[2], "NTS.txt");
                        }
                    }

                    if (arr.length > 9) {
                        // As in DATA, a closing E in field 9 is skipped.
                        if (!arr[9].isEmpty() && !arr[9].equals("E")) {
                            int robotMotorStatueInt = Integer.parseInt(arr[9]);
                            if (robotMotorStatueInt >= -1) {
                                BradeLioEnum.RobotMotorStatue robotMotorStatue = BradeLioEnum.RobotMotorStatue.fromValue(robotMotorStatueInt);
                                liveData.robotMotorStatue.postValue(robotMotorStatue);

                                LogWriter.logAsync("robotMotorStatue", "" + robotMotorStatue, "NTS.txt");
                            }
                        }
                    }

                    if (arr.length > 10) {
                        if (!arr[10].isEmpty()) {
                            int lockingStatueInt = Integer.parseInt(arr[10]);
                            if (lockingStatueInt >= -1) {
                                BradeLioEnum.RobotLockingStatue lockingStatue = BradeLioEnum.RobotLockingStatue.fromValue(lockingStatueInt);
                                liveData.robotLockingStatue.postValue(lockingStatue);

                                LogWriter.logAsync("lockingStatue", "" + lockingStatue, "NTS.txt");
                            }
                        }
                    }

                    if (arr.length > 11) {
                        if (!arr[11].isEmpty()) {
                            int robotWorkStatueInt = Integer.parseInt(arr[11]);
                            if (robotWorkStatueInt >= -1) {
                                BradeLioEnum.RobotWorkStatue robotWorkStatue = BradeLioEnum.RobotWorkStatue.fromValue(robotWorkStatueInt);
                                liveData.robotWorkStatue.postValue(robotWorkStatue);

                                LogWriter.logAsync("robotWorkStatue", "" + robotWorkStatue, "NTS.txt");
                            }
                        }
                    }
                }
            }
            break;
            case "POWER": {
                //%号也需要过滤掉
                String powerString = arr[2].replace("%", "");

                // With the percent sign removed, a field of 80% is posted as 80.0.
                liveData.power.postValue(Double.parseDouble(powerString));
            }
            break;
            case "AZIMUTH": {
                double azimuth = Double.parseDouble(arr[2]);
            }
            break;
            case "PRISM_H": {
                double reflectorHeight = Double.parseDouble(arr[2]);

                // The reflector height is only stored in config; later DATA and DATA2 frames read
                // it back as the back-target height when they compute coordinates.
                config.setSurveyBackTargetHeight(reflectorHeight);
            }
            break;
            // COMPENSATOR_CORRECT: field 2 becomes alpha and field 3 beta of one coefficients
            // record.
            case "COMPENSATOR_CORRECT": {
                double x = Double.parseDouble(arr[2]);
                double y = Double.parseDouble(arr[3]);
                DataModels.Coefficients coefficients = new DataModels.Coefficients();
                coefficients.alpha = x;
                coefficients.beta = y;
                liveData.compensatorCorrect.postValue(coefficients);
            }
            break;
            case "PRISM_CONST": {
                double reflectorConstant = Double.parseDouble(arr[2]);
                // Pairs the constant with the survey count currently held in config, on the same
                // surveyParam channel that SURVEY_TIME frames use.
                DataModels.IndexedValue indexedValue = new DataModels.IndexedValue(config.getSurveyTimes(), reflectorConstant);
                liveData.surveyParam.postValue(indexedValue);
            }
            break;
            // Each sub-type fills two fields of the shared firmwareInfo and posts the whole record
            // again, so after ATR, MO and M frames all six fields are set. An unknown sub-type
            // changes and posts nothing.
            case "FIRMWARE_VERSION": {
                if (arr[2].equals("ATR")) {
                    firmwareInfo.name = arr[3];
                    firmwareInfo.code = arr[4];

                    liveData.firmwareVersion.postValue(firmwareInfo);
                } else if (arr[2].equals("MO")) {
                    firmwareInfo.unit = arr[3];
                    firmwareInfo.type = arr[4];

                    liveData.firmwareVersion.postValue(firmwareInfo);
                } else if (arr[2].equals("M")) {
                    firmwareInfo.remark = arr[3];
                    firmwareInfo.label = arr[4];

                    liveData.firmwareVersion.postValue(firmwareInfo);
                }
            }
            break;
            // 3, 4 and 5 select lock, atr and atr_lock; -1 and any unlisted value give close.
            case "ROBOT_MODE": {
                int robotMode = Integer.parseInt(arr[2]);

                liveData.robotType.postValue(robotMode == -1 ? BradeLioEnum.robotTypeEnum.close :
                        robotMode == 3 ? BradeLioEnum.robotTypeEnum.lock : robotMode == 4 ? BradeLioEnum.robotTypeEnum.atr :
                                robotMode == 5 ? BradeLioEnum.robotTypeEnum.atr_lock : BradeLioEnum.robotTypeEnum.close);
            }
            break;
            case "ROBOT_UI_STATUE": {
                if (arr.length >= 6) {
                    // Needs at least six fields. The two flags are true only for the exact value
                    // 1, and the two states pass through as integers.
                    boolean primaryEnabled = Integer.parseInt(arr[2]) == 1;
                    boolean secondaryEnabled = Integer.parseInt(arr[3]) == 1;
                    int primaryState = Integer.parseInt(arr[4]);
                    int secondaryState = Integer.parseInt(arr[5]);

                    liveData.robotUiStatue.postValue(new CameraFocusBeans.AutoFocusFlags(primaryEnabled, secondaryEnabled, primaryState, secondaryState));
                }
            }
            break;
            case "GUIDING_LIGHT": {
                int guidingLightStatue = Integer.parseInt(arr[2]);

                liveData.guidingLight.postValue(BradeLioEnum.guidingLightEnum.fromValue(guidingLightStatue));
            }
            break;
            // Four doubles from fields 2 to 5, in x, y, width, height order; frames with fewer
            // than six fields are ignored.
            case "APF_SEARCH_RANGE": {
                if (arr.length >= 6) {
                    String x = arr[2];
                    String y = arr[3];
                    String width = arr[4];
                    String height = arr[5];
                    StationDataBeans.FourDoubles fourDoubles = new StationDataBeans.FourDoubles(Double.parseDouble(x), Double.parseDouble(y),
                            Double.parseDouble(width), Double.parseDouble(height));
                    liveData.apfSearchRange.postValue(fourDoubles);
                }
            }
            break;
            case "APF_EFFECT_DISTANCE_RANGE": {
                // Minimum and maximum come from fields 2 and 3; frames with fewer than four fields
                // are ignored.
                if (arr.length >= 4) {
                    String min = arr[2];
                    String max = arr[3];

                    StationDataBeans.DoublePair doublePair = new StationDataBeans.DoublePair(
                            Double.parseDouble(min),
                            Double.parseDouble(max));
                    liveData.apfEffectDistanceRange.postValue(doublePair);
                }
            }
            break;
            case "RATICAL": {
                int ratical = Integer.parseInt(arr[2]);

                // Any value of 1 or more opens the reticle; 0 or a negative value closes it.
                liveData.reticle.postValue(ratical >= 1 ? BradeLioEnum.ReticleEnum.open : BradeLioEnum.ReticleEnum.close);
            }
            break;
            case "INSTRUMENT_INFO": {
                // Posts the five text fields 2 to 6 unparsed, so no number format is required of
                // them here.
                if (arr.length > 4) {
                    String instrumentType = arr[2];
                    String crossPoint = arr[3];
                    String version = arr[4];
                    String angleUnit = arr[5];
                    String distanceUint = arr[6];

                    DataModels.TextRecord textRecord = new DataModels.TextRecord(instrumentType, crossPoint, version,angleUnit,distanceUint);
                    liveData.instrumentInfo.postValue(textRecord);
                }
            }
            break;
            case "EDM": {
                //测量模式

                int mode = Integer.parseInt(arr[2]);

                // 0 gives no, 1 gives reflector, and any other value gives prism.
                liveData.edmType.postValue(mode == 0 ? BradeLioEnum.edmTypeEnum.no :
                        mode == 1 ? BradeLioEnum.edmTypeEnum.reflector : BradeLioEnum.edmTypeEnum.prism);
            }
            break;
            case "S_MODE": {
                //测量模式

                int mode = Integer.parseInt(arr[2]);

                // 0, 1 and 2 give survey_n, survey_continute and survey_track; any other value
                // gives survey_single.
                liveData.surveyType.postValue(mode == 0 ? BradeLioEnum.surveyTypeEnum.survey_n :
                        mode == 1 ? BradeLioEnum.surveyTypeEnum.survey_continute :
                                mode == 2 ? BradeLioEnum.surveyTypeEnum.survey_track : BradeLioEnum.surveyTypeEnum.survey_single);
            }
            break;
            // Fields 2 and 3, the time length and the retry count, are stored as doubles in one
            // pair; shorter frames are ignored.
            case "ATR_OUTTIME":{
                if (arr.length >= 4){
                    String timeLength = arr[2];
                    String retryTimes = arr[3];

                    StationDataBeans.OffsetPair offsetPair = new StationDataBeans.OffsetPair(Double.parseDouble(timeLength),Double.parseDouble(retryTimes));

                    liveData.atrOutTime.postValue(offsetPair);
                }
            }
            break;
            case "ATR_TOLERANCE":{
                // Both tolerance bounds are parsed as doubles into one pair; frames with fewer
                // than four fields post nothing.
                if (arr.length >= 4){
                    String minUth = arr[2];
                    String maxMsth = arr[3];

                    StationDataBeans.AnglePair accuracyPair = new StationDataBeans.AnglePair(Double.parseDouble(minUth),Double.parseDouble(maxMsth));

                    liveData.atrTolerance.postValue(accuracyPair);
                }
            }
            break;
            case "STATION_INFO":{
                double x = Double.parseDouble(arr[2]);
                double y = Double.parseDouble(arr[3]);
                double h = Double.parseDouble(arr[4]);

                // The station position is both posted and written to config, where DATA and DATA2
                // frames read it back when they compute coordinates.
                liveData.stationCoordinate.postValue(new CoordinateData(x, y, h));
                config.setSurveyPointNorth(x);
                config.setSurveyPointEast(y);
                config.setSurveyPointHeight(h);

                // The instrument height in field 5 is optional. Example: TS,STATION_INFO,1,2,3,E
                // splits into six fields with E at index 5, so the device height stored in config
                // stays unchanged.
                if (arr.length >= 6 && !arr[5].equals("E")) {
                    double stationHeight = Double.parseDouble(arr[5]);
                    config.setSurveyDeviceHeight(stationHeight);
                }
            }
            break;
            case "SURVEY_TIME":{
                // A count with a decimal part is truncated to an int; the value slot of the pair
                // is posted as 0.0.
                int compareTimes = (int)Double.parseDouble(arr[2]);

                DataModels.IndexedValue indexedValue = new DataModels.IndexedValue(compareTimes, 0.0);
                liveData.surveyParam.postValue(indexedValue);
            }
            break;
            // LASER_POINTER and LASER_PLUMMET both treat 1 or more as on and anything lower as
            // off.
            case "LASER_POINTER":
            {
                int laserStatue = Integer.parseInt(arr[2]);

                liveData.laserIndication.postValue(laserStatue >= 1 ? BradeLioEnum.laserIndicationEnum.open : BradeLioEnum.laserIndicationEnum.close);
            }
            break;
            case "LASER_PLUMMET":
            {
                int laserStatue = Integer.parseInt(arr[2]);

                liveData.laserDownPoint.postValue(laserStatue >= 1 ? BradeLioEnum.laserDownPointEnum.open : BradeLioEnum.laserDownPointEnum.close);
            }
            break;
        }
    }

    /**
     * Handles TS,SEARCH frames, where arr[2] selects the setting and its values start at arr[3];
     * unknown settings are ignored.
     */
    private void handleSearchCommand(String tsSubStringText) {
        String[] arr = tsSubStringText.split(",");

        switch (arr[2]) {
            case "ATR_RANGE": {
                // ATR_RANGE: the two central angles are posted together as one pair.
                double centralHAngle = Double.parseDouble(arr[3]);
                double centralVAngle = Double.parseDouble(arr[4]);

                liveData.atrRange.postValue(new StationDataBeans.PositionPair(centralHAngle, centralVAngle));
            }
            break;
            case "LOST_T": {
                // LOST_T comes in two forms told apart by arr[3]: WAIT_TIME carries an integer
                // time, OPERATE an action code. Any other form posts nothing.
                if (arr[3].compareTo("WAIT_TIME") == 0) {
                    int timeLength = Integer.parseInt(arr[4]);

                    liveData.lostTargetWaitTime.postValue(new StationDataBeans.LostTargetBeans.LostCountHolder(timeLength));
                } else if (arr[3].compareTo("OPERATE") == 0) {
                    int operateInt = Integer.parseInt(arr[4]);
                    // Codes 0 to 4 select an action; any other code keeps the stop_motor default.
                    BradeLioEnum.PrimsLostOperatorEnum primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.stop_motor;
                    if (operateInt == 0) {
                        primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.stop_motor;
                    } else if (operateInt == 1) {
                        primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.waiting;
                    } else if (operateInt == 2) {
                        primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.start_atr_search;
                    } else if (operateInt == 3) {
                        primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.start_super_search;
                    } else if (operateInt == 4) {
                        primsLostOperator = BradeLioEnum.PrimsLostOperatorEnum.turn_to_last_surveyPoint;
                    }
                    liveData.lostTargetOperate.postValue(new StationDataBeans.LostTargetBeans.PrimsLostOperatorHolder(primsLostOperator));
                }
            }
            break;
        }
    }

    /**
     * Handles TS,INST frames. Each branch posts the values and also writes them into config, so
     * later DATA and DATA2 distance and coordinate calculations use them.
     */
    private void handleInstCommand(String tsSubStringText) {
        String[] arr = tsSubStringText.split(",");

        switch (arr[2]) {
            case "COOR_PARAM": {
                double x = Double.parseDouble(arr[3]);
                double y = Double.parseDouble(arr[4]);
                double h = Double.parseDouble(arr[5]);

                liveData.griFactor.postValue(new DataModels.Vec3(x, y, h));

                // The three factors are posted in x, y, h order but passed to config in reverse, h
                // first. Example: fields 1, 2, 3 post (1, 2, 3) and call
                // setScaleElevationGridFactor(3, 2, 1).
                config.setScaleElevationGridFactor((float) h, (float) y, (float) x);

                // Fields 6 to 8 are posted as one point and passed to setTemperaturePressurePpm in
                // the order received.
                double offset_x = Double.parseDouble(arr[6]);
                double offset_y = Double.parseDouble(arr[7]);
                double offset_h = Double.parseDouble(arr[8]);

                liveData.tpFactor.postValue(new DataModels.Point3(offset_x, offset_y, offset_h));

                config.setTemperaturePressurePpm((float) offset_x, (float) offset_y, (float) offset_h);

                // Field 9 sets the same correction value that CORRECTION frames set and that
                // reduce reads for DATA frames.
                double correct = Double.parseDouble(arr[9]);

                liveData.correction.postValue(new DataModels.Scalar(correct));

                config.setCorrect2Value((float) correct);
            }
            break;
            case "CORRECTION":{
                double correct = Double.parseDouble(arr[3]);

                liveData.correction.postValue(new DataModels.Scalar(correct));

                config.setCorrect2Value((float) correct);
            }
            break;
            case "FACTOR_TP": {
                double prismConst = Double.parseDouble(arr[3]);
                double prismType = Double.parseDouble(arr[4]);
                double prismParam = Double.parseDouble(arr[5]);

                liveData.tpFactor.postValue(new DataModels.Point3(prismConst, prismType, prismParam));

                // All three values are posted, but only the third is stored in config, through
                // setPpm.
                config.setPpm((float) prismParam);
            }
            break;
            case "FACTOR_GRI": {
                double grid = Double.parseDouble(arr[3]);
                double earth = Double.parseDouble(arr[4]);
                double comb = Double.parseDouble(arr[5]);

                liveData.griFactor.postValue(new DataModels.Vec3(grid, earth, comb));

                // Only the first argument of the config call comes from the frame; elevation and
                // grid factor are read back from config, so they stay unchanged.
                config.setScaleElevationGridFactor((float) comb, config.getElevation(), config.getGridFactor());
            }
            break;
            case "AVOID_BOARD_TYPE": {
                // Boolean.parseBoolean is true only for the text true, in any letter case, so
                // values such as 1 or yes give false. The four flags are stored under keys 1 to 4
                // in field order.
                boolean tryWithLadder = Boolean.parseBoolean(arr[3]);
                boolean centerPoint = Boolean.parseBoolean(arr[4]);
                boolean brackets = Boolean.parseBoolean(arr[5]);
                boolean height = Boolean.parseBoolean(arr[6]);

                HashMap<Integer, Boolean> boardType = new HashMap<>();
                boardType.put(1, tryWithLadder);
                boardType.put(2, centerPoint);
                boardType.put(3, brackets);
                boardType.put(4, height);

                liveData.avoidBoardType.postValue(boardType);
            }
            break;
        }
    }

    /**
     * Handles TS,Statue frames, which each report one robot state that DATA frames otherwise carry
     * in their optional fields; they post to the same channels.
     */
    private void handleStatueCommand(String tsSubStringText) {
        String[] arr = tsSubStringText.split(",");

        switch (arr[2]) {
            case "MotorWorkStatue": {
                int motorStatue = Integer.parseInt(arr[3]);

                liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.fromValue(motorStatue));
            }
            break;
            case "ATR": {
                int atrStatue = Integer.parseInt(arr[3]);
                // ATR: 1 is a successful search, and every other value is a failed one.
                BradeLioEnum.RobotMotorStatue robotMotorStatue = atrStatue == 1 ? BradeLioEnum.RobotMotorStatue.search_target_success :
                        BradeLioEnum.RobotMotorStatue.search_target_fail;

                liveData.robotMotorStatue.postValue(robotMotorStatue);
            }
            break;
            case "Locking": {
                int lockingStatue = Integer.parseInt(arr[3]);
                // The same 0 to 4 locking table as in DATA frames; other values give idle.
                BradeLioEnum.RobotLockingStatue robotLockingStatue = BradeLioEnum.RobotLockingStatue.idle;

                if(lockingStatue == 0){
                    robotLockingStatue = BradeLioEnum.RobotLockingStatue.no_target_tracking;
                }else if(lockingStatue == 1){
                    robotLockingStatue = BradeLioEnum.RobotLockingStatue.target_in_view;
                }else if(lockingStatue == 2){
                    robotLockingStatue = BradeLioEnum.RobotLockingStatue.start_tracking_fail;
                }else if(lockingStatue == 3){
                    robotLockingStatue = BradeLioEnum.RobotLockingStatue.locking_target;
                }else if(lockingStatue == 4){
                    robotLockingStatue = BradeLioEnum.RobotLockingStatue.predicting;
                }

                liveData.robotLockingStatue.postValue(robotLockingStatue);
            }
            break;
            case "Rotate": {
                int rotateStatue = Integer.parseInt(arr[3]);
                BradeLioEnum.RobotMotorStatue robotMotor2Statue;

                // Rotate: 1 to 3 map to rotation success, rotation failure and stop success; every
                // other value, 0 and 4 included, is reported as motor_stop_fail.
                if (rotateStatue == 1) {
                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.rotate_to_angle_success;
                } else if (rotateStatue == 2) {
                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail;
                } else if (rotateStatue == 3) {
                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.motor_stop_success;
                } else {
                    robotMotor2Statue = BradeLioEnum.RobotMotorStatue.motor_stop_fail;
                }

                liveData.robotMotorStatue.postValue(robotMotor2Statue);
            }
            break;
        }
    }
}

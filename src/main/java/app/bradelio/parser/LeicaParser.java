/*
 * Turns the total station's text replies into live observable values and survey configuration
 * updates. Each parse call appends the received bytes to buffer2, cuts out every complete
 * CRLF-terminated line, and keeps only lines that start with prefix. From each kept line it reads
 * a command number and a status code, then dispatches either on a few fixed numbers or on the enum
 * found in LogWriter.leicaNumMap. Distance replies are reduced and turned into coordinates through
 * DistanceCorrection, using station settings held in the inherited config. State carries over
 * between calls in buffer2, remaining, code and name, and the private helpers switch measuring and
 * tracking on the commander singleton.
 */
package app.bradelio.parser;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaBean;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.bradelio.calc.DistanceCorrection;
import app.common.LogWriter;
import app.device.control.LeicaCommander;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TotalStationLiveData;
import protocol.DataModels;

import java.util.concurrent.TimeUnit;

/**
 * One parser holds the buffer and the counters for one device stream, so its parse calls must come
 * in the order the bytes arrived; config comes from BradeLioDataParser and is both read and
 * written here.
 */
public class LeicaParser extends BradeLioDataParser {

    /**
     * Every decoded result is posted to this one object, and getData hands out the same instance,
     * so an observer attached once sees all later posts.
     */
    public TotalStationLiveData liveData = new TotalStationLiveData();
    /**
     * Between calls this holds only the text after the last CRLF, because the loop in parse
     * removes every complete line; an unfinished line that grows past 1028 characters is thrown
     * away.
     */
    public String buffer2 = "";
    /**
     * After this prefix comes the command number, up to the ':' separator; every other line is
     * dropped without effect.
     */
    public final String prefix ="%R1P,0,";
    /**
     * Counts the distance replies still expected; it is set by the start reply, lowered by each
     * distance reply and zeroed by the stop reply.
     */
    public int remaining = 0;
    /**
     * Set from the 9028 reply and read when the 9037 reply builds the instrument record, so it
     * stays empty until a 9028 reply has arrived.
     */
    public String code = "";
    public String remark = "";
    /**
     * Set from the 9037 reply and used twice in the record it posts.
     */
    public String name = "";
    public String note = "";

    public LeicaParser(Device _device, BradeLioEnum.BradeLioModelEnum type){
        super(_device, type);
    }

    @Override
    public DataObservable getData(){
        return this.liveData;
    }

    @Override
    public void parse(byte[] b, int size) throws Exception {
        // Uses the platform default charset, which gives the expected text for plain ASCII
        // replies.
        String s = new String(b, 0, size);
        //根据特定的字符来区分数据包中的各个数据
        if (this.buffer2.length() > 1028) {
            this.buffer2 = "";
        }
        this.buffer2 += s;
        int pos = this.buffer2.indexOf("\r\n");

        // Handles every complete line in this chunk; whatever follows the last CRLF waits in
        // buffer2 for more bytes.
        while (pos != -1) {
            String dataPacket = this.buffer2.substring(0, pos);
            // buffer2 is shortened and pos recomputed before the packet is handled, so the
            // continue in the 0x0105 branch moves straight on to the next line.
            this.buffer2 = this.buffer2.substring(pos + "\r\n".length());
            pos = this.buffer2.indexOf("\r\n");

            if(dataPacket.startsWith(prefix)) {
                // Example: "%R1P,0,260:0,a,b" splits at ':' into "%R1P,0,260" and "0,a,b". Field 2
                // of the first part gives command 260 (0x0104), and field 0 of the second part
                // gives status 0.
                String[] tokens = dataPacket.split(":");
                String[] data = tokens[0].split(",");
                int commandNum = Integer.parseInt(data[2]);
                // From here on data holds the reply fields, with the status at index 0 and values
                // from index 1; every branch below indexes into this array.
                data = tokens[1].split(",");
                int status = Integer.parseInt(data[0]);
                LogWriter.logAsync("rec",dataPacket,"leica.txt");
                // The angle reply keeps its own field layout: tilts at indexes 5 and 6 and the
                // face flag at index 9, unlike the distance replies further down.
                if(commandNum == 0x0101){
                    AngleResult angle = new AngleResult();
                    angle.horizontalAngle = Math.toDegrees(Double.parseDouble(data[1]));
                    angle.verticalAngle = convertAngle(Math.toDegrees(Double.parseDouble(data[2])));
                    // Tilts are converted from radians to degrees and then scaled by 36000, so
                    // 0.001 rad becomes about 0.0573 degrees and then about 2062.6.
                    angle.tiltY = Math.toDegrees(Double.parseDouble(data[6])) * 36000.0D;
                    angle.tiltX = Math.toDegrees(Double.parseDouble(data[5])) * 36000.0D;

                    // Parsed as a double and then truncated, so a value written as "0.0" still
                    // counts as 0 and gives face 1.
                    int trackStatus = (int) Double.parseDouble(data[9]);
                    if(trackStatus == 0){
                        angle.face = 1;
                    }else {
                        angle.face = 2;
                    }

                    this.liveData.angleData.postValue(angle);
                    // This reply goes to pendingCommands with a 2 second wait, not to
                    // pendingResponses, and it is never posted to rawData.
                    LogWriter.pendingCommands.offer(dataPacket, 2, TimeUnit.SECONDS);
                }else {
                    // Every reply other than 0x0101 is posted raw first, including numbers that
                    // none of the branches below handle.
                    this.liveData.rawData.postValue(dataPacket);
                    if(commandNum == 0x0102) {

                        // The configured survey mode decides how many distance replies keep
                        // measuring on. For example, survey_n with 3 survey times needs three
                        // 0x0104 replies before it stops.
                        if (BradeLioEnum.surveyTypeEnum.fromValue(this.config.getSurveyMode()) == BradeLioEnum.surveyTypeEnum.survey_n) {
                            this.remaining = this.config.getSurveyTimes();
                        } else if (BradeLioEnum.surveyTypeEnum.fromValue(this.config.getSurveyMode()) == BradeLioEnum.surveyTypeEnum.survey_single) {
                            this.remaining = 1;
                        } else {
                            // Continuous mode would need over two billion replies to reach zero,
                            // so measuring ends only on a 0x0103 reply or a failed distance reply.
                            this.remaining = Integer.MAX_VALUE;
                        }
                        // Marks the commander as measuring and puts its last command back, after
                        // remaining has been set.
                        setMeasuring(true);
                        LogWriter.pendingResponses.offer(dataPacket, 1000, TimeUnit.MILLISECONDS);
                    }else if(commandNum == 0x0103) {
                        this.remaining = 0;
                        setMeasuring(false);
                        LogWriter.pendingResponses.offer(dataPacket, 1000, TimeUnit.MILLISECONDS);
                    }else if(commandNum == 0x0104) { // 距离测量
                        // The count drops before the status is checked, so a failed reply also
                        // uses up one of the expected readings.
                        this.remaining--;
                        if(this.remaining <= 0)
                        {
                            setMeasuring(false);
                        }

                        // Only status 0 carries readings; the fields used are 1, 2, 4, 5 and 7.
                        if(status == 0) {
                            AngleResult angle = new AngleResult();
                            angle.horizontalAngle = Math.toDegrees(Double.parseDouble(data[1]));
                            angle.verticalAngle = convertAngle(Math.toDegrees(Double.parseDouble(data[2])));
                            // Unlike the 0x0101 reply, these tilts are kept in plain degrees
                            // without the 36000 factor.
                            angle.tiltY = Math.toDegrees(Double.parseDouble(data[4]));
                            angle.tiltX = Math.toDegrees(Double.parseDouble(data[5]));

                            // Face follows the converted vertical angle: below 90 or above 270
                            // gives face 1, so 60 gives face 1 and 180 gives face 2.
                            if(angle.verticalAngle < 90 || angle.verticalAngle > 270){
                                angle.face = 1;
                            }else {
                                angle.face = 2;
                            }

                            this.liveData.angleData.postValue(angle);

                            // The raw slope distance is posted unchanged as the first
                            // TSDistanceData argument, next to the reduced values from dh.
                            double distance = Double.parseDouble(data[7]);

                            // DistanceCorrection gets angles as degrees times 36000, so 90 degrees
                            // becomes 3,240,000. Every branch that calls it uses the same factor.
                            // dh[1] is the horizontal and dh[0] the height difference, for compute
                            // and TSDistanceData alike.
                            double[] meteorological = DistanceCorrection.prepare(this.config.getSurveySide(), angle.face, angle.horizontalAngle * 36000.0D);
                            double[] dh = DistanceCorrection.reduce(angle.verticalAngle * 36000D,distance,config.getCorrect2Value());
                            double[] xyh = DistanceCorrection.compute(meteorological, dh[1], dh[0], this.config.getScaleFactor(), 1, this.config.getSurveyDeviceHeight(), this.config.getSurveyBackTargetHeight(), this.config.getSurveyPointNorth(), this.config.getSurveyPointEast(), this.config.getSurveyPointHeight());

                            this.liveData.distanceData.postValue(new TSDistanceData(distance, dh[1], dh[0], angle.verticalAngle, angle.horizontalAngle, angle.face));
                            LogWriter.logAsyncSecondary("postDistance",""+distance,"NTS.txt");
                            this.liveData.coordinateData.postValue(new CoordinateData(xyh[0], xyh[1], xyh[2]));
                        }else {
                            // A failed distance reply stops measuring at once, whatever remaining
                            // says, and posts a DISTANCE_ERROR record with no readings.
                            setMeasuring(false);
                            TSDistanceData error = new TSDistanceData();
                            error.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                            this.liveData.distanceData.postValue(error);
                        }
                        // Distance replies wait up to 10 seconds to be queued, longer than the 1
                        // second the other replies get.
                        LogWriter.pendingResponses.offer(dataPacket, 10, TimeUnit.SECONDS);
                    }else if(commandNum == 0x0105) { // 自动跟踪
                        // Action 0 ends tracking, 1 posts locking_target and 2 posts predicting;
                        // any other value changes nothing but is still mirrored and queued.
                        int action = Integer.parseInt(data[1]);
                        if(action == 0) {
                            // 无目标 模式
                            setTrackingMode(false);
                            if(this.liveData.robotLockingStatue.getValue() == BradeLioEnum.RobotLockingStatue.idle){
                                // This skips the rest of this branch only. The reply is not
                                // mirrored to LogWriter.lockingStatus but is still queued to
                                // pendingResponses, and parsing goes on with the next packet in
                                // buffer2, as in the 9041 case below.
                                LogWriter.pendingResponses.offer(dataPacket, 1000, TimeUnit.MILLISECONDS);
                                continue;
                            }
                            // A predicting state is left as it is when the target is lost, so only
                            // other non-idle states drop to no_target_tracking.
                            if(this.liveData.robotLockingStatue.getValue() != BradeLioEnum.RobotLockingStatue.predicting) {
                                this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.no_target_tracking);
                            }
                        }else if(action == 1) {
                            this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.locking_target);
                        }else if(action == 2){
                            this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.predicting);
                        }
                        // Reads the value back from liveData to mirror it. Because postValue may
                        // apply later, the mirrored value can still be the previous state.
                        LogWriter.lockingStatus.postValue(this.liveData.robotLockingStatue.getValue());
                        LogWriter.pendingResponses.offer(dataPacket, 1000, TimeUnit.MILLISECONDS);
                    }else if(LogWriter.leicaNumMap.get(commandNum) != null) {

                        LeicaBean.leicaNumEnum numEnum = LogWriter.leicaNumMap.get(commandNum);
                        switch (numEnum){
                            case command_9013:
                            case command_9027:
                            case command_9040:
                            case command_18007:
                            case command_18006:
                                // A non-zero status leaves bubbleType untouched. Position 0 posts
                                // close, 1 posts x, and any other value posts xy.
                                if(status == 0) {
                                    int positionStatus = Integer.parseInt(data[1]);
                                    if(positionStatus == 0){
                                        this.liveData.bubbleType.postValue(BradeLioEnum.bubbleTypeEnum.close);
                                    }else if(positionStatus == 1){
                                        this.liveData.bubbleType.postValue(BradeLioEnum.bubbleTypeEnum.x);
                                    }else {
                                        this.liveData.bubbleType.postValue(BradeLioEnum.bubbleTypeEnum.xy);
                                    }
                                }
                                break;
                            case command_2028:
                            case command_2020:
                                // The end-of-work state is posted before the status is checked, so
                                // observers see it for both success and failure.
                                this.liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.end_atr);
                                if(status != 0){
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_target_fail);
                                }else {
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_target_success);
                                }
                                break;
                            case command_2026:
                            case command_2023:
                                this.liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.end_apf);
                                if(status != 0){
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.search_target_fail);
                                }else {
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.search_target_success);
                                }
                                break;
                            case command_2012:
                            case command_2016:
                                this.liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.end_rotate);
                                if(status != 0){
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                                }else {
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_success);
                                }
                                break;
                            case command_6001:
                                this.liveData.robotWorkStatue.postValue(BradeLioEnum.RobotWorkStatue.end_lock);
                                if(status != 0){
                                    // On failure the observable gets start_tracking_fail, while
                                    // LogWriter.lockingStatus is set straight to idle.
                                    this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.start_tracking_fail);
                                    LogWriter.lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
                                    setTrackingMode(false);
                                }else {
                                    this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.locking_target);
                                    LogWriter.lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.locking_target);
                                    setTrackingMode(true);
                                }
                                break;
                            case command_9041:
                                // Follows the same rules as the 0x0105 branch; here the idle check
                                // uses break, which skips the mirroring but still reaches the
                                // queue call after the switch.
                                int lockAction = Integer.parseInt(data[1]);
                                if(lockAction == 0) {
                                    setTrackingMode(false);
                                    if(this.liveData.robotLockingStatue.getValue() == BradeLioEnum.RobotLockingStatue.idle){
                                        break;
                                    }
                                    if(this.liveData.robotLockingStatue.getValue() != BradeLioEnum.RobotLockingStatue.predicting) {
                                        this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.no_target_tracking);
                                    }
                                }else if(lockAction == 1) {
                                    this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.locking_target);
                                }else if(lockAction == 2){
                                    this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.predicting);
                                }
                                LogWriter.lockingStatus.postValue(this.liveData.robotLockingStatue.getValue());
                                break;
                            // Posts only angles, with no tilt and no distance, and does not look
                            // at the status.
                            case command_11003:
                                AngleResult positionResult = new AngleResult();
                                positionResult.horizontalAngle = Math.toDegrees(Double.parseDouble(data[1]));
                                positionResult.verticalAngle = convertAngle(Math.toDegrees(Double.parseDouble(data[2])));
                                if(positionResult.verticalAngle < 90 || positionResult.verticalAngle > 270){
                                    positionResult.face = 1;
                                }else {
                                    positionResult.face = 2;
                                }
                                this.liveData.angleData.postValue(positionResult);
                                break;
                            case command_9051:
                            case command_11004:
                            case command_2167:
                                // These three status values skip the whole case; any other
                                // non-zero status still posts the angles and then a distance
                                // error.
                                if(status != 0x2202 && status != 0x0C05 && status != 0x050A ) {
                                    // With three fields or fewer nothing is posted, so a short
                                    // reply never reaches data[3].
                                    if (data.length > 3) {
                                        AngleResult positionAngle = new AngleResult();
                                        positionAngle.horizontalAngle = Math.toDegrees(Double.parseDouble(data[1]));
                                        positionAngle.verticalAngle = convertAngle(Math.toDegrees(Double.parseDouble(data[2])));
                                        if (positionAngle.verticalAngle < 90 || positionAngle.verticalAngle > 270) {
                                            positionAngle.face = 1;
                                        } else {
                                            positionAngle.face = 2;
                                        }
                                        this.liveData.angleData.postValue(positionAngle);

                                        // Here the distance is at index 3, not index 7 as in the
                                        // other distance replies.
                                        if (status == 0) {
                                            double distance = Double.parseDouble(data[3]);
                                            // The reduction runs before the distance record is
                                            // posted because that record needs dh, while the
                                            // coordinate step follows the post.
                                            double[] dh = DistanceCorrection.reduce(positionAngle.verticalAngle * 36000.0D, distance, this.config.getCorrect2Value());

                                            this.liveData.distanceData.postValue(new TSDistanceData(distance, dh[1], dh[0], positionAngle.verticalAngle, positionAngle.horizontalAngle, positionAngle.face));
                                            LogWriter.logAsyncSecondary("postDistance", "" + distance, "NTS.txt");
                                            double[] meteorological = DistanceCorrection.prepare(this.config.getSurveySide(), positionAngle.face, positionAngle.horizontalAngle * 36000.0D);

                                            double[] xyh = DistanceCorrection.compute(meteorological, dh[1], dh[0], this.config.getScaleFactor(), 1, this.config.getSurveyDeviceHeight(), this.config.getSurveyBackTargetHeight(), this.config.getSurveyPointNorth(), this.config.getSurveyPointEast(), this.config.getSurveyPointHeight());
                                            this.liveData.coordinateData.postValue(new CoordinateData(xyh[0], xyh[1], xyh[2]));
                                        } else {
                                            TSDistanceData error = new TSDistanceData();
                                            error.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                                            this.liveData.distanceData.postValue(error);
                                        }
                                    }
                                }
                                break;
                            case command_17008:
                                if(status == 0) {
                                    // Uses the same field layout as the 0x0104 reply (tilts at 4
                                    // and 5, distance at 7) but does not change remaining or the
                                    // measuring state.
                                    AngleResult measureAngle = new AngleResult();
                                    measureAngle.horizontalAngle = Math.toDegrees(Double.parseDouble(data[1]));
                                    measureAngle.verticalAngle = convertAngle(Math.toDegrees(Double.parseDouble(data[2])));
                                    measureAngle.tiltY = Math.toDegrees(Double.parseDouble(data[4]));
                                    measureAngle.tiltX = Math.toDegrees(Double.parseDouble(data[5]));
                                    if(measureAngle.verticalAngle < 90 || measureAngle.verticalAngle > 270){
                                        measureAngle.face = 1;
                                    }else {
                                        measureAngle.face = 2;
                                    }
                                    this.liveData.angleData.postValue(measureAngle);

                                    double distance = Double.parseDouble(data[7]);
                                    double[] dh = DistanceCorrection.reduce(measureAngle.verticalAngle * 36000.0D, distance, this.config.getCorrect2Value());

                                    this.liveData.distanceData.postValue(new TSDistanceData(distance, dh[1], dh[0], measureAngle.verticalAngle, measureAngle.horizontalAngle, measureAngle.face));
                                    LogWriter.logAsyncSecondary("postDistance", "" + distance, "NTS.txt");
                                    double[] meteorological = DistanceCorrection.prepare(this.config.getSurveySide(), measureAngle.face, measureAngle.horizontalAngle * 36000.0D);

                                    double[] xyh = DistanceCorrection.compute(meteorological, dh[1], dh[0], this.config.getScaleFactor(), 1, this.config.getSurveyDeviceHeight(), this.config.getSurveyBackTargetHeight(), this.config.getSurveyPointNorth(), this.config.getSurveyPointEast(), this.config.getSurveyPointHeight());
                                    this.liveData.coordinateData.postValue(new CoordinateData(xyh[0], xyh[1], xyh[2]));
                                }else {
                                    TSDistanceData error = new TSDistanceData();
                                    error.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                                    this.liveData.distanceData.postValue(error);
                                }
                                break;
                            case command_2008:
                                // The two fields are passed through raw, with no unit conversion.
                                double b1 = Double.parseDouble(data[1]);
                                double b2 = Double.parseDouble(data[2]);
                                this.liveData.atrOutTime.postValue(new StationDataBeans.OffsetPair(b1, b2));
                                break;
                            case command_2006:
                                // Radians to degrees to arc seconds; for example 0.0001 rad
                                // becomes about 0.00573 degrees, then about 20.6.
                                double ls = Math.toDegrees(Double.parseDouble(data[1])) * 3600;
                                double vs = Math.toDegrees(Double.parseDouble(data[2])) * 3600;
                                this.liveData.atrTolerance.postValue(new StationDataBeans.AnglePair(ls, vs));
                                break;
                            case command_9011:
                                // Both fields go through unconverted.
                                this.liveData.readingPair.postValue(new StationDataBeans.ReadingPair(Double.parseDouble(data[1]), Double.parseDouble(data[2])));
                                break;
                            case command_2116:
                                // Only 0 maps to no; any other value, including unknown ones, maps
                                // to prism.
                                if(Integer.parseInt(data[1]) == 0){
                                    this.liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.no);
                                }else {
                                    this.liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.prism);
                                }
                                break;
                            case command_2151:
                                    // Codes outside 1 to 11 keep the defaults 2 and 3. For
                                    // example, type 4 gives edm 2 with survey 2, and type 9 gives
                                    // 0 with 0. This reply updates only the observables, not
                                    // config.
                                    int type = Integer.parseInt(data[1]);
                                    int edmType = 2;
                                    int survey = 3;
                                    if(type == 1){
                                        edmType = 2;
                                        survey = 1;
                                    }else if(type == 2 || type == 3){
                                        edmType = 0;
                                        survey = 3;
                                    }else if(type == 4){
                                        edmType = 2;
                                        survey = 2;
                                    }else if(type == 5 || type == 6){
                                        edmType = 0;
                                        survey = 2;
                                    }else if(type == 7 || type == 8){
                                        edmType = 2;
                                        survey = 0;
                                    }else if(type == 9 || type == 10 || type == 11){
                                        edmType = 0;
                                        survey = 0;
                                    }

                                    this.liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.fromValue(edmType));
                                    this.liveData.surveyType.postValue(BradeLioEnum.surveyTypeEnum.fromValue(survey));
                                break;
                            case command_17036:
                                    // Codes not listed keep the defaults 2 and 3, as in the 2151
                                    // case. For example, 7 gives edm 1 with survey 2.
                                    int edmType2 = 2;
                                    int survey2 = 3;
                                    switch (Integer.parseInt(data[1])){
                                        case 1:
                                        case 14:
                                            edmType2 = 1;
                                            survey2 = 3;
                                            break;
                                        case 5:
                                        case 11:
                                            edmType2 = 0;
                                            survey2 = 3;
                                            break;
                                        case 6:
                                            edmType2 = 2;
                                            survey2 = 2;
                                            break;
                                        case 7:
                                            edmType2 = 1;
                                            survey2 = 2;
                                            break;
                                        case 8:
                                            edmType2 = 0;
                                            survey2 = 2;
                                            break;
                                        case 9:
                                            edmType2 = 2;
                                            survey2 = 1;
                                            break;
                                        case 10:
                                        case 12:
                                            edmType2 = 2;
                                            survey2 = 0;
                                            break;
                                    }
                                    this.liveData.surveyType.postValue(BradeLioEnum.surveyTypeEnum.fromValue(survey2));
                                    this.liveData.edmType.postValue(BradeLioEnum.edmTypeEnum.fromValue(edmType2));

                                    // Unlike the 2151 case, this reply also writes both values
                                    // into config, so a later 0x0102 start picks up the new survey
                                    // mode.
                                    this.config.setSurveyMode(survey2);
                                    this.config.setEdm(edmType2);
                                break;
                            case command_17023:
                                    // The value is parsed as a double and narrowed to float for
                                    // config.
                                    float ppm = (float) Double.parseDouble(data[2]);
                                    this.config.setPpm(ppm);
                                break;
                            case command_17020:
                                double parameter1 = Double.parseDouble(data[2]);
                                double parameter2 = Double.parseDouble(data[3]);
                                // The third value is 278.44 - 0.294922*p1/(0.003661*p2 + 1). For
                                // p1 = 1000 and p2 = 0 it gives 278.44 - 294.922 = -16.482. Note
                                // that the Point3 takes parameter2 first and parameter1 second.
                                this.liveData.tpFactor.postValue(new DataModels.Point3(parameter2, parameter1, 278.44D-0.294922D*parameter1/(parameter2*0.003661D+1)));
                                break;
                            case command_17034:
                                int modelS = Integer.parseInt(data[2]);
                                break;
                            case command_17030:
                                // North is read from field 2 and east from field 1, the reverse of
                                // their order in the reply, and the same swap is used in the 9048
                                // and 17037 case.
                                double bx = Double.parseDouble(data[2]);
                                double by = Double.parseDouble(data[1]);
                                double bh = Double.parseDouble(data[3]);
                                this.liveData.stationCoordinate.postValue(new CoordinateData(bx, by, bh));
                                this.config.setSurveyPointNorth(bx);
                                this.config.setSurveyPointEast(by);
                                this.config.setSurveyPointHeight(bh);
                                // The station heights stored here and in the 17018 case feed every
                                // later DistanceCorrection.compute call.
                                double bs = Double.parseDouble(data[4]);
                                this.config.setSurveyDeviceHeight(bs);
                                break;
                            case command_17018:
                                double shift = Double.parseDouble(data[2]);
                                this.config.setSurveyBackTargetHeight(shift);
                                break;
                            case command_9048:
                            case command_17037:
                                if(status == 0) {
                                    // Only a status 0 reply posts anything; it does not touch
                                    // config, unlike the 17030 case.
                                    this.liveData.coordinateData.postValue(new CoordinateData(Double.parseDouble(data[2]), Double.parseDouble(data[1]), Double.parseDouble(data[3])));
                                }
                                break;
                            case command_18008:
                                double ap = Double.parseDouble(data[1]);
                                double as = Double.parseDouble(data[2]);
                                // setPpm runs first, so the getPpm read in the next call comes
                                // after the new value has been stored; reversing these lines would
                                // pass the previous ppm.
                                this.config.setPpm((float)as);
                                this.config.setTemperaturePressurePpm((float) ap, this.config.getPress(), this.config.getPpm());
                                break;
                            case command_9043:
                                // Tracking is switched off before the status is checked, and both
                                // locking states are reset to idle, whether or not the stop
                                // succeeded.
                                setTrackingMode(false);
                                if (status == 0) {
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.motor_stop_success);
                                }else {
                                    this.liveData.robotMotorStatue.postValue(BradeLioEnum.RobotMotorStatue.motor_stop_fail);
                                }
                                this.liveData.robotLockingStatue.postValue(BradeLioEnum.RobotLockingStatue.idle);
                                LogWriter.lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
                                break;
                            case command_9037:
                               // The record also uses code from the last 9028 reply and the note
                               // field, neither of which this reply changes.
                               name = data[1];
                               this.liveData.instrumentInfo.postValue(new DataModels.TextRecord(code,note,name,"",name));

                                break;
                            case command_9031:
                                // Only the first value field is used.
                                double setX = Double.parseDouble(data[1]);
                                this.liveData.pointValue.postValue(setX);
                                break;
                            case command_9028:
                                code = data[1];
                                break;
                            case command_9029:
                                remark = data[1];
                                break;
                            // Mapped numbers without a case of their own are still queued below.
                            default:
                                break;
                        }
                        // Every mapped reply is queued here once, including those that broke out
                        // of the switch early.
                        LogWriter.pendingResponses.offer(dataPacket, 1000, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    /**
     * Moves the vertical reading from degrees into the frame used for the face test. Values from 0
     * to 90 give 90 - a, so 30 gives 60 and 0 gives 90. Values outside that range give 450 - a, so
     * 100 gives 350 and 180 gives 270.
     */
    private double convertAngle(double angle){
        if(angle < 0 || angle > 90) {
            angle = 450 - angle;
        }else {
            angle = 90 - angle;
        }
        return angle;
    }

    /**
     * Does nothing when no commander instance exists. Otherwise it sets the lock to the opposite
     * of bMeasure and adds lastCommand when measuring starts, or removes it when measuring stops.
     */
    private void setMeasuring(boolean bMeasure){
        if(LeicaCommander.instance != null) {
            LeicaCommander.instance.setLocked(!bMeasure);
            if(bMeasure){
                LeicaCommander.instance.addCommand(LeicaCommander.instance.lastCommand);
            }else {
                LeicaCommander.instance.removeCommand(LeicaCommander.instance.lastCommand);
            }
        }
    }

    /**
     * Mirrors setMeasuring but works on setTracking and serialNumber, again passing the inverse
     * flag and doing nothing while the commander instance is null.
     */
    private void setTrackingMode(boolean bTrack){
        if(LeicaCommander.instance != null) {
            LeicaCommander.instance.setTracking(!bTrack);
            if(bTrack){
                LeicaCommander.instance.addCommand(LeicaCommander.instance.serialNumber);
            }else {
                LeicaCommander.instance.removeCommand(LeicaCommander.instance.serialNumber);
            }
        }
    }

}

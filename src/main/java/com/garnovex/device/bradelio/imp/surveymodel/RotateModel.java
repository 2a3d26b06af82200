/*
 * Turns a requested rotation into a 90e0 frame of horizontal and vertical angles in tenths of an
 * arcsecond, then follows the device until it reports success or failure. The caller picks a
 * rotation type at construction and fills angles, target or station through setters; onReady runs
 * startRotation, which sends the frame and registers this model with BradeLioPoller. onData marks
 * acknowledgement on an e0 reply and passes e1 status replies to updateStatus. onTick polls with
 * 90e1 after acknowledgement, or resends the last frame on timeout before it.
 */
package com.garnovex.device.bradelio.imp.surveymodel;

import com.garnovex.device.bradelio.data.AngleResult;
import app.command.TextResponse;
import app.common.LogWriter;
import app.common.PollingModel;
import app.errors.FrameCodec;
import app.survey2.DeviceSettings;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.MotorStatusInfo;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.Locale;

/**
 * 旋转模型：封装不同旋转类型的命令发送与状态处理。
 */
public class RotateModel extends PollingModel {
    /**
     * Rotation modes. startRotation picks its command path by the one passed to this model's
     * constructor.
     */
    public enum RotateTypeEnum {
        SWITCH_FACE,
        ROTATE_POINT,
        CENTER_VERTICAL,
        ROTATE_ANGLE,
        ROTATE_COORDINATES;

        /**
         * Returns the constant's own spelling; a null argument throws NullPointerException from
         * the switch, so the trailing empty string is reached by no constant.
         */
        public static String nameOf(RotateTypeEnum rte) {
            switch (rte) {
                case SWITCH_FACE:
                    return "SWITCH_FACE";
                case CENTER_VERTICAL:
                    return "CENTER_VERTICAL";
                case ROTATE_POINT:
                    return "ROTATE_POINT";
                case ROTATE_ANGLE:
                    return "ROTATE_ANGLE";
                case ROTATE_COORDINATES:
                    return "ROTATE_COORDINATES";
            }
            return "";
        }
    }

    /**
     * Holds degrees from setAngles, but startRotation rewrites this field and horizontalAngle in
     * place into tenths of an arcsecond for CENTER_VERTICAL and ROTATE_ANGLE, so setAngles must be
     * called again before another start.
     */
    private double verticalAngle;
    private double horizontalAngle;
    /**
     * True once the device has acknowledged the rotate frame; onTick then polls motor status
     * instead of resending.
     */
    private boolean inRotateMode = false;
    /**
     * Starts as an empty frame so the log after startRotation's switch has a value even when no
     * case built a frame.
     */
    private TextResponse lastCommand = new TextResponse("");
    private boolean enabled = false;
    /**
     * Held per instance: constructing a second RotateModel does not change the mode of an earlier
     * one.
     */
    private RotateTypeEnum rotateType;
    /**
     * -1 until the first status frame, so the first reported state is always treated as a change.
     */
    private int rotateState = -1;
    private int workingStatus = -1;
    /**
     * Points at this model while a rotation is live and is nulled by stopObserving; onTick and
     * onData do nothing while it is null.
     */
    private com.garnovex.device.bradelio.imp.surveymodel.RotateModel activeRotate ;
    private DeviceSettings surveyParams;
    /**
     * targetX is used as the north coordinate and targetY as the east one when computing the
     * azimuth.
     */
    private double targetX;
    private double targetY;
    private double targetZ;

    /* ---------- 常量 ---------- */
    private static final double DEG2SEC = 36_000.0;
    /**
     * DEG2SEC converts degrees to tenths of an arcsecond (1° = 3600″ = 36,000 tenths); SEC_FULL is
     * one full turn in those units, 360 × 36,000.
     */
    private static final double SEC_FULL = 12_960_000.0;
    /**
     * Station coordinates start from the device settings and can be replaced by setStationPoint
     * before onReady.
     */
    private double station_dNorth;
    private double station_dEast;
    private double station_dZ;

    public RotateModel(Device bt, DeviceSettings devParams, RotateTypeEnum rt) {
        super(bt);
        this.surveyParams =devParams;
        this.logFileName = "Rotate.txt";
        log("", RotateTypeEnum.nameOf(rt));
        activeRotate = this ;
        rotateType = rt;
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        station_dNorth = devParams.getSurveyPointNorth();
        station_dEast = devParams.getSurveyPointEast();
        station_dZ = devParams.getSurveyPointHeight();
    }

    /* 启动流程 */
    private void startRotation() {
        LogWriter.startTime = System.currentTimeMillis();
        // Set again so that onTick and onData respond even if an earlier stopObserving cleared it.
        activeRotate = this;
        lastActiveTime = System.currentTimeMillis();
        getData2().lockingStatus.postValue(BradeLioEnum.RobotLockingStatue.idle);
        log("", "Rotate Start");
        LogWriter.currentModel = this;
        BradeLioPoller.getInstance().setPolling(true);
        BradeLioPoller.getInstance().setCallback(this);
        // Both reads return the same current angle; they only gate the SWITCH_FACE,
        // CENTER_VERTICAL and ROTATE_COORDINATES cases, which send nothing while no angle has been
        // received.
        AngleResult currentAngleInfo = getData2().angle.getValue();
        AngleResult ad2 = getData2().angle.getValue();
        switch (rotateType) {
            case SWITCH_FACE:
                if (currentAngleInfo != null && ad2 != null) {
                    // Reverses the face: horizontal turns by 180° and vertical becomes 180 minus
                    // itself, each wrapped non-negative. Example: HA 30°, VA 100° gives HA 210°
                    // and VA 80°, then 7,560,000 and 2,880,000 tenths of an arcsecond before the
                    // constant and corrections.
                    double _HA = ad2.horizontalAngle - 180;
                    if (_HA < 0) {
                        _HA = _HA + 360;
                    }
                    double _VA = 180 - ad2.verticalAngle;
                    if (_VA < 0) {
                        _VA = _VA + 360;
                    }
                    _VA = _VA * DEG2SEC;
                    _HA = _HA * DEG2SEC;

                    // The azimuth constant is added in the converted units, after the degree
                    // conversion and before wrapping.
                    _HA = _HA + surveyParams.getAzHaConst();

                    // Java's % keeps the sign of the dividend, so a negative result needs the
                    // extra full turn added below to land in [0, SEC_FULL).
                    double finalHA = _HA % SEC_FULL;

                    if (finalHA < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        finalHA += SEC_FULL;
                    }
                    double finalVA = _VA;
                    double VAdeg = finalVA / DEG2SEC;
                    // VAdeg only feeds the correction terms. Values inside 72–108° and 252–288°
                    // are pushed to a band edge (90 goes to 108, 270 to 252), keeping tan and
                    // 1/cos away from 90° and 270°, where they grow without bound. Example: 80°
                    // uses 72°, tan ≈ 3.08.
                    if (VAdeg > 72 && VAdeg < 90) {
                        VAdeg = 72;
                    }
                    if (VAdeg >= 90 && VAdeg < 108) {
                        VAdeg = 108;
                    }
                    if (VAdeg > 252 && VAdeg <= 270) {
                        VAdeg = 252;
                    }
                    if (VAdeg > 270 && VAdeg < 288) {
                        VAdeg = 288;
                    }
                    // With corrections on, HA loses horizontalError·tan(VA) plus
                    // viewError/cos(VA), subtracted directly from the value in tenths of an
                    // arcsecond; it is wrapped again because the result can go negative or past a
                    // full turn.
                    if (surveyParams.isUseCorrectEnable()) {
                        finalHA = finalHA - surveyParams.getHorizontalError() * Math.tan(Math.toRadians(VAdeg)) -
                                surveyParams.getCorrectViewError() / Math.cos(Math.toRadians(VAdeg));
                    }

                    finalHA = finalHA % SEC_FULL;

                    if (finalHA < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        finalHA += SEC_FULL;
                    }
                    // The index error is subtracted from the vertical angle only, then wrapped the
                    // same way; both values are truncated toward zero by the int casts when the
                    // frame is built.
                    finalVA = finalVA - surveyParams.getCorrectIndexError();
                    finalVA = finalVA % SEC_FULL;

                    if (finalVA < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        finalVA += SEC_FULL;
                    }
                    lastCommand = new TextResponse(FrameCodec.buildIntFrame("90e0", (int) finalHA, (int) finalVA));
                    sendCommand(lastCommand);
                }
                break;
            case CENTER_VERTICAL:
                if (currentAngleInfo != null && ad2 != null) {
                    // Inputs from 0 to 90° become 90 minus the input and anything else 450 minus
                    // it. For example 30° gives 60°, 100° gives 350°, and -10° gives 460°, which
                    // later wraps modulo SEC_FULL to 100°.
                    if (verticalAngle >= 0 && verticalAngle <= 90) {
                        verticalAngle = 90 - verticalAngle;
                    } else {
                        verticalAngle = 450 - verticalAngle;
                    }
                    // Converted in place: from here the fields hold tenths of an arcsecond, not
                    // degrees.
                    horizontalAngle = horizontalAngle * DEG2SEC;
                    verticalAngle = verticalAngle * DEG2SEC;

                    horizontalAngle = horizontalAngle + surveyParams.getAzHaConst();

                    horizontalAngle = horizontalAngle % SEC_FULL;

                    if (horizontalAngle < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        horizontalAngle += SEC_FULL;
                    }
                    double VAdeg = verticalAngle / DEG2SEC;
                    if (VAdeg > 72 && VAdeg < 90) {
                        VAdeg = 72;
                    }
                    if (VAdeg >= 90 && VAdeg < 108) {
                        VAdeg = 108;
                    }
                    if (VAdeg > 252 && VAdeg <= 270) {
                        VAdeg = 252;
                    }
                    if (VAdeg > 270 && VAdeg < 288) {
                        VAdeg = 288;
                    }
                    if (surveyParams.isUseCorrectEnable()) {
                        horizontalAngle = horizontalAngle - surveyParams.getHorizontalError() * Math.tan(Math.toRadians(VAdeg)) -
                                surveyParams.getCorrectViewError() / Math.cos(Math.toRadians(VAdeg));
                    }
                    horizontalAngle = horizontalAngle % SEC_FULL;

                    if (horizontalAngle < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        horizontalAngle += SEC_FULL;
                    }
                    verticalAngle = verticalAngle - surveyParams.getCorrectIndexError();
                    verticalAngle = verticalAngle % SEC_FULL;

                    if (verticalAngle < 0) {
                        // 如果发送函数要求非负，加上一圈即可
                        verticalAngle += SEC_FULL;
                    }
                    lastCommand = new TextResponse(FrameCodec.buildIntFrame("90e0", (int) horizontalAngle, (int) verticalAngle));
                    sendCommand(lastCommand);
                }
                break;
            // Uses the setAngles values as given, without the current angle reading, through the
            // same conversion, constant, band clamp, correction and wrap steps. Example: HA 45°,
            // VA 90° gives 1,620,000 and 3,240,000 before the constant, and VA 90° uses 108° for
            // the correction terms.
            case ROTATE_ANGLE:

                // ---------- 1. 转换为 0.1″ 单位 ----------
                horizontalAngle = horizontalAngle * DEG2SEC;
                verticalAngle = verticalAngle * DEG2SEC;

                // ---------- 2. 加入固定常数 ----------
                horizontalAngle = horizontalAngle + surveyParams.getAzHaConst();

                // ---------- 3. 归一化 0–360 ----------
                horizontalAngle = horizontalAngle % SEC_FULL;

                if (horizontalAngle < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    horizontalAngle += SEC_FULL;
                }
                double VAdeg = verticalAngle / DEG2SEC;
                if (VAdeg > 72 && VAdeg < 90) {
                    VAdeg = 72;
                }
                if (VAdeg >= 90 && VAdeg < 108) {
                    VAdeg = 108;
                }
                if (VAdeg > 252 && VAdeg <= 270) {
                    VAdeg = 252;
                }
                if (VAdeg > 270 && VAdeg < 288) {
                    VAdeg = 288;
                }
                if (surveyParams.isUseCorrectEnable()) {
                    horizontalAngle = horizontalAngle - surveyParams.getHorizontalError() * Math.tan(Math.toRadians(VAdeg)) -
                            surveyParams.getCorrectViewError() / Math.cos(Math.toRadians(VAdeg));
                }

                horizontalAngle = horizontalAngle % SEC_FULL;

                if (horizontalAngle < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    horizontalAngle += SEC_FULL;
                }
                verticalAngle = verticalAngle - surveyParams.getCorrectIndexError();
                verticalAngle = verticalAngle % SEC_FULL;

                if (verticalAngle < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    verticalAngle += SEC_FULL;
                }
                // 1) 发送本地化角度命令（不改 UI）
                lastCommand = new TextResponse(FrameCodec.buildIntFrame("90e0", (int) horizontalAngle, (int) verticalAngle));
                sendCommand(lastCommand);
                break;
            case ROTATE_COORDINATES:
                // Needs a current angle reading like the other cases, though the angles sent here
                // come only from station and target coordinates.
                if (currentAngleInfo == null || ad2 == null) break;
                // The horizontal direction is the grid azimuth in degrees from the station to the
                // target.
                double _HA = azimuthBetween(station_dNorth,station_dEast,targetX,targetY);
                double _VA = 0.0;
                double h = surveyParams.getSurveyDeviceHeight(); // 仪器高 h
                double v = surveyParams.getSurveyBackTargetHeight();
                // Target height is raised by the back-target height and lowered by the device
                // height before it is compared with station height.
                double targetHeight = targetZ + v - h; // 目标高 t
                double hz = Math.sqrt(Math.pow(station_dNorth - targetX, 2) + Math.pow(station_dEast - targetY, 2));
                // The vertical angle is the slope angle from horizontal distance and height
                // difference, and a lower target uses 360 minus it. Example: 10 m up over 10 m
                // gives 45°, 10 m down gives 315°. Zero horizontal distance with a nonzero
                // difference divides to infinity and atan gives 90°.
                double alpha =Math.toDegrees(Math.atan(Math.abs(targetHeight - station_dZ) / hz)); // 俯仰角
                if (targetHeight < station_dZ) {
                    alpha = 360-alpha;
                }
                _VA = alpha;
                // 1) 发送本地化角度命令（不改 UI）
                _HA = _HA * DEG2SEC;
                _VA = _VA * DEG2SEC;

                _HA = _HA + surveyParams.getAzHaConst();

                double finalHA = _HA % SEC_FULL;

                if (finalHA < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    finalHA += SEC_FULL;
                }
                double finalVA = _VA;
                double VAdeg1 = finalVA / DEG2SEC;
                if (VAdeg1 > 72 && VAdeg1 < 90) {
                    VAdeg1 = 72;
                }
                if (VAdeg1 >= 90 && VAdeg1 < 108) {
                    VAdeg1 = 108;
                }
                if (VAdeg1 > 252 && VAdeg1 <= 270) {
                    VAdeg1 = 252;
                }
                if (VAdeg1 > 270 && VAdeg1 < 288) {
                    VAdeg1 = 288;
                }
                if (surveyParams.isUseCorrectEnable()) {
                    finalHA = finalHA - surveyParams.getHorizontalError() * Math.tan(Math.toRadians(VAdeg1)) -
                            surveyParams.getCorrectViewError() / Math.cos(Math.toRadians(VAdeg1));
                }

                finalHA = finalHA % SEC_FULL;

                if (finalHA < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    finalHA += SEC_FULL;
                }
                finalVA = finalVA - surveyParams.getCorrectIndexError();
                finalVA = finalVA % SEC_FULL;

                if (finalVA < 0) {
                    // 如果发送函数要求非负，加上一圈即可
                    finalVA += SEC_FULL;
                }
                lastCommand = new TextResponse(FrameCodec.buildIntFrame("90e0", (int) finalHA, (int) finalVA));
                sendCommand(lastCommand);
                break;
            default:
                break;
        }
        // Logs the frame built above, or the empty initial frame if no case sent one.
        log("", lastCommand.toString());
    }

    private void onRotateSuccess() {
        // 简单封装：在本地直接结束旋转闭环。
        stop();
    }

    /**
     * Returns the azimuth in degrees from point 0 to point 1, measured from north toward east, in
     * [0, 360). A near-zero northing difference gives 90 when east increases, 0 when the points
     * coincide within 1e-5, otherwise 270. Otherwise atan(dE/dN) is shifted by quadrant: dN=1,
     * dE=1 gives 45; dN=-1, dE=1 gives -45+180=135; dN=1, dE=-1 gives -45+360=315.
     */
    public static double azimuthBetween(double dN0, double dE0, double dN1, double dE1) {
        double dN = dN1 - dN0;          // Δ北坐标
        double dE = dE1 - dE0;          // Δ东坐标
        double az;

        /* ---------- 特殊情况：正东 / 正西 ---------- */
        if (Math.abs(dN) < 1e-5) {
            if (dE1 > dE0) az = 90.0;    // 正东
            else az = Math.abs(dE1 - dE0) < 1e-5 ? 0.0 : 270.0;
        }
        /* ---------- 一般情况 ---------- */
        else {
            double ratio = dE / dN;
            az = Math.atan(ratio);          // Rad
            az = az / Math.PI * 180;        // → Deg

            if (dN1 < dN0) {                // 在 2 ~ 3 象限
                az += 180;
            } else if (dE1 < dE0) {       // 在 4 象限
                az += 360;
            }
        }
        return az;
    }


    private void updateStatus(int workingStatus, int statue, int errorCode1, int errorCode2, int gearStatue) {
        // Ignores frames whose state and working status both match the last ones seen.
        if (rotateState == statue && this.workingStatus == workingStatus) {
            return;
        }
        if(rotateState != statue){
            rotateState = statue;
            // State 0 shows rotating_to_target. States 1 and 2 also set success or fail on
            // motorStatus. Any other nonzero value only shows end_rotate.
            getData2().workStatus.setValue(rotateState == 0 ? BradeLioEnum.RobotWorkStatue.rotating_to_target : BradeLioEnum.RobotWorkStatue.end_rotate);

            if (rotateState == 1) {
            	getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_success);
            } else if (rotateState == 2) {
            	getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
            }
        }

        if(this.workingStatus != workingStatus) {
            this.workingStatus = workingStatus;
        }

        // The published snapshot maps state 0 to motor_working, 1 to success and every other value
        // to fail, and is rebuilt on each change of state or working status.
        BradeLioEnum.RobotMotorStatue currentRobotMotorStatue =  BradeLioEnum.RobotMotorStatue.fromValue( (statue == 0) ? BradeLioEnum.RobotMotorStatue.motor_working.getValue() :  (statue == 1) ?
                        BradeLioEnum.RobotMotorStatue.rotate_to_angle_success.getValue() : BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail.getValue());
        MotorStatusInfo curMotorStatusInfo = new MotorStatusInfo(currentRobotMotorStatue, BradeLioEnum.MotorWorkingStatus.fromValue(workingStatus), BradeLioEnum.GearStatueEnum.fromValue(gearStatue),errorCode2, errorCode1);
        getData2().motorStatusInfo.setValue(curMotorStatusInfo);
        // Success and failure both end the run through stop after the snapshot has been published.
        if (rotateState == 1) {
            onRotateSuccess();
        } else if (rotateState == 2) {
            stop();
        }
    }

    /**
     * Wraps degrees to [0, 360) and converts them to tenths of an arcsecond without the constant
     * or corrections; for example -10° becomes 350° and 12,600,000.
     */
    private void sendAngles(double ha, double va) {
        ha %= 360;
        va %= 360;
        ha = ha < 0 ? 360 + ha : ha;
        va = va < 0 ? 360 + va : va;
        int h = (int) (ha * 36000.0);
        int v = (int) (va * 36000.0);
        command = new TextResponse(FrameCodec.buildIntFrame("90e0", h, v));
        sendCommand(command);
    }

    /**
     * Stores the degrees read by CENTER_VERTICAL and ROTATE_ANGLE; call this before onReady, since
     * startRotation reads them then.
     */
    public void setAngles(double ha, double va) {
        this.horizontalAngle = ha;
        this.verticalAngle = va;
        log("", String.format(Locale.ENGLISH, "HA:%.5f VA:%.5f", ha, va));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Target coordinates for ROTATE_COORDINATES, in the same north, east and height order as the
     * station.
     */
    public void setTarget(double x, double y, double z) {
        targetX = x;
        targetY = y;
        targetZ = z;
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        // Resetting rotateState and workingStatus to -1 makes the first status after a restart
        // count as a change, and nulling activeRotate turns pending ticks and frames into no-ops.
        this.inRotateMode = false;
        activeRotate = null ;
        rotateState = -1;
        this.workingStatus = -1;
        BradeLioPoller.getInstance().clearCallback();
        BradeLioPoller.getInstance().setPolling(false);
        getData2().motorStatus.postValue(BradeLioEnum.RobotMotorStatue.rotate_idle);
        getData2().workStatus.postValue(BradeLioEnum.RobotWorkStatue.idle);
        LogWriter.currentModel = null;
        log("", "Rotate END");
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onTick() {
       if(activeRotate == null) return;
        // currentTimeout counts ticks and is refilled by resetTimeout on acknowledgement or a
        // nonzero state; at 0 the failure and stop are posted to the handler.
        if (currentTimeout <= 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                    stop();
                }
            });
            return;
        }
        currentTimeout--;
        if (inRotateMode) {
            command = new TextResponse(FrameCodec.buildIntFrame("90e1", 0));// 查询电机状态
            sendCommand(command);
        } else if (LogWriter.currentModel != null && LogWriter.currentModel instanceof RotateModel) {
            // Before acknowledgement the last frame is resent each time isTimedOut is true while
            // maxRetries exceeds 1. A count of 1 or less fails instead, so a count of 3 gives two
            // resends.
            if (isTimedOut()) {
                lastActiveTime = System.currentTimeMillis();
                if (maxRetries > 1) {
                    log("", lastCommand.toString());
                    sendCommand(lastCommand);
                    --maxRetries;
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getData2().motorStatus.setValue(BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail);
                            stop();
                        }
                    });
                }
            }
        } else {
            super.onTick();
        }
    }

    @Override
    public void onData(String hex) {
        if (activeRotate == null) {
            return;
        }
        // An e0 reply acknowledges the 90e0 frame; from then on onTick polls instead of resending.
        if (hex.startsWith("55 aa e0 90")) {
            inRotateMode = true;
            resetTimeout();
            log("", "ENTER Rotate");
            getData2().workStatus.setValue(BradeLioEnum.RobotWorkStatue.ready_to_rotate);
        }
        if (hex.startsWith("55 aa e1 90")) {
            String[] split = hex.split(" ");
            // Token 4 is read as hex while token 8 is read as decimal; a frame with fewer than 43
            // space-separated bytes throws ArrayIndexOutOfBoundsException in this block.
            int motorWorkingStatue = Integer.parseInt(split[4], 16);
            log("", "MotorWorkingStatue:"+motorWorkingStatue);
            int statue = Integer.parseInt(split[8]);
            String gearStatue = split[38] ;
            int gearStatueLow = Integer.parseInt(gearStatue, 16);
            String hexA = split[40] ;
            String hexB = split[39] ;
            // Two bytes are joined with the later token as the high byte: tokens 39 "34" and 40
            // "12" give 0x1234 = 4660; error code 2 uses tokens 41 and 42 the same way.
            int errorCode1 = Integer.parseInt(hexA+hexB, 16);
            String hexA2 = split[42] ;
            String hexB2 = split[41] ;
            int errorCode2 = Integer.parseInt(hexA2+hexB2, 16);
            log("", "Statue:" + statue + ":" + errorCode1 + ":" + errorCode2);
            // Only nonzero states refill the timeout, so while frames keep reporting state 0 the
            // tick countdown continues.
            if (statue != 0) {
                resetTimeout();
            }
            updateStatus(motorWorkingStatue, statue, errorCode1, errorCode2, gearStatueLow);
        }
    }

    @Override
    public void onReady() {
        // 启动流程入口
        startRotation();
    }

    /**
     * Replaces the station coordinates read from settings in the constructor; call it before
     * onReady for ROTATE_COORDINATES.
     */
    public void setStationPoint(double north, double east, double z) {
        station_dNorth = north;
        station_dEast = east;
        station_dZ = z;
    }
}

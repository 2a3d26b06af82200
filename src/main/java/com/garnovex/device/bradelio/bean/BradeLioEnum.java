/*
 * Defines the integer codes for device models, measurement settings, robot and motor states,
 * calibration steps and camera autofocus states, each as a nested enum. Two encodings are used.
 * Some enums return ordinal() from getValue, so a constant's code is its position and inserting or
 * reordering constants shifts every later code. Others store an explicit int passed to the
 * constructor, so declaration order does not matter. Where fromValue exists it scans values() in
 * order and returns the first constant whose getValue matches, or else a fixed fallback constant,
 * so it never returns null or throws. The unit, precision, lost-target and calibration enums have
 * no fromValue here.
 */
package com.garnovex.device.bradelio.bean;

public class BradeLioEnum {

    /**
     * Codes are ordinals, so the digits in a constant's name are not its code: PRODUCT_TYPE_370 is
     * 0, PRODUCT_TYPE_590 is 3 and the last of the 19 constants is 18.
     */
    public enum BradeLioModelEnum {
        PRODUCT_TYPE_370,
        PRODUCT_TYPE_340,
        PRODUCT_TYPE_550,
        PRODUCT_TYPE_590,
        PRODUCT_TYPE_360,
        PRODUCT_TYPE_440,
        PRODUCT_TYPE_700,
        PRODUCT_TYPE_850,
        PRODUCT_TYPE_350,
        PRODUCT_TYPE_720,
        PRODUCT_TYPE_LONG_BLUETOOTH,
        PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_1,
        PRODUCT_TYPE_LONG_BLUETOOTH_PLATE_2,
        PRODUCT_TYPE_ZIGBEE_HOST,
        PRODUCT_TYPE_ZIGBEE_HOST_X10S,
        PRODUCT_TYPE_ZIGBEE_SLAVE,
        PRODUCT_TYPE_NS10,
        PRODUCT_TYPE_A1,
        PRODUCT_TYPE_LEICA;
        /**
         * Linear scan over all 19 constants. An unmatched code such as -1 or 19 falls back to
         * PRODUCT_TYPE_370, which is also the result for code 0, so a real code 0 cannot be told
         * apart from an unknown one.
         */
        public static BradeLioEnum.BradeLioModelEnum fromValue(int value) {
            for (BradeLioEnum.BradeLioModelEnum enumValue : BradeLioEnum.BradeLioModelEnum.values()) {
                if (enumValue.getValue() == value) {
                    return enumValue;
                }
            }
            return PRODUCT_TYPE_370;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Ordinal codes: close is 0, x is 1, xy is 2.
     */
    public enum bubbleTypeEnum {
        close,
        x,
        xy;

        /**
         * Any code outside 0 to 2 returns close, the same constant that code 0 maps to.
         */
        public static BradeLioEnum.bubbleTypeEnum fromValue(int value) {
            for (BradeLioEnum.bubbleTypeEnum bubbleTypeEnum : BradeLioEnum.bubbleTypeEnum.values()) {
                if (bubbleTypeEnum.getValue() == value) {
                    return bubbleTypeEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Ordinal codes are no 0, reflector 1 and prism 2; fromValue returns no for anything else.
     */
    public enum edmTypeEnum {
        no,
        reflector,
        prism;

        public static BradeLioEnum.edmTypeEnum fromValue(int value) {
            for (BradeLioEnum.edmTypeEnum edmTypeEnum : BradeLioEnum.edmTypeEnum.values()) {
                if (edmTypeEnum.getValue() == value) {
                    return edmTypeEnum;
                }
            }
            return no;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Ordinal codes run 0 to 4 in declared order, so other is 4.
     */
    public enum PrimsType {
        Circle_Prims,
        Little_Prims,
        Prim_360,
        Reflector,
        other;

        /**
         * An unknown code such as 9 falls back to other, the same constant fromValue(4) returns.
         */
        public static BradeLioEnum.PrimsType fromValue(int value) {
            for (BradeLioEnum.PrimsType PrimsType : BradeLioEnum.PrimsType.values()) {
                if (PrimsType.getValue() == value) {
                    return PrimsType;
                }
            }
            return other;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Codes are explicit, not ordinals: close is -1 and the rest run 1 to 5, so no constant has
     * code 0.
     */
    public enum robotTypeEnum {
        close(-1),
        atr(1),
        lock(2),
        atr_lock(3),
        atr_ps(4),
        demo(5);

        private int value;

        robotTypeEnum(int value) {
            this.value = value;
        }

        /**
         * fromValue(0), or any code other than -1 and 1 to 5, returns close, the constant for -1.
         */
        public static BradeLioEnum.robotTypeEnum fromValue(int value) {
            for (BradeLioEnum.robotTypeEnum robotTypeEnum : BradeLioEnum.robotTypeEnum.values()) {
                if (robotTypeEnum.getValue() == value) {
                    return robotTypeEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum surveyTypeEnum {
        survey_n,
        //连续测单次
        survey_continute,
        survey_track,
        survey_single;

        /**
         * Returns survey_n, code 0, for any code outside 0 to 3.
         */
        public static BradeLioEnum.surveyTypeEnum fromValue(int value) {
            for (BradeLioEnum.surveyTypeEnum surveyTypeEnum : BradeLioEnum.surveyTypeEnum.values()) {
                if (surveyTypeEnum.getValue() == value) {
                    return surveyTypeEnum;
                }
            }
            return survey_n;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Declaration order differs from the codes. open is declared second but has code 4, and
     * open_30_sec, open_1_min and open_5_min are 1, 2 and 3. getValue must be used rather than
     * ordinal(), which would give open 1.
     */
    public enum laserIndicationEnum {
        close(0),
        open(4),
        open_30_sec(1),
        open_1_min(2),
        open_5_min(3);

        private int value;

        laserIndicationEnum(int value) {
            this.value = value;
        }

        /**
         * Matches on the stored code, so fromValue(4) returns open; codes such as 5 or -1 return
         * close, the same as code 0.
         */
        public static BradeLioEnum.laserIndicationEnum fromValue(int value) {
            for (BradeLioEnum.laserIndicationEnum laserIndicationEnum : BradeLioEnum.laserIndicationEnum.values()) {
                if (laserIndicationEnum.getValue() == value) {
                    return laserIndicationEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Same layout as laserIndicationEnum: close is 0, open is 4 though declared second, and the
     * three levels are 1 to 3. fromValue falls back to close.
     */
    public enum laserDownPointEnum {
        close(0),
        open(4),
        open_level_1(1),
        open_level_2(2),
        open_level_3(3);

        private int value;

        laserDownPointEnum(int value) {
            this.value = value;
        }

        public static BradeLioEnum.laserDownPointEnum fromValue(int value) {
            for (BradeLioEnum.laserDownPointEnum laserDownPointEnum : BradeLioEnum.laserDownPointEnum.values()) {
                if (laserDownPointEnum.getValue() == value) {
                    return laserDownPointEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Same codes as laserDownPointEnum but a separate type, so the two are not interchangeable;
     * its fromValue also falls back to close.
     */
    public enum ReticleEnum {
        close(0),
        open(4),
        open_level_1(1),
        open_level_2(2),
        open_level_3(3);

        private int value;

        ReticleEnum(int value) {
            this.value = value;
        }

        public static BradeLioEnum.ReticleEnum fromValue(int value) {
            for (BradeLioEnum.ReticleEnum reticleEnum : BradeLioEnum.ReticleEnum.values()) {
                if (reticleEnum.getValue() == value) {
                    return reticleEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Ordinal codes are close 0 and open 1; any other code maps to close.
     */
    public enum guidingLightEnum {
        close,
        open;

        public static BradeLioEnum.guidingLightEnum fromValue(int value) {
            for (BradeLioEnum.guidingLightEnum guidingLightEnum : BradeLioEnum.guidingLightEnum.values()) {
                if (guidingLightEnum.getValue() == value) {
                    return guidingLightEnum;
                }
            }
            return close;
        }

        public int getValue() {
            return this.ordinal();
        }
    }

    /**
     * Ordinal codes run from stop_motor 0 to turn_to_last_surveyPoint 4. No fromValue is defined
     * here, and values()[code] throws ArrayIndexOutOfBoundsException outside 0 to 4.
     */
    public enum PrimsLostOperatorEnum {
        stop_motor,
        //wait
        waiting,
        start_atr_search,
        start_super_search,
        turn_to_last_surveyPoint;

        public int getValue() {
            return this.ordinal();
        }

    }

    /**
     * Explicit codes with none as -1. ddmmss is declared second but has code 3, so ordinal()
     * differs from getValue for every constant.
     */
    public enum AngleUnit {
        none(-1),
        ddmmss(3),
        degree(0),
        gon(1),
        mil(2);

        private int value;

        AngleUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Explicit codes: none is -1 and meter to inch are 0 to 2, then meter_feet is 4 and meter_inch
     * is 5, so no constant has code 3.
     */
    public enum DistanceUnit {
        none(-1),
        meter(0),
        feet(1),
        inch(2),
        meter_feet(4),
        meter_inch(5);

        private int value;

        DistanceUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Explicit codes none -1, celsius 0 and fahrenheit 1, each one less than its ordinal.
     */
    public enum TemperatureUnit {
        none(-1),
        celsius(0),
        fahrenheit(1);

        private int value;

        TemperatureUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * none is -1, then pascal, mmhg and inhg are 0 to 2 in declared order.
     */
    public enum PressureUnit {
        none(-1),
        pascal(0),
        mmhg(1),
        inhg(2);

        private int value;

        PressureUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * none is -1, z_zero is 0 and h_zero is 1; there is no fromValue to map codes back.
     */
    public enum VerticalAngleModel {
        none(-1),
        z_zero(0),
        h_zero(1);

        private int value;

        VerticalAngleModel(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * After none (-1) the codes rise in declared order: angle_least_5s is 0, angle_least_1s is 1
     * and angle_least_10ms is 2.
     */
    public enum AngleLeast {
        none(-1),
        angle_least_5s(0),
        angle_least_1s(1),
        angle_least_10ms(2);

        private int value;

        AngleLeast(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * none is -1, distance_least_1mm is 0 and distance_least_1wm is 1.
     */
    public enum DistanceLeast {
        none(-1),
        distance_least_1mm(0),
        distance_least_1wm(1);

        private int value;

        DistanceLeast(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Has no value field or getValue. Only the names and ordinals identify the steps, from
     * calibration_start 0 to change_prims_type_success 8.
     */
    public enum enum_calibration_statue {
        //开始校准
        calibration_start,
        //结束校准
        calibration_end,
        //校准中撤。
        calibration_stop,
        calibration_write_success,
        calibration_read_param,
        calibration_read_param_F1,
        calibration_read_param_F2,
        calibration_fm_param,
        change_prims_type_success;
    }


    /**
     * Like enum_calibration_statue, it has no code mapping: nine constants with ordinals 0 to 8,
     * rateModeEnter first.
     */
    public enum enum_rateCalibration_statue {
        //进入快速标定
        rateModeEnter,
        rateLightOpen,
        rateLightClose,
        ratePointCount,
        ratePSClose,
        ratePSOpen,
        rateWroteLightParam,
        rateWroteOtherParam,
        rateReadFmParam
    }

    /**
     * Explicit codes -1 to 4 in declared order, idle being -1.
     */
    public enum RobotLockingStatue {
        idle(-1),
        no_target_tracking(0),
        target_in_view(1),
        start_tracking_fail(2),
        locking_target(3),
        predicting(4);
        private int value;

        RobotLockingStatue(int value) {
            this.value = value;
        }

        /**
         * Any code outside -1 to 4 returns idle.
         */
        public static BradeLioEnum.RobotLockingStatue fromValue(int value) {
            for (BradeLioEnum.RobotLockingStatue robotLockingStatue : BradeLioEnum.RobotLockingStatue.values()) {
                if (robotLockingStatue.getValue() == value) {
                    return robotLockingStatue;
                }
            }
            return idle;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * motor_working is declared second but has code 1000. The other results run 1 to 8 in order
     * after it, and rotate_idle is -1.
     */
    public enum RobotMotorStatue {
        rotate_idle(-1),
        motor_working(1000),
        rotate_target_success(1),
        rotate_target_fail(2),
        motor_stop_success(3),
        motor_stop_fail(4),
        search_target_success(5),
        search_target_fail(6),
        rotate_to_angle_success(7),
        rotate_to_angle_fail(8);
        private int value;

        RobotMotorStatue(int value) {
            this.value = value;
        }

        /**
         * fromValue(1000) returns motor_working; 0, 9 or any other unmatched code returns
         * rotate_idle.
         */
        public static BradeLioEnum.RobotMotorStatue fromValue(int value) {
            for (BradeLioEnum.RobotMotorStatue robotMotorStatue : BradeLioEnum.RobotMotorStatue.values()) {
                if (robotMotorStatue.getValue() == value) {
                    return robotMotorStatue;
                }
            }
            return rotate_idle;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes jump from 5 to 10, so 6 to 9 have no constant; the constants after
     * offset_positioning_timeout run 11 to 16.
     */
    public enum MotorWorkingStatus {
        none(-1),
        h_v_not_ready(0),
        h_already(1),
        v_already(2),
        h_v_already(3),
        rotate_complete_v_slow(4),
        rotate_complete_h_slow(5),
        offset_positioning_timeout(10),
        no_discover(11), compensation_fail(12), motor_ready_timeout(13),
        atr_reply_timeout(14), motor_search_timeout(15), atr_normal(16);
        private int value;

        MotorWorkingStatus(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes such as 7 or 17 return none, the constant for -1.
         */
        public static BradeLioEnum.MotorWorkingStatus fromValue(int value) {
            for (BradeLioEnum.MotorWorkingStatus motorWorkingStatus : BradeLioEnum.MotorWorkingStatus.values()) {
                if (motorWorkingStatus.getValue() == value) {
                    return motorWorkingStatus;
                }
            }
            return none;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes are compile-time products of 10. Each ready_to_ constant is 1000 plus a step number 0
     * to 3. That step's in-progress and end codes are 10000 plus ten times the step, plus 0 and 1.
     * For example ready_to_rotate is 1002, rotating_to_target is 10020 and end_rotate is 10021,
     * and losing_lock is 10032 in step 3.
     */
    public enum RobotWorkStatue {
        idle(-1),
        ready_to_atr(10 * 10 * 10),
        aiming_target(10 * 10 * 10 * 10),
        end_atr(10 * 10 * 10 * 10 + 1),
        ready_to_apf(10 * 10 * 10 + 1),
        searching_target(10 * 10 * 10 * 10 + 10),
        end_apf(10 * 10 * 10 * 10 + 11),
        ready_to_rotate(10 * 10 * 10 + 2),
        rotating_to_target(10 * 10 * 10 * 10 + 20),
        end_rotate(10 * 10 * 10 * 10 + 21),
        ready_to_lock(10 * 10 * 10 + 3),
        locking_target(10 * 10 * 10 * 10 + 30),
        end_lock(10 * 10 * 10 * 10 + 31),
        losing_lock(10 * 10 * 10 * 10 + 32);

        private int value;

        RobotWorkStatue(int value) {
            this.value = value;
        }

        /**
         * Exact match only, so a nearby code such as 10002 returns idle.
         */
        public static BradeLioEnum.RobotWorkStatue fromValue(int value) {
            for (BradeLioEnum.RobotWorkStatue workStatue : BradeLioEnum.RobotWorkStatue.values()) {
                if (workStatue.getValue() == value) {
                    return workStatue;
                }
            }
            return idle;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Explicit codes: none is -1, gear_normal is 0 and the four gear faults are 1 to 4.
     */
    public enum GearStatueEnum {
        none(-1),
        gear_normal(0),
        /**
         * 水平-齿轮过紧
         */
        h_gear_too_tight(1),
        /**
         * 水平-齿轮起缝或打滑
         */
        h_gear_with_gap_or_slip(2),
        /**
         * 垂直-齿轮过紧
         */
        v_gear_too_tight(3),
        /**
         * 垂直-齿轮起缝或打滑
         */
        v_gear_with_gap_or_slip(4);

        private int value;

        GearStatueEnum(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes return none rather than gear_normal.
         */
        public static BradeLioEnum.GearStatueEnum fromValue(int value) {
            for (BradeLioEnum.GearStatueEnum gte : BradeLioEnum.GearStatueEnum.values()) {
                if (gte.getValue() == value) {
                    return gte;
                }
            }
            return none;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * No constant has code 0, so fromValue(0) returns none.
     */
    public enum CameraAutoFocusStatue {
        none(-1),
        auto_focus_ing(1),
        auto_focus_success(2),
        auto_focus_fail(3);
        private int value;

        CameraAutoFocusStatue(int value) {
            this.value = value;
        }

        public static BradeLioEnum.CameraAutoFocusStatue fromValue(int value) {
            for (BradeLioEnum.CameraAutoFocusStatue focusStatue : BradeLioEnum.CameraAutoFocusStatue.values()) {
                if (focusStatue.getValue() == value) {
                    return focusStatue;
                }
            }
            return none;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum CameraAutoFocusErrorCode {
        none(-1),
        /**
         * 正常
         */
        normal(0),
        /**
         * 通讯错误
         */
        communication_error(1),
        /**
         * 电机卡住不转
         */
        motor_stalled(2);
        private int value;

        CameraAutoFocusErrorCode(int value) {
            this.value = value;
        }

        /**
         * The fallback none (-1) is distinct from normal (0), so an unknown code is never reported
         * as normal.
         */
        public static BradeLioEnum.CameraAutoFocusErrorCode fromValue(int value) {
            for (BradeLioEnum.CameraAutoFocusErrorCode focusErrorCode : BradeLioEnum.CameraAutoFocusErrorCode.values()) {
                if (focusErrorCode.getValue() == value) {
                    return focusErrorCode;
                }
            }
            return none;
        }

        public int getValue() {
            return this.value;
        }
    }
}

/*
 * Collects the shared data types and code tables for the command layer: on/off flags, fixed-size
 * double holders, measurement and reflector records, mode enums, and two enums that map integer
 * codes to constants. The record classes expose public mutable fields with no validation, so any
 * caller can read or overwrite them. The two code-bearing enums convert in both directions:
 * getValue returns a constant's code, and fromValue scans the constants for a code. On an unknown
 * code, fromValue returns a default constant instead of failing. The other enums have only their
 * declaration order.
 */
package com.garnovex.device.bradelio.command.leica;

public class LeicaBean {
    /**
     * OFF is declared first, so its ordinal is 0 and ON's ordinal is 1, the same number as
     * onValue; reordering these constants would break that match.
     */
    public enum ON_OFF_TYPE {
        OFF,
        ON
    }

    /**
     * Four independent switches; each field starts null, not OFF, until it is assigned.
     */
    public  static class OnOffFlags {
        public ON_OFF_TYPE primary;
        public ON_OFF_TYPE secondary;
        public ON_OFF_TYPE tertiary;
        public ON_OFF_TYPE quaternary;
    }

    /**
     * Sizes the default arrays of the two holder classes below. It is a mutable static read at
     * construction time, so a change affects only holders created afterwards.
     */
    public static int pairLength = 2;

    public static int onValue = 1;

    /**
     * Sentinel for an invalid value; -1 is below every ordinal and every explicit code declared
     * here, so it never names a constant, and leicaNumEnum.fromValue(-1) falls back to
     * command_2003.
     */
    public static int invalidValue = -1;

    public static class DoubleArrayHolder {

        /**
         * The field initializer runs before this body, so the pairLength-sized array is created
         * and then replaced by the caller's array. The reference is stored as given, so the holder
         * shares the array with the caller, and a null argument leaves values null.
         */
        public DoubleArrayHolder(double[] values) {
            this.values = values;
        }

        public double[] values = new double[pairLength];
    }

    public static class DoubleArrayBuffer {

        /**
         * Built the same way as DoubleArrayHolder: the passed array replaces the default one and
         * is shared, not copied.
         */
        public DoubleArrayBuffer(double[] values) {
            this.values = values;
        }

        public double[] values = new double[pairLength];
    }

    public  static class MeasurementResult {
        /**
         * Takes all four readings and the validity flag at once; nothing is checked, so an invalid
         * result still carries whatever numbers were passed.
         */
        public MeasurementResult(double first, double second, double third, double fourth, boolean valid) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.valid = valid;
        }

        public double first;
        public double second;
        public double third;
        public double fourth;
        public boolean valid;
    }

    public static class ValuePair {
        public double first;
        public double second;
    }

    /**
     * Like ValuePair plus a validity flag; a fresh instance reads 0.0, 0.0 and false, so an
     * unfilled reading counts as invalid.
     */
    public static  class TargetReading {
        public double first;
        public double second;
        public boolean valid;
    }

    /**
     * label and type start null, not BAP_REFL_UNDEF, until set.
     */
    public static  class ReflectorInfo {
        public String label;
        public double value;
        public BAP_REFLTYPE type;
    }

    /**
     * Codes are explicit and not contiguous: 2, 5, 7 and 9 have no constant.
     */
    public enum TMC_MEASURE_PRG {
        TMC_STOP(0),
        TMC_DEF_DIST(1),
        TMC_CLEAR(3),
        TMC_SIGNAL(4),
        TMC_DO_MEASURE(6),
        TMC_RTRK_DIST(8),
        TMC_RED_TRK_DIST(10),
        TMC_FREQUENCY(11);

        private int value;

        TMC_MEASURE_PRG(int value) {
            this.value = value;
        }

        /**
         * Scans all constants in declaration order and returns the first whose code matches. An
         * unknown code falls back to TMC_CLEAR, so fromValue(2) and fromValue(3) both give
         * TMC_CLEAR, and a caller cannot tell a bad code from a real clear without comparing
         * getValue() with the input.
         */
        public static TMC_MEASURE_PRG fromValue(int value) {
            TMC_MEASURE_PRG[] rets = TMC_MEASURE_PRG.values();
            for (TMC_MEASURE_PRG ret : rets) {
                if (ret.getValue() == value) {
                    return ret;
                }
            }
            return TMC_CLEAR; // 默认
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * The enums from here down to leicaNumEnum carry no explicit code, so any numeric form comes
     * from ordinal(). Inserting or reordering constants changes those numbers; for example,
     * MOT_LOCK is 3 because three constants precede it.
     */
    public enum MOT_STOPMODE {
        MOT_NORMAL, MOT_SHUTDOWN
    }


    public enum MOT_MODE {
        MOT_POSIT,
        MOT_OCONST,
        MOT_MANUPOS,
        MOT_LOCK,
        MOT_BREAK,
        MOT_TERM
    }

    public enum BAP_ATRSETTING {
        BAP_ATRSET_NORMAL,
        BAP_ATRSET_LOWVIS_ON,
        BAP_ATRSET_LOWVIS_AON,
        BAP_ATRSET_SRANGE_ON,
        BAP_ATRSET_SRANGE_AON
    }

    public enum BAP_TARGET_TYPE {
        BAP_REFL_USE,
        BAP_REFL_LESS
    }

    public enum BAP_REFLTYPE {
        BAP_REFL_UNDEF,
        BAP_REFL_PRISM,
        BAP_REFL_TAPE
    }

    public enum BAP_PRISMTYPE {
        BAP_PRISM_ROUND,
        BAP_PRISM_MINI,
        BAP_PRISM_TAPE,
        BAP_PRISM_360,
        BAP_PRISM_USER1,
        BAP_PRISM_USER2,
        BAP_PRISM_USER3,
        BAP_PRISM_360_MINI,
        BAP_PRISM_MINI_ZERO,
        BAP_PRISM_USER,
        BAP_PRISM_NDS_TAPE,
        BAP_PRISM_GRZ121_ROUND,
        BAP_PRISM_MA_MPR122
    }

    public enum BAP_USER_MEASPRG {
        BAP_SINGLE_REF_STANDARD,
        BAP_SINGLE_REF_FAST,
        BAP_SINGLE_REF_VISIBLE,
        BAP_SINGLE_RLESS_VISIBLE,
        BAP_CONT_REF_STANDARD,
        BAP_CONT_REF_FAST,
        BAP_CONT_RLESS_VISIBLE,
        BAP_AVG_REF_STANDARD,
        BAP_AVG_REF_VISIBLE,
        BAP_AVG_RLESS_VISIBLE,
        BAP_CONT_REF_SYNCHRO,
        BAP_SINGLE_REF_PRECISE
    }

    public enum EDM_MODE {
        EDM_MODE_NOT_USED,
        EDM_SINGLE_TAPE,
        EDM_SINGLE_STANDARD,
        EDM_SINGLE_FAST,
        EDM_SINGLE_LRANGE,
        EDM_SINGLE_SRANGE,
        EDM_CONT_STANDARD,
        EDM_CONT_DYNAMIC,
        EDM_CONT_REFLESS,
        EDM_CONT_FAST,
        EDM_AVERAGE_IR,
        EDM_AVERAGE_SR,
        EDM_AVERAGE_LR,
        EDM_PRECISE_IR,
        EDM_PRECISE_TAPE
    }

    public enum BAP_MEASURE_PRG {
        BAP_NO_MEAS,
        BAP_NO_DIST,
        BAP_DEF_DIST,
        BAP_CLEAR_DIST,
        BAP_STOP_TRK
    }

    public enum AUT_ATRMODE {
        AUT_POSITION,
        AUT_TARGET
    }

    public enum AUT_ADJMODE {
        AUT_NORM_MODE,
        AUT_POINT_MODE,
        AUT_DEFINE_MODE
    }


    public enum AUT_POSMODE {
        AUT_NORMAL,   // Normal mode
        AUT_PRECISE,  // Precise mode
        AUT_Fast      // Fast mode
    }


    /**
     * Codes are listed unsorted and each appears once, so fromValue can match at most one
     * constant, and the scan order does not change the result.
     */
    public enum leicaNumEnum {
        command_18006(18006),
        command_18005(18005),
        command_18008(18008),
        command_18007(18007),
        command_9008(9008),
        command_9007(9007),
        command_9012(9012),
        command_9011(9011),
        command_9027(9027),
        command_9028(9028),
        command_9037(9037),
        command_9029(9029),
        command_9038(9038),
        command_9031(9031),
        command_9013(9013),
        command_9042(9042),
        command_9043(9043),
        command_9040(9040),
        command_9041(9041),
        command_9048(9048),
        command_9047(9047),
        command_9052(9052),
        command_9051(9051),
        command_17022(17022),
        command_17021(17021),
        command_17009(17009),
        command_17008(17008),
        command_17031(17031),
        command_17030(17030),
        command_17023(17023),
        command_17033(17033),
        command_17032(17032),
        command_17018(17018),
        command_17017(17017),
        command_17019(17019),
        command_17020(17020),
        command_17034(17034),
        command_17035(17035),
        command_17036(17036),
        command_17037(17037),
        command_11004(11004),
        command_11003(11003),
        command_111(111),
        command_112(112),
        command_5003(5003),
        command_5004(5004),
        command_5008(5008),
        command_5039(5039),
        command_1004(1004),
        command_1059(1059),
        command_6021(6021),
        command_6001(6001),
        command_6002(6002),
        command_6004(6004),
        command_2082(2082),
        command_2108(2108),
        command_2003(2003),
        command_2107(2107),
        command_2117(2117),
        command_2167(2167),
        command_2008(2008),
        command_2011(2011),
        command_2012(2012),
        command_2029(2029),
        command_2028(2028),
        command_2113(2113),
        command_2023(2023),
        command_2009(2009),
        command_2010(2010),
        command_2151(2151),
        command_2148(2148),
        command_2026(2026),
        command_2020(2020),
        command_2021(2021),
        command_2116(2116),
        command_2016(2016),
        command_2007(2007),
        command_2006(2006),
        command_2126(2126),

        ns10_custom_command_100005(100005),
        ns10_custom_command_100006(100006),
        ns10_custom_command_100007(100007),
        ns10_custom_command_100008(100008),
        ns10_custom_command_100009(100009),
        ns10_custom_command_100010(100010),
        ns10_custom_command_100011(100011),
        ns10_custom_command_100012(100012),
        ns10_custom_command_100013(100013),
        ns10_custom_command_100014(100014),
        ns10_custom_command_100015(100015),
        ns10_custom_command_100017(100017),
        ns10_custom_command_100018(100018),
        ns10_custom_command_100019(100019),
        ns10_custom_command_100020(100020),
        ns10_custom_command_100021(100021),
        ns10_custom_command_100022(100022),
        ns10_custom_command_100023(100023),
        ns10_custom_command_100024(100024),
        ns10_custom_command_100025(100025),

        /**
         * The ns10 group mixes 100xxx codes with 6007 and 5034. 100016 has no constant, so
         * fromValue(100016) returns the default.
         */
        ns10_custom_command_6007(6007),
        ns10_custom_command_100026(100026),
        ns10_custom_command_100027(100027),
        ns10_custom_command_100028(100028),
        ns10_custom_command_100029(100029),
        ns10_custom_command_5034(5034),
        ns10_custom_command_100030(100030),
        ns10_custom_command_100031(100031),
        ns10_custom_command_100032(100032),
        ns10_custom_command_100033(100033),
        ns10_custom_command_100034(100034),
        ns10_custom_command_100035(100035),
        ns10_custom_command_100036(100036),
        ns10_custom_command_100037(100037),
        ns10_custom_command_100038(100038),
        ns10_custom_command_100039(100039);


        private int value;

        leicaNumEnum(int value) {
            this.value = value;
        }

        /**
         * Uses the same linear scan as TMC_MEASURE_PRG.fromValue. Unknown codes such as -1 or
         * 100016 yield command_2003, which is itself a listed command, so comparing getValue() of
         * the result with the input is the only way to detect a miss.
         */
        public static leicaNumEnum fromValue(int value) {
            leicaNumEnum[] leicaNumEnums = leicaNumEnum.values();
            for (leicaNumEnum leicaNumEnum : leicaNumEnums) {
                if (leicaNumEnum.getValue() == value) {
                    return leicaNumEnum;
                }
            }
            return command_2003; // 默认
        }

        /**
         * Returns the integer code given at declaration, not the ordinal; for example, command_111
         * gives 111, although its ordinal is 42.
         */
        public int getValue() {
            return value;
        }
    }
}

package com.rentalix.aidl.para;

/**
 * Holder for positioning and target-recognition parameters. Every string converter here returns a
 * default on unknown text instead of failing, and throws NullPointerException on null because it
 * switches on the string.
 */
public class AUT {

    /// Kinds of ATR mode
    public enum ATRMode {
        AUT_POSISION,      ///< only position tolerance
        AUT_TARTGET        ///< position and target tolerance
    }

    /// Kinds of ATR target type
    public enum ATRTargetType {
        AUT_TARGET_PRISM_ROUND,     ///< Single round prism           : 0
        AUT_TARGET_PRISM_360,       ///< 360°-Prism                   : 1
        AUT_TARGET_REFLECTOR,       ///< Reflective tape (Reflectors) : 2
    }

    /// Kinds of adjustment needed
    public enum ADJMode {
        AUT_NORM_MODE,    ///< no adjustment needed
        AUT_POINT_MODE,   ///< adjustment with one point
        AUT_DEFINE_MODE   ///< adjustment with defined axes
    }

    /// Kinds of positioning mode
    public enum PosMode {
        AUT_NORMAL,   ///< normal positioning
        AUT_PRECISE,  ///< exact positioning
        AUT_FAST      ///< fast positioning
    }

    /// Positioning timeouts
    public static class TimeOut {
        public double hzTimeOut; ///< timeout for the hz-axis of theodolite
        public double vTimeOut;  ///< timeout for the v-axis of theodolite


        public TimeOut(double hzTimeOut, double vTimeOut) {
            this.hzTimeOut = hzTimeOut;
            this.vTimeOut = vTimeOut;
        }
        /**
         * The no-argument form leaves both timeouts at 0.0 until they are set.
         */
        public TimeOut() {
        }
    }

    public static class PosTol {
        public double hzTol;///< alignment tolerance for hz-axis of theodolite
        public double vTol; ///< alignment tolerance for v-axis of theodolite

        public PosTol(double hzTol, double vTol) {
            this.hzTol = hzTol;
            this.vTol = vTol;
        }
        /**
         * The no-argument form leaves both tolerances at 0.0.
         */
        public PosTol() {
        }
    }

    public static class SearchSpiral {
        public double dRangeHz; // range of spiral in Hz
        public double dRangeV;  // range of spiral in V

        public SearchSpiral(double dRangeHz, double dRangeV) {
            this.dRangeHz = dRangeHz;
            this.dRangeV = dRangeV;
        }
        public SearchSpiral() {
        }
    }

    public static class SearchArea {
        public boolean bEnabled;   //  TRUE if search window isn't full circle search
        public double dCenterHz;   // horiz. direction of center of search window
        public double dCenterV;    // vert. direction of center of search window
        public double dRangeHz;    // range of horizontal search window
        public double dRangeV;     // range of vertical search window
    }

    /**
     * Not static, so a Detent can only be created through an existing AUT instance.
     */
    public class Detent {
        public boolean bActive;           // TRUE : detent shall be activated.
        public double dPositiveDetent;    // horizontal size of the positive detent
        public double dNegativeDetent;    // horizontal size of the negative detent
    }

    /// Kinds of command direction
    public static final int AUT_CLOCKWISE = 1;
    public static final int AUT_ANTICLOCKWISE = -1;

    /**
     * Codes start at "1": "1".."3" map to ordinals 0..2. So "0", like any other text, falls back
     * to the round prism.
     */
    public static ATRTargetType stringConvertToATRTargetType(String type){
        switch (type){
            case "1":
                return ATRTargetType.AUT_TARGET_PRISM_ROUND;
            case "2":
                return ATRTargetType.AUT_TARGET_PRISM_360;
            case "3":
                return ATRTargetType.AUT_TARGET_REFLECTOR;
        }
        return ATRTargetType.AUT_TARGET_PRISM_ROUND;
    }

    public static ATRMode stringConvertToATRMode(String type){
        switch (type){
            case "0":
                return ATRMode.AUT_POSISION;
            case "1":
                return ATRMode.AUT_TARTGET;
        }
        return ATRMode.AUT_POSISION;
    }

    public static ADJMode stringConvertToADJMode(String type){
        switch (type){
            case "0":
                return ADJMode.AUT_NORM_MODE;
            case "1":
                return ADJMode.AUT_POINT_MODE;
            case "2":
                return ADJMode.AUT_DEFINE_MODE;
        }
        return ADJMode.AUT_NORM_MODE;
    }

    /**
     * Codes "0".."2" follow declaration order, and unknown text gives normal positioning.
     */
    public static PosMode stringConvertToPosMode(String type){
        switch (type){
            case "0":
                return PosMode.AUT_NORMAL;
            case "1":
                return PosMode.AUT_PRECISE;
            case "2":
                return PosMode.AUT_FAST;
        }
        return PosMode.AUT_NORMAL;
    }
    // mot axes parameter
    public static final short MOT_AXES = 2;

    public static class AtrAngleInner{
        public int state;
        public int dAtrHa;     // horizontal displacement
        public int dAtrVa;     // vertical displacement
    }
}

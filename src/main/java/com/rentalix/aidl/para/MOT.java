/*
 * Declares motor control enums, a two-element value holder and an ATR lock state holder. Static
 * methods parse numeric string codes into Mode, StopMode and LockStatus, and write LockStatus back
 * to a string. Each parser returns its first constant for any unlisted string, and a null argument
 * throws NullPointerException.
 */
package com.rentalix.aidl.para;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MOT {

    public enum Mode
    {
        MOT_POSIT,            // move to actual angle
        MOT_OCONST,           // holds vertical axis
        MOT_MANUPOS,          // set angle in display
        MOT_LOCK,             // follow target system
        MOT_BREAK,            // call break motion
        MOT_TERM              // terminate motor axis control
    }

    public enum StopMode
    {
        MOT_NORMAL,           // turn off
        MOT_SHUTDOWN          // call break routine and turn off
    }

    /// Lock Status
    public enum LockStatus
    {
        MOT_LOCKED_OUT,       // Signal not available
        MOT_LOCKED_IN,        // Locked in available
        MOT_PREDICTION        // Prediction (Lost)
    }

    //Data Class for MOD_COMPair
    public static class COMPair
    {
        /**
         * Each instance allocates its own fresh two-element array, and both values start at 0.0.
         */
        public double adValue[]=new double[2];
    };
    


    public static StopMode stringConvertToStopMode(String type) {
        switch (type){
            case "0":
                return StopMode.MOT_NORMAL;
            case "1":
                return StopMode.MOT_SHUTDOWN;
        }
        return StopMode.MOT_NORMAL;
    }

    /**
     * Codes "0" to "2" follow declaration order, and stringConvertToLockStatus reverses this for
     * every constant.
     */
    public static String lockStatusConvertToString(LockStatus status) {
        switch (status){
            case MOT_LOCKED_OUT:
                return "0";
            case MOT_LOCKED_IN:
                return "1";
            case MOT_PREDICTION:
                return "2";
        }
        return "0";
    }

    public static LockStatus stringConvertToLockStatus(String type) {
        switch (type){
            case "0":
                return LockStatus.MOT_LOCKED_OUT;
            case "1":
                return LockStatus.MOT_LOCKED_IN;
            case "2":
                return LockStatus.MOT_PREDICTION;
        }
        return LockStatus.MOT_LOCKED_OUT;
    }

    /**
     * Codes are not contiguous: "0" to "4" follow declaration order but MOT_TERM is "7", so "5",
     * "6" and any other string fall back to MOT_POSIT.
     */
    public static Mode stringConvertToMode(String type) {
        switch (type){
            case "0":
                return Mode.MOT_POSIT;
            case "1":
                return Mode.MOT_OCONST;
            case "2":
                return Mode.MOT_MANUPOS;
            case "3":
                return Mode.MOT_LOCK;
            case "4":
                return Mode.MOT_BREAK;
            case "7":
                return Mode.MOT_TERM;
        }
        return Mode.MOT_POSIT;
    }

    public static class AtrLockState{
        /**
         * SOURCE retention means the compiler discards this annotation, so nothing at run time
         * checks that state holds one of the LOCK_STATE_ values below.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface LockState{}

        public static final int LOCK_STATE_NOT_WORK = 0;
        public static final int LOCK_STATE_NO_PRISM = 1;
        public static final int LOCK_STATE_PRISM_LOCKED = 2;
        public static final int LOCK_STATE_PRISM_LOST = 3;
        public static final int LOCK_STATE_PRISM_PREDICTION = 4;

        /**
         * A plain int defaulting to 0, which equals LOCK_STATE_NOT_WORK until it is set;
         * taskFailReason starts as null.
         */
        public int state;//AtrLockState.LockState
        public String taskFailReason;
    }
}

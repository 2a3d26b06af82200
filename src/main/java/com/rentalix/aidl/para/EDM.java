/*
 * Declares three EDM setting enums, each with a pair of static converters between the constant and
 * a numeric string code. Each code equals the constant's declaration index, so parsing and writing
 * are exact inverses for the listed codes. A parser given an unlisted string returns the first
 * constant, the same result as "0". The converters keep no state, and a null argument throws
 * NullPointerException from the switch.
 */
package com.rentalix.aidl.para;

public class EDM {
    public enum LaserPlummetIntensityType
    {                         // Laser Plummet intensity OnOff
        /**
         * Codes "0" to "5" follow declaration order, so code "0" is the off setting and each
         * higher code picks the next intensity constant.
         */
        EDM_LASER_PLUMMET_INTEN_OFF, // Switches Laserplummet off                : 0
        EDM_LASER_PLUMMET_INTEN_1,   // Intensity : 1 - weak
        EDM_LASER_PLUMMET_INTEN_2,   // Intensity : 2
        EDM_LASER_PLUMMET_INTEN_3,   // Intensity : 3
        EDM_LASER_PLUMMET_INTEN_4,   // Intensity : 4
        EDM_LASER_PLUMMET_INTEN_5,   // Intensity : 5 - strong
    }

    public enum EdmRangeLimitsType
    {
        /**
         * Codes "0" to "3" follow declaration order in both converters.
         */
        ACCURACY_CLOSE,          // Prim accuracy as usual
        ACCURACY_REFLECTORLESS_1000_1, // 1000 meter take 1 mm accuracy
        ACCURACY_REFLECTORLESS_800_2,  // 800 meter take 2 mm accuracy
        ACCURACY_REFLECTORLESS_1000_05, // 1000 meter take 0_5 mm accuracy
    }

    public enum EGLIntensityType
    {                        // EGL intensity
        EDM_EGLINTEN_OFF,   // switches EGL off
        EDM_EGLINTEN_LOW,   // weak
        EDM_EGLINTEN_MID,   // middle
        EDM_EGLINTEN_HIGH   // strong
    }

    /**
     * Example: "3" gives EDM_LASER_PLUMMET_INTEN_3, while "6" or "03" falls through to
     * EDM_LASER_PLUMMET_INTEN_OFF.
     */
    public static LaserPlummetIntensityType stringConvertToLaserPlummetIntensityType(String type){
        switch (type){
            case "0":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_OFF;
            case "1":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_1;
            case "2":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_2;
            case "3":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_3;
            case "4":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_4;
            case "5":
                return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_5;
        }
        return LaserPlummetIntensityType.EDM_LASER_PLUMMET_INTEN_OFF;
    }

    /**
     * Writes the declaration index as a string, so EDM_LASER_PLUMMET_INTEN_5 becomes "5".
     */
    public static String LaserPlummetIntensityTypeConvertToString(LaserPlummetIntensityType type){
        switch (type){
            case EDM_LASER_PLUMMET_INTEN_OFF:
                return "0";
            case EDM_LASER_PLUMMET_INTEN_1:
                return "1";
            case EDM_LASER_PLUMMET_INTEN_2:
                return "2";
            case EDM_LASER_PLUMMET_INTEN_3:
                return "3";
            case EDM_LASER_PLUMMET_INTEN_4:
                return "4";
            case EDM_LASER_PLUMMET_INTEN_5:
                return "5";
        }
        // The compiler requires this return, because a switch statement over every enum constant
        // does not count as exhaustive; no existing constant reaches it.
        return "0";
    }

    /**
     * Codes "1" to "3" select the reflectorless limits, while "0" and any unknown string give
     * ACCURACY_CLOSE.
     */
    public static EdmRangeLimitsType stringConvertToEdmRangeLimitsType(String type){
        switch (type){
            case "0":
                return EdmRangeLimitsType.ACCURACY_CLOSE;
            case "1":
                return EdmRangeLimitsType.ACCURACY_REFLECTORLESS_1000_1;
            case "2":
                return EdmRangeLimitsType.ACCURACY_REFLECTORLESS_800_2;
            case "3":
                return EdmRangeLimitsType.ACCURACY_REFLECTORLESS_1000_05;
        }
        return EdmRangeLimitsType.ACCURACY_CLOSE;
    }

    public static String edmRangeLimitsTypeConvertToString(EdmRangeLimitsType type){
        switch (type){
            case ACCURACY_CLOSE:
                return "0";
            case ACCURACY_REFLECTORLESS_1000_1:
                return "1";
            case ACCURACY_REFLECTORLESS_800_2:
                return "2";
            case ACCURACY_REFLECTORLESS_1000_05:
                return "3";
        }
        return "0";
    }

    /**
     * Example: "2" gives EDM_EGLINTEN_MID, while "4" falls back to EDM_EGLINTEN_OFF, the same
     * result as "0".
     */
    public static EGLIntensityType stringConvertToEGLIntensityType(String type){
        switch (type){
            case "0":
                return EGLIntensityType.EDM_EGLINTEN_OFF;
            case "1":
                return EGLIntensityType.EDM_EGLINTEN_LOW;
            case "2":
                return EGLIntensityType.EDM_EGLINTEN_MID;
            case "3":
                return EGLIntensityType.EDM_EGLINTEN_HIGH;
        }
        return EGLIntensityType.EDM_EGLINTEN_OFF;
    }

    public static String eGLIntensityTypeConvertToString(EGLIntensityType type){
        switch (type){
            case EDM_EGLINTEN_OFF:
                return "0";
            case EDM_EGLINTEN_LOW:
                return "1";
            case EDM_EGLINTEN_MID:
                return "2";
            case EDM_EGLINTEN_HIGH:
                return "3";
        }
        return "0";
    }
}

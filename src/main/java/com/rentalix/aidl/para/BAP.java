/*
 * Declares the BAP enums and plain data holders for prisms, reflector types, target types and
 * measurement programs, along with static methods that convert these enums to and from numeric
 * string codes. Every enum has a parser, and all but MeasurePrg also have a writer. A parser
 * matches the exact string and returns a fixed default for any code it does not list. A writer
 * returns the code for each constant, ending in "0" (or int 0) otherwise. The methods keep no
 * state and can be called in any order, but a null argument throws NullPointerException from the
 * switch.
 */
package com.rentalix.aidl.para;

public class BAP {

    /**
     * Only stringConvertToMeasurePrg converts these constants, reading codes "0" to "4" in
     * declaration order; no method in this class writes them back to a string.
     */
    public enum MeasurePrg
    {
        BAP_NO_MEAS,     // to switch off the EDM
        BAP_NO_DIST,     // not longer distance measuring
        BAP_DEF_DIST,    // standard distance measuring
        BAP_CLEAR_DIST,  // clear actual distance measuring
        BAP_STOP_TRK     // stops tracking
    }

    /**
     * Both converters use a code equal to the declaration index for the first thirteen constants.
     * BAP_NO_PRISM, the last one, has no code of its own and is what stringConvertToPrismType
     * returns for any unknown string.
     */
    public enum PrismType
    {
        BAP_PRISM_ROUND,          // Leica Reflektor             :0
        BAP_PRISM_MINI,           // Leica mini prism            :1
        BAP_PRISM_TAPE,           // Reflector Tape              :2
        BAP_PRISM_360,            // Leica 360 degree reflektor  :3
        BAP_PRISM_USER1,          // User defined prism 1        :4
        BAP_PRISM_USER2,          // User defined prism 2        :5
        BAP_PRISM_USER3,          // User defined prism 3        :6
        BAP_PRISM_360_MINI,       // Leica 360 degree mini prism :7
        BAP_PRISM_MINI_ZERO,      // Leica mini zero prism       :8
        BAP_PRISM_USER,           // User specific prism         :9
        BAP_PRISM_NDS_TAPE,       // Reflector tape for NDS      :10
        BAP_PRISM_GRZ121_ROUND,   // GPR 121 round prism         :11
        BAP_PRISM_MA_MPR122,      // MA MPR122                   :12
        BAP_NO_PRISM
    }

    public static class PrismDef
    {
        /**
         * With no constructor, this field starts at 0.0 and the other two start as null until the
         * caller sets them.
         */
        public double dAddConst;        // prism correction [meter]
        public RefLType eReflType;       // reflector type of prism
        public String prismName;         // prism name as shown in display
    }

    public enum RefLType{
        /**
         * Codes "0", "1" and "2" follow declaration order in both stringConvertToRefLType and
         * refLTypeConvertToString.
         */
        BAP_REFL_UNDEF,  // reflector type unknown
        BAP_REFL_PRISM,  // reflector type prism
        BAP_REFL_TAPE    // reflector type tape
    }

    public enum LowVisibleType
    {
        /**
         * These codes do not follow declaration order: BAP_LOWVIS_BOBBYON is 3 and
         * BAP_LOWVIS_BOBBYALWAYSON is 4, while BAP_LOWVIS_NORMAL is written as 0 and is read back
         * from every other code.
         */
        BAP_LOWVIS_NORMAL,       // Normal
        BAP_LOWVIS_BOBBYON,      // Switched on from BOBBY
        BAP_LOWVIS_BOBBYALWAYSON // Always on from BOBBY
    }

    public enum TargetTypeForNTS
    {
        /**
         * Codes "0" to "3" follow declaration order in both directions.
         */
        TARGET_TYPE_PRISM,          // Prism target type
        TARGET_TYPE_REFLESS,        // Reflless target type
        TARGET_TYPE_REFL,           // Reflector target type
        TARGET_TYPE_REMOTE_PRISM,   // Remote prism target type
    }

    // refl less target type
    public enum TargetType{
        /**
         * Code "0" maps to BAP_REFL_USE and "1" to BAP_REFL_LESS in both stringConvertToTargetType
         * and targetTypeConvertToString.
         */
        BAP_REFL_USE,            // Prism target type
        BAP_REFL_LESS            // Reflector less target type
    };

    // measurement program for series of measurements in continous mode
    public enum UserMeasPrg{
        /**
         * Codes "0" to "11" follow declaration order in both stringConvertToUserMeasurePrg and
         * userMeasurePrgConvertToString.
         */
        BAP_SINGLE_REF_STANDARD,  // reflector distance measuring, standard
        BAP_SINGLE_REF_FAST,      // reflector distance measuring, fast distance
        BAP_SINGLE_REF_VISIBLE,   // reflector distance measuring, visible laser
        BAP_SINGLE_RLESS_VISIBLE, // reflect less distance measuring, visible laser
        BAP_CONT_REF_STANDARD,    // reflector continous measurements
        BAP_CONT_REF_FAST,        // reflector continous measurements fast
        BAP_CONT_RLESS_VISIBLE,   // reflect less continous measurements
        BAP_AVG_REF_STANDARD,     // reflector distance measuring, average distances
        BAP_AVG_REF_VISIBLE,      // reflector distance measuring, average distances
        BAP_AVG_RLESS_VISIBLE,    // reflector less distance measuring, average distances
        BAP_CONT_REF_SYNCHRO,     // reflector continous synchronous distance measuring
        BAP_SINGLE_REF_PRECISE
    };

    // Prism definition
    public static class UserPrimDefBean
    {
        public String creator;		// creator of this reflector
        public RefLType refLType;
        public double rdAddConst;	// reflector specific addition constant
    }

    /**
     * @brief Prism Definition (默认和用户自定义)
     */
    public static class DefaultAndUserPrimBean
    {
        /**
         * This is kept as a String, not a PrismType, so turning it into a constant needs
         * stringConvertToPrismType, which gives BAP_NO_PRISM for any unlisted value.
         */
        public String prismTypeStr; // 棱镜类型（String）
        public String prismName;	// 棱镜名称
    }

    /**
     * The match is exact, so "12" gives BAP_PRISM_MA_MPR122, while "13", "012" and " 1" all reach
     * the final return and give BAP_NO_PRISM.
     */
    public static PrismType stringConvertToPrismType(String type){
        switch (type){
            case "0":
                return PrismType.BAP_PRISM_ROUND;
            case "1":
                return PrismType.BAP_PRISM_MINI;
            case "2":
                return PrismType.BAP_PRISM_TAPE;
            case "3":
                return PrismType.BAP_PRISM_360;
            case "4":
                return PrismType.BAP_PRISM_USER1;
            case "5":
                return PrismType.BAP_PRISM_USER2;
            case "6":
                return PrismType.BAP_PRISM_USER3;
            case "7":
                return PrismType.BAP_PRISM_360_MINI;
            case "8":
                return PrismType.BAP_PRISM_MINI_ZERO;
            case "9":
                return PrismType.BAP_PRISM_USER;
            case "10":
                return PrismType.BAP_PRISM_NDS_TAPE;
            case "11":
                return PrismType.BAP_PRISM_GRZ121_ROUND;
            case "12":
                return PrismType.BAP_PRISM_MA_MPR122;
        }
        return PrismType.BAP_NO_PRISM;
    }

    /**
     * Any code other than "1" or "2" gives BAP_REFL_UNDEF, the same result as "0", so unknown
     * input and undefined input look the same afterwards.
     */
    public static RefLType stringConvertToRefLType(String type){
        switch (type){
            case "0":
                return RefLType.BAP_REFL_UNDEF;
            case "1":
                return RefLType.BAP_REFL_PRISM;
            case "2":
                return RefLType.BAP_REFL_TAPE;
        }
        return RefLType.BAP_REFL_UNDEF;
    }

    /**
     * Only "1" selects BAP_REFL_LESS; every other string, including "2", gives BAP_REFL_USE.
     */
    public static TargetType stringConvertToTargetType(String type){
        switch (type){
            case "0":
                return TargetType.BAP_REFL_USE;
            case "1":
                return TargetType.BAP_REFL_LESS;
        }
        return TargetType.BAP_REFL_USE;
    }

    /**
     * Only "3" and "4" are checked; "0", "1", "2" and any other string give BAP_LOWVIS_NORMAL.
     * This is the reverse of lowVisibleTypeConvertToInt once its int result has been turned into a
     * string.
     */
    public static LowVisibleType stringConvertToLowVisibleType(String type){
        switch (type){
            case "3":
                return LowVisibleType.BAP_LOWVIS_BOBBYON;
            case "4":
                return LowVisibleType.BAP_LOWVIS_BOBBYALWAYSON;
        }
        return LowVisibleType.BAP_LOWVIS_NORMAL;
    }

    /**
     * An unknown string gives BAP_NO_MEAS, the same result as "0".
     */
    public static MeasurePrg stringConvertToMeasurePrg(String type){
        switch (type){
            case "0":
                return MeasurePrg.BAP_NO_MEAS;
            case "1":
                return MeasurePrg.BAP_NO_DIST;
            case "2":
                return MeasurePrg.BAP_DEF_DIST;
            case "3":
                return MeasurePrg.BAP_CLEAR_DIST;
            case "4":
                return MeasurePrg.BAP_STOP_TRK;
        }
        return MeasurePrg.BAP_NO_MEAS;
    }

    /**
     * Example: "10" gives BAP_CONT_REF_SYNCHRO, while "12" falls through to
     * BAP_SINGLE_REF_STANDARD, the same result as "0".
     */
    public static UserMeasPrg stringConvertToUserMeasurePrg(String type){
        switch (type){
            case "0":
                return UserMeasPrg.BAP_SINGLE_REF_STANDARD;
            case "1":
                return UserMeasPrg.BAP_SINGLE_REF_FAST ;
            case "2":
                return UserMeasPrg.BAP_SINGLE_REF_VISIBLE;
            case "3":
                return UserMeasPrg.BAP_SINGLE_RLESS_VISIBLE;
            case "4":
                return UserMeasPrg.BAP_CONT_REF_STANDARD;
            case "5":
                return UserMeasPrg.BAP_CONT_REF_FAST;
            case "6":
                return UserMeasPrg.BAP_CONT_RLESS_VISIBLE;
            case "7":
                return UserMeasPrg.BAP_AVG_REF_STANDARD;
            case "8":
                return UserMeasPrg.BAP_AVG_REF_VISIBLE;
            case "9":
                return UserMeasPrg.BAP_AVG_RLESS_VISIBLE;
            case "10":
                return UserMeasPrg.BAP_CONT_REF_SYNCHRO;
            case "11":
                return UserMeasPrg.BAP_SINGLE_REF_PRECISE;
        }
        return UserMeasPrg.BAP_SINGLE_REF_STANDARD;
    }

    /**
     * Unknown strings fall back to TARGET_TYPE_PRISM, the value for "0".
     */
    public static TargetTypeForNTS stringConvertToTargetTypeForNTS(String type){
        switch (type){
            case "0":
                return TargetTypeForNTS.TARGET_TYPE_PRISM;
            case "1":
                return TargetTypeForNTS.TARGET_TYPE_REFLESS;
            case "2":
                return TargetTypeForNTS.TARGET_TYPE_REFL;
            case "3":
                return TargetTypeForNTS.TARGET_TYPE_REMOTE_PRISM;
        }
        return TargetTypeForNTS.TARGET_TYPE_PRISM;
    }

    /**
     * This reverses stringConvertToPrismType for the thirteen coded prisms. BAP_NO_PRISM is
     * written as "0", which stringConvertToPrismType reads back as BAP_PRISM_ROUND, so that one
     * constant does not survive a round trip.
     */
    public static String prismTypeConvertToString(PrismType type){
        switch (type){
            case BAP_PRISM_ROUND:
                return "0";
            case BAP_PRISM_MINI:
                return "1";
            case BAP_PRISM_TAPE:
                return "2";
            case BAP_PRISM_360:
                return "3";
            case BAP_PRISM_USER1:
                return "4";
            case BAP_PRISM_USER2:
                return "5";
            case BAP_PRISM_USER3:
                return "6";
            case BAP_PRISM_360_MINI:
                return "7";
            case BAP_PRISM_MINI_ZERO:
                return "8";
            case BAP_PRISM_USER:
                return "9";
            case BAP_PRISM_NDS_TAPE:
                return "10";
            case BAP_PRISM_GRZ121_ROUND:
                return "11";
            case BAP_PRISM_MA_MPR122:
                return "12";
            case BAP_NO_PRISM:
                return "0";
        }
        // Java does not treat a switch statement that covers every enum constant as exhaustive, so
        // the method still needs a return after it.
        return "0";
    }

    public static String refLTypeConvertToString(RefLType type){
        switch (type){
            case BAP_REFL_UNDEF:
                return "0";
            case BAP_REFL_PRISM:
                return "1";
            case BAP_REFL_TAPE:
                return "2";
        }
        return "0";
    }

    /**
     * Unlike the other writers here, this returns an int: 3 and 4 for the two BOBBY modes and 0
     * for BAP_LOWVIS_NORMAL.
     */
    public static int lowVisibleTypeConvertToInt(LowVisibleType type){
        switch (type){
            case BAP_LOWVIS_BOBBYON:
                return 3;
            case BAP_LOWVIS_BOBBYALWAYSON:
                return 4;
        }
        return 0;
    }

    public static String targetTypeConvertToString(TargetType type){
        switch (type){
            case BAP_REFL_USE:
                return "0";
            case BAP_REFL_LESS:
                return "1";
        }
        return "0";
    }


    /**
     * Writes the declaration index as a string; for example, BAP_AVG_RLESS_VISIBLE becomes "9" and
     * stringConvertToUserMeasurePrg reads it back unchanged.
     */
    public static String userMeasurePrgConvertToString(UserMeasPrg prg){
        switch (prg){
            case BAP_SINGLE_REF_STANDARD :
                return "0";
            case BAP_SINGLE_REF_FAST:
                return "1" ;
            case BAP_SINGLE_REF_VISIBLE:
                return "2";
            case BAP_SINGLE_RLESS_VISIBLE:
                return "3";
            case BAP_CONT_REF_STANDARD:
                return "4";
            case BAP_CONT_REF_FAST:
                return "5";
            case BAP_CONT_RLESS_VISIBLE:
                return "6";
            case BAP_AVG_REF_STANDARD:
                return "7";
            case BAP_AVG_REF_VISIBLE:
                return "8";
            case BAP_AVG_RLESS_VISIBLE:
                return "9";
            case BAP_CONT_REF_SYNCHRO:
                return "10";
            case BAP_SINGLE_REF_PRECISE:
                return "11";
        }
        return "0";
    }

    /**
     * stringConvertToTargetTypeForNTS turns each of the four codes back into the same constant.
     */
    public static String targetTypeForNTSConvertToString(TargetTypeForNTS nts){
        switch (nts){
            case TARGET_TYPE_PRISM:
                return "0";

            case TARGET_TYPE_REFLESS:
                return "1";

            case TARGET_TYPE_REFL:
                return "2";

            case TARGET_TYPE_REMOTE_PRISM:
                return "3";
        }
        return "0";
    }
}

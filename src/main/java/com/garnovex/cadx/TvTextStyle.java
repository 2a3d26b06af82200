/*
 * Wraps a native text style, a handled object carrying font file names, typeface, alignment, size,
 * width factor, obliquing angle and boolean drawing flags. Each method is one call through the JNI
 * class on swigCPtr, and setters report the native status as a TvResult instead of throwing.
 * Instances come from TvTextStyleId.openObject or from the public constructor. AlignmentType is
 * shared with TvTextData, and MirrorType converts native mirror codes in the same way.
 */
package com.garnovex.cadx;

public class TvTextStyle extends TvHandledObject {

    /**
     * Address of the native TvTextStyle, kept apart from the upcast address passed to
     * TvHandledObject. It is zero once delete has run.
     */
    private transient long swigCPtr;

    /**
     * The upcast address feeds the base class, while this class keeps the original for its own
     * entry points. cMemoryOwn decides whether delete frees the native style.
     */
    protected TvTextStyle(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvTextStyle_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null, so methods taking a TvTextStyle pass a null wrapper as a zero address.
     */
    protected static long getCPtr(TvTextStyle obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Frees the native style on garbage collection if delete was not called first. A second pass
     * is harmless because delete checks swigCPtr.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Resets the ownership flag before freeing, so a repeated or concurrent call cannot free
     * twice. The address is then zeroed, and the base delete releases the upcast address last.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_TvTextStyle(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Passes this style and the target id to native code and returns its status as a TvResult. A
     * null dictionaryId reaches native code as address 0.
     */
    public TvResult copyTo(TvTextStyleId dictionaryId) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_copyTo(swigCPtr, this, TvTextStyleId.getCPtr(dictionaryId), dictionaryId));
    }

    public TvTextStyle.AlignmentType getAlignmentMode() {
        return TvTextStyle.AlignmentType.swigToEnum(SouthCADJNI.TvTextStyle_getAlignmentMode(swigCPtr, this));
    }

    public boolean getBackwards() {
        return SouthCADJNI.TvTextStyle_getBackwards(swigCPtr, this);
    }

    public String getBigFontFileName() {
        return SouthCADJNI.TvTextStyle_getBigFontFileName(swigCPtr, this);
    }

    public String getCustomFontFolder() {
        return SouthCADJNI.TvTextStyle_getCustomFontFolder(swigCPtr, this);
    }

    public String getFileName() {
        return SouthCADJNI.TvTextStyle_getFileName(swigCPtr, this);
    }

    /**
     * The five holders are out-parameters that the native call fills. Check the returned TvResult
     * before trusting the values read from them.
     */
    public TvResult getFont(StringResult name, BoolResult bold, BoolResult italic, IntResult charset, IntResult family) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_getFont(swigCPtr, this, StringResult.getCPtr(name), name, BoolResult.getCPtr(bold), bold, BoolResult.getCPtr(italic), italic, IntResult.getCPtr(charset), charset, IntResult.getCPtr(family), family));
    }

    public String getName() {
        return SouthCADJNI.TvTextStyle_getName(swigCPtr, this);
    }

    public double getObliquingAngle() {
        return SouthCADJNI.TvTextStyle_getObliquingAngle(swigCPtr, this);
    }

    /**
     * A plain boolean here, unlike the three-state StrokeState that TvTextData uses for its own
     * overline, underline and strike settings.
     */
    public boolean getOverlined() {
        return SouthCADJNI.TvTextStyle_getOverlined(swigCPtr, this);
    }

    public boolean getShapeStatus() {
        return SouthCADJNI.TvTextStyle_getShapeStatus(swigCPtr, this);
    }

    public boolean getStriked() {
        return SouthCADJNI.TvTextStyle_getStriked(swigCPtr, this);
    }

    public boolean getUnderlined() {
        return SouthCADJNI.TvTextStyle_getUnderlined(swigCPtr, this);
    }

    public boolean getUpsideDown() {
        return SouthCADJNI.TvTextStyle_getUpsideDown(swigCPtr, this);
    }

    public boolean getVertical() {
        return SouthCADJNI.TvTextStyle_getVertical(swigCPtr, this);
    }

    /**
     * A null mode throws NullPointerException at mode.swigValue() before native code runs.
     */
    public TvResult setAlignmentMode(TvTextStyle.AlignmentType mode) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setAlignmentMode(swigCPtr, this, mode.swigValue()));
    }

    public TvResult setBackwards(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setBackwards(swigCPtr, this, setting));
    }

    public TvResult setBigFontFileName(String fileName) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setBigFontFileName(swigCPtr, this, fileName));
    }

    public TvResult setCustomFontFolder(String folder) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setCustomFontFolder(swigCPtr, this, folder));
    }

    public TvResult setFileName(String fileName) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setFileName(swigCPtr, this, fileName));
    }

    /**
     * Takes as plain arguments the same five values that getFont returns through holders.
     */
    public TvResult setFont(String typeface, boolean bold, boolean italic, int charset, int family) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setFont(swigCPtr, this, typeface, bold, italic, charset, family));
    }

    public TvResult setName(String name) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setName(swigCPtr, this, name));
    }

    public TvResult setObliquingAngle(double angle) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setObliquingAngle(swigCPtr, this, angle));
    }

    public TvResult setOverlined(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setOverlined(swigCPtr, this, setting));
    }

    public TvResult setShapeStatus(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setShapeStatus(swigCPtr, this, setting));
    }

    public TvResult setStriked(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setStriked(swigCPtr, this, setting));
    }

    /**
     * Its getter is named textSize() rather than getTextSize(), and setWidthFactor pairs with
     * widthFactor() in the same way.
     */
    public TvResult setTextSize(double size) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setTextSize(swigCPtr, this, size));
    }

    public TvResult setUnderlined(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setUnderlined(swigCPtr, this, setting));
    }

    public TvResult setUpsideDown(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setUpsideDown(swigCPtr, this, setting));
    }

    public TvResult setVertical(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setVertical(swigCPtr, this, setting));
    }

    public TvResult setWidthFactor(double factor) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextStyle_setWidthFactor(swigCPtr, this, factor));
    }

    public double textSize() {
        return SouthCADJNI.TvTextStyle_textSize(swigCPtr, this);
    }

    public double widthFactor() {
        return SouthCADJNI.TvTextStyle_widthFactor(swigCPtr, this);
    }

    /**
     * Fifteen alignment constants, each taking its integer from the native library when the enum
     * class loads. TvTextStyle and TvTextData both convert their alignment mode through it.
     */
    public enum AlignmentType {
        kLeft(SouthCADJNI.TvTextStyle_kLeft_get()),
        kCenter(SouthCADJNI.TvTextStyle_kCenter_get()),
        kRight(SouthCADJNI.TvTextStyle_kRight_get()),
        kAligned(SouthCADJNI.TvTextStyle_kAligned_get()),
        kMiddle(SouthCADJNI.TvTextStyle_kMiddle_get()),
        kFit(SouthCADJNI.TvTextStyle_kFit_get()),
        kTopLeft(SouthCADJNI.TvTextStyle_kTopLeft_get()),
        kTopCenter(SouthCADJNI.TvTextStyle_kTopCenter_get()),
        kTopRight(SouthCADJNI.TvTextStyle_kTopRight_get()),
        kMiddleLeft(SouthCADJNI.TvTextStyle_kMiddleLeft_get()),
        kMiddleCenter(SouthCADJNI.TvTextStyle_kMiddleCenter_get()),
        kMiddleRight(SouthCADJNI.TvTextStyle_kMiddleRight_get()),
        kBottomLeft(SouthCADJNI.TvTextStyle_kBottomLeft_get()),
        kBottomCenter(SouthCADJNI.TvTextStyle_kBottomCenter_get()),
        kBottomRight(SouthCADJNI.TvTextStyle_kBottomRight_get());

        public final int swigValue() {
            return swigValue;
        }

        /**
         * Uses the value as an array index when the constant there carries the same value, and
         * otherwise scans every constant. An unmatched value throws IllegalArgumentException, so
         * an alignment code with no constant here fails in Java instead of returning null.
         */
        public static TvTextStyle.AlignmentType swigToEnum(int swigValue) {
            TvTextStyle.AlignmentType[] swigValues = TvTextStyle.AlignmentType.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (TvTextStyle.AlignmentType swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + TvTextStyle.AlignmentType.class + " with value " + swigValue);
        }

        private AlignmentType() {
            this.swigValue = SwigNext.next++;
        }

        /**
         * Keeps the native value and sets SwigNext.next one past it.
         */
        private AlignmentType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        private AlignmentType(TvTextStyle.AlignmentType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        /**
         * Holds the running counter for this enum's constructors, outside the enum's own statics.
         */
        private static class SwigNext {
            private static int next = 0;
        }
    }

    /**
     * Four mirror codes, with values read from the native library. Lookup from an integer follows
     * the same index-then-scan steps as AlignmentType.
     */
    public enum MirrorType {
        kNone(SouthCADJNI.TvTextStyle_kNone_get()),
        kMirroredInX(SouthCADJNI.TvTextStyle_kMirroredInX_get()),
        kMirroredInY(SouthCADJNI.TvTextStyle_kMirroredInY_get()),
        kMirroredInXAndY(SouthCADJNI.TvTextStyle_kMirroredInXAndY_get());

        public final int swigValue() {
            return swigValue;
        }

        /**
         * For example, with four constants, value 2 is returned straight from index 2 when
         * kMirroredInY carries 2. A value with no match throws IllegalArgumentException.
         */
        public static TvTextStyle.MirrorType swigToEnum(int swigValue) {
            TvTextStyle.MirrorType[] swigValues = TvTextStyle.MirrorType.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (TvTextStyle.MirrorType swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + TvTextStyle.MirrorType.class + " with value " + swigValue);
        }

        private MirrorType() {
            this.swigValue = SwigNext.next++;
        }

        private MirrorType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        private MirrorType(TvTextStyle.MirrorType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        private static class SwigNext {
            private static int next = 0;
        }
    }

    /**
     * Allocates a new native style and owns it, so delete or finalization frees it.
     */
    public TvTextStyle() {
        this(SouthCADJNI.new_TvTextStyle(), true);
    }

}

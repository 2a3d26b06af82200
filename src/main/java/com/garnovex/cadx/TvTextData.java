/*
 * Wraps a native text-data object through the JNI class, so each getter and setter is a single
 * native call on the address held in swigCPtr. Results come back in one of three forms: fresh
 * wrapper objects, TvResult status codes, or enum constants looked up from native integers. The
 * nested StrokeState gives underline, overline and strike three states where TvTextStyle uses
 * plain booleans. A text style is read and written as a TvTextStyleDef, which ties this object to
 * the style types in the other files.
 */
package com.garnovex.cadx;

public class TvTextData extends TvObject {

    /**
     * Native address of this object as a TvTextData, kept apart from the upcast address the base
     * class holds. It is transient, so Java serialization never copies it, and delete sets it to
     * zero.
     */
    private transient long swigCPtr;

    /**
     * The upcast address goes to the base class for its own native calls, while this class keeps
     * the original address for the TvTextData entry points. cMemoryOwn decides whether delete
     * frees the native object.
     */
    protected TvTextData(long cPtr, boolean cMemoryOwn) {
        super(SouthCADJNI.TvTextData_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null wrapper, so a null argument reaches native code as a zero address.
     */
    protected static long getCPtr(TvTextData obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Lets garbage collection free the native object when delete was never called. Because delete
     * zeroes swigCPtr, a finalize after an explicit delete frees nothing again at this level.
     */
    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Clears the ownership flag before the native delete, so a repeated call cannot free the same
     * memory twice, and synchronized makes the check and the reset one step against concurrent
     * callers. A wrapper that does not own its object only drops the address. The base delete runs
     * last so the base class releases its own upcast address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_TvTextData(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public TvTextStyle.AlignmentType getAlignmentMode() {
        // Converts the native integer through AlignmentType.swigToEnum, which throws
        // IllegalArgumentException when no constant carries that value.
        return TvTextStyle.AlignmentType.swigToEnum(SouthCADJNI.TvTextData_getAlignmentMode(swigCPtr, this));
    }

    /**
     * Builds a new GePoint3d wrapper around the address the native call returns, passing true as
     * its second argument.
     */
    public GePoint3d getAlignmentPoint() {
        return new GePoint3d(SouthCADJNI.TvTextData_getAlignmentPoint(swigCPtr, this), true);
    }

    /**
     * The native call fills the caller's GePoint3dArray, and the outcome comes back as a TvResult.
     * Both the array's native address and the Java array are passed.
     */
    public TvResult getBoundingPoints(GePoint3dArray points) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_getBoundingPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
    }

    public boolean getNonRotatable() {
        return SouthCADJNI.TvTextData_getNonRotatable(swigCPtr, this);
    }

    public GeVector3d getNormal() {
        return new GeVector3d(SouthCADJNI.TvTextData_getNormal(swigCPtr, this), true);
    }

    public TvTextData.StrokeState getOverlined() {
        return TvTextData.StrokeState.swigToEnum(SouthCADJNI.TvTextData_getOverlined(swigCPtr, this));
    }

    public GePoint3d getPosition() {
        return new GePoint3d(SouthCADJNI.TvTextData_getPosition(swigCPtr, this), true);
    }

    public double getRotation() {
        return SouthCADJNI.TvTextData_getRotation(swigCPtr, this);
    }

    public TvTextData.StrokeState getStriked() {
        return TvTextData.StrokeState.swigToEnum(SouthCADJNI.TvTextData_getStriked(swigCPtr, this));
    }

    public String getString() {
        return SouthCADJNI.TvTextData_getString(swigCPtr, this);
    }

    public double getTextSize() {
        return SouthCADJNI.TvTextData_getTextSize(swigCPtr, this);
    }

    public TvTextStyleDef getTextStyle() {
        return new TvTextStyleDef(SouthCADJNI.TvTextData_getTextStyle(swigCPtr, this), true);
    }

    public TvTextData.StrokeState getUnderlined() {
        return TvTextData.StrokeState.swigToEnum(SouthCADJNI.TvTextData_getUnderlined(swigCPtr, this));
    }

    public double getWidthFactor() {
        return SouthCADJNI.TvTextData_getWidthFactor(swigCPtr, this);
    }

    /**
     * mode.swigValue() is evaluated before the native call, so a null mode throws
     * NullPointerException in Java. The same holds for each StrokeState setter below.
     */
    public TvResult setAlignmentMode(TvTextStyle.AlignmentType mode) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setAlignmentMode(swigCPtr, this, mode.swigValue()));
    }

    public TvResult setAlignmentPoint(GePoint3d point) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setAlignmentPoint(swigCPtr, this, GePoint3d.getCPtr(point), point));
    }

    public TvResult setNonRotatable(boolean setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setNonRotatable(swigCPtr, this, setting));
    }

    public TvResult setNormal(GeVector3d normal) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal));
    }

    public TvResult setOverlined(TvTextData.StrokeState setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setOverlined(swigCPtr, this, setting.swigValue()));
    }

    public TvResult setPosition(GePoint3d point) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setPosition(swigCPtr, this, GePoint3d.getCPtr(point), point));
    }

    public TvResult setRotation(double rotation) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setRotation(swigCPtr, this, rotation));
    }

    public TvResult setStriked(TvTextData.StrokeState setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setStriked(swigCPtr, this, setting.swigValue()));
    }

    public TvResult setString(String cppString) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setString(swigCPtr, this, cppString));
    }

    public TvResult setTextSize(double size) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setTextSize(swigCPtr, this, size));
    }

    public TvResult setTextStyle(TvTextStyleDef id) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setTextStyle(swigCPtr, this, TvTextStyleDef.getCPtr(id), id));
    }

    public TvResult setUnderlined(TvTextData.StrokeState setting) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setUnderlined(swigCPtr, this, setting.swigValue()));
    }

    public TvResult setWidthFactor(double factor) {
        return TvResult.swigToEnum(SouthCADJNI.TvTextData_setWidthFactor(swigCPtr, this, factor));
    }

    /**
     * Each constant stores the integer that the native library reports for it, read once when the
     * enum class initializes.
     */
    public enum StrokeState {
        kInherit(SouthCADJNI.TvTextData_kInherit_get()),
        kOn(SouthCADJNI.TvTextData_kOn_get()),
        kOff(SouthCADJNI.TvTextData_kOff_get());

        public final int swigValue() {
            return swigValue;
        }

        /**
         * The fast path runs first: when the value is a valid index and the constant at that index
         * carries it, that constant is returned. Otherwise a linear scan runs. For example, with
         * constant values 0, 1 and 4, value 1 hits index 1 at once, while value 4 fails the bounds
         * check and the scan finds kOff.
         */
        public static TvTextData.StrokeState swigToEnum(int swigValue) {
            TvTextData.StrokeState[] swigValues = TvTextData.StrokeState.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (TvTextData.StrokeState swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + TvTextData.StrokeState.class + " with value " + swigValue);
        }

        private StrokeState() {
            this.swigValue = SwigNext.next++;
        }

        /**
         * Stores the native value and moves SwigNext.next one past it.
         */
        private StrokeState(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        private StrokeState(TvTextData.StrokeState swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        /**
         * Counter shared by this enum's constructors while the constants are set up. It lives in a
         * nested class because an enum constructor cannot touch the enum's own static fields.
         */
        private static class SwigNext {
            private static int next = 0;
        }
    }

    /**
     * Allocates a new native object and owns it, so delete or finalization frees it.
     */
    public TvTextData() {
        this(SouthCADJNI.new_TvTextData(), true);
    }

}

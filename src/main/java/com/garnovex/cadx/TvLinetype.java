/*
 * Wraps a native linetype, a handled object with a name, description, scale, scaled-to-fit flag
 * and elements, and routes every accessor through a static native call on its own pointer.
 * Setters, getElements and copyTo report their outcome as a TvResult decoded from a native code,
 * while the other getters return values directly. Predefined lists built-in patterns whose numbers
 * are read from the native side. TvLinetypeDef uses Predefined to name a built-in pattern instead
 * of a linetype id.
 */
package com.garnovex.cadx;

public class TvLinetype extends TvHandledObject {
  /**
   * Native pointer for this type, kept apart from the pointer the base class holds.
   */
  private transient long swigCPtr;

  protected TvLinetype(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its base type. cMemoryOwn decides whether
    // delete frees the native object.
    super(SouthCADJNI.TvLinetype_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetype obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native linetype only while this wrapper owns it, then zeroes the pointer so later
    // calls skip the native free. super.delete() runs on every call.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetype(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public enum Predefined {
    /**
     * Each number is fetched natively when the enum class initializes.
     */
    kSolid(SouthCADJNI.TvLinetype_kSolid_get()),
    kDashDot(SouthCADJNI.TvLinetype_kDashDot_get()),
    kDashed(SouthCADJNI.TvLinetype_kDashed_get()),
    kDotted(SouthCADJNI.TvLinetype_kDotted_get()),
    kDash2Dot(SouthCADJNI.TvLinetype_kDash2Dot_get()),
    kDash3Dot(SouthCADJNI.TvLinetype_kDash3Dot_get()),
    kLongDash(SouthCADJNI.TvLinetype_kLongDash_get()),
    kLongDashShortDash(SouthCADJNI.TvLinetype_kLongDashShortDash_get()),
    kLongDash2ShortDash(SouthCADJNI.TvLinetype_kLongDash2ShortDash_get());
    public final int swigValue() {
      return swigValue;
    }

    public static Predefined swigToEnum(int swigValue) {
      Predefined[] swigValues = Predefined.class.getEnumConstants();
      // Tries the value as an array index first; for example, 3 returns the fourth constant when
      // that constant holds 3. Otherwise it scans all constants and throws
      // IllegalArgumentException if none match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Predefined swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Predefined.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Predefined() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Predefined(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Predefined(Predefined swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public String getDescription() {
    return SouthCADJNI.TvLinetype_getDescription(swigCPtr, this);
  }

  public TvResult getElements(TvLinetypeElementArray elements) {
    // The caller's array goes to the native side by pointer, and a null array is sent as zero. The
    // status code is mapped to TvResult, which throws on an unmapped code.
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_getElements(swigCPtr, this, TvLinetypeElementArray.getCPtr(elements), elements));
  }

  public String getName() {
    return SouthCADJNI.TvLinetype_getName(swigCPtr, this);
  }

  public double getScale() {
    return SouthCADJNI.TvLinetype_getScale(swigCPtr, this);
  }

  public boolean getScaledToFit() {
    return SouthCADJNI.TvLinetype_getScaledToFit(swigCPtr, this);
  }

  public TvResult setDescription(String description) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_setDescription(swigCPtr, this, description));
  }

  public TvResult setElements(TvLinetypeElementArray elements) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_setElements(swigCPtr, this, TvLinetypeElementArray.getCPtr(elements), elements));
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_setName(swigCPtr, this, name));
  }

  public TvResult setScale(double scale) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_setScale(swigCPtr, this, scale));
  }

  public TvResult setScaledToFit(boolean scaledToFit) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_setScaledToFit(swigCPtr, this, scaledToFit));
  }

  public TvResult copyTo(TvLinetypeId linetypeId, TvAttributeResolver idResolver) {
    // The target id and the resolver each travel as a pointer together with their Java object, and
    // a null one becomes a zero pointer.
    return TvResult.swigToEnum(SouthCADJNI.TvLinetype_copyTo(swigCPtr, this, TvLinetypeId.getCPtr(linetypeId), linetypeId, TvAttributeResolver.getCPtr(idResolver), idResolver));
  }

  public TvLinetype() {
    // Creates a new native linetype that this wrapper owns.
    this(SouthCADJNI.new_TvLinetype(), true);
  }

}

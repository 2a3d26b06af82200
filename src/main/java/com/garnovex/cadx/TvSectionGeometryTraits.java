/*
 * Wraps a native set of section-geometry traits (color, fill, line weight, material and
 * transparency) plus a processing switch. Getters return new owning wrappers around values read
 * from native code, and setters pass the argument's native address along with the object.
 * getChangedTraits reports a raw int, and ChangedTraits names int values read from native code.
 * Lifetime follows the owned-address scheme: delete or finalize frees the native object at most
 * once.
 */
package com.garnovex.cadx;

public class TvSectionGeometryTraits extends TvObject {
  private transient long swigCPtr;

  protected TvSectionGeometryTraits(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvSectionGeometryTraits_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TvSectionGeometryTraits createObject() {
    return new TvSectionGeometryTraits(SouthCADJNI.TvSectionGeometryTraits_createObject(), true);
  }

  protected static long getCPtr(TvSectionGeometryTraits obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSectionGeometryTraits(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * The result stays a plain int and is not converted through ChangedTraits.swigToEnum, so a value
   * matching no single constant does not throw here.
   */
  public  int getChangedTraits()  {
    return SouthCADJNI.TvSectionGeometryTraits_getChangedTraits(swigCPtr, this);
  }

  /**
   * Each getter wraps the returned address with ownership set to true, so the caller's wrapper
   * frees that native object when it is deleted or finalized.
   */
  public  TvColorDef getColor()  {
    return new TvColorDef(SouthCADJNI.TvSectionGeometryTraits_getColor(swigCPtr, this), true);
  }

  public  TvHatchPatternDef getFill()  {
    return new TvHatchPatternDef(SouthCADJNI.TvSectionGeometryTraits_getFill(swigCPtr, this), true);
  }

  public  TvLineWeightDef getLineWeight()  {
    return new TvLineWeightDef(SouthCADJNI.TvSectionGeometryTraits_getLineWeight(swigCPtr, this), true);
  }

  public  TvMaterialDef getMaterial()  {
    return new TvMaterialDef(SouthCADJNI.TvSectionGeometryTraits_getMaterial(swigCPtr, this), true);
  }

  public  TvTransparencyDef getTransparency()  {
    return new TvTransparencyDef(SouthCADJNI.TvSectionGeometryTraits_getTransparency(swigCPtr, this), true);
  }

  public boolean isProcessingEnabled()  {
    return SouthCADJNI.TvSectionGeometryTraits_isProcessingEnabled(swigCPtr, this);
  }

  public  void setColor(TvColorDef newColor)  {
    // getCPtr turns a null argument into address 0, and the object reference is passed next to its
    // address.
    SouthCADJNI.TvSectionGeometryTraits_setColor(swigCPtr, this, TvColorDef.getCPtr(newColor), newColor);
  }

  public  void setFill(TvHatchPatternDef newFill)  {
    SouthCADJNI.TvSectionGeometryTraits_setFill(swigCPtr, this, TvHatchPatternDef.getCPtr(newFill), newFill);
  }

  public  void setLineWeight(TvLineWeightDef newWeight)  {
    SouthCADJNI.TvSectionGeometryTraits_setLineWeight(swigCPtr, this, TvLineWeightDef.getCPtr(newWeight), newWeight);
  }

  public  void setMaterial(TvMaterialDef newMaterial)  {
    SouthCADJNI.TvSectionGeometryTraits_setMaterial(swigCPtr, this, TvMaterialDef.getCPtr(newMaterial), newMaterial);
  }

  public void setProcessingEnabled(boolean enable)  {
    SouthCADJNI.TvSectionGeometryTraits_setProcessingEnabled(swigCPtr, this, enable);
  }

  public  void setTransparency(TvTransparencyDef newTransparency)  {
    SouthCADJNI.TvSectionGeometryTraits_setTransparency(swigCPtr, this, TvTransparencyDef.getCPtr(newTransparency), newTransparency);
  }

  public  TvSectionGeometryTraits()  {
    this(SouthCADJNI.new_TvSectionGeometryTraits(), true);
  }

  /**
   * Each constant reads its value from a native getter when the enum is initialised, so a
   * constant's ordinal and its swigValue need not match.
   */
  public enum ChangedTraits {
    kColorChanged(SouthCADJNI.TvSectionGeometryTraits_kColorChanged_get()),
    kLineWeightChanged(SouthCADJNI.TvSectionGeometryTraits_kLineWeightChanged_get()),
    kMaterialChanged(SouthCADJNI.TvSectionGeometryTraits_kMaterialChanged_get()),
    kTransparencyChanged(SouthCADJNI.TvSectionGeometryTraits_kTransparencyChanged_get()),
    kFillChanged(SouthCADJNI.TvSectionGeometryTraits_kFillChanged_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First uses the value as an index and accepts that constant only if it holds the same value;
     * otherwise it scans every constant. For example, if the native values were 1 to 5,
     * swigToEnum(1) finds kLineWeightChanged at index 1 holding 2 and fails the check, so the scan
     * returns kColorChanged. A value held by no constant throws IllegalArgumentException.
     */
    public static ChangedTraits swigToEnum(int swigValue) {
      ChangedTraits[] swigValues = ChangedTraits.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ChangedTraits swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ChangedTraits.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ChangedTraits() {
      // Continues numbering from the counter; no constant in this enum uses this form.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ChangedTraits(int swigValue) {
      this.swigValue = swigValue;
      // Sets the counter to the value plus one, so a later constant declared without a value would
      // continue the sequence.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ChangedTraits(ChangedTraits swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because Java forbids enum constructors from touching the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}

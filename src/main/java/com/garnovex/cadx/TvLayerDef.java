/*
 * Wraps a native layer definition whose kind getType reports as a LayerType constant. Values can
 * be built from a layer id, another definition, a long or no argument. They can then be reset with
 * setDefault, pointed at a layer with setLayer, or copied from another definition with setTvDef.
 */
package com.garnovex.cadx;

public class TvLayerDef extends TvDef {
  private transient long swigCPtr;

  protected TvLayerDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLayerDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLayerDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLayerDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLayerDef(TvLayerId layer) {
    this(SouthCADJNI.new_TvLayerDef__SWIG_4(TvLayerId.getCPtr(layer), layer), true);
  }

/**
 * Each constant takes its number from a native getter when the enum loads, so Java holds no fixed
 * values.
 */
public enum LayerType {
  kDefault(SouthCADJNI.TvLayerDef_kDefault_get()),
  kId(SouthCADJNI.TvLayerDef_kId_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then falls back to a linear scan. If the native
   * numbers were 0 and 1, swigToEnum(1) would return swigValues[1] at once. If they were 3 and 7,
   * the index check would fail and the scan would find the match. A number that matches no
   * constant throws IllegalArgumentException.
   */
  public static LayerType swigToEnum(int swigValue) {
    LayerType[] swigValues = LayerType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LayerType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LayerType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LayerType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LayerType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this value, so a constant declared after it without a number would
    // receive the next one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LayerType(LayerType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

  public LayerType getType() {
    return LayerType.swigToEnum(SouthCADJNI.TvLayerDef_getType(swigCPtr, this));
  }

  public boolean isEqual(TvLayerDef other) {
    return SouthCADJNI.TvLayerDef_isEqual(swigCPtr, this, TvLayerDef.getCPtr(other), other);
  }

  public void setDefault() {
    SouthCADJNI.TvLayerDef_setDefault(swigCPtr, this);
  }

  public void setLayer(TvLayerId layerId) {
    SouthCADJNI.TvLayerDef_setLayer(swigCPtr, this, TvLayerId.getCPtr(layerId), layerId);
  }

  /**
   * Takes a raw native address as a long, with no wrapper and no null check on the Java side.
   */
  public void setOdTvDef(long pTargetDef) {
    SouthCADJNI.TvLayerDef_setOdTvDef(swigCPtr, this, pTargetDef);
  }

  public void setTvDef(TvLayerDef source) {
    SouthCADJNI.TvLayerDef_setTvDef(swigCPtr, this, TvLayerDef.getCPtr(source), source);
  }

  public TvLayerId getLayer() {
    return new TvLayerId(SouthCADJNI.TvLayerDef_getLayer(swigCPtr, this), true);
  }

  /**
   * Hands the long straight to native construction.
   */
  public TvLayerDef(long invalidLayerId) {
    this(SouthCADJNI.new_TvLayerDef__SWIG_0(invalidLayerId), true);
  }

  public TvLayerDef() {
    this(SouthCADJNI.new_TvLayerDef__SWIG_1(), true);
  }

  public TvLayerDef(TvLayerDef def) {
    this(SouthCADJNI.new_TvLayerDef__SWIG_2(TvLayerDef.getCPtr(def), def), true);
  }

}

/*
 * Stores snap display options natively: colour, snap radius and size, units and a visible
 * distance. Each getter and setter pair goes to a matching native get and set call, so no value is
 * cached on the Java side.
 */
package com.garnovex.cadx;

public class TvSnapOptions {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvSnapOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a missing wrapper reaches native calls.
   */
  protected static long getCPtr(TvSnapOptions obj) {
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
        SouthCADJNI.delete_TvSnapOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getColor() {
    return SouthCADJNI.TvSnapOptions_color_get(swigCPtr, this);
  }

  public long getSnapRadius() {
    return SouthCADJNI.TvSnapOptions_snapRadius_get(swigCPtr, this);
  }

  public long getSnapSize() {
    return SouthCADJNI.TvSnapOptions_snapSize_get(swigCPtr, this);
  }

  public TvUnits getUnits() {
    // The stored int is turned into a TvUnits constant by that enum's swigToEnum.
    return TvUnits.swigToEnum(SouthCADJNI.TvSnapOptions_units_get(swigCPtr, this));
  }

  public double getVisibleDistance() {
    return SouthCADJNI.TvSnapOptions_visibleDistance_get(swigCPtr, this);
  }

  public void setColor(long value) {
    SouthCADJNI.TvSnapOptions_color_set(swigCPtr, this, value);
  }

  public void setSnapRadius(long value) {
    SouthCADJNI.TvSnapOptions_snapRadius_set(swigCPtr, this, value);
  }

  public void setSnapSize(long value) {
    SouthCADJNI.TvSnapOptions_snapSize_set(swigCPtr, this, value);
  }

  public void setUnits(TvUnits value) {
    // A null value throws NullPointerException at swigValue() before any native call.
    SouthCADJNI.TvSnapOptions_units_set(swigCPtr, this, value.swigValue());
  }

  public void setVisibleDistance(double value) {
    SouthCADJNI.TvSnapOptions_visibleDistance_set(swigCPtr, this, value);
  }

  public TvSnapOptions() {
    // The wrapper made here owns the new native object and frees it in delete.
    this(SouthCADJNI.new_TvSnapOptions(), true);
  }

}

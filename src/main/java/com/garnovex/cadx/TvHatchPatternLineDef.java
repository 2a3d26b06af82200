/*
 * Wraps one native hatch pattern line: its angle, base point, offset and dash list. The point,
 * vector and dash getters return new owning wrappers (GePoint2d, GeVector2d, DoubleArray). Setters
 * hand over another wrapper's pointer and send 0 for null. delete() frees the native line only
 * when this wrapper owns it, then defers to TvDefBase.
 */
package com.garnovex.cadx;

public class TvHatchPatternLineDef extends TvDefBase {
  private transient long swigCPtr;

  protected TvHatchPatternLineDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvHatchPatternLineDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvHatchPatternLineDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GePoint2d basePoint() {
    // Each call builds a new GePoint2d flagged as owner of the native result.
    return new GePoint2d(SouthCADJNI.TvHatchPatternLineDef_basePoint(swigCPtr, this), true);
  }

  public DoubleArray dashes() {
    return new DoubleArray(SouthCADJNI.TvHatchPatternLineDef_dashes(swigCPtr, this), true);
  }

  public synchronized void delete() {
    // The zero check lets repeat calls skip the free, and the flag is cleared before freeing.
    if (swigCPtr != 0) {
        if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHatchPatternLineDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean isEqual(TvHatchPatternLineDef rhs) {
    return SouthCADJNI.TvHatchPatternLineDef_isEqual(swigCPtr, this, TvHatchPatternLineDef.getCPtr(rhs), rhs);
  }

  public double lineAngle() {
    return SouthCADJNI.TvHatchPatternLineDef_lineAngle(swigCPtr, this);
  }

  public GeVector2d patternOffset() {
    return new GeVector2d(SouthCADJNI.TvHatchPatternLineDef_patternOffset(swigCPtr, this), true);
  }

  public void setBasePoint(GePoint2d basePoint) {
    SouthCADJNI.TvHatchPatternLineDef_setBasePoint(swigCPtr, this, GePoint2d.getCPtr(basePoint), basePoint);
  }

  public void setDashes(DoubleArray dashes) {
    // The dash values go across as a DoubleArray pointer, and a null array sends 0.
    SouthCADJNI.TvHatchPatternLineDef_setDashes(swigCPtr, this, DoubleArray.getCPtr(dashes), dashes);
  }

  public void setLineAngle(double val) {
    SouthCADJNI.TvHatchPatternLineDef_setLineAngle(swigCPtr, this, val);
  }

  public void setOdTvDef(long pTvDef) {
    // Raw-address form of setTvDef.
    SouthCADJNI.TvHatchPatternLineDef_setOdTvDef(swigCPtr, this, pTvDef);
  }

  public void setPatternOffset(GeVector2d patternOffset) {
    SouthCADJNI.TvHatchPatternLineDef_setPatternOffset(swigCPtr, this, GeVector2d.getCPtr(patternOffset), patternOffset);
  }

  public void setTvDef(TvHatchPatternLineDef pTvDef) {
    SouthCADJNI.TvHatchPatternLineDef_setTvDef(swigCPtr, this, TvHatchPatternLineDef.getCPtr(pTvDef), pTvDef);
  }

  public TvHatchPatternLineDef(long pOdTvDef) {
    // Three constructors: from a raw native address, empty, or from another line (its pointer, or
    // 0 for null). Each wrapper owns its native result.
    this(SouthCADJNI.new_TvHatchPatternLineDef__SWIG_0(pOdTvDef), true);
  }

  public TvHatchPatternLineDef() {
    this(SouthCADJNI.new_TvHatchPatternLineDef__SWIG_1(), true);
  }

  public TvHatchPatternLineDef(TvHatchPatternLineDef rhs) {
    this(SouthCADJNI.new_TvHatchPatternLineDef__SWIG_2(TvHatchPatternLineDef.getCPtr(rhs), rhs), true);
  }

}

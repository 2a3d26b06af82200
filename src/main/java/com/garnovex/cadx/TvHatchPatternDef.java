/*
 * Wraps a native hatch pattern definition: solid, draft, empty, external, center-aligned and
 * background-fill flags, a scale and deviation, pattern lines, colour, line weight, transparency,
 * and a link to a next definition. Getters that return objects build new wrappers owning the
 * native result. Setters forward either a plain value or another wrapper's pointer and return
 * nothing. Instances are built empty, from a raw native address, or from another definition. Every
 * call passes the stored pointer, which is zero once delete() has run.
 */
package com.garnovex.cadx;

public class TvHatchPatternDef extends TvDefBase {
  /**
   * Native address at this class's level; TvDefBase keeps its own upcast address of the same
   * object.
   */
  private transient long swigCPtr;

  protected TvHatchPatternDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvHatchPatternDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvHatchPatternDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Frees the native definition only if owned and zeroes the pointer so repeat calls skip the
    // free, then lets TvDefBase release its part.
    if (swigCPtr != 0) {
        if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHatchPatternDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double deviation() {
    return SouthCADJNI.TvHatchPatternDef_deviation(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public TvColorDef getPatternColor() {
    // Each call builds a new TvColorDef wrapper flagged as owner of the native result; the
    // line-weight and transparency getters work the same way.
    return new TvColorDef(SouthCADJNI.TvHatchPatternDef_getPatternColor(swigCPtr, this), true);
  }

  public TvLineWeightDef getPatternLineWeight() {
    return new TvLineWeightDef(SouthCADJNI.TvHatchPatternDef_getPatternLineWeight(swigCPtr, this), true);
  }

  public TvTransparencyDef getPatternTransparency() {
    return new TvTransparencyDef(SouthCADJNI.TvHatchPatternDef_getPatternTransparency(swigCPtr, this), true);
  }

  public boolean isAlignedToCenter() {
    return SouthCADJNI.TvHatchPatternDef_isAlignedToCenter(swigCPtr, this);
  }

  public boolean isDisabledBackgroundFill() {
    return SouthCADJNI.TvHatchPatternDef_isDisabledBackgroundFill(swigCPtr, this);
  }

  public boolean isDraft() {
    return SouthCADJNI.TvHatchPatternDef_isDraft(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvHatchPatternDef_isEmpty(swigCPtr, this);
  }

  public boolean isEqual(TvHatchPatternDef rhs) {
    // A null rhs is sent as pointer 0 through getCPtr, and the comparison itself is done by the
    // native call.
    return SouthCADJNI.TvHatchPatternDef_isEqual(swigCPtr, this, TvHatchPatternDef.getCPtr(rhs), rhs);
  }

  public boolean isExternal() {
    return SouthCADJNI.TvHatchPatternDef_isExternal(swigCPtr, this);
  }

  public boolean isSolid() {
    return SouthCADJNI.TvHatchPatternDef_isSolid(swigCPtr, this);
  }

  public TvHatchPatternDef next() {
    // Returns a fresh wrapper, flagged as owner, around what the native call gives for the linked
    // definition; setNext is the matching setter.
    return new TvHatchPatternDef(SouthCADJNI.TvHatchPatternDef_next(swigCPtr, this), true);
  }

  public TvHatchPatternLines patternLines() {
    return new TvHatchPatternLines(SouthCADJNI.TvHatchPatternDef_patternLines(swigCPtr, this), true);
  }

  public double patternScale() {
    return SouthCADJNI.TvHatchPatternDef_patternScale(swigCPtr, this);
  }

  public void setAlignedToCenter(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setAlignedToCenter(swigCPtr, this, val);
  }

  public void setDeviation(double val) {
    SouthCADJNI.TvHatchPatternDef_setDeviation(swigCPtr, this, val);
  }

  public void setDisabledBackgroundFill(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setDisabledBackgroundFill(swigCPtr, this, val);
  }

  public void setDraft(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setDraft(swigCPtr, this, val);
  }

  public void setEmpty(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setEmpty(swigCPtr, this, val);
  }

  public void setExternal(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setExternal(swigCPtr, this, val);
  }

  public void setNext(TvHatchPatternDef val) {
    // Passing null sends pointer 0 as the link.
    SouthCADJNI.TvHatchPatternDef_setNext(swigCPtr, this, TvHatchPatternDef.getCPtr(val), val);
  }

  public void setOdTvDef(long pTvDef) {
    // Takes a raw native address, whereas setTvDef below takes a wrapper.
    SouthCADJNI.TvHatchPatternDef_setOdTvDef(swigCPtr, this, pTvDef);
  }

  public void setPatternColor(TvColorDef val) {
    SouthCADJNI.TvHatchPatternDef_setPatternColor(swigCPtr, this, TvColorDef.getCPtr(val), val);
  }

  public void setPatternLineWeight(TvLineWeightDef val) {
    SouthCADJNI.TvHatchPatternDef_setPatternLineWeight(swigCPtr, this, TvLineWeightDef.getCPtr(val), val);
  }

  public void setPatternLines(TvHatchPatternLines val) {
    // The line set is passed by pointer, and null becomes 0.
    SouthCADJNI.TvHatchPatternDef_setPatternLines(swigCPtr, this, TvHatchPatternLines.getCPtr(val), val);
  }

  public void setPatternScale(double val) {
    SouthCADJNI.TvHatchPatternDef_setPatternScale(swigCPtr, this, val);
  }

  public void setPatternTransparency(TvTransparencyDef val) {
    SouthCADJNI.TvHatchPatternDef_setPatternTransparency(swigCPtr, this, TvTransparencyDef.getCPtr(val), val);
  }

  public void setSolid(boolean val) {
    SouthCADJNI.TvHatchPatternDef_setSolid(swigCPtr, this, val);
  }

  public void setTvDef(TvHatchPatternDef pTvDef) {
    SouthCADJNI.TvHatchPatternDef_setTvDef(swigCPtr, this, TvHatchPatternDef.getCPtr(pTvDef), pTvDef);
  }

  public TvHatchPatternDef(long pOdTvDef) {
    // Builds from a raw native address; the new wrapper owns whatever object the native
    // constructor returns.
    this(SouthCADJNI.new_TvHatchPatternDef__SWIG_0(pOdTvDef), true);
  }

  public TvHatchPatternDef() {
    this(SouthCADJNI.new_TvHatchPatternDef__SWIG_1(), true);
  }

  public TvHatchPatternDef(TvHatchPatternDef rhs) {
    // Passes rhs's pointer, or 0 when rhs is null, and owns the resulting native object.
    this(SouthCADJNI.new_TvHatchPatternDef__SWIG_2(TvHatchPatternDef.getCPtr(rhs), rhs), true);
  }

}

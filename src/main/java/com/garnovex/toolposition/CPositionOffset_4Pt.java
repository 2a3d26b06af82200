/*
 * Java proxy for a native four-point position-offset object, built like the three-point one but
 * with a fourth known point. Calls reach SurveyProcessorJNI through swigCPtr. The entry is chosen
 * by whether the object is exactly this class or a Java subclass. Coordinates cross the boundary
 * as ToolCoordinate addresses, and every getter returns a fresh wrapper that owns its native
 * result. Ownership flags decide whether delete frees the native object or only drops the address.
 */
package com.garnovex.toolposition;

public class CPositionOffset_4Pt extends CPositionOffset {
  /**
   * Zero after delete or after a director disconnect; calls made then pass address 0.
   */
  private transient long swigCPtr;

  protected CPositionOffset_4Pt(long cPtr, boolean cMemoryOwn) {
    super(SurveyProcessorJNI.CPositionOffset_4Pt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_4Pt obj) {
    // A null wrapper maps to address 0, which is what the native setters receive for a null
    // coordinate.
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
        SurveyProcessorJNI.delete_CPositionOffset_4Pt(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class's address was already zero, so the base class always clears its
    // upcast address too.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete only forgets the address; the native object must be freed by whatever now
    // owns it.
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_4Pt_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Makes this wrapper responsible for freeing the native object again when delete or the
    // finalizer runs.
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_4Pt_change_ownership(this, swigCPtr, true);
  }

  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP1SwigExplicitCPositionOffset_4Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP2(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP2(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP2SwigExplicitCPositionOffset_4Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP3(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP3(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP3SwigExplicitCPositionOffset_4Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP4(ToolCoordinate coord) {
    // Same dispatch as the other setters; the boolean is the native method's own result.
    return (getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP4(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_4Pt_SetKnownPointP4SwigExplicitCPositionOffset_4Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public ToolCoordinate GetKnownPointP1() {
    return new ToolCoordinate((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP1SwigExplicitCPositionOffset_4Pt(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP2() {
    return new ToolCoordinate((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP2SwigExplicitCPositionOffset_4Pt(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP3() {
    return new ToolCoordinate((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP3(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP3SwigExplicitCPositionOffset_4Pt(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP4() {
    // Each call builds a new owning wrapper, so two calls give two independent objects, each freed
    // separately.
    return new ToolCoordinate((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP4(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetKnownPointP4SwigExplicitCPositionOffset_4Pt(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    // The native integer is mapped to a SurveyType constant; a value with no constant makes
    // swigToEnum throw IllegalArgumentException.
    return SurveyType.swigToEnum((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetSurveyTypeSwigExplicitCPositionOffset_4Pt(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_4Pt.class) ? SurveyProcessorJNI.CPositionOffset_4Pt_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_4Pt_GetOffsetCoordinateSwigExplicitCPositionOffset_4Pt(swigCPtr, this), true);
  }

  public void InitData() {
    // Exact-class objects go through normal virtual dispatch, while subclasses call the native
    // implementation directly.
    if (getClass() == CPositionOffset_4Pt.class) SurveyProcessorJNI.CPositionOffset_4Pt_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_4Pt_InitDataSwigExplicitCPositionOffset_4Pt(swigCPtr, this);
  }

  public CPositionOffset_4Pt() {
    this(SurveyProcessorJNI.new_CPositionOffset_4Pt(), true);
    SurveyProcessorJNI.CPositionOffset_4Pt_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Java proxy for the native position offset that has a single known point. It forwards the same
 * calls as the other offset proxies through SurveyProcessorJNI, choosing the SwigExplicit entry
 * for Java subclasses. The constructor allocates and director-connects the native object, and
 * delete releases it at most once before the base class clears its own address.
 */
package com.garnovex.toolposition;

public class CPositionOffset_NULL extends CPositionOffset {
  private transient long swigCPtr;

  protected CPositionOffset_NULL(long cPtr, boolean cMemoryOwn) {
    super(SurveyProcessorJNI.CPositionOffset_NULL_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_NULL obj) {
    // Returns 0 for null so callers can pass a missing object as a null native address.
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
        SurveyProcessorJNI.delete_CPositionOffset_NULL(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Dropping ownership first means delete zeroes the addresses without freeing the native
    // object.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_NULL_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_NULL_change_ownership(this, swigCPtr, true);
  }

  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_NULL.class) ? SurveyProcessorJNI.CPositionOffset_NULL_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_NULL_SetKnownPointP1SwigExplicitCPositionOffset_NULL(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public ToolCoordinate GetKnownPointP1() {
    // Ownership of the returned native coordinate passes to the new wrapper.
    return new ToolCoordinate((getClass() == CPositionOffset_NULL.class) ? SurveyProcessorJNI.CPositionOffset_NULL_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_NULL_GetKnownPointP1SwigExplicitCPositionOffset_NULL(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    // swigToEnum throws IllegalArgumentException if the native value matches no SurveyType
    // constant.
    return SurveyType.swigToEnum((getClass() == CPositionOffset_NULL.class) ? SurveyProcessorJNI.CPositionOffset_NULL_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_NULL_GetSurveyTypeSwigExplicitCPositionOffset_NULL(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_NULL.class) ? SurveyProcessorJNI.CPositionOffset_NULL_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_NULL_GetOffsetCoordinateSwigExplicitCPositionOffset_NULL(swigCPtr, this), true);
  }

  public void InitData() {
    if (getClass() == CPositionOffset_NULL.class) SurveyProcessorJNI.CPositionOffset_NULL_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_NULL_InitDataSwigExplicitCPositionOffset_NULL(swigCPtr, this);
  }

  public CPositionOffset_NULL() {
    // Connecting after allocation lets native virtual calls reach methods a Java subclass
    // overrides.
    this(SurveyProcessorJNI.new_CPositionOffset_NULL(), true);
    SurveyProcessorJNI.CPositionOffset_NULL_director_connect(this, swigCPtr, true, true);
  }

}

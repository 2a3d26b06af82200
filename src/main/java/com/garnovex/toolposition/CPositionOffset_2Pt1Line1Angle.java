/*
 * Specialises CPositionOffset for two known points, angle-and-height 2 and distance-and-height 2.
 * Those setters and getters, GetSurveyType, GetOffsetCoordinate and InitData are overridden. Each
 * picks the plain native entry when the runtime class is exactly CPositionOffset_2Pt1Line1Angle,
 * and the ...SwigExplicitCPositionOffset_2Pt1Line1Angle entry for a further Java subclass. A
 * derived pointer lives here and the upcast pointer in the base, and the inherited swigCMemOwn
 * flag decides for both whether the native object is freed.
 */
package com.garnovex.toolposition;

public class CPositionOffset_2Pt1Line1Angle extends CPositionOffset {
  /**
   * Points at the derived view of the native object; the base keeps its own private field with the
   * upcast address.
   */
  private transient long swigCPtr;

  protected CPositionOffset_2Pt1Line1Angle(long cPtr, boolean cMemoryOwn) {
    // The base stores the address returned by the _SWIGUpcast call for cPtr, and both levels share
    // the ownership flag.
    super(SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_2Pt1Line1Angle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Order matters here. The derived delete runs while the flag is still true and clears it, so the
   * following super.delete() only zeroes the base pointer. Calling super.delete() first would free
   * the object through the base entry instead.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_CPositionOffset_2Pt1Line1Angle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership so delete() zeroes both pointers without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Ownership changes are sent with the derived pointer, and the cleared flag also covers the base
   * part.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_change_ownership(this, swigCPtr, true);
  }

  /**
   * Here SetKnownPointP1 is class-tested like the other overrides, unlike the base version, so a
   * further subclass reaches the SwigExplicit variant.
   */
  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownPointP1SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP2(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownPointP2(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownPointP2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownAngleAndHeight2(ToolAngle angle) {
    return (getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight2(swigCPtr, this, ToolAngle.getCPtr(angle), angle) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this, ToolAngle.getCPtr(angle), angle);
  }

  public boolean SetKnownDistanceAndHeight2(ToolDistance distance) {
    return (getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight2(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  /**
   * Returned wrappers are marked as owners, so each frees its own native object on delete or
   * finalize.
   */
  public ToolCoordinate GetKnownPointP1() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownPointP1SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP2() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownPointP2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownPointP2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this), true);
  }

  public ToolAngle GetKnownAngleAndHeight2() {
    return new ToolAngle((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownAngleAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight2() {
    return new ToolDistance((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    return SurveyType.swigToEnum((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetSurveyTypeSwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_GetOffsetCoordinateSwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this), true);
  }

  /**
   * The same class test picks which of the two void native InitData entries is called.
   */
  public void InitData() {
    if (getClass() == CPositionOffset_2Pt1Line1Angle.class) SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_InitDataSwigExplicitCPositionOffset_2Pt1Line1Angle(swigCPtr, this);
  }

  /**
   * The derived native object is created and owned first, then director_connect ties it to this
   * Java instance by that pointer.
   */
  public CPositionOffset_2Pt1Line1Angle() {
    this(SurveyProcessorJNI.new_CPositionOffset_2Pt1Line1Angle(), true);
    SurveyProcessorJNI.CPositionOffset_2Pt1Line1Angle_director_connect(this, swigCPtr, true, true);
  }

}

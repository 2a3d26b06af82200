/*
 * Specialises CPositionOffset for one known point, angle-and-height 1 and distance-and-height 1.
 * It overrides those setters and getters plus GetSurveyType, GetOffsetCoordinate and InitData, and
 * each override tests whether the runtime class is exactly CPositionOffset_1Pt1Line1Angle to
 * choose the ordinary native entry over the ...SwigExplicit... one. It holds its own pointer to
 * the derived native object while the base holds the upcast pointer, and both follow the one
 * inherited ownership flag.
 */
package com.garnovex.toolposition;

public class CPositionOffset_1Pt1Line1Angle extends CPositionOffset {
  /**
   * Derived-type address. It hides the base class's private field of the same name, and delete()
   * zeroes both.
   */
  private transient long swigCPtr;

  protected CPositionOffset_1Pt1Line1Angle(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast address of the same native object, with the same ownership flag.
    super(SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_1Pt1Line1Angle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * For an owned object the flag is cleared and the derived delete frees it. super.delete() then
   * sees the flag false and only zeroes the base pointer, so the native object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_CPositionOffset_1Pt1Line1Angle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * With the flag cleared first, delete() zeroes both pointers and frees nothing.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Acts on the derived pointer; because the flag is shared, the base delete also stops freeing.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_change_ownership(this, swigCPtr, true);
  }

  /**
   * Setters not overridden here, such as SetKnownPointP2, run the base code. Its class test fails
   * for this type, so the base SwigExplicitCPositionOffset entry is called.
   */
  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownPointP1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownAngleAndHeight1(ToolAngle angle) {
    return (getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight1(swigCPtr, this, ToolAngle.getCPtr(angle), angle) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownAngleAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this, ToolAngle.getCPtr(angle), angle);
  }

  public boolean SetKnownDistanceAndHeight1(ToolDistance distance) {
    return (getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight1(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  /**
   * Unlike the base getter, this one has a class test, and the returned wrapper owns its native
   * pointer.
   */
  public ToolCoordinate GetKnownPointP1() {
    return new ToolCoordinate((getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownPointP1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this), true);
  }

  public ToolAngle GetKnownAngleAndHeight1() {
    return new ToolAngle((getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownAngleAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight1() {
    return new ToolDistance((getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetKnownDistanceAndHeight1SwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    return SurveyType.swigToEnum((getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetSurveyTypeSwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_1Pt1Line1Angle.class) ? SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_GetOffsetCoordinateSwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this), true);
  }

  public void InitData() {
    if (getClass() == CPositionOffset_1Pt1Line1Angle.class) SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_InitDataSwigExplicitCPositionOffset_1Pt1Line1Angle(swigCPtr, this);
  }

  /**
   * Allocation and ownership come first so that director_connect has the derived pointer to link
   * to this instance.
   */
  public CPositionOffset_1Pt1Line1Angle() {
    this(SurveyProcessorJNI.new_CPositionOffset_1Pt1Line1Angle(), true);
    SurveyProcessorJNI.CPositionOffset_1Pt1Line1Angle_director_connect(this, swigCPtr, true, true);
  }

}

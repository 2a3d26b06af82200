/*
 * Wraps a native position-offset object that Java code can subclass. The public constructor
 * allocates it, owns it and connects it back to this instance; setters hand known points, angles
 * and distances to it, and getters return stored values and the offset coordinate as new wrappers.
 * Most setters and GetSurveyType call the ordinary native entry only when the runtime class is
 * exactly CPositionOffset, and the ...SwigExplicitCPositionOffset entry otherwise. Whether
 * delete() frees the native object depends on swigCMemOwn, which the ownership methods change on
 * both sides.
 */
package com.garnovex.toolposition;

public class CPositionOffset {
  private transient long swigCPtr;
  /**
   * Shared with subclasses, which read and clear this same flag in their own delete().
   */
  protected transient boolean swigCMemOwn;

  protected CPositionOffset(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0.
   */
  protected static long getCPtr(CPositionOffset obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer zeroed after it, so a second
   * call, or a finalize after an explicit call, frees nothing more. The method is synchronized so
   * two threads cannot both free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_CPositionOffset(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing the flag first makes delete() only zero the pointer, leaving the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete() no longer frees, and the native side is told it now owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_change_ownership(this, swigCPtr, true);
  }

  /**
   * Example: on a plain CPositionOffset this calls CPositionOffset_SetKnownAngleAndHeight1. On a
   * subclass instance that does not override it, the class test fails and the
   * SwigExplicitCPositionOffset variant runs.
   */
  public boolean SetKnownAngleAndHeight1(ToolAngle angle) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownAngleAndHeight1(swigCPtr, this, ToolAngle.getCPtr(angle), angle) : SurveyProcessorJNI.CPositionOffset_SetKnownAngleAndHeight1SwigExplicitCPositionOffset(swigCPtr, this, ToolAngle.getCPtr(angle), angle);
  }

  public boolean SetKnownAngleAndHeight2(ToolAngle angle) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownAngleAndHeight2(swigCPtr, this, ToolAngle.getCPtr(angle), angle) : SurveyProcessorJNI.CPositionOffset_SetKnownAngleAndHeight2SwigExplicitCPositionOffset(swigCPtr, this, ToolAngle.getCPtr(angle), angle);
  }

  public boolean SetKnownDistanceAndHeight1(ToolDistance distance) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownDistanceAndHeight1(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  public boolean SetKnownDistanceAndHeight2(ToolDistance distance) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownDistanceAndHeight2(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  /**
   * Unlike its sibling setters, this one has no class test and calls the same native entry for
   * every runtime class.
   */
  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return SurveyProcessorJNI.CPositionOffset_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP2(ToolCoordinate coord) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownPointP2(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_SetKnownPointP2SwigExplicitCPositionOffset(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP3(ToolCoordinate coord) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownPointP3(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_SetKnownPointP3SwigExplicitCPositionOffset(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP4(ToolCoordinate coord) {
    return (getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_SetKnownPointP4(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_SetKnownPointP4SwigExplicitCPositionOffset(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  /**
   * Built with ownership true, so the returned wrapper's own delete or finalize frees the native
   * object it points to. The getters below do the same.
   */
  public ToolAngle GetKnownAngleAndHeight1() {
    return new ToolAngle(SurveyProcessorJNI.CPositionOffset_GetKnownAngleAndHeight1(swigCPtr, this), true);
  }

  public ToolAngle GetKnownAngleAndHeight2() {
    return new ToolAngle(SurveyProcessorJNI.CPositionOffset_GetKnownAngleAndHeight2(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight1() {
    return new ToolDistance(SurveyProcessorJNI.CPositionOffset_GetKnownDistanceAndHeight1(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight2() {
    return new ToolDistance(SurveyProcessorJNI.CPositionOffset_GetKnownDistanceAndHeight2(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP1() {
    return new ToolCoordinate(SurveyProcessorJNI.CPositionOffset_GetKnownPointP1(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP2() {
    return new ToolCoordinate(SurveyProcessorJNI.CPositionOffset_GetKnownPointP2(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP3() {
    return new ToolCoordinate(SurveyProcessorJNI.CPositionOffset_GetKnownPointP3(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP4() {
    return new ToolCoordinate(SurveyProcessorJNI.CPositionOffset_GetKnownPointP4(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    return SurveyType.swigToEnum((getClass() == CPositionOffset.class) ? SurveyProcessorJNI.CPositionOffset_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_GetSurveyTypeSwigExplicitCPositionOffset(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate(SurveyProcessorJNI.CPositionOffset_GetOffsetCoordinate(swigCPtr, this), true);
  }

  public void InitData() {
    SurveyProcessorJNI.CPositionOffset_InitData(swigCPtr, this);
  }

  /**
   * The native object must exist, and be owned, before director_connect can link it to this
   * instance by its pointer.
   */
  public CPositionOffset() {
    this(SurveyProcessorJNI.new_CPositionOffset(), true);
    SurveyProcessorJNI.CPositionOffset_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Specialises CPositionOffset for two known points and the two distance-and-height inputs. It
 * overrides those setters and getters, GetSurveyType, GetOffsetCoordinate and InitData, routing
 * each to the plain native entry only when getClass() is exactly CPositionOffset_2Pt2Line, and to
 * the ...SwigExplicitCPositionOffset_2Pt2Line entry for a Java subclass of it. Two pointers to one
 * native object are kept, the derived one here and the upcast one in the base, and both are
 * released under the inherited swigCMemOwn flag.
 */
package com.garnovex.toolposition;

public class CPositionOffset_2Pt2Line extends CPositionOffset {
  /**
   * Derived address of the native object, 0 after delete().
   */
  private transient long swigCPtr;

  protected CPositionOffset_2Pt2Line(long cPtr, boolean cMemoryOwn) {
    // Passing the upcast address to super lets inherited base methods work on the same native
    // object.
    super(SurveyProcessorJNI.CPositionOffset_2Pt2Line_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_2Pt2Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees through the derived type only while owned, and clears the flag first, so super.delete()
   * afterwards just zeroes the base pointer. Calling it again, or finalize after it, changes
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_CPositionOffset_2Pt2Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped before delete(), so both pointers are cleared and the native object is
   * left unfreed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Later delete() calls on this wrapper stop freeing, and the native side is told using the
   * derived pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_2Pt2Line_change_ownership(this, swigCPtr, false);
  }

  /**
   * Restores freeing on delete() and reports ownership back to the native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_2Pt2Line_change_ownership(this, swigCPtr, true);
  }

  /**
   * Inherited angle setters, for example SetKnownAngleAndHeight1, run base code whose class test
   * fails for this type, so they reach the base SwigExplicitCPositionOffset entries.
   */
  public boolean SetKnownPointP1(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownPointP1SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP2(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownPointP2(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownPointP2SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownDistanceAndHeight1(ToolDistance distance) {
    return (getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight1(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight1SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  public boolean SetKnownDistanceAndHeight2(ToolDistance distance) {
    return (getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight2(swigCPtr, this, ToolDistance.getCPtr(distance), distance) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_SetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this, ToolDistance.getCPtr(distance), distance);
  }

  /**
   * Each getter builds an owning wrapper around the returned native pointer.
   */
  public ToolCoordinate GetKnownPointP1() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownPointP1SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP2() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownPointP2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownPointP2SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight1() {
    return new ToolDistance((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight1SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this), true);
  }

  public ToolDistance GetKnownDistanceAndHeight2() {
    return new ToolDistance((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetKnownDistanceAndHeight2SwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    return SurveyType.swigToEnum((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetSurveyTypeSwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_2Pt2Line.class) ? SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_2Pt2Line_GetOffsetCoordinateSwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this), true);
  }

  /**
   * The class test here chooses between two void native entries, and nothing is returned.
   */
  public void InitData() {
    if (getClass() == CPositionOffset_2Pt2Line.class) SurveyProcessorJNI.CPositionOffset_2Pt2Line_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_2Pt2Line_InitDataSwigExplicitCPositionOffset_2Pt2Line(swigCPtr, this);
  }

  /**
   * Creates and owns the native object, then director_connect links it back to this instance using
   * the stored pointer.
   */
  public CPositionOffset_2Pt2Line() {
    this(SurveyProcessorJNI.new_CPositionOffset_2Pt2Line(), true);
    SurveyProcessorJNI.CPositionOffset_2Pt2Line_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Java proxy for a native three-point position-offset object, held by address in swigCPtr. Each
 * setter and getter forwards to a SurveyProcessorJNI entry. It picks the plain entry when the
 * object is exactly this class and the SwigExplicit entry when it is a Java subclass. Known points
 * go in as ToolCoordinate addresses and come back as new ToolCoordinate wrappers. The public
 * constructor allocates the native object and connects it as a director; delete frees it at most
 * once and then lets CPositionOffset clear its own address.
 */
package com.garnovex.toolposition;

public class CPositionOffset_3Pt extends CPositionOffset {
  /**
   * Address of the native object typed as this class; zero means it has been released or handed
   * over.
   */
  private transient long swigCPtr;

  protected CPositionOffset_3Pt(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own native type, which may differ from
    // cPtr, while this class keeps the original for its own calls.
    super(SurveyProcessorJNI.CPositionOffset_3Pt_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPositionOffset_3Pt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so an explicit call and the finalizer cannot both free the object; zeroing
   * swigCPtr makes later calls only reach super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_CPositionOffset_3Pt(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SurveyProcessorJNI.CPositionOffset_3Pt_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SurveyProcessorJNI.CPositionOffset_3Pt_change_ownership(this, swigCPtr, true);
  }

  public boolean SetKnownPointP1(ToolCoordinate coord) {
    // A Java subclass takes the SwigExplicit entry so the native side runs this class's own
    // implementation instead of dispatching back into the override, which would recurse. coord is
    // passed with its address so it stays reachable during the call.
    return (getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP1(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP1SwigExplicitCPositionOffset_3Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP2(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP2(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP2SwigExplicitCPositionOffset_3Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public boolean SetKnownPointP3(ToolCoordinate coord) {
    return (getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP3(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord) : SurveyProcessorJNI.CPositionOffset_3Pt_SetKnownPointP3SwigExplicitCPositionOffset_3Pt(swigCPtr, this, ToolCoordinate.getCPtr(coord), coord);
  }

  public ToolCoordinate GetKnownPointP1() {
    // true makes the new wrapper own the returned native coordinate, so its delete or finalizer
    // frees it.
    return new ToolCoordinate((getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP1(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP1SwigExplicitCPositionOffset_3Pt(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP2() {
    return new ToolCoordinate((getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP2(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP2SwigExplicitCPositionOffset_3Pt(swigCPtr, this), true);
  }

  public ToolCoordinate GetKnownPointP3() {
    return new ToolCoordinate((getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP3(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_3Pt_GetKnownPointP3SwigExplicitCPositionOffset_3Pt(swigCPtr, this), true);
  }

  public SurveyType GetSurveyType() {
    return SurveyType.swigToEnum((getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_GetSurveyType(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_3Pt_GetSurveyTypeSwigExplicitCPositionOffset_3Pt(swigCPtr, this));
  }

  public ToolCoordinate GetOffsetCoordinate() {
    return new ToolCoordinate((getClass() == CPositionOffset_3Pt.class) ? SurveyProcessorJNI.CPositionOffset_3Pt_GetOffsetCoordinate(swigCPtr, this) : SurveyProcessorJNI.CPositionOffset_3Pt_GetOffsetCoordinateSwigExplicitCPositionOffset_3Pt(swigCPtr, this), true);
  }

  public void InitData() {
    if (getClass() == CPositionOffset_3Pt.class) SurveyProcessorJNI.CPositionOffset_3Pt_InitData(swigCPtr, this); else SurveyProcessorJNI.CPositionOffset_3Pt_InitDataSwigExplicitCPositionOffset_3Pt(swigCPtr, this);
  }

  public CPositionOffset_3Pt() {
    this(SurveyProcessorJNI.new_CPositionOffset_3Pt(), true);
    // Runs only once the native object exists, so native calls to its virtual methods can reach
    // overrides in a Java subclass.
    SurveyProcessorJNI.CPositionOffset_3Pt_director_connect(this, swigCPtr, true, true);
  }

}

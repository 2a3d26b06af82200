/*
 * Wraps a native view object and forwards each call through SouthCADJNI with its stored address.
 * The methods cover device setup and resizing, attaching a database and listener, touch and text
 * input, navigation actions and render modes, and cutting planes. Enum arguments cross as
 * swigValue() ints, and enum results come back through swigToEnum. None of the methods checks call
 * order or whether delete() has already run. Native memory is freed by delete() or, failing that,
 * by finalize().
 */
package com.garnovex.cadx;

public class TvView {
  /**
   * Native address passed as the first argument of every forwarded call; 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the native view; the public constructor sets it true.
   */
  protected transient boolean swigCMemOwn;

  protected TvView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvView() {
    this(SouthCADJNI.new_TvView(), true);
  }

  public int addCuttingPlane(double px, double py, double pz) {
    return SouthCADJNI.TvView_addCuttingPlane(swigCPtr, this, px, py, pz);
  }

  public boolean addGroundShadow() {
    return SouthCADJNI.TvView_addGroundShadow(swigCPtr, this);
  }

  public void clearSelectionSet() {
    SouthCADJNI.TvView_clearSelectionSet(swigCPtr, this);
  }

  /**
   * Synchronized and repeatable: ownership is dropped before the native delete and the address is
   * reset to 0 after it, so later calls skip both steps.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvView(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets the garbage collector release the native view when delete() was never called explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Wraps the returned address with ownership true, so each call yields a new TvGsViewId that owns
   * the returned native object.
   */
  public TvGsViewId getActiveGsView() {
    return new TvGsViewId(SouthCADJNI.TvView_getActiveGsView(swigCPtr, this), true);
  }

  /**
   * The native int is mapped back by swigToEnum, which throws IllegalArgumentException if no
   * TvViewNavAction has that value.
   */
  public TvViewNavAction getActiveNavAction() {
    return TvViewNavAction.swigToEnum(SouthCADJNI.TvView_getActiveNavAction(swigCPtr, this));
  }

  public TvGuestureType getGestureType() {
    return TvGuestureType.swigToEnum(SouthCADJNI.TvView_getGestureType(swigCPtr, this));
  }

  public TvRenderMode getRenderMode() {
    return TvRenderMode.swigToEnum(SouthCADJNI.TvView_getRenderMode(swigCPtr, this));
  }

  public int getTotalTime() {
    return SouthCADJNI.TvView_getTotalTime(swigCPtr, this);
  }

  public boolean isCuttingPlanesFilled() {
    return SouthCADJNI.TvView_isCuttingPlanesFilled(swigCPtr, this);
  }

  public boolean isCuttingPlanesVisible() {
    return SouthCADJNI.TvView_isCuttingPlanesVisible(swigCPtr, this);
  }

  public boolean isEditEnabled() {
    return SouthCADJNI.TvView_isEditEnabled(swigCPtr, this);
  }

  public boolean isPerspective() {
    return SouthCADJNI.TvView_isPerspective(swigCPtr, this);
  }

  public boolean isSelectEnabled() {
    return SouthCADJNI.TvView_isSelectEnabled(swigCPtr, this);
  }

  public boolean isViewAllowGroundShadow() {
    return SouthCADJNI.TvView_isViewAllowGroundShadow(swigCPtr, this);
  }

  public void onAppearSectioningPanel(boolean bShow) {
    SouthCADJNI.TvView_onAppearSectioningPanel(swigCPtr, this, bShow);
  }

  public void onProcessBackspace() {
    SouthCADJNI.TvView_onProcessBackspace(swigCPtr, this);
  }

  public long onProcessEnter() {
    return SouthCADJNI.TvView_onProcessEnter(swigCPtr, this);
  }

  public void onProcessText(String pszText) {
    SouthCADJNI.TvView_onProcessText(swigCPtr, this, pszText);
  }

  public long onTouchDown(int x, int y) {
    return SouthCADJNI.TvView_onTouchDown(swigCPtr, this, x, y);
  }

  public void onTouchMove(int x, int y) {
    SouthCADJNI.TvView_onTouchMove(swigCPtr, this, x, y);
  }

  public long onTouchUp(int x, int y) {
    return SouthCADJNI.TvView_onTouchUp(swigCPtr, this, x, y);
  }

  public void regen() {
    SouthCADJNI.TvView_regen(swigCPtr, this);
  }

  /**
   * Forwards only to the native release call and leaves swigCPtr and swigCMemOwn untouched, so
   * delete() is still what frees this wrapper's native object.
   */
  public void release() {
    SouthCADJNI.TvView_release(swigCPtr, this);
  }

  public void removeCuttingPlanes() {
    SouthCADJNI.TvView_removeCuttingPlanes(swigCPtr, this);
  }

  public void resizeDevice(int outpos, int outpos0, int outsize, int outsize0) {
    SouthCADJNI.TvView_resizeDevice(swigCPtr, this, outpos, outpos0, outsize, outsize0);
  }

  /**
   * Sends navaction.swigValue(), so a null argument throws NullPointerException before native code
   * is reached.
   */
  public void runNavAction(TvViewNavAction navaction) {
    SouthCADJNI.TvView_runNavAction(swigCPtr, this, navaction.swigValue());
  }

  public void runRenderMode(TvRenderMode bRenderMode) {
    SouthCADJNI.TvView_runRenderMode(swigCPtr, this, bRenderMode.swigValue());
  }

  public void set3DView(Tv3DViewType nType3DView) {
    SouthCADJNI.TvView_set3DView(swigCPtr, this, nType3DView.swigValue());
  }

  public void setCuttingPlanesFilled(boolean bFilled) {
    SouthCADJNI.TvView_setCuttingPlanesFilled(swigCPtr, this, bFilled);
  }

  public void setCuttingPlanesFillingColor(long cr) {
    SouthCADJNI.TvView_setCuttingPlanesFillingColor(swigCPtr, this, cr);
  }

  /**
   * Either argument may be null on the Java side: getCPtr turns it into address 0 instead of
   * throwing.
   */
  public void setDatabase(TvDatabaseId pDb, TvGlobalParameters pParam) {
    SouthCADJNI.TvView_setDatabase(swigCPtr, this, TvDatabaseId.getCPtr(pDb), pDb, TvGlobalParameters.getCPtr(pParam), pParam);
  }

  public void setEditEnabled(boolean bEnable) {
    SouthCADJNI.TvView_setEditEnabled(swigCPtr, this, bEnable);
  }

  public void setGestureType(TvGuestureType type) {
    SouthCADJNI.TvView_setGestureType(swigCPtr, this, type.swigValue());
  }

  public void setProjection(TvProjection tvgestype) {
    SouthCADJNI.TvView_setProjection(swigCPtr, this, tvgestype.swigValue());
  }

  public void setSelectEnabled(boolean bEnable) {
    SouthCADJNI.TvView_setSelectEnabled(swigCPtr, this, bEnable);
  }

  public boolean setShowCuttingPlanes(boolean bShowPlanes) {
    return SouthCADJNI.TvView_setShowCuttingPlanes(swigCPtr, this, bShowPlanes);
  }

  /**
   * Passes the listener's native address together with the Java object; getCPtr maps a null
   * listener to 0.
   */
  public void setViewListener(TvViewListener listener) {
    SouthCADJNI.TvView_setViewListener(swigCPtr, this, TvViewListener.getCPtr(listener), listener);
  }

  public String setupDevice(Object window, int posx, int posy, int width, int height) {
    return SouthCADJNI.TvView_setupDevice(swigCPtr, this, window, posx, posy, width, height);
  }

  public void syncParams(TvGlobalParameters param) {
    SouthCADJNI.TvView_syncParams(swigCPtr, this, TvGlobalParameters.getCPtr(param), param);
  }

  public void update() {
    SouthCADJNI.TvView_update(swigCPtr, this);
  }

  public boolean updateCuttingPlane(int index, GePlane plane) {
    return SouthCADJNI.TvView_updateCuttingPlane(swigCPtr, this, index, GePlane.getCPtr(plane), plane);
  }

  public void zoom(double x0, double y0, double x1) {
    SouthCADJNI.TvView_zoom(swigCPtr, this, x0, y0, x1);
  }

}

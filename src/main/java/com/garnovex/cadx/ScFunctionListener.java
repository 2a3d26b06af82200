/*
 * Wraps a native listener object so Java code can receive its event callbacks. Each public event
 * method either runs the native implementation or, when the instance is a Java subclass, runs the
 * native base implementation directly. Each instance holds a raw native pointer and an ownership
 * flag, and the flag decides whether delete frees the native object. The no-argument constructor
 * creates the native object and then connects it back to this Java instance, so native events can
 * reach overridden methods. After delete or swigDirectorDisconnect the pointer is zero, and later
 * calls pass that zero to the native side.
 */
package com.garnovex.cadx;

public class ScFunctionListener {
  /**
   * True when this wrapper is responsible for freeing the native object. delete frees it only
   * while this is set, and the ownership methods below flip it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native object. Zero means none is attached, either because delete ran or
   * because the wrapper was built with zero.
   */
  private transient long swigCPtr;

  /**
   * Attaches an existing native pointer without creating anything. cMemoryOwn decides whether this
   * wrapper's delete will free it.
   */
  protected ScFunctionListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a listener for native calls. A null listener becomes the pointer 0 rather than
   * throwing.
   */
  protected static long getCPtr(ScFunctionListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void beforeGlUpdate() {
    // The getClass test picks the path. A plain ScFunctionListener goes through the ordinary
    // native call. Any subclass goes through the SwigExplicit entry, which runs the native base
    // version directly, so an override that calls super does not loop back into itself. Every
    // event method below uses the same split.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_beforeGlUpdate(swigCPtr, this); else SouthCADJNI.ScFunctionListener_beforeGlUpdateSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void commandEvent(ScCommand pCommand) {
    // The command is passed both as its native pointer and as the Java object. A null command
    // yields pointer 0 through ScCommand.getCPtr.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_commandEvent(swigCPtr, this, ScCommand.getCPtr(pCommand), pCommand); else SouthCADJNI.ScFunctionListener_commandEventSwigExplicitScFunctionListener(swigCPtr, this, ScCommand.getCPtr(pCommand), pCommand);
  }

  public void commandEventEnd(ScCommand pCommand) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_commandEventEnd(swigCPtr, this, ScCommand.getCPtr(pCommand), pCommand); else SouthCADJNI.ScFunctionListener_commandEventEndSwigExplicitScFunctionListener(swigCPtr, this, ScCommand.getCPtr(pCommand), pCommand);
  }

  /**
   * Synchronized so two threads, such as a caller and the finalizer, cannot both see a nonzero
   * pointer and free it twice. Clearing the flag before the native delete, then zeroing the
   * pointer, makes a second call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ScFunctionListener(swigCPtr);
      }
      // Zeroed even when the wrapper does not own the object, so it lets go of a pointer it will
      // not free.
      swigCPtr = 0;
    }
  }

  public void displayOutOfRange() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_displayOutOfRange(swigCPtr, this); else SouthCADJNI.ScFunctionListener_displayOutOfRangeSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void displayScaleChange() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_displayScaleChange(swigCPtr, this); else SouthCADJNI.ScFunctionListener_displayScaleChangeSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void entryPoint(int ePoint) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_entryPoint(swigCPtr, this, ePoint); else SouthCADJNI.ScFunctionListener_entryPointSwigExplicitScFunctionListener(swigCPtr, this, ePoint);
  }

  /**
   * Frees the native object when the garbage collector finalizes this wrapper, but only if delete
   * has not already run and ownership is still held.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public void glCommandEvent(ScCommand pCmd) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_glCommandEvent(swigCPtr, this, ScCommand.getCPtr(pCmd), pCmd); else SouthCADJNI.ScFunctionListener_glCommandEventSwigExplicitScFunctionListener(swigCPtr, this, ScCommand.getCPtr(pCmd), pCmd);
  }

  public void glCommandEventEnd(ScCommand pCmd) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_glCommandEventEnd(swigCPtr, this, ScCommand.getCPtr(pCmd), pCmd); else SouthCADJNI.ScFunctionListener_glCommandEventEndSwigExplicitScFunctionListener(swigCPtr, this, ScCommand.getCPtr(pCmd), pCmd);
  }

  public void initComplete() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_initComplete(swigCPtr, this); else SouthCADJNI.ScFunctionListener_initCompleteSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void onBackgroundColorChanged(CmColorRGBA newBackColor) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onBackgroundColorChanged(swigCPtr, this, CmColorRGBA.getCPtr(newBackColor), newBackColor); else SouthCADJNI.ScFunctionListener_onBackgroundColorChangedSwigExplicitScFunctionListener(swigCPtr, this, CmColorRGBA.getCPtr(newBackColor), newBackColor);
  }

  public void onLayoutValid() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onLayoutValid(swigCPtr, this); else SouthCADJNI.ScFunctionListener_onLayoutValidSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void onOpenProgress(int progress) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onOpenProgress(swigCPtr, this, progress); else SouthCADJNI.ScFunctionListener_onOpenProgressSwigExplicitScFunctionListener(swigCPtr, this, progress);
  }

  public void onRequestRefresh() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onRequestRefresh(swigCPtr, this); else SouthCADJNI.ScFunctionListener_onRequestRefreshSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void onSelect(DbSelectionSet aSet) {
    // There are two onSelect overloads. This one-argument form maps to the __SWIG_0 native
    // entries, and the two-argument form further down maps to __SWIG_1.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onSelect__SWIG_0(swigCPtr, this, DbSelectionSet.getCPtr(aSet), aSet); else SouthCADJNI.ScFunctionListener_onSelectSwigExplicitScFunctionListener__SWIG_0(swigCPtr, this, DbSelectionSet.getCPtr(aSet), aSet);
  }

  public void onSelectionCleared() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onSelectionCleared(swigCPtr, this); else SouthCADJNI.ScFunctionListener_onSelectionClearedSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void onSnapPoint(GePoint3d audPt, OsnapMode snapMode) {
    // snapMode is turned into its integer with swigValue before the call. A null snapMode
    // therefore throws NullPointerException on the Java side, while a null point only becomes
    // pointer 0.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onSnapPoint(swigCPtr, this, GePoint3d.getCPtr(audPt), audPt, snapMode.swigValue()); else SouthCADJNI.ScFunctionListener_onSnapPointSwigExplicitScFunctionListener(swigCPtr, this, GePoint3d.getCPtr(audPt), audPt, snapMode.swigValue());
  }

  public void openComplete(int iComplete, SouthCadException ese) {
    // The status int goes across unchanged. ese is passed as pointer plus object like the other
    // wrapped arguments, so a null ese arrives as pointer 0.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_openComplete(swigCPtr, this, iComplete, SouthCadException.getCPtr(ese), ese); else SouthCADJNI.ScFunctionListener_openCompleteSwigExplicitScFunctionListener(swigCPtr, this, iComplete, SouthCadException.getCPtr(ese), ese);
  }

  public void regenComplete() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_regenComplete(swigCPtr, this); else SouthCADJNI.ScFunctionListener_regenCompleteSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void renderBack(RasterImage pImg, GeExtents3d Extents) {
    // The image and the extents each go across as a pointer and Java object pair, image first.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_renderBack(swigCPtr, this, RasterImage.getCPtr(pImg), pImg, GeExtents3d.getCPtr(Extents), Extents); else SouthCADJNI.ScFunctionListener_renderBackSwigExplicitScFunctionListener(swigCPtr, this, RasterImage.getCPtr(pImg), pImg, GeExtents3d.getCPtr(Extents), Extents);
  }

  public void selectModified(DbObjectId pOldBlock, DbObjectId pNewBlock) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_selectModified__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(pOldBlock), pOldBlock, DbObjectId.getCPtr(pNewBlock), pNewBlock); else SouthCADJNI.ScFunctionListener_selectModifiedSwigExplicitScFunctionListener__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(pOldBlock), pOldBlock, DbObjectId.getCPtr(pNewBlock), pNewBlock);
  }

  /**
   * Clearing ownership first means the following delete only zeroes the pointer and leaves the
   * native object alive. If the flag were still set, delete would free it.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java side stops owning the native object, so delete and finalize will no longer free it.
   * The native side is told through change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SouthCADJNI.ScFunctionListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership: delete and finalize will free the native object again, and the
   * native side is told with true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.ScFunctionListener_change_ownership(this, swigCPtr, true);
  }

  public void waitOpenCancelled() {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_waitOpenCancelled(swigCPtr, this); else SouthCADJNI.ScFunctionListener_waitOpenCancelledSwigExplicitScFunctionListener(swigCPtr, this);
  }

  public void onSelect(DbSelectionSet aSet, DbObjectId selId) {
    // This is the two-argument overload. Both the set and selId go across as pointer and object
    // pairs, so either may be null and then arrives as 0.
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_onSelect__SWIG_1(swigCPtr, this, DbSelectionSet.getCPtr(aSet), aSet, DbObjectId.getCPtr(selId), selId); else SouthCADJNI.ScFunctionListener_onSelectSwigExplicitScFunctionListener__SWIG_1(swigCPtr, this, DbSelectionSet.getCPtr(aSet), aSet, DbObjectId.getCPtr(selId), selId);
  }

  public void selectModified(DbObjectId pOldBlock, DbObjectId pNewBlock, DbObjectId pSelectionBlock) {
    if (getClass() == ScFunctionListener.class) SouthCADJNI.ScFunctionListener_selectModified__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(pOldBlock), pOldBlock, DbObjectId.getCPtr(pNewBlock), pNewBlock, DbObjectId.getCPtr(pSelectionBlock), pSelectionBlock); else SouthCADJNI.ScFunctionListener_selectModifiedSwigExplicitScFunctionListener__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(pOldBlock), pOldBlock, DbObjectId.getCPtr(pNewBlock), pNewBlock, DbObjectId.getCPtr(pSelectionBlock), pSelectionBlock);
  }

  /**
   * Creates the native listener with this wrapper owning it.
   */
  public ScFunctionListener() {
    this(SouthCADJNI.new_ScFunctionListener(), true);
    // Must follow the this(...) call because it needs swigCPtr to be set. It links the native
    // object to this Java instance so native events reach this object's overrides.
    SouthCADJNI.ScFunctionListener_director_connect(this, swigCPtr, true, true);
  }

}

/*
 * Wraps a native CAD model for Java. Every public method forwards to a static function in
 * SouthCADJNI, passing the stored native address together with the wrapper itself. It then turns
 * the returned integer or address into a Java enum or a new wrapper object. Who owns the native
 * model is fixed when the wrapper is built; delete, whether called directly or from finalize,
 * frees it at most once and then clears the address. Overloads that take fewer parameters call
 * their own numbered native entry points instead of filling in defaults in Java. The nested Type
 * enum maps the native model kinds to Java constants.
 */
package com.garnovex.cadx;

/**
 * The base class is given the address converted by TvModel_SWIGUpcast, while this class keeps the
 * address it was constructed with, so each layer makes its native calls through its own pointer.
 */
public class TvModel extends TvHandledObject {
  /**
   * Native address of the model, reset to 0 by delete; it is transient because a raw address has
   * no meaning outside the running process.
   */
  private transient long swigCPtr;

  /**
   * cMemoryOwn decides whether delete frees the native model, so it should be true only when this
   * wrapper is the one responsible for releasing it.
   */
  protected TvModel(long cPtr, boolean cMemoryOwn) {
    // Java requires the super call to come first, so the address is converted inline for the base
    // class and swigCPtr is assigned only afterwards.
    super(SouthCADJNI.TvModel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers extract the native address; a null model yields address 0 rather than a
   * NullPointerException.
   */
  protected static long getCPtr(TvModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passing this next to swigCPtr keeps the wrapper reachable until the native call returns, so
   * finalize cannot run delete partway through the call. Each wrapper argument is likewise passed
   * as its address plus the object. The returned address is wrapped with true as the second
   * constructor argument, the same ownership flag this class's own constructor takes.
   */
  public TvEntityId addInsertAt(TvEntityId iBeforeId, TvBlockId iBlockId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_addInsertAt__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvBlockId.getCPtr(iBlockId), iBlockId, iName), true);
  }

	  /**
	   * The two flags go to native code unchanged; the int status that comes back is mapped to a
	   * TvResult constant by TvResult.swigToEnum.
	   */
	  public TvResult addPartialViewIndex(boolean iExtractViewDependent, boolean iRetainEntitiesData) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_addPartialViewIndex__SWIG_0(swigCPtr, this, iExtractViewDependent, iRetainEntitiesData));
	  }

  /**
   * Same pattern as addInsertAt, with the view's address and object added between the position and
   * the block.
   */
  public TvEntityId addViewDependentInsertAt(TvEntityId iBeforeId, TvGsViewId iViewId, TvBlockId iBlockId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_addViewDependentInsertAt__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvGsViewId.getCPtr(iViewId), iViewId, TvBlockId.getCPtr(iBlockId), iBlockId, iName), true);
  }

  public TvEntityId appendCamera(String iName, boolean iIsCircular) {
    return new TvEntityId(SouthCADJNI.TvModel_appendCamera__SWIG_0(swigCPtr, this, iName, iIsCircular), true);
  }

  public TvEntityId appendEntity(String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendEntity__SWIG_0(swigCPtr, this, iName), true);
  }

  public TvEntityId appendInsert(TvBlockId iBlockId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendInsert__SWIG_0(swigCPtr, this, TvBlockId.getCPtr(iBlockId), iBlockId, iName), true);
  }

  public TvEntityId appendLight(String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendLight__SWIG_0(swigCPtr, this, iName), true);
  }

  public TvEntityId appendViewDependentEntity(TvGsViewId iViewId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendViewDependentEntity__SWIG_0(swigCPtr, this, TvGsViewId.getCPtr(iViewId), iViewId, iName), true);
  }

  public TvEntityId appendViewDependentInsert(TvGsViewId iViewId, TvBlockId iBlockId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendViewDependentInsert__SWIG_0(swigCPtr, this, TvGsViewId.getCPtr(iViewId), iViewId, TvBlockId.getCPtr(iBlockId), iBlockId, iName), true);
  }

  /**
   * Returns a status rather than throwing, so callers must check the TvResult to know whether the
   * entities were cleared.
   */
  public TvResult clearEntities() {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_clearEntities(swigCPtr, this));
  }

  /**
   * The destination is identified by a TvModelId, and its address is passed alongside the object
   * in the same way as entity ids.
   */
  public TvResult copyTo(TvModelId pDestinationModel) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_copyTo__SWIG_0(swigCPtr, this, TvModelId.getCPtr(pDestinationModel), pDestinationModel));
  }

  /**
   * Synchronized so that a direct call and a finalizer call cannot interleave between the checks
   * and the resets below.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native model; a non-owning one just forgets the address.
      if (swigCMemOwn) {
        // The flag is cleared before the native free so that any later call to delete skips the
        // free.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvModel(swigCPtr);
      }
      // Reset whether or not the model was owned, so the wrapper stops referring to the native
      // object once delete has run.
      swigCPtr = 0;
    }
    // Runs on every call, repeats included, so the base class can release the pointer it keeps for
    // itself.
    super.delete();
  }

  public TvResult extendPartialViewIndex(TvEntityId iViewDependentId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_extendPartialViewIndex(swigCPtr, this, TvEntityId.getCPtr(iViewDependentId), iViewDependentId));
  }

  /**
   * Relies on delete being repeatable: after an explicit delete, this call finds swigCPtr already
   * 0 and only reaches super.delete.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The internal id goes to native code as a plain long, and the result is always wrapped in a new
   * TvEntityId object.
   */
  public TvEntityId findEntity(long iInternalId) {
    return new TvEntityId(SouthCADJNI.TvModel_findEntity(swigCPtr, this, iInternalId), true);
  }

  /**
   * Each call wraps a fresh native iterator, so two calls give two independent TvEntitiesIterator
   * objects.
   */
  public TvEntitiesIterator getEntitiesIterator() {
    return new TvEntitiesIterator(SouthCADJNI.TvModel_getEntitiesIterator(swigCPtr, this), true);
  }

  /**
   * iExtentsType is sent as its int swigValue, so a null type throws NullPointerException before
   * native code is reached; pExtents is handed over by address and the return value carries only
   * the status.
   */
  public TvResult getExtents(GeExtents3d pExtents, TvExtentsType iExtentsType) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_getExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(pExtents), pExtents, iExtentsType.swigValue()));
  }

  /**
   * The native int is mapped through Type.swigToEnum, which throws IllegalArgumentException if the
   * value matches none of the three constants.
   */
  public Type getModelType() {
    return Type.swigToEnum(SouthCADJNI.TvModel_getModelType(swigCPtr, this));
  }

  /**
   * pAffectEntities is passed to native code by address together with the object, in the same way
   * as the other wrapper arguments.
   */
  public GeMatrix3d getModelingMatrix(BoolResult pAffectEntities) {
    return new GeMatrix3d(SouthCADJNI.TvModel_getModelingMatrix__SWIG_0(swigCPtr, this, BoolResult.getCPtr(pAffectEntities), pAffectEntities), true);
  }

  /**
   * The string comes straight back from the native call, with no wrapper or ownership flag
   * involved.
   */
  public String getName() {
    return SouthCADJNI.TvModel_getName(swigCPtr, this);
  }

	  public boolean getNeedSaveInFile()
	  {
		  return SouthCADJNI.TvModel_getNeedSaveInFile(swigCPtr, this);
	  }

	  public GeExtents3d getPartialIndexExtents() {
	    return new GeExtents3d(SouthCADJNI.TvModel_getPartialIndexExtents(swigCPtr, this), true);
	  }

	  public long getPartialIndexedItemsCount()
	  {
	    return SouthCADJNI.TvModel_getPartialIndexedItemsCount(swigCPtr, this);
	  }

  public boolean getSectionable() {
    return SouthCADJNI.TvModel_getSectionable(swigCPtr, this);
  }

  public TvSelectabilityDef getSelectability() {
    return new TvSelectabilityDef(SouthCADJNI.TvModel_getSelectability(swigCPtr, this), true);
  }

  public TvGeometryStatistic getStatistic() {
    return new TvGeometryStatistic(SouthCADJNI.TvModel_getStatistic(swigCPtr, this), true);
  }

  /**
   * pCustomScaleFactor is passed by address next to the call, while the unit itself comes back as
   * an int mapped by TvUnits.swigToEnum.
   */
  public TvUnits getUnits(DoubleResult pCustomScaleFactor) {
    return TvUnits.swigToEnum(SouthCADJNI.TvModel_getUnits__SWIG_0(swigCPtr, this, DoubleResult.getCPtr(pCustomScaleFactor), pCustomScaleFactor));
  }

  public GeMatrix3d getUnitsMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvModel_getUnitsMatrix(swigCPtr, this), true);
  }

	  /**
	   * iDeep is passed through unchanged; the one-argument and no-argument versions call separate
	   * native functions.
	   */
	  public boolean hasPartialViewIndex(boolean iDeep) {
	    return SouthCADJNI.TvModel_hasPartialViewIndex__SWIG_0(swigCPtr, this, iDeep);
	  }

	  /**
	   * Hiding takes an explicit boolean, so the same method serves both to hide and to show; the
	   * one-argument overload below calls its own native function.
	   */
	  public TvResult hide(TvEntityId iId, boolean iHidden) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iId), iId, iHidden));
	  }

  public TvEntityId insertEntityAt(TvEntityId iBeforeId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_insertEntityAt__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, iName), true);
  }

  public TvEntityId insertViewDependentEntityAt(TvEntityId iBeforeId, TvGsViewId iViewId, String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_insertViewDependentEntityAt__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvGsViewId.getCPtr(iViewId), iViewId, iName), true);
  }

	  public TvResult isolate(TvEntityId iId, boolean iIsolated) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iId), iId, iIsolated));
	  }

  /**
   * Both ids are passed as address plus object, the entity being moved first and the reference
   * entity second.
   */
  public TvResult moveAfter(TvEntityId iId, TvEntityId iAfter) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_moveAfter(swigCPtr, this, TvEntityId.getCPtr(iId), iId, TvEntityId.getCPtr(iAfter), iAfter));
  }

  public TvResult moveToBottom(TvEntityId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_moveToBottom(swigCPtr, this, TvEntityId.getCPtr(iId), iId));
  }

  public TvResult moveToFront(TvEntityId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_moveToFront(swigCPtr, this, TvEntityId.getCPtr(iId), iId));
  }

  public TvResult removeEntity(TvEntityId iEntityId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_removeEntity(swigCPtr, this, TvEntityId.getCPtr(iEntityId), iEntityId));
  }

  /**
   * The three-argument native entry point is used only here; setExtents(GeExtents3d) calls a
   * different one instead of passing a fixed flag.
   */
  public TvResult setExtents(GeExtents3d pExtents, boolean iInvalidateFrontendCache) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(pExtents), pExtents, iInvalidateFrontendCache));
  }

  public TvResult setInsertsContentsSelectable(boolean iSelectable) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setInsertsContentsSelectable(swigCPtr, this, iSelectable));
  }

	  public TvResult setModelingMatrix(GeMatrix3d iTransform, boolean pTransformModel) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_0(swigCPtr, this, GeMatrix3d.getCPtr(iTransform), iTransform, pTransformModel));
	  }

	  public TvResult setName(String iName) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_setName(swigCPtr, this, iName));
	  }

	  public TvResult setSectionable(boolean iSectionable) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_setSectionable(swigCPtr, this, iSectionable));
	  }

	  public TvResult setSelectability(TvSelectabilityDef selectability, boolean iOverwrite)
	  {
		    return TvResult.swigToEnum(SouthCADJNI.TvModel_setSelectability__SWIG_0(swigCPtr, this, TvSelectabilityDef.getCPtr(selectability), selectability, iOverwrite));
	  }

  /**
   * The unit is sent as its int swigValue, so a null iUnits throws NullPointerException; iValue is
   * passed unchanged as a double.
   */
  public TvResult setUnits(TvUnits iUnits, double iValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setUnits__SWIG_0(swigCPtr, this, iUnits.swigValue(), iValue));
  }

	  public TvResult unHide(TvEntityId iId, boolean iHideChildren, boolean iHideParents)
	  {
		    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(iId), iId, iHideChildren, iHideParents));

	  }

	  public TvResult unIsolate(boolean iZoomToAll) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_unIsolate__SWIG_0(swigCPtr, this, iZoomToAll));
	  }

  /**
   * Shorter overloads such as this one call the _1, _2 and later native functions rather than
   * forwarding to the longer Java overload with a default argument, so any default lives on the
   * native side of the call.
   */
  public TvEntityId addInsertAt(TvEntityId iBeforeId, TvBlockId iBlockId) {
    return new TvEntityId(SouthCADJNI.TvModel_addInsertAt__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvBlockId.getCPtr(iBlockId), iBlockId), true);
  }

	  public TvResult addPartialViewIndex(boolean iExtractViewDependent) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_addPartialViewIndex__SWIG_1(swigCPtr, this, iExtractViewDependent));
	  }

  public TvEntityId addViewDependentInsertAt(TvEntityId iBeforeId, TvGsViewId iViewId, TvBlockId iBlockId) {
    return new TvEntityId(SouthCADJNI.TvModel_addViewDependentInsertAt__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvGsViewId.getCPtr(iViewId), iViewId, TvBlockId.getCPtr(iBlockId), iBlockId), true);
  }

  public TvEntityId appendCamera(String iName) {
    return new TvEntityId(SouthCADJNI.TvModel_appendCamera__SWIG_1(swigCPtr, this, iName), true);
  }

  public TvEntityId appendEntity() {
    return new TvEntityId(SouthCADJNI.TvModel_appendEntity__SWIG_1(swigCPtr, this), true);
  }

  public TvEntityId appendInsert(TvBlockId iBlockId) {
    return new TvEntityId(SouthCADJNI.TvModel_appendInsert__SWIG_1(swigCPtr, this, TvBlockId.getCPtr(iBlockId), iBlockId), true);
  }

  public TvEntityId appendLight() {
    return new TvEntityId(SouthCADJNI.TvModel_appendLight__SWIG_1(swigCPtr, this), true);
  }

  public TvEntityId appendViewDependentEntity(TvGsViewId iViewId) {
    return new TvEntityId(SouthCADJNI.TvModel_appendViewDependentEntity__SWIG_1(swigCPtr, this, TvGsViewId.getCPtr(iViewId), iViewId), true);
  }

  public TvEntityId appendViewDependentInsert(TvGsViewId iViewId, TvBlockId iBlockId) {
    return new TvEntityId(SouthCADJNI.TvModel_appendViewDependentInsert__SWIG_1(swigCPtr, this, TvGsViewId.getCPtr(iViewId), iViewId, TvBlockId.getCPtr(iBlockId), iBlockId), true);
  }

  /**
   * Adds a TvAttributeResolver, passed as address plus object, to the copy; the one-argument
   * copyTo calls a separate native entry point.
   */
  public TvResult copyTo(TvModelId pDestinationModel, TvAttributeResolver pAttributeMatchingLogic) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_copyTo__SWIG_1(swigCPtr, this, TvModelId.getCPtr(pDestinationModel), pDestinationModel, TvAttributeResolver.getCPtr(pAttributeMatchingLogic), pAttributeMatchingLogic));
  }

  /**
   * Calls the getExtents native entry point that takes no extents-type argument.
   */
  public TvResult getExtents(GeExtents3d pExtents) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_getExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(pExtents), pExtents));
  }

  public GeMatrix3d getModelingMatrix() {
    return new GeMatrix3d(SouthCADJNI.TvModel_getModelingMatrix__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Calls the getUnits native entry point that takes no scale-factor argument.
   */
  public TvUnits getUnits() {
    return TvUnits.swigToEnum(SouthCADJNI.TvModel_getUnits__SWIG_1(swigCPtr, this));
  }

	  public boolean hasPartialViewIndex() {
	    return SouthCADJNI.TvModel_hasPartialViewIndex__SWIG_1(swigCPtr, this);
	  }

  public TvResult hide(TvEntityId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iId), iId));
  }

  public TvEntityId insertEntityAt(TvEntityId iBeforeId) {
    return new TvEntityId(SouthCADJNI.TvModel_insertEntityAt__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId), true);
  }

  public TvEntityId insertViewDependentEntityAt(TvEntityId iBeforeId, TvGsViewId iViewId) {
    return new TvEntityId(SouthCADJNI.TvModel_insertViewDependentEntityAt__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iBeforeId), iBeforeId, TvGsViewId.getCPtr(iViewId), iViewId), true);
  }

	  public TvResult isolate(TvEntityId iId) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iId), iId));
	  }

  public TvResult setExtents(GeExtents3d pExtents) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(pExtents), pExtents));
  }

  public TvResult setModelingMatrix(GeMatrix3d iTransform) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_1(swigCPtr, this, GeMatrix3d.getCPtr(iTransform), iTransform));
  }

	  public TvResult setSelectability(TvSelectabilityDef selectability) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_setSelectability__SWIG_1(swigCPtr, this, TvSelectabilityDef.getCPtr(selectability), selectability));
	  }

  public TvResult setUnits(TvUnits iUnits) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setUnits__SWIG_1(swigCPtr, this, iUnits.swigValue()));
  }

	  public TvResult unHide(TvEntityId iId, boolean iHideChildren) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(iId), iId, iHideChildren));
	  }

	  public TvResult unIsolate() {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_unIsolate__SWIG_1(swigCPtr, this));
	  }

  /**
   * The only public constructor: it creates a native model and passes true, so this wrapper frees
   * that model on delete or finalize.
   */
  public TvModel() {
    this(SouthCADJNI.new_TvModel(), true);
  }

	  public TvResult addPartialViewIndex() {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_addPartialViewIndex__SWIG_2(swigCPtr, this));
	  }

  public TvEntityId appendCamera() {
    return new TvEntityId(SouthCADJNI.TvModel_appendCamera__SWIG_2(swigCPtr, this), true);
  }

  /**
   * This overload takes an entity id rather than a BoolResult, and calls a third native getter for
   * the modeling matrix.
   */
  public GeMatrix3d getModelingMatrix(TvEntityId pAffectEntity) {
    return new GeMatrix3d(SouthCADJNI.TvModel_getModelingMatrix__SWIG_2(swigCPtr, this, TvEntityId.getCPtr(pAffectEntity), pAffectEntity), true);
  }

	  /**
	   * Overloads taking a TvGeometryDataId or a TvSelectionSet follow the same
	   * address-plus-object pattern, each routed to a distinct numbered native function.
	   */
	  public TvResult hide(TvGeometryDataId iId, boolean iHidden) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_2(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId, iHidden));
	  }

	  public TvResult isolate(TvGeometryDataId iId, boolean iIsolated) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_2(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId, iIsolated));
	  }

	  /**
	   * pBaseEntity and iTransform are both passed by address, and pRecurseDown is passed through
	   * unchanged.
	   */
	  public TvResult setModelingMatrix(TvEntityId pBaseEntity, GeMatrix3d iTransform, boolean pRecurseDown) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_2(swigCPtr, this, TvEntityId.getCPtr(pBaseEntity), pBaseEntity, GeMatrix3d.getCPtr(iTransform), iTransform, pRecurseDown));
	  }

	  public TvResult unHide(TvEntityId iId) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_2(swigCPtr, this, TvEntityId.getCPtr(iId), iId));
	  }

  public TvResult hide(TvGeometryDataId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_3(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId));
  }

  public TvResult isolate(TvGeometryDataId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_3(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId));
  }

  public TvResult setModelingMatrix(TvEntityId pBaseEntity, GeMatrix3d iTransform) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_3(swigCPtr, this, TvEntityId.getCPtr(pBaseEntity), pBaseEntity, GeMatrix3d.getCPtr(iTransform), iTransform));
  }

	  public TvResult unHide(TvGeometryDataId iId, boolean iHideChildren, boolean iHideParents)
	  {
		    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_3(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId, iHideChildren, iHideParents));
	  }

  /**
   * A selection set is passed as a single address, so one call covers every member of the set
   * rather than one entity at a time.
   */
  public TvResult hide(TvSelectionSet iSelSet, boolean iHidden) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_4(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet, iHidden));
  }

  public TvResult isolate(TvSelectionSet iSelSet, boolean iIsolated) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_4(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet, iIsolated));
  }

  /**
   * The selection-set form of setModelingMatrix; the two-argument version below calls a separate
   * native entry point without pRecurseDown.
   */
  public TvResult setModelingMatrix(TvSelectionSet pBaseEntities, GeMatrix3d iTransform, boolean pRecurseDown) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_4(swigCPtr, this, TvSelectionSet.getCPtr(pBaseEntities), pBaseEntities, GeMatrix3d.getCPtr(iTransform), iTransform, pRecurseDown));
  }

	  public TvResult unHide(TvGeometryDataId iId, boolean iHideChildren) {
	    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_4(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId, iHideChildren));
	  }

  public TvResult hide(TvSelectionSet iSelSet) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_hide__SWIG_5(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet));
  }

  public TvResult isolate(TvSelectionSet iSelSet) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_isolate__SWIG_5(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet));
  }

  public TvResult setModelingMatrix(TvSelectionSet pBaseEntities, GeMatrix3d iTransform) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_setModelingMatrix__SWIG_5(swigCPtr, this, TvSelectionSet.getCPtr(pBaseEntities), pBaseEntities, GeMatrix3d.getCPtr(iTransform), iTransform));
  }

  public TvResult unHide(TvGeometryDataId iId) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_5(swigCPtr, this, TvGeometryDataId.getCPtr(iId), iId));
  }

  /**
   * unHide has nine overloads across entity ids, geometry data ids and selection sets; each maps
   * to its own numbered native function.
   */
  public TvResult unHide(TvSelectionSet iSelSet, boolean iHideChildren, boolean iHideParents) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_6(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet, iHideChildren, iHideParents));
  }

  public TvResult unHide(TvSelectionSet iSelSet, boolean iHideChildren) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_7(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet, iHideChildren));
  }

  public TvResult unHide(TvSelectionSet iSelSet) {
    return TvResult.swigToEnum(SouthCADJNI.TvModel_unHide__SWIG_8(swigCPtr, this, TvSelectionSet.getCPtr(iSelSet), iSelSet));
  }

  /**
   * Values are read from native getters while the enum class initializes, so the first use of Type
   * also calls into SouthCADJNI.
   */
  public enum Type {
    kBackgroundZ(SouthCADJNI.TvModel_kBackgroundZ_get()),
    kMain(SouthCADJNI.TvModel_kMain_get()),
    kDirect(SouthCADJNI.TvModel_kDirect_get());

    /**
     * Gives the int that native code uses for this constant, which is not necessarily the same as
     * ordinal().
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries a direct index first and falls back to a linear scan. For example, with values 0, 1
     * and 2, swigToEnum(1) passes the bounds check, finds swigValues[1].swigValue equal to 1 and
     * returns kMain without looping.
     */
    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      // The equality check guards against values that are not numbered 0, 1, 2; if kMain were 5,
      // index 5 would be out of range and the scan below would find it instead.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear search over every constant, reached only when the direct index misses.
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // An unknown native value fails loudly here rather than returning null to the caller.
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      // An implicit value continues from the last one assigned, so a constant declared after one
      // set to 4 would receive 5.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Type(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past an explicit value so that any constant declared later without a
      // value does not collide with it.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(Type swigEnum) {
      // Copies another constant's value, letting two constants share a native value; the counter
      // then continues from that value.
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * Fixed when the constant is built; swigToEnum compares against this field.
     */
    private final int swigValue;

    /**
     * The counter is kept in a nested holder because an enum constructor may not read or write the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}

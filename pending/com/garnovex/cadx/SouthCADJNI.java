package com.garnovex.cadx;

/**
 * Bridges calls between Java and the native southcad library. The static SwigDirector_* methods
 * are entered from native code and forward each event to the Java listener object passed as obj.
 * The native declarations that follow are the raw entry points that the proxy classes call into.
 */
public class SouthCADJNI {
  /**
   * In the director upcalls below, a 0 handle becomes a null argument. Database and DbObject
   * wrappers are built with false for the ownership flag, so the listener receives a view of a
   * native object it does not own. Such a view should not be kept past the callback.
   */
  public static void SwigDirector_DbDatabaseReactor_goodbye(DbDatabaseReactor obj, long handle) {
    obj.goodbye((handle != 0) ? new Database(handle, false) : null);
  }
  public static void SwigDirector_DbDatabaseReactor_headerSysVarChanged(DbDatabaseReactor obj, long handle, String name) {
    obj.headerSysVarChanged((handle != 0) ? new Database(handle, false) : null, name);
  }
  public static void SwigDirector_DbDatabaseReactor_headerSysVarWillChange(DbDatabaseReactor obj, long handle, String name) {
    obj.headerSysVarWillChange((handle != 0) ? new Database(handle, false) : null, name);
  }
  public static void SwigDirector_DbDatabaseReactor_proxyResurrectionCompleted(DbDatabaseReactor obj, long handle, String name, long idArrayHandle) {
    // Only the database handle is null-checked here. The id array is always wrapped, even for a 0
    // handle, and is also built as non-owning.
    obj.proxyResurrectionCompleted((handle != 0) ? new Database(handle, false) : null, name, new DbObjectIdArray(idArrayHandle, false));
  }
  public static void SwigDirector_DbDatabaseReactor_objectAppended(DbDatabaseReactor obj, long handle, long dbHandle) {
    obj.objectAppended((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null);
  }
  public static void SwigDirector_DbDatabaseReactor_objectErased(DbDatabaseReactor obj, long handle, long dbHandle, boolean erased) {
    obj.objectErased((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null, erased);
  }
  public static void SwigDirector_DbDatabaseReactor_objectModified(DbDatabaseReactor obj, long handle, long dbHandle) {
    obj.objectModified((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null);
  }
  public static void SwigDirector_DbDatabaseReactor_objectOpenedForModify(DbDatabaseReactor obj, long handle, long dbHandle) {
    obj.objectOpenedForModify((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null);
  }
  public static void SwigDirector_DbDatabaseReactor_objectReAppended(DbDatabaseReactor obj, long handle, long dbHandle) {
    obj.objectReAppended((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null);
  }
  public static void SwigDirector_DbDatabaseReactor_objectUnAppended(DbDatabaseReactor obj, long handle, long dbHandle) {
    obj.objectUnAppended((handle != 0) ? new Database(handle, false) : null, (dbHandle != 0) ? new DbObject(dbHandle, false) : null);
  }
  /**
   * The int returned by the listener is passed straight back to native code. The fragment wrapper
   * is built with true for the ownership flag, unlike the Database and DbObject views above.
   */
  public static int SwigDirector_DbMTextFragmentExplodeCallback_explode(DbMTextFragmentExplodeCallback obj, long fragmentHandle) {
    return obj.explode(new DbMTextFragment(fragmentHandle, true));
  }
  public static void SwigDirector_DbObjectReactor_cancelled(DbObjectReactor obj, long handle) {
    obj.cancelled((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_copied(DbObjectReactor obj, long handle, long otherHandle) {
    obj.copied((handle != 0) ? new DbObject(handle, false) : null, (otherHandle != 0) ? new DbObject(otherHandle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_erased(DbObjectReactor obj, long handle, boolean erased) {
    obj.erased((handle != 0) ? new DbObject(handle, false) : null, erased);
  }
  public static void SwigDirector_DbObjectReactor_goodbye(DbObjectReactor obj, long handle) {
    obj.goodbye((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_modified(DbObjectReactor obj, long handle) {
    obj.modified((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_modifyUndone(DbObjectReactor obj, long handle) {
    obj.modifyUndone((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_modifiedXData(DbObjectReactor obj, long handle) {
    obj.modifiedXData((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_modifiedGraphics(DbObjectReactor obj, long handle) {
    obj.modifiedGraphics((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_subObjModified(DbObjectReactor obj, long handle, long otherHandle) {
    obj.subObjModified((handle != 0) ? new DbObject(handle, false) : null, (otherHandle != 0) ? new DbObject(otherHandle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_openedForModify(DbObjectReactor obj, long handle) {
    obj.openedForModify((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_objectClosed(DbObjectReactor obj, long handle) {
    // An id wrapper is created for every handle, including 0, so the listener never receives null
    // here. The wrapper is non-owning.
    obj.objectClosed(new DbObjectId(handle, false));
  }
  public static void SwigDirector_DbObjectReactor_unappended(DbObjectReactor obj, long handle) {
    obj.unappended((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_DbObjectReactor_reappended(DbObjectReactor obj, long handle) {
    obj.reappended((handle != 0) ? new DbObject(handle, false) : null);
  }
  public static void SwigDirector_ProgressListener_onStart(ProgressListener obj, String text) {
    obj.onStart(text);
  }
  public static void SwigDirector_ProgressListener_onStop(ProgressListener obj) {
    obj.onStop();
  }
  public static void SwigDirector_ProgressListener_onProgress(ProgressListener obj, String text, int percent) {
    obj.onProgress(text, percent);
  }
  public static void SwigDirector_ProgressListener_onFinish(ProgressListener obj) {
    obj.onFinish();
  }
  public static void SwigDirector_ScFunctionListener_onRequestRefresh(ScFunctionListener obj) {
    obj.onRequestRefresh();
  }
  public static void SwigDirector_ScFunctionListener_onSelectionCleared(ScFunctionListener obj) {
    obj.onSelectionCleared();
  }
  public static void SwigDirector_ScFunctionListener_onOpenProgress(ScFunctionListener obj, int progress) {
    obj.onOpenProgress(progress);
  }
  public static void SwigDirector_ScFunctionListener_onSnapPoint(ScFunctionListener obj, long pointHandle, int mode) {
    // The mode arrives as a plain int and is turned back into an OsnapMode constant. Native and
    // Java enum values must stay in step for this conversion to work. The point wrapper is built
    // as owning.
    obj.onSnapPoint(new GePoint3d(pointHandle, true), OsnapMode.swigToEnum(mode));
  }
  /**
   * The two onSelect overloads are told apart by a numeric suffix, because the native side
   * addresses each overload by name. The _0 variant takes one handle and the _1 variant takes two.
   */
  public static void SwigDirector_ScFunctionListener_onSelect__SWIG_0(ScFunctionListener obj, long selectionHandle) {
    obj.onSelect(new DbSelectionSet(selectionHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_onSelect__SWIG_1(ScFunctionListener obj, long selectionHandle, long eventHandle) {
    // Both wrappers are built as owning. The second handle is wrapped as a DbObjectId.
    obj.onSelect(new DbSelectionSet(selectionHandle, true), new DbObjectId(eventHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_onLayoutValid(ScFunctionListener obj) {
    obj.onLayoutValid();
  }
  public static void SwigDirector_ScFunctionListener_onBackgroundColorChanged(ScFunctionListener obj, long colorHandle) {
    // The colour wrapper is built as owning. This covers the event parameter objects in the
    // listener callbacks that follow.
    obj.onBackgroundColorChanged(new CmColorRGBA(colorHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_entryPoint(ScFunctionListener obj, int type) {
    obj.entryPoint(type);
  }
  public static void SwigDirector_ScFunctionListener_displayScaleChange(ScFunctionListener obj) {
    obj.displayScaleChange();
  }
  public static void SwigDirector_ScFunctionListener_displayOutOfRange(ScFunctionListener obj) {
    obj.displayOutOfRange();
  }
  public static void SwigDirector_ScFunctionListener_initComplete(ScFunctionListener obj) {
    obj.initComplete();
  }
  public static void SwigDirector_ScFunctionListener_commandEvent(ScFunctionListener obj, long commandHandle) {
    obj.commandEvent(new ScCommand(commandHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_regenComplete(ScFunctionListener obj) {
    obj.regenComplete();
  }
  public static void SwigDirector_ScFunctionListener_commandEventEnd(ScFunctionListener obj, long commandHandle) {
    obj.commandEventEnd(new ScCommand(commandHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_glCommandEvent(ScFunctionListener obj, long commandHandle) {
    obj.glCommandEvent(new ScCommand(commandHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_glCommandEventEnd(ScFunctionListener obj, long commandHandle) {
    obj.glCommandEventEnd(new ScCommand(commandHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_beforeGlUpdate(ScFunctionListener obj) {
    obj.beforeGlUpdate();
  }
  public static void SwigDirector_ScFunctionListener_renderBack(ScFunctionListener obj, long imageHandle, long extentsHandle) {
    obj.renderBack(new RasterImage(imageHandle, true), new GeExtents3d(extentsHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_selectModified__SWIG_0(ScFunctionListener obj, long firstHandle, long secondHandle) {
    // The two selectModified overloads differ only in how many ids they carry. Each id is wrapped
    // as owning, with no null check on any handle.
    obj.selectModified(new DbObjectId(firstHandle, true), new DbObjectId(secondHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_selectModified__SWIG_1(ScFunctionListener obj, long firstHandle, long secondHandle, long thirdHandle) {
    obj.selectModified(new DbObjectId(firstHandle, true), new DbObjectId(secondHandle, true), new DbObjectId(thirdHandle, true));
  }
  public static void SwigDirector_ScFunctionListener_waitOpenCancelled(ScFunctionListener obj) {
    obj.waitOpenCancelled();
  }
  public static void SwigDirector_ScFunctionListener_openComplete(ScFunctionListener obj, int status, long exceptionHandle) {
    // The exception wrapper is always created, even when the handle is 0. The listener therefore
    // cannot use null to tell success from failure and must rely on status.
    obj.openComplete(status, new SouthCadException(exceptionHandle, true));
  }
  public static void SwigDirector_ScTask_run(ScTask obj) {
    obj.run();
  }
  public static void SwigDirector_TvViewListener_onGestureTypeChanged(TvViewListener obj, int type) {
    // The int is turned back into a TvGuestureType constant, so the Java and native numbering must
    // match.
    obj.onGestureTypeChanged(TvGuestureType.swigToEnum(type));
  }
  public static void SwigDirector_TvViewListener_onEditableChanged(TvViewListener obj, boolean editable) {
    obj.onEditableChanged(editable);
  }
  public static void SwigDirector_TvViewListener_onSelectableChanged(TvViewListener obj, boolean selectable) {
    obj.onSelectableChanged(selectable);
  }
  public static void SwigDirector_TvViewListener_onViewTypeChanged(TvViewListener obj, int type) {
    // The int is turned back into a Tv3DViewType constant under the same rule as the gesture type
    // above.
    obj.onViewTypeChanged(Tv3DViewType.swigToEnum(type));
  }

  /**
   * Constants such as this one are read from the loaded library on each call rather than fixed in
   * Java. They therefore always match the native build in use.
   */
  public final static native int Angle_get();
  public final static native void AppServices_init();
  public final static native void AppServices_unInit();
  public final static native boolean AppServices_inited();
  public final static native void AppServices_setSystemCodePageId(int jarg1);
  public final static native int AppServices_systemCodePageId();
  public final static native long AppServices_getExtraFontSearchPaths();
  /**
   * Methods that take an object pass both its raw pointer (long) and the Java proxy holding it.
   * The proxy argument keeps that object reachable for the whole native call, so it cannot be
   * collected while the pointer is still in use.
   */
  public final static native void AppServices_setExtraFontSearchPaths(long jarg1, StringArray jarg1_);
  public final static native void AppServices_addExtraFontSearchPath(String jarg1);
  public final static native void AppServices_setTempPath(String jarg1);
  public final static native void AppServices_setFontSearchPath(String jarg1);
  public final static native void AppServices_setSubstituteFont(String jarg1, String jarg2);
  public final static native void AppServices_setPreferableFont(String jarg1, String jarg2);
  /**
   * Overloads whose names end in __SWIG_0 to __SWIG_3 drop one trailing argument at each step.
   * Here the _0 variant takes four arguments and the _3 variant takes only the path.
   */
  public final static native long AppServices_open__SWIG_0(String jarg1, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long AppServices_open__SWIG_1(String jarg1, int jarg2, boolean jarg3);
  public final static native long AppServices_open__SWIG_2(String jarg1, int jarg2);
  public final static native long AppServices_open__SWIG_3(String jarg1);
  public final static native void AppServices_setWorkingDatabase(long jarg1, Database jarg1_);
  public final static native long AppServices_workingDatabase();
  /**
   * This variant and workingDatabase are separate entry points, and both return a raw pointer. How
   * each return value is held is decided by the Java proxy that calls it.
   */
  public final static native long AppServices_workingDatabaseStrongRef();
  public final static native long AppServices_createDatabase__SWIG_0(int jarg1);
  public final static native long AppServices_createDatabase__SWIG_1();
  public final static native boolean BaseIterator_next(long jarg1, BaseIterator jarg1_);
  public final static native boolean BaseIterator_done(long jarg1, BaseIterator jarg1_);
  public final static native long BaseIterator_object(long jarg1, BaseIterator jarg1_);
  /**
   * Upcasts convert a pointer to the base-class pointer on the native side instead of reusing the
   * same long. In C++ the address of a base subobject need not equal the derived address.
   */
  public final static native long BaseIterator_SWIGUpcast(long jarg1);
  public final static native long BaseObjectArray_capacity(long jarg1, BaseObjectArray jarg1_);
  public final static native void BaseObjectArray_reserve(long jarg1, BaseObjectArray jarg1_, long jarg2);
  public final static native int BaseObjectArray_doSize(long jarg1, BaseObjectArray jarg1_);
  /**
   * Indexes into the array are ints, while capacity and reserve use longs.
   */
  public final static native long BaseObjectArray_doGet(long jarg1, BaseObjectArray jarg1_, int jarg2);
  /**
   * doSet returns a pointer as well as storing the new element.
   */
  public final static native long BaseObjectArray_doSet(long jarg1, BaseObjectArray jarg1_, int jarg2, long jarg3, BaseObject jarg3_);
  public final static native void BaseObjectArray_doAdd__SWIG_0(long jarg1, BaseObjectArray jarg1_, long jarg2, BaseObject jarg2_);
  public final static native void BaseObjectArray_doAdd__SWIG_1(long jarg1, BaseObjectArray jarg1_, int jarg2, long jarg3, BaseObject jarg3_);
  public final static native long BaseObjectArray_doRemove(long jarg1, BaseObjectArray jarg1_, int jarg2);
  public final static native void BaseObjectArray_doRemoveRange(long jarg1, BaseObjectArray jarg1_, int jarg2, int jarg3);
  public final static native void BaseObjectArray_clear(long jarg1, BaseObjectArray jarg1_);
  public final static native boolean BaseObjectArray_isEmpty(long jarg1, BaseObjectArray jarg1_);
  public final static native long BaseObject_SWIGUpcast(long jarg1);
  public final static native void BaseObject_attach__SWIG_0(long jarg1, BaseObject jarg1_, long jarg2, boolean jarg3);
  public final static native void BaseObject_attach__SWIG_1(long jarg1, BaseObject jarg1_, long jarg2);
  public final static native long BaseObject_detach(long jarg1, BaseObject jarg1_);
  public final static native long BaseObject_rxObject(long jarg1, BaseObject jarg1_);
  public final static native boolean BaseObject_equalTo(long jarg1, BaseObject jarg1_, long jarg2, BaseObject jarg2_);
  public final static native boolean BaseObject_isEqualTo(long jarg1, BaseObject jarg1_, long jarg2, IEqualTo jarg2_);
  public final static native int BaseObject_comparedTo(long jarg1, BaseObject jarg1_, long jarg2, BaseObject jarg2_);
  public final static native void BaseObject_copyFrom(long jarg1, BaseObject jarg1_, long jarg2, BaseObject jarg2_);
  public final static native long BaseObject_clone(long jarg1, BaseObject jarg1_);
  public final static native boolean BaseObject_isNull(long jarg1, BaseObject jarg1_);
  /**
   * forceAddRef and forceRelease change the native reference count that numRefs reports, so calls
   * to them should be paired.
   */
  public final static native void BaseObject_forceAddRef(long jarg1, BaseObject jarg1_);
  public final static native void BaseObject_forceRelease(long jarg1, BaseObject jarg1_);
  public final static native int BaseObject_numRefs(long jarg1, BaseObject jarg1_);
  public final static native String BaseObject_desc(long jarg1, BaseObject jarg1_);
  public final static native String BaseObject_simpleDesc(long jarg1, BaseObject jarg1_);
  public final static native String BaseObject_typeName(long jarg1, BaseObject jarg1_);
  public final static native int BinaryChunk_get();
  public final static native void BinaryData_assign__SWIG_0(long jarg1, BinaryData jarg1_, long jarg2);
  /**
   * The byte array is passed together with an explicit length (jarg3). The trailing boolean exists
   * only in the _1 variant, and the _2 variant leaves it to the native side.
   */
  public final static native void BinaryData_assign__SWIG_1(long jarg1, BinaryData jarg1_, byte[] jarg2, long jarg3, boolean jarg4);
  public final static native void BinaryData_assign__SWIG_2(long jarg1, BinaryData jarg1_, byte[] jarg2, long jarg3);
  public final static native void BinaryData_release(long jarg1, BinaryData jarg1_);
  public final static native long BinaryData_size(long jarg1, BinaryData jarg1_);
  public final static native boolean BinaryData_ownData(long jarg1, BinaryData jarg1_);
  public final static native boolean BinaryData_isEmpty(long jarg1, BinaryData jarg1_);
  public final static native void BinaryData_setAll(long jarg1, BinaryData jarg1_, char jarg2);
  public final static native short BinaryData_getAt(long jarg1, BinaryData jarg1_, long jarg2);
  public final static native void BinaryData_setAt(long jarg1, BinaryData jarg1_, long jarg2, short jarg3);
  /**
   * The data is copied into a caller-supplied Java array whose length is given separately in
   * jarg3.
   */
  public final static native void BinaryData_getData(long jarg1, BinaryData jarg1_, byte[] jarg2, long jarg3);
  public final static native int BlockTableRecord_kUniform_get();
  public final static native int BlockTableRecord_kAny_get();
  public final static native long BlockTableRecord_SWIGUpcast(long jarg1);
  public final static native long BlockTableRecord_create();
  /**
   * typeof and cast take a BaseObject so that any wrapped object can be tested or narrowed to a
   * BlockTableRecord. The same pair exists for BlockTable.
   */
  public final static native boolean BlockTableRecord_typeof(long jarg1, BaseObject jarg1_);
  public final static native long BlockTableRecord_cast(long jarg1, BaseObject jarg1_);
  public final static native void BlockTableRecord_setPathName(long jarg1, BlockTableRecord jarg1_, String jarg2);
  public final static native String BlockTableRecord_pathName(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setIsUnloaded(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  public final static native boolean BlockTableRecord_isUnloaded(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setIsFromOverlayReference(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  public final static native boolean BlockTableRecord_isFromOverlayReference(long jarg1, BlockTableRecord jarg1_);
  public final static native boolean BlockTableRecord_isFromExternalReference(long jarg1, BlockTableRecord jarg1_);
  /**
   * Each boolean flag can be dropped from the end in turn, down to the _3 variant, which takes
   * none.
   */
  public final static native long BlockTableRecord_newIterator__SWIG_0(long jarg1, BlockTableRecord jarg1_, boolean jarg2, boolean jarg3, boolean jarg4);
  public final static native long BlockTableRecord_newIterator__SWIG_1(long jarg1, BlockTableRecord jarg1_, boolean jarg2, boolean jarg3);
  public final static native long BlockTableRecord_newIterator__SWIG_2(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  public final static native long BlockTableRecord_newIterator__SWIG_3(long jarg1, BlockTableRecord jarg1_);
  /**
   * The entity is passed as pointer plus proxy, like other object arguments.
   */
  public final static native long BlockTableRecord_appendDbEntity(long jarg1, BlockTableRecord jarg1_, long jarg2, DbEntity jarg2_);
  public final static native int BlockTableRecord_blockScaling(long jarg1, BlockTableRecord jarg1_);
  public final static native int BlockTableRecord_blockInsertUnits(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setBlockScaling(long jarg1, BlockTableRecord jarg1_, int jarg2);
  public final static native void BlockTableRecord_setBlockInsertUnits(long jarg1, BlockTableRecord jarg1_, int jarg2);
  public final static native boolean BlockTableRecord_hasAttributeDefinitions(long jarg1, BlockTableRecord jarg1_);
  public final static native long BlockTableRecord_origin(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setOrigin(long jarg1, BlockTableRecord jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native void BlockTableRecord_setComments(long jarg1, BlockTableRecord jarg1_, String jarg2);
  public final static native String BlockTableRecord_comments(long jarg1, BlockTableRecord jarg1_);
  public final static native boolean BlockTableRecord_explodable(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setExplodable(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  /**
   * Results are written into the caller's GeExtents3d, and the int return carries a status. The _1
   * variant omits the matrix.
   */
  public final static native int BlockTableRecord_geomExtentsBestFit__SWIG_0(long jarg1, BlockTableRecord jarg1_, long jarg2, GeExtents3d jarg2_, long jarg3, GeMatrix3d jarg3_);
  public final static native int BlockTableRecord_geomExtentsBestFit__SWIG_1(long jarg1, BlockTableRecord jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native int BlockTableRecord_getGeomExtents(long jarg1, BlockTableRecord jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native boolean BlockTableRecord_isLayout(long jarg1, BlockTableRecord jarg1_);
  public final static native long BlockTableRecord_getLayoutId(long jarg1, BlockTableRecord jarg1_);
  public final static native void BlockTableRecord_setLayoutId(long jarg1, BlockTableRecord jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * open is static on the Java side. It takes the object id as its first pointer/proxy pair, and
   * the later arguments can be dropped from the end.
   */
  public final static native long BlockTableRecord_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long BlockTableRecord_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long BlockTableRecord_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native int BlockTableRecord_xrefStatus(long jarg1, BlockTableRecord jarg1_);
  public final static native boolean BlockTableRecord_hasPreviewIcon(long jarg1, BlockTableRecord jarg1_);
  public final static native boolean BlockTableRecord_isAnonymous(long jarg1, BlockTableRecord jarg1_);
  public final static native long BlockTableRecord_xrefDatabase__SWIG_0(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  public final static native long BlockTableRecord_xrefDatabase__SWIG_1(long jarg1, BlockTableRecord jarg1_);
  /**
   * The returned long is separate from the ids, which are filled into the caller's
   * DbObjectIdArray.
   */
  public final static native long BlockTableRecord_getBlockReferenceIds__SWIG_0(long jarg1, BlockTableRecord jarg1_, long jarg2, DbObjectIdArray jarg2_, boolean jarg3, boolean jarg4);
  public final static native long BlockTableRecord_getBlockReferenceIds__SWIG_1(long jarg1, BlockTableRecord jarg1_, long jarg2, DbObjectIdArray jarg2_, boolean jarg3);
  public final static native long BlockTableRecord_getBlockReferenceIds__SWIG_2(long jarg1, BlockTableRecord jarg1_, long jarg2, DbObjectIdArray jarg2_);
  public final static native long BlockTableRecord_getErasedBlockReferenceIds(long jarg1, BlockTableRecord jarg1_, long jarg2, DbObjectIdArray jarg2_);
  public final static native void BlockTableRecord_addAnnoScalestoBlkRefs__SWIG_0(long jarg1, BlockTableRecord jarg1_, boolean jarg2);
  public final static native void BlockTableRecord_addAnnoScalestoBlkRefs__SWIG_1(long jarg1, BlockTableRecord jarg1_);
  public final static native long BlockTable_SWIGUpcast(long jarg1);
  public final static native long BlockTable_create();
  public final static native boolean BlockTable_typeof(long jarg1, BaseObject jarg1_);
  public final static native long BlockTable_cast(long jarg1, BaseObject jarg1_);
  public final static native long BlockTable_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long BlockTable_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long BlockTable_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long BlockTable_getModelSpaceId(long jarg1, BlockTable jarg1_);
  public final static native long BlockTable_getPaperSpaceId(long jarg1, BlockTable jarg1_);
  public final static native void BlockThumbnailInfo_xref_set(long jarg1, BlockThumbnailInfo jarg1_, boolean jarg2);
  public final static native boolean BlockThumbnailInfo_xref_get(long jarg1, BlockThumbnailInfo jarg1_);
  public final static native void BlockThumbnailInfo_path_set(long jarg1, BlockThumbnailInfo jarg1_, String jarg2);
  public final static native String BlockThumbnailInfo_path_get(long jarg1, BlockThumbnailInfo jarg1_);
  public final static native void BlockThumbnailInfo_dbpath_set(long jarg1, BlockThumbnailInfo jarg1_, String jarg2);
  public final static native String BlockThumbnailInfo_dbpath_get(long jarg1, BlockThumbnailInfo jarg1_);

  static {
    // The library name is platform-mapped by System.loadLibrary, for example to libsouthcad.so on
    // Linux and Android.
    try {
        System.loadLibrary("southcad");
    } catch (UnsatisfiedLinkError e) {
      // A load failure is only printed to stderr and is not rethrown, so class initialisation goes
      // on to swig_module_init. Problems from a missing library will therefore show up later,
      // outside this block.
      System.err.println("Library southcad failed to load. \n" + e);
    }
    // swig_module_init runs once per class load, after the load attempt. It runs whether that
    // attempt succeeded or not.
    swig_module_init();
  }
}

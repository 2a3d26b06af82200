package com.garnovex.cadx;

/**
 * Raw JNI entry points. Each method binds by name to the native symbol
 * Java_com_garnovex_cadx_SouthCADJNI_<name>, with every underscore in the Java name encoded as
 * "_1". Renaming a method, this class or its package, or changing a parameter list, breaks that
 * binding. The break shows up only at the first call, as UnsatisfiedLinkError. Every call fails
 * that way until the library that exports these symbols is loaded. A wrapped object is passed as a
 * pair: its native address as a long, then the Java wrapper itself. Passing the wrapper keeps it
 * reachable for the whole call, so its finalizer cannot free the native object while native code
 * is using it. A long return value is a native address that the caller wraps.
 */
public class SouthCADJNI {
	public final static native void ResBuf_setColor(long jarg1, ResBuf jarg1_, long jarg2, CmColor jarg2_);

	public final static native void ResBuf_setHandle(long jarg1, ResBuf jarg1_, long jarg2, DbHandle jarg2_);

	public final static native void ResBuf_setObjectId(long jarg1, ResBuf jarg1_, long jarg2, DbObjectId jarg2_);

	public final static native void ResBuf_setPoint2d(long jarg1, ResBuf jarg1_, long jarg2, GePoint2d jarg2_);

	public final static native void ResBuf_setPoint3d(long jarg1, ResBuf jarg1_, long jarg2, GePoint3d jarg2_);

	/**
	 * Links one ResBuf to the next and returns an address as a long.
	 */
	public final static native long ResBuf_setNext(long jarg1, ResBuf jarg1_, long jarg2, ResBuf jarg2_);

	public final static native void ResBuf_setRestype(long jarg1, ResBuf jarg1_, int jarg2);

	public final static native void ResBuf_setString(long jarg1, ResBuf jarg1_, String jarg2);

	public final static native void ResBuf_setResBuf(long jarg1, ResBuf jarg1_, long jarg2, ResBuf jarg2_);

	public final static native void ResBuf_setPickSet(long jarg1, ResBuf jarg1_, long jarg2, DbSelectionSet jarg2_);

	public final static native void ResBuf_setVector2d(long jarg1, ResBuf jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native void ResBuf_setVector3d(long jarg1, ResBuf jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native void ResBuf_setDouble(long jarg1, ResBuf jarg1_, double jarg2);

	public final static native void ResBuf_setInt8(long jarg1, ResBuf jarg1_, byte jarg2);

	public final static native void ResBuf_setInt64(long jarg1, ResBuf jarg1_, long jarg2);

	public final static native void ResBuf_setInt16(long jarg1, ResBuf jarg1_, short jarg2);

	public final static native void ResBuf_setInt32(long jarg1, ResBuf jarg1_, int jarg2);

	/**
	 * Unlike the other ResBuf entries, this takes a BaseObject wrapper rather than a ResBuf.
	 */
	public final static native boolean ResBuf_typeof(long jarg1, BaseObject jarg1_);

	public final static native long ScContext_getLastSelectedId();

	public final static native long ScContext_getPreSelectedId();

	public final static native long ScContext_getExtsGroups();

	public final static native long ScContext_getSysVar(String jarg1);

	/**
	 * The value is passed as the address and wrapper of a ResBuf. The boolean result is returned
	 * unchanged from native code.
	 */
	public final static native boolean ScContext_setSysVar(String jarg1, long jarg2, ResBuf jarg2_);

	public final static native long ScContext_getXrefInfoArray();

	public final static native void ScContext_clearSelectedSets();

	public final static native long ScContext_getLastRedrawTime();

	public final static native long ScContext_getLastRegenTime();

	public final static native long ScContext_getBackgroundColor();

	public final static native boolean ScContext_getInDrawing();

	public final static native boolean ScContext_getInRegening();

	public final static native int ScContext_getDbDwgVersion();

	public final static native String ScContext_getTangentVersion();

	public final static native boolean ScContext_getSelectEnabled();

	public final static native boolean ScContext_getSnapEnabled();

	public final static native long ScContext_getLastSnapPoint();

	public final static native int ScContext_getLastSnapMode();

	public final static native boolean ScContext_getScFunctionRendererAttached();

	public final static native boolean ScContext_getLayoutValid();

	public final static native long ScContext_getOpenDatabaseTime();

	public final static native double ScContext_getRegenCoef();

	public final static native int ScContext_getRegenThreadCount();

	public final static native boolean ScContext_getRedoUndoEnabled();

	public final static native long ScContext_getSelectedSets();

	public final static native long ScContext_getSnapModes();

	public final static native double ScContext_getSnapMarkerSacle();

	public final static native long ScContext_getSnapMarkerColor();

	public final static native boolean ScContext_isPointEnhanced();

	public final static native double ScContext_getPointEnhancedSize();

	public final static native void ScContext_setPointEnhancedSize(double jarg1);

	public final static native void ScContext_enhancePoint(boolean jarg1);

	public final static native int ScContext_getSaveDwgVersion();

	public final static native void ScContext_setSaveDwgVersion(int jarg1);

	public final static native int ScContext_getPaletteType();

	public final static native String ScContext_getFontSearchPath();

	/**
	 * String constants are also read from the native library rather than fixed in Java.
	 */
	public final static native String SCAD_TV_DBINFO_get();

	public final static native String SCAD_TV_CUTTING_PLANE_IDX_get();

	public final static native String SCAD_TV_MARKUP_get();

	/**
	 * Command ids are read from the native library on every call rather than fixed in Java, so
	 * they always match the loaded library. Callers that compare them against ScCommand eId values
	 * can cache them once the library is loaded.
	 */
	public final static native int ScCommand_kEmpty_get();

	public final static native int ScCommand_kDisableSnap_get();

	public final static native int ScCommand_kEnbaleSnap_get();

	public final static native int ScCommand_kDisableSelect_get();

	public final static native int ScCommand_kEnableSelect_get();

	public final static native int ScCommand_kRegenFinished_get();

	public final static native int ScCommand_kRegenedByOpen_get();

	public final static native int ScCommand_kRegenByOpen_get();

	public final static native int ScCommand_kZoomAll_get();

	public final static native int ScCommand_kZoomCenter_get();

	public final static native int ScCommand_kZoomExtents_get();

	public final static native int ScCommand_kRequestRefresh_get();

	public final static native int ScCommand_kClearSelectionRequest_get();

	public final static native int ScCommand_kSelectionCleared_get();

	public final static native int ScCommand_kBFSelectedByPoint_get();

	public final static native int ScCommand_kBFSelectedByExtents_get();

	public final static native int ScCommand_kSelectedByExtents_get();

	public final static native int ScCommand_kSelectByExtentsRequest_get();

	public final static native int ScCommand_kSnapByPointRequest_get();

	public final static native int ScCommand_kSnapedByPoint_get();

	public final static native int ScCommand_kBackgroundColorChanged_get();

	public final static native int ScCommand_kSetBackgroundColor_get();

	public final static native int ScCommand_kSetPaletteType_get();

	public final static native int ScCommand_kChangeRenderModeRequest_get();

	public final static native int ScCommand_kRequireRegen_get();

	public final static native int ScCommand_kLayoutValid_get();

	public final static native int ScCommand_kScFunctionInit_get();

	public final static native int ScCommand_kScFunctionUnInit_get();

	public final static native int ScCommand_kScFunctionAttach_get();

	public final static native int ScCommand_kScFunctionDetached_get();

	public final static native int ScCommand_kSelectByPointRequest_get();

	public final static native int ScCommand_kSelectedByPoint_get();

	public final static native int ScCommand_kSelectByDbObjectId_get();

	public final static native int ScCommand_kSelectByDbObjectIdRequest_get();

	/**
	 * Reads the eId field of the native command object.
	 */
	public final static native int ScCommand_eId_get(long jarg1, ScCommand jarg1_);

	public final static native void ScCommand_eId_set(long jarg1, ScCommand jarg1_, int jarg2);

	/**
	 * Stores the address of the given ResBuf in the command's buf field. The command holds only
	 * that address, so the native buffer has to outlive every use of the command.
	 */
	public final static native void ScCommand_buf_set(long jarg1, ScCommand jarg1_, long jarg2, ResBuf jarg2_);

	public final static native long ScCommand_buf_get(long jarg1, ScCommand jarg1_);

	/**
	 * Takes a command id, in the same int form as the k*_get constants.
	 */
	public final static native String ScCommand_printScCommandInfo(int jarg1);

	public final static native int ScCommand_kAsyncSaveDatabase_get();

	public final static native int ScCommand_kAsyncOpenDatabase_get();

	public final static native void ScFunction_requireRegen();

	public final static native void ScFunction_regenVisible();

	/**
	 * The __SWIG_n suffixes tell apart native overloads of one function, and each suffix is part
	 * of the exported symbol name. This one takes a wrapped point and returns the address of a new
	 * point.
	 */
	public final static native long ScFunction_ucsToWcs__SWIG_1(long jarg1, GePoint3d jarg1_);

	public final static native long ScFunction_wcsToUcs__SWIG_1(long jarg1, GePoint3d jarg1_);

	/**
	 * Overload that writes its result into the second point and returns an int instead of a new
	 * object.
	 */
	public final static native int ScFunction_ucsToWcs__SWIG_2(long jarg1, GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native int ScFunction_wcsToUcs__SWIG_2(long jarg1, GePoint3d jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native long ScFunction_calcArc(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5);

	public final static native boolean ScFunction_beginMtProcess();

	public final static native void ScFunction_endMtProcess();

	/**
	 * No-argument overload. The native side supplies the flag that
	 * enableMemoryOptimization__SWIG_0 takes explicitly.
	 */
	public final static native void ScFunction_enableMemoryOptimization__SWIG_1();

	public final static native void ScFunction_enableMemoryOptimization__SWIG_0(boolean jarg1);

	public final static native boolean ScFunction_isMemoryOptimizationEnabled();

	/**
	 * Overload that takes three separate coordinates rather than a wrapped point.
	 */
	public final static native long ScFunction_ucsToWcs__SWIG_0(double jarg1, double jarg2, double jarg3);

	public final static native long ScFunction_wcsToUcs__SWIG_0(double jarg1, double jarg2, double jarg3);

	public final static native long ScFunction_backgroundColor();

	public final static native void ScFunction_postInvalidate();

	public final static native void ScFunction_initRenderMode(int jarg1);

	public final static native void ScFunction_setRenderMode(int jarg1);

	public final static native void ScFunction_unInit();

	public final static native boolean ScFunction_isShowDebugInfo();

	public final static native void ScFunction_setShowDebugInfo(boolean jarg1);

	public final static native void ScFunction_setFontSearchPath(String jarg1);

	public final static native void ScFunction_enableSelect(boolean jarg1);

	/**
	 * No-argument overload of init. The native side supplies the boolean that init__SWIG_0 takes
	 * explicitly.
	 */
	public final static native void ScFunction_init__SWIG_1();

	public final static native void ScFunction_init__SWIG_0(boolean jarg1);

	public final static native void ScFunction_setRenderSize(int jarg1, int jarg2);

	public final static native boolean ScFunction_initialized();

	public final static native void ScFunction_clearSelection();

	public final static native void ScFunction_getSnapCenters(long jarg1, GePoint3dArray jarg1_);

	public final static native void ScFunction_cancelRegen();

	public final static native void ScFunction_newFile();

	public final static native long ScFunction_getFitAllExtents();

	/**
	 * Takes a database and an extents box, and returns a boolean result.
	 */
	public final static native boolean ScFunction_setActiveViewportExtents(long jarg1, Database jarg1_, long jarg2, GeExtents3d jarg2_);

	public final static native boolean ScFunction_stripZoneNumber(int jarg1);

	public final static native long ScFunction_currentDb();

	/**
	 * currentDb, getCurrentDatabase and this method each return a database address as a long. Each
	 * is a separate native symbol.
	 */
	public final static native long ScFunction_getCurrentDatabaseStrongRef();

	public final static native boolean ScFunction_saveActiveViewportExts(long jarg1, GeExtents3d jarg1_);

	public final static native long ScFunction_getActiveViewportExtents();

	/**
	 * The "SwigExplicit" entries call the native base implementation directly, with no virtual
	 * dispatch. A Java override that wants the base behaviour must use these. The plain entry
	 * would dispatch straight back into the same override and recurse.
	 */
	public final static native void ScFunctionListener_onSelectSwigExplicitScFunctionListener__SWIG_1(long jarg1, ScFunctionListener jarg1_, long jarg2, DbSelectionSet jarg2_, long jarg3, DbObjectId jarg3_);

	public final static native void ScFunctionListener_onSelectSwigExplicitScFunctionListener__SWIG_0(long jarg1, ScFunctionListener jarg1_, long jarg2, DbSelectionSet jarg2_);

	/**
	 * onSelect comes in two forms: with a DbObjectId after the selection set, and without one.
	 */
	public final static native void ScFunctionListener_onSelect__SWIG_1(long jarg1, ScFunctionListener jarg1_, long jarg2, DbSelectionSet jarg2_, long jarg3, DbObjectId jarg3_);

	public final static native void ScFunctionListener_onSelect__SWIG_0(long jarg1, ScFunctionListener jarg1_, long jarg2, DbSelectionSet jarg2_);

	public final static native void ScFunctionListener_beforeGlUpdate(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_beforeGlUpdateSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	/**
	 * Switches the native side between a strong and a weak reference to the Java listener. While
	 * the reference is weak, Java code must keep the listener reachable, or it can be collected
	 * and the callbacks stop.
	 */
	public final static native void ScFunctionListener_change_ownership(ScFunctionListener jarg1_, long jarg1, boolean jarg2);

	/**
	 * Links a Java listener object to its native director so that native virtual calls reach the
	 * Java overrides. This has to happen before native code starts calling back through the
	 * listener. The first boolean says whether the wrapper owns the native object. The second asks
	 * for a weak global reference instead of a strong one.
	 */
	public final static native void ScFunctionListener_director_connect(ScFunctionListener jarg1_, long jarg1, boolean jarg2, boolean jarg3);

	public final static native void ScFunctionListener_commandEvent(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_commandEventSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_commandEventEnd(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_commandEventEndSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_displayOutOfRange(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_displayOutOfRangeSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_displayScaleChange(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_displayScaleChangeSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_entryPoint(long jarg1, ScFunctionListener jarg1_, int jarg2);

	public final static native void ScFunctionListener_entryPointSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, int jarg2);

	public final static native void ScFunctionListener_glCommandEvent(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_glCommandEventSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_glCommandEventEnd(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_glCommandEventEndSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, ScCommand jarg2_);

	public final static native void ScFunctionListener_initComplete(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_initCompleteSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onBackgroundColorChanged(long jarg1, ScFunctionListener jarg1_, long jarg2, CmColorRGBA jarg2_);

	public final static native void ScFunctionListener_onBackgroundColorChangedSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, CmColorRGBA jarg2_);

	public final static native void ScFunctionListener_onLayoutValid(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onLayoutValidSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onOpenProgress(long jarg1, ScFunctionListener jarg1_, int jarg2);

	public final static native void ScFunctionListener_onOpenProgressSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, int jarg2);

	public final static native void ScFunctionListener_onRequestRefresh(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onRequestRefreshSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onSelectionCleared(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onSelectionClearedSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_onSnapPoint(long jarg1, ScFunctionListener jarg1_, long jarg2, GePoint3d jarg2_, int jarg3);

	public final static native void ScFunctionListener_onSnapPointSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, GePoint3d jarg2_, int jarg3);

	/**
	 * Passes an int and the address of a SouthCadException wrapper to the listener.
	 */
	public final static native void ScFunctionListener_openComplete(long jarg1, ScFunctionListener jarg1_, int jarg2, long jarg3, SouthCadException jarg3_);

	public final static native void ScFunctionListener_openCompleteSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, int jarg2, long jarg3, SouthCadException jarg3_);

	public final static native void ScFunctionListener_regenComplete(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_regenCompleteSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_renderBack(long jarg1, ScFunctionListener jarg1_, long jarg2, RasterImage jarg2_, long jarg3, GeExtents3d jarg3_);

	public final static native void ScFunctionListener_renderBackSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_, long jarg2, RasterImage jarg2_, long jarg3, GeExtents3d jarg3_);

	/**
	 * Two-id and three-id forms of selectModified. Each form has its own SwigExplicit counterpart.
	 */
	public final static native void ScFunctionListener_selectModified__SWIG_0(long jarg1, ScFunctionListener jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);

	public final static native void ScFunctionListener_selectModified__SWIG_1(long jarg1, ScFunctionListener jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_, long jarg4, DbObjectId jarg4_);

	public final static native void ScFunctionListener_selectModifiedSwigExplicitScFunctionListener__SWIG_0(long jarg1, ScFunctionListener jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);

	public final static native void ScFunctionListener_selectModifiedSwigExplicitScFunctionListener__SWIG_1(long jarg1, ScFunctionListener jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_, long jarg4, DbObjectId jarg4_);

	public final static native void ScFunctionListener_waitOpenCancelled(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunctionListener_waitOpenCancelledSwigExplicitScFunctionListener(long jarg1, ScFunctionListener jarg1_);

	public final static native void ScFunction_selectByObjectId(long jarg1, DbObjectId jarg1_);

	public final static native void ScFunction_enableSnap(boolean jarg1);

	/**
	 * Takes four 2D points and returns the address of a result object.
	 */
	public final static native long ScFunction_rectifyCoord(long jarg1, GePoint2d jarg1_, long jarg2, GePoint2d jarg2_, long jarg3, GePoint2d jarg3_, long jarg4, GePoint2d jarg4_);

	public final static native int ScFunction_removeMxUcsMatrix(long jarg1, Database jarg1_);

	public final static native boolean ScFunction_addRegAppName(long jarg1, Database jarg1_, String jarg2);

	public final static native int ScFunction_importBlocks(long jarg1, Database jarg1_, long jarg2, Database jarg2_);

	public final static native void ScFunction_selectByExtents(long jarg1, GeExtents3d jarg1_);

	public final static native void ScFunction_setRenderPrecision(int jarg1);

	public final static native int ScFunction_getRenderPrecision();

	public final static native int ScFunction_paletteType();

	public final static native void ScFunction_setPaletteType(int jarg1);

	public final static native boolean ScFunction_isModified();

	public final static native boolean ScFunction_getUCSMatrix(long jarg1, GeMatrix3d jarg1_);

	public final static native boolean ScFunction_setUCSMatrix(long jarg1, GeMatrix3d jarg1_);

	public final static native boolean ScFunction_getAlignCoordSysMatrix(long jarg1, GeMatrix3d jarg1_);

	public final static native boolean ScFunction_setAlignCoordSysMatrix(long jarg1, GeMatrix3d jarg1_);

	public final static native void ScFunction_selectByPoint__SWIG_1(double jarg1, double jarg2, double jarg3);

	public final static native void ScFunction_selectByPoint__SWIG_0(long jarg1, GePoint3d jarg1_);

	/**
	 * No-argument overload. The native side supplies the flag that findGraphicExts__SWIG_0 takes
	 * explicitly.
	 */
	public final static native long ScFunction_findGraphicExts__SWIG_1();

	public final static native long ScFunction_findGraphicExts__SWIG_0(boolean jarg1);

	public final static native void ScFunction_setListener(long jarg1, ScFunctionListener jarg1_);

	/**
	 * Takes two strings and an IntResult that receives an int, and returns a boolean.
	 */
	public final static native boolean ScFunction_invertXY(String jarg1, String jarg2, long jarg3, IntResult jarg3_);

	public final static native void ScFunction_snapByPoint__SWIG_0(long jarg1, GePoint3d jarg1_);

	public final static native void ScFunction_snapByPoint__SWIG_1(double jarg1, double jarg2, double jarg3);

	public final static native void ScFunction_asyncOpenFile(String jarg1);

	public final static native boolean ScFunction_isRendererNull();

	public final static native void ScFunction_asyncOpenDatabase(long jarg1, Database jarg1_);

	public final static native void ScFunction_asyncSaveDatabase();

	public final static native long ScFunction_getNativeUsedMemorySize();

	public final static native void ScFunction_setDPI(double jarg1);

	public final static native long ScFunction_getBgView();

	public final static native long ScFunction_getFgView();

	public final static native int ScFunction_getZoneNumber();

	public final static native boolean ScFunction_isSnapModeEnabled__SWIG_1(long jarg1, int jarg2);

	public final static native boolean ScFunction_isSnapModeEnabled__SWIG_0(int jarg1);

	/**
	 * Takes the snap mode set as one long value.
	 */
	public final static native void ScFunction_setSnapModes(long jarg1);

	/**
	 * Unlike the other overload, this takes its first argument as a long array.
	 */
	public final static native void ScFunction_setSnapModeEnabled__SWIG_1(long[] jarg1, int jarg2, boolean jarg3);

	public final static native void ScFunction_setSnapModeEnabled__SWIG_0(int jarg1, boolean jarg2);

	public final static native void ScFunction_setRenderExtents(long jarg1, GeExtents3d jarg1_);

	public final static native boolean ScFunction_isInMtProcess();

	public final static native void ScFunction_pauseRender();

	public final static native void ScFunction_resumeRender();

	public final static native void ScFunction_hideSnapAndSelectDebugInfo(boolean jarg1);

	public final static native void ScFunction_setSnapMarkerColor(long jarg1, CmColor jarg1_);

	public final static native void ScFunction_setSnapMarkerScale(double jarg1);

	public final static native void ScFunction_setRegenThreadCount(int jarg1);

	public final static native int ScFunction_getRegenThreadCount();

	/**
	 * Colour given as a CmColorRGBA object.
	 */
	public final static native void ScFunction_setBackgroundColor__SWIG_2(long jarg1, CmColorRGBA jarg1_);

	/**
	 * Colour given as three ints.
	 */
	public final static native void ScFunction_setBackgroundColor__SWIG_1(int jarg1, int jarg2, int jarg3);

	/**
	 * Colour given as four ints.
	 */
	public final static native void ScFunction_setBackgroundColor__SWIG_0(int jarg1, int jarg2, int jarg3, int jarg4);

	/**
	 * Fills the given BlockThumbnailInfo and returns an int result.
	 */
	public final static native int ScFunction_getBlockThumbnails(long jarg1, BlockThumbnailInfo jarg1_);

	public final static native void ScFunction_cancelOpen();

	/**
	 * Overload that also takes a plane.
	 */
	public final static native long ScFunction_getIntersectionPoints__SWIG_1(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbBlockReferenceEntity jarg2_, long jarg3, GePlane jarg3_);

	/**
	 * Overload with two block references and no plane.
	 */
	public final static native long ScFunction_getIntersectionPoints__SWIG_0(long jarg1, DbBlockReferenceEntity jarg1_, long jarg2, DbBlockReferenceEntity jarg2_);

	public final static native void ScFunction_doCommand(long jarg1, ScCommand jarg1_);

	public final static native void ScFunction_enableRedoUndo(boolean jarg1);

	public final static native boolean ScFunction_detached();

	public final static native void ScFunction_detach();

	public final static native void ScFunction_waitForUnInit();

	public final static native boolean ScFunction_isInUnInitializing();

	public final static native int ScFunction_exportToPdf(long jarg1, PdfInfo jarg1_);

	/**
	 * The task is passed as an address plus its wrapper, so the wrapper must not be freed before
	 * the native call has finished using it.
	 */
	public final static native void ScFunction_waitGLThreadProc(long jarg1, ScTask jarg1_);

	public final static native String ScFunction_getCurrentFileName();

	public final static native long ScFunction_getCurrentDatabase();

	public final static native String ScFunction_getTypeName(long jarg1, DbObjectId jarg1_);

	public final static native int SoftPointerId_get();

	public final static native int SoftOwnershipId_get();

	/**
	 * Same ownership switch as for the listener. It decides whether native code keeps the Java
	 * task alive while the task is pending.
	 */
	public final static native void ScTask_change_ownership(ScTask jarg1_, long jarg1, boolean jarg2);

	public final static native void ScTask_runSwigExplicitScTask(long jarg1, ScTask jarg1_);

	public final static native void ScTask_run(long jarg1, ScTask jarg1_);

	/**
	 * Links a Java task to its native director. Without this, native code cannot reach the Java
	 * override of run.
	 */
	public final static native void ScTask_director_connect(ScTask jarg1_, long jarg1, boolean jarg2, boolean jarg3);

	/**
	 * Reads details from a native exception object passed as address plus wrapper.
	 */
	public final static native boolean SouthCadException_isOdError(long jarg1, SouthCadException jarg1_);

	public final static native boolean SouthCadException_isOdTvError(long jarg1, SouthCadException jarg1_);

	public final static native String SouthCadException_what(long jarg1, SouthCadException jarg1_);

	public final static native int SouthCadException_code(long jarg1, SouthCadException jarg1_);

	/**
	 * Each of these asks native code to throw a different kind of exception.
	 */
	public final static native void SouthCadTest_testThrowSouthCadException();

	public final static native void SouthCadTest_testThrowCustomOdError();

	public final static native void SouthCadTest_testThrowOdError();

	public final static native void SouthCadTest_testThrowStdException();

	/**
	 * Registers a test listener passed as address plus wrapper. The getter returns an address as a
	 * long.
	 */
	public final static native void SouthCadTest_setSouthCadTestListener(long jarg1, SouthCadTestListener jarg1_);

	public final static native long SouthCadTest_getSouthCadTestListener();

	/**
	 * Capacity comes back as a long, although element indexes are ints.
	 */
	public final static native long StringArray_capacity(long jarg1, StringArray jarg1_);

	public final static native void StringArray_clear(long jarg1, StringArray jarg1_);

	public final static native void StringArray_doAdd__SWIG_0(long jarg1, StringArray jarg1_, String jarg2);

	/**
	 * Inserts at the given int index. doAdd__SWIG_0 takes no index.
	 */
	public final static native void StringArray_doAdd__SWIG_1(long jarg1, StringArray jarg1_, int jarg2, String jarg3);

	public final static native String StringArray_doGet(long jarg1, StringArray jarg1_, int jarg2);

	/**
	 * Removes the element at the given index and returns it as a String.
	 */
	public final static native String StringArray_doRemove(long jarg1, StringArray jarg1_, int jarg2);
}

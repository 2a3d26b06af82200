package com.garnovex.cadx;

// Native JNI entry points for cylinder, DC point and rectangle, database, database statistic, definition,
// import parameter, ellipse, elliptic arc, entity iterator, entity id and entity operations.
public class SouthCADJNI {
	/**
	 * Enum values are read from the native library at run time rather than fixed in Java, so the
	 * Java constants always match the values the native side compares against.
	 */
	public final static native int TvCylinderData_kSecond_get();
	public final static native int TvCylinderData_kNotMoreThan_get();
	/**
	 * Each instance call takes the raw native address first, then the Java proxy object. The
	 * native side works only on the address; the proxy is passed so the garbage collector cannot
	 * finalize it, and free the native object, while the call is still running.
	 */
	public final static native int TvCylinderData_setCaps(long jarg1, TvCylinderData jarg1_, int jarg2);
	/**
	 * The long here has no proxy object, so it crosses as a plain 64-bit value and not as an
	 * object address.
	 */
	public final static native int TvCylinderData_setDeviation(long jarg1, TvCylinderData jarg1_, int jarg2, long jarg3);
	/**
	 * These two overloads differ in parameter types, not in defaults. This one takes a single pair
	 * of points, one radius and an int. The next one takes a point array and a matching array of
	 * radii.
	 */
	public final static native int TvCylinderData_setParam__SWIG_0(long jarg1, TvCylinderData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, double jarg4, int jarg5);
	public final static native int TvCylinderData_setParam__SWIG_1(long jarg1, TvCylinderData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, DoubleArray jarg3_, int jarg4);
	public final static native int TvCylinderData_setPoints(long jarg1, TvCylinderData jarg1_, long jarg2, GePoint3dArray jarg2_);
	public final static native int TvCylinderData_setRadii(long jarg1, TvCylinderData jarg1_, long jarg2, DoubleArray jarg2_);
	/**
	 * Capacity and reserve use long, while size and index arguments use int, matching Java's int
	 * index type. Sizes are therefore limited to the int range on the Java side.
	 */
	public final static native long TvDCPointArray_capacity(long jarg1, TvDCPointArray jarg1_);
	public final static native void TvDCPointArray_clear(long jarg1, TvDCPointArray jarg1_);
	public final static native void TvDCPointArray_doAdd__SWIG_0(long jarg1, TvDCPointArray jarg1_, long jarg2, TvDCPoint jarg2_);
	/**
	 * Inserts at the given int index, unlike _0 above, which takes no index.
	 */
	public final static native void TvDCPointArray_doAdd__SWIG_1(long jarg1, TvDCPointArray jarg1_, int jarg2, long jarg3, TvDCPoint jarg3_);
	public final static native long TvDCPointArray_doGet(long jarg1, TvDCPointArray jarg1_, int jarg2);
	/**
	 * Returns the address of the element that was removed, not a count or flag.
	 */
	public final static native long TvDCPointArray_doRemove(long jarg1, TvDCPointArray jarg1_, int jarg2);
	/**
	 * Removes the span between the two int indexes in one native call, which avoids repeated
	 * single removals that each shift the remaining elements.
	 */
	public final static native void TvDCPointArray_doRemoveRange(long jarg1, TvDCPointArray jarg1_, int jarg2, int jarg3);
	public final static native long TvDCPointArray_doSet(long jarg1, TvDCPointArray jarg1_, int jarg2, long jarg3, TvDCPoint jarg3_);
	public final static native int TvDCPointArray_doSize(long jarg1, TvDCPointArray jarg1_);
	public final static native boolean TvDCPointArray_isEmpty(long jarg1, TvDCPointArray jarg1_);
	/**
	 * Takes a long element count, matching the long returned by capacity.
	 */
	public final static native void TvDCPointArray_reserve(long jarg1, TvDCPointArray jarg1_, long jarg2);
	public final static native int TvDCPoint_x_get(long jarg1, TvDCPoint jarg1_);
	public final static native void TvDCPoint_x_set(long jarg1, TvDCPoint jarg1_, int jarg2);
	public final static native int TvDCPoint_y_get(long jarg1, TvDCPoint jarg1_);
	public final static native void TvDCPoint_y_set(long jarg1, TvDCPoint jarg1_, int jarg2);
	public final static native int TvDCRect_xmin_get(long jarg1, TvDCRect jarg1_);
	public final static native void TvDCRect_xmin_set(long jarg1, TvDCRect jarg1_, int jarg2);
	public final static native int TvDCRect_xmax_get(long jarg1, TvDCRect jarg1_);
	public final static native void TvDCRect_xmax_set(long jarg1, TvDCRect jarg1_, int jarg2);
	public final static native int TvDCRect_ymin_get(long jarg1, TvDCRect jarg1_);
	public final static native void TvDCRect_ymin_set(long jarg1, TvDCRect jarg1_, int jarg2);
	public final static native int TvDCRect_ymax_get(long jarg1, TvDCRect jarg1_);
	public final static native void TvDCRect_ymax_set(long jarg1, TvDCRect jarg1_, int jarg2);
	public final static native long TvDatabaseId_openObject__SWIG_0(long jarg1, TvDatabaseId jarg1_, int jarg2);
	public final static native long TvDatabaseId_openObject__SWIG_1(long jarg1, TvDatabaseId jarg1_);
	/**
	 * Converts a native pointer of this type to the matching base-class pointer. Use it instead of
	 * reusing the same long, because with multiple inheritance the base address can differ from
	 * the derived one.
	 */
	public final static native long TvDatabaseId_SWIGUpcast(long jarg1);
	/**
	 * Both arguments are address and proxy pairs, and the second pair is the source. Keep its
	 * proxy referenced until the call returns.
	 */
	public final static native void TvDatabaseStatistic_setFromOther(long jarg1, TvDatabaseStatistic jarg1_, long jarg2, TvDatabaseStatistic jarg2_);
	public final static native long TvDatabaseStatistic_getInitialSize(long jarg1, TvDatabaseStatistic jarg1_);
	/**
	 * The int argument selects which count is returned. The result is a long, so it is not limited
	 * to the int range.
	 */
	public final static native long TvDatabaseStatistic_getCount(long jarg1, TvDatabaseStatistic jarg1_, int jarg2);
	public final static native long TvDatabaseStatistic_getAttributesSize(long jarg1, TvDatabaseStatistic jarg1_);
	public final static native long TvDatabaseStatistic_SWIGUpcast(long jarg1);
	public final static native int TvDatabase_setCodePage(long jarg1, TvDatabase jarg1_, int jarg2);
	/**
	 * The path goes across as a Java String. The int result is returned to the caller as is, with
	 * no exception thrown on the Java side.
	 */
	public final static native int TvDatabase_writeFile(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native int TvDatabase_writeVSFX(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * The second argument is a plain 64-bit value, not a wrapped pointer, because no proxy object
	 * goes with it. The result is a native address that the caller wraps.
	 */
	public final static native long TvDatabase_findEntity(long jarg1, TvDatabase jarg1_, long jarg2);
	public final static native long TvDatabase_getBlocksIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getModelsIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getLayersIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getLinetypesIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getTextStylesIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getVisualStylesIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getBackgroundsIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getMaterialsIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getAnimationActionsIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getAnimationContainersIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getHighlightStylesIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getRasterImagesIterator(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_findBlock(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findLayer(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findLinetype(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findBackground(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findMaterial(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findHighlightStyle(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findTextStyle(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findVisualStyle(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findModel(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_findRasterImage(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native int TvDatabase_removeBlock(long jarg1, TvDatabase jarg1_, long jarg2, TvBlockId jarg2_);
	public final static native int TvDatabase_removeLayer(long jarg1, TvDatabase jarg1_, long jarg2, TvLayerId jarg2_);
	public final static native int TvDatabase_removeLinetype(long jarg1, TvDatabase jarg1_, long jarg2, TvLinetypeId jarg2_);
	public final static native int TvDatabase_removeBackground(long jarg1, TvDatabase jarg1_, long jarg2, TvGsViewBackgroundId jarg2_);
	public final static native int TvDatabase_removeMaterial(long jarg1, TvDatabase jarg1_, long jarg2, TvMaterialId jarg2_);
	public final static native int TvDatabase_removeAnimationAction(long jarg1, TvDatabase jarg1_, long jarg2, TvAnimationActionId jarg2_);
	public final static native int TvDatabase_removeAnimationContainer(long jarg1, TvDatabase jarg1_, long jarg2, TvAnimationContainerId jarg2_);
	public final static native int TvDatabase_removeHighlightStyle(long jarg1, TvDatabase jarg1_, long jarg2, TvHighlightStyleId jarg2_);
	public final static native int TvDatabase_removeTextStyle(long jarg1, TvDatabase jarg1_, long jarg2, TvTextStyleId jarg2_);
	public final static native int TvDatabase_removeVisualStyle(long jarg1, TvDatabase jarg1_, long jarg2, TvVisualStyleId jarg2_);
	public final static native int TvDatabase_removeModel(long jarg1, TvDatabase jarg1_, long jarg2, TvModelId jarg2_);
	public final static native int TvDatabase_removeRasterImage(long jarg1, TvDatabase jarg1_, long jarg2, TvRasterImageId jarg2_);
	public final static native int TvDatabase_clearBlocks(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearModels(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearLayers(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearLinetypes(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearBackgrounds(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearMaterials(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearAnimationActions(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearAnimationContainers(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearHighlightStyles(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearTextStyles(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearVisualStyles(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_clearRasterImages(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_createBlock(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * Numbered overloads drop trailing arguments one at a time. _1 leaves the boolean, and _2 also
	 * the int, to the native default values. When adding a call, pick the overload with the
	 * arguments you actually need.
	 */
	public final static native long TvDatabase_createModel__SWIG_0(long jarg1, TvDatabase jarg1_, String jarg2, int jarg3, boolean jarg4);
	public final static native long TvDatabase_createModel__SWIG_1(long jarg1, TvDatabase jarg1_, String jarg2, int jarg3);
	public final static native long TvDatabase_createModel__SWIG_2(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_createLayer(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_createLinetype(long jarg1, TvDatabase jarg1_, String jarg2, long jarg3, TvLinetypeElementArray jarg3_);
	public final static native long TvDatabase_createBackground(long jarg1, TvDatabase jarg1_, String jarg2, int jarg3);
	public final static native long TvDatabase_createMaterial(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * _1 leaves the boolean to the native default. The createAnimationContainer overloads below
	 * follow the same pattern.
	 */
	public final static native long TvDatabase_createAnimationAction__SWIG_0(long jarg1, TvDatabase jarg1_, String jarg2, boolean jarg3);
	public final static native long TvDatabase_createAnimationAction__SWIG_1(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_createAnimationContainer__SWIG_0(long jarg1, TvDatabase jarg1_, String jarg2, boolean jarg3);
	public final static native long TvDatabase_createAnimationContainer__SWIG_1(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native long TvDatabase_createHighlightStyle__SWIG_0(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * Unlike _0, this overload also takes an existing highlight style id as a second argument.
	 */
	public final static native long TvDatabase_createHighlightStyle__SWIG_1(long jarg1, TvDatabase jarg1_, String jarg2, long jarg3, TvHighlightStyleId jarg3_);
	public final static native long TvDatabase_createTextStyle(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * _0 also takes an existing visual style id, while _1 takes only the name. The argument order
	 * differs from the highlight style pair, so check the number before changing a call.
	 */
	public final static native long TvDatabase_createVisualStyle__SWIG_0(long jarg1, TvDatabase jarg1_, String jarg2, long jarg3, TvVisualStyleId jarg3_);
	public final static native long TvDatabase_createVisualStyle__SWIG_1(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native int TvDatabase_disableInternalNotifications(long jarg1, TvDatabase jarg1_);
	/**
	 * The BoolResult holder receives a second output alongside the returned address. The caller
	 * must supply a holder object, since a primitive boolean could not be written back.
	 */
	public final static native long TvDatabase_registerAppName(long jarg1, TvDatabase jarg1_, String jarg2, long jarg3, BoolResult jarg3_);
	public final static native int TvDatabase_getUnits(long jarg1, TvDatabase jarg1_);
	/**
	 * _1 omits the boolean and uses the native default value.
	 */
	public final static native boolean TvDatabase_hasPartialViewIndexes__SWIG_0(long jarg1, TvDatabase jarg1_, boolean jarg2);
	public final static native boolean TvDatabase_hasPartialViewIndexes__SWIG_1(long jarg1, TvDatabase jarg1_);
	public final static native long TvDatabase_getStatistic(long jarg1, TvDatabase jarg1_);
	/**
	 * _0 passes both booleans, _1 only the first, and _2 neither. Each omitted flag takes its
	 * native default.
	 */
	public final static native int TvDatabase_addPartialViewIndexes__SWIG_0(long jarg1, TvDatabase jarg1_, boolean jarg2, boolean jarg3);
	public final static native int TvDatabase_addPartialViewIndexes__SWIG_1(long jarg1, TvDatabase jarg1_, boolean jarg2);
	public final static native int TvDatabase_addPartialViewIndexes__SWIG_2(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_beginPartialImport(long jarg1, TvDatabase jarg1_, String jarg2);
	/**
	 * The handle goes across as a plain long. The int result is meant to be compared with enum
	 * values read from the native library.
	 */
	public final static native int TvDatabase_getObjectTypeByHandle(long jarg1, TvDatabase jarg1_, long jarg2);
	public final static native long TvDatabase_getVSFVersion(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_setCustomImageFolder(long jarg1, TvDatabase jarg1_, String jarg2);
	public final static native String TvDatabase_getCustomImageFolder(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_endPartialImport(long jarg1, TvDatabase jarg1_);
	public final static native String TvDatabase_getFilename(long jarg1, TvDatabase jarg1_);
	public final static native String TvDatabase_getImportFileName(long jarg1, TvDatabase jarg1_);
	public final static native int TvDatabase_writeObjectPartial(long jarg1, TvDatabase jarg1_, long jarg2, TvEntityId jarg2_);
	public final static native long TvDatabase_SWIGUpcast(long jarg1);
	public final static native void TvDef_setDefault(long jarg1, TvDef jarg1_);
	public final static native long TvDef_SWIGUpcast(long jarg1);
	/**
	 * Raw long with no proxy. Nothing on the Java side keeps the object at that address alive, so
	 * the value is only as valid as its native owner.
	 */
	public final static native long TvDefBase_odTvDef(long jarg1, TvDefBase jarg1_);
	public final static native void TvDefBase_setOdTvDef(long jarg1, TvDefBase jarg1_, long jarg2);
	public final static native boolean TvDgnImportParams_bClearEmptyObjects_get(long jarg1, TvDgnImportParams jarg1_);
	public final static native void TvDgnImportParams_bClearEmptyObjects_set(long jarg1, TvDgnImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDgnImportParams_bStoreSource_get(long jarg1, TvDgnImportParams jarg1_);
	public final static native void TvDgnImportParams_bStoreSource_set(long jarg1, TvDgnImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDgnImportParams_bUseIsolinesFor3DObjects_get(long jarg1, TvDgnImportParams jarg1_);
	public final static native void TvDgnImportParams_bUseIsolinesFor3DObjects_set(long jarg1, TvDgnImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDwgImportParams_bClearEmptyObjects_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_bClearEmptyObjects_set(long jarg1, TvDwgImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDwgImportParams_bImportBrepAsBrep_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_bImportBrepAsBrep_set(long jarg1, TvDwgImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDwgImportParams_bStoreSource_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_bStoreSource_set(long jarg1, TvDwgImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDwgImportParams_bEnableMT_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_bEnableMT_set(long jarg1, TvDwgImportParams jarg1_, boolean jarg2);
	public final static native boolean TvDwgImportParams_bLowMemoryImport_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_bLowMemoryImport_set(long jarg1, TvDwgImportParams jarg1_, boolean jarg2);
	public final static native int TvDwgImportParams_iThreadsCount_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_iThreadsCount_set(long jarg1, TvDwgImportParams jarg1_, int jarg2);
	public final static native int TvDwgImportParams_iBackgroundColor_get(long jarg1, TvDwgImportParams jarg1_);
	public final static native void TvDwgImportParams_iBackgroundColor_set(long jarg1, TvDwgImportParams jarg1_, int jarg2);
	public final static native int TvEllipseData_set(long jarg1, TvEllipseData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
	/**
	 * Center, major and minor are filled into the supplied GePoint3d objects. The int result is
	 * the only return value.
	 */
	public final static native int TvEllipseData_get(long jarg1, TvEllipseData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
	public final static native int TvEllipseData_setCenter(long jarg1, TvEllipseData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipseData_getCenter(long jarg1, TvEllipseData jarg1_);
	public final static native int TvEllipseData_setMajor(long jarg1, TvEllipseData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipseData_getMajor(long jarg1, TvEllipseData jarg1_);
	public final static native int TvEllipseData_setMinor(long jarg1, TvEllipseData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipseData_getMinor(long jarg1, TvEllipseData jarg1_);
	public final static native double TvEllipseData_getThickness(long jarg1, TvEllipseData jarg1_);
	public final static native int TvEllipseData_setThickness(long jarg1, TvEllipseData jarg1_, double jarg2);
	public final static native int TvEllipseData_setFilled(long jarg1, TvEllipseData jarg1_, boolean jarg2);
	public final static native boolean TvEllipseData_getFilled(long jarg1, TvEllipseData jarg1_);
	public final static native long TvEllipseData_SWIGUpcast(long jarg1);
	public final static native int TvEllipticArcData_set(long jarg1, TvEllipticArcData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_, double jarg5, double jarg6);
	/**
	 * Start and end come back through DoubleResult holders because Java passes doubles by value.
	 * The three GePoint3d arguments are likewise objects the call fills in, so pass existing
	 * instances, not fresh values expected back as a return.
	 */
	public final static native int TvEllipticArcData_get(long jarg1, TvEllipticArcData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_, long jarg5, DoubleResult jarg5_, long jarg6, DoubleResult jarg6_);
	public final static native int TvEllipticArcData_setCenter(long jarg1, TvEllipticArcData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipticArcData_getCenter(long jarg1, TvEllipticArcData jarg1_);
	public final static native int TvEllipticArcData_setMajor(long jarg1, TvEllipticArcData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipticArcData_getMajor(long jarg1, TvEllipticArcData jarg1_);
	public final static native int TvEllipticArcData_setMinor(long jarg1, TvEllipticArcData jarg1_, long jarg2, GePoint3d jarg2_);
	public final static native long TvEllipticArcData_getMinor(long jarg1, TvEllipticArcData jarg1_);
	public final static native int TvEllipticArcData_setStart(long jarg1, TvEllipticArcData jarg1_, double jarg2);
	public final static native double TvEllipticArcData_getStart(long jarg1, TvEllipticArcData jarg1_);
	public final static native int TvEllipticArcData_setEnd(long jarg1, TvEllipticArcData jarg1_, double jarg2);
	public final static native double TvEllipticArcData_getEnd(long jarg1, TvEllipticArcData jarg1_);
	public final static native double TvEllipticArcData_getThickness(long jarg1, TvEllipticArcData jarg1_);
	public final static native int TvEllipticArcData_setThickness(long jarg1, TvEllipticArcData jarg1_, double jarg2);
	public final static native int TvEllipticArcData_setFilled(long jarg1, TvEllipticArcData jarg1_, boolean jarg2);
	public final static native boolean TvEllipticArcData_getFilled(long jarg1, TvEllipticArcData jarg1_);
	public final static native long TvEllipticArcData_SWIGUpcast(long jarg1);
	/**
	 * Takes a wrapped entity id; the int result reports the outcome of the seek to the caller.
	 */
	public final static native int TvEntitiesIterator_seek(long jarg1, TvEntitiesIterator jarg1_, long jarg2, TvEntityId jarg2_);
	public final static native long TvEntitiesIterator_getEntity(long jarg1, TvEntitiesIterator jarg1_);
	public final static native long TvEntitiesIterator_SWIGUpcast(long jarg1);
	public final static native long TvEntityId_getWCSExtents(long jarg1, TvEntityId jarg1_);
	/**
	 * The int result is compared with the kEntity, kInsert, kLight, kCamera and kUndefined values
	 * read below.
	 */
	public final static native int TvEntityId_getType(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_getOwnerBlock(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_getOwnerModel(long jarg1, TvEntityId jarg1_);
	/**
	 * Read at run time like the other enum getters, so code that tests getType results must use
	 * these values, not literal numbers.
	 */
	public final static native int TvEntityId_kEntity_get();
	public final static native int TvEntityId_kInsert_get();
	public final static native int TvEntityId_kLight_get();
	public final static native int TvEntityId_kCamera_get();
	public final static native int TvEntityId_kUndefined_get();
	/**
	 * The _0 form passes an extra int; _1 leaves it at the native default. The AsInsert, AsLight
	 * and AsCamera variants below follow the same pairing.
	 */
	public final static native long TvEntityId_openObject__SWIG_0(long jarg1, TvEntityId jarg1_, int jarg2);
	public final static native long TvEntityId_openObject__SWIG_1(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_openObjectAsInsert__SWIG_0(long jarg1, TvEntityId jarg1_, int jarg2);
	public final static native long TvEntityId_openObjectAsInsert__SWIG_1(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_openObjectAsLight__SWIG_0(long jarg1, TvEntityId jarg1_, int jarg2);
	public final static native long TvEntityId_openObjectAsLight__SWIG_1(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_openObjectAsCamera__SWIG_0(long jarg1, TvEntityId jarg1_, int jarg2);
	public final static native long TvEntityId_openObjectAsCamera__SWIG_1(long jarg1, TvEntityId jarg1_);
	public final static native long TvEntityId_SWIGUpcast(long jarg1);
	public final static native long TvEntityIdsArray_capacity(long jarg1, TvEntityIdsArray jarg1_);
	public final static native void TvEntityIdsArray_clear(long jarg1, TvEntityIdsArray jarg1_);
	public final static native void TvEntityIdsArray_doAdd__SWIG_0(long jarg1, TvEntityIdsArray jarg1_, long jarg2, TvEntityId jarg2_);
	public final static native void TvEntityIdsArray_doAdd__SWIG_1(long jarg1, TvEntityIdsArray jarg1_, int jarg2, long jarg3, TvEntityId jarg3_);
	public final static native long TvEntityIdsArray_doGet(long jarg1, TvEntityIdsArray jarg1_, int jarg2);
	public final static native long TvEntityIdsArray_doRemove(long jarg1, TvEntityIdsArray jarg1_, int jarg2);
	public final static native void TvEntityIdsArray_doRemoveRange(long jarg1, TvEntityIdsArray jarg1_, int jarg2, int jarg3);
	public final static native long TvEntityIdsArray_doSet(long jarg1, TvEntityIdsArray jarg1_, int jarg2, long jarg3, TvEntityId jarg3_);
	public final static native int TvEntityIdsArray_doSize(long jarg1, TvEntityIdsArray jarg1_);
	public final static native boolean TvEntityIdsArray_isEmpty(long jarg1, TvEntityIdsArray jarg1_);
	public final static native void TvEntityIdsArray_reserve(long jarg1, TvEntityIdsArray jarg1_, long jarg2);
	public final static native long TvEntity_SWIGUpcast(long jarg1);
	public final static native int TvEntity_addViewDependency(long jarg1, TvEntity jarg1_, long jarg2, TvGsViewId jarg2_);
	/**
	 * _0 takes both direction vectors, _1 omits the last one, and _2 omits both. Omitted vectors
	 * take the native default values, not zero vectors.
	 */
	public final static native long TvEntity_appendBox__SWIG_0(long jarg1, TvEntity jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5, long jarg6, GeVector3d jarg6_, long jarg7, GeVector3d jarg7_);
	public final static native long TvEntity_appendBox__SWIG_1(long jarg1, TvEntity jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5, long jarg6, GeVector3d jarg6_);
	public final static native long TvEntity_appendBox__SWIG_2(long jarg1, TvEntity jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5);
	public final static native long TvEntity_appendCircleArc(long jarg1, TvEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
}
